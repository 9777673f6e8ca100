/*
 * Hides the shared network loading indicator, exactly as hideUserInfoLoading does.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

internal fun hideUserInfoLoadingOnError() {
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
