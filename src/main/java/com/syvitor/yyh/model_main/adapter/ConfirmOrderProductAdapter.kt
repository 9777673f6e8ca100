/*
 * Shows the read-only product lines of an order being confirmed: bold name, spec, price formatted
 * with toMoney, quantity as "x N" and a cover image. Each row has a divider below it, except the
 * last row.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.PreOrderSkuBean
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.setTextBoldCommon
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemProductConfirmOrderBinding

/**
 * 确认订单中商品简要信息列表Adapter
 */
class ConfirmOrderProductAdapter :
    BaseQuickAdapter<PreOrderSkuBean, DataBindingHolder<ItemProductConfirmOrderBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProductConfirmOrderBinding> =
        DataBindingHolder(R.layout.item_product_confirm_order, parent)


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProductConfirmOrderBinding>,
        position: Int,
        item: PreOrderSkuBean?
    ) {
        // This position is compared with itemCount - 1 to find the last row; with 3 items only
        // position 2 hides its divider.
        val bindingAdapterPosition = holder.bindingAdapterPosition
        //DataBinding mvvm模式下使用 holder.databinding.root 需要改为 holder.binding.root
        if (item != null) {
            holder.binding.apply {
                //商品名称
                tvProductName.text = item.skuName
                // Bold styling is applied again on every bind, so a recycled row always ends up
                // bold whatever it showed before.
                tvProductName.setTextBoldCommon()
                //商品规格
                tvProductSpec.text = item.skuSpec
                //商品价格
                tvProductPrice.text = item.skuPrice.toMoney()
                //商品个数
                tvProductNum.text = "x ${item.num}"
                //商品封面图
                ivProductCover.loadProductCoverImage(item.coverPicToString())
            }
            //分隔线控制
            if (bindingAdapterPosition == itemCount - 1) {
                // Both branches set visibility because holders are recycled; a holder once used
                // for the last row would keep its hidden divider if reused in the middle.
                holder.binding.viewLine.visibility = View.GONE
            } else {
                holder.binding.viewLine.visibility = View.VISIBLE
            }
        }
    }

}
