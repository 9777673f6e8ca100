/*
 * Main pages, each with an index from 0 to 3 in declaration order.
 */
package com.syvitor.lib_common.bean

enum class MainPageType(val index: Int) {
    HOME(0),
    MALL(1),
    MESSAGE(2),
    MINE(3)
}
