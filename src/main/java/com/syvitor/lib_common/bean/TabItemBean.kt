/*
 * Holds one tab's title, icon resource and message count, defaulting to empty and zero.
 */
package com.syvitor.lib_common.bean

data class TabItemBean(var title: String = "", var iconResId: Int = 0, var msgCount: Int = 0)
