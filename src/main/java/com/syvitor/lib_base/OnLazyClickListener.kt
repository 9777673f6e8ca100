/*
 * Click listener that calls onLazyClick only for a non-null view whose clickEnable() returns true.
 */
package com.syvitor.lib_base

import android.view.View

interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            if (it.clickEnable()) {
                onLazyClick(it)
            }
        }
    }

    fun onLazyClick(v: View)
}
