/*
 * A reusable text dialog with an optional title, message, confirm button and cancel button,
 * configured through the nested Builder. The Builder records each text together with a show flag.
 * build copies every value into a new dialog's private fields. onViewCreated later turns those
 * fields into visibility and text, so a part appears only when its flag is set and its text is
 * non-empty. Button taps can dismiss the dialog and then pass it to the caller's listener. show
 * returns the dialog itself, so a call chain can end with build().show().
 */
package com.syvitor.lib_common.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.databinding.DialogCommonYyhBinding
import com.syvitor.lib_common.ext.dp

/**
 * 文本类型的通用弹窗
 */
open class CommonTextDialog : BaseDialogFragment<DialogCommonYyhBinding>() {

    override fun layoutId() = R.layout.dialog_common_yyh

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveButtonText: CharSequence? = null
    private var negativeButtonText: CharSequence? = null
    private var onPositiveClickListener: ((CommonTextDialog) -> Unit)? = null
    private var onNegativeClickListener: ((CommonTextDialog) -> Unit)? = null

    /**
     * These default to false, so a dialog created without the Builder shows none of the four
     * parts.
     */
    private var showTitle = false
    private var showMessage = false
    private var showPositiveButton = false
    private var showNegativeButton = false

    // 是否默认 点击按钮后关闭弹窗  默认：true
    private var isDefaultClickDismiss = true

    // 是否支持 外部点击取消  默认：false
    var isTouchOutsideCancel = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvDialogTitle = binding.tvDialogTitle
        if (showTitle && !title.isNullOrEmpty()) {
            tvDialogTitle.visibility = View.VISIBLE
            tvDialogTitle.setText(title)
        } else {
            tvDialogTitle.visibility = View.GONE
        }
        val tvDialogContent = binding.tvDialogContent
        if (showMessage && !message.isNullOrEmpty()) {
            tvDialogContent.visibility = View.VISIBLE
            tvDialogContent.setText(message)
            // The title gets a shorter minimum height when a message follows it; with no message
            // the title gets 70dp, so a title-only dialog still keeps some height.
            binding.tvDialogTitle.minHeight=22.dp()
        } else {
            tvDialogContent.visibility = View.GONE
            binding.tvDialogTitle.minHeight=70.dp()
        }
        val btnDialogConfirm = binding.btnDialogConfirm
        if (showPositiveButton && !positiveButtonText.isNullOrEmpty()) {
            btnDialogConfirm.visibility = View.VISIBLE
            btnDialogConfirm.setText(positiveButtonText)
        } else {
            btnDialogConfirm.visibility = View.GONE
        }
        val btnDialogCancel = binding.btnDialogCancel
        if (showNegativeButton && !negativeButtonText.isNullOrEmpty()) {
            btnDialogCancel.visibility = View.VISIBLE
            btnDialogCancel.setText(negativeButtonText)
        } else {
            btnDialogCancel.visibility=View.GONE
        }

    }

    /**
     * The base class uses this value for cancel on outside touch, and initView also applies it
     * directly to the Dialog; because the field is public, it can still be changed after build and
     * before show.
     */
    override fun touchOutsideCancelable():Boolean{
        return isTouchOutsideCancel
    }

    override fun dialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun dialogBackground(): Float {
        return super.dialogBackground()
    }

    override fun initView() {
        binding.listener = this
        // When dialog is null here, the safe call skips this setting.
        dialog?.setCanceledOnTouchOutside(isTouchOutsideCancel)
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener receives a dialog that is
     * already closing; with setDefaultClickDismiss(false), nothing closes it unless the listener
     * does.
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

    override fun initDataListener() {}

    /**
     * Narrows the return type to CommonTextDialog, so callers keep the concrete dialog for further
     * calls.
     */
    override fun show(): CommonTextDialog {
        super.show()
        return this
    }


    /**
     * Collects settings before any Fragment exists; build copies the values, so changes made to
     * the Builder afterwards do not reach a dialog that is already built.
     */
    class Builder {
        private var showTitle = false
        private var showMessage = false
        private var showPositiveButton = false
        private var showNegativeButton = false
        private var isDefaultClickDismiss = true
        private var isTouchOutsideCancel = false
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveButtonText: CharSequence? = null
        private var negativeButtonText: CharSequence? = null
        private var onPositiveClickListener: ((CommonTextDialog) -> Unit)? = null
        private var onNegativeClickListener: ((CommonTextDialog) -> Unit)? = null

        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            // A null or empty title sets the flag to false, so passing "" later hides a title that
            // was set earlier.
            this.showTitle = (title?:"").isNotEmpty()
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            this.showMessage = (message?:"").isNotEmpty()
            return this
        }

        /**
         * The listener defaults to null, which gives a button that only dismisses, or that does
         * nothing when default dismissal is turned off.
         */
        fun setPositiveButton(
            text: CharSequence?,
            listener: ((CommonTextDialog) -> Unit)? = null
        ): Builder {
            this.positiveButtonText = text
            this.onPositiveClickListener = listener
            this.showPositiveButton = (text?:"").isNotEmpty()
            return this
        }

        fun setNegativeButton(
            text: CharSequence?,
            listener: ((CommonTextDialog) -> Unit)? = null
        ): Builder {
            this.negativeButtonText = text
            this.onNegativeClickListener = listener
            this.showNegativeButton = (text?:"").isNotEmpty()
            return this
        }

        /**
         * 是否默认 点击按钮后关闭弹窗, 默认为 true
         */
        fun setDefaultClickDismiss(isDefaultClickDismiss: Boolean): Builder {
            this.isDefaultClickDismiss = isDefaultClickDismiss
            return this
        }

        /**
         * 设置 是否点击弹窗外取消弹窗; 默认为 false
         */
        fun setTouchOutsideCancel(isTouchOutsideCancel: Boolean): Builder {
            this.isTouchOutsideCancel = isTouchOutsideCancel
            return this
        }

        fun build(): CommonTextDialog {
            // apply runs in CommonTextDialog's scope, which lets the Builder assign the dialog's
            // private fields directly; each call to build returns a new dialog.
            return CommonTextDialog().apply {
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
