/*
 * Wraps one lazily created Gson for serializing and parsing, including HttpResponseBean envelopes
 * whose generic type is built at runtime with ParameterizedTypeImpl. toJsonString and both
 * jsonToBean overloads catch exceptions and return an empty string or null. fromJsonObject,
 * fromJsonArray and fromJsonMap let Gson's exceptions reach the caller.
 */
package com.syvitor.lib_common.util

import com.syvitor.lib_common.bean.response.HttpResponseBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtil {

    /**
     * Gson instances are thread-safe, so one shared instance serves every call.
     */
    val gson by lazy { Gson() }

    fun toJsonString(obj: Any?): String {
        return try {
            gson.toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    inline fun <reified T> jsonToBean(json: String): T? {
        return try {
            // T::class.java drops generic arguments, so for a generic T such as a list, nested
            // objects parse as Gson's default maps rather than the intended class.
            gson.fromJson(json, T::class.java)  // 👈 inline 后可拿到 T 的真实 class
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> jsonToBean(json: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJsonObject(json: String, clazz: Class<T>): HttpResponseBean<T> {
        // The built type stands for HttpResponseBean<clazz>, so Gson parses the generic field into
        // clazz instead of a plain map.
        return gson.fromJson(json, ParameterizedTypeImpl(HttpResponseBean::class.java, arrayOf<Type>(clazz)))
    }

    fun <T> fromJsonArray(json: String, clazz: Class<T>): HttpResponseBean<List<T>> {
        // 先构造 List<T>，再包装为 HttpResponseBean<List<T>>
        val listType = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(clazz))
        // Nested types: with clazz User, listType is List<User> and the result type is
        // HttpResponseBean<List<User>>.
        return gson.fromJson(
            json,
            ParameterizedTypeImpl(HttpResponseBean::class.java, arrayOf<Type>(listType))
        )
    }
    fun fromJsonMap(data: String): Map<String, String> {
        // The anonymous TypeToken subclass keeps Map<String, String> at runtime, which a plain
        // class literal cannot.
        return gson.fromJson(data, object : TypeToken<Map<String, String>>() {}.type)
    }
}
