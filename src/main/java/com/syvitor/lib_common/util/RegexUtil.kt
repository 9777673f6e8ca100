package com.syvitor.lib_common.util

/**
 * 正则表达式
 */
object RegexUtil {

    /**
     * 在文本中查找电话号码：手机号、带区号的座机、400/800热线、95开头的客服号
     */
    const val PHONE_GLOBAL_TO_FIND =
        "(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|[48]00-?\\d{3}-?\\d{4}|95\\d{3,6})(?!\\d)"
}
