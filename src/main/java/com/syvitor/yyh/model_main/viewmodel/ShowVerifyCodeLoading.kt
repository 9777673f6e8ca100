package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/** 显示验证码圈圈 */
internal fun LoginViewModel.showVerifyCodeLoading() {
    // Uses the same shared network loading as login. Nothing shows when loadingManager is null.
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
