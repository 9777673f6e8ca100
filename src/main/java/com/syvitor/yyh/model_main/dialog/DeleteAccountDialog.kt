/*
 * Shows a CommonTextDialog asking the user to confirm deleting the account. Confirm runs the
 * caller's callback and then toasts a result hint. After the dialog is built and shown, the
 * message view's margins are adjusted through withConfig.
 */
package com.syvitor.yyh.model_main.dialog

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.syvitor.lib_common.R
import com.syvitor.lib_common.dialog.CommonTextDialog
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.ResourceUtils

/**
 *@description:  注销账户弹窗
 */

class DeleteAccountDialog {

    companion object {

        fun show(
            onClickConfirm: (() -> Unit)? = null
        ) {
            val message = ResourceUtils.getString(R.string.delete_account_hint_yyh)
            val dialog = CommonTextDialog.Builder()
                .setTitle(ResourceUtils.getString(R.string.warm_reminder_yyh))
                .setMessage(message)
                .setPositiveButton(text = ResourceUtils.getString(R.string.confirm_delete_account_yyh)) {
                    // The callback runs first, and the toast follows it whether or not a callback
                    // was given, unless the callback throws.
                    onClickConfirm?.invoke()
                    val hint = ResourceUtils.getString(R.string.delete_account_result_hint)
                    hint.toast()
                }
                .setNegativeButton(text = ResourceUtils.getString(R.string.cancel_yyh)) {
                }
                .build()
                .show()

            // Margins become 20dp left and right, 6dp top and 0 bottom. They are set on the
            // dialog's own binding through withConfig after show().
            dialog.withConfig {
                dialog.binding.tvDialogContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(20.dp(), 6.dp(), 20.dp(), 0)
                }
            }
        }
    }


}
