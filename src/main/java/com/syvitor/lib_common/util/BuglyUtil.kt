/*
 * Starts Bugly crash reporting under a fixed app ID, with a method that throws on purpose to check
 * that reports arrive.
 */
package com.syvitor.lib_common.util

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

object BuglyUtil {

    private const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"//全局变量或静态常量

    fun init(appContext: Context, isDebug: Boolean = false) {
        CrashReport.initCrashReport(appContext, BUGLY_APP_ID, isDebug)
    }

    /**
     * 测试bugly的方法
     */
    fun testCrash() {
        throw NullPointerException("测试bugly..........")
    }
}
