package com.syvitor.lib_common.bean.request

/**
type（String）：type，必填
skuName（String）：搜索关键字
 */
data class ProductSkuNameListReqBean(
    var type: String="PLATFORM_RETAIL_MALL",
    var skuName: String?=null,
)
