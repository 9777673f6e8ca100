/*
 * Maps a string to the MallType whose name matches it exactly, case included; a null input or no
 * match gives null.
 */
@file:JvmName("MallTypeKt")

package com.syvitor.lib_common.bean

fun findMallType(value: String?): MallType? {
    if (value == null) {
        return null
    }
    // 根据名称查找对应的 MallType
    return try {
        MallType.entries.find { mallType ->
            mallType.name == value
        }
    } catch (e: IllegalArgumentException) {
        null
    }
}
