package com.syvitor.lib_common.event

/**
 * 全局事件
 */
sealed class BaseMsgEvent
