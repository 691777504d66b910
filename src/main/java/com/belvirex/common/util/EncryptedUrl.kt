package com.belvirex.common.util

/**
 * An image whose bytes the camera encrypted (AES-CTR); Glide loads it through
 * EncryptedUrlLoader, which derives the key from the device id and password.
 */
data class EncryptedUrl(
    val imageUrl: String,
    val deviceId: String,
    val devicePasswd: String
)
