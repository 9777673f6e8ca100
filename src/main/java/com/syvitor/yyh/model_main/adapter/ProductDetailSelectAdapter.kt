/*
 * Lists the product's SKUs as selectable rows showing a cover, name and price, and forwards row
 * taps to onItemParentClickListener. Each bind loads the SKU cover through toCompleteHttpUrl into
 * a center-cropped image with 6 dp rounded corners. It also formats skuPrice with toMoney and sets
 * a new click listener on the row's parent view.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductDetailSelectYyhBinding

class ProductDetailSelectAdapter :
    BaseQuickAdapter<ProductSkuBean, DataBindingHolder<ItemProductDetailSelectYyhBinding>>() {

    /**
     * Receives the tapped view, the adapter position captured at bind time, and the SKU. While it
     * is null, taps do nothing.
     */
    var onItemParentClickListener: ((view: View, position: Int, bean: ProductSkuBean?) -> Unit)? =
        null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProductDetailSelectYyhBinding> =
        DataBindingHolder(R.layout.item_product_detail_select_yyh, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProductDetailSelectYyhBinding>,
        position: Int,
        item: ProductSkuBean?
    ) {
        // A null item leaves the row unbound and sets no click listener here.
        item?.apply {
            holder.binding.run {
                // CenterCrop runs before RoundedCorners, so the corners are cut on the already
                // cropped image.
                Glide.with(ivCover.context)
                    .load(
                        skuCoverPic.toCompleteHttpUrl()
                    )
                    .error(com.syvitor.lib_common.R.drawable.shape_solid_skeleton_corner_8)
                    .placeholder(com.syvitor.lib_common.R.drawable.shape_solid_skeleton_corner_8)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(6.dp())
                    )
                    .into(ivCover)
                tvProductName.text = skuName
                tvProductPrice.text = skuPrice.toMoney()
                clParentItem.setOnClickListener {
                    onItemParentClickListener?.invoke(it, position, item)
                }
            }
        }
    }
}
