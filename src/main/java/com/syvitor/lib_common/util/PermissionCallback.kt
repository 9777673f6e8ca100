/*
 * Receives the outcome of a permission request made through PermissionsChecker.
 */
package com.syvitor.lib_common.util

interface PermissionCallback {
    fun onPermissionsResult(isAllGranted: Boolean, grantedPermissions: List<String>)
}
