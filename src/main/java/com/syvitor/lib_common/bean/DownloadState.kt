/*
 * Closed set of download states: idle, started, byte counts with an int progress value, finished
 * with the file, or failed with a message and an optional cause.
 */
package com.syvitor.lib_common.bean

import java.io.File

sealed class DownloadState {
    object Idle : DownloadState()
    object Start : DownloadState()
    data class Progress(
        val currentBytes: Long,
        val totalBytes: Long,
        val progress: Int
    ) : DownloadState()

    data class Success(val file: File) : DownloadState()
    data class Error(val message: String, val throwable: Throwable? = null) : DownloadState()
}
