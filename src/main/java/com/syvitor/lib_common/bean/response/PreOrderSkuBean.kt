/*
 * Holds one SKU line of a pre-order and can turn it into the SKU request for order creation or
 * into a full cover-image URL. Its Parcelable code writes six fields in a fixed order, and
 * createFromParcel reads them back in that same order. PreOrderRespBean embeds these records
 * directly in its own parcel.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.syvitor.lib_common.bean.request.SkuReqBean
import com.syvitor.lib_common.ext.toCompleteHttpUrl

data class PreOrderSkuBean(
    var mallSkuId: String = "",
    /**
     * 商品名称
     */
    var skuName: String = "",
    /**
     * 商品规格属性名称
     */
    var skuSpec: String = "",
    /**
     * 商品规格属性单价
     */
    var skuPrice: Double = 0.0,
    /**
     * 商品数量
     */
    var num: Int = 0,
    /**
     * 商品封面图
     */
    var coverPic: String = ""

) : Parcelable{

    /**
     * 转换为 请求创建订单的 SKU
     */
    fun toSkuReqBean(): SkuReqBean{
        // Only the id and quantity are carried over; name, spec, price and cover are dropped.
        return SkuReqBean(mallSkuId, num)
    }

    fun coverPicToString(): String{
        return coverPic.toCompleteHttpUrl()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mallSkuId)
        parcel.writeString(skuName)
        parcel.writeString(skuSpec)
        parcel.writeDouble(skuPrice)
        parcel.writeInt(num)
        parcel.writeString(coverPic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreOrderSkuBean> {
        override fun createFromParcel(parcel: Parcel): PreOrderSkuBean {
            // The !! reads rely on writeToParcel having written non-null strings. A parcel holding
            // a null string at these positions throws here.
            return PreOrderSkuBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreOrderSkuBean?> {
            return arrayOfNulls(size)
        }
    }
}
