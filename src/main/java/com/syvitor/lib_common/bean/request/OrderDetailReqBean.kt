package com.syvitor.lib_common.bean.request

/**
 * 订单详情
 */
data class OrderDetailReqBean(var id: String = "0")
