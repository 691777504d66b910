/*
 * Connects a firmware update view to FirmwareModelImpl, forwarding model callbacks to the view and
 * caching the response from getFirmwareV2Data. firmwareForceUpdate, getFirmwareUpdateBean and
 * getFirmwareUpdateInfo all read that cached response. They are meant to be called only after
 * onGetFirmwareSuccess has set it, because the version-comparing onGetFirmwareData path never
 * fills the cache.
 */
package com.belvirex.biz.firmware_update;

import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FirmwarePresenterImpl implements FirmwareUpdatePresenter {

    private String TAG = FirmwarePresenterImpl.class.getSimpleName();
    /**
     * Set only by a successful getFirmwareV2Data; null until then.
     */
    private FirmwareUpdateResponse firmwareUpdateResponse;
    private FirmwareUpdateModel firmwareModel;
    private FirmwareUpdateView firmwareView;

    public FirmwarePresenterImpl(FirmwareUpdateView firmwareView) {
        this.firmwareView = firmwareView;
        this.firmwareModel = new FirmwareModelImpl();
    }

    public boolean firmwareForceUpdate(String deviceId) {
        // Returns false instead of throwing when nothing is cached or the id is null or empty.
        if (firmwareUpdateResponse == null||deviceId == null || TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // True as soon as any task for this device has is_force equal to Y; optional tasks are
        // ignored.
        for (FirmwareUpdateResponse.UpgradeTaskBean bean : firmwareUpdateResponse.getUpgrade_task()) {
            if (!TextUtils.isEmpty(deviceId)
                    && deviceId.equals(bean.getDevice_id())
                    && "Y".equals(bean.getIs_force())) {
                return true;
            }
        }

        return false;
    }

    public FirmwareUpdateResponse.UpgradeTaskBean getFirmwareUpdateBean(String deviceId) {
        // Requires a cached response, since unlike firmwareForceUpdate there is no null check
        // here. Only forced tasks match, so a device with only an optional upgrade gives null.
        for (FirmwareUpdateResponse.UpgradeTaskBean bean : firmwareUpdateResponse.getUpgrade_task()) {
            if (!TextUtils.isEmpty(deviceId)
                    && deviceId.equals(bean.getDevice_id())
                    && "Y".equals(bean.getIs_force())) {
                return bean;
            }
        }
        return null;
    }

    public FirmwareUpdateInfoBean getFirmwareUpdateInfo(String deviceId) {
        // Expects a forced task for this device, because a null bean from the lookup makes the
        // following accesses throw. The single main-version remark becomes a one-item news list.
        FirmwareUpdateResponse.UpgradeTaskBean firmwareUpdateBean = getFirmwareUpdateBean(deviceId);
        FirmwareUpdateInfoBean firmwareUpdateInfoBean = new FirmwareUpdateInfoBean();
        firmwareUpdateInfoBean.setVersion(firmwareUpdateBean.getMain_version().getDevice_version());
        firmwareUpdateInfoBean.setUrl(firmwareUpdateBean.getMain_version().getUrl());
        firmwareUpdateInfoBean.setDeviceType(firmwareUpdateBean.getMain_version().getVersion_type());
        List<String> news = new ArrayList<>();
        news.add(firmwareUpdateBean.getMain_version().getRemark());
        firmwareUpdateInfoBean.setNews(news);
        firmwareUpdateInfoBean.setSwitchto_sdcard_prealloc(firmwareUpdateBean.getSwitchto_sdcard_prealloc());
        firmwareUpdateInfoBean.setMd5sum(firmwareUpdateBean.getMain_version().getMd5sum());
        return firmwareUpdateInfoBean;
    }

    @Override
    public void getFirmwareV2Data(List<String> deviceId) {
        if(null == firmwareModel) return;

        firmwareModel.getFirmwareData(deviceId, new FirmwareUpdateModel.FirmwareDataCallback() {
            @Override
            public void onGetFirmwareFailed() {
                firmwareView.onGetFirmwareFailed();
            }

            @Override
            public void onGetFirmwareSuccess(FirmwareUpdateResponse firmwareUpdateResponse) {
                // Cached before the view is notified, so the view can query force status from
                // inside its callback.
                FirmwarePresenterImpl.this.firmwareUpdateResponse = firmwareUpdateResponse;
                firmwareView.onGetFirmwareSuccess(firmwareUpdateResponse);
            }
        });
    }

    @Override
    public void onGetFirmwareData(List<String> deviceIds, String currentVersion) {
        if(null == firmwareModel) return;

        firmwareModel.getFirmwareData(deviceIds, currentVersion, new FirmwareUpdateModel.OnFirmwareCallback() {
            @Override
            public void onFirmFailed() {
                LogUtil.i(TAG, "onFirmFailed");
                // A failed request is reported to the view as an internet failure.
                firmwareView.onInternetFailed();
            }

            @Override
            public void onFirmSuccess(FirmwareUpdateResponse bean) {
                LogUtil.i(TAG, "onFirmSuccess");
                firmwareView.onFirmSuccess(bean);
            }

            @Override
            public void onFirmSuccessMore(FirmwareUpdateResponse bean) {
                LogUtil.i(TAG, "onFirmSuccessMore");
                firmwareView.onFirmSuccessMore(bean);
            }

            @Override
            public void onNoFirmware() {
                LogUtil.i(TAG, "onNoFirmware");
                firmwareView.onNoFirmware();
            }
        });
    }

}
