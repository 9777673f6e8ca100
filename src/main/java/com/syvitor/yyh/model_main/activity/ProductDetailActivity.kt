/*
 * Shows one product's detail page. loadData shows a skeleton, then requests the detail, the
 * shopping-bag count and a list of other products, and the LiveData observers set up in
 * setDataListener fill the views as each result arrives. A null detail result swaps the content
 * for the network-error layout, whose reload button asks for the detail again. Banner page changes
 * go through the view model's bannerCurrentPosition, which drives the page counter text. The spec
 * row, add-to-bag and buy-now buttons all open a single buy dialog; closing it refreshes the bag
 * count, and so does a ShoppingBagCountChangeEvent.
 */
package com.syvitor.yyh.model_main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.bean.MainPageType
import com.syvitor.lib_common.bean.ProductDetailBannerBean
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.request.PreOrderReqBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.request.SkuReqBean
import com.syvitor.lib_common.bean.response.ProductDetailRespBean
import com.syvitor.lib_common.constant.JumpReqCode
import com.syvitor.lib_common.event.ShoppingBagCountChangeEvent
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.setDeleteLineVisible
import com.syvitor.lib_common.ext.setTextBoldCommon
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.lib_common.ext.updatePointCount
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.NetworkUtils
import com.syvitor.lib_common.util.SkeletonUtil
import com.syvitor.lib_common.widget.SpaceItemDecoration
import com.syvitor.yyh.model_main.adapter.ProductDetailBannerAdapter
import com.syvitor.yyh.model_main.adapter.ProductDetailImageAdapter
import com.syvitor.yyh.model_main.adapter.ProductDetailSelectAdapter
import com.syvitor.yyh.model_main.databinding.ActivityProductDetailBinding
import com.syvitor.yyh.model_main.dialog.BuyProductDialog
import com.syvitor.yyh.model_main.viewmodel.ConfirmOrderViewModel
import com.syvitor.yyh.model_main.viewmodel.ProductDetailViewModel
import com.syvitor.yyh.model_main.viewmodel.ProductListViewModel
import com.ethanhua.skeleton.SkeletonScreen
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品详情页
 */
@Route(path = "/model_main/activity/ProductDetailActivity")
class ProductDetailActivity :
    BaseMVVMActivity<ActivityProductDetailBinding, ProductDetailViewModel>() {

    /**
     * Assigned in initTopBanner; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannerViewPager: BannerViewPager<ProductDetailBannerBean>

    private val productListViewModel by lazy {
        getModel(ProductListViewModel::class.java)
    }

    private val confirmOrderViewModel by lazy {
        getModel(ConfirmOrderViewModel::class.java)
    }

    private val bannerAdapter: ProductDetailBannerAdapter by lazy {
        ProductDetailBannerAdapter()
    }

    private val selectProductAdapter: ProductDetailSelectAdapter =
        ProductDetailSelectAdapter()

    private val imagesAdapter: ProductDetailImageAdapter = ProductDetailImageAdapter()

    /**
     * Format pattern that is given two ints: the 1-based current page and the banner item count.
     */
    private val countText: String by lazy {
        getStringApp(R.string.detail_banner_count_pattern)
    }

    /**
     * A plain field so the injector can write it directly; it stays "" until an intent extra
     * supplies an id.
     */
    @JvmField
    var productId: String = ""

    /**
     * Latest non-null detail; updateDetailInfo and showBuyProductDialog both do nothing while it
     * is null.
     */
    var detailBean: ProductDetailRespBean? = null

    /**
     * Non-null while a buy dialog is open, which stops a second one from being created; cleared in
     * the dialog's dismiss listener.
     */
    private var buyProductDialog: BaseDialogFragment<*>? = null

    /** 骨架屏 */
    private var parentSkeletonScreen: SkeletonScreen? = null

    override fun layoutId(): Int = com.syvitor.yyh.model_main.R.layout.activity_product_detail

    override fun setDataListener() {
        //商品详情返回
        viewModel.productDetailResult.observe(this) {
            logPrint("监听-获取商品详情：${it?.toJsonString()}")
            // The skeleton is hidden whether or not the request succeeded; a null result then
            // shows the error layout instead of the content.
            setPageLoading(false)
            setNetworkErrorVisible(it == null)
            if (it != null) {
                detailBean = it
                updateDetailInfo()
            }
        }

        //商品详情轮播图列表
        viewModel.productDetailBannerList.observe(this) { list ->
            logPrint("监听-获取商品详情轮播图：${list?.toJsonString()}")
            // A null or empty list keeps the old banner data; otherwise the position is reset so
            // the counter restarts at the first image, e.g. 3 images give 1 and 3.
            if (list != null && list.isNotEmpty()) {
                bannerViewPager.refreshData(list)
                viewModel.bannerCurrentPosition.value = 0
            }
        }

        // The skeleton is also hidden as soon as the first banner image loads successfully, which
        // can happen before or after the detail result.
        bannerAdapter.loadImageListener = { position, success ->
            if (success && position == 0) {
                logPrint("监听-轮播图图片加载完成--position：$position")
                setPageLoading(false)
            }
        }

        //轮播图当前点/页
        viewModel.bannerCurrentPosition.observe(this) {
            // The page position is 0-based, so position 2 of 5 images is formatted as 3 and 5.
            binding.tvBannerCount.text = String.format(countText, it + 1, bannerAdapter.itemCount)
        }


        //商品列表
        productListViewModel.productListOnce.observe(this) {
            logPrint("监听-获取商品列表-productListOnce：${it?.toJsonString()}")
            // Null or empty results are ignored, so the adapter keeps its previous list.
            if (!it.isNullOrEmpty()) {
                selectProductAdapter.submitList(it)
            }
        }

        //商品详情图片
        viewModel.detailPicsList.observe(this) {
            logPrint("监听-获取商品详情图片：${it?.toJsonString()}")
            if (!it.isNullOrEmpty()) {
                imagesAdapter.submitList(it)
            }
        }

        //客服二维码图片
        viewModel.dataDictionaryResult.observe(this) {
            logPrint("监听-获取客服二维码图片：${it?.toJsonString()}")
            if (!it.isNullOrEmpty()) {
                // Only the first entry is checked, and it opens the customer-service image only
                // when its type is SERVICE_QR_CODE; its img path is turned into a full URL first.
                val bean = it.first()
                if (bean.type == DataDictionaryType.SERVICE_QR_CODE.value) {
                    JumpUtil.jumpToCustomerServiceImage(bean.img.toCompleteHttpUrl())
                }
            }
        }

        //购物袋
        viewModel.shoppingBagSkuNumber.observe(this) {
            logPrint("监听-获取购物袋商品数量-shoppingBagSkuNumber: $it")

            // A null count leaves the badge unchanged.
            it?.run {
                updateShoppingBagSkuNumber(it)
            }
        }


    }

    override fun initView() {
        // Hands the activity to the page layout, the error layout (whose btn_reload is handled in
        // onLazyClick) and the bottom tab bar.
        binding.setListener(this)
        binding.layoutNetError.setListener(this)

        binding.includeTabBtnList.setListener(this)

        binding.titleBar
            .setOnBackClickListener {
                finish()
            }

        //字体加粗
        binding.tvProductName.setTextBoldCommon()

        initTopBanner()

        initSelectProductRecyclerView()

        initDetailImagesRecyclerView()
    }


    override fun loadData() {
        // The skeleton goes up before the three independent requests, whose results may arrive in
        // any order.
        setPageLoading(true)

        requestProductDetail()
        requestGetShoppingBagSkuNumber()
        requestGetProductList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logPrint("onActivityResult-requestCode: $requestCode, resultCode: $resultCode")
        // Only REQ_CODE_PHOTO_ACTIVITY with RESULT_OK is handled. A missing intent or extra falls
        // back to -1 and is ignored; otherwise the banner jumps to that page without animation.
        if (requestCode == JumpReqCode.REQ_CODE_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val position = data?.getIntExtra("key_photo_current_position", -1) ?: -1
            if (position >= 0) {
                bannerViewPager.setCurrentItem(position, false)
            }
        }
    }

    /**
     * 初始化头部Banner
     */
    private fun initTopBanner() {
        // Unchecked cast that fixes the banner's item type to ProductDetailBannerBean.
        bannerViewPager = binding.bannerViewPager as BannerViewPager<ProductDetailBannerBean>

        bannerViewPager.setAdapter(bannerAdapter)
        bannerViewPager.setLifecycleRegistry(lifecycle)
        // create() is called only after the adapter and the lifecycle have been set.
        bannerViewPager.create()

        bannerViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writing the page into the view model updates the counter through the
                // bannerCurrentPosition observer.
                viewModel.bannerCurrentPosition.value = position
            }
        })

        // Tapping a banner opens the full-size image viewer at the tapped position, with the full
        // URLs of every banner image; a null bean is ignored.
        bannerAdapter.onBannerClickListener = { _, position, bean ->
            logPrint("商品封面-轮播图点击-realPosition：$position")
            if (bean != null) {
                //跳转到图片轮播大图
                JumpUtil.jumpToShowImage(
                    position,
                    ArrayList(bannerViewPager.data.map { it.picUrl.toCompleteHttpUrl() })
                )
            }
        }
    }

    /**
     * 初始化选择商品列表
     */
    private fun initSelectProductRecyclerView() {
        binding.rvSelectList.run {
            adapter = selectProductAdapter

            // 10dp spacing between horizontal items, with the top and bottom edges excluded.
            addItemDecoration(
                SpaceItemDecoration(
                    10.dp(),
                    mutableListOf(SpaceItemDecoration.ExceptType.TOP, SpaceItemDecoration.ExceptType.BOTTOM),
                    true,
                    0
                )
            )

            setHasFixedSize(true)
            // Caches 10 item views, the same as the 10 products requested per page.
            setItemViewCacheSize(10)

            layoutManager = LinearLayoutManager(
                this@ProductDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        //商品详情
        selectProductAdapter.onItemParentClickListener = { _, _, item ->
            logPrint("甄选商品-列表-点击：${item?.mallSkuId}")
            item?.let { JumpUtil.jumpToProductDetail(it.mallSkuId) }
        }
    }

    /**
     * 初始化商品详情图片列表
     */
    private fun initDetailImagesRecyclerView() {
        binding.rvDetailImages.run {
            adapter = imagesAdapter

            // The default vertical orientation stacks the detail images one after another.
            layoutManager = LinearLayoutManager(this@ProductDetailActivity)
        }
    }

    override fun onLazyClick(view: View) {
        when (view.id) {
            R.id.btn_reload -> {
                // Reload asks only for the detail again; the bag count and product list are not
                // requested again.
                requestProductDetail()
            }
            //商品规格
            com.syvitor.yyh.model_main.R.id.ll_product_spec -> {
                // The spec row, add-to-bag and buy-now all open the same buy dialog.
                showBuyProductDialog()
            }
            //甄选新品
            com.syvitor.yyh.model_main.R.id.ll_select_title -> {
                // Opens the search results with an empty keyword.
                JumpUtil.jumpToSearchProductResult("")
            }
            //底部-首页
            com.syvitor.yyh.model_main.R.id.ll_tab_main -> {
                JumpUtil.jumpToMain(MainPageType.HOME)
                // Finishing after the jump takes this page off the back stack.
                finish()
            }
            //底部-客服
            com.syvitor.yyh.model_main.R.id.ll_tab_service -> {
                requestServiceQRCode()
            }
            //底部-购物袋
            com.syvitor.yyh.model_main.R.id.ll_tab_shopping_bag -> {
                JumpUtil.jumpToShoppingBag()
            }
            //添加购物袋
            com.syvitor.yyh.model_main.R.id.btn_add_to_bag -> {
                logPrintD("点击--添加购物袋")

                showBuyProductDialog()
            }
            //立即购买
            com.syvitor.yyh.model_main.R.id.btn_buy_now -> {
                logPrintD("点击--立即购买")

                showBuyProductDialog()
            }
        }
    }

    /**
     * 更新商品详情信息
     */
    private fun updateDetailInfo() {
        // With no detail loaded, nothing is updated.
        detailBean?.run {
            binding.tvProductPrice.text = skuPrice.toMoney()    //商品价格
            binding.tvOriginalPrice.text = skuCrossedPrice.toMoney()  //商品原价
            // Puts a strikethrough on the crossed-out original price.
            binding.tvOriginalPrice.setDeleteLineVisible(true)
            binding.tvProductName.text = skuName                //商品名称
            binding.tvProductDesc.text = skuSubTitle            //商品描述
            binding.tvProductSpec.text = skuSpec                //商品规格
        }
    }

    /**
     * 更新购物袋商品数量
     */
    private fun updateShoppingBagSkuNumber(productCount: Int) {
        // Shows the count on the shopping-bag tab's badge.
        binding.includeTabBtnList.tvTabBagCountPoint.updatePointCount(productCount)
    }

    /**
     * 购买商品弹窗
     */
    private fun showBuyProductDialog() {
        // Does nothing while a dialog is already open or before the detail has loaded.
        if (buyProductDialog == null) {
            detailBean?.run {
                val dialog = BuyProductDialog(this.toProductSkuBean()).show()
                // On dismiss the bag count is requested again, because the dialog may have changed
                // it, and the field is cleared so the next tap can open a new dialog.
                dialog.dismissListener = {
                    //重新请求购物袋列表
                    requestGetShoppingBagSkuNumber()

                    buyProductDialog = null
                }
                buyProductDialog = dialog
            }
        }
    }

    /**
     * 设置页面Loading状态
     */
    fun setPageLoading(isLoading: Boolean) {
        // Showing a skeleton first hides any existing one so that only one is shown; hiding keeps
        // the reference, so a later show hides it again before replacing it.
        if (isLoading) {
            logPrint("setPageLoading-显示骨架屏 ")
            parentSkeletonScreen?.run {
                SkeletonUtil.hideSkeleton(this)
            }

            parentSkeletonScreen = binding.viewSkeletonContent.run {
                SkeletonUtil.showSkeleton(this, com.syvitor.yyh.model_main.R.layout.layout_skeleton_product_detail)
            }
        } else {
            logPrint("setPageLoading-隐藏骨架屏")
            parentSkeletonScreen?.run {
                SkeletonUtil.hideSkeleton(this)
            }
        }
    }

    /**
     * 设置网络错误视图可见状态
     */
    private fun setNetworkErrorVisible(isVisible: Boolean) {
        // Content and error layout are always toggled together, so exactly one of them is visible.
        if (isVisible) {
            binding.clContent.isVisible = false
            binding.layoutNetError.clRoot.isVisible = true
        } else {
            binding.clContent.isVisible = true
            binding.layoutNetError.clRoot.isVisible = false
        }
    }

    /**
     * 请求商品详情
     */
    private fun requestProductDetail() {
        // Shows the content again before the request; the detail observer brings the error layout
        // back if the result is null.
        setNetworkErrorVisible(false)
        // Uses whatever productId holds at call time, which is "" if no id came with the intent.
        viewModel.requestProductDetail(productId)
    }

    /**
     * 请求获取购物袋商品数量
     */
    private fun requestGetShoppingBagSkuNumber() {
        viewModel.requestGetShoppingBagSkuNumber()
    }

    /**
     * 请求获取商品列表
     */
    private fun requestGetProductList(pageIndex: Int = 1) {
        // loadData always asks for page 1: 10 products of the fixed "PLATFORM_RETAIL_MALL" type.
        val productListReqBean = ProductListReqBean(
            currentPage = pageIndex,
            pageSize = 10,
            type = "PLATFORM_RETAIL_MALL"
        )

        productListViewModel.requestGetProductSkuList(productListReqBean)
    }

    /**
     * 获取客服二维码图片
     */
    private fun requestServiceQRCode() {
        // The answer arrives in the dataDictionaryResult observer, which opens the QR code image.
        val dataDictionaryReqBean = DataDictionaryReqBean(
            type = DataDictionaryType.SERVICE_QR_CODE.value
        )

        viewModel.requestDataDictionary(dataDictionaryReqBean)
    }

    private fun requestPreOrder(bean: SkuReqBean) {
        // Wraps the single SKU in a one-element list for the pre-order request.
        val preOrderReqBean = PreOrderReqBean(mutableListOf(bean))
        confirmOrderViewModel.requestPreOrder(preOrderReqBean)
    }

    /**
     * 购物袋商品数字修改了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShoppingBagCountChangeEvent(event: ShoppingBagCountChangeEvent) {
        // Runs on the main thread and re-requests the count, and the shoppingBagSkuNumber observer
        // then updates the badge.
        requestGetShoppingBagSkuNumber()
    }

    override fun onNetworkChange(state: NetworkUtils.NetworkState) {
        super.onNetworkChange(state)
        when {
            state.isConnected -> {
                //网络已连接
            }
            else -> {
            }
        }
    }

    override fun enableEventBus(): Boolean = true


}
