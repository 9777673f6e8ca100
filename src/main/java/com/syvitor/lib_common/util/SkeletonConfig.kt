/*
 * Holds the options a skeleton screen is built with, each one defaulted.
 */
package com.syvitor.lib_common.util

import com.syvitor.lib_common.R

data class SkeletonConfig(
    val count: Int = 3,
    val shimmer: Boolean = true,
    val color: Int = R.color.color_shimmer_bg,
    val angle: Int = 20,
    val duration: Int = 1800,
    val frozen: Boolean = true
)
