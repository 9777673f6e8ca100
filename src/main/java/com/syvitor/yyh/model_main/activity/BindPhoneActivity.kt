/*
 * Lets the user bind a phone number with an SMS code. Both text fields write every edit into the
 * view model's phoneNumber and smsCode. The send button asks the view model for a code. The bind
 * button validates both fields, then calls requestLoginBindPhone with appOpenId. The view model's
 * LiveData set the SMS button's enabled state, width and text, and a true bind result opens the
 * main screen.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityBindPhoneBinding
import com.syvitor.yyh.model_main.viewmodel.BindPhoneViewModel

/**
 * Description:            绑定手机号
 */
@Route(path = "/model_main/activity/BindPhoneActivity")
class BindPhoneActivity : BaseMVVMActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {
    
    /**
     * 数据观察注册
     */
    override fun setDataListener() {
        //绑定结果
        viewModel.bindResult.observe(this) {
            // A false result only logs, so the user stays on this page and can retry.
            logPrint("【绑定（登录)结果】 : $it")
            if (it) {
                //登录成功，跳转主页
                JumpUtil.jumpToMain()
                finish()
            }
        }
        
        //短信按钮是否禁用 及此时文本内容
        viewModel.smsButtonEnabled.observe(this) { isEnabled ->
            binding.btnSendVerifyCode.apply {
                // Width changes only while the countdown is active; otherwise the button keeps its
                // current width.
                this.isEnabled = isEnabled
                //倒计时期间 button宽度随可用状态变化
                if (viewModel.isSendSmsCountdownActive) {
                    if (isEnabled) {
                        // Reassigning layoutParams, not just mutating them, is what makes the view
                        // lay itself out again with the new width.
                        layoutParams = layoutParams.apply { width = 105.dp() }
                    } else {
                        // The disabled state during a countdown gets the wider 140dp, presumably
                        // to fit the countdown text pushed through smsButtonText.
                        layoutParams = layoutParams.apply { width = 140.dp() }
                    }
                }
            }
        }
        viewModel.smsButtonText.observe(this) { text ->
            binding.btnSendVerifyCode.text = text
        }
        
    }
    
    /**
     * 初始化界面
     */
    override fun initView() {
        // Hands this activity to the layout binding as its listener.
        binding.listener = this
        
        //标题栏
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        
        //绑定手机验证码登录
        setupHideKeyboardOnTouch(binding.parentView)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                // A null Editable stores null, so the view model's checks must handle a null phone
                // number.
                viewModel.phoneNumber.value = s?.toString()
            }
        })
        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                viewModel.smsCode.value = s?.toString()
            }
        })
        // Marks the code row as selected while its field has focus, so the layout can draw a
        // focused style.
        binding.etSmsCode.setOnFocusChangeListener { v, hasFocus ->
            binding.llVerifyCode.isSelected = hasFocus
        }
    }
    
    override fun onLazyClick(v: View) {
        when (v.id) {
            //获取认证验证码
            R.id.btn_send_verify_code -> viewModel.sendVerifyCode()
            
            //绑定手机号
            R.id.btn_bind -> if (checkBind()) {
                // With no appOpenId a toast is shown and no request is sent.
                appOpenId?.let { viewModel.requestLoginBindPhone(it) } ?: "openId 不能为空".toast()
            }
        }
    }
    
    /**
     * 是否能绑定
     */
    private fun checkBind(): Boolean {
        // The phone is checked before the code, so only the first failing check shows its toast.
        if (!viewModel.checkPhone()) {
            val string = getString(com.syvitor.lib_common.R.string.login_check_phone_error_hint)
            string.toast()
            return false
        }
        if (!viewModel.checkVerifyCode()) {
            val string = getString(
                com.syvitor.lib_common.R.string.login_check_verify_code_error_hint
            )
            string.toast()
            return false
        }
        // Both checks passed, so the bind request may go ahead.
        return true
    }
    
    /**
     * 页面布局id
     */
    override fun layoutId(): Int = R.layout.activity_bind_phone
    
    /**
     * 微信授权得到的 openId，第三方登录用
     */
    @JvmField
    var appOpenId: String? = null
}
