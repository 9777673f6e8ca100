/*
 * Application subclass of CommonApp whose onCreate adds nothing beyond the superclass.
 */
package com.landanix.gateon

import com.syvitor.lib_common.app.CommonApp

class GlobalApp : CommonApp() {

    override fun onCreate() {
        super.onCreate()
    }
}
