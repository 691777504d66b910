package com.belvirex.biz_am.change_pwd;

/**
 * 找回密码: account check, code sending and code check of the forgotten-password pages.
 */
public interface RetrievePasswordModel {

    void checkAccountRegisterStatus(String account, OncheckAccountRegister listener);

    /**
     * @param type "0" first request, "1" after the slider check
     */
    void onGetIdentifyingCode(String account, String type, OnIdentifyListener listener);

    void onGetIdentifyingCodeByJiYan(String account, int type, String validate, String seccode, String nc, String sessionToken, OnIdentifyListener listener);

    void onCheckIdentify(String account, String code, OnCheckIdentifyListener listener);

    interface OncheckAccountRegister {
        /**
         * The account is not registered.
         */
        void checkAccountRegisterStatusSuccess();

        void checkAccountRegisterStatusFailure(String code);
    }

    interface OnIdentifyListener {
        void onPhoneIsEmpty();

        /**
         * "0" or the success text when the code was sent, otherwise the text of the error.
         */
        void onSuccess(String code);

        void onFailed();
    }

    interface OnCheckIdentifyListener {
        void onCheckSuccess();

        void onFailed();

        void onFailedResult(String result);
    }
}
