/*
 * Purposes for verification codes, each holding the type string used in code requests; fromType
 * maps such a string back to its constant.
 */
package com.syvitor.lib_common.bean.request

enum class SendVerifyCodeType(val value:String){
    /*注册*/
    REGISTER("REGISTER"),
    /*登录*/
    LOGIN("LOGIN"),
    /*修改密码*/
    PWD_UPDATE("PWD_UPDATE"),
    /*修改易心券密码*/
    YXQ_TRANSACTION_PASSWORD("YXQ_TRANSACTION_PASSWORD"),
    /*修改优品券支付密码*/
    OPT_PASSWORD_UPDATE("OPT_PASSWORD_UPDATE") ;
    companion object{
        /**
         * Exact, case-sensitive match on value, so an unknown string such as "login" yields null.
         */
        fun fromType(type:String):SendVerifyCodeType?{
            for (value in values()){
                if (value.value==type){
                    return value
                }
            }
            return null
        }
    }
}
