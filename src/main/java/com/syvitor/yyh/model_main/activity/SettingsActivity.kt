/*
 * Shows and edits the user's profile settings. Each onStart requests the user detail, and each
 * non-null emission redraws the rows from the stored user info. Avatar change runs in order: a
 * gallery pick under REQUEST_SELECT_IMAGE, then a UCrop crop returned under UCrop.REQUEST_CROP,
 * then an upload through the view model. When setUserInfoSuccess emits true, the detail is fetched
 * again, which redraws the screen. Both log out and delete account confirm in a dialog and call
 * logoutAccount; logoutSuccess then runs exitAccount.
 */
package com.syvitor.yyh.model_main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.app.getActivityList
import com.syvitor.lib_common.app.finishAllActivityExcept
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.MainPageType
import com.syvitor.lib_common.ext.getColorApp
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.ext.openGallery
import com.syvitor.lib_common.ext.toast
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.uniapp.UniappUtil
import com.syvitor.lib_common.util.FormatUtil
import com.syvitor.lib_common.util.GalleryUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.lib_common.util.UCropUtil
import com.syvitor.lib_common.util.GlideUtil
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivitySettingsBinding
import com.syvitor.yyh.model_main.dialog.DeleteAccountDialog
import com.syvitor.yyh.model_main.dialog.ExitAccountDialog
import com.syvitor.yyh.model_main.viewmodel.LoginViewModel
import com.syvitor.yyh.model_main.viewmodel.SettingViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.yalantis.ucrop.UCrop

/**
 * 个人设置
 *
 */
@Route(path = "/model_main/activity/SettingsActivity")
class SettingsActivity : BaseMVVMActivity<ActivitySettingsBinding, SettingViewModel>() {

    val galleryUtil = GalleryUtil(this) // 初始化 GalleryUtil
    /**
     * Lazy, so the LoginViewModel is first created when setDataListener registers its observers.
     */
    private val loginViewModel by lazy { getModel(LoginViewModel::class.java) }

    override fun layoutId() = R.layout.activity_settings

    override fun setDataListener() {
        // The emitted value is only used as a signal; updateUI reads MySpHelper, so the stored
        // user info must already be current when this fires.
        viewModel.getUserInfoDetail.observe(this) {
            it?.let {
                updateUI()
            }
        }
        // This re-request leads back to the getUserInfoDetail observer above, which redraws the
        // rows with the new data.
        viewModel.setUserInfoSuccess.observe(this) {
            if (it) {
                // 更新成功
                viewModel.requestGetUserInfoDetail()
            }
        }

        loginViewModel.setCommonObserverListener(this)

        viewModel.logoutSuccess.observe(this) {
            if (it){
                exitAccount()
            }
        }
    }

    override fun initView() {
        // 获取权限
        getReadWritePermission()
        binding.setListener(this)
        // 改变导航栏背景颜色
        StatusBarUtils.setNavigationBarColor(this, getColorApp(com.syvitor.lib_common.R.color.color_bg_gray_yyh))

        binding.titleBar.setOnBackClickListener {
            this@SettingsActivity.finish()
        }
        // 个性化推荐开关
        binding.sivContentRecommend.setOnSwitchChangeListener { _, isChecked ->
            if (isChecked) {
                logPrint("开启推荐")
            } else {
                logPrint("关闭推荐")
            }
            // The switch state is saved on every toggle, with no confirm step.
            MySpHelper.setPersonContentRecommendSwitch(isChecked)
        }
        // Restores the saved switch state each time the screen is created.
        binding.sivContentRecommend.setSwitchChecked(MySpHelper.getPersonContentRecommendSwitch())

    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart rather than initView, so returning from the nickname or gender screens
        // shows the updated values.
        viewModel.requestGetUserInfoDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logPrint("onActivityResult---> requestCode: $requestCode, resultCode: $resultCode")
        // Only the crop and gallery request codes are handled; any other result is ignored.
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // RESULT_OK with no Intent or no output Uri uploads nothing.
                        if (data != null) {
                            val resultUri = UCrop.getOutput(data)
                            resultUri?.let {
                                uploadAvatarImage(it)
                            }
                        }
                    }
                    UCrop.RESULT_ERROR -> {
                        // A crop failure is logged and shown as a toast; the avatar stays
                        // unchanged.
                        val error = UCrop.getError(data!!)
                        error?.printStackTrace()
                        logPrintE("裁剪失败 error: ${error?.message}")
                        "裁剪失败: ${error?.message}".toast()
                    }
                }
            }
            // Continues only when the returned Intent carries a Uri; the cropped image then comes
            // back through the UCrop.REQUEST_CROP branch above.
            REQUEST_SELECT_IMAGE -> {
                val imageUri = data?.data
                // 使用 UCrop 进行裁剪
                imageUri?.let {
                    UCropUtil.startUCrop(it, this, UCrop.REQUEST_CROP, "user_avatar")
                }
            }
        }
    }

    private fun updateUI() {
        // The rows come from the locally stored user info, not from the value passed to the
        // observer; null stored info leaves the rows as they are.
        val userInfo = MySpHelper.getUserInfo()
        userInfo?.let {
            // 头像
            GlideUtil.loadCircleImage(binding.sivAvatar.getRightIcon(), it.headImgToString())
            // 昵称
            binding.sivNickname.setRightText(it.nickName ?: "")
            // 性别
            binding.sivGender.setRightText(it.genderToString())
            // 手机号
            binding.sivPhoneNumber.setRightText(FormatUtil.formatEncryptPhoneNum(it.phone ?: ""))
            //微信绑定状态
            val wxStatus: String =
                if (it.bindWechat) getString(com.syvitor.lib_common.R.string.bind_already_yyh) else getString(com.syvitor.lib_common.R.string.unbind_yyh)
            binding.sivBindWx.setRightText(wxStatus)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.siv_avatar -> {
                // 打开相册选择头像
                openGallery(REQUEST_SELECT_IMAGE)
            }
            R.id.siv_nickname -> {
                JumpUtil.jumpToNickname()
            }
            R.id.siv_gender -> {
                JumpUtil.jumpToGender()
            }

            // The phone row has no action.
            R.id.siv_phone_number -> {
            }

            R.id.siv_change_pwd -> {
                JumpUtil.jumpToResetPwdSendCode(true)
            }

            R.id.siv_delivery_address -> {
                JumpUtil.jumpToAddressList()
            }

            R.id.siv_user_agreement -> {
                loginViewModel.clickUserAgreement()
            }

            R.id.siv_privacy_policy -> {
                loginViewModel.clickPrivacyPolicy()
            }
            R.id.siv_login_out -> {
                // 退出登录
                ExitAccountDialog.show {
                    // Confirming log out only sends the request; local logout happens later, in
                    // the logoutSuccess observer.
                    viewModel.logoutAccount()
                }
            }

            R.id.tv_btn_delete_account -> {
                // 删除账号
                DeleteAccountDialog.show {
                    // Delete account calls the same logoutAccount as log out, so it ends in the
                    // same exitAccount path.
                    viewModel.logoutAccount()
                }
            }
        }
    }

    /**
     * 上传头像
     */
    private fun uploadAvatarImage(uri: Uri) {
        logPrint("uri:"+uri.path)
        viewModel.requestUploadAvatarImage(uri)
    }

    /**
     * 退出登录
     */
    private fun exitAccount() {
        // Token and user info are cleared first, so the screens that remain see a logged-out
        // state.
        MySpHelper.setToken(null)
        MySpHelper.setUserInfo(null)

        // Finds MainActivity in the activity list; if none is found, the tab switch is skipped.
        val mainActivity = getActivityList().firstOrNull { it is MainActivity } as? MainActivity
        mainActivity?.switchToFragment(MainPageType.MINE.index)

        // Closes every activity other than MainActivity, this settings screen included.
        finishAllActivityExcept(MainActivity::class.java)
        UniappUtil.closeUniApp()
    }

    companion object {
        /**
         * Gallery request code, matched in onActivityResult; it must differ from
         * UCrop.REQUEST_CROP or the two branches would collide.
         */
        const val REQUEST_SELECT_IMAGE = 1001
    }
}
