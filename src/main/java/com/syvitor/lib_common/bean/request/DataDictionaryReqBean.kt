/*
 * Paged dictionary query defaulting to page 1, 20 rows, SERVICE_QR_CODE type.
 */
package com.syvitor.lib_common.bean.request

data class DataDictionaryReqBean(
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var type: String = DataDictionaryType.SERVICE_QR_CODE.value
)
