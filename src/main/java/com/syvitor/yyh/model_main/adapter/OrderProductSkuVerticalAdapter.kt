/*
 * Binds each SKU of an order into a vertical list row: the name in bold, the spec, the quantity, a
 * price set through updateProductPricePoint, and a cover image. The optional OrderBean given to
 * the constructor is shared by every row. Only its type is read, and it is passed with each SKU
 * price, so all rows of one order render their price the same way.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.OrderBean
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.setTextBoldCommon
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.updateProductPricePoint
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemOrderProductListVerticalBinding

class OrderProductSkuVerticalAdapter(
    val orderBean: OrderBean? = null
) : BaseQuickAdapter<OrderSkuBean, DataBindingHolder<ItemOrderProductListVerticalBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemOrderProductListVerticalBinding> =
        DataBindingHolder(R.layout.item_order_product_list_vertical, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderProductListVerticalBinding>,
        position: Int,
        item: OrderSkuBean?
    ) {
        // A null item skips binding entirely, so nothing in the row is set.
        item?.apply {
            holder.binding.run {
                tvProductName.run {
                    text = skuName
                    setTextBoldCommon()
                }
                tvProductSpec.run {
                    text = skuSpec
                }
                tvProductNum.run {
                    // The quantity gets an "x " prefix, so a num of 3 shows as "x 3".
                    text = "x ${num}"
                }
                // With no orderBean, the type passed here is null.
                updateProductPricePoint(
                    item.skuPrice,
                    orderBean?.type,
                    ivPointsIcon,
                    tvProductPrice,
                    tvPointsUnit
                )
                // The stored cover path goes through toCompleteHttpUrl before the image is loaded.
                ivProductCover.loadProductCoverImage(skuCoverPic.toCompleteHttpUrl())
            }
        }
    }
}
