package com.syvitor.lib_common.bean.request

/**
 * 描述：请求banner 接口参数bean
 */

data class BannerReqBean(
    var currentPage: Long = 1L,
    var pageSize: Long = 20L,
    var bannerPosition: String = "PLATFORM_RETAIL_MALL",
    var projectName: String = "TOC_APP"
)
