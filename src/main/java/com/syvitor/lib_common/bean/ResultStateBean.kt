/*
 * Pairs a success flag with optional typed data, defaulting to failure with null.
 */
package com.syvitor.lib_common.bean

data class ResultStateBean<T>(var isSuccess: Boolean = false, var data: T? = null)
