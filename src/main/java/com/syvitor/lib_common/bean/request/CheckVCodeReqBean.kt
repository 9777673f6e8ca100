/*
 * Request body pairing a phone with a verification code; type defaults to PWD_UPDATE, one of the
 * four constants below.
 */
package com.syvitor.lib_common.bean.request

data class CheckVCodeReqBean(
    var phone: String = "",
    var vcode: String = "",
    var type: String = PWD_UPDATE
) {
    companion object{
        const val REGISTER = "REGISTER"
        const val LOGIN = "LOGIN"
        const val PWD_UPDATE = "PWD_UPDATE"
        const val OPT_PASSWORD_UPDATE = "OPT_PASSWORD_UPDATE"
    }
}
