/*
 * Backs a settings screen where the user edits nickname, gender and avatar, and reports whether
 * the profile update succeeded. An avatar upload posts its returned URL to uploadAvatarImageUrl;
 * setUserInfoSuccess observes that URL and starts the profile update, then holds the update's
 * outcome. LiveData builds the flow: setUserInfoSuccess must have an active observer, or the URL
 * is never forwarded. Every update starts from the locally stored user info and overrides only the
 * fields that are passed in.
 */
package com.syvitor.yyh.model_main.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syvitor.lib_common.bean.request.toUpdateReqBean
import com.syvitor.lib_common.bean.response.Gender
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.logPrintD
import com.syvitor.lib_common.ext.logPrintE
import com.syvitor.lib_common.net.ApiResult
import com.syvitor.lib_common.net.RetrofitHelper
import com.syvitor.lib_common.sp.MySpHelper
import com.syvitor.lib_common.util.FileUtil
import com.syvitor.lib_common.viewmodel.CommonViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class SettingViewModel : CommonViewModel() {

    val nickname = MutableLiveData<String>()
    val gender = MutableLiveData<Gender>()

    //是否可以点击 完成按钮，需要同时监听 nickname 和 gender 的变化
    //开发技巧：用MediatorLiveData监听多个数据源的变化
    val completeButtonEnabled = MediatorLiveData<Boolean>()

    /**
     * Each source overwrites the shared value, so the button state follows whichever of nickname
     * or gender changed last, not both together.
     */
    private fun updateCompleteBtnForNickname() {
        // A null or empty nickname gives length 0 and disables the button; "a" gives 1 and enables
        // it.
        completeButtonEnabled.value = (nickname.value?.length ?: 0) > 0
    }

    private fun updateCompleteBtnForGender() {
        completeButtonEnabled.value = gender.value != null
    }

    init {
        completeButtonEnabled.addSource(nickname) { updateCompleteBtnForNickname() }
        completeButtonEnabled.addSource(gender) { updateCompleteBtnForGender() }
    }

    /**
     * 请求上传头像
     */
    val uploadAvatarImageUrl = MutableLiveData<String?>()

    /**
     * Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun requestUploadAvatarImage(uri: Uri) {
        viewModelScope.launch {
            try {
                val file = FileUtil.uriToFile(uri)
                val bodyPart: MultipartBody.Part = RetrofitHelper.getMultipartBodyPart(file)

                val apiResult = RetrofitHelper.request {
                    uploadFile(file = bodyPart)
                }
                when (apiResult) {
                    is ApiResult.Success -> {
                        val avatarUrl = apiResult.data
                        // A success with null data posts nothing, so no profile update follows.
                        avatarUrl?.let {
                            logPrintD("上传成功, 图片地址: " + it)
                            uploadAvatarImageUrl.postValue(it)
                        }
                    }
                    is ApiResult.Error -> {
                        logPrintE("上传头像失败,错误信息:" + apiResult.exception.message)
                    }
                }
            } catch (e: Exception) {
                // File conversion or request failures end here and emit no value.
                e.printStackTrace()
            }
        }
    }

    /**
     * 接口-更新用户信息
     */
    val setUserInfoSuccess = MediatorLiveData<Boolean>().apply {
        // This forwarding only happens while setUserInfoSuccess has an active observer.
        addSource(uploadAvatarImageUrl) {
            logPrint("监听--uploadAvatarImageUrl.value：$it")
            // The null check skips null values, so a cleared URL triggers no request.
            it?.let {
                requestUpdateUserInfo(headImg = it)
            }
        }
    }

    fun requestUpdateUserInfo(
        headImg: String? = null,
        nickname: String? = null,
        gender: Gender? = null,
    ) {
        // If no user info is stored, nothing is sent and setUserInfoSuccess never changes.
        MySpHelper.getUserInfo()?.let {
            val userBean = it.toUpdateReqBean()
            gender?.let {
                userBean.gender = it.value
            }
            nickname?.let {
                userBean.nickName = it
            }
            headImg?.let {
                userBean.headImg = it
            }
            // The log shows only the first non-null of gender, nickname and headImg.
            logPrintD("请求接口-更新用户信息-requestUpdateUserInfo---value: ${gender ?: nickname ?: headImg}")
            viewModelScope.launch {
                when (val apiResult =
                    RetrofitHelper.request {
                        updateUserInfo(userBean)
                    }) {
                    is ApiResult.Success -> {
                        logPrint("更新用户信息-成功-requestUpdateUserInfo")
                        // Setting value directly works because viewModelScope runs on the main
                        // dispatcher.
                        setUserInfoSuccess.value = true
                    }
                    is ApiResult.Error -> {
                        logPrintE("更新用户信息-失败-requestUpdateUserInfo---error: " + apiResult.exception.message)
                        setUserInfoSuccess.value = false
                    }
                }
            }
        }
    }

    fun logoutAccount() {
        logPrint("logoutAccount-退出登录...")
        // Delegates to the logout request inherited from CommonViewModel.
        requestLogout()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
