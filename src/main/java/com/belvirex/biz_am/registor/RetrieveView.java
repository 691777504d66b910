package com.belvirex.biz_am.registor;

/**
 * Screens that ask for a code to be sent to the account and then check it.
 */
public interface RetrieveView {

    void onPhoneIsEmpty();

    void showPhoneIsEmpty();

    void onLessThanIdentifyCode();

    void onMoreThanIdentifyCode();

    void checkAccountRegisterStatusSuccess();

    void checkAccountRegisterStatusFailure(String errorCode);

    void onNextStepSuccess();

    void onCheckIdentifySuccess();

    /**
     * "0" or the success text when the code was sent, otherwise the message to show.
     */
    void onSuccess(String result);

    void onFailed();
}
