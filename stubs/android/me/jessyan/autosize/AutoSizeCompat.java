// Stand-in for AndroidAutoSize's AutoSizeCompat, written from this app's calls: re-applies the
// global design size to given resources (after the system has reset their metrics).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {}

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean onWidth = config.isBaseOnWidth();
        AutoSize.convertDensity(resources,
                onWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp(), onWidth);
    }
}
