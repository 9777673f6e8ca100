/*
 * Runs the mall screen: a banner carousel, a category list on the left and a product list on the
 * right that is filled one whole category per request. The view model's LiveData drives the UI: a
 * non-empty category list triggers loading the first category, and each product batch is replaced,
 * prepended or appended depending on whether the refresh layout is idle, refreshing or loading
 * more. Pull-down asks for the previous category and load-more asks for the next. Tapping a
 * category clears the list and loads only that category. selectedCategoryPositionLD is the
 * selection shared by the load callbacks, the product-list scroll listener and the left list's
 * highlight. initView sets up refresh, banner and lists before initData shows skeletons and
 * requests everything, and each observer hides its skeleton when data arrives.
 */
package com.syvitor.yyh.model_main.fragment.main

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.fragment.BaseMVVMFragment
import com.syvitor.lib_common.bean.request.BannerReqBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.response.BannerItemBean
import com.syvitor.lib_common.bean.response.CategoryRespBean
import com.syvitor.lib_common.bean.response.FooterBean
import com.syvitor.lib_common.bean.response.MultiItemBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.event.LoginStateChangeEvent
import com.syvitor.lib_common.event.ShoppingBagCountChangeEvent
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.finishRefreshMore
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.isSafetyPosition
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.scrollStateToString
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.updatePointCount
import com.syvitor.lib_common.listener.RefreshFooterOnMultiListener
import com.syvitor.lib_common.util.JumpUrlUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.NetworkUtils
import com.syvitor.lib_common.util.SkeletonUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.MallBannerAdapter
import com.syvitor.yyh.model_main.adapter.MallProductAdapter
import com.syvitor.yyh.model_main.adapter.MallProductTypeAdapter
import com.syvitor.yyh.model_main.databinding.FragmentMallBinding
import com.syvitor.yyh.model_main.dialog.BuyProductDialog
import com.syvitor.yyh.model_main.viewmodel.ProductListViewModel
import com.ethanhua.skeleton.SkeletonScreen
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商城界面
 */
@Route(path = "/model_main/fragment/MallFragment")
class MallFragment : BaseMVVMFragment<FragmentMallBinding, ProductListViewModel>() {


    override fun layoutId(): Int {
        return R.layout.fragment_mall
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    private val bannerAdapter = MallBannerAdapter()
    private val productTypeAdapter = MallProductTypeAdapter()
    private val productAdapter = MallProductAdapter()

    /**
     * Resolved on first use, so these must not be read before the binding exists; after that they
     * return the same views as binding.rvProduct, binding.rvProductType and
     * binding.refreshLayoutRight.
     */
    private val rvProduct by lazy { binding.rvProduct }
    private val rvProductType by lazy { binding.rvProductType }
    private val refreshLayoutRight by lazy { binding.refreshLayoutRight }

    /**
     * Assigned only in initBanner; onResume, onPause and onDestroy call it, so initBanner must
     * have run first.
     */
    private lateinit var bannerViewPager: BannerViewPager<BannerItemBean>
    /**
     * Each skeleton handle stays null until setPageLoading first shows it; showing again hides the
     * previous handle first, so at most one skeleton per view is tracked.
     */
    private var bannerSkeletonScreen: SkeletonScreen? = null
    private var productTypeSkeletonScreen: SkeletonScreen? = null
    private var productSkeletonScreen: SkeletonScreen? = null
    /**
     * Set in initRefresh and read by finishLoadMoreWithNoMoreData, so a no-more-data result
     * arriving before initRefresh would fail.
     */
    private lateinit var footerListener: RefreshFooterOnMultiListener

    /**
     * 每页加载数量，传参固定9999，即全部加载
     */
    private val PAGE_SIZE = 9999

    private var isClickItem = false

    /**
     * 当前选中的分类位置
     */
    private val selectCategoryPosition: Int
        get() = viewModel.selectedCategoryPositionLD.value ?: 0

    /**
     * 是否刷新中
     */
    private val isRefreshing
        get() = binding.refreshLayoutRight.isRefreshing

    /**
     * 是否加载中
     */
    private val isLoading
        get() = binding.refreshLayoutRight.isLoading

    private var isLoginChangeObserver: Observer<Boolean>? = null
    private var shoppingBagCountChangeObserver: Observer<Int>? = null

    /**
     * 初始化View
     */
    override fun initView() {
        logPrint("initView---> ${this::class.simpleName}")
        binding.listener = this
        // initRefresh and initBanner must run before initData, because the requests it starts end
        // in observers that use footerListener and bannerViewPager.
        initRefresh()
        initBanner()
        initRecyclerView()
        initData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShoppingBagCountChangeEvent(event: ShoppingBagCountChangeEvent) {
        // The new count is not read from the event; it is re-requested and arrives through the
        // shoppingBagSkuNumber observer.
        logPrintD("监听事件 - 购物袋数量改变")
        //监听购物车界面更改
        requestGetShoppingBagSkuNumber()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginStateChangeEvent(event: LoginStateChangeEvent) {
        logPrint("监听事件 - 登录状态改变----> isLogin: ${event.isLogin}")
        //监听登录状态，做更新
        if (event.isLogin) {
            requestGetShoppingBagSkuNumber()
        } else {
            // On logout the badge is cleared locally to 0 without a request.
            updateShoppingBagSkuNumber(0)
        }

    }

    /**
     * 设置数据监听
     */
    override fun setDataListener() {
        viewModel.bannerMallList.observe(this) { bannerList ->
            logPrint("监听-获取banner列表-bannerList: ${bannerList?.size}")
            // A null emission is ignored and leaves the skeleton up; an empty list hides the
            // skeleton but keeps whatever pages the carousel already had.
            if (bannerList != null) {

                setPageLoading(binding.viewBannerSkeleton, false)

                if (bannerList.isNotEmpty()) {
                    bannerViewPager.refreshData(bannerList)
                }
            }
        }
        viewModel.shoppingBagSkuNumber.observe(this) { shoppingBagSkuNumber ->
            logPrint("监听-获取购物袋商品数量-shoppingBagSkuNumber: ${shoppingBagSkuNumber}")
            // Null emissions are skipped, so the badge keeps its last value.
            if (shoppingBagSkuNumber != null) {
                updateShoppingBagSkuNumber(shoppingBagSkuNumber)
            }
        }

        viewModel.categoryList.observe(this) { categoryList ->
            logPrint("监听-获取商品类型列表-categoryList: ${categoryList?.size}")
            // A null or empty category list keeps the category skeleton and loads no products;
            // every non-empty emission (first load or refreshDataAll) submits a copy and reloads
            // the first category's products from scratch.
            if (!categoryList.isNullOrEmpty()) {
                setPageLoading(rvProductType, false)
                //加入分类
                productTypeAdapter.submitList(categoryList.toList())

                //加载商品-第一种类型
                loadFirstDataProduct()

            }
        }

        viewModel.getProductListSuccess.observe(this) { getProductListSuccess ->
            if (!getProductListSuccess) {
                // A failed product request only stops the refresh/load animations; the current
                // list and selection are left as they are.
                refreshLayoutRight.finishRefreshMore()
            }
        }
        // Each batch is one category's items. Which branch merges it is decided by the refresh
        // layout's state when the result arrives: refreshing prepends, loading appends, neither
        // replaces.
        viewModel.productMultiListOnce.observe(this) { productMultiList ->
            logPrint("监听-获取商品列表-productMultiList: ${productMultiList?.size} , isRefreshing : ${isRefreshing} , isLoading : ${isLoading}")
            if (productMultiList != null) {
                if (productMultiList.isNotEmpty()) {
                    setPageLoading(rvProduct, false)

                    // Pull-down result: the previous category's items go in front of what is
                    // shown, unless the list was just cleared or the selection is already the
                    // first category, in which case only the new items are kept.
                    if (isRefreshing) {
                        val newList: ArrayList<MultiItemBean> = arrayListOf()
                        //新数据
                        newList.addAll(productMultiList.toMutableList())
                        // Example: categories 2 and 3 are shown with 2 selected, so category 1 was
                        // requested; the result becomes [cat 1 items, cat 2 items, cat 3 items,
                        // Footer], and the old list's trailing footer means addFooterItem adds no
                        // second one.
                        if (!viewModel.isClearedProductList && selectCategoryPosition > 0) {
                            //旧的数据
                            val oldList: ArrayList<MultiItemBean> =
                                productAdapter.items.toMutableList() as ArrayList
                            newList.addAll(oldList)
                        }
                        //增加Footer
                        addFooterItem(newList)
                        val toList = newList

                        // The selection moves back one to the prepended category, e.g. 3 becomes
                        // 2, while 0 stays 0.
                        val selectPos = if (selectCategoryPosition > 0) {
                            selectCategoryPosition - 1
                        } else {
                            0
                        }
                        // Selection is set before the list is submitted, then the left list is
                        // scrolled so the new selection sits 46dp from its top (or at the top for
                        // index 0).
                        setCategorySelectedPosition(selectPos)
                        productAdapter.submitList(toList)
                        scrollToPosition(rvProductType, selectPos)
                    }


                    //加载更多
                    if (isLoading) {
                        // Load-more result: the old items are copied so the adapter's current list
                        // is not changed in place before submitList.
                        val newList: ArrayList<MultiItemBean> = arrayListOf()
                        val newProductList = productMultiList.toMutableList()
                        //旧的数据（包含Footer）
                        val oldList: ArrayList<MultiItemBean> =
                            productAdapter.items.toMutableList() as ArrayList
                        /**
                         * 校验一类别商品数据重复，重复则不进行加载
                         */
                        val checkOneTypeProductExist =
                            viewModel.checkOneTypeProductExist(newProductList, oldList)
                        // When checkOneTypeProductExist returns true, nothing is appended, the
                        // selection does not advance and no scroll happens; finishRefreshMore
                        // below still ends the loading state. Otherwise the old footer is removed
                        // before appending and re-added after, so exactly one footer stays last.
                        if (!checkOneTypeProductExist) {
                            //移除原有的Footer
                            removeFooterItem(oldList)
                            //旧的数据（不包含Footer）
                            newList.addAll(oldList)
                            //追加新的数据
                            newList.addAll(newProductList)
                            //增加Footer
                            addFooterItem(newList)
                            val toList = newList
                            productAdapter.submitList(toList)
                            //延迟选中左侧列表的下一类
                            rvProductType.postDelayed({
                                // Runs 100 ms later and reads the selection at that moment, not
                                // now; setCategorySelectedPosition drops the value if it passes
                                // the last category.
                                val nextPosition = selectCategoryPosition + 1
                                setCategorySelectedPosition(nextPosition)
                                scrollToPosition(rvProductType, nextPosition)
                            }, 100)


                            // With the footer removed, oldList.size is the index of the first
                            // appended item, e.g. 12 old products plus footer gives oldList size
                            // 12, so the list scrolls to index 12.
                            var scrollPosition: Int = 0
                            if (newProductList.isNotEmpty()) {
                                //加载下一类，滚动到下一页第一个
                                scrollPosition = oldList.size
                            } else {
                                //没有新数据，滚动到最后
                                if (oldList.isNotEmpty()) {
                                    scrollPosition = oldList.size - 1
                                }
                            }
                            logPrint("[加载下一类-滚动到下一页第一个]---scrollPosition：${scrollPosition}")
                            // scrollToPosition itself ignores positions outside the adapter and
                            // places non-first rows 46dp below the top.
                            if (productAdapter.itemCount > 0) {
                                scrollToPosition(rvProduct, scrollPosition)
                            }
                        }
                    }

                    /**
                     * 非刷新、非加载更多时，直接展示新数据
                     */
                    if (!isRefreshing && !isLoading) {
                        // Neither refreshing nor loading covers the first load and category taps
                        // (taps are refused while refreshing or loading), so the batch simply
                        // replaces the list plus one footer.
                        val showList = productMultiList.toMutableList()
                        addFooterItem(showList)
                        productAdapter.submitList(showList)
                    }
                    // Every non-empty batch, whichever branch handled it, ends both the refresh
                    // and load states here.
                    refreshLayoutRight.finishRefreshMore()

                } else {
                    // An empty batch ends the refresh; if load-more was in progress the footer
                    // switches to the no-more-data state, otherwise loading is just finished.
                    refreshLayoutRight.finishRefresh()
                    if (refreshLayoutRight.isLoading) {
                        logPrintD("没有更多数据--finishLoadMoreWithNoMoreData")
                        finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayoutRight.finishLoadMore()
                    }
                }


            }
        }

        // 监听-分类位置
        viewModel.selectedCategoryPositionLD.observe(this) { selectP ->
            logPrint("监听-选中商品分类-selectP: ${selectP}")
            if (selectP == null) return@observe
            // The highlight only follows positions inside the category adapter's items; null or
            // out-of-range values change nothing.
            if (selectP.isSafetyPosition(productTypeAdapter.items)) {
                productTypeAdapter.updateSelectedPosition(selectP)
            }
        }
    }

    /**
     * Only logs; loading starts from initView and from onFragmentVisibleChange instead.
     */
    override fun onLazyLoadData() {
        logPrint("onLazyLoadData...")
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (!isVisible) return

        // After the first load, becoming visible again re-requests categories only when none
        // arrived yet; banners and bag count are not re-requested here.
        if (isFirstLoad) return


        if(viewModel.categoryList.value.isNullOrEmpty()) {
            requestGetProductCategoryList()
        }
    }


    private fun initBanner() {
        // The binding view is cast to the typed pager so refreshData can take BannerItemBean
        // lists.
        bannerViewPager = binding.bannerViewPager as BannerViewPager<BannerItemBean>
        bannerViewPager.apply {
            setAdapter(bannerAdapter)
            // Passing the fragment lifecycle lets the pager follow it; create() at the end must
            // come after all setters so the style takes effect.
            setLifecycleRegistry(lifecycle)
            val maxWidth = 10.dp()
            val minWidth = 4.dp()
            setIndicatorStyle(4)
                .setIndicatorSliderGap(5.dp()) // 设置指示器间距
                .setIndicatorSlideMode(0) // Indicator滑动方式
                .setIndicatorHeight(4.dp()) // 设置指示器高度
                .setIndicatorSliderColor(
                    getColorApp(com.syvitor.lib_common.R.color.black_30),
                    getColorApp(com.syvitor.lib_common.R.color.black)
                ) // 设置指示器颜色
                .setIndicatorSliderWidth(minWidth, maxWidth) // 设置指示器宽度（两个值一致的时候就是圆点指示器，两个值不相等时就是矩形指示器）
            create()
        }

        // item事件
        bannerAdapter.onBannerClickListener = { view, position, item ->
            logPrint("点击Banner-position: ${position} , item: ${item}")
            when (item?.skipType) {
                "H5" -> {
                    //跳转外部网页
                    val url = item.skipDesc.toCompleteHttpUrl()
                    // The banner's skipType picks the target: H5 opens skipDesc as a web page
                    // after toCompleteHttpUrl, INNER routes skipDesc as an inner-page URL,
                    // SKU_DETAIL opens a product detail; a null item or any other type does
                    // nothing.
                    logPrint("点击Banner-跳转H5：${url}")
                    JumpUtil.jumpToWebView(url)
                }

                "INNER" -> {
                    //跳转内部页面
                    logPrint("点击Banner-跳转内部")
                    JumpUrlUtil.jumpInnerPageByUrl(item.skipDesc)
                }

                "SKU_DETAIL" -> {
                    //跳转商品详情
                    val productId = item.skipDesc
                    // skipDesc is passed unchanged as the product id.
                    logPrint("点击Banner-跳转商品详情-skipDesc: ${item.skipDesc} , productId :${productId}")
                    JumpUtil.jumpToProductDetail(productId)
                }
            }
        }
    }

    private fun initRefresh() {
        // With auto load-more off, the next category is requested only when the user pulls up past
        // 0.8 of the footer height; content is locked during refresh and loading, so the user
        // cannot scroll while a batch is pending.
        refreshLayoutRight
            .setFooterTriggerRate(0.8f) //触发加载更多的距离
            .setEnableAutoLoadMore(false) //关闭自动加载更多
            .setEnableFooterFollowWhenNoMoreData(true)
            .setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
            .setReboundDuration(300) // 回弹动画时长（毫秒）
            .setDisableContentWhenRefresh(true) // 设置是否在刷新时禁止对内容进行操作。
            .setDisableContentWhenLoading(true) // 设置是否在加载时禁止对内容进行操作。



        refreshLayoutRight.setOnRefreshListener {
            logPrint("下拉刷新---> selectCategoryPosition: ${selectCategoryPosition}")
            // Pull-down while the first category is selected reloads everything (banners,
            // categories, bag count) instead of prepending; otherwise the previous category is
            // requested.
            if (selectCategoryPosition == 0) {
                logPrintD("到顶了，重新加载，所有数据--> refreshDataAll")
                refreshDataAll()
                return@setOnRefreshListener
            }

            loadLastDataProduct()

        }

        refreshLayoutRight.setOnLoadMoreListener {
            logPrint("监听---加载更多---> state: ${it.state.name}")
            // At the last category no request is made and the footer shows no more data, e.g. with
            // 5 categories and position 4 selected.
            if (selectCategoryPosition == productTypeAdapter.items.size - 1) {
                //条件成立，已经是最后一页，并提示没有更多
                finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            loadNextDataProduct()
        }

        // The footer listener is built around productAdapter and attached as the layout's
        // multi-listener.
        footerListener = RefreshFooterOnMultiListener(productAdapter)
        refreshLayoutRight.setOnMultiListener(footerListener)
    }

    private fun initRecyclerView() {

        rvProductType.apply {
            adapter = productTypeAdapter
            layoutManager = LinearLayoutManager(context)
        }
        rvProduct.apply {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // 左侧分类列表 - 点击事件（加载选中分类的商品）
        productTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (isRefreshing || isLoading) {
                // Taps are refused while a batch is pending, so a tap's result always reaches the
                // replace branch.
                logPrintE("正在加载中,不处理点击....")
                return@setOnItemClickListener
            }

            logPrint("点击-商品种类: ${position}")
            val item = adapter.items[position]
            if (item is CategoryRespBean) {
                //设置选中位置
                setCategorySelectedPosition(position)
                // The list is emptied and isClearedProductList set before the request; the
                // pull-down branch reads that flag to decide whether to keep old items.
                productAdapter.submitList(null)
                viewModel.isClearedProductList = true
                //加载数据-列表
                loadSelectDataProduct()
            }
        }

        // 右侧商品列表 - 点击事件
        productAdapter.setOnItemClickListener { adapter, view, position ->
            logPrint("点击-商品: ${position}")
            // Only ProductSkuBean rows open the detail page; the footer and any other row types
            // are ignored.
            val item = adapter.items[position]
            if (item is ProductSkuBean) {
                //跳转商品详情
                JumpUtil.jumpToProductDetail(item.mallSkuId)
            }
        }

        // 右侧商品列表 - 购物袋事件
        productAdapter.btnBagOnClickListener = { view, position, item ->
            item?.let { showBuyProductDialog(it) }
        }

        // Keeps the left selection matched to the category of the top fully visible product row
        // while the right list scrolls.
        rvProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Both fields live in the listener object and persist across callbacks; lastUpdateTime
            // is the time of the last selection it applied.
            var lastUpdateTime: Long = 0
            var isUserScrolling: Boolean = false // 标志用户是否正在滚动

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                logPrint("[onScrollStateChanged]---滚动状态-newState: ${newState.scrollStateToString()}")
                // True while dragging or settling, false only when idle.
                isUserScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 条件1：必须有滚动事件
                if (!isUserScrolling && dx == 0 && dy == 0) {
                    // Zero-delta callbacks while idle come from layout passes, not scrolling, and
                    // would otherwise rewrite the selection.
                    return
                }

                // 条件2：刷新中不执行联动
                if (isRefreshing) return

                // FirstCompletelyVisible returns NO_POSITION when no row fits fully, such as a
                // single row taller than the viewport; the next check skips that case.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 使用 FirstCompletelyVisible 避免顶部列表项只露出一点点就高亮的问题
                val firstVisiblePos =
                    layoutManager.findFirstCompletelyVisibleItemPosition()

                logPrintD("-------[onScrolled-滚动]------first: ${firstVisiblePos},  (当前)类型位置-p1: $selectCategoryPosition ")

                // The bounds check guards against a position left over from a list that was just
                // shortened or cleared.
                if (firstVisiblePos != RecyclerView.NO_POSITION && firstVisiblePos < productAdapter.items.size) {
                    // 获取对应的类别位置
                    val newCategoryPosition =
                        viewModel.findFirstCategoryPosition(
                            firstVisiblePos,
                            productAdapter.items
                        )

                    // 防抖动检查：100ms 内同一位置不重复更新
                    val isSamePosition = newCategoryPosition == selectCategoryPosition
                    // Only a repeat of the same category within 100 ms is dropped; a different
                    // category always applies, e.g. a change 60 ms after the last update still
                    // goes through.
                    val isTooFast = (System.currentTimeMillis() - lastUpdateTime) <= 100
                    val shouldIgnoreSameUpdate = isTooFast && isSamePosition

                    // The view model's result is applied only if it is a real index inside the
                    // category list.
                    if (newCategoryPosition != RecyclerView.NO_POSITION && !shouldIgnoreSameUpdate && newCategoryPosition.isSafetyPosition(
                            productTypeAdapter.items
                        )
                    ) {
                        logPrint("------【联动更新-左侧列表】----: $newCategoryPosition")
                        lastUpdateTime = System.currentTimeMillis() // 更新更新时间

                        // 更新 ViewModel 数据源
                        setCategorySelectedPosition(newCategoryPosition)
                        // Posted to the next frame and scrolled without an offset, unlike
                        // scrollToPosition, which adds 46dp.
                        rvProductType.post {
                            rvProductType.scrollToPosition(newCategoryPosition)
                        }
                    }

                }
            }
        })
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // All three skeletons go up before the requests; each is hidden by its own observer. Also
        // re-run by onNetworkChange, so reconnecting shows them again.
        setPageLoading(binding.viewBannerSkeleton, true)
        setPageLoading(binding.rvProductType, true)
        setPageLoading(binding.rvProduct, true)


        refreshDataAll()

    }

    /**
     * The flag is set before the requests, so the product batch that follows the new categories
     * does not keep items from the old list.
     */
    private fun refreshDataAll() {
        logPrint("刷新所有数据--refreshDataAll...")
        //设置清除数据
        viewModel.isClearedProductList = true

        //获取Banner列表
        requestGetBannerList()
        //获取商品类型列表
        requestGetProductCategoryList()
        //请求购物车数量
        requestGetShoppingBagSkuNumber()
    }


    /**
     * Adds a footer unless the list already ends with one: [] becomes [Footer], [A] becomes [A,
     * Footer], [A, Footer] is unchanged.
     */
    private fun addFooterItem(list: MutableList<MultiItemBean>) {
        val footer = FooterBean()
        if (list.isEmpty()) {
            list.add(footer)
            return
        }
        if (list.last() !is FooterBean) {
            list.add(footer)
        }
    }

    /**
     * Only the last element is checked; a footer anywhere else is left in place, and an empty list
     * is left unchanged.
     */
    private fun removeFooterItem(list: MutableList<MultiItemBean>) {
        val lastItem = list.lastOrNull()
        if (lastItem is FooterBean) {
            list.remove(lastItem)
        }
    }

    /**
     * Both the footer listener and the refresh layout are switched together so the footer view and
     * the layout agree.
     */
    private fun finishLoadMoreWithNoMoreData() {
        footerListener.updateNoMoreData(true)
        refreshLayoutRight.finishLoadMoreWithNoMoreData()
    }

    /**
     * Views are matched against the three bound views; any other view shows or hides nothing.
     * Showing first hides the existing skeleton so repeated initData calls do not stack them.
     */
    override fun setPageLoading(view: View, isLoading: Boolean) {
        if (isLoading) {
            // 开启 Loading：传入 true
            when (view) {
                binding.viewBannerSkeleton -> {
                    bannerSkeletonScreen?.let { SkeletonUtil.hideSkeleton(it) }
                    bannerSkeletonScreen = SkeletonUtil.showSkeleton(
                        binding.viewBannerSkeleton,
                        R.layout.item_banner_mall_skeleton_yyh
                    )
                }

                binding.rvProductType -> {
                    productTypeSkeletonScreen?.let { SkeletonUtil.hideSkeleton(it) }
                    productTypeSkeletonScreen = SkeletonUtil.showSkeleton(
                        rvProductType,
                        R.layout.item_product_type_list_mall_skeleton
                    )
                }

                binding.rvProduct -> {
                    productSkeletonScreen?.let { SkeletonUtil.hideSkeleton(it) }
                    productSkeletonScreen = SkeletonUtil.showSkeleton(
                        binding.rvProduct,
                        R.layout.item_product_list_mall_skeleton_yyh
                    )
                }
            }

        } else {
            // 关闭 Loading：传入 false
            when (view) {
                binding.viewBannerSkeleton -> {
                    bannerSkeletonScreen?.let { SkeletonUtil.hideSkeleton(it) }
                }

                // rvProductType is the lazy alias of binding.rvProductType, so it matches the same
                // view.
                rvProductType -> {
                    productTypeSkeletonScreen?.let { SkeletonUtil.hideSkeleton(it) }
                }

                binding.rvProduct -> {
                    productSkeletonScreen?.let { SkeletonUtil.hideSkeleton(it) }
                }
            }
        }
    }

    /**
     * Out-of-range positions, such as one past the last category after load-more, are logged and
     * dropped, so the LiveData never holds an invalid index.
     */
    private fun setCategorySelectedPosition(position: Int) {
        if (!position.isSafetyPosition(productTypeAdapter.items)) {
            logPrintE("setCategorySelectedPosition--更新位置异常（不在有效范围）--position: $position , size: ${productTypeAdapter.itemCount}")
            return
        }
        // setValue is synchronous on the main thread, so selectCategoryPosition reads the new
        // value immediately and the observer updates the highlight.
        viewModel.selectedCategoryPositionLD.value = position
    }

    /**
     * Does nothing for non-linear layout managers or positions outside 0 until itemCount.
     */
    private fun scrollToPosition(rv: RecyclerView, position: Int) {
        // 1. 获取 LayoutManager 进行强转
        val layoutManager = rv.layoutManager

        // 2. 安全检查：防止数组下标越界
        // 列表索引从 0 开始，所以最大值是 itemCount - 1
        if (layoutManager is LinearLayoutManager && position in 0 until layoutManager.itemCount) {

            // 3. 滚动定位逻辑
            if (position == 0) {
                // 定位到第一类，顶部不需要额外留空，直接顶到最上
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                // 其他类，需要预留一定距离
                val headerHeightOffset = 46.dp()
                // Example: position 3 puts row 3's top 46dp below the list's top edge; position 0
                // is flush with the top.
                layoutManager.scrollToPositionWithOffset(position, headerHeightOffset)
            }
        }
    }


    /**
     * 右侧分组Item跳转后，滚动左侧分类列表，同步的方案
     */
    private fun handleProductTypeSelectionScroll(selectP: Int) {
        val layoutManager = rvProductType.layoutManager as LinearLayoutManager

        // 2. 获取左侧列表的关键数据
        // 当前列表中可见的 Item 数量
        val visibleItemCount = layoutManager.childCount
        // 列表中包含的所有 Item 总数
        val totalItemCount = layoutManager.itemCount
        // 当前列表中，第一个可见 Item 的索引
        val positionStart = layoutManager.findFirstVisibleItemPosition()

        // 3. 针对最后一类的特殊处理（添加/移除底部留白）
        handleBottomSpacing(selectP)

        // 4. 滚动逻辑
        if (visibleItemCount > 0 && totalItemCount > 0) {

            // 计算当前屏幕可见范围的 60% 位置
            // 例如可见 10 个，60%处是第 6 个 (index 5)。
            // visibleItemCount * 0.6 计算出的是偏移量，加上首位索引才是绝对位置
            val sixtyPercentIndex = positionStart + (visibleItemCount * 0.6f).toInt()

            when {
                // 情况 A: 选中项在下方，且超出了 60% 的阈值
                selectP >= sixtyPercentIndex -> {
                    // 计算理想状态：将选中项置于屏幕中间
                    // 公式：选中项索引 - (可见总数 / 2)
                    val halfCount = visibleItemCount / 2
                    val targetPosition = (selectP - halfCount).coerceAtLeast(0)

                    layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                }

                // 情况 B: 选中项在上方 (比如通过右侧列表向上滚动选中)
                selectP < positionStart -> {
                    // 逻辑同上，保持居中
                    val halfCount = visibleItemCount / 2
                    val targetPosition = (selectP - halfCount).coerceAtLeast(0)

                    layoutManager.scrollToPositionWithOffset(targetPosition, 0)
                }

                // 情况 C: 选中项在可见首位与 60% 之间，不滚动
                else -> {
                    // 保持不动
                }
            }
        }
    }


    /**
     * 处理最后一条内容的底部留白
     */
    private fun handleBottomSpacing(selectP: Int) {
        val isLast = selectP == productTypeAdapter.itemCount - 1
        val hasFooter = productTypeAdapter.hasFooter()

        if (isLast && !hasFooter) {
            // 选中最后一个且没加过尾巴，添加 160dp 的留白
            productTypeAdapter.addFooterSpaceItem(160.dp())
        } else if (!isLast && hasFooter) {
            // 不是最后一个了，移除留白
            productTypeAdapter.removeFooterSpaceItem()
        }
    }


    /**
     * 刷新UI：重新布局列表和Banner，并通知适配器重绘
     */
    private fun refreshVisibleDensity() {
        view?.post {
            rvProductType.requestLayout()
            rvProduct.requestLayout()
            bannerViewPager.requestLayout()

            // 通知适配器数据全变（强制重绘）
            productTypeAdapter.notifyItemRangeChanged(0, productTypeAdapter.itemCount)
            productAdapter.notifyItemRangeChanged(0, productAdapter.itemCount)

        }
    }

    /**
     * 更新购物袋数量
     */
    private fun updateShoppingBagSkuNumber(productCount: Int) {
        // The same badge is used for fetched counts and the logout reset to 0.
        val tvTabBagProductCount = binding.tvTabBagProductCount
        tvTabBagProductCount.updatePointCount(productCount)
    }

    /**
     * Reached through binding.listener set in initView; only the search and bag views are handled.
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                JumpUtil.jumpToSearchProduct()
            }

            R.id.iv_bag -> {
                JumpUtil.jumpToShoppingBag()

            }
        }
    }

    /**
     * 默认加载全部第一页
     */
    private fun loadFirstDataProduct() {
        // Called only when the category list is non-empty; the id falls back to 0 if the first
        // entry is missing.
        val categoryList = viewModel.categoryList.value
        requestGetProductList(
            pageIndex = 1,
            categoryId = categoryList?.getOrNull(0)?.classBCategoryId ?: 0
        )
    }

    /**
     * 下拉刷新， 加载上一类
     */
    private fun loadLastDataProduct() {
        // Before stepping back, the selection is resynced to the category of row 0, since
        // scrolling may have left it elsewhere; e.g. selected 4 with row 0 in category 2 selects 2
        // and requests category 1.
        val categoryList = viewModel.categoryList.value
        val size = categoryList?.size
        var currentP = selectCategoryPosition

        val findFirstCategoryPosition =
            viewModel.findFirstCategoryPosition(0, productAdapter.items)
        //发现选中位置和顶部类位置不一致---> 同步选中位置
        if (currentP != findFirstCategoryPosition && findFirstCategoryPosition != RecyclerView.NO_POSITION) {
            logPrintE("发现选中位置和顶部类位置不一致---> 同步选中位置")
            setCategorySelectedPosition(findFirstCategoryPosition)
            currentP = findFirstCategoryPosition
        }

        /**
         * 判断是否有上一个类
         */
        val isHaveLastData = currentP > 0
        // If the synced position is 0 there is no earlier category, so category 0 itself is
        // requested again.
        val lastP = if (isHaveLastData) {
            currentP - 1
        } else {
            currentP
        }
        val categoryId = categoryList?.getOrNull(lastP)?.classBCategoryId ?: 0

        requestGetProductList(
            pageIndex = 1,
            categoryId = categoryId
        )

    }

    private fun loadNextDataProduct() {
        val categoryList = viewModel.categoryList.value
        val categorySize = categoryList?.size ?: 0

        /**
         * 当前选中位置
         */
        val p = selectCategoryPosition


        // 1. 获取真实的列表总数
        val realTotalSize = productAdapter.items.size
        var currentP = p

        // 2. 检查倒数第二项 (size - 2)，最后一项为 Footer(FooterBean)
        if (realTotalSize > 1) {
            // The last row is the footer, so size - 2 is the last product; e.g. 19 products plus
            // footer gives index 18, whose category becomes the selection if it differs.
            val checkIndex = realTotalSize - 2
            val findFirstCategoryPosition =
                viewModel.findFirstCategoryPosition(checkIndex, productAdapter.items)

            if (currentP != findFirstCategoryPosition && findFirstCategoryPosition != RecyclerView.NO_POSITION) {
                logPrintE("发现选中位置和底部类位置不一致---> 同步选中位置")
                setCategorySelectedPosition(findFirstCategoryPosition)
                currentP = findFirstCategoryPosition
            }
        }

        // 3. 判断是否有下一个列表
        // 如果当前索引 +1 还是小于列表总大小，说明有下一页
        // 例如：Size=3 (索引0,1,2)，当p=1时，1+1=2 < 3，说明索引2也就是最后一个没加载完
        val isHaveNextData = currentP < categorySize - 1

        val nextP: Int = currentP + 1
        val nextCategoryId: Long

        // Example: 3 categories with position 1 requests category 2; at position 2 there is no
        // next one, so category 2 itself is requested again.
        if (isHaveNextData) {
            nextCategoryId = categoryList?.getOrNull(nextP)?.classBCategoryId ?: 0
        } else {
            nextCategoryId = categoryList?.getOrNull(currentP)?.classBCategoryId ?: 0
        }

        logPrintD("请求下一类-loadNextDataProduct---nextPosition：${nextP} ,nextCategoryId : ${nextCategoryId}")
        requestGetProductList(
            pageIndex = 1,
            categoryId = nextCategoryId
        )
    }

    /**
     * 加载选中分类的商品
     */
    private fun loadSelectDataProduct() {
        // Runs right after the tap sets the selection, and setValue is synchronous, so this reads
        // the tapped position; a missing id falls back to 0.
        val categoryList = viewModel.categoryList.value
        val p1 = selectCategoryPosition


        val categoryId = categoryList?.getOrNull(p1)?.classBCategoryId
        logPrintD("请求选中类-loadSelectDataProduct---p1：${selectCategoryPosition} ")
        requestGetProductList(
            pageIndex = 1,
            categoryId = categoryId ?: 0
        )
    }

    /**
     * 获取Banner列表
     */
    private fun requestGetBannerList() {
        // Only the first 20 banners are requested.
        viewModel.requestGetBannerList(
            BannerReqBean(
                currentPage = 1,
                pageSize = 20
            )
        )
    }

    /**
     * 获取商品类型列表
     */
    private fun requestGetProductCategoryList() {
        viewModel.requestGetProductCategoryList()

    }

    /**
     * 获取商品列表
     */
    private fun requestGetProductList(
        pageIndex: Int = 1,
        categoryId: Long
    ) {
        // Every request is page 1 with PAGE_SIZE, so one response carries the whole category; the
        // merge code treats each batch as exactly one category.
        viewModel.requestGetProductSkuList(
            ProductListReqBean(
                currentPage = pageIndex,
                pageSize = PAGE_SIZE,
                classBCategoryId = categoryId,
                type = "PLATFORM_RETAIL_MALL"
            )
        )
    }

    /**
     * 获取购物车商品数量
     */
    private fun requestGetShoppingBagSkuNumber() {
        viewModel.requestGetShoppingBagSkuNumber()
    }

    /**
     * 显示购买商品弹窗
     */
    private fun showBuyProductDialog(productBean: ProductSkuBean) {
        // A new dialog is built for each tap from the tapped SKU.
        BuyProductDialog(productBean).show()
    }

    /**
     * The carousel loops only while the fragment is resumed; onDestroy stops it again in case
     * onPause did not run.
     */
    override fun onResume() {
        super.onResume()
        bannerViewPager.startLoop()
    }

    override fun onPause() {
        super.onPause()
        bannerViewPager.stopLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerViewPager.stopLoop()
    }


    /**
     * After the first load, each reconnect reruns initData, so skeletons reappear and banners,
     * categories and bag count are all requested again.
     */
    override fun onNetworkChange(state: NetworkUtils.NetworkState) {
        if (!isFirstLoad && state.isConnected) {
            logPrintD("[网络状态]：已连接 ${state.networkType.name}")
            //加载首页数据
            initData()
        }
    }
}
