/*
 * Holds one page of banner records plus paging counts.
 */
package com.syvitor.lib_common.bean.response

/**
 * records and orders default to null, so callers must handle a missing list.
 */
data class BannerListRespBean(
    var countId: String?=null,
    var current:Long? =0,
    var maxLimit:Long? =0,
    var optimizeCountSql: Boolean = false,
    var orders:List<Any>?=null,
    var pages: Int = 0,
    var records: List<BannerItemBean>?=null,
    var searchCount: Boolean = false,
    var size: Long = 0,
    var total: Long = 0
)
