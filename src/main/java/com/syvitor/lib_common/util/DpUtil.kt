/*
 * Converts dp and sp to px from the application context in three ways: through AutoSize's helpers,
 * through TypedValue.applyDimension, or by hand from density or scaledDensity with half-up
 * rounding. The results can differ by a pixel because of the different rounding.
 */
package com.syvitor.lib_common.util

import android.util.TypedValue
import com.syvitor.lib_common.app.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

object DpUtil {
    // 使用项目中正在引入的AutoSize库的“dp2px”方法，该方法会根据“autoSize”初始化的适配尺寸做转换
    fun dp2pxWithAutoSizeUtils(dpValue: Float): Int {
        return AutoSizeUtils.dp2px(appContext, dpValue);
    }

    // 使用项目中正在引入的AutoSize库的“sp2px”方法，该方法会根据“autoSize”初始化的适配尺寸做转换
    fun sp2pxWithAutoSizeUtils(spValue: Float): Int {
        return AutoSizeUtils.sp2px(appContext, spValue);
    }

    // 使用“TypedValue”以一种标准的方法让应用程序各处均可活得标准的Dimension
    fun dp2pxWithTypedValue(dpValue: Float): Int {
        val displayMetrics = appContext.resources.displayMetrics;
        // applyDimension returns a float that toInt truncates, so 1.5dp at density 3 gives 4 here,
        // while dp2px gives 5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics)
            .toInt();
    }

    // 使用常规方法计算Dimension
    fun dp2px(dpValue: Float): Int {
        val displayMetrics = appContext.resources.displayMetrics;
        val scale = displayMetrics.density
        // For example, 1.5dp × 3 = 4.5, and 4.5 + 0.5 = 5.0, which gives 5.
        return (dpValue * scale + 0.5f).toInt();
    }

    fun sp2px(spValue: Float): Int {
        val displayMetrics = appContext.resources.displayMetrics;
        // scaledDensity carries the user's font scale; for example, 14sp at 3.3 gives 46.2 + 0.5,
        // which truncates to 46.
        val scale = displayMetrics.scaledDensity;
        return (spValue * scale + 0.5f).toInt();
    }
}
