/*
 * Holds one search keyword and two display flags, both false by default.
 */
package com.syvitor.lib_common.bean

data class SearchKeyBean(var name: String = "", var isShowDelete: Boolean = false, var isHot: Boolean = false)
