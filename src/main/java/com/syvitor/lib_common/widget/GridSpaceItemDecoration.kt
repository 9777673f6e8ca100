/*
 * Spaces grid items by filling each item's offsets from its adapter position. The column is
 * position % spanCount, which matches the grid only when every item takes one span.
 */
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
        // Views without an adapter position, such as ones being removed, report -1 and get no
        // offsets.
        if (position < 0) return

        val column = position % spanCount   // item column

        // Example with spanCount 3 and horizontalSpacing 30: with edges, left/right are 30/10,
        // 20/20 and 10/30. Every item gets 40 in total, and each gap between neighbours sums to
        // 30, the same as the outer edges.
        if (includeEdge) {
            // 整体前后左右都有留白
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            // The gaps are shared so every item gets the same total width of offsets, and a row of 3
            // has 4 gaps.
            outRect.right = (column + 1) * horizontalSpacing / spanCount

            // 第一行才有
            if (position < spanCount) {
                // isExceptTop removes only the first row's top gap; every row still gets its
                // bottom gap.
                outRect.top = if (isExceptTop) 0 else verticalSpacing
            }
            // 每行都有
            outRect.bottom = verticalSpacing
        } else {
            // 第一列没有左边距
            outRect.left = column * horizontalSpacing / spanCount
            // Same example without edges: 0/20, 10/10 and 20/0. Each item gets 20, the inner gaps
            // sum to 30, and the outer edges get nothing.
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount

            // 第一行没有上边距
            if (position >= spanCount) {
                // Without edges, rows after the first get a top gap and no row gets a bottom gap,
                // so the space lies only between rows.
                outRect.top = verticalSpacing
            }
        }
    }
}
