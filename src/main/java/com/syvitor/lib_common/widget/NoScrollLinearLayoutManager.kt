/*
 * Provides a linear layout manager that reports no scrolling on either axis, so the RecyclerView
 * lays out items but does not scroll them by touch. The horizontal parameter is passed on as the
 * orientation.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 设计为不可滚动的列表
 */
class NoScrollLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    horizontal: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, horizontal, reverseLayout) {
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false
}
