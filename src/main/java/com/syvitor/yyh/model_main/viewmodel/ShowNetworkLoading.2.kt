package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * Does nothing when RetrofitHelper has no loadingManager set.
 */
fun showNetworkLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
