package com.syvitor.lib_common.bean.response

/**
 * 商品sku名称
 */
data class ProductSkuNameRespBean(
    var skuName: String = ""
)
