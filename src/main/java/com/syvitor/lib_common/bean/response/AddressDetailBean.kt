package com.syvitor.lib_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Every field has a
 * default, so an empty instance is possible.
 */
@Parcelize
data class AddressDetailBean(
    var id: Long = 0,
    var contactName: String = "",
    var contactPhone: String = "",
    var provinceId: Int = 0,
    var cityId: Int = 0,
    var districtId: Int = 0,
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var address: String = "",
    var isDefault: Int = 0,
    var bUserId: Long = 0,
    var cUserId: Long = 0
) : Parcelable, Comparable<AddressDetailBean> {

    // 完整地址
    fun toCompleteAddress(): String = "$province $city $district $address"

    // 区域地址
    fun toDetailLocation(): String = "$province $city $district"

    // Default addresses sort first
    override fun compareTo(other: AddressDetailBean): Int {
        // Both isDefault values are read, and 0 is returned when they rank alike. Any value other
        // than 1 sorts after.
        val mine = if (this.isDefault == 1) 0 else 1
        val theirs = if (other.isDefault == 1) 0 else 1
        return mine.compareTo(theirs)
    }
}
