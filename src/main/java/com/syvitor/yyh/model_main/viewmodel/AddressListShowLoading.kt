/*
 * Shows the shared network loading indicator when invoked, if a loading manager exists.
 */
package com.syvitor.yyh.model_main.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

class AddressListShowLoading {
    suspend operator fun invoke() {
        RetrofitHelper.loadingManager?.showNetworkLoading()
    }
}
