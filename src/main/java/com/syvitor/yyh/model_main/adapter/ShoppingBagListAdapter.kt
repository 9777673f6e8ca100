/*
 * Binds each shopping-bag SKU row (cover, name, spec, prices, quantity box, check box, delete) and
 * reports user actions to the host through nullable lambda fields. The host owns the data:
 * plus/minus taps and check changes only call back with a proposed count or state, while typed
 * quantities are written straight into the item's inputCount. A text watcher and a focus listener
 * are created once per holder and reused across rebinds, so they look up the current item by
 * bindingAdapterPosition. The host sets isRefreshing to true to make both listeners ignore events,
 * such as the text set during binding.
 */
package com.syvitor.yyh.model_main.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.syvitor.lib_common.bean.response.BagProductSkuBean
import com.syvitor.lib_common.constant.Constant
import com.syvitor.lib_common.ext.loadProductCoverImage
import com.syvitor.lib_common.ext.logPrint
import com.syvitor.lib_common.ext.setAutoSizeDensity
import com.syvitor.lib_common.ext.setDeleteLineVisible
import com.syvitor.lib_common.ext.setTextBoldCommon
import com.syvitor.lib_common.ext.toCompleteHttpUrl
import com.syvitor.lib_common.ext.toInputProductCount
import com.syvitor.lib_common.ext.toMoney
import com.syvitor.lib_common.ext.toSafeInt
import com.syvitor.yyh.model_main.R
import com.syvitor.yyh.model_main.databinding.ItemShoppingBagProductListBinding

/**
 * Adapter for the shopping-bag list; callers attach the listener lambdas below before items are
 * shown.
 */
class ShoppingBagListAdapter :
    BaseQuickAdapter<BagProductSkuBean, ShoppingBagListAdapter.ShoppingBagListItemHolder>() {

    val maxCount = Constant.ADD_PRODUCT_MAX_COUNT
    val minCount = Constant.ADD_PRODUCT_UNIT_COUNT

    /**
     * While true, the quantity watcher and focus listener return at once, so setText during
     * binding does not write inputCount.
     */
    var isRefreshing = false // 是否正在刷新
    /**
     * Written on every focus gain or loss of a quantity box, holding the adapter position that
     * changed focus; starts at -1.
     */
    var selectInputPosition = -1 //当前选中的数量输入框index

    /** 点击cb 选中状态 **/
    var onBtnDefaultCheckListener: ((View, Int, BagProductSkuBean, Boolean) -> Unit)? = null

    /** 点击删除 **/
    var onBtnDeleteClickListener: ((View, Int, BagProductSkuBean) -> Unit)? = null

    /** 点击整个条目view **/
    var onParentViewClickListener: ((View, Int, BagProductSkuBean) -> Unit)? = null

    /** 商品数量变化 **/
    var onSkuCountChangeListener: ((View?, Int, BagProductSkuBean, Int, Int?) -> Unit)? = null


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShoppingBagListItemHolder {
        return ShoppingBagListItemHolder(R.layout.item_shopping_bag_product_list, parent)
    }

    override fun onBindViewHolder(
        holder: ShoppingBagListItemHolder,
        position: Int,
        item: BagProductSkuBean?
    ) {
        setAutoSizeDensity()
        item?.let {
            val binding = holder.binding
            logPrint("刷新item---> position: $position")
            // In a StaggeredGridLayoutManager every row spans all columns; other layout params are
            // left as they are.
            holder.itemView.layoutParams.let { layoutParam ->
                if (layoutParam is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParam.isFullSpan = true
                }
            }

            val selected = false

            //初始化布局
            val minusView = binding.ivMinus
            val addView = binding.ivAdd

            // ----- 商品信息 -----
            // 图片
            binding.ivProductCover.loadProductCoverImage(it.coverPic.toCompleteHttpUrl())
            // 商品名
            binding.tvProductName.text = it.skuName
            binding.tvProductName.setTextBoldCommon() //加粗
            // 商品规格
            binding.tvSpec.text = it.skuSpec
            // 商品零售价
            binding.tvRetailPrice.text = it.skuPrice.toMoney()
            // 商品划线价
            binding.tvCrossedPrice.text = it.skuCrossedPrice.toMoney()
            binding.tvCrossedPrice.setDeleteLineVisible()

            // ----- 数量 -----
            // 初始数量
            binding.etProductCount.setText(it.num.toString())
            // The pending typed count is reset to the saved num on each bind, dropping any unsaved
            // edit for this item.
            it.inputCount = it.num
            // 输入框监听
            if (holder.textWatcher == null) {
                // Built once per holder and reused for every item later bound to it, so it reads
                // the item through holder.bindingAdapterPosition rather than the position captured
                // in this bind.
                holder.textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (isRefreshing) {
                            return
                        }
                        val inputText = s?.toString() ?: ""
                        if (inputText.isNotEmpty()) {
                            try {
                                val inputCount = inputText.toInt()
                                if (inputCount > maxCount || inputCount < minCount) {
                                    maxCount
                                }
                                // Values over the maximum are cut to their first two digits. For
                                // example, typing 150 gives 15; if 15 is still over the maximum,
                                // the maximum itself is written. setText runs this watcher again
                                // with the shorter text, and that second pass sets the button
                                // states.
                                if (inputCount > Constant.ADD_PRODUCT_MAX_COUNT) {
                                    val subInputText = inputText.take(2)
                                    val subInputCount = subInputText.toInt()
                                    if (subInputCount > Constant.ADD_PRODUCT_MAX_COUNT) {
                                        binding.etProductCount.setText(Constant.ADD_PRODUCT_MAX_COUNT.toString())
                                        binding.etProductCount.setSelection(binding.etProductCount.text?.length ?: 0)
                                        items.getOrNull(holder.bindingAdapterPosition)?.inputCount = Constant.ADD_PRODUCT_MAX_COUNT
                                        return
                                    } else {
                                        binding.etProductCount.setText(subInputText)
                                        binding.etProductCount.setSelection(binding.etProductCount.text?.length ?: 0)
                                        items.getOrNull(holder.bindingAdapterPosition)?.inputCount = subInputCount
                                        return
                                    }
                                }
                                // Text longer than two characters that did not exceed the maximum,
                                // such as 007, is cut to its first two characters, 00. The watcher
                                // then runs again on the new text.
                                if (inputText.length > 2) {
                                    val subText = inputText.take(2)
                                    binding.etProductCount.setText(subText)
                                    binding.etProductCount.setSelection(binding.etProductCount.text?.length ?: 0)
                                    items.getOrNull(holder.bindingAdapterPosition)?.inputCount = subText.toInt()
                                    return
                                }
                                (inputCount > Constant.ADD_PRODUCT_UNIT_COUNT).let { canMinus ->
                                    minusView.isEnabled = canMinus
                                }
                                (inputCount < maxCount || selected).let { canAdd ->
                                    addView.isEnabled = canAdd
                                }
                            } catch (exception: NumberFormatException) {
                                exception.printStackTrace()
                            }
                        }
                        // Also reached for empty text and after a parse failure, so inputCount is
                        // always overwritten with the converted value, even when no digits were
                        // entered.
                        val finalInputCount = inputText.toInputProductCount()
                        items.getOrNull(holder.bindingAdapterPosition)?.inputCount = finalInputCount
                        logPrint("监听--商品数量输入框 ---> inputText: $inputText , inputCount: $finalInputCount")
                    }
                }
                binding.etProductCount.addTextChangedListener(holder.textWatcher)
            }
            //输入框焦点改变监听
            if (holder.focusChangeListener == null) {
                // Like the watcher, this is created once per holder and reads the live adapter
                // position, because the holder is reused for other rows.
                holder.focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (isRefreshing) {
                        return@OnFocusChangeListener
                    }
                    val currentPosition = holder.bindingAdapterPosition
                    selectInputPosition = currentPosition
                    if (!hasFocus) { //焦点失去时计算数量
                        // On focus loss the box's text is converted again, so inputCount matches
                        // what is shown even if the watcher skipped an event.
                        val finalInputCount = binding.etProductCount.text.toString().toInputProductCount()
                        items.getOrNull(currentPosition)?.inputCount = finalInputCount
                    }
                    logPrint("监听--数量输入框焦点 ---> hasFocus: $hasFocus , position: $currentPosition , inputCount: ${items.getOrNull(currentPosition)?.inputCount}")
                }
            }
            // focus监听
            binding.etProductCount.onFocusChangeListener = holder.focusChangeListener

            // ----- 操作 -----
            //减数量
            binding.ivMinus.setOnClickListener { view ->
                var minusCount = binding.etProductCount.text.toString().toSafeInt() - 1
                if (minusCount <= 0) {
                    minusCount = 1
                }
                logPrint("点击-减 ---> num: $minusCount")
                // The last argument tells the host which button was used: 0 for minus, 1 for plus.
                onSkuCountChangeListener?.invoke(view, position, it, minusCount, 0)
            }

            // 加数量
            binding.ivAdd.setOnClickListener { view ->
                var addCount = binding.etProductCount.text.toString().toSafeInt() + 1
                if (addCount <= 0) {
                    addCount = 1
                }
                if (addCount > maxCount) {
                    addCount = maxCount
                }
                logPrint("点击-加 ---> num: $addCount")
                onSkuCountChangeListener?.invoke(view, position, it, addCount, 1)
            }

            //对于数量加减来控制按钮是否可用进行初始化
            binding.ivMinus.isEnabled = (it.num > Constant.ADD_PRODUCT_UNIT_COUNT)
            binding.ivAdd.isEnabled = (it.num < Constant.ADD_PRODUCT_MAX_COUNT)

            // 选中图标
            if (it.selected == 1) {
                binding.productCheckBox.setCheckedUI(true)
            } else {
                binding.productCheckBox.setCheckedUI(false)
            }
            // The item's selected flag is updated to 1 or 0 before the host is notified, so the
            // host sees the new state.
            binding.productCheckBox.setOnManualCheckedChangeListener { buttonView, isChecked ->
                it.selected = if (isChecked) 1 else 0
                onBtnDefaultCheckListener?.invoke(buttonView, position, it, isChecked)
            }
            binding.llDelete.setOnClickListener { view ->
                logPrint("点击-删除地址---> position: $position")
                onBtnDeleteClickListener?.invoke(view, position, it)
            }
            binding.clContent.setOnClickListener { view ->
                onParentViewClickListener?.invoke(view, position, it)
            }
            // 拦截数量区域的触摸事件
            binding.clCountCover.setOnTouchListener {_,_-> true}
        }
    }

    /**
     * Holds the listener instances so each bind can check for null and attach them only once per
     * holder.
     */
    class ShoppingBagListItemHolder(val resId: Int, val parent: ViewGroup) :
        DataBindingHolder<ItemShoppingBagProductListBinding>(resId, parent) {
        var focusChangeListener: View.OnFocusChangeListener? = null
        var textWatcher: TextWatcher? = null
    }
}
