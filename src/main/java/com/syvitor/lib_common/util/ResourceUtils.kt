/*
 * Resolves strings, plurals, arrays, drawables, colors and pixel dimensions through the current
 * activity's resources. When no activity is available, each call falls back to an empty string, an
 * empty array, null, a parsed white color or 0. Two span helpers join three text pieces and style
 * only the middle piece.
 */
package com.syvitor.lib_common.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.syvitor.lib_common.app.getCurrentActivity

object ResourceUtils {
    @JvmStatic
    fun getString(resId: Int) = getCurrentActivity()?.resources?.getString(resId) ?: ""

    @JvmStatic
    fun getString(resId: Int, vararg params: Any) = getCurrentActivity()?.resources?.getString(resId, *params) ?: ""

    /**
     * The count is passed both to pick the plural form and as the single format argument. For
     * example, 3 selects the matching form and fills its placeholder with 3.
     */
    @JvmStatic
    fun getQuantityString(resId: Int, params: Int) = getCurrentActivity()?.resources?.getQuantityString(resId, params, params) ?: ""

    @JvmStatic
    fun getStringArray(resId: Int) = getCurrentActivity()?.resources?.getStringArray(resId) ?: arrayOf()

    @JvmStatic
    fun getDrawable(resId: Int) = getCurrentActivity()?.resources?.getDrawable(resId)

    @JvmStatic
    fun getColor(resId: Int) = getCurrentActivity()?.resources?.getColor(resId) ?: Color.parseColor("#FFFFFFFF")

    @JvmStatic
    fun getDimen(resId: Int) = getCurrentActivity()?.resources?.getDimensionPixelSize(resId) ?: 0

    /**
     * The spans cover indices str1.length up to str1.length + str.length, so "ab", "cd", "e"
     * styles "cd" at 2 to 4. The size is in dip because of the true flag.
     */
    fun setSpanStringSize(str1: String, str: String, str2: String, size: Int): SpannableString {
        if (str.isEmpty()) {
            return SpannableString(str1 + str2)
        }
        val spannableStr = SpannableString(str1 + str + str2)
        spannableStr.setSpan(StyleSpan(Typeface.BOLD), str1.length, str1.length + str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStr.setSpan(
            AbsoluteSizeSpan(size, true),
            str1.length,
            str1.length + str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStr
    }

    fun setSpanStringColor(
        str1: String,
        str: String,
        str2: String,
        colorRes: Int
    ): SpannableString {
        // With an empty middle piece, no span is set and the outer pieces are just joined.
        if (str.isEmpty()) {
            return SpannableString(str1 + str2)
        }
        val spannableStr = SpannableString(str1 + str + str2)
        spannableStr.setSpan(
            ForegroundColorSpan(getColor(colorRes)),
            str1.length,
            str1.length + str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStr
    }
}
