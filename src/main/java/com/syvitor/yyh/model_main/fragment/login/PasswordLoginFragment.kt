/*
 * Password login page that mirrors its inputs into a LoginViewModel shared with the host activity
 * and starts either password login or WeChat authorization. Text watchers push phone and password
 * into the view model as the user types. The agreement checkbox and the view model's
 * agreementChecked value are kept in step in both directions. Login first validates phone, then
 * password, through the view model; if the agreement box is unchecked, the agreement dialog
 * appears instead, and its agree callback ticks the box before proceeding. viewModel is lateinit
 * and assigned in setDataListener, so every listener and click path that touches it relies on that
 * having run first.
 */
package com.syvitor.yyh.model_main.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.fragment.BaseFragment
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.setPwdVisible
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.SpannableTextHelper
import com.syvitor.lib_common.widget.SpacedDotTransformationMethod
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.FragmentLoginPasswordBinding
import com.syvitor.yyh.model_main.dialog.LoginAgreementDialog
import com.syvitor.yyh.model_main.viewmodel.LoginViewModel

@Route(path = "/model_main/fragment/PasswordLoginFragment")
class PasswordLoginFragment : BaseFragment<FragmentLoginPasswordBinding>() {
    override fun layoutId(): Int = R.layout.fragment_login_password

    /**
     * Reading this before setDataListener assigns it throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoginViewModel

    override fun setDataListener() {
        if (!::viewModel.isInitialized) {
            // Scoped to the activity, so fragments of the same activity share phone number,
            // password and agreement state.
            viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        }
        // The inequality guard breaks the loop: setting isChecked fires the checkbox listener,
        // which writes back to agreementChecked, and an equal value then stops there.
        viewModel.agreementChecked.observe(viewLifecycleOwner) { isChecked ->
            if (isChecked!= binding.cbAgreement.isChecked) {
                binding.cbAgreement.isChecked = isChecked!!
            }

        }
    }

    override fun initView() {
        binding.listener = this
        setupHideKeyboardOnTouch(binding.root)
        setupViews()
        // isPwdVisible starts false, so the field opens masked with the eye icon in its hidden
        // state.
        updatePasswordVisibility()
        initCheckBoxAgreement()
    }

    private fun setupViews() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable stores null rather than an empty string.
                viewModel.phoneNumber.value = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", so the eye icon shows only when at least one
                // character is typed.
                val result = s?.toString() ?: ""
                viewModel.password.value = result
                binding.ivEyePwd.visibility = if (result.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 登录背景切换
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            binding.llPhone2.isSelected = hasFocus
        }
        // Focus marks the matching container as selected, which drives the background switch.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.llPassword2.isSelected = hasFocus
        }
    }

    override fun onVisibleLoadData() {
        // When isFirstLoad is false, the phone number held in the shared view model is written
        // back into the field.
        if (!isFirstLoad) {
            val phoneNumber = viewModel.phoneNumber.value ?: ""
            // setText fires the phone watcher, which stores the same value back into the view
            // model.
            binding.etPhone.setText(phoneNumber)
        }
    }

    /**
     * Toggled by the eye icon; read by updatePasswordVisibility.
     */
    private var isPwdVisible: Boolean = false

    /**
     * 密码输入框，更改密文/明文
     */
    private fun updatePasswordVisibility() {
        binding.ivEyePwd.apply {
            setPwdVisible(
                isPwdVisible
            )
        }
        if (isPwdVisible) {
            // Shows the password as plain text.
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            // Masks the password with SpacedDotTransformationMethod.
            binding.etPassword.transformationMethod = SpacedDotTransformationMethod()
        }
        // Keeps the cursor at the end after the transformation change; null or empty text gives
        // position 0.
        binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)
    }

    /**
     * 初始化登录界面 同意协议 代码布局
     */
    private fun initCheckBoxAgreement() {
        //绑定一个监听器
        binding.cbAgreement.setOnCheckedChangeListener { view, isChecked ->
            viewModel.agreementChecked.value = isChecked
        }
        //SpannableTextHelper
        val text =
            getString(com.syvitor.lib_common.R.string.login_agreement_hint_2_yyh)
        // Plain titles without the 《》 brackets that the dialog version adds, matching this hint
        // string.
        val userAgreementTxt = Constant.USER_AGREEMENT_TEXT
        val privacyPolicyTxt = Constant.PRIVACY_POLICY_TEXT
        val mainTextColor = getColorApp(com.syvitor.lib_common.R.color.color_main_text_yyh)
        // With no context attached, the styling and links are skipped, but the checked listener
        // above is still set.
        context?.let {
            SpannableTextHelper
                .with(it)
                .text(text)
                .color(mainTextColor, userAgreementTxt)
                .color(mainTextColor, privacyPolicyTxt)
                .customTypeface("fonts/AlibabaPuHuiTi-3-85-Bold.ttf", userAgreementTxt)
                .customTypeface("fonts/AlibabaPuHuiTi-3-85-Bold.ttf", privacyPolicyTxt)
                .clickable(userAgreementTxt) { v, txt ->
                    viewModel.clickUserAgreement()
                }.clickable(privacyPolicyTxt) { v, txt ->
                    viewModel.clickPrivacyPolicy()
                }.into(binding.cbAgreement)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_eye_pwd -> {
                // Each tap flips the state, e.g. false → true shows plain text, and a second tap
                // masks again.
                isPwdVisible = !isPwdVisible
                updatePasswordVisibility()
            }

            R.id.tv_forget_password -> {
                JumpUtil.jumpToResetPwdSendCode()
            }

            R.id.btn_login_password -> {
                // checkLogin toasts and returns false on the first failed check, so nothing below
                // runs.
                if (checkLogin()) {
                    if (!binding.cbAgreement.isChecked) {
                        // The agree callback ticks the box, which through the checked listener
                        // also sets agreementChecked to true, then logs in; the return stops an
                        // unagreed login.
                        LoginAgreementDialog.show(viewModel) {
                            binding.cbAgreement.isChecked = true
                            viewModel.login()
                        }
                        return
                    }
                    viewModel.login()
                }
            }

            R.id.btn_login_with_wx -> {
                // WeChat login skips the phone and password checks and only requires the
                // agreement.
                if (!binding.cbAgreement.isChecked) {
                    LoginAgreementDialog.show(viewModel) {
                        binding.cbAgreement.isChecked = true
                        viewModel.requestWXLoginAuth()
                    }
                    return
                }
                viewModel.requestWXLoginAuth()
            }

            else -> {}
        }
    }

    private fun checkLogin(): Boolean {
        // 手机号检查
        if (!viewModel.checkPhone()) {
            // Phone is checked before password, so at most one error toast appears per tap.
            getString(com.syvitor.lib_common.R.string.login_check_phone_error_hint).toast()
            return false
        }
        // 密码检查
        if (!viewModel.checkPassword()) {
            getString(com.syvitor.lib_common.R.string.login_check_password_error_hint).toast()
            return false
        }
        return true
    }
}
