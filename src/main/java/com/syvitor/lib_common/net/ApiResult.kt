package com.syvitor.lib_common.net

/**
 * 类描述：ApiResult - 网络请求结果封装密封类
 */
sealed class ApiResult<out R> {
    // 成功结果，包含数据
    data class Success<out T>(val data: T) : ApiResult<T>()
    
    // 错误结果，包含异常信息
    data class Error(val exception: ServerException) : ApiResult<Nothing>()
}
