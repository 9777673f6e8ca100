/*
 * Converts between px, dp and sp, resolves View measure specs, measures text and reads screen
 * metrics for UI code. Density values come from the application context's resources and fall back
 * to 1 when those are absent. The screen size, status bar height and text ratio read the current
 * activity instead, and return zero-filled metrics, 0 or 1 when there is none. The dp and sp to px
 * directions delegate to DpUtil's AutoSize helpers, while px2dp and px2sp divide by scale and
 * spScale here, so the two directions can use different density sources.
 */
package com.syvitor.lib_common.util

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.syvitor.lib_common.app.appContext
import com.syvitor.lib_common.app.getCurrentActivity
import kotlin.math.abs

object DisplayUtil {
    @JvmStatic
    val scale: Float
        get() = appContext.resources?.displayMetrics?.density ?: 1f

    @JvmStatic
    val spScale: Float
        get() = appContext.resources?.displayMetrics?.scaledDensity ?: 1f

    val densityDpi: Int
        get() = appContext.resources?.displayMetrics?.densityDpi ?: 0

    @JvmStatic
    fun px2dp(pxValue: Float): Int {
        val scale = this.scale
        // Adding 0.5 before truncating rounds to the nearest whole dp for non-negative input; for
        // example, 75px at density 2 gives 37.5 + 0.5 = 38.
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dipValue: Float): Int {
        return DpUtil.dp2pxWithAutoSizeUtils(dipValue)
    }

    @JvmStatic
    fun px2sp(pxValue: Float): Int {
        val scale = this.spScale
        // Same rounding with scaledDensity; for example, 30px at spScale 1.5 gives 20 + 0.5, which
        // truncates to 20.
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(pxValue: Float): Int {
        return DpUtil.sp2pxWithAutoSizeUtils(pxValue)
    }

    @JvmStatic
    fun getPrecisionFormat(precision: Int): String {
        // Builds a String.format pattern from the number, so precision 2 yields "%.2f".
        return "%." + precision + "f"
    }

    @JvmStatic
    fun measure(measureSpec: Int, defaultSize: Int): Int {
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        // For AT_MOST the default is capped by the spec size, so a default of 200 under AT_MOST
        // 150 resolves to 150, and a default of 100 stays 100.
        return when (specMode) {
            View.MeasureSpec.EXACTLY -> // 精确值模式。当我们将控件的layout_width或layout_height指定为具体数值时
                specSize // 如android:layout_width="50dp"，或者指定为match_parent属性时，系统使用EXACTLY模式
            View.MeasureSpec.AT_MOST -> // 最大值模式。当控件的layout_width或layout_height指定为wrap_content时
                defaultSize.coerceAtMost(specSize) // 控件的尺寸只要不超过父控件允许的最大尺寸即可
            else -> // 未指定模式。父控件不对子控件施加任何束缚，子控件可以得到任意想要的大小，如系统控件使用此模式较多
                defaultSize // 对于未指定模式，一般会取传入的默认大小
        }
    }

    @JvmStatic
    fun measureTextHeight(paint: Paint): Float {
        // Ascent is negative because it lies above the baseline, so abs makes it positive; for
        // example, ascent -28 and descent 7 give 35. Leading is not included.
        return abs(paint.fontMetrics.ascent) + paint.fontMetrics.descent
    }

    /**
     * 获取屏幕显示尺寸（含可能被系统导航栏遮挡区域）
     *
     * 11以上获取方式
     */
    val displayMetrics: DisplayMetrics
        get() {
            // Stays zero-filled when there is no current activity or display, so callers then see
            // width and height 0.
            val displayMetrics = DisplayMetrics()
            // From API 30 the activity's display reports real metrics. The older path calls
            // getMetrics rather than getRealMetrics, so its size can leave out system decoration
            // areas.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val display = getCurrentActivity()?.display
                if (display != null) {
                    display.getRealMetrics(displayMetrics)
                }
            } else {
                val windowManager = getCurrentActivity()
                    ?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val display = windowManager?.defaultDisplay
                if (display != null) {
                    display.getMetrics(displayMetrics)
                }
            }
            return displayMetrics
        }

    @JvmStatic
    fun getScreenWidth(): Int {
        // Each call builds fresh metrics from the current activity, so rotation is reflected and
        // the result is 0 without an activity.
        return displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return displayMetrics.heightPixels
    }

    /**
     * app中文字大小与实际设计比较转换比例
     *
     * 该比例根据横、竖两个方向算出，并根据app运行实际显示尺寸与设计尺寸差值转换
     * 横屏方向该方法暂不适用
     */
    @JvmStatic
    fun textSizeRatioMetrics(): Float {
        // 标准设计尺寸720*1080
        val sWidth = 720
        val sHeight = 1080
        // The smaller of the two axis ratios keeps text within both axes; for example, 1080x2340
        // gives min(1.5, 2.1667) = 1.5. The inner return exits the function, so 1f applies only
        // when the activity or its metrics is null.
        return getCurrentActivity()?.resources?.displayMetrics?.run {
            return (widthPixels.toFloat() / sWidth).coerceAtMost(
                heightPixels.toFloat() / sHeight
            )
        } ?: 1f
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        getCurrentActivity()?.run {
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the platform dimen is not found, so the method falls
            // through to return 0.
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId)
            }
        }
        return 0
    }
}
