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

    /**
     * Member extension: callable only where EventBusUtil is in scope, e.g. inside
     * with(EventBusUtil).
     */
    fun BaseMsgEvent.postEvent() {
        EventBus.getDefault().post(this)
    }
}
