/*
 * Wraps the WeChat open SDK in one process-wide object: init() creates and registers the IWXAPI
 * handle, and login and pay requests go through that handle. Results arrive later, when a host
 * component passes WeChat's returned Intent to handleIntent, which calls back into onReq/onResp on
 * this same object. Payment outcomes become PaymentState values, posted to a shared LiveData that
 * callers read through getPaymentResult. init must run first: until then the handle is null, login
 * silently does nothing and pay posts an error.
 */
package com.syvitor.lib_common.weixin

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.bean.PaymentState
import com.syvitor.lib_common.ext.toJsonString
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXSDKHelper: IWXAPIEventHandler {
    const val LOGIN_REQUEST_STATE = "wechat_sdk_gateon_yyh"
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    const val TAG = "WXSDKHelper"
    private var wxApi: IWXAPI? = null
    /**
     * Uses postValue so posts are valid from any thread. Observers see the latest value, and
     * several quick posts may merge into one.
     */
    private val paymentResult = MutableLiveData<PaymentState>()

    fun getPaymentResult() = paymentResult

    fun init(){
        regToWx()
    }

    /**
     * 注册应用
     */
    private fun regToWx() {
        // Takes the application context from Common.app, so the single handle is not tied to any
        // Activity.
        wxApi = WXAPIFactory.createWXAPI(Common.app, APP_ID, true)
        // 将应用的appId注册到微信
        wxApi?.registerApp(APP_ID)
    }

    /**
     * 微信认证登录
     */
    fun loginAuthWithWX(){
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = LOGIN_REQUEST_STATE
        wxApi?.sendReq(req)
    }

    /**
     * 微信支付
     */
    suspend fun pay(paramBean: WxPayParamBean) {
        LogUtil.i(TAG, "【WXSdk】---->发起微信支付请求 : paramBean: ${paramBean.toJsonString()}")

        // Reached only when the handle is still null, that is, when init has not run.
        if(wxApi == null){
            paymentResult.postValue(PaymentState.Error("未安装微信客户端"))
            return
        }

        val request = PayReq().apply {
            appId = paramBean.appId
            partnerId = paramBean.partnerId
            prepayId = paramBean.prepayId
            packageValue = paramBean.packageValue
            nonceStr = paramBean.nonceStr
            timeStamp = paramBean.timeStamp
            sign = paramBean.sign
        }

        // Returns before there is any result; the outcome comes back later through handleIntent
        // and onResp.
        wxApi?.sendReq(request)
    }

    /**
     * 将微信回传的Intent交给微信api进行解析, 结果回调到本对象
     */
    fun handleIntent(intent: Intent){
        wxApi?.handleIntent(intent,this)
    }

    override fun onReq(req: BaseReq?) {
        LogUtil.e(TAG, "【WXSdk】---->收到微信的请求 onReq: $req")
    }

    override fun onResp(resp: BaseResp) {
        LogUtil.i(TAG, "【WXSdk】---->微信支付响应 onResp: $resp")

        // Only pay responses reach the LiveData; responses to loginAuthWithWX are only logged.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX){
            // Example: errCode -2 posts Cancelled, while an unlisted code such as -1 posts an
            // Error whose message includes the code.
            val result = when (resp.errCode) {
                0 -> {
                    LogUtil.i(TAG, "【WXSdk】---->微信支付成功 , openId: ${resp.openId}")
                    PaymentState.Success()
                }

                -2 -> {
                    LogUtil.e(TAG, "【WXSdk】---->微信支付取消")
                    PaymentState.Cancelled
                }

                -4 -> {
                    LogUtil.e(TAG, "【WXSdk】---->微信认证被拒绝")
                    PaymentState.Error("认证被拒绝")
                }

                -5 -> {
                    LogUtil.e(TAG, "【WXSdk】---->微信不支持")
                    PaymentState.Error("微信不支持")
                }

                else -> {
                    LogUtil.e(TAG, "【WXSdk】---->微信支付失败 , errCode: ${resp.errCode}")
                    PaymentState.Error("支付失败(${resp.errCode})")
                }
            }
            paymentResult.postValue(result)
        }
    }
}
