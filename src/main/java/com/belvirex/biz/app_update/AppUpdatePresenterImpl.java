/*
 * Passes the update check to an AppUpdateModelImpl it creates itself, registering itself as the
 * callback. It forwards success or failure to the view; with a null view the results are dropped.
 */
package com.belvirex.biz.app_update;

import android.content.Context;

/**
 * 检查 App 新版本，结果交给 {@link AppUpdateView}
 */
public class AppUpdatePresenterImpl implements AppUpdateCallback {
    private final AppUpdateView mView;
    private final AppUpdateModel mModel;

    public AppUpdatePresenterImpl(AppUpdateView view) {
        this.mView = view;
        this.mModel = new AppUpdateModelImpl();
    }

    /**
     * @param status_type 场景: "0" 启动/关于, "2" 点击设备前
     */
    public void checkAppUpdate(Context context, String status_type, String appid, String device_model, boolean isBindDevice) {
        // isBindDevice passes through the model untouched and comes back in onAppUpdateDataFailed,
        // so the view can tell which kind of request failed.
        mModel.checkAppUpdate(context, status_type, appid, device_model, isBindDevice, this);
    }

    @Override
    public void onAppUpdateDataSuccess(AppUpdateResponse response) {
        if (mView != null) {
            mView.onAppUpdateSuccess(response);
        }
    }

    @Override
    public void onAppUpdateDataFailed(String code, boolean isBindDevice) {
        if (mView != null) {
            mView.onAppUpdateFailed(code, isBindDevice);
        }
    }
}
