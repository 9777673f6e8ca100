/*
 * Renders search result products through a multi-type adapter in which only TYPE_PRODUCT has a
 * registered layout. The init block wires both listeners: the item-type listener inflates
 * item_product_search_result and fills it from ProductSkuBean fields, and the view-type listener
 * picks the registered type for each position. An item that is not a ProductSkuBean still gets a
 * product row, but nothing is bound to it.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.ext.setDeleteLineVisible
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductSearchResultBinding

class SearchResultProductAdapter : BaseMultiItemAdapter<MultiItemBean>() {

    /**
     * View type ids returned by onItemViewType and matched against the types passed to
     * addItemType.
     */
    companion object {
        const val TYPE_PRODUCT = 2001
        const val TYPE_FOOTER = 2002
    }

    init {
        addItemType(TYPE_PRODUCT,object :OnMultiItemAdapterListener<MultiItemBean,DataBindingHolder<ItemProductSearchResultBinding>>{
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemProductSearchResultBinding> {
                return DataBindingHolder(R.layout.item_product_search_result,parent)
            }

            override fun onBind(
                holder: DataBindingHolder<ItemProductSearchResultBinding>,
                position: Int,
                bean: MultiItemBean?
            ) {
                setAutoSizeDensity()
                when(bean){
                    is ProductSkuBean -> {
                        holder.binding.apply {
                            val params = clParentItem.layoutParams as ViewGroup.MarginLayoutParams
                            // The first two positions get a 10.dp() top margin and the rest get
                            // 5.dp(); for example, position 1 gets 10.dp() and position 2 gets
                            // 5.dp().
                            if (position < 2) {
                                params.topMargin = 10.dp()
                            } else {
                                params.topMargin = 5.dp()
                            }
                            // Assigning the params back makes the view apply the changed margin on
                            // its next layout.
                            clParentItem.layoutParams = params

                            tvProductName.text = bean.skuName
                            // Both prices go through toMoney, and the crossed price also gets the
                            // delete-line style from setDeleteLineVisible.
                            tvProductPrice.text = bean.skuPrice.toMoney()
                            tvCrossedPrice.text = bean.skuCrossedPrice.toMoney()
                            tvCrossedPrice.setDeleteLineVisible()
                            ivCoverImage.loadProductCoverImage(bean.skuCoverPic.toCompleteHttpUrl())
                        }
                    }
                    else -> {}
                }
            }
        })
        onItemViewType(object : OnItemViewTypeListener<MultiItemBean> {
            override fun onItemViewType(position: Int, list: List<MultiItemBean>): Int {
                return when {
                    // The modulo keeps the lookup index inside the list; with three items,
                    // position 4 reads index 1. Both branches yield TYPE_PRODUCT.
                    position >= 0 && !list.isNullOrEmpty() -> if (list[position % list.size] is ProductSkuBean) TYPE_PRODUCT else TYPE_PRODUCT
                    else -> TYPE_PRODUCT
                }
            }
        })
    }
}
