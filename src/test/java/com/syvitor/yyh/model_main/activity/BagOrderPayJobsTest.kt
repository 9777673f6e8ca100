package com.syvitor.yyh.model_main.activity

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landanix.gateon.AppTestBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syvitor.lib_common.bean.request.AddShoppingCartReqBean
import com.syvitor.lib_common.bean.request.DeleteAddressReqBean
import com.syvitor.lib_common.bean.request.OrderDetailReqBean
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.dialog.CommonTextDialog2
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.api.ApiService
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.ShoppingBagListAdapter
import com.syvitor.yyh.model_main.dialog.BuyProductDialog
import com.syvitor.yyh.model_main.dialog.InputRemarkDialog
import com.syvitor.yyh.model_main.fragment.main.MallFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLog
import stubs.host.AppHost
import com.syvitor.lib_common.R as CommonR

/** The bag, order and pay jobs, each from the app's start against the back-end stand-in. */
class BagOrderPayJobsTest : AppTestBase() {

    /** A product's bag icon in the mall opens the buy dialog; 立即购买 pre-orders its count and opens confirm order. */
    @Test
    fun buyNowFromTheMallOpensConfirmOrder() {
        signIn()
        val confirm = buyNow(plus = true)
        val line = confirm.preOrderReqBean!!.mallSkuList!!.single()
        assertEquals(2, line.num)
        assertTrue(find(confirm.findViewById(R.id.rv_product)) { it is TextView && it.text == line.skuName } != null)
    }

    /** The bag's lines, a count raised, a line unchecked and all selected again, a line deleted after the
     *  confirm dialog, the recommendations and their paging, the delivery line, and settling the selection into confirm order. */
    @Test
    fun bagChangesItsLinesAndSettlesTheSelection() {
        val bag = openBag { add("2001", 1); add("2002", 1) }
        val first = row(bag, 0)
        assertEquals(listOf("红富士苹果", "10个装,单果约200g", "¥35.80", "¥45.00", "1"),
            listOf(R.id.tv_product_name, R.id.tv_spec, R.id.tv_retail_price, R.id.tv_crossed_price, R.id.et_product_count)
                .map { first.findViewById<TextView>(it).text.toString() })
        assertTrue(first.findViewById<CompoundButton>(R.id.product_check_box).isChecked)
        assertEquals("配送至：长岭北路88号2栋1单元", text(bag, R.id.tv_address))
        val recommended = bag.findViewById<RecyclerView>(R.id.rv_recommend_product)
        waitUntil("the recommendations") { recommended.adapter!!.itemCount == 20 }
        assertTrue(bag.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore())
        waitUntil("their second page") { recommended.adapter!!.itemCount == 24 }
        tap(row(bag, 0).findViewById(R.id.iv_add))
        expect(bag, "2002:2:1,2001:1:1")
        tap(row(bag, 1).findViewById(R.id.product_check_box))
        expect(bag, "2002:2:1,2001:1:0")
        tap(bag.findViewById(R.id.cb_select_all))
        expect(bag, "2002:2:1,2001:1:1")
        tap(row(bag, 1).findViewById(R.id.ll_delete))
        tap(dialog<CommonTextDialog2>(bag).requireView().findViewById(CommonR.id.btn_dialog_confirm))
        expect(bag, "2002:2:1")
        waitUntil("the total") { text(bag, R.id.tv_total_price) == "¥71.60" }
        tap(bag.findViewById(R.id.tv_btn_settlement))
        val confirm = nextActivity() as ConfirmOrderActivity
        assertTrue(confirm.isFromShoppingBag)
        assertEquals(listOf("2002" to 2), confirm.preOrderReqBean!!.mallSkuList!!.map { it.mallSkuId to it.num })
    }

    /** The empty bag: its hint stands in for the lines and the settle bar, and its button goes to the mall tab. */
    @Test
    fun emptyBagLeadsBackToTheMall() {
        val bag = openBag {}
        waitUntil("the empty bag") { bag.findViewById<View>(R.id.tv_btn_jump_mall).isShown }
        assertFalse(bag.findViewById<View>(R.id.cl_bottom_settlement_bar).isShown)
        tap(bag.findViewById(R.id.tv_btn_jump_mall))
        val main = nextActivity() as FragmentActivity
        waitUntil("the mall tab") { main.supportFragmentManager.fragments.any { it is MallFragment && it.isVisible } }
    }

    /** The bag's counts stay within 1 to 99: minus is off at 1 and plus at 99; a typed count over 99 keeps its
     *  first two digits and a typed 0 counts as 1, each sent when the keyboard closes. */
    @Test
    fun bagCountsStayFrom1To99() {
        val bag = openBag { add("2001", 99); add("2002", 2) }
        assertFalse(row(bag, 1).findViewById<View>(R.id.iv_add).isEnabled)
        tap(row(bag, 0).findViewById(R.id.iv_minus))
        expect(bag, "2002:1:1,2001:99:1")
        assertFalse(row(bag, 0).findViewById<View>(R.id.iv_minus).isEnabled)
        typeCount(bag, 1, "150")
        expect(bag, "2002:1:1,2001:15:1")
        typeCount(bag, 1, "0")
        expect(bag, "2002:1:1,2001:1:1")
    }

    /** A count typed into a line goes to that line also once a reload has put the rows on other lines. */
    @Test
    fun aTypedCountGoesToItsLineAfterAReload() {
        val bag = openBag { (2001..2007).forEach { add("$it", 1) } }
        tap(row(bag, 6).findViewById(R.id.iv_add))
        expect(bag, "2007:1:1,2006:1:1,2005:1:1,2004:1:1,2003:1:1,2002:1:1,2001:2:1")
        typeCount(bag, 0, "5")
        expect(bag, "2007:5:1,2006:1:1,2005:1:1,2004:1:1,2003:1:1,2002:1:1,2001:2:1")
    }

    /** Nothing goes on without its choice: settling with no line selected, and submitting an order with no
     *  address, each only show their hint; the bag's delivery line says there is no address. */
    @Test
    fun settleNeedsASelectedLineAndAnOrderAnAddress() {
        val bag = openBag { add("2001", 1); listOf(1L, 2L).forEach { deleteAddress(DeleteAddressReqBean(it)) } }
        tap(row(bag, 0).findViewById(R.id.product_check_box))
        expect(bag, "2001:1:0")
        tap(bag.findViewById(R.id.tv_btn_settlement))
        waitUntil("the hint") { latestToast() == string(CommonR.string.shopping_bag_select_empty_hint_yyh) }
        assertNull(AppHost.next(1000))
        assertEquals(string(CommonR.string.empty_address_hint_2_yyh), text(bag, R.id.tv_address))
        tap(bag.findViewById(R.id.cb_select_all))
        expect(bag, "2001:1:1")
        tap(bag.findViewById(R.id.tv_btn_settlement))
        val confirm = nextActivity()
        waitUntil("the empty address panel") { confirm.findViewById<View>(R.id.cl_address_empty).isShown }
        tap(confirm.findViewById(R.id.btn_submit_order))
        waitUntil("the hint") { latestToast() == string(CommonR.string.select_address_hint_yyh) }
        assertEquals(6, orders().size)
    }

    /** Confirm order, paid by WeChat: it takes the default address, a remark and the WeChat channel, and the
     *  order is added with them; the pay parameters of /orderInfo/pay go to the WeChat SDK, which finds no WeChat
     *  app here, so the order stays unpaid. */
    @Test
    fun confirmOrderSubmitsAndPaysByWeChat() {
        signIn()
        val confirm = buyNow()
        waitUntil("the default address") { text(confirm, R.id.tv_username_phone) == "李华　13911112222" }
        tap(confirm.findViewById(R.id.ll_order_remark))
        val remark = dialog<InputRemarkDialog>(confirm).requireView()
        remark.findViewById<EditText>(R.id.et_remark).setText("放门口")
        tap(remark.findViewById(R.id.btn_dialog_confirm))
        waitUntil("the remark") { text(confirm, R.id.tv_order_remark) == "放门口" }
        tap(confirm.findViewById(R.id.ll_wx_pay))
        tap(confirm.findViewById(R.id.btn_submit_order))
        waitUntil("the new order") { orders().size == 7 }
        val order = runBlocking { RetrofitHelper.defaultApiService.getOrderDetail(OrderDetailReqBean(orders().first().id)).data!! }
        assertEquals(listOf("李华", "13911112222", "贵州省 贵阳市 观山湖区 长岭北路88号2栋1单元", "放门口", "WECHAT_APP"),
            listOf(order.receiverName, order.receiverPhone, order.receiverAddress, order.remark, order.payChannel))
        waitUntil("the WeChat pay request") { ShadowLog.getLogs().any { it.tag.endsWith("WXSDKHelper") && "prepay-${order.docNo}" in it.msg } }
        assertEquals(200, orders().first().status)
    }

    /** Paying by Alipay: the pay answer opens Alipay's alipays:// link; with no Alipay app here its toast shows, confirm
     *  order closes after its 3 s as written, and the order stays unpaid. */
    @Test
    fun payByAlipayWithoutTheAlipayApp() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // a link no app takes fails, as on a device
        signIn()
        val confirm = buyNow()
        waitUntil("the default address") { confirm.findViewById<View>(R.id.cl_address_select).isShown }
        tap(confirm.findViewById(R.id.btn_submit_order))
        waitUntil("the Alipay hint") { latestToast() == "未安装支付宝客户端" }
        waitUntil("confirm order to close") { confirm.isFinishing }
        assertEquals("ALIPAY_NATIVE" to 200, orders().first().let { it.payChannel to it.status })
    }

    /** The address list in selection mode hands the tapped address back to the bag's delivery line and to
     *  confirm order, whose order (settled from the bag) then goes to it. */
    @Test
    fun pickAnAddressForTheBagAndTheOrder() {
        var bag: Activity = openBag { add("2001", 1) }
        tap(bag.findViewById(R.id.ll_address_bar))
        bag = pickAddress(bag, "王芳")
        assertEquals("配送至：科技园南路16号", text(bag, R.id.tv_address))
        tap(bag.findViewById(R.id.tv_btn_settlement))
        var confirm = nextActivity()
        waitUntil("the default address") { confirm.findViewById<View>(R.id.cl_address_select).isShown }
        tap(confirm.findViewById(R.id.cl_address_select))
        confirm = pickAddress(confirm, "王芳")
        assertEquals("王芳　13722223333", text(confirm, R.id.tv_username_phone))
        tap(confirm.findViewById(R.id.btn_submit_order))
        waitUntil("the new order") { orders().size == 7 }
        assertEquals("王芳", orders().first().let { runBlocking { RetrofitHelper.defaultApiService.getOrderDetail(OrderDetailReqBean(it.id)).data!!.receiverName } })
        assertEquals("", serverLines())
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun orders() = runBlocking { RetrofitHelper.defaultApiService.getOrderList(OrderListReqBean(pageSize = 50)).data!!.records!! }
    private suspend fun ApiService.add(id: String, num: Int) = addShoppingBagProduct(AddShoppingCartReqBean(id, num))

    /** A tap a user makes: not at once after the screen's last change, nor within the app's 500 ms guard
     *  against a second tap. */
    private fun tap(view: View) {
        AppHost.idleUntil(300) { false }
        tick()
        view.performClick()
    }

    /** Signs in, readies the account through the app's own ApiService, and opens the bag from the mall tab. */
    private fun openBag(setUp: suspend ApiService.() -> Unit): ShoppingBagActivity {
        signIn()
        runBlocking { RetrofitHelper.defaultApiService.setUp() }
        val main = startApp()
        tapText(main, main.getString(CommonR.string.tab_main_shopping_mall_yyh))
        waitUntil("the mall's bag icon") { main.findViewById<View>(R.id.iv_bag)?.isShown == true }
        tap(main.findViewById(R.id.iv_bag))
        return (nextActivity() as ShoppingBagActivity).also { bag -> serverLines().let { if (it.isNotEmpty()) expect(bag, it) } }
    }

    /** Signs-in user's first mall product, through its bag icon's buy dialog and 立即购买 (one more with [plus]). */
    private fun buyNow(plus: Boolean = false): ConfirmOrderActivity {
        val main = startApp()
        tapText(main, main.getString(CommonR.string.tab_main_shopping_mall_yyh))
        val products = main.findViewById<RecyclerView>(R.id.rv_product)
        waitUntil("the mall's products") { find(products) { it.id == R.id.iv_product_bag } != null }
        tap(find(products) { it.id == R.id.iv_product_bag }!!)
        val buy = dialog<BuyProductDialog>(main).requireView()
        if (plus) tap(buy.findViewById(R.id.iv_plus))
        tap(buy.findViewById(R.id.btn_buy_now))
        return nextActivity() as ConfirmOrderActivity
    }

    /** The bag's lines as "mallSkuId:num:selected", as the server has them. */
    private fun serverLines() = runBlocking {
        RetrofitHelper.defaultApiService.getShoppingBagProductList().data!!.mallSkuList!!.joinToString(",") { "${it.mallSkuId}:${it.num}:${it.selected}" }
    }

    /** Waits until the server and the bag's screen both hold [lines]. */
    private fun expect(bag: Activity, lines: String) = waitUntil("bag lines $lines") {
        val shown = (bag.findViewById<RecyclerView>(R.id.rv_shopping_bag_product).adapter as ShoppingBagListAdapter).items
        serverLines() == lines && shown.joinToString(",") { "${it.mallSkuId}:${it.num}:${it.selected}" } == lines &&
            bag.findViewById<RecyclerView>(R.id.rv_shopping_bag_product).childCount == shown.size &&
            bag.findViewById<CompoundButton>(R.id.cb_select_all).isChecked == shown.all { it.selected == 1 }
    }

    private fun row(bag: Activity, i: Int) = bag.findViewById<RecyclerView>(R.id.rv_shopping_bag_product).findViewHolderForAdapterPosition(i)!!.itemView

    /** Types into line [i]'s count with the keyboard up, then closes the keyboard: the window's visible frame
     *  shrinks and grows back, as when Android shows and hides its input method. */
    private fun typeCount(bag: Activity, i: Int, text: String) {
        val display = ShadowDisplay.getDefaultDisplay()
        val height = display.height
        val field = row(bag, i).findViewById<EditText>(R.id.et_product_count)
        AppHost.idleUntil(300) { false }
        field.requestFocus()
        for (h in listOf(height - 900, height)) {
            if (h == height) field.setText(text)
            shadowOf(display).setHeight(h)
            bag.window.decorView.requestLayout()
            AppHost.idleUntil(300) { false }
        }
    }

    /** In the address list that [caller] opened, taps the address of [name]; Android hands its result to [caller],
     *  which comes back to the front. */
    private fun pickAddress(caller: Activity, name: String): Activity {
        val list = nextActivity() as AddressListActivity
        val rows = list.findViewById<RecyclerView>(R.id.rv_address)
        waitUntil("the addresses") { find(rows) { it is TextView && it.text.contains(name) } != null }
        var row = find(rows) { it is TextView && it.text.contains(name) }!!
        while (row.parent !== rows) row = row.parent as View
        tap(row)
        assertTrue(list.isFinishing)
        shadowOf(caller).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        return AppHost.back()
    }
}
