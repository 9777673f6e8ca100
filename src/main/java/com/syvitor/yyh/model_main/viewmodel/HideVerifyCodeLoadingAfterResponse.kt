/*
 * Hides the shared network loading indicator, exactly as the error-path variant does.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/** 隐藏验证码圈圈（网络请求成功以后） */
internal fun LoginViewModel.hideVerifyCodeLoadingAfterResponse() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
