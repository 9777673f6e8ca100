/*
 * Copies content Uris into cache temp files and saves input streams to files while reporting
 * progress. uriToFile picks a suffix through getExtensionFromUri, creates the temp file and then
 * copies into it on the IO dispatcher. saveFileWithProgress runs on the caller's dispatcher: it
 * writes through a ProgressSink wrapped in an Okio buffer and, after the write succeeds, calls
 * notifyMediaStore to broadcast a scan request.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.listener.ProgressListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

object FileUtil {
    /**
     * 将 Uri 转换为临时文件
     */
    suspend fun uriToFile(uri: Uri): File = withContext(Dispatchers.IO) {
        val contentResolver = Common.app.contentResolver
        // createTempFile inserts a random part between the prefix and suffix inside cacheDir. The
        // file is created before copying so that the catch can delete it. On success the caller
        // owns the file, which this code does not remove.
        val tempFile = File.createTempFile("upload_image_avatar_yyh", getExtensionFromUri(uri, Common.app), Common.app.cacheDir)
        try {
            // If openInputStream returns null, the copy is treated as failed.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: throw IOException("Unable to open input stream for $uri")
        } catch (e: Exception) {
            // 复制失败时删除临时文件并抛出异常
            tempFile.delete()
            // Rethrown after cleanup, so the caller gets the original exception, including the
            // IOException raised for a null stream.
            throw e
        }

        tempFile
    }

    /**
     * 根据 Uri 的 MIME 类型获取正确的文件后缀
     */
    fun getExtensionFromUri(uri: Uri, context: Context): String {
        // getType can return null. Null, and any type other than jpeg or png (for example
        // image/webp), falls through to ".jpg", while "image/png" gives ".png".
        val mimeType = context.contentResolver.getType(uri)
        return when {
            mimeType?.startsWith("image/jpeg") == true -> ".jpg"
            mimeType?.startsWith("image/png") == true -> ".png"
            else -> ".jpg" // 默认使用 .jpg 后缀
        }
    }

    /**
     * 带进度保存文件
     */
    suspend fun saveFileWithProgress(
        sourceInputStream: InputStream,
        destFile: File,
        listener: ProgressListener
    ) {
        try {
            // The total is read from available() before any bytes are consumed and is handed to
            // ProgressSink together with the listener.
            val totalBytes = sourceInputStream.available().toLong()

            val sink = ProgressSink(
                destFile.sink(),
                totalBytes,
                listener
            )

            // Buffering passes writes to ProgressSink in chunks. Closing the buffered sink flushes
            // it and also closes ProgressSink and the file sink under it.
            val bufferedSink = sink.buffer()
            val source = sourceInputStream.source()

            // 直接使用 Okio 的 writeAll 方法，它会处理所有的缓冲区和字节让你写入
            try {
                // writeAll reads the source until it is exhausted. The byte count it returns is
                // not used.
                bufferedSink.writeAll(source)

                // 刷新到目标文件
                bufferedSink.flush()
            } finally {
                // 关闭资源
                source.close()
                // Both are closed in finally, so the file is released whether the write succeeds
                // or fails. Closing the Okio source also closes the caller's InputStream, so the
                // caller must not reuse it.
                bufferedSink.close()
            }

            // 完成后通知媒体扫描器
            notifyMediaStore(destFile)

        } catch (e: IOException) {
            // 异常处理
            e.printStackTrace()
            // An IOException is logged, the media scan is skipped, and it goes on to the caller,
            // which reports the save as failed. Other exceptions propagate as they are.
            logPrintE("saveFileWithProgress: ${e.message}")
            // Only IOException passes through this catch, and it is logged before being rethrown.
            throw e
        }
    }

    fun notifyMediaStore(file: File) {
        // Any exception raised while building or sending the broadcast is logged and swallowed, so
        // a failed scan request never fails the save that called it.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上版本
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                Common.app.sendBroadcast(intent)
            } else {
                // Android 9 及以下版本
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                Common.app.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logPrintE("notifyMediaStore: ${e.message}")
        }
    }

}
