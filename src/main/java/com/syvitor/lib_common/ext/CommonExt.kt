/*
 * App-wide extension and top-level helpers cover several jobs: view visibility and enabled state,
 * recursive view-tree walks, hiding the soft keyboard, string-to-number conversion, resource
 * lookups through the application context, and TextView and ImageView styling. Two file-level weak
 * references each track a single dialog, one for loading and one for forced update. Each reference
 * is set when its dialog is created and cleared from that dialog's dismiss callback, so the show
 * functions build a new dialog only once the previous one has gone. showLoading needs a current
 * activity to host the dialog and is undone by dismissLoading.
 */
package com.syvitor.lib_common.ext

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.Common
import com.syvitor.lib_common.app.appContext
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.databinding.DialogLoadingAppBinding
import com.syvitor.lib_common.dialog.UpdateAppForceDialog
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.TypeFaceHelper
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import me.jessyan.autosize.AutoSizeCompat

/**
 * 控制View的可见性
 * @receiver  显示，隐藏，占位布局
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    // INVISIBLE keeps the view's space in the layout, whereas gone() removes it from layout as
    // well.
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

//*********************************String*************************************

fun Any?.toStringOrEmpty(): String {
    // A null receiver becomes the empty string; any other value uses its own toString.
    return (this ?: "").toString()
}

fun String.toIntSafety(): Int {
    // Any parse failure, such as "12a" or an out-of-range "99999999999", returns 0, so a failure
    // cannot be told apart from a real "0".
    return try {
        this.toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * 任何类型 转 Int类型，并四舍五入
 */
fun Any?.toIntNull(): Int? {
    return try {
        // Goes through the text form and a double, so "2.5" becomes 3 and "-1.4" becomes -1. A
        // null receiver turns into the text "null", fails to parse and yields null, as does NaN,
        // which roundToInt rejects.
        this.toString().toDouble().roundToInt()
    } catch (e: Exception) {
        logPrintW(e.message)
        null
    }
}

//****************************************************************************

//**********************************软键盘***********************************
/**
 * 强制隐藏软键盘
 * 只能在Activity类中用
 */
fun Activity.forceHideSoftKeyboard() {
    try {
        (this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            currentFocus?.windowToken?.let {
                hideSoftInputFromWindow(it, 2)
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * 强制隐藏软键盘
 */
fun View.forceHideSoftKeyboard() {
    (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?).run {
        // The token is taken from this view, so any view attached to the same window can close the
        // keyboard.
        this?.hideSoftInputFromWindow(this@forceHideSoftKeyboard.windowToken, 0)
    }
}

/**
 * 强制隐藏软键盘 只能在弹窗内部用
 */
fun Dialog.forceHideSoftKeyboard() {
    (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).run {
        // Uses the token of the dialog's decor view, since the dialog has its own window separate
        // from the activity's.
        hideSoftInputFromWindow(this@forceHideSoftKeyboard.window?.decorView?.windowToken, 0)
    }
}
//****************************************************************************

/**
 * view设置所有子view的Enable状态
 */
fun View.setAllViewEnable(
    isEnable: Boolean
) {
    // Unlike setChildrenViewEnable, the receiver itself is changed too; nested groups recurse so
    // every descendant gets the same state.
    this.isEnabled = isEnable
    when (this) {
        is ViewGroup -> {
            this.children.forEach { viewChild ->
                viewChild.isEnabled = isEnable
                if (viewChild is ViewGroup) {
                    viewChild.setAllViewEnable(isEnable)
                }
            }
        }
    }

}

/**
 * view设置子view的Enable状态
 */
fun View.setChildrenViewEnable(
    isEnable: Boolean
) {
    // Leaves the receiver's own enabled state unchanged, and a receiver that is not a ViewGroup
    // makes this a no-op.
    when (this) {
        is ViewGroup -> {
            this.children.forEach { viewChild ->
                viewChild.isEnabled = isEnable
                if (viewChild is ViewGroup) {
                    viewChild.setChildrenViewEnable(isEnable)
                }
            }
        }
    }
}

/**
 * 遍历view取所有子view
 */
fun View.foreachAllView(doSomeThing: (view: View) -> Unit) {
    // Visits in pre-order, the receiver first and then each child. A child group is handled by the
    // recursive call, which invokes the action on it, so each view is visited exactly once.
    doSomeThing.invoke(this)
    when (this) {
        is ViewGroup -> {
            this.children.forEach { viewChild ->
                if (viewChild is ViewGroup) {
                    viewChild.foreachAllView(doSomeThing = doSomeThing)
                } else {
                    doSomeThing.invoke(viewChild)
                }
            }
        }
    }

}

/**
 * 设置点击任意子view后，隐藏键盘
 */
fun setupHideKeyboardOnTouch(vararg views: View) {
    views.forEach { view ->
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.forceHideSoftKeyboard()
            }

            // Returning false leaves the event unconsumed, so the view's normal touch and click
            // handling still runs.
            return@setOnTouchListener false
        }
    }
}

fun Activity.openGallery(requestCode: Int){
    // Asks for any image type, limited to openable content; the chosen item comes back to this
    // activity's result callback under requestCode.
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "image/*"
        addCategory(Intent.CATEGORY_OPENABLE)
    }
    startActivityForResult(intent, requestCode)
}

/**
 * Holds the one loading dialog weakly; null or a cleared reference means none is tracked.
 */
private var loadingDialogRef:WeakReference<AppCompatDialog>? = null

fun showLoading(){
    getCurrentActivity()?.let {
        // Skips creation while a previous loading dialog is still referenced, so repeated calls
        // don't stack dialogs; with no current activity nothing happens.
        if(loadingDialogRef?.get() == null){
            loadingDialogRef = WeakReference(AppCompatDialog(it, R.style.LoadingDialogStyleYYH).apply {
                val binding = DialogLoadingAppBinding.inflate(it.layoutInflater)
                setContentView(binding.root)

                Glide.with(binding.ivLoading)
                    .asGif()
                    .load(R.raw.icon_gif_loading_yyh)
                    .into(binding.ivLoading)

                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT)
                // Clearing the reference on dismiss is what lets the next showLoading create a
                // fresh dialog.
                setOnDismissListener {
                    loadingDialogRef?.clear()
                    loadingDialogRef = null
                }
                show()
            })
        }
    }
}

fun dismissLoading(){
    try {
        var ad: AppCompatDialog? = loadingDialogRef?.get()
        // Dismissing fires the listener set in showLoading, which clears loadingDialogRef; with no
        // dialog this does nothing.
        ad?.dismiss()
    } catch (e: Exception) {
        logPrintE(e.message)
        e.printStackTrace()
    }
}

/**
 * Tracks the single forced-update dialog: set in showUpdateAppForceDialog and cleared by its
 * dismissListener.
 */
private var forceUpdateAppDialogRef: WeakReference<UpdateAppForceDialog>? = null

/**
 * 仅显示 [版本更新] 弹窗
 * @param versionName 最新版本号如 2.1.2
 */
fun showUpdateAppForceDialogOnly(
    versionName: String
) {
    logPrint("显示弹窗-强制更新app--only--> UpdateAppForceDialog---> versionName: $versionName")
    // If one is already tracked, the replacement is built from the old dialog's dismissListener.
    // That way it appears only after the old one closes, and it carries the versionName passed to
    // this call.
    if (forceUpdateAppDialogRef?.get() != null) {
        logPrintE("强制更新app--> UpdateAppForceDialog已存在,先关闭")
        forceUpdateAppDialogRef?.get()?.apply {
            dismissListener = {
                forceUpdateAppDialogRef?.clear()
                forceUpdateAppDialogRef = null
                showUpdateAppForceDialog(
                    versionName = versionName
                )
            }
            dismissSafely()
        }
    } else if (forceUpdateAppDialogRef?.get() == null) {
        showUpdateAppForceDialog(
            versionName = versionName
        )
    }
}

/**
 * 显示 [版本更新] 弹窗
 * @param versionName 最新版本号如 2.1.2
 */
private fun showUpdateAppForceDialog(
    versionName: String
) {
    logPrint("显示弹窗-强制更新app--> show()")
    val dialog = UpdateAppForceDialog(
        versionName = versionName
    )
    // Stored before show, so a call arriving while this dialog is up finds it and replaces it.
    forceUpdateAppDialogRef = WeakReference(dialog)
    dialog.apply {
        dismissListener = {
            forceUpdateAppDialogRef?.clear()
            forceUpdateAppDialogRef = null
        }
        show()
    }
}

/**
 * 获取Res颜色值
 */
fun  getColorApp(id: Int): Int {
    // Falls back to 0 when the application context has no resources.
    return appContext.resources?.getColor(id)?:0
}

/**
 * 获取Res字符串
 */
fun  getStringApp( resId: Int): String {
    return appContext.resources?.getString(resId)?:""
}

/**
 * 获取Res dimen
 */
fun getDimen( resId: Int): Int {
    // Returns the dimension converted to whole pixels, or 0 without resources.
    return appContext.resources?.getDimensionPixelSize(resId)?:0
}

/**
 * 强制使用dp为单位适配
 */
fun setAutoSizeDensity(resource: Resources? = getCurrentActivity()?.resources){
    // The default resources are read from the current activity at each call; with no activity
    // nothing is changed.
    resource?.let {
        AutoSizeCompat.autoConvertDensityOfGlobal(it)
    }
}

/**
 * 已登录则执行操作，否则跳转登录页
 */
fun ifLogin(doActionWithLogin: ()-> Unit){
    // Without a login the action is dropped, not queued; only the login page is opened.
    if(Common.isLogin()){
        doActionWithLogin.invoke()
        return
    }
    JumpUtil.jumpToLogin()
}

/**
 * 设置文字删除线
 */
fun TextView.setDeleteLineVisible(isVisible: Boolean = true) {
    if (isVisible) {
        // Only the strike-through bit is set or cleared; other paint flags such as underline are
        // kept.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        return
    }
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * 更新角标数量，超过99显示99+
 */
fun TextView.updatePointCount(count: Int) {
    // For example 5 shows "5" and 100 shows "99+"; zero or a negative count hides the badge and
    // resets its text to "0".
    if (count > 0) {
        visibility = View.VISIBLE
        text = if (count > 99) "99+" else count.toString()
        return
    }
    visibility = View.GONE
    text = "0"
}

fun TextView.setTextBold(isBold: Boolean = true) {
    // Bold keeps the current typeface, or the default if there is none, and asks for the BOLD
    // style; not bold builds a NORMAL variant of the current typeface.
    setTypeface(if (isBold) typeface ?: Typeface.DEFAULT else Typeface.create(typeface, Typeface.NORMAL), if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

fun TextView.setTextBold2(isBold: Boolean = true) {
    // Sets fake bold on the text paint instead of changing the typeface, so it also applies to
    // fonts without a bold face.
    paint.isFakeBoldText = isBold
}

fun TextView.setTextBoldCommon(isBold: Boolean = true) {
    if (isBold) {
        // Turning bold off goes back to the system default typeface, not to whatever typeface was
        // set before.
        typeface = TypeFaceHelper.commonBoldFont
        return
    }
    typeface = Typeface.DEFAULT
}

/**
 * 复制到剪贴板
 */
fun String.copyToClipboard() {
    (Common.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("copied_text", this))
}

/**
 * 切换密码可见图标
 */
fun ImageView.setPwdVisible(isVisible: Boolean = true) {
    if (isVisible) {
        setImageResource(R.mipmap.icon_eye_open_yyh)
        return
    }
    setImageResource(R.mipmap.icon_eye_close_yyh)
}

/**
 * 加载商品封面图
 */
fun ImageView.loadProductCoverImage(url: String?, isRoundCorner: Boolean = true) {
    // Always center-crops, adding 8dp rounded corners when isRoundCorner is true; the same
    // skeleton drawable covers both loading and failure.
    val builder = Glide.with(context).load(url)
    // transform 直接修改 builder 本身
    if (isRoundCorner) {
        builder.transform(CenterCrop(), RoundedCorners(8.dp()))
    } else {
        builder.transform(CenterCrop())
    }
    builder.placeholder(R.drawable.shape_solid_skeleton_corner_8)
        .error(R.drawable.shape_solid_skeleton_corner_8)
        .into(this)
}
