/*
 * Gathers the app's page changes in one object. Most methods build an ARouter route from a path
 * string, attach extras under fixed keys that the target page must read with the same names, and
 * call navigation(). Methods that pass getCurrentActivity() and a request code start the page for
 * a result. Routes wrapped in ifLogin are built only inside that block. Three methods bypass
 * ARouter and start system intents for a browser, the dialer or Alipay, catching the failures.
 */
package com.syvitor.lib_common.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.bean.MainPageType
import com.syvitor.lib_common.bean.request.OrderListReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.LogisticsInfoBean
import com.syvitor.lib_common.bean.response.OrderDetailRespBean
import com.syvitor.lib_common.bean.response.OrderSkuBean
import com.syvitor.lib_common.bean.response.PreOrderRespBean
import com.syvitor.lib_common.constant.JumpReqCode
import com.syvitor.lib_common.ext.ifLogin
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.toast

import java.net.URLEncoder

/**
 * 路由跳转封装类
 */
object JumpUtil {
    /**
     * web url
     */
    const val EXTRA_URL = "url"


    //---------------------------
    // main跳转----------------
    //---------------------------

    /**
     * 跳转到启动页
     */
    fun jumpToLauncher() {
        // CLEAR_TOP together with SINGLE_TOP means that if this page is already in the task, the
        // pages above it are closed. The existing instance then receives the intent through
        // onNewIntent instead of a new copy being created. Most routes below use the same pair.
        ARouter.getInstance()
            .build("/model_main/activity/LauncherActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }


    /**
     * 跳转到首页
     * @param fragmentType 首页需要初始化进入的子fragment页面
     */
    fun jumpToMain(fragmentType: MainPageType? = null) {
        // This route has no SINGLE_TOP, so under the standard launch mode an existing MainActivity
        // is finished and recreated. A null fragmentType is sent as -1, otherwise its index is
        // sent; for example, a type with index 2 sends 2.
        ARouter.getInstance()
            .build("/model_main/activity/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withInt(
                "key_main_fragment_position",
                fragmentType?.index ?: -1
            )
            .navigation()
    }

    /**
     * 跳转到登录
     */
    fun jumpToLogin() {
        logPrintD("[跳转到登录页面]-----------------")
        ARouter.getInstance()
            .build("/model_main/activity/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    /**
     * 跳转到绑定手机号
     * @param appOpenId 微信登录返回的openId
     */
    fun jumpToBindPhone(appOpenId: String) {
        // The open id is the only extra, and the bind page must read key_yyh_app_wx_open_id to get
        // it.
        ARouter.getInstance()
            .build("/model_main/activity/BindPhoneActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withString("key_yyh_app_wx_open_id", appOpenId)
            .navigation()
    }


    //---------------------------
    // 我的跳转----------------
    //---------------------------

    /**
     * 跳转重置密码，发送短信验证码页面
     * @param isFromSetting 是否从设置页跳转过来的 默认false
     */
    fun jumpToResetPwdSendCode(isFromSetting: Boolean = false) {
        // isFromSetting goes out as key_reset_sms_is_from_settings and is false when the caller
        // omits it.
        ARouter.getInstance()
            .build("/model_main/activity/ResetPwdSendCodeActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withBoolean("key_reset_sms_is_from_settings", isFromSetting)
            .navigation()
    }

    /**
     * 跳转重置密码页
     * @param phone 手机号码
     * @param verifyCode 验证码
     */
    fun jumpToResetPwd(phone: String, verifyCode: String) {
        // The phone number is logged in plain text while the verify code is masked. Both reach the
        // reset page as separate string extras.
        logPrint("[跳转到重置密码]-phone: $phone ,verifyCode: ***")
        ARouter.getInstance()
            .build("/model_main/activity/ResetPwdActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withString("key_reset_pwd_phone", phone)
            .withString("key_reset_pwd_verify_code", verifyCode)
            .navigation()
    }

    /**
     *跳转到账户设置
     */
    fun jumpToSettings() = ifLogin {
        // ifLogin receives the whole route as a block, so the page is built and opened only when
        // that block runs. The same pattern guards the other account, address and order routes.
        ARouter.getInstance()
            .build("/model_main/activity/SettingsActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    /**
     * 跳转到修改用户昵称
     */
    fun jumpToNickname() = ifLogin {
        ARouter.getInstance()
            .build("/model_main/activity/SetNicknameActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    /**
     * 跳转到修改用户性别
     */
    fun jumpToGender() = ifLogin {
        ARouter.getInstance()
            .build("/model_main/activity/SetGenderActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }


    //---------------------------
    // 地址管理跳转----------------
    //---------------------------

    /**
     * 跳转到地址管理
     * @param isFromConfirmOrder 是否来源于确认订单页面，是就关闭页面选中地址
     * @param requestCode 跳转请求码
     */
    fun jumpToAddressList(isFromConfirmOrder: Boolean = false, requestCode: Int = 0) {
        // Passing getCurrentActivity() and requestCode lets the opening activity receive the
        // chosen address through onActivityResult. requestCode defaults to 0, which is still
        // handed to the result-returning overload.
        ARouter.getInstance()
            .build("/model_main/activity/AddressListActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withBoolean("key_is_from_confirm_order", isFromConfirmOrder)
            .navigation(getCurrentActivity(), requestCode)
    }

    /**
     * 地址新增编辑页
     * @param isEdit true为编辑地址，false为新增地址
     * @param detailBean 地址详情 默认null
     */
    fun jumpToEditAddAddress(
        isEdit: Boolean = false,
        detailBean: AddressDetailBean? = null
    ) {
        ifLogin {
            // detailBean may be null, as it is for a new address, and is passed as given under
            // key_address_detail.
            ARouter.getInstance()
                .build("/model_main/activity/EditAddAddressActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withBoolean("key_is_edit", isEdit)
                .withParcelable("key_address_detail", detailBean)
                .navigation()
        }
    }


    //---------------------------
    // 商品相关跳转----------------
    //---------------------------

    /**
     * 跳转到商品详情
     * @param productId 商品ID
     * @param requestCode 跳转请求码
     */
    fun jumpToProductDetail(productId: String, requestCode: Int = 0) {
        logPrintD("[跳转到商品详情]-productId: $productId")
        // Unlike most routes here, no flags are set, so opening a detail page from another detail
        // page does not clear the first one by flag. JumpUrlUtil also reaches this route for its
        // product path.
        ARouter.getInstance()
            .build("/model_main/activity/ProductDetailActivity")
            .withString("key_product_id", productId)
            .navigation(getCurrentActivity(), requestCode)
    }


    /**
     * 跳转到确认订单
     * @param bean 预下单数据
     * @param isFromShoppingBag 是否来源于购物袋
     * @param requestCode 跳转请求码
     */
    fun jumpToConfirmOrder(
        bean: PreOrderRespBean,
        isFromShoppingBag: Boolean = false,
        requestCode: Int = 0
    ) {
        // The pre-order bean travels as a Parcelable beside the shopping-bag flag. Passing the
        // current activity and requestCode lets the caller get a result back from the confirm
        // page.
        ARouter.getInstance()
            .build("/model_main/activity/ConfirmOrderActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withParcelable("key_confirm_order_preorder", bean)
            .withBoolean("key_confirm_order_is_from_shopping_bag", isFromShoppingBag)
            .navigation(getCurrentActivity(), requestCode)
    }

    /**
     * 跳转购物袋页
     */
    fun jumpToShoppingBag() {
        ARouter.getInstance()
            .build("/model_main/activity/ShoppingBagActivity1")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    /**
     * 搜索商品页面
     */
    fun jumpToSearchProduct() {
        ARouter.getInstance()
            .build("/model_main/activity/SearchProductActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    /**
     * 搜索商品结果页面
     * @param keyword 搜索关键字
     */
    fun jumpToSearchProductResult(keyword: String) {
        // With CLEAR_TOP and SINGLE_TOP, a result page already in the task gets the new keyword
        // through onNewIntent, not onCreate.
        ARouter.getInstance()
            .build("/model_main/activity/SearchProductResultActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withString("key_search_product_keyword", keyword)
            .navigation()
    }


    //---------------------------
    // 订单跳转----------------
    //---------------------------

    /**
     * 跳转到我的订单
     */
    fun jumpToOrderList() {
        ifLogin {
            ARouter.getInstance()
                .build("/model_main/activity/OrderListActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
    }

    /**
     * 跳转到订单筛选页面
     */
    fun jumpToOrderFilter() {
        ifLogin {
            ARouter.getInstance()
                .build("/model_main/activity/OrderFilterActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
    }

    /**
     * 跳转到订单筛选结果页面
     * @param orderListReqBean 请求参数
     */
    fun jumpToOrderFilterResult(orderListReqBean: OrderListReqBean) {
        // The whole request bean is passed as one Parcelable, so the result page receives the
        // filter criteria without rebuilding them.
        ifLogin {
            ARouter.getInstance()
                .build("/model_main/activity/OrderFilterResultActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withParcelable(
                    "key_order_filter_result_order_req_bean",
                    orderListReqBean
                )
                .navigation()
        }
    }

    /**
     * 跳转订单详情
     * @param orderId 订单ID
     */
    fun jumpToOrderDetail(orderId: String) {
        ifLogin {
            ARouter.getInstance()
                .build("/model_main/activity/OrderDetailActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("key_order_detail_order_id", orderId)
                .navigation()
        }
    }

    /**
     * 跳转订单物流详情页
     * @param orderBean 订单详情
     * @param orderSkuBean 订单SKU详情
     * @param logisticsInfoBean 物流信息实体
     */
    fun jumpToLogisticsInfo(
        orderBean: OrderDetailRespBean,
        orderSkuBean: OrderSkuBean,
        logisticsInfoBean: LogisticsInfoBean
    ) {
        ifLogin {
            // Three Parcelables share one intent, and their combined size counts toward the binder
            // transaction limit when the activity starts.
            ARouter.getInstance()
                .build("/model_main/activity/LogisticsInfoActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withParcelable("key_logistics_order_detail_bean", orderBean)
                .withParcelable("key_logistics_product_sku_bean", orderSkuBean)
                .withParcelable("key_logistics_info_bean", logisticsInfoBean)
                .navigation()
        }
    }

    /**
     * 跳转到客服页（大图页面）
     * @param imageUrl 客服图片地址
     */
    fun jumpToCustomerServiceImage(imageUrl: String) {
        // Wraps the single url in a one-item list at position 0, turns download on and uses a
        // fixed save name. As a result, every saved service image gets the same file name.
        jumpToShowImage(
            currentPosition = 0,
            imageUrls = arrayListOf(imageUrl),
            isNeedDownload = true,
            saveFileName = "costume_service_file_yyh.jpg"
        )
    }

    /**
     * 跳转照片详情页面
     * @param imageUrls 图片地址集合
     * @param imageResIds 图片ID集合
     * @param currentPosition 当前图片位置
     * @param isNeedDownload 是否需要下载页面
     * @param saveFileName 保存的文件名
     */
    fun jumpToShowImage(
        currentPosition: Int,
        imageUrls: ArrayList<String>? = null,
        imageResIds: ArrayList<Int>? = null,
        isNeedDownload: Boolean = false,
        saveFileName: String? = null
    ) {
        // Either list may be null and is passed as given. REQ_CODE_PHOTO_ACTIVITY is a fixed request
        // code for every call, so a result from this page is told apart by that value.
        ARouter.getInstance()
            .build("/lib_common/activity/PhotoActivity")
            .withStringArrayList("key_photo_urls", imageUrls)
            .withIntegerArrayList("key_photo_res_ids", imageResIds)
            .withInt("key_photo_current_position", currentPosition)
            .withBoolean("key_photo_is_need_download", isNeedDownload)
            .withString("key_photo_save_name", saveFileName)
            .navigation(getCurrentActivity(), JumpReqCode.REQ_CODE_PHOTO_ACTIVITY)
    }


    //---------------------------
    // 公用跳转----------------
    //---------------------------

    /**
     * 跳转webView
     * @param url 加载路径
     * @param title 页面标题
     */
    fun jumpToWebView(url: String, title: String = "") {
        // EXTRA_URL is public so the web page can read the url with the same constant. An empty
        // title is sent when none is given, and no flags are set.
        ARouter.getInstance()
            .build("/lib_common/activity/webActivity")
            .withString(EXTRA_URL, url)
            .withString("title", title)
            .navigation()
    }

    /**
     * 进入系统默认浏览器加载网页
     * @param url 需要加载的网页url
     */
    fun jumpToSysWebView(url: String) {
        // Nothing starts if getCurrentActivity() returns null. A url that no app can open is
        // caught and logged.
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // ACTION_VIEW on the parsed uri lets the system choose any app that handles it, which
            // for an http or https url is usually a browser.
            data = Uri.parse(url)
        }
        try {
            getCurrentActivity()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logPrintE("跳转系统浏览器异常---> e : ${e.message}")
        }
    }


    /**
     * 打开-系统输入拨号界面
     */
    fun jumpToDialPhone(phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed. For example, "12345" becomes tel:12345.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getCurrentActivity()?.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, not only a missing dialer, ends in the same toast.
            e.printStackTrace()
            "未找到可用的拨号应用".toast()
        }
    }

    /**
     * 跳转到支付宝
     * @param qrCodeUrl 支付宝二维码链接
     */
    fun jumpToAlipay(qrCodeUrl: String) {
        // 支付宝跳转链接，二维码参数需编码后传递
        val aliPayScheme = "alipays://platformapi/startapp?saId=10000007&qrcode=" +
                URLEncoder.encode(qrCodeUrl, "UTF-8")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(aliPayScheme))
        try {
            // ActivityNotFoundException is caught before the general Exception because it is a
            // subclass. In the other order the general handler would take it and the toast would
            // not show.
            getCurrentActivity()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 未安装支付宝客户端
            "未安装支付宝客户端".toast()
        } catch (e: Exception) {
            e.printStackTrace()
            logPrintE("跳转支付宝异常---> e : ${e.message}")
        }
    }
}
