package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.request.ProductDetailReqBean
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.bean.response.ProductDetailRespBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.net.ServerException
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class CommonViewModel {

    //======请求详情★★★======
    private suspend fun requestProductDetail(
        isShowLoading: Boolean,
        needToastError: Boolean,
        bean: ProductDetailReqBean
    ): ApiResult<ProductDetailRespBean> {
        return try {
            // Only the loading dialog is switched to the Main thread. The request itself runs on
            // the caller's dispatcher.
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    showLoading() //显示等待框
                }
            }

            //请求结果：HttpResponseBean是：统一第一层包装（其实这个不算是RespBean),RespBean就是具体类型。
            val response: HttpResponseBean<ProductDetailRespBean> =
                RetrofitHelper.getDefaultApiService().getProductDetail(bean)

            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            // errCode is carried as a string. Error code 12000 still returns an Error and only
            // skips the toast.
            if (!response.success) {
                val e = ServerException(
                    response.errCode.toString(), //将int类型转String
                    response.message,
                    response.message,
                    "error_type_api",
                    response.data,
                )

                // 是否显示请求错误
                if (needToastError) {
                    //弹出服务器提示信息（错误码12000不提示）
                    if (response.errCode != 12000) {
                        ToastUtils.show(e.message)
                    }
                }
                return ApiResult.Error(e)
            }
            ApiResult.Success(response.data)
        }
        //region -----------捕获解析异常-----------
        catch (e: JsonSyntaxException) {
            logPrintE("【Json解析异常】 - e : ${e.message}")

            val serverException = ServerException(
                "error_type_unknown",
                e.message ?: "",
                "【数据解析异常】：${e.message}"
            )
            // 是否显示请求错误
            if (needToastError) {
                //弹出服务器提示信息
                ToastUtils.show(serverException.showMsg)
            }
            ApiResult.Error(serverException)
        }
        //endregion

        //region -----------捕获协程被取消异常----------
        catch (e: CancellationException) { //协程被取消异常 -> 页面关闭了
            logPrintW("协程被取消（页面被关闭了） - e : ${e.message}")
            ApiResult.Error(
                ServerException(
                    "error_type_unknown",
                    e.message ?: "",
                    e.message ?: ""
                )
            )
        }
        //endregion

        //region---------捕获请求异常(e.printStackTrace)-------
        catch (e: Exception) { //逻辑错误|语法错误(代码问题)|网络时间超时],
            e.printStackTrace()
            logPrintE("请求异常 - e : ${e.message}")
            // A request that throws skips the hide step after the call, so the loading dialog is
            // closed here instead.
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            val serverException = ServerException(
                "error_type_net",
                e.message ?: "",
                e.message ?: ""
            )
            // Network, HTTP and state failures, or any message containing "closed" in any case,
            // show the generic network hint. Other exceptions keep their raw message.
            if (e is IOException ||
                e is HttpException ||
                e is IllegalStateException ||
                (e.message?.contains("closed", true) == true)
            ) {
                serverException.showMsg = getStringApp(R.string.net_error_hint2_yyh)
            }
            // 是否显示请求错误
            if (needToastError) {
                //弹出服务器提示信息
                ToastUtils.show(serverException.showMsg)
            }
            ApiResult.Error(serverException)
        }
        //endregion
    }

    private suspend fun showLoading() {}

    private suspend fun hideLoading() {}
}
