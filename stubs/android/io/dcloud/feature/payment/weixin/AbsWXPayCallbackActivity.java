// Stand-in for DCloud's WeChat Pay call-back base (io.dcloud, part of the uni-app host; not served by Maven
// Central): a screenless activity that finishes once created; the subclass hands the intent on.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
