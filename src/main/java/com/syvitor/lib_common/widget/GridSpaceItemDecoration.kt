package com.syvitor.lib_common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格装饰，添加左右间隔
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean = true,
    private val isExceptTop: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)   // item position
        // A negative position means the view has no adapter position, so no offsets are set.
        if (position < 0) return

        // Assumes every item takes one span, e.g. spanCount 3, position 4 → column 1.
        val column = position % spanCount   // item column

        if (includeEdge) {
            // 整体前后左右都有留白
            outRect.left = horizontalSpacing
            // Each item gets a left gap and only the last column a right gap, so a row of 3 has 4
            // gaps.
            outRect.right = if (column == spanCount - 1) horizontalSpacing else 0

            // 第一行才有
            if (position < spanCount) {
                // isExceptTop drops only the first row's top gap.
                outRect.top = if (isExceptTop) 0 else verticalSpacing
            }
            // 每行都有
            outRect.bottom = verticalSpacing
        } else {
            // 第一列没有左边距
            outRect.left = if (column == 0) 0 else horizontalSpacing
            outRect.right = 0

            // 第一行没有上边距
            if (position >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
    }
}
