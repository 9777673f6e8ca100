/*
 * Binds search keyword tags, each showing its name, an optional delete icon and a hot icon. Hot
 * tags also get the selected state and 14dp side margins, while other tags get 16dp.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.SearchKeyBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemSearchTagListBinding

/**
* @description: 搜索页面 热门搜索类型
 */
class HotSearchAdapter : BaseQuickAdapter<SearchKeyBean, DataBindingHolder<ItemSearchTagListBinding>>() {

    /**
     * Converted to pixels once when the adapter is constructed.
     */
    val MARGIN_HOT = 14.dp()
    val MARGIN_NORMAL = 16.dp()


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchTagListBinding> {
        val binding = DataBindingHolder<ItemSearchTagListBinding>(
            R.layout.item_search_tag_list, parent
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchTagListBinding>,
        position: Int,
        item: SearchKeyBean?
    ) {
        if (item != null) {
            val binding = holder.binding
            binding.tvName.setText(item.name)
            binding.ivDelete.visibility = if (item.isShowDelete) View.VISIBLE else View.GONE

            binding.ivHot.visibility = if (item.isHot) View.VISIBLE else View.GONE
            //热门单独样式
            binding.tvName.isSelected = item.isHot
            //重新指定左右边距
            val layoutParams = binding.llContent.layoutParams as ViewGroup.MarginLayoutParams
            // 设置左右边距
            val margin = if (item.isHot) MARGIN_HOT else MARGIN_NORMAL
            // Both margins are rewritten on every bind because holders are recycled between hot
            // and normal tags; reassigning layoutParams below makes the new margins take effect.
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            binding.llContent.layoutParams = layoutParams
        }
    }
}
