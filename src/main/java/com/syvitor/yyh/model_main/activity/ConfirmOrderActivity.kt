/*
 * Shows a checkout screen built from a pre-order taken from the launching intent. It lists the
 * SKUs, fills in the price totals, and lets the user pick a delivery address and a payment channel
 * before submitting the order. initView sets up the list, the prices and the pay radio group, then
 * requests the address list. setDataListener connects the address results, the address-picker
 * result, remark edits and order creation through LiveData on ConfirmOrderViewModel. Submitting
 * builds an OrderAddReqBean, and once an order id is posted back, PayViewModel is asked to pay it.
 */
package com.syvitor.yyh.model_main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.PayChannel
import com.syvitor.lib_common.bean.request.OrderAddReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.PreOrderRespBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.FullyExpandedLinearLayoutManager
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.widget.SpaceItemDecoration
import com.syvitor.yyh.model_main.adapter.ConfirmOrderProductAdapter
import com.syvitor.yyh.model_main.databinding.ActivityConfirmOrderBinding
import com.syvitor.yyh.model_main.dialog.InputRemarkDialog
import com.syvitor.yyh.model_main.viewmodel.AddressViewModel
import com.syvitor.yyh.model_main.viewmodel.ConfirmOrderViewModel
import com.syvitor.yyh.model_main.viewmodel.PayViewModel

/**
 * 描述说明：确认订单页面
 */

@Route(path = "/model_main/activity/ConfirmOrderActivity")
class ConfirmOrderActivity : BaseMVVMActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel>() {

    /**
     * Filled from the intent extra key_confirm_order_preorder. When it is null, the product list
     * and price fields stay unfilled and the order is sent with an empty SKU list.
     */
    @JvmField
    var preOrderReqBean: PreOrderRespBean?=null

    /**
     * Sent as shoppingCartSettle in the order request; false unless the launching intent sets it.
     */
    @JvmField
    var isFromShoppingBag:Boolean=false

    /**
     * Both view models are resolved lazily through getModel. addressViewModel supplies the address
     * list, and payViewModel starts payment once an order id arrives.
     */
    val addressViewModel:AddressViewModel by lazy { getModel(AddressViewModel::class.java) }
    val payViewModel:PayViewModel by lazy { getModel(PayViewModel::class.java) }

    val productAdapter=ConfirmOrderProductAdapter()

    override fun layoutId(): Int  = com.syvitor.yyh.model_main.R.layout.activity_confirm_order

    override fun initView() {
        binding.listener=this
        binding.titleBar.setOnBackClickListener { finish() }

        initProductRecycleView()
        initPriceDetails()

        binding.rgPayType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId==com.syvitor.yyh.model_main.R.id.rb_wx_pay){
                viewModel.selectPayChannel.value=PayChannel.WECHAT_APP
            }else if (checkedId==com.syvitor.yyh.model_main.R.id.rb_alipay){
                viewModel.selectPayChannel.value=PayChannel.ALIPAY_NATIVE
            }
        }
        // Checking Alipay here fires the listener above, so selectPayChannel starts as
        // ALIPAY_NATIVE.
        binding.rgPayType.check(com.syvitor.yyh.model_main.R.id.rb_alipay)

        // Asks for one page of up to 9999 records, so the default-address search in
        // setDataListener scans that single page.
        requestGetAddressList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logPrint("onActivityResult----resultCode--->${resultCode}")
        // Only the address picker's result is handled. A RESULT_OK that lacks the
        // key_confirm_order_select_address extra leaves the current address unchanged.
        if (requestCode== ADDRESS_LIST_REQ_CODE){
            if (resultCode== Activity.RESULT_OK){
                if (data!=null){
                    val bean=data.getParcelableExtra<AddressDetailBean>("key_confirm_order_select_address")
                    logPrint("onActivityResult----bean--->${bean}")
                    if (bean!=null){
                        // Setting this value triggers the selectAddress observer, which redraws
                        // the address card.
                        viewModel.selectAddress.value=bean
                    }
                }
            }else{
                logPrint("onActivityResult----非选中-返回")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setDataListener() {
        // Picks the first record with isDefault == 1, otherwise the first record. For example,
        // [A(0), B(1)] selects B, while [A(0), C(0)] selects A. A failed or empty result posts
        // null and shows the empty-address card. Each new list result replaces any address already
        // chosen.
        addressViewModel.addressList.observe(this) { bean ->
            var selectAddress:AddressDetailBean?=null
            if (bean.isSuccess){
                val list= bean.data?.records ?: emptyList()
                logPrint("监听-获取地址列表成功----list.size--->${list.size}")
                for (address in list) {
                    if (address.isDefault== 1){ // 是默认地址
                        selectAddress=address
                        break
                    }
                }
                if (null== selectAddress){
                    selectAddress=list.firstOrNull()
                }
            }
            viewModel.selectAddress.value=selectAddress
        }
        // The remark is read back from the view model instead of from the observed value, so both
        // paths to updateOrderRemark show the same text.
        viewModel.inputRemarkText.observe(this) {
            logPrint("监听-订单备注----it--->${it}")
            updateOrderRemark()
        }

        viewModel.selectPayChannel.observe(this) {
            logPrint("监听-支付方式单选----it--->${it.name}")
        }
        viewModel.selectAddress.observe(this) {
            logPrint("监听-地址单选----it---> ${it?.toCompleteAddress()}")
            updateAddressUI(it)
        }

        // A null orderId skips payment. The channel is read from viewModel.addOrderReqBean, not
        // from the current radio choice.
        viewModel.addOrderResult.observe(this) { orderId ->
            val payChannel= viewModel.addOrderReqBean?.payChannel
            logPrint("监听-添加订单成功----> orderId: ${orderId} , payChannel: ${payChannel}")
            orderId?.let { payViewModel.requestApiPay(orderId = orderId, payChannel = payChannel) }
        }
    }

    private fun initProductRecycleView(){
        binding.rvProduct.layoutManager=FullyExpandedLinearLayoutManager(this)
        binding.rvProduct.adapter=productAdapter
        binding.rvProduct.addItemDecoration(SpaceItemDecoration(10.dp(),mutableListOf(),true))
        preOrderReqBean?.let { preOrder ->
            val tempSkuList= preOrder.mallSkuList ?: emptyList()
            // An empty or null SKU list leaves the adapter untouched. The log reads num only from
            // the first SKU.
            if (tempSkuList.isNotEmpty()){
                logPrint("刷新-商品列表----list.size--->${tempSkuList.size} , 商品数量-num: ${tempSkuList[0].num}")
                productAdapter.submitList(tempSkuList)

            }
        }
    }

    private fun initPriceDetails(){
        preOrderReqBean?.let { preOrder ->
            binding.tvTotalPrice.text= (preOrder.totalOriginalPrice ?: 0.0).toMoney()
            updateOrderRemark()

            // Counts SKU entries, not the sum of their num quantities; two SKUs with num 3 each
            // give 2.
            val totalCount= preOrder.mallSkuList?.size ?:0
            binding.tvTotalCount.text=getString(com.syvitor.lib_common.R.string.total_amount_hint1_yyh,totalCount)
            binding.tvSubtotalMoney.text=(preOrder.totalSettlementPrice ?: 0.0).toMoney()
            binding.tvTotalAmount.text=(preOrder.totalSettlementPrice ?: 0.0).toMoney()
        }
    }

    private fun updateAddressUI(bean: AddressDetailBean?){
        logPrint("更新地址----bean--->${bean?.toJsonString()}")
        bean?.let {
            binding.clAddressEmpty.visibility=View.GONE
            binding.clAddressSelect.visibility=View.VISIBLE
            // The name and phone are joined by a full-width space.
            binding.tvUsernamePhone.text=it.contactName+"　"+it.contactPhone
            binding.tvCurrentAddress.text=it.toCompleteAddress()
        } ?: run {
            binding.clAddressEmpty.visibility=View.VISIBLE
            binding.clAddressSelect.visibility=View.GONE
        }
    }

    private fun updateOrderRemark(){
        // A null remark is shown as empty. The displayed text is trimmed, but requestAddOrder
        // sends the untrimmed value.
        val remark=viewModel.inputRemarkText.value?.trim()?.toString() ?:""
        binding.tvOrderRemark.text=remark
    }


    override fun onLazyClick(v: View) {
        when(v.id){
            com.syvitor.yyh.model_main.R.id.cl_address_empty -> {
                logPrint("[点击-添加地址]")
                // Both address cards open the same list with ADDRESS_LIST_REQ_CODE, the code that
                // onActivityResult matches.
                JumpUtil.jumpToAddressList(isFromConfirmOrder = true, requestCode = ADDRESS_LIST_REQ_CODE) // 跳转添加地址
            }
            com.syvitor.yyh.model_main.R.id.cl_address_select -> {
                logPrint("[点击-选择地址]")
                JumpUtil.jumpToAddressList(isFromConfirmOrder = true, requestCode = ADDRESS_LIST_REQ_CODE) // 跳转地址列表单选
            }
            com.syvitor.yyh.model_main.R.id.ll_order_remark -> {
                logPrint("[点击-订单备注]")
                // The dialog is given the view model, and changes to inputRemarkText are redrawn
                // by the observer in setDataListener.
                InputRemarkDialog(viewModel).show() // 输入备注
            }
            com.syvitor.yyh.model_main.R.id.ll_wx_pay -> {
                logPrint("[点击选择-微信支付]")
                // Clicking the row checks its radio button, which updates selectPayChannel through
                // the group listener.
                binding.rgPayType.check(com.syvitor.yyh.model_main.R.id.rb_wx_pay)
            }
            com.syvitor.yyh.model_main.R.id.ll_alipay -> {
                logPrint("[点击选择-支付宝支付]")
                binding.rgPayType.check(com.syvitor.yyh.model_main.R.id.rb_alipay)
            }
            com.syvitor.yyh.model_main.R.id.btn_submit_order -> {
                // 点击--订单提交
                if (checkSubmitOrder()){
                    // Nothing is sent unless an address is selected.
                    requestAddOrder()
                }
            }
        }
    }

    private fun requestGetAddressList(currentPage:Int= 1, pageSize:Int= 9999){
        addressViewModel.requestGetAddressList(
            currentPage = currentPage,
            pageSize = pageSize
        )
    }

    private fun requestAddOrder(){
        // Each pre-order SKU is converted with toSkuReqBean.
        val skuList= preOrderReqBean?.mallSkuList?.map { it.toSkuReqBean() } ?: emptyList()

        val address= viewModel.selectAddress.value

        // The empty-string fallbacks are not reached on submit, since checkSubmitOrder already
        // requires an address.
        val contactName= address?.contactName ?: ""
        val contactPhone= address?.contactPhone ?: ""
        val detailedAddress= address?.toCompleteAddress() ?: ""

        val remark= viewModel.inputRemarkText.value ?: ""

        // Falls back to ALIPAY_NATIVE when no channel is set.
        val payChannel= viewModel.selectPayChannel.value?.name ?: PayChannel.ALIPAY_NATIVE.name

        val orderAddReqBean=OrderAddReqBean(
            mallSkuList = skuList.toMutableList(),
            receiverName = contactName,
            receiverPhone = contactPhone,
            receiverAddress = detailedAddress,
            payType = "BHT",
            payChannel = payChannel,
            remark = remark,
            shoppingCartSettle = isFromShoppingBag
        )
        // The order id comes back through addOrderResult, which starts payment.
        viewModel.requestAddOrder(orderAddReqBean)
    }

    /**
     * Only the address is checked; when it is missing, a hint toast is shown.
     */
    private fun checkSubmitOrder():Boolean{
        if (null== viewModel.selectAddress.value){
            getString(com.syvitor.lib_common.R.string.select_address_hint_yyh).toast()
            return false
        }
        return true
    }

    companion object{
        /**
         * Request code shared by the address-list jumps and onActivityResult.
         */
        const val ADDRESS_LIST_REQ_CODE=1001

    }
}
