/*
 * Defines route path strings for page navigation. Each path has the form "/module/activity/Name"
 * or "/module/fragment/Name". It is built by interpolating a private module prefix, so every route
 * stays a compile-time constant usable wherever a const is required. Most routes sit under the
 * main-module prefix; only the web and photo pages use the common-module prefix.
 */
package com.syvitor.lib_common.constant

/**
 * 页面跳转路由配置
 */
object JumpConstant {
    /**
     * Changing a prefix value rewrites every route built from it. The registered targets must then
     * carry the same new paths, or lookups will no longer match.
     */
    private const val MODULE_COMMON = "/lib_common"
    private const val MODULE_APP = "/app"
    private const val MODULE_MAIN = "/model_main"
    const val ACTIVITY_LAUNCHER = "$MODULE_MAIN/activity/LauncherActivity"
    const val ACTIVITY_LOGIN = "$MODULE_MAIN/activity/LoginActivity"
    const val ACTIVITY_MAIN = "$MODULE_MAIN/activity/MainActivity"
    const val ACTIVITY_BIND_PHONE = "$MODULE_MAIN/activity/BindPhoneActivity"
    const val ACTIVITY_RESET_PWD_SEND_CODE = "$MODULE_MAIN/activity/ResetPwdSendCodeActivity"
    const val ACTIVITY_RESET_PWD = "$MODULE_MAIN/activity/ResetPwdActivity"
    /**
     * The last path segment is matched exactly as written, including its lowercase first letter.
     * Normalizing it would change the route string.
     */
    const val ACTIVITY_WEB = "$MODULE_COMMON/activity/webActivity"
    const val ACTIVITY_SET_GENDER = "$MODULE_MAIN/activity/SetGenderActivity"
    const val ACTIVITY_SET_NICKNAME = "$MODULE_MAIN/activity/SetNicknameActivity"
    const val ACTIVITY_SETTINGS = "$MODULE_MAIN/activity/SettingsActivity"
    const val ACTIVITY_ADDRESS_LIST = "$MODULE_MAIN/activity/AddressListActivity"
    const val ACTIVITY_EDIT_ADD_ADDRESS = "$MODULE_MAIN/activity/EditAddAddressActivity"
    const val ACTIVITY_ORDER_LIST = "$MODULE_MAIN/activity/OrderListActivity"
    const val ACTIVITY_ORDER_DETAIL = "$MODULE_MAIN/activity/OrderDetailActivity"
    const val ACTIVITY_ORDER_FILTER = "$MODULE_MAIN/activity/OrderFilterActivity"
    const val ACTIVITY_ORDER_FILTER_RESULT = "$MODULE_MAIN/activity/OrderFilterResultActivity"
    const val ACTIVITY_LOGISTICS_INFO = "$MODULE_MAIN/activity/LogisticsInfoActivity"
    /**
     * This route uses the common-module prefix, so its path begins "/lib_common" rather than
     * "/model_main".
     */
    const val ACTIVITY_PHOTO = "$MODULE_COMMON/activity/PhotoActivity"
    const val ACTIVITY_PRODUCT_DETAIL = "$MODULE_MAIN/activity/ProductDetailActivity"
    /**
     * The trailing "1" is part of the route string. Callers and the target must agree on it
     * exactly.
     */
    const val ACTIVITY_SHOPPING_BAG = "$MODULE_MAIN/activity/ShoppingBagActivity1"
    const val ACTIVITY_SEARCH_PRODUCT = "$MODULE_MAIN/activity/SearchProductActivity"
    const val ACTIVITY_SEARCH_PRODUCT_RESULT = "$MODULE_MAIN/activity/SearchProductResultActivity"
    const val ACTIVITY_CONFIRM_ORDER = "$MODULE_MAIN/activity/ConfirmOrderActivity"
    /**
     * Fragment routes use a "/fragment/" segment in place of "/activity/".
     */
    const val FRAGMENT_VERIFY_CODE_LOGIN = "$MODULE_MAIN/fragment/VerifyCodeLoginFragment"
    const val FRAGMENT_PASSWORD_LOGIN = "$MODULE_MAIN/fragment/PasswordLoginFragment"
    const val FRAGMENT_MAIN_HOME = "$MODULE_MAIN/fragment/HomeFragment"
    const val FRAGMENT_MAIN_MALL = "$MODULE_MAIN/fragment/MallFragment"
    const val FRAGMENT_MAIN_MESSAGE = "$MODULE_MAIN/fragment/MessageFragment"
    const val FRAGMENT_MAIN_MINE = "$MODULE_MAIN/fragment/MineFragment"
    const val FRAGMENT_ORDER_LIST = "$MODULE_MAIN/fragment/OrderListFragment"
}
