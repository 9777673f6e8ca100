/*
 * Error-path twin of hideNetworkLoading: the same main-thread hide call, made only when
 * loadingManager exists.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideNetworkLoadingOnError() = withContext(Dispatchers.Main) {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
