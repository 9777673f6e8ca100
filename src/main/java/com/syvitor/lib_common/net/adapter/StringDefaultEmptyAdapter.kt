/*
 * Gson adapter that reads any JSON string or number as a String and maps null and unreadable
 * values to an empty string.
 */
package com.syvitor.lib_common.net.adapter

import com.syvitor.lib_common.ext.logPrintE
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * gson反序列化，String类型为null时返回空字符串
 */
class StringDefaultEmptyAdapter : TypeAdapter<String>() {

    override fun write(out: JsonWriter, value: String?) {
        // Nulls are still written as JSON null.
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): String {
        // Consumes the null token so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        return try {
            // A number such as 12 comes back as "12".
            reader.nextString() // 字符串与数字
        } catch (e: Exception) {
            // 跳过无法解析的值，返回""
            logPrintE("【类型解析异常】：message: ${e.message}")
            // Booleans, objects and arrays make nextString throw. Skipping them keeps the reader
            // aligned with the next value.
            reader.skipValue()
            ""
        }
    }

}
