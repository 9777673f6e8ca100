/*
 * Hides the shared loading indicator; skipped when loadingManager is null.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 隐藏加载动画，即 LoadingManager.hideNetworkLoading()
 */
fun hideLogoutLoading() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
