/*
 * Shows the order time filter as one row of equally wide chips, one per OrderTimeBean, with one
 * chip marked selected. Callers set selectPosition, and its setter refreshes only the old and new
 * rows. Each bind derives the chip's selected state from selectPosition and sizes the chip from
 * the RecyclerView's measured width and the item count.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.OrderTimeBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.yyh.model_main.databinding.ItemOrderFilterTimeListBinding

class OrderTimeAdapter :
    BaseQuickAdapter<OrderTimeBean, DataBindingHolder<ItemOrderFilterTimeListBinding>>() {

    companion object {
        /**
         * Holds four entries with ids 0 to 3 and labels read through getStringApp. Because it
         * lives in the companion object, it is built once and shared by every adapter instance.
         */
        val timeList = mutableListOf<OrderTimeBean>().apply {
            add(
                OrderTimeBean(
                    0,
                    getStringApp(R.string.all_yyh)
                )
            )
            add(
                OrderTimeBean(
                    1,
                    getStringApp(R.string.today_yyh)
                )
            )
            add(
                OrderTimeBean(
                    2,
                    getStringApp(R.string.yesterday_yyh)
                )
            )
            add(
                OrderTimeBean(
                    3,
                    getStringApp(R.string.current_month_yyh)
                )
            )
        }
    }

    /**
     * A value of -1 means nothing is selected. Moving from 1 to 3 redraws rows 1 and 3, and moving
     * from -1 to 2 redraws only row 2.
     */
    var selectPosition = -1
        set(value) {
            val oldPosition = field
            field = value
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(field)
        }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemOrderFilterTimeListBinding> =
        DataBindingHolder(com.syvitor.yyh.model_main.R.layout.item_order_filter_time_list, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderFilterTimeListBinding>,
        position: Int,
        item: OrderTimeBean?
    ) {
        setAutoSizeDensity()
        item?.apply {
            holder.binding.run {

                tvName.text = name
                // A chip is selected only when its adapter position equals selectPosition.
                tvName.isSelected = selectPosition == position

                recyclerView.post(Runnable { })

                // Split the list width evenly among the items, leaving a gap between neighbours
                val parentWidth = recyclerView.measuredWidth
                val marginEnd = 10.dp()

                // This uses integer division: with a width of 1000 px, a 30 px gap and 4 items,
                // (1000 - 30 * 3) / 4 = 227, so each chip is 227 px wide.
                val itemWidth = (parentWidth - marginEnd * (itemCount - 1)) / itemCount
                logPrint("-----itemWidth: $itemWidth")
                clParentItem.apply {
                    val params = layoutParams as RecyclerView.LayoutParams
                    params.width = itemWidth
                    // The last item gets no end margin, so there are itemCount - 1 gaps, which
                    // matches the width formula above.
                    params.marginEnd = if (position == itemCount - 1) 0 else marginEnd
                    layoutParams = params
                }

            }
        }
    }
}
