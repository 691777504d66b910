/*
 * Adapts the shared device-setting interface to Aliyun-linked cameras. Each setting action is
 * written one of two ways: through the local-mode controller, or as a property map sent to
 * SettingsCtrl for the device id. Results return on two paths. One is pushes on the
 * "/thing/properties" topic, handled by a listener that is registered in onResume and removed in
 * onPause. The other is FifthCommandResponseEvents delivered over EventBus between onCreate and
 * onDestroy. Both paths update the screen through mSetCallback or through the per-action callbacks
 * saved when an action starts, while SD card and NAS queries write their parsed results into the
 * shared mEntity.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvents;
import com.raldatro.lib_mqtt.bean.nas.NasAddedListResponseEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliSettingWrapper extends BaseWrapper implements SettingAdapterInterface {

    private static final String TAG = "AliSettingWrapper";

    /**
     * Shared with the settings screen: device flags are read from it, and querySdCard and
     * getNasAddedList write their results into it.
     */
    public DeviceSettingEntity mEntity;
    /**
     * Holds an empty string until setDeviceId runs, so the lightSwitch, imgFlip, automaticTrack
     * and onResume requests depend on setDeviceId being called first.
     */
    private String mIotId = "";
    /**
     * Receives UI updates from pushed properties and from the image-flip command response.
     */
    public SettingWrapperCallback mSetCallback;
    /**
     * Replaced by a new instance on every getFirmwareStates call.
     */
    private SettingAliFirmwareUpgrade mUpgradePresenter;
    /**
     * Saved by personTrack and used later by onResponse to report the confirmed tracking state.
     */
    public DeviceSettingAdapter.PersonTrackCallback personTrackCallback;

    /**
     * Saved by automaticTrack; onResponse null-checks it because no automaticTrack call may have
     * happened yet.
     */
    private DeviceSettingAdapter.AutomaticTrackCallback mActionCallback;

    public AliSettingWrapper(DeviceSettingEntity mEntity, SettingWrapperCallback mSetCallback) {
        this.mEntity = mEntity;
        this.mSetCallback = mSetCallback;
    }

    /**
     * The callback is saved before sending so that onResponse can report the state the device
     * confirms; the route is chosen by the device's own local-mode flag.
     */
    @Override
    public void lightSwitch(int isOpen, DeviceSettingAdapter.LightSwitchCallback callback) {
        //阿里IPC设备
        mLightSwitchCallback = callback;
        if (mEntity.mDevice.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().setIndicatorSwitch(isOpen);
        } else {
            Map<String, Object> settings = new HashMap<>();
            settings.put("StatusLightSwitch", isOpen);
            SettingsCtrl.getInstance().updateSettings(mIotId, settings);
        }
    }

    @Override
    public void p2pSendInstruction(FirmwareUpdateData updateData) {

    }

    @Override
    public void syncPhoneTime() {
        // Converts milliseconds to whole seconds, e.g. 1,234,567,890,123 ms becomes 1,234,567,890;
        // the time is always sent through the local-mode controller, with no cloud branch.
        int unixTimestamp = (int) (System.currentTimeMillis() / 1000);

        AliLocalModeSettingsCtrl.getInstance().setDeviceTime(unixTimestamp);
    }

    @Override
    public void buzzerAlarmClick(int isOpen, DeviceSettingAdapter.BuzzerAlarmCallback callback) {

    }

    @Override
    public void initDeviceStatus(Activity activity, boolean isP2pConnect, P2PSettingWrapper.InitCallback callback) {
        // Ignores the activity and connection flag; it only asks the callback to set up the UI and
        // then hide items, in that order.
        callback.initUIStatus();
        callback.hideSomeItems();
    }

    @Override
    public void setDeviceId(String uid) {
        mIotId = uid;
    }

    @Override
    public void initGetNetWorkWiFi() {

    }

    @Override
    public void imgFlip(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.ImgFlipCallback callback) {
        // Maps the boolean to the integer property value: true sends 1 and false sends 0. Here the
        // route is chosen by the isLocalMonitor argument, not by the device flag.
        int flipInt = isRowFlip ? 1 : 0;
        LogUtil.d(TAG, "flipInt = " + flipInt + " ,isLocalMonitor = " + isLocalMonitor);
        if (isLocalMonitor) {
            AliLocalModeSettingsCtrl.getInstance().setImageFlip(flipInt);
        } else {
            Map<String, Object> settings = new HashMap<>();
            settings.put("ImageFlipState", flipInt);
            SettingsCtrl.getInstance().updateSettings(mIotId, settings);
        }
    }

    @Override
    public void relaySwitch1(DeviceSettingAdapter.RelaySwitchCallback callback) {

    }


    @Override
    public void relaySwitch2(DeviceSettingAdapter.RelaySwitchCallback callback) {

    }


    @Override
    public void supportLcdRotation(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.LcdRotationCallback callback) {

    }

    @Override
    public void switchCloudStorageState(DeviceSettingAdapter.SwitchCloudCallback callback, boolean isOpenCoverage) {

    }


    @Override
    public void supportHdrMode(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.HdrModeCallback callback) {

    }

    @Override
    public void release() {
    }

    @Override
    public void querySdCard() {
        // Runs asynchronously. The result is expected as
        // {"data":{"StorageTotalCapacity":..,"StorageRemainCapacity":..}}, and nothing changes if
        // the call fails, the result is null, or a JSONException is thrown.
        IPCManager.getInstance().getDevice(mEntity.mDevice.getUId()).getSdCardInfo(new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {
                if (success && result != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result.toString());
                        JSONObject object = jsonObject.getJSONObject("data");
                        // The numbers are stored unchanged, e.g. totals of 32000 and 12000 land in
                        // the entity as 32000 and 12000, with no unit conversion here.
                        int totalCapacity = object.getInteger("StorageTotalCapacity");
                        int remainCapacity = object.getInteger("StorageRemainCapacity");

                        mEntity.mSDCardIsGet = true;
                        mEntity.mIsNewSDCard = false;
                        mEntity.storageTotalCapacity = totalCapacity;
                        mEntity.storageRemainCapacity = remainCapacity;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void getNasAddedList() {
        // The "samba_list" value is parsed by Gson as a whole NasAddedListResponseEvent, whose
        // getSamba_list holds the entries. mIsGetNas is set only when that key is present, and any
        // exception leaves both flags as they were.
        IPCManager.getInstance().getDevice(mEntity.mDevice.getUId()).getNasAddedList(new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {
                if (success && result != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result.toString());
                        JSONObject object = jsonObject.getJSONObject("data");
                        if (object.containsKey("samba_list")) {
                            String sambaList = object.getString("samba_list");
                            NasAddedListResponseEvent responseEvent = new Gson().fromJson(sambaList,
                                    NasAddedListResponseEvent.class);
                            mEntity.mIsGetNas = true;
                            // A list with at least one entry marks a NAS as added; a null or empty
                            // list clears the flag.
                            if (responseEvent.getSamba_list() != null && responseEvent.getSamba_list().size() > 0) {
                                mEntity.mIsNasAdded = true;
                            } else {
                                mEntity.mIsNasAdded = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Set in lightSwitch and called when a response with cmd 66390 and status 0 arrives.
     */
    private DeviceSettingAdapter.LightSwitchCallback mLightSwitchCallback;

    /**
     * Handles pushed property messages on "/thing/properties" only, where "items" maps each
     * property name to an object carrying its "value".
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "阿里回调IMobileMsgListener    topic:" + topic + "     msg:" + msg);
            if ("/thing/properties".equals(topic)) {
                JSONObject item = JSON.parseObject(msg);
                JSONObject items = (JSONObject) item.get("items");
                if (items != null) {
                    // The first three properties are checked by separate ifs, so a single message
                    // can update the light switch, the low-battery switch and the image flip
                    // together.
                    if (items.containsKey("StatusLightSwitch")) {
                        JSONObject lightSwitch = (JSONObject) items.get("StatusLightSwitch");
                        if (lightSwitch != null) {
                            int value = (int) lightSwitch.get("value");
                            //更新显示
                            mSetCallback.updateLightSwitch(value);
                        }
                    }
                    if (items.containsKey("LowBatteryStopRecordSwitch")) {
                        JSONObject lightSwitch = (JSONObject) items.get("LowBatteryStopRecordSwitch");
                        if (lightSwitch != null) {
                            int value = (int) lightSwitch.get("value");
                            //更新显示
                            mSetCallback.updateLowBatteryStopRecordSwitch(value);
                        }
                    }
                    if (items.containsKey("ImageFlipState")) {
                        JSONObject imageFlipState = (JSONObject) items.get("ImageFlipState");
                        if (imageFlipState != null) {
                            int value = (int) imageFlipState.get("value");
                            // 0 means not flipped; any non-zero value means flipped.
                            boolean isImageFlip = value != 0;
                            //更新显示
                            mSetCallback.updateImageFlipUI(isImageFlip);
                        }
                    }
                    // The remaining keys form an else-if chain, so at most one of them is handled
                    // per message, in this order. For example, a message holding both
                    // PersonTrackerSwitch and AutoTrackSwitch only updates person tracking.
                    if (items.containsKey("StorageRecordSelect")) {
                        JSONObject record_select = (JSONObject) items.get("StorageRecordSelect");
                        if (record_select != null) {
                            int value = (int) record_select.get("value");
                        }
                    } else if (items.containsKey("AudibleAlarmSwitch")) {
                        JSONObject voice_select = (JSONObject) items.get("AudibleAlarmSwitch");
                        if (voice_select != null) {
                            int value = (int) voice_select.get("value");
                        }
                    } else if (items.containsKey("PersonTrackerSwitch")) {
                        JSONObject personTrackSwitch = (JSONObject) items.get("PersonTrackerSwitch");
                        if (personTrackSwitch != null) {
                            int value = (int) personTrackSwitch.get("value");
                            //更新显示
                            mSetCallback.updatePersonTrackSwitchUI(value);
                        }
                    } else if (items.containsKey("PersonDetectSensitivity")) {
                        JSONObject sensitivity = (JSONObject) items.get("PersonDetectSensitivity");
                        if (sensitivity != null) {
                            int value = (int) sensitivity.get("value");
                        }
                    } else if (items.containsKey("AutoTrackSwitch")) {

                        JSONObject aSwitch = (JSONObject) items.get("AutoTrackSwitch");
                        if (aSwitch != null) {

                            int value = (int) aSwitch.get("value");
                            // A pushed auto-track value goes to mSetCallback, while command
                            // responses for auto tracking go to mActionCallback instead.
                            mSetCallback.updateAutoTrack(value);

                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy, so onResponse receives events only while this
        // wrapper is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void getFirmwareStates(Activity activity, DeviceSettingEntity mEntity, GetFirmwareCallback callback) {
        mUpgradePresenter = new SettingAliFirmwareUpgradeImpl();
        mUpgradePresenter.getFirmware(mEntity, callback);
    }

    @Override
    public void doUpgrade() {
    }

    @Override
    public void onResume() {
        // Asks for the current properties, and scopes the push listener to the resumed state;
        // onPause removes it again.
        SettingsCtrl.getInstance().getProperties(mIotId);
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
    }

    @Override
    public void onPause() {
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and status 0 is treated as success. The 66390 and 66479 checks form
     * one else-if pair, while the other command codes are checked independently.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(FifthCommandResponseEvents responseEvent) {
        LogUtil.i("FifthCommandResponseEvent.getStatus() = " + responseEvent.getStatus() + ", cmd = " + responseEvent.getCmd());
        if (66352 == responseEvent.getCmd()) {
            if (responseEvent.getStatus() == 0) {
                boolean isImageFlip = responseEvent.getValue() != 0;
                //更新显示
                mSetCallback.updateImageFlipUI(isImageFlip);
            }
        }

        if (66402 == responseEvent.getCmd()) {

            if (responseEvent.getStatus() == 0 && mActionCallback != null) {

                mActionCallback.updateAutoTrack(responseEvent.getValue());

            }
        }

        if (66482 == responseEvent.getCmd()) {
            if (responseEvent.getStatus() == 0) {
                // This check must come before the unconditional dismiss at the end, otherwise the
                // dialog would already be gone and the success toast would never show.
                if (NormalDialog.getInstance().isShowWaitingDialog()) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.set_success);
                }
            }

        }

        if (66390 == responseEvent.getCmd()) {
            if (responseEvent.getStatus() == 0 && mLightSwitchCallback != null) {
                mLightSwitchCallback.updateStatus(responseEvent.getValue());
            }
        } else if (66479 == responseEvent.getCmd()) {
            if (responseEvent.getStatus() == 0) {
                if (personTrackCallback != null) {
                    personTrackCallback.updatePersonTrack(responseEvent.getValue());
                }
            }
        }

        // Dismisses the waiting dialog for every event, whatever its command or status.
        NormalDialog.getInstance().dismissWaitingDialog();

    }


    /**
     * Only enabling (isOpen == 1) can be refused; any other value passes every check. Worked
     * example: an old-framework device without option voice alarm, with buzzer 1 and isOpen 1,
     * gets cannotSetError and nothing is sent.
     */
    @Override
    public void personTrack(int isOpen, DeviceSettingAdapter.PersonTrackCallback callback) {

        this.personTrackCallback = callback;

        if (!DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {
            if (mEntity.mDevice.getBuzzer() == 1) {//蜂鸣器是开的
                if (isOpen == 1) {//操作是开启人形追踪
                    if (!mEntity.mDevice.getSoftwareFramework()) {//老框架的设备
                        callback.cannotSetError();
                        return;
                    }
                }
            }
        }

        // Devices with option voice alarm are judged by alarmSoundSelect != 0 instead of the
        // buzzer flag, again blocking only old-framework devices.
        if (DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {
            if (mEntity.mDevice.getAlarmSoundSelect() != 0) {
                if (isOpen == 1) {//操作是开启人形追踪
                    if (!mEntity.mDevice.getSoftwareFramework()) {//老框架的设备
                        callback.cannotSetError();
                        return;
                    }
                }
            }
        }

        // The cruise conflict applies whatever the framework: with cruise on, enabling person
        // tracking is always refused.
        if (DeviceConfig.supportCruiseSet(mEntity.mDevice)) {
            if (mEntity.mDevice.getCruise_switch() == 1) {//巡航打开时

                if (isOpen == 1) {//操作是开启人形追踪
                    callback.cruiseOpenCannotSetError();
                    return;
                }

            }
        }


        if (mEntity.mDevice.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().setPersonTrack(isOpen);
        } else {
            Map<String, Object> settings = new HashMap<>();
            settings.put("PersonTrackerSwitch", isOpen);
            // Uses the device's UId here rather than mIotId.
            SettingsCtrl.getInstance().updateSettings(mEntity.mDevice.getUId(), settings);
        }

        // The dialog is closed as soon as the request is sent; the confirmed value arrives later
        // through personTrackCallback in onResponse.
        callback.dismissDialog();
    }

    /**
     * Applies the same alarm-sound checks as personTrack, but has no cruise check and no
     * dismissDialog call; the result comes back through mActionCallback.
     */
    @Override
    public void automaticTrack(int isOpen, DeviceSettingAdapter.AutomaticTrackCallback callback) {

        this.mActionCallback = callback;

        if (!DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {
            if (mEntity.mDevice.getBuzzer() == 1) {//蜂鸣器是开的
                if (isOpen == 1) {//操作是开启自动追踪
                    if (!mEntity.mDevice.getSoftwareFramework()) {//老框架的设备
                        callback.cannotSetError();
                        return;
                    }
                }
            }
        }

        if (DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {
            if (mEntity.mDevice.getAlarmSoundSelect() != 0) {
                if (isOpen == 1) {//操作是开启自动追踪
                    if (!mEntity.mDevice.getSoftwareFramework()) {//老框架的设备
                        callback.cannotSetError();
                        return;
                    }
                }
            }
        }

        if (mEntity.mDevice.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().setAutomaticTrack(isOpen);
        } else {
            Map<String, Object> settings = new HashMap<>();
            settings.put("AutoTrackSwitch", isOpen);
            SettingsCtrl.getInstance().updateSettings(mIotId, settings);
        }

    }

}
