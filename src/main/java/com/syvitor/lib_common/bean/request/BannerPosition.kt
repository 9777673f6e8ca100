package com.syvitor.lib_common.bean.request

/**
 * 描述：bannerBean 展示类型
 */
enum class BannerPosition {
    // 平台零售商城
    PLATFORM_RETAIL_MALL,

    // CO生活购买商城
    CO_LIFE_PURCHASE_MALL,

    // CO生活CO商城
    CO_LIFE_CO_MALL,

    // CO生活商品积分商城
    CO_LIFE_PRODUCT_INTEGRAL_MALL,

    // CO生活生活积分商城
    CO_LIFE_LIFE_INTEGRAL_MALL
}
