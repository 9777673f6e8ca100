/*
 * Hands a fixed list of already created fragments to a ViewPager2, using each fragment's hashCode
 * as its item id so containsItem can check a saved id against the list.
 */
package com.syvitor.lib_common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 描述：ViewPager2适配器
 */
class VpAdapter(val activity: FragmentActivity,val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Scans every fragment for a matching hashCode, so the check is linear in the list size; an
     * empty list matches nothing.
     */
    override fun containsItem(itemId: Long): Boolean {
        if (fragments.isEmpty()){
            return false
        }
        for (fragment in fragments){
            if (fragment.hashCode().toLong() == itemId){
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
