/*
 * Lets the user edit their nickname. The text field copies every edit into viewModel.nickname, and
 * it is prefilled from the stored user info. The complete button's enabled state comes from
 * viewModel.completeButtonEnabled. Tapping complete sends the nickname to requestUpdateUserInfo,
 * and the screen closes once setUserInfoSuccess emits true.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivitySetNicknameBinding
import com.syvitor.yyh.model_main.viewmodel.SettingViewModel

/**
 * 修改昵称
 */
@Route(path = "/model_main/activity/SetNicknameActivity")
class SetNicknameActivity : BaseMVVMActivity<ActivitySetNicknameBinding, SettingViewModel>() {

    override fun layoutId() = R.layout.activity_set_nickname

    override fun setDataListener() {
        // The button state is not computed here; it only mirrors whatever the view model
        // publishes.
        viewModel.completeButtonEnabled.observe(this) {
            binding.btnComplete.isEnabled = it
        }
        viewModel.setUserInfoSuccess.observe(this) {
            logPrint("监听-更新用户信息：$it")
            // Only true closes the screen; false keeps it open so the user can tap complete again.
            if (it) {
                // 更新成功，返回上个页面
                finish()
            }
        }
    }

    override fun initView() {

        binding.setListener(this)
        // 设置昵称变化时，自动获取用户输入的昵称
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so this path never writes null into
                // viewModel.nickname.
                val newData = s?.toString() ?: ""
                viewModel.nickname.value = newData
            }
        })

        // The stored nickname is set after the watcher is attached, so the setText call also fires
        // afterTextChanged and puts the old nickname into viewModel.nickname without any typing.
        val userInfo = MySpHelper.getUserInfo()
        userInfo?.nickName?.let {
            binding.etNickname.setText(it)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                finish()
            }
            R.id.btn_complete -> {
                // If nickname was never set (no stored nickname and no typing), an empty string is
                // sent.
                viewModel.requestUpdateUserInfo(nickname = viewModel.nickname.value ?: "")
            }
        }
    }
}
