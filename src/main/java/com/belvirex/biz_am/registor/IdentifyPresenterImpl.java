/*
 * Drives the register flow against the server: checking whether an account is free, requesting a
 * register code, and creating the account. A code can be requested plainly or with four extra
 * check values. Each public method builds a request map with a "header" from getV3Header1 and runs
 * it with the view as lifecycle owner when possible. Success and error are then mapped onto
 * IIdentifyView callbacks. Both code requests go through requestCode, which shows progress before
 * the call and hides it in either outcome, as register does. The view is held in this class's own
 * field, and every server callback checks it for null first.
 */
package com.belvirex.biz_am.registor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册: account check, register code and the register itself.
 */
public class IdentifyPresenterImpl extends BasePresenter<IIdentifyView> implements IIdentifyPresenter {

    private static final String TAG = "IdentifyPresenterImpl";

    /**
     * Used for all view calls in this class; may be null.
     */
    private final IIdentifyView mView;

    public IdentifyPresenterImpl(IIdentifyView view) {
        this.mView = view;
    }

    @Override
    public void checkAccountRegisterStatus(String account) {
        // An empty account returns without a request and without any view callback.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        RxRequestUtils.request(getOwner(), RequestUtils.createMainApi(AMApiV3.class).checkAccountRegisterStatus(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        if (mView != null) {
                            mView.checkAccountRegisterStatusSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        if (mView != null) {
                            mView.checkAccountRegisterStatusFailure(errorCode);
                        }
                    }
                });
    }

    @Override
    public void getAuthCode(String account, String password, String type) {
        // A null view stops before validation, which is what lets requestCode call
        // mView.showProgress without a check.
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(account)) {
            mView.setUsernameError();
            return;
        }
        // The password is only checked for being empty; it is not put into the request.
        if (TextUtils.isEmpty(password)) {
            mView.setPasswordError();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        params.put("type", type);
        // "purpose" is "register" here, while the login-code screens send "login" to the same
        // getVerifyCode call.
        params.put("purpose", "register");
        requestCode(RequestUtils.createMainApi(AMApiV3.class).getVerifyCode(RequestUtils.createRequestBody(params)));
    }

    @Override
    public void getAuthCodeByJiYan(String account, String password, int type, String ticket, String randStr, String sig, String sessionId) {
        if (mView == null) {
            return;
        }
        // Unlike getAuthCode, this path checks only the account, not the password.
        if (TextUtils.isEmpty(account)) {
            mView.setUsernameError();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        // The int type goes out as text, e.g. 0 becomes "0".
        params.put("type", String.valueOf(type));
        params.put("purpose", "register");
        // Values are sent under fixed keys: ticket as "ticket", randStr as "randstr", sig as "sig"
        // and sessionId as "session_id".
        params.put("ticket", ticket);
        params.put("randstr", randStr);
        params.put("sig", sig);
        params.put("session_id", sessionId);
        requestCode(RequestUtils.createMainApi(AMApiV3.class).getVerifyCodeByCaptcha(RequestUtils.createRequestBody(params)));
    }

    /**
     * Precondition: mView is non-null, which both callers check first. Progress is shown before
     * the request, and both callbacks hide it before reporting the result.
     */
    private void requestCode(Observable<BaseResponseV3<BaseResponese>> call) {
        mView.showProgress();
        RxRequestUtils.request(getOwner(), call, new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> response) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.getAuthCodeSuccess();
                }
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                LogUtil.i(TAG, "getVerifyCode error_code=" + errorCode);
                if (mView != null) {
                    mView.hideProgress();
                    // The view gets the text built from errorCode; errorMsg is only passed on to
                    // super.
                    mView.getAuthCodeFailure(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                }
            }
        });
    }

    @Override
    public void register(String account, String code, String password, String packageName) {
        if (mView == null) {
            return;
        }
        // Progress starts before any field is read. No input is checked here, so empty values go
        // to the server as they are.
        mView.showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("account", account);
        params.put("verify_code", code);
        params.put("password", password);
        // package_name comes from the caller, while app version, phone model and system version
        // come from AppUtil.
        params.put("package_name", packageName);
        params.put("app_version", AppUtil.getAppVersionName());
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("system_version", AppUtil.getSystemVersion());
        RxRequestUtils.request(getOwner(), RequestUtils.createMainApi(AMApiV3.class).register(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.onRegisterSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        LogUtil.i(TAG, "register error_code=" + errorCode);
                        if (mView != null) {
                            mView.hideProgress();
                            // The view gets both the display text and the raw errorCode.
                            mView.onRegisterFailure(HttpResultUtilV3.requestSuccessShow(errorCode, ""), errorCode);
                        }
                    }
                });
    }

    /**
     * Returns the view as a LifecycleOwner when it implements that interface, otherwise null,
     * which includes the case of a null mView.
     */
    private LifecycleOwner getOwner() {
        if (mView instanceof LifecycleOwner) {
            return (LifecycleOwner) mView;
        }
        return null;
    }
}
