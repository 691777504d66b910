/*
 * Activity opened from an Honor push notification; it reads the device_id, push_type and data
 * extras and hands them to PushManager. The first launch and a re-delivered intent both go through
 * getIntentData. It also raises the shared PushManager.isHonorIntent flag, which MyHonorMsgService
 * checks to skip its own handling of incoming messages.
 */
package com.belvirex.push.honor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.push.PushManager;
import com.belvirex.push.R;
import com.belvirex.push.biz.PushUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HonorMessageActivity extends Activity {

    private String TAG = "HonorMessageActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_warm_message);
        LogUtil.i(TAG, "HonorMessageActivity  onCreate");
        getIntentData(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 获取Intent传过来的消息的具体内容
        getIntentData(intent);
    }

    private void getIntentData(Intent intent) {
        if(intent != null) {
            // Set before any parsing, so the flag is raised even when handling the intent later
            // fails.
            PushManager.isHonorIntent = true;
            try {
                String deviceId = intent.getStringExtra("device_id");
                String pushType = intent.getStringExtra("push_type");
                LogUtil.i(TAG, "deviceId = "+deviceId+" pushType = "+pushType);
                if(PushUtils.isSystemMessage(pushType)){
                    String data = intent.getStringExtra("data");
                    try{
                        // Missing or malformed data is caught and logged. On failure the
                        // activity is finished as well, so it does not stay open.
                        JSONObject dataInfo = new JSONObject(data);
                        String path = dataInfo.optString("path");
                        PushManager.handleSystemPushMsg(this, path);
                        finish();
                    }catch (JSONException e){
                        LogUtil.i(TAG, "parse data failed: " + e);
                        finish();
                    }
                    // Keeps a system message from also reaching turnOnActivity.
                    return;
                }
                // Non-system types, including a null push_type, come here, and this path does not
                // finish the activity itself.
                PushManager.turnOnActivity(this, deviceId, pushType);
            }catch (Exception e) {
                LogUtil.i(TAG, "handle intent failed: " + e);
                finish();
            }
        }
    }

}
