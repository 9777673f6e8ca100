// Stand-in for AndroidAutoSize's entry point (me.jessyan.autosize), written from this app's calls:
// scales the display density so that the design width (or height) in dp fills the screen, for each
// activity as it is created and started, and for each fragment as it is created when
// AutoSizeConfig's customFragment is set; CustomAdapt targets give their own size and direction.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {}

    /** Reads the screen's own metrics and adapts every activity (and fragment) from now on. */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
        FragmentManager.FragmentLifecycleCallbacks fragments = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                if (AutoSizeConfig.getInstance().isCustomFragment()) adapt(f, f.requireActivity());
            }
        };
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull Activity activity, Bundle state) {
                        if (activity instanceof FragmentActivity) {
                            ((FragmentActivity) activity).getSupportFragmentManager()
                                    .registerFragmentLifecycleCallbacks(fragments, true);
                        }
                        adapt(activity, activity);
                    }

                    @Override
                    public void onActivityStarted(@NonNull Activity activity) {
                        adapt(activity, activity);
                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {}

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {}

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {}

                    @Override
                    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {}

                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {}
                });
    }

    /** Adapts activity's and the application's resources for target, telling the listener before and after. */
    static void adapt(Object target, Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) listener.onAdaptBefore(target, activity);
        boolean onWidth = config.isBaseOnWidth();
        float sizeInDp = 0;
        if (target instanceof CustomAdapt) {
            onWidth = ((CustomAdapt) target).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) target).getSizeInDp();
        }
        if (sizeInDp <= 0) sizeInDp = onWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        convertDensity(activity.getResources(), sizeInDp, onWidth);
        convertDensity(config.getContext().getResources(), sizeInDp, onWidth);
        if (config.isLog()) {
            Log.d("AutoSize", target.getClass().getName() + " adapted to " + sizeInDp + " dp, density "
                    + activity.getResources().getDisplayMetrics().density);
        }
        if (listener != null) listener.onAdaptAfter(target, activity);
    }

    /** Sets the density so that sizeInDp spans the screen's width (or height); a size of 0 changes nothing. */
    static void convertDensity(Resources resources, float sizeInDp, boolean onWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (sizeInDp <= 0 || config.getContext() == null) return;
        float density = config.getScreenSize(onWidth) / sizeInDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = density * config.getFontScale();
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
