/*
 * Provides a single empty shopping bag view, inflated from layout_empty_shopping_bag, that sits in
 * a list as one item. Binding ignores the item and binds no data; its only work is to stretch the
 * view across every column when the list uses a staggered grid.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.BagProductSkuBean
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.LayoutEmptyShoppingBagBinding

class ShopCartEmptyAdapter : BaseSingleItemAdapter<Any, DataBindingHolder<LayoutEmptyShoppingBagBinding>>()  {

    var onBtnDeleteClickListener: ((View, Int, BagProductSkuBean) -> Unit)? = null
    var onBtnSkuNumUpdateListener: ((View, Int, BagProductSkuBean,skuNum: Int) -> Unit)? = null
    var onBtnDefaultCheckListener: ((View, Int, BagProductSkuBean,isChecked: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutEmptyShoppingBagBinding> {
        return DataBindingHolder(R.layout.layout_empty_shopping_bag,parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutEmptyShoppingBagBinding>,
        item: Any?
    ) {

        holder.binding.apply {

        }

        // 若为StaggeredGridLayoutManager.LayoutParams则设置FullSpan为true
        val layoutParams =
            holder.itemView.layoutParams
        // Only StaggeredGridLayoutManager params carry isFullSpan, and without full span the view
        // would take a single column; under any other layout manager the params are left as they
        // are.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

    }
}
