/*
 * Shows the packages of one order item inside a dialog, with a 1-based package label, the carrier
 * name and the tracking number on each row. Every row sets the binding's listener variable to a
 * handler that closes over that row's item. Copy puts the tracking number on the clipboard and
 * shows a toast. View opens the logistics info screen with the order, the SKU and this package,
 * then dismisses the dialog passed to the constructor.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_base.OnLazyClickListener
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.bean.response.LogisticsInfoBean
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.ext.copyToClipboard
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemDialogLogisticsListBinding

/**
 * 普通商品订单详情用于选择的物流列表弹窗
 */
class DialogLogisticsListAdapter(
    private val dialog: BaseDialogFragment<*>,
    private val orderDetailBean: OrderDetailRespBean,
    private val orderSkuBean: OrderSkuBean
) :
    BaseQuickAdapter<LogisticsInfoBean, DataBindingHolder<ItemDialogLogisticsListBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDialogLogisticsListBinding> =
        DataBindingHolder(R.layout.item_dialog_logistics_list, parent)


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDialogLogisticsListBinding>,
        position: Int,
        item: LogisticsInfoBean?
    ) {
        //DataBinding mvvm模式下使用 holder.databinding.root 需要改为 holder.binding.root
        if (item != null) {
            // The package label uses position + 1, so position 0 shows package 1, position 1 shows
            // package 2, and so on.
            holder.binding.apply {
                //物流公司包裹号
                tvPackageNo.text =
                    String.format(getStringApp(com.syvitor.lib_common.R.string.package_number_yyh), position + 1)
                //物流公司
                tvLogisticsCompany.text = item.logisticsCompany
                //物流单号
                tvLogisticsNo.text = item.logisticsNo
                //点击
                listener = object : OnLazyClickListener {
                    // This only forwards to the interface's default onClick; the real handling for
                    // this row is in onLazyClick.
                    override fun onClick(view: View?) {
                        super.onClick(view)
                    }

                    override fun onLazyClick(v: View) {
                        // Clicks are routed by view id; ids other than the copy and look buttons
                        // do nothing.
                        when (v.id) {
                            R.id.tv_btn_copy -> {
                                // Only the tracking number is copied, not the carrier name, and a
                                // success toast follows.
                                item.logisticsNo.copyToClipboard()
                                getStringApp(com.syvitor.lib_common.R.string.copy_success_yyh).toast()
                            }
                            R.id.tv_btn_look -> {
                                // The order and the SKU come from the constructor and are the same
                                // for every row; only the package item differs.
                                JumpUtil.jumpToLogisticsInfo(
                                    orderDetailBean,
                                    orderSkuBean,
                                    item
                                )
                                // The dialog is dismissed after the jump is requested, so the list
                                // closes once the user has picked a package.
                                dialog.dismissSafely()
                            }
                        }
                    }
                }
            }

            //分隔线控制
            if (position == itemCount - 1) {
                // This check uses the position argument, unlike the product adapter, which uses
                // bindingAdapterPosition; both branches still reset visibility for recycled
                // holders.
                holder.binding.viewLineBottom.visibility = View.GONE
            } else {
                holder.binding.viewLineBottom.visibility = View.VISIBLE
            }
        }
    }
}
