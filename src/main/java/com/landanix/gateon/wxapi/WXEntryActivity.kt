/*
 * Receives responses sent to the WeChat entry activity. The parent class handles each response
 * first. The response is then logged as JSON, converted into a login-auth bean and posted on the
 * event bus.
 */
package com.landanix.gateon.wxapi

import com.syvitor.lib_common.bean.response.WXLoginAuthRespBean
import com.syvitor.lib_common.event.WXLoginAuthSuccessEvent
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.toJsonString
import com.syvitor.lib_common.util.EventBusUtil
import com.syvitor.lib_common.util.GsonUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity

class WXEntryActivity : AbsWXCallbackActivity() {

    override fun onResp(baseResp: BaseResp?) {
        super.onResp(baseResp)
        logPrint("微信返回--> WXEntryActivity - onResp: ${GsonUtil.toJsonString(baseResp)}")

        baseResp?.let {
            // Serializing to JSON and parsing back maps the SDK response fields onto
            // WXLoginAuthRespBean by name; a null response posts no event.
            val wxLoginAuthRespBean = GsonUtil.jsonToBean(it.toJsonString(), WXLoginAuthRespBean::class.java)
            EventBusUtil.postEvent(WXLoginAuthSuccessEvent(wxLoginAuthRespBean))
        }
    }
}
