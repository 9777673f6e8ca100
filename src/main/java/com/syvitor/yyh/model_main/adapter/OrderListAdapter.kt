/*
 * Binds a RecyclerView of orders that uses one of two row layouts, picked by how many SKUs an
 * order holds. Both layouts share updateOrderInfo, which fills the header, price and bottom
 * buttons by looking up views by id under the row's root. Each row then builds its own nested SKU
 * adapter: a fully expanded vertical list, or a horizontal strip whose taps are forwarded through
 * onItemClickListenerHorizontal. Button taps go to CommonViewModel (cancel, dictionary lookup) or
 * PayViewModel (pay), or open a dialog.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.MallType
import com.syvitor.lib_common.bean.OrderStatus
import com.syvitor.lib_common.bean.findMallType
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.response.OrderBean
import com.syvitor.lib_common.dialog.CommonTextDialog2
import com.syvitor.lib_common.ext.copyToClipboard
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.ext.updatePayPricePoint
import com.syvitor.lib_common.ext.visible
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.FullyExpandedLinearLayoutManager
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.lib_common.viewmodel.CommonViewModel
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemOrderListBinding
import com.syvitor.yyh.model_main.databinding.ItemOrderListHorizontalBinding
import com.syvitor.yyh.model_main.dialog.CancelOrderDialog
import com.syvitor.yyh.model_main.viewmodel.PayViewModel

/**
 * 功能描述：订单列表适配器
 *
 * @Title: OrderListAdapter
 * @Package com.syvitor.yyh.model_main.adapter
 */
class OrderListAdapter(val commonViewModel: CommonViewModel, val payViewModel: PayViewModel) :
    BaseMultiItemAdapter<OrderBean>() {

    /**
     * These two values are the view types returned by onItemViewType and registered in init, so
     * they must stay distinct.
     */
    companion object {
        //当订单子商品列表达到3个及以上时，用此Item布局
        const val TYPE_HORIZONTAL = 2002

        //当订单子商品列表少于3个时，用此Item布局
        const val TYPE_VERTICAL = 2001
    }

    //当订单子商品列表达到3个及以上时，横向列表的点击事件
    var onItemClickListenerHorizontal: ((Int, Int) -> Unit)? = null

    /**
     * Both addItemType registrations must match the values that onItemViewType can return, or a
     * row would have no binder.
     */
    init {
        //当订单子商品列表少于3个时
        addItemType(TYPE_VERTICAL, object :
            OnMultiItemAdapterListener<OrderBean, DataBindingHolder<ItemOrderListBinding>> {
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<ItemOrderListBinding> {
                return DataBindingHolder<ItemOrderListBinding>(R.layout.item_order_list, parent)
            }

            override fun onBind(
                holder: DataBindingHolder<ItemOrderListBinding>, position: Int, item: OrderBean?
            ) {
                setAutoSizeDensity()
                // A null item binds nothing, so the holder keeps whatever it last showed.
                item?.let { bean ->
                    val view = holder.binding

                    //更新订单支付时间，状态等
                    updateOrderInfo(position,item,view.llParentVertical)

                    //更新商品列表
                    val skuAdapter = OrderProductSkuVerticalAdapter(item)
                    view.rvProduct.run {
                        layoutManager = FullyExpandedLinearLayoutManager(context)
                        adapter = skuAdapter
                    }
                    skuAdapter.submitList(item.skuList)
                }
            }

        })

        //当订单子商品列表达到3个及以上时
        addItemType(TYPE_HORIZONTAL,object :
            OnMultiItemAdapterListener<OrderBean, DataBindingHolder<ItemOrderListHorizontalBinding>> {
            override fun onCreate(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<ItemOrderListHorizontalBinding> {
                return DataBindingHolder<ItemOrderListHorizontalBinding>(
                    R.layout.item_order_list_horizontal, parent
                )
            }

            override fun onBind(
                holder: DataBindingHolder<ItemOrderListHorizontalBinding>,
                position: Int,
                item: OrderBean?
            ) {
                setAutoSizeDensity()
                // A null item is skipped here, as in the vertical binder.
                item?.let { bean ->
                    val view = holder.binding

                    //更新订单支付时间，状态等
                    updateOrderInfo(position,item,view.llParentHorizontal)

                    //右侧商品件数显示
                    val skuCount = item.skuList?.size ?: 0
                    // The count is formatted into the shared string resource; then the same digits
                    // are given sans-serif-medium and bold. For example, 5 SKUs formats the string
                    // with 5 and styles "5".
                    val productCountTxt = String.format(getStringApp(com.syvitor.lib_common.R.string.total_amount_hint1_yyh), skuCount)
                    SpannableTextHelper.with(context)
                        .text(productCountTxt)
                        .typeface("sans-serif-medium", skuCount.toString())
                        .bold(skuCount.toString())
                        .into(view.tvProductCountRight)

                    //更新横向商品列表
                    val skuAdapter = OrderProductSkuHorizontalAdapter()
                    view.rvProduct.run {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = skuAdapter
                        // Fixed size tells RecyclerView that changes to the strip's content don't
                        // resize it, and the cache keeps up to 10 off-screen SKU views before they
                        // go to the recycled pool.
                        setHasFixedSize(true)
                        setItemViewCacheSize(10)
                    }
                    skuAdapter.submitList(item.skuList)
                    // Forwards the order's adapter position and the tapped SKU's index; for
                    // example, the third SKU of the fifth order gives (4, 2).
                    skuAdapter.setOnItemClickListener { _, _, skuPosition ->
                        onItemClickListenerHorizontal?.invoke(
                            position,
                            skuPosition
                        )
                    }
                }
            }

        })


        //根据订单子商品列表的数量，来决定使用哪个布局
        onItemViewType { position, list ->
            val item = list[position]
            // A null skuList counts as 0. So 0–2 SKUs give TYPE_VERTICAL and 3 or more give
            // TYPE_HORIZONTAL.
            val skuCount = item.skuList?.size ?: 0
            if (skuCount < 3) TYPE_VERTICAL
            else TYPE_HORIZONTAL
        }
    }

    /**
     * 更新订单支付时间，状态等
     *
     * @param position
     * @param bean
     * @param root
     */
    private fun updateOrderInfo(position: Int,bean:OrderBean?,root:View){
        // Views are found by id under the given root, so both row layouts must contain every one
        // of these ids.
        val tvMallName = root.findViewById<TextView>(R.id.tv_mall_name)
        val tvOrderStatus = root.findViewById<TextView>(R.id.tv_order_status)
        val tvOrderTime = root.findViewById<TextView>(R.id.tv_order_time)
        val tvOrderId = root.findViewById<TextView>(R.id.tv_order_id)
        val tvBtnCopy = root.findViewById<TextView>(R.id.tv_btn_copy)
        val tvProductCount = root.findViewById<TextView>(R.id.tv_product_count)
        val tvRealPayPrice = root.findViewById<TextView>(R.id.tv_real_pay_price)
        val ivPointsIconLayer1 = root.findViewById<AppCompatImageView>(R.id.iv_points_icon_layer1)
        val tvPointsUnitLayer1 = root.findViewById<TextView>(R.id.tv_points_unit_layer1)
        val llBtnBottomReq = root.findViewById<LinearLayout>(R.id.ll_btn_bottom_req)
        val btnReqAfterSale = root.findViewById<TextView>(R.id.btn_req_after_sale)
        val btnReqRefund = root.findViewById<TextView>(R.id.btn_req_refund)
        val llBtnBottomPay = root.findViewById<LinearLayout>(R.id.ll_btn_bottom_pay)
        val btnCancelOrder = root.findViewById<TextView>(R.id.btn_cancel_order)
        val btnToPay = root.findViewById<TextView>(R.id.btn_to_pay)

        bean?.let { bean->

            val mallName = findMallType(bean.type)?.text ?: MallType.PLATFORM_RETAIL_MALL.text
            tvMallName.text = mallName

            tvOrderTime.text = bean.createDate

            //订单状态文字显示
            val orderStatus = OrderStatus.entries.find { it.statusCode == bean.status }
            if (orderStatus != null) {
                tvOrderStatus.text = orderStatus.statusName
                tvOrderStatus.setTextColor(orderStatus.statusColor)
            } else {
                tvOrderStatus.text = ""
            }

            //订单号
            val orderIdTxt = String.format(getStringApp(com.syvitor.lib_common.R.string.order_id_yyh), bean.docNo)
            tvOrderId.text = orderIdTxt

            // Listeners are set again on every bind, replacing the old ones, so a tap always acts
            // on the order bound last.
            tvBtnCopy.setOnClickListener {
                bean.docNo.copyToClipboard()
                getStringApp(com.syvitor.lib_common.R.string.copy_success_yyh).toast()
            }

            //特殊处理件数的字体显示
            val skuCount = bean.skuList?.size ?: 0
            // Same count text as the horizontal layout's right-hand label, but bold only, without
            // the medium typeface.
            val productCountTxt = String.format(getStringApp(com.syvitor.lib_common.R.string.total_amount_hint1_yyh), skuCount)
            SpannableTextHelper.with(context)
                .text(productCountTxt)
                .bold(skuCount.toString())
                .into(tvProductCount)

            //更新支付金额和积分
            logPrint("更新支付金额/积分---> orderId: ${bean.docNo} , payType: ${bean.payType} , payAmount: ${bean.payAmount}")
            // updatePayPricePoint gets the amount, the pay type and the icon, price and unit
            // views, and fills them.
            updatePayPricePoint(bean.payAmount,bean.payType,ivPointsIconLayer1,tvRealPayPrice,tvPointsUnitLayer1)

            //底部按钮的显示，申请售后、申请退款、取消订单、去支付
            when (bean.status) {
                //待支付
                OrderStatus.WAIT_PAY.statusCode -> {
                    // Waiting-for-payment orders show only the pay row, with both cancel and pay
                    // buttons.
                    llBtnBottomReq.gone()
                    llBtnBottomPay.visible()
                    btnCancelOrder.visible()
                    btnToPay.visible()
                }
                //已取消
                OrderStatus.CANCEL.statusCode -> {
                    llBtnBottomReq.gone()
                    llBtnBottomPay.gone()
                }
                //已完成
                OrderStatus.COMPLETED.statusCode -> {
                    // Completed orders show the request row with after-sale only. The refund
                    // button is hidden and the pay row is gone.
                    llBtnBottomReq.visible()
                    btnReqAfterSale.visible()
                    btnReqRefund.gone()
                    llBtnBottomPay.gone()
                }
                else -> {
                    // Any status not matched above gets the same buttons as a completed order.
                    llBtnBottomReq.visible()
                    btnReqAfterSale.visible()
                    btnReqRefund.gone()
                    llBtnBottomPay.gone()
                }
            }

            btnReqAfterSale.setOnClickListener {
                logPrint("点击了申请售后 position: $position  , orderId : ${bean.docNo}")
                requestServiceQRCode()
            }
            btnCancelOrder.setOnClickListener {
                logPrint("点击了取消订单 position: $position  , orderId : ${bean.id}")
                // The cancel request is sent only from the dialog's callback, so the user must
                // confirm first.
                CancelOrderDialog.show {
                    //执行取消订单操作
                    commonViewModel.requestCancelOrder(bean.id)
                }
            }
            btnToPay.setOnClickListener {
                logPrint("点击了去支付 position: $position  , orderId : ${bean.id} , payChannel : ${bean.payChannel}")
                // Orders of this mall type show a hint dialog instead of starting the payment
                // request.
                if (bean.type == "CO_LIFE_PURCHASE_MALL") {
                    showCoLifePayHintDialog()
                } else payViewModel.requestApiPay(bean.id,bean.payChannel)
            }
            btnReqRefund.setOnClickListener {
                logPrint("点击了申请退款 position: $position  , orderId : ${bean.docNo}")
            }
        }
    }

    /**
     * 去支付前的弹窗提示
     *
     */
    private fun showCoLifePayHintDialog(){
        CommonTextDialog2.Builder().apply {
            setTitle(getStringApp(com.syvitor.lib_common.R.string.warm_reminder_yyh))
            setMessage(getStringApp(com.syvitor.lib_common.R.string.co_life_to_pay_hint_yyh))
            setPositiveButton {

            }
        }.build().show()
    }

    /**
     * 查询客服二维码
     *
     */
    private fun requestServiceQRCode(){
        //判断是否有缓存的客服图片链接
        val imgUrl = MySpHelper.getCustomerServiceImageUrl()
        // A cached URL opens the image at once. With no cache, only the data dictionary request
        // for the service QR code is made; this method does not open anything in that case.
        if (imgUrl.isEmpty()) commonViewModel.requestDataDictionary(DataDictionaryReqBean(type = DataDictionaryType.SERVICE_QR_CODE.value))
        else JumpUtil.jumpToCustomerServiceImage(imgUrl)
    }

}
