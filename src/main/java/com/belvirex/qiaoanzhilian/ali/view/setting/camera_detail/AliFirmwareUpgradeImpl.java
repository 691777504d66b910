/*
 * Handles a camera's firmware upgrade through three IoT OTA calls: a query for the current and
 * newest firmware, a confirmation that starts the upgrade, and a progress query. getFirmware
 * parses the query result into the entity's updateData and sets its has-new flag. confirmUpgrade
 * sends the upgrade request, and on success it runs one progress query built from updateData's new
 * version. The progress result is mapped to a wait, progress, success or fail callback. The entity
 * and both caller callbacks are held in fields that each call replaces, and the response handlers
 * read them only when a response arrives.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.raldatro.lib_common_data.bean.ali.AliFirmwareBean;
import com.raldatro.lib_common_data.bean.ali.AliFirmwareInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AliFirmwareUpgradeImpl implements AliFirmwareUpgrade {
    /**
     * The entity is replaced on each call. The firmware query writes into its updateData, and
     * confirmUpgrade later reads the new version back from that same object.
     */
    private CameraDetailEntity mEntity;
    /**
     * Set by confirmUpgrade and read by both of its response paths. getFirmwareUpgradeInfo also
     * reports here, so it needs confirmUpgrade to have set this field first.
     */
    private ConfirmUpgradeCallback mConfirmUpgradeCallback;
    /**
     * Read only when a response arrives, so a second getFirmware call made before the first
     * answers sends both responses to the newer callback.
     */
    private GetFirmwareCallback mGetFirmwareCallback;

    @Override
    public void confirmUpgrade(CameraDetailEntity entity, ConfirmUpgradeCallback callback) {
        mConfirmUpgradeCallback = callback;
        mEntity = entity;
        // The batch endpoint takes a list of device ids, and this list always holds exactly one.
        List<String> iotId = new ArrayList<>();
        iotId.add(entity.mDevice.getUId());
        Map<String, Object> params = new HashMap<>();
        params.put("iotIds", iotId);
        IoTRequest requestConfirm = new IoTRequestBuilder()
                .setPath("/thing/ota/batchUpgradeByUser")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(requestConfirm, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mConfirmUpgradeCallback.updateFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only code 200 goes on to the progress query. Other codes are a failed upgrade.
                if (ioTResponse.getCode() == 200) {
                    LogUtil.d("confirm upgrade success.");
                    // The version comes from updateData, which getFirmware's response fills. Run
                    // getFirmware to completion first, or the progress query asks about whatever
                    // version updateData held before.
                    getFirmwareUpgradeInfo(entity.mDevice.getUId(), entity.updateData.getNewVersion());
                } else {
                    mConfirmUpgradeCallback.updateFail();
                }
            }
        });
    }

    @Override
    public void getFirmware(CameraDetailEntity entity, GetFirmwareCallback callback) {
        mEntity = entity;
        mGetFirmwareCallback = callback;
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", entity.mDevice.getUId());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/ota/info/queryByUser")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        AliHelper.sendIoTRequest(request, getFirmwareCallBack);
    }

    /**
     * One shared handler serves every getFirmware call. It writes into whichever entity mEntity
     * points to when the response arrives.
     */
    public IoTCallback getFirmwareCallBack = new IoTCallback() {
        @Override
        public void onFailure(IoTRequest ioTRequest, Exception e) {
            mGetFirmwareCallback.getFirmwareFailed();
        }

        @Override
        public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
            int code = ioTResponse.getCode();
            if (code == 200) {//成功
                // The response data is turned back into a JSON string so that Gson can map it onto
                // AliFirmwareBean.
                String result = ioTResponse.getData().toString();
                Gson gson = new Gson();
                AliFirmwareBean bean = gson.fromJson(result, AliFirmwareBean.class);
                String newVersion = bean.getVersion();
                String curVersion = bean.getCurrentVersion();
                mEntity.updateData.setUpdateUrl(bean.getUrl());
                mEntity.updateData.setCurrentVersion(curVersion);
                mEntity.updateData.setMd5(bean.getMd5());
                mEntity.updateData.setNewVersion(newVersion);
                boolean hasNew = false;
                // "New" means only that the two strings differ when case is ignored; the versions
                // are not compared by order. For example, "1.2.0" against "1.1.9" gives true,
                // "V1.2" against "v1.2" gives false, and an empty or null side gives false.
                if (!TextUtils.isEmpty(newVersion) && !TextUtils.isEmpty(curVersion)) {
                    if (!newVersion.equalsIgnoreCase(curVersion)) {
                        hasNew = true;
                    }
                }
                if (hasNew) {
                    mEntity.updateData.setHasNew(true);
                } else {
                    mEntity.updateData.setHasNew(false);
                }
                mGetFirmwareCallback.getFirmwareSuccess(mEntity.updateData);

            } else {
                // Any other code, "record not found" among them, is a failed query.
                if (code == 9132) {//记录不存在
                    LogUtil.d("not-existent job record.");
                }
                mGetFirmwareCallback.getFirmwareFailed();
            }
        }
    };

    /**
     * Sends a single progress request and does no polling; each further progress update needs
     * another call. Results go to mConfirmUpgradeCallback.
     */
    public void getFirmwareUpgradeInfo(String uid, String version) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", uid);
        params.put("version", version);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/ota/progress/getByUser")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        AliHelper.sendIoTRequest(request, getFirmwareUpgradeInfoBack);
    }

    /**
     * Maps the progress response onto the confirm callback. A response whose code is not 200 calls
     * no callback at all.
     */
    public IoTCallback getFirmwareUpgradeInfoBack = new IoTCallback() {
        @Override
        public void onFailure(IoTRequest request, Exception e) {
            mConfirmUpgradeCallback.updateFail();
        }

        @Override
        public void onResponse(IoTRequest request, IoTResponse response) {
            if (response.getCode() == 200) {//成功
                LogUtil.d("confirm upgrade success.");
                Object data = response.getData();
                try {
                    // The data is expected to be an org.json JSONObject. A wrong type or a missing
                    // key throws, and the catch below takes it.
                    JSONObject jsonObject = (JSONObject) data;
                    int upgradeStatus = jsonObject.getInt("upgradeStatus");
                    String iotId = jsonObject.getString("iotId");
                    boolean success = jsonObject.getBoolean("success");
                    boolean needConfirm = jsonObject.getBoolean("needConfirm");
                    int upgradeStep = jsonObject.getInt("step");
                    String desc = jsonObject.getString("desc");

                    AliFirmwareInfo firmwareInfo = new AliFirmwareInfo(iotId, upgradeStep, desc, success, needConfirm, upgradeStatus);

                    LogUtil.d("upgradeStatus=" + upgradeStatus);
                    // Status 0 reports a wait, 1 reports progress, 2 and 3 report failure, and 4
                    // reports success. Any other value falls through every branch and reaches no
                    // callback.
                    if (firmwareInfo.getUpgradeStatus().intValue() == 0) {//待升级
                        mConfirmUpgradeCallback.updateWait();
                    } else if (firmwareInfo.getUpgradeStatus().intValue() == 1) {//升级中
                        LogUtil.d("upgradeStep=" + upgradeStep);
                        // Even while the status says upgrading, a negative step is reported as a
                        // failure, not as progress.
                        if (upgradeStep < 0) {
                            mConfirmUpgradeCallback.updateFail();
                        } else {
                            mConfirmUpgradeCallback.updateProgress(firmwareInfo);
                        }
                    } else if (firmwareInfo.getUpgradeStatus().intValue() == 2) {

                        mConfirmUpgradeCallback.updateFail();
                    } else if (firmwareInfo.getUpgradeStatus().intValue() == 3) {

                        mConfirmUpgradeCallback.updateFail();
                    } else if (firmwareInfo.getUpgradeStatus().intValue() == 4) {//升级成功
                        LogUtil.d("upgrade success...");
                        mConfirmUpgradeCallback.updateSuccess();
                    }

                } catch (Exception e) {
                    // A parse error is only printed, so the caller receives no callback for this
                    // response.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Receives the outcome of one progress query, or of a failed confirm request.
     */
    public interface ConfirmUpgradeCallback {
        void updateWait();

        void updateProgress(AliFirmwareInfo firmwareInfo);

        void updateSuccess();

        void updateFail();
    }
}
