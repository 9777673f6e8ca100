package com.syvitor.lib_common.bean.request

/**
 * 描述：查询收货地址列表请求bean
 */
data class AddressListReqBean(
    // 当前页码
    var currentPage: Int = 1,
    // 每页显示条数
    var pageSize: Int = 20
)
