/*
 * Shows a bottom-anchored calendar dialog in multiple-check mode and returns the chosen dates when
 * the user confirms. Each change to the checked dates goes through the multiple-change listener,
 * which asks the shared rangeSelectionPainter for the range covering all checked dates and
 * rebuilds selectDateList and the range text from it. The single-change listener only refreshes
 * the text. On confirm, the list is sorted, its ends are stored in startDate and endDate, all
 * three go to onConfirmListener, and the dialog closes.
 */
package com.syvitor.yyh.model_main.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.getDimen
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.DateUtil
import com.syvitor.lib_common.widget.calendar.RangeSelectionPainter
import com.syvitor.yyh.model_main.databinding.DialogCalenderPickerBinding
import com.necer.enumeration.CalendarState
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import com.necer.listener.OnCalendarMultipleChangedListener
import com.necer.listener.OnCalendarStateChangedListener
import java.time.LocalDate

/**
 * @description 日历日期范围选择弹窗
 */
class CalenderPickerDialog(
    val onConfirmListener: ((startDate: String, endDate: String, dateList: List<String>) -> Unit)? = null
) : BaseDialogFragment<DialogCalenderPickerBinding>() {

    /**
     * Holds the range as LocalDate.toString() strings (yyyy-MM-dd). It is emptied and refilled on
     * every multiple-change event, sorted in place on confirm, and handed to the callback as this
     * same instance rather than a copy.
     */
    val selectDateList = mutableListOf<String>()
    /**
     * startDate and endDate are only assigned on confirm, and both stay empty when nothing is
     * checked.
     */
    var startDate = ""
    var endDate = ""

    override fun layoutId(): Int {
        return com.syvitor.yyh.model_main.R.layout.dialog_calender_picker
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun touchOutsideCancelable(): Boolean {
        return true
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogHeight(): Int {
        return getDimen(R.dimen.dp_525)
    }

    override fun initView() {
        binding.listener = this
        binding.titleBar.setOnCloseClickListener { dismissSafely() }
        initCalenderPicker()
    }

    /**
     * Lazy, so one painter instance both draws the calendar and computes getRangeDates in the
     * listener; the stored range therefore matches what is highlighted.
     */
    val rangeSelectionPainter by lazy {
        RangeSelectionPainter(
            getColorApp(R.color.color_calendar_picker_select_bg)
        )
    }

    private fun initCalenderPicker() {
        binding.calendar.apply {
            setCheckMode(CheckModel.MULTIPLE)
            setCalendarPainter(rangeSelectionPainter)
            // The calendar opens on today's date as formatted by DateUtil.
            setInitializeDate(DateUtil.getTodayDateText())
            setOnCalendarChangedListener(object : OnCalendarChangedListener {
                override fun onCalendarChange(
                    year: Int,
                    month: Int,
                    localDate: LocalDate?,
                    isClick: DateChangeBehavior?
                ) {
                    logPrint("onCalendarChange-单选: ${year}-${month}-${localDate?.dayOfMonth}")
                    // A null date leaves the text unchanged.
                    localDate?.let {
                        // Leaves the list alone. The multiple-change listener rebuilds the
                        // contents whenever it fires.
                        updateRangeDateTextUI(it.toString(), it.toString())
                    }
                }
            })
            setOnCalendarMultipleChangedListener(object : OnCalendarMultipleChangedListener {
                override fun onCalendarChange(
                    year: Int,
                    month: Int,
                    currPagerCheckedList: MutableList<LocalDate>,
                    totalCheckedList: MutableList<LocalDate>,
                    dateChangeBehavior: DateChangeBehavior
                ) {

                    logPrint("onCalendarChange-多选: year:$year , month：${month} , size:${currPagerCheckedList.size}")

                    // 更新当前年月
                    updateCurrentPageDate(year, month)

                    // 更新范围日期
                    selectDateList.clear()
                    if (totalCheckedList.isNotEmpty()) {
                        // 得到时间范围
                        val dateRange = rangeSelectionPainter.getRangeDates(totalCheckedList)

                        // 更新日期范围
                        // Rebuilt from what getRangeDates returns for all checked dates, so the
                        // list follows the painter's range rather than only the tapped days.
                        dateRange.forEach {
                            selectDateList.add(it.toString())
                        }

                        // The text uses the first and last elements in the order getRangeDates
                        // returns them; ascending order is only enforced later, on confirm.
                        updateRangeDateTextUI(
                            dateRange.first().toString(),
                            dateRange.last().toString()
                        )
                    } else {
                        // Nothing is checked, so the range text is blanked while selectDateList is
                        // already empty.
                        binding.tvSelectDateRange.text = ""
                    }
                }
            })

            setOnCalendarStateChangedListener(object : OnCalendarStateChangedListener {
                override fun onCalendarStateChange(calendarState: CalendarState?) {
                    logPrint("onCalendarStateChange: $calendarState")
                }
            })
        }
    }

    /**
     * 更新范围日期
     */
    fun updateRangeDateTextUI(startDate: String, endDate: String) {
        // The format resource takes two arguments in order: start, then end.
        binding.tvSelectDateRange.text =
            String.format(getStringApp(R.string.range_date_select_text), startDate, endDate)
    }

    /**
     * 更新当前页的日期
     */
    fun updateCurrentPageDate(year: Int, month: Int) {
        // Fills the year and month, as strings, into the header format resource.
        binding.tvCurrentDate.text = getString(
            R.string.year_month_cn_yyh,
            year.toString(),
            month.toString()
        )
    }

    override fun initDataListener() {

    }

    /**
     * 点击处理事件
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            com.syvitor.yyh.model_main.R.id.btn_dialog_confirm -> {
                // 进行日期的排序，升序
                selectDateList.sortBy {
                    DateUtil.parseTimeMillisByDate(it)
                }
                // firstOrNull and lastOrNull with the empty-string fallback keep an empty
                // selection from throwing.
                startDate = selectDateList.firstOrNull() ?: ""
                endDate = selectDateList.lastOrNull() ?: ""
                // The callback runs before dismissSafely, so it receives the values while the
                // dialog is still showing.
                onConfirmListener?.invoke(startDate, endDate, selectDateList)
                dismissSafely()
            }
        }
    }
}
