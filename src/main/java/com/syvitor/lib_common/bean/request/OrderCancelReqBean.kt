package com.syvitor.lib_common.bean.request

/**
 * 取消订单
 */
data class OrderCancelReqBean(
    var orderId: String = "0")
