/*
 * Carries the same SKU fields as ProductSkuBean, but does not extend MultiItemBean.
 */
package com.syvitor.lib_common.bean.response

/**
 * Defaults are empty strings or zero, so it can be built with no arguments.
 */
data class RecordProductBean(

    var mallSkuId:String = "",
    var skuName: String = "",
    var classBCategoryId: Long = 0L,
    var skuCoverPic: String = "",
    var skuPrice: Double = 0.0,
    var skuCrossedPrice: Double = 0.0,
    var skuSpec: String = "",
    var skuSubTitle: String = ""

)
