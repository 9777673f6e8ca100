/*
 * Drives the address screens through Robolectric as a user would: it signs in, starts the app,
 * goes through the 我的 tab and settings, then asserts on what the screens render. Each list row is
 * read by laying the RecyclerView out at a fixed phone size and joining the row's texts with "|",
 * so one string compares a whole row. Every tap first calls tick, and a RecyclerView is laid out
 * before a label is searched for in it. Screen changes, list reloads and dialog closes are awaited
 * with waitUntil rather than asserted at once.
 */
package com.syvitor.yyh.model_main.activity

import android.view.View
import android.view.View.MeasureSpec
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landanix.gateon.AppTestBase
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.dialog.CitySelectDialog
import com.syvitor.lib_common.dialog.CommonTextDialog2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubs.host.AppHost

/** The address list (default, delete) and add / edit with the region picker, from the app's
 *  start through settings' 收货地址 row, against the back-end stand-in. */
class AddressJobsTest : AppTestBase() {

    /**
     * Covers three list actions: making 王芳 the default moves her row to the top, Cancel in the
     * delete dialog keeps both rows, and Confirm removes 李华.
     */
    @Test
    fun addressListShowsTheAddressesSetsTheDefaultAndDeletesAfterAsking() {
        val list = openAddressList()
        assertEquals(listOf("李华|139****2222|贵州省 贵阳市 观山湖区 长岭北路88号2栋1单元|已设为默认|修改|删除",
            "王芳|137****3333|广东省 深圳市 南山区 科技园南路16号|设为默认|修改|删除"), rows(list))
        // Only 王芳's row shows this label at this point, so the search finds her row.
        tap(list.binding.rvAddress, "设为默认")
        waitUntil("王芳 as the default") { rows(list).first().startsWith("王芳|137****3333|广东省 深圳市 南山区 科技园南路16号|已设为默认") }
        assertTrue(rows(list)[1].contains("|设为默认|"))
        // With 王芳 now first, row 1 is 李华; the index is a child position among the laid-out rows.
        tapDelete(list, 1)
        dialogButton(list, "取消")
        // Cancel must leave the list unchanged at two rows.
        assertEquals(2, rows(list).size)
        tapDelete(list, 1)
        dialogButton(list, "确定")
        waitUntil("the list without 李华") { rows(list).map { it.substringBefore('|') } == listOf("王芳") }
    }

    /**
     * Adds 赵敏 through the edit screen and the picker's three levels, then returns to the same list
     * instance.
     */
    @Test
    fun addingAnAddressWalksTheRegionPickerAndReturnsToTheListWithIt() {
        val list = openAddressList()
        tap(list.binding.btnAddNewAddress)
        val edit = nextActivity() as EditAddAddressActivity
        edit.binding.etReceiverName.setText("赵敏")
        edit.binding.etReceiverPhone.setText("13600001111")
        edit.binding.etDetailAddress.setText("中华北路1号")
        pickRegion(edit, "贵州省" to listOf("贵州省", "广东省", "浙江省"), "贵阳市" to listOf("贵阳市", "遵义市"),
            "云岩区" to listOf("观山湖区", "云岩区", "南明区"))
        assertEquals("贵州省 贵阳市 云岩区", edit.binding.tvLocation.text.toString())
        tap(edit.binding.btnSaveAddress)
        waitUntil("the add to finish") { edit.isFinishing }
        // The save toast is read after the edit screen finishes.
        assertEquals("地址添加成功", latestToast())
        // back() must hand back the same list object, showing the list was not recreated.
        assertEquals(list, AppHost.back())
        // The phone 13600001111 appears masked as 136****1111, keeping its first three and last
        // four digits.
        waitUntil("the new address") { "赵敏|136****1111|贵州省 贵阳市 云岩区 中华北路1号|设为默认|修改|删除" in rows(list) }
    }

    /**
     * After recreate, the old dialog reference is gone, so the picker is looked up again on
     * whatever activity is now current.
     */
    @Test
    fun theRegionPickerOutlivesARotation() {
        tap(openAddressList().binding.btnAddNewAddress)
        val edit = nextActivity() as EditAddAddressActivity
        tap(edit.binding.tvLocation)
        dialog<CitySelectDialog>(edit)
        edit.recreate()
        // The new instance replaces the old one as the current activity only after recreation
        // completes.
        waitUntil("the recreated screen") { getCurrentActivity() != edit }
        val picker = dialog<CitySelectDialog>(getCurrentActivity()!!)
        // The restored picker must load the province level again, not come back empty.
        waitUntil("the provinces") { picker.adapter.items.map { it.name } == listOf("贵州省", "广东省", "浙江省") }
    }

    /** Save is enabled only when the name isn't blank, the phone has 11 characters, and region and
     *  detail are filled; a fresh form starts disabled. */
    @Test
    fun saveButtonNeedsNameElevenCharacterPhoneRegionAndDetail() {
        // Built directly rather than reached from the list, so the form starts with no values.
        val edit = Robolectric.buildActivity(EditAddAddressActivity::class.java).setup().get()
        val b = edit.binding
        assertFalse(b.btnSaveAddress.isEnabled)
        fun form(name: String, phone: String, region: String, detail: String): Boolean {
            b.etReceiverName.setText(name); b.etReceiverPhone.setText(phone); b.etDetailAddress.setText(detail)
            // The region is set on the view model, not on a view, so the button's state follows
            // the view model value.
            edit.viewModel.receiverAddress.value = region
            return b.btnSaveAddress.isEnabled
        }
        assertTrue(form("赵敏", "13600001111", "贵州省 贵阳市 云岩区 ", "中华北路1号"))
        assertFalse(form(" ", "13600001111", "贵州省 贵阳市 云岩区 ", "中华北路1号"))
        // Ten digits, one short of eleven.
        assertFalse(form("赵敏", "1360000111", "贵州省 贵阳市 云岩区 ", "中华北路1号"))
        // A blank region counts as missing, the same as a blank name.
        assertFalse(form("赵敏", "13600001111", " ", "中华北路1号"))
        assertFalse(form("赵敏", "13600001111", "贵州省 贵阳市 云岩区 ", ""))
    }

    /** The default state follows isDefault: unticking the default leaves none; editing an address opens
     *  its values (region picker at its city's districts, switch off) and turning the switch on saves it
     *  as the default. */
    @Test
    fun defaultAddressRuleInTheListAndTheEditScreen() {
        val list = openAddressList()
        tap(list.binding.rvAddress, "已设为默认")
        waitUntil("no default") { rows(list).none { it.contains("已设为默认") } }
        // Her position is looked up because unticking the default may reorder the rows.
        tap(list.binding.rvAddress.getChildAt(rows(list).indexOfFirst { it.startsWith("王芳") }), "修改")
        val edit = nextActivity() as EditAddAddressActivity
        // Unlike in the list, the edit field shows the phone unmasked.
        assertEquals(listOf("王芳", "13722223333", "广东省 深圳市 南山区", "科技园南路16号"), with(edit.binding) {
            listOf(etReceiverName, etReceiverPhone, tvLocation, etDetailAddress).map { it.text.toString() } })
        assertFalse(edit.binding.switchBtnDefault.isChecked)
        // The picker opens at the saved city's districts, so one level is enough here.
        pickRegion(edit, "福田区" to listOf("南山区", "福田区"))
        edit.binding.switchBtnDefault.isChecked = true
        tap(edit.binding.btnSaveAddress)
        waitUntil("the edit to finish") { edit.isFinishing }
        assertEquals("地址修改成功", latestToast())
        AppHost.back()
        waitUntil("王芳 as the default") { rows(list).first() == "王芳|137****3333|广东省 深圳市 福田区 科技园南路16号|已设为默认|修改|删除" }
    }

    /**
     * Returns only after both addresses are shown, so every caller starts from the loaded two-row
     * list.
     */
    private fun openAddressList(): AddressListActivity {
        signIn()
        val main = startApp()
        tapText(main, "我的")
        waitUntil("the settings tile") { shownText(main, "设置") != null }
        tapText(main, "设置")
        tapText(nextActivity(), "收货地址")
        return (nextActivity() as AddressListActivity).also { list -> waitUntil("the addresses") { rows(list).size == 2 } }
    }

    /** Opens the region picker and, level by level, checks what it lists and taps one name. */
    private fun pickRegion(edit: EditAddAddressActivity, vararg levels: Pair<String, List<String>>) {
        // Each level is awaited before its tap because the picker loads the next level after the
        // previous tap.
        tap(edit.binding.tvLocation)
        val dialog = dialog<CitySelectDialog>(edit)
        for ((name, listed) in levels) {
            waitUntil("the list $listed") { dialog.adapter.items.map { it.name } == listed }
            tap(dialog.binding.rvCityList, name)
        }
        // Returns only once the picker has detached, meaning the last tap completed the choice.
        waitUntil("the picker to close") { edit.supportFragmentManager.fragments.none { it is CitySelectDialog } }
    }

    /** Row texts (name, masked phone, full address, default label, buttons), laid out as on a phone. */
    private fun rows(list: AddressListActivity): List<String> {
        val rv = layOut(list.binding.rvAddress)
        // For example, a row gives "王芳|137****3333|广东省 深圳市 南山区 科技园南路16号|设为默认|修改|删除".
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
    }

    /**
     * Depth-first in child order, so texts come out in layout order; buttons and check boxes are
     * TextViews, so their labels count. A view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (0 until ((v as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((v as android.view.ViewGroup).getChildAt(it)) }

    private fun layOut(rv: RecyclerView) = rv.apply {
        // A RecyclerView creates its child rows only during layout, so this exact measure and
        // layout pass lets childCount and getChildAt reflect the adapter.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920)
    }

    /** Taps [root], or the view under it showing [text]; a second tap within 500 ms would be dropped. */
    private fun tap(root: View, text: String? = null) {
        tick()
        // Lays the list out again before searching, so rows bound since the last pass can be
        // found.
        if (root is RecyclerView) layOut(root)
        (if (text == null) root else find(root) { it is TextView && it.text.toString() == text }!!).performClick()
    }

    private fun tapDelete(list: AddressListActivity, row: Int) = tap(list.binding.rvAddress.getChildAt(row), "删除")

    /**
     * Checks the dialog's title and message first, so only the delete confirmation is answered.
     */
    private fun dialogButton(activity: FragmentActivity, text: String) {
        val dialog = dialog<CommonTextDialog2>(activity)
        assertEquals(listOf("温馨提示", "确定要删除该收货地址吗？"), listOf(R.id.tv_dialog_title, R.id.tv_dialog_content).map { dialog.requireView().findViewById<TextView>(it).text.toString() })
        tap(dialog.requireView(), text)
        // Waits for the dialog to detach, so the next step sees the list after the choice.
        waitUntil("the dialog to close") { activity.supportFragmentManager.fragments.none { it is CommonTextDialog2 } }
    }
}
