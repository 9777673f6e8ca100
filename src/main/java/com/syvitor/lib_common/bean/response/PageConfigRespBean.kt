/*
 * Page configuration response carrying an id, a type and optional details.
 */
package com.syvitor.lib_common.bean.response

data class PageConfigRespBean(

    var configDetail: List<ConfigDetailBean>? = null,
    var id: String = "",
    var type: String = "",
)
