package com.syvitor.lib_common.bean

/**
 * 商品规格实体
 */
data class ProductSpecBean(var name: String = "")
