/*
 * Deletes one of a device's alarm voices by its id. It posts device_id and voice_packet_id, with a
 * V3 header, through DeviceSetApi.deleteVoicePacket. On success the view gets the same id back,
 * together with the server's message, so it can drop that entry. On failure it gets the error
 * code.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_dm.view.DeleteVoicePacketView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

public class DeleteVoicePacketPresenterImpl implements DeleteVoicePacketPresenter {

    private final DeleteVoicePacketView mView;

    public DeleteVoicePacketPresenterImpl(DeleteVoicePacketView view) {
        this.mView = view;
    }

    @Override
    public void deleteVoicePacket(String deviceId, String voicePacketId) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        params.put("voice_packet_id", voicePacketId);
        // The owner is null when the view is not a LifecycleOwner.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(DeviceSetApi.class).deleteVoicePacket(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        // The id comes from the captured argument, not from the response.
                        mView.deleteVoicePacketSuccess(voicePacketId, response.getError_msg());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Only the code reaches the view, after the base listener has handled the
                        // error.
                        mView.deleteVoicePacketFail(errorCode);
                    }
                });
    }
}
