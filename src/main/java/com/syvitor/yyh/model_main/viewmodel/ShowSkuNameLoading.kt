package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 展示菊花转圈
 */
suspend fun showSkuNameLoading() = RetrofitHelper.loadingManager?.showNetworkLoading()
