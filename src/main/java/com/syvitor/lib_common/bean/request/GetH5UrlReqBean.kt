/*
 * Request holding a single read-only fileName string, empty unless set at construction.
 */
package com.syvitor.lib_common.bean.request

data class GetH5UrlReqBean(
    val fileName: String = ""
)
