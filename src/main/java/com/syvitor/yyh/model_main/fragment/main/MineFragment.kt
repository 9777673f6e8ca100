/*
 * The "Mine" tab shows a user info bar for the logged-in or logged-out state, co-creation and
 * equity point values, a top tab row with badge counts, and an app list. Data flows one way:
 * onVisibleLoadData, pull-to-refresh or an EventBus event calls a viewModel request, and the
 * LiveData observers set up in setDataListener then call updateDataUI or updateMsgCount, which
 * push values into the views and adapters. Login state comes from Common.isLogin(), and the
 * displayed user fields come from MySpHelper rather than from the observed values. initView must
 * run before updateDataUI, because clUserInfoBarLoginAlready is lateinit.
 */
package com.syvitor.yyh.model_main.fragment.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.base.fragment.BaseMVVMFragment
import com.syvitor.lib_common.bean.AppItemBean
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.event.LoginStateChangeEvent
import com.syvitor.lib_common.event.MyOrderListChangeEvent
import com.syvitor.lib_common.event.ShoppingBagCountChangeEvent
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.uniapp.UniappUtil
import com.syvitor.lib_common.util.FormatUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.SizeUtil
import com.syvitor.lib_common.util.GlideUtil
import com.syvitor.lib_common.util.anim.setElasticAnimation
import com.syvitor.lib_common.widget.NoScrollLinearLayoutManager
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.MineAppItemAdapter
import com.syvitor.yyh.model_main.adapter.MineTopTabItemAdapter
import com.syvitor.yyh.model_main.databinding.FragmentMineBinding
import com.syvitor.yyh.model_main.viewmodel.MainViewModel
import com.syvitor.yyh.model_main.viewmodel.OrderListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/model_main/fragment/MineFragment")
class MineFragment : BaseMVVMFragment<FragmentMineBinding, MainViewModel>() {

    /**
     * Created on first access through getModel; only requestGetOrderList reads it.
     */
    private val orderViewModel by lazy { getModel(OrderListViewModel::class.java) }

    private var isLoginChangeObserver: Observer<Boolean>? = null
    private var shoppingBagCountChangeObserver: Observer<Int>? = null
    override fun layoutId() = R.layout.fragment_mine
    /**
     * Assigned in initView from the included login bar; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clUserInfoBarLoginAlready: ConstraintLayout

    override fun setDataListener() {
        //获取用户信息详情
        viewModel.getUserInfoDetail.observe(this) {
            logPrint("监听-获取用户信息：${it?.toJsonString()}")
            binding.refreshLayout.finishRefresh()
            it?.let {
                updateDataUI(Common.isLogin())
            }
        }
        //获取购物袋-商品数量
        viewModel.shoppingBagSkuNumber.observe(this) {
            logPrint("监听-获取购物袋-商品数量：${it}")
            // Index 0 is the shopping bag tab, so the returned SKU count becomes that tab's badge.
            it?.let { updateMsgCount(0, it) }
        }
        //获取客服二维码图片
        viewModel.dataDictionaryResult.observe(this) {
            // A result that arrives while the fragment is hidden is dropped, so switching tabs
            // before the response does not open the customer-service image.
            if (!isFragmentVisible) return@observe
            logPrint("监听-获取客服二维码图片：${it?.toJsonString()}")
            it?.let {
                // Only the first dictionary entry is checked, and it is used only when its type is
                // SERVICE_QR_CODE; any other type is ignored.
                if (it.isNotEmpty()) {
                    val bean = it[0]
                    if (bean.type == DataDictionaryType.SERVICE_QR_CODE.value) {
                        val previewUrl = bean.img.toCompleteHttpUrl()
                        JumpUtil.jumpToCustomerServiceImage(previewUrl)
                    }
                }
            }
        }
    }

    override fun initView() {
        logPrint("initView---> " + this::class.simpleName)
        binding.listener = this
        binding.layoutAlreadyLoginInfoBar.listener = this
        this.clUserInfoBarLoginAlready = binding.layoutAlreadyLoginInfoBar.clUserInfoBarLoginAlready
        // 根据登录状态切换顶部用户信息栏
        if (Common.isLogin()) {
            binding.clUserInfoBarNoLogin.isVisible = false
            clUserInfoBarLoginAlready.isVisible = true
        } else {
            binding.clUserInfoBarNoLogin.isVisible = true
            clUserInfoBarLoginAlready.isVisible = false
        }
        initTopTabRecyclerView()
        initMyAppRecyclerView()
        initRefresh()
    }


    /**
     * 可见时加载数据
     */
    override fun onVisibleLoadData() {
        // Cached data is drawn first so the screen fills at once. When logged out, no request is
        // made and no observer will fire, so the refresh is finished here directly.
        updateDataUI(Common.isLogin())
        if (Common.isLogin()) {
            //获取用户信息详情
            requestGetUserInfoDetail()
            //获取购物袋-商品数量
            requestGetShoppingBagSkuNumber()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置下拉刷新
     */
    private fun initRefresh() {
        // Pull-to-refresh reuses the same load path as becoming visible.
        binding.refreshLayout.setOnRefreshListener {
            onVisibleLoadData()
        }
    }

    /**
     * Tab positions 0, 1 and 2 open the shopping bag, orders and settings. Badge counts live at 0
     * (bag SKUs) and 1 (pre-send orders).
     */
    val topTabItemAdapter by lazy {
        MineTopTabItemAdapter()
    }


    private fun initTopTabRecyclerView() {
        context?.let { ctx ->
            binding.rvTabList.apply {
                adapter = topTabItemAdapter
                layoutManager = NoScrollLinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
                setItemViewCacheSize(3) //设置缓存数目
                topTabItemAdapter.setOnItemClickListener { _, _, position ->
                    if (!Common.isLogin()) {
                        JumpUtil.jumpToLogin()
                        return@setOnItemClickListener
                    }
                    // Positions other than 0 to 2 do nothing.
                    when (position) {
                        0 -> {
                            logPrint("点击了购物袋")
                            JumpUtil.jumpToShoppingBag()
                        }

                        1 -> {
                            logPrint("点击了我的订单")
                            JumpUtil.jumpToOrderList()
                        }

                        2 -> {
                            logPrint("点击了设置")
                            JumpUtil.jumpToSettings()
                        }
                    }
                }
            }
        }
    }

    val myAppListAdapter by lazy {
        MineAppItemAdapter()
    }

    private fun initMyAppRecyclerView() {
        context?.let { ctx ->
            binding.rvMyApp.apply {
                adapter = myAppListAdapter
                layoutManager = NoScrollLinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
                myAppListAdapter.setOnItemClickListener { _, _, position ->
                    val itemType = myAppListAdapter.getItem(position)?.type
                    when (itemType) {
                        AppItemBean.Type.CO_CREATE_BETTER -> {
                            logPrint("点击-共创美好")
                            UniappUtil.openUniApp("YOUR_UNI_APP_ID_CO_CREATE")
                        }

                        AppItemBean.Type.CO_CREATE_LIFE -> {
                            // The uni-app opens inside also after logging, with the same id used
                            // for CO_CREATE_BETTER.
                            logPrint("共创生活").also { UniappUtil.openUniApp("YOUR_UNI_APP_ID_CO_CREATE") }
                        }

                        AppItemBean.Type.DISCOVER_BRAND -> {
                            logPrint("点击-发现品牌")
                            UniappUtil.openUniApp("YOUR_UNI_APP_ID_DISCOVER_BRAND")
                        }

                        AppItemBean.Type.CONTACT_SERVICE -> {
                            logPrint("点击-联系客服")
                            // Opening the image is not done here: the request's result is handled
                            // by the dataDictionaryResult observer.
                            requestServiceQRCode()
                        }

                        null -> {}
                    }
                }
            }
        }
    }


    /**
     * 更新所有数据UI
     */
    private fun updateDataUI(isLogin: Boolean) {
        if (isLogin) {
            // When user info is null, both point values fall back to 0.00 and badge 1 falls back
            // to 0. Badge 0 is left as is here and set by the shoppingBagSkuNumber observer.
            val userInfo = MySpHelper.getUserInfo()
            clUserInfoBarLoginAlready.isVisible = true
            binding.clUserInfoBarNoLogin.isVisible = false
            binding.tvCoCreationValue.text = SizeUtil.formatPointTwo(userInfo?.consumptionIntegral ?: 0.00).toString()
            binding.tvEquityPointsValue.text = SizeUtil.formatPointTwo(userInfo?.equityIntegral ?: 0.00).toString()
            updateMsgCount(1, userInfo?.preSendOrderCount ?: 0)
        } else {
            clUserInfoBarLoginAlready.isVisible = false
            binding.clUserInfoBarNoLogin.isVisible = true
            // Logged out, both values show the shared placeholder string and both badges are reset
            // to 0.
            binding.tvCoCreationValue.text = getString(com.syvitor.lib_common.R.string.default_value_placeholder)
            binding.tvEquityPointsValue.text = getString(com.syvitor.lib_common.R.string.default_value_placeholder)
            updateMsgCount(0, 0)
            updateMsgCount(1, 0)
        }

        // 更新登录顶部栏
        updateUIForUserInfo()
        // 检查更新我的应用列表数据
        myAppListAdapter.checkUpdateList()
    }

    /**
     * 更新用户信息UI
     */
    private fun updateUIForUserInfo() {
        logPrint("更新UI-用户信息-顶部栏-updateUIForUserInfo")
        // Nothing is updated when no user info is cached.
        MySpHelper.getUserInfo()?.let { userInfo ->
            val loginAlreadyLayout = binding.layoutAlreadyLoginInfoBar
            // 头像
            GlideUtil.loadCircleImage(loginAlreadyLayout.ivAvatarTop, userInfo.headImgToString())
            // 姓名
            loginAlreadyLayout.tvUserNameTopAlready.text =
                String.format(getString(com.syvitor.lib_common.R.string.user_name_title_yyh), userInfo.nickName)
            // 手机号
            loginAlreadyLayout.tvUserPhone.text = FormatUtil.formatEncryptPhoneNum(userInfo.phone ?: "")
        }
    }

    /**
     * position is the top tab index (0 bag, 1 orders), not a list of messages.
     */
    private fun updateMsgCount(position: Int, count: Int) {
        topTabItemAdapter.updateMsgCount(position, count)
    }

    /**
     * Routes clicks by view id for the views bound to this listener in initView.
     */
    override fun onLazyClick(v: View) {
        logPrint("点击--id:${v.id} ")
        logPrint("layout-bar-id: ${R.id.layout_already_login_info_bar}")
        when (v.id) {
            R.id.cl_user_info_bar_no_login -> {
                JumpUtil.jumpToLogin()
            }

            R.id.layout_already_login_info_bar -> {
                logPrint("点击了-用户信息栏")
                // Navigation to settings is passed as the block of the elastic animation rather
                // than called directly.
                v.setElasticAnimation {
                    JumpUtil.jumpToSettings()
                }
            }

            R.id.iv_my_assets_box -> {
                // When logged in, this branch does nothing further.
                if (Common.isLogin().not()) {
                    JumpUtil.jumpToLogin()
                    return
                }
            }

            // The service bar and the AI assistant button both go through the same QR-code
            // request.
            R.id.cl_service_bar -> {
                requestServiceQRCode()
            }

            R.id.iv_btn_ai_assistant -> {
                requestServiceQRCode()
            }
        }
    }

    /**
     * 监听-登录状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginStateChangeEvent(event: LoginStateChangeEvent) {
        // Uses the state carried by the event, not Common.isLogin(), and only redraws from cache;
        // it triggers no network request.
        val isLogin = event.isLogin
        logPrint("登录状态改变----> isLogin: ${isLogin}")
        updateDataUI(isLogin)
    }

    /**
     * 监听-购物袋数量改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShoppingBagCountChangeEvent(event: ShoppingBagCountChangeEvent) {
        // The event's contents are not read; the count is fetched again from the viewModel.
        requestGetShoppingBagSkuNumber()
    }

    /**
     * 监听事件 - 订单列表数量改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMyOrderListChangeEvent(event: MyOrderListChangeEvent) {
        logPrint("监听事件 - 订单列表数量改变 ---> count:${event.count}")
        // Order changes refetch user info, whose observer redraws through updateDataUI, including
        // badge 1 from preSendOrderCount.
        requestGetUserInfoDetail()
    }

    /**
     * 请求获取用户信息详情
     */
    private fun requestGetUserInfoDetail() {
        viewModel.requestGetUserInfoDetail()
    }

    /**
     * 请求获取购物袋商品数量
     */
    private fun requestGetShoppingBagSkuNumber() {
        viewModel.requestGetShoppingBagSkuNumber()
    }

    /**
     * 请求客服二维码
     */
    private fun requestServiceQRCode() {
        // The type sent here is the same one the dataDictionaryResult observer checks before
        // opening the image.
        val bean = DataDictionaryReqBean(
            type = DataDictionaryType.SERVICE_QR_CODE.value,
        )
        viewModel.requestDataDictionary(bean)
    }

    /**
     * 请求获取订单列表
     */
    private fun requestGetOrderList(currentPageIndex: Int = 1) {
        // pageSize 9999 asks for up to 9999 orders in a single page.
        val reqBean = OrderListReqBean(
            pageSize = 9999,
        )
        orderViewModel.requestGetOrderList(reqBean)
    }

    override fun enableEventBus() = true
}
