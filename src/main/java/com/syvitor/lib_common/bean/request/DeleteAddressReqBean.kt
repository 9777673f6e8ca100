package com.syvitor.lib_common.bean.request

/**
 * 描述：删除收货地址请求bean
 */
data class DeleteAddressReqBean(
    // 收货地址id
    var id: Long = 0L
)
