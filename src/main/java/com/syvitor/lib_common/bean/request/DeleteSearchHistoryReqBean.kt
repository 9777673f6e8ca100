/*
 * Search history deletion request: optional nameKey plus integer isAll flag, defaulting to 0.
 */
package com.syvitor.lib_common.bean.request

data class DeleteSearchHistoryReqBean(
    var nameKey: String? = null,
    var isAll: Int = 0
)
