package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 取消菊花转圈
 */
suspend fun hideSkuNameLoading() = RetrofitHelper.loadingManager?.hideNetworkLoading()
