package com.belvirex.qiaoanzhilian.ali.view.setting.video_call;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;

/**
 * Tells a doorbell how this phone answered its call (callType: 1 answered, 2 rejected), with the
 * call's message id, over the device's P2P channel, so the doorbell stops ringing for this phone.
 */
public class ReportCallInfoPresenter {

    private static final String TAG = "ReportCallInfoPresenter";

    /**
     * keyNo is the doorbell key that started the call; the device tells calls apart by messageId,
     * so keyNo is only logged.
     */
    public void reportCallInfo(String uid, int callType, int keyNo, String messageId) {
        MYDeviceInfo deviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(uid);
        LogUtil.i(TAG, "reportCallInfo uid = " + uid + " callType = " + callType + " keyNo = " + keyNo + " messageId = " + messageId);
        LiveServiceFactory.INSTANCE.getLiveService().setVideoCallInfo(deviceInfo, AccountManager.getUserId(), callType, messageId);
    }
}
