/*
 * Callback for request progress, reported as an integer plus bytes written and total bytes.
 */
package com.syvitor.lib_common.listener

/**
 * 类描述：网络请求进度监听
 */
interface ProgressListener {
    fun onProgress(progress: Int, bytesWritten: Long, totalBytes: Long)
}
