/*
 * Builds an order search from three inputs: a mall-type chip list, a preset time range or
 * calendar-picked dates, and an order-number field. It then opens the filter-result screen with
 * that search. Each control writes its choice into OrderFilterViewModel as soon as it changes, and
 * the filter button reads all of that state into one OrderListReqBean. Presets and the calendar
 * both write startDate and endDate, so whichever was chosen last decides the range sent.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.MallType
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.ext.addEndTime
import com.syvitor.lib_common.ext.addStartTime
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.widget.NoScrollLinearLayoutManager
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.adapter.OrderTimeAdapter
import com.syvitor.yyh.model_main.adapter.OrderTypeAdapter
import com.syvitor.yyh.model_main.databinding.ActivityOrderListFilterBinding
import com.syvitor.yyh.model_main.dialog.CalenderPickerDialog
import com.syvitor.yyh.model_main.viewmodel.OrderFilterViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

@Route(path = "/model_main/activity/OrderFilterActivity")
class OrderFilterActivity : BaseMVVMActivity<ActivityOrderListFilterBinding, OrderFilterViewModel>() {

    /**
     * Lazy, so each adapter is created on its first use while initView sets up the lists and then
     * lives for the activity.
     */
    private val orderTypeAdapter: OrderTypeAdapter by lazy { OrderTypeAdapter() }
    private val orderTimeAdapter: OrderTimeAdapter by lazy { OrderTimeAdapter() }

    override fun layoutId(): Int = R.layout.activity_order_list_filter
    override fun initView() {
        // Hands the layout's bound views this activity as their listener, and onLazyClick below
        // dispatches on the clicked view id.
        binding.listener = this
        binding.titleBar.setOnBackClickListener { finish() }
        setupHideKeyboardOnTouch(binding.clParent)
        initTypeRecyclerView()
        initTimeRecyclerView()
        initInputOrderNo()
    }

    private fun initTypeRecyclerView() {
        binding.rvOrderType.apply {
            // Type chips flow left to right and wrap onto new rows as needed, stretched to the row
            // height.
            layoutManager = FlexboxLayoutManager(this@OrderFilterActivity).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
            }
            adapter = orderTypeAdapter.also { it.submitList(OrderTypeAdapter.typeList) }
        }
        orderTypeAdapter.setOnItemClickListener { _, _, position ->
            orderTypeAdapter.getItem(position)?.apply {
                // Tapping the selected chip again deselects it (index -1); for example, with 2
                // selected, tapping 2 gives -1 and tapping 3 gives 3.
                orderTypeAdapter.selectPosition = if (orderTypeAdapter.selectPosition == position) -1 else position
                if (orderTypeAdapter.selectPosition != -1) {
                    // MallType.ALL sends no type at all, the same as having nothing selected, so
                    // only a concrete type narrows the search.
                    viewModel.selectOrderType = if (this != MallType.ALL) this.name else null
                } else {
                    viewModel.selectOrderType = null
                }
            }
        }
    }

    private fun initTimeRecyclerView() {
        binding.rvOrderTime.apply {
            // The preset time ranges sit in one horizontal row.
            layoutManager = NoScrollLinearLayoutManager(this@OrderFilterActivity, RecyclerView.HORIZONTAL, false)
            adapter = orderTimeAdapter.also { it.submitList(OrderTimeAdapter.timeList) }
        }
        orderTimeAdapter.setOnItemClickListener { _, _, position ->
            orderTimeAdapter.getItem(position)?.apply {
                // Same toggle rule as the type list: a second tap on the selected preset clears
                // it.
                orderTimeAdapter.selectPosition = if (orderTimeAdapter.selectPosition == position) -1 else position
                if (orderTimeAdapter.selectPosition != -1) {
                    val item = this
                    viewModel.apply {
                        // The preset's bounds are passed through addStartTime and addEndTime
                        // before they are stored, which is the same treatment the calendar path
                        // gives its dates.
                        startDate = item.getStartTime().addStartTime()
                        endDate = item.getEndTime().addEndTime()
                        selectOrderTimeBean = item
                    }
                    // The preset with id 0 still stores its dates and param key in the view model,
                    // but it leaves both date text views blank.
                    if (item.id == 0) {
                        updateSelectStartEndTime(null, null)
                    } else {
                        updateSelectStartEndTime(getStartTime(), getEndTime())
                    }
                } else {
                    // Deselecting a preset removes every time condition, so the request carries no
                    // date key and no range.
                    viewModel.apply {
                        startDate = null
                        endDate = null
                        selectOrderTimeBean = null
                    }
                    updateSelectStartEndTime(null, null)
                }
            }
        }
    }

    private fun initInputOrderNo() {
        binding.etOrderNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The key is stored on every edit before the empty check, so clearing the field
                // leaves an empty key rather than the old text.
                viewModel.searchInputKey = s.toString()
                if (s.isNullOrEmpty()) return
                val regex = Regex("[0-9]+")
                regex.matches(s)
            }
        })
    }

    override fun setDataListener() {

    }

    /**
     * Passing null for both blanks the two date views.
     */
    private fun updateSelectStartEndTime(startTime: String?, endTime: String?) {
        binding.tvTimeStart.text = startTime
        binding.tvTimeEnd.text = endTime
    }

    override fun onLazyClick(view: View) {
        when (view.id) {
            R.id.tv_time_start -> {
                showCalendarDialog()
            }

            R.id.tv_time_end -> {
                showCalendarDialog()
            }

            R.id.btn_cancel_order -> {
                finish()
            }

            R.id.btn_filter -> {
                // Snapshot of the current view-model state, always asking for the first page;
                // fields nobody chose stay null.
                JumpUtil.jumpToOrderFilterResult(OrderListReqBean().apply {
                    currentPage = 1
                    pageSize = 9999
                    key = viewModel.searchInputKey
                    statusList = viewModel.orderStatusList?.toMutableList()
                    type = viewModel.selectOrderType
                    dateConditionEnum = viewModel.selectOrderTimeBean?.getParamKey()
                    startDate = viewModel.startDate
                    endDate = viewModel.endDate
                })
            }

            R.id.btn_cancel -> {
                logPrint("取消筛选")
                finish()
            }
        }
    }

    private fun showCalendarDialog() {
        CalenderPickerDialog { startDate, endDate, selectDateList ->
            if (selectDateList.isNotEmpty()) {
                viewModel.apply {
                    this.startDate = startDate.addStartTime()
                    this.endDate = endDate.addEndTime()
                    selectOrderTimeBean = null
                }
                // A custom range replaces any preset, so both the preset's selected index and its
                // param key are cleared.
                orderTimeAdapter.selectPosition = -1
                updateSelectStartEndTime(startDate, endDate)
            }
        }.show()
    }
}
