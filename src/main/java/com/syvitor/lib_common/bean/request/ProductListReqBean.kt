package com.syvitor.lib_common.bean.request

/**
 currentPage（Integer）：currentPage，必填
 orderType（String）：orderType，必填
 pageSize（Integer）：pageSize，必填
 sortType（String）：sortType，必填
 type（String）：type，必填
 classBCategoryId（Number）：b级类别ID
 skuName（String）：搜索关键字
 */
data class ProductListReqBean(
    var currentPage: Int=1,
    var pageSize: Int=20,
    var classBCategoryId: Long?=null,
    var skuName: String?=null,
    val type:String="PLATFORM_RETAIL_MALL",
     var sortType: String="SORT_NO",//SORT_NO->默认：最新；SORT_SALE->销量；SORT_PRICE->价格,
     var orderType: String="DESC"//DESC：降序，ASC：升序
)
