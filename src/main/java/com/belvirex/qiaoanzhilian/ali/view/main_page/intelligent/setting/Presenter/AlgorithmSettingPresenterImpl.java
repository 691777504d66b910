/*
 * Sends the algorithm-settings requests for one device and hands each answer to the view. Every
 * request is built the same way: api() makes a main API proxy, body() merges the call's fields
 * with the V3 header and device_id into a request body, and RxRequestUtils.request runs it with
 * the view as lifecycle owner when it is one. Each listener calls one view method on success and
 * one on error. For the extend-validity and upgrade-check requests, the error is packed into an
 * empty response and given to the same callback as success, so the view reads the outcome from
 * error_code.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.Presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.CheckUpgradeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.DeviceIsOnlineResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.ExtendValidityResponse;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AlgorithmSettingPresenterImpl implements AlgorithmSettingPresenterControl.AlgorithmSettingPresenter {
    private static final String TAG = "AlgorithmSettingPresenterImpl";

    /**
     * The view every callback reports to, fixed for the presenter's whole life.
     */
    private final AlgorithmSettingPresenterControl.AlgorithmSettingView mView;

    public AlgorithmSettingPresenterImpl(AlgorithmSettingPresenterControl.AlgorithmSettingView view) {
        this.mView = view;
    }

    @Nullable
    private LifecycleOwner getOwner() {
        // Null when the view is not a LifecycleOwner, so requests then get no owner.
        if (mView instanceof LifecycleOwner) {
            return (LifecycleOwner) mView;
        }
        return null;
    }

    private AlgorithmSettingApi api() {
        // Creates the proxy anew on each call rather than holding one in a field.
        return RequestUtils.createMainApi(AlgorithmSettingApi.class);
    }

    private RequestBody body(String deviceId, Map<String, Object> fields) {
        // Copies fields into a new map so the caller's map is left unchanged. header and device_id
        // are put last, so they replace any same-named keys in fields: {algorithm_id: 3, buz_sn:
        // s} becomes {algorithm_id: 3, buz_sn: s, header: V3 header, device_id: deviceId}.
        Map<String, Object> map = new HashMap<>(fields);
        map.put("header", HeaderHelper.getV3Header2());
        map.put("device_id", deviceId);
        return RequestUtils.createRequestBody(map);
    }

    @Override
    public void requestIntelligentSettingInfo(String deviceId, int algorithmId, String buzSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("algorithm_id", algorithmId);
        map.put("buz_sn", buzSn);
        RxRequestUtils.request(getOwner(), api().queryAlgSetting(body(deviceId, map)), new DefaultRequestListener<AlgorithmInfoResponse>() {
            @Override
            public void onSuccess(AlgorithmInfoResponse response) {
                mView.getIntelligentSettingInfoSuccess(response);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Only the code reaches the view; the message goes to the base listener alone.
                mView.getIntelligentSettingInfoFail(errorCode);
            }
        });
    }

    @Override
    public void requestDeviceOnline(String deviceId) {
        // The online check needs only the device id, so an empty field map is passed.
        RxRequestUtils.request(getOwner(), api().queryDeviceOnline(body(deviceId, new HashMap<>())), new DefaultRequestListener<DeviceIsOnlineResponse>() {
            @Override
            public void onSuccess(DeviceIsOnlineResponse response) {
                mView.getDeviceIsOnlineSuccess(response);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // The view learns that the request failed but gets neither the code nor the
                // message.
                mView.getDeviceIsOnlineFail();
            }
        });
    }

    @Override
    public void requestExtendValidity(String deviceId, int algorithmId, String buzSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("algorithm_id", algorithmId);
        map.put("buz_sn", buzSn);
        RxRequestUtils.request(getOwner(), api().extendValidity(body(deviceId, map)), new DefaultRequestListener<ExtendValidityResponse>() {
            @Override
            public void onSuccess(ExtendValidityResponse response) {
                mView.getRequestExtendValidity(response);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Wraps the failure in a response so that success and failure both arrive in
                // getRequestExtendValidity, told apart by error_code.
                ExtendValidityResponse response = new ExtendValidityResponse();
                response.setError_code(errorCode);
                response.setError_msg(errorMsg);
                mView.getRequestExtendValidity(response);
            }
        });
    }

    @Override
    public void requestUpgradeIntelligent(String deviceId, int algorithmId) {
        Map<String, Object> map = new HashMap<>();
        map.put("algorithm_id", algorithmId);
        RxRequestUtils.request(getOwner(), api().checkAlgUpgrade(body(deviceId, map)), new DefaultRequestListener<CheckUpgradeIntelligentResponse>() {
            @Override
            public void onSuccess(CheckUpgradeIntelligentResponse response) {
                mView.getUpgradeIntelligentSuccess(response);
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // The failure is handed to getUpgradeIntelligentSuccess as a response carrying the
                // error, so that callback must check error_code; algorithmUpgradePkg is null in
                // this case.
                CheckUpgradeIntelligentResponse response = new CheckUpgradeIntelligentResponse();
                response.setError_code(errorCode);
                response.setError_msg(errorMsg);
                mView.getUpgradeIntelligentSuccess(response);
            }
        });
    }

    @Override
    public void deleteIntelligent(String deviceId, String buzSn, String algorithmId, String algorithmVersion, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("buz_sn", buzSn);
        // algorithm_id is put here as a String, while the other requests put an int.
        map.put("algorithm_id", algorithmId);
        map.put("algorithm_version", algorithmVersion);
        map.put("status", status);
        RxRequestUtils.request(getOwner(), api().uninstallAlg(body(deviceId, map)), new DefaultRequestListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader response) {
                // On both paths the view gets only a code: the server's error_code here, and the
                // listener's errorCode on failure.
                mView.getDeleteIntelligent(response.getError_code());
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                mView.getDeleteIntelligent(errorCode);
            }
        });
    }
}
