/*
 * Glide model loader that pairs each EncryptedUrl with an EncryptedUrlFetcher, all sharing one
 * OkHttpClient.
 */
package com.belvirex.common.util

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import okhttp3.OkHttpClient

class EncryptedUrlLoader(private val client: OkHttpClient) : ModelLoader<EncryptedUrl, InputStream> {

    override fun buildLoadData(model: EncryptedUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // The key joins the URL with the device id's hash, so one URL under two devices is cached
        // apart; size and options don't change it.
        return ModelLoader.LoadData(ObjectKey(model.imageUrl + model.deviceId.hashCode()), EncryptedUrlFetcher(model, client))
    }

    override fun handles(model: EncryptedUrl) = true
}
