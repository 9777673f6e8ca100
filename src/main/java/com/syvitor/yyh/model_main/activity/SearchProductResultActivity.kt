/*
 * Shows product search results for a keyword passed in the intent, in a two-column staggered grid
 * with pull-to-refresh, paging and three sort tabs. Selecting a tab updates that tab's
 * TabSortBean, stores it as viewModel.currentSortBean, and calls refreshData, which resets paging
 * and calls requestGetProductSkuList. That method builds a ProductListReqBean from the keyword,
 * the sort bean and the page number. Each productListOnce emission from the ViewModel is handed to
 * SmartRefreshHelper, which also supplies the page index for load-more. initView must set the
 * keyword and create refreshHelper before loadData selects the first tab.
 */
package com.syvitor.yyh.model_main.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.SortMode
import com.syvitor.lib_common.bean.SortType
import com.syvitor.lib_common.bean.TabSortBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.visible
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.SmartRefreshHelper
import com.syvitor.lib_common.widget.MediumBoldTextView
import com.syvitor.yyh.model_main.adapter.SearchResultProductAdapter
import com.syvitor.yyh.model_main.databinding.ActivitySearchProductResultBinding
import com.syvitor.yyh.model_main.databinding.ItemTabSearchSortTypeBinding
import com.syvitor.yyh.model_main.viewmodel.SearchResultViewModel
import com.google.android.material.tabs.TabLayout

@Route(path = "/model_main/activity/SearchProductResultActivity")
class SearchProductResultActivity : BaseMVVMActivity<ActivitySearchProductResultBinding, SearchResultViewModel>() {

    @JvmField
    var searchKeyword: String? = null

    private val listAdapter: SearchResultProductAdapter by lazy { SearchResultProductAdapter() }
    /**
     * Assigned in initRecyclerView; any use before that, such as a tab callback reaching
     * refreshData, throws.
     */
    private lateinit var refreshHelper: SmartRefreshHelper<MultiItemBean>

    companion object {
        /** 每页默认加载条数 */
        const val PAGE_SIZE = 20
    }

    /**
     * 参数：排序模式
     */
    private val tabList by lazy {
        // Entry order defines tab positions: updateTabItem and clickTab index this list by
        // tab.position, so reordering changes which sort a tab sends. Only the PRICE entry gets a
        // right-hand arrow icon and a toggling sort mode.
        arrayListOf(
            TabSortBean(SortType.SORT_NO, getStringApp(R.string.search_sort_recommend_yyh)),
            TabSortBean(SortType.SALES_VOLUME, getStringApp(R.string.search_sort_hot_yyh)),
            TabSortBean(SortType.PRICE, getStringApp(R.string.search_sort_price_yyh), R.mipmap.icon_sort_arrow_none),
        )
    }


    override fun layoutId() = com.syvitor.yyh.model_main.R.layout.activity_search_product_result

    override fun setDataListener() {
        // 监听商品列表
        viewModel.productListOnce.observe(this){ list->
            val dataList :List<MultiItemBean> = (list ?: arrayListOf())
            if (!dataList.isEmpty()){
                logPrint("监听-商品列表-请求成功------> size: ${list?.size}")
            }
            refreshHelper.updateList(dataList,list==null)
        }
    }

    override fun initView() {
        logPrint("SearchProductResultActivity--initView---传参-->  searchKeyword: $searchKeyword")
        binding.setListener(this@SearchProductResultActivity)
        binding.titleBar
            .setOnBackClickListener { finish() }

        // 更新-当前搜索关键词
        viewModel.currentSearchSkuName = searchKeyword ?: ""
        // Runs before initTabLayout so refreshHelper exists before any tab selection can call
        // refreshData.
        initRecyclerView()
        initTabLayout()
        binding.tvSearchContent.text = searchKeyword ?: ""
    }

    /**
     * Selecting tab 0 sends the first request. If TabLayout already selected it when it was added,
     * this arrives as onTabReselected instead of onTabSelected. Both paths run updateTabItem(true)
     * and clickTab.
     */
    override fun loadData() {
        // 默认选中第一项
        binding.tabLayout.getTabAt(0)?.select()
    }


    private fun initRecyclerView(){
        // RecyclerView
        binding.rvProduct.apply {
            adapter = listAdapter
            // Two columns, scrolling vertically.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        val includeEmptySearchProduct = binding.includeEmptySearchProduct.clParentEmpty
        // The empty-state view starts visible and is handed to SmartRefreshHelper as mEmptyView.
        includeEmptySearchProduct.visible()
        // 初始化 SmartRefreshHelper
        refreshHelper = SmartRefreshHelper(
            mContext = this,
            mAdapter = listAdapter,
            mParentLayout = binding.clContent,
            mRecyclerView = binding.rvProduct,
            mEmptyView =includeEmptySearchProduct,
            mSmartRefreshLayout = binding.refreshLayout,
            pageSize = PAGE_SIZE
        )
            .apply {
                // 设置刷新监听
                setOnRefreshListener {
                    // 刷新
                    refreshData()
                }

                // Load-more takes the page index kept by refreshHelper, not
                // viewModel.currentPageIndex.
                setOnLoadMoreListener {
                    val pageIndex = pageIndex
                    // 加载更多
                    requestGetProductSkuList(pageIndex)
                }
            }

        listAdapter.setOnItemClickListener { adapter, view, position ->
            logPrint("点击-商品Item: $position")
            // 跳转商品详情页
            val itemBean = adapter.items[position] as MultiItemBean
            // Only ProductSkuBean items open the detail page; taps on other MultiItemBean kinds do
            // nothing.
            if (itemBean is ProductSkuBean) {
                JumpUtil.jumpToProductDetail(itemBean.mallSkuId)
            }

        }
    }


    private fun initTabLayout() {
        with(binding) {
            // Tabs are rebuilt in tabList order so that tab.position matches the tabList index.
            tabLayout.removeAllTabs()
            for (i in tabList.indices) {
                //新建一个Tab
                val tab = tabLayout.newTab()
                val sortBean = tabList[i]
                // 文本
                val tabView = ItemTabSearchSortTypeBinding.inflate(layoutInflater, tabLayout, false)
                tabView.tvSortName.text = sortBean.name
                // 右图标
                sortBean.iconRightResId?.let {
                    tabView.ivSortArrow.setImageResource(it)
                }
                // 设置标签
                tab.tag = sortBean
                // 自定义
                tab.customView = tabView.root
                // 把Tab添加到TabLayout中
                tabLayout.addTab(tab)

                // Every tab starts with unselected styling; for PRICE this also sets sortMode to
                // null and shows the neutral arrow.
                updateTabItem(tab, false)
            }
            // The listener is attached only after all tabs are added, so adding tabs does not
            // trigger requests.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabItem(tab, false)
                }

                // Reselecting the PRICE tab flips its order through updateTabItem before
                // refreshing; reselecting any other tab just reloads the list.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    logPrint("重新选择-----onTabReselected")
                    updateTabItem(tab, true)
                    clickTab(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    logPrint("选中--------onTabSelected")
                    val index = tab?.position
                    updateTabItem(tab, true)
                    clickTab(tab)
                }
            })

        }
    }

    /**
     * 控件点击
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            // 搜索框
            com.syvitor.yyh.model_main.R.id.ll_search_bar -> {
                // 跳转商品搜索页
                JumpUtil.jumpToSearchProduct()
                // 关闭当前页
                finish()
            }
        }
    }

    /**
     * 更新 Tab Item
     */
    private fun updateTabItem(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Keeps the tab's text style, its TabSortBean and viewModel.currentSortBean in step with
        // the selection state. Null tabs and tabs without a custom view are ignored.
        if (tab==null)return
        val tabCustomView = tab.customView?:return
        val index = tab.position
        val sortBean = tabList[index]
        val tvName = tabCustomView.findViewById<MediumBoldTextView>(com.syvitor.yyh.model_main.R.id.tv_sort_name)
        val ivArrow = tabCustomView.findViewById<ImageView>(com.syvitor.yyh.model_main.R.id.iv_sort_arrow)
        // 颜色
        tvName.isSelected = isSelect
        // 粗体
        tvName.setBold(isSelect)

        // 更新数据
        sortBean.isSelected = isSelect
        // 实体的排序模式
        if (sortBean.sortType == SortType.PRICE) {
            // Each selection advances the price mode: null to DESC with a down arrow, DESC to ASC
            // with an up arrow, ASC back to DESC. Selecting, reselecting, then reselecting again
            // gives DESC, ASC, DESC.
            if (isSelect) {
                // 可见箭头
                ivArrow.visible()
                // 当前需要切换为的模式
                when (sortBean.sortMode) {
                    // 切换为倒序
                    SortMode.ASC -> {
                        sortBean.sortMode = SortMode.DESC
                        ivArrow.setImageResource(R.mipmap.icon_sort_arrow_down)
                    }
                    // 切换为顺序
                    SortMode.DESC -> {
                        sortBean.sortMode = SortMode.ASC
                        ivArrow.setImageResource(R.mipmap.icon_sort_arrow_up)
                    }
                    // 默认倒序
                    null -> {
                        sortBean.sortMode = SortMode.DESC
                        ivArrow.setImageResource(R.mipmap.icon_sort_arrow_down)
                    }
                }
            } else {
                // Leaving the price tab clears its mode, so returning to it always starts at DESC.
                sortBean.sortMode = null
                ivArrow.visible()
                ivArrow.setImageResource(R.mipmap.icon_sort_arrow_none)
            }
        }

        // 若选中，更新当前排序模式
        if (isSelect){
            // The request reads the sort from here, so it must be set before clickTab calls
            // refreshData.
            viewModel.currentSortBean = sortBean
        }
    }

    /**
     * 切换Tab
     */
    private fun clickTab(tab: TabLayout.Tab?) {
        logPrint("clickTab---点击-->  tab: ${tab?.position}")
        // Any non-null tab, whether selected or reselected, reloads from the first page.
        if (tab==null)return
        val index = tab.position
        val sortBean = tabList[index]
        // 刷新商品列表
        refreshData()
    }

    /**
     * 刷新商品列表 -- 重置参数 并 重新请求
     */
    private fun refreshData() {
        // 重置分页参数
        viewModel.currentPageIndex = 1
        // 标记-已刷新（是否清空列表）
        viewModel.isClearedProductList=true
        // 设置刷新 状态
        refreshHelper.setStatusRefresh()
        // Uses the default page 1, matching the currentPageIndex reset above.
        requestGetProductSkuList()
    }

    /**
     * 获取商品
     */
    private fun requestGetProductSkuList(currentPageIndex:Int=1) {
        // 当前排序模式
        val sortBean = viewModel.currentSortBean
        // 请求参数
        val params = ProductListReqBean().apply {
            // 当前页
            currentPage = currentPageIndex
            // 每页条目数
            pageSize = PAGE_SIZE
            // 搜索关键词
            skuName = viewModel.currentSearchSkuName
            // Uses the enum names, e.g. the price tab after one reselect sends sortType "PRICE"
            // and orderType "ASC". A null sort bean or sortMode falls back to "SORT_NO" or "DESC".
            sortType = sortBean?.sortType?.name ?: "SORT_NO"
            // 其余值，默认的
            orderType = sortBean?.sortMode?.name ?: "DESC"
        }
        // 请求获取产品SKU列表
        viewModel.requestGetProductSkuList(params)
    }



}
