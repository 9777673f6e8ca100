/*
 * Suspend helpers that show or hide the shared loading indicator on the main thread; each does
 * nothing while RetrofitHelper has no loadingManager.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 显示网络加载
 */
internal suspend inline fun showNetworkLoading() {
    withContext(Dispatchers.Main) {
        RetrofitHelper.loadingManager?.showNetworkLoading()
    }
}

/**
 * 隐藏网络加载
 */
internal suspend inline fun hideNetworkLoading() {
    withContext(Dispatchers.Main) {
        RetrofitHelper.loadingManager?.hideNetworkLoading()
    }
}
