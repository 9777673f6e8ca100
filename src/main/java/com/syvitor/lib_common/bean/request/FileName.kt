/*
 * Document names, each paired with its own value string rather than the constant name.
 */
package com.syvitor.lib_common.bean.request

enum class FileName(val value: String) {
    USER_AGREEMENT("用户协议"),
    PRIVACY_POLICY("隐私政策");
}
