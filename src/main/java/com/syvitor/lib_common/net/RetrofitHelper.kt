/*
 * Builds Retrofit services over one shared OkHttp client and runs coroutine API calls through a
 * single error-handling path. Each service gets a Gson converter with type adapters registered for
 * String, Int, Long and Double. The lazily built defaultApiService is the receiver that request
 * hands to its block. request runs on the IO dispatcher, shows and hides the loading dialog on
 * Main through loadingManager, and turns a response bean or a thrown exception into
 * ApiResult.Success or ApiResult.Error, with an optional toast. Call init before defaultApiService
 * is first read.
 */
package com.syvitor.lib_common.net

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.adapter.DoubleDefaultZeroAdapter
import com.syvitor.lib_common.net.adapter.IntDefaultZeroAdapter
import com.syvitor.lib_common.net.adapter.LongDefaultZeroAdapter
import com.syvitor.lib_common.net.adapter.StringDefaultEmptyAdapter
import com.syvitor.lib_common.net.api.ApiService
import com.syvitor.lib_common.net.interceptor.HttpLogInterceptor
import com.syvitor.lib_common.net.interceptor.RequestInterceptor
import com.syvitor.lib_common.net.interceptor.ResponseInterceptor
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

object RetrofitHelper {

    /**
     * Every show and hide call goes through a safe call, so while this is null requests still run,
     * just without a dialog.
     */
    var loadingManager: LoadingManager? = null

    /**
     * 是否显示等待框：默认值
     */
    var isShowLoadingDefault = false

    /**
     * Overwritten by init from a string resource. The baseUrl default arguments read this at call
     * time, so a service created before init gets this placeholder.
     */
    private var DEFAULT_BASE_URL = "https://service.example"

    /**
     * Built once on first use and shared by every Retrofit instance made here. Interceptors run in
     * the order added: request, response, then logging. Only the connect timeout is set, so read
     * and write timeouts stay at OkHttp's defaults.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(6, TimeUnit.SECONDS)
            addInterceptor(RequestInterceptor())
            addInterceptor(ResponseInterceptor())
            addInterceptor(HttpLogInterceptor())
        }
        httpClient.build()
    }

    fun isOpenMoreLog(): Boolean = true

    fun init() {
        DEFAULT_BASE_URL = getStringApp(R.string.api_base_url)
    }

    fun <T> createService(
        serviceClass: Class<T>,
        baseUrl: String = DEFAULT_BASE_URL,
    ): T {
        // A new Retrofit instance is built on every call; only the OkHttpClient is reused.
        return getRetrofit(serviceClass, baseUrl).create(serviceClass)
    }

    //构建Retrofit对象
    private fun getRetrofit(
        serviceClass: Class<*>,
        baseUrl: String = DEFAULT_BASE_URL,
    ): Retrofit {

        val builder: Retrofit.Builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(okHttpClient)
        builder.addConverterFactory(getGsonConverterFactory())
        // Lets service methods declare RxJava 3 return types.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        return builder.build()
    }

    //自定义处理 String、Int、Long、Double 返回为null的情况. 将null 默认为空字符串或0，更省事.
    private fun getGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(String::class.java, StringDefaultEmptyAdapter()) //String - 防止 'null' 字符串
                .registerTypeAdapter(Int::class.java, IntDefaultZeroAdapter()) //Int
                .registerTypeAdapter(Long::class.java, LongDefaultZeroAdapter()) //Long
                .registerTypeAdapter(Double::class.java, DoubleDefaultZeroAdapter()) //Double
                .create()
        )
    }

    /**
     * The lazy block reads DEFAULT_BASE_URL once, on first access. If init runs later, this
     * service keeps the old URL.
     */
    val defaultApiService by lazy { createService(ApiService::class.java, DEFAULT_BASE_URL) }

    /**
     * 直接就是一个suspend和T类型
     */
    suspend inline fun <T> requestEasy(
        crossinline loadData: suspend () -> T
    ): T {
        // There is no catch here, so any exception reaches the caller, and no loading dialog or
        // toast is shown.
        return withContext(Dispatchers.IO) {
            loadData()
        }
    }

    /**
     * 网络请求 - 统一处理异常
     */
    suspend inline fun <T> request(
        needToastError: Boolean = true,
        isShowLoading: Boolean = isShowLoadingDefault,
        crossinline onLoadData: suspend ApiService.() -> HttpResponseBean<T>
    ): ApiResult<T?> {
        // The whole try runs on IO. Each UI step switches to Main and then returns to IO.
        return withContext(Dispatchers.IO) {
            try {
                //显示loading
                if (isShowLoading) {
                    withContext(Dispatchers.Main) {
                        loadingManager?.showNetworkLoading()
                    }
                }
                // If this throws, the hide below never runs, which is why every catch branch hides
                // the dialog itself.
                val bean = onLoadData(defaultApiService)
                //隐藏loading
                if (isShowLoading) {
                    withContext(Dispatchers.Main) {
                        loadingManager?.hideNetworkLoading()
                    }
                }
                // A well-formed body with success false does not throw. It becomes an Error, and
                // bean.data is carried in the exception so callers can still read it.
                if (bean.success) {
                    //请求接口成功 - 并返回了对应的数据类型
                    ApiResult.Success(bean.data)
                } else {
                    //请求接口失败，接口结构正常，但是因为判定 success = false ，所以自定义返回 ServerException
                    val e = ServerException(
                        bean.errCode.toString(),
                        bean.message,
                        bean.message,
                        "error_type_api",
                        bean.data
                    )
                    //错误码 12000 不弹框
                    if (needToastError && bean.errCode != ErrorCode.FORCE_UPDATE_APP) {
                        ToastUtils.show(e.message)
                    }
                    ApiResult.Error(e)
                }
            } catch (e: JsonSyntaxException) {
                //Json解析异常
                logPrintE("【Json解析异常】 - e : ${e.message}")
                //隐藏loading
                if (isShowLoading) {
                    withContext(Dispatchers.Main) {
                        loadingManager?.hideNetworkLoading()
                    }
                }
                //构造自定义异常
                val parseErrorMsg = "【数据解析异常】：${e.message}"
                // The raw message and the prefixed message are passed separately. The toast shows
                // showMsg, not either string directly.
                val parseError = e.message ?: ""
                val exception = ServerException("error_type_unknown", parseError, parseErrorMsg)
                if (needToastError) {
                    ToastUtils.show(exception.showMsg)
                }
                ApiResult.Error(exception)
            } catch (e: CancellationException) {
                logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
                //隐藏loading
                if (isShowLoading) {
                    // The coroutine is already cancelled, so a plain withContext would throw at
                    // once and leave the dialog on screen. NonCancellable lets the hide run.
                    withContext(NonCancellable + Dispatchers.Main) {
                        loadingManager?.hideNetworkLoading()
                    }
                }
                ApiResult.Error(
                    ServerException(
                        "error_type_unknown",
                        e.message ?: "",
                        e.message ?: ""
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                //其他几种异常
                logPrintE("请求异常 - e : ${e.message}")
                //隐藏loading
                if (isShowLoading) {
                    withContext(Dispatchers.Main) {
                        loadingManager?.hideNetworkLoading()
                    }
                }
                //构造自定义异常
                val parseErrorMsg = e.message ?: ""
                val exception =
                    ServerException("error_type_net", parseErrorMsg, parseErrorMsg)
                // For example, a SocketTimeoutException is an IOException, so its raw text is
                // replaced by the generic hint. Any other exception whose message contains
                // "closed", in any case, gets the same hint. Anything else keeps the showMsg the
                // constructor set.
                if (e is IOException /*网络、断网等问题*/
                    || e is HttpException /*500/404等HTTP错误*/
                    || e is IllegalStateException
                ) {
                    exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                } else if (e.message?.contains("closed", true) == true) {
                    exception.showMsg = getStringApp(R.string.net_error_hint2_yyh)
                }
                //是否显示 Toast
                if (needToastError) {
                    ToastUtils.show(exception.showMsg)
                }
                ApiResult.Error(exception)
            }//catch end
        }//withContext end
    }//request end

    /**
     * 获取图片的MultipartBody.Part对象
     * @param file 待上传的文件
     * @return MultipartBody.Part
     */
    fun getImagePart(file: File): MultipartBody.Part {
        return getMultipartBodyPart(file, contentType = "image/*", dataName = "file")
    }

    /**
     * 获取MultipartBody.Part对象
     * @param file 待上传的文件
     * @param contentType 支持各类文件上传，上传类型可根据实际情况扩展
     * @return MultipartBody.Part
     */
    fun getMultipartBodyPart(
        file: File,
        contentType: String = "*/*",
        dataName: String = "file"
    ): MultipartBody.Part {
        // toMediaTypeOrNull returns null for a malformed type string, and the body is then sent
        // without a content type.
        val requestBody: RequestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        // dataName is the form field name, and file.name is sent as the part's filename.
        return MultipartBody.Part.createFormData(dataName, file.name, requestBody)
    }

    /**
     * When isShowLoading is true, showNetworkLoading is called once before the request.
     * hideNetworkLoading is then called once on every exit path, on the Main dispatcher.
     */
    interface LoadingManager {
        fun showNetworkLoading()
        fun hideNetworkLoading()
    }

}
