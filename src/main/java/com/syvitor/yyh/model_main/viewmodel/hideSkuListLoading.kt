/*
 * Hides the shared network loading indicator, if a loading manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

suspend fun hideSkuListLoading() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
