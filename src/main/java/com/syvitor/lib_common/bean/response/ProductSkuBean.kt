/*
 * Holds one product SKU's id, name, category, picture, prices, spec and subtitle as mutable
 * fields.
 */
package com.syvitor.lib_common.bean.response

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class ProductSkuBean(

    var mallSkuId:String = "",
    var skuName: String = "",
    var classBCategoryId: Long = 0L,
    var skuCoverPic: String = "",
    var skuPrice: Double = 0.0,
    var skuCrossedPrice: Double = 0.0,
    var skuSpec: String = "",
    var skuSubTitle: String = ""

) : MultiItemBean()
