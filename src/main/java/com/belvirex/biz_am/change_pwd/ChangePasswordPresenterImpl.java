/*
 * Passes a password-change form to a ChangePasswordModelImpl and relays each of the model's six
 * listener callbacks to a view chosen per call, with the message where there is one.
 */
package com.belvirex.biz_am.change_pwd;

/**
 * 修改密码: hands the form to {@link ChangePasswordModelImpl} and its answers to the view.
 */
public class ChangePasswordPresenterImpl {

    private final ChangePasswordView mView;
    private final ChangePasswordModel mModel = new ChangePasswordModelImpl();

    public ChangePasswordPresenterImpl(ChangePasswordView view) {
        this.mView = view;
    }

    /**
     * @param view receives the result; the view given to the constructor when null
     */
    public void onChangePassword(String account, String oldPassword, String password, ChangePasswordView view) {
        // The view is chosen once per call and captured as final, so every answer to this request
        // goes to the same view even when a later call names another.
        final ChangePasswordView target = view != null ? view : mView;
        // A new listener is made for each call. The model's onPhoneIsEmpty and onPasswordIsEmpty
        // map to the view's onShow methods, and the rest keep their names.
        mModel.onChangePassword(account, oldPassword, password, new ChangePasswordModel.onChangePasswordListener() {
            @Override
            public void onPhoneIsEmpty() {
                target.onShowPhoneIsEmpty();
            }

            @Override
            public void onPasswordIsEmpty() {
                target.onShowPasswordIsEmpty();
            }

            @Override
            public void onPasswordLengthError() {
                target.onPasswordLengthError();
            }

            @Override
            public void onChangeSuccess(String msg) {
                target.onChangeSuccess(msg);
            }

            @Override
            public void onTokenError() {
                target.onTokenError();
            }

            @Override
            public void onChangeFailed(String msg) {
                target.onChangeFailed(msg);
            }
        });
    }
}
