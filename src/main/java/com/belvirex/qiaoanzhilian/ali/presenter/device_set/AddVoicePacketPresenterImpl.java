/*
 * Adds a custom alarm voice in two steps. uploadFile PUTs the local recording as raw octet-stream
 * bytes to a given URL and reports upLoadFileSuccess or upLoadFileFail. addVoicePacket then
 * registers the uploaded file under voicePacketName, with a V3 header, through
 * DeviceSetApi.addVoicePacket, and passes the response or the error code to the view. The second
 * call identifies the file only by that name, so it belongs after a successful upload.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.view.AddVoicePacketView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AddVoicePacketPresenterImpl implements AddVoicePacketPresenter {
    private static final String TAG = "AddVoicePacketPresenter";

    private final AddVoicePacketView mView;

    public AddVoicePacketPresenterImpl(AddVoicePacketView view) {
        this.mView = view;
    }

    /**
     * The file goes up as the body of a PUT; the answer comes on OkHttp's thread.
     */
    @Override
    public void uploadFile(String uploadUrl, String filePath) {
        File file = new File(filePath);
        // A missing file is reported at once, on the caller's thread, and no request is sent.
        if (!file.exists()) {
            LogUtil.e(TAG, "no voice file at " + filePath);
            mView.upLoadFileFail();
            return;
        }
        // The file is given as the body itself, not as a multipart form.
        Request request = new Request.Builder().url(uploadUrl)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        // enqueue makes this asynchronous, and OkHttp runs both callbacks on its own worker
        // thread, so view methods that touch the UI have to move to the main thread themselves.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e(TAG, "upload failed: " + e.getMessage());
                mView.upLoadFileFail();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // isSuccessful means a 2xx status; it is read before close, and the body is never
                // used.
                boolean ok = response.isSuccessful();
                // Closing the unread response releases its connection, and it happens on both
                // branches.
                response.close();
                if (ok) {
                    mView.upLoadFileSuccess();
                } else {
                    mView.upLoadFileFail();
                }
            }
        });
    }

    @Override
    public void addVoicePacket(String deviceId, String voicePacketName, String voiceType, String alias) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        params.put("voice_packet_name", voicePacketName);
        params.put("voice_type", voiceType);
        params.put("alias", alias);
        // The owner is null when the view is not a LifecycleOwner.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(DeviceSetApi.class).addVoicePacket(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<AddVoicePacketResponse>() {
                    @Override
                    public void onSuccess(AddVoicePacketResponse response) {
                        mView.addVoicePacketSuccess(response);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // Only the error code reaches the view; errorMsg goes to the base listener
                        // alone.
                        mView.addVoicePacketFail(errorCode);
                    }
                });
    }
}
