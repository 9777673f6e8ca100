package com.syvitor.lib_common.bean.response

/**
 * 优惠卡、商品跳转类型
 */
enum class SkipType {
    /**
     * Constant order sets each ordinal, so reordering changes ordinal-based values.
     */
    H5_URL,// h5打开
    INSIDE_URL,//  app内部跳转
    PRODUCT_DETAIL,// 商品详情
    BENEFIT_CARD_DETAIL// 优惠卡详情
}
