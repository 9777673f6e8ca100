/*
 * Runs a shopping bag screen. It loads the bag items, a paged list of recommended products and the
 * user's addresses through three view models, and it redraws the item list, the empty-bag view,
 * the settlement bar and the address line from each observed result. Quantity edits, selection
 * changes and deletions go to ShoppingBagViewModel, and each reported success reloads the bag and
 * posts a ShoppingBagCountChangeEvent. The settle button turns the selected items into a pre-order
 * request, and the observed pre-order response opens the confirm-order screen. refreshHelper is
 * lateinit and is assigned in initRefresh, so refreshData, onActivityResult and the recommend
 * observer throw if they run before initView.
 */
package com.syvitor.yyh.model_main.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.MainPageType
import com.syvitor.lib_common.bean.request.PreOrderReqBean
import com.syvitor.lib_common.bean.request.SkuReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.BagProductSkuBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.dialog.CommonTextDialog2
import com.syvitor.lib_common.event.ShoppingBagCountChangeEvent
import com.syvitor.lib_common.ext.countDown
import com.syvitor.lib_common.ext.forceHideSoftKeyboard
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.lib_common.ext.toStringOrEmpty
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.util.FullyExpandedLinearLayoutManager
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.KeyBoardUtil
import com.syvitor.lib_common.util.SmartRefreshHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.ShoppingBagListAdapter
import com.syvitor.yyh.model_main.adapter.ShoppingBagRecommendProductAdapter
import com.syvitor.yyh.model_main.databinding.ActivityShoppingBagBinding
import com.syvitor.yyh.model_main.viewmodel.AddressViewModel
import com.syvitor.yyh.model_main.viewmodel.ConfirmOrderViewModel
import com.syvitor.yyh.model_main.viewmodel.ShoppingBagViewModel
import com.syvitor.lib_common.R as CommonR

/**
 * This is the ARouter path the screen is registered under, and navigation by path must use this
 * exact string.
 */
@Route(path = "/model_main/activity/ShoppingBagActivity1")
class ShoppingBagActivity : BaseMVVMActivity<ActivityShoppingBagBinding, ShoppingBagViewModel>() {
    /**
     * Assigned in initView from the included empty-bag layout. It is shown only while the latest
     * bag list is empty.
     */
    private lateinit var llParentEmptyBag: LinearLayoutCompat
    /**
     * Handles pull-to-refresh and load-more for the recommended list only. A refresh also reloads
     * the bag and the addresses through refreshData.
     */
    private lateinit var refreshHelper: SmartRefreshHelper<ProductSkuBean>
    /**
     * Lazy, so the view model is first obtained when setDataListener registers its observer.
     */
    private val addressViewModel: AddressViewModel by lazy { getModel(AddressViewModel::class.java) }
    private val confirmOrderViewModel: ConfirmOrderViewModel by lazy { getModel(ConfirmOrderViewModel::class.java) }

    private val shoppingBagAdapter: ShoppingBagListAdapter by lazy { ShoppingBagListAdapter() }
    private val recommendAdapter: ShoppingBagRecommendProductAdapter by lazy { ShoppingBagRecommendProductAdapter() }

    /**
     * Stays true until the first bag result has been handled. While it is true, that result
     * requests the recommended list, and onActivityResult skips its reload.
     */
    private var isFirstLoadBag = true // 是否是第一次加载购物车商品
    override fun layoutId(): Int = R.layout.activity_shopping_bag

    companion object {
        /**
         * Passed to the address list screen and matched again in onActivityResult.
         */
        const val ADDRESS_LIST_REQ_CODE = 1001
    }

    override fun setDataListener() {
        // An address list result only fills in a default. If selectAddress already holds a value
        // whose string form is not empty, it returns, so a refresh never replaces an address the
        // user picked.
        addressViewModel.addressList.observe(this) {
            if (viewModel.selectAddress.value.toStringOrEmpty().isNotEmpty()) {
                return@observe
            }

            var address: AddressDetailBean? = null
            if (it.isSuccess) {
                val list = it.data?.records ?: arrayListOf()
                logPrint("监听-获取地址列表成功----list.size--->${list.size}")
                // Takes the record with isDefault == 1, or else the first one. For example, [A(0),
                // B(1)] gives B and [A(0), C(0)] gives A. On failure or an empty list the address
                // stays null, and updateAddressUI then shows the empty-address hint.
                address = list.find { address ->
                    address.isDefault == 1
                } ?: list.firstOrNull()
            }
            viewModel.selectAddress.value = address
        }
        viewModel.selectAddress.observe(this) {
            logPrint("监听-地址单选----it---> ${it?.toCompleteAddress()}")
            updateAddressUI(it)
        }

        viewModel.shoppingBagProductResult.observe(this) {
            val list = it.data?.mallSkuList ?: arrayListOf()
            logPrint("监听-获取购物袋商品列表-->  size:${it.data?.mallSkuList?.size}")
            if (it.isSuccess) {
                // The adapter sees isRefreshing as true while the new list is applied. After
                // countDown(100), focus is cleared and the flag is reset.
                shoppingBagAdapter.isRefreshing = true
                shoppingBagAdapter.submitList(list)
                countDown(100) {
                    window.decorView.clearFocus()
                    shoppingBagAdapter.isRefreshing = false
                }
            }

            // 结算栏显示控制
            binding.rvShoppingBagProduct.isVisible = list.isNotEmpty()
            // These visibilities run even on a failed result. There the list falls back to empty
            // unless the data still carries one, so a failure with no data shows the empty view.
            llParentEmptyBag.isVisible = list.isEmpty()
            binding.clBottomSettlementBar.isVisible = list.isNotEmpty()
            updateSelectAllUI()

            // The recommended list reloads only on the first bag load or during a pull-to-refresh.
            // Bag reloads after quantity edits or deletions therefore leave the recommend paging
            // alone.
            if (isFirstLoadBag || binding.refreshLayout.isRefreshing) {
                requestRecommendProductList()
            }
            isFirstLoadBag = false
        }

        viewModel.recordProductList.observe(this) {
            val list = it.data?.records ?: arrayListOf()
            if (it.isSuccess) {
                logPrint("监听-获取购物车推荐列表成功----list.size--->${list.size}")
            }
            // Passes the list together with whether the request failed.
            refreshHelper.updateList(list, !it.isSuccess)
        }

        // A successful quantity or selection update reloads the bag, so totals and selection come
        // back from the server. It also posts a count change event with a null payload.
        viewModel.shoppingBagProductUpdateSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                logPrint("监听-请求更新购物车商品（数量）-成功")
                requestShoppingBagProductList()
                EventBusUtil.postEvent(ShoppingBagCountChangeEvent(null))
            }
        }

        // Works the same way as the update observer, but for a successful deletion.
        viewModel.shoppingBagDeleteSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                logPrint("监听-删除购物车商品成功")
                requestShoppingBagProductList()
                EventBusUtil.postEvent(ShoppingBagCountChangeEvent(null))
            }
        }

        // Only triggers a redraw. The checkbox state itself is recomputed from the adapter items.
        viewModel.selectAllState.observe(this) {
            logPrint("监听-全选--->$it")
            updateSelectAllUI()
        }

        // Only a non-null pre-order response opens the confirm-order screen.
        confirmOrderViewModel.preOrderRespBean.observe(this) {
            logPrint("监听-预订单：skuList.size: ${it?.mallSkuList?.size}")
            it?.also { preOrderRespBean ->
                JumpUtil.jumpToConfirmOrder(preOrderRespBean, true)
            }
        }
    }

    override fun initView() {
        binding.listener = this
        binding.titleBar.setOnBackClickListener {
            finish()
        }

        // The include binding is typed nullable, so !! makes a missing include fail here at
        // startup.
        llParentEmptyBag = binding.includeEmptyShoppingBag!!.llParentEmptyBag
        binding.includeEmptyShoppingBag!!.listener = this
        initShoppingBagRecyclerView()
        initRecommendProductRecyclerView()
        initRefresh()

        setupHideKeyboardOnTouch(binding.clContent) // 触摸内容区域时隐藏软键盘

        // 全选点击
        binding.cbSelectAll.setOnManualCheckedChangeListener { _, isChecked ->
            logPrint("点击-全选--->$isChecked")
            // Sends the whole current item list with 1 for select all or 0 for clear all. The UI
            // then follows from the reloaded bag.
            val list = shoppingBagAdapter.items
            viewModel.shoppingCartUpdate(list, if (isChecked) 1 else 0)
        }

        // 软键盘监听
        KeyBoardUtil.setOnSoftKeyBoardChangeListener(this, {}, {
            logPrintD("软键盘关闭")
            window.decorView.clearFocus()

            // When the keyboard closes, a typed quantity still pending at selectInputPosition is
            // committed. The count listener is called with a null input source, which skips its
            // keyboard branch and calls shoppingCartUpdate. -1 means nothing is pending, and the
            // position is reset afterwards so the same value is not sent twice.
            if (shoppingBagAdapter.selectInputPosition != -1) {
                shoppingBagAdapter.items.getOrNull(shoppingBagAdapter.selectInputPosition)?.also { bean ->
                    logPrint("软键盘关闭---更新购物袋商品（数量）--->${bean.inputCount}")
                    shoppingBagAdapter.onSkuCountChangeListener?.invoke(
                        null,
                        shoppingBagAdapter.selectInputPosition,
                        bean,
                        bean.inputCount, null
                    )
                    shoppingBagAdapter.selectInputPosition = -1
                }
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Starts every initial request once the base class has done its own loading.
        refreshData()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logPrint("onActivityResult----resultCode--->$resultCode")
        // From the address list, a returned AddressDetailBean under
        // "key_confirm_order_select_address" becomes the selected address. A cancel or a missing
        // extra keeps the current one.
        when (requestCode) {
            ADDRESS_LIST_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    data?.also { intent ->
                        intent.getParcelableExtra<AddressDetailBean>("key_confirm_order_select_address")
                            .also {
                                logPrint("onActivityResult----bean--->$it")
                                it?.also { bean ->
                                    viewModel.selectAddress.value = bean
                                }
                            }
                    }
                } else {
                    logPrint("onActivityResult----非选中-返回")
                }
            }
        }

        // After the first load, returning for any request code resets the recommend status and
        // reloads the bag, so changes made on other screens show up.
        if (!isFirstLoadBag) {
            refreshHelper.setStatusRefresh()
            requestShoppingBagProductList()
        }
    }

    private fun initRefresh() {
        // Wires the helper to recommendAdapter and the refresh layout. Refresh reloads everything,
        // and load-more asks for the helper's current pageIndex.
        refreshHelper = SmartRefreshHelper(
            this,
            recommendAdapter,
            binding.clContent,
            binding.rvRecommendProduct,
            null,
            binding.refreshLayout
        ).apply {
            setOnRefreshListener {
                refreshData()
            }
            setOnLoadMoreListener {
                requestRecommendProductList(pageIndex)
            }
        }
    }

    /** 购物车商品列表 */
    private fun initShoppingBagRecyclerView() {
        binding.rvShoppingBagProduct.apply {
            adapter = shoppingBagAdapter
            layoutManager = FullyExpandedLinearLayoutManager(this@ShoppingBagActivity)
        }

        // Tapping an item opens its product detail by mallSkuId.
        shoppingBagAdapter.onParentViewClickListener = { _, _, item ->
            logPrint("点击-购物袋商品(跳转商品详情页)--->${item.mallSkuId}")
            JumpUtil.jumpToProductDetail(item.mallSkuId)
        }

        // 商品：  1. 增加（+按钮，手动输入）  2. 减少（-按钮，手动输入）
        shoppingBagAdapter.onSkuCountChangeListener = { _, _, skuData, num, inputSource ->
            logPrint("监听-购物车商品数量变化（加/减按钮，输入框）---> num: $num")

            if (KeyBoardUtil.isKeyboardShow(this) && inputSource != null) {
                // If the keyboard is open and the change came with an input source, only the
                // keyboard is hidden. The keyboard-close listener in initView then sends the typed
                // count. Button presses, or calls with a null source, update straight away with
                // num.
                forceHideSoftKeyboard()
            } else {
                viewModel.shoppingCartUpdate(skuData, num)
            }
        }

        // 默认选中点击
        shoppingBagAdapter.onBtnDefaultCheckListener = { _, _, item, isChecked ->
            logPrint("监听-点击购物车商品默认选中--->$isChecked")
            viewModel.shoppingCartUpdate(item, item.num)
        }

        // 删除商品
        shoppingBagAdapter.onBtnDeleteClickListener = { _, position, item ->
            showDeleteProductDialog(item, position)
        }
    }

    /** 推荐商品列表 */
    private fun initRecommendProductRecyclerView() {
        binding.rvRecommendProduct.apply {
            adapter = recommendAdapter
            // A two-column vertical staggered grid.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        // getItem can return null, and then the tap does nothing.
        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.also { item ->
                logPrint("点击-推荐商品--->${item.mallSkuId}")
                JumpUtil.jumpToProductDetail(item.mallSkuId)
            }
        }
    }

    /** 弹窗-确认删除 */
    private fun showDeleteProductDialog(bean: BagProductSkuBean, position: Int) {
        // Deletion happens only through the positive button, by mallSkuId. The position is only
        // logged.
        logPrint("弹窗-确认删除商品--->${bean.skuName} , position:$position")
        CommonTextDialog2.Builder()
            .setTitle(getStringApp(CommonR.string.warm_reminder_yyh))
            .setMessage(getStringApp(CommonR.string.delete_product_confirm_hint_yyh))
            .setPositiveButton {
                logPrint("点击-确定(删除) --> mallSkuId:${bean.mallSkuId}")
                viewModel.requestDeleteShoppingBagProduct(bean.mallSkuId)
            }
            .setNegativeButton {
                logPrint("点击-取消")
            }
            .build().also {
                it.show()
            }
    }

    // 更新地址UI
    private fun updateAddressUI(bean: AddressDetailBean?) {
        logPrint("更新地址----bean--->${bean?.toJsonString()}")

        // A null bean shows the empty-address hint. Otherwise the address field is formatted into
        // the deliver-to string.
        val addressText = bean?.let {
            getString(
                CommonR.string.deliver_to_address_hint_yyh,
                it.address
            )
        } ?: getString(CommonR.string.empty_address_hint_2_yyh)

        binding.tvAddress.setText(addressText, TextView.BufferType.NORMAL) // 收货地址
    }

    // 更新全选UI，总价
    private fun updateSelectAllUI() {
        // Reads the adapter's current items, so it must run after submitList.
        val list = shoppingBagAdapter.items
        // 是否全选
        val checkedAll = list.isNotEmpty() && list.all {
            it.selected == 1
        }
        // 是否有选中
        val checkedAny = list.any {
            it.selected == 1
        }

        // 结算-优惠文字显示
        binding.tvDiscountPrice.isVisible = checkedAny

        // 全选状态
        binding.cbSelectAll.setCheckedUI(checkedAll)

        // Totals come from the last server result, not from the adapter items. If that result has
        // no data, the price texts keep their previous values.
        viewModel.shoppingBagProductResult.value?.data?.also {
            with(binding) {
                tvTotalPrice.setText(
                    it.totalSettlementPrice.toMoney() // 总价（选中商品）
                )

                // 共xx件满减
                tvDiscountPrice.setText(
                    getString(
                        CommonR.string.shopping_bag_discount_hint_yyh,
                        it.selectedNum,
                        it.preferentialAmount.toMoney(),
                    )
                )
            }
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            // 跳转商城
            R.id.tv_btn_jump_mall -> {
                logPrint("点击-跳转商城")
                JumpUtil.jumpToMain(MainPageType.MALL)
            }

            // 收货地址
            R.id.ll_address_bar -> {
                logPrint("点击-地址")
                JumpUtil.jumpToAddressList(true, ADDRESS_LIST_REQ_CODE)
            }

            // 结算
            R.id.tv_btn_settlement -> {
                logPrint("点击-结算--> 请求预订单--> 跳转确认订单")
                // Only items with selected == 1 are settled. An empty selection shows a toast, and
                // return leaves onLazyClick without sending a request.
                val selected = shoppingBagAdapter.items
                    .filter { it.selected == 1 }
                    .also {
                        if (it.isEmpty()) {
                            logPrint("购物袋选中商品空，提示toast")
                            getStringApp(CommonR.string.shopping_bag_select_empty_hint_yyh).toast()
                            return
                        }
                    }

                // Each item is sent as its mallSkuId and its current num.
                requestPreOrder(selected.map { bean ->
                    SkuReqBean(
                        bean.mallSkuId,
                        bean.num,
                    )
                }.toMutableList())
            }
        }
    }

    /**
     * The status is reset first, then the bag, the first page of recommendations and the addresses
     * are requested. The results arrive through the observers in setDataListener.
     */
    private fun refreshData() {
        refreshHelper.setStatusRefresh()
        requestShoppingBagProductList()
        requestRecommendProductList()
        requestGetAddressList()
    }

    /**
     * Fetches page 1 with a page size of 9999, so the default-address search sees the whole list
     * in one page.
     */
    private fun requestGetAddressList(currentPage: Int = 1, pageSize: Int = 9999) {
        addressViewModel.requestGetAddressList(currentPage, pageSize)
    }

    private fun requestShoppingBagProductList() {
        viewModel.requestShoppingBagProductList()
    }

    /**
     * Defaults to page 1 with 20 items. Load-more passes the helper's pageIndex instead.
     */
    private fun requestRecommendProductList(currentPage: Int = 1, pageSize: Int = 20) {
        viewModel.requestRecommendProductList(
            currentPage, pageSize
        )
    }

    private fun requestPreOrder(list: MutableList<SkuReqBean>) {
        // Wraps the SKU list in a PreOrderReqBean. The response reaches the preOrderRespBean
        // observer, which handles the navigation.
        val reqBean = PreOrderReqBean(list)
        confirmOrderViewModel.requestPreOrder(reqBean)
    }
}
