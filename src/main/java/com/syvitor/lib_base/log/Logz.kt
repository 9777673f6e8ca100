/*
 * Logz writes messages to android.util.Log and prefixes each one with the method, file and line of
 * the code that logged it. It finds that caller by walking a fresh stack trace past frames from
 * known logging wrapper files. Messages at d and i level go through logAll, which splits long text
 * into chunks that each carry their own prefix. httpLog prints a list of lines between a top and
 * bottom border, and splits any line longer than logMaxCount into numbered pieces.
 */
package com.syvitor.lib_base.log

import android.util.Log

import com.syvitor.lib_base.LogUtil

class Logz : ILog {
    /**
     * log的字符串最大长度
     */
    private val logMaxCount = 3000
    /**
     * v, w and e format once and send the whole message, without the chunking that d and i get
     * through logAll.
     */
    override fun v(tag: String, msg: String) {
        Log.v(tag, formatMsg(msg))
    }

    override fun d(tag: String, msg: String,upperTraceOffset:Int) {
        logAll("d", tag, msg,upperTraceOffset)
    }

    override fun i(tag: String, msg: String) {
        logAll("i", tag, msg)
    }

    override fun w(tag: String, msg: String) {
        Log.w(tag, formatMsg(msg))
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, formatMsg(msg))
    }

    override fun httpLog(tag: String, logList: MutableList<String>?) {
        // An empty head string is passed, so the line after the top border carries no header text.
        printHttpLog(tag,"",logList)
    }

    /**
     * 获取tag的默认文件名
     */
    val tag: String
        get() {
            // Index 0 is this getter and index 1 its caller, so the scan starts at 2 and stops at
            // the first frame outside LogUtil.
            val stackTraceElement = Throwable().fillInStackTrace().stackTrace
            for (i in 2 until stackTraceElement.size) {
                if (stackTraceElement[i].className != LogUtil::class.java.name) {
                    // Keeps the text after the last dot, for example "com.a.MainActivity" becomes
                    // "MainActivity"; a name without a dot is kept whole because lastIndexOf gives
                    // -1.
                    return stackTraceElement[i].className.substring(
                        stackTraceElement[i].className.lastIndexOf(
                            '.'
                        ) + 1
                    )
                }
            }
            // Empty when every frame from index 2 on belongs to LogUtil.
            return ""
        }

    /**
     * 对log进行格式化
     *
     * upperTraceOffset:向上跳多少层
     */
    private fun formatMsg(msg: String,upperTraceOffset: Int=0): String {
        //当前类名 方法名 行号
        val sb = StringBuffer()
        // The trace starts at formatMsg itself, so deeper frames lead out through the logger and
        // wrapper files to the real caller.
        val stackTraceElement = Throwable().fillInStackTrace().stackTrace
        var i = 0
        // Used as the frame index when no frame comes from a listed wrapper file.
        var stackOffset=4//初始固定跳到正确位置

        for(ste in stackTraceElement){
            i++

            when{
                (ste != null && ste.fileName!=null && ste.methodName!=null)->{
                   // When a frame's file is one of these wrappers, i is its 1-based position, so
                   // stackTraceElement[i] is the next frame out. The last wrapper found therefore
                   // points at the first frame beyond all wrappers.
                   if(ste.fileName.contains("KotlinExtendUtils") ||
                        (ste.fileName.contains("CommExtHmi")) ||
                        (ste.fileName.contains("LogUtils")) ||
                        (ste.fileName.contains("Errors")) ||
                       ste.fileName.equals("L.java")  ||
                       ste.fileName.equals("LogUtil.kt")){

                       // Keeps the chosen index inside the array when the wrapper frame is the
                       // outermost one.
                       if(i<stackTraceElement.size) {
                           stackOffset = i
                       }
                   }
                   if(upperTraceOffset>0&&(stackOffset+upperTraceOffset)<stackTraceElement.size){
                       stackOffset+=upperTraceOffset
                   }
                }
            }
        }

        val stackTrack=stackTraceElement[stackOffset]
        val className: String? = stackTrack.className
        val methodName: String? = stackTrack.methodName
        val fileName: String? = stackTrack.fileName
        val lineNumber = stackTrack.lineNumber
        if(className!=null&&className.contains(".")){
            className.substring(className.lastIndexOf(".") + 1, className.length)
        }
        // Produces text such as "onCreate(MainActivity.kt:42):hello"; the class name is not part
        // of it.
        sb
            .append("$methodName(").append("$fileName:")
            .append("$lineNumber)").append(":$msg");
        return sb.toString();
    }

    /**
     * 全部输出，超过2000不会被截断
     */
    fun logAll(type: String, tag: String, msg: String,upperTraceOffset:Int=0) {
        var remainStr = msg
        // Each chunk holds 2001 minus the tag length characters; with tag "tag-yyh" that is 1994.
        val imax = 2001
        // A 5000-character message with a 7-character tag gives two chunks of 1994 in the loop,
        // then the last 1012 after it. An empty message skips the loop and logs one empty line.
        while (remainStr.length > imax - tag.length) {
            val subStr = remainStr.substring(0, imax - tag.length)
            // A type other than "d", "i" or "e" logs nothing, but the loop still consumes the
            // text.
            when (type) {
                "d" -> {
                    Log.d(tag, formatMsg(subStr,upperTraceOffset))
                }
                "i" -> {
                    Log.i(tag, formatMsg(subStr,upperTraceOffset))
                }
                "e" -> {
                    Log.e(tag, formatMsg(subStr,upperTraceOffset))
                }
                else -> {
                }
            }
            remainStr = remainStr.substring(imax - tag.length)
        }
        // Prints what is left after the loop, which is never longer than one chunk.
        when (type) {
            "d" -> {
                Log.d(tag, formatMsg(remainStr,upperTraceOffset))
            }
            "i" -> {
                Log.i(tag, formatMsg(remainStr,upperTraceOffset))
            }
            "e" -> {
                Log.e(tag, formatMsg(remainStr,upperTraceOffset))
            }
            else -> {
            }
        }
    }

    /**
     * 输出网络请求log
     */
    private fun printHttpLog(tag: String, headString: String?, logList: MutableList<String>?) {
        // A null or empty list prints nothing, not even the borders.
        if (logList != null && !logList.isEmpty()) {
            printLine(tag, true, "V", true)
            Log.v(tag, "║ $headString")
            for (line in logList) {
                var msg = line
                // A line of 7000 characters prints as pieces 1 and 2 of 3000, then piece 3 with
                // the last 1000.
                if (msg.length > logMaxCount) {
                    var i = 1
                    while (msg.length > logMaxCount) {
                        Log.v(tag, String.format(" ~~ %d ~~║ %s", i, msg.substring(0, logMaxCount)))
                        msg = msg.substring(logMaxCount)
                        i++
                    }
                    // Skips an empty last piece, so a line of exactly 6000 characters prints only
                    // two pieces.
                    if (msg.isNotEmpty()) {
                        Log.v(tag, String.format(" ~~ %d ~~║ %s", i, msg))
                    }
                } else {
                    Log.v(tag, "║ $msg")

                }
            }
            printLine(tag, false, "V", true)
        }
    }

    /**
     * 打印方框的log
     */
    private fun printLine(tag: String, isTop: Boolean, type: String = "D", isShowLog: Boolean) {
        // Returns without printing when isShowLog is false.
        if (!isShowLog) {

            return
        }
        // isTop picks the top or bottom border string.
        val line = if (isTop) "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550" else "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
        // The type letter picks the Log priority; printHttpLog always passes "V".
        when (type) {
            "V" -> {
                Log.v(tag, line)
            }
            "D" -> {
                Log.d(tag, line)
            }
            "I" -> {
                Log.i(tag, line)
            }
            "W" -> {
                Log.w(tag, line)
            }
            "E" -> {
                Log.e(tag, line)
            }
            else -> {
                // Any letter outside V, D, I, W and E is logged through Log.wtf.
                Log.wtf(tag, line)
            }
        }
    }
}
