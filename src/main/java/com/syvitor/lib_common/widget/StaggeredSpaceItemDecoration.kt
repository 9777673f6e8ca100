/*
 * Adds spacing around the items of a staggered grid by reading each item's span index from its
 * layout params and splitting one spacing value between neighbouring columns. In edge mode the top
 * row also gets top spacing, unless isExceptTop is set.
 */
package com.syvitor.lib_common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = true,
    private val isExceptTop: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // Items whose params are not staggered-grid params are treated as column 0.
        val column = params?.spanIndex ?: 0

        // The gaps are shared so every column gets the same total offset, while outer edges and
        // inner gaps are all one spacing wide.
        if (includeEdge) { // 间距均等
            // With spanCount 3 and spacing 30, the columns get left/right 30/10, 20/20 and 10/30,
            // so each inner gap is 10+20 = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            outRect.bottom = spacing

            if (isInFirstRow(parent, view)) {
                outRect.top = if (isExceptTop) 0 else spacing
            }
        } else { // 下方间距均等
            // Without edges the outer sides get 0: with 3 columns and spacing 30, left/right are
            // 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            outRect.top = 0
            outRect.bottom = spacing
        }
    }

    private fun isInFirstRow(parent: RecyclerView, view: View): Boolean {
        // Treats the first spanCount adapter positions as the top row.
        return parent.getChildAdapterPosition(view) < spanCount
    }
}
