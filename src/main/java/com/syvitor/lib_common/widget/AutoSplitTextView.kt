/*
 * Inserts explicit line breaks so each line fits the view's content width, measuring character by
 * character instead of relying on the platform's word wrapping. setText shows the caller's text at
 * once. When splitting is enabled and the text is non-empty, it also posts a second pass that runs
 * autoSplitText2 on the text now displayed. That pass sets the result through the superclass, so
 * it does not schedule another pass. The only state it depends on is the flag from
 * setAutoSplitEnabled plus the view's width, padding and paint.
 */
package com.syvitor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE

/**
 * 可按控件宽度自动拆分文本的TextView
 */
class AutoSplitTextView:MediumBoldTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Read only in setText, so changing it affects texts set afterwards and does not re-split text
     * already shown.
     */
    private var mEnabled: Boolean = true

    fun setAutoSplitEnabled(enabled: Boolean){
        this.mEnabled = enabled
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY){
            val tvWidth = measuredWidth
            if (tvWidth>0){
                val tvHeight = measuredHeight
            }
        }
        super.onMeasure(widthMeasureSpec,heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        var realText = text
        // If the superclass constructor calls setText, this property has not been initialised yet
        // and reads false, so text set during construction is not split.
        if (mEnabled && text!=null && text.isNotEmpty()){
            // Posting defers the split until after this call returns, when the raw text is in
            // place; autoSplitText2 reads the text back from the view and returns it unchanged if
            // the width is still zero or less.
            post {
                // super.setText keeps this second set from re-entering the override and posting
                // again; the result is a plain String, so styling spans of the original text are
                // lost.
                super.setText(autoSplitText2(this), type)
            }
        }
        // realText is the unchanged argument, so the unsplit text is what shows until the posted
        // pass runs.
        super.setText(realText, type)
    }

    /**
     * Available width is the view width minus left and right padding; an empty text or a
     * non-positive width returns the text as is.
     */
    private fun autoSplitText2(textView: TextView):String{
        val rawText = textView.text.toString()
        val tvPaint = textView.paint
        val tvWidth = textView.width - textView.paddingLeft - textView.paddingRight
        logPrintE("------------tvWidth："+tvWidth+" , paddingLeft : "+ textView.paddingLeft+ " , paddingRight : "+textView.paddingRight+" ")
        if (rawText.isEmpty()){
            return rawText
        }
        if (tvWidth<=0){
            return rawText
        }
        val checkStr = rawText
        // Dropping carriage returns makes \r\n endings split into the same lines as \n.
        val str = checkStr.replace("\r","")
        val rawTextLines = str.split("\n").toTypedArray()
        val finalText = StringBuilder()
        logPrintE("------------rawTextLines："+rawTextLines)
        //按行拆分
        var check = true
        // Lines are processed separately and rejoined with \n, so a trailing newline leaves an
        // empty last element and survives: "a\n" becomes ["a", ""] and comes back as "a\n".
        for ((index, rawTextLine) in rawTextLines.withIndex()) {
            val lineWidth = tvPaint.measureText(rawTextLine)
            // Only lines whose full measured width exceeds the limit go through the per-character
            // summing below.
            if (lineWidth <= tvWidth) {
                //正常显示，不需要拆分
                finalText.append(rawTextLine)
            } else {
                //需要按照TextView 的宽度拆分
                var subWidth = 0f//累计文本宽度
                //换行分割字符串,对比当前textView的宽度的字符串
                var j = 0
                while (j < rawTextLine.length) {
                    val c = rawTextLine[j]
                    //汉字、字母的宽度不同，需要单独计算,需借助Paint
                    val charWidth = tvPaint.measureText(c.toString())
                    subWidth += charWidth
                    // A break is needed once the running width passes the limit, except when this
                    // character alone makes up the running width; that exception puts a character
                    // wider than the whole view on its own line instead of breaking before it
                    // forever.
                    check = subWidth > tvWidth && subWidth > charWidth
                    logPrint("---计算累计文本-宽度-->subWidth："+subWidth+", check: "+check+"  ,char : "+c+" , 字符宽："+charWidth)
                    if (check) {
                        //需要换行，当前字符放到新的一行重新计算
                        finalText.append("\n")
                        subWidth = 0f
                        // j is not advanced, so the same character is measured again as the first
                        // one of the new line. With tvWidth 100 and 30 px characters, "ABCD"
                        // reaches 90 after C and 120 after D, so a break is inserted and D
                        // restarts at 30, giving "ABC\nD".
                        continue
                    }
                    finalText.append(c)
                    j++
                }
            }
            //判断是否经过换行，需要第二个字符串换行另起一行
            if (index != rawTextLines.lastIndex) {
                finalText.append("\n")
            }
        }
        return finalText.toString()
    }

    private fun autoSplitText(tv: TextView):String{

        val rawText = tv.text.toString() //原始文本
        val tvPaint = tv.paint  //paint ,包含字体 等信息
        val tvWidth = tv.width - tv.paddingLeft - tv.paddingRight  //控件可用宽度

        if (rawText.isEmpty()){
            return rawText
        }
        if (tvWidth<=0){
            return rawText
        }

        val check = rawText.contains("菌小宝99999999")
        //将原始文本按行添加到数组中
        val rawTextLines = rawText.replace("\r","").split("\n").toTypedArray()

        val sbNewText = StringBuilder()
        for (rawTextLine in rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine)
            } else {
                //对于较长行，逐个处理子字符串
                var startIndex = 0 //开始索引

                while (startIndex < rawTextLine.length) {
                    var endIndex = startIndex + 1 //结束索引，至少截取一个字符
                    var checkIndex = endIndex
                    var subWidth = 0f
                    while (checkIndex <= rawTextLine.length) {
                        //从开始索引到结束索引逐字截取字符串，判断宽度，
                        // 如果不超过可用宽度就继续扩充结束索引，直到满屏
                        val subString = rawTextLine.substring(startIndex, checkIndex)
                        subWidth = tvPaint.measureText(subString)
                        if (check){
                            logPrint("------------计算累计文本-宽度-->subWidth："+subWidth+" , subString : "+subString)
                        }
                        if (subWidth > tvWidth) {
                            break
                        }
                        endIndex = checkIndex
                        checkIndex++
                    }
                    //对当前宽度超过可用宽度的字符串就换行,
                    val subString = rawTextLine.substring(startIndex, endIndex)
                    sbNewText.append(subString)
                    if (endIndex < rawTextLine.length) {
                        sbNewText.append("\n") // 換行
                    }
                    startIndex = endIndex //拼接后，将修改开始游标
                }
            }
            sbNewText.append("\n") // Add a new line at the end of each line
        }

        if (!rawText.endsWith("\n")) {
            val lastIndex = sbNewText.length - 1
            if (lastIndex >= 0 && sbNewText[lastIndex] == '\n') {
                sbNewText.deleteCharAt(lastIndex)
            }
        }

        return sbNewText.toString()
    }

    private fun autoSplitTextOptimized(tv:TextView):String{

        val rawText= tv.text.toString() //原始文本
        val tvPaint= tv.paint //paint ,包含字体 等信息
        val tvWidth= tv.width - tv.paddingLeft - tv.paddingRight //控件可用宽度

        if (rawText.isEmpty()){
            return rawText
        }
        if(tvWidth <= 0){
            return rawText
        }

        //将原始文本按行添加到字符串
        val rawTextLines= rawText.replace("\r","").split("\n").toTypedArray()
        val sbNewText= StringBuilder()
        for (rawTextLine in rawTextLines){
            if (tvPaint.measureText(rawTextLine) <= tvWidth){
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine)
            } else{
                //如果整行宽度超过控件可用宽度，则逐步扩展子串测量，并在超过可用宽度的前一个字符处手动换行
                var end = 1
                var cur = 0
                while (end <= rawTextLine.length){
                    val subString = rawTextLine.substring(cur, end)
                    if (tvPaint.measureText(subString) <= tvWidth){
                        end++
                        continue
                    }
                    val breakIndex = end - 1
                    if (breakIndex > cur){
                        sbNewText.append(rawTextLine.substring(cur, breakIndex))
                        sbNewText.append("\n")
                        cur = breakIndex
                        continue
                    }
                    //单个字符已超过可用宽度，单独占一行
                    sbNewText.append(subString)
                    sbNewText.append("\n")
                    cur = end
                    end++
                }
                if (cur < rawTextLine.length){
                    sbNewText.append(rawTextLine.substring(cur))
                }
            }
            sbNewText.append("\n")
        }
        if (!rawText.endsWith("\n")){
            val lastIndex= sbNewText.length - 1
            if(lastIndex >= 0 && sbNewText[lastIndex] == '\n'){
                sbNewText.deleteCharAt(lastIndex)
            }
        }
        return sbNewText.toString()
    }

}
