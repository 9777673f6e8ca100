package com.syvitor.lib_common.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 泛型类型：[raw]<[args]>，供Gson按完整的泛型类型解析
 */
class ParameterizedTypeImpl(private val raw: Class<*>, private val args: Array<Type>) : ParameterizedType {

    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = args.clone()

    override fun getOwnerType(): Type? = null
}
