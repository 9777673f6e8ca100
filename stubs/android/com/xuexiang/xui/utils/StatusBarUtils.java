// Stand-in for XUI's StatusBarUtils, written from this app's calls: status and navigation bar
// colours and icon modes, through the platform window and AndroidX's WindowInsetsControllerCompat.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.Window;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarUtils {
    private StatusBarUtils() {}

    /** Lets the content draw under a status bar of the given colour (0 is fully transparent). */
    public static void translucent(Activity activity, int color) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(color);
    }

    /** Dark mode: light (white) status bar icons and text. */
    public static void setStatusBarDarkMode(Activity activity) {
        controller(activity).setAppearanceLightStatusBars(false);
    }

    /** Light mode: dark (black) status bar icons and text. */
    public static void setStatusBarLightMode(Activity activity) {
        controller(activity).setAppearanceLightStatusBars(true);
    }

    /** Colours the navigation bar, with dark buttons on a light colour so they stay visible. */
    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
        controller(activity).setAppearanceLightNavigationBars(ColorUtils.calculateLuminance(color) > 0.5);
    }

    private static WindowInsetsControllerCompat controller(Activity activity) {
        Window window = activity.getWindow();
        return new WindowInsetsControllerCompat(window, window.getDecorView());
    }
}
