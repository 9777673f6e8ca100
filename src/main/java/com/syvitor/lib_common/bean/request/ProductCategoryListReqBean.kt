package com.syvitor.lib_common.bean.request

/**
type（String）：type，必填
 */
data class ProductCategoryListReqBean(var type:String="PLATFORM_RETAIL_MALL")
