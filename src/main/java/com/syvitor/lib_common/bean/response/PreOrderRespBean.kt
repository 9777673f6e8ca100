/*
 * Carries a pre-order response (the SKU list and two price totals) across Android Parcel
 * boundaries through hand-written Parcelable code. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order: list, then original total, then settlement total. Each of these is
 * led by an int presence flag. Each SKU's fields are written inline by PreOrderSkuBean rather than
 * as a separately tagged parcelable.
 */
package com.syvitor.lib_common.bean.response

import android.os.Parcel
import android.os.Parcelable

data class PreOrderRespBean(
   var  mallSkuList: MutableList<PreOrderSkuBean>? = null,
    /**
     * 总商品原价
     */
   var totalOriginalPrice: Double? = 0.0,
    /**
     * 总商品结算价
     */
    var totalSettlementPrice: Double? = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val list = mallSkuList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many SKU records follow. For example, flag 1, size 2,
            // then two back-to-back SKU records.
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val originalPrice = totalOriginalPrice
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice)
        }
        val settlementPrice = totalSettlementPrice
        if (settlementPrice == null) {
            parcel.writeInt(0)
            // Returning here only skips writing the double, since this is the last field in the
            // parcel.
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(settlementPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreOrderRespBean> {
        override fun createFromParcel(parcel: Parcel): PreOrderRespBean {
            val list: MutableList<PreOrderSkuBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A list written with size 0 comes back as an empty ArrayList, not null, so empty
                // and null stay distinct after the round trip.
                val items = ArrayList<PreOrderSkuBean>(size)
                for (i in 0 until size) {
                    items.add(PreOrderSkuBean.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val originalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val settlementPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            return PreOrderRespBean(list, originalPrice, settlementPrice)
        }

        override fun newArray(size: Int): Array<PreOrderRespBean?> {
            return arrayOfNulls(size)
        }
    }

}
