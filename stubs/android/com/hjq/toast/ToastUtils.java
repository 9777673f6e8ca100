// Stand-in for the ToastUtils library (com.hjq.toast), written from this app's calls: a real
// android.widget.Toast, in the layout given to setView when there is one, shown on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static int sLayoutId;
    private static boolean sDebugMode;

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    /** The layout of every later toast; its text goes to the view with id android.R.id.message. */
    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    /** In debug mode each toast's text is also written to the log. */
    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /** Shows text from any thread; null or empty text shows nothing. */
    public static void show(CharSequence text) {
        if (sApplication == null || text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (sApplication == null) return;
        if (sDebugMode) Log.d("ToastUtils", text.toString());
        // makeText keeps the text on the toast itself; a custom view then replaces how it looks.
        Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        if (sLayoutId != 0) {
            View view = LayoutInflater.from(sApplication).inflate(sLayoutId, null);
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) message.setText(text);
            toast.setView(view);
        }
        toast.show();
    }
}
