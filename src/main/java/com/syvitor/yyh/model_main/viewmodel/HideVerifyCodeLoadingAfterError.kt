/*
 * Hides the shared network loading indicator whenever a loading manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/** 隐藏验证码圈圈（网络请求失败以后） */
internal fun LoginViewModel.hideVerifyCodeLoadingAfterError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
