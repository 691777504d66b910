/*
 * Turns the account session into an Aliyun account login. It asks the server for an auth code for
 * the given package, then hands that code to AliAccountHelper.authCodeLogin. It runs only while
 * AccountManager holds a token. No view is told of the outcome: each failure, from a missing code
 * to the helper's own error, is only logged, and nothing is retried.
 */
package com.belvirex.biz_am.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里授权登录: the main page calls it on resume so that Aliyun devices can be reached.
 */
public class GetAuthCodeLoginPresenterImpl implements GetAuthCodeLoginPresenter {

    private static final String TAG = "GetAuthCodeLoginPresenterImpl";

    @Override
    public void getAuthCodeAliLogin(String packageName) {
        // Nothing to sign in with before the account login.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // getV3Header2 is the header that the logged-in requests in this module use; the login and
        // reset-password requests use getV3Header1.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("package_name", packageName);
        RxRequestUtils.request(RequestUtils.createMainApi(AMApiV3.class).getAliAuthCode(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        // A reply without data, or with an empty code, ends the flow after a log
                        // line, so the Aliyun login is never tried.
                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getCode())) {
                            LogUtil.e(TAG, "no auth code");
                            return;
                        }
                        // The Aliyun login result only goes to the log; the caller is not told
                        // either way.
                        AliAccountHelper.authCodeLogin(response.getData().getCode(), new AliAccountHelper.AuthCodeLoginCallback() {
                            @Override
                            public void onLoginSuccess() {
                                LogUtil.i(TAG, "authCodeLogin success");
                            }

                            @Override
                            public void onLoginFailed(String error_msg) {
                                LogUtil.e(TAG, "authCodeLogin error ->" + error_msg);
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base listener's handling runs first, then the error code is logged.
                        // No Aliyun login follows.
                        super.onError(errorCode, errorMsg);
                        LogUtil.e(TAG, "getAliAuthCode error_code=" + errorCode);
                    }
                });
    }
}
