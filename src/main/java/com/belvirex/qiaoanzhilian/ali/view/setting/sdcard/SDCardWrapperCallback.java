package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

/**
 * What the SD card platform adapter reports to the interactor about the card.
 */
public interface SDCardWrapperCallback {

    /**
     * Older answer form: total and used space (MB). total -1: the card is unusable and useage is
     * the error code; -2: it is being formatted; 0: there is no card.
     */
    void getSdCardCallBack(float total, float useage);

    /**
     * total and used space (MB) with the card's status: 0 normal, 1 formatting, 2 unusable (errStatus
     * says why), 3 needs an optimising format, 4 no card.
     */
    void getSdCardCallBack(float total, float useage, int sdCardStatus, int errStatus);

    void startFormatSDCard(String title, String content, boolean isCancelable);

    void dismissFormatSdWaitDialog();

    /** Format answer: 0 done, -1 not supported, -2 the card is busy, anything else failed. */
    void sdcardFormatCallback(int errStatus);

    void sdCardFormatResult();

    void showSdCardFormatSuccess();

    void showSdCardProgressDialog(String title);

    void sdcardFormatProgress(int progress, boolean isSD);

    void sdcardFormatProgressFail();
}
