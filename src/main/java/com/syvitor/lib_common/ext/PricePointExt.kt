package com.syvitor.lib_common.ext

/**
 * This declares no members; referencing it only loads an empty singleton.
 */
object PricePointExt
