/*
 * Hides the shared network loading dialog, or does nothing when loadingManager is null.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

suspend fun hideShoppingCartUpdateLoading() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
