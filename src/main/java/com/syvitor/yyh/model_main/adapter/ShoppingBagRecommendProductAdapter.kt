/*
 * Binds recommended-product SKUs into the item_product_recommend layout. Each row shows the cover
 * image loaded from a full URL built from skuCoverPic, the name, the retail price and the crossed
 * price as money text. It has no click or state handling of its own.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.setDeleteLineVisible
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductRecommendBinding

/**
 * Uses the stock DataBindingHolder, because rows keep no listeners between binds.
 */
class ShoppingBagRecommendProductAdapter :
    BaseQuickAdapter<ProductSkuBean, DataBindingHolder<ItemProductRecommendBinding>>(){

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProductRecommendBinding> {
        return DataBindingHolder(R.layout.item_product_recommend, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProductRecommendBinding>,
        position: Int,
        item: ProductSkuBean?
    ) {
        // A null item leaves the recycled row showing whatever it showed before.
        item?.let {
            val binding = holder.binding
            // ----- 商品信息 -----
            // 图片
            binding.ivCoverImage.loadProductCoverImage(it.skuCoverPic.toCompleteHttpUrl())
            // 商品名
            binding.tvProductName.text = it.skuName
            // 商品零售价
            binding.tvProductPrice.text = it.skuPrice.toMoney()
            // 商品划线价
            binding.tvCrossedPrice.text = it.skuCrossedPrice.toMoney()
            // The crossed price gets its strike-through line on every bind.
            binding.tvCrossedPrice.setDeleteLineVisible()
        }
    }
}
