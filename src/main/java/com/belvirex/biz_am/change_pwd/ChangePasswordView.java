/*
 * Screen callbacks for a password change, one per outcome the presenter relays from the model.
 */
package com.belvirex.biz_am.change_pwd;

public interface ChangePasswordView {

    void onShowPhoneIsEmpty();

    void onShowPasswordIsEmpty();

    void onPasswordLengthError();

    void onChangeSuccess(String msg);

    void onChangeFailed(String msg);

    void onTokenError();
}
