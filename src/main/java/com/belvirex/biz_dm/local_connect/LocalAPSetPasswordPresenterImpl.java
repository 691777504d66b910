/*
 * Writes a new password as the device's LAN P2P key through the CGI setting service, and reports
 * the outcome to the view as plain success or failure. When the view is also a LifecycleOwner, it
 * is passed as the owner of the call.
 */
package com.belvirex.biz_dm.local_connect;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.androidmysdk.cgi.listener.SetAuthKeyResultListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.view.LocalApSetPasswordView;

/**
 * 设备连接密码即设备的局域网P2P密钥: 通过设备热点的CGI修改
 */
public class LocalAPSetPasswordPresenterImpl implements LocalAPSetPasswordPresenter {
    private static final String TAG = "LocalAPSetPassword";

    private final LocalApSetPasswordView view;

    public LocalAPSetPasswordPresenterImpl(LocalApSetPasswordView view) {
        this.view = view;
    }

    @Override
    public void onSetPassword(String deviceId, String password) {
        // The owner is null when the view does not implement LifecycleOwner, so views without a
        // lifecycle can still use this presenter.
        LifecycleOwner owner = view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
        // Only the password is passed to the CGI call; deviceId appears only in the log line
        // written in the callback.
        LiveServiceFactory.getCgiSettingService().setDeviceLanP2PAuthKey(owner, null, password, null, new SetAuthKeyResultListener() {
            @Override
            public void onResult(boolean success, @NonNull String message) {
                LogUtil.i(TAG, "set password of " + deviceId + ": " + success + " " + message);
                // The service's message is logged but not passed to the view, which only learns
                // whether the call succeeded.
                if (success) {
                    view.onSetSuccess();
                } else {
                    view.onSetFailed();
                }
            }
        });
    }
}
