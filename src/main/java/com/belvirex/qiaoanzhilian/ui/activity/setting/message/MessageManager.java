package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.bean.base.MessageArriveEvent;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.MessageData;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which devices have unread alarm messages, and which messages of a device were read on this phone.
 * The devices come from the server's message device list (getMessageList); the messages read here are
 * kept per device in the app's preferences, since the alarm lists carry no read flag of their own.
 * Every change of a device's state is posted as a MessageArriveEvent (remove true when it was read).
 */
public class MessageManager {

    private static final String TAG = "MessageManager";
    private static final String KEY_READ = "alarm_msg_read_";

    /**
     * device uid -> number of unread messages the server reported.
     */
    private static final Map<String, Integer> sUnreadDevices = new ConcurrentHashMap<>();

    /**
     * Asks the server for the devices with messages (first page) and marks those with unread ones.
     */
    public static void getMessageList() {
        Map<String, Object> page = new HashMap<>();
        page.put("size", 10);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("header", HeaderHelper.getV3Header2());
        paramMap.put("page", page);
        CloudApiV5 cloudApi = RequestUtils.createMainApi(CloudApiV5.class);
        RxRequestUtils.request(cloudApi.queryMessageDeviceList(RequestUtils.createRequestBody(paramMap)),
                new DefaultRequestListener<MessageListResponse>() {
                    @Override
                    public void onSuccess(@NonNull MessageListResponse response) {
                        if (response.getData() != null) {
                            onMessageDeviceList(response.getData().getRows());
                        }
                    }
                });
    }

    /**
     * Takes the unread counts of a page of the message device list.
     */
    public static void onMessageDeviceList(@Nullable List<MessageListResponse.DataBean.RowsBean> rows) {
        if (rows == null) {
            return;
        }
        boolean arrived = false;
        for (MessageListResponse.DataBean.RowsBean row : rows) {
            if (TextUtils.isEmpty(row.getDeviceId())) {
                continue;
            }
            if (row.getUnreadCount() > 0) {
                sUnreadDevices.put(row.getDeviceId(), row.getUnreadCount());
                arrived = true;
            } else {
                sUnreadDevices.remove(row.getDeviceId());
            }
        }
        LogUtil.d(TAG, "unread devices " + sUnreadDevices.keySet());
        if (arrived) {
            EventBus.getDefault().post(new MessageArriveEvent(""));
        }
    }

    /**
     * A new alarm of a device arrived (push): it has unread messages until they are read.
     */
    public static void onMessageArrived(String deviceUid) {
        if (TextUtils.isEmpty(deviceUid)) {
            return;
        }
        Integer n = sUnreadDevices.get(deviceUid);
        sUnreadDevices.put(deviceUid, n == null ? 1 : n + 1);
        EventBus.getDefault().post(new MessageArriveEvent(deviceUid));
    }

    public static boolean hasUnread() {
        return !sUnreadDevices.isEmpty();
    }

    /**
     * status =1 已读    status =0 未读
     */
    public static int getUnreadStatus(String deviceUid) {
        return deviceUid != null && sUnreadDevices.containsKey(deviceUid) ? 0 : 1;
    }

    /**
     * The user opened the device's messages: none of them counts as unread any more.
     */
    public static void clearDeviceMessage(String deviceUid) {
        if (deviceUid == null) {
            return;
        }
        if (sUnreadDevices.remove(deviceUid) != null) {
            EventBus.getDefault().post(new MessageArriveEvent(deviceUid, true));
        }
    }

    /**
     * Keeps one message of the device as read.
     */
    public static void updateReadStatus(String deviceUid, MessageData messageData) {
        String id = messageId(messageData);
        if (deviceUid == null || id == null) {
            return;
        }
        Set<String> read = readIds(deviceUid);
        if (read.add(id)) {
            SharedPrefsManager.putStringSet(KEY_READ + deviceUid, read);
        }
        messageData.setStatus(1);
    }

    /**
     * Marks each message of the list that was read here before.
     */
    public static void updateReadStatus(String deviceUid, List<MessageData> list) {
        if (deviceUid == null || list == null) {
            return;
        }
        Set<String> read = readIds(deviceUid);
        for (MessageData data : list) {
            String id = messageId(data);
            if (id != null && read.contains(id)) {
                data.setStatus(1);
            }
        }
    }

    /**
     * When every message of the list is read, the device has no unread messages left.
     */
    public static void checkIfAllHadRead(String deviceUid, List<MessageData> list) {
        if (list == null) {
            return;
        }
        for (MessageData data : list) {
            if (data.getStatus() != 1) {
                return;
            }
        }
        clearDeviceMessage(deviceUid);
    }

    private static Set<String> readIds(String deviceUid) {
        return new LinkedHashSet<>(SharedPrefsManager.getStringSet(KEY_READ + deviceUid, new HashSet<>()));
    }

    @Nullable
    private static String messageId(MessageData data) {
        if (data == null) {
            return null;
        }
        if (!TextUtils.isEmpty(data.getRowKey())) {
            return data.getRowKey();
        }
        if (!TextUtils.isEmpty(data.getEvent_id())) {
            return data.getEvent_id();
        }
        return data.getMessageTime();
    }
}
