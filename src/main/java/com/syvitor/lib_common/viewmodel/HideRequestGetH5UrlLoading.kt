/*
 * Hides the shared network loading view, if one is set, on the caller's context.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.net.RetrofitHelper

/**
 * 隐藏通过类型获取H5链接请求 loading
 */
internal suspend fun CommonViewModel.hideRequestGetH5UrlLoading(){
    RetrofitHelper.loadingManager?.hideNetworkLoading()
}
