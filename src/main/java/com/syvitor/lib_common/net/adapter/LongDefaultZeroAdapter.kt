/*
 * Gson adapter for Long that works like the Int and Double ones: null is written as JSON null, and
 * on read JSON null or an unparseable token becomes 0L.
 */
package com.syvitor.lib_common.net.adapter

import com.syvitor.lib_common.ext.logPrintE
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * gson反序列化，Long类型异常列旧报错会处理，数据却为空
 * e.g.
 * data class ItemBeanResp(
 *    val itemNo: Long? = 0,
 * )
 */
class LongDefaultZeroAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter, value: Long?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Long {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            0L  // null → 0
        } else {
            try {
                // Accepts integral numbers and quoted integers, while 3.7 or "abc" throw and yield
                // 0L.
                reader.nextLong()
            } catch (e: Exception) {
                logPrintE("【类型解析异常】：message: ${e.message}")
                e.printStackTrace()
                // Consumes the token nextLong rejected so the next field reads from the right
                // place.
                reader.nextString()
                0L  // 跳过无法解析的值，返回0
            }

        }
    }
}
