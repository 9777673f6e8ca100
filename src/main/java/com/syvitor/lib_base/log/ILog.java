/*
 * Declares the logging backend that L can forward to instead of android.util.Log; d takes a stack
 * offset, and httpLog takes a list of lines.
 */
package com.syvitor.lib_base.log;

import java.util.List;

public interface ILog {

    void v(String tag, String msg);

    void d(String tag, String msg, int traceStackOffset);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void httpLog(String tag, List<String> msgList);

}
