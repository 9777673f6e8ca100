/*
 * Shows a styled CookieBar over the current activity and replaces any bar already on screen. show
 * first dismisses the bar held in cookieBarRef, then builds a new one with a fixed icon, colors
 * and margins. It shows that bar and stores it back in cookieBarRef as a weak reference, so the
 * singleton's reference alone does not stop a finished bar from being collected. dismiss works
 * only through that reference and does nothing once it is null or cleared.
 */
package com.syvitor.lib_common.util.bar

import android.view.Gravity
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.widget.CookieBar
import java.lang.ref.WeakReference

object CookieBarUtil {

    var cookieBarRef: WeakReference<CookieBar>? = null // 使用WeakReference持有CookieBar对象

    fun show(
        message: String,
        title: String? = null,
        actionText: String? = null,
        gravity: Int = Gravity.TOP,
        duration: Long = 2000,
    ) {
        // With no current activity the call does nothing and shows no error.
        getCurrentActivity()?.let {
            // Any exception while building or showing is printed and logged, then swallowed, so
            // callers never see a failure. In that case cookieBarRef keeps pointing at the bar
            // that was just dismissed.
            try {

                // 隐藏已展示的CookieBar
                dismiss()

                CookieBar.builder(it)

                    .apply {

                        // A null or empty title is skipped, so the bar shows only the message.
                        title?.let {
                            if (it.isNotEmpty()) setTitle(it)
                        }

                        setMessage(message)

                        //显示时间
                        setDuration(duration)
                        //显示位置
                        setLayoutGravity(gravity)
                        //设置图标
                        setIcon(R.mipmap.icon_logo_launch_yyh)

                        //背景颜色
                        setBackgroundColor(R.color.main_color_bg)//主色

                        //ActionColor
                        setActionColor(R.color.white)//白色

                        //字体颜色
                        setMessageColor(R.color.color_main_text_yyh)//主色
                        setTitleColor(R.color.color_main_text_yyh)//主色

                        //设置CookieBar的四边边距
                        setMargin(40.dp(), 0, 5.dp(), 5.dp())

                        // The action button is added only for non-empty text. Tapping it only
                        // writes a log line.
                        actionText?.let {
                            if (it.isNotEmpty()) {
                                setAction(it) {
                                    //处理按钮点击事件
                                    logPrint("点击了CookieBar-action按钮")
                                }
                            }
                        }

                    }
                    .show()
                    .also {
                        // Storing the reference is what lets the next show or dismiss hide this
                        // bar.
                        cookieBarRef = WeakReference(it)
                    }

            } catch (e: Exception) {
                e.printStackTrace()
                logPrintE("CookieBarUtil-show-异常--> e: ${e.message}")
            }
        }
    }

    fun dismiss() {
        try {
            // The safe calls cover both a never-shown bar and one already collected. Exceptions
            // from dismissing are printed and ignored.
            cookieBarRef?.get()?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
