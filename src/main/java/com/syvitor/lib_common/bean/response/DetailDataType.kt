/*
 * Marks a detail item as either an image or a video.
 */
package com.syvitor.lib_common.bean.response

enum class DetailDataType{
    IMAGE, VIDEO
}
