package com.belvirex.qiaoanzhilian.ali.view.cloud.video_down;

/**
 * Downloads a cloud recording of an Aliyun-platform camera into a file.
 */
public interface CloudVideoDownPresenter {

    void cloudVideoDown(String iotId, String fileName, String downPath);
}
