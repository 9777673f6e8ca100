/*
 * Holds request codes that identify results returned from opened pages.
 */
package com.syvitor.lib_common.constant

object JumpReqCode {
    /** 预览商品图片页面 */
    const val REQ_CODE_PHOTO_ACTIVITY = 0xc9
}
