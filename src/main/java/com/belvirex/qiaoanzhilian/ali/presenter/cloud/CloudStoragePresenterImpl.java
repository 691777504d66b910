/*
 * Sends one query for the user's value-added-service packages and routes the answer to a
 * CloudStorageView. On success the view gets the package list and the sign-broker-activity flag. A
 * business error leads to a token callback, or to an optional toast followed by a generic error.
 * Any other error leads to a load-failed callback. The device list given to the constructor goes
 * into the request header, and the request is bound to the lifecycle owner passed to
 * setListViewData.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.biz_vas.callback.CloudStorageView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.MYNetworkService;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的套餐: loads the user's value-added-service packages for the given devices (all of the
 * user's devices when the list is empty) and hands them to the screen.
 */
public class CloudStoragePresenterImpl {

    private final CloudStorageView mView;
    private final List<String> mDeviceList;

    public CloudStoragePresenterImpl(CloudStorageView view, List<String> deviceList) {
        mView = view;
        mDeviceList = deviceList;
    }

    /** Requests the package list; the request ends with the screen's lifecycle. */
    public void setListViewData(LifecycleOwner owner) {
        Map<String, Object> params = new HashMap<>();
        // A null device list is replaced by a new empty list, so the header helper is always given
        // a list.
        params.put("header", HeaderHelper.getV2Header(mDeviceList == null ? new ArrayList<>() : mDeviceList));
        RxRequestUtils.request(owner, RequestUtils.createMainApi(VASApiV3.class).queryUserVasList(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<VasListResponse>() {
                    @Override
                    public void onSuccess(VasListResponse response) {
                        // A missing vas_list becomes an empty list, so the view gets a non-null
                        // list even when the user has no packages.
                        List<VasListResponse.VasPackageInfo> list = response.getVas_list() == null ? new ArrayList<>() : response.getVas_list();
                        mView.onInitDataSuccess(list, response.isIs_sign_broker_activity());
                    }

                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // An illegal token ends the handling here: the view gets only
                        // onTokenError, with no toast and no onErrrorOther.
                        if (MYNetworkService.TOKEN_ILLEGAL.equals(errorCode)) {
                            mView.onTokenError();
                            return;
                        }
                        // The error code is turned into display text. When that text is empty no
                        // toast is shown, but onErrrorOther is still called below.
                        String text = HttpResultUtilV3.requestSuccessShow(errorCode, "");
                        if (!TextUtils.isEmpty(text)) {
                            mView.onResultToastShow(text);
                        }
                        mView.onErrrorOther();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base listener's handling runs first, and then the view is told the
                        // load failed.
                        super.onError(errorCode, errorMsg);
                        mView.onInitDataFailed();
                    }
                });
    }
}
