/*
 * Contract for changing a password: the model takes the account and both passwords and reports
 * each outcome through the listener's callbacks.
 */
package com.belvirex.biz_am.change_pwd;

public interface ChangePasswordModel {

    void onChangePassword(String account, String oldPassword, String password, onChangePasswordListener listener);

    interface onChangePasswordListener {
        void onPhoneIsEmpty();

        void onPasswordIsEmpty();

        void onPasswordLengthError();

        void onChangeSuccess(String msg);

        void onTokenError();

        void onChangeFailed(String msg);
    }
}
