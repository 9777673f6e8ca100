/*
 * Shows search keywords as tag rows with an optional delete icon, and forwards taps on that icon
 * to a callback the caller supplies. The caller toggles isShowDelete and sets
 * onDeleteClickListener; both are read only when a row is bound, so a change reaches visible rows
 * only after they are rebound.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.SearchKeyBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemSearchTagListBinding

class SearchHistoryAdapter : BaseQuickAdapter<SearchKeyBean,DataBindingHolder<ItemSearchTagListBinding>>(){

    var isShowDelete: Boolean = false

    var onDeleteClickListener: ((View,position: Int,item: SearchKeyBean) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchTagListBinding> {
        return DataBindingHolder(R.layout.item_search_tag_list,parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchTagListBinding>,
        position: Int,
        item: SearchKeyBean?
    ) {
        setAutoSizeDensity()
        item?.let {
            holder.binding.apply {
                tvName.text = it.name
                // Text size is set in pixels from 13.dp(), replacing whatever size the layout
                // declares.
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.dp().toFloat())
                ivDelete.visibility = if(isShowDelete) View.VISIBLE else View.GONE
                // The listener is replaced on every bind and passes the bind-time position and
                // item to the callback; with no callback set, taps do nothing.
                ivDelete.setOnClickListener { view ->
                    onDeleteClickListener?.invoke(view,position,it)
                }
            }
        }
    }
}
