/*
 * Lists product name suggestions for the current search input and highlights the typed key inside
 * each name. The adapter holds the SearchProductViewModel and reads searchInputKey at bind time,
 * so rows show a new key only after they are rebound.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.ProductSkuNameRespBean
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.ext.toStringOrEmpty
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemSearchSuggestionListBinding
import com.syvitor.yyh.model_main.viewmodel.SearchProductViewModel

class SearchSuggestionAdapter(val viewModel: SearchProductViewModel) : BaseQuickAdapter<ProductSkuNameRespBean,DataBindingHolder<ItemSearchSuggestionListBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSearchSuggestionListBinding> {
        return DataBindingHolder(R.layout.item_search_suggestion_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSearchSuggestionListBinding>,
        position: Int,
        item: ProductSkuNameRespBean?
    ) {
        setAutoSizeDensity()
        item?.let {
            holder.binding.apply {
                val keyStr = viewModel.searchInputKey.value.toStringOrEmpty()
                // The containment test ignores case, so typing "abc" matches a name containing
                // "ABC" and takes the highlight path.
                if (it.skuName.contains(keyStr, ignoreCase = true)) {
                    SpannableTextHelper.with(context)
                        .text(it.skuName) //要处理的文本内容
                        .color(context.getColor(com.syvitor.lib_common.R.color.color_text_999), keyStr) //要高亮的字体
                        .into(tvName)
                    // Because the let and apply lambdas are inline, this return exits
                    // onBindViewHolder itself, so the plain text below does not overwrite the
                    // spanned text.
                    return
                }
                tvName.text = it.skuName
            }
        }
    }

}
