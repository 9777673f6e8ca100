package com.syvitor.lib_common.util

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import java.lang.reflect.Type

/**
 * ARouter's SerializationService, which every $$ARouter$$Autowired injector fetches before it reads
 * the extras: JSON through GsonUtil's Gson.
 */
@Route(path = "/lib_common/service/json")
class JsonServiceImpl : SerializationService {

    override fun init(context: Context?) {}

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = GsonUtil.gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = GsonUtil.gson.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type?): T = GsonUtil.gson.fromJson(input, clazz)
}
