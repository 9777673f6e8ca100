/*
 * Screen for adding or editing an address record made of receiver name, phone, region and detail
 * text, plus a default flag. The three text fields push every edit into the view model's LiveData,
 * and the view model's isSaveButtonEnabled in turn enables or disables the save button. detailBean
 * holds the record being saved; initData fills the form from it or creates an empty one. Saving
 * copies the form into it and sends an update when isEdit is true, otherwise an add; a success
 * LiveData then shows a toast and closes the screen. Region picking goes through citySelectBean
 * and CitySelectDialog, and its result is written back on dismissal.
 */
package com.syvitor.yyh.model_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvitor.lib_common.base.activity.BaseMVVMActivity
import com.syvitor.lib_common.bean.request.toUpdateAddressReqBean
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.dialog.CitySelectDialog
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setupHideKeyboardOnTouch
import com.syvitor.lib_common.ext.toast
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ActivityEditAddAddressBinding
import com.syvitor.yyh.model_main.viewmodel.EditAddAddressViewModel

/**
 * @description 新增、编辑收货地址页面 - Activity
 */
@Route(path = "/model_main/activity/EditAddAddressActivity")
class EditAddAddressActivity : BaseMVVMActivity<ActivityEditAddAddressBinding, EditAddAddressViewModel>() {

    /**
     * Assigned only in the tv_location click branch, just before the dialog opens; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var citySelectBean: AddressDetailBean

    /**
     * Filled from the "key_is_edit" intent extra by the injector; it only decides whether saving
     * calls requestUpdateAddress or requestAddAddress.
     */
    @JvmField
    var isEdit: Boolean = false  //是否编辑

    /**
     * Filled from the "key_address_detail" extra and may arrive null; initData replaces null with
     * an empty AddressDetailBean, so save and the switch listener have a record to write to.
     */
    @JvmField
    var detailBean: AddressDetailBean? = null  //收货地址详情

    override fun layoutId(): Int {
        return R.layout.activity_edit_add_address
    }

    override fun setDataListener() {
        viewModel.isSaveButtonEnabled.observe(this) {
            binding.btnSaveAddress.isEnabled = it
        }

        //添加地址成功
        viewModel.addAddressSuccess.observe(this) {
            // Only true reacts; a false value leaves the screen open and shows nothing.
            if (it) {
                getStringApp(com.syvitor.lib_common.R.string.address_add_success_yyh).toast()
                finish()
            }
        }

        //更新地址成功
        viewModel.updateAddressSuccess.observe(this) {
            if (it) {
                getStringApp(com.syvitor.lib_common.R.string.address_modify_success_yyh).toast()
                finish()
            }
        }

    }


    override fun initView() {
        binding.setListener(this)
        setupHideKeyboardOnTouch(binding.root)
        //姓名监听
        binding.etReceiverName.addTextChangedListener(object : TextWatcher {
            // A null Editable is turned into an empty string, so the view model never receives
            // null from this field.
            override fun afterTextChanged(s: Editable?) {
                //编辑检测
                val name = s?.toString() ?: ""
                viewModel.receiverName.value = name
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //电话监听
        binding.etReceiverPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //编辑检测
                val name = s?.toString() ?: ""
                viewModel.receiverPhone.value = name
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //详细地址监听
        binding.etDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //编辑检测
                val name = s?.toString() ?: ""
                viewModel.receiverAddressDetail.value = name
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Stores the switch state on the record as 1 for checked and 0 for unchecked, the same
        // encoding initData reads back.
        binding.switchBtnDefault.setOnCheckedChangeListener { _, isChecked ->
            detailBean?.isDefault = if (isChecked) 1 else 0
        }

        // Runs after the watchers and the switch listener are attached, so the setText and
        // isChecked calls in initData also feed the view model and the record.
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        detailBean?.let { detailBean ->
            binding.etReceiverName.setText(detailBean.contactName)
            binding.etReceiverPhone.setText(detailBean.contactPhone)
            binding.tvLocation.text = detailBean.toDetailLocation()
            binding.etDetailAddress.setText(detailBean.address)
            binding.switchBtnDefault.isChecked = detailBean.isDefault == 1
            // Unlike the dialog path, this copy of the full address is trimmed before it reaches
            // the view model.
            viewModel.receiverAddress.value = detailBean.toCompleteAddress().trim()  //完整地址
        }
        if (detailBean == null) {
            detailBean = AddressDetailBean()
        }
    }


    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            // Copies the current field text into the record first, because the watchers only
            // update the view model and never detailBean.
            R.id.btn_save_address -> {
                //保存
                detailBean?.apply {
                    contactPhone = binding.etReceiverPhone.text.toString()
                    contactName = binding.etReceiverName.text.toString()
                    address = binding.etDetailAddress.text.toString()
                }
                val reqBean = detailBean?.toUpdateAddressReqBean()
                logPrint("点击保存 - bean = $reqBean")
                // If detailBean or the converted request is null, the click sends nothing.
                reqBean?.let { bean ->
                    if (isEdit) viewModel.requestUpdateAddress(bean)
                    else viewModel.requestAddAddress(bean)
                }
            }

            // The dialog gets its own object so the record changes only through the fields copied
            // back on dismissal.
            R.id.tv_location -> {
                logPrint("点击-所在地区（打开-选择地址Dialog）")
                //选择地址
                detailBean?.let { bean ->
                    citySelectBean = bean.copy()
                }
                // Fallback so citySelectBean is always assigned before showCitySelectDialog reads
                // it.
                if (detailBean == null) {
                    citySelectBean = AddressDetailBean()
                }
                showCitySelectDialog()
            }
        }
    }

    /**
     * 显示城市Dialog
     */
    private fun showCitySelectDialog() {
        CitySelectDialog(citySelectBean).apply {
            dismissListener = {
                logPrint("onDismiss-citySelectBean = $citySelectBean")
                if (citySelectBean.provinceId != 0) {
                    this@EditAddAddressActivity.binding.tvLocation.text = citySelectBean.toDetailLocation()
                    this@EditAddAddressActivity.viewModel.receiverAddress.value = citySelectBean.toCompleteAddress()
                    // Copies the three ids and three names one by one; other fields of detailBean,
                    // such as contact data, are left alone.
                    detailBean?.apply {
                        provinceId = citySelectBean.provinceId
                        cityId = citySelectBean.cityId
                        districtId = citySelectBean.districtId
                        province = citySelectBean.province
                        city = citySelectBean.city
                        district = citySelectBean.district
                    }
                }
            }
        }.show()
    }


}
