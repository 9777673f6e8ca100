/*
 * Shows a confirmation dialog after a password change. The companion show creates an instance,
 * stores the caller's callback and displays it. The confirm button dismisses the dialog and then
 * runs that callback; outside touches do not cancel it.
 */
package com.syvitor.yyh.model_main.dialog

import android.view.View
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.databinding.DialogResetPwdSuccessYyhBinding

/**
 * 修改密码 成功弹框
 *
 */
class ResetPwdSuccessDialog : BaseDialogFragment<DialogResetPwdSuccessYyhBinding>() {
    override fun layoutId(): Int = R.layout.dialog_reset_pwd_success_yyh

    /**
     * Set by show before display; when null, confirm only dismisses.
     */
    var confirmClickListener: (() -> Unit)? = null

    companion object {

        /**
         * 修改密码 成功弹框
         */
        fun show(
            onConfirmClickListener: (() -> Unit)? = null
        ) {
            ResetPwdSuccessDialog().apply {
                confirmClickListener = onConfirmClickListener
            }.show()
        }
    }

    override fun initView() {
        binding.listener = this
    }

    override fun touchOutsideCancelable(): Boolean {
        return false
    }

    override fun initDataListener() {

    }


    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.btn_dialog_confirm -> {
                // Dismiss is requested first, so the callback runs after the dialog has been asked
                // to close.
                dismiss()
                confirmClickListener?.invoke()
            }

            else -> {}
        }
    }


}
