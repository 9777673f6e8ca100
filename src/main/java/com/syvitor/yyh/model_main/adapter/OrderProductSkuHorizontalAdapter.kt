/*
 * Shows an order's SKUs as a horizontal strip of cover images, one item per OrderSkuBean.
 * OrderListAdapter creates it for orders with three or more SKUs and handles taps on it.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemOrderProductListHorizontalBinding

/**
 * 功能描述： 订单商品列表适配器（横向）
 *
 * @Title: OrderProductSkuHorizontalAdapter
 * @Package com.syvitor.yyh.model_main.adapter
 */
class OrderProductSkuHorizontalAdapter :
    BaseQuickAdapter<OrderSkuBean, DataBindingHolder<ItemOrderProductListHorizontalBinding>>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemOrderProductListHorizontalBinding> {
        return DataBindingHolder<ItemOrderProductListHorizontalBinding>(
            R.layout.item_order_product_list_horizontal, parent
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderProductListHorizontalBinding>, position: Int, item: OrderSkuBean?
    ) {
        // A null item leaves the holder untouched. Otherwise the cover path goes through
        // toCompleteHttpUrl before it is loaded into the image view.
        item?.let {
            //加载商品封面图
            holder.binding.ivProductCover.loadProductCoverImage(it.skuCoverPic.toCompleteHttpUrl())
        }
    }
}
