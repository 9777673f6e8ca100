/*
 * Category item with a mutable selection flag, usable wherever a MultiItemBean is expected.
 */
package com.syvitor.lib_common.bean.response

import com.syvitor.lib_common.ext.toCompleteHttpUrl

data class CategoryRespBean(
    var classBCategoryId: Long = 0,
    var classBCategoryName: String = "",
    var categoryImg: String = "",
    var categoryLabelName:String="",
    var isSelected: Boolean = false
) : MultiItemBean() {
    /**
     * 分类图片补全为完整地址
     */
    fun imgToUrl():String{
        // Reads categoryImg on each call, so later edits to that field are picked up.
        return this.categoryImg.toCompleteHttpUrl()
    }
}
