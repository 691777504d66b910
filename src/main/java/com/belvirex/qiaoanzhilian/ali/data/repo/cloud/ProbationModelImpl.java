/*
 * Binds or unbinds a device to a cloud service code for the logged-in account. onBindDevice takes
 * the user id, phone and token from AccountManager and adds the device id, the service code and
 * bound_status. It logs that map as JSON and sends it through CloudApiV2.serviceBound. On success
 * the message depends on bound_status. Error code 430 goes to onTokenError, and any other error
 * goes to onBindResultOther with text from HttpResultUtil.
 */
package com.belvirex.qiaoanzhilian.ali.data.repo.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.cloud_storage.ProbationModel;
import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtil;
import com.raldatro.lib_common_data.bean.BaseHeader;

import java.util.HashMap;
import java.util.Map;

public class ProbationModelImpl implements ProbationModel {
    private static final String TAG = "aaa";
    /**
     * f_token is sent as service_code; the request's own token comes from AccountManager, not from
     * this argument.
     */
    @Override
    public void onBindDevice(String f_devId, String f_token, String bound_status, OnBindResultCallback callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", AccountManager.getUserId());
        params.put("phone", AccountManager.getPhone());
        params.put("token", AccountManager.getToken());
        params.put("service_code", f_token);
        params.put("device_id", f_devId);
        params.put("bound_status", bound_status);
        // The logged JSON contains the phone number and token as well as the device fields.
        LogUtil.i(TAG, new Gson().toJson(params));

        CloudApiV2 cloudApi = RequestUtils.createMainApi(CloudApiV2.class);
        LifecycleOwner lifecycleOwner = null;
        if (callback instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) callback;
        }
        // The parameter map is passed directly to serviceBound instead of being converted to a
        // RequestBody first.
        RxRequestUtils.request(lifecycleOwner, cloudApi.serviceBound(params), new DefaultRequestListener<BaseHeader>() {
            @Override
            public void onSuccess(BaseHeader baseHeader) {
                // Only the exact string "true" selects the bind message; "TRUE", "false" or null
                // all produce the unbind message.
                if ("true".equals(bound_status)) {
                    callback.onBindSuccess(BasicApplication.getAppContext().getString(R.string.bind_success));
                } else {
                    callback.onBindSuccess(BasicApplication.getAppContext().getString(R.string.unbind_success));
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Comparison ignores case, though "430" has no letters; any other code is turned
                // into display text with an empty default.
                if ("430".equalsIgnoreCase(errorCode)) {
                    callback.onTokenError();
                } else {
                    callback.onBindResultOther(HttpResultUtil.requestSuccessShow(errorCode, ""));
                }
            }
        });

    }
}
