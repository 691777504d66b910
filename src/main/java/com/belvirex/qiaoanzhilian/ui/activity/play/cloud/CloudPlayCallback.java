package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;

/**
 * What a cloud player hears from the list it steps through (CloudPlayerAdapter and the wrappers):
 * the play URL of the previous or next clip, a failure, or the end of the list.
 */
public interface CloudPlayCallback {

    /**
     * A single-lens clip; extraUrl is the second stream's URL when the event has exactly one more,
     * else null or "".
     */
    void getCloudUrlSuccess(String videoUrl, BackupCsData backupCsData, String extraUrl);

    /**
     * A dual-lens clip: the main URL and the first two secondary streams.
     */
    void getCloudUrlSuccess(String videoUrl, BackupCsData backupCsData, String firstUrl, String secondUrl);

    /**
     * An Aliyun cloud clip.
     */
    void getCloudUrlSuccess(String videoUrl, CloudVideoInfoData cloudVideoInfoData);

    void getCloudUrlFail(String message);

    void noNextFile();

    void noPreviousFile();

    /**
     * A request for the next or previous clip went out.
     */
    void showLoadingDialog();
}
