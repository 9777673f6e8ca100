package com.syvitor.lib_common.bean.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：添加/修改 收货地址请求bean
 */
@Parcelize
data class AddUpdateAddressReqBean(
    // 收货人id
    var id: Long = 0L,
    // 收货人名称
    var contactName: String = "",
    // 收货人电话
    var contactPhone: String = "",
    // 省id
    var provinceId: Int = 0,
    // 市id
    var cityId: Int = 0,
    // 区/县 id
    var districtId: Int = 0,
    // 省
    var province: String = "",
    // 市
    var city: String = "",
    // 区/县
    var district: String = "",
    // 详细信息
    var address: String = "",
    // 默认地址 1是 0否
    var isDefault: Int = 0
) : Parcelable
