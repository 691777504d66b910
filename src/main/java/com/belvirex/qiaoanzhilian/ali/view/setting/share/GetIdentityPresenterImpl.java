/*
 * Looks up an identity by account through the V3 cloud API and reports the outcome to a callback.
 * getIdentity builds a parameter map with the V3 header, the decrypted client id as app_key, and
 * the account. It turns the map into a request body and sends it through RxRequestUtils. On
 * success the callback gets the response and the account; on failure it gets the error code and a
 * display message.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.androidmysdk.util.AppSecretUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.v3.GetIdentityByAccountResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class GetIdentityPresenterImpl
        implements GetIdentityPresenter {
    private final static String TAG = "GetIdentityPresenterImpl";

    /**
     * Receives both results; if it is also a LifecycleOwner, getOwner hands it to the request
     * helper.
     */
    private GetIdentityCallBack callBack;

    public interface GetIdentityCallBack {
        void getIdentitySuccess(GetIdentityByAccountResponse response, String phoneNumber);

        void getIdentityFail(String errCode, String errMsg);
    }

    public GetIdentityPresenterImpl(GetIdentityCallBack callBack) {
        this.callBack = callBack;
    }

    private LifecycleOwner getOwner() {
        // Yields null when the callback is not a LifecycleOwner, and that null is what
        // RxRequestUtils.request receives as the owner.
        return (callBack instanceof LifecycleOwner) ? (LifecycleOwner) callBack : null;
    }

    @Override
    public void getIdentity(final String account) {
        Map params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("app_key", AppSecretUtils.decrypt(PlatformConstant.ALI_LV_CLIENT_ID));
        params.put("account", account);

        CloudApiV3 cloudApi = RequestUtils.createMainApi(CloudApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(params);

        RxRequestUtils.request(getOwner(), cloudApi.getIdentityByAccount(requestBody), new DefaultRequestListener<GetIdentityByAccountResponse>() {
            @Override
            public void onSuccess(GetIdentityByAccountResponse response) {
                // The account is captured from the call and passed back as the phoneNumber
                // argument.
                callBack.getIdentitySuccess(response, account);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                // The base listener's error handling runs first, before this one logs the code and
                // maps it to a message.
                super.onError(errorCode, errorMsg);
                LogUtil.i(TAG, "getIdentity onNext error_code=" + errorCode);
                // Maps the error code to a message to show, passing an empty string as the second
                // argument.
                String showMsg = HttpResultUtilV3.requestSuccessShow(errorCode, "");
                callBack.getIdentityFail(errorCode, showMsg);
            }
        });
    }

}
