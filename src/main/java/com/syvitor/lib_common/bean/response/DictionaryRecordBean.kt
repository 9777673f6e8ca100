package com.syvitor.lib_common.bean.response

/**
 * @description 字典记录
 */
data class DictionaryRecordBean(
    var id: String = "",
    var img: String = "",
    var remark: String = "",
    var type: String = "",
    var value: String = ""
)
