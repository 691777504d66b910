/*
 * Receives vivo push callbacks. A message that arrives while the app is in the foreground is
 * routed by its push_type. Clicks only log, and registration IDs are not used.
 */
package com.belvirex.push.vivo;

import android.content.Context;
import android.util.Log;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.push.PushManager;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

/**
 * vivo 推送
 * 回调类
 */

public class VivoPushReceiver extends OpenClientPushMessageReceiver {
    private static final String TAG = "VivoPushReceiver";
    /**
     * Holds the device_id of the latest foreground message and is overwritten on each arrival.
     */
    private String devUid;

    //前台消息到达回调
    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage msg) {
        Log.e("VivoPushReceiver", "onForegroundMessageArrived= " + msg);
        Map<String, String> data = msg.getParams();
        String push_type = data.get("push_type");
        LogUtil.i(TAG, "push_type=" + push_type);

        // A logged-out user is sent to login before any device screen is considered.
        if (!PushManager.isLogin(PushManager.application.getApplicationContext())) {
            PushManager.tokenErrorToLogin(PushManager.application.getApplicationContext());
            return;
        }
        // 跳转页面
        devUid = data.get("device_id");

        // Only "-3" (live play) and "-4" (call) open a screen; other types are ignored.
        if ("-3".equals(push_type)) {
            // 视频直播
            PushManager.toPlayActivity(PushManager.application.getApplicationContext(), devUid, false);
        } else if ("-4".equals(push_type)) {
            // 视频通话
            PushManager.onTouchCallActivity(PushManager.application.getApplicationContext(), devUid);
        }
    }

    //通知栏消息点击回调
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage uPSNotificationMessage) {

        // Only logs the message; this callback opens no screen.
        LogUtil.i(TAG, "upsNotificationMessage=" + uPSNotificationMessage.toString());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {

    }
}
