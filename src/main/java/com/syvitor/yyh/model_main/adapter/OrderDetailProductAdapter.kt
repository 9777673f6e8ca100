package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.setTextBoldCommon
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.ext.updateProductPricePoint
import com.syvitor.lib_common.ext.visible
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemOrderDetailProductListBinding
import com.syvitor.yyh.model_main.dialog.LogisticsListDialog

/**
 * 订单详情商品列表Adapter
 */
class OrderDetailProductAdapter :
    BaseQuickAdapter<OrderSkuBean, DataBindingHolder<ItemOrderDetailProductListBinding>>() {

    //订单详情信息Bean
    var orderDetailBean: OrderDetailRespBean? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemOrderDetailProductListBinding> {
        return DataBindingHolder(R.layout.item_order_detail_product_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderDetailProductListBinding>,
        position: Int,
        item: OrderSkuBean?,
    ) {
        item?.run {
            holder.binding.apply {
                tvProductName.text = skuName
                tvProductName.setTextBoldCommon()
                tvProductSpec.text = skuSpec
                tvProductNum.text = "x $num"
                //商品价格 积分兑换或者金钱购买
                updateProductPricePoint(
                    skuPrice,
                    orderDetailBean?.type,
                    ivPointsIcon,
                    tvProductPrice,
                    tvPointsUnit
                )
                ivProductCover.loadProductCoverImage(skuCoverPic.toCompleteHttpUrl())
                //是否最后一个Item
                viewLine.isInvisible = position == itemCount - 1

                // Both branches are needed because holders are reused: the button shows only when
                // the item has a logistics list and is hidden otherwise.
                logisticsInfoList?.let {
                    tvBtnLogistics.visible()
                    tvBtnLogistics.setOnClickListener {
                        // orderDetailBean is read when the button is clicked, not at bind time. If
                        // it is still null, a toast is shown instead of the dialog.
                        orderDetailBean?.run {
                            LogisticsListDialog(this, item).show()
                        } ?: "订单详情信息为空".toast()
                    }
                } ?: tvBtnLogistics.gone()
            }
        }
    }

}
