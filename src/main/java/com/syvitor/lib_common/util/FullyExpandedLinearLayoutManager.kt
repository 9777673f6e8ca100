/*
 * A LinearLayoutManager that measures its RecyclerView as if the scroll axis had almost unlimited
 * room, so the list takes the full size of all its items; isScroll can also switch scrolling off
 * on both axes.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @desc    : 全部展示item高度计算的LinearLayoutManager
 */
class FullyExpandedLinearLayoutManager(
    val context: Context,
    val orientationValue: Int = RecyclerView.VERTICAL,
    val isReverseLayout: Boolean = false,
    val isScroll: Boolean = true
) : LinearLayoutManager(context, orientationValue, isReverseLayout) {

    override fun canScrollVertically(): Boolean {
        // When isScroll is false this is always false, whatever the orientation.
        return isScroll && super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return isScroll && super.canScrollHorizontally()
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // Only the scroll-axis spec is replaced; the cross axis keeps the parent's spec. Any
        // orientation value other than VERTICAL takes the horizontal branch.
        if (orientationValue == VERTICAL) {
            super.onMeasure(
                recycler,
                state,
                widthSpec,
                View.MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE shr 2,
                    View.MeasureSpec.AT_MOST
                )
            )
        } else {
            super.onMeasure(
                recycler,
                state,
                View.MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE shr 2,
                    View.MeasureSpec.AT_MOST
                ), heightSpec
            )
        }
    }
}
