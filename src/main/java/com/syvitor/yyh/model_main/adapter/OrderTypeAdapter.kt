/*
 * Shows the mall type filter as a list of MallType values, with one marked as selected. The shared
 * typeList gives the six choices in display order. selectPosition records the chosen row and
 * redraws the previous and new rows. Each bind copies the type's text and sets isSelected by
 * comparing the row position with selectPosition.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.MallType
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemOrderFilterTypeListBinding

class OrderTypeAdapter :
    BaseQuickAdapter<MallType, DataBindingHolder<ItemOrderFilterTypeListBinding>>() {

    companion object {
        /**
         * Order here is display order, so position 0 is MallType.ALL. The list is shared by all
         * instances.
         */
        val typeList = mutableListOf<MallType>().apply {
            add(MallType.ALL)
            add(MallType.PLATFORM_RETAIL_MALL)
            add(MallType.CO_LIFE_PURCHASE_MALL)
            add(MallType.CO_LIFE_PRODUCT_INTEGRAL_MALL)
            add(MallType.CO_LIFE_LIFE_INTEGRAL_MALL)
            add(MallType.CO_LIFE_EQUITY_INTEGRAL_MALL)
        }
    }

    /**
     * A value of -1 means nothing is selected. Changing from 0 to 4 redraws only rows 0 and 4.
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
    ): DataBindingHolder<ItemOrderFilterTypeListBinding> =
        DataBindingHolder(R.layout.item_order_filter_type_list, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderFilterTypeListBinding>,
        position: Int,
        item: MallType?
    ) {
        item?.apply {
            setAutoSizeDensity()
            holder.binding.run {
                tvName.apply {
                    text = item.text
                    this.isSelected = selectPosition == position
                }
            }
        }
    }
}
