/*
 * Also hides the network loading indicator; does nothing without a manager.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun shoppingBagHideLoadingAgain() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
