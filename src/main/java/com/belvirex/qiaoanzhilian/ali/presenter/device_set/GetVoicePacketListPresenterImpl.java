/*
 * Fetches the alarm voice packets a device can play. It posts device_id, device_model and
 * firmware_version, with a V3 header, through DeviceSetApi.getVoicePacketList. The whole response
 * goes to the view on success, or the error code on failure.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_dm.view.GetVoicePacketListView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;

import java.util.HashMap;
import java.util.Map;

public class GetVoicePacketListPresenterImpl implements GetVoicePacketListPresenter {

    private final GetVoicePacketListView mView;

    public GetVoicePacketListPresenterImpl(GetVoicePacketListView view) {
        this.mView = view;
    }

    @Override
    public void getVoicePacket(String deviceId, String deviceModel, int firmwareVersion) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        params.put("device_model", deviceModel);
        // The version is an int, so it goes into the JSON as a number rather than a string; for
        // example, 120 is sent as 120, not as "120".
        params.put("firmware_version", firmwareVersion);
        // The owner is null when the view is not a LifecycleOwner.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(DeviceSetApi.class).getVoicePacketList(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<VoicePacketListResponse>() {
                    @Override
                    public void onSuccess(VoicePacketListResponse response) {
                        // The response is passed on whole; any filtering by model or version is
                        // left to the server and the view.
                        mView.getVoicePacketListSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // The view gets the error code only after the base listener has handled
                        // it.
                        mView.getVoicePacketListFail(errorCode);
                    }
                });
    }
}
