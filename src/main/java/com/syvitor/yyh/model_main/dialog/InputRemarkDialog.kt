/*
 * Fixed-size dialog fragment for editing a remark held in the view model's inputRemarkText. It
 * prefills the input from that value. Confirm writes the text back, notifies the caller and
 * dismisses, while cancel dismisses without writing. With a null vm, nothing is prefilled or
 * stored, and confirm only invokes the listener.
 */
package com.syvitor.yyh.model_main.dialog

import android.view.View
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.ext.getDimen
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.DialogInputRemarkBinding
import com.syvitor.yyh.model_main.viewmodel.ConfirmOrderViewModel

/**
 *@description:  输入备注弹窗
 */
class InputRemarkDialog(
    val vm: ConfirmOrderViewModel? = null,
    val confirmClickListener: (() -> Unit)? = null
) : BaseDialogFragment<DialogInputRemarkBinding>() {


    override fun layoutId(): Int {
        return R.layout.dialog_input_remark
    }

    override fun dialogWidth(): Int {
        return getDimen(com.syvitor.lib_common.R.dimen.dp_327)
    }

    override fun dialogHeight(): Int {
        return getDimen(com.syvitor.lib_common.R.dimen.dp_272)
    }

    override fun touchOutsideCancelable(): Boolean {
        return true
    }

    override fun initView() {
        binding.listener = this
        // 设置默认值
        vm?.inputRemarkText?.value?.let {
            binding.etRemark.setText(it)
        }

    }

    override fun initDataListener() {
    }

    /**
     * 点击处理事件
     */
    override fun onLazyClick(v: View) {

        when (v.id) {
            R.id.btn_dialog_confirm -> {
                // The value is written before the listener is invoked, so the listener reads the
                // new remark. An empty input is stored as an empty string, not null.
                vm?.inputRemarkText?.value = binding.etRemark.text.toString()
                confirmClickListener?.invoke()
                dismissSafely()
            }
            R.id.btn_dialog_cancel -> {
                dismissSafely()
            }
        }
    }
}
