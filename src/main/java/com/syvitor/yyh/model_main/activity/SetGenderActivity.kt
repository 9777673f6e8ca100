/*
 * Lets the user pick a gender from two radio buttons and saves it through SettingViewModel.
 * Checking a button writes the matching Gender into viewModel.gender. On start, the locally stored
 * user info pre-checks a button. Complete sends the current gender, the activity closes once
 * setUserInfoSuccess reports true, and the Complete button's enabled state follows
 * completeButtonEnabled.
 */
package com.syvitor.yyh.model_main.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.response.Gender
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivitySetGenderBinding
import com.syvitor.yyh.model_main.viewmodel.SettingViewModel

@Route(path = "/model_main/activity/SetGenderActivity")
class SetGenderActivity : BaseMVVMActivity<ActivitySetGenderBinding, SettingViewModel>() {
    /** 对应状态 Id */
    val ids = intArrayOf(
        R.id.rb_man,
        R.id.rb_woman,
    )

    override fun layoutId() = R.layout.activity_set_gender

    override fun setDataListener() {

        // 完成按钮是否可用
        viewModel.completeButtonEnabled.observe(this) {
            binding.btnComplete.isEnabled = it
        }
        // 更新用户信息成功
        viewModel.setUserInfoSuccess.observe(this){
            logPrint("监听-更新用户信息：${it}")
            // A false result leaves the page open so the user can retry or cancel.
            if(it){
                finish()
            }
        }
    }

    override fun initView() {
        binding.setListener(this@SetGenderActivity)

        // 性别选项 - 点击选项
        binding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_man -> viewModel.gender.value = Gender.MALE
                R.id.rb_woman -> viewModel.gender.value = Gender.FEMALE
            }
        }

        // 使用本地保存的用户信息初始化
        MySpHelper.getUserInfo()?.let { userInfo->
            userInfo.gender?.let {
                val index = genderToIndex(it)
                if (index!=-1) {
                    // RadioGroup.check fires the change listener registered above, so
                    // viewModel.gender receives the stored value just as if the user had tapped
                    // it.
                    binding.rgGender.check(ids[index])
                }

            }
        }
    }


    override fun onLazyClick(v: View) {
        when(v.id){
            // 取消
            R.id.btn_cancel -> {
                finish()
            }
            // 完成
            R.id.btn_complete -> {
                // 请求更新用户信息
                viewModel.requestUpdateUserInfo(gender = viewModel.gender.value)
            }
        }
    }

    /**
     * 性别转为Index
     */
    private fun genderToIndex(string: String):Int{
        // Compares against the Gender value strings; any other string returns -1, and the caller
        // then leaves both buttons unchecked.
        return when (string) {
            Gender.MALE.value -> 0
            Gender.FEMALE.value -> 1
            else -> -1
        }
    }
}
