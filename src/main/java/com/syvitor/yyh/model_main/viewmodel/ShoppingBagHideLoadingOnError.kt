/*
 * Hides the shared loading dialog after a failed request; a null loadingManager is skipped.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

    /**
     * 请求出现异常  主动关闭加载动画框
     */
    suspend fun shoppingBagHideLoadingOnError() {
            RetrofitHelper.loadingManager?.hideNetworkLoading()
    }
