// Stand-in for NCalendar's painter interface (com.necer, not served by Maven Central): draws one day cell
// of com.necer.calendar.MonthCalendar. selectedDateList holds every checked date.
package com.necer.painter

import android.graphics.Canvas
import android.graphics.RectF
import java.time.LocalDate

interface CalendarPainter {
    fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, selectedDateList: List<LocalDate>)

    fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, selectedDateList: List<LocalDate>)

    fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, selectedDateList: List<LocalDate>)

    fun onDrawDisableDate(canvas: Canvas, rect: RectF, localDate: LocalDate)
}
