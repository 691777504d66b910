package com.belvirex.biz_am.reset_pwd;

public interface SetPasswordView {

    /**
     * The code of the previous page is missing; the user has to go back and get one.
     */
    void onPleaseBackToPreviousPage();

    void onPleaseInputPassword();

    /**
     * The password is set; message is the text to show.
     */
    void onSuccessShow(String message);

    /**
     * The server refused; message is the text to show.
     */
    void onFailed(String message);

    /**
     * The request did not get an answer.
     */
    void onFailed();
}
