/*
 * Checks waitPayDeadlineDuration for an order with status 200. The remaining pay time counts down
 * 15 minutes from createDate. It is zero once that window has passed, and also zero when
 * createDate is empty.
 */
package com.syvitor.lib_common.bean

import android.app.Application
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.util.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The remaining time that the order detail counts down for an unpaid order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailRespBeanTest {

    @Test
    fun anUnpaidOrderHasFifteenMinutesFromItsCreationThenNone() {
        val minute = 60_000L
        // Builds createDate as a date string age milliseconds in the past, so every result depends
        // on the current clock.
        fun remainingAfter(age: Long) = OrderDetailRespBean(status = 200,
            createDate = DateUtil.getDateByTimeMillis(System.currentTimeMillis() - age)).waitPayDeadlineDuration
        val fresh = remainingAfter(0)
        // A one-minute range instead of an exact value leaves slack for the clock moving during
        // the call and for precision the date string drops.
        assertTrue("$fresh ms", fresh in 14 * minute..15 * minute)
        val fiveMinutes = remainingAfter(5 * minute)
        assertTrue("$fiveMinutes ms", fiveMinutes in 9 * minute..10 * minute)
        // At 16 minutes the window is over, and the result is 0 rather than negative.
        assertEquals(0L, remainingAfter(16 * minute))
        assertEquals(0L, OrderDetailRespBean(status = 200, createDate = "").waitPayDeadlineDuration)
    }
}
