/*
 * Wraps one private SharedPreferences file behind a lazily created process-wide singleton. Each
 * setter opens its own editor and commits with apply(), which updates memory at once and writes to
 * disk in the background. Getters return the caller's default when the key is absent.
 */
package com.syvitor.lib_common.sp

import android.content.Context
import android.content.SharedPreferences

/**
 * 基于SharedPreferences的存储工具类
 */
class MyNormalSpHelper private constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        @Volatile
        private var instance: MyNormalSpHelper? = null

        private const val PREFS_NAME = "yiyouhui_app"

        fun getInstance(context: Context): MyNormalSpHelper {
            // The outer check avoids locking once the helper exists; the inner check stops two
            // threads that both saw null from each building one.
            return instance ?: synchronized(this) {
                // The context is used only on the first call; later calls ignore whatever context
                // they pass.
                instance ?: MyNormalSpHelper(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)).also {
                    instance = it
                }
            }
        }
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // The platform getString result is nullable, so the elvis keeps this method non-null; a
        // missing key gives "".
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }

    fun setFloat(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Removes every key in this prefs file, not just keys written through this helper.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
