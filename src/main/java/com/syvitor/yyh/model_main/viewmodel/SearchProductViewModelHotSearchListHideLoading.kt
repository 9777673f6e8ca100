/*
 * Hides the shared network loading indicator, or does nothing when no loading manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

//隐藏访问网络加载动画
    fun hideLoading() {
        RetrofitHelper.loadingManager?.hideNetworkLoading()
    }
