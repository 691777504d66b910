/*
 * Glide calls build to get the loader for EncryptedUrl models; each call returns a new
 * EncryptedUrlLoader over the one client given to the factory.
 */
package com.belvirex.common.util

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Registers EncryptedUrlLoader with Glide, sharing one OkHttp client.
 */
class EncryptedUrlLoaderFactory(private val client: OkHttpClient) : ModelLoaderFactory<EncryptedUrl, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<EncryptedUrl, InputStream> {
        return EncryptedUrlLoader(client)
    }

    /**
     * Nothing to release, since the factory creates no resources of its own.
     */
    override fun teardown() {
    }
}
