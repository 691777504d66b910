/*
 * Receives the Huawei push token and data messages, and reports each non-empty token to the server
 * through PushModelImpl with the app version code and the Huawei channel. The service is also the
 * report callback, so onReportFailed resends the token that onNewToken stored in push_token. A
 * data message is sent to the login flow when the user is logged out. Otherwise its push_type
 * picks a live-play screen for "-3" or a call screen for "-4", for the device named in device_id.
 */
package com.belvirex.push.huawei;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AppUtil;
import com.belvirex.push.PushChannel;
import com.belvirex.push.PushManager;
import com.belvirex.push.PushModelImpl;
import com.belvirex.push.biz.PushModel;

import java.util.Map;

public class HuaWeiPushService extends HmsMessageService implements PushModel.ReportCallback {
    private static final String TAG = "HuaWeiPushServiceLog";

    /**
     * Set by onNewToken before the empty check, so it can hold an empty token, which is never
     * sent; onReportFailed reuses it for resends.
     */
    public String push_token; // 推送请求的token
    /**
     * Counts failed reports from 0 and is never reset, so this instance resends at most three
     * times over its whole life.
     */
    private int index; // 推送token重新请求服务器的次数

    /**
     * 上报token到服务器
     * @param token 推送token
     */
    private void refreshedTokenToServer(String token) {
        LogUtil.i(TAG, "sending token to server. token:" + token);
        // A new PushModelImpl is made for each report; the outcome comes back through
        // onReportSuccess or onReportFailed on this instance.
        PushModelImpl push = new PushModelImpl();
        // 参数说明：token 、当前app version、声明推送渠道id（华为）
        push.onReportToken(token, AppUtil.getAppVersionCode(),
                PushChannel.HUA_WEI, this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        //判断消息是否为空
        if (message == null) {
            LogUtil.e(TAG, "Received message entity is null!");
            return;
        }
        LogUtil.e(TAG, "收到数据处理:" + message.toString());
        //获取消息内容
        LogUtil.e(TAG, "get Data: " + message.getData()
                + "\n getFrom: " + message.getFrom()
                + "\n getTo: " + message.getTo()
                + "\n getMessageId: " + message.getMessageId()
                + "\n getSentTime: " + message.getSentTime()
                + "\n getDataMap: " + message.getDataOfMap()
                + "\n getMessageType: " + message.getMessageType()
                + "\n getTtl: " + message.getTtl()
                + "\n getToken: " + message.getToken());
        Map<String, String> data = message.getDataOfMap();
        String push_type = data.get("push_type");
        LogUtil.i(TAG, "push_type=" + push_type);
        // Login is checked before device_id is read, so a message arriving while logged out never
        // opens a device screen.
        if (!PushManager.isLogin(PushManager.application.getApplicationContext())) {
            PushManager.tokenErrorToLogin(PushManager.application.getApplicationContext());
            return;
        }
        // 跳转页面
        String devUid = data.get("device_id");
        // Only "-3" and "-4" are acted on; any other push_type is logged and then ignored.
        if ("-3".equals(push_type)) {
            // 视频直播
            PushManager.toPlayActivity(PushManager.application.getApplicationContext(), devUid, false);
        } else if ("-4".equals(push_type)) {
            // 视频通话
            PushManager.onTouchCallActivity(PushManager.application.getApplicationContext(), devUid);
        }
    }

    @Override
    public void onNewToken(String token) {
        LogUtil.i(TAG, "received refresh token:" + token);
        this.push_token = token;
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
    }

    @Override
    public void onReportSuccess() {

    }

    @Override
    public void onReportFailed(String error) {
        // Pre-increment caps the resends: the first three failures raise index to 1, 2 and 3 and
        // resend, and the fourth raises it to 4 and stops.
        if (++index <= 3 && !TextUtils.isEmpty(push_token)) {
            refreshedTokenToServer(push_token);
        }
    }
}
