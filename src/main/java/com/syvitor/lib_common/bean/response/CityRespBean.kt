package com.syvitor.lib_common.bean.response

/**
 * 城市
 */
data class CityRespBean(
    var id: Int = 0,
    var name: String = ""
)
