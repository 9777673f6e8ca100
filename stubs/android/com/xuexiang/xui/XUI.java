// Stand-in for the XUI library's entry point (com.xuexiang.xui), written from this app's calls.
// The stand-in widgets and utilities beside it need no set-up, so init has nothing to do.
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {
    private XUI() {}

    public static void init(Application application) {}
}
