/*
 * Shows the shared network loading indicator when a loading manager is configured.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun showUpdateAddressLoading() {
    RetrofitHelper.loadingManager?.showNetworkLoading()// 显示加载动画
}
