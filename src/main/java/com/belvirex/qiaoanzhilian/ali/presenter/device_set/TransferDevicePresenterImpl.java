package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Sends the transfer to the cloud. The target account must be registered and must not be the
 * owner's own; the cloud refuses it otherwise, and its error code is turned into the text to show.
 * An expired token ("E_000_003") is reported on its own.
 */
public class TransferDevicePresenterImpl implements TransferDevicePresenter {

    private static final String TAG = "TransferDevicePresenterImpl";

    public interface TransferDeviceCallback {
        void transferDeviceSuccess();

        /** errorMsg is the text to show, empty when the request never reached the server. */
        void transferDeviceFail(String errorMsg);

        void transferDeviceTokenError();
    }

    @Override
    public void transferDevice(String account, String deviceId, TransferDeviceCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("target_account", account);
        RequestBody body = RequestUtils.createRequestBody(params);
        TransferDeviceApi api = RequestUtils.createMainApi(TransferDeviceApi.class);
        RxRequestUtils.request(null, api.transferDevice(body), new BusinessRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader entity) {
                callback.transferDeviceSuccess();
            }

            @Override
            public void onBusinessError(@NonNull String errorCode, @Nullable String errorMsg) {
                LogUtil.i(TAG, "transferDevice error_code=" + errorCode);
                if ("E_000_003".equals(errorCode)) {
                    callback.transferDeviceTokenError();
                } else {
                    callback.transferDeviceFail(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                callback.transferDeviceFail("");
            }
        });
    }
}
