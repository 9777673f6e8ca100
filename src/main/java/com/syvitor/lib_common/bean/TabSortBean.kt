package com.syvitor.lib_common.bean

/**
 * 描述：排序显示Bean
 */
data class TabSortBean(
    var sortType: SortType,
    var name: String = "",
    var iconRightResId: Int? = null,
    var isSelected: Boolean = false,
    var sortMode: SortMode? = null
)
