/*
 * Receives the outcome of an app update check from AppUpdatePresenterImpl.
 */
package com.belvirex.biz.app_update;

public interface AppUpdateView {
    void onAppUpdateSuccess(AppUpdateResponse response);

    void onAppUpdateFailed(String errorCode, boolean isBindDevice);
}
