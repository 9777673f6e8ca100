/*
 * Wraps MMKV as the shared key-value store: init must run once before getKV is first used, and
 * getKV then lazily builds and caches one encrypted, multi-process instance under a fixed ID.
 * backupOld moves the entries of an existing SharedPreferences into that instance.
 */
package com.syvitor.lib_common.sp

import android.content.Context
import android.content.SharedPreferences

import com.tencent.mmkv.MMKV

/**
 * 基于MMKV的存储工具类 （优于SharedPreferences）
 * 通过 getKV() 获取MMKV实例 直接使用
 */
object MMKVUtil {

    private const val TAG = "MMKVUtil"
    /**
     * Null until the first getKV call, then reused for the life of the process.
     */
    private var mmkv: MMKV? = null


    /**
     * 初始化
     */
    fun init(context: Context) {
        val rootDir = MMKV.initialize(context)
        println("${TAG}.init---> rootDir: $rootDir")
    }

    /**
     * @return  获取MMKV实例
     */
    @Synchronized
    fun getKV(): MMKV {
        // @Synchronized makes this check-then-create run as one step, so concurrent first calls
        // still build only one instance.
        if (mmkv == null) {
            //使用 ID及加密 创建KV实例  id: mmkv_id_yyh  mode: 2(多进程/MMKV.MULTI_PROCESS_MODE)
            mmkv = MMKV.mmkvWithID("mmkv_id_yyh", MMKV.MULTI_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")
        }
        return mmkv!!
    }

    fun backupOld(olderData: SharedPreferences) {
        // Import comes before the clear, so reversing the two lines would wipe the old data before
        // it is copied.
        getKV().importFromSharedPreferences(olderData)
        olderData.edit().clear().apply()
    }

}
