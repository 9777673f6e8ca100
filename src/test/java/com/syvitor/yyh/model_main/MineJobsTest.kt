/*
 * Drives the mine tab, the message tab and the settings screens end to end against the StubServer
 * that AppTestBase starts. Most tests go through openSettings or openMine: sign in or not, start
 * the app, tap the mine tab, wait for its fragment, then click into settings. Every step that
 * depends on network or main-thread work waits through waitUntil, and dialogs are reached through
 * ShadowDialog's latest dialog. Checks cover the profile and badges, avatar crop and upload,
 * nickname and gender edits, log-out, account deletion, image saving and its failure, mini program
 * events, and the forced-update dialog across a recreate.
 */
package com.syvitor.yyh.model_main

import android.app.Activity
import androidx.core.view.isVisible
import com.landanix.gateon.AppTestBase
import com.syvitor.lib_common.bean.request.AddShoppingCartReqBean
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.yyh.model_main.activity.LoginActivity
import com.syvitor.yyh.model_main.activity.MainActivity
import com.syvitor.yyh.model_main.fragment.main.MineFragment
import com.syvitor.yyh.model_main.databinding.ItemTabTopMineBinding
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.widget.SettingItemView
import com.syvitor.yyh.model_main.activity.SettingsActivity
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File
import java.net.URL
import android.graphics.BitmapFactory
import com.syvitor.yyh.model_main.activity.SetGenderActivity
import com.syvitor.yyh.model_main.activity.SetNicknameActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import io.dcloud.feature.sdk.DCUniMPSDK
import android.os.Environment
import android.view.View
import com.syvitor.lib_common.activity.PhotoActivity
import com.xuexiang.xui.widget.imageview.photoview.PhotoView
import org.robolectric.shadows.ShadowDialog
import stubs.host.AppHost
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mine and settings jobs: mine tab, message tab, settings, log out, delete account,
 *  save an image, uni-app mini program, forced update. */
class MineJobsTest : AppTestBase() {

    @Test
    fun mineTabShowsTheProfileBadgesAndTilesSignedOutThenSignedInOnPullToRefresh() {
        // Starts signed out: the no-login bar shows, both counters show "--", and only the
        // customer-service tile is listed.
        val mine = openMine(startApp())
        assertEquals(true, mine.binding.clUserInfoBarNoLogin.isVisible)
        assertEquals(listOf("--", "--"), listOf(mine.binding.tvCoCreationValue.text.toString(), mine.binding.tvEquityPointsValue.text.toString()))
        assertEquals(listOf("联系客服"), mine.myAppListAdapter.items.map { it.title })
        mine.binding.rvTabList.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the bag tile asks to log in
        // The login screen is read from the application shadow's queue of started activities, not
        // from MainActivity's.
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // Signing in after the tab is already shown leaves it stale until the pull-to-refresh
        // below.
        signIn()
        // Adds quantity 2 of one product straight through the API. The bag badge expected further
        // down still reads 1.
        runBlocking { RetrofitHelper.defaultApiService.addShoppingBagProduct(AddShoppingCartReqBean("2001", 2)) }
        // autoRefresh runs the pull-to-refresh path, which reloads the profile, counters, badges
        // and tiles.
        mine.binding.refreshLayout.autoRefresh()
        val bar = mine.binding.layoutAlreadyLoginInfoBar
        // Both the greeting and the signed-in bar must be in place before the field checks below
        // read them.
        waitUntil("the profile") { bar.tvUserNameTopAlready.text.toString() == "你好，小满" && bar.root.isVisible }
        // The phone comes back masked the same way FormatUtilTest checks, and the two counters
        // show server values in place of "--".
        assertEquals(listOf("138****0000", "1280.50", "356.25"), listOf(bar.tvUserPhone, mine.binding.tvCoCreationValue, mine.binding.tvEquityPointsValue).map { it.text.toString() })
        // Positions 0 and 1 are the bag and to-receive tiles. badge returns null while a badge is
        // hidden, so the wait holds until both show 1.
        waitUntil("the bag and to-receive badges") { badge(mine, 0) == "1" && badge(mine, 1) == "1" }
        // Once signed in, the co-creation tile is listed ahead of customer service.
        assertEquals(listOf("共创生活", "联系客服"), mine.myAppListAdapter.items.map { it.title })
    }

    @Test
    fun messageTabShowsAndLogsLoginStateChanges() {
        val main = startApp()
        tapText(main, "消息")
        // The empty-state text shows the message fragment has rendered.
        waitUntil("the message tab") { shownText(main, "暂无消息") != null }
        signIn()
        // The login-state change reaches the shown message tab, and the only trace checked is the
        // log line it writes.
        waitUntil("the log") { org.robolectric.shadows.ShadowLog.getLogs().any { it.msg.contains("登录状态改变----> isLogin: true") } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop decodes and crops real pixels
    fun settingsShowTheProfileAndChangeAvatarNicknameGenderAndSwitch() {
        // Only the settings activity is used here, so the MineFragment half of the pair is
        // dropped.
        val settings = openSettings().second
        val rows = settings.binding
        // The rows fill only after the settings screen loads the profile, so the wait comes before
        // any row is read.
        waitUntil("the rows") { rowText(rows.sivNickname) == "小满" }
        // For the seeded account the gender row is set, the phone is masked, and the bind row
        // reads as bound.
        assertEquals(listOf("女", "138****0000", "已绑定"), listOf(rows.sivGender, rows.sivPhoneNumber, rows.sivBindWx).map(::rowText))
        // avatar: the picker answers with an image, uCrop crops it, the app uploads it and updates the profile
        rows.sivAvatar.performClick()
        // The avatar row starts a picker for a result, which the test answers itself.
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A 600x300 solid image is used so that the later square check shows cropping happened:
        // the 2:1 source cannot come out 1:1 unchanged.
        val picked = File(settings.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropIntent = shadowOf(settings).nextStartedActivityForResult
        // uCrop's activity is built from the intent the app issued, and its result is fed back by
        // hand, because started activities are only recorded here.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent.intent).setup()
        waitUntil("the image in uCrop") { crop.get().findViewById<GestureCropImageView>(com.yalantis.ucrop.R.id.image_view_crop).drawable != null }
        // Clicking the crop menu item makes uCrop write the crop and finish with a result.
        shadowOf(crop.get()).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitUntil("the crop") { crop.get().isFinishing }
        shadowOf(settings).receiveResult(cropIntent.intent, shadowOf(crop.get()).resultCode, shadowOf(crop.get()).resultIntent)
        // headImg containing /upload/ shows the crop was uploaded and the new URL saved in the
        // stored user info.
        waitUntil("the new avatar") { MySpHelper.getUserInfo()?.headImg?.contains("/upload/") == true }
        // Downloads the uploaded avatar and decodes it to compare its dimensions.
        val avatar = URL(MySpHelper.getUserInfo()!!.headImg).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(avatar.width, avatar.height) // uCrop's 1:1 crop
        // nickname
        rows.sivNickname.performClick()
        val nickname = nextActivity() as SetNicknameActivity
        assertEquals("小满", nickname.binding.etNickname.text.toString())
        nickname.binding.etNickname.setText("阿满")
        nickname.binding.btnComplete.performClick()
        // The nickname screen finishes itself once the save succeeds.
        waitUntil("the nickname saved") { nickname.isFinishing }
        // Going back resumes settings, so it reloads its rows with the new nickname.
        AppHost.back()
        waitUntil("the nickname row") { rowText(rows.sivNickname) == "阿满" }
        // gender
        rows.sivGender.performClick()
        val gender = nextActivity() as SetGenderActivity
        // The seeded account's gender preselects the woman button.
        assertEquals(R.id.rb_woman, gender.binding.rgGender.checkedRadioButtonId)
        gender.binding.rbMan.performClick()
        gender.binding.btnComplete.performClick()
        waitUntil("the gender saved") { gender.isFinishing }
        AppHost.back()
        waitUntil("the gender row") { rowText(rows.sivGender) == "男" }
        // the recommendation switch
        val switch = rows.sivContentRecommend.getRightSwitchButton()
        assertEquals(true, switch.isChecked)
        switch.performClick()
        // One click turns it off, and the stored setting changes at once, with no wait.
        assertEquals(false, MySpHelper.getPersonContentRecommendSwitch())
    }

    /** Rules of the nickname and gender screens: "complete" is enabled only with a value; gender is sent as its text. */
    @Test
    fun nicknameAndGenderCompleteOnlyWithAValueAndGenderIsSentAsText() {
        val settings = openSettings("13900000001").second // a new account: nickname 用户0001, no gender
        settings.binding.sivNickname.performClick()
        val nickname = nextActivity() as SetNicknameActivity
        // The nickname is prefilled, so complete starts enabled. Clearing the field disables it,
        // and a single character enables it again.
        assertEquals(true, nickname.binding.btnComplete.isEnabled)
        nickname.binding.etNickname.setText("")
        assertEquals(false, nickname.binding.btnComplete.isEnabled)
        nickname.binding.etNickname.setText("a")
        assertEquals(true, nickname.binding.btnComplete.isEnabled)
        // Finishing and going back returns to settings for the gender row.
        nickname.finish()
        AppHost.back()
        settings.binding.sivGender.performClick()
        val gender = nextActivity() as SetGenderActivity
        // -1 is RadioGroup's id for no selection, and complete starts disabled.
        assertEquals(listOf(-1, false), listOf(gender.binding.rgGender.checkedRadioButtonId, gender.binding.btnComplete.isEnabled))
        gender.binding.rbWoman.performClick()
        assertEquals(true, gender.binding.btnComplete.isEnabled)
        gender.binding.btnComplete.performClick()
        waitUntil("the gender saved") { gender.isFinishing }
        // Reads the server's copy directly to show the gender was sent as its text.
        assertEquals("女", runBlocking { RetrofitHelper.defaultApiService.getUserInfoDetail() }.data!!.gender)
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToTheMineTab() {
        val (mine, settings) = openSettings()
        settings.binding.sivLoginOut.performClick()
        // The dialog is confirmed by its text, which leads to log-out.
        tapInDialog("确定")
        waitUntil("the log-out") { settings.isFinishing }
        // Log-out leaves the stored token as an empty string and the stored user info as null.
        assertEquals("", MySpHelper.getToken())
        assertEquals(null, MySpHelper.getUserInfo())
        // Once settings finishes, the mine tab is visible again and shows the signed-out bar.
        assertEquals(true, mine.isVisible && mine.binding.clUserInfoBarNoLogin.isVisible)
        val session = runBlocking { RetrofitHelper.defaultApiService.getShoppingBagSkuNumber() } // the old token has ended
        // The old token must now be rejected with errCode 11000.
        assertEquals(11000, session.errCode)
    }

    @Test
    fun deleteAccountLogsOutAndSaysTheRequestWasSent() {
        val (mine, settings) = openSettings()
        settings.binding.tvBtnDeleteAccount.performClick()
        tapInDialog("确认注销")
        // The toast is checked right after confirming, before the log-out completes.
        assertEquals("注销申请已提交", latestToast())
        // Both the finish and the empty token are awaited, since the log-out after deletion
        // completes later.
        waitUntil("the log-out") { settings.isFinishing && MySpHelper.getToken().isEmpty() }
        assertEquals(true, mine.binding.clUserInfoBarNoLogin.isVisible)
    }

    @Test
    fun photoViewerSavesTheServiceImageToDownloads() {
        val mine = openMine(startApp())
        // The service bar opens PhotoActivity showing the service image.
        mine.binding.clServiceBar.performClick()
        val photo = nextActivity() as PhotoActivity
        lateinit var page: View
        // The PhotoView page is found by a tree search once it is shown, and it is kept for the
        // long click.
        waitUntil("the image page") { find(photo.window.decorView) { it is PhotoView && it.isShown }?.also { page = it } != null }
        // A long click on the page starts the save.
        page.performLongClick()
        waitUntil("the save") { latestToast() == "图片保存成功" }
        // The file is saved under Downloads in the YiYouHui folder with a fixed name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "YiYouHui/costume_service_file_yyh.jpg")
        // The saved file's bytes are compared with a fresh download of the same URL, so a partial
        // save fails the check.
        assertEquals(URL(photo.imageUrls!![0]).readBytes().toList(), saved.readBytes().toList())
    }

    @Test
    fun aDownloadThatBreaksOffIsNotReportedAsSaved() {
        // Port 0 picks a free port on the loopback address, with a backlog of 50.
        val breaking = java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())
        kotlin.concurrent.thread(isDaemon = true) { // sends 10 of the 1000 bytes it announces, then hangs up
            // Each connection gets the header and 10 bytes, then use closes the socket; the loop
            // serves every retry the same way.
            while (true) breaking.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".toByteArray()) }
        }
        startApp()
        // Opens the viewer straight on the breaking URL with download enabled, without going
        // through the mine tab.
        com.syvitor.lib_common.util.JumpUtil.jumpToShowImage(0, arrayListOf("http://127.0.0.1:${breaking.localPort}/a.jpg"), isNeedDownload = true, saveFileName = "a.jpg")
        val photo = nextActivity() as PhotoActivity
        lateinit var page: View
        waitUntil("the image page") { find(photo.window.decorView) { it is PhotoView && it.isShown }?.also { page = it } != null }
        page.performLongClick()
        // The in-progress toast is skipped, so the wait ends on the final outcome.
        waitUntil("the save's end") { latestToast() != null && latestToast() != "正在保存图片" }
        assertEquals("图片保存失败", latestToast())
        // Closing the server socket makes the daemon thread's accept throw, which ends the loop.
        breaking.close()
    }

    @Test
    fun coCreateTileOpensTheMiniProgramWhoseEventsReachTheApp() {
        signIn()
        val main = startApp()
        val mine = openMine(main)
        // Waiting for position 1 ensures both tiles are laid out; position 0 is then the co-create
        // tile.
        waitUntil("the co-create tile") { mine.binding.rvMyApp.findViewHolderForAdapterPosition(1) != null }
        mine.binding.rvMyApp.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The SDK keeps the app id and configuration of the last open, which the checks below
        // read.
        val sdk = DCUniMPSDK.getInstance()
        val appId = sdk.lastOpenedAppId!!
        assertEquals("YOUR_UNI_APP_ID_CO_CREATE", appId)
        val arguments = sdk.lastOpenConfiguration!!.arguments!!
        // The mini program is opened with the current token and the app's version name in its
        // arguments.
        assertEquals(listOf(MySpHelper.getToken(), "2.0.0"), listOf(arguments.getString("token"), arguments.getString("versionName")))
        // Each handled event answers "data". saveImage makes MainActivity request the media images
        // permission.
        assertEquals("data", sdk.sendEventFromUniMP(appId, "saveImage", null))
        assertEquals(true, shadowOf(main).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.READ_MEDIA_IMAGES))
        assertEquals("data", sdk.sendEventFromUniMP(appId, "logout", null))
        // The logout event clears the token and closes the running mini program.
        assertEquals(listOf("", null), listOf(MySpHelper.getToken(), sdk.runningAppId))
        waitUntil("the signed-out mine tab") { mine.binding.clUserInfoBarNoLogin.isVisible }
        // appUpdate with a version string shows the update dialog labelled with that version after
        // a "V".
        sdk.sendEventFromUniMP(appId, "appUpdate", "2.1.0")
        // Searches the latest dialog's window, or the main window when no dialog exists yet.
        waitUntil("the update dialog") { find(ShadowDialog.getLatestDialog()?.window?.decorView ?: main.window.decorView) { it is android.widget.TextView && it.text.toString() == "V2.1.0" } != null }
    }

    @Test
    fun forcedUpdateShowsTheDialogWhoseUpdateFallsBackToTheWebMarket() {
        signIn()
        // The server's minimum version is set above the app's 2.0.0, so a signed-in request brings
        // up the update dialog.
        server.minApiVersion = "9.0.0"
        server.latestVersion = "9.1.0"
        val main = startApp()
        // Opening the mine tab sends the requests that meet the version check.
        tapText(main, "我的")
        lateinit var dialog: View
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.also { dialog = it } != null }
        assertEquals("V9.1.0", dialog.findViewById<android.widget.TextView>(com.syvitor.lib_common.R.id.tv_version).text.toString())
        dialog.findViewById<View>(com.syvitor.lib_common.R.id.btn_update).performClick()
        // no app market is installed here: the code falls back to the market's web page
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // With no market app to answer, the update button opens the market's web page through
        // ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to "https://sj.qq.com/appdetail/com.landanix.gateon?&from_wxz=1", web.action to web.dataString)
    }

    @Test
    fun theForcedUpdateDialogOutlivesARotationWithItsVersion() {
        val (_, settings) = openSettings()
        // The old minimum is kept so it can be restored once the dialog is up.
        val minApiVersion = server.minApiVersion
        server.minApiVersion = "9.0.0"
        server.latestVersion = "9.1.0"
        // Logging out is just a way to send a request that meets the raised minimum.
        settings.binding.sivLoginOut.performClick()
        tapInDialog("确定")
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.syvitor.lib_common.R.id.tv_version) != null }
        // With the minimum restored, a dialog after the recreate can only come from state the app
        // kept, not from a new server answer.
        server.minApiVersion = minApiVersion // no request asks for the dialog again
        // recreate destroys and rebuilds the activity the way a rotation does.
        settings.recreate()
        // The current activity must move to the new instance before the dialog is checked.
        waitUntil("the recreated screen") { com.syvitor.lib_common.app.getCurrentActivity() != settings }
        // The dialog must be showing and must not be owned by the old, destroyed activity.
        waitUntil("the dialog again") { ShadowDialog.getLatestDialog()?.ownerActivity != settings && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("V9.1.0", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(com.syvitor.lib_common.R.id.tv_version).text.toString())
    }

    /**
     * Signs in before startApp, the order AppTestBase's signIn requires, then opens settings from
     * the signed-in bar.
     */
    private fun openSettings(phone: String = SEEDED_PHONE): Pair<MineFragment, SettingsActivity> {
        signIn(phone)
        val mine = openMine(startApp())
        waitUntil("the user bar") { mine.binding.layoutAlreadyLoginInfoBar.root.isVisible }
        mine.binding.layoutAlreadyLoginInfoBar.root.performClick()
        return mine to nextActivity() as SettingsActivity
    }

    private fun tapInDialog(text: String) {
        // Waits for any showing dialog. The !! on the next line fails the test if no view in it
        // has that exact text.
        waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is android.widget.TextView && it.text.toString() == text }!!.performClick()
    }

    /**
     * Reads the right-hand text of a SettingItemView row through its tv_right_text view.
     */
    private fun rowText(row: SettingItemView) = row.findViewById<android.widget.TextView>(com.syvitor.lib_common.R.id.tv_right_text).text.toString()

    /**
     * Gives null for a badge that is hidden or a position not laid out, so waits treat those as
     * unset.
     */
    private fun badge(mine: MineFragment, position: Int): String? = mine.binding.rvTabList.findViewHolderForAdapterPosition(position)
        ?.itemView?.findViewById<android.widget.TextView>(R.id.tv_tab_msg_count)?.takeIf { it.isVisible }?.text?.toString()

    private fun openMine(main: Activity): MineFragment {
        tapText(main, "我的")
        lateinit var mine: MineFragment
        // The lateinit is assigned inside the wait, and the wait returns only once the
        // MineFragment exists and is visible.
        waitUntil("the mine tab") { (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.isVisible == true }
        return mine
    }
}
