/*
 * Lets the user pick a province, then a city, then a district from one list in a bottom dialog,
 * and writes the final choice into the AddressDetailBean it was given. initView seeds the view
 * model's three selections from the bean and starts the flow. From then on the citySelectType
 * observer drives everything: it refreshes the tab row and loads the list for the current level.
 * List taps store the tapped item and move one level deeper, while tab taps step back to a level.
 * The isClick flag links a district tap to the observer, so only that path copies the selection
 * into the bean and closes the dialog.
 */
package com.syvitor.lib_common.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitor.lib_base.OnLazyClickListener
import com.syvitor.lib_common.R
import com.syvitor.lib_common.adapter.CitySelectListAdapter
import com.syvitor.lib_common.base.dialog.BaseDialogFragment
import com.syvitor.lib_common.bean.response.AddressDetailBean
import com.syvitor.lib_common.bean.response.CityRespBean
import com.syvitor.lib_common.databinding.DialogCitySelectYyhBinding
import com.syvitor.lib_common.ext.getModel
import com.syvitor.lib_common.viewmodel.CitySelectViewModel
import kotlin.math.roundToInt

class CitySelectDialog(val bean: AddressDetailBean = AddressDetailBean()) :
    BaseDialogFragment<DialogCitySelectYyhBinding>(), OnLazyClickListener {

    /**
     * Set only by a district tap and cleared after every citySelectType emission, so a DISTRICT
     * emission finishes the flow only right after such a tap and otherwise loads the district
     * list.
     */
    var isClick = false

    override fun layoutId() = R.layout.dialog_city_select_yyh

    override fun dialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * getDimension returns pixels, so the height is the dp_524 dimension in pixels, rounded to a
     * whole number.
     */
    override fun dialogHeight() = resources.getDimension(R.dimen.dp_524).roundToInt()

    override fun gravity() = Gravity.BOTTOM

    override fun theme() = R.style.DialogYYH_BottomAnimSlide

    override fun touchOutsideCancelable() = true

    val viewModel by lazy { getModel(CitySelectViewModel::class.java) }

    override fun initDataListener() {
        viewModel.cityList.observe(this) {
            if (it!=null)
            adapter.submitList(it)
        }

        // A null selection leaves the tab's old text in place, which is why the tab clicks in
        // onLazyClick blank the text themselves.
        viewModel.province.observe(this) {
            if (it!=null) {binding.tvProvinceTab.text = it.name}
        }
        viewModel.city.observe(this) {
            if (it!=null) { binding.tvCityTab.text = it.name }
        }
        viewModel.district.observe(this) {
            if (it!=null) { binding.tvDistrictTab.text = it.name }
        }

        viewModel.citySelectType.observe(this) {
            updateTabUI() // 更新 Tab 状态UI
            when(it) {
                CitySelectViewModel.CitySelectType.PROVINCE -> {
                    viewModel.requestCityList()
                }
                CitySelectViewModel.CitySelectType.CITY -> {
                    // The chosen province's id decides which cities load; with no province chosen
                    // it falls back to 0.
                    viewModel.requestCityList(viewModel.province.value?.id?:0)
                }
                CitySelectViewModel.CitySelectType.DISTRICT -> {
                    if (isClick) {
                        bindSelectedCityToBean()
                        dismissSafely()
                    }else {
                        viewModel.requestCityList(viewModel.city.value?.id?:0)

                    }
                }
            }
            // Reset after every type change, so a later DISTRICT emission coming from a tab tap
            // reloads districts instead of closing.
            isClick = false

        }
    }

    override fun initView() {
        binding.listener = this
        // 从 bean 中获取展示的数据
        viewModel.province.value = if (bean.province.isNotEmpty()) CityRespBean(
            bean.provinceId,
            bean.province
        ) else null
        viewModel.city.value =
            if (bean.city.isNotEmpty()) CityRespBean(bean.cityId, bean.city) else null
        viewModel.district.value =
            if (bean.district.isNotEmpty()) CityRespBean(bean.districtId, bean.district) else null


        initRecyclerView()
        viewModel.updateCitySelect()
    }

    val adapter by lazy { CitySelectListAdapter() }

    private fun initRecyclerView() {
        binding.rvCityList.adapter = adapter
        binding.rvCityList.layoutManager = LinearLayoutManager(binding.rvCityList.context, RecyclerView.VERTICAL, false)
        // Each tap stores the item for the current level and advances one level; at district level
        // the type stays DISTRICT, and isClick marks the emission as the final choice.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            when (viewModel.citySelectType.value) {
                CitySelectViewModel.CitySelectType.PROVINCE -> {
                    // 点击 省列表 => Tab省 + 选城市
                    viewModel.province.value = item
                    viewModel.selectType(CitySelectViewModel.CitySelectType.CITY, false)

                }
                CitySelectViewModel.CitySelectType.CITY -> {
                    // 点击 city列表 => Tab城市 + 选择区县
                    viewModel.city.value=item
                    viewModel.selectType(CitySelectViewModel.CitySelectType.DISTRICT, false)
                }
                CitySelectViewModel.CitySelectType.DISTRICT -> {
                    // 点击 区县列表 => Tab区县 + 完成选城市流程
                    isClick = true
                    viewModel.district.value = item
                    viewModel.selectType(CitySelectViewModel.CitySelectType.DISTRICT, false)
                }
                else -> {}
            }
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_close_dialog ->{ // 关闭弹窗
                dismissSafely()
            }
            R.id.tv_province_tab -> {
                binding.tvProvinceTab.text=""
                viewModel.selectType(CitySelectViewModel.CitySelectType.PROVINCE, true)
            }
            R.id.tv_city_tab -> {
                binding.tvCityTab.text=""
                viewModel.selectType(CitySelectViewModel.CitySelectType.CITY, true)
            }

            R.id.tv_district_tab -> {
                binding.tvDistrictTab.text=""
                viewModel.selectType(CitySelectViewModel.CitySelectType.DISTRICT, true)
            }
        }
    }

    /**
     * 更新 Tab 状态UI
     */
    private fun updateTabUI() {
        // All tabs are made visible first and deeper ones are then hidden, so stepping back from
        // DISTRICT to PROVINCE hides both the city and district tabs again.
        binding.tvProvinceTab.visibility = View.VISIBLE
        binding.tvCityTab.visibility = View.VISIBLE
        binding.tvDistrictTab.visibility = View.VISIBLE
        when (viewModel.citySelectType.value) {
            CitySelectViewModel.CitySelectType.PROVINCE -> {
                // 以下情况，隐藏 city Tab 和 区Tab， 不可点击
                binding.tvCityTab.visibility = View.GONE
                binding.tvDistrictTab.visibility = View.GONE
            }
            CitySelectViewModel.CitySelectType.CITY -> {
                // 以下情况，隐藏 区县 Tab， 不可点击
                binding.tvDistrictTab.visibility = View.GONE
            }
            CitySelectViewModel.CitySelectType.DISTRICT -> {
                // 都展示 Tab ， 可点击 切换tab

            }
            else -> {}
        }
    }

    /**
     * 将选择的地址信息，设置给 bean
     */
    private fun bindSelectedCityToBean() {
        // Writes into the same bean object passed to the constructor, so a caller holding it sees
        // the result; a level with no selection becomes "" with id 0.
        bean.province = viewModel.province.value?.name ?: ""
        bean.city = viewModel.city.value?.name ?: ""
        bean.district = viewModel.district.value?.name ?: ""
        bean.provinceId = viewModel.province.value?.id ?: 0
        bean.cityId = viewModel.city.value?.id ?: 0
        bean.districtId = viewModel.district.value?.id ?: 0
    }

}
