// Stand-in for NCalendar's listeners (com.necer, not served by Maven Central), as
// com.necer.calendar.MonthCalendar calls them.
package com.necer.listener

import com.necer.enumeration.CalendarState
import com.necer.enumeration.DateChangeBehavior
import java.time.LocalDate

/** The shown page's year and month, and the tapped date when the tap checked it (else null). */
interface OnCalendarChangedListener {
    fun onCalendarChange(year: Int, month: Int, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior?)
}

/** The shown page's year and month, the checked dates on that page and all checked dates. */
interface OnCalendarMultipleChangedListener {
    fun onCalendarChange(
        year: Int,
        month: Int,
        currPagerCheckedList: MutableList<LocalDate>,
        totalCheckedList: MutableList<LocalDate>,
        dateChangeBehavior: DateChangeBehavior
    )
}

interface OnCalendarStateChangedListener {
    fun onCalendarStateChange(calendarState: CalendarState?)
}
