/*
 * Shows a full-width text dialog with an optional title, message, confirm button and cancel
 * button, all set up through the nested Builder. Builder.build() copies the Builder's values into
 * the dialog's private fields on a new instance. onViewCreated reads those fields once to set each
 * view's visibility and text, so they must be in place before the view is created. Button clicks
 * arrive in onLazyClick, which can dismiss the dialog and then calls the matching optional
 * listener.
 */
package com.syvitor.lib_common.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.databinding.DialogCommon2YyhBinding
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getStringApp

/**
 * 文本内容弹窗
 */
open class CommonTextDialog2 : BaseDialogFragment<DialogCommon2YyhBinding>() {

    /**
     * Display texts copied in by build(); a null or empty value hides its view even when the
     * matching show flag is true.
     */
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveButtonText: CharSequence? = null
    private var negativeButtonText: CharSequence? = null

    /**
     * Listeners receive the dialog itself, so a caller can dismiss it or act on it from inside the
     * callback.
     */
    private var onPositiveClickListener: ((dialog: CommonTextDialog2) -> Unit)? =
        null
    private var onNegativeClickListener: ((dialog: CommonTextDialog2) -> Unit)? =
        null

    /**
     * Builder sets each flag to true only when the matching text is non-empty, and onViewCreated
     * checks the text again.
     */
    private var showTitle = false
    private var showMessage = false
    private var showPositiveButton = false
    private var showNegativeButton = false

    /**
     * true-点击按钮关闭弹窗
     */
    private var isDefaultClickDismiss = true

    /**
     * 点击弹窗外部取消
     */
    var isTouchOutsideCancel = false

    /**
     * The base class reads this value, and initView also applies it to the platform dialog.
     */
    override fun touchOutsideCancelable(): Boolean = isTouchOutsideCancel

    override fun initDataListener() {

    }

    override fun layoutId(): Int = R.layout.dialog_common_2_yyh

    override fun dialogWidth(): Int =
        WindowManager.LayoutParams.MATCH_PARENT

    override fun dialogHeight(): Int =
        WindowManager.LayoutParams.WRAP_CONTENT

    override fun dialogBackground(): Float {
        return super.dialogBackground()
    }

    /**
     * Returns this as the narrower type so callers can keep using the CommonTextDialog2 after
     * show().
     */
    override fun show(): CommonTextDialog2 {
        super.show()
        return this
    }

    override fun initView() {
        // Links the layout's click bindings to this fragment, which is how taps reach onLazyClick.
        binding.setListener(this)
        // 设置弹窗外部点击是否关闭弹窗
        dialog?.setCanceledOnTouchOutside(isTouchOutsideCancel)
    }

    /**
     * Dismissal runs before the listener, so the listener runs on a dialog that is already
     * closing. When isDefaultClickDismiss is false, the dialog stays open unless the listener
     * dismisses it through its argument.
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.btn_dialog_cancel -> {
                if (isDefaultClickDismiss) {
                    dismissSafely()
                }
                onNegativeClickListener?.invoke(this)
            }

            R.id.btn_dialog_confirm -> {
                if (isDefaultClickDismiss) {
                    dismissSafely()
                }
                onPositiveClickListener?.invoke(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 标题
        val tvDialogTitle = binding.tvDialogTitle
        if (showTitle && !title.isNullOrEmpty()) {
            tvDialogTitle.visibility = View.VISIBLE
            tvDialogTitle.text = title
        } else {
            tvDialogTitle.visibility = View.GONE
        }

        // 内容
        val tvDialogContent = binding.tvDialogContent
        // A message gives the title a 28.dp() minimum height; without one it gets 80.dp(), which
        // keeps a title-only dialog from looking squashed.
        if (showMessage && !message.isNullOrEmpty()) {
            tvDialogContent.visibility = View.VISIBLE
            tvDialogContent.text = message
            binding.tvDialogTitle.minHeight = 28.dp()
        } else {
            tvDialogContent.visibility = View.GONE
            binding.tvDialogTitle.minHeight = 80.dp()
        }

        // 确认按钮
        val btnDialogConfirm = binding.btnDialogConfirm
        if (showPositiveButton && !positiveButtonText.isNullOrEmpty()) {
            btnDialogConfirm.visibility = View.VISIBLE
            btnDialogConfirm.text = positiveButtonText
        } else {
            btnDialogConfirm.visibility = View.GONE
        }

        // 取消按钮
        val btnDialogCancel = binding.btnDialogCancel
        if (showNegativeButton && !negativeButtonText.isNullOrEmpty()) {
            btnDialogCancel.visibility = View.VISIBLE
            btnDialogCancel.text = negativeButtonText
        } else {
            btnDialogCancel.visibility = View.GONE
        }

        // 按钮之间的间隔
        val showSpace = showPositiveButton && showNegativeButton
        val viewBtnSpace = binding.viewBtnSpace
        // Uses only the show flags; because Builder derives them from non-empty texts, they match
        // the buttons' actual visibility.
        viewBtnSpace.visibility = if (showSpace) View.VISIBLE else View.GONE
    }

    /**
     * 弹窗构建器
     */
    class Builder {

        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveButtonText: CharSequence? = null
        private var negativeButtonText: CharSequence? = null
        private var onPositiveClickListener: ((dialog: CommonTextDialog2) -> Unit)? =
            null
        private var onNegativeClickListener: ((dialog: CommonTextDialog2) -> Unit)? =
            null
        private var showTitle = false
        private var showMessage = false
        private var showPositiveButton = false
        private var showNegativeButton = false

        /**
         * true-点击按钮关闭弹窗
         */
        private var isDefaultClickDismiss = true

        /**
         * 点击弹窗外部取消
         */
        private var isTouchOutsideCancel = false

        /**
         * Called with no argument, it uses the resource string and turns the title on; calling
         * setTitle(null) or setTitle("") turns it off.
         */
        fun setTitle(title: CharSequence? = getStringApp(R.string.warm_reminder_yyh)) =
            apply {
                this.title = title
                this.showTitle = !this.title.isNullOrEmpty()
            }

        /**
         * Has no default text, so the message stays hidden unless this is called with non-empty
         * text.
         */
        fun setMessage(message: CharSequence?) = apply {
            this.message = message
            this.showMessage = !this.message.isNullOrEmpty()
        }

        /**
         * setPositiveButton() with no arguments shows the default confirm text with no listener,
         * so a tap only dismisses the dialog when default dismissal is on. Each call replaces both
         * the text and the listener.
         */
        fun setPositiveButton(
            text: CharSequence? = getStringApp(R.string.confirm_yyh),
            listener: ((dialog: CommonTextDialog2) -> Unit)? = null
        ) = apply {
            this.positiveButtonText = text
            this.onPositiveClickListener = listener
            this.showPositiveButton = !this.positiveButtonText.isNullOrEmpty()
        }

        fun setNegativeButton(
            text: CharSequence? = getStringApp(R.string.cancel_yyh),
            listener: ((dialog: CommonTextDialog2) -> Unit)? = null
        ) = apply {
            this.negativeButtonText = text
            this.onNegativeClickListener = listener
            this.showNegativeButton = !this.negativeButtonText.isNullOrEmpty()
        }

        /**
         * When false, button taps never close the dialog by themselves.
         */
        fun setDefaultClickDismiss(isDefaultClickDismiss: Boolean) = apply {
            this.isDefaultClickDismiss = isDefaultClickDismiss
        }

        /**
         * build() passes this to the dialog's public isTouchOutsideCancel, which initView applies.
         */
        fun setTouchOutsideCancel(isTouchOutsideCancel: Boolean) = apply {
            this.isTouchOutsideCancel = isTouchOutsideCancel
        }

        /**
         * Each call creates a new dialog from the Builder's current values, so one Builder can
         * build several dialogs.
         */
        fun build(): CommonTextDialog2 {

            // Inside apply, bare names resolve to the dialog's same-named fields, so this@Builder
            // is needed to read the Builder's values.
            return CommonTextDialog2().apply {
                this.title = this@Builder.title
                this.message = this@Builder.message
                this.positiveButtonText = this@Builder.positiveButtonText
                this.negativeButtonText = this@Builder.negativeButtonText
                this.onPositiveClickListener = this@Builder.onPositiveClickListener
                this.onNegativeClickListener = this@Builder.onNegativeClickListener

                this.showTitle = this@Builder.showTitle
                this.showMessage = this@Builder.showMessage
                this.showPositiveButton = this@Builder.showPositiveButton
                this.showNegativeButton = this@Builder.showNegativeButton

                this.isDefaultClickDismiss = this@Builder.isDefaultClickDismiss
                this.isTouchOutsideCancel = this@Builder.isTouchOutsideCancel
            }
        }
    }
}
