/*
 * Binds each shipping address row with the contact name, the phone number passed through
 * FormatUtil.formatEncryptPhoneNum, the full address string and a default-address checkbox. Delete
 * and set-default actions go to lambda properties that the host sets. Modify opens the edit screen
 * directly through JumpUtil. The default toggle writes the new isDefault value into the bound item
 * before calling the host. The host therefore reads the updated flag, while the list data already
 * holds the change.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.R
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.ext.getStringApp
import com.syvitor.lib_common.util.FormatUtil
import com.syvitor.lib_common.util.JumpUtil
import com.syvitor.yyh.model_main.databinding.ItemAddressListYyhBinding

/**
 * 收货地址列表Adapter
 */
class AddressListAdapter :
    BaseQuickAdapter<AddressDetailBean, DataBindingHolder<ItemAddressListYyhBinding>>() {

    /**
     * 删除按钮回调
     */
    var onBtnDeleteClickListener: ((v: View, position: Int, data: AddressDetailBean) -> Unit)? = null

    /**
     * 设为默认按钮回调
     */
    var onBtnDefaultCheckListener: ((v: View, position: Int, data: AddressDetailBean, isChecked: Boolean) -> Unit)? = null

    /**
     * Both labels are read once when the adapter is built and reused for every row, so changing
     * them needs no per-bind lookups.
     */
    val uncheckDefaultText: String = getStringApp(R.string.set_default)
    val checkDefaultText: String = getStringApp(R.string.already_set_default)


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAddressListYyhBinding> =
        DataBindingHolder(com.syvitor.yyh.model_main.R.layout.item_address_list_yyh, parent)


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAddressListYyhBinding>,
        position: Int,
        item: AddressDetailBean?
    ) {
        //DataBinding mvvm模式下使用 holder.databinding.root 需要改为 holder.binding.root
        if (item != null) {
            holder.binding.apply {
                //收货人姓名
                tvUserName.text = item.contactName
                //收件人手机号码
                tvPhone.text = FormatUtil.formatEncryptPhoneNum(item.contactPhone)
                //收货地址
                tvAddress.text = item.toCompleteAddress()

                //业务动作
                //设置默认状态
                val isDefaultCheck = item.isDefault == 1
                // Only an isDefault of exactly 1 counts as default; 0 or any other value shows the
                // box unchecked.
                cbSetDefault.setCheckedUI(isDefaultCheck)
                // The label comes from the same flag as the check state, so the two stay in step
                // on every bind.
                cbSetDefault.text = if (isDefaultCheck) checkDefaultText else uncheckDefaultText
                //删除回调
                btnDelete.setOnClickListener {
                    // The position given here is the one from this bind call, captured by the
                    // click lambda together with this row's item.
                    onBtnDeleteClickListener?.invoke(it, position, item)
                }
                //修改回调
                btnModify.setOnClickListener {
                    JumpUtil.jumpToEditAddAddress(true, item)
                }
                //设为默认回调
                cbSetDefault.setOnManualCheckedChangeListener { compoundButton, isChecked ->
                    item.isDefault = if (isChecked) 1 else 0
                    // The label text is not changed in this handler; it switches between the two
                    // strings only when the row is bound again.
                    onBtnDefaultCheckListener?.invoke(
                        compoundButton,
                        position,
                        item,
                        isChecked
                    )
                }
            }
        }
    }
}
