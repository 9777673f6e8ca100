/*
 * Converts dates and timestamps to and from text using the default time zone. The one exception is
 * the minute-and-second formatter, which uses UTC. Each call creates its own SimpleDateFormat with
 * Locale.CHINA, so no formatter instance is shared between callers. The month and yesterday
 * helpers move a Calendar and then pass it to formatDate.
 */
package com.syvitor.lib_common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期工具类：日期文本为 "yyyy-MM-dd"，日期时间文本为 "yyyy-MM-dd HH:mm:ss"，均按本机时区
 */
object DateUtil {

    private const val PATTERN_DATE = "yyyy-MM-dd"
    private const val PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * 当前时间戳，毫秒
     */
    fun getCurrentTimestamp(): Long = System.currentTimeMillis()

    /**
     * 今天，例：2024-05-20
     */
    fun getTodayDateText(): String = formatDate(Date())

    /**
     * [date] 的前一天
     */
    fun getYesterday(date: Date): String {
        val calendar = Calendar.getInstance().apply {
            time = date
            // Adding -1 to the day rolls across month and year bounds; 2024-03-01 gives
            // 2024-02-29.
            add(Calendar.DAY_OF_MONTH, -1)
        }
        return formatDate(calendar.time)
    }

    /**
     * 本月第一天
     */
    fun getMonthFirstDay(): String {
        // Keeps the current time of day, but formatDate outputs only the date.
        val calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        return formatDate(calendar.time)
    }

    /**
     * 本月最后一天
     */
    fun getMonthLastDay(): String {
        val calendar = Calendar.getInstance()
        // getActualMaximum follows the current month and year, for example 29 for February 2024.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return formatDate(calendar.time)
    }

    /**
     * 日期（"yyyy-MM-dd"）或日期时间（"yyyy-MM-dd HH:mm:ss"）文本转毫秒值；无法解析时为0
     */
    fun parseTimeMillisByDate(date: String): Long {
        // Picks the pattern by length. "2024-05-20" has 10 characters and uses the date pattern,
        // while "2024-05-20 08:00:00" is longer and uses the date-time pattern.
        val pattern = if (date.length > PATTERN_DATE.length) PATTERN_DATE_TIME else PATTERN_DATE
        return try {
            // Parsing uses the default time zone, so the same text gives different millis on
            // devices in different zones.
            SimpleDateFormat(pattern, Locale.CHINA).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            // Only ParseException is caught; it yields 0.
            0L
        }
    }

    /**
     * 毫秒值转日期时间文本
     */
    fun getDateByTimeMillis(millis: Long): String =
        SimpleDateFormat(PATTERN_DATE_TIME, Locale.CHINA).format(Date(millis))

    /**
     * 时长的分秒，例：Date(125000) -> "02分05秒"
     */
    fun formatMinuteAndSecondCN(date: Date): String {
        val format = SimpleDateFormat("mm分ss秒", Locale.CHINA)
        // UTC keeps the local offset out of the minutes. Values of an hour or more wrap, so
        // 3,725,000 ms formats as "02分05秒".
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /**
     * Shared by the date helpers above; output is in the default time zone.
     */
    private fun formatDate(date: Date): String = SimpleDateFormat(PATTERN_DATE, Locale.CHINA).format(date)
}
