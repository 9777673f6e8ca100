/*
 * List item for the footer, holding the refresh layout state, its label text and a no-more-data
 * flag.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * The label defaults to an app string resource and the state defaults to None.
 */
data class FooterBean(
    var stateText: String = getStringApp(R.string.refresh_footer_none_yyh),
    var state: RefreshState = RefreshState.None,
    var isNoMoreData: Boolean = false
) : MultiItemBean()
