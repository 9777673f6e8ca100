/*
 * Shows the shared loading indicator; skipped when loadingManager is null.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 显示加载动画，即 LoadingManager.showNetworkLoading()
 */
fun showLogoutLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
