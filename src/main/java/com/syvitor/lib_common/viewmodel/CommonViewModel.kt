/*
 * Gathers the network requests shared by several screens into one open ViewModel that subclasses
 * can extend. Each public request method launches a coroutine in viewModelScope and passes a
 * lambda to RetrofitHelper.request. It then branches on the returned ApiResult: success data is
 * posted to one of the MutableLiveData fields, and most error branches post null or false so
 * observers can tell a failure apart. A product detail success also splits two comma-separated
 * picture fields into a banner list and a detail-image list. callCustomerService chains onto
 * requestDataDictionary through its onResult callback when no cached image URL exists.
 */
package com.syvitor.lib_common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.base.viewmodel.BaseViewModel
import com.syvitor.lib_common.bean.ProductDetailBannerBean
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryType
import com.syvitor.lib_common.bean.request.FileName
import com.syvitor.lib_common.bean.request.GetH5UrlReqBean
import com.syvitor.lib_common.bean.request.OrderCancelReqBean
import com.syvitor.lib_common.bean.request.ProductDetailReqBean
import com.syvitor.lib_common.bean.response.DictionaryRecordBean
import com.syvitor.lib_common.bean.response.GetH5UrlRespBean
import com.syvitor.lib_common.bean.response.ProductDetailRespBean
import com.syvitor.lib_common.bean.response.UserInfoDetailRespBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.ErrorCode
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.ext.logPrintW
import com.syvitor.lib_common.net.ServerException
import com.google.gson.JsonSyntaxException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlinx.coroutines.launch

/**用于全局使用到的方法*/
open class CommonViewModel : BaseViewModel() {


    /**
     * 获取用户信息详情（限：已登录下）***接口
     */
    val getUserInfoDetail = MutableLiveData<UserInfoDetailRespBean>()

    /**
     * 请求：获取购物车商品数量
     */
    val shoppingBagSkuNumber = MutableLiveData<Int>()

    /**
     * 请求：获取H5的url
     */
    val getH5UrlResult = MutableLiveData<GetH5UrlRespBean>()

    /**
     * 请求：退出登录
     */
    val logoutSuccess = MutableLiveData<Boolean>()

    /**
     * 请求：获取：商品详情
     */
    val productDetailResult = MutableLiveData<ProductDetailRespBean>()

    /**
     * 商品详情bannerList
     */
    val productDetailBannerList = MutableLiveData<List<ProductDetailBannerBean>>()

    /**
     * 商品详情：图片列表
     */
    val detailPicsList = MutableLiveData<List<String>>()


    /**
     * 请求：获取：数据字典
     */
    val dataDictionaryResult = MutableLiveData<List<DictionaryRecordBean>>()

    /**
     * 请求：取消订单->结果
     */
    val cancelOrderResult = MutableLiveData<Boolean>()


    /**
     * 请求：获取：用户信息详情
     */
    fun requestGetUserInfoDetail() {
        logPrintD("请求获取用户信息-requestGetUserInfoDetail")
        viewModelScope.launch {
            //请求-异步
            val result = RetrofitHelper.request {
                getUserInfoDetail()
            }
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        logPrintD("请求获取用户信息成功：$data")
                        // The user info is written to MySpHelper before it is posted. A Success
                        // whose data is null neither caches nor posts anything.
                        MySpHelper.setUserInfo(data)
                        getUserInfoDetail.postValue(data)
                    }
                }

                is ApiResult.Error -> {
                    // Observers of getUserInfoDetail must handle null, which marks a failed
                    // request.
                    getUserInfoDetail.postValue(null)
                }
            }
        }
    }

    /**
     * 请求：获取：购物车商品数量
     */
    fun requestGetShoppingBagSkuNumber() {
        // When the user is not logged in, no request is made and shoppingBagSkuNumber keeps
        // whatever value it last held.
        if (!Common.isLogin()) return

        logPrintD("请求获取购物袋-商品数量-requestGetShoppingBagSkuNumber")
        viewModelScope.launch {
            //请求-异步
            val result = RetrofitHelper.request {
                getShoppingBagSkuNumber()
            }
            when (result) {
                is ApiResult.Success -> {
                    // A null count from the server is treated as 0, so observers always receive a
                    // non-null Int on success.
                    val data = result.data ?: 0
                    logPrint("请求获取购物袋-商品数量成功：$data")
                    shoppingBagSkuNumber.postValue(data)
                }

                is ApiResult.Error -> {

                }
            }
        }
    }

    /**
     * 请求：进入H5详情
     */
    fun requestGetH5Url(fileName: FileName) {
        // Only the enum's value string is sent to the server.
        val bean = GetH5UrlReqBean(fileName.value)
        logPrintD("请求获取H5Url-requestGetH5Url")
        viewModelScope.launch {
            //请求-异步-网络请求
            val result = RetrofitHelper.request {
                getH5Url(bean)
            }
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        logPrintD("请求获取H5Url成功：$data")
                        // As with user info, a Success with null data posts nothing, so the
                        // observer sees no update at all.
                        getH5UrlResult.postValue(data)
                    }
                }

                is ApiResult.Error -> {
                    logPrintE("请求获取H5Url失败：" + result.exception.message)
                    getH5UrlResult.postValue(null)
                }
            }
        }
    }

    /**
     * 请求：退出登录
     */
    fun requestLogout() {
        logPrintD("请求退出登录-logout")
        viewModelScope.launch {
            //请求-异步-网络请求
            val result = RetrofitHelper.request(true) {
                logout()
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrint("请求退出登录成功")
                    logoutSuccess.postValue(true)
                }

                is ApiResult.Error -> {
                    logPrintE("请求退出登录失败：" + result.exception.message)
                    logoutSuccess.postValue(false)
                }
            }
        }
    }

    /**
     * 请求：获取：商品详情
     */
    fun requestProductDetail(productSkuId: String) {
        logPrintD("请求商品详情-requestProductDetail---> productSkuId: $productSkuId")
        val bean = ProductDetailReqBean(productSkuId)
        viewModelScope.launch {
            //请求-异步-网络请求
            val result = RetrofitHelper.request(false) {
                getProductDetail(bean)
            }
            when (result) {
                is ApiResult.Success -> {
                    val resultData = result.data

                    if (resultData != null) {
                        logPrintD("请求商品详情成功：$resultData")
                        // All three LiveData fields are filled from the same response, so the
                        // banner and picture lists always match the posted detail.
                        productDetailResult.postValue(resultData)
                        productDetailBannerList.postValue(fetchDetailBannerList(resultData))
                        detailPicsList.postValue(fetchDetailPicList(resultData))
                    }
                }

                is ApiResult.Error -> {
                    logPrintE("请求商品详情失败：" + result.exception.message)
                    // All three fields are reset to null on failure, so a screen must handle null
                    // in each of them.
                    productDetailResult.postValue(null)
                    productDetailBannerList.postValue(null)
                    detailPicsList.postValue(null)
                }
            }
        }
    }

    //======请求详情★★★======
    private suspend fun requestProductDetail(
        isShowLoading: Boolean,
        needToastError: Boolean,
        bean: ProductDetailReqBean
    ): ApiResult<ProductDetailRespBean?> {
        // This overload calls defaultApiService directly instead of going through
        // RetrofitHelper.request. It turns every outcome, including a server-side failure flag, a
        // JSON parse error, coroutine cancellation and other exceptions, into an ApiResult. It
        // toasts the error only when needToastError is set.
        return try {
            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    showLoading() //显示等待框
                }
            }

            //请求结果：HttpResponseBean是：统一第一层包装（其实这个不算是RespBean),RespBean就是具体类型。
            val response: HttpResponseBean<ProductDetailRespBean> =
                RetrofitHelper.defaultApiService.getProductDetail(bean)

            if (isShowLoading) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }

            // The HTTP call succeeded, but the wrapper reports failure. The int errCode becomes
            // the ServerException code, and message fills both the message and the show message.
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
                    if (response.errCode != ErrorCode.FORCE_UPDATE_APP) {
                        // A FORCE_UPDATE_APP error code is never toasted, even when needToastError
                        // is true.
                        ToastUtils.show(e.message)
                    }
                }
                return ApiResult.Error(e)
            }
            // response.data may itself be null, which is why the result type is
            // ApiResult<ProductDetailRespBean?>.
            ApiResult.Success(response.data)
        }
        //region -----------捕获解析异常-----------
        catch (e: JsonSyntaxException) {
            // JsonSyntaxException is a RuntimeException, so this clause has to come before the
            // general Exception clause below, or parse errors would be reported as network errors.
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
            // If the exception was thrown by the API call, the hideLoading step after it never
            // ran, so it is repeated here.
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
            // For I/O, HTTP or IllegalStateException failures, or any message containing "closed"
            // in any letter case, showMsg is replaced by the localized network hint. For example,
            // the message "Socket Closed" matches the check, so the user sees the hint instead of
            // the raw text.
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

    private fun fetchDetailBannerList(bean: ProductDetailRespBean): List<ProductDetailBannerBean> {
        // Each banner keeps its index from the raw split, not its position in bannerList. For
        // "a.jpg,,b.jpg" the split gives ["a.jpg","","b.jpg"]; the blank entry is dropped, so the
        // banners get indices 0 and 2.
        val bannerList = ArrayList<ProductDetailBannerBean>()

        val bannerUrls = bean.skuMainPics
        // An empty skuMainPics splits into a single blank element, so the result is an empty list,
        // not a failure.
        val urlList = bannerUrls.split(",")

        urlList.forEachIndexed { index, url ->
            if (url.isNotBlank()) {
                bannerList.add(
                    ProductDetailBannerBean(index, url)
                )
            }
        }
        return bannerList
    }


    private fun fetchDetailPicList(bean: ProductDetailRespBean): List<String> {
        val picList = ArrayList<String>()

        // The split works the same way as for banners, but only the URL strings are kept. The
        // index is not stored, so positions are renumbered from 0.
        val bannerUrls = bean.skuDetailPics
        val urlList = bannerUrls.split(",")

        urlList.forEachIndexed { index, url ->
            if (url.isNotBlank()) {
                picList.add(url)
            }
        }
        return picList
    }


    /**
     * 请求：获取：数据字典
     */
    fun requestDataDictionary(
        paramBean: DataDictionaryReqBean,
        isShowLoading: Boolean = false,
        onResult: (List<DictionaryRecordBean>) -> Unit = {}
    ) {
        logPrintD("请求数据字典-requestDataDictionary")
        viewModelScope.launch {
            //请求-异步-网络请求
            val result = RetrofitHelper.request(isShowLoading) {
                queryDataDictionary(paramBean)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A null data object or a null records list both become an empty list, which
                    // is posted and then passed to onResult.
                    val records = result.data?.records ?: emptyList()
                    dataDictionaryResult.postValue(records)
                    onResult(records)
                }

                is ApiResult.Error -> {
                    // On failure onResult is not invoked, so callers relying on the callback, such
                    // as callCustomerService, do nothing.
                    dataDictionaryResult.postValue(null)
                }
            }
        }
    }

    /**
     * 呼叫客服
     */
    fun callCustomerService() {
        //首先取出缓存中的图片url
        val catchCustomerServiceImageUrl = MySpHelper.getCustomerServiceImageUrl()
        // A non-blank cached URL opens the image right away, with no network request.
        if (catchCustomerServiceImageUrl.isNotBlank()) {
            //缓存有值
            JumpUtil.jumpToCustomerServiceImage(catchCustomerServiceImageUrl)
        } else {
            //缓存没有值，请求接口
            val params = DataDictionaryReqBean(
                type = DataDictionaryType.SERVICE_QR_CODE.value
            )
            // isShowLoading keeps its default of false here, and the jump happens inside the
            // callback after the dictionary request returns.
            requestDataDictionary(params) {
                // Only the first record's img is used. An empty list or a null img gives "", which
                // suppresses the jump.
                val img = it.getOrNull(0)?.img
                val finalImg = img?.toCompleteHttpUrl() ?: ""

                //非空时跳转
                if (finalImg.isNotBlank()) {
                    JumpUtil.jumpToCustomerServiceImage(finalImg)
                }
            }
        }
    }

    /**
     * 请求：取消订单
     */
    fun requestCancelOrder(orderId: String) {
        logPrintD("请求取消订单-requestCancelOrder")
        viewModelScope.launch {
            //请求-异步-网络请求
            val result = RetrofitHelper.request(true) {
                cancelOrder(OrderCancelReqBean(orderId))
            }
            when (result) {
                is ApiResult.Success -> {
                    logPrint("请求取消订单成功")
                    // The success toast is shown from this ViewModel, so screens observing
                    // cancelOrderResult need not show their own.
                    getStringApp(R.string.cancel_order_success_yyh).toast()
                    // viewModelScope runs on the main dispatcher, so the value setter is used
                    // here. It updates cancelOrderResult synchronously, unlike postValue in the
                    // other methods.
                    cancelOrderResult.value = true
                }

                is ApiResult.Error -> {
                    logPrintE("请求取消订单失败：" + result.exception.message)
                    cancelOrderResult.value = false
                }
            }
        }
    }


    /**
     * The framework cancels viewModelScope when the ViewModel is cleared, which stops any request
     * coroutines still in flight.
     */
    override fun onCleared() {
        super.onCleared()
    }


}
