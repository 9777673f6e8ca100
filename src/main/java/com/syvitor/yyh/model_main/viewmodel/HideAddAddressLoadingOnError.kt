/*
 * Hides the shared network loading indicator, but only when a loading manager is set.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun hideAddAddressLoadingOnError() {
  RetrofitHelper.loadingManager?.hideNetworkLoading()
}
