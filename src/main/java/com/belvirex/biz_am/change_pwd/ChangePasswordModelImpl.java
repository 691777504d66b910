/*
 * Validates a password change locally, then sends it to the modify-password API and reports the
 * outcome through the listener. The checks run in order and stop at the first failure, so at most
 * one validation callback fires, and then no request is sent. On success the listener is notified
 * first. After that, the stored login token, phone and user id are removed and
 * AccountManager.clearPwd is called. An error code of E_000_003 is reported as a token error,
 * apart from all other failures.
 */
package com.belvirex.biz_am.change_pwd;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordModelImpl implements ChangePasswordModel {
   private static final String TAG = "ChangePasswordModelImpl";


    @Override
    public void onChangePassword(String account, String oldPassword, String password, final onChangePasswordListener listener) {
        // Emptiness is checked before length, so an empty password reports onPasswordIsEmpty and
        // never onPasswordLengthError.
        if (TextUtils.isEmpty(account)) {
            listener.onPhoneIsEmpty();
        } else if(TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(password)){
            listener.onPasswordIsEmpty();
        } else if (oldPassword.length() < 6 || password.length() < 8 || oldPassword.length() > 20 || password.length() > 20) {
            listener.onPasswordLengthError();
        } else {
            // The account is only checked for emptiness and is not put in the body. The body
            // carries the V3 header, both passwords, and app and device details.
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("header", HeaderHelper.getV3Header2());
            parameter.put("old_password", oldPassword);
            parameter.put("password", password);
            parameter.put("app_version", AppUtil.getAppVersionName());
            parameter.put("phone_model", AppUtil.getPhoneModel());
            parameter.put("system_version", AppUtil.getSystemVersion());
            RxRequestUtils.request(
                    RequestUtils.createMainApi(AMApiV3.class).modifyPassword(RequestUtils.createRequestBody(parameter)),
                    new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                        @Override
                        public void onSuccess(BaseResponseV3<BaseResponese> response) {
                            listener.onChangeSuccess(HttpResultUtilV3.changePwdSuccess());
                            SharedPrefsManager.remove("login_token");
                            SharedPrefsManager.remove("phone");
                            AccountManager.clearPwd();
                            SharedPrefsManager.remove("login_userid");
                        }

                        @Override
                        public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                            super.onError(errorCode, errorMsg);
                            LogUtil.i(TAG, "onChangePassword onNext error_code=" + errorCode);
                            // E_000_003 goes to onTokenError. Any other code goes to
                            // onChangeFailed with the text that
                            // HttpResultUtilV3.requestSuccessShow gives for that code and an empty
                            // second argument.
                            if ("E_000_003".equals(errorCode)) {
                                listener.onTokenError();
                            } else {
                                listener.onChangeFailed(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                            }
                        }

                    });
        }
    }

}
