/*
 * Routes register, unregister and post calls to the single default EventBus instance. Only
 * BaseMsgEvent objects can be posted through this wrapper.
 */
package com.syvitor.lib_common.util

import com.syvitor.lib_common.event.BaseMsgEvent
import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun postEvent(event: BaseMsgEvent) {
        EventBus.getDefault().post(event)
    }
}
