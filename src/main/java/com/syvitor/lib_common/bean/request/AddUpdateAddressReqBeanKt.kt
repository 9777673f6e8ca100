/*
 * Converts an address detail into an update request by serializing it to JSON and parsing that
 * back, so fields carry over by matching JSON names.
 */
@file:JvmName("AddUpdateAddressReqBeanKt")

package com.syvitor.lib_common.bean.request

import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.util.GsonUtil

/**
 * 描述：将收货地址详情转换为修改收货地址请求bean，转换失败返回null
 */
fun AddressDetailBean.toUpdateAddressReqBean(): AddUpdateAddressReqBean? {
    return try {
        GsonUtil.gson.fromJson(this.toJsonString(), AddUpdateAddressReqBean::class.java)
    } catch (e: Exception) {
        // On any exception the stack trace is printed and null is returned, so callers must handle
        // a missing request.
        e.printStackTrace()
        null
    }
}
