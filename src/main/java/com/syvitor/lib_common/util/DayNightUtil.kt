/*
 * Toggles the app-wide AppCompat night mode through a lazily created singleton. It reads the
 * current default mode, flips it, writes it back, recreates the current activity and then tells an
 * optional listener which mode was chosen.
 */
package com.syvitor.lib_common.util

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.syvitor.lib_common.app.getCurrentActivity

/**
 *  @name: 夜间模式/日间模式
 */
class DayNightUtil private constructor() {
    /**
     * Read on each access, so switches recreate whichever activity is current at the time.
     */
    var context: Activity? = null
        get() = getCurrentActivity()
    /**
     * Backed by AppCompatDelegate's process-wide default, so every activity shares this value.
     */
    var nightMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
        set(value) {
            AppCompatDelegate.setDefaultNightMode(value)
        }

    fun switchMode(listener: NightModeListener?) {
        when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> {
                nightMode = AppCompatDelegate.MODE_NIGHT_NO
                context?.recreate()
                listener?.onDay()
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                nightMode = AppCompatDelegate.MODE_NIGHT_YES
                context?.recreate()
                listener?.onNight()
            }
            else -> {
                nightMode = AppCompatDelegate.MODE_NIGHT_YES
                context?.recreate()
                listener?.onNight()
            }
        }
    }

    fun switchMode() {
        switchMode(null)
    }

    interface NightModeListener {
        fun onNight()
        fun onDay()
    }

    companion object {
        fun getInstance(): DayNightUtil {
            return Singleton.sInstance
        }
    }

    /**
     * The holder is initialised on first access, so the instance is built once and lazily.
     */
    private object Singleton {
        val sInstance = DayNightUtil()
    }
}
