/*
 * Hides the shared loading indicator after a failure, if a manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

suspend fun hideSkuListLoadingOnError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
