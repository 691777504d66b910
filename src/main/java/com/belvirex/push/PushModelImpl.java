/*
 * Implements the two push-token requests to the main server. Each builds a parameter map with the
 * V3 header, posts it through PushApi and reports the outcome to the caller's callback. Applying
 * succeeds only when the response body carries a non-empty token. A missing body, an empty token
 * or a request error each report failure with the channel. Reporting also sends the app version
 * and the phone's brand and model.
 */
package com.belvirex.push;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.push.biz.PushApi;
import com.belvirex.push.biz.PushModel;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送 token 的申请和上报（主服务器）
 */
public class PushModelImpl implements PushModel {
    private static final String TAG = "PushModelImpl";

    @Override
    public void onApplyToken(String pushChannel, ApplyCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The same V3 header goes under "header" in both request bodies.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("push_channel", pushChannel);
        PushApi api = RequestUtils.createMainApi(PushApi.class);
        RxRequestUtils.request((LifecycleOwner) null, api.applyToken(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<PushApi.PushTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponseV2<PushApi.PushTokenBean> result) {
                        PushApi.PushTokenBean bean = result.getBodyInfo();
                        // An empty token counts as failure, so the callback gets either a usable
                        // token or the channel name, never an empty string.
                        if (bean == null || TextUtils.isEmpty(bean.getPush_token())) {
                            // The callback is called here without a null check, so onApplyToken
                            // needs a non-null callback.
                            callback.onApplyFailed(pushChannel);
                        } else {
                            callback.onApplySuccess(bean.getPush_token());
                        }
                    }

                    @Override
                    public void onError(@NonNull String code, @Nullable String msg) {
                        // Runs the default error handling first, then logs the code and reports
                        // failure with the channel, so the caller knows which channel failed.
                        super.onError(code, msg);
                        LogUtil.i(TAG, "onApplyToken onError " + code);
                        callback.onApplyFailed(pushChannel);
                    }
                });
    }

    @Override
    public void onReportToken(String pushToken, int appVersion, String pushChannel, ReportCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("push_token", pushToken);
        params.put("push_channel", pushChannel);
        params.put("app_version", appVersion);
        // Build.BRAND and Build.MODEL tell the server the handset's maker and model.
        params.put("phone_brand", Build.BRAND);
        params.put("phone_model", Build.MODEL);
        PushApi api = RequestUtils.createMainApi(PushApi.class);
        RxRequestUtils.request((LifecycleOwner) null, api.reportToken(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader result) {
                        // A null callback is allowed here. The report is still sent but nobody is
                        // told the result.
                        if (callback != null) {
                            callback.onReportSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull String code, @Nullable String msg) {
                        super.onError(code, msg);
                        LogUtil.i(TAG, "onReportToken onError " + code);
                        if (callback != null) {
                            // Failure reports the channel that was being reported, not the token.
                            callback.onReportFailed(pushChannel);
                        }
                    }
                });
    }
}
