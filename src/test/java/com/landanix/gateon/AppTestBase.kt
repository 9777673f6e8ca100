package com.landanix.gateon

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import com.syvitor.lib_common.bean.request.LoginReqBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeRequestBean
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.sp.MySpHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import stubs.host.AppHost
import stubs.server.StubServer

/**
 * Base of the job tests. Each test gets the back-end stand-in on 127.0.0.1 (fresh state) and a fresh
 * app: Robolectric builds GlobalApp from the manifest, and stubs.host.FreshProcess has dropped what
 * earlier tests left in static fields. The app is started and followed as Android would
 * (stubs.host.AppHost).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Signs [phone] in as a returning user would be: an SMS-code login through the app's own ApiService,
     *  the token kept by the app's own MySpHelper. Call before [startApp]. */
    protected fun signIn(phone: String = SEEDED_PHONE) = runBlocking {
        val api = RetrofitHelper.defaultApiService
        api.sendVerifyCode(SendVerifyCodeRequestBean(phone))
        MySpHelper.setToken(api.login(LoginReqBean(phone = phone, vCode = server.lastSmsCode(phone)!!)).data)
    }

    /** Starts the app from its launcher activity and follows the activities it starts. */
    protected fun startApp(): Activity = AppHost.launch()

    /** The next activity that the app starts. */
    protected fun nextActivity(): Activity = AppHost.next() ?: throw AssertionError("the app started no activity")

    /** Runs the main thread until [done] holds, so that network calls on other threads come back. */
    protected fun waitUntil(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", AppHost.idleUntil(done = done))

    protected fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Moves the clock on a second: past the app's 500 ms guard against a second tap. */
    protected fun tick() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

    /** The shown view of [activity] whose text is [text], if there is one. */
    protected fun shownText(activity: Activity, text: String): View? =
        find(activity.window.decorView) { it.isShown && it is TextView && it.text.toString() == text }

    /** Taps the shown text [text]: the nearest clickable view that holds it. */
    protected fun tapText(activity: Activity, text: String) {
        var view: View? = shownText(activity, text) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    protected fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The dialog fragment of type [T] that [activity] shows, once resumed. */
    protected inline fun <reified T> dialog(activity: Activity): T {
        val fm = (activity as FragmentActivity).supportFragmentManager
        waitUntil(T::class.java.simpleName) { fm.fragments.any { it is T && it.isResumed } }
        return fm.fragments.filterIsInstance<T>().single()
    }

    companion object {
        /** The stand-in's seeded account: orders in every state, addresses, password abc123. */
        const val SEEDED_PHONE = "13800000000"
    }
}
