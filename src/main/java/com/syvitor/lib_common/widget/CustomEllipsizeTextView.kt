/*
 * Cuts text that would need more than maxLines lines and ends the last visible line with a
 * configurable ellipsis string. setText stores the caller's text in originalText and sends it
 * through processEllipsis. That method lays the text out in a temporary StaticLayout at the view's
 * content width. If the layout overflows, it trims the last allowed line character by character
 * until that line plus the ellipsis fits. isProcessing marks the inner super.setText call, so that
 * call neither overwrites originalText nor is processed again; setCustomEllipsis reapplies the
 * stored text with the new ellipsis.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义ellipsize方式的TextView，允许用户自定义省略号样式
 */
class CustomEllipsizeTextView : AppCompatTextView {
    
    // 自定义省略号内容
    private var customEllipsis: String = "…"
    
    // 是否正在处理文本变化，避免递归调用
    private var isProcessing = false
    
    // 未经截断的原始文本
    private var originalText: CharSequence? = null
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : 
            super(context, attrs, defStyleAttr)
    
    /**
     * 设置自定义的省略号内容
     * @param ellipsis 自定义的省略号字符串，如"...", "更多", ""(空表示不要省略号)等
     */
    fun setCustomEllipsis(ellipsis: String?) {
        // Null falls back to three ASCII dots, not the single ellipsis character used as the
        // initial value.
        customEllipsis = ellipsis ?: "..."
        // 重新应用省略号
        if (!isProcessing) {
            // Re-setting the original text runs it through processEllipsis with the new ellipsis.
            setText(originalText ?: text)
        }
    }
    
    override fun setText(text: CharSequence?, type: BufferType?) {
        // 避免递归调用
        if (!isProcessing) originalText = text
        // TextView reports maxLines as -1 unless a line-count limit is set, so without one the
        // text passes through unchanged.
        if (text != null && maxLines > 0 && !isProcessing) {
            isProcessing = true
            val ellipsizedText = processEllipsis(text)
            super.setText(ellipsizedText, type)
            isProcessing = false
        } else {
            super.setText(text, type)
        }
    }
    
    /**
     * While the view has no measured content width the text is returned unchanged, so text set
     * before the first measure is not shortened here.
     */
    private fun processEllipsis(text: CharSequence): CharSequence {
        val maxLines = this.maxLines
        if (maxLines <= 0) return text
        
        // 为当前文本创建临时布局
        if (measuredWidth - compoundPaddingLeft - compoundPaddingRight <= 0) return text
        val layout: Layout = createTempLayout(text)
        
        if (layout.lineCount <= maxLines) {
            return text
        }
        
        val paint = this.paint
        val availableWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        
        if (availableWidth <= 0) return text
        
        // 找到最后一行应该结束的位置
        var targetEnd = text.length
        for (i in 0 until maxLines) {
            if (i < layout.lineCount) {
                val lineEnd = layout.getLineEnd(i)
                if (lineEnd < targetEnd) {
                    targetEnd = lineEnd
                }
            }
        }
        
        // 如果超过maxLines行，需要处理最后一行
        if (layout.lineCount > maxLines) {
            val lastLineIndex = maxLines - 1
            val lastLineStart = layout.getLineStart(lastLineIndex)
            val lastLineEnd = layout.getLineEnd(lastLineIndex)
            val lastLineWidth = layout.getLineWidth(lastLineIndex)
            
            // 计算省略号宽度
            val ellipsisWidth = paint.measureText(customEllipsis)
            // This is a character count, not pixels; trimEnd counts the characters kept from the
            // start of the last line.
            val textWidth = lastLineEnd - lastLineStart
            
            // 找到适合放置省略号的截断位置
            var trimEnd = textWidth
            // Example: available width 200, ellipsis 20 px, a 25-character last line of 10 px
            // characters: 250 + 20 is too wide, and trimming stops at 18 characters since 180 + 20
            // = 200.
            while (trimEnd > 0 && paint.measureText(text, lastLineStart, lastLineStart + trimEnd) + ellipsisWidth > availableWidth) {
                trimEnd--
            }
            
            if (trimEnd > 0) {
                // Lines before the last one are kept exactly as laid out; the result is a String,
                // so any spans in the text are dropped.
                val truncatedText = text.subSequence(0, lastLineStart).toString() + 
                                 text.subSequence(lastLineStart, lastLineStart + trimEnd).toString() + 
                                 customEllipsis
                return truncatedText
            } else {
                // 如果连一个字符的空间都没有，只显示省略号
                return customEllipsis
            }
        }
        
        return text
    }
    
    /**
     * 创建临时布局用于测量文本
     */
    private fun createTempLayout(text: CharSequence): Layout {
        val width = if (measuredWidth > 0) {
            measuredWidth - compoundPaddingLeft - compoundPaddingRight
        } else {
            // 如果View还没有测量，使用默认宽度
            resources.getDimensionPixelSize(android.R.dimen.thumbnail_width)
        }
        
        // The layout uses this view's paint, so its line count follows the current typeface and
        // text size.
        val builder = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
        return builder.build()
    }
}
