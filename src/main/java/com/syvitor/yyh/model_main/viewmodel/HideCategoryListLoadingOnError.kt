/*
 * Clears the shared network loading indicator when a category request fails.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

internal suspend fun hideCategoryListLoadingOnError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
