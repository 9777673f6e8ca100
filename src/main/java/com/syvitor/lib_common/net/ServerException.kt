/*
 * Runtime exception carrying an error code, an internal message, a separate display message, an
 * error type that defaults to network, and an optional payload.
 */
package com.syvitor.lib_common.net

/**
 * 类描述：服务器异常自定义异常
 */
class ServerException(
    val errorCode: String,
    override var message: String,
    var showMsg: String,
    val errorType: String = ERROR_TYPE_NET,
    val data: Any? =null
) : RuntimeException(message) {
    companion object {
        const val ERROR_TYPE_API = "error_type_api"
        const val ERROR_TYPE_NET = "error_type_net"
        const val ERROR_TYPE_UNKNOWN = "error_type_unknown"
    }
}
