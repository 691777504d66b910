/*
 * Signs a user in with a Lenovo token. It posts the token, phone number and device details to the
 * backend, and when the reply carries a code, trades that code for an Ali login through
 * AliAccountHelper and then saves the user id and token through AccountManager. Each outcome
 * reaches the LenovoLoginView given to the constructor as lenovoLoginSuccess or lenovoLoginFail.
 * When the view is also a LifecycleOwner, it owns the request. A failure that is not an
 * ApiException may be retried once.
 */
package com.belvirex.biz_am.lenovo;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.androidmysdk.util.AppSecretUtils;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_am.lenovo.callback.LenovoLoginView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.LenovoLoginRespnse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 联想登录
 */
public class LenovoLoginPresenterImpl implements LenovoLoginPresenter {

    private static final String TAG = "LenovoLoginPresenterImpl";

    private LenovoLoginView lenovoLoginView;

    public LenovoLoginPresenterImpl(LenovoLoginView lenovoLoginView) {
        this.lenovoLoginView = lenovoLoginView;
    }

    @Override
    public void lenovoLogin(final String lenovoToken, final String phoneNo
            , final String pkgName, boolean isTryAgain) {
        /*
         * 使用联想ST和用户帐号登录, 成功后走阿里授权认证登录
         */
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("app_version", AppUtil.getAppVersionName());
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("system_version", AppUtil.getSystemVersion());
        params.put("phone_no", phoneNo);
        params.put("st", lenovoToken);
        params.put("realm", "com.lenovo.ced.smarteye");
        // The client id is kept encrypted in PlatformConstant and decrypted on each call.
        params.put("client_id", AppSecretUtils.decrypt(PlatformConstant.ALI_LV_CLIENT_ID));
        params.put("package_name", pkgName);
        params.put("phone_brand", AppUtil.getBrand());
        AMApiV3 lenovoLoginService = RequestUtils.createMainApi(AMApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(params);
        // The request is tied to getOwner(), which gives null when the view is not a
        // LifecycleOwner.
        RxRequestUtils.request(getOwner(), lenovoLoginService.lenovoLogin(requestBody), new DefaultRequestListener<LenovoLoginRespnse>() {
            @Override
            public void onSuccess(LenovoLoginRespnse lenovoLoginRespnse) {
                // A reply without a code cannot go on to the Ali step, so it is reported as a
                // failure with an empty message.
                if (!TextUtils.isEmpty(lenovoLoginRespnse.getCode())) {
                    aliAuthCodeLogin(lenovoLoginRespnse, phoneNo);
                } else {
                    lenovoLoginView.lenovoLoginFail("");
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                super.onError(errorCode, errorMsg, t);
                //token失效的错误码，退出联想登录
                if (errorCode.contains("E_00_002")) {
                    ToastUtil.showToast("登录失效,请重新登录...");
                    LenovoSdkHelper.setLogout(AppUtil.getApplication());
                }
                // An ApiException is reported with its error code and never retried. Any other
                // throwable retries once when isTryAgain is set, and the retry passes false so it
                // cannot loop; without a retry the view gets an empty message.
                if (t instanceof ApiException) {
                    lenovoLoginView.lenovoLoginFail(errorCode);
                    Buglys.LogInString("info", "联想登录(l001) ", errorCode);
                } else {
                    if (isTryAgain) {
                        lenovoLogin(lenovoToken, phoneNo, pkgName, false);
                    } else {
                        lenovoLoginView.lenovoLoginFail("");
                    }
                    Buglys.LogInThrowable("Error", "联想登录(l001) ", t);
                }
            }
        });
    }

    /**
     * Returns the view itself as the owner only when it implements LifecycleOwner, otherwise null.
     */
    private LifecycleOwner getOwner() {
        if (lenovoLoginView instanceof LifecycleOwner) {
            return (LifecycleOwner) lenovoLoginView;
        }
        return null;
    }

    /**
     * 阿里授权登录
     *
     * @param lenovoLoginRespnse 联想登录返回
     * @param loadUserId         用户帐号
     */
    private void aliAuthCodeLogin(final LenovoLoginRespnse lenovoLoginRespnse, final String loadUserId) {
        // The code from the Lenovo reply is exchanged for an Ali login; nothing is saved until
        // that step answers.
        AliAccountHelper.authCodeLogin(lenovoLoginRespnse.getCode(), new AliAccountHelper.AuthCodeLoginCallback() {

            @Override
            public void onLoginSuccess() {
                LogUtil.e(TAG, "authCodeLogin success");
                // Both token and user id must be non-empty to save the session; if either is empty
                // the login fails even though the Ali step succeeded.
                if (!TextUtils.isEmpty(lenovoLoginRespnse.getToken()) &&
                        !TextUtils.isEmpty(lenovoLoginRespnse.getUser_id())) {
                    // loadUserId is the phone number that was passed to lenovoLogin, saved beside
                    // the backend user id, token and code.
                    AccountManager.saveUserIdAndToken(loadUserId, lenovoLoginRespnse.getUser_id(),
                            lenovoLoginRespnse.getToken(), lenovoLoginRespnse.getCode());
                    if (null != lenovoLoginView) {
                        lenovoLoginView.lenovoLoginSuccess();
                    }
                } else {
                    if (null != lenovoLoginView) {
                        lenovoLoginView.lenovoLoginFail("");
                    }
                }
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                // With the flag off, the Ali error message goes to the view; in both branches the
                // error is then logged and recorded through Buglys.
                if (CommonManager.isPeelALiLogin) {
                    AccountManager.saveUserIdAndToken(loadUserId, lenovoLoginRespnse.getUser_id(),
                            lenovoLoginRespnse.getToken(), lenovoLoginRespnse.getCode());
                    // isPeelALiLogin 时阿里授权失败仍视为登录成功
                    if (null != lenovoLoginView) {
                        lenovoLoginView.lenovoLoginSuccess();
                    }
                } else {
                    if (null != lenovoLoginView) {
                        lenovoLoginView.lenovoLoginFail(errorMsg);
                    }
                }
                LogUtil.e(TAG, "authCodeLogin error ->" + errorMsg);
                Buglys.LogInString("info", "阿里授权登录", errorMsg);
            }
        });
    }

    /**
     * Posts a body holding only a header of session and device fields for the given user, with no
     * lifecycle owner, and only logs the returned error code.
     */
    private void queryIp(String userId, String token) {
        Map<String, Object> header = new HashMap<>();
        header.put("seqno", CommonUtil.getSeqno());
        header.put("user_id", userId);
        header.put("token", token);
        header.put("package_name", CommonManager.sAppId);
        header.put("client_version", AppUtil.getAppVersionName());
        header.put("phone_model", Build.MODEL);
        header.put("language", CommonUtil.getLanguge());

        Map<String, Object> params = new HashMap<>();
        params.put("header", header);

        AMApiV3 service = RequestUtils.createMainApi(AMApiV3.class);
        RxRequestUtils.request(service.queryIp(RequestUtils.createRequestBody(params)), new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> baseResponesBaseResponseV3) {
                LogUtil.e(TAG, "onNext--queryIp" + baseResponesBaseResponseV3.getError_code());
            }
        });
    }

    /**
     * Returns the cached service URL only while it has not expired, and null otherwise.
     */
    private String getServiceUrl() {
        String url = SharedPrefsManager.getString("serviceUrl", "");
        if (!TextUtils.isEmpty(url)) {
            long finalTime = System.currentTimeMillis();
            long expireTime = SharedPrefsManager.getLong("expireTime", 0);
            // A stored expireTime of 0 means none was saved: for example, an expireTime one minute
            // ahead returns the URL, while 0 or a time one second ago gives null.
            if (expireTime > 0 && expireTime >= finalTime) {
                return url;
            }
        }
        return null;
    }

}
