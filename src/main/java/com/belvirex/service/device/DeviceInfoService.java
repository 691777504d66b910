/*
 * Forwards a progress query and a bind request to the SDK's CertificateManager singleton and
 * passes each asynchronous answer to the caller's listener, but only while isAlive says the
 * optional lifecycle owner is not destroyed. The service keeps no state of its own, and each int
 * error code goes out as text with a fixed English message.
 */
package com.belvirex.service.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.androidmysdk.live.listener.MYBindingListener;
import com.belvirex.androidmysdk.live.listener.MYBindingProgressListener;

import app.binding.CertificateManager;

/**
 * 设备入网进度查询与绑定, 走 SDK 的 openapi/sdk 接口 (CertificateManager)
 * 错误码沿用 SDK: 102 查询进度业务错误, 103 绑定业务错误, 404 网络等其它错误
 */
public class DeviceInfoService {

    /**
     * 查询设备入网进度
     */
    public void queryDeviceAccessProgress(@Nullable LifecycleOwner owner, String deviceId, String deviceSk,
                                          @NonNull QueryProgressListener listener) {
        // Runs the same query with no bind certificate, so the SDK receives null in that slot.
        queryDeviceAccessProgress(owner, deviceId, deviceSk, null, listener);
    }

    /**
     * 查询设备入网进度, 带绑定凭证
     */
    public void queryDeviceAccessProgress(@Nullable LifecycleOwner owner, String deviceId, String deviceSk,
                                          @Nullable String bindCert, @NonNull QueryProgressListener listener) {
        // The SDK answers through the anonymous listener and nothing is returned here, so callers
        // learn the result only through their own listener.
        CertificateManager.INSTANCE.requestBindingProgress(deviceId, deviceSk, bindCert, null, new MYBindingProgressListener() {
            @Override
            public void bindingProgress(@NonNull String progress) {
                // If the owner is already destroyed, the progress is dropped without reaching the
                // listener.
                if (isAlive(owner)) {
                    listener.onSuccess(new AccessProgress(progress));
                }
            }

            @Override
            public void bindingFail(int code) {
                if (isAlive(owner)) {
                    // 404 gives "network error" and any other code, such as 102, gives "query
                    // progress failed"; the code itself goes out as text, e.g. "102".
                    listener.onFailure(String.valueOf(code), code == 404 ? "network error" : "query progress failed");
                }
            }
        });
    }

    /**
     * 绑定设备到当前账号
     */
    public void bindDevice(@Nullable LifecycleOwner owner, @NonNull DeviceBindParams params,
                           @NonNull BingDeviceListener listener) {
        // An empty certificate is sent as null, so "" and null behave alike.
        String bindCert = TextUtils.isEmpty(params.getBindCert()) ? null : params.getBindCert();
        // The type is parsed only when a certificate is present: cert "c" with type "2" gives 2,
        // and no cert gives null whatever the type. A non-numeric type throws
        // NumberFormatException here, before the SDK call.
        Integer bindType = bindCert == null || TextUtils.isEmpty(params.getBindType()) ? null : Integer.valueOf(params.getBindType());
        CertificateManager.INSTANCE.deviceBindUnbind("0", params.getDeviceId(), params.getDeviceSk(),
                params.getDeviceName(), bindCert, bindType, new MYBindingListener() {
                    @Override
                    public void onSuccess() {
                        if (isAlive(owner)) {
                            // The bound info is built from the request's own id and name, not from
                            // anything the SDK returns.
                            listener.onSuccess(new BoundInfo(params.getDeviceId(), params.getDeviceName()));
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        if (isAlive(owner)) {
                            listener.onFailure(String.valueOf(code), code == 404 ? "network error" : "bind failed");
                        }
                    }
                });
    }

    /**
     * Only DESTROYED blocks delivery; a null owner, or an owner in any other state such as
     * CREATED, lets the callback through.
     */
    private static boolean isAlive(@Nullable LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
