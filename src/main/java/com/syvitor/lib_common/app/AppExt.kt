/*
 * Keeps an in-process stack of Activities that callers fill through addActivity and prune through
 * the remove and finish helpers, and offers lookups of the process name, package name and version.
 * The last entry counts as the current Activity. exitApp and restartApp finish every listed
 * Activity and then kill the process.
 */
package com.syvitor.lib_common.app

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.util.LinkedList
import kotlin.system.exitProcess

/**
 * No synchronization guards this list; every helper reads and changes it directly.
 */
private val activityList = LinkedList<Activity>()

/**
 * Matches this process's pid against the running app processes; returns null when none matches or
 * the query throws.
 */
fun getCurrentProcessName(): String? {
    try {
        val pid = android.os.Process.myPid()
        val activityManager = appContext.getSystemService(AppCompatActivity.ACTIVITY_SERVICE) as ActivityManager
        for (process in activityManager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Returns the packageName from the PackageInfo of the context's own package, or an empty string if
 * it is not found.
 */
fun getPackageNameName(context: Context): String {
    var packageName1 = ""
    try {
        val packageName = context.packageName
        val packInfo = context.packageManager.getPackageInfo(packageName, 0)
        packageName1 = packInfo.packageName

    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return packageName1
}

/**
 * Returns the versionName of the context's package, or an empty string when it is null or the
 * package is not found.
 */
fun getAppVersion(context: Context): String {
    var version = ""
    try {
        val packageName = context.packageName
        val pi = context.packageManager.getPackageInfo(packageName, 0)
        version = pi?.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return version

}

//获取当前Activity堆栈
fun getActivityList(): LinkedList<Activity> {
    return activityList
}

//获取当前Activity（堆栈中最后一个压入的）
fun getCurrentActivity(): AppCompatActivity? {
    if (activityList.isEmpty()) {
        return null
    }
    // The last entry is the most recently added and must be an AppCompatActivity, otherwise the
    // cast throws ClassCastException.
    return activityList.last as AppCompatActivity
}

//将当前Activity推入栈中
fun addActivity(activity: Activity) {
    activityList.add(activity)
}


//清理指定的Activity
fun finishIndexActivity(activity: Activity) {
    if (!activity.isFinishing) {
        activity.finish()
    }
    activityList.remove(activity)
}

//清理指定的Activity
fun removeActivity(activity: Activity) {
    activityList.remove(activity)
}

//清理指定的Activity
fun finishIndexActivity(cls: Class<*>) {
    if (activityList.isNotEmpty()) {
        // Matches the exact runtime class, so subclasses of cls are skipped; only the first match,
        // the oldest, is finished.
        val index = activityList.indexOfFirst {
            it.javaClass == cls
        }
        if (index == -1){
            return
        }
        val activity = activityList[index] //获取目标Activity
        if (!activity.isFinishing) {
            activity.finish()
        }
        activityList.removeAt(index)
    }
}

//清理指定的Activity
fun finishIndexActivity(className: String) {
    if (activityList.isNotEmpty()) {
        val index = activityList.indexOfFirst {
            it.javaClass.simpleName == className
        }
        if (index == -1){
            return
        }
        val activity = activityList[index] //获取目标Activity
        if (!activity.isFinishing) {
            activity.finish()
        }
        activityList.removeAt(index)
    }
}

//清理全部Activity
fun finishAllActivity() {
    for (activity in activityList) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
    // Clearing after the loop avoids changing the list while iterating over it.
    activityList.clear()
}

//清理指定外的Activity
fun finishAllActivityExcept(exceptActivityClass: Class<*>) {
    // Iterates over a copy so entries can be removed from activityList inside the loop.
    for (activity in activityList.toMutableList()) {
        if (activity.javaClass != exceptActivityClass) {
            if (!activity.isFinishing) {
                activity.finish()
                activityList.remove(activity)
            }
        }
    }
}

//清理指定外的Activity
fun finishAllActivityExcept(exceptActivityClassName: String) {
    for (activity in activityList.toMutableList()) {
        if (activity.javaClass.simpleName != exceptActivityClassName) {
            if (!activity.isFinishing) {
                activity.finish()
                activityList.remove(activity)
            }
        }
    }
}

//查找指定的Activity
inline fun <reified T : Activity> findActivity(): T? {
    // Returns the first, oldest, entry that is an instance of T, subclasses included.
    return getActivityList().find { it is T } as? T
}

/**
 * 判断指定类名的Activity是否处于任务栈顶
 */
fun isForeground(context: Activity?, className: String): Boolean {
    if (context == null || TextUtils.isEmpty(className)) {
        return false
    }
    var result = false
    val am = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
    // Asks for at most one task, the top one.
    val list: List<ActivityManager.RunningTaskInfo>? = am.getRunningTasks(1)

    if (list != null && list.isNotEmpty()) {
        val info = list[0]

        val cpn: ComponentName = info.topActivity!!
        // className must be fully qualified, since ComponentName.className holds the full name.
        if (className == cpn.className) {
            result = true
        }
    }
    return result
}

fun exitApp(){
    finishAllActivity()
    Process.killProcess(Process.myPid())
    exitProcess(0)
}

fun restartApp(){
    try {
        finishAllActivity()
        // If any step here throws, the exception is printed and the process keeps running with its
        // Activities already finishing.
        ARouter.getInstance().build("/model_main/activity/LauncherActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }catch (e:Exception){
        e.printStackTrace()
    }
}
