/*
 * Deletes the logged-in account on the server. It sends the stored phone with the code the user
 * received, and on success drops the local session before telling the view. The request is bound
 * to the view when the view is a LifecycleOwner. Failures split by cause: an ApiException goes to
 * logOutFail with a display text, and anything else goes to logOutError.
 */
package com.belvirex.biz_am.logout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.login.callback.LogoutAccountView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号: on success the stored session is dropped, since the account no longer exists.
 */
public class LogoffAccountPresenterImpl implements LogOutAccountPresenter {

    private static final String TAG = "LogoffAccountPresenterImpl";

    private final LogoutAccountView mView;

    public LogoffAccountPresenterImpl(LogoutAccountView view) {
        this.mView = view;
    }

    @Override
    public void logoffAccount(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        // The account comes from AccountManager.getPhone(), not from the caller, so it is the
        // stored phone's account that is deleted.
        params.put("account", AccountManager.getPhone());
        params.put("verify_code", code);
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(AMApiV3.class).logoffAccount(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        // The token and user id are blanked and the password is cleared before the
                        // view hears of success, so the view's handler runs after the local
                        // session is gone.
                        SharedPrefsManager.putString("login_token", "");
                        SharedPrefsManager.putString("login_userid", "");
                        AccountManager.clearPwd();
                        if (mView != null) {
                            mView.logOutSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        super.onError(errorCode, errorMsg, t);
                        LogUtil.i(TAG, "logoff error_code=" + errorCode);
                        if (mView == null) {
                            return;
                        }
                        // An ApiException gets the code plus the text built from it. Any other
                        // throwable, or a null one, falls through to logOutError.
                        if (t instanceof ApiException) {
                            mView.logOutFail(errorCode, HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                        } else {
                            mView.logOutError();
                        }
                    }
                });
    }
}
