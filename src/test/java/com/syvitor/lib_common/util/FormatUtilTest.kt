/*
 * Checks phone masking. An 11-digit number keeps its first three and last four digits with four
 * asterisks between them. A 10-digit or empty string comes back unchanged.
 */
package com.syvitor.lib_common.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The masked phone that the address list and the mine tab show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatUtilTest {

    @Test
    fun masksTheMiddleFourDigitsOfAnElevenDigitPhoneOnly() {
        assertEquals("138****5678", FormatUtil.formatEncryptPhoneNum("13812345678"))
        // One digit short of eleven, so no masking is applied.
        assertEquals("1381234567", FormatUtil.formatEncryptPhoneNum("1381234567"))
        assertEquals("", FormatUtil.formatEncryptPhoneNum(""))
    }
}
