package com.syvitor.lib_common.util

/**
 * FormatUtil  格式化
 */
object FormatUtil {

    /**
     * 获取中间四位加密的手机号 例：123****5678
     * @param phone String
     * @return String
     */
    fun formatEncryptPhoneNum(phone: String): String {
        var mobile = phone
        // Only 11-character input is masked, e.g. "12345678901" becomes "123****8901". Other input
        // is returned unchanged.
        if (mobile.length == 11) {
            val phoneFormat =
                mobile.substring(0, 3) + "****" + mobile.substring(7)
            mobile = phoneFormat
        }
        return mobile
    }
}
