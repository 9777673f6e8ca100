/*
 * Holds the state of a two-step password reset screen: phone and SMS code first, then a new
 * password entered twice. The four input LiveData feed MediatorLiveData that enable the next,
 * complete and send-code buttons, and currentLoginType decides which button flag an edit updates.
 * sendVerifyCode starts the send request and a 60-second countdown together. A failed send,
 * reported through sendVerifyCodeResult, cancels the countdown and restores the button. Code
 * checking and the final reset each run one request in viewModelScope and post true or false for
 * the screen to observe.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.request.CheckVCodeReqBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeRequestBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeType
import com.syvitor.lib_common.bean.request.UpdatePwdReqBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onStart

class ResetPwdViewModel : BaseViewModel() {

    val phoneNumber = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val passwordConfirm = MutableLiveData<String>()

    // 登录按钮启用状态
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(phoneNumber) { updateLoginButtonState() }
        addSource(smsCode) { updateLoginButtonState() }
    }
    /**
     * Both button flags share one update function, and the current step decides which one it
     * writes, so this flag only changes while the step is PASSWORD. Mediator sources only deliver
     * while the flag itself is observed.
     */
    val completeButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(phoneNumber) { updateLoginButtonState() }
        addSource(smsCode) { updateLoginButtonState() }
        addSource(password) { updateLoginButtonState() }
        addSource(passwordConfirm) { updateLoginButtonState() }
    }

    // 验证码发送结果
    val sendVerifyCodeResult = MutableLiveData<Boolean>()
    /**
     * Declared above smsButtonText because property initializers run in order, and smsButtonText
     * reads this text as its starting value.
     */
    internal val SEND_VERIFY_CODE = getStringApp(R.string.send_verify_code_yyh)

    // 验证码按钮启用状态
    val smsButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(phoneNumber) { updateSmsButtonState() }
        addSource(sendVerifyCodeResult) { updateSmsButtonOnRespond() }
    }

    /**
     * The running countdown, if any. sendVerifyCode will not start a new one while this is active,
     * and a failed send or onCleared cancels it.
     */
    private var countdownJob: Job? = null

    val smsButtonText = MutableLiveData<String>().apply { value = SEND_VERIFY_CODE }
    /**
     * True from the start of a send until the countdown ends or the send fails. While it is set,
     * phone edits cannot re-enable the send button.
     */
    var isSendSmsCountdownActive = false

    // 当前登录类型
    val currentLoginType = MutableLiveData(ResetPwdStepType.SMS)

    // 重设状态
    val resetPwdResultSuccess = MutableLiveData<Boolean>()

    // 检验验证码结果
    val checkVCodeResult = MutableLiveData<Boolean>()

    fun checkPhone(): Boolean {
        val phone = phoneNumber.value
        // Strips the "+86 " prefix and then checks only the length, so "+86 " followed by any 11
        // characters passes.
        if (phone?.replace("+86 ", "")?.let {
                it.length == 11
            } == true) return true
        logPrintE("checkPhone-手机号格式错误--> phone: $phone")
        return false
    }

    fun checkVerifyCode(): Boolean {
        val code = smsCode.value
        if (code?.length == 6) return true
        logPrintE("checkVerifyCode-验证码格式错误--> code: ${smsCode.value}")
        return false
    }

    fun checkPassword(): Boolean {
        val pwd = password.value ?: ""
        // Accepts 6 to 12 ASCII letters or digits in any mix. For example, "abc123" passes, while
        // "abc12" (5 characters) and "abc-123" fail. Null counts as empty.
        if (pwd.length >= 6 && pwd.length <= 12 && pwd.matches(Regex("^[a-zA-Z0-9]+$"))) return true
        logPrintE("checkPassword-密码格式错误(6~12位数字加字母)--> password: $pwd")
        return false
    }

    fun checkConfirmPasswordSame(): Boolean {
        val pwd = password.value ?: ""
        val confirmPwd = passwordConfirm.value ?: ""
        // Null counts as empty, so two empty fields are rejected even though they are equal.
        if (pwd == confirmPwd && confirmPwd.isNotEmpty()) return true
        logPrintE("checkConfirmPasswordSame-确认密码不一致--> passwordConfirm: $confirmPwd , password: $pwd")
        return false
    }

    private fun updateLoginButtonState() {
        val isPhoneValid =
            phoneNumber.value?.replace("+86 ", "")?.let { it.length == 11 } ?: false
        val isCodeValid = smsCode.value?.let { it.length == 6 } ?: false

        // currentLoginType is not a source, so switching step does not recompute anything; the
        // flags update on the next edit of a watched field.
        when (currentLoginType.value) {
            ResetPwdStepType.SMS -> {
                nextButtonEnabled.value = isPhoneValid && isCodeValid
            }

            ResetPwdStepType.PASSWORD -> {
                // Only non-empty is required here; the 6 to 12 character rule lives in
                // checkPassword.
                val isPwdValid = password.value?.let { it.length > 0 } ?: false
                val isConfirmPwdValid = passwordConfirm.value?.let { it.length > 0 } ?: false
                completeButtonEnabled.value = isPhoneValid && isCodeValid && isPwdValid && isConfirmPwdValid
            }

            else -> {
                // Covers null and any other step value.
                nextButtonEnabled.value = false
            }
        }
    }

    private fun updateSmsButtonState() {
        // While a countdown runs, the countdown owns the button, so phone edits are ignored.
        if (isSendSmsCountdownActive) {
            return
        }
        val phone = phoneNumber.value
        // The raw value must be exactly 11 characters, and no prefix is stripped here.
        val isPhoneValid = phone?.let { it.length == 11 } ?: false
        smsButtonEnabled.value = isPhoneValid && countdownJob?.isActive != true
    }

    private fun updateSmsButtonOnRespond() {
        // Null or false means the send failed, so the countdown stops, the text resets and the
        // button is recomputed from the phone. A true result leaves the countdown running.
        if (sendVerifyCodeResult.value != true) {
            countdownJob?.cancel()
            isSendSmsCountdownActive = false
            smsButtonText.value = SEND_VERIFY_CODE
            updateSmsButtonState()
        }
    }

    fun sendVerifyCode(type: SendVerifyCodeType) {
        if (countdownJob?.isActive == true) return

        // Set before the request starts, so phone edits cannot re-enable the button while the send
        // and countdown are in flight.
        isSendSmsCountdownActive = true
        val phone = phoneNumber.value ?: ""
        logPrintD("sendVerifyCode-发送验证码-phone: $phone , type :${type.value}")
        // The request runs in its own coroutine, and a failure reported later cancels the
        // countdown started below.
        requestSendVerifyCode(phone, type)

        countdownJob?.cancel()
        // 60秒倒计时
        countdownJob = viewModelScope.launch {
            (60 downTo 1).asFlow().onStart {
                smsButtonEnabled.value = false
            }.collect {
                smsButtonText.value = "${getStringApp(R.string.resend)} ${it}s"
                // Each value stays shown for one second; the last one restores the button.
                delay(1000)
                // After the last value (1) is shown for its second, the flag clears and the text
                // and button are restored. With 60 values at 1000 ms each, this takes about 60
                // seconds.
                if (it == 1) {
                    isSendSmsCountdownActive = false
                    smsButtonText.value = SEND_VERIFY_CODE
                    smsButtonEnabled.value = true
                }
            }
        }
    }

    /**
     * Reports the outcome only through sendVerifyCodeResult, whose observer in smsButtonEnabled
     * stops the countdown on failure. Success also shows a toast.
     */
    private fun requestSendVerifyCode(
        phone: String,
        type: SendVerifyCodeType = SendVerifyCodeType.PWD_UPDATE
    ) {
        viewModelScope.launch {
            val result = RetrofitHelper.request {
                sendVerifyCode(SendVerifyCodeRequestBean(phone, type.value))
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("sendVerifyCode-发送验证码成功 : ${result.data?.toJsonString()}")
                    getStringApp(R.string.send_verify_code_result_hint_yyh).toast()
                    sendVerifyCodeResult.value = true
                }

                is ApiResult.Error -> {
                    logPrintD("sendVerifyCode-发送验证码失败 : ${result.exception.toJsonString()}")
                    sendVerifyCodeResult.value = false
                }
            }
        }
    }

    fun requestResetPassword() {
        viewModelScope.launch {
            val phone = phoneNumber.value ?: ""
            val code = smsCode.value ?: ""
            // The right side still reads the LiveData property, because a local is not in scope in
            // its own initializer.
            val password = password.value ?: ""
            val result = RetrofitHelper.request {
                updatePwd(UpdatePwdReqBean(phone, code, password))
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("resetPassword-密码重置成功 : ${result.data?.toJsonString()}")
                    resetPwdResultSuccess.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintD("resetPassword-密码重置失败 : ${result.exception.toJsonString()}")
                    resetPwdResultSuccess.postValue(false)
                }
            }
        }
    }

    fun requestCheckVCode(isShowLoading: Boolean = true) {
        viewModelScope.launch {
            val phone = phoneNumber.value ?: ""
            val code = smsCode.value ?: ""
            val requestBean = CheckVCodeReqBean(phone, code, "PWD_UPDATE")
            logPrintD("checkVCode-验证码校验-phone: $phone , code :$code")
            val result = RetrofitHelper.request(isShowLoading, true) {
                checkVerifyCode(requestBean)
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrintD("checkVCode-验证码校验成功 : ${result.data}")
                    checkVCodeResult.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintD("checkVCode-验证码校验失败 : ${result.exception.toJsonString()}")
                    checkVCodeResult.postValue(false)
                }
            }
        }
    }

    override fun onCleared() {
        // Stops the countdown so it no longer writes to the button LiveData once the ViewModel is
        // cleared.
        countdownJob?.cancel()
        super.onCleared()
    }
}
