package com.syvitor.lib_common.bean.request

/**
currentPage（Number）：currentPage，必填
pageSize（Number）：pageSize，必填
 */
data class RecordProductReqBean(var currentPage:Int=1,var pageSize:Int=10)
