/*
 * Clears the shared network loading indicator after a successful banner request.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

internal suspend fun hideBannerListLoadingOnSuccess() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
