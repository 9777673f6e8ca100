/*
 * Shows the shared network loading indicator if a loading manager exists.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

internal suspend fun showCategoryListLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
