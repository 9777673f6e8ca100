/*
 * Holds a sort column with an optional ascending flag, and implements Parcelable by hand.
 */
package com.syvitor.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 元素排序
 *
 * ASC: True 升序
 *      False 降序
 *
 * COLUMN: 排序依据
 */
data class SortOrderRespBean(
    var asc: Boolean? = null,
    var column: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence int, then 1 or 0 for the flag only when it is present, then the column;
     * createFromParcel must read in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 先写入是否为空的标记，非空时再写入具体值
        dest.writeInt(if (asc == null) 0 else 1)
        if (asc != null) {
            if (asc == true) dest.writeInt(1) else dest.writeInt(0)
        }
        dest.writeString(column)
    }

    companion object CREATOR : Parcelable.Creator<SortOrderRespBean> {
        override fun createFromParcel(parcel: Parcel): SortOrderRespBean {
            return SortOrderRespBean(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SortOrderRespBean?> {
            return arrayOfNulls(size)
        }
    }

}
