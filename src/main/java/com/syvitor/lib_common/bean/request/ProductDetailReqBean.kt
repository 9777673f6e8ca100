package com.syvitor.lib_common.bean.request

/**
 * mallSkuId（String）：商品ID，必填
 */
data class ProductDetailReqBean(
    var mallSkuId: String =""
)
