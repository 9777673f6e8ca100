/*
 * Routes log calls through a global enable switch and a numeric level, then either to
 * android.util.Log or, once setLogImpl has been given a non-null value, to a custom ILog. Every
 * call puts tagPrefix in front of the tag. The configuration is static, so one setting applies to
 * all callers in the process.
 */
package com.syvitor.lib_base.log;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public final class L {

    //default log is enable
    private static boolean enable = true;

    //set logcat level
    private static int level;

    //custom log implementation; android.util.Log is used when null
    private static ILog logImpl;
    //common tagPrefix
    private static String tagPrefix = "";

    public static void setLogEnable(boolean enable) {
        L.enable = enable;
    }

    /**
     * Each method runs only while level is at or below its own threshold: v 2, d 3, i 4, w 5, e 6
     * and httpLog 7, matching Log.VERBOSE through Log.ASSERT. For example, level 4 drops v and d
     * but keeps the rest, and the default of 0 lets everything through.
     */
    public static void setLogLevel(int level) {
        L.level = level;
    }

    /**
     * Passing null switches output back to android.util.Log.
     */
    public static void setLogImpl(ILog logImpl) {
        L.logImpl = logImpl;
    }

    public static void setTagPrefix(String tagPrefix) {
        if (TextUtils.isEmpty(tagPrefix)) {
            L.tagPrefix = "";
        } else {
            // A prefix of "App" with a tag of "Net" gives the tag "App-Net"; a null or empty
            // prefix leaves tags unchanged.
            L.tagPrefix = tagPrefix + "-";
        }
    }

    public static void v(String tag, String msg) {
        if (!enable || (level > 2)) return;
        if (logImpl == null) {
            Log.v(tagPrefix + tag, msg);
        } else {
            logImpl.v(tagPrefix + tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable throwable) {
        if (!enable || (level > 2)) return;
        if (logImpl == null) {
            Log.v(tagPrefix + tag, msg, throwable);
        } else {
            // ILog has no Throwable parameter, so the stack trace is added to the message on a new
            // line.
            msg += "\n" + Log.getStackTraceString(throwable);
            logImpl.v(tagPrefix + tag, msg);
        }
    }

    public static void d(String tag, String msg, int traceStackOffset) {
        if (!enable || (level > 3)) return;
        if (logImpl == null) {
            // traceStackOffset reaches only a custom implementation and is not passed to
            // android.util.Log.
            Log.d(tagPrefix + tag, msg);
        } else {
            logImpl.d(tagPrefix + tag, msg, traceStackOffset);
        }
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (!enable || (level > 3)) return;
        if (logImpl == null) {
            Log.d(tagPrefix + tag, msg, throwable);
        } else {
            msg += "\n" + Log.getStackTraceString(throwable);
            // The Throwable variant always passes a stack offset of 0.
            logImpl.d(tagPrefix + tag, msg, 0);
        }
    }

    public static void i(String tag, String msg) {
        if (!enable || (level > 4)) return;
        if (logImpl == null) {
            Log.i(tagPrefix + tag, msg);
        } else {
            logImpl.i(tagPrefix + tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable throwable) {
        if (!enable || (level > 4)) return;
        if (logImpl == null) {
            Log.i(tagPrefix + tag, msg, throwable);
        } else {
            msg += "\n" + Log.getStackTraceString(throwable);
            logImpl.i(tagPrefix + tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (!enable || (level > 5)) return;
        if (logImpl == null) {
            Log.w(tagPrefix + tag, msg);
        } else {
            logImpl.w(tagPrefix + tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (!enable || (level > 5)) return;
        if (logImpl == null) {
            Log.w(tagPrefix + tag, msg, throwable);
        } else {
            msg += "\n" + Log.getStackTraceString(throwable);
            logImpl.w(tagPrefix + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (!enable || (level > 6)) return;
        if (logImpl == null) {
            Log.e(tagPrefix + tag, msg);
        } else {
            logImpl.e(tagPrefix + tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (!enable || (level > 6)) return;
        if (logImpl == null) {
            Log.e(tagPrefix + tag, msg, throwable);
        } else {
            msg += "\n" + Log.getStackTraceString(throwable);
            logImpl.e(tagPrefix + tag, msg);
        }
    }

    public static void httpLog(String tag, List<String> msgList) {
        if (!enable || (level > 7)) return;
        if (logImpl == null) {
            // Without a custom implementation, a null or empty list logs nothing, and each entry
            // is written as its own error-level line.
            if (msgList == null || msgList.size() <= 0) return;
            for (int i = 0; i < msgList.size(); i++) {
                Log.e(tagPrefix + tag, msgList.get(i));
            }
        } else {
            // A custom implementation receives the list unchecked, including null.
            logImpl.httpLog(tagPrefix + tag, msgList);
        }
    }

}
