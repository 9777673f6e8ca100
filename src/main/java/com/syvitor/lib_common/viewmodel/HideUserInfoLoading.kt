/*
 * Hides the shared network loading indicator when a loading manager is set.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

internal fun hideUserInfoLoading() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
