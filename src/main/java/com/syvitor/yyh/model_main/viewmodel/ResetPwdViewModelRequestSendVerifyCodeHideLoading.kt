/*
 * Hides the shared network loading indicator when the verification-code request completes, if a
 * loading manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 【回调】
 * 获取验证码 请求完成
 */
internal suspend fun ResetPwdViewModel.requestSendVerifyCodeHideLoading() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
