/*
 * Shows the shared network loading dialog through RetrofitHelper, skipped when loadingManager is
 * null.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

    /**
     * 显示网络加载框
     */
    suspend fun shoppingBagShowLoading() {
            RetrofitHelper.loadingManager?.showNetworkLoading()
    }
