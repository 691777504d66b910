package com.belvirex.qiaoanzhilian.ali.user_info.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.user_info.bean.UserInfoResponse;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the signed-in account's info and hands it to the view. A failed request is
 * only logged: the view keeps what it shows.
 */
public class UserInfoPresenterImpl implements UserInfoPresenterControl {

    private static final String TAG = "UserInfoPresenterImpl";

    private final UserInfoView mView;

    public UserInfoPresenterImpl(UserInfoView view) {
        this.mView = view;
    }

    @Override
    public void requestUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(CloudApiV5.class).queryUserInfo(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        if (mView != null) {
                            mView.getUserInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        LogUtil.e(TAG, "queryUserInfo error_code=" + errorCode);
                    }
                });
    }
}
