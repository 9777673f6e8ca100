/*
 * Drives the order screens end to end under Robolectric: each test starts the app, opens the order
 * list from the mine tab or another entry, and checks what the list's tabs, rows, filter, detail,
 * logistics and customer-service screens show or start. The private helpers below work inside the
 * list activity. tab picks an OrderListFragment by page position, and rows, adapter, ids,
 * refreshLayout and row read that fragment's views, so the page must already exist when they are
 * called. placeOrders posts orders through RetrofitHelper before any screen opens, and the list
 * then shows them ahead of the seeded ones. Each check that follows a load or click waits with
 * waitUntil rather than asserting at once.
 */
package com.syvitor.yyh.model_main.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landanix.gateon.AppTestBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syvitor.lib_common.activity.PhotoActivity
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.bean.request.OrderAddReqBean
import com.syvitor.lib_common.bean.request.SkuReqBean
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.OrderListAdapter
import com.syvitor.yyh.model_main.dialog.CalenderPickerDialog
import com.syvitor.yyh.model_main.dialog.LogisticsListDialog
import com.syvitor.yyh.model_main.fragment.main.MallFragment
import com.syvitor.yyh.model_main.fragment.order.OrderListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The order jobs, from the app's start against the stand-in's seeded orders 1001-1006. */
class OrderJobsTest : AppTestBase() {

    @Test
    fun myOrdersPageRefreshSearchAndLeadToTheMall() {
        placeOrders(15, "2001") // 21 orders: a page of 20 and one more
        val list = openOrders()
        val all = tab(list, 0)
        assertEquals(20, ids(all).size)
        // The state check makes sure the load-more has finished before autoRefresh starts another
        // request.
        refreshLayout(all).autoLoadMore()
        waitUntil("page 2") { ids(all).size == 21 && refreshLayout(all).state == RefreshState.None }
        refreshLayout(all).autoRefresh()
        // A refresh replaces the list with page 1 only, so the count falls from 21 back to 20.
        waitUntil("page 1 again") { ids(all).size == 20 }
        // Typing alone starts a search, and only 1004 matches the text.
        list.binding.etSearch.setText("保温杯")
        waitUntil("the typed search") { ids(all) == listOf("1004") }
        val order = adapter(all).items[0]
        // texts drops hidden views, so this status's row shows only its after-sale button among
        // the actions.
        assertEquals(listOf("零售商城", "待收货", order.createDate, "订单号：${order.docNo}", "复制", "共3件", "共3件", "¥203.80", "申请售后"),
            texts(row(all, 0)))
        // An order placed after the list opened appears only once a new search runs. The expected
        // ids show that sku 2017 matches the search text, and the editor's search action lists it
        // ahead of 1004.
        val placed = placeOrders(1, "2017")
        list.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the search key's search") { ids(all) == listOf(placed, "1004") }
        // No order matches this text, so the list is empty and its empty view carries the
        // jump-to-mall button.
        list.binding.etSearch.setText("无此订单")
        waitUntil("the empty view") { all.requireView().findViewById<View>(R.id.btn_jump_to_mall).isShown }
        tick(); all.requireView().findViewById<View>(R.id.btn_jump_to_mall).performClick()
        val main = nextActivity() as FragmentActivity
        // The button leads back to the main activity with the mall fragment as its only visible
        // fragment.
        waitUntil("the mall tab") { main.supportFragmentManager.fragments.singleOrNull { it.isVisible } is MallFragment }
    }

    @Test
    fun aRefreshThatFailsKeepsTheShownOrders() {
        val all = tab(openOrders(), 0)
        val shown = ids(all)
        // Stopping the server makes the refresh request fail, and the list must keep what it had
        // while the network toast shows.
        server.stop()
        refreshLayout(all).autoRefresh()
        waitUntil("the failed refresh") { latestToast() == "网络异常，请稍后重试" && refreshLayout(all).state == RefreshState.None }
        assertEquals(shown, ids(all))
    }

    @Test
    fun eachStatusTabListsItsOrdersWithTheButtonsOfTheirStatus() {
        val list = openOrders()
        // Expected statuses by tab position: 0 lists every status, 1 lists 200, 2 lists 400 and
        // 500, 3 lists 700, and 4 lists 250, the status that the cancel test shows a cancelled
        // order gets.
        val statuses = listOf(setOf(200, 250, 400, 500, 700), setOf(200), setOf(400, 500), setOf(700), setOf(250))
        // Buttons expected on each tab's first row, by the same index. Rows on the cancelled tab
        // show none of the four.
        val buttons = listOf(setOf(R.id.btn_cancel_order, R.id.btn_to_pay), setOf(R.id.btn_cancel_order, R.id.btn_to_pay),
            setOf(R.id.btn_req_after_sale), setOf(R.id.btn_req_after_sale), setOf<Int>())
        for (i in 0..4) {
            // Tab 1 is reached by a swipe, which checks that paging the pager also selects the
            // tab. The other tabs are reached by a tab click.
            if (i == 1) swipeToTheNextTab(list) else list.binding.tabLayout.getTabAt(i)!!.select()
            val tab = tab(list, i)
            waitUntil("tab $i") { adapter(tab).items.map { it.status }.toSet() == statuses[i] }
            // Only visible buttons count, since a row can hold all four and the check reads which
            // ones are shown for its status.
            val shown = listOf(R.id.btn_cancel_order, R.id.btn_to_pay, R.id.btn_req_after_sale, R.id.btn_req_refund)
                .filter { row(tab, 0).findViewById<View>(it).isShown }.toSet()
            assertEquals("buttons of tab $i's first row", buttons[i], shown)
        }
        // after-sale leads to customer service (from the list)
        row(tab(list, 3), 0).findViewById<View>(R.id.btn_req_after_sale).performClick()
        assertServiceImage(nextActivity())
    }

    @Test
    fun filterByTypeDateRangeAndNumberListsTheMatchingOrders() {
        val list = openOrders()
        tick(); list.binding.tvFilterOrder.performClick()
        val filter = nextActivity() as OrderFilterActivity
        // chip() reads the RecyclerView's children, so it must wait until the four time chips are
        // laid out.
        waitUntil("the chips") { filter.binding.rvOrderTime.childCount == 4 }
        chip(filter.binding.rvOrderType, "零售商城")
        chip(filter.binding.rvOrderTime, "昨天")
        val today = LocalDate.now()
        // The 昨天 chip fills both start and end with yesterday's date, in the ISO form that
        // LocalDate.toString gives.
        assertEquals("${today.minusDays(1)} / ${today.minusDays(1)}", "${filter.binding.tvTimeStart.text} / ${filter.binding.tvTimeEnd.text}")
        tick(); filter.binding.tvTimeStart.performClick()
        val picker = dialog<CalenderPickerDialog>(filter)
        // Two checked days make the range: today minus 4 becomes the start and today minus 2 the
        // end, replacing the chip's dates.
        picker.binding.calendar.checkDate(today.minusDays(4))
        picker.binding.calendar.checkDate(today.minusDays(2))
        tick(); picker.binding.btnDialogConfirm.performClick()
        assertEquals("${today.minusDays(4)} / ${today.minusDays(2)}", "${filter.binding.tvTimeStart.text} / ${filter.binding.tvTimeEnd.text}")
        filter.binding.etOrderNo.setText("100")
        tick(); filter.binding.btnFilter.performClick()
        val result = nextActivity() as OrderFilterResultActivity
        // The request passed to the result screen widens the dates to whole days (00:00:00 to
        // 23:59:59). It maps the type chip to PLATFORM_RETAIL_MALL and carries the typed number as
        // key.
        assertEquals("${today.minusDays(4)} 00:00:00 - ${today.minusDays(2)} 23:59:59 PLATFORM_RETAIL_MALL 100",
            result.orderReqBean!!.run { "$startDate - $endDate $type $key" })
        val shown = result.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single()
        waitUntil("the filtered orders") { ids(shown) == listOf("1003") } // 3 days old; 1002 is 1, 1004 is 5
    }

    @Test
    fun orderDetailShowsTheUnpaidOrderWithItsRemainingTime() {
        val list = openOrders()
        row(tab(list, 0), 0).performClick()
        val detail = nextActivity() as OrderDetailActivity
        waitUntil("the detail") { detail.binding.tvOrderNumber.text.endsWith("1001") }
        // Reads the countdown from the status text and turns it into seconds: 08分20秒 gives 8 * 60
        // + 20 = 500.
        val remaining = { Regex("剩余(\\d\\d)分(\\d\\d)秒").find(detail.binding.tvOrderStatusDesc.text)!!.groupValues.let { it[1].toInt() * 60 + it[2].toInt() } }
        val first = remaining()
        // The range leaves room for the time the test itself takes to reach this point.
        assertTrue("$first s left of an order placed 5 minutes before", first in 300..600)
        // A lower reading later proves that the countdown runs and is not a fixed text.
        waitUntil("the countdown") { remaining() < first }
        with(detail.binding) {
            assertEquals(listOf("待付款", "李华　13911112222", "贵州省 贵阳市 观山湖区 长岭北路88号2栋1单元", "支付宝", "¥219.00", "工作日送货"),
                listOf(tvOrderStatus, tvUsernamePhone, tvCurrentAddress, tvPayChannel, tvPayMoney, tvOrderRemark).map { it.text.toString() })
            waitUntil("the lines") { rvProduct.childCount == 2 }
            assertTrue(btnCancelOrder.isShown)
            tick(); tvBtnCopy.performClick()
            // The copy button puts the shown order number on the clipboard.
            assertEquals(tvOrderNumber.text.toString(), clipboard(detail))
            assertEquals("复制成功", latestToast())
            tick(); btnCallService.performClick()
        }
        assertServiceImage(nextActivity()) // after-sale from the detail
    }

    @Test
    fun cancelAnUnpaidOrderFromTheListAndFromTheDetail() {
        val placed = placeOrders(1, "2001")
        val list = openOrders()
        val all = tab(list, 0)
        assertEquals(listOf(placed, "1001"), ids(all).take(2))
        // Row 1 is 1001, because the order placed above sits at row 0.
        tick(); row(all, 1).findViewById<View>(R.id.btn_cancel_order).performClick()
        // Answering 取消 must leave the order as it is, and the second tap then confirms.
        tapInDialog(list, "取消")
        tick(); row(all, 1).findViewById<View>(R.id.btn_cancel_order).performClick()
        tapInDialog(list, "确定")
        // Once cancelled, 1001 takes status 250 and its row hides the cancel button.
        waitUntil("1001 cancelled") { adapter(all).items[1].status == 250 && !row(all, 1).findViewById<View>(R.id.btn_cancel_order).isShown }
        assertEquals("订单已取消", latestToast())
        // Row 0 is the newly placed unpaid order, cancelled this time from its detail screen,
        // which then closes.
        row(all, 0).performClick()
        val detail = nextActivity() as OrderDetailActivity
        waitUntil("the detail") { detail.binding.btnCancelOrder.isShown }
        tick(); detail.binding.btnCancelOrder.performClick()
        tapInDialog(detail, "确定")
        waitUntil("the detail closed") { detail.isFinishing }
        assertEquals("取消订单成功", latestToast())
    }

    @Test
    fun logisticsFromADetailLineToTheTrackWithPhoneLinks() {
        val list = openOrders()
        val all = tab(list, 0)
        // 1004 has three lines, so its row lists their covers side by side; a tap on one opens 1004
        row(all, ids(all).indexOf("1004")).findViewById<RecyclerView>(R.id.rv_product).getChildAt(2).performClick()
        val detail = nextActivity() as OrderDetailActivity
        waitUntil("1004's lines") { detail.binding.rvProduct.childCount == 3 }
        // The first line's logistics button opens the dialog that lists its parcels.
        detail.binding.rvProduct.getChildAt(0).findViewById<View>(R.id.tv_btn_logistics).performClick()
        val parcel = dialog<LogisticsListDialog>(detail).binding.rvLogisticsList.getChildAt(0)
        assertEquals(listOf("包裹1", "圆通速递", "YT5500201004"), texts(parcel).take(3))
        tick(); parcel.findViewById<View>(R.id.tv_btn_copy).performClick()
        assertEquals("YT5500201004", clipboard(detail))
        tick(); parcel.findViewById<View>(R.id.tv_btn_look).performClick()
        val info = nextActivity() as LogisticsInfoActivity
        assertEquals("圆通速递 YT5500201004", "${info.binding.tvLogisticsCompany.text} ${info.binding.tvLogisticsId.text}")
        // The clipboard is cleared first, so the next check proves that this page's own copy
        // button wrote the number and not the dialog's copy above.
        info.getSystemService(ClipboardManager::class.java).clearPrimaryClip()
        info.binding.tvBtnCopy.performClick()
        assertEquals("YT5500201004", clipboard(info))
        waitUntil("the track") { info.listAdapter.itemCount == 4 }
        val latest = info.binding.rvLogisticsList.getChildAt(0).findViewById<TextView>(R.id.tv_content)
        val text = latest.text as Spanned
        // In the latest entry's text only the phone number is a ClickableSpan. Tapping it must
        // start a dial intent, which opens the dialer and does not place the call.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("13598765432", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        link.onClick(latest)
        // Robolectric records started activities instead of launching them, so the dial intent is
        // read back from the shadow application.
        val dial = shadowOf(info.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:13598765432"), dial.action to dial.data)
    }

    @Test
    fun customerServiceFromTheMineTabShowsTheQrImageToSave() {
        signIn()
        val main = startApp()
        tapText(main, main.getString(R.string.tab_main_mine_yyh))
        waitUntil("the mine tab's tiles") { shownText(main, "联系客服") != null }
        tapText(main, "联系客服")
        assertServiceImage(nextActivity())
    }

    private fun openOrders(): OrderListActivity {
        // Signs in only when no one is logged in yet, since placeOrders may already have done it.
        if (!Common.isLogin()) signIn()
        val main = startApp()
        tapText(main, main.getString(R.string.tab_main_mine_yyh))
        val title = main.getString(R.string.my_order_yyh)
        waitUntil("the mine tab") { shownText(main, title) != null }
        tapText(main, title)
        val list = nextActivity() as OrderListActivity
        // Waits for tab 0's first load, so callers find rows in its adapter.
        waitUntil("the orders") { adapter(tab(list, 0)).items.isNotEmpty() }
        return list
    }

    /** Orders the account places beforehand (through the app's own ApiService); answers the last one's id. */
    private fun placeOrders(count: Int, sku: String) = runBlocking {
        // The orders are placed for the logged-in account. Each one is one unit of the sku at the
        // fixed address, and runBlocking makes sure they exist on the server before any screen
        // loads.
        if (!Common.isLogin()) signIn()
        (1..count).map { RetrofitHelper.defaultApiService.addOrder(OrderAddReqBean(mutableListOf(SkuReqBean(sku, 1)),
            "李华", "13911112222", "贵州省 贵阳市 观山湖区 长岭北路88号2栋1单元")).data.toString() }.last()
    }

    /**
     * Picks the fragment by pagePosition, not by its place in the fragment list. single throws
     * when no fragment, or more than one, has that position.
     */
    private fun tab(list: OrderListActivity, i: Int) =
        list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.pagePosition == i }

    private fun rows(tab: OrderListFragment) = tab.requireView().findViewById<RecyclerView>(R.id.rv_order)
    private fun adapter(tab: OrderListFragment) = rows(tab).adapter as OrderListAdapter
    private fun ids(tab: OrderListFragment) = adapter(tab).items.map { it.id }
    private fun refreshLayout(tab: OrderListFragment) = tab.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)

    /** The shown row of the order at [i], scrolled to. */
    private fun row(tab: OrderListFragment, i: Int): View {
        // RecyclerView binds only rows near the screen, so the list is scrolled first and the
        // holder is polled until layout has created it.
        rows(tab).scrollToPosition(i)
        var row: View? = null
        waitUntil("row $i") { row = rows(tab).findViewHolderForAdapterPosition(i)?.itemView; row != null }
        return row!!
    }

    private fun chip(chips: RecyclerView, name: String) {
        (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_name).text == name }.performClick()
        // The chip counts as chosen once the TextView with its name reports isSelected.
        waitUntil("$name chosen") { find(chips) { it is TextView && it.text == name }!!.isSelected }
    }

    private fun tapInDialog(activity: FragmentActivity, text: String) {
        var button: View? = null
        waitUntil("the dialog") {
            // Dialog buttons live in the dialog's own window, outside the activity's view tree. So
            // the newest BaseDialogFragment's decor view is searched for a shown TextView with the
            // text.
            button = activity.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment<*>>().lastOrNull()?.dialog?.window
                ?.let { find(it.decorView) { v -> v is TextView && v.isShown && v.text == text } }
            button != null
        }
        button!!.performClick()
    }

    /**
     * Walks the tree depth-first and keeps the text of shown TextViews in layout order. A hidden
     * group drops its whole subtree.
     */
    private fun texts(view: View): List<String> = if (!view.isShown) listOf() else if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOf()

    private fun clipboard(activity: Activity) =
        activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    private fun assertServiceImage(photo: Activity) {
        photo as PhotoActivity
        // Every customer-service path must open PhotoActivity on the server's QR image, set to
        // download under this file name.
        assertEquals(listOf(server.baseUrl + "img/qrcode.png"), photo.imageUrls)
        assertEquals(true to "costume_service_file_yyh.jpg", photo.isNeedDownload to photo.saveFileName)
    }

    /** A finger's swipe from right to left across the pages, through the activity (and its ViewPagerUtil). */
    private fun swipeToTheNextTab(list: OrderListActivity) {
        val pager = list.binding.viewPager
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        // The swipe runs along the pager's vertical middle from 90% to 10% of its width, in window
        // coordinates, which is what dispatchTouchEvent expects. With a 1000 px pager at x 0 it
        // goes from 900 to 100.
        val (y, from, to) = Triple(at[1] + pager.height / 2f, at[0] + pager.width * 0.9f, at[0] + pager.width * 0.1f)
        val down = SystemClock.uptimeMillis()
        // Seven events 16 ms apart, all sharing the same down time so they form one gesture: a
        // down, five moves and an up, each at i/6 of the way. With the 1000 px pager, x runs 900,
        // 767, 633, 500, 367, 233, 100.
        for (i in 0..6) list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L,
            when (i) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }, from + (to - from) * i / 6, y, 0))
        waitUntil("the swipe to tab 1") { list.binding.tabLayout.selectedTabPosition == 1 }
    }
}
