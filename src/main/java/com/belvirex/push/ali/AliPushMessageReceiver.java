/*
 * Handles notification events from the Alibaba push SDK and turns the push type in a
 * notification's extras into a screen that PushManager opens. When a notification arrives, only
 * the one-touch call types "-3" and "-4" act at once. When the user opens a notification, its
 * extras JSON goes through an ordered chain of type tests, the first match wins, and the message
 * list is the fallback. Both paths first send the user to login when PushManager reports that no
 * one is logged in.
 */
package com.belvirex.push.ali;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.push.PushManager;
import com.belvirex.push.biz.PushType;
import com.belvirex.push.biz.PushUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPushMessageReceiver extends MessageReceiver {
    private String devUid;

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Map.get yields null for a missing key. A null push_type matches neither type below, so
        // nothing happens beyond the login check.
        String deviceId = extraMap.get("device_id");
        String push_type = extraMap.get("push_type");
        if(!PushManager.isLogin(context)){
            PushManager.tokenErrorToLogin(context);
        }else{
            // "-3" and "-4" are the values of PushType.ONE_TOUCH_CALL and ONE_TOUCH_VIDEO_CALL.
            // All other types are ignored when the notification arrives.
            if ("-3".equals(push_type)) {
                PushManager.toPlayActivity(context, deviceId, false);
                return;
            }

            if ("-4".equals(push_type)) {
                LogUtil.e("MPS:AgooMessageReceiver", "阿里推送收到消息：" + extraMap.toString());
                PushManager.onTouchCallActivity(context, deviceId);
            }
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtil.e("leleTest", "s=" + title + "s1=" + summary + "s2=" + extraMap);
        try {
            // getString throws JSONException when device_id or push_type is missing, which lands
            // in the outer catch with nothing opened.
            JSONObject jsonObject = new JSONObject(extraMap);
            String deviceId = jsonObject.getString("device_id");
            String push_type = jsonObject.getString("push_type");
            if(!PushManager.isLogin(context)){
                PushManager.tokenErrorToLogin(context);
                return;
            }
            // 云存到期续费
            if (PushType.EXPIRED.equals(push_type)) {
                PushManager.toCloudStorageRenewal(context, deviceId);
                return;
            }

            // Order matters: these tests run after the login and expiry checks, and each branch
            // returns, so a type maps to exactly one screen.
            if(PushUtils.isAlarmMessage(push_type)){
                PushManager.toMessageListActivity(context, deviceId);
                return;
            }

            if(PushUtils.isSystemMessage(push_type)){
                // A system message needs a "data" string holding JSON. If it does not parse, the
                // method returns without opening anything.
                String data = jsonObject.getString("data");
                try{
                    JSONObject dataInfo = new JSONObject(data);
                    String path = dataInfo.optString("path");
                    PushManager.handleSystemPushMsg(context, path);
                    return;
                }catch (JSONException e){
                    return;
                }
            }

            if ("-3".equals(push_type)) {
                // Unlike onNotification, this call passes true as the last argument.
                PushManager.toPlayActivity(context, deviceId, true);
                return;
            }
            if ("-4".equals(push_type)) {
                PushManager.toVideoCallPlayActivity(context, deviceId);
                return;
            }

            if(PushUtils.isLTFlowCardUsageMessage(push_type)){
                PushManager.toTrafficPacketActivity(context, deviceId);
                return;
            }
            if(PushType.ELEVATOR_EMERGENCY_CALL.equals(push_type)){
                PushManager.toDeviceSetActivity(context, deviceId);
                return;
            }
            if (PushType.L2_PEOPLE_SHOW.equals(push_type) ||
                    PushType.L2_PEOPLE_STAY.equals(push_type) ||
                    PushType.L2_PEOPLE_DOORBELL.equals(push_type)) {
                PushManager.toL2PlaybackActivity(context, deviceId);
                return;
            }

            // Fallback for any type that no branch claims; for example "-2" (RECHARGE_REMINDER) or
            // "203" (TAMPER_ALARM_EVENT) ends up in the message list.
            PushManager.toMessageListActivity(context, deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap, int openType, String openActivity, String openUrl ) {
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }


    @Override
    public void onNotificationRemoved(Context context, String messageId) {

    }
}
