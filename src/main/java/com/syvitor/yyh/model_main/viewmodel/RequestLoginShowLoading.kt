package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 登录 API Request Show Loading ,需要在主线程中调用
 * 功能: API Request
 */
suspend fun requestLoginShowLoading() {
    // Does not switch to Main itself; no-op if loadingManager is null.
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
