/*
 * Every test starts the app from the test base and drives real screens through the small helpers
 * at the end of this class. The view helpers type into an EditText found under a root view and tap
 * a view after letting a second pass on the main looper clock. toastOf clears the toast record
 * before acting, so it reports only the toast that action raised. SMS codes are read back from
 * what `server` recorded for the phone. The WeChat tests must call askWeChat before weChatReplies,
 * because the reply is only delivered after the login request has been made.
 */
package com.syvitor.yyh.model_main.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.landanix.gateon.AppTestBase
import com.landanix.gateon.wxapi.WXEntryActivity
import com.syvitor.lib_common.activity.WebViewActivity
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.weixin.WXSDKHelper
import com.syvitor.yyh.model_main.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logins (SMS code, password, WeChat), binding a phone, agreements, resetting the
 *  password and session expiry, each from the app's start against the back-end stand-in. */
class AccountJobsTest : AppTestBase() {

    /**
     * seconds(1) and then seconds(59) add up to the full 60-second countdown, so the button should
     * read 59s after the first step and show its idle text, enabled again, after the second.
     */
    @Test
    fun smsCodeLoginCountsDownAndOpensTheMainScreen() {
        val login = openLogin()
        val page = login.verifyCodeLoginFragment.requireView()
        val send = page.findViewById<TextView>(R.id.btn_send_verify_code)
        page.type(R.id.et_phone, SEEDED_PHONE)
        assertEquals("验证码已发送", toastOf { send.performClick() })
        assertEquals("60s", send.text.toString())
        seconds(1)
        assertEquals("59s", send.text.toString())
        seconds(59)
        assertEquals("获取验证码", send.text.toString())
        assertTrue(send.isEnabled)
        // The `!!` fails the test at once if the server recorded no SMS for the phone, for example
        // when the send request never arrived.
        page.type(R.id.et_sms_code, server.lastSmsCode(SEEDED_PHONE)!!)
        page.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        page.tap(R.id.btn_login_verify_code)
        assertTrue(nextActivity() is MainActivity)
        assertTrue(Common.isLogin())
    }

    /**
     * The agreement box is left unticked, so the tap brings up the agreement dialog instead of
     * logging in. Confirming that dialog must tick the box and go on to log in.
     */
    @Test
    fun passwordLoginAsksForTheAgreementThenOpensTheMainScreen() {
        val login = openLogin()
        passwordLogin(login, "abc123")
        val dialog = dialogOf(login)
        assertEquals("用户协议与隐私政策", dialog.findViewById<TextView>(com.syvitor.lib_common.R.id.tv_dialog_title).text)
        dialog.tap(com.syvitor.lib_common.R.id.btn_dialog_confirm)
        assertTrue(nextActivity() is MainActivity)
        assertTrue(login.passwordLoginFragment.requireView().findViewById<CheckBox>(R.id.cb_agreement).isChecked)
        assertTrue(Common.isLogin())
    }

    @Test
    fun wechatLoginOfABoundUserOpensTheMainScreen() {
        val login = openLogin()
        // A "seeduser" reply code must lead to a user who is already bound, so the main screen
        // opens with no phone-binding step.
        askWeChat(login)
        weChatReplies("seeduser")
        assertTrue(nextActivity() is MainActivity)
        assertTrue(Common.isLogin())
    }

    @Test
    fun wechatLoginOfANewUserBindsAPhoneBySmsCode() {
        askWeChat(openLogin())
        // A "newbie" reply code has no bound phone, so BindPhoneActivity opens with an open id
        // that the test expects to be the code prefixed with "wx-".
        weChatReplies("newbie")
        val bind = nextActivity() as BindPhoneActivity
        assertEquals("wx-newbie", bind.appOpenId)
        val screen = bind.window.decorView
        screen.type(R.id.et_phone, "13900001111")
        assertEquals("验证码已发送", toastOf { screen.tap(R.id.btn_send_verify_code) })
        // The countdown text on the binding screen has a different format from the one on the
        // login page's button, so each screen is checked against its own wording.
        assertEquals("获取验证码(60)", bind.findViewById<TextView>(R.id.btn_send_verify_code).text.toString())
        screen.type(R.id.et_sms_code, server.lastSmsCode("13900001111")!!)
        screen.tap(R.id.btn_bind)
        assertTrue(nextActivity() is MainActivity)
        assertTrue(Common.isLogin() && bind.isFinishing)
    }

    @Test
    fun agreementLinkOpensTheFileInTheWebPage() {
        val box = openLogin().verifyCodeLoginFragment.requireView().findViewById<CheckBox>(R.id.cb_agreement)
        (box.text as Spanned).getSpans(0, box.text.length, ClickableSpan::class.java).first().onClick(box)
        val web = nextActivity() as WebViewActivity
        assertEquals("${server.baseUrl}pages/user-agreement.html", shadowOf(web.findViewById<WebView>(com.syvitor.lib_common.R.id.web_view)).lastLoadedUrl)
        assertEquals("用户协议", web.findViewById<TextView>(com.syvitor.lib_common.R.id.tv_title).text)
        // Following the link must leave the agreement unticked.
        assertFalse(box.isChecked)
    }

    @Test
    fun resetPasswordFromLoginThenLogInWithTheNewOne() {
        val login = openLogin()
        tapText(login, "密码登录")
        waitUntil("the password page") { login.viewPager.currentItem == 1 }
        login.passwordLoginFragment.requireView().tap(R.id.tv_forget_password)
        val step1 = nextActivity() as ResetPwdSendCodeActivity
        val screen1 = step1.window.decorView
        val send = step1.findViewById<TextView>(R.id.btn_send_verify_code)
        screen1.type(R.id.et_phone, SEEDED_PHONE)
        assertEquals("验证码已发送", toastOf { send.performClick() })
        // The reset screen's countdown adds a prefix before the seconds, a third format besides
        // those on the login and binding screens.
        assertEquals("重新发送 60s", send.text.toString())
        seconds(1)
        assertEquals("重新发送 59s", send.text.toString())
        screen1.type(R.id.et_sms_code, server.lastSmsCode(SEEDED_PHONE)!!)
        screen1.tap(R.id.btn_next)
        val step2 = nextActivity() as ResetPwdActivity
        assertEquals("请为账号 $SEEDED_PHONE 设置新密码", step2.findViewById<TextView>(R.id.tv_title_hint).text.toString())
        val screen2 = step2.window.decorView
        screen2.type(R.id.et_password, "new456")
        screen2.type(R.id.et_password_confirm, "new456")
        screen2.tap(R.id.btn_complete)
        dialogOf(step2).tap(com.syvitor.lib_common.R.id.btn_dialog_confirm)
        val again = nextActivity() as LoginActivity
        // Confirming the dialog must finish both reset steps and open a new LoginActivity. agreed
        // = true then skips the agreement dialog on that new page.
        assertTrue(step1.isFinishing && step2.isFinishing)
        passwordLogin(again, "new456", agreed = true)
        assertTrue(nextActivity() is MainActivity)
    }

    @Test
    fun sessionExpiryClearsTheTokenAndOpensLogin() {
        signIn()
        val main = startApp()
        // logout is called straight through the API service, outside any screen, so the app still
        // holds its token. The next request, made from the mine tab, must be refused, and that
        // refusal must open LoginActivity and clear the login.
        runBlocking { RetrofitHelper.defaultApiService.logout() }
        tapText(main, "我的")
        assertTrue(nextActivity() is LoginActivity)
        assertFalse(Common.isLogin())
    }

    @Test
    fun loginRefusesBadInputLocallyAndWrongCodeOrPasswordAtTheServer() {
        val login = openLogin()
        val sms = login.verifyCodeLoginFragment.requireView()
        // The local checks run in order: an empty phone number, then a ten-digit one, then a valid
        // phone with no code. Each is refused before any request is sent.
        sms.type(R.id.et_phone, "")
        assertEquals("请输入正确的手机号", toastOf { sms.tap(R.id.btn_login_verify_code) })
        sms.type(R.id.et_phone, "1380000000")
        assertEquals("请输入正确的手机号", toastOf { sms.tap(R.id.btn_login_verify_code) })
        sms.type(R.id.et_phone, SEEDED_PHONE)
        assertEquals("请输入正确的验证码", toastOf { sms.tap(R.id.btn_login_verify_code) })
        sms.type(R.id.et_sms_code, "123456")
        sms.tap(R.id.btn_login_verify_code)
        dialogOf(login).tap(com.syvitor.lib_common.R.id.btn_dialog_cancel)
        // The extra second gives a request time to land. The null below shows that cancelling the
        // agreement dialog sent nothing.
        seconds(1)
        assertNull(login.viewModel.loginResult.value)   // disagreeing sends nothing
        sms.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        assertEquals("验证码错误或已失效", toastOf { sms.tap(R.id.btn_login_verify_code) })
        // A code the server refuses sets loginResult to false, which is not the same as the null
        // left when nothing was sent.
        assertEquals(false, login.viewModel.loginResult.value)
        // "abc12" has five characters and is refused locally; "abc124" passes the length check and
        // is refused by the server.
        assertEquals("请输入6-12位密码", toastOf { passwordLogin(login, "abc12") })
        assertEquals("手机号或密码错误", toastOf { passwordLogin(login, "abc124") })
        // No activity may have been started by any of these attempts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(Common.isLogin())
    }

    @Test
    fun bindPhoneRefusesAShortPhoneAndAWrongCode() {
        askWeChat(openLogin())
        weChatReplies("newbie")
        val screen = nextActivity().window.decorView
        // A nine-digit phone number is refused before the code is even checked.
        screen.type(R.id.et_phone, "139000011")
        assertEquals("请输入正确的手机号", toastOf { screen.tap(R.id.btn_bind) })
        screen.type(R.id.et_phone, "13900001111")
        assertEquals("请输入正确的验证码", toastOf { screen.tap(R.id.btn_bind) })
        screen.type(R.id.et_sms_code, "123456")
        assertEquals("验证码错误或已失效", toastOf { screen.tap(R.id.btn_bind) })
        assertFalse(Common.isLogin())
    }

    /** From settings the phone is the signed-in user's and locked; a wrong code, a bad new password and
     *  a confirmation that differs are refused. */
    @Test
    fun resetPasswordFromSettingsRefusesAWrongCodeABadPasswordAndAMismatch() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)   // asked for by settings
        val main = startApp()
        tapText(main, "我的")
        waitUntil("the signed-in bar") { main.findViewById<View>(R.id.layout_already_login_info_bar)?.isShown == true }
        main.findViewById<View>(R.id.layout_already_login_info_bar).performClick()
        nextActivity().findViewById<View>(R.id.siv_change_pwd).performClick()
        val step1 = nextActivity() as ResetPwdSendCodeActivity
        val phone = step1.findViewById<EditText>(R.id.et_phone)
        // When reached from settings, the phone field is filled with the signed-in user's number
        // and cannot be edited.
        assertTrue(phone.text.toString() == SEEDED_PHONE && !phone.isEnabled)
        assertFalse(step1.findViewById<View>(R.id.tv_back_login).isShown)
        val screen1 = step1.window.decorView
        screen1.tap(R.id.btn_send_verify_code)
        // The send tap is not wrapped in toastOf, so the test waits for the server to record the
        // SMS before it types a code.
        waitUntil("the SMS") { server.lastSmsCode(SEEDED_PHONE) != null }
        screen1.type(R.id.et_sms_code, "000000")
        assertEquals("验证码错误或已失效", toastOf { screen1.tap(R.id.btn_next) })
        screen1.type(R.id.et_sms_code, server.lastSmsCode(SEEDED_PHONE)!!)
        screen1.tap(R.id.btn_next)
        val screen2 = nextActivity().window.decorView
        // "abc_12" has a valid length but contains an underscore, so it fails the
        // letters-and-digits rule.
        screen2.type(R.id.et_password, "abc_12")
        screen2.type(R.id.et_password_confirm, "abc_12")
        assertEquals("密码需为6-12位字母和数字组合", toastOf { screen2.tap(R.id.btn_complete) })
        // Only the first field changes, so it no longer matches the confirmation "abc_12" and is
        // refused as a mismatch.
        screen2.type(R.id.et_password, "abc456")
        assertEquals("两次输入的密码不一致，请重新输入", toastOf { screen2.tap(R.id.btn_complete) })
    }

    /**
     * The user must be signed out: the test waits for the signed-out bar on the mine tab and taps
     * it to reach LoginActivity.
     */
    private fun openLogin(): LoginActivity {
        val main = startApp()
        tapText(main, "我的")
        waitUntil("the mine tab") { main.findViewById<View>(R.id.cl_user_info_bar_no_login)?.isShown == true }
        main.findViewById<View>(R.id.cl_user_info_bar_no_login).performClick()
        return nextActivity() as LoginActivity
    }

    /** Fills the password page and taps its login button. */
    private fun passwordLogin(login: LoginActivity, password: String, agreed: Boolean = false) {
        tapText(login, "密码登录")
        // The fields are looked up only once the pager is showing the password page at index 1.
        waitUntil("the password page") { login.viewPager.currentItem == 1 }
        val page = login.passwordLoginFragment.requireView()
        page.type(R.id.et_phone, SEEDED_PHONE)
        page.type(R.id.et_password, password)
        // agreed = false leaves the box as it was, so a box ticked earlier stays ticked.
        if (agreed) page.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        page.tap(R.id.btn_login_password)
    }

    /** Ticks the agreement and taps the WeChat button: the real SDK's request, which reaches no WeChat app here. */
    private fun askWeChat(login: LoginActivity) {
        // The WeChat button and the agreement box it needs are both on the SMS-code page.
        val page = login.verifyCodeLoginFragment.requireView()
        page.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        page.tap(R.id.btn_login_with_wx)
    }

    /** The WeChat app's reply to the login request, through the real SDK, as Android runs the call-back
     *  activity: created, and destroyed once it has finished. */
    private fun weChatReplies(code: String) {
        // The reply carries errCode 0 and the login state from WXSDKHelper, so the reply is
        // treated as an answer to the login request. Only the code changes from one test to
        // another.
        val bundle = Bundle().also { SendAuth.Resp().apply { errCode = 0; this.code = code; state = WXSDKHelper.LOGIN_REQUEST_STATE }.toBundle(it) }
        val pkg = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME
        val ver = com.tencent.mm.opensdk.constants.Build.SDK_INT
        // The bundle and the token, version, package and checksum extras go into the intent under
        // the SDK's ConstantsAPI keys.
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(bundle)
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.SDK_VERSION, ver).putExtra(ConstantsAPI.APP_PACKAGE, pkg)
            .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(null, ver, pkg))
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create().destroy()
    }

    private fun dialogOf(activity: FragmentActivity): View {
        var view: View? = null
        // The view is assigned inside the polling lambda, so the last DialogFragment whose view
        // exists is the one returned once the wait ends.
        waitUntil("a dialog") { view = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view; view != null }
        return view!!
    }

    private fun toastOf(action: () -> Unit): String? {
        // Resetting first keeps a toast from an earlier action from being taken as this action's
        // result.
        ShadowToast.reset()
        action()
        waitUntil("a toast") { latestToast() != null }
        // If the action raised several toasts, the latest one is returned.
        return latestToast()
    }

    /** Lets [n] seconds pass on the main thread's clock (also past the 500 ms guard against double taps). */
    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    /**
     * setText replaces the whole field, so passing "" clears it.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.tap(id: Int) {
        // Each tap moves every running countdown on by one second, which the countdown checks
        // above rely on.
        seconds(1)
        findViewById<View>(id).performClick()
    }
}
