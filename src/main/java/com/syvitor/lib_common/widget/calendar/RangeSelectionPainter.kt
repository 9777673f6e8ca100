/*
 * Draws calendar day cells as one continuous date range. The earliest and latest selected dates
 * bound the range, and every date between them gets a band in selectBgColor. Each onDraw callback
 * checks membership, paints the background through drawSelectBg, then draws the day number with
 * the lunar day below it. The two Paint objects are shared and changed on every call, so each
 * drawing step sets its own alpha, style and color rather than relying on what the last cell left.
 * getRangeDates expands the same bounds into a full list of days.
 */
package com.syvitor.lib_common.widget.calendar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.syvitor.lib_common.util.DisplayUtil
import com.necer.painter.CalendarPainter
import com.necer.utils.NDateUtil
import com.necer.utils.hutool.ChineseDate
import java.time.LocalDate
import java.util.ArrayList

class RangeSelectionPainter(val selectBgColor: Int = Color.parseColor("#2196F3"), ) :
    CalendarPainter {
    private val mTextPaint: Paint = getPaint()
    private val mBgPaint: Paint = getPaint()
    /**
     * The radius sets both the circle size and the band height (twice the radius), so the bands
     * and the rounded end caps line up.
     */
    private val mCircleRadius: Float = DisplayUtil.dp2px(20f).toFloat()

    private fun getPaint(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.textAlign = Paint.Align.CENTER
        return paint
    }

    init {
        // 设置选中背景颜色
        mBgPaint.color = selectBgColor
    }

    override fun onDrawToday(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        val isSelected = isDateInRange(localDate, selectedDateList)

        // 绘制选中背景
        drawSelectBg(canvas, rectF, localDate, true, selectedDateList)

        // 未选中时用描边圆标记今天
        if (!isSelected) {
            // The ring reuses the background paint. Alpha is forced back to 255 because
            // drawSelectBg may have left it at 100 from an earlier cell in an adjacent month.
            mBgPaint.style = Paint.Style.STROKE
            mBgPaint.strokeWidth = DisplayUtil.dp2px(1f).toFloat()
            mBgPaint.isAntiAlias = true
            mBgPaint.alpha = 255
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint)
            // Only the width is reset, and the style stays STROKE. drawSelectBg sets the style on
            // every branch, so the next cell is not affected.
            mBgPaint.strokeWidth = 0f
        }

        // 绘制公历日
        drawSolar(canvas, rectF, localDate, isSelected, true)
        // 绘制公历日下面的农历日
        drawLunar(canvas, rectF, localDate, isSelected, true)
    }

    override fun onDrawCurrentMonthOrWeek(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        val isSelected = isDateInRange(localDate, selectedDateList)
        drawSelectBg(canvas, rectF, localDate, true, selectedDateList)
        drawSolar(canvas, rectF, localDate, isSelected, true)
        drawLunar(canvas, rectF, localDate, isSelected, true)
    }


    override fun onDrawLastOrNextMonth(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        // Dates from the adjacent month still show range membership, but drawSelectBg and the text
        // helpers draw them at alpha 100.
        val isSelected = isDateInRange(localDate, selectedDateList)

        // 绘制选中背景（上月或下月的日期）
        drawSelectBg(canvas, rectF, localDate, false, selectedDateList)

        // 绘制公历日
        drawSolar(canvas, rectF, localDate, isSelected, false)

        // 绘制公历日下面的农历日
        drawLunar(canvas, rectF, localDate, isSelected, false)
    }

    /**
     * Disabled dates draw nothing, so their cells stay blank.
     */
    override fun onDrawDisableDate(canvas: Canvas, rect: RectF, localDate: LocalDate) {
        // 不处理禁用日期
    }

    /**
     * 判断日期是否在选中范围内
     */
    private fun isDateInRange(date: LocalDate, selectedDateList: List<LocalDate>): Boolean {
        // An empty list selects nothing.
        if (selectedDateList.isEmpty()) return false

        // A single date matches only itself. It does not form a range.
        if (selectedDateList.size == 1) {
            return selectedDateList.contains(date)
        }

        // 如果有多个日期，计算范围
        val sortedDates = selectedDateList.sorted()
        val startDate = sortedDates.first()
        val endDate = sortedDates.last()

        // Both ends are inclusive, whatever order the list is in. For example, [Mar 10, Mar 3]
        // gives Mar 3..Mar 10, so Mar 5 and Mar 3 are true and Mar 11 is false.
        return !date.isBefore(startDate) && !date.isAfter(endDate)
    }

    /**
     * 获取选中范围内的所有日期
     */
    fun getRangeDates(selectedDateList: List<LocalDate>): List<LocalDate> {
        // With fewer than two dates, the input list itself is returned, whether empty or holding
        // one date.
        if (selectedDateList.size < 2) return selectedDateList

        val sortedDates = selectedDateList.sorted()
        val startDate = sortedDates.first()
        val endDate = sortedDates.last()

        val rangeDates: ArrayList<LocalDate> = ArrayList()
        var currentDate = startDate
        // Steps one day at a time across month ends. For example, Jan 30 to Feb 2 yields Jan 30,
        // Jan 31, Feb 1 and Feb 2.
        while (!currentDate.isAfter(endDate)) {
            rangeDates.add(currentDate)
            currentDate = currentDate.plusDays(1)
        }

        return rangeDates
    }

    /**
     * 绘制选中背景
     */
    private fun drawSelectBg(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isCurrentMonthOrWeek: Boolean,
        selectedDateList: List<LocalDate>
    ) {
        val isInRange = isDateInRange(localDate, selectedDateList)
        if (!isInRange) return

        // 根据是否在本周/月设置透明度
        mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100

        // 获取前一天和后一天的日期
        val prevDate = localDate.minusDays(1)
        val nextDate = localDate.plusDays(1)

        // 检查前一天和后一天是否在选中范围内
        val prevInRange = isDateInRange(prevDate, selectedDateList)
        val nextInRange = isDateInRange(nextDate, selectedDateList)

        // 只与同月的相邻日期相连
        val isLeft = prevInRange && NDateUtil.isEqualsMonth(prevDate, localDate)
        val isRight = nextInRange && NDateUtil.isEqualsMonth(nextDate, localDate)
        // Both sides connected: the band spans the whole cell and overhangs each side by 1px so
        // neighbouring bands overlap.
        if (isLeft && isRight) {
            // 中间日期 - 绘制矩形
            val rect = RectF(
                rectF.left - 1,
                rectF.centerY() - mCircleRadius,
                rectF.right + 1,
                rectF.centerY() + mCircleRadius
            )
            // Anti-aliasing is off so the rectangle's edges are hard and adjacent rectangles join
            // without a faint seam.
            mBgPaint.isAntiAlias = false
            mBgPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawRect(rect, mBgPaint)
        } else if (isLeft && !isRight) {
            // 结束日期 - 左侧矩形加右半圆
            val rect = RectF(
                rectF.left - 1,
                rectF.centerY() - mCircleRadius,
                rectF.centerX(),
                rectF.centerY() + mCircleRadius
            )

            // 绘制矩形部分
            mBgPaint.isAntiAlias = false
            mBgPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawRect(rect, mBgPaint)

            // 绘制右半圆
            mBgPaint.isAntiAlias = false
            mBgPaint.style = Paint.Style.FILL
            val semiCircleRect = RectF(
                rectF.centerX() - mCircleRadius,
                rectF.centerY() - mCircleRadius,
                rectF.centerX() + mCircleRadius,
                rectF.centerY() + mCircleRadius
            )
            // Angles run clockwise from 3 o'clock, so -90 (top) sweeping 180 covers the right
            // half. With useCenter false and FILL, the chord closes it into a half disc.
            canvas.drawArc(semiCircleRect, -90f, 180f, false, mBgPaint)

            // 恢复抗锯齿
            mBgPaint.isAntiAlias = true
            // A second pass with anti-aliasing and a hairline stroke (strokeWidth is 0) smooths
            // the curved edge of the aliased fill.
            mBgPaint.style = Paint.Style.STROKE
            canvas.drawArc(semiCircleRect, -90f, 180f, false, mBgPaint)
        } else if (!isLeft && isRight) {
            // 开始日期 - 右侧矩形加左半圆
            val rect = RectF(
                rectF.centerX(),
                rectF.centerY() - mCircleRadius,
                rectF.right + 1,
                rectF.centerY() + mCircleRadius
            )

            // 绘制矩形部分
            mBgPaint.isAntiAlias = false
            mBgPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawRect(rect, mBgPaint)

            // 绘制左半圆
            mBgPaint.isAntiAlias = false
            mBgPaint.style = Paint.Style.FILL
            val semiCircleRect = RectF(
                rectF.centerX() - mCircleRadius,
                rectF.centerY() - mCircleRadius,
                rectF.centerX() + mCircleRadius,
                rectF.centerY() + mCircleRadius
            )
            // Starting at 90 (bottom) and sweeping 180 clockwise covers the left half.
            canvas.drawArc(semiCircleRect, 90f, 180f, false, mBgPaint)

            // 恢复抗锯齿
            mBgPaint.isAntiAlias = true
            mBgPaint.style = Paint.Style.STROKE
            canvas.drawArc(semiCircleRect, 90f, 180f, false, mBgPaint)
        } else {
            // 单日范围或跨月情况 - 绘制圆形
            mBgPaint.isAntiAlias = true
            mBgPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint)
        }
    }

    /**
     * 绘制公历日
     */
    private fun drawSolar(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrentMonthOrWeek: Boolean
    ) {
        mTextPaint.textSize = DisplayUtil.dp2px(16f).toFloat()
        // setColor also replaces alpha, so the alpha must be set after the color.
        mTextPaint.color = if (isSelected) Color.WHITE else Color.BLACK
        mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100
        // The baseline sits at the cell centre, so the digits appear just above the middle.
        canvas.drawText(
            localDate.dayOfMonth.toString(),
            rectF.centerX(),
            rectF.centerY(),
            mTextPaint
        )
    }

    /**
     * 绘制农历日
     */
    private fun drawLunar(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrentMonthOrWeek: Boolean
    ) {
        mTextPaint.textSize = DisplayUtil.dp2px(10f).toFloat()
        // A new ChineseDate is built on every draw of every cell.
        val chineseDate = ChineseDate(localDate)
        mTextPaint.color = if (isSelected) Color.WHITE else Color.GRAY
        mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100
        canvas.drawText(
            chineseDate.chineseDay,
            rectF.centerX(),
            rectF.centerY() + DisplayUtil.dp2px(12f),
            mTextPaint
        )
    }
}
