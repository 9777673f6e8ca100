/*
 * One page of dictionary records with paging counters; records and orders may be null, while
 * countId and maxLimit default to plain Any objects.
 */
package com.syvitor.lib_common.bean.response

data class DataDictionaryRespBean(
    var records: List<DictionaryRecordBean>? = null,
    var countId: Any = Any(),
    var current: Int = 0,
    var maxLimit: Any = Any(),
    var optimizeCountSql: Boolean = false,
    var orders: List<Any>? = null,
    var pages: Int = 0,
    var searchCount: Boolean = false,
    var size: Int = 0,
    var total: Int = 0
)
