/*
 * Gives each SortType its display label from string resources; the when is exhaustive, so a new
 * constant will not compile until it is mapped.
 */
package com.syvitor.lib_common.bean

import com.syvitor.lib_common.R
import com.syvitor.lib_common.ext.getStringApp

fun SortType.toStringName(): String{
    return when(this){
        SortType.SORT_NO    -> getStringApp(R.string.search_sort_recommend_yyh)
        SortType.SALES_VOLUME -> getStringApp(R.string.search_sort_hot_yyh)
        SortType.PRICE      -> getStringApp(R.string.search_sort_price_yyh)
    }
}
