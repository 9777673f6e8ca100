/*
 * Hides the indicator with the same call as hideNetworkLoadingIndicator, doing nothing when no
 * manager exists.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun hideNetworkLoadingIndicatorAfterError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()//这个函数是在catch块中使用
}
