/*
 * Shows a CommonTextDialog2 asking the user to confirm leaving the account. Only the positive
 * button forwards to the caller. Unlike the cancel-order dialog, no button text is passed here.
 */
package com.syvitor.yyh.model_main.dialog

import com.syvitor.lib_common.R
import com.syvitor.lib_common.dialog.CommonTextDialog2
import com.syvitor.lib_common.util.ResourceUtils

/**
 *@description:  退出账户弹窗
 */

class ExitAccountDialog {

    companion object {

        fun show(
            onConfirmClickListener: (() -> Unit)? = null
        ) {
            val message = ResourceUtils.getString(R.string.confirm_exit_account_hint_yyh)

            CommonTextDialog2.Builder()
                .setTitle(ResourceUtils.getString(R.string.warm_reminder_yyh))
                .setMessage(message)
                .setPositiveButton {
                    // With a null callback, confirm does nothing beyond what the dialog's own
                    // button handling does.
                    onConfirmClickListener?.invoke()
                }
                .setNegativeButton {
                }
                .build()
                .show()
        }
    }


}
