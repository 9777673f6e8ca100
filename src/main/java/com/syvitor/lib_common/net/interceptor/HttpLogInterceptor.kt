/*
 * Collects every log line for one HTTP call into a list and passes it to LogUtil.httpLog in one
 * call, so each request prints together with its response. The request side records the method and
 * URL, headers when extra logging is on, and a body summary that walks multipart parts and puts a
 * banner in place of media parts. The call then proceeds and is timed. The response side buffers
 * the whole body, picks a charset and prints the text only when isPlaintext accepts its first
 * bytes. intercept is synchronized on the interceptor instance.
 */
package com.syvitor.lib_common.net.interceptor

import com.syvitor.lib_base.LogUtil
import com.syvitor.lib_common.net.RetrofitHelper
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * http请求日志过滤器
 *
 * 此类为自定义请求日志过滤器，过滤和请求/返回相关的信息并输出日志
 * @param tag 请求标签
 */
class HttpLogInterceptor(val tag: String = "") : Interceptor {

    companion object {
        /**
         * Default charset for request and response bodies whose content type names no charset.
         */
        val UTF8 = Charset.forName("UTF-8")
        // 检测缓冲区，是否为明文字符集
        internal fun isPlaintext(buffer: Buffer): Boolean {
            try {
                // 最多取缓冲区前64字节
                val prefix = Buffer()
                // Caps the sample at 64 bytes, so a 10-byte body copies only its 10 bytes. copyTo
                // leaves the source buffer unread.
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                buffer.copyTo(prefix, 0, byteCount)
                // Looks at no more than 16 code points, so a body whose first 16 characters are
                // printable passes even if later bytes are binary.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {  // 没有更多的字节返回true，有返回false
                        break
                    }
                    val codePoint =
                        prefix.readUtf8CodePoint()  // 读入一个UTF-8代码点并返回它的整型值
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so they pass; a NUL byte fails.
                    if (Character.isISOControl(codePoint)
                        && !Character.isWhitespace(codePoint)
                    ) { //控制字符且不是空白符（空格、tab、换行符），视为非明文
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                // readUtf8CodePoint throws EOFException when a multi-byte sequence is cut off by
                // the 64-byte cap, and that case counts as binary.
                return false // Truncated UTF-8 sequence.
            }
        }
    }

    /**
     * Synchronized
     * 一个线程使用synchronized同步方法执行，其他线程需等待执行完成才可使用
     */

    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {

        /**
         * logList:line 为单位的日志(
         * 【method】【url】
         * Request Header
         * Response Body
         */
        val logList = ArrayList<String>()

        //--------------------【请求】过滤器相关的信息------------------------
        val request = chain.request()
        val requestBody = request.body

        // This line is always logged first, whatever the extra-logging flag says.
        logList.add("【${request.method}】 【${request.url}】")

        // 请求详细数据
        if (RetrofitHelper.isOpenMoreLog()) {
            // 获取header头部信息
            val headers = request.headers
            initHeaders(logList, headers)
        }
        // 处理当前的请求体信息
        if (requestBody != null) {
            val body = StringBuilder()
            if (requestBody is MultipartBody) {
                // 使用 MultipartBody 循环获取表单数据
                for (part in requestBody.parts) {
                    part.headers?.let { headers ->
                        for (i in 0 until headers.size) {
                            body.append("【%s = %s】\n".format(headers.name(i), headers.value(i)))
                        }
                    }
                    // Matches only the top-level media type, so an image/png part gets the banner
                    // while a text/plain part is rendered through formatBodyToString.
                    when (part.body.contentType()?.type?.lowercase()) {
                        "image", "video", "file" -> {
                            body.append("*******************************************************************\n")
                            body.append("***************这里是文件的数据，省略输出**************************\n")
                            body.append("*******************************************************************\n\n")
                        }
                        else -> body.append("【MultipartBody = %s】".format(part.body.formatBodyToString()))
                    }
                    body.append("\n\n")
                }
            } else {
                // requestBody 普通的表单请求或者其他的非文件请求
                body.append(requestBody.formatBodyToString())
            }
            logList.add("【Request Body】: $body")
        }

        if (RetrofitHelper.isOpenMoreLog()) {
            logList.add("***************** END 【${request.method}】Request ************************************************\n\n")
        }

        //--------------------【响应】过滤器相关的信息------------------
        val t1 = System.nanoTime() // 请求发起时的时间
        // On failure the lines gathered so far are logged with the exception, and then the same
        // exception is rethrown to the caller.
        val response = try {
            chain.proceed(request) // 请求，得到response
        } catch (e: Exception) {
            logList.add("<-- HTTP FAILED: $e")
            LogUtil.httpLog(msgList = logList)
            throw e
        }
        val t2 = System.nanoTime() // 收到响应的时间

        // 处理响应的信息
        val responseBody = response.body!!
        // OkHttp reports -1 when the length is unknown; only an exact 0 skips printing the data
        // below.
        val contentLength = responseBody.contentLength()
        val contentType = responseBody.contentType()
        if (RetrofitHelper.isOpenMoreLog()) {
            logList.add(
                listOf(
                    "【code = ${response.code}】",
                    "【url = ${response.request.url}】",
                    "【${TimeUnit.NANOSECONDS.toMillis(t2 - t1)}ms】"
                ).joinToString(",")
            )
            initHeaders(logList, response.headers)
        }

        val source = responseBody.source()
        // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer without
        // consuming it, so downstream code still reads the full body.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        var charset: Charset? = UTF8
        if (contentType != null) {  //优先使用响应声明的编码，默认UTF-8
            try {
                // Returns the declared charset, or UTF8 when none is declared; an unsupported name
                // throws, and the response is then returned without printing the body.
                charset = contentType.charset(UTF8)
            } catch (e: UnsupportedCharsetException) {
                logList.add("Couldn't decode the response body; charset is likely malformed.")
                logList.add("<-- END HTTP")
                LogUtil.httpLog(msgList = logList)
                return response
            }
        }
        val bufferSize = buffer.size
        if (!isPlaintext(buffer)) {
            logList.add("<-- END HTTP (binary $bufferSize -byte body omitted)")
            LogUtil.httpLog(msgList = logList)
            return response
        }

        if (contentLength != 0L) {
            logList.add("----------↓↓↓【Response Data】↓↓↓-----------")
            // Reading from a clone leaves the original buffer intact for whoever consumes the
            // response.
            val responseData = buffer.clone() // copy响应数据
            val decodeData = responseData.readString(charset!!)
            logList.add(decodeData)
        }

        logList.add("<-- END HTTP ($bufferSize  -byte body)")

        //--------------------配置打印--------------------
        LogUtil.httpLog(msgList = logList)

        return response
    }

    // 格式化 RequestBody 内容
    private fun RequestBody.formatBodyToString(): String {
        try {
            val buffer = Buffer()
            // Serialises the body into a local buffer so it can be checked and read as text.
            writeTo(buffer)
            var charset: Charset = UTF8
            val contentType = contentType()
            if (contentType != null) {
                // Falls back to UTF8 when the content type declares no charset.
                charset = contentType.charset(charset)!!
            }
            // Binary content yields an empty string, so such parts log as empty.
            return if (isPlaintext(buffer)) {
                buffer.readString(charset)
            } else { ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException turns into a placeholder text instead of failing the request.
            return "解析错误"
        }
    }

    // 获取 Headers 中的内容
    private fun initHeaders(logList: ArrayList<String>, headers: Headers) {
        for (i in 0 until headers.size) {
            logList.add("【%s = %s】".format(headers.name(i), headers.value(i)))
        }
    }

    // 判断响应体是否经过编码
    private fun Headers.bodyEncoded(): Boolean {
        // A missing header or a value of identity, in any letter case, counts as not encoded.
        val contentEncoding = this["Content-Encoding"]  //判断响应头中的内容
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

}
