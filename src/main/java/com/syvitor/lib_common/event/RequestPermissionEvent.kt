package com.syvitor.lib_common.event

/**
 * 请求权限
 */
data class RequestPermissionEvent(
    val permissions: List<String>
) : BaseMsgEvent()
