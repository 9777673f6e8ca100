// Host part (Robolectric stands in for the device): a fresh process for each start of the app. On a
// device every start runs in a new process; Robolectric runs all tests in one JVM, where static fields
// outlive a test. Before each test's Application is created this drops what ARouter keeps in static
// fields (its init flags, the first Application as its context, its route warehouse) and the values in
// MMKV's store (ShadowMMKV), so the app's own ARouter.init runs again on the new Application.
// Registered in src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
package stubs.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = FreshProcess.class.getClassLoader();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.core.Warehouse"), "clear");
        ShadowMMKV.reset();
    }
}
