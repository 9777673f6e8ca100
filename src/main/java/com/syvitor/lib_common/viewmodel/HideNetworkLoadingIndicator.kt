/*
 * Hides the network loading indicator through RetrofitHelper's loading manager, if one is set.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun hideNetworkLoadingIndicator() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
