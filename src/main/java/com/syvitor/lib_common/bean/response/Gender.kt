package com.syvitor.lib_common.bean.response

/**
 * Each constant stores its Chinese label in value.
 */
enum class Gender(val value: String) {
    MALE("男"), FEMALE("女")
}
