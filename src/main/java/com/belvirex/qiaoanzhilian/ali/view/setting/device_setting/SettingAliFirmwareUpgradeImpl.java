/*
 * Sends three requests to the IoT cloud through AliHelper, each built the same way (a path, API
 * version 1.0.2, iotAuth) and answered on an IoTCallback. getFirmware turns the query answer into
 * a FirmwareUpdateData for its caller. confirmUpgrade starts the upgrade and keeps its callback.
 * Each later getFirmwareUpgradeInfo maps one progress report onto that kept callback. Progress
 * queries therefore report nothing until confirmUpgrade has run at least once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;
import com.raldatro.lib_common_data.bean.ali.AliFirmwareBean;
import com.raldatro.lib_common_data.bean.ali.AliFirmwareInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings page's side of the IoT cloud OTA endpoints: the device's firmware (current and
 * offered version), the user's confirmation of the upgrade and its progress. The settings entity
 * holds no firmware data, so the versions are returned to the caller, who passes the offered one
 * back to getFirmwareUpgradeInfo.
 */
public class SettingAliFirmwareUpgradeImpl implements SettingAliFirmwareUpgrade {

    /**
     * Set by each confirmUpgrade and replaced by the next one, and never cleared here. Progress
     * answers go to it, and while it is null they are dropped.
     */
    private ConfirmUpgradeCallback mConfirmUpgradeCallback;

    @Override
    public void confirmUpgrade(DeviceSettingEntity entity, ConfirmUpgradeCallback callback) {
        // Stored before the request and regardless of its outcome, so later progress queries
        // report to this callback even after a refused confirmation.
        mConfirmUpgradeCallback = callback;
        // The batch endpoint takes a list of ids; here it holds only this device's uid.
        List<String> iotId = new ArrayList<>();
        iotId.add(entity.mDevice.getUId());
        Map<String, Object> params = new HashMap<>();
        params.put("iotIds", iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/ota/batchUpgradeByUser")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure and a non-200 answer end the same way, in updateFail.
                callback.updateFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // confirmed: the device waits for the upgrade, the caller polls its progress
                if (ioTResponse.getCode() == 200) {
                    callback.updateWait();
                } else {
                    callback.updateFail();
                }
            }
        });
    }

    @Override
    public void getFirmware(DeviceSettingEntity entity, GetFirmwareCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", entity.mDevice.getUId());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/ota/info/queryByUser")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                callback.getFirmwareFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Anything but 200 is a failure, and the data is not looked at.
                if (ioTResponse.getCode() != 200) {
                    callback.getFirmwareFailed();
                    return;
                }
                // The data is parsed again by Gson from its JSON text into the bean's url,
                // versions and md5.
                AliFirmwareBean bean = new Gson().fromJson(ioTResponse.getData().toString(), AliFirmwareBean.class);
                FirmwareUpdateData updateData = new FirmwareUpdateData();
                updateData.setUpdateUrl(bean.getUrl());
                updateData.setCurrentVersion(bean.getCurrentVersion());
                updateData.setMd5(bean.getMd5());
                updateData.setNewVersion(bean.getVersion());
                // any other version on offer counts as new, as on the device detail page
                updateData.setHasNew(!TextUtils.isEmpty(bean.getVersion()) && !TextUtils.isEmpty(bean.getCurrentVersion())
                        && !bean.getVersion().equalsIgnoreCase(bean.getCurrentVersion()));
                // Example of hasNew: offered "2.1.0" against current "2.0.9" gives true. "V2.0"
                // against "v2.0" gives false because case is ignored, and an empty offered or
                // current version also gives false.
                callback.getFirmwareSuccess(updateData);
            }
        });
    }

    /**
     * One progress query; the answer goes to the callback of the last confirmUpgrade.
     */
    public void getFirmwareUpgradeInfo(String uid, String version) {
        // The iotId and the version together pick the upgrade. The version is the offered one from
        // getFirmware, because nothing here keeps it.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", uid);
        params.put("version", version);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/ota/progress/getByUser")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A failed query is only logged, and no callback method runs.
                LogUtil.e("upgrade progress query failed: " + e);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                // Read once, so the null check and the calls below use the same callback even if
                // confirmUpgrade replaces it meanwhile.
                ConfirmUpgradeCallback callback = mConfirmUpgradeCallback;
                // A non-200 answer, or no confirmation yet, is dropped without a word.
                if (response.getCode() != 200 || callback == null) {
                    return;
                }
                try {
                    // getString, getInt and getBoolean throw when a key is missing or has the
                    // wrong type. A report lacking any of the six fields therefore ends in the
                    // catch below with no callback.
                    JSONObject json = (JSONObject) response.getData();
                    AliFirmwareInfo info = new AliFirmwareInfo(json.getString("iotId"), json.getInt("step"), json.getString("desc"),
                            json.getBoolean("success"), json.getBoolean("needConfirm"), json.getInt("upgradeStatus"));
                    // 0 waiting, 1 upgrading (a negative step is a failure), 2 and 3 failed, 4 done
                    switch (info.getUpgradeStatus().intValue()) {
                        case 0:
                            callback.updateWait();
                            break;
                        case 1:
                            if (info.getStep().intValue() < 0) {
                                callback.updateFail();
                            } else {
                                callback.updateProgress(info);
                            }
                            break;
                        case 2:
                        case 3:
                            callback.updateFail();
                            break;
                        case 4:
                            callback.updateSuccess();
                            break;
                        // Any other status, for example 5, is only logged, as "upgradeStatus=5".
                        default:
                            LogUtil.d("upgradeStatus=" + info.getUpgradeStatus());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Outcome of confirmUpgrade and of each progress query.
     */
    public interface ConfirmUpgradeCallback {
        void updateWait();

        /**
         * Carries the whole report, with its step and description, for the caller to show.
         */
        void updateProgress(AliFirmwareInfo firmwareInfo);

        void updateSuccess();

        /**
         * Called for a failed confirmation, a failed status, or an upgrading status with a
         * negative step.
         */
        void updateFail();
    }
}
