package com.syvitor.lib_base

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Clicks on one view closer together than this are dropped.
 */
private const val CLICK_INTERVAL = 500L

/**
 * Time of each view's last accepted click; views are held weakly.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * True when [time] ms have passed since this view's last accepted click, which is then recorded.
 */
fun View.clickEnable(time: Long = CLICK_INTERVAL): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    if (last != null && now - last < time) return false
    lastClickTimes[this] = now
    return true
}

/**
 * Click listener that lets through one click per [time] ms.
 */
fun <T : View> T.clickWithTrigger(time: Long = CLICK_INTERVAL, block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable(time)) block(this)
    }
}
