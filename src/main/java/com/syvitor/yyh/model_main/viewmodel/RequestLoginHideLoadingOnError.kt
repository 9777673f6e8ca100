package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 登录 API Request Hide Loading 异常,请求失败 ,需要在主线程中调用
 * 功能: API Request
 */
suspend fun requestLoginHideLoadingOnError() {
    // Same call as the success path; only the name differs.
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
