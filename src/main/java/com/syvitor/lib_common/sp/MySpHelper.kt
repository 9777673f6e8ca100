/*
 * Gives typed getters and setters for app-wide values stored in the MMKV instance from MMKVUtil,
 * so MMKVUtil.init must have run before any call here. Each value uses a fixed key and a fixed
 * default. Setting the token also broadcasts a LoginStateChangeEvent through EventBusUtil, so
 * login state changes flow from this object to subscribers.
 */
package com.syvitor.lib_common.sp

import com.syvitor.lib_common.bean.response.UserInfoDetailRespBean
import com.syvitor.lib_common.event.LoginStateChangeEvent
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.util.EventBusUtil

/**
 * 工具类 - SP存储类
 */
object MySpHelper {

    private const val KEY_SP_LOGIN_TOKEN = "key_login_token"
    private const val KEY_SP_USER_INFO = "key_sp_user_info"
    private const val KEY_SP_CUSTOMER_SERVICE_IMAGE_URL = "key_sp_customer_service_image_url"
    private const val KEY_SP_PERSON_CONTENT_RECOMMEND_SWITCH = "key_sp_person_content_recommend_switch"
    private const val KEY_SP_PERMISSION_HINT_SHOW_ONCE = "KEY_PERMISSION_HINT_SHOW_ONCE"

    /**
     * 保存token, 并发送登录状态变化事件
     */
    fun setToken(token: String?) {
        logPrint("setToken: $token")
        // The token is written before the event is posted, so a listener that calls getToken on
        // the event already sees the new value.
        MMKVUtil.getKV().putString(KEY_SP_LOGIN_TOKEN, token)
        // Null and "" both count as logged out. For example, setToken(null) from the uni-app
        // "logout" event posts LoginStateChangeEvent(false), while setToken("abc") posts true.
        if (token.isNullOrEmpty()) {
            EventBusUtil.postEvent(LoginStateChangeEvent(false))
        } else {
            logPrint("发送事件: 登录成功")
            EventBusUtil.postEvent(LoginStateChangeEvent(true))
        }
    }

    fun getToken(): String {
        // A missing token yields "", which callers can treat as not logged in.
        return MMKVUtil.getKV().getString(KEY_SP_LOGIN_TOKEN, "") ?: ""
    }


    /**
     * 获取用户详细信息
     */
    fun getUserInfo(): UserInfoDetailRespBean? {
        // Returns a nullable bean, so callers must handle the case where no user info is cached.
        return MMKVUtil.getKV().decodeParcelable(KEY_SP_USER_INFO, UserInfoDetailRespBean::class.java)
    }

    /**
     * 保存用户详细信息
     */
    fun setUserInfo(bean: UserInfoDetailRespBean?) {
        MMKVUtil.getKV().encode(KEY_SP_USER_INFO, bean)
    }


    /**
     * 缓存客服图片地址
     */
    fun setCustomerServiceImageUrl(url: String) {
        MMKVUtil.getKV().putString(KEY_SP_CUSTOMER_SERVICE_IMAGE_URL, url)
    }

    fun getCustomerServiceImageUrl(): String {
        return MMKVUtil.getKV().getString(KEY_SP_CUSTOMER_SERVICE_IMAGE_URL, "") ?: ""
    }

    /**
     * 设置 个人主页内容推荐 开关
     */
    fun setPersonContentRecommendSwitch(switch: Boolean) {
        MMKVUtil.getKV().putBoolean(KEY_SP_PERSON_CONTENT_RECOMMEND_SWITCH, switch)
    }

    fun getPersonContentRecommendSwitch(): Boolean {
        // Defaults to true, so the switch counts as on until false is stored.
        return MMKVUtil.getKV().getBoolean(KEY_SP_PERSON_CONTENT_RECOMMEND_SWITCH, true)
    }


    /**
     * 仅第一次显示权限请求提示
     */
    fun setPermissionHintShowOnce(show: Boolean) {
        MMKVUtil.getKV().putBoolean(KEY_SP_PERMISSION_HINT_SHOW_ONCE, show)
    }

    fun getPermissionHintShowOnce(): Boolean {
        // Defaults to true, so the hint counts as still due on a fresh install until
        // setPermissionHintShowOnce(false) is stored.
        return MMKVUtil.getKV().getBoolean(KEY_SP_PERMISSION_HINT_SHOW_ONCE, true)
    }

}
