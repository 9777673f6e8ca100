/*
 * Shows a product label by inflating its layout into itself in init and keeping the label TextView
 * for setLabelText.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvitor.lib_common.R

class ProductLabelItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var tvLabel: AppCompatTextView? = null

    init {
        inflate(context, R.layout.layout_product_label_item, this)
        // tvLabel is null if the layout has no tv_label, in which case setLabelText does nothing.
        tvLabel = findViewById<AppCompatTextView?>((R.id.tv_label))
    }

    fun setLabelText(text: String) {
        tvLabel?.text = text
    }
}
