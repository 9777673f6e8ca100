/*
 * Carries one page of address records with paging counters and sort orders; every field is mutable
 * and defaulted, so an empty instance can be built.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.bean.SortOrderRespBean

/**
 * records and orders default to null rather than empty lists, so readers must null-check both
 * before iterating.
 */
data class AddressListRespBean(
    var countId: String = "",
    var current: Int = 0,
    var maxLimit: Int = 0,
    var optimizeCountSql: Boolean = false,
    var optimizeJoinOfCountSql: Boolean = false,
    var orders: ArrayList<SortOrderRespBean>? = null,
    var pages: Int = 0,
    var records: List<AddressDetailBean>? = null,
    var searchCount: Boolean = false,
    var size: Int = 0,
    var total: Int = 0
)
