/*
 * Five layout kinds of slideshow and banner for page sections.
 */
package com.syvitor.lib_common.bean.response

enum class PageType {
    ACTIVITY_POSTER_SLIDESHOW, PRODUCT_BIG_SLIDESHOW, GROUP_BANNER, TRIO_BANNER, TRI_HORIZONTAL_BANNER
}
