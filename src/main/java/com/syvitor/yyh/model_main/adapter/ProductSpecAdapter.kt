/*
 * Binds a list of ProductSpecBean items to rows inflated from item_product_spec, where each row
 * shows only the spec name in tvName; the holder's data binding gives direct access to the row
 * views.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.ProductSpecBean
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductSpecBinding

class ProductSpecAdapter : BaseQuickAdapter<ProductSpecBean, DataBindingHolder<ItemProductSpecBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProductSpecBinding> {
        return DataBindingHolder(R.layout.item_product_spec,parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProductSpecBinding>,
        position: Int,
        item: ProductSpecBean?
    ) {
        // A null item leaves the row untouched, so a recycled holder keeps whatever name it showed
        // before.
        item?.let {
            holder.binding.apply {
                tvName.text = it.name
            }
        }
    }

}
