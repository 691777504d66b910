package com.belvirex.qiaoanzhilian;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Runs a request with the owner's lifecycle and tells the three outcomes apart: an answer, a
 * refusal by the server (its error code and message) and a failure of the request itself.
 */
public class RxUtils {

    public interface RequestResultListener<T> {
        void onSuccess(T data);

        void onFailure(String code, String msg);

        void onError(Throwable throwable);
    }

    public static <T> Disposable launchObservable(@Nullable LifecycleOwner owner, Observable<T> observable, final RequestResultListener<T> listener) {
        return RxRequestUtils.request(owner, observable, new DefaultRequestListener<T>() {
            @Override
            public void onSuccess(T data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                super.onError(errorCode, errorMsg, t);
                if (t instanceof ApiException) {
                    listener.onFailure(errorCode, errorMsg);
                } else {
                    listener.onError(t != null ? t : new IllegalStateException(errorMsg));
                }
            }
        });
    }
}
