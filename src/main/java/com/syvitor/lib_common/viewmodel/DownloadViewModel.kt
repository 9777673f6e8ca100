/*
 * Downloads a file from a URL into external storage on the IO dispatcher and publishes each stage
 * as a DownloadState through a single StateFlow. downloadFile cancels any earlier job, resolves
 * the directory and file name, and removes an old file. It then calls downloadWithProgress, which
 * builds a one-off OkHttp client whose network interceptor reports transfer progress. The body is
 * fetched through a streaming Retrofit service and handed to FileUtil for saving. Network progress
 * is scaled to 0–90 and save progress to 90–100, so the UI sees one rising percentage.
 */
package com.syvitor.lib_common.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.bean.DownloadState
import com.syvitor.lib_common.listener.ProgressListener
import com.syvitor.lib_common.net.interceptor.ProgressInterceptor
import com.syvitor.lib_common.util.FileUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class DownloadViewModel : ViewModel() {
    /**
     * 下载状态 - 单一数据源
     */
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val downloadState: StateFlow<DownloadState> = _downloadState.asStateFlow()

    // 添加Job用于取消协程
    private var currentDownloadJob: Job? = null

    /**
     * 下载文件方法
     * @param imageUrl 图片URL
     * @param saveDirectory 保存目录，默认为系统下载或图片目录下的应用子目录
     * @param fileName 保存文件名，默认按时间戳生成
     * @param isPicture 是否保存到图片目录
     */
    fun downloadFile(
        imageUrl: String,
        saveDirectory: File? = null,
        fileName: String? = null,
        isPicture: Boolean = false
    ) {
        // 取消之前的下载任务
        currentDownloadJob?.cancel()

        // The Job is kept so that a later downloadFile call or cancelDownload can cancel this one;
        // Dispatchers.IO keeps the network and file work off the main thread.
        currentDownloadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                _downloadState.value = DownloadState.Start

                // 1. 确定保存路径和文件名
                val targetDirectory = saveDirectory ?: getDefaultSaveDirectory(isPicture)
                // A caller-supplied name is used as is, otherwise a timestamped name is built from
                // the URL's extension.
                val targetFileName = fileName ?: generateDefaultFileName(imageUrl)
                val targetFile = File(targetDirectory, targetFileName)

                // 2. 确保目标目录存在
                if (!targetDirectory.exists()) {
                    targetDirectory.mkdirs()
                }

                // 3. 删除已存在的文件
                if (targetFile.exists()) {
                    targetFile.delete()
                }

                // 4. 创建进度监听器
                val progressListener = object : ProgressListener {
                    // Network progress is scaled into the first 90 percent, e.g. 50 gives
                    // floor(45.0) = 45 and 100 gives 90.
                    override fun onProgress(progress: Int, currentBytes: Long, totalBytes: Long) {
                        // 将下载进度映射到0-90%，保存进度映射到90-100%
                        val adjustedProgress = floor(progress * 0.9f).toInt()
                        _downloadState.value = DownloadState.Progress(
                            currentBytes = currentBytes,
                            totalBytes = totalBytes,
                            progress = adjustedProgress
                        )
                    }
                }

                // 5. 开始下载流处理
                downloadWithProgress(imageUrl, targetFile, progressListener)

            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine as cancelled instead of being
                // reported as an Error state.
                throw e
            } catch (e: Exception) {
                // Any other failure ends here, e.g. a non-2xx HttpException thrown by the suspend
                // Retrofit call or an IO error while saving.
                _downloadState.value = DownloadState.Error(
                    message = "下载失败: ${e.message}",
                    throwable = e
                )
            }
        }
    }

    /**
     * 带进度的下载实现
     */
    private suspend fun downloadWithProgress(
        imageUrl: String,
        targetFile: File,
        progressListener: ProgressListener
    ) {
        // 1. 创建带进度拦截器的OkHttpClient
        val clientWithProgress = OkHttpClient.Builder()
            .addNetworkInterceptor(ProgressInterceptor(progressListener))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        // 2. 创建临时的Retrofit实例（用于动态URL）
        val retrofit = Retrofit.Builder()
            .baseUrl("https://placeholder.com/") // 占位符，实际使用@Url
            .client(clientWithProgress)
            .build()
        // Retrofit requires a base URL, but the absolute URL passed through @Url replaces it for
        // each request.
        val service = retrofit.create(DownloadService::class.java)


        // 3. 执行下载请求并处理响应体
        val responseBody = service.downloadFile(imageUrl)

        // 4. 验证响应
        if (responseBody.contentLength() == 0L) {
            // Only a known zero length is rejected; an unknown length (-1) still goes on to the
            // save step.
            responseBody.close()
            _downloadState.value = DownloadState.Error("响应体为空或无效")
            return
        }
        // 5. 流式保存文件并更新进度
        responseBody.use { body ->
            body.byteStream().use { inputStream ->

                // 创建进度监听器（用于文件保存阶段）
                val saveProgressListener = object : ProgressListener {
                    // Save progress is mapped onto 90–100, e.g. 50 gives floor(5.0) + 90 = 95 and
                    // 100 gives 100; currentBytes is reported as totalBytes because the transfer
                    // itself is already counted.
                    override fun onProgress(progress: Int, currentBytes: Long, totalBytes: Long) {
                        // 保存进度映射到90-100%
                        val saveProgress = floor(progress * 0.1f).toInt() + 90
                        _downloadState.value = DownloadState.Progress(
                            currentBytes = totalBytes, // 总字节数不变
                            totalBytes = totalBytes,
                            progress = saveProgress
                        )
                    }
                }


                // ✅ 使用带进度监听的流式保存
                FileUtil.saveFileWithProgress(
                    sourceInputStream = inputStream,
                    destFile = targetFile,
                    listener = saveProgressListener
                )
            }
        }
        // 6. 下载成功
        _downloadState.value = DownloadState.Success(targetFile)

    }

    // 动态URL下载服务
    interface DownloadService {
        @Streaming // 标记为流式下载，避免一次性加载到内存
        @GET
        suspend fun downloadFile(
            @Url fileUrl: String
        ): ResponseBody
    }

    /**
     * 获取默认保存目录
     */
    private fun getDefaultSaveDirectory(isPicture: Boolean): File {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Both public directories are looked up, but only the one chosen by isPicture gets the
        // fixed subfolder and is created.
        val file = if (isPicture) File(picturesDir, "YiYouHui") else File(downloadsDir, "YiYouHui")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 生成默认文件名
     */
    private fun generateDefaultFileName(imageUrl: String): String {
        // 生成带时间戳的文件名
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Falls back to jpg when no usable extension is found, e.g. IMG_20240101_120000.jpg.
        val ext = getFileExtensionFromUrl(imageUrl) ?: "jpg"
        return "IMG_${timeStamp}.$ext"
    }

    /**
     * 从URL提取文件扩展名
     */
    private fun getFileExtensionFromUrl(url: String): String? {
        return try {
            // 移除查询参数
            val cleanUrl = url.substringBefore('?')
            val ext = cleanUrl.substringAfterLast('.', "")
            // 只返回合理长度的扩展名（1-5个字符）
            ext.takeIf { it.length in 1..5 }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 取消下载
     */
    fun cancelDownload() {
        // After cancel, the coroutine rethrows CancellationException rather than writing an Error,
        // so Idle is the state left behind.
        currentDownloadJob?.cancel()
        _downloadState.value = DownloadState.Idle
    }

    /**
     * 重置状态
     */
    fun resetState() {
        // Unlike cancelDownload, this leaves any running job alone, so its later updates can
        // overwrite Idle.
        _downloadState.value = DownloadState.Idle
    }
}
