/*
 * Request body pairing an optional SKU list with a receiver address id.
 */
package com.syvitor.lib_common.bean.request

data class PreOrderReqBean(var mallSkuList:List<SkuReqBean>?=null,
                           var receiverAddress:String="")//收货地址 id
