/*
 * Carries the shopping bag's SKU list, selected count and price totals, with a hand-written
 * Parcelable. writeToParcel and Creator.createFromParcel share one field order: list presence
 * flag, size, each item, then selectedNum and the three doubles; changing either side alone breaks
 * reading.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 购物车商品列表
 */
data class ShoppingBagProductListRespBean(
    var mallSkuList: List<BagProductSkuBean>? = null,
    var selectedNum: Int = 0,// 购物车选中了多少件商品
    var preferentialAmount: Double = 0.0, // 优惠价格
    var totalOriginalPrice: Double = 0.0, // 总原价
    var totalSettlementPrice: Double = 0.0, // 结算价
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingBagProductListRespBean> = Creator()
    }

    class Creator : Parcelable.Creator<ShoppingBagProductListRespBean> {
        override fun createFromParcel(parcel: Parcel): ShoppingBagProductListRespBean {
            // 列表前有一个是否为空的标记和元素个数
            val mallSkuList = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<BagProductSkuBean>(count)
                repeat(count) {
                    // Each item is read by the BagProductSkuBean creator from parcelize, matching
                    // bean.writeToParcel on the write side.
                    list.add(parcelableCreator<BagProductSkuBean>().createFromParcel(parcel))
                }
                list
            }
            return ShoppingBagProductListRespBean(
                mallSkuList,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ShoppingBagProductListRespBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = mallSkuList
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(dest, flags)
            }
        }
        // For example, a two-item list writes 1, 2, both items, then this int and three doubles,
        // which the reader takes in that order.
        dest.writeInt(selectedNum)
        dest.writeDouble(preferentialAmount)
        dest.writeDouble(totalOriginalPrice)
        dest.writeDouble(totalSettlementPrice)
    }

    override fun describeContents(): Int {
        return 0
    }
}
