/*
 * Carries a product detail response and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, and CREATOR rebuilds instances through that constructor. toProductSkuBean turns the
 * detail into the SKU bean form.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品详情
 */
data class ProductDetailRespBean(
    // 供应商商品ID
    var mallSkuId: String = "",
    // 商品名称
    var skuName: String = "",
    // 商品副标题
    var skuSubTitle: String = "",
    // 商品规格
    var skuSpec: String = "",
    // 商品现价
    var skuPrice: Double = 0.0,
    // 商品原价
    var skuCrossedPrice: Double = 0.0,
    // 商品封面图
    var skuCoverPic: String = "",
    // 主图集合
    var skuMainPics: String = "",
    // 商品详情图片集合
    var skuDetailPics: String = "",
    // 供应商名称
    var merchantName: String = "",
    // 客服名称
    var merchantCustomerServiceName: String = "",
    // 客服电话
    var merchantCustomerServicePhone: String = ""
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, two doubles,
     * then six strings. Reordering one side alone would shift every later field. The !! never
     * fails for parcels written by this class, because its string properties are non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Arguments are positional, and the third is fixed at 0. The main pictures, detail pictures
     * and merchant fields are not passed on.
     */
    fun toProductSkuBean() = ProductSkuBean(mallSkuId, skuName, 0, skuCoverPic, skuPrice, skuCrossedPrice, skuSpec, skuSubTitle)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mallSkuId)
        parcel.writeString(skuName)
        parcel.writeString(skuSubTitle)
        parcel.writeString(skuSpec)
        parcel.writeDouble(skuPrice)
        parcel.writeDouble(skuCrossedPrice)
        parcel.writeString(skuCoverPic)
        parcel.writeString(skuMainPics)
        parcel.writeString(skuDetailPics)
        parcel.writeString(merchantName)
        parcel.writeString(merchantCustomerServiceName)
        parcel.writeString(merchantCustomerServicePhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailRespBean> {
        override fun createFromParcel(parcel: Parcel): ProductDetailRespBean {
            return ProductDetailRespBean(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<ProductDetailRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
