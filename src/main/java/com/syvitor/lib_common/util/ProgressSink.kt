/*
 * Forwards writes to a delegate Sink and, after each one, reports the bytes written so far and
 * their rounded percentage of totalBytes.
 */
package com.syvitor.lib_common.util

import com.syvitor.lib_common.listener.ProgressListener
import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import kotlin.math.round

class ProgressSink(
    delegate: Sink,
    private val totalBytes: Long,
    private val listener: ProgressListener
) : ForwardingSink(delegate) {

    private var bytesWritten = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        val progress =
            round(bytesWritten * 100F / totalBytes).toInt()
        listener.onProgress(progress, bytesWritten, totalBytes)
    }
}
