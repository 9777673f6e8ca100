/*
 * Lifecycle callbacks that Common.init registers. They pass each created activity to addActivity
 * and each destroyed one to removeActivity. Destroying any activity also dismisses the shared
 * loading dialog, so it does not outlive its screen.
 */
package com.syvitor.lib_common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.syvitor.lib_common.ext.dismissLoading

class KtxActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("onActivityCreated", activity.javaClass.simpleName)
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)

        //activity被销毁时，关闭dialog
        dismissLoading()
    }
}
