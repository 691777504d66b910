/*
 * Runs the Me tab's three requests: the user's device ids, the value-added services his devices
 * support, and the H5 page of one service. The first two share params(), a body holding only the
 * V5 header, and report their results to the view. getUrl builds its own body with the V3 header
 * and, instead of telling the view, opens the page itself or shows a toast. Each request uses the
 * view as lifecycle owner when it is one.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.MainApiV2;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.AllDeviceIdResponse;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas;
import com.belvirex.qiaoanzhilian.ali.view.CommonH5Activity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的: the ids of all the user's devices, the value-added services his devices support, and the H5 page of
 * one of them (opened in the app's H5 page).
 */
public class MinePresenterImpl implements MinePresenterControl.MinePresenter {

    private static final String TAG = "MinePresenterImpl";

    private final MinePresenterControl.MineFragmentView mView;

    public MinePresenterImpl(MinePresenterControl.MineFragmentView view) {
        mView = view;
    }

    private LifecycleOwner owner() {
        // Null when the view is not a LifecycleOwner.
        return mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
    }

    private static Map<String, Object> params() {
        // A fresh map on each call, so nothing carries over between requests.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        return params;
    }

    @Override
    public void queryUserAllDeviceId() {
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV5.class).queryUserAllDeviceId(RequestUtils.createRequestBody(params())),
                new DefaultRequestListener<AllDeviceIdResponse>() {
                    @Override
                    public void onSuccess(AllDeviceIdResponse response) {
                        // Missing data becomes an empty list, so the view never receives null
                        // here.
                        mView.getAllDeviceSuccess(response.getData() == null ? new ArrayList<>() : response.getData());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // Neither code nor message is passed on; the view only learns that the
                        // request failed.
                        mView.getAllDeviceFail();
                    }
                });
    }

    @Override
    public void getUserDeviceSupportVas() {
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV5.class).getUserDeviceSupportVas(RequestUtils.createRequestBody(params())),
                new DefaultRequestListener<DeviceSupportVas>() {
                    @Override
                    public void onSuccess(DeviceSupportVas response) {
                        // A null data list is replaced by an empty one, so the view still gets a
                        // list to check.
                        List<DeviceSupportVas.Vas> list = response.getData() == null ? new ArrayList<>() : response.getData();
                        mView.getDeviceSupportVasSuccess(list);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The failure is only logged and the view is not called, so whatever it
                        // shows from an earlier answer stays.
                        LogUtil.e(TAG, "getUserDeviceSupportVas " + errorCode + " " + errorMsg);
                    }
                });
    }

    /**
     * Asks which H5 page serves a value-added service and opens it.
     */
    @Override
    public void getUrl(Context context, String type, String vasType) {
        Map<String, Object> params = new HashMap<>();
        // Uses the V3 header rather than the V5 one from params(). service_type carries type, and
        // vas_type carries vasType.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("vas_type", vasType);
        params.put("service_type", type);
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(MainApiV2.class).checkVasPage(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
                    @Override
                    public void onSuccess(BaseResponseV2<VasPageRespone> response) {
                        VasPageRespone page = response.getBody_info();
                        // An answer with no page or an empty URL ends quietly: nothing opens and
                        // no message shows.
                        if (page == null || TextUtils.isEmpty(page.getPage_url())) {
                            return;
                        }
                        // Uses the context passed to getUrl once the answer arrives; the last
                        // argument is passed as null.
                        CommonH5Activity.startWith(context, page.getPage_url(), page.getTitle(), null);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // Every failure shows the same generic retry toast, and the code and
                        // message are dropped.
                        ToastUtil.showToast(R.string.date_error_try_again_later);
                    }
                });
    }
}
