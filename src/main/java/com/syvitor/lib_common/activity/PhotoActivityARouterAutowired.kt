/*
 * Copies a PhotoActivity's launch extras into its public fields, implementing ARouter's ISyringe
 * injection hook. Each field is read from its own Intent key, and a missing key leaves the field's
 * current value in place.
 */
package com.syvitor.lib_common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description 图片浏览页-自动注入调用类   路由调用前，注入传递的参数
 */
class `PhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The target must be a PhotoActivity, or this cast throws ClassCastException.
        val substitute = target as PhotoActivity
        substitute.imageUrls =
            substitute.intent.getSerializableExtra("key_photo_urls") as ArrayList<String>?
        substitute.imageResId =
            substitute.intent.getSerializableExtra("key_photo_res_ids") as ArrayList<Int>?
        substitute.currentPosition =
            substitute.intent.getIntExtra("key_photo_current_position", substitute.currentPosition ?: 0)
        // The current field values serve as defaults, so an absent position or flag keeps 0 or
        // false.
        substitute.isNeedDownload =
            substitute.intent.getBooleanExtra("key_photo_is_need_download", substitute.isNeedDownload ?: false)
        // If the extras or the name are absent, the existing saveFileName is kept.
        substitute.saveFileName = substitute.intent.extras?.getString(
            "key_photo_save_name",
            substitute.saveFileName
        )?:substitute.saveFileName
    }

}
