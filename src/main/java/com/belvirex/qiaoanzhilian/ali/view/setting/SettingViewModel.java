/*
 * Each request is built from a body map whose header comes from HeaderHelper.getV3Header3 for the
 * device. It is sent through RxRequestUtils on the CloudApiV5 API, and the method returns a new
 * MutableLiveData that the listener fills with postValue. Every subscription is added to one
 * CompositeDisposable, and onCleared clears it. Each call returns its own LiveData, so a caller
 * observes only the result of the request it started.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.SetWarnMsgSwitchResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The cloud side of a device's settings (设备端配置): its properties and alarm-message push
 * settings, and the changes to them. Each call answers once through the LiveData it returns; a
 * failed request answers null (or false), so the screen can close its waiting dialog.
 */
public class SettingViewModel extends ViewModel {

    /**
     * Holds every request started here until onCleared.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Each request asks RequestUtils for the API; nothing is stored in this class.
     */
    private CloudApiV5 api() {
        return RequestUtils.createMainApi(CloudApiV5.class);
    }

    private static Map<String, Object> params(String deviceId) {
        // Every body starts with the header entry only, and callers add their own keys to the
        // returned map.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header3(deviceId));
        return params;
    }

    /**
     * 查询设备端配置
     */
    public LiveData<DeviceSettingResponse.DataBean> queryDeviceSettings(String deviceId) {
        MutableLiveData<DeviceSettingResponse.DataBean> result = new MutableLiveData<>();
        mDisposables.add(RxRequestUtils.request(api().queryDeviceSettings(RequestUtils.createRequestBody(params(deviceId))),
                new DefaultRequestListener<DeviceSettingResponse>() {
                    @Override
                    public void onSuccess(DeviceSettingResponse response) {
                        // Posts response.getData(), which may itself be null. postValue works from
                        // any thread.
                        result.postValue(response.getData());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        super.onError(errorCode, errorMsg, t);
                        // super.onError runs its default handling first; null then tells the
                        // observer the query failed.
                        result.postValue(null);
                    }
                }));
        return result;
    }

    /**
     * 设置告警消息推送: on or off, how often, and the hours of each weekday (week1 Monday ... week7
     * Sunday); true when the cloud took it.
     */
    public LiveData<Boolean> setWarnMsgPutInfo(String deviceId, int pushEnable, int msgPushRate,
                                               List<String> week1, List<String> week2, List<String> week3, List<String> week4,
                                               List<String> week5, List<String> week6, List<String> week7) {
        Map<String, Object> params = params(deviceId);
        params.put("pushEnable", pushEnable);
        params.put("msgPushRate", msgPushRate);
        // The seven lists go in by position: weeks[0] becomes msgPushWeek1 and weeks[6] becomes
        // msgPushWeek7.
        List<?>[] weeks = {week1, week2, week3, week4, week5, week6, week7};
        for (int i = 0; i < weeks.length; i++) {
            // A null day is left out of the body rather than sent as null; an empty list is still
            // sent.
            if (weeks[i] != null) {
                params.put("msgPushWeek" + (i + 1), weeks[i]);
            }
        }
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        mDisposables.add(RxRequestUtils.request(api().setWarnMsgPutInfo(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        // Any successful body posts true; only onError posts false.
                        result.postValue(true);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        super.onError(errorCode, errorMsg, t);
                        result.postValue(false);
                    }
                }));
        return result;
    }

    /**
     * 是否上传告警消息: deviceType 1 camera, 2 doorbell, 3 lock; a camera or doorbell sets
     * msgpushEnable, a lock its push type (dlSubdividePushType); the one not set is null.
     */
    public LiveData<SetWarnMsgSwitchResponse> setIsWarnMsgReport(String deviceId, int deviceType,
                                                                 Integer msgpushEnable, Integer dlSubdividePushType) {
        Map<String, Object> params = params(deviceId);
        // For example, deviceType 3 with msgpushEnable null and dlSubdividePushType 1 sends the
        // header, device_type 3 and dl_subdivide_push_type 1.
        params.put("device_type", deviceType);
        // Each optional field is added only when it is non-null, so passing both sends both.
        if (msgpushEnable != null) {
            params.put("msgpush_enable", msgpushEnable);
        }
        if (dlSubdividePushType != null) {
            params.put("dl_subdivide_push_type", dlSubdividePushType);
        }
        MutableLiveData<SetWarnMsgSwitchResponse> result = new MutableLiveData<>();
        mDisposables.add(RxRequestUtils.request(api().setIsWarnMsgReport(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<SetWarnMsgSwitchResponse>() {
                    @Override
                    public void onSuccess(SetWarnMsgSwitchResponse response) {
                        // The whole response is posted so the caller can read its fields; a
                        // failure posts null.
                        result.postValue(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg, @Nullable Throwable t) {
                        super.onError(errorCode, errorMsg, t);
                        result.postValue(null);
                    }
                }));
        return result;
    }

    @Override
    protected void onCleared() {
        // clear disposes every request still running before the ViewModel goes.
        mDisposables.clear();
        super.onCleared();
    }
}
