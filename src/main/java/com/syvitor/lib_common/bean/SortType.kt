package com.syvitor.lib_common.bean

/**
 * toStringName has no else branch, so each new constant needs a label there.
 */
enum class SortType{
    /** 无排序 */
    SORT_NO,
    /** 销售量 */
    SALES_VOLUME,
    /** 价格排序 */
    PRICE;
}
