/*
 * Shows the login agreement prompt. It wraps the user agreement and privacy policy titles in 《》
 * brackets, colors them, bolds them and makes them clickable inside the dialog message, then shows
 * a common text dialog. The agree button runs the caller's callback. The view model is reached
 * only through a weak reference, so the link clicks call it only while it is still reachable.
 */
package com.syvitor.yyh.model_main.dialog

import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.dialog.CommonTextDialog
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.ResourceUtils
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.yyh.model_main.viewmodel.LoginViewModel
import java.lang.ref.WeakReference

/**
 * 登录「用户协议」「隐私政策」本地弹窗
 */
class LoginAgreementDialog {
    companion object {
        /**
         * 登录「用户协议」「隐私政策」本地弹窗
         */
        fun show(
            vm: LoginViewModel? = null,
            onConfirmClickListener: (() -> Unit)? = null,
        ) {
            logPrint("LoginAgreementDialog-弹框")
            // The click lambdas capture only this reference; with a null or collected view model,
            // both links do nothing.
            val weakRef = WeakReference(vm)
            // These exact bracketed strings are passed as the keys to every color, typeface and
            // clickable call below, so each pair of calls must use the same value.
            val userAgreement: String = "《${Constant.USER_AGREEMENT_TEXT}》"
            val privacyPolicy = "《${Constant.PRIVACY_POLICY_TEXT}》"
            val mainTextColor = getColorApp(R.color.color_main_text_yyh)
            val helper = SpannableTextHelper
                .with(Common.app)
                .text(ResourceUtils.getString(R.string.dialog_agreement_content_yyh))
                .color(mainTextColor, userAgreement)
                .color(mainTextColor, privacyPolicy)
                .customTypeface("fonts/AlibabaPuHuiTi-3-85-Bold.ttf", userAgreement)
                .customTypeface("fonts/AlibabaPuHuiTi-3-85-Bold.ttf", privacyPolicy)
                .clickable(userAgreement) { v, txt ->
                    weakRef.get()?.clickUserAgreement()
                }.clickable(privacyPolicy) { v, txt ->
                    weakRef.get()?.clickPrivacyPolicy()
                }
            // The helper is kept after build because it is used again on the shown dialog's
            // content view.
            val msg = helper.build()
            val textDialog = CommonTextDialog.Builder()
                .setTitle(ResourceUtils.getString(R.string.dialog_agreement_title_yyh))
                .setMessage(msg)
                .setPositiveButton(ResourceUtils.getString(R.string.agree_yyh)) {
                    // Only the agree button forwards to the caller; the disagree handler is empty,
                    // so declining runs nothing from here.
                    onConfirmClickListener?.invoke()
                }
                .setNegativeButton(ResourceUtils.getString(R.string.disagree_yyh)) {

                }
                .build()
                .show()
            // withConfig exposes the shown dialog's views, and the helper checks its clickable
            // spans against the actual content TextView.
            textDialog.withConfig {
                helper.checkClickableSpan(it.tvDialogContent)
            }
            textDialog.dismissListener = {
            }
        }
    }
}
