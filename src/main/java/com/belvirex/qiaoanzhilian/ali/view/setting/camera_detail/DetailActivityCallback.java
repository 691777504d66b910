package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

/**
 * The clicks of the camera detail screen that its activity handles itself.
 */
public interface DetailActivityCallback {

    void returnBack();
}
