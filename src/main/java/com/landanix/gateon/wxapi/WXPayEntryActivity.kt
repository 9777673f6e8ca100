/*
 * Forwards every intent that reaches the WeChat pay callback activity to WXSDKHelper, both at
 * creation and when the activity is reused, after the parent class runs.
 */
package com.landanix.gateon.wxapi

import android.content.Intent
import android.os.Bundle
import com.syvitor.lib_common.weixin.WXSDKHelper
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity

class WXPayEntryActivity : AbsWXPayCallbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXSDKHelper.handleIntent(intent)
    }

    /**
     * A reused activity gets later callbacks here, because onCreate does not run again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            WXSDKHelper.handleIntent(intent)
        }
    }
}
