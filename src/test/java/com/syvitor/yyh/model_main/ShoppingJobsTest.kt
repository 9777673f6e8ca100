package com.syvitor.yyh.model_main

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.landanix.gateon.AppTestBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syvitor.lib_common.activity.PhotoActivity
import com.syvitor.lib_common.bean.SearchKeyBean
import com.syvitor.lib_common.bean.response.CategoryRespBean
import com.syvitor.lib_common.bean.response.FooterBean
import com.syvitor.lib_common.bean.response.ProductSkuBean
import com.syvitor.lib_common.ext.toInputProductCount
import com.syvitor.yyh.model_main.activity.LoginActivity
import com.syvitor.yyh.model_main.activity.MainActivity
import com.syvitor.yyh.model_main.activity.ProductDetailActivity
import com.syvitor.yyh.model_main.activity.SearchProductActivity
import com.syvitor.yyh.model_main.activity.SearchProductResultActivity
import com.syvitor.yyh.model_main.activity.ShoppingBagActivity
import com.syvitor.yyh.model_main.dialog.BuyProductDialog
import com.syvitor.yyh.model_main.fragment.main.HomeFragment
import com.syvitor.yyh.model_main.fragment.main.MallFragment
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.host.AppHost
import stubs.server.StubServer

/** The shopping jobs, each from the app's start against the back-end stand-in, then the rules
 *  they rest on: the quantity clamp, the price sort toggling, the mall's paging by category. */
class ShoppingJobsTest : AppTestBase() {

    /** The endless slides with titles and arrows, the video slide played through
     *  VideoPlayerManager while the tab shows, and each skip button by its skip type. */
    @Test
    fun homeSlidesPageEndlesslyPlayTheVideoAndFollowEachSkipLink() {
        val main = startApp() as MainActivity
        val home = shown<HomeFragment>(main).binding
        waitUntil("the first slide") { home.tvTitleCurrent.text == "新品上市" && page(home.vpBg) != null }
        assertEquals(listOf("", "当季鲜果", View.INVISIBLE, View.VISIBLE), listOf(home.tvTitleLast.text.toString(),
            home.tvTitleNext.text.toString(), home.ivLeftArrowUp.visibility, home.ivLeftArrowDown.visibility))
        home.vpBg.setCurrentItem(home.vpBg.currentItem - 1, true)
        val player = { page(home.vpBg)?.findViewById<PlayerView>(R.id.playerView)?.player }
        waitUntil("the video slide playing") { home.tvTitleCurrent.text == "视频专区" && player()?.playWhenReady == true }
        assertEquals(listOf("粮油囤货", "", View.INVISIBLE, View.GONE), listOf(home.tvTitleLast.text.toString(), home.tvTitleNext.text.toString(),
            home.ivLeftArrowDown.visibility, page(home.vpBg)!!.findViewById<View>(R.id.btn_skip).visibility))
        tapText(main, "商城")
        waitUntil("the video paused") { player()?.playWhenReady == false }
        tapText(main, "首页")
        waitUntil("the video playing again") { player()?.playWhenReady == true }
        // The main screen goes to the background with each link followed, so from the second on the
        // slide is known by its page alone.
        for (target in listOf("2017", "http://127.0.0.1:8090/pages/activity.html", "2012")) {
            home.vpBg.setCurrentItem(home.vpBg.currentItem + 1, true)
            waitUntil("the next slide") { page(home.vpBg) != null }
            page(home.vpBg)!!.findViewById<View>(R.id.btn_skip).performClick()
            assertEquals(target, target(nextActivity()))
        }
    }

    /** Banners, categories and the first category's products; a category tap, the bag icon to
     *  BuyProductDialog with the bag badge after it, a banner tap and a product tap to the detail. */
    @Test
    fun mallShowsBannersCategoriesAndProductsAndOpensTheDialogAndDetails() {
        signIn()
        val main = startApp() as MainActivity
        val mall = openMall(main)
        val m = mall.binding
        val banner = m.bannerViewPager as BannerViewPager<*>
        assertEquals(3, banner.data.size)
        assertEquals(listOf("新鲜水果", "休闲零食", "酒水饮料", "粮油调味", "日用百货"),
            items(m.rvProductType).map { (it as CategoryRespBean).classBCategoryName })
        assertEquals(listOf("新鲜水果", "2004", "2003", "2002", "2001", ""), products(mall))
        assertEquals(View.GONE, m.tvTabBagProductCount.visibility)
        row(m.rvProductType, 2).performClick()
        waitUntil("the third category's products") { products(mall) == listOf("酒水饮料", "2011", "2010", "2009", "") }
        row(m.rvProduct, 1).findViewById<View>(R.id.iv_product_bag).performClick()
        val dialog = dialog<BuyProductDialog>(main)
        assertEquals("冷萃咖啡液", dialog.binding.tvProductName.text.toString())
        dialog.binding.btnAddToBag.performClick()
        waitUntil("the bag badge") { m.tvTabBagProductCount.isShown && m.tvTabBagProductCount.text == "1" }
        val shownBanner = banner.currentItem
        page(banner.getChildAt(0) as ViewPager2)!!.performClick()
        assertEquals(listOf("2005", "http://127.0.0.1:8090/pages/activity.html", "2009")[shownBanner], target(nextActivity()))
        row(m.rvProduct, 2).performClick()
        assertEquals("2010", target(nextActivity()))
    }

    /** Hot words, suggestions while typing, a search by a suggestion's tap and one by the
     *  keyboard's search key, the signed-in user's history, deleting one entry and then all. */
    @Test
    fun searchShowsHotWordsSuggestionsAndAHistoryThatCanBeDeleted() {
        signIn()
        var search = openSearch(startApp() as MainActivity)
        waitUntil("the hot words") { names(search.binding.rvHotSearch) == listOf("坚果", "牛奶", "脐橙", "抽纸", "咖啡", "保温杯") }
        waitUntil("no history yet") { search.binding.llHistoryTitle.visibility == View.GONE }
        search.binding.etSearch.setText("橙")
        waitUntil("the suggestions") { search.binding.rvSearchSuggestions.isShown && items(search.binding.rvSearchSuggestions).size == 1 }
        row(search.binding.rvSearchSuggestions, 0).performClick()
        search = searchAgain("赣南脐橙")
        waitUntil("the history") { names(search.binding.rvSearchHistory) == listOf("赣南脐橙") }
        search.binding.etSearch.setText("牛奶")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search = searchAgain("牛奶")
        val history = search.binding.rvSearchHistory
        waitUntil("the longer history") { names(history) == listOf("牛奶", "赣南脐橙") }
        search.binding.llShowDelete.performClick()
        row(history, 0).findViewById<View>(R.id.iv_delete).performClick()
        waitUntil("one entry deleted") { names(history) == listOf("赣南脐橙") }
        search.binding.tvDeleteAll.performClick()
        waitUntil("the history gone") { search.binding.llHistoryTitle.visibility == View.GONE && names(history).isEmpty() }
    }

    /** An empty keyword finds every product, in recommended order, 20 to a page: a pull-up loads
     *  the last page, after which the list says there is no more; the sales tab re-sorts; a product
     *  opens its detail. */
    @Test
    fun searchResultsPageEveryProductSortBySalesAndOpenADetail() {
        val results = openResults()
        val r = results.binding
        assertEquals(listOf("2024", "2023"), ids(r.rvProduct).take(2))
        pull(r.refreshLayout, up = true)
        waitUntil("page 2") { ids(r.rvProduct).size == 24 && ids(r.rvProduct).last() == "2001" }
        val noMore = results.getString(com.syvitor.lib_common.R.string.list_no_more_data_hint_yyh)
        assertTrue(find(r.refreshLayout) { it is TextView && it.text == noMore } != null)
        r.tabLayout.getTabAt(1)!!.view.performClick()
        waitUntil("the best sellers first") { ids(r.rvProduct).take(2) == listOf("2015", "2009") }
        row(r.rvProduct, 0).performClick()
        assertEquals("2015", target(nextActivity()))
    }

    /** Product detail: fields, banner counter and the selected-products strip; a strip item opened while the
     *  stand-in is down shows the network-error view until reload; the bottom bar's service, bag and
     *  home buttons. */
    @Test
    fun productDetailShowsItsFieldsTheErrorViewUntilReloadAndItsBottomBar() {
        val first = openDetail(startApp() as MainActivity).binding
        assertEquals(listOf("¥49.90", "¥69.90", "新鲜直达", "4盒装,每盒125g", "1/2"), listOf(first.tvProductPrice, first.tvOriginalPrice,
            first.tvProductDesc, first.tvProductSpec, first.tvBannerCount).map { it.text.toString() })
        assertTrue("the skeleton gone", first.viewSkeletonContent.parent != null)
        waitUntil("the selected products") { items(first.rvSelectList).size == 10 }
        server.stop()
        row(first.rvSelectList, 1).performClick()
        val detail = nextActivity() as ProductDetailActivity
        val d = detail.binding
        waitUntil("the network error view") { d.layoutNetError.clRoot.isShown }
        assertFalse(d.clContent.isShown)
        server = StubServer.start()
        d.layoutNetError.btnReload.performClick()
        waitUntil("the reloaded detail") { d.clContent.isShown && d.tvProductName.text == "平板拖把" }
        d.includeTabBtnList.llTabService.performClick()
        assertEquals(listOf("http://127.0.0.1:8090/img/qrcode.png"), (nextActivity() as PhotoActivity).imageUrls)
        d.includeTabBtnList.llTabShoppingBag.performClick()
        assertEquals(ShoppingBagActivity::class.java, nextActivity().javaClass)
        // signed out, the bag's first call is refused (11000), so the app asks for a login before anything else
        assertEquals(LoginActivity::class.java, nextActivity().javaClass)
        d.includeTabBtnList.llTabMain.performClick()
        assertEquals(MainActivity::class.java, nextActivity().javaClass)
        assertTrue(detail.isFinishing)
    }

    /** A tap on the detail's second picture opens the viewer there; paging on, and the
     *  position is handed back to the detail's banner. */
    @Test
    fun photoViewerPagesTheDetailPicturesAndHandsBackThePosition() {
        val detail = openDetail(startApp() as MainActivity)
        val pictures = detail.binding.bannerViewPager as BannerViewPager<*>
        pictures.setCurrentItem(1, true)
        waitUntil("the second picture") { detail.binding.tvBannerCount.text == "2/2" }
        page(pictures.getChildAt(0) as ViewPager2)!!.performClick()
        val photo = nextActivity() as PhotoActivity
        assertEquals(listOf("http://127.0.0.1:8090/img/p4.png", "http://127.0.0.1:8090/img/p5.png"), photo.imageUrls)
        val title = photo.binding.titleBar.findViewById<TextView>(com.syvitor.lib_common.R.id.tv_title)
        waitUntil("the viewer at the second picture") { title.text == "2/2" }
        val pager = (photo.binding.bannerViewPager as BannerViewPager<*>).getChildAt(0) as ViewPager2
        pager.setCurrentItem(pager.currentItem + 1, true)
        waitUntil("the viewer at the first picture again") { title.text == "1/2" }
        photo.binding.titleBar.findViewById<View>(com.syvitor.lib_common.R.id.iv_back).performClick()
        assertTrue(photo.isFinishing)
        shadowOf(detail).receiveResult(photo.intent, shadowOf(photo).resultCode, shadowOf(photo).resultIntent)
        assertEquals(detail, AppHost.back())
        waitUntil("the detail at the first picture") { detail.binding.tvBannerCount.text == "1/2" && pictures.currentItem == 0 }
    }

    /** BuyProductDialog's quantity (starts at 1, "0" becomes 1, minus and plus stop at 1 and
     *  99), /shoppingCart/add, the toast, and the detail's and (back on the main screen) the mall's badges. */
    @Test
    fun addToBagTakesTheChosenQuantityAndRefreshesTheBadges() {
        signIn()
        val main = startApp() as MainActivity
        val detail = openDetail(main)
        detail.binding.btnAddToBag.performClick()
        val b = dialog<BuyProductDialog>(detail).binding
        assertEquals(listOf("1", false, true), listOf(b.etBuyCount.text.toString(), b.ivMinus.isEnabled, b.ivPlus.isEnabled))
        b.etBuyCount.setText("0")
        assertEquals("1", b.etBuyCount.text.toString())
        b.etBuyCount.setText("99")
        assertEquals(listOf(true, false), listOf(b.ivMinus.isEnabled, b.ivPlus.isEnabled))
        b.ivMinus.performClick()
        assertEquals("98", b.etBuyCount.text.toString())
        b.btnAddToBag.performClick()
        waitUntil("the toast") { latestToast() == "已加入购物袋" }
        val badge = detail.binding.includeTabBtnList.tvTabBagCountPoint
        waitUntil("the badge") { badge.isShown && badge.text == "1" }
        assertTrue(detail.supportFragmentManager.fragments.none { it is BuyProductDialog })
        detail.binding.titleBar.findViewById<View>(com.syvitor.lib_common.R.id.iv_back).performClick()
        assertEquals(main, AppHost.back())
        val mallBadge = shown<MallFragment>(main).binding.tvTabBagProductCount
        waitUntil("the mall's badge") { mallBadge.isShown && mallBadge.text == "1" }
    }

    /** BuyProductDialog closes when dragged down from its text, where no child takes the touch. */
    @Test
    fun buyDialogClosesWhenDraggedDownFromItsText() {
        signIn()
        val detail = openDetail(startApp() as MainActivity)
        detail.binding.btnAddToBag.performClick()
        val buy = dialog<BuyProductDialog>(detail)
        val at = IntArray(2).also { buy.binding.tvProductName.getLocationInWindow(it) }
        val decor = buy.dialog!!.window!!.decorView
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to decor.height / 2, MotionEvent.ACTION_UP to decor.height / 2))
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1f, at[1] + 1f + dy, 0))
        waitUntil("the dialog closed") { detail.supportFragmentManager.fragments.none { it is BuyProductDialog } }
    }

    /** The quantity rule that the dialog's field rests on: any text becomes a count from 1 to 99. */
    @Test
    fun quantityTextIsClampedToOneToNinetyNine() {
        assertEquals(listOf(1, 1, 1, 1, 1, 42, 99, 99, 1),
            listOf("", "abc", "-3", "0", "1", "42", "99", "100", "99999999999").map { it.toInputProductCount() })
    }

    /** The price tab starts descending, toggles on each repeated tap, and starts descending again
     *  after another tab was chosen. */
    @Test
    fun priceSortTogglesAndStartsDescendingAgainAfterAnotherTab() {
        val r = openResults().binding
        val firstPrice = { (items(r.rvProduct).firstOrNull() as? ProductSkuBean)?.skuPrice }
        for ((tab, price) in listOf(2 to 89.9, 1 to 39.9, 2 to 89.9, 2 to 15.8, 2 to 89.9)) {
            r.tabLayout.getTabAt(tab)!!.view.performClick()
            waitUntil("first price $price") { firstPrice() == price }
        }
    }

    /** The mall pages by category: a pull-down puts the category before the top one above it, a
     *  pull-up the category after the bottom one below it, and at the last one finds no more. */
    @Test
    fun mallPullDownLoadsThePreviousCategoryAndPullUpTheNextUntilTheLast() {
        val mall = openMall(startApp() as MainActivity)
        val m = mall.binding
        row(m.rvProductType, 3).performClick()
        waitUntil("the fourth category") { products(mall).firstOrNull() == "粮油调味" }
        pull(m.refreshLayoutRight, up = false)
        waitUntil("the third category above") { products(mall) == listOf("酒水饮料", "2011", "2010", "2009", "粮油调味", "2014", "2013", "2012", "") }
        assertEquals(2, mall.viewModel.selectedCategoryPositionLD.value)
        pull(m.refreshLayoutRight, up = true)
        waitUntil("the last category below") { products(mall).takeLast(3) == listOf("2016", "2015", "") && mall.viewModel.selectedCategoryPositionLD.value == 4 }
        pull(m.refreshLayoutRight, up = true)
        waitUntil("no more") { (items(m.rvProduct).lastOrNull() as? FooterBean)?.isNoMoreData == true }
        assertEquals(20, products(mall).size)
    }

    private inline fun <reified F> shown(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun items(rv: RecyclerView) = (rv.adapter as? BaseQuickAdapter<*, *>)?.items.orEmpty()

    private fun names(rv: RecyclerView) = items(rv).map { (it as SearchKeyBean).name }

    private fun ids(rv: RecyclerView) = items(rv).map { (it as ProductSkuBean).mallSkuId }

    private fun products(mall: MallFragment) = items(mall.binding.rvProduct).map {
        (it as? CategoryRespBean)?.classBCategoryName ?: (it as? ProductSkuBean)?.mallSkuId ?: ""
    }

    /** The row view at [position], once laid out. */
    private fun row(rv: RecyclerView, position: Int): View {
        waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun page(pager: ViewPager2) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView

    /** Where a started page leads: a product detail's id, or a web page's address. */
    private fun target(page: Activity) = (page as? ProductDetailActivity)?.productId ?: page.intent.getStringExtra("url")

    private fun openMall(main: MainActivity): MallFragment {
        tapText(main, "商城")
        val mall = shown<MallFragment>(main)
        waitUntil("the mall") { products(mall).size > 1 && mall.binding.tvSearch.hasOnClickListeners() }
        return mall
    }

    private fun openSearch(main: MainActivity): SearchProductActivity {
        openMall(main).binding.tvSearch.performClick()
        return nextActivity() as SearchProductActivity
    }

    /** Checks the results page that a search opened, and goes back to a new search page from its search bar. */
    private fun searchAgain(keyword: String): SearchProductActivity {
        val results = nextActivity() as SearchProductResultActivity
        assertEquals(keyword, results.binding.tvSearchContent.text.toString())
        waitUntil("the results") { items(results.binding.rvProduct).isNotEmpty() }
        results.binding.llSearchBar.performClick()
        return nextActivity() as SearchProductActivity
    }

    /** The results of a search with an empty keyword: its first page of every product. */
    private fun openResults(): SearchProductResultActivity {
        openSearch(startApp() as MainActivity).binding.tvSearch.performClick()
        val results = nextActivity() as SearchProductResultActivity
        waitUntil("the results") { items(results.binding.rvProduct).size == 20 }
        return results
    }

    /** The detail of the mall's first product (云南蓝莓, two pictures), once loaded. */
    private fun openDetail(main: MainActivity): ProductDetailActivity {
        row(openMall(main).binding.rvProduct, 1).performClick()
        val detail = nextActivity() as ProductDetailActivity
        waitUntil("the detail") { detail.binding.tvProductName.text == "云南蓝莓" && detail.binding.tvBannerCount.text == "1/2" }
        return detail
    }

    /** A user's pull on the refresh layout, ended the way the layout's own auto pull ends it. */
    private fun pull(layout: SmartRefreshLayout, up: Boolean) {
        waitUntil("the layout at rest") { layout.state == RefreshState.None }
        assertTrue(if (up) layout.autoLoadMore() else layout.autoRefresh())
        waitUntil("the pull done") { layout.state == RefreshState.None }
    }
}
