/*
 * Gson adapter for Double that writes null or the number as given, and on read turns JSON null, or
 * any token nextDouble rejects, into 0.0 so the enclosing object still deserializes.
 */
package com.syvitor.lib_common.net.adapter

import com.syvitor.lib_common.ext.logPrintE
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * gson反序列化，Double类型异常列旧报错会处理，数据却为空
 * e.g.
 * data class ItemBeanResp(
 *    val itemNo: Double? = 0.0,
 * )
 */
class DoubleDefaultZeroAdapter : TypeAdapter<Double>() {

    override fun write(out: JsonWriter, value: Double?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Double {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0.0  // null → 0.0
        }

        // A quoted number such as "2.5" still parses here, while text like "abc" throws and falls
        // to the catch.
        return try {
            reader.nextDouble()  // 正常解析Double
        } catch (e: Exception) {
            // 跳过无法解析的值，返回0.0
            logPrintE("【类型解析异常】：message: ${e.message}")
            e.printStackTrace()
            // Consumes the rejected token so the reader moves on to the next field.
            reader.nextString()
            0.0
        }
    }

}
