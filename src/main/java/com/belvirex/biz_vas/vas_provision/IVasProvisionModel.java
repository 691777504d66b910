package com.belvirex.biz_vas.vas_provision;

import android.app.Activity;

import com.belvirex.common.bean.v2.VasProvisionRspToVasList;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;

/**
 * Opening a device's value-added services: its trial or store page, and the services it has.
 */
public interface IVasProvisionModel {

    /** The services a device has, once they are known. */
    interface OnVasProvisionDelayListener {
        void onVasInfo(VasProvisionRspToVasList vasProvisionRspToVasList);
    }

    /**
     * Opens the device's service: its free trial when one is on offer (showRedPkg), else its store
     * page to buy (renew when the device already has the service).
     */
    void vasOpenDetail(Activity activity, NewDeviceInfo deviceInfo, boolean showRedPkg, CheckVasOpenDetailCallBack callBack,
                       boolean renew);

    /**
     * Looks up the services the device has and hands them to the listener; opens the service as
     * above only when openPage is set.
     */
    void vasOpenDetail(Activity activity, NewDeviceInfo deviceInfo, boolean showRedPkg, CheckVasOpenDetailCallBack callBack,
                       boolean renew, boolean openPage, OnVasProvisionDelayListener listener);

    /**
     * Opens the store page of one service type for the device: as a renewal when the device's
     * services (vasList, may be null while unknown) hold that type or renew is set.
     */
    void handleBuyPage(VasProvisionRspToVasList vasList, Activity activity, NewDeviceInfo deviceInfo, boolean showRedPkg,
                       boolean renew, int vasType);
}
