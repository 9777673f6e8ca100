/*
 * Application used by the app: it fills in Common first and maps network loading callbacks to the
 * shared loading dialog.
 */
package com.syvitor.lib_common.app

import com.syvitor.lib_common.ext.dismissLoading
import com.syvitor.lib_common.ext.logPrintV
import com.syvitor.lib_common.ext.showLoading

open class CommonApp : BaseApplication() {
    override fun onCreate() {
        //需要在super.onCreate之前赋值
        Common.init(this, false)
        // BaseApplication's startup runs here, after Common.app is set.
        super.onCreate()
        logPrintV("CommonApp-onCreate...")
    }

    /**
     * 通用弹框
     */
    override fun showNetworkLoading() {
        showLoading()
    }

    override fun hideNetworkLoading() {
        dismissLoading()
    }
}
