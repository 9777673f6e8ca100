/*
 * Loads font files from the app's assets into Typeface objects and keeps them in a process-wide
 * map keyed by asset path. loadFont is the single load path: it returns the cached entry or
 * creates and caches a new one. getFont only reads the map, and getFontSafe tries the cache first
 * and then loads. System fonts from loadFontSystem bypass the cache. The three common fonts are
 * lazy properties that go through loadFont with the application context on first access.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.graphics.Typeface
import com.syvitor.lib_common.app.appContext
import com.syvitor.lib_common.ext.logPrintE

/**
 * 字体工具类
 * 用于管理和加载应用中的自定义字体
 */
object TypeFaceHelper {

    // 常用字体路径配置
    const val COMMON_BOLD_FONT_PATH = "fonts/AlibabaPuHuiTi-3-85-Bold.ttf"

    const val AlibabaPuHuiTi_Medium = "fonts/AlibabaPuHuiTi-3-65-Medium.ttf"

    /**
     * Same path as COMMON_BOLD_FONT_PATH, so both names share one cache entry.
     */
    const val AlibabaPuHuiTi_Bold = "fonts/AlibabaPuHuiTi-3-85-Bold.ttf"

    const val AlibabaPuHuiTi_Semibold = "fonts/AlibabaPuHuiTi-3-75-SemiBold.ttf"

    // 字体缓存 Map<字体路径, Typeface>
    private val fontCache: MutableMap<String, Typeface> = mutableMapOf()

    /**
     * Preloads each listed path; failures are logged by loadFont and skipped, and an empty list
     * does nothing.
     */
    fun init(context: Context, fontNames: List<String> = emptyList()) {
        fontNames.forEach { fontName ->
            loadFont(context, fontName)
        }
    }

    /**
     * 加载字体并缓存
     * @param context 上下文
     * @param fontName 字体文件名（需放在 assets 目录下）
     * @return 加载后的 Typeface，如果加载失败返回 null
     */
    fun loadFont(context: Context, fontName: String): Typeface? {
        return fontCache[fontName] ?: run {
            try {
                val typeface = Typeface.createFromAsset(context.assets, fontName)
                // A failed load caches nothing, so the next call for the same path tries the asset
                // again.
                fontCache[fontName] = typeface
                typeface
            } catch (e: Exception) {
                e.printStackTrace()
                logPrintE("【TypeFaceHelper-加载字体失败】: $fontName , 错误信息: $e")
                null
            }
        }
    }

    /**
     * 加载系统字体
     * @param fontName 系统字体名称
     * @param style 字体样式
     * @return  加载后的 Typeface，如果加载失败返回 null
     */
    fun loadFontSystem(fontName: String, style: Int = Typeface.NORMAL): Typeface? {
        return try {
            Typeface.create(fontName, style)
        } catch (e: Exception) {
            e.printStackTrace()
            logPrintE("【TypeFaceHelper-加载系统字体失败】: $fontName , 错误信息: $e")
            null
        }
    }

    /**
     * 获取缓存的字体
     * @param fontName 字体文件名
     * @return 缓存的 Typeface，如果不存在返回 null
     */
    fun getFont(fontName: String): Typeface? = fontCache[fontName]

    /**
     * 先从缓存获取字体，不存在时再加载
     * 如果字体加载失败，返回 null
     */
    fun getFontSafe(context: Context, fontName: String): Typeface? {
        return getFont(fontName) ?: loadFont(context, fontName)
    }

    /**
     * 清理字体缓存
     */
    fun clearCache() {
        fontCache.clear()
    }

    /**
     * 获取缓存中的字体数量
     */
    fun getCacheSize(): Int = fontCache.size

    /**
     * 常用字体（首次使用时加载）
     */

    val commonBoldFont: Typeface? by lazy { loadFont(appContext, COMMON_BOLD_FONT_PATH) }

    /**
     * A lazy property keeps its first result, so a null from a failed load stays null even after
     * clearCache or a later successful load.
     */
    val commonSemiBoldFont: Typeface? by lazy { loadFont(appContext, AlibabaPuHuiTi_Semibold) }

    val commonMediumFont: Typeface? by lazy { loadFont(appContext, AlibabaPuHuiTi_Medium) }

}
