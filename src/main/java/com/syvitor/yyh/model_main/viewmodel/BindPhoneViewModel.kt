/*
 * Drives a phone-binding screen: the phone number and SMS code arrive through two-way LiveData, an
 * SMS request starts a 60-second countdown that controls the send button, and a login/bind request
 * stores the returned token. The flow is `sendVerifyCode`, then `requestLoginBindPhone`, with
 * `checkPhone` and `checkVerifyCode` available as format checks before each step. Both network
 * methods follow the same pattern: show the loading UI on Main, call the API on IO, fold the
 * outcome into an `ApiResult`, and toast any error. The countdown state is shared between
 * `countdownJob` and `isSendSmsCountdownActive`, which together keep typing from re-enabling the
 * send button mid-countdown.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.R
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.request.LoginReqBean
import com.syvitor.lib_common.bean.request.LoginType
import com.syvitor.lib_common.bean.request.SendVerifyCodeRequestBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeType
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.syvitor.lib_common.sp.MySpHelper
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class BindPhoneViewModel : BaseViewModel() {
    /**
     * The label is resolved once, when the object is built, and the countdown appends the seconds
     * to it.
     */
    val SEND_VERIFY_CODE = getStringApp(R.string.send_verify_code_yyh)
    /**
     * Holds the running countdown coroutine, so a second tap can detect that one is still active.
     */
    private var countdownJob: Job? = null

    val phoneNumber = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()

    val bindButtonEnabled = MediatorLiveData<Boolean>()

    val smsButtonEnabled = MediatorLiveData<Boolean>().apply {
        // Every change to `phoneNumber` re-evaluates the send button, subject to the countdown
        // guard in `updateSmsButtonState`.
        addSource(phoneNumber) { updateSmsButtonState() }
    }

    private fun updateSmsButtonState() {
        // While the countdown runs, the countdown itself owns the button, so typing must not turn
        // it back on.
        if (isSendSmsCountdownActive) {
            return
        }

        // The length is taken raw, so a null value gives false, an 11-character entry gives true,
        // and a 10-character entry gives false.
        smsButtonEnabled.value =
            phoneNumber.value?.length == 11 && !(countdownJob?.isActive ?: false)
    }

    private fun updateLoginButtonState() {
        // Requires exactly 11 phone characters and 6 code characters; if either value is null, the
        // result is false.
        bindButtonEnabled.value =
            phoneNumber.value?.length == 11 && smsCode.value?.length == 6
    }

    val smsButtonText = MutableLiveData<String>().apply { value = SEND_VERIFY_CODE }

    /**
     * Set to true before the request starts and back to false only when the countdown reaches its
     * last second.
     */
    var isSendSmsCountdownActive = false


    // 发送验证码
    fun sendVerifyCode() {
        // Ignores taps while a countdown is still running, so two timers never write the label at
        // the same time.
        if (countdownJob?.isActive == true) return

        isSendSmsCountdownActive = true
        val phone = phoneNumber.value ?: ""

        logPrintD("sendVerifyCode-发送验证码-phone: $phone ")

        // The request runs in its own coroutine, and the countdown below starts at once whatever
        // the request's outcome.
        requestSendVerifyCode(phone)

        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            (60 downTo 1).asFlow()
                .onStart {
                    // Disables the button before the first tick, so it is already off when the
                    // label first shows "(60)".
                    smsButtonEnabled.value = false
                }
                .collect { second ->
                    smsButtonText.value = "$SEND_VERIFY_CODE($second)"
                    // The label is set before each one-second wait, so "(1)" is shown for a full
                    // second before the reset below; that makes about 60 seconds in total.
                    delay(1000)

                    // 倒计时结束
                    if (second == 1) {
                        smsButtonText.value = SEND_VERIFY_CODE
                        smsButtonEnabled.value = true
                        isSendSmsCountdownActive = false
                    }
                }
        }
    }


    // 发送验证码
    private fun requestSendVerifyCode(phone: String) {
        viewModelScope.launch {
            // Read once, so the show and hide calls in this request stay paired even if the
            // default changes while the request is in flight.
            val isShowLoading = RetrofitHelper.isShowLoadingDefault

            val dataResult = withContext(Dispatchers.IO) {
                try {
                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            // Loading UI has to be touched on the main thread, while the request
                            // itself stays on IO.
                            RetrofitHelper.loadingManager?.showNetworkLoading()
                        }
                    }

                    val response = RetrofitHelper.defaultApiService.sendVerifyCode(
                        SendVerifyCodeRequestBean(phone, SendVerifyCodeType.LOGIN.value)
                    )

                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }

                    if (response.success) {
                        ApiResult.Success(response.data)
                    } else {
                        ApiResult.Error(
                            ServerException(
                                response.errCode.toString(), response.message, response.message,
                                "error_type_api", response.data
                            ).also {
                                // Errors with the force-update code produce no toast here; every
                                // other server error shows its message.
                                if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                                    ToastUtils.show(it.message)
                                }
                            }
                        )
                    }
                } catch (e: JsonSyntaxException) {
                    logPrintE("【Json解析异常】 - e : ${e.message}")

                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }

                    ApiResult.Error(
                        ServerException(
                            "error_type_unknown", e.message.orEmpty(),
                            "【数据解析异常】：${e.message}"
                        )
                            .also { ToastUtils.show(it.showMsg) }
                    )
                } catch (e: CancellationException) {
                    logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")

                    if (isShowLoading) {
                        // A cancelled coroutine cannot suspend normally, so `NonCancellable` is
                        // needed to still hide the loading UI; the exception is then rethrown so
                        // cancellation spreads.
                        withContext(NonCancellable + Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }
                    // This catch must stay ahead of the generic `Exception` catch, or cancellation
                    // would be turned into an error result.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    logPrintE("请求异常 - e : ${e.message}")

                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }

                    val result = ServerException(
                        "error_type_net", e.message.orEmpty(), e.message.orEmpty()
                    ).also {
                        // For network-style failures (I/O, HTTP, illegal state, or a message
                        // containing "closed" in any case), the raw message shown to the user is
                        // replaced by a generic hint string.
                        if (e is IOException ||
                            e is HttpException ||
                            e is IllegalStateException ||
                            e.message?.contains("closed", true) == true
                        ) {
                            it.showMsg =
                                getStringApp(R.string.net_error_hint2_yyh)
                        }

                        ToastUtils.show(it.showMsg)
                    }

                    ApiResult.Error(result)
                }
            }

            when (dataResult) {
                is ApiResult.Success -> {
                    logPrintD("sendVerifyCode-发送验证码成功 : ${dataResult.data?.toJsonString()}")

                    // On success the user gets a confirmation toast; failures were already toasted
                    // inside the IO block.
                    getStringApp(R.string.send_verify_code_result_hint_yyh).toast()
                }

                is ApiResult.Error -> {
                    logPrintD("sendVerifyCode-发送验证码失败 : ${dataResult.exception.toJsonString()}")
                }
            }
        }
    }


    // 登录或绑定手机号接口
    fun requestLoginBindPhone(appOpenId: String, loginType: LoginType = LoginType.VCODE) {
        viewModelScope.launch {
            // Both values are read on Main before the switch to IO, and a null value is sent as an
            // empty string.
            val phone = phoneNumber.value ?: ""
            // This local variable shadows the `smsCode` property for the rest of the coroutine.
            val smsCode = smsCode.value ?: ""

            val isShowLoading = RetrofitHelper.isShowLoadingDefault

            val dataResult = withContext(Dispatchers.IO) {
                try {
                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.showNetworkLoading()
                        }
                    }

                    // `loginType` defaults to `VCODE`, and `appOpenId` is passed through as the
                    // WeChat open id field.
                    val response = RetrofitHelper.defaultApiService.login(
                        LoginReqBean(
                            loginType = loginType.value, yyhAppWxOpenId = appOpenId,
                            phone = phone, vCode = smsCode
                        )
                    )

                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }

                    if (response.success) {
                        ApiResult.Success(response.data)
                    } else {
                        ApiResult.Error(
                            ServerException(
                                response.errCode.toString(), response.message, response.message,
                                "error_type_api", response.data
                            ).also {
                                if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                                    ToastUtils.show(it.message)
                                }
                            }
                        )
                    }
                } catch (e: JsonSyntaxException) {
                    logPrintE("【Json解析异常】 - e : ${e.message}")

                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }

                    ApiResult.Error(
                        ServerException(
                            "error_type_unknown", e.message.orEmpty(),
                            "【数据解析异常】：${e.message}"
                        )
                            .also { ToastUtils.show(it.showMsg) }
                    )
                } catch (e: CancellationException) {
                    logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")

                    if (isShowLoading) {
                        withContext(NonCancellable + Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    logPrintE("请求异常 - e : ${e.message}")

                    if (isShowLoading) {
                        withContext(Dispatchers.Main) {
                            RetrofitHelper.loadingManager?.hideNetworkLoading()
                        }
                    }

                    val result = ServerException(
                        "error_type_net", e.message.orEmpty(), e.message.orEmpty()
                    ).also {
                        if (e is IOException ||
                            e is HttpException ||
                            e is IllegalStateException ||
                            e.message?.contains("closed", true) == true
                        ) {
                            it.showMsg =
                                getStringApp(R.string.net_error_hint2_yyh)
                        }

                        ToastUtils.show(it.showMsg)
                    }

                    ApiResult.Error(result)
                }
            }

            when (dataResult) {
                is ApiResult.Success -> {
                    logPrintD("login-登录成功")

                    // The response payload is saved as the auth token before observers are told
                    // that the bind succeeded.
                    MySpHelper.setToken(dataResult.data)

                    // `postValue` is used here, so observers receive the result on the main
                    // thread.
                    bindResult.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintD("login-登录失败 : ${dataResult.exception.toJsonString()}")

                    // Every failure path posts false, including parse errors.
                    bindResult.postValue(false)
                }
            }
        }
    }

    /**
     * This property is declared after the method that uses it, but it is initialized during
     * construction, before any coroutine can post to it. Cancellation is rethrown above, so a
     * cancelled login posts nothing.
     */
    val bindResult = MutableLiveData<Boolean>()


    // 校验手机号
    fun checkPhone(): Boolean {
        // The "+86 " prefix is stripped before counting, so "+86 13800000000" passes as 11 digits,
        // while the send-button check counts that same text as 15 characters.
        val phone = phoneNumber.value?.replace("+86 ", "") ?: ""
        if (phone.length != 11) {
            logPrintE("checkPhone-手机号格式错误--> phone: ${phoneNumber.value}")
            return false
        }
        return true
    }

    // 校验验证码
    fun checkVerifyCode(): Boolean {
        // Exactly 6 characters are needed; null, shorter or longer codes are rejected and logged.
        if (smsCode.value?.length != 6) {
            logPrintE("checkVerifyCode-验证码格式错误--> code: ${smsCode.value}")
            return false
        }
        return true
    }
}
