package com.belvirex.lib_common_ui.callback;

/**
 * Events of the web check ({@link com.belvirex.lib_common_ui.view.VerificationCodeView}) that
 * guards sending an SMS code.
 */
public interface VerificationCodeListener {
    /**
     * The page asked the server for the SMS code itself: code "0" means it was sent, otherwise msg
     * tells why not.
     */
    void getVerificationCode(String code, String msg);

    /**
     * The check ended. result 0 means it was passed and the proof (ticket, random string,
     * signature, session and trace ids) goes with the code request; any other result means the
     * user closed it.
     */
    void cancelVerificationCode(int result, int type, String ticket, String randStr, String sig, String sessionId, String traceId);

    void onWebPageStart();

    void onWebPageFinish();

    void onWebReceivedError();
}
