/*
 * Shows the shared network loading dialog on the caller's thread, so call it from the main thread.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 显示加载框
 */
fun ResetPwdViewModel.showResetPasswordLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
