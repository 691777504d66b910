/*
 * Binds an already subscribed package to a device. vasOpenV2 posts the device id, subscription id
 * and transfer flag to openDeviceVas and maps the outcome onto
 * ProbationModel.OnBindResultCallback. Success sends the bind_success text, and each error path
 * calls one of the three other callback methods. The singleton keeps no state between calls.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.vas_open;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.biz_vas.cloud_storage.ProbationModel;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.sdk.http.MYNetworkService;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * 用已订阅的套餐开通设备的增值服务
 */
public class VasOpenModelImpl {

    /**
     * volatile makes the double-checked creation in getInstance safe to read from other threads.
     */
    private static volatile VasOpenModelImpl instance;

    public static VasOpenModelImpl getInstance() {
        if (instance == null) {
            synchronized (VasOpenModelImpl.class) {
                if (instance == null) {
                    instance = new VasOpenModelImpl();
                }
            }
        }
        return instance;
    }

    private VasOpenModelImpl() {
    }

    /**
     * @param subscribeId 套餐的订阅id
     * @param canTransfer 套餐已绑定其它设备时是否转移到本设备
     */
    public void vasOpenV2(String deviceId, String subscribeId, boolean canTransfer, ProbationModel.OnBindResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The header is built from the device id, unlike the getV3Header2 requests elsewhere in
        // this module.
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("device_id", deviceId);
        params.put("subscribe_id", subscribeId);
        params.put("transfer", canTransfer);
        RxRequestUtils.request(RequestUtils.createMainApi(VasApiV2.class).openDeviceVas(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        // The text comes from the application context, so no screen is needed
                        // here, and the response body is not read.
                        callback.onBindSuccess(BasicApplication.getAppContext().getString(R.string.bind_success));
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // The token check comes first, then the message. For example, an unknown
                        // code with a message goes to onBindResultOther with HttpResultUtilV3's
                        // text, and one without a message goes to onBindFailed.
                        if (MYNetworkService.TOKEN_ILLEGAL.equals(errorCode)) {
                            callback.onTokenError();
                        } else if (errorMsg != null) {
                            callback.onBindResultOther(HttpResultUtilV3.requestSuccessShow(errorCode, errorMsg));
                        } else {
                            callback.onBindFailed();
                        }
                    }
                });
    }
}
