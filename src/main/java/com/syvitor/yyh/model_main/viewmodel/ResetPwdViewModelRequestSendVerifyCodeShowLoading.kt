/*
 * Shows the shared network loading indicator when the verification-code request starts, if a
 * loading manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 【回调】
 * 获取验证码 请求开始
 */
internal suspend fun ResetPwdViewModel.requestSendVerifyCodeShowLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
