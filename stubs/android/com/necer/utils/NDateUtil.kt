// Stand-in for NCalendar's date helper (com.necer, not served by Maven Central).
package com.necer.utils

import java.time.LocalDate

object NDateUtil {
    /** True when both dates fall in the same month of the same year. */
    @JvmStatic
    fun isEqualsMonth(date1: LocalDate, date2: LocalDate): Boolean =
        date1.year == date2.year && date1.monthValue == date2.monthValue
}
