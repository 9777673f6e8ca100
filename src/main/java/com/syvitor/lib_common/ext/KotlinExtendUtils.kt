/*
 * Collects independent extension helpers used across the app: view-model lookup, input validation,
 * number and date formatting, list and window UI tweaks, coroutine timers, network checks and
 * logging shortcuts. Most helpers stand alone and hold no shared state. The three countDown
 * variants differ only in the coroutine scope they launch in. The other helpers delegate to shared
 * utilities such as DisplayUtil, SizeUtil, DateUtil, GsonUtil and LogUtil, and to the app-wide
 * Common.app context.
 */
package com.syvitor.lib_common.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.util.DateUtil
import com.syvitor.lib_common.util.DisplayUtil
import com.syvitor.lib_common.util.GsonUtil
import com.syvitor.lib_common.util.SizeUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.text.Regex

/**
 * 使用共享VM获取VM
 */
fun <T : BaseViewModel> FragmentActivity.getModel(modelClass: Class<T>) =
    ViewModelProvider(this).get(modelClass)

/**
 * 使用共享VM获取VM
 */
fun <T : BaseViewModel> Fragment.getModel(modelClass: Class<T>) =
    ViewModelProvider(this).get(modelClass)

/**
 * 使用独立VM获取VM
 */
fun <T : BaseViewModel> FragmentActivity.getModel(vm: T) =
    ViewModelProvider(this, BaseViewModel.createViewModelFactory(vm)).get(vm.javaClass)

/**
 * 使用独立VM获取VM
 */
fun <T : BaseViewModel> Fragment.getModel(vm: T) =
    ViewModelProvider(this, BaseViewModel.createViewModelFactory(vm)).get(vm.javaClass)

/**
 * 吐司一个内容
 */
fun Any.toast() {
    // Any receiver is converted with toString, so a String shows its own text and any other object
    // shows its toString output.
    ToastUtils.show(this.toString())
}

/**
 * 选中光标放在文本末端
 */
fun EditText.selectionLast() {
    // The cursor moves only when the first input filter is a LengthFilter and the text fits within
    // its max; with no filters, or a different first filter, the selection is left untouched.
    if (text.filters != null && text.filters.isNotEmpty() && text.filters[0] is InputFilter.LengthFilter
        && text.length <= (text.filters[0] as InputFilter.LengthFilter).max
    ) {
        setSelection(text.length)
    }
}

/**
 * 验证邮箱格式
 */
fun CharSequence?.isEmail(): Boolean {
    // Both the local part and the domain must start and end with a letter or digit, and the part
    // after the last dot must be at least two letters; a null receiver gives false.
    return this?.matches(Regex("^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")) ?: false
}

/**
 * 验证GWID 2-51位的数字
 */
fun CharSequence?.isGwid(): Boolean {
    // A null receiver has length 0, so it fails the range check before isNumeric is reached.
    return (this?.length ?: 0) in 2..51 && this.isNumeric()
}

fun CharSequence?.isNumeric(): Boolean {
    // The pattern uses *, so an empty string matches and returns true; only null gives false.
    val pattern = Pattern.compile("[0-9]*")
    return this?.let {
        val isNum: Matcher = pattern.matcher(it)
        isNum.matches()
    } ?: false
}

/**
 * 验证短信验证码格式
 */
fun CharSequence?.isSmsCode(): Boolean {
    // Only the length is checked, so any four characters pass, including letters.
    return this?.length == 4
}

/**
 * 验证密码(8-32位），必须要数字加字母加大写
 */
fun CharSequence?.isPassword(): Boolean {
    // The lookaheads reject strings made only of digits, only digits and lowercase, only digits
    // and uppercase, or only letters, so for example "abcdefgh" and "ABCD1234" fail while
    // "Abcd1234" passes.
    return this?.matches(Regex("^(?![0-9]+$)(?![0-9a-z]+$)(?![0-9A-Z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,32}$")) ?: false
}

/**
 * 获取指定年的全部或部分月份
 * year 要获取的年
 */
fun getEnglishMonth(year: Int): List<String> {
    val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    val allMonths: List<String> = listOf(
        "January", "February", "March",
        "April", "May", "June",
        "July", "August", "September",
        "October", "November", "December"
    )
    // Any year other than the current one, past or future, gets all twelve names.
    if (thisYear != year) return allMonths
    val months: MutableList<String> = ArrayList()
    // Calendar.MONTH is zero-based, so in March thisMonth is 2 and the loop adds indexes 0 to 2,
    // returning January through March.
    val thisMonth = Calendar.getInstance().get(Calendar.MONTH)
    var i = 0
    while (i <= thisMonth) {
        months.add(allMonths[i])
        ++i
    }
    return months
}

fun Int.dp(): Int {
    // The Int is widened to Float and converted by the same helper as the Float overload.
    return DisplayUtil.dp2px(this.toFloat())
}

fun Float.dp(): Int {
    return DisplayUtil.dp2px(this)
}

/**
 * 货币显示格式, 符号变小
 */
fun Double.toMoney(): SpannableStringBuilder {
    // The currency sign string resource is prepended to the amount formatted by SizeUtil.
    val moneyPrice = getStringApp(R.string.money_sign_cn) + SizeUtil.formatPointTwo(this)
    val builder = SpannableStringBuilder(moneyPrice)
    // The span covers only the sign's characters, so the sign is drawn at 90% width while the
    // digits keep normal width.
    builder.setSpan(ScaleXSpan(0.9f), 0, getStringApp(R.string.money_sign_cn).length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 时间戳转日期时间字符串
 */
fun Long.toDateTime(): String {
    return DateUtil.getDateByTimeMillis(this)
}

fun Long.toDateMinuteSecondZh(): String {
    return DateUtil.formatMinuteAndSecondCN(Date(this))
}

fun String.toSafeInt(): Int {
    return try {
        // Any parse failure, such as blank text, surrounding spaces, decimals or a value outside
        // Int range, yields 0.
        Integer.parseInt(this)
    } catch (e: Exception) {
        0
    }
}

fun String.toSafeLong(): Long {
    return try {
        java.lang.Long.parseLong(this)
    } catch (e: Exception) {
        0L
    }
}

/**
 * Same parsing as toSafeInt, but the caller chooses the fallback value.
 */
fun String.toIntWithDefault(default: Int): Int {
    return try {
        Integer.parseInt(this)
    } catch (e: Exception) {
        default
    }
}

fun String.toLongWithDefault(default: Long): Long {
    return try {
        java.lang.Long.parseLong(this)
    } catch (e: Exception) {
        default
    }
}


fun String?.addStartTime(isNeedSpace: Boolean = true): String? {
    val space = if (isNeedSpace) " " else ""
    // A null input stays null; otherwise the start-of-day time is appended, with or without a
    // separating space.
    return if (this != null) "$this${space}00:00:00" else null
}

fun String?.addEndTime(isNeedSpace: Boolean = true): String? {
    val space = if (isNeedSpace) " " else ""
    // Mirrors addStartTime but appends the last second of the day.
    return if (this != null) "$this${space}23:59:59" else null
}

fun String.toInputProductCount(): Int {
    return try {
        val tempCount = Integer.parseInt(this)
        // Clamps the parsed count into 1..ADD_PRODUCT_MAX_COUNT: "0" or "-5" become 1, values
        // above the maximum become the maximum, and unparsable text becomes 1.
        if (tempCount <= Constant.ADD_PRODUCT_MAX_COUNT && tempCount >= 1) {
            tempCount
        } else {
            if (tempCount < 1) 1 else Constant.ADD_PRODUCT_MAX_COUNT
        }
    } catch (e: Exception) {
        1
    }
}

/**
 * 列表配套的返回顶部功能
 */
fun RecyclerView.initFloatBtn(
    floatBtn: FloatingActionButton?,
    refreshLayout: SmartRefreshLayout,
    appBarLayout: AppBarLayout?,
) {
    //RecyclerView滑动到顶部的时候，把置顶按钮隐藏
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is false once the list is at its top, so the button is
            // hidden there; nothing in this helper shows it again.
            if (!canScrollVertically(-1)) {
                floatBtn?.visibility = View.INVISIBLE //不可滑动隐藏
            }
        }
    })
    floatBtn?.setOnClickListener {
        // The cast requires a LinearLayoutManager (or subclass) and throws ClassCastException
        // otherwise.
        val manager = layoutManager as LinearLayoutManager
        // At 40 or more items down, a smooth scroll would animate through many rows, so the list
        // jumps instead; below that it scrolls smoothly.
        if (manager.findLastVisibleItemPosition() >= 40) {
            //当前RecyclerView显示出来的最后一个的item的position值大于等于40时,则迅速回到顶部
            refreshLayout.closeHeaderOrFooter() // 关闭可能出现的加载更多
            this.scrollToPosition(0) // 迅速置顶
            appBarLayout?.setExpanded(true, false) //迅速展开
        } else {
            //当在40以内的时候，则使用平滑滚动向顶部
            refreshLayout.closeHeaderOrFooter() // 关闭可能出现的加载更多
            this.smoothScrollToPosition(0) // 平滑滚动
            appBarLayout?.setExpanded(true, true) //缓慢展开
        }
    }
}

fun Fragment.requireActivityWithNull(): FragmentActivity? {
    return try {
        // requireActivity throws when the fragment is not attached; that exception is turned into
        // a null result.
        this.requireActivity()
    } catch (e: Exception) {
        null
    }
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id is looked up from the root view, so the member views must be attached to
    // the same hierarchy as the Group.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun Window.fullWindow() {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // These flags lay content out behind the status bar while keeping insets stable.
    decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // This flag is needed for the statusBarColor assignment below to take effect.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT
}

/**
 * 倒计时函数
 * 传递的负数，则为 +号递增， 传递正数，则为 - 号递减
 *
 * [intervalMillis] 时间间隔 默认： 1000L
 *
 * [timeCount] 最大时间计数，默认： 0
 *
 * [context] 任务上下文，默认： EmptyCoroutineContext
 *
 * [start] 计时开始，默认：{}
 *
 * [end] 计时结束，默认：{}
 *
 * [next] 每次倒数 默认：{}
 */
fun FragmentActivity.countDown(
    intervalMillis: Long = 1000L,
    timeCount: Int = 0,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineScope.() -> Unit = {},
    end: () -> Unit = {},
    next: (Int) -> Unit = {},
): Job {
    return lifecycleScope.launch(context) {
        flow {
            // A positive count emits timeCount down to 0, each after one interval: 3 emits 3, 2,
            // 1, 0 over four intervals. A count of 0 emits 0 once, and a negative count makes this
            // range empty.
            for (item in timeCount downTo 0) {
                delay(intervalMillis)
                emit(item)
            }
            val isNegative = timeCount < 0
            var item = 0
            // For a negative count the loop never ends and emits 0, 1, 2 and onward until the
            // returned Job or the scope is cancelled.
            while (isNegative) {
                delay(intervalMillis)
                emit(item++)
            }
        }.flowOn(Dispatchers.IO)
            .onStart { start() }
            .onCompletion { end() }
            .catch {
                // Errors are logged and swallowed, so the launched job completes without
                // rethrowing.
                logPrintE(it.message ?: "Unknown Error")
                it.printStackTrace()
            }
            .collect {
                next(it)
            }
    }
}

/**
 * 倒计时函数
 * 传递的负数，则为 +号递增， 传递正数，则为 - 号递减
 *
 * [intervalMillis] 时间间隔 默认： 1000L
 *
 * [timeCount] 最大时间计数，默认： 0
 *
 * [context] 任务上下文，默认： EmptyCoroutineContext
 *
 * [start] 计时开始，默认：{}
 *
 * [end] 计时结束，默认：{}
 *
 * [next] 每次倒数 默认：{}
 */
fun Fragment.countDown(
    intervalMillis: Long = 1000L,
    timeCount: Int = 0,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineScope.() -> Unit = {},
    end: () -> Unit = {},
    next: (Int) -> Unit = {},
): Job {
    return lifecycleScope.launch(context) {
        flow {
            // Same emission sequence as the activity variant, tied to the fragment's
            // lifecycleScope.
            for (item in timeCount downTo 0) {
                delay(intervalMillis)
                emit(item)
            }
            val isNegative = timeCount < 0
            var item = 0
            while (isNegative) {
                delay(intervalMillis)
                emit(item++)
            }
        }.flowOn(Dispatchers.IO)
            .onStart { start() }
            .onCompletion { end() }
            .catch {
                logPrintE(it.message ?: "Unknown Error")
                it.printStackTrace()
            }
            .collect {
                next(it)
            }
    }
}

/**
 * 倒计时函数
 * 传递的负数，则为 +号递增， 传递正数，则为 - 号递减
 *
 * [intervalMillis] 时间间隔 默认： 1000L
 *
 * [timeCount] 最大时间计数，默认： 0
 *
 * [context] 任务上下文，默认： EmptyCoroutineContext
 *
 * [start] 计时开始，默认：{}
 *
 * [end] 计时结束，默认：{}
 *
 * [next] 每次倒数 默认：{}
 */
fun ViewModel.countDown(
    intervalMillis: Long = 1000L,
    timeCount: Int = 0,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineScope.() -> Unit = {},
    end: () -> Unit = {},
    next: (Int) -> Unit = {},
): Job {
    // Runs in viewModelScope, so the timer is cancelled when the view model is cleared.
    return viewModelScope.launch(context) {
        flow {
            for (item in timeCount downTo 0) {
                delay(intervalMillis)
                emit(item)
            }
            val isNegative = timeCount < 0
            var item = 0
            while (isNegative) {
                delay(intervalMillis)
                emit(item++)
            }
        }.flowOn(Dispatchers.IO)
            .onStart { start() }
            .onCompletion { end() }
            .catch {
                // This variant logs failures at info level through logPrint.
                logPrint(it.message ?: "Unknown Error")
                it.printStackTrace()
            }
            .collect {
                next(it)
            }
    }
}

/**
 * 全部刷新完成
 */
fun RefreshLayout.finishRefreshMore() {
    // Finishing both states covers whichever of refresh or load-more was in progress.
    finishRefresh()
    finishLoadMore()
}

/**
 * 安全相等
 */
fun safeEqual(a: String, b: String): Boolean {
    // Strings of different length return false immediately, so the length alone is not hidden by
    // the loop that follows.
    if (a.length != b.length) {
        return false
    }
    var result = 0
    for (i in a.indices) {
        // Every character pair is compared and the differences are OR-ed together, so the loop
        // runs the full length whether the mismatch is at the first or the last position.
        result = result or (a[i].code xor b[i].code)
    }
    return result == 0
}

/**
 * 对象转json字符串
 */
fun Any.toJsonString(): String {
    return GsonUtil.toJsonString(this)
}

/**
 * 检测是否有网
 */
fun isNetworkAvailable(): Boolean {
    val cm = Common.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns true as soon as any known network reports CONNECTED; an empty array gives false.
    val networkInfos = cm.allNetworkInfo
    if (networkInfos.isNotEmpty()) {
        for (item in networkInfos) {
            if (item.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
    }
    return false
}

fun isNetworkConnection(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the result is false without querying capabilities.
    val network: Network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network)
    if (capabilities != null) {
        // 需同时具备联网能力且已通过验证
        return (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }
    return false
}

/**
 * 进入全屏模式
 */
fun Activity.hideSystemUI() {
    // Enables regular immersive mode.
    // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
    // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
}


/**
 * Shows the system bars by removing all the flags
 * except for the ones that make the content appear under the system bars.
 */
fun Activity.showSystemUI() {
    // The layout flags stay set so content keeps drawing under the bars and does not jump when
    // they reappear.
    window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}


fun String.toCompleteHttpUrl(): String {
    // Blank input, including empty, is returned unchanged with no scheme added.
    if (this.isBlank() || this.isEmpty()) {
        return this
    }
    return if (this.startsWith("http://") || this.startsWith("https://")) {
        this
    } else {
        // A value containing localhost or the loopback address gets http, and any other value
        // without a scheme gets https.
        if (this.contains("localhost") || this.contains("127.0.0.1")) {
            "http://$this"
        } else {
            "https://$this"
        }
    }
}

/**
 * 判断位置是否安全
 */
fun Int.isSafetyPosition(list: List<*>): Boolean {
    // Negative positions and any position on an empty list return false.
    return this in 0..<list.size
}

/**
 * 滚动状态转义
 */
fun Int.scrollStateToString(): String {
    return when (this) {
        RecyclerView.SCROLL_STATE_IDLE -> "0-IDLE: 滚动停止"
        RecyclerView.SCROLL_STATE_DRAGGING -> "1-DRAGGING：触摸滚动"
        RecyclerView.SCROLL_STATE_SETTLING -> "2-SETTLING：惯性滚动"
        else -> "${this}-unknown"
    }
}

/**
 * 打印日志
 */
fun logPrint(msg: Any?) {
    // A null message is logged as the text "null" rather than skipped.
    LogUtil.i(msg = msg.toString())
}

/**
 * 打印日志Verbose
 */
fun logPrintV(msg: Any?) {
    LogUtil.v(msg = msg.toString())
}

/**
 * 打印日志Debug
 */
fun logPrintD(msg: Any?) {
    LogUtil.d(msg = msg.toString())
}

/**
 * 打印日志Warn
 */
fun logPrintW(msg: Any?) {
    LogUtil.w(msg = msg.toString())
}

/**
 * 打印日志Error
 */
fun logPrintE(msg: Any?) {
    LogUtil.e(msg = msg.toString())
}

fun Char.isDigit(): Boolean {
    // Only ASCII digits pass; other Unicode digits return false.
    return this in '0'..'9'
}

/**
 * 是否是小写字母
 */
fun Char.isLetter(): Boolean {
    // Only lowercase ASCII letters pass, so 'A' returns false.
    return this in 'a'..'z'
}
