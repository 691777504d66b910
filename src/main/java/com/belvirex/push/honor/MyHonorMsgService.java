/*
 * Service for the Honor push SDK that reacts to data messages and reports new push tokens to the
 * server. A message of a one-touch call type starts a looping ringtone and opens the matching call
 * screen, unless HonorMessageActivity has already set PushManager.isHonorIntent. A new non-empty
 * token is stored and reported through PushModelImpl with this service as the callback, and a
 * failed report is resent from the stored token.
 */
package com.belvirex.push.honor;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AppUtil;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.push.PushChannel;
import com.belvirex.push.PushManager;
import com.belvirex.push.PushModelImpl;
import com.belvirex.push.R;
import com.belvirex.push.biz.PushModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHonorMsgService extends HonorMessageService implements PushModel.ReportCallback {

    public String push_token;
    /**
     * Report failure counter. It is only incremented and never reset here, so this instance
     * retries at most three times in total across all tokens.
     */
    private int index;

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        LogUtil.e("MyHonorMsgService", "msg = " + new Gson().toJson(msg));
        if (msg != null) {
            try {
                // The data must be JSON with device_id and push_type. A missing key or bad JSON is
                // printed and the message is dropped.
                JSONObject jsonObject = new JSONObject(msg.getData());
                String devUid = jsonObject.getString("device_id");
                String push_type = jsonObject.getString("push_type");
                LogUtil.e("MyHonorMsgService", "devUid:"+devUid + "  push_type:"+push_type);
                LogUtil.e("MyHonorMsgService", "PushManager.isHonorIntent:"+PushManager.isHonorIntent);
                if(!PushManager.isHonorIntent){
                    if(!PushManager.isLogin(PushManager.application.getApplicationContext())){
                        PushManager.tokenErrorToLogin(PushManager.application.getApplicationContext());
                    }else{
                        if ("-3".equals(push_type)) {
                            // Stopping first keeps a second loop from starting over one that is
                            // already playing.
                            MediaPlayUtils.getInstance().stopPlayVoice();
                            //播放铃声
                            Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.one_click_call_4);
                            MediaPlayUtils.getInstance().playVoiceLoop(this, mUri);
                            PushManager.toPlayActivity(PushManager.application, devUid, false);
                        } else if ("-4".equals(push_type)) {
                            MediaPlayUtils.getInstance().stopPlayVoice();
                            //播放铃声
                            Uri mUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.one_click_call_4);
                            MediaPlayUtils.getInstance().playVoiceLoop(this, mUri);
                            PushManager.onTouchCallActivity(PushManager.application.getApplicationContext(), devUid);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当服务端返回新的Push Token时会回调本方法。
     * 应用中需要将此token上报到自己的推送服务器中
     *
     * @param pushToken 获取的APP唯一标识，应用需要上报给自己的服务器
     */
    @Override
    public void onNewToken(String pushToken) {
        LogUtil.i("MyHonorMsgService", "pushToken = " + pushToken);
        // Empty or null tokens are neither stored nor reported.
        if (!TextUtils.isEmpty(pushToken)) {
            push_token = pushToken;
            refreshedTokenToServer(pushToken);
        }
    }

    /**
     * 向服务器注册token
     */
    private void refreshedTokenToServer(String token) {
        LogUtil.e("MyHonorMsgService", "refreshedTokenToServer");
        // Uses a new PushModelImpl for each report, and the result comes back to onReportFailed or
        // onReportSuccess here.
        new PushModelImpl().onReportToken(token, AppUtil.getAppVersionCode(), PushChannel.HONOR, this);
    }

    /**
     * 发送数据给服务器失败
     */
    @Override
    public void onReportFailed(String msg) {
        index ++;
        // Failures 1, 2 and 3 resend the last stored token; the fourth and any later failures do
        // nothing.
        if (index <= 3 && !TextUtils.isEmpty(push_token)) {
            refreshedTokenToServer(push_token);
        }
    }

    /**
     * 发送数据成功
     */
    @Override
    public void onReportSuccess() {
        LogUtil.e("MyHonorMsgService", "onReportSuccess");
    }
}
