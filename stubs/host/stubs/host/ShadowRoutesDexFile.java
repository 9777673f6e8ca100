// Host part (Robolectric stands in for the device): the APK's dex files. ARouter finds its route tables
// (com.alibaba.android.arouter.routes.*) by listing the classes of the app's dex files with
// dalvik.system.DexFile; under Robolectric there is no dex, so every DexFile lists the classes of that
// package found on the JVM class path (directories and jars). Registered in robolectric.properties.
package stubs.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowRoutesDexFile {
    static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Implementation protected void __constructor__(String fileName) {}
    @Implementation protected void __constructor__(File file) {}
    @Implementation protected void close() {}

    @Implementation
    protected Enumeration<String> entries() {
        TreeSet<String> names = new TreeSet<>();
        String path = ROUTES.replace('.', '/');
        try {
            for (URL url : Collections.list(ShadowRoutesDexFile.class.getClassLoader().getResources(path))) {
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files == null) continue;
                    for (File f : files) {
                        String n = f.getName();
                        if (n.endsWith(".class")) names.add(ROUTES + "." + n.substring(0, n.length() - 6));
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        String n = e.getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return Collections.enumeration(names);
    }
}
