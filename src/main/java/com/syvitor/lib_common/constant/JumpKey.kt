/*
 * Names the intent extra keys that a sending page and a receiving page must share. A value written
 * under one constant is found only when read back with the same string. Changing any string value
 * therefore breaks the handoff between pages that still use the old one.
 */
package com.syvitor.lib_common.constant

/**
 * intent跳转key定义
 */
object JumpKey {
    const val KEY_IS_EDIT = "key_is_edit"
    const val KEY_RESET_SMS_IS_FROM_SETTINGS = "key_reset_sms_is_from_settings"
    const val KEY_RESET_PWD_PHONE = "key_reset_pwd_phone"
    const val KEY_RESET_PWD_VERIFY_CODE = "key_reset_pwd_verify_code"
    const val KEY_MAIN_FRAGMENT_POSITION = "key_main_fragment_position"
    const val KEY_PHOTO_URLS = "key_photo_urls"
    const val KEY_PHOTO_RES_IDS = "key_photo_res_ids"
    const val KEY_PHOTO_CURRENT_POSITION = "key_photo_current_position"
    const val KEY_PHOTO_IS_NEED_DOWNLOAD = "key_photo_is_need_download"
    /**
     * The stored string is "key_photo_save_name", which differs from the constant's name. The
     * value, not the name, is what gets stored.
     */
    const val KEY_PHOTO_SAVE_FILE_NAME = "key_photo_save_name"
    const val KEY_PRODUCT_ID = "key_product_id"
    const val KEY_SEARCH_PRODUCT_KEYWORD = "key_search_product_keyword"
    const val KEY_CONFIRM_ORDER_SELECT_ADDRESS = "key_confirm_order_select_address"
    const val KEY_CONFIRM_ORDER_PREORDER = "key_confirm_order_preorder"
    const val KEY_CONFIRM_ORDER_IS_FROM_SHOPPING_BAG = "key_confirm_order_is_from_shopping_bag"
    const val KEY_ADDRESS_DETAIL = "key_address_detail"
    const val KEY_IS_FROM_CONFIRM_ORDER = "key_is_from_confirm_order"
    const val KEY_ORDER_DETAIL_ORDER_ID = "key_order_detail_order_id"
    /**
     * The line break is only formatting: the value is one string.
     */
    const val KEY_ORDER_FILTER_RESULT_ORDER_REQ_BEAN =
        "key_order_filter_result_order_req_bean"
    const val KEY_LOGISTICS_ORDER_DETAIL_BEAN = "key_logistics_order_detail_bean"
    const val KEY_LOGISTICS_INFO_BEAN = "key_logistics_info_bean"
    const val KEY_LOGISTICS_PRODUCT_SKU_BEAN = "key_logistics_product_sku_bean"
    const val KEY_YYH_APP_WX_OPEN_ID = "key_yyh_app_wx_open_id"
}
