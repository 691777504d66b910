package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

/**
 * What the SD card screen does for its user interface and interactor: the clicks it handles and
 * the results of a format it shows.
 */
public interface SDCardActivityCallback {

    void returnBackClick();

    void videoMarkRedSet();

    void gotoRecordModelActivity();

    void setRecordMode();

    void setRecordSwitch();

    /** The format did not start because the card is busy; the screen offers to retry. */
    void sdCardFormatResult();

    void showSdCardFormatSuccess();

    void showSdCardErrorDialog();

    /** A format runs; its progress is shown in a dialog with this title. */
    void showSdCardProgressDialog(String title);

    /**
     * Format progress 0..100; -1 a failed format, anything else out of range ends it. isSD picks
     * the polling interval of the next query (4 s for Ali devices, 1 s otherwise).
     */
    void sdcardFormatProgress(int progress, boolean isSD);

    void sdcardFormatProgressFail();
}
