/*
 * Builds and shows a CommonTextDialog2 that asks the user to confirm cancelling the order, with a
 * title, message, and confirm and cancel labels from string resources. Only the positive button
 * forwards to the caller.
 */
package com.syvitor.yyh.model_main.dialog

import com.syvitor.lib_common.R
import com.syvitor.lib_common.dialog.CommonTextDialog2
import com.syvitor.lib_common.ext.getStringApp

/**
 *@description:  取消订单弹窗
 */

class CancelOrderDialog {

    companion object {

        fun show(
            onConfirmClickListener: (() -> Unit)? = null
        ) {
            val message = getStringApp(R.string.confirm_cancel_order_hint_yyh)

            CommonTextDialog2.Builder()
                .setTitle(getStringApp(R.string.warm_reminder_yyh))
                .setMessage(message)
                .setPositiveButton(text = getStringApp(R.string.confirm_yyh)) {
                    // A null callback makes confirm just close the dialog, the same as cancel.
                    onConfirmClickListener?.invoke()
                }
                .setNegativeButton(text = getStringApp(R.string.cancel_yyh)) {
                }
                .build()
                .show()
        }
    }


}
