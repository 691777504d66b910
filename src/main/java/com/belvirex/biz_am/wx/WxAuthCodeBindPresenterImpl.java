/*
 * Links an account to a wx auth code. The code is sent with the package name and a header from
 * getV3Header2, and the result is reported as bindSuccess, or as bindFail with text built from the
 * error code.
 */
package com.belvirex.biz_am.wx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.wx.callback.WxAuthCodeBindView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

public class WxAuthCodeBindPresenterImpl implements WxAuthCodeBindPresenter {

    /**
     * Called in both callbacks without a null check, so it must be non-null when the answer
     * arrives.
     */
    private final WxAuthCodeBindView mView;

    public WxAuthCodeBindPresenterImpl(WxAuthCodeBindView view) {
        this.mView = view;
    }

    @Override
    public void wxAuthCodeBind(String authCode, String packageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        // The auth code goes out under the key "wx_code".
        params.put("wx_code", authCode);
        params.put("package_name", packageName);
        // The view is the lifecycle owner only if it implements LifecycleOwner; otherwise null is
        // passed.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(AMApiV3.class).wxAuthCodeBind(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        mView.bindSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // Two-argument onError: no throwable is looked at, and bindFail gets the
                        // text built from errorCode.
                        super.onError(errorCode, errorMsg);
                        mView.bindFail(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                    }
                });
    }
}
