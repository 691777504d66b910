/*
 * Encrypts and decrypts strings with an AES key that is generated once and kept in shared
 * preferences. encrypt and decrypt hand that key to AesCbcUtils, while decryptOld Base64-decodes
 * its input and decrypts it with AES/ECB/PKCS5Padding. Every method gets the key from getKeys, so
 * the first call of any of them creates the key used by all later ones.
 */
package com.belvirex.MYDeviceLinkCore.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.asKotlinRandom

object AESTool {
    /**
     * Preference name under which the key's Base64 form is stored.
     */
    const val KEY = "a"

    @JvmStatic
    fun encrypt(sSrc: String): String? {
        // Any exception is printed and turned into an empty result.
        return try {
            AesCbcUtils.encrypt(getKeys(), sSrc)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun decrypt(sSrc: String): String {
        return try {
            AesCbcUtils.decrypt(getKeys(), sSrc)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun decryptOld(sSrc: String): String {
        try {
            // 用本地保存的 key 构造 AES 密钥
            val keygen: SecretKeySpec = SecretKeySpec(getKeys().toByteArray(), "AES")
            //根据指定算法AES自成密码器
            val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5Padding") //"算法/模式/补码方式"
            //初始化解密器
            cipher.init(Cipher.DECRYPT_MODE, keygen)
            val original =
                cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT))

            //解密：将密文解密为原文
            return String(original)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Draws 16 of 70 ASCII characters (62 letters and digits plus 8 symbols).
     */
    private fun getRandomString(): String {
        //可选字符：a-z、A-Z、0-9 以及若干符号
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf("~", "!", "@", "#", "%", "^", "&", "*")
        //由安全随机数生成器挑选字符
        val random = SecureRandom().asKotlinRandom()

        //共挑选16个字符并拼接成字符串
        return (1..16).map { chars.random(random) }.joinToString("")
    }

    private fun getKeys(): String {
        val string = SharedPrefsManager.getString(KEY, "")!!
        var key: String
        // When nothing is stored, a new key is made and saved. Clearing the stored value makes
        // earlier ciphertext undecryptable.
        if (string.isEmpty()) {
            // 随机生成一个key
            key = getRandomString()
            // 转为base64, 并放入 SharedPreferences
            val keyBase64 = key.toByteArray()
            val keyBase64Str = Base64.encodeToString(keyBase64, Base64.DEFAULT)
            SharedPrefsManager.putString(KEY, keyBase64Str)
        } else {
            // 这里不为空代表之前已经生成过了，所以需要进行解码
            val keyBase64 = Base64.decode(string, Base64.DEFAULT)
            key = String(keyBase64)
        }
        return key
    }

}
