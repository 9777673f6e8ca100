/*
 * Time filter option whose id selects a query key and a start and end date string.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.util.DateUtil
import java.util.Date

data class OrderTimeBean(
    val id: Int = -1,
    val name: String? = null,
    val isSelect: Boolean = false
) {
    /**
     * Id 0 and any id outside 1 to 3 give null here and in both date methods.
     */
    fun getParamKey(): String? {
        return when (id) {
            0 -> null
            1 -> "TODAY"
            2 -> "YESTERDAY"
            3 -> "MONTH"
            else -> null
        }
    }

    /**
     * Dates come from DateUtil on every call, so the same bean can yield a new range after the day
     * changes; id 1 gives today for both ends.
     */
    fun getStartTime(): String? {
        return when (id) {
            0 -> null
            1 -> DateUtil.getTodayDateText()//今天
            2 -> DateUtil.getYesterday(Date()) //昨天
            3 -> DateUtil.getMonthFirstDay() //本月第一天
            else -> null
        }
    }

    fun getEndTime(): String? {
        return when (id) {
            0 -> null
            1 -> DateUtil.getTodayDateText() //今天
            2 -> DateUtil.getYesterday(Date()) //昨天
            3 -> DateUtil.getMonthLastDay() //本月最后一天
            else -> null
        }
    }
}
