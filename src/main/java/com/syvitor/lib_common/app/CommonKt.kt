/*
 * Exposes Common.app as an Application, read once at first access and then cached.
 */
@file:JvmName("CommonKt")

package com.syvitor.lib_common.app

import android.app.Application

val appContext: Application by lazy<Application> {
    Common.app
}
