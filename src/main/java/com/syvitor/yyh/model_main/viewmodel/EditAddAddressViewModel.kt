/*
 * Holds the four receiver fields of an address form as LiveData and derives whether saving is
 * allowed. Any change to one of them reruns checkBtnEnable, which writes the combined result into
 * isSaveButtonEnabled.
 */
package com.syvitor.yyh.model_main.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class EditAddAddressViewModel : AddressViewModel() {
    val receiverName: MutableLiveData<String> = MutableLiveData() //收件人姓名
    val receiverPhone: MutableLiveData<String> = MutableLiveData() //收件人手机号
    val receiverAddress: MutableLiveData<String> = MutableLiveData() //收件人地址
    val receiverAddressDetail: MutableLiveData<String> = MutableLiveData() // 收件人详细地址

    //保存按钮是否可以点击
    val isSaveButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(receiverName) {
            checkBtnEnable()
        }
        addSource(receiverPhone) {
            checkBtnEnable()
        }
        addSource(receiverAddress) {
            checkBtnEnable()
        }
        addSource(receiverAddressDetail) {
            checkBtnEnable()
        }
    }


    fun checkBtnEnable() {
        // Phone validity is judged by length alone: exactly 11 characters passes, "1380013800"
        // (10) fails, and a null phone compares as false.
        val isValidPhone = receiverPhone.value?.length == 11
        isSaveButtonEnabled.value =
            !receiverName.value.isNullOrBlank()
                    && isValidPhone
                    && !receiverAddress.value.isNullOrBlank()
                    && !receiverAddressDetail.value.isNullOrBlank()
    }


}
