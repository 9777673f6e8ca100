package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 请求异常时取消菊花转圈
 */
suspend fun hideSkuNameLoadingAgain() = RetrofitHelper.loadingManager?.hideNetworkLoading()
