package com.syvitor.lib_common.bean.response

/**
 * @功能描述: 详情图片bean
 */
data class ConfigDetailBean(
    var configDetail: ConfigDetailX? = null,
    var pageType: String = "",
    var type: String = ""
)
