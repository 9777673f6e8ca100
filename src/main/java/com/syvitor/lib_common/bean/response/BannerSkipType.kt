package com.syvitor.lib_common.bean.response

/**
 * valueOf matches names exactly; renaming a constant changes which strings resolve.
 */
enum class BannerSkipType {
    NO,//无跳转
    SKU_DETAIL,//商品详情页
    INNER,//内部地址跳转
    H5//外部H5地址跳转
}
