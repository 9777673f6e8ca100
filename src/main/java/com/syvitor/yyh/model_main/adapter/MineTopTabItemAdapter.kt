package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.TabItemBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.yyh.model_main.databinding.ItemTabTopMineBinding

class MineTopTabItemAdapter : BaseQuickAdapter<TabItemBean, DataBindingHolder<ItemTabTopMineBinding>>(
    ITEM_LIST
) {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemTabTopMineBinding> {
        val holder =
            DataBindingHolder<ItemTabTopMineBinding>(
                com.syvitor.yyh.model_main.R.layout.item_tab_top_mine,
                parent
            )
        // Each item gets an equal share of the RecyclerView's width, set once at creation. If the
        // list is not laid out yet (width 0) or is empty, the layout's own width stays.
        setItemWidth(recyclerView, holder)
        return holder
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTabTopMineBinding>,
        position: Int,
        item: TabItemBean?,
    ) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        setAutoSizeDensity()
        item?.run {
            holder.binding.apply {
                tvTabName.text = title
                ivTabIcon.setImageResource(iconResId)
                // The divider line is hidden only on the last tab.
                viewTabLine.isVisible = bindingAdapterPosition != items.size - 1
                if (msgCount > 0) {
                    tvTabMsgCount.isVisible = true
                    // Counts above MSG_COUNT_MAX are capped, e.g. 1500 shows "999+"; zero or
                    // negative hides the badge.
                    tvTabMsgCount.text = if (msgCount > MSG_COUNT_MAX) {
                        "$MSG_COUNT_MAX+"
                    } else {
                        msgCount.toString()
                    }
                } else {
                    tvTabMsgCount.isGone = true
                }
            }
        }
    }

    /**
     * 更新消息数量
     */
    fun updateMsgCount(position: Int, count: Int) {
        // Changes the item in place and redraws that row only, and only when the position has an
        // item.
        getItem(position)?.let {
            it.msgCount = count
            notifyItemChanged(position)
        }
    }

    private fun setItemWidth(
        parent: ViewGroup,
        holder: DataBindingHolder<ItemTabTopMineBinding>
    ) {
        if (itemCount > 0) {
            val parentWidth = parent.width
            if (parentWidth > 0) {
                // The float division is truncated, e.g. 1080 px / 3 items = 360 px each; 1000 / 3
                // gives 333, leaving 1 px unused.
                val itemWidth = (parentWidth.toFloat() / itemCount).toInt()
                if (itemWidth > 0) {
                    holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                        width = itemWidth
                    }
                    holder.itemView.requestLayout()
                }
            }
        }
    }

    companion object {
        //消息最大显示数量，小红点
        val MSG_COUNT_MAX = 999

        /**
         * The adapter starts from this shared companion list.
         */
        val ITEM_LIST = mutableListOf(
            TabItemBean(
                getStringApp(R.string.shopping_bag_yyh),
                R.mipmap.icon_shopping_mine_yyh,
            ),
            TabItemBean(getStringApp(R.string.my_order_yyh), R.mipmap.icon_order_mine_yyh),
            TabItemBean(getStringApp(R.string.setting_yyh), R.mipmap.icon_setting_mine_yyh),
        )
    }
}
