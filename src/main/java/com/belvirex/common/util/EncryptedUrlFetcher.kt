/*
 * Fetches an image over HTTP and gives Glide a stream that decrypts the body with AES-CTR while it
 * is read. loadData builds the key and IV from the model's device fields and a part of the file
 * name that getTimeString finds. call and stream are kept so that cancel and cleanup can act on
 * them later.
 */
package com.belvirex.common.util

import android.text.TextUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class EncryptedUrlFetcher(
    private val model: EncryptedUrl,
    private val client: OkHttpClient
) : DataFetcher<InputStream> {
    /**
     * Set in loadData so that cancel can abort a running request; it is null until then.
     */
    private var call: Call? = null
    private var stream: InputStream? = null
    private val decryptUtil by lazy {
        DecryptUtil()
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Drops any query, takes the file name after the last "/", treats "_" and "-" the same, and
     * returns the second piece cut to 10 chars: ".../cam_1700000000123-x.jpg?t=1" gives
     * "1700000000". A name with no separator makes split[1] throw, and loadData reports that as a
     * load failure.
     */
    fun getTimeString(path:String):String{
        if (TextUtils.isEmpty(path)){
            return ""
        }
        var realtemUrl = path
        if (path.contains("?")){
            realtemUrl = path.substring(0,path.indexOf("?"))
        }
        val lastIndexOf = realtemUrl.lastIndexOf("/")
        val fileName: String = realtemUrl.substring(lastIndexOf + 1)
        val replace = fileName.replace("_","-")
        val split = replace.split("-").dropLastWhile {
            it.isEmpty()
        }
        var timeString = split[1]
        if (timeString.length > 10){
            timeString = timeString.substring(0,10)
        }
        return timeString
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            val request = Request.Builder().url(model.imageUrl).build()
            call = client.newCall(request)
            val response = call?.execute()
            if (response != null && response.isSuccessful) {
                val timeString = getTimeString(model.imageUrl)
                val key = "${model.deviceId}&${model.devicePasswd}&Belvirex&$timeString"
                // The MD5 string is used as the AES key bytes, and its first 16 chars are used as
                // the IV. A null digest or a shorter string throws, which ends in onLoadFailed.
                val md5Key = decryptUtil.md5(key)!!
                val ivParameterSpec = IvParameterSpec(
                    md5Key.substring(
                        0,
                        16
                    ).toByteArray()
                )
                val secretKeySpec = SecretKeySpec(md5Key.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/CTR/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
                stream = CipherInputStream(response.body()?.byteStream(), cipher)
                callback.onDataReady(stream)
            } else {
                // A null response is reported as code -1.
                callback.onLoadFailed(IOException("HTTP ${response?.code() ?: -1}"))
                response?.close()
            }
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }
}
