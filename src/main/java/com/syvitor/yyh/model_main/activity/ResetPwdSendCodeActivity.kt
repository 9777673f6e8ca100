/*
 * Drives the first step of a password reset: the user enters a phone number and an SMS code, and
 * once the view model reports the code as valid, the screen moves on to the reset page carrying
 * both values. Text watchers push every edit into the view model's phoneNumber and smsCode. The
 * observers set in setDataListener feed button state, button text and the check result back into
 * the views. A Next click runs the local checks in checkNext before asking the view model to
 * verify the code. When opened from settings, the phone field is filled from stored user info and
 * locked.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.request.SendVerifyCodeType
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.KeyBoardUtil
import com.syvitor.lib_common.util.TypeFaceHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityResetPwdSendCodeBinding
import com.syvitor.yyh.model_main.viewmodel.ResetPwdStepType
import com.syvitor.yyh.model_main.viewmodel.ResetPwdViewModel

@Route(path = "/model_main/activity/ResetPwdSendCodeActivity")
class ResetPwdSendCodeActivity : BaseMVVMActivity<ActivityResetPwdSendCodeBinding, ResetPwdViewModel>() {

    /**
     * 是否来自于个人设置
     */
    @JvmField
    @Autowired(name = "key_reset_sms_is_from_settings")
    var isFromSetting: Boolean? = false

    override fun layoutId(): Int {
        return R.layout.activity_reset_pwd_send_code
    }


    override fun setDataListener() {
        //验证码按钮
        viewModel.smsButtonEnabled.observe(this) { smsBtnEnabled ->
            binding.btnSendVerifyCode.isEnabled = smsBtnEnabled
            binding.btnSendVerifyCode.apply {
                // Width changes only while the countdown is active: 105dp when the button is
                // enabled and 140dp when disabled. Outside the countdown the width is left as it
                // is.
                if (viewModel.isSendSmsCountdownActive) {
                    if (smsBtnEnabled) layoutParams = layoutParams.apply {
                        width = 105.dp()
                    } else layoutParams = layoutParams.apply {
                        width = 140.dp()
                    }
                }
            }
        }
        viewModel.smsButtonText.observe(this) { btnText ->
            binding.btnSendVerifyCode.text = btnText
        }

        //下一步
        viewModel.nextButtonEnabled.observe(this) {
            binding.btnNext.isEnabled = it
        }
        viewModel.checkVCodeResult.observe(this) { result ->
            logPrint("监听-验证码校验结果：$result")
            // Only a true result navigates; a false result does nothing here.
            if (result) {
                // orEmpty turns a null LiveData value into "" so the jump always receives non-null
                // strings.
                val phone = viewModel.phoneNumber.value.orEmpty()
                val code = viewModel.smsCode.value.orEmpty()
                JumpUtil.jumpToResetPwd(phone, code)
            }
        }

    }

    override fun initView() {
        binding.apply {
            // Registers this activity as the click handler; clicks arrive in onLazyClick.
            setListener(this@ResetPwdSendCodeActivity)
            //显示返回到登录
            tvBackLogin.isVisible = !Common.isLogin()

            //点击非编辑框区域 隐藏键盘
            setupHideKeyboardOnTouch(parentView)

            //默认验证码登陆方式
            viewModel.currentLoginType.value = ResetPwdStepType.SMS

            //设置输入框字体样式
            etPhone.typeface = TypeFaceHelper.commonMediumFont
            etSmsCode.typeface = TypeFaceHelper.commonMediumFont

            //界面上移 避免被键盘遮挡
            KeyBoardUtil.autoAdjustPositionWithKeyboard(llContent, this@ResetPwdSendCodeActivity, 0L, -50.dp().toFloat())

            //手机号输入
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // This also runs for setText calls made in code, so the prefilled settings
                    // phone reaches the view model too.
                    viewModel.phoneNumber.value = s?.toString()
                }
            })

            //验证码输入
            etSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.smsCode.value = s?.toString()
                }
            })

            //监听输入框焦点变化，设置输入行选中状态
            etPhone.setOnFocusChangeListener { _, hasFocus ->
                llPhone.isSelected = hasFocus
            }
            etSmsCode.setOnFocusChangeListener { _, hasFocus ->
                llVerifyCode.isSelected = hasFocus
            }

            //如果是来自于个人中心设置，填入当前手机号且不可编辑
            if (isFromSetting == true) {
                // A missing user record or phone number gives an empty string.
                val phone = MySpHelper.getUserInfo()?.phone.orEmpty()
                logPrint("来自设置----> phone: $phone")
                etPhone.apply {
                    // The watcher is already attached, so this text is also copied into
                    // viewModel.phoneNumber.
                    setText(phone)
                    // Disabling the field keeps the reset bound to the stored number.
                    isEnabled = false
                }
            }
        }

    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()

            R.id.btn_send_verify_code -> {
                // Requests a code of the password-update type, then moves focus to the code field
                // and highlights its row.
                viewModel.sendVerifyCode(type = SendVerifyCodeType.PWD_UPDATE)
                binding.etSmsCode.requestFocus()
                binding.llVerifyCode.isSelected = true
            }

            R.id.btn_next -> {
                // The verification request is sent only when both local checks pass.
                if (checkNext()) requestCheckVCode()
            }

            R.id.tv_back_login -> {
                // Opens login and finishes this screen so it is not left on the back stack.
                JumpUtil.jumpToLogin()
                finish()
            }
        }

    }

    /**
     * check next
     */
    private fun checkNext(): Boolean {
        // Checks the phone before the code, so only the first failing check shows its toast.
        return if (!viewModel.checkPhone()) {
            getString(com.syvitor.lib_common.R.string.login_check_phone_error_hint).toast()
            false
        } else if (!viewModel.checkVerifyCode()) {
            getString(com.syvitor.lib_common.R.string.login_check_verify_code_error_hint).toast()
            false
        } else true
    }

    /**
     * 校验验证码
     */
    fun requestCheckVCode() {
        // Shows a loading indicator; the outcome comes back through the checkVCodeResult observer.
        viewModel.requestCheckVCode(isShowLoading = true)
    }

}
