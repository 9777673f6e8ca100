package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 登录 API Request Hide Loading 正常,请求成功 ,需要在主线程中调用
 * 功能: API Request
 */
suspend fun requestLoginHideLoading() {
    // Caller must already be on Main; no-op if loadingManager is null.
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
