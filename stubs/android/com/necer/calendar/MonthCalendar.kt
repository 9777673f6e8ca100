// Stand-in for NCalendar's month calendar view (com.necer, not served by Maven Central): a grid of six
// weeks, Sunday first, around the shown month, each cell drawn by the CalendarPainter. A tap on a day (or
// checkDate) toggles it in the checked list; a horizontal swipe turns the page by one month. It has no
// week view, so its state never changes.
package com.necer.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.listener.OnCalendarMultipleChangedListener
import com.necer.listener.OnCalendarStateChangedListener
import com.necer.painter.CalendarPainter
import com.necer.utils.NDateUtil
import java.time.LocalDate
import kotlin.math.abs

class MonthCalendar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var painter: CalendarPainter? = null
    private var pageMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
    private val checkedDates = mutableListOf<LocalDate>()
    private var onCalendarChangedListener: OnCalendarChangedListener? = null
    private var onCalendarMultipleChangedListener: OnCalendarMultipleChangedListener? = null
    private var downX = 0f

    /** MULTIPLE is the only mode. */
    fun setCheckMode(checkModel: CheckModel) {}

    fun setCalendarPainter(calendarPainter: CalendarPainter) {
        painter = calendarPainter
        invalidate()
    }

    /** Shows the month of the date ("yyyy-MM-dd"); the listeners hear of it once the view runs. */
    fun setInitializeDate(formatDate: String) {
        pageMonth = LocalDate.parse(formatDate).withDayOfMonth(1)
        invalidate()
        post { notifyChanged(null, DateChangeBehavior.INITIALIZE) }
    }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener) {
        onCalendarChangedListener = listener
    }

    fun setOnCalendarMultipleChangedListener(listener: OnCalendarMultipleChangedListener) {
        onCalendarMultipleChangedListener = listener
    }

    /** The state never changes (months only), so the listener is never called. */
    fun setOnCalendarStateChangedListener(listener: OnCalendarStateChangedListener) {}

    /** What a tap on the day's cell does: checks the date, or unchecks it when it is checked. */
    fun checkDate(date: LocalDate) {
        if (isDisabled(date)) return
        if (!checkedDates.remove(date)) checkedDates.add(date)
        invalidate()
        notifyChanged(if (date in checkedDates) date else null, DateChangeBehavior.CLICK)
    }

    private fun firstCell(): LocalDate = pageMonth.minusDays((pageMonth.dayOfWeek.value % 7).toLong())

    /** Outside the years that the lunar calendar covers. */
    private fun isDisabled(date: LocalDate) = date.year < 1901 || date.year > 2099

    private fun turnPage(months: Long) {
        val month = pageMonth.plusMonths(months)
        if (isDisabled(month)) return
        pageMonth = month
        invalidate()
        notifyChanged(null, DateChangeBehavior.PAGE)
    }

    private fun notifyChanged(date: LocalDate?, behavior: DateChangeBehavior) {
        val first = firstCell()
        val last = first.plusDays(41)
        onCalendarChangedListener?.onCalendarChange(pageMonth.year, pageMonth.monthValue, date, behavior)
        onCalendarMultipleChangedListener?.onCalendarChange(
            pageMonth.year, pageMonth.monthValue,
            checkedDates.filter { !it.isBefore(first) && !it.isAfter(last) }.toMutableList(),
            checkedDates.toMutableList(), behavior
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rowHeight = (52 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(rowHeight * 6, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val painter = painter ?: return
        val cellWidth = width / 7f
        val cellHeight = height / 6f
        val today = LocalDate.now()
        var date = firstCell()
        for (i in 0 until 42) {
            val rect = RectF(i % 7 * cellWidth, i / 7 * cellHeight, (i % 7 + 1) * cellWidth, (i / 7 + 1) * cellHeight)
            when {
                isDisabled(date) -> painter.onDrawDisableDate(canvas, rect, date)
                !NDateUtil.isEqualsMonth(date, pageMonth) -> painter.onDrawLastOrNextMonth(canvas, rect, date, checkedDates)
                date == today -> painter.onDrawToday(canvas, rect, date, checkedDates)
                else -> painter.onDrawCurrentMonthOrWeek(canvas, rect, date, checkedDates)
            }
            date = date.plusDays(1)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (abs(dx) > width / 5f) {
                    turnPage(if (dx < 0) 1 else -1)
                } else {
                    val column = (event.x * 7 / width).toInt().coerceIn(0, 6)
                    val row = (event.y * 6 / height).toInt().coerceIn(0, 5)
                    checkDate(firstCell().plusDays(row * 7L + column))
                }
            }
        }
        return true
    }
}
