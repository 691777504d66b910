/*
 * Process-wide singleton that asks a push channel for a token through PushModel and reports a
 * token to the server together with the app version code, retrying a step when it fails. Applying
 * and reporting each keep their own failure counter: indexApply for applying and count for
 * reporting. Each path retries while its counter is at most three.
 */
package com.belvirex.push;

import android.app.Application;
import android.os.Build;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AppUtil;
import com.belvirex.push.biz.PushModel;
import com.belvirex.push.biz.PushPresenter;

public class PushPresenterImpl implements PushPresenter, PushModel.ReportCallback{

    /**
     * Created lazily by getInstance, so every caller shares this one instance and its retry
     * counters.
     */
    private static PushPresenterImpl pushPresenter = null;
    private PushModel pushModel;
    /**
     * Holds the last token passed to onReportToken so that onReportFailed can send it again.
     */
    private String push_token = "";
    private int count = 0;
    private int indexApply;
    private static final String TAG = "PushPresenterImpl";

    private PushPresenterImpl(){
        pushModel = new PushModelImpl();
    }

    public static PushPresenterImpl getInstance() {
        if (pushPresenter == null) {
            pushPresenter = new PushPresenterImpl();
        }
        return pushPresenter;
    }

    @Override
    public void onApplyToken(Application application, String push_channel) {
        pushModel.onApplyToken(push_channel, new PushModel.ApplyCallback() {
            @Override
            public void onApplySuccess(String token) {
                String manufacturer= Build.MANUFACTURER;
                if(PushChannel.XIAO_MI.equalsIgnoreCase(push_channel)){
                    PushManager.setMIAlias(token);
                    LogUtil.i(TAG, "设置小米的别名" + token);
                }
                // Reset only on success, so failures from separate onApplyToken calls add up until
                // one of them succeeds.
                indexApply = 0;
                LogUtil.i(TAG, "上报token成功" + token);
            }

            @Override
            public void onApplyFailed(String pushChannel) {
                indexApply ++;
                // A retry re-enters onApplyToken with the channel the callback reports. Failures 1
                // to 3 retry and the fourth stops, so there are at most four attempts between
                // successes.
                if (indexApply <= 3) {
                    onApplyToken(application, pushChannel);
                }
            }
        });
    }

    @Override
    public void onReportFailed(String pushChannel) {
        LogUtil.i(TAG, "上传推送token失败");
        count ++;
        // onReportToken resets count. Failures 1, 2 and 3 resend and the fourth stops, so one
        // report gets at most four attempts.
        if (count <= 3) {
            pushModel.onReportToken(push_token, AppUtil.getAppVersionCode(), pushChannel, this);
        }
    }

    @Override
    public void onReportSuccess() {
        LogUtil.i(TAG, "上传推送token成功");
    }

    @Override
    public void onReportToken(String push_token, String pushChannel) {
        this.push_token = push_token;
        count = 0;
        pushModel.onReportToken(push_token, AppUtil.getAppVersionCode(), pushChannel, this);
    }
}
