/*
 * LogUtil is a single static entry point for logging that hands every call to L unchanged. Kotlin
 * callers can omit the tag and fall back to TAG_DEFAULT. Java callers always pass a tag, because
 * no overload is generated for the defaults. The enable flag, level, implementation and tag prefix
 * are all passed to L, so they are read wherever L is used. Members with @JvmStatic are static for
 * Java; the others need LogUtil.INSTANCE.
 */
package com.syvitor.lib_base

import com.syvitor.lib_base.log.ILog
import com.syvitor.lib_base.log.L

object LogUtil {

    /**
     * Tag used whenever a Kotlin caller leaves tag out by naming msg.
     */
    private const val TAG_DEFAULT = "tag-yyh"

    /**
     * 初始化，启用Log
     */
    @JvmStatic
    fun init(){
        // Only switches logging on; level, implementation and prefix keep whatever L already
        // holds.
        setLogEnable(true)
    }

    /**
     * 是否启用Log
     */
    fun setLogEnable(enable: Boolean) {
        L.setLogEnable(enable)
    }

    fun setLogLevel(level: Int) {
        L.setLogLevel(level)
    }

    /**
     * 设置Log的实现
     */
    @JvmStatic
    fun setLogImpl(logImpl: ILog) {
        L.setLogImpl(logImpl)
    }

    /**
     * 设置Tag前缀,所有Tag都将以此为前缀
     */
    @JvmStatic
    fun setTagPrefix(prefix: String) {
        L.setTagPrefix(prefix)
    }

    /**
     * 输出v级别日志
     */
    fun v(tag: String = TAG_DEFAULT, msg: String) {
        L.v(tag, msg)
    }

    /**
     * 输出v级别日志
     */
    fun v(tag: String = TAG_DEFAULT, msg: String, tr: Throwable) {
        L.v(tag, msg, tr)
    }

    /**
     * 输出d级别日志
     */
    @JvmStatic
    fun d(tag: String = TAG_DEFAULT, msg: String) {
        // Passes an offset of 0, the same as calling the offset overload without an extra offset.
        L.d(tag, msg, 0)
    }

    /**
     * 输出d级别日志，可向上显示的次数
     *
     * upperTraceOffset 向上跳几次
     */
    fun d(tag: String = TAG_DEFAULT, msg: String, upperTraceOffset: Int = 0) {
        // The offset is handed to L unchanged; Logz uses it when it chooses the caller frame whose
        // location prefixes the message.
        L.d(tag, msg,upperTraceOffset)
    }

    /**
     * 输出d级别日志
     */
    @JvmStatic
    fun d(tag: String = TAG_DEFAULT, msg: String, tr: Throwable) {
        L.d(tag, msg, tr)
    }

    /**
     * 输出i级别日志
     */
    @JvmStatic
    fun i(tag: String = TAG_DEFAULT, msg: String) {
        L.i(tag, msg)
    }

    /**
     * 输出i级别日志
     */
    fun i(tag: String = TAG_DEFAULT, msg: String, tr: Throwable) {
        L.i(tag, msg, tr)
    }

    /**
     * 输出w级别日志
     */
    @JvmStatic
    fun w(tag: String = TAG_DEFAULT, msg: String) {
        L.w(tag, msg)
    }

    /**
     * 输出w级别日志
     */
    @JvmStatic
    fun w(tag: String = TAG_DEFAULT, msg: String, tr: Throwable) {
        L.w(tag, msg, tr)
    }

    /**
     * 输出e级别日志
     */
    @JvmStatic
    fun e(tag: String = TAG_DEFAULT, msg: String) {
        L.e(tag, msg)
    }

    /**
     * 输出e级别日志
     */
    @JvmStatic
    fun e(tag: String = TAG_DEFAULT, msg: String, tr: Throwable) {
        L.e(tag, msg, tr)
    }

    /**
     * 输出网络请求Log
     */
    @JvmStatic
    fun httpLog(tag: String = TAG_DEFAULT, msgList: MutableList<String>) {
        L.httpLog(tag, msgList)
    }
}
