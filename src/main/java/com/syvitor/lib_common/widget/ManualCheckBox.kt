/*
 * Provides a checkbox whose change callback fires only for changes not made through setCheckedUI.
 * The isManualCheck flag is cleared around the programmatic isChecked write, and the listener
 * checks it before calling the caller's callback.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 手动设置是否选中的复选框(即通过[setCheckedUI]设置选中状态时不会触发监听回调),
 *
 * [setOnManualCheckedChangeListener]只会处理手动点击引起的选中事件,
 * 原[android.widget.CheckBox.setOnCheckedChangeListener]调用[setChecked]也会触发
 */
class ManualCheckBox : AppCompatCheckBox {

    /**
     * 是否手动点击事件引起的选中
     */
    private var isManualCheck = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 设置选中状态(不会触发回调)
     */
    fun setCheckedUI(checked: Boolean) {
        // The listener runs synchronously inside the isChecked assignment, sees false and skips
        // the callback. Resetting to true afterwards lets later user clicks through again.
        isManualCheck = false
        isChecked = checked
        isManualCheck = true
    }

    /**
     * 监听手动选中状态
     */
    fun setOnManualCheckedChangeListener(listener: (buttonView: CompoundButton, isChecked: Boolean) -> Unit) {
        // Uses the single slot of setOnCheckedChangeListener, so it replaces any listener set
        // there, and a later plain setOnCheckedChangeListener call replaces this one.
        setOnCheckedChangeListener { buttonView, isChecked ->
            if (isManualCheck)
                listener.invoke(buttonView, isChecked)
        }
    }
}
