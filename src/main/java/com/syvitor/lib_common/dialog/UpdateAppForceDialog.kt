/*
 * Shows a fixed-size (301 by 389 dp) force-update dialog that displays a version label and has one
 * update button. Touching outside does not cancel it, and the button handler opens the app market
 * through MarketJumpUtils without dismissing the dialog.
 */
package com.syvitor.lib_common.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.syvitor.lib_common.R
import com.syvitor.lib_common.app.getCurrentActivity
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.databinding.DialogUpdateAppForceBinding
import com.syvitor.lib_common.ext.dp
import com.syvitor.lib_common.util.MarketJumpUtils

/**
 * 强制更新弹窗
 */
class UpdateAppForceDialog(versionName: String = "") :
    BaseDialogFragment<DialogUpdateAppForceBinding>() {

    init {
        // Kept in the arguments, so that the dialog the fragment manager rebuilds through the
        // no-argument constructor after a rotation or a process restore shows the same version.
        arguments = bundleOf("key_version_name" to versionName)
    }

    /**
     * Read from the arguments on every access; a missing value becomes an empty string, and the
     * label then shows only "V".
     */
    val versionName: String get() = requireArguments().getString("key_version_name").orEmpty()

    override fun initDataListener() {

    }

    override fun layoutId(): Int = R.layout.dialog_update_app_force

    override fun touchOutsideCancelable(): Boolean = false

    override fun initView() {
        binding.setListener(this)
        // For example, versionName "2.3.1" is shown as "V2.3.1".
        binding.tvVersion.text = "V${versionName}"
    }

    override fun dialogWidth(): Int {
        return 301.dp()
    }

    override fun dialogHeight(): Int {
        return 389.dp()
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.btn_update -> {
                // If there is no current activity, the tap does nothing.
                getCurrentActivity()?.let {
                    MarketJumpUtils.forceUpdateJumpMarket(it)
                }
            }
        }
    }
}
