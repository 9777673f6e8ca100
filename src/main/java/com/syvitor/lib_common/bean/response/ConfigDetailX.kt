/*
 * Detail banner entries plus one shared picture height, defaulting to empty and zero.
 */
package com.syvitor.lib_common.bean.response

data class ConfigDetailX(
    var detailDtos: List<DetailBannerBean> = listOf(),
    var pictureHeight: Int = 0
)
