/*
 * Sends the unbind request for the logged-in account's WeChat link and reports the outcome to the
 * view it was built with. The request body holds only a header map. Success goes to the view's
 * unbindSuccess and any error goes to unBindFail.
 */
package com.belvirex.biz_am.wx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_am.AMApiV3;
import com.belvirex.biz_am.wx.callback.WxLoginUnbindView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

public class WxLoginUnbindPresenterImpl implements WxLoginUnbindPresenter {

    private final WxLoginUnbindView mView;

    public WxLoginUnbindPresenterImpl(WxLoginUnbindView view) {
        this.mView = view;
    }

    @Override
    public void wxLoginUnbind() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        // A view that is also a LifecycleOwner has its lifecycle handed to RxRequestUtils with the
        // request; otherwise null is passed.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(AMApiV3.class).wxLoginUnbind(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        mView.unbindSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // The message shown is derived from the error code alone with an empty
                        // default, so the server's errorMsg never reaches the view.
                        mView.unBindFail(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                    }
                });
    }
}
