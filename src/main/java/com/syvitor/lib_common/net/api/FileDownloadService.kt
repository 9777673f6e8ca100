/*
 * Retrofit endpoint that GETs the given URL and returns the raw response so the body can be
 * streamed.
 */
package com.syvitor.lib_common.net.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
