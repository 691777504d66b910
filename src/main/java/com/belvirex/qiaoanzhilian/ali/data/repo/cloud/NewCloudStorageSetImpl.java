/*
 * Claims a device's free cloud storage package by posting the device id through
 * VasApiV2.claimVasPkg and reporting the result to the callback. On success the whole response
 * first goes out as JSON text, then either the package or a failure when the body is empty. On
 * error an illegal token is told apart from all other failures.
 */
package com.belvirex.qiaoanzhilian.ali.data.repo.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.biz_vas.cloud_storage.v2.NewCloudStorageSet;
import com.belvirex.biz_vas.cloud_storage.v2.bean.NewVasPkg;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.MYNetworkService;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;

import java.util.HashMap;
import java.util.Map;

/**
 * 领取设备的免费云存储套餐(红包): 成功时返回套餐的订阅id, 由调用者再开通到设备
 */
public class NewCloudStorageSetImpl implements NewCloudStorageSet {

    @Override
    public void claimVasPackage(String deviceId, OnClaimVasPackageCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The V3 header is built from the device id rather than from a user token.
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        params.put("device_id", deviceId);
        RxRequestUtils.request(RequestUtils.createMainApi(VasApiV2.class).claimVasPkg(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<NewVasPkg>>() {
                    @Override
                    public void onSuccess(BaseResponseV2<NewVasPkg> response) {
                        // The raw response reaches the callback as JSON before the body is
                        // checked, so it is reported even when the claim then counts as failed.
                        callback.onResultString(new Gson().toJson(response));
                        NewVasPkg pkg = response.getBody_info();
                        // A success without a body counts as a failure; after the JSON text the
                        // callback gets either onSuccess or onFailed, not both.
                        if (pkg == null) {
                            callback.onFailed();
                            return;
                        }
                        callback.onSuccess(pkg);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // An illegal token is reported through its own callback; every other error
                        // code goes to onFailed.
                        if (MYNetworkService.TOKEN_ILLEGAL.equals(errorCode)) {
                            callback.onTokenError();
                        } else {
                            callback.onFailed();
                        }
                    }
                });
    }
}
