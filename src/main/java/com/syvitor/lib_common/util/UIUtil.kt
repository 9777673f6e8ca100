package com.syvitor.lib_common.util

import android.content.Context

/**
 * UI工具类
 */
object UIUtil {

    private lateinit var context: Context

    /**
     * 保存应用的Context
     */
    fun initContext(context: Context) {
        this.context = context.applicationContext
    }
}
