/*
 * Response holding a file record with an id, name, URL and jump path.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.ext.toCompleteHttpUrl

data class GetH5UrlRespBean (
    var id: String = "",
    var fileName: String = "",
    var fileUrl: String = "",
    var jumpPath: String=""
){
    /**
     * Returns fileUrl converted by toCompleteHttpUrl; the stored field itself is left unchanged.
     */
    fun getCompleteFileUrl():String{
        return fileUrl.toCompleteHttpUrl()
    }
}
