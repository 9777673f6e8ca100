package com.syvitor.lib_common.bean

/**
 * 按照asc 规则排序（升序/降序）
 */
enum class SortMode {
    /** 升序 */
    ASC,
    /** 降序 */
    DESC
}
