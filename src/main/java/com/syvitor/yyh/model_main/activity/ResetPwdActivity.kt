/*
 * Collects a new password and its confirmation for the phone number and verification code injected
 * from the intent, then asks ResetPwdViewModel to reset the password. initView reads the injected
 * fields once and pushes them into the view model, so they need to be injected before it runs.
 * From then on, every edit of either password field is mirrored into the view model's LiveData,
 * which checkComplete and checkInputValid read. When resetPwdResultSuccess emits true, a success
 * dialog jumps to login, calls finishIndexActivity for ResetPwdSendCodeActivity and closes this
 * screen.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.app.finishIndexActivity
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.setPwdVisible
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.KeyBoardUtil
import com.syvitor.lib_common.util.ResourceUtils
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.lib_common.widget.SpacedDotTransformationMethod
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityResetPwdBinding
import com.syvitor.yyh.model_main.dialog.ResetPwdSuccessDialog
import com.syvitor.yyh.model_main.viewmodel.ResetPwdStepType
import com.syvitor.yyh.model_main.viewmodel.ResetPwdViewModel

/**
 * 设置新密码
 *
 */
@Route(path = "/model_main/activity/ResetPwdActivity")
class ResetPwdActivity : BaseMVVMActivity<ActivityResetPwdBinding, ResetPwdViewModel>() {

    /** 由 ResetPwdActivity$$ARouter$$Autowired 从 "key_reset_pwd_phone" 注入 */
    @JvmField
    var phoneNumber: String? = null

    /** 由 ResetPwdActivity$$ARouter$$Autowired 从 "key_reset_pwd_verify_code" 注入 */
    @JvmField
    var verifyCode: String? = null

    /** 是否显示定义后的密码 */
    private var isPwdVisible = false

    /** 是否显示再次输入密码 */
    private var isPwdConfirmVisible = false

    override fun layoutId() = R.layout.activity_reset_pwd

    override fun setDataListener() {
        // Only a true emission opens the dialog, and false is ignored here. The dialog's callback
        // runs the same exit steps as the back-to-login link.
        viewModel.resetPwdResultSuccess.observe(this) {
            if (it) {
                ResetPwdSuccessDialog.show {
                    JumpUtil.jumpToLogin()
                    finishIndexActivity(ResetPwdSendCodeActivity::class.java)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        binding.listener = this
        // The back-to-login link is shown only when the user is not logged in.
        binding.tvBackLogin.visibility = if (!Common.isLogin()) View.VISIBLE else View.GONE
        setupHideKeyboardOnTouch(binding.parentView)
        viewModel.currentLoginType.value = ResetPwdStepType.PASSWORD;
        // A null verification code or phone number reaches the view model as an empty string
        // rather than null.
        viewModel.smsCode.value = verifyCode ?: ""
        KeyBoardUtil.autoAdjustPositionWithKeyboard(binding.llContent, this, 0, -50.dp().toFloat())
        val phoneNum = phoneNumber ?: ""
        viewModel.phoneNumber.value = phoneNum
        // The phone number is formatted into the title string. The same number is then passed to
        // color and customTypeface as the text to style.
        val titleStr = getString(com.syvitor.lib_common.R.string.reset_pwd_hint_2_yyh).format(phoneNum)
        val themeColor = ResourceUtils.getColor(com.syvitor.lib_common.R.color.color_main_text_yyh)
        SpannableTextHelper.with(this) //上下文
            .text(titleStr) //要显示的文本
            .color(themeColor, phoneNum) //指定颜色
            .customTypeface("fonts/AlibabaPuHuiTi-3-75-SemiBold.ttf", phoneNum)
            .into(binding.tvTitleHint)

        // Each edit copies the text into viewModel.password, and the eye icon stays visible only
        // while the field is non-empty.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                viewModel.password.value = str
                binding.ivEyePwd.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                viewModel.passwordConfirm.value = str
                binding.ivEyePwdConfirm.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // Any focus listener already on the field is kept and still called, so it is not lost when
        // this one replaces it. The container's selected state then follows focus.
        val onFocusChangeListener = binding.etPassword.onFocusChangeListener
        binding.etPassword.setOnFocusChangeListener { view, isFocus ->
            onFocusChangeListener?.onFocusChange(view, isFocus)
            binding.llPassword.isSelected = isFocus
        }
        val onConfirmFocusChangeListener = binding.etPasswordConfirm.onFocusChangeListener
        binding.etPasswordConfirm.setOnFocusChangeListener { view, isFocus ->
            onConfirmFocusChangeListener?.onFocusChange(view, isFocus)
            binding.llPasswordConfirm.isSelected = isFocus
        }

        // Only the keyboard-hidden callback does any work. Once both fields are non-empty, the
        // first password is validated and a toast is shown if it fails. The Boolean result is
        // ignored.
        KeyBoardUtil.setOnSoftKeyBoardChangeListener(this, { _ -> }) {

            // 键盘隐藏回调
            if (viewModel.password.value.isNullOrEmpty().not()
                && viewModel.passwordConfirm.value.isNullOrEmpty().not()
            ) {
                checkInputValid()
            }
        }
    }

    override fun onLazyClick(v: View) {
        when(v.id) {
            R.id.iv_back -> {
                finish()
            }
            // Each tap flips the flag, and updatePasswordVisibility then applies it to the
            // matching field and icon.
            R.id.iv_eye_pwd -> {
                isPwdVisible = !isPwdVisible
                updatePasswordVisibility(false)
            }
            R.id.iv_eye_pwd_confirm -> {
                isPwdConfirmVisible = !isPwdConfirmVisible
                updatePasswordVisibility(true)
            }
            R.id.btn_complete -> {
                // The request is sent only when both checks pass, and the outcome arrives through
                // resetPwdResultSuccess.
                if (checkComplete()) {
                    viewModel.requestResetPassword()
                }
            }
            R.id.tv_back_login -> {
                JumpUtil.jumpToLogin()
                finishIndexActivity(ResetPwdSendCodeActivity::class.java)
                finish()
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, so at most one toast appears: the
     * view model's password check comes first, then whether the confirmation matches.
     */
    private fun checkComplete(): Boolean {
        if (!viewModel.checkPassword()) {
            val msg = getString(com.syvitor.lib_common.R.string.reset_pwd_hint_3_yyh)
            msg.toast()
            return false
        }
        if (!viewModel.checkConfirmPasswordSame()) {
            // 密码不一致，请重新输入
            val msg = getString(com.syvitor.lib_common.R.string.reset_pwd_hint_5_yyh)
            msg.toast()
            return false
        }
        return true
    }

    /**
     * 更新密码输入的可见性和光标
     */
    private fun updatePasswordVisibility(isConfirmType: Boolean) {
        val etPwd = if (isConfirmType) binding.etPasswordConfirm else binding.etPassword
        val ivEye = if (isConfirmType) binding.ivEyePwdConfirm else binding.ivEyePwd
        val isVisible = if (isConfirmType) isPwdConfirmVisible else isPwdVisible

        ivEye.setPwdVisible(isVisible)

        // Visible mode uses HideReturnsTransformationMethod so the characters show as typed.
        // Hidden mode uses SpacedDotTransformationMethod.
        if (isVisible) {
            etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            etPwd.transformationMethod = SpacedDotTransformationMethod()
        }

        // After the transformation is swapped, the cursor is moved to the end of the text, and
        // null text gives position 0.
        etPwd.setSelection(etPwd.text?.length ?: 0)
    }

    /**
     * Only the first password field is checked here, not the confirmation. The toast uses the same
     * message as the first check in checkComplete.
     */
    private fun checkInputValid(): Boolean {
        val pwd = viewModel.password.value ?: ""
        if (isValidPassword(pwd)) {
            return true
        }
        val msg = getString(com.syvitor.lib_common.R.string.reset_pwd_hint_3_yyh)
        msg.toast()
        return false
    }

    /**
     * 校验密码长度6-12，且必须包含字母与数字
     */
    fun isValidPassword(password: String): Boolean {
        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        // The regex allows only 6 to 12 ASCII letters or digits, and the two any() checks require
        // at least one of each kind. For example, "abc123" passes, "abcdef" fails on hasDigit, and
        // "abc12" fails on length.
        val validLength = password.matches(Regex("^[a-zA-Z0-9]{6,12}$"))

        return hasLetter && hasDigit && validLength
    }

}
