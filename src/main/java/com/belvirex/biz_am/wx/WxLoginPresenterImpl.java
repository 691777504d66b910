/*
 * Logs in with a wx auth code, sending it with the package name and device details. On success it
 * stores the returned user id and token; on error it sorts the failure into one of three view
 * outcomes. The success path checks the answer before storing anything. The error path sets apart
 * the code for an unlinked account and hands the original auth code back to the view.
 */
package com.belvirex.biz_am.wx;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.login.LoginResponse;
import com.belvirex.biz_am.wx.callback.WxAuthCodeLoginView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.ApiException;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录
 */
public class WxLoginPresenterImpl implements WxLoginPresenter {

    private static final String TAG = "WxLoginPresenterImpl";
    /**
     * Answer for a WeChat account that no account is linked to.
     */
    private static final String CODE_NO_BIND_USER = "E_006_062";

    private final WxAuthCodeLoginView mView;

    public WxLoginPresenterImpl(WxAuthCodeLoginView view) {
        this.mView = view;
    }

    @Override
    public void wxAuthCodeLogin(final String authCode, String packageName) {
        // The header comes from getV3Header1, where the bind call uses getV3Header2.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("wx_code", authCode);
        params.put("package_name", packageName);
        params.put("app_version", AppUtil.getAppVersionName());
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("system_version", AppUtil.getSystemVersion());
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(AMApiV3.class).wxAuthCodeLogin(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        LoginResponse.Data data = response.getData();
                        // A missing data block, token or user id counts as a failed login:
                        // wxLoginRrror is called and nothing is saved.
                        if (data == null || TextUtils.isEmpty(data.getToken()) || TextUtils.isEmpty(data.getUser_id())) {
                            mView.wxLoginRrror();
                            return;
                        }
                        // Account state is written before wxLoginSuccess, so AccountManager
                        // already holds the user id and token when the view is called. The phone
                        // is also set separately.
                        AccountManager.saveUserIdAndToken(data.getPhone(), data.getUser_id(), data.getToken(), data.getCode());
                        AccountManager.setPhone(data.getPhone());
                        mView.wxLoginSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        super.onError(errorCode, errorMsg, t);
                        LogUtil.i(TAG, "wxLogin error_code=" + errorCode);
                        // The checks run in order. Anything that is not an ApiException goes to
                        // wxLoginRrror. An ApiException with "E_006_062" hands authCode back
                        // through wxNoBindUser. Any other code becomes the text for wxLoginFail.
                        if (!(t instanceof ApiException)) {
                            mView.wxLoginRrror();
                        } else if (CODE_NO_BIND_USER.equals(errorCode)) {
                            mView.wxNoBindUser(authCode);
                        } else {
                            mView.wxLoginFail(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                        }
                    }
                });
    }
}
