/*
 * Backs the QR-code adding flow. It asks the server for a bind token, reports an app-made token,
 * and draws the QR bitmap, passing every outcome to the one callback given at construction. The
 * two network calls run asynchronously through RxRequestUtils, while createQrCode runs
 * synchronously on the calling thread. Both network calls log the error code and message, then map
 * TOKEN_ILLEGAL to validateTokenFailed and any other error to their own fail callback.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV3;
import com.belvirex.biz_dm.bean.qrcode_bind.ApplyBindTokenRespone;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

import java.util.HashMap;
import java.util.Map;

public class AddByQrCodeModelImpl implements AddByQrCodeModel {
    private static final String TAG = "AddByQrCodeModelImpl";
    private static final String TOKEN_ILLEGAL = "E_000_003";
    /**
     * 二维码边长(px)
     */
    private static final int QR_SIZE = 600;

    /**
     * Receives every result. If it is also a LifecycleOwner, it is passed as the owner of each
     * request.
     */
    private final ApplyBindTokenCallback callback;

    public AddByQrCodeModelImpl(ApplyBindTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void applyBindToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        RxRequestUtils.request(getOwner(), api.applyBindToken(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<ApplyBindTokenRespone>() {
                    @Override
                    public void onSuccess(ApplyBindTokenRespone data) {
                        // A success with a null or empty bind_token is reported as a failure, so
                        // applyBindTokenSuccess only receives responses that hold a token.
                        if (TextUtils.isEmpty(data.getBind_token())) {
                            callback.applyBindTokenFail();
                        } else {
                            callback.applyBindTokenSuccess(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        LogUtil.e(TAG, "applyBindToken error " + errorCode + " " + errorMsg);
                        if (TOKEN_ILLEGAL.equals(errorCode)) {
                            callback.validateTokenFailed();
                        } else {
                            callback.applyBindTokenFail();
                        }
                    }
                });
    }

    @Override
    public void reportAppToken(String token) {
        // A null or empty token fails at once, with no request sent.
        if (TextUtils.isEmpty(token)) {
            callback.reportAppTokenFail();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("bind_token", token);
        DMApiV3 api = RequestUtils.createMainApi(DMApiV3.class);
        RxRequestUtils.request(getOwner(), api.reportAppToken(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader data) {
                        // The token is handed back along with the response, so the caller does not
                        // need to keep it.
                        callback.reportAppTokenSuccess(data, token);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        LogUtil.e(TAG, "reportAppToken error " + errorCode + " " + errorMsg);
                        if (TOKEN_ILLEGAL.equals(errorCode)) {
                            callback.validateTokenFailed();
                        } else {
                            callback.reportAppTokenFail();
                        }
                    }
                });
    }

    @Override
    public void createQrCode(String content, Context context) {
        Bitmap bitmap = null;
        // Encoding exceptions are logged and handled like a null bitmap, so each call ends in
        // exactly one of the two QR callbacks. The image is QR_SIZE square, 600 by 600 pixels.
        try {
            bitmap = EncodingUtils.createQRCode(content, QR_SIZE, QR_SIZE, null);
        } catch (Exception e) {
            LogUtil.e(TAG, "createQrCode failed: " + e);
        }
        if (bitmap == null) {
            callback.onCreateQrCodeFailed();
        } else {
            callback.onCreateQrCodeSuccess(bitmap);
        }
    }

    /**
     * Gives the callback as the request owner when it is a LifecycleOwner, and null otherwise.
     */
    private LifecycleOwner getOwner() {
        return callback instanceof LifecycleOwner ? (LifecycleOwner) callback : null;
    }
}
