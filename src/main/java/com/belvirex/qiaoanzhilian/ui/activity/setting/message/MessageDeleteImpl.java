/*
 * Reduces the chosen alarms to eid and event day, wraps them with a v2 header for the device, and
 * POSTs them to the warn-message delete endpoint. The outcome goes to the DeleteMessageView given
 * to the constructor. The request is tied to the view's lifecycle only when the view is a
 * LifecycleOwner. On success the view gets a copy of the list as it was when the call was made; on
 * error it gets just the error code.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends the chosen alarms (by eid and day) to the cloud's delete call and tells the list which ones
 * are gone.
 */
public class MessageDeleteImpl implements MessageDeletePresenter {

    /**
     * 删除告警消息
     */
    interface MessageDeleteApi {
        @POST("/api/event/warnMsg/v2/delete")
        Observable<NewBaseHeader> deleteWarnMsg(@Body RequestBody body);
    }

    private final DeleteMessageView mView;

    public MessageDeleteImpl(DeleteMessageView view) {
        mView = view;
    }

    @Override
    public void deleteMessageList(String deviceUid, List<MessageData> list) {
        // Copied now, so that later changes to the caller's list do not change what is reported as
        // deleted.
        final List<MessageData> deleted = new ArrayList<>(list);
        List<EventDelInfo> events = new ArrayList<>();
        for (MessageData data : deleted) {
            events.add(new EventDelInfo(data.getEid(), data.getEvent_date()));
        }
        // The body has the shape {"header": ..., "event_list": [{eid, event_date}, ...]}.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(deviceUid));
        params.put("event_list", events);
        RequestBody body = RequestUtils.createRequestBody(params);
        // The view serves as lifecycle owner only if it implements LifecycleOwner; otherwise null
        // is passed.
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(MessageDeleteApi.class).deleteWarnMsg(body),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(@NonNull NewBaseHeader header) {
                        // Reports the snapshot taken before the call; the returned header is not
                        // read here.
                        mView.deleteMessageSuccess(deleted);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // errorMsg is dropped, so the view can only react to the code.
                        mView.deleteMessageFail(errorCode);
                    }
                });
    }
}
