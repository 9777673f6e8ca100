/*
 * List item whose only data is a height value.
 */
package com.syvitor.lib_common.bean.response

class FooterSpaceItem(
    val height: Int
): MultiItemBean()
