/*
 * Masks text by showing each character of the source as a bullet (U+2022) while keeping the source
 * length, so the view draws one dot per character; subsequences stay masked because each slice is
 * wrapped in the same class again.
 */
package com.syvitor.lib_common.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

class SpacedDotTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return SpacedDotCharSequence(source)
    }

    private inner class SpacedDotCharSequence(private val source: CharSequence) : CharSequence {

        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            // 返回圆点字符（Unicode 为 \u2022）
            return '\u2022'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return SpacedDotCharSequence(source.subSequence(startIndex, endIndex))
        }
    }
}
