/*
 * Shows the shared network loading indicator when a loading manager exists.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

suspend fun showRecommendNetworkLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
