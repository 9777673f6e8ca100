// Stand-in for AndroidAutoSize's settings (me.jessyan.autosize), written from this app's calls: the
// design size, the direction matched, and the screen's own metrics read at start.
package me.jessyan.autosize;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Context context;
    private float initDensity, initScaledDensity;
    private onAdaptListener onAdaptListener;
    private boolean useDeviceSize, log, baseOnWidth = true, customFragment;
    private int designWidthInDp, designHeightInDp;

    private AutoSizeConfig() {}

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        this.context = context.getApplicationContext();
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initScaledDensity = metrics.scaledDensity;
    }

    Context getContext() {
        return context;
    }

    /** The system's font scale, kept when the density changes. */
    float getFontScale() {
        return initDensity == 0 ? 1 : initScaledDensity / initDensity;
    }

    /** The screen's width or height in pixels: the whole display with useDeviceSize, else the app's area. */
    int getScreenSize(boolean width) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (useDeviceSize) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return width ? metrics.widthPixels : metrics.heightPixels;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public void setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
    }

    public boolean isLog() {
        return log;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public void setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
    }

    /** Whether fragments that implement CustomAdapt are adapted too when they are created. */
    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public void setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
    }
}
