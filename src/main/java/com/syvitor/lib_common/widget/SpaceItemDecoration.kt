/*
 * Adds the same gap around each RecyclerView item without doubling the gap between neighbours.
 * Each item first gets space on three sides, with none on the trailing side (bottom when vertical,
 * right otherwise). Sides listed in exceptTypes are then zeroed. Finally, the first and last
 * positions are adjusted according to isPadding.
 */
package com.syvitor.lib_common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * orientationValue must match the layout manager's orientation. Any value other than VERTICAL is
 * treated as horizontal.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val exceptTypes: MutableList<ExceptType> = mutableListOf(),
    private val isPadding: Boolean = false,
    val orientationValue: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    enum class ExceptType {
        NONE,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = state.itemCount
        // This can return RecyclerView.NO_POSITION (-1) for an item being removed. In that case
        // neither the first-item nor the last-item case matches.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (orientationValue == RecyclerView.VERTICAL) {
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = 0
        } else {
            outRect.left = space
            outRect.right = 0
            outRect.top = space
            outRect.bottom = space
        }
        // NONE and duplicate entries have no further effect.
        exceptTypes.forEach {
            when (it) {
                ExceptType.LEFT -> outRect.left = 0
                ExceptType.RIGHT -> outRect.right = 0
                ExceptType.TOP -> outRect.top = 0
                ExceptType.BOTTOM -> outRect.bottom = 0
                else -> {
                }
            }
        }
        // With isPadding, the first item drops its leading gap and the last item has none on its
        // trailing side. Otherwise the last item also gets the trailing gap, even if that side was
        // zeroed by exceptTypes. For example, three vertical items with space 8 give tops of 8 and
        // a bottom of 8 only on the last item.
        if (isPadding) {
            if (itemPosition == 0) {
                if (orientationValue == RecyclerView.VERTICAL) {
                    outRect.top = 0
                } else {
                    outRect.left = 0
                }
            }
            if (itemPosition == itemCount - 1) {
                if (orientationValue == RecyclerView.VERTICAL) {
                    outRect.bottom = 0
                } else {
                    outRect.right = 0
                }
            }
        } else {
            if (itemPosition == itemCount - 1) {
                if (orientationValue == RecyclerView.VERTICAL) {
                    outRect.bottom = space
                } else {
                    outRect.right = space
                }
            }
        }
    }


}
