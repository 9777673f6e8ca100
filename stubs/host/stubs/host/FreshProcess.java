// Host part (Robolectric stands in for the device): a fresh process for each start of the app. On a
// device every start runs in a new process; Robolectric runs all tests in one JVM, where static fields
// outlive a test. Before each test's Application is created this drops what an earlier start left in
// static fields: ARouter's (its init flags, the first Application as its context, its route
// warehouse), the values in MMKV's store (ShadowMMKV), EventBus's default bus (with the earlier apps'
// subscribers), ToastUtils's Application (a toast that an earlier app's thread posts late then shows
// nothing), and the app's own once-per-process start-up guard and activity stack, so the app's own
// start-up runs again on the new Application.
// Registered in src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
package stubs.host;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    /** Whether an app has started before in this sandbox (its classes are loaded and initialized). */
    private static boolean started;

    @Override
    public void onSetupApplicationState() {
        set("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        set("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        ReflectionHelpers.callStaticMethod(type("com.alibaba.android.arouter.core.Warehouse"), "clear");
        ShadowMMKV.reset();
        set("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        set("com.hjq.toast.ToastUtils", "sApplication", null);
        if (started) {
            ReflectionHelpers.<AtomicBoolean>getStaticField(type("com.syvitor.lib_common.app.BaseApplication"), "isInitialized").set(false);
            ReflectionHelpers.<List<?>>getStaticField(type("com.syvitor.lib_common.app.AppExtKt"), "activityList").clear();
        }
        started = true;
    }

    private static Class<?> type(String name) {
        return ReflectionHelpers.loadClass(FreshProcess.class.getClassLoader(), name);
    }

    private static void set(String type, String field, Object value) {
        ReflectionHelpers.setStaticField(type(type), field, value);
    }
}
