/*
 * Holds one page of product SKU records with its paging data (pages, size, total, current page,
 * sort orders) and count-query flags.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.bean.SortOrderRespBean

data class RecordsProductRespBean(
    var orders: ArrayList<SortOrderRespBean>? = null,
    var pages: Int = 0,
    var size: Int = 0,
    var total: Int = 0,
    var countId: String = "",
    var current: Int = 0,
    var maxLimit: Int = 0,
    var records: List<ProductSkuBean>? = null,
    var optimizeCountSql: Boolean = false,
    var optimizeJoinOfCountSql: Boolean = false,
    var searchCount: Boolean = false
)
