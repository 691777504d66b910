/*
 * Activity launched by a vivo notification. It reads device_id, push_type and data from its intent
 * extras and opens the matching screen. When the user is logged in, each branch finishes this
 * activity after starting the target, so it only passes control on.
 */
package com.belvirex.push.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belvirex.push.PushManager;
import com.belvirex.push.R;
import com.belvirex.push.biz.PushUtils;
import com.belvirex.sdk.logger.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomActivity  extends Activity {
    private final String TAG="CustomActivity";  //日志TAG


    /**
     * 收到消息后的数据处理
     * @param intent
     */
    private void getDAta(Intent intent){

       // Routes by push_type in a fixed order: the login check, "-1", the PushUtils alarm and
       // system tests, "-3", "-4", the flow-card test, "101", the playback codes, and then the
       // message list as fallback. Only IndexOutOfBoundsException is caught at this level.
       try{
           // Defaults to 0 when the extra is absent, and is used only for logging.
           LogUtils.i( TAG, "messageId:" + intent.getLongExtra("vivo_push_messageId",0L));
                          String devUid = intent.getStringExtra("device_id");  // 设备id
                         String push_type = intent.getStringExtra("push_type");  // 推送类型

                         LogUtils.i(TAG, " device_id:" + devUid + "  push_type:" + push_type);
                         // When the user is logged out, the login flow starts and this activity is
                         // not finished.
                         if (!PushManager.isLogin(PushManager.application.getApplicationContext())) {
                             PushManager.tokenErrorToLogin(this);
                         } else if ("-1".equalsIgnoreCase(push_type)) {
                             // 云存续费
                             PushManager.toCloudStorageRenewal(this, devUid);
                             finish();
                         } else if (PushUtils.isAlarmMessage(push_type)) {
                             // 设备发起的告警
                             PushManager.toMessageListActivity(this,devUid);
                             finish();
                         } else if (PushUtils.isSystemMessage(push_type)) {
                             // 系统消息
                             String content = intent.getStringExtra("data");
                             // The data extra holds JSON whose "path" value, or an empty string
                             // when absent, goes to handleSystemPushMsg. A parse failure is
                             // logged, and the activity still finishes.
                             try {
                                 JSONObject jsonObject = new JSONObject(content);
                                 String contentStr = jsonObject.optString("path");
                                 PushManager.handleSystemPushMsg(this, contentStr);
                                 finish();
                             } catch (JSONException e) {
                                 LogUtils.i(TAG, "system push data parse error:" + e.getMessage());
                                 finish();
                             }
                         }  else if ("-3".equals(push_type)) {
                             // 视频直播
                             PushManager.toPlayActivity(this, devUid, true);
                             finish();
                         } else if ("-4".equals(push_type)) {
                             // 视频通话
                             PushManager.toVideoCallPlayActivity(this, devUid);
                             finish();
                         }  else if (PushUtils.isLTFlowCardUsageMessage(push_type)) {
                             // 流量卡用量提醒
                             PushManager.toTrafficPacketActivity(this, devUid);
                             finish();
                         }else if ("101".equals(push_type)) {
                             // 设备设置的回复  deviceset
                             PushManager.toDeviceSetActivity(this, devUid);
                             finish();
                         } else if ("200".equals(push_type) || "201".equals(push_type) ||
                             "202".equals(push_type)) {
                             // l2设备回放
                             PushManager.toL2PlaybackActivity(this, devUid);
                             finish();
                         } else {
                             // Any push_type not matched above lands on the device's message list.
                             PushManager.toMessageListActivity(this, devUid);
                             finish();
                         }
       }catch (IndexOutOfBoundsException e){
           e.printStackTrace();
       }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        Intent intent = getIntent();  //获取传递过来的intent
        // Routing runs once, from the launching intent in onCreate; this class never re-reads an
        // intent delivered later.
        getDAta(intent); //收到推送后的数据处理

    }
}
