/*
 * Builds styled Android text by keeping one SpannableStringBuilder alongside a plain String copy
 * of the same characters, and attaching spans to ranges found in that copy. Text is set with
 * text() and grown with appendText() or the no-target image() overloads. It is then styled by
 * target-string or regex calls, which all pass through applySpanToText or applySpanToRegex; these
 * hand start and end offsets to a lambda that calls setSpan. Clickable ranges snapshot the styles
 * already on their range, so style calls should come before clickable calls. A companion cache
 * shares loaded typefaces across all instances under one lock.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.util.span.CustomTypefaceSpan

/**
 * The context is used only to resolve drawable resources, to wrap bitmaps with the app resources
 * and to read font files from assets. An instance is stateful and every call mutates the same
 * builder, so each text being composed needs its own instance.
 */
class SpannableTextHelper(private val context: Context) {

    // 存储当前文本 用于后续字符串匹配修改部分文本样式
    private val builder = SpannableStringBuilder()
    /**
     * Plain copy of the builder's characters, used for all searching. Every method that adds
     * characters to builder also adds them here, so offsets found by indexOf or Regex line up with
     * builder offsets. Editing the builder returned by build() directly breaks that alignment.
     */
    private var currentText = ""

    /**
     * 设置文本内容（支持多次append）
     * 该方法会清空构建器并设置新文本
     *
     * @param text 要设置的文本内容
     * @return SpannableTextHelper实例，支持链式调用
     */
    fun text(text: String): SpannableTextHelper {
        // Replaces the whole content. Both the search copy and the builder are reset, and clear()
        // also drops every span set so far, so styles applied before this call are lost.
        currentText = text
        builder.clear()
        builder.append(text)
        return this
    }

    /**
     * 追加文本并可选地应用样式
     * 该方法允许在现有文本后追加新文本，并可选地对新文本应用样式
     *
     * @param text 要追加的文本
     * @param styleConfig 可选的样式配置函数，默认为null表示不应用样式
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun appendText(
        text: String, styleConfig: (SpanConfig.() -> Unit)? = null
    ): SpannableTextHelper {
        // start is captured before appending so the new spans cover only the appended characters;
        // e.g. builder "Hi" plus "there" gives start 2 and end 7.
        val start = builder.length
        builder.append(text)
        val end = builder.length

        // 如果提供了样式配置，则应用这些样式到追加的文本上
        styleConfig?.let {
            val config = SpanConfig()
            // Runs the caller's lambda against a fresh config, so settings never leak between
            // appendText calls. The resulting values are then turned into spans over exactly
            // start..end.
            config.it()
            applySpanConfig(start, end, config)
        }
        // Keeps the search copy in step with builder, so later target or regex calls can also find
        // text inside the appended part.
        currentText += text
        return this
    }

    /**
     * 设置指定文本的颜色
     *
     * @param color 要设置的颜色值
     * @param targetText 需要设置颜色的目标文本
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun color(color: Int, targetText: String): SpannableTextHelper {
        // Every occurrence of targetText gets its own ForegroundColorSpan; an empty targetText
        // does nothing.
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 使用正则表达式匹配指定文本并设置颜色
     *
     * 该方法允许开发者通过正则表达式匹配文本内容，然后对匹配到的文本部分设置颜色
     *
     * @param color 要设置的颜色值
     * @param regex 用于匹配文本的正则表达式
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun colorToRegex(color: Int, regex: String): SpannableTextHelper {
        // The matched text is ignored here; only the offsets of each regex match are used.
        return applySpanToRegex(regex) { start, end, _ ->
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 应用背景色到指定文本
     * 该函数通过设置背景色Span来改变文本的背景颜色
     *
     * @param color 要应用的背景颜色
     * @param targetText 需要应用背景色的目标文本
     * @return 当前的SpannableTextHelper实例，以支持链式调用
     */
    fun backgroundColor(color: Int, targetText: String): SpannableTextHelper {
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 将指定文本设置为加粗样式
     * @param targetText 目标文本，支持多处匹配
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun bold(targetText: String): SpannableTextHelper {
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 将指定文本设置为倾斜样式
     * @param targetText 目标文本，支持多处匹配
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun italic(targetText: String): SpannableTextHelper {
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 为指定文本添加下划线
     * @param targetText 目标文本，支持多处匹配
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun underline(targetText: String): SpannableTextHelper {
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 为匹配正则表达式的文本添加下划线
     * @param regex 用于匹配文本的正则表达式
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun underlineToRegex(regex: String): SpannableTextHelper {
        return applySpanToRegex(regex) { start, end, _ ->
            builder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 为指定文本添加删除线
     * @param targetText 目标文本，支持多处匹配
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun strikethrough(targetText: String): SpannableTextHelper {
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 根据提供的比例调整指定文本的大小
     * 该方法使用RelativeSizeSpan来动态调整文本大小，而不是固定像素大小
     *
     * @param proportion 文本大小的比例
     * @param targetText 需要调整大小的目标文本，可以有多个匹配项
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun size(proportion: Float, targetText: String): SpannableTextHelper {
        // proportion multiplies the size the view would otherwise use; e.g. 1.5f on 14sp text
        // draws at 21sp.
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 根据提供的比例调整匹配文本的大小
     * 该方法允许通过正则表达式匹配文本，并根据给定的比例调整这些文本的大小
     *
     * @param proportion 文本大小的比例
     * @param regex 用于匹配文本的正则表达式
     * @return 返回SpannableTextHelper实例，支持链式调用
     */
    fun sizeToRegex(proportion: Float, regex: String): SpannableTextHelper {
        return applySpanToRegex(regex) { start, end, _ ->
            builder.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 设置指定文本的绝对尺寸
     * @param size 要设置的尺寸值
     * @param targetText 目标文本
     * @param dip 如果为true，则尺寸值被视为dip单位；否则为像素单位
     * @return 支持链式调用的SpannableTextHelper实例
     */
    fun absoluteSize(size: Int, targetText: String, dip: Boolean = false): SpannableTextHelper {
        // With dip false the size is in raw pixels; with dip true AbsoluteSizeSpan scales it by
        // display density.
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(AbsoluteSizeSpan(size, dip), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 为指定文本添加点击监听事件
     *
     * 该函数为所有匹配到的目标文本添加点击监听，使文本可点击并响应点击事件
     * 点击时会回调被点击的View和目标文本，便于进一步处理
     *
     * @param targetText 需要添加点击监听的目标文本
     * @param onClick 点击事件回调，传入被点击的View和匹配到的文本
     * @return SpannableTextHelper 返回当前实例，支持链式调用
     */
    fun clickable(targetText: String, onClick: (View, String) -> Unit): SpannableTextHelper {
        // targetText itself is passed to onClick, so every occurrence reports the same string.
        return applySpanToText(targetText) { start, end ->
            // 获取已存在的样式并合并到 ClickableSpan
            handleClickableSpan(start, end, targetText, onClick)
        }
    }

    /**
     * 为匹配正则表达式的文本添加可点击的span
     * 该函数通过正则表达式匹配文本，并为匹配到的文本添加点击事件处理
     *
     * @param regex 用于匹配文本的正则表达式
     * @param onClick 点击事件的回调函数，接收点击的View和匹配到的文本
     * @return 返回自身实例，支持链式调用
     */
    fun clickableToRegex(regex: String, onClick: (View, String) -> Unit): SpannableTextHelper {
        // Each regex match gets its own span and its own matched string, so clicking "#a" and "#b"
        // found by a pattern like "#\\w+" reports each one's text.
        return applySpanToRegex(regex) { start, end, matchText ->
            // 获取已存在的样式并合并到 ClickableSpan
            handleClickableSpan(start, end, matchText, onClick)
        }
    }

    /**
     * 处理ClickableSpan，确保新添加的ClickableSpan和已存在的字体样式兼容
     * 该函数主要用于合并和应用新的ClickableSpan到指定的文本区域，同时考虑现有的字体样式
     *
     * @param start 开始索引
     * @param end 结束索引
     * @param matchText 匹配的文本内容
     * @param onClick 点击事件的回调函数，接收点击的View和匹配的文本内容
     */
    private fun handleClickableSpan(
        start: Int, end: Int, matchText: String, onClick: (View, String) -> Unit
    ) {
        // 获取当前范围内所有 span
        val existingSpans = builder.getSpans(start, end, Any::class.java)
        // These values are captured once, when the clickable span is created, so spans added to
        // the same range afterwards do not change how it is drawn. Any span overlapping the range
        // counts, and if several ForegroundColorSpans overlap, the last one returned wins.
        var existingColor: Int? = null
        var existingIsBold = false
        var existingIsItalic = false
        var existingIsUnderline = false
        var existingBackgroundColor: Int? = null

        // 提取样式信息
        for (span in existingSpans) {
            when (span) {
                is ForegroundColorSpan -> existingColor = span.foregroundColor
                is StyleSpan -> {
                    // Any other style value, such as Typeface.NORMAL, leaves both flags unchanged.
                    when (span.style) {
                        Typeface.BOLD -> existingIsBold = true
                        Typeface.ITALIC -> existingIsItalic = true
                        Typeface.BOLD_ITALIC -> {
                            existingIsBold = true
                            existingIsItalic = true
                        }
                    }
                }
                is UnderlineSpan -> existingIsUnderline = true
                is StrikethroughSpan -> { /* 删除线 无需处理 */ }
                is BackgroundColorSpan -> existingBackgroundColor = span.backgroundColor
            }
        }

        // 创建新的 ClickableSpan
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels input already queued for the widget, such as a pending long press,
                // before the callback runs.
                widget.cancelPendingInputEvents()
                onClick.invoke(widget, matchText)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the link color and turns underline on. The lines below override
                // those defaults with the captured styles, so underline stays off unless an
                // UnderlineSpan was already present. Without this override, clickable text would
                // always look like a default link.
                super.updateDrawState(ds)
                // 合并或覆盖当前文本绘制样式
                ds.isUnderlineText = existingIsUnderline
                // Without a captured foreground color, the link color set by super stays in
                // effect.
                existingColor?.let { ds.color = it }
                existingBackgroundColor?.let { ds.bgColor = it }
                // Rebuilds the paint typeface with the captured weight and slant, so bold or
                // italic from overlapping StyleSpans survives. For example, bold plus italic spans
                // yield BOLD_ITALIC, and no StyleSpan yields NORMAL.
                ds.typeface = Typeface.create(
                    ds.typeface,
                    when {
                        existingIsBold && existingIsItalic -> Typeface.BOLD_ITALIC
                        existingIsBold -> Typeface.BOLD
                        existingIsItalic -> Typeface.ITALIC
                        else -> Typeface.NORMAL
                    }
                )
            }
        }

        // 设置新的 ClickableSpan
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 设置图片并指定尺寸
     *
     * @param drawableResId 图片资源ID
     * @param width 图片宽度
     * @param height 图片高度
     * @param targetText 为空时在末尾追加图片，否则替换匹配到的目标文本
     */
    fun image(drawableResId: Int, width: Int, height: Int, targetText: String = ""): SpannableTextHelper {
        // An empty targetText means append mode. A single space is added to both the builder and
        // the search copy, and the image span covers that one character, which keeps offsets
        // aligned.
        if (targetText.isEmpty()) {
            val drawable = ContextCompat.getDrawable(context, drawableResId)?.also {
                it.setBounds(0, 0, width, height)
            }
            // The !! makes an unresolvable resource id throw a NullPointerException instead of
            // skipping the image.
            val imageSpan = ImageSpan(drawable!!)
            builder.append(" ")
            currentText += " "
            // length - 1 to length is the space just added; e.g. "Hi" becomes "Hi " and the span
            // covers 2..3.
            builder.setSpan(imageSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
        // Otherwise each occurrence of targetText is drawn as the image instead of its characters.
        // The characters stay in the builder and the search copy, so later target searches still
        // find them. Each match loads its own drawable with its own bounds.
        applySpanToText(targetText) { start, end ->
            val drawable = ContextCompat.getDrawable(context, drawableResId)?.also {
                it.setBounds(0, 0, width, height)
            }
            val imageSpan = ImageSpan(drawable!!)
            builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * 插入一个Bitmap到文本中
     * @param bitmap 要插入的Bitmap
     * @param width Bitmap显示的宽度
     * @param height Bitmap显示的高度
     * @param targetText 为空时在末尾追加图片，否则替换匹配到的目标文本
     */
    fun image(bitmap: Bitmap, width: Int, height: Int, targetText: String = ""): SpannableTextHelper {
        if (targetText.isEmpty()) {
            // Wraps the bitmap with the app resources. Width and height set the drawn size
            // regardless of the bitmap's pixel size.
            val drawable: Drawable = BitmapDrawable(context.resources, bitmap).apply {
                setBounds(0, 0, width, height)
            }
            val imageSpan = ImageSpan(drawable)
            builder.append(" ")
            currentText += " "
            builder.setSpan(imageSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
        // A new BitmapDrawable is created for each match, all over the same bitmap.
        applySpanToText(targetText) { start, end ->
            val drawable: Drawable = BitmapDrawable(context.resources, bitmap).apply {
                setBounds(0, 0, width, height)
            }
            val imageSpan = ImageSpan(drawable)
            builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * 插入一个Drawable到文本中
     * @param drawable 要插入的Drawable
     * @param width Drawable显示的宽度
     * @param height Drawable显示的高度
     * @param targetText 为空时在末尾追加图片，否则替换匹配到的目标文本
     */
    fun image(drawable: Drawable, width: Int, height: Int, targetText: String = ""): SpannableTextHelper {
        if (targetText.isEmpty()) {
            drawable.setBounds(0, 0, width, height)
            val imageSpan = ImageSpan(drawable)
            builder.append(" ")
            currentText += " "
            builder.setSpan(imageSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
        // Unlike the other overloads, the same Drawable object is reused for every match, and its
        // bounds are reset each time, so all matches share one drawable and its state.
        applySpanToText(targetText) { start, end ->
            drawable.setBounds(0, 0, width, height)
            val imageSpan = ImageSpan(drawable)
            builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * 设置文本的字体族
     *
     * 该方法允许为指定的目标文本设置字体族，使其应用指定的字体样式
     * 主要通过创建一个TypefaceSpan并将其应用到文本中来实现这一功能
     *
     * @param fontFamily 字体族名称，用于指定文本应使用的字体
     * @param targetText 需要应用字体族的目标文本
     * @return 返回一个SpannableTextHelper实例，支持链式调用
     */
    fun typeface(fontFamily: String, targetText: String): SpannableTextHelper {
        // fontFamily is a family name resolved by TypefaceSpan, not an asset path; use
        // customTypeface for asset files.
        return applySpanToText(targetText) { start, end ->
            builder.setSpan(TypefaceSpan(fontFamily), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 应用自定义字体到指定文本段落
     *
     * 此函数首先尝试从缓存中获取指定字体文件的Typeface对象
     * 如果缓存中不存在，它会从assets中加载字体文件并将其添加到缓存中
     * 然后，它将创建一个CustomTypefaceSpan对象，该对象将字体应用到文本的特定部分
     *
     * @param fontPath 字体文件在assets中的路径
     * @param targetText 目标文本将应用字体的文本
     * @return 返回一个SpannableTextHelper对象，支持链式调用
     */
    fun customTypeface(fontPath: String, targetText: String): SpannableTextHelper {
        return applySpanToText(targetText) { start, end ->
            // 尝试从缓存中获取字体，如果不存在则从assets中加载
            val customTypeface = synchronized(cacheLock) {
                typefaceCache.getOrPut(fontPath) {
                    Typeface.createFromAsset(context.assets, fontPath)
                }
            }
            // 设置自定义字体样式
            builder.setSpan(CustomTypefaceSpan(customTypeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 构建函数，返回一个可编辑的SpannableStringBuilder
     * 这个函数的目的是提供一个统一的方式来获取最终的SpannableStringBuilder对象，
     * 以便后续使用者可以对其进行编辑或转换
     *
     * @return 返回一个SpannableStringBuilder对象，用于后续编辑或转换
     */
    fun build(): SpannableStringBuilder {
        // Returns the live builder rather than a copy, so later helper calls keep changing text
        // already handed out. Edits made to it directly are not seen by searches over currentText.
        return builder
    }

    /**
     * 将 SpannableString 应用到多个 TextView，并自动处理 ClickableSpan 的交互事件
     *
     * @param textViews 可变数量的 TextView 实例，可以传入任意个 TextView，或通过数组展开传参（如 into(*views)）。
     *                  多个 TextView 将同步显示相同的 SpannableString 内容。
     *
     * @sample
     * ```
     * // 单个 TextView 使用
     * spannableHelper.into(textView)
     *
     * // 多个 TextView 使用（如两个 TextView）
     * spannableHelper.into(textView1, textView2)
     *
     * // 数组展开传参（需加 * 符号）
     * val views = arrayOf(textView1, textView2)
     * spannableHelper.into(*views)
     * ```
     */
    fun into(vararg textViews: TextView) {
        // Each TextView is given the same builder object, then gets link handling if any clickable
        // span exists.
        textViews.forEach { textView ->
            textView.text = builder
            checkClickableSpan(textView)
        }
    }

    /**
     * 检查TextView中是否包含ClickableSpan类型的span对象，如果存在则设置LinkMovementMethod方法
     * 该函数通过遍历SpannableStringBuilder中的所有span对象，检查是否存在ClickableSpan类型的span
     * 如果存在，则设置TextView的movementMethod为LinkMovementMethod并设置highlightColor为透明
     * 从而启用链接跳转功能并确保链接始终以透明背景显示
     *
     * @param textView 要检查和设置的TextView对象
     */
    fun checkClickableSpan(textView: TextView) {
        // 遍历所有span对象，检查是否存在ClickableSpan类型的span
        val spans = builder.getSpans(0, builder.length, ClickableSpan::class.java)

        // 如果找到任何ClickableSpan类型的span对象，则设置TextView以启用链接跳转功能
        if (spans.isNotEmpty()) {
            // LinkMovementMethod routes touch events to ClickableSpan.onClick; without it, taps on
            // clickable text do nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops a pressed link from flashing the default selection
            // background.
            textView.highlightColor = Color.TRANSPARENT // 确保链接始终为透明背景
        }
    }

    /**
     * 应用文本操作链
     *
     * 本函数用于在给定的文本中查找指定目标，并执行一系列操作
     * 具体来说，它将遍历文本中的每个匹配项，记录它们的起始和结束位置，并调用一个操作函数来执行特定的修改
     *
     * @param targetText 目标文本，用于查找和修改
     * @param action 一个操作函数，接收两个整数参数表示目标文本在原文本中的起始和结束位置
     * @return 返回当前实例，用于链式调用
     */
    private fun applySpanToText(
        targetText: String, action: (start: Int, end: Int) -> Unit
    ): SpannableTextHelper {
        // An empty target would match at every index, so it is rejected up front.
        if (targetText.isEmpty()) return this
        // The search runs over currentText, which must match builder character for character for
        // these offsets to be valid there.
        var startIndex = currentText.indexOf(targetText, 0)
        while (startIndex != -1) {
            val endIndex = startIndex + targetText.length
            action(startIndex, endIndex)
            // Searching from startIndex + 1 rather than from endIndex lets matches overlap; e.g.
            // target "aa" in "aaa" styles both 0..2 and 1..3.
            startIndex = currentText.indexOf(targetText, startIndex + 1)
        }
        return this
    }

    /**
     * 应用正则表达式匹配的文本片段到标记中
     *
     * 本函数通过正则表达式匹配文本中的特定部分，并将操作应用到这些部分
     *
     * @param pattern 用于匹配文本的正则表达式
     * @param action 一个lambda函数，接收正则表达式匹配到的文本片段的开始索引、结束索引和匹配到的文本
     * @return 返回SpannableTextHelper实例，允许链式调用
     */
    private fun applySpanToRegex(
        pattern: String, action: (start: Int, end: Int, text: String) -> Unit
    ): SpannableTextHelper {
        // An empty pattern is skipped. Other patterns are compiled on every call, and an invalid
        // pattern throws from Regex.
        if (pattern.isEmpty()) return this
        val regex = Regex(pattern)
        // All non-overlapping matches over the whole current text are styled, including text added
        // by appendText.
        regex.findAll(currentText).forEach { match ->
            val start = match.range.first
            // IntRange.last is inclusive, so adding 1 gives the exclusive end that setSpan
            // expects; e.g. "\\d+" on "a12b" gives range 1..2 and span 1..3.
            val end = match.range.last + 1
            action(start, end, match.value)
        }
        return this
    }

    /**
     * 应用样式配置到Span上
     * 根据提供的配置（SpanConfig）在指定的范围（start到end）内设置不同的样式
     *
     * @param start 样式应用的起始位置
     * @param end 样式应用的结束位置
     * @param config 样式配置，包含颜色、粗体、斜体、背景色、下划线和字体大小等属性
     */
    private fun applySpanConfig(start: Int, end: Int, config: SpanConfig) {
        // 应用颜色
        config.color?.let {
            // Each option that is set adds one span over the same range; options left at their
            // defaults add nothing.
            builder.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 应用加粗
        if (config.isBold) {
            // Bold and italic become two separate StyleSpans rather than one BOLD_ITALIC span, and
            // both apply together when drawn.
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 应用斜体
        if (config.isItalic) {
            builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 应用背景色
        config.backgroundColor?.let {
            builder.setSpan(BackgroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 应用下划线
        if (config.isUnderline) {
            builder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 应用字体大小
        config.sizeRatio?.let {
            builder.setSpan(RelativeSizeSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 用于配置Span样式的类
     */
    class SpanConfig {
        /** 前景色 */
        var color: Int? = null

        /** 是否加粗 */
        var isBold: Boolean = false

        /** 是否斜体 */
        var isItalic: Boolean = false

        /** 背景色 */
        var backgroundColor: Int? = null

        /** 是否下划线 */
        var isUnderline: Boolean = false

        /** 字体大小比例 */
        var sizeRatio: Float? = null

        /**
         * 设置前景色
         * @param color 颜色值
         */
        fun color(@ColorInt color: Int) {
            // Receiver methods used inside appendText's lambda. Each one only records a value, and
            // a later call overrides an earlier one within the same block.
            this.color = color
        }

        /**
         * 设置加粗样式
         */
        fun bold() {
            this.isBold = true
        }

        /**
         * 设置斜体样式
         */
        fun italic() {
            this.isItalic = true
        }

        /**
         * 设置背景色
         * @param color 颜色值
         */
        fun backgroundColor(@ColorInt color: Int) {
            this.backgroundColor = color
        }

        /**
         * 设置下划线样式
         */
        fun underline() {
            this.isUnderline = true
        }

        /**
         * 设置字体大小比例
         * @param ratio 比例
         */
        fun size(ratio: Float) {
            this.sizeRatio = ratio
        }
    }

    /**
     * Shared by every instance in the process. Entries are only added or replaced, never removed,
     * so a cached typeface stays alive as long as the class does.
     */
    companion object {
        // 字体缓存，通过cacheLock同步访问
        private val typefaceCache = mutableMapOf<String, Typeface>()
        /**
         * Private lock object guarding every read and write of typefaceCache.
         */
        private val cacheLock = Any()

        /**
         * 创建SpannableTextHelper实例
         * @param context 用于图像绑定、设置本地字体
         * @return SpannableTextHelper实例用于文本操作和渲染
         */
        fun with(context: Context): SpannableTextHelper {
            // Equivalent to calling the constructor; returns a fresh instance with empty text and
            // no spans.
            return SpannableTextHelper(context)
        }

        /**
         * 预加载资源目录下的字体文件到缓存中
         * @param context 用于访问应用程序资源
         * @param fontPath 字体文件相对于assets文件夹的路径
         * @param tf 已有的Typeface对象，为null时从assets加载
         * @return 缓存的Typeface，加载失败时返回null
         */
        fun preloadTypeface(context: Context, fontPath: String, tf: Typeface? = null): Typeface? {
            // The lock is held across the asset load, so a concurrent customTypeface call cannot
            // load the same path at the same time.
            synchronized(cacheLock) {
                return try {
                    // When tf is given, nothing is read from assets and tf is stored under
                    // fontPath, replacing any earlier entry. This lets a caller register a
                    // typeface from another source under a key that customTypeface later uses.
                    val typeface = if (tf == null) {
                        Typeface.createFromAsset(context.assets, fontPath)
                    } else tf
                    // 放入缓存
                    typefaceCache[fontPath] = typeface
                    typeface
                } catch (e: Exception) {
                    // On failure nothing is cached and null is returned, so a later customTypeface
                    // call for the same path will try the load again.
                    e.printStackTrace()
                    logPrintE("[字体加载异常- $fontPath] :" + e.message)
                    null
                }
            }
        }

        /**
         * 从缓存中获取字体
         * @param fontPath 字体文件路径（缓存key）
         * @return 缓存的Typeface，不存在则返回null
         */
        fun getCachedTypeface(fontPath: String): Typeface? {
            synchronized(cacheLock) {
                // Only returns what preloadTypeface or customTypeface stored; it never loads
                // anything.
                return typefaceCache[fontPath]
            }
        }

        /**
         * 预加载常用字体（当前为空实现）
         */
        fun preloadCommonTypefaces(context: Context) {
        }
    }
}
