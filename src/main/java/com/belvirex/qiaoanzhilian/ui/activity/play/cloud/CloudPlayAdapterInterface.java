package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

/**
 * Steps through the list a cloud player was opened from; answers arrive through CloudPlayCallback.
 */
public interface CloudPlayAdapterInterface {

    void getNextCloudVideoUrl(String deviceId);

    void getPreviousCloudVideoUrl(String deviceId);
}
