package com.syvitor.lib_common.bean.response

/**
 * 商品列表item数据类
 */
sealed class MultiItemBean
