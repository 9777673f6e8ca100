/*
 * Shows one tab of a paged order list, picking its status filter from a tab index in pagePosition.
 * Each time the tab becomes visible, refreshData stores that tab's status codes on
 * OrderListViewModel and requests page 1. The view model's orderList result then goes to
 * SmartRefreshHelper, which drives pull-to-refresh, load-more and the empty view. Successful
 * cancellations and payments reload the tab, but only while it is visible. The host calls the
 * public methods for search, scroll save and restore, and the no-more-data reset; refreshHelper is
 * assigned only in initView, so anything reaching it earlier throws.
 */
package com.syvitor.yyh.model_main.fragment.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.fragment.BaseMVVMFragment
import com.syvitor.lib_common.bean.MainPageType
import com.syvitor.lib_common.bean.OrderStatus
import com.syvitor.lib_common.bean.PaymentState
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.bean.response.OrderBean
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.gone
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.util.DisplayUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.SmartRefreshHelper
import com.syvitor.lib_common.widget.SpaceItemDecoration
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.OrderListAdapter
import com.syvitor.yyh.model_main.databinding.FragmentOrderListBinding
import com.syvitor.yyh.model_main.viewmodel.OrderListViewModel
import com.syvitor.yyh.model_main.viewmodel.PayViewModel

/**
 * Registers the fragment with ARouter under this path so it can be built by path lookup.
 */
@Route(path = "/model_main/fragment/OrderListFragment")
class OrderListFragment : BaseMVVMFragment<FragmentOrderListBinding, OrderListViewModel>() {

    /***
     * 页面位置：
     * 0-全部；1-待付款；2-待收货；3-已完成；4-已取消
     */
    var pagePosition = 0

    // 支付结果监听用，支付成功后刷新当前页
    private val payViewModel: PayViewModel by lazy {
        getModel(PayViewModel::class.java)
    }

    private val listAdapter: OrderListAdapter by lazy {
        OrderListAdapter(viewModel, payViewModel)
    }

    /***
     * 页面对应的订单状态筛选，这里用 Map 维护与 pagePosition 的对应关系
     * 0: 全部 -> null
     * 1: 待付款 -> WAIT_PAY
     * 2: 待收货 -> WAIT_DELIVERY + WAIT_RECEIVE
     * 3: 已完成 -> COMPLETED
     * 4: 已取消 -> CANCEL
     */
    private val statusListMap: LinkedHashMap<Int?, MutableList<Int>?> = linkedMapOf(
        0 to null,
        1 to mutableListOf(OrderStatus.WAIT_PAY.statusCode),
        2 to mutableListOf(
            OrderStatus.WAIT_DELIVERY.statusCode,
            OrderStatus.WAIT_RECEIVE.statusCode
        ),
        3 to mutableListOf(OrderStatus.COMPLETED.statusCode),
        4 to mutableListOf(OrderStatus.CANCEL.statusCode)
    )

    // scrollPosition、topOffset 用于保存和恢复滚动位置
    // scrollPosition：首个可见项的位置索引
    // topOffset：第一个可见项距离 RecyclerView 顶部边界的像素偏移量
    private var scrollPosition: Int = 0
    private var topOffset: Int = 0

    // RecyclerView 辅助类，处理刷新、加载更多、空页面加载
    private lateinit var refreshHelper: SmartRefreshHelper<OrderBean>


    override fun layoutId() = R.layout.fragment_order_list

    override fun setDataListener() {
        // Fetches the view model here if the base class has not set it yet, since every observer
        // below reads it.
        if (viewModel == null) {
            viewModel = getModel(OrderListViewModel::class.java)
        }
        // 订单列表
        viewModel.orderList.observe(this) { list ->
            if (!isFragmentVisible) return@observe

            // Hidden tabs have already returned above, so only the shown tab consumes a result. A
            // null result becomes an empty list and is also flagged to the helper through the
            // second argument.
            val safeList = list ?: mutableListOf()
            list?.let {
                logPrint("监听-获取订单列表成功----> list.size: ${it.size} , pagePosition: $pagePosition")
            }

            refreshHelper.updateList(safeList, list == null)
        }

        // 取消订单
        viewModel.cancelOrderResult.observe(this) { success ->
            // Only a successful cancellation reloads the tab, starting again from page 1; only the
            // shown tab, as the tabs share one list result and each reloads when it is shown.
            if (success && isFragmentVisible) {
                refreshData()
            }
        }

        // 支付结果监听，支付成功时刷新当前页数据
        payViewModel.payResult.observe(this) { state ->
            when (state) {
                is PaymentState.Success -> {
                    logPrint("监听----> 支付成功-->刷新订单列表 , 订单编号: ${state.orderId} , pagePosition: $pagePosition")
                    // Any successful payment reloads the shown tab from page 1, whichever order
                    // was paid.
                    if (isFragmentVisible) {
                        refreshData()
                    }
                }

                is PaymentState.Error -> logPrintE("监听----> 支付失败")
                else -> {}
            }
        }


    }

    override fun initView() {
        binding.listener = this
        binding.layoutEmptyInclude.listener = this

        // Tab 0 maps to a null status list, so this logs "null"; any position outside 0 to 4 also
        // finds no key and gets null, the same unfiltered request as tab 0.
        logPrint("当前页面位置---> $pagePosition , statusList: ${statusListMap[pagePosition].toString()}")

        initRecyclerView()
    }


    override fun onResume() {
        super.onResume()
        logPrintD("onResume-----density: ${DisplayUtil.scale} ----- ，position: $pagePosition ")
    }

    override fun onPause() {
        super.onPause()
        logPrintD("onPause-----density: ${DisplayUtil.scale} ----- ，position: $pagePosition ")
    }


    override fun onVisibleLoadData() {
        super.onVisibleLoadData()
        // Reloading from page 1 each time the tab is shown is what lets the observers ignore
        // results while the tab is hidden.
        refreshData()
    }

    private fun initRecyclerView() {
        with(binding.rvOrder) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)

            // 添加分割线间距 10dp
            val space = 10.dp()
            addItemDecoration(SpaceItemDecoration(space))
        }

        // 获取空页面控件布局
        val emptyView = binding.layoutEmptyInclude.clParent.apply {
            // Starts hidden; the helper receives this view and decides when to show it.
            gone()
        }

        // 每页 20 条
        refreshHelper = SmartRefreshHelper(
            context,
            listAdapter,
            binding.clParent,
            binding.rvOrder,
            emptyView,
            binding.refreshLayout,
            20,
        )
        // Pull-to-refresh reapplies the tab's status filter and restarts at page 1, while
        // load-more asks for the helper's current pageIndex with the same filters.
        refreshHelper.setOnRefreshListener {
            refreshData()
        }
        refreshHelper.setOnLoadMoreListener {
            requestGetOrderList(refreshHelper.pageIndex)
        }


        // 添加 Item 点击事件-- 跳转到 订单详情
        listAdapter.apply {
            setOnItemClickListener { _, _, position -> clickItemOrder(position) }
            // Both the normal item click and the adapter's horizontal-area click open the same
            // detail page.
            onItemClickListenerHorizontal = { position, _ -> clickItemOrder(position) }
        }

    }

    private fun clickItemOrder(position: Int) {
        // Only a non-null item opens the detail page; a null from getItem does nothing.
        val item = listAdapter.getItem(position)
        item?.let {
            JumpUtil.jumpToOrderDetail(it.id)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            // Only the empty view's mall button is handled; clicks from other ids are ignored.
            R.id.btn_jump_to_mall -> {
                JumpUtil.jumpToMain(MainPageType.MALL)
            }
        }
    }


    private fun refreshData() {
        // 更新当前页面的订单状态列表
        viewModel.orderStatusList = statusListMap[pagePosition]
        // The status list is written to the view model before the request, so the view model holds
        // the filter that matches the page-1 request below.
        refreshHelper.setStatusRefresh()
        requestGetOrderList(1)
    }


    /***
     * 搜索
     */
    fun search(keyword: String?) {
        // 关键词为空时置为 null
        viewModel.searchInputKey = keyword.takeIf { !it.isNullOrBlank() }?.let { keyword }
        refreshHelper.setStatusRefresh()
        // Unlike refreshData, this does not rewrite orderStatusList and leaves the tab filter to
        // the request bean; a blank keyword such as "  " clears the search and lists the whole tab
        // again.
        requestGetOrderList()
    }


    /***
     * 恢复滚动位置
     */
    fun onResumeRestoreScrollPosition() {
        // findFirstVisibleItemPosition returns -1 on an empty list, and that skips the restore;
        // before any save, the fields are 0 and 0, so a restore scrolls to the top.
        if (scrollPosition != -1 && binding != null) {
            binding.rvOrder.postDelayed({
                //  恢复到相同的偏移位置
                val layoutManager = binding.rvOrder.layoutManager as LinearLayoutManager
                // Puts the saved item back at its saved pixel offset rather than just making it
                // visible somewhere on screen.
                layoutManager.scrollToPositionWithOffset(scrollPosition, topOffset)
                logPrint("onResume-恢复位置---> scrollPosition: $scrollPosition , topOffset: $topOffset")
            }, 300)  // 延迟 300ms
        }
    }


    /***
     * 保存当前滚动位置
     */
    fun onPauseSaveScrollPosition() {
        // 保存当前滚动位置
        if (binding != null) {
            val layoutManager = binding.rvOrder.layoutManager as LinearLayoutManager
            scrollPosition = layoutManager.findFirstVisibleItemPosition()

            // 计算偏移量，首个可见项距离 RecyclerView 顶部的距离
            val firstVisibleView = layoutManager.findViewByPosition(scrollPosition)
            // top is measured from the RecyclerView's edge, so an item scrolled 40 px above it
            // gives -40, which the restore reapplies; when no view is found the offset falls back
            // to 0.
            topOffset = firstVisibleView?.top ?: 0

            logPrint("onPause-保存位置---> scrollPosition: $scrollPosition , topOffset: $topOffset")
        }
    }

    /***
     * 恢复「没有更多数据」状态，并滚动到顶部
     *
     * 1. 滚动到顶部
     * 2. resetNoMoreData: 恢复底部布局为正常状态"加载更多"
     *
     */
    fun resetNoMoreData() {
        // 延迟 200ms 执行
        binding.rvOrder.postDelayed({
            // 滚动到顶部
            binding.rvOrder.scrollToPosition(0)
            // Runs after the scroll to the top, in the same delayed task, 200 ms after the call.
            refreshHelper.resetNoMoreData()
        }, 200)
    }


    /***
     * 请求订单列表
     */
    private fun requestGetOrderList(currentPageIndex: Int = 1) {

        // 优先使用 viewModel 中的 reqBean，没有时根据当前的筛选与搜索参数构造
        val reqBean = viewModel.orderListReqBean ?: OrderListReqBean().apply {
            // 当前分页 -> 调用方传入（默认第一页）
            currentPage = currentPageIndex
            // 搜索关键词
            key = viewModel.searchInputKey
            // 根据当前页签获取对应的订单状态列表
            statusList = statusListMap[pagePosition]
            // 当前选中的订单类型
            type = viewModel.selectOrderType
            // 日期筛选条件参数
            dateConditionEnum = viewModel.selectOrderTimeBean?.getParamKey()
            // 下单时间开始日期
            startDate = viewModel.startDate
            // 下单时间结束日期
            endDate = viewModel.endDate
            // 订单编号
            docNo = viewModel.inputOrderNumber
        }

        // A non-null orderListReqBean on the view model is sent as it is, so the page index passed
        // in and all the filters above apply only when that bean is null; a load-more for page 3
        // then sends whatever page that bean holds.
        viewModel.requestGetOrderList(reqBean)

    }


}
