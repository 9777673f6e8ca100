package com.syvitor.lib_common.bean.response

/**
 * 物流信息bean
 *
 */
data class LogisticsTrackBean(
    val time: String = "",
    val content: String = ""
)
