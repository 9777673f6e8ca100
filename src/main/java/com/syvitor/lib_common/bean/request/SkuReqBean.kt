/*
 * A lighter SKU request that holds only the id and quantity, without an order number.
 */
package com.syvitor.lib_common.bean.request

data class SkuReqBean(
    var mallSkuId: String = "",
    var num: Int = 0
)
