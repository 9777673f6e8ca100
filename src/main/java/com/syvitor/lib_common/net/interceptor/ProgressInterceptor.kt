/*
 * Reports download progress from OkHttp responses as the body is read. intercept lets the request
 * proceed. Then, when the response has a body, it swaps that body for a ProgressResponseBody that
 * wraps the original. That wrapper forwards the content type and length and hands out a source
 * that counts bytes. The source calls the listener on each read.
 */
package com.syvitor.lib_common.net.interceptor

import com.syvitor.lib_common.listener.ProgressListener
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import kotlin.math.round

/**
 * 下载进度拦截：读取响应体时回调 [listener]
 */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body is returned untouched.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }

    /**
     * Reports each read against contentLength; a body of unknown length reports nothing.
     */
    private class ProgressResponseBody(
        private val body: ResponseBody,
        private val listener: ProgressListener
    ) : ResponseBody() {

        /**
         * lazy creates one wrapped source, so every caller of source() shares the same bytesRead
         * counter.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                private var bytesRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // End of stream returns -1 and adds nothing to the count, but the total is
                    // still reported once more.
                    if (read != -1L) bytesRead += read
                    val totalBytes = contentLength()
                    if (totalBytes > 0) {
                        // For example, after 512 of 2048 bytes, 512 * 100 / 2048 gives 25. Float
                        // math keeps the percentage from truncating before round.
                        listener.onProgress(round(bytesRead * 100F / totalBytes).toInt(), bytesRead, totalBytes)
                    }
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
