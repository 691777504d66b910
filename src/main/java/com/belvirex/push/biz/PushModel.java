/*
 * The contract for the two push-token requests, each reporting its outcome through its own
 * callback. Both callbacks hand back the channel name on failure.
 */
package com.belvirex.push.biz;

/**
 * 推送 token 的申请和上报
 */
public interface PushModel {

    interface ApplyCallback {
        void onApplySuccess(String token);

        void onApplyFailed(String pushChannel);
    }

    interface ReportCallback {
        void onReportSuccess();

        void onReportFailed(String pushChannel);
    }

    /** 向服务器申请该通道的推送 token（小米用它作别名） */
    void onApplyToken(String pushChannel, ApplyCallback callback);

    /** 上报推送 token */
    void onReportToken(String pushToken, int appVersion, String pushChannel, ReportCallback callback);
}
