package com.syvitor.lib_common.util

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Glide 圆形图片：居中裁成圆形
 */
class GlideCircleTransform : CircleCrop()
