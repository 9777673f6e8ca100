/*
 * Builds a request signature. A Base64-encoded key constant is decoded, the timestamp's decimal
 * digits are appended to it, and the result is MD5-hashed to lowercase hex.
 */
package com.syvitor.lib_common.net.api

import android.util.Base64
import java.security.MessageDigest

object ApiSignUtils {

    // Base64编码的密钥
    private const val secretKeyPart1 = "YOUR_SECRET_KEY_PART_1"
    private const val secretKeyPart2 = "YOUR_SECRET_KEY_PART_2"
    private const val secretKeyPart3 = "YOUR_SECRET_KEY_PART_3"
    private const val secretKeyPart4 = "YOUR_SECRET_KEY_PART_4"
    private const val secretKeyPart5 = "YOUR_SECRET_KEY_PART_5"
    private const val SECRET_KEY = "YOUR_BASE64_SECRET_KEY"

    /**
     * 生成请求签名
     * @param timestamp 时间戳
     * @return MD5签名字符串
     */
    fun generateRequestSign(timestamp: Long): String {
        // 1. Base64解码密钥
        val rawSecretKey = String(Base64.decode(SECRET_KEY, Base64.DEFAULT))

        // 2. 密钥 + 时间戳 → MD5
        val signString = rawSecretKey + timestamp //形成最终签名
        // Output is always 32 hex characters. For example, timestamp 42 appends "42" to the
        // decoded key before hashing.
        return md5(signString)
    }

    // MD5工具
    private fun md5(input: String) = MessageDigest.getInstance("MD5")
        .digest(input.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
