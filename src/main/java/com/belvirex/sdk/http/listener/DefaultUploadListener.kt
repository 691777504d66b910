/*
 * UploadUtils calls at most one of these, on the main thread.
 */
package com.belvirex.sdk.http.listener

/**
 * 文件上传回调
 */
abstract class DefaultUploadListener {

    abstract fun onSuccess()

    abstract fun onError(e: Throwable)
}
