/*
 * A single SKU entry with its id, quantity and order number, all empty or zero by default.
 */
package com.syvitor.lib_common.bean.request

data class SkuBean(
    var mallSkuId: String = "",
    var num: Int = 0,
    var orderNo: String = ""
)
