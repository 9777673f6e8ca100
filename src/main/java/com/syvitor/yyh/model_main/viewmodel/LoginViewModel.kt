/*
 * Drives a phone login screen. It holds the phone, code and password inputs as LiveData and sends
 * verification codes with a 60-second resend countdown. It logs in by SMS code, by password or by
 * WeChat code, saves the returned token through MySpHelper and reports the outcome on loginResult.
 * The MediatorLiveData fields derive button state and document URLs from other LiveData, and they
 * recompute only while they are observed. The user agreement and privacy policy links share one
 * getH5UrlResult source, and a click made before a URL is known is remembered in isClickToGetH5Url
 * so that the observers added by setCommonObserverListener open the page when the URL arrives.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.FileName
import com.syvitor.lib_common.bean.request.LoginReqBean
import com.syvitor.lib_common.bean.request.LoginType
import com.syvitor.lib_common.bean.request.SendVerifyCodeRequestBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeType
import com.syvitor.lib_common.bean.request.WXLoginReqBean
import com.syvitor.lib_common.bean.response.GetH5UrlRespBean
import com.syvitor.lib_common.bean.response.WXLoginAuthRespBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.viewmodel.CommonViewModel
import com.syvitor.lib_common.weixin.WXSDKHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onStart

/**
 * 功能：登录页ViewModel
 */
class LoginViewModel : CommonViewModel() {

    // 是否开启获取验证码倒计时
    var isSendSmsCountdownActive = false

    /**
     * Text restored whenever the countdown ends or a send fails; it is read once from app
     * resources when the ViewModel is built.
     */
    private val SEND_VERIFY_CODE = getStringApp(R.string.send_verify_code_yyh)

    // 输入框 LiveData
    val phoneNumber = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    // 协议是否勾选
    val agreementChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    // 登录按钮是否可用
    val loginButtonEnabled = MediatorLiveData<Boolean>()

    // 发送验证码 结果
    val sendVerifyCodeResult = MutableLiveData<Boolean>()

    // 发送验证码 倒计时协程
    private var countdownJob: Job? = null

    // 发送验证码 按钮是否可用
    val smsButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed on every phone edit and every send result, but only while smsButtonEnabled
        // has an active observer, because a MediatorLiveData watches its sources only then.
        addSource(phoneNumber) { updateSmsButtonState() }
        addSource(sendVerifyCodeResult) { updateSmsButtonOnRespond() }
    }


    // 获取验证码 文字
    val smsButtonText = MutableLiveData("发送验证码")

    // 当前登录方式 , 默认验证码登录
    val currentLoginType: MutableLiveData<LoginSelectType> = MutableLiveData(LoginSelectType.SMS)

    // 登录结果
    val loginResult = MutableLiveData<Boolean>()

    /****************************************微信登录**********************************************/
    // 微信登录请求授权成功
    val wxLoginAuthSuccess = MutableLiveData<WXLoginAuthRespBean>()

    /****************************************webview相关**********************************************/
    var isClickToGetH5Url = false

    // 用户协议 url
    val getUserAgreementUrl = MediatorLiveData<GetH5UrlRespBean>().apply {
        // Both URL mediators listen to the same getH5UrlResult, and updateH5UrlResult posts each
        // result only to the mediator whose file name matches.
        addSource(getH5UrlResult) { updateH5UrlResult() }
    }

    // 隐私政策 url
    val getPrivacyPolicyUrl = MediatorLiveData<GetH5UrlRespBean>().apply {
        addSource(getH5UrlResult) { updateH5UrlResult() }
    }

    /**
     * 检查手机号格式
     */
    fun checkPhone(): Boolean {
        // replace strips every "+86 " occurrence. For example, "+86 " followed by 11 digits leaves
        // 11 characters and passes, while a null value makes phone null and the check fails.
        val phone = phoneNumber.value?.replace("+86 ", "")
        if (phone?.length == 11) {
            return true
        }
        logPrintE("checkPhone-手机号格式错误--> phone: ${phoneNumber.value}")
        return false
    }

    /**
     * 检查验证码格式
     */
    fun checkVerifyCode(): Boolean {
        val s = smsCode.value
        // Checks length only: any six characters pass, digits or not, and null fails.
        if (s != null && s.length == 6) {
            return true
        }
        logPrintE("checkVerifyCode-验证码格式错误--> code: ${smsCode.value.toString()}")
        return false
    }

    /**
     * 检查密码格式
     */
    fun checkPassword(): Boolean {
        val pwd = password.value ?: ""
        // Bounds are inclusive, so 6 and 12 characters pass and 5 or 13 fail. A null password
        // counts as empty and fails.
        if (pwd.length >= 6 && pwd.length <= 12) {
            return true
        }
        logPrintE("checkPassword-密码格式错误--> password length: ${pwd.length}")
        return false
    }

    // 更新登录按钮可用状态
    private fun updateLoginButtonState() {
        val phone = phoneNumber.value?.replace("+86 ", "")
        val phoneIsValid = phone?.length == 11

        when (currentLoginType.value) {
            LoginSelectType.SMS -> {
                val smsCode = smsCode.value
                val smsCodeEnabled = smsCode?.length == 6
                loginButtonEnabled.value = phoneIsValid && smsCodeEnabled
            }

            LoginSelectType.PASSWORD -> {
                val password = password.value
                val passwordEnabled = !password.isNullOrEmpty()
                loginButtonEnabled.value = phoneIsValid && passwordEnabled
            }

            else -> loginButtonEnabled.value = false
        }
    }

    // 更新发送短信按钮状态【手机号变化时】
    private fun updateSmsButtonState() {
        // While a countdown runs, phone edits must not re-enable the button, so this returns early
        // and leaves the countdown in control of it.
        if (isSendSmsCountdownActive) {
            return
        }
        val phone = phoneNumber.value?.replace("+86 ", "")
        val phoneEnabled = if (phone?.length == 11) {
            // Even with a valid 11-character number, the button stays off while the countdown job
            // is still active.
            countdownJob?.isActive != true
        } else false
        smsButtonEnabled.value = phoneEnabled
    }

    // 更新发送短信按钮状态【请求返回后】
    private fun updateSmsButtonOnRespond() {
        val sendVerifyCodeResultValue = sendVerifyCodeResult.value
        // Only failures act here, and a true result leaves the running countdown alone. A false
        // result ends the countdown early and re-enables the button so the user can retry at once.
        if (sendVerifyCodeResultValue != true) {
            // 发送验证码请求失败 , 取消计时 , 重置按钮状态
            countdownJob?.cancel()
            isSendSmsCountdownActive = false
            smsButtonText.value = SEND_VERIFY_CODE
            smsButtonEnabled.value = true
        }
    }


    /**
     * 发送验证码功能函数
     */
    fun sendVerifyCode(type: SendVerifyCodeType) {
        // Blocks a second send while the previous countdown is still running.
        if (countdownJob?.isActive == true) {
            return
        }
        // Set before the request goes out, so phone edits during the round trip cannot re-enable
        // the button.
        isSendSmsCountdownActive = true

        val phone = phoneNumber.value ?: ""
        logPrintD("sendVerifyCode-发送验证码-phone: $phone , type :${type.value}")

        // 发送验证码
        requestSendVerifyCode(phone, type)

        // 开启倒计时
        countdownJob?.cancel()
        // Counts from 60 down to 1. Each value is shown, e.g. "60s", and then one second passes,
        // so "1s" appears about 59 seconds in. Text and enabled state are restored after the final
        // delay, about 60 seconds after the send.
        countdownJob = viewModelScope.launch {
            (60 downTo 1).asFlow()
                .onStart {
                    smsButtonEnabled.value = false
                }
                .collect { second ->
                    smsButtonText.value = "${second}s"
                    delay(1000)
                    if (second == 1) {
                        isSendSmsCountdownActive = false
                        smsButtonText.value = SEND_VERIFY_CODE
                        smsButtonEnabled.value = true
                    }
                }
        }
    }

    /**
     * 发送验证码请求
     */
    private fun requestSendVerifyCode(
        phone: String,
        type: SendVerifyCodeType = SendVerifyCodeType.LOGIN,
    ) {
        viewModelScope.launch {

            // The outcome lands in sendVerifyCodeResult. smsButtonEnabled observes that field and
            // undoes the countdown on failure.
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
                    logPrintE("sendVerifyCode-发送验证码失败 : ${result.exception.toJsonString()}")
                    sendVerifyCodeResult.value = false
                }
            }
        }
    }

    /**
     * 登录按钮点击功能, 判断是验证码登录还是密码登录
     */
    fun login() {
        viewModelScope.launch {
            val phone = phoneNumber.value ?: ""
            val smsCode = smsCode.value ?: ""
            val password = password.value ?: ""


            // Both the code and the password are sent whichever mode is selected; the LoginType
            // value tells the server which one to check. Any other selection, including null,
            // sends nothing.
            when (currentLoginType.value) {
                LoginSelectType.SMS -> requestLogin(
                    LoginType.VCODE,
                    phone,
                    smsCode,
                    password
                )

                LoginSelectType.PASSWORD -> requestLogin(
                    LoginType.PWD,
                    phone,
                    smsCode,
                    password
                )

                else -> return@launch
            }

        }

    }


    /**
     * 登录请求
     */
    private fun requestLogin(
        loginType: LoginType,
        phone: String,
        smsCode: String,
        password: String,
        isShowLoading: Boolean = true,
    ) {
        viewModelScope.launch {
            // isShowLoading is passed through to RetrofitHelper.request and defaults to true here.
            val result = RetrofitHelper.request(isShowLoading) {
                login(LoginReqBean(loginType = loginType.value, phone = phone, vCode = smsCode, password = password))
            }
            when (result) {
                is ApiResult.Success -> {
                    // The token is saved only when the response carries data, but success is
                    // posted either way.
                    result.data?.let { MySpHelper.setToken(it) }
                    // postValue hands the value to the main thread later. If several values are
                    // posted before it runs, observers see only the last one.
                    loginResult.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintE("requestLogin-登录失败 : ${result.exception.toJsonString()}")
                    loginResult.postValue(false)
                }
            }
        }
    }

    /**
     * 功能: 微信登录请求授权
     */
    fun requestWXLoginAuth() {
        // Only starts the WeChat authorization. Nothing is posted to any LiveData here.
        WXSDKHelper.loginAuthWithWX()
    }

    /**
     * 功能: 微信登录, 传给后台code获取信息, 未绑定用户进入绑定手机号页面去绑定, 最后去登录
     */
    fun loginWithWX(code: String) {
        logPrintD("loginWithWX-微信登录 , code: $code")

        val reqBean = WXLoginReqBean(code)

        viewModelScope.launch {
            val result = RetrofitHelper.request {
                loginWithWX(reqBean)
            }
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    logPrint("loginWithWX-微信登录成功 : ${data?.toJsonString()}")
                    data?.apply {
                        // A blank token means the account has no bound phone, so login is reported
                        // as failed and the bind-phone page opens with the returned open id. If
                        // data is null, nothing is posted at all.
                        if (token.isNotBlank()) {
                            // 保存登录信息
                            MySpHelper.setToken(token)

                            loginResult.postValue(true)
                        } else {
                            logPrintD("loginWithWX-微信登录-无token: 跳转绑定手机")
                            loginResult.postValue(false)
                            JumpUtil.jumpToBindPhone(yyhAppWxOpenId)
                        }
                    }
                }

                is ApiResult.Error -> {
                    // Any request error also reports a failed login.
                    logPrintE("loginWithWX-微信登录失败 : ${result.exception.toJsonString()}")
                    loginResult.postValue(false)
                }
            }
        }
    }


    /*****************************************H5 url 相关*********************************************************/
    /**
     * 点击 用户协议
     */
    fun clickUserAgreement() {
        logPrint("clickUserAgreement-点击用户协议")

        val mainUrl = getUserAgreementUrl.value
        // With no cached URL, the click is remembered and the URL is fetched. The page then opens
        // from the observer registered in setCommonObserverListener.
        if (mainUrl == null) {
            isClickToGetH5Url = true
            requestGetH5UrlUserAgreement()
            return
        }
        JumpUtil.jumpToWebView(mainUrl.getCompleteFileUrl(), mainUrl.fileName)
    }

    /**
     * 点击 隐私政策
     */
    fun clickPrivacyPolicy() {
        logPrint("clickPrivacyPolicy-点击隐私政策")

        // Same flow as the user agreement, using the privacy policy mediator and request.
        val mainUrl = getPrivacyPolicyUrl.value
        if (mainUrl == null) {
            isClickToGetH5Url = true
            requestGetH5UrlPrivacyPolicy()
            return
        }
        JumpUtil.jumpToWebView(mainUrl.getCompleteFileUrl(), mainUrl.fileName)
    }


    /**
     * 请求获取 用户协议 url
     */
    fun requestGetH5UrlUserAgreement() {
        // Skips the request when a URL for this document is already cached.
        if (getUserAgreementUrl.value == null) {
            requestGetH5Url(FileName.USER_AGREEMENT)
        }
    }

    /**
     * 请求获取 隐私政策 url
     */
    fun requestGetH5UrlPrivacyPolicy() {
        if (getPrivacyPolicyUrl.value == null) {
            requestGetH5Url(FileName.PRIVACY_POLICY)
        }
    }

    /**
     * 更新 H5 url 结果
     */
    private fun updateH5UrlResult(){
        // Runs once for each active URL mediator. A result whose file name matches neither
        // document is ignored.
        val h5UrlResult = getH5UrlResult.value
        h5UrlResult?.let {
            val fileName = h5UrlResult.fileName
            if (fileName == FileName.USER_AGREEMENT.value){
                logPrintD("updateH5UrlResult-用户协议 : ${h5UrlResult.fileUrl}")
                getUserAgreementUrl.postValue(h5UrlResult)
            }else if (fileName == FileName.PRIVACY_POLICY.value){
                logPrintD("updateH5UrlResult-隐私政策 : ${h5UrlResult.fileUrl}")
                getPrivacyPolicyUrl.postValue(h5UrlResult)
            }
        }
    }

    /**
     * 观察公共请求结果
     */
    fun setCommonObserverListener(owner: LifecycleOwner) {
        // Must be registered before the user can click a link. Without an observer the mediators
        // never receive the URL, and a pending click is never completed. The single shared flag
        // means the first matching document that arrives after a click opens, and then the flag is
        // cleared.
        getUserAgreementUrl.observe(owner){
            if (it != null && isClickToGetH5Url) {
                JumpUtil.jumpToWebView(it.getCompleteFileUrl(), it.fileName)
                isClickToGetH5Url = false
            }
        }
        getPrivacyPolicyUrl.observe(owner){
            if (it != null && isClickToGetH5Url) {
                JumpUtil.jumpToWebView(it.getCompleteFileUrl(), it.fileName)
                isClickToGetH5Url = false
            }
        }
    }


    /*********************************************生命周期相关**********************************************************/
    override fun onCleared() {
        // Stops the countdown so no further button updates run after the ViewModel is cleared.
        countdownJob?.cancel()
        super.onCleared()
    }
}
