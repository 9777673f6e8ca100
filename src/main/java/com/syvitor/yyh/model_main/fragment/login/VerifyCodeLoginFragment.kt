/*
 * Runs the verification-code login screen, keeping its phone, SMS-code and agreement inputs in a
 * LoginViewModel shared by the whole activity. setDataListener gets that view model and observes
 * the send button's enabled state, its text and the agreement flag. initView sets up input
 * listeners, focus backgrounds and the styled, clickable agreement text. Clicks reach onLazyClick.
 * It checks phone and code through checkLogin before login, and it gates both login and
 * requestWXLoginAuth on the agreement checkbox. The checkbox and agreementChecked update each
 * other in both directions.
 */
package com.syvitor.yyh.model_main.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.fragment.BaseFragment
import com.syvitor.lib_common.bean.request.SendVerifyCodeType
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.lib_common.util.TypeFaceHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.FragmentLoginVerifyCodeBinding
import com.syvitor.yyh.model_main.dialog.LoginAgreementDialog
import com.syvitor.yyh.model_main.viewmodel.LoginViewModel

/**
 * Description: 验证码登录页面Fragment
 */
@Route(path = "/model_main/fragment/VerifyCodeLoginFragment")
class VerifyCodeLoginFragment : BaseFragment<FragmentLoginVerifyCodeBinding>() {

    /**
     * Assigned only in setDataListener, and the listeners attached in initView read it, so
     * touching it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginViewModel

    override fun layoutId(): Int = R.layout.fragment_login_verify_code

    override fun setDataListener() {
        // 初始化ViewModel（使用Activity作用域共享）
        if (!::viewModel.isInitialized) {
            // requireActivity() is the owner, so any fragment of the same activity that asks this
            // way gets this same instance. The isInitialized guard keeps that instance when the
            // method runs again.
            viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        }

        // 发送验证码按钮点击状态变化
        viewModel.smsButtonEnabled.observe(viewLifecycleOwner) {
            binding.btnSendVerifyCode.isEnabled = it

            // 动态调整按钮宽度以适配文本长度变化
            // 仅在处于发送短信验证码倒计时状态时进行宽度调整
            if (viewModel.isSendSmsCountdownActive) {
                val layoutParams = binding.btnSendVerifyCode.layoutParams
                if (it) {
                    // 按钮可用时（文本短）：设置较窄的宽度
                    layoutParams.width = 105.dp()
                } else {
                    // 按钮不可用时（文本长）：设置较宽的宽度以完整显示文本
                    layoutParams.width = 140.dp()
                }
                // The params are assigned back so the new width is applied to the button.
                binding.btnSendVerifyCode.layoutParams = layoutParams
            }
        }

        // 发送验证码按钮文本状态变化
        viewModel.smsButtonText.observe(viewLifecycleOwner) {
            binding.btnSendVerifyCode.text = it
        }

        // 协议勾选完成
        viewModel.agreementChecked.observe(viewLifecycleOwner) {
            // Writes only when the values differ. This keeps the checkbox's change listener, which
            // sets agreementChecked, from being driven again with the value the model already
            // holds.
            if (it != binding.cbAgreement.isChecked) {
                binding.cbAgreement.isChecked = it
            }
        }
    }

    override fun initView() {
        binding.setListener(this)

        setupHideKeyboardOnTouch(binding.root)

        // 设置输入框的点击焦点状态更新背景颜色
        setupViews()

        // 设置Checkbox的用户协议和隐私政策
        initCheckBoxAgreement()
    }

    override fun onVisibleLoadData() {
        // On later visits the phone field is refilled from the shared phoneNumber, and a null
        // value becomes an empty field. Setting the text fires the etPhone watcher, which writes
        // the same value back to the model.
        if (!isFirstLoad) {
            binding.etPhone.setText(viewModel.phoneNumber.value.orEmpty())
        }
    }

    /**
     * 设置输入框字体
     * 设置输入框的点击焦点状态更新背景颜色
     */
    private fun setupViews() {
        // 自动聚焦
        binding.etPhone.requestFocus()

        // 输入框字体
        binding.apply {
            etPhone.typeface = TypeFaceHelper.commonMediumFont
            etSmsCode.typeface = TypeFaceHelper.commonMediumFont
        }

        // 输入监听
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit copies the full text into the shared model. A null Editable stores
                // null.
                viewModel.phoneNumber.value = s?.toString()
            }
        })

        // 输入监听
        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The code field is mirrored into smsCode the same way, and checkVerifyCode later
                // reads it from the model.
                viewModel.smsCode.value = s?.toString()
            }
        })

        // 输入框焦点状态变化回调
        binding.apply {
            etPhone.setOnFocusChangeListener { _, hasFocus ->
                // 获取焦点 切换背景
                binding.llPhone.isSelected = hasFocus
            }
            etSmsCode.setOnFocusChangeListener { _, hasFocus ->
                binding.llVerifyCode.isSelected = hasFocus
            }
        }

    }

    /**
     * 设置Checkbox的用户协议和隐私政策
     */
    private fun initCheckBoxAgreement() {
        // A tap on the checkbox and a programmatic setChecked both reach this listener, so the
        // confirm callbacks below also update agreementChecked.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreementChecked.value = isChecked
        }

        val agreementHint = getString(com.syvitor.lib_common.R.string.login_agreement_hint_yyh)
        val userAgreement = Constant.USER_AGREEMENT_TEXT
        val privacyPolicy = Constant.PRIVACY_POLICY_TEXT
        val color = getColorApp(com.syvitor.lib_common.R.color.color_main_text_yyh)

        // The two agreement phrases inside the hint get the text colour, a bold font and their own
        // click handlers, and the result is set as the checkbox's text. If the fragment has no
        // context, this styling is skipped.
        context?.let {
            SpannableTextHelper.with(it)
                .text(agreementHint)
                .color(color, userAgreement)
                .color(color, privacyPolicy)
                .customTypeface("fonts/AlibabaPuHuiTi-3-85-Bold.ttf", userAgreement)
                .customTypeface("fonts/AlibabaPuHuiTi-3-85-Bold.ttf", privacyPolicy)
                .clickable(userAgreement) { _, _ ->
                    viewModel.clickUserAgreement()
                }
                .clickable(privacyPolicy) { _, _ ->
                    viewModel.clickPrivacyPolicy()
                }
                .into(binding.cbAgreement)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            // 发送验证码
            R.id.btn_send_verify_code -> {
                logPrint("点击-发送验证码")
                // After the send request, focus moves to the code field and its container is
                // marked selected.
                viewModel.sendVerifyCode(SendVerifyCodeType.LOGIN)
                // 自动进入验证码输入
                binding.etSmsCode.requestFocus()
                // 更新验证码焦点背景
                binding.llVerifyCode.isSelected = true
            }

            // 登录
            R.id.btn_login_verify_code -> {
                // Input is validated before the agreement. If the box is unchecked, the dialog's
                // confirm callback ticks it and then logs in, and the return keeps login from also
                // running right away.
                if (checkLogin()) {
                    if (!binding.cbAgreement.isChecked) {
                        LoginAgreementDialog.show(viewModel) {
                            binding.cbAgreement.isChecked = true
                            viewModel.login()
                        }
                        return
                    }
                    viewModel.login()
                }
            }

            // 微信登录
            R.id.btn_login_with_wx -> {
                // This uses the same agreement gate as login but skips the phone and code checks.
                if (!binding.cbAgreement.isChecked) {
                    LoginAgreementDialog.show(viewModel) {
                        binding.cbAgreement.isChecked = true
                        viewModel.requestWXLoginAuth()
                    }
                    return
                }
                viewModel.requestWXLoginAuth()
            }
        }
    }

    /**
     * Checks the phone first, then the code. The first failure shows its own toast and returns
     * false, so only one hint appears per tap.
     */
    private fun checkLogin(): Boolean {
        if (!viewModel.checkPhone()) {
            getString(com.syvitor.lib_common.R.string.login_check_phone_error_hint).toast()
            return false
        }
        if (!viewModel.checkVerifyCode()) {
            getString(com.syvitor.lib_common.R.string.login_check_verify_code_error_hint).toast()
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
