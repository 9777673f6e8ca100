/*
 * Turns a user detail response into a profile update request; Java callers reach it through
 * UpdateUserInfoReqBeanKt.
 */
@file:JvmName("UpdateUserInfoReqBeanKt")

package com.syvitor.lib_common.bean.request

import com.syvitor.lib_common.bean.response.UserInfoDetailRespBean

/**
 * Each null response field becomes an empty string, the same as the request's defaults.
 */
fun UserInfoDetailRespBean.toUpdateReqBean() = UpdateUserInfoReqBean(
    gender = gender ?: "",
    headImg = headImg ?: "",
    nickName = nickName ?: ""
)
