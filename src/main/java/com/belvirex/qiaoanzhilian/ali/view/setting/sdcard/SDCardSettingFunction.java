package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

/**
 * What the SD card screen asks of its interactor.
 */
public interface SDCardSettingFunction {

    void querySDCard();

    void setRecordPlan();

    void setRecordQuality();

    void doSDCardFormat();

    void setRecordSwitchBackground();

    void getSDCardFormatProgress();

    /** Runs runnable on the main thread once the device's answer to a query is in. */
    void setRunnable(Runnable runnable);
}
