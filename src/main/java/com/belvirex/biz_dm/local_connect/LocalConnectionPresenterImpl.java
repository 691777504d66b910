/*
 * Makes two CGI requests to the device hotspot, one to check whether the current Wi-Fi supports
 * local connection and one to read local-mode features. Each reply is turned into exactly one
 * callback on LocalConnectionView. Both requests use the view as their lifecycle owner when it
 * implements LifecycleOwner. The view is held for the presenter's lifetime and is never released.
 */
package com.belvirex.biz_dm.local_connect;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener;
import com.belvirex.androidmysdk.cgi.listener.SupportResultListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.view.LocalConnectionView;
import com.belvirex.common.util.CommonUtil;
import com.raldatro.lib_common_data.constant.DeviceConstant;

import java.util.HashMap;

public class LocalConnectionPresenterImpl implements LocalConnectionPresenter {
    private static final String TAG = "LocalConnectionPresenter";

    private final LocalConnectionView view;

    public LocalConnectionPresenterImpl(LocalConnectionView view) {
        this.view = view;
    }

    /**
     * Shared by both requests, so each is tied to the view's lifecycle in the same way, with null
     * when the view has none.
     */
    private LifecycleOwner getOwner() {
        return view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
    }

    @Override
    public void onCheckWifiSupport(final boolean flag) {
        LiveServiceFactory.getCgiSettingService().getAPLanP2PSupport(getOwner(), new SupportResultListener() {
            @Override
            public void onSuccess(@NonNull LocalApResult result) {
                // A support check succeeds only when the result is "success" in any letter case
                // and a device id is present; for example "SUCCESS" with an empty id still goes to
                // onNonSupport.
                if ("success".equalsIgnoreCase(result.getResult()) && !TextUtils.isEmpty(result.getDevice_id())) {
                    view.onSupportSuccess(result);
                } else {
                    view.onNonSupport();
                }
            }

            @Override
            public void onError(@NonNull String code, @NonNull String message) {
                LogUtil.i(TAG, "onCheckWifiSupport error " + code + " " + message);
                // A transport or service error, unlike a negative answer, returns the caller's
                // flag unchanged so the view can tell which check failed.
                view.onSupportFailed(flag);
            }
        });
    }

    @Override
    public void onGetLocalFeaturesAndProperties(boolean withProperties) {
        // Fixed credentials are sent on every request, with the key sent as its MD5 hash;
        // properties is "Y" or "N" depending on withProperties.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "admin");
        params.put("userkey", CommonUtil.md5("admin123"));
        params.put("properties", withProperties ? "Y" : "N");
        // The request goes to the constant device-side domain, not to an address taken from the
        // support check.
        String url = DeviceConstant.DEVICE_SERVER_DOMAIN + "/goform/connectFeatures";
        LiveServiceFactory.getCgiSettingService().callCig(getOwner(), url, params, new CallCgiResultListener() {
            @Override
            public void onSuccess(@Nullable String json) {
                // Gson returns null for a null body, and a malformed body is caught and logged, so
                // both cases end in onGetLocalModeFeaturesFail below.
                LocalModeFeaturesResult result = null;
                try {
                    result = new Gson().fromJson(json, LocalModeFeaturesResult.class);
                } catch (Exception e) {
                    LogUtil.e(TAG, "connectFeatures parse failed: " + e);
                }
                if (result != null && "success".equalsIgnoreCase(result.getResult())) {
                    view.onGetLocalModeFeaturesSuccess(result);
                } else {
                    view.onGetLocalModeFeaturesFail();
                }
            }

            @Override
            public void onFailure() {
                // A transport failure gives the view the same callback as a parse failure or a
                // non-success result.
                view.onGetLocalModeFeaturesFail();
            }
        });
    }
}
