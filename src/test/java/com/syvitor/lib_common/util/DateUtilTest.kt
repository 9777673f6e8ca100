/*
 * Covers three areas. First, the order filter's date ranges from OrderTimeBean for today,
 * yesterday and this month, with none for type 0. Second, parsing order times given with or
 * without a time of day. Third, formatting a millisecond count as zero-padded minutes and seconds.
 * Expected instants are built with java.time in the system default zone, through the millis
 * helper.
 */
package com.syvitor.lib_common.util

import android.app.Application
import com.syvitor.lib_common.bean.OrderTimeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The dates the order filter sends, and the order times that the pay countdown reads and shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilTest {

    @Test
    fun orderFilterTimesAreTodayYesterdayAndThisMonth() {
        val today = LocalDate.now()
        val todayBean = OrderTimeBean(1)
        // Only the today type's key is asserted; the other types are checked through their dates
        // alone.
        assertEquals("TODAY", todayBean.getParamKey())
        assertEquals(today.toString(), todayBean.getStartTime())
        assertEquals(today.toString(), todayBean.getEndTime())
        val yesterdayBean = OrderTimeBean(2)
        assertEquals(today.minusDays(1).toString(), yesterdayBean.getStartTime())
        assertEquals(today.minusDays(1).toString(), yesterdayBean.getEndTime())
        val monthBean = OrderTimeBean(3)
        assertEquals(today.withDayOfMonth(1).toString(), monthBean.getStartTime())
        // The month end uses lengthOfMonth, so the expectation holds for 28-, 29-, 30- and 31-day
        // months.
        assertEquals(today.withDayOfMonth(today.lengthOfMonth()).toString(), monthBean.getEndTime())
        val allBean = OrderTimeBean(0)
        // Type 0 has no filter: the key and both dates are null.
        assertNull(allBean.getParamKey())
        assertNull(allBean.getStartTime())
        assertNull(allBean.getEndTime())
        // 00:30 on 1 March 2024 crosses a month boundary in a leap year, so yesterday is 29
        // February.
        assertEquals("2024-02-29", DateUtil.getYesterday(Date(millis(LocalDateTime.of(2024, 3, 1, 0, 30)))))
    }

    @Test
    fun orderTimesParseWithOrWithoutTheTimeOfDay() {
        assertEquals(millis(LocalDateTime.of(2024, 3, 5, 10, 20, 30)), DateUtil.parseTimeMillisByDate("2024-03-05 10:20:30"))
        assertEquals(millis(LocalDateTime.of(2024, 3, 5, 0, 0)), DateUtil.parseTimeMillisByDate("2024-03-05"))
        // An empty string parses to 0 rather than throwing.
        assertEquals(0L, DateUtil.parseTimeMillisByDate(""))
    }

    @Test
    fun remainingPayTimeShowsMinutesAndSeconds() {
        // 899000 ms is 14 minutes 59 seconds and 125000 ms is 2 minutes 5 seconds, which shows
        // that both fields are padded to two digits.
        assertEquals("14分59秒", DateUtil.formatMinuteAndSecondCN(Date(899_000)))
        assertEquals("02分05秒", DateUtil.formatMinuteAndSecondCN(Date(125_000)))
        assertEquals("00分00秒", DateUtil.formatMinuteAndSecondCN(Date(0)))
    }

    /**
     * Converts a local date-time to epoch milliseconds in the JVM's default zone, the zone the
     * parse assertions expect DateUtil to use.
     */
    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
