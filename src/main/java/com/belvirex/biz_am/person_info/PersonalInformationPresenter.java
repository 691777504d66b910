/*
 * Ends the session on the server for the given user id and token, and reports the outcome to
 * PersonalInformationView. The request is tied to the view when the view is a LifecycleOwner.
 * Nothing local is changed here on either outcome.
 */
package com.belvirex.biz_am.person_info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出登录: ends the session on the server. The caller clears the local session on success.
 */
public class PersonalInformationPresenter {

    private static final String TAG = "PersonalInformationPresenter";

    private final PersonalInformationView mView;

    public PersonalInformationPresenter(PersonalInformationView view) {
        this.mView = view;
    }

    /**
     * userId and token are passed in rather than read from AccountManager, so the caller decides
     * which session ends.
     */
    public void logout(String userId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("user_id", userId);
        params.put("token", token);
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(AMApiV3.class).logout(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        // A null view still lets the request run; its result is then dropped.
                        if (mView != null) {
                            mView.onLogoutSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Only the raw error code reaches the view, not a display text like the
                        // one the other presenters here pass.
                        LogUtil.i(TAG, "logout error_code=" + errorCode);
                        if (mView != null) {
                            mView.onLogoutFailed(errorCode);
                        }
                    }
                });
    }
}
