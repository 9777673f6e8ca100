package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * Called on Main from the request's catch branches; skipped when no manager exists.
 */
internal suspend fun hideBannerListLoadingOnError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
