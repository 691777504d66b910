/*
 * Binds a cloud-storage package to a device. onBindCloud posts the package's subscribe_id, the
 * bound status and the transfer flag, with a V2 header built for that device, through
 * VasApiV2.bindPkgDevice. It reports every outcome to the ProbationView: success, a token error, a
 * server error turned into display text, or a request failure. oldBindCloud does not use the view;
 * it hands the service code to ProbationModelImpl and reports to the caller's callback.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.VasApiV2;
import com.belvirex.biz_vas.callback.ProbationView;
import com.belvirex.biz_vas.cloud_storage.ProbationModel;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.ProbationModelImpl;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * 套餐绑定设备: binds a trial or bought cloud package (its subscribe_id) to a device, moving it from
 * another device when the package allows (canSwitch); old-type devices bind by service code.
 */
public class ProbationPresenterImpl {

    /**
     * Business error code that goes to onTokenError rather than being turned into display text.
     */
    private static final String TOKEN_ILLEGAL = "E_000_003";

    private final ProbationView mView;

    public ProbationPresenterImpl(ProbationView view) {
        mView = view;
    }

    /** Old-type (OLD_CS) devices: the service code is bound through the trial-service call. */
    public void oldBindCloud(String deviceId, String serviceCode, String boundStatus, ProbationModel.OnBindResultCallback callback) {
        // A fresh model is made on each call, and its result reaches only the given callback,
        // never mView.
        new ProbationModelImpl().onBindDevice(deviceId, serviceCode, boundStatus, callback);
    }

    /**
     * The activity is used only to read the success string, and only when the response arrives.
     */
    public void onBindCloud(Activity activity, String deviceId, String subscribeId, String boundStatus, boolean canSwitch) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceId));
        params.put("subscribe_id", subscribeId);
        params.put("bound_status", boundStatus);
        // The boolean canSwitch goes to the server under the key can_transfer.
        params.put("can_transfer", canSwitch);
        // The owner is null when the view is not a LifecycleOwner, and the request is still made.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(VasApiV2.class).bindPkgDevice(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<NewBaseHeader>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // The constant is on the left of equals, so the comparison holds even for
                        // an unexpected code.
                        if (TOKEN_ILLEGAL.equals(errorCode)) {
                            mView.onTokenError();
                        } else {
                            // Codes other than the token code become text through
                            // requestSuccessShow, with an empty second argument.
                            mView.onBindResultOther(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Request failures, as opposed to business errors, run the base listener's
                        // handling first and then onBindFailed.
                        mView.onBindFailed();
                    }

                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        mView.onBindSuccess(activity.getString(R.string.bind_success));
                    }
                });
    }
}
