/*
 * Shows the loading indicator on the main thread, doing nothing when loadingManager is null.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showNetworkLoading() = withContext(Dispatchers.Main) {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
