/*
 * Shows a bottom-anchored purchase sheet for one SKU, where the user picks a quantity and then
 * either adds it to the shopping bag or goes straight to order confirmation. The quantity edit box
 * is the only way the count changes. Typing and the minus/plus buttons all go through its text
 * watcher, which writes the parsed number into BuyProductViewModel.buyProductCount. Every request
 * reads that value back, falling back to 1 when it is null. Add-to-bag goes through
 * BuyProductViewModel and buy-now through ConfirmOrderViewModel, and the observers registered in
 * initDataListener react to their results.
 */
package com.syvitor.yyh.model_main.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.bean.ProductSpecBean
import com.syvitor.lib_common.bean.request.AddShoppingCartReqBean
import com.syvitor.lib_common.bean.request.PreOrderReqBean
import com.syvitor.lib_common.bean.request.SkuReqBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.event.ShoppingBagCountChangeEvent
import com.syvitor.lib_common.ext.dismissLoading
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.setDeleteLineVisible
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toInputProductCount
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.util.FullyExpandedLinearLayoutManager
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.TypeFaceHelper
import com.syvitor.yyh.model_main.R as MainR
import com.syvitor.yyh.model_main.adapter.ProductSpecAdapter
import com.syvitor.yyh.model_main.databinding.DialogBuyProductBinding
import com.syvitor.yyh.model_main.viewmodel.BuyProductViewModel
import com.syvitor.yyh.model_main.viewmodel.ConfirmOrderViewModel
import com.syvitor.yyh.model_main.viewmodel.ProductDetailViewModel
import kotlin.math.roundToInt

/**
 * productBean supplies the cover, name, prices, spec text and the mallSkuId sent with both
 * requests.
 */
class BuyProductDialog(
    val productBean: ProductSkuBean,
    val detailViewModel: ProductDetailViewModel? = null
) : BaseDialogFragment<DialogBuyProductBinding>() {

    /**
     * Both view models are obtained lazily through getModel, so they are created on first access
     * rather than at construction.
     */
    private val viewModel by lazy { getModel(BuyProductViewModel::class.java) }
    private val confirmOrderViewModel by lazy { getModel(ConfirmOrderViewModel::class.java) }
    private val specAdapter = ProductSpecAdapter()

    init {
        // Swipe dismissal is enabled here, while touchOutsideCancelable below stops taps outside
        // the sheet from closing it.
        setSwipeDismissEnable()
    }

    override fun layoutId() = MainR.layout.dialog_buy_product

    override fun dialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * The dp_444 dimension comes back in pixels as a Float and is rounded because the window
     * height must be an Int.
     */
    override fun dialogHeight() = resources.getDimension(R.dimen.dp_444).roundToInt()

    override fun gravity() = Gravity.BOTTOM

    override fun theme() = R.style.DialogYYH_BottomAnimSlide

    override fun touchOutsideCancelable() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initDataListener() {
        with(viewModel) {
            addProductToBagSuccess.observe(this@BuyProductDialog) { success ->
                dismissLoading()
                if (success) {
                    addBagSuccessText.toast()
                    dismissSafely()
                    //更新购物袋数量
                    EventBusUtil.postEvent(ShoppingBagCountChangeEvent(null))
                }
            }
            btnMinusEnable.observe(this@BuyProductDialog) {
                // The !! means a null posted to btnMinusEnable or btnPlusEnable would throw here.
                binding.ivMinus.isEnabled = it!!
            }
            btnPlusEnable.observe(this@BuyProductDialog) {
                binding.ivPlus.isEnabled = it!!
            }
        }
        confirmOrderViewModel.preOrderRespBean.observe(this) {
            logPrint("监听-预订单：skuList.size: ${it?.mallSkuList?.size}")
            // A null pre-order response is only logged; a non-null one opens the confirm-order
            // screen and closes the sheet.
            if (it != null) {
                JumpUtil.jumpToConfirmOrder(it)
                dismissSafely()
            }
        }
    }

    override fun initView() {
        logPrint("initView---> ${this::class.simpleName}")
        binding.listener = this

        setupHideKeyboardOnTouch(binding.llContent, binding.rvProductSpecs)

        binding.etBuyCount.typeface = TypeFaceHelper.commonSemiBoldFont
        binding.ivCover.loadProductCoverImage(productBean.skuCoverPic.toCompleteHttpUrl())

        binding.tvProductName.text = productBean.skuName
        binding.tvProductPrice.text = productBean.skuPrice.toMoney()
        binding.tvOriginalPrice.text = productBean.skuCrossedPrice.toMoney()
        binding.tvOriginalPrice.setDeleteLineVisible()

        initRecyclerViewSpec()

        binding.etBuyCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                // A typed "0" is replaced with "1" and the handler returns early. That setText
                // re-enters this watcher with "1", which then stores 1 in the view model.
                if (str == "0") {
                    binding.etBuyCount.setText("1")
                    return
                }
                val num = str.toInputProductCount()
                viewModel.buyProductCount.value = num
            }
        })
        // This runs after the watcher is attached, so the starting count of 1 reaches
        // buyProductCount by the same path as user input.
        binding.etBuyCount.setText("1")
    }

    val addBagSuccessText: String by lazy { getString(R.string.add_to_shopping_bag_success) }
    /**
     * This is the step size used by the minus and plus buttons.
     */
    var incrementValue = 1
    var countMin = 1

    /**
     * 规格列表
     */
    private fun initRecyclerViewSpec() {
        // skuSpec is split on commas into one row per part, so "red,large" becomes two spec rows.
        val specList = productBean.skuSpec.split(",").map { ProductSpecBean(it) }.toMutableList()
        binding.rvProductSpecs.apply {
            layoutManager = FullyExpandedLinearLayoutManager(context)
            adapter = specAdapter
        }
        specAdapter.submitList(specList)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            MainR.id.iv_close_dialog -> dismissSafely()
            MainR.id.iv_minus -> {
                //减
                logPrintD("点击--减")
                val num = viewModel.buyProductCount.value ?: 1
                // The count only goes down while it is above 1. With a step of 1, a count of 2
                // becomes 1 and a count of 1 stays as it is. The button sets the text rather than
                // the view model, so the watcher still does the parsing and storing.
                if (num > 1) binding.etBuyCount.setText((num - incrementValue).toString())
            }
            MainR.id.iv_plus -> {
                //加
                logPrintD("点击--加")
                val num = viewModel.buyProductCount.value ?: 1
                // The count only goes up while it is below Constant.ADD_PRODUCT_MAX_COUNT. As with
                // minus, the new value travels through the edit box and its watcher.
                if (num < Constant.ADD_PRODUCT_MAX_COUNT) binding.etBuyCount.setText((num + incrementValue).toString())
            }
            MainR.id.btn_add_to_bag -> {
                //添加购物袋
                logPrintD("点击--添加购物袋")
                requestAddProductToBag(
                    AddShoppingCartReqBean(
                        productBean.mallSkuId,
                        viewModel.buyProductCount.value ?: 1
                    )
                )
            }
            MainR.id.btn_buy_now -> {
                //立即购买
                logPrintD("点击--立即购买")
                requestPreOrder(SkuReqBean(productBean.mallSkuId, viewModel.buyProductCount.value ?: 1))
            }
        }
    }

    /**
     * 添加商品进购物袋
     * @param bean'商品skuId',
    shoppingCartNum  '商品数量数字类型'
     */
    private fun requestAddProductToBag(bean: AddShoppingCartReqBean) {
        viewModel.requestAddProductToBag(bean)
    }

    /**
     * 提交商品信息获取返回预订单信息
     */
    private fun requestPreOrder(bean: SkuReqBean) {
        // Buy-now sends a pre-order whose list holds just this one SKU and its quantity.
        val reqBean = PreOrderReqBean(mutableListOf(bean))
        confirmOrderViewModel.requestPreOrder(reqBean)
    }

}
