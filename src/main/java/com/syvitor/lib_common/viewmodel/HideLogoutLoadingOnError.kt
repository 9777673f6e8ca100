/*
 * Hides loading indicator on error paths, skipped if loadingManager is null.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 网络异常之类错误时隐藏加载动画，即 LoadingManager.hideNetworkLoading()
 */
fun hideLogoutLoadingOnError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
