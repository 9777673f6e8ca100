// Stand-in for AndroidAutoSize's adapt listener (me.jessyan.autosize), written from this app's calls:
// called around each screen's density adaptation.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
