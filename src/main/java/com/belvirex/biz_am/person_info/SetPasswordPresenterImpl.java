/*
 * Sends a new password for either a one-click register or a password reset, and reports the result
 * to a SetPasswordView. setPasswordClick reads phone and code from the intent and checks them,
 * then checks the password. It fills the shared fields and lets isOnClickRegi choose both the key
 * for the code and the server call. Errors are split into server refusals that come with a message
 * and other failures that come without one.
 */
package com.belvirex.biz_am.person_info;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.reset_pwd.SetPasswordView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 设置密码: the last step of a forgotten password (code checked on the previous page) and of a
 * one-click register (auth code of the operator login). The intent carries "phone" and
 * "auth_code".
 */
public class SetPasswordPresenterImpl {

    private static final String TAG = "SetPasswordPresenterImpl";

    private final SetPasswordView mView;

    public SetPasswordPresenterImpl(SetPasswordView view) {
        this.mView = view;
    }

    public void setPasswordClick(String password, boolean isOnClickRegi, Intent intent, final SetPasswordView view) {
        // A non-null view argument is used; otherwise the view given at construction.
        final SetPasswordView target = view != null ? view : mView;
        // A null intent is treated the same as missing extras.
        String phone = intent == null ? null : intent.getStringExtra("phone");
        String authCode = intent == null ? null : intent.getStringExtra("auth_code");
        // Phone and code are checked before the password, so with everything absent the view gets
        // only onPleaseBackToPreviousPage.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(authCode)) {
            target.onPleaseBackToPreviousPage();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            target.onPleaseInputPassword();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", phone);
        params.put("password", password);
        // App version, phone model and system version go with the request in both branches.
        params.put("app_version", AppUtil.getAppVersionName());
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("system_version", AppUtil.getSystemVersion());
        Observable<BaseResponseV3<BaseResponese>> call;
        // The same intent value travels under a different key per branch. True sends {"auth_code":
        // code} to setPasswordOneclick; false sends {"verify_code": code} to resetPassword.
        if (isOnClickRegi) {
            params.put("auth_code", authCode);
            call = RequestUtils.createMainApi(AMApiV3.class).setPasswordOneclick(RequestUtils.createRequestBody(params));
        } else {
            params.put("verify_code", authCode);
            call = RequestUtils.createMainApi(AMApiV3.class).resetPassword(RequestUtils.createRequestBody(params));
        }
        // The view becomes the lifecycle owner only if it implements LifecycleOwner; otherwise
        // null is passed.
        LifecycleOwner owner = target instanceof LifecycleOwner ? (LifecycleOwner) target : null;
        RxRequestUtils.request(owner, call, new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> response) {
                target.onSuccessShow(HttpResultUtilV3.setSuccess());
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                super.onError(errorCode, errorMsg, t);
                LogUtil.i(TAG, "setPassword error_code=" + errorCode);
                // An ApiException carries a server error code, which is turned into text for
                // onFailed(String). Any other throwable, or none, leads to onFailed() with no
                // text.
                if (t instanceof ApiException) {
                    target.onFailed(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                } else {
                    target.onFailed();
                }
            }
        });
    }
}
