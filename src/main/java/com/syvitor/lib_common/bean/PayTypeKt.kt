/*
 * Looks up a PayType from its exact constant name.
 */
package com.syvitor.lib_common.bean

/**
 * 获取PayType 实体类型对象
 */
fun findPayType(value: String?): PayType? {
    if (value == null) return null
    try {
        // The match is case-sensitive, and an unknown name yields null, as a null input does.
        return PayType.entries.firstOrNull { it.name == value }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
