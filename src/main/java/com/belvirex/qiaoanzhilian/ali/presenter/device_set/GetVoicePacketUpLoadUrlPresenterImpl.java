/*
 * Asks the server where a new alarm voice for a device should be uploaded. It posts device_id and
 * voice_type, with a V3 header, through DeviceSetApi.getVoicePacketUploadUrl. The response, which
 * carries the upload URL and the name the file goes by, goes to the view. These are the inputs
 * AddVoicePacketPresenterImpl.uploadFile and addVoicePacket need next.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_dm.view.GetVoicePacketUploadUrlView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.VoicePacketUploadUrlResponse;

import java.util.HashMap;
import java.util.Map;

public class GetVoicePacketUpLoadUrlPresenterImpl implements GetVoicePacketUpLoadUrlPresenter {

    private final GetVoicePacketUploadUrlView mView;

    public GetVoicePacketUpLoadUrlPresenterImpl(GetVoicePacketUploadUrlView view) {
        this.mView = view;
    }

    @Override
    public void getVoicePacketUpLoadUrl(String deviceId, String voiceType) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        // The type is sent as the string given; "0" stands for an alarm voice.
        params.put("voice_type", voiceType);
        // The owner is null when the view is not a LifecycleOwner.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(DeviceSetApi.class).getVoicePacketUploadUrl(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<VoicePacketUploadUrlResponse>() {
                    @Override
                    public void onSuccess(VoicePacketUploadUrlResponse response) {
                        // The response is forwarded unchanged; pulling out the URL and the name is
                        // left to the view.
                        mView.getVoicePacketUpLoadUrlSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Only the code is forwarded, after the base listener's own handling.
                        mView.getVoicePacketUpLoadUrlFail(errorCode);
                    }
                });
    }
}
