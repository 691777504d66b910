package com.belvirex.sdk.http

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.sdk.http.bean.ApiException
import com.belvirex.sdk.http.listener.BusinessRequestListener
import com.belvirex.sdk.http.listener.DefaultRequestListener
import com.belvirex.sdk.logger.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Runs a request on the IO scheduler and answers on the main thread. With an owner, the request
 * is disposed when the owner is destroyed and no callback comes after that.
 */
object RxRequestUtils {

    @JvmStatic
    fun <T> request(observable: Observable<T>, listener: DefaultRequestListener<in T>): Disposable =
        request(null, observable, listener)

    @JvmStatic
    fun <T> request(
        owner: LifecycleOwner?,
        observable: Observable<T>,
        listener: DefaultRequestListener<in T>
    ): Disposable {
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> listener.onSuccess(data) }, { t -> dispatchError(listener, t) })
        owner?.let { bindLifecycle(it, disposable) }
        return disposable
    }

    private fun bindLifecycle(owner: LifecycleOwner, disposable: Disposable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // a request started off the main thread (e.g. from a LAN search callback) is tied to the page there
            Handler(Looper.getMainLooper()).post { bindLifecycle(owner, disposable) }
            return
        }
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * A server error code (ApiException) goes to onBusinessError of a BusinessRequestListener,
     * else to onError with the ApiException; an HTTP error carries its status as the code, any
     * other failure an empty code (shown as the network error).
     */
    internal fun dispatchError(listener: DefaultRequestListener<*>, t: Throwable) {
        LogUtils.e(HttpConfig.TAG, "request failed: ${t.toLogString()}")
        when (t) {
            is ApiException -> {
                MYNetworkService.onServerError(t.code)
                if (listener is BusinessRequestListener<*>) {
                    listener.onBusinessError(t.code, t.msg)
                } else {
                    listener.onError(t.code, t.msg, t)
                }
            }
            is HttpException -> listener.onError(t.code().toString(), t.message(), t)
            else -> listener.onError("", t.message, t)
        }
    }
}
