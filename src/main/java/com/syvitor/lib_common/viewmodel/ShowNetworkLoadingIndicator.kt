/*
 * Shows the network loading indicator via RetrofitHelper's loading manager; a null manager means
 * nothing happens.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun showNetworkLoadingIndicator() {
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
