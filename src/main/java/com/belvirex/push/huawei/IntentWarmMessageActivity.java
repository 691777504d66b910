/*
 * Opened from a notification, it reads device_id, push_type and, for system messages, data out of
 * the intent's URI string. It then routes to login, to a system-message path or to a device
 * screen.
 */
package com.belvirex.push.huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.push.PushManager;
import com.belvirex.push.R;
import com.belvirex.push.biz.PushUtils;

import java.net.URLDecoder;

import org.json.JSONObject;

public class IntentWarmMessageActivity extends Activity {

    private String devUid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_warm_message);

        // Serialised intent in which extras appear as key=value segments ended by ';', which the
        // index arithmetic below depends on.
        String urlIntent = getIntent().toUri(Intent.URI_INTENT_SCHEME);
        try {
            int startDevice = urlIntent.indexOf("device_id=");
            int endSe = urlIntent.indexOf(";end");
            int startPushType = urlIntent.indexOf("push_type=");
            int endPType = urlIntent.indexOf(";S.device_id");
            String devICe = urlIntent.substring(startDevice, urlIntent.length());
            int endDev = devICe.indexOf(";");
            // Skips the 10 characters of "device_id=" and stops at the next ';', so
            // "device_id=ab12;..." yields "ab12". If the key is absent, indexOf gives -1 and
            // substring throws; the catch swallows it and nothing opens.
            devUid = devICe.substring(10,endDev);
            String pushTypeA = urlIntent.substring(startPushType, urlIntent.length());
            int pushTypeB = pushTypeA.indexOf(";");
            // The same 10-character skip applies to "push_type=".
            String pushType = pushTypeA.substring(10, pushTypeB);
            LogUtil.i("IntentWarmMessageActivity", "推送 pushType = " + pushType + ",urlIntent=" + urlIntent);
            if (!PushManager.isLogin(PushManager.application.getApplicationContext())) {
                PushManager.tokenErrorToLogin(this);
            } else if (PushUtils.isSystemMessage(pushType)) {
                // 获取系统消息打开的路径
                String dateStrA = urlIntent.substring(urlIntent.indexOf("data="), urlIntent.length());
                String dateStrB = dateStrA.substring(0, dateStrA.indexOf(";"));
                // Drops the 5 characters of "data=", then URL-decodes the rest into the JSON whose
                // "path" field is passed on.
                String dateStr = dateStrB.substring(5);
                dateStr = URLDecoder.decode(dateStr,"utf-8");

                JSONObject jsonObject = new JSONObject(dateStr);
                String skipPath = jsonObject.optString("path");
                PushManager.handleSystemPushMsg(this, skipPath);
                // Only the system-message branch finishes this activity here.
                finish();
            } else {
                PushManager.turnOnActivity(this, devUid, pushType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
