/*
 * Hands the dictionary record list unchanged to the callback, on the calling thread.
 */
package com.syvitor.lib_common.viewmodel

import com.syvitor.lib_common.bean.response.DictionaryRecordBean

internal fun deliverDictionaryList(
    onResult: (List<DictionaryRecordBean>) -> Unit,
    list: List<DictionaryRecordBean>,
) {
    onResult(list)
}
