/*
 * Gson adapter for Int that writes null or the number as given, and on read maps JSON null, or any
 * token nextInt rejects, to 0 instead of failing the parse.
 */
package com.syvitor.lib_common.net.adapter

import com.syvitor.lib_common.ext.logPrintE
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * gson反序列化，Int类型异常列旧报错会处理，数据却为空
 * e.g.
 * data class ItemBeanResp(
 *    val itemNo: Int? = 0,
 * )
 */
class IntDefaultZeroAdapter : TypeAdapter<Int>() {

    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    // nullable 支持
    override fun read(reader: JsonReader): Int {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0
        }
        return try {
            // nextInt throws for a fractional value, so 3.7 in the JSON ends up as 0.
            reader.nextInt() // 正常解析数字
        } catch (e: Exception) {
            // 跳过无法解析的值，返回0
            logPrintE("【类型解析异常】：message: ${e.message}")
            e.printStackTrace()
            // Consumes the token nextInt rejected so the stream stays aligned.
            reader.nextString()
            0
        }
    }

}
