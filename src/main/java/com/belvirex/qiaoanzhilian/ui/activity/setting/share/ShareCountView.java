package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

/**
 * Receives whether a device may be shared with one more user.
 */
public interface ShareCountView {

    void shareCountSuccess(String shareUser, boolean isQrCode);

    /** The same check before sharing again with a user who was asked before. */
    void shareCountSuccessAgain(String shareUser);

    /** message is the text to show; errorCode is empty when the request never reached the server. */
    void shareCountError(String message, String errorCode);
}
