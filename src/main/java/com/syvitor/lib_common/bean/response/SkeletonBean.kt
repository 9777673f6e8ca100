package com.syvitor.lib_common.bean.response

/**
 * 骨架图
 */
data class SkeletonBean(
    val isShow: Boolean = true
) : MultiItemBean()
