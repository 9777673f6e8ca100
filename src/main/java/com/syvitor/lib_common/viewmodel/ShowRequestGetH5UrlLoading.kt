/*
 * Shows the shared network loading view, if one is set, on the caller's context.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 显示通过类型获取H5链接请求 loading
 */
internal suspend fun CommonViewModel.showRequestGetH5UrlLoading(){
    RetrofitHelper.loadingManager?.showNetworkLoading()
}
