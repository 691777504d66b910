/*
 * Sends a device nickname change to the server and relays the outcome to a callback. The request
 * map carries a V3 header built from the token plus alias_name, and it is posted through
 * DMApiV3.modifyDeviceNickname via RxRequestUtils. If the callback is also a LifecycleOwner, the
 * request is bound to that lifecycle; otherwise a null owner is passed.
 */
package com.belvirex.biz_dm.nick_name;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.DMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:修改设备昵称接口
 */
public class NicknameChangedPresenterImpl implements NicknameChangedPresenter {
    private static final String TAG = "NicknameChangedPresente";
    /**
     * onFailed is handed the server error code, not a readable message.
     */
    public interface NicknameChangedCallback {
        void onSuccess();

        void onFailed(String message);
    }

    @Override
    public void notifyNicknameChanged(String token, String nickName, NicknameChangedCallback callback) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("header", HeaderHelper.getV3Header3(token));
        requestMap.put("alias_name", nickName);

        DMApiV3 dmApiV3 = RequestUtils.createMainApi(DMApiV3.class);
        // Stays null unless the callback itself implements LifecycleOwner.
        LifecycleOwner lifecycleOwner = null;
        if (callback instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) callback;
        }
        RxRequestUtils.request(lifecycleOwner, dmApiV3.modifyDeviceNickname(RequestUtils.createRequestBody(requestMap)),
                new DefaultRequestListener<NewBaseHeader>() {

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                LogUtil.i(TAG, "notifyNicknameChanged onError error_code=" + errorCode);
                // Only errorCode reaches the callback; errorMsg goes no further than the
                // superclass handler.
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(NewBaseHeader response) {
                callback.onSuccess();
            }
        });
    }

}
