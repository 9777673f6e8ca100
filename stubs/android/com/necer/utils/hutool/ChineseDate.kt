// Stand-in for NCalendar's lunar date (com.necer, not served by Maven Central): hands on to hutool's
// ChineseDate (cn.hutool:hutool-core), which covers the years 1900 to 2100.
package com.necer.utils.hutool

import java.time.LocalDate

class ChineseDate(localDate: LocalDate) {
    private val date = cn.hutool.core.date.ChineseDate(localDate)

    /** The lunar day, such as 初一 or 廿三. */
    val chineseDay: String get() = date.chineseDay
}
