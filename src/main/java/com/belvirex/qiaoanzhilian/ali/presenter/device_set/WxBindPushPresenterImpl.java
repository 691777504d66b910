/*
 * Controls a device's alarm pushes through the WeChat official account: it queries the bind state,
 * asks for the follow page, and unbinds. All three requests share the same helpers: a body of a V3
 * header plus device_id, the view as lifecycle owner when it is one, and the DeviceSetApi proxy.
 * Each outcome goes to its own view method. Only the query passes an error code to the view; the
 * other two report failure with no details.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_am.wx.callback.WxPubBindPushView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.ApplyWxPubAuthResponse;
import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;

import java.util.HashMap;
import java.util.Map;

public class WxBindPushPresenterImpl implements WxBindPushPresenter {

    private final WxPubBindPushView mView;

    public WxBindPushPresenterImpl(WxPubBindPushView view) {
        this.mView = view;
    }

    /**
     * A new map is built for each request, so no two requests share parameters.
     */
    private Map<String, Object> deviceParams(String deviceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        return params;
    }

    /**
     * The check runs on every request; it returns null when the view is not a LifecycleOwner.
     */
    private LifecycleOwner owner() {
        return mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
    }

    /**
     * The proxy is requested from RequestUtils on every call and is not kept in a field.
     */
    private DeviceSetApi api() {
        return RequestUtils.createMainApi(DeviceSetApi.class);
    }

    @Override
    public void queryWxPubBindInfo(String deviceId) {
        RxRequestUtils.request(owner(), api().queryWxPubBindInfo(RequestUtils.createRequestBody(deviceParams(deviceId))),
                new DefaultRequestListener<QueryWxPublicBindInfoResponse>() {
                    @Override
                    public void onSuccess(QueryWxPublicBindInfoResponse response) {
                        // The whole response goes to the view, which decides whether pushes are
                        // bound and whether binding is offered.
                        mView.queryWxBindInfoSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // This is the only one of the three failure paths that passes the error
                        // code on.
                        mView.queryWxBindInfoFail(errorCode);
                    }
                });
    }

    @Override
    public void applyWxPubAuth(String deviceId) {
        RxRequestUtils.request(owner(), api().applyWxPubAuth(RequestUtils.createRequestBody(deviceParams(deviceId))),
                new DefaultRequestListener<ApplyWxPubAuthResponse>() {
                    @Override
                    public void onSuccess(ApplyWxPubAuthResponse response) {
                        // Both URLs are passed as the response holds them, login URL first, then
                        // the white URL.
                        mView.applyWxPubBindAuthSuccess(response.getWx_login_url(), response.getWx_white_url());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // The view learns only that the request failed; the code stays with the
                        // base listener.
                        mView.applyWxPubBindAuthFail();
                    }
                });
    }

    @Override
    public void wxDeviceUnbind(String deviceId) {
        RxRequestUtils.request(owner(), api().wxDeviceUnbind(RequestUtils.createRequestBody(deviceParams(deviceId))),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        // Success carries no data, because the response is only a base header.
                        mView.wxDeviceUnbindSuccess();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // As with applyWxPubAuth, the failure is reported without its code.
                        mView.wxDeviceUnbindFail();
                    }
                });
    }
}
