package com.syvitor.lib_common.bean.request

/**
orderId（String）：订单Id，必填
openId（String）：openId，必填
 */
data class PayReqBean(var orderId: String="", var openId: String="")
