/*
 * Holds app-wide settings shared across modules: fixed numbers and strings, plus getter-backed
 * properties that read localized string resources on each access. The text and title properties
 * have no stored value, so each read builds a fresh string or array from the current resources.
 * isOnceLauncher is the only mutable value here. It is a process-wide flag that starts true, and
 * callers may change it.
 */
package com.syvitor.lib_common.constant

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.util.ResourceUtils

/**
 * Plain vals such as ADD_PRODUCT_MAX_COUNT are set once. MAIN_TITLES returns four tab titles, and
 * ORDER_LIST_TAB_TITLES returns five. Callers index these arrays by position, so reordering
 * entries shifts which title each tab shows.
 */
object Constant {
    /** view pager左右滑动灵敏度阈值 */
    val VP_SLIDE_SENSITIVITY_THRESHOLD = 3f

    /** 列表单页默认20条 */
    const val PAGE_SIZE_LIST = 20

    /** 加入购物车单次加一 */
    val ADD_PRODUCT_UNIT_COUNT = 1

    /** 加入购物车上限99 */
    val ADD_PRODUCT_MAX_COUNT = 99

    /** 灵创美好小程序ID */
    const val UNIAPP_ID_CO_CREATE_BETTER = "__UNI__PLACEHOLDER_A"

    /** 灵创美好小程序ID */
    const val UNIAPP_ID_CO_CREATE_LIFE = "__UNI__PLACEHOLDER_A"

    /** 发现品牌小程序ID */
    const val UNIAPP_ID_DISCOVER_BRAND = "__UNI__PLACEHOLDER_B"

    /** 是否首次启动 */
    var isOnceLauncher = true

    /** 主页标题 */
    val MAIN_TITLES
        get() = arrayOf(
            ResourceUtils.getString(R.string.tab_main_home_yyh),
            ResourceUtils.getString(R.string.tab_main_shopping_mall_yyh),
            ResourceUtils.getString(R.string.tab_main_message_yyh),
            ResourceUtils.getString(R.string.tab_main_mine_yyh),
        )

    /** 保存客服二维码图片的文件名 */
    const val SAVE_CUSTOMER_SERVICE_FILE_NAME = "costume_service_file_yyh.jpg"

    /** 用户协议页面文本 */
    val USER_AGREEMENT_TEXT
        get() = ResourceUtils.getString(R.string.user_agreement_yyh)

    /** 隐私政策页面文本 */
    val PRIVACY_POLICY_TEXT
        get() = ResourceUtils.getString(R.string.privacy_policy_yyh)

    /** 用户协议网页地址 */
    const val USER_AGREEMENT_URL =
        "https://static.example/oem/service-agreement.html"

    /** 隐私政策网页地址 */
    const val PRIVACY_POLICY_URL =
        "https://static.example/oem/privacy-policy.html"

    /** 订单列表的tab标题 */
    val ORDER_LIST_TAB_TITLES
        get() = arrayOf(
            getStringApp(R.string.all_yyh),
            getStringApp(R.string.order_state_wait_pay_yyh),
            getStringApp(R.string.order_state_send_receive_product_yyh),
            getStringApp(R.string.order_state_completed_yyh),
            getStringApp(R.string.order_state_cancel_yyh)
        )

    /** APP 下载至手机的目录 */
    const val APP_DOWNLOAD_FOLDER_NAME = "YiYouHui"
}
