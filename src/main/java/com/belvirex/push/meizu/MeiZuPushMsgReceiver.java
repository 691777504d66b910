/*
 * Handles Meizu push callbacks. A successful registration stores the push ID and reports it to the
 * server with the Meizu channel. A notification click parses its self-defined JSON and opens the
 * screen for its push_type and device. The receiver is also the report callback, so onReportFailed
 * resends the stored push_token up to three times, while the other status callbacks only log.
 */
package com.belvirex.push.meizu;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belvirex.common.util.AppUtil;
import com.belvirex.push.PushChannel;
import com.belvirex.push.PushManager;
import com.belvirex.push.PushModelImpl;
import com.belvirex.push.biz.PushModel;
import com.belvirex.push.biz.PushUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：魅族推送 回调类
 */

public class MeiZuPushMsgReceiver extends MzPushMessageReceiver implements PushModel.ReportCallback {

    private String TAG = "MeiZuPushMsgReceiver";
    /**
     * Set only when registration returns code "200"; onReportFailed reuses it for resends.
     */
    public String push_token; // 推送请求的token
    /**
     * Counts failed reports from 0 and is never reset.
     */
    private int index; // 推送token重新请求服务器的次数


    private void refreshedTokenToServer(String token) {
        Log.e(TAG, "refreshedTokenToServer");
        PushModelImpl push = new PushModelImpl();
        // 参数说明：token 、当前app version、声明推送渠道id（魅族）
        push.onReportToken(token, AppUtil.getAppVersionCode(),
                PushChannel.MEIZU, this);
    }

    /**
     * 通知栏消息展示回调
     * @param context
     * @param message
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage message){
        Log.e(TAG, "onNotificationArrived" + message.toString());
    }

    /**
     * 通知栏消息点击回调
     * @param context
     * @param message
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage message){
        Log.e(TAG, "onNotificationClicked:"+message.toString());
        // Expected to be JSON holding at least device_id and push_type. getString throws
        // JSONException if either is missing, and the outer catch then logs and opens nothing.
        String selfDefineContent = message.getSelfDefineContentString();
        try {
            JSONObject jsonObject = new JSONObject(selfDefineContent);
            String devUid = jsonObject.getString("device_id");
            String push_type = jsonObject.getString("push_type");
            Log.e(TAG, "devUid:" + devUid + "  push_type:" +push_type);
            // The branches are tested in order, so a type that matches several tests takes the
            // first. "-1" comes first, then the PushUtils alarm and system tests, "-3", "-4", the
            // flow-card test, "101" and the playback codes. Anything left falls through to the
            // message list.
            if ("-1".equals(push_type)) {
                // 云存续费
                PushManager.toCloudStorageRenewal(context, devUid);
            } else if (PushUtils.isAlarmMessage(push_type)) {
                // 设备发起的告警
                PushManager.toMessageListActivity(context, devUid);
            } else if (PushUtils.isSystemMessage(push_type)) {
                // 系统消息
                String data = jsonObject.getString("data");
                // data is itself a JSON string, and its parse failure is caught here so it is
                // logged separately. The "path" value, or an empty string when absent, goes to
                // handleSystemPushMsg.
                try {
                    JSONObject dateObj = new JSONObject(data);
                    String skipPath = dateObj.optString("path");
                    PushManager.handleSystemPushMsg(context, skipPath);
                } catch (JSONException e) {
                    Log.e(TAG, "system message data parse error", e);
                }
            } else if ("-3".equals(push_type)) {
                // 视频直播
                PushManager.toPlayActivity(context, devUid, false);
            } else if ("-4".equals(push_type)) {
                // 视频通话
                PushManager.toVideoCallPlayActivity(context, devUid);
            } else if (PushUtils.isLTFlowCardUsageMessage(push_type)) {
                // 流量卡用量提醒
                PushManager.toTrafficPacketActivity(context,devUid);
            } else if ("101".equals(push_type)) {
                // 设备设置的回复  deviceset
                PushManager.toDeviceSetActivity(context, devUid);
            } else if ("200".equals(push_type) || "201".equals(push_type) ||
                "202".equals(push_type)) {
                // l2设备回放
                PushManager.toL2PlaybackActivity(context, devUid);
            } else {
                // Any unlisted push_type, for example "150", opens the device's message list.
                PushManager.toMessageListActivity(context, devUid);
            }
        } catch (JSONException e) {
            Log.e(TAG, "onNotificationClicked parse error", e);
        }
        
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus status){
        Log.e(TAG, "onPushStatus");
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Log.e(TAG, "onRegisterStatus:" + registerStatus.getCode() + "  " + registerStatus.getPushId());
        // Only a "200" code counts as success; other codes leave push_token unchanged and report
        // nothing.
        if (registerStatus.getCode().equals("200")) {
            push_token = registerStatus.getPushId();
            refreshedTokenToServer(push_token);
        }
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus status){
        Log.e(TAG, "onSubAliasStatus");
    }

    /**
     * 反注册状态
     * @param status
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus status){
        Log.e(TAG, "onUnRegisterStatus");
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.e(TAG, "onSubTagsStatus");
    }

    @Override
    public void onReportSuccess() {
        Log.e(TAG, "onReportSuccess");
    }

    @Override
    public void onReportFailed(String s) {
        // Pre-increment caps the resends at three: failures raise index to 1, 2 and 3 and resend,
        // and the fourth reaches 4 and stops. An empty token is never resent.
        if (++index <= 3 && !TextUtils.isEmpty(push_token)) {
            refreshedTokenToServer(push_token);
        }
    }
}
