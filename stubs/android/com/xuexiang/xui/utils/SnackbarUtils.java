// Stand-in for XUI's SnackbarUtils, written from this app's calls: a fluent builder over
// Material's Snackbar (position, text and background colours, margins, one action).
package com.xuexiang.xui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarUtils {
    private final Snackbar snackbar;

    private SnackbarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** A bar over the window of view that stays for duration milliseconds. */
    public static SnackbarUtils Custom(View view, CharSequence text, int duration) {
        return new SnackbarUtils(Snackbar.make(view, text, duration));
    }

    /** Where the bar sits in its parent, as a Gravity value. */
    public SnackbarUtils gravityFrameLayout(int gravity) {
        View bar = snackbar.getView();
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
        }
        bar.setLayoutParams(params);
        return this;
    }

    public SnackbarUtils messageColor(int color) {
        snackbar.setTextColor(color);
        return this;
    }

    /** The same margin in pixels on all four sides. */
    public SnackbarUtils margins(int margin) {
        View bar = snackbar.getView();
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            bar.setLayoutParams(params);
        }
        return this;
    }

    public SnackbarUtils backColor(int color) {
        snackbar.setBackgroundTint(color);
        return this;
    }

    public SnackbarUtils setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
