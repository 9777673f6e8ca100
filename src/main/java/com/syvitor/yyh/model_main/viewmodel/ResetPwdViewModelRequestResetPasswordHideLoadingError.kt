/*
 * Hides the shared network loading dialog; a no-op while loadingManager is null.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 隐藏加载框
 */
fun ResetPwdViewModel.hideResetPasswordLoadingOnError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
