/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each suspend method maps to one path
 * under /api/v2/tp. It sends either a request bean as the JSON body, a path value or a multipart
 * file, and returns the decoded payload wrapped in HttpResponseBean. Retrofit generates the
 * implementation, so callers invoke these methods from a coroutine. With a suspend function, a
 * non-2xx status surfaces as an HttpException rather than as a returned bean.
 */
package com.syvitor.lib_common.net.api

import com.syvitor.lib_common.bean.request.AddShoppingCartReqBean
import com.syvitor.lib_common.bean.request.AddUpdateAddressReqBean
import com.syvitor.lib_common.bean.request.AddressListReqBean
import com.syvitor.lib_common.bean.request.BannerReqBean
import com.syvitor.lib_common.bean.request.CheckVCodeReqBean
import com.syvitor.lib_common.bean.request.DataDictionaryReqBean
import com.syvitor.lib_common.bean.request.DeleteAddressReqBean
import com.syvitor.lib_common.bean.request.DeleteSearchHistoryReqBean
import com.syvitor.lib_common.bean.request.DeleteSkuReqBean
import com.syvitor.lib_common.bean.request.GetH5UrlReqBean
import com.syvitor.lib_common.bean.request.LoginReqBean
import com.syvitor.lib_common.bean.request.OrderAddReqBean
import com.syvitor.lib_common.bean.request.OrderCancelReqBean
import com.syvitor.lib_common.bean.request.OrderDetailReqBean
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.bean.request.PayReqBean
import com.syvitor.lib_common.bean.request.PreOrderReqBean
import com.syvitor.lib_common.bean.request.ProductCategoryListReqBean
import com.syvitor.lib_common.bean.request.ProductDetailReqBean
import com.syvitor.lib_common.bean.request.ProductListReqBean
import com.syvitor.lib_common.bean.request.ProductSkuNameListReqBean
import com.syvitor.lib_common.bean.request.SendVerifyCodeRequestBean
import com.syvitor.lib_common.bean.request.ShopCartUpdateReqBean
import com.syvitor.lib_common.bean.request.UpdatePwdReqBean
import com.syvitor.lib_common.bean.request.UpdateUserInfoReqBean
import com.syvitor.lib_common.bean.request.WXLoginReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.AddressListRespBean
import com.syvitor.lib_common.bean.response.BannerListRespBean
import com.syvitor.lib_common.bean.response.CategoryRespBean
import com.syvitor.lib_common.bean.response.CityRespBean
import com.syvitor.lib_common.bean.response.DataDictionaryRespBean
import com.syvitor.lib_common.bean.response.GetH5UrlRespBean
import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderListRespBean
import com.syvitor.lib_common.bean.response.OrderLogisticsRespBean
import com.syvitor.lib_common.bean.response.PageConfigRespBean
import com.syvitor.lib_common.bean.response.PreOrderRespBean
import com.syvitor.lib_common.bean.response.ProductDetailRespBean
import com.syvitor.lib_common.bean.response.ProductPageListRespBean
import com.syvitor.lib_common.bean.response.ProductSkuNameRespBean
import com.syvitor.lib_common.bean.response.ShoppingBagProductListRespBean
import com.syvitor.lib_common.bean.response.UserInfoDetailRespBean
import com.syvitor.lib_common.bean.response.WXLoginRespBean
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {

    /** 注册或登录 */
    @POST("/api/v2/tp/customer/login")
    suspend fun login(@Body requestBean: LoginReqBean): HttpResponseBean<String>

    /**
     * 发送短信验证码（sms）：    /api/v2/tp/sms/vCode       POST
     */
    @POST("/api/v2/tp/sms/vCode")
    suspend fun sendVerifyCode(@Body requestBean: SendVerifyCodeRequestBean): HttpResponseBean<Any>

    /**
     * POST
     * 校验短信验证码
     */
    @POST("/api/v2/tp/vCode/checkVCode")
    suspend fun checkVerifyCode(@Body reqBean: CheckVCodeReqBean): HttpResponseBean<Any>

    /**
     * 更新用户信息
     */
    @POST("/api/v2/tp/customer/update")
    suspend fun updateUserInfo(@Body requestBean: UpdateUserInfoReqBean): HttpResponseBean<Any>

    /**
     * 更新密码
     */
    @POST("/api/v2/tp/customer/pwdUpdate")
    suspend fun updatePwd(@Body requestBean: UpdatePwdReqBean): HttpResponseBean<Any>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/v2/tp/oss/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): HttpResponseBean<String>

    /**
     * 获取个人信息
     */
    @POST("/api/v2/tp/customer/detail")
    suspend fun getUserInfoDetail(): HttpResponseBean<UserInfoDetailRespBean>

    /**
     * 获取省市区信息
     */
    @GET("/api/v2/tp/region/getByParentId/{parentId}")
    suspend fun getCityListById(@Path("parentId") id: Int): HttpResponseBean<List<CityRespBean>>

    /** 获取商品分类列表 */
    @POST("/api/v2/tp/mallSku/classBList")
    suspend fun getProductCategoryList(
        @Body bean: ProductCategoryListReqBean
    ): HttpResponseBean<List<CategoryRespBean>>

    /** 获取商品详情 */
    @POST("/api/v2/tp/mallSku/detail")
    suspend fun getProductDetail(
        @Body bean: ProductDetailReqBean
    ): HttpResponseBean<ProductDetailRespBean>

    /** 搜索历史列表 */
    @POST("/api/v2/tp/skuSearchHistory/list")
    suspend fun getSearchHistoryList(): HttpResponseBean<List<String>>

    /** 删除搜索历史 */
    @POST("/api/v2/tp/skuSearchHistory/delete")
    suspend fun deleteSearchHistory(
        @Body bean: DeleteSearchHistoryReqBean
    ): HttpResponseBean<Any>

    /** 获取商品名称列表(关键词联想) */
    @POST("/api/v2/tp/mallSku/skuNameList")
    suspend fun queryProductNameList(
        @Body bean: ProductSkuNameListReqBean
    ): HttpResponseBean<List<ProductSkuNameRespBean>>

    /** 获取商品列表 */
    @POST("/api/v2/tp/mallSku/page")
    suspend fun getProductList(
        @Body bean: ProductListReqBean
    ): HttpResponseBean<ProductPageListRespBean>

    /**
     * 获取推荐商品列表【新品，热门】
     */
    @POST("/api/v2/tp/mallSku/page")
    suspend fun getRecommendProduct(@Body bean: ProductListReqBean): HttpResponseBean<ProductPageListRespBean>

    /** 获取购物车商品集合page */
    @POST("/api/v2/tp/shoppingCart/retailList")
    suspend fun getShoppingBagProductList(): HttpResponseBean<ShoppingBagProductListRespBean>

    /** 获取购物车商品规格数量 */
    @POST("/api/v2/tp/shoppingCart/skuNum")
    suspend fun getShoppingBagSkuNumber(): HttpResponseBean<Int>

    /** 加入购物车 */
    @POST("/api/v2/tp/shoppingCart/add")
    suspend fun addShoppingBagProduct(
        @Body bean: AddShoppingCartReqBean
    ): HttpResponseBean<Any>

    /** 更新购物车商品 */
    @POST("/api/v2/tp/shoppingCart/update")
    suspend fun updateShoppingBagProduct(
        @Body bean: ShopCartUpdateReqBean
    ): HttpResponseBean<Any>

    /** 删除购物车商品 */
    @POST("/api/v2/tp/shoppingCart/delete")
    suspend fun deleteShoppingBagProduct(
        @Body bean: DeleteSkuReqBean
    ): HttpResponseBean<Any>

    /**
     * 用户退出登录
     */
    @POST("/api/v2/tp/customer/logout")
    suspend fun logout(): HttpResponseBean<Any>

    /**
     * 生成订单
     */
    @POST("/api/v2/tp/orderInfo/preOrder")
    suspend fun preOrder(@Body bean: PreOrderReqBean): HttpResponseBean<PreOrderRespBean>

    /**
     * 支付订单
     */
    @POST("/api/v2/tp/orderInfo/pay")
    suspend fun pay(@Body bean: PayReqBean): HttpResponseBean<String>

    /**
     * 添加新地址
     */
    @POST("/api/v2/tp/userAddress/add")
    suspend fun addAddress(@Body requestBean: AddUpdateAddressReqBean): HttpResponseBean<Any>

    /**
     * 更新地址
     */
    @POST("/api/v2/tp/userAddress/update")
    suspend fun updateAddress(@Body requestBean: AddUpdateAddressReqBean): HttpResponseBean<Any>

    /**
     * 删除地址
     */
    @POST("/api/v2/tp/userAddress/delete")
    suspend fun deleteAddress(@Body requestBean: DeleteAddressReqBean): HttpResponseBean<Any>

    /**
     * 获取地址列表
     */
    @POST("/api/v2/tp/userAddress/page")
    suspend fun getAddressList(@Body bean: AddressListReqBean): HttpResponseBean<AddressListRespBean>

    /**
     * 获取地址详情
     */
    @POST("/api/v2/tp/userAddress/detail/{id}")
    suspend fun getAddressDetail(@Path("id") id: Long): HttpResponseBean<AddressDetailBean>

    /**
     * 数据字典
     */
    @POST("/api/v2/tp/dataDictionary/page")
    suspend fun queryDataDictionary(@Body bean: DataDictionaryReqBean): HttpResponseBean<DataDictionaryRespBean>

    /**
     * 微信登录
     */
    @POST("/api/v2/tp/customer/wechat/login")
    suspend fun loginWithWX(@Body bean: WXLoginReqBean): HttpResponseBean<WXLoginRespBean>

    /**
     * 获取h5地址
     */
    @POST("/api/v2/tp/appFileConfig/detail")
    suspend fun getH5Url(@Body bean: GetH5UrlReqBean): HttpResponseBean<GetH5UrlRespBean>

    /**
     * 订单列表
     */
    @POST("/api/v2/tp/orderInfo/page")
    suspend fun getOrderList(@Body bean: OrderListReqBean): HttpResponseBean<OrderListRespBean>

    /**
     * 订单详情
     */
    @POST("/api/v2/tp/orderInfo/detail")
    suspend fun getOrderDetail(@Body bean: OrderDetailReqBean): HttpResponseBean<OrderDetailRespBean>

    /**
     * 取消订单
     */
    @POST("/api/v2/tp/orderInfo/cancel")
    suspend fun cancelOrder(@Body bean: OrderCancelReqBean): HttpResponseBean<Any>

    /**
     * 生成订单
     */
    @POST("/api/v2/tp/orderInfo/add")
    suspend fun addOrder(@Body bean: OrderAddReqBean): HttpResponseBean<Any>

    /**
     * 物流查询
     */
    @GET("/api/v2/tp/logistics/query/{no}/{phone}")
    suspend fun getOrderLogisticsInfo(
        @Path("no") no: String,
        @Path("phone") phone: String
    ): HttpResponseBean<OrderLogisticsRespBean>

    /**
     * 获取首页轮播图数据
     */
    @POST("/api/v2/tp/banner/page")
    suspend fun getBannerList(@Body bean: BannerReqBean): HttpResponseBean<BannerListRespBean>

    /**
     * 获取首页营销部分数据
     */
    @POST("/api/v2/tp/pageConfig/detail")
    suspend fun getPageConfigDetail(@Body requestBean: JsonObject):HttpResponseBean<PageConfigRespBean>

}
