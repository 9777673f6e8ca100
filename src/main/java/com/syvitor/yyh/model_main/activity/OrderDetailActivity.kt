/*
 * Shows the detail screen for one order, reached by route with an order id, and lets the user copy
 * the order number, call customer service or cancel an unpaid order. loadData asks the view model
 * for the detail, and each OrderDetailRespBean it publishes is drawn by updateOrderDetail: status,
 * receiver, products and payment labels. For an order waiting for payment, a countdown job held in
 * updateStatusTimer redraws the remaining-time hint on each tick and fetches the detail again when
 * it ends. Each refresh, and onDestroy, cancels the previous job first, so only one countdown
 * runs. A successful cancel closes the screen.
 */
package com.syvitor.yyh.model_main.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.OrderStatus
import com.syvitor.lib_common.bean.PayChannel
import com.syvitor.lib_common.bean.findPayType
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.ext.checkPayTypeIsMoney
import com.syvitor.lib_common.ext.copyToClipboard
import com.syvitor.lib_common.ext.countDown
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.toDateMinuteSecondZh
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.ext.updatePayPricePoint
import com.syvitor.lib_common.ext.updateProductPricePoint
import com.syvitor.lib_common.ext.visible
import com.syvitor.lib_common.util.FullyExpandedLinearLayoutManager
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.lib_common.widget.SpaceItemDecoration
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.OrderDetailProductAdapter
import com.syvitor.yyh.model_main.databinding.ActivityOrderDetailBinding
import com.syvitor.yyh.model_main.dialog.CancelOrderDialog
import com.syvitor.yyh.model_main.viewmodel.OrderDetailViewModel
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/model_main/activity/OrderDetailActivity")
class OrderDetailActivity : BaseMVVMActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    /**
     * Filled from the launching intent's extras under this key by the injector class; if the extra
     * is missing, the default "0" is kept and sent in every request.
     */
    @Autowired(name = "key_order_detail_order_id")
    @JvmField
    var orderId: String = "0"

    private val productAdapter by lazy { OrderDetailProductAdapter() }
    /**
     * Current wait-pay countdown; null until the first unpaid order is drawn.
     */
    private var updateStatusTimer: Job? = null

    override fun layoutId() = R.layout.activity_order_detail

    override fun setDataListener() {
        // Null values are ignored, so the last drawn detail stays on screen.
        viewModel.orderDetailBean.observe(this) {
            logPrint("订单详情-orderDetailBean----> 订单详情: ${it?.toJsonString()}")
            it?.let(::updateOrderDetail)
        }
        viewModel.cancelOrderResult.observe(this) {
            logPrint("监听 - 订单取消--> : $it")
            // A false result leaves the screen open without any message.
            if (it) {
                "取消订单成功".toast()
                finish()
            }
        }
    }

    override fun initView() {
        binding.listener = this
        binding.titleBar.setOnBackClickListener { finish() }

        logPrint("订单详情-initView----> orderId: $orderId")

        initProductRecycleView()
    }

    override fun loadData() {
        super.loadData()
        requestOrderDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        updateStatusTimer?.cancel()
    }

    /** 初始化商品列表 */
    private fun initProductRecycleView() {
        binding.rvProduct.run {
            layoutManager = FullyExpandedLinearLayoutManager(this@OrderDetailActivity)
            adapter = productAdapter

            addItemDecoration(SpaceItemDecoration(10.dp(), isPadding = true))
        }
    }

    /** 更新订单详情UI */
    private fun updateOrderDetail(orderDetailData: OrderDetailRespBean) {
        logPrint("订单详情-updateOrderDetail-更新详情UI---> : ${viewModel.orderDetailBean.value?.toJsonString()}")
        // Stops the countdown of the previous detail before the new one is drawn, so a paid or
        // cancelled order stops ticking.
        updateStatusTimer?.cancel()
        // A status code that matches no OrderStatus entry leaves the status text and description
        // as they were.
        OrderStatus.entries.find { it.statusCode == orderDetailData.status }?.run {
            binding.tvOrderStatus.text = statusName
            binding.tvOrderStatus.setTextColor(statusColor)

            if (statusCode == OrderStatus.WAIT_PAY.statusCode) {
                updateWaitPayStatusHint(orderDetailData)

                startCountDownUpdateWaitPayDeadline(orderDetailData)
            } else {
                binding.tvOrderStatusDesc.text = statusHint
            }
        }

        binding.tvUsernamePhone.text = "${orderDetailData.receiverName}　${orderDetailData.receiverPhone}"
        binding.tvCurrentAddress.text = orderDetailData.receiverAddress

        val productChildList = orderDetailData.skuList
        logPrint("更新-商品列表---> : size: ${productChildList?.size}")
        // The adapter gets its own data-class copy of the bean, set before submitList so the rows
        // can read it.
        productAdapter.orderDetailBean = orderDetailData.copy()
        productAdapter.submitList(productChildList)

        // 订单号 & 创建时间
        binding.tvOrderNumber.text = orderDetailData.docNo
        binding.tvOrderTime.text = orderDetailData.createDate

        // 商品 - 实付款/可兑积分
        updateProductPricePoint(orderDetailData.payAmount, orderDetailData.type, binding.ivPointsIcon, binding.tvProductTotalPrice, binding.tvPointsUnit)

        // Matched by enum constant name; an unknown or null channel shows "--" below.
        val payChannel = PayChannel.entries.find { it.name == orderDetailData.payChannel }
        val payType = findPayType(orderDetailData.payType)

        binding.tvOrderRemark.text = orderDetailData.remark
        binding.run {
            // The same money check picks both the method label and the source of the channel text:
            // the pay channel for money, the pay type's pointText for points.
            if (checkPayTypeIsMoney(orderDetailData.payType)) {
                // 支付方式 & 支付渠道
                tvPayTypeName.text = getString(com.syvitor.lib_common.R.string.payment_method_yyh)
                binding.tvPayChannel.text = payChannel?.text ?: "--"

            } else {
                // 兑换方式 & 兑换渠道
                tvPayTypeName.text = getString(com.syvitor.lib_common.R.string.redeem_method_yyh)
                binding.tvPayChannel.text = payType?.pointText ?: "--"
            }

            tvPayName.text = if (checkPayTypeIsMoney(orderDetailData.payType)) getString(com.syvitor.lib_common.R.string.payable_amount_yyh) else getString(com.syvitor.lib_common.R.string.payable_point_yyh)

            // 需支付 - 实付款/需兑换积分
            updatePayPricePoint(orderDetailData.payAmount, orderDetailData.payType, binding.ivPointsIcon2, binding.tvPayMoney, binding.tvPointsUnit2)

            // Cancelling is offered only while the order waits for payment.
            if (orderDetailData.status == OrderStatus.WAIT_PAY.statusCode) {
                btnCancelOrder.visible()
            } else btnCancelOrder.gone()
        }
    }

    /** 待付款 - 需要启动倒计时，实时更新状态信息 */
    private fun startCountDownUpdateWaitPayDeadline(orderDetailData: OrderDetailRespBean) {
        // Guards direct calls; updateOrderDetail already calls this only for WAIT_PAY.
        if (orderDetailData.status != OrderStatus.WAIT_PAY.statusCode) return
        val remainTime = orderDetailData.waitPayDeadlineDuration  // 剩余时间，毫秒
        // Milliseconds are rounded up to whole seconds: 90500 ms gives 90.5, then 91 ticks; 0 or a
        // negative duration gives 0 or less, so no countdown starts.
        val sends = ceil(remainTime / 1000f).roundToInt()  // 剩余时间，秒
        if (sends > 0) {
            logPrint("开启倒计时-更新待付款-剩余时间 , sends: $sends ,remainTime: ${remainTime.toDateMinuteSecondZh()}")
            OrderStatus.WAIT_PAY.apply {
                updateStatusTimer?.cancel()
                // Each tick redraws the hint from the same bean. At the end the detail is fetched
                // once at once and once more after 8 s, in a lifecycleScope coroutine that stops
                // with the activity.
                updateStatusTimer = countDown(
                    intervalMillis = 998,
                    timeCount = sends,
                    next = { remain ->
                        updateWaitPayStatusHint(orderDetailData)
                        // The last tick (0) ends the countdown; end would also run when a refresh cancels it.
                        if (remain > 0) return@countDown
                        logPrintD("倒计时结束-更新待付款-剩余时间: ${orderDetailData.waitPayDeadlineDuration.toDateMinuteSecondZh()}")
                        requestOrderDetail()

                        // 8 秒后再请求一次详情
                        lifecycleScope.launch {
                            delay(8_000)
                            requestOrderDetail()
                        }
                    }
                )
            }
        } else updateStatusTimer?.cancel()
    }

    /** 订单状态 == 待付款 -> 更新 xx分xx秒 实时更新 */
    private fun updateWaitPayStatusHint(orderDetailData: OrderDetailRespBean) {
        if (orderDetailData.status != OrderStatus.WAIT_PAY.statusCode) return
        OrderStatus.WAIT_PAY.apply {
            binding.tvOrderStatusDesc.apply {
                // statusHint is a format string with one slot; the formatted remaining time is
                // inserted there and coloured with statusColor.
                val remainTimeText = orderDetailData.waitPayDeadlineDuration.toDateMinuteSecondZh()
                SpannableTextHelper.with(this@OrderDetailActivity)
                    .text(String.format(statusHint, remainTimeText))
                    .color(statusColor, remainTimeText)
                    .into(binding.tvOrderStatusDesc)
            }
        }
    }

    override fun onLazyClick(view: View) {
        when (view.id) {
            R.id.btn_call_service -> {    // 联系客服
                viewModel.callCustomerService()
            }

            R.id.tv_btn_copy -> {
                // 复制订单号
                val str = binding.tvOrderNumber.text.toString().trim()
                if (str.isNotBlank()) {
                    str.copyToClipboard()
                    getStringApp(com.syvitor.lib_common.R.string.copy_success_yyh).toast()
                }
            }

            R.id.btn_cancel_order -> {
                // 取消订单
                CancelOrderDialog.show {
                    requestCancelOrder()
                }
            }
        }
    }

    /** 请求 详情 */
    private fun requestOrderDetail() {
        logPrint("订单详情-requestOrderDetail----> 订单ID: $orderId")
        viewModel.requestOrderDetail(orderId)
    }

    /** 取消订单 */
    private fun requestCancelOrder() {
        viewModel.requestCancelOrder(orderId)
    }
}
