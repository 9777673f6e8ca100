/*
 * Enumerates the SMS and password steps used when resetting a password.
 */
package com.syvitor.yyh.model_main.viewmodel

enum class ResetPwdStepType{
    SMS,
    PASSWORD
}
