/*
 * Shows the shared network loading indicator when a manager is set.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

fun shoppingBagShowLoading(){
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
