/*
 * Drives the account login screens: it checks the input, builds the request body, sends it and
 * turns the server's answer into calls on ILoginView. Password login and SMS-code login share the
 * body from loginParams and the reply handling in LoginListener. That handling stores the session
 * through AccountManager only after the server returns both a token and a user id. One-click
 * register sends the operator token and passes the reply to the view without storing anything.
 * Requests are bound to the view when it is a LifecycleOwner. mLoginView may be null, and each
 * call on the view is guarded by a null check.
 */
package com.belvirex.biz_am.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号登录: password login, login with the SMS code of a new phone, and one-click register.
 * A successful login stores the phone, password, user id and token through AccountManager.
 */
public class LoginPresenterImpl extends BasePresenter<ILoginView> implements ILoginPresenter {

    private static final String TAG = "LoginPresenterImpl";

    /**
     * May be null; when it is, login and loginCode send nothing and the callbacks skip the view.
     */
    private final ILoginView mLoginView;
    /**
     * "1" when the login page itself logs in; sent as login_type so the server can tell it from
     * the logins that follow register, set password or a WeChat bind.
     */
    private final String mLoginType;

    /**
     * Uses login_type "0".
     */
    public LoginPresenterImpl(ILoginView loginView) {
        this(loginView, "0");
    }

    public LoginPresenterImpl(ILoginView loginView, String loginType) {
        this.mLoginView = loginView;
        this.mLoginType = loginType;
    }

    @Override
    public void login(String phone, String password, String packageName) {
        if (mLoginView == null) {
            return;
        }
        // Phone is checked before password, so with both empty only the username error is shown.
        // hideProgress is called because no request is sent.
        if (TextUtils.isEmpty(phone)) {
            mLoginView.hideProgress();
            mLoginView.setUsernameError();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mLoginView.hideProgress();
            mLoginView.setPasswordError();
            return;
        }
        Map<String, Object> params = loginParams(phone, password, packageName);
        // LoginListener keeps the phone and password that were sent, so they are stored only once
        // the server accepts the login.
        RxRequestUtils.request(getOwner(), RequestUtils.createMainApi(AMApiV3.class).login(RequestUtils.createRequestBody(params)),
                new LoginListener(phone, password));
    }

    @Override
    public void loginCode(String phone, String password, String packageName, String code) {
        if (mLoginView == null) {
            return;
        }
        // Only the phone is checked here. The password may be empty and still goes into the body
        // next to verify_code.
        if (TextUtils.isEmpty(phone)) {
            mLoginView.hideProgress();
            mLoginView.setUsernameError();
            return;
        }
        // Same body as the password login plus verify_code, so the server gets the same login_type
        // and device fields.
        Map<String, Object> params = loginParams(phone, password, packageName);
        params.put("verify_code", code);
        RxRequestUtils.request(getOwner(), RequestUtils.createMainApi(AMApiV3.class).loginByCode(RequestUtils.createRequestBody(params)),
                new LoginListener(phone, password));
    }

    @Override
    public void registerOneclick(String accessToken, String packageName) {
        // Sends no login_type or version fields, only the header, operator token, package and
        // phone model. On success the view gets the response unchanged, and nothing is stored
        // through AccountManager here.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("access_token", accessToken);
        params.put("package_name", packageName);
        params.put("phone_model", AppUtil.getPhoneModel());
        RxRequestUtils.request(getOwner(), RequestUtils.createMainApi(AMApiV3.class).registerOneclick(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<OneClickRegisterResponse>() {
                    @Override
                    public void onSuccess(OneClickRegisterResponse response) {
                        if (mLoginView != null) {
                            mLoginView.onRegisterOneclickSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        if (mLoginView != null) {
                            // The view gets the text that HttpResultUtilV3.requestSuccessShow
                            // builds from the code, along with the raw code.
                            mLoginView.onRegisterOneclickFailureResult(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                        }
                    }
                });
    }

    /**
     * Builds the body shared by login and loginCode. Each call makes a fresh map, so loginCode's
     * extra verify_code never carries into a later password login.
     */
    private Map<String, Object> loginParams(String phone, String password, String packageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", phone);
        params.put("password", password);
        params.put("package_name", packageName);
        params.put("login_type", mLoginType);
        params.put("app_version", AppUtil.getAppVersionName());
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("phone_brand", AppUtil.getBrand());
        params.put("system_version", AppUtil.getSystemVersion());
        return params;
    }

    /**
     * Returns null when the view is null or is not a LifecycleOwner; the request is then made with
     * a null owner.
     */
    private LifecycleOwner getOwner() {
        if (mLoginView instanceof LifecycleOwner) {
            return (LifecycleOwner) mLoginView;
        }
        return null;
    }

    /**
     * One instance per request, holding the phone and password of that request.
     */
    private class LoginListener extends DefaultRequestListener<LoginResponse> {
        private final String phone;
        private final String password;

        LoginListener(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        @Override
        public void onSuccess(LoginResponse response) {
            if (mLoginView == null) {
                return;
            }
            // The order of checks matters: need_verify_code is read before the token because that
            // answer carries no session. Checking the token first would report it as a plain
            // failure.
            LoginResponse.Data data = response.getData();
            if (data == null) {
                mLoginView.onLoginFailure();
                return;
            }
            if (data.isNeed_verify_code()) {
                // 新设备登录，需要短信验证
                mLoginView.hideProgress();
                mLoginView.onLoginCodeSuccess();
                return;
            }
            // Both token and user id must be present; one without the other counts as a failure,
            // and nothing is stored.
            if (TextUtils.isEmpty(data.getToken()) || TextUtils.isEmpty(data.getUser_id())) {
                mLoginView.onLoginFailure();
                return;
            }
            LogUtil.i(TAG, "login success user_id=" + data.getUser_id());
            // The phone that was sent is saved as the account, not data.getPhone(). data.getCode()
            // is passed along with the user id and token.
            AccountManager.saveUserIdAndToken(phone, data.getUser_id(), data.getToken(), data.getCode());
            AccountManager.setPhone(phone);
            AccountManager.setPassword(password);
            // An empty region leaves the region stored earlier in place rather than clearing it.
            if (!TextUtils.isEmpty(data.getRegion())) {
                AccountManager.setRegion(data.getRegion());
            }
            mLoginView.onLoginSuccess();
        }

        @Override
        public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
            // Nothing is written through AccountManager on failure, so a session saved by an
            // earlier login is left as it was.
            super.onError(errorCode, errorMsg);
            LogUtil.i(TAG, "login error_code=" + errorCode);
            if (mLoginView != null) {
                mLoginView.onLoginFailureResult(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
            }
        }
    }
}
