// Host part (Robolectric stands in for the device): Bugly's crash-report service. The real
// com.tencent.bugly package stays in the build; on the host its start-up would try its native part and
// reach Bugly's own servers, which can't be had here. initCrashReport records nothing and sends nothing.
// Registered in robolectric.properties, with com.tencent.bugly instrumented.
package stubs.host;

import android.content.Context;
import com.tencent.bugly.crashreport.CrashReport;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = CrashReport.class, isInAndroidSdk = false)
public class ShadowCrashReport {
    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean isDebug) {}
}
