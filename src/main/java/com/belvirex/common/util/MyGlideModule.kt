/*
 * Makes Glide load EncryptedUrl models as InputStreams through EncryptedUrlLoaderFactory.
 */
package com.belvirex.common.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 * 自定义Glide模块，用于注册Glide
 */
@GlideModule
class MyGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // One client is built per registration and handed to the factory; append puts this loader
        // after any already registered for the same types.
        val okHttpClient = OkHttpClient.Builder().build()
        registry.append(EncryptedUrl::class.java, InputStream::class.java, EncryptedUrlLoaderFactory(okHttpClient))
    }
}
