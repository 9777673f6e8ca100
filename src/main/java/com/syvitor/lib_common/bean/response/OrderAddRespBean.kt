/*
 * Mutable response with order id, untyped payParameter and nullable payed flag.
 */
package com.syvitor.lib_common.bean.response

data class OrderAddRespBean(
    var isFlag: Int = 0,
    var orderId: String = "",
    var payParameter: Any? = null,
    var payed: Boolean? = null
)
