/*
 * Hides the shared network loader if RetrofitHelper has a loading manager.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun hideNetworkLoadingAfterError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
