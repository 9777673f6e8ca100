package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.bean.SortOrderRespBean

/**
 * 商品列表
 */
data class ProductPageListRespBean(
    var records: List<ProductSkuBean>? = null,
    var total: Int = 0,
    var size: Int = 0,
    var current: Int = 0,
    var orders: List<SortOrderRespBean>? = null,
    var countId: String = "",
    var maxLimit: Int = 0,
    var pages: Int = 0,
    var optimizeCountSql: Boolean = false,
    var optimizeJoinOfCountSql: Boolean = false,
    var searchCount: Boolean = false
)
