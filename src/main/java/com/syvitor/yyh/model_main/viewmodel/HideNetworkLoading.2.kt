package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * Silently skipped while RetrofitHelper.loadingManager is null.
 */
fun hideNetworkLoading() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
