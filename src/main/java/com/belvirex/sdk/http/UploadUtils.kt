package com.belvirex.sdk.http

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.sdk.http.listener.DefaultUploadListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 文件上传 to the upload URLs the server hands out. Runs on the IO scheduler, answers on the
 * main thread, and stops answering once the owner is destroyed.
 */
object UploadUtils {

    private val OCTET: MediaType? = MediaType.parse("application/octet-stream")

    /**
     * PUTs the file at filePath as the body.
     */
    @JvmStatic
    fun uploadFile(owner: LifecycleOwner?, url: String, filePath: String, listener: DefaultUploadListener) {
        run(owner, listener) {
            val file = File(filePath)
            if (!file.isFile) throw IOException("no file $filePath")
            Request.Builder().url(url).put(RequestBody.create(OCTET, file)).build()
        }
    }

    /**
     * POSTs the content at uri as a multipart form: the field "key" holds fileKey, the field
     * "file" the content. The owner's context reads the uri; a file uri is read directly.
     */
    @JvmStatic
    fun uploadFile(owner: LifecycleOwner?, url: String, uri: Uri, fileKey: String?, listener: DefaultUploadListener) {
        run(owner, listener) {
            val bytes = (owner as? Context ?: (owner as? Fragment)?.context)?.contentResolver?.openInputStream(uri)?.use { it.readBytes() }
                ?: uri.path?.let { File(it) }?.takeIf { it.isFile }?.readBytes()
                ?: throw IOException("cannot read $uri")
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", fileKey ?: "")
                .addFormDataPart("file", uri.lastPathSegment ?: "file", RequestBody.create(OCTET, bytes))
                .build()
            Request.Builder().url(url).post(body).build()
        }
    }

    private fun run(owner: LifecycleOwner?, listener: DefaultUploadListener, request: () -> Request) {
        val disposable = Observable.fromCallable {
            RetrofitManager.cgiClient.newCall(request()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("upload failed: ${response.code()}")
            }
            true
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onSuccess() }, { listener.onError(it) })
        if (owner == null) return
        AndroidSchedulers.mainThread().scheduleDirect {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                disposable.dispose()
                return@scheduleDirect
            }
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose()
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
