/*
 * Carries out device settings for P2P devices, where every change is a SettingHelp command and the
 * device's answer becomes the state stored in the entity or handed to a screen callback. Answers
 * arrive asynchronously and in no fixed order, so each handler updates its own fields and
 * dismisses its own dialog. relay1 and relay2 keep the last relay states so a click can ask for
 * the opposite one. The firmware check is passed to a new P2PDetailWrapper, which reports to the
 * same detail callback that p2pSendInstruction uses to open the progress dialog.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;
import android.os.Handler;

import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.androidmysdk.setting.bean.detection.GetAutoTrackSwitchListener;
import com.belvirex.androidmysdk.setting.bean.updateFirmware.UpdateFirmwareListener;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.CameraDetailEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.DetailWrapperCallback;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.P2PDetailWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;

/**
 * Settings wrapper of P2P (Belvirex platform) devices: every setting is a command to the device
 * through SettingHelp, and the device's answer is the state the screen shows. The firmware check
 * is the camera detail page's (P2PDetailWrapper), reporting to the same detail callback.
 */
public class P2PSettingWrapper extends BaseWrapper implements SettingAdapterInterface {

    private final DeviceSettingEntity mEntity;
    /**
     * Used here only by release, which clears all of its pending callbacks and messages.
     */
    private final Handler mHandler;
    private final SettingWrapperCallback mCallback;
    private final Activity mActivity;
    private final DetailWrapperCallback mCallbackNew;
    private final SettingHelp mSettingHelp;
    /**
     * The relays' states as the device last answered them; a relay click asks for the other one.
     */
    private int relay1;
    /**
     * Both relays start at 0, so the first click on either asks for 1.
     */
    private int relay2;

    public P2PSettingWrapper(DeviceSettingEntity entity, Handler handler, SettingWrapperCallback callback, Activity activity, DetailWrapperCallback callbackNew) {
        mEntity = entity;
        mHandler = handler;
        mCallback = callback;
        mActivity = activity;
        mCallbackNew = callbackNew;
        mSettingHelp = new SettingHelp(entity.mDevice);
    }

    /**
     * Set up by the screen once the device is reachable: the screen draws its items, then the
     * switches the device reports (indicator light, picture flip, auto tracking) are read from it.
     */
    @Override
    public void initDeviceStatus(Activity activity, boolean isP2pConnect, InitCallback callback) {
        // The items are drawn and trimmed even when no P2P connection exists; only the device
        // reads below need one.
        callback.initUIStatus();
        callback.hideSomeItems();
        if (!isP2pConnect) {
            return;
        }
        // These three reads run independently, and their answers may reach the screen in any
        // order.
        mSettingHelp.commandGetLedStatus(value -> mCallback.updateLightSwitch(value));
        mSettingHelp.getFlipMirror(result -> {
            // Stored so other code reads the flip state the device reported.
            mEntity.isFlip = result == FlipMirrorEnum.OPEN;
            mCallback.updateImageFlipUI(mEntity.isFlip);
        });
        mSettingHelp.commandGetAutoTractSwitch(new GetAutoTrackSwitchListener() {
            @Override
            public void onResult(int autoTrack) {
                mCallback.updateAutoTrack(autoTrack);
            }
        });
    }

    @Override
    public void lightSwitch(int isOpen, DeviceSettingAdapter.LightSwitchCallback callback) {
        mSettingHelp.setLedStatus(isOpen, value -> {
            callback.updateStatus(value);
            callback.dismissDialog();
        });
    }

    /**
     * Sends the new firmware to the device; once it takes the upgrade the progress dialog opens.
     */
    @Override
    public void p2pSendInstruction(FirmwareUpdateData updateData) {
        mSettingHelp.updateFirmwareVersion(updateData.getUpdateUrl(), updateData.getNewVersion(), updateData.getMd5(),
                updateData.getSubversion(), new UpdateFirmwareListener() {
                    @Override
                    public void getResultData(int status) {
                        // Status 0 means the device accepted the upgrade; any other status only
                        // shows the failure toast, and no progress dialog opens.
                        if (status == 0) {
                            mCallbackNew.openProgressDialog();
                        } else {
                            ToastUtil.showShort(R.string.set_fail);
                        }
                    }
                });
    }

    @Override
    public void syncPhoneTime() {
        mSettingHelp.commandSyncPoneTimeToDevice(resp -> {
            // Only a success is shown; a failed sync gives no message.
            if (resp.getStatus() == 0) {
                ToastUtil.showShort(R.string.set_success);
            }
        });
    }

    @Override
    public void buzzerAlarmClick(int isOpen, DeviceSettingAdapter.BuzzerAlarmCallback callback) {
        mSettingHelp.setSoundAlarmSwitch(isOpen, resp -> {
            // On success the entity keeps the value the device reports, which may differ from the
            // one requested.
            if (resp.getStatus() == 0) {
                mEntity.buzzer_status = resp.getValue();
            } else {
                callback.paramFail();
            }
            // Runs on success and failure alike, so the loading dialog never stays open after an
            // answer.
            callback.dismissDialog();
        });
    }

    /**
     * P2P devices are reached through the entity's device, so the id needs no keeping here.
     */
    @Override
    public void setDeviceId(String uid) {
    }

    @Override
    public void initGetNetWorkWiFi() {
        // The SSID is only stored in the entity; no screen callback is called.
        mSettingHelp.commandGetWifiName(ssid -> mEntity.wifiSSID = ssid);
    }

    @Override
    public void imgFlip(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.ImgFlipCallback callback) {
        // Same call as supportLcdRotation apart from the false flag, and only this path records
        // the result in mEntity.isFlip.
        mSettingHelp.setFlipMirror(isRowFlip ? FlipMirrorEnum.OPEN : FlipMirrorEnum.CLOSE, false, result -> {
            mEntity.isFlip = result == FlipMirrorEnum.OPEN;
            callback.flipCallback(result.getCode());
        });
    }

    @Override
    public void relaySwitch1(DeviceSettingAdapter.RelaySwitchCallback callback) {
        // Toggles relay 1: stored 0 sends 1, stored 1 sends 0, and the value the device answers
        // becomes the stored state for the next click.
        mSettingHelp.setRelaySwitch(relay1 == 1 ? 0 : 1, 1, resp -> {
            relay1 = resp.getValue();
            callback.dismissDialog();
        });
    }

    @Override
    public void relaySwitch2(DeviceSettingAdapter.RelaySwitchCallback callback) {
        // Same toggle as relaySwitch1 for relay 2 with its own stored state.
        mSettingHelp.setRelaySwitch(relay2 == 1 ? 0 : 1, 2, resp -> {
            relay2 = resp.getValue();
            callback.dismissDialog();
        });
    }

    @Override
    public void supportLcdRotation(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.LcdRotationCallback callback) {
        // Only the answer's code goes to the callback; the entity is not updated.
        mSettingHelp.setFlipMirror(isRowFlip ? FlipMirrorEnum.OPEN : FlipMirrorEnum.CLOSE, true,
                result -> callback.lcdRotationCallback(result.getCode()));
    }

    /**
     * value 1 pauses the cloud recording, 0 resumes it.
     */
    @Override
    public void switchCloudStorageState(DeviceSettingAdapter.SwitchCloudCallback callback, boolean isOpenCoverage) {
        // isOpenCoverage true sends 0 (resume) and false sends 1 (pause); on success
        // mUseCloudStorage becomes true only when the device answers 0.
        mSettingHelp.setCloudSwitch(isOpenCoverage ? 0 : 1, resp -> {
            if (resp.getStatus() == 0) {
                mEntity.mUseCloudStorage = resp.getValue() == 0;
            }
            callback.dismissDialog();
        });
    }

    @Override
    public void supportHdrMode(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.HdrModeCallback callback) {
        // isRowFlip here means turn HDR on (1) or off (0), and the device's answer sets
        // isSupportHdrMode.
        mSettingHelp.setWdrModeSwitch(isRowFlip ? 1 : 0, value -> {
            mEntity.isSupportHdrMode = value == 1;
            callback.supportHdrModeCallback(value);
        });
    }

    @Override
    public void release() {
        // Closes any loading SettingHelp shows and drops every pending handler message, so nothing
        // runs after the screen goes.
        mSettingHelp.dismissLoading();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void querySdCard() {
        mSettingHelp.getSDCapacity(resp -> {
            if (resp.getStatus() == 0) {
                // Marks the card as read and not new, then copies its status and its total and
                // free capacity.
                mEntity.mSDCardIsGet = true;
                mEntity.mIsNewSDCard = false;
                mEntity.sdcard_status = resp.getSdcard_status();
                mEntity.storageTotalCapacity = resp.getSdcard_total();
                mEntity.storageRemainCapacity = resp.getSdcard_free();
            }
        });
    }

    @Override
    public void getNasAddedList() {
        mSettingHelp.getSambaServiceList(resp -> {
            if (resp.getStatus() == 0) {
                mEntity.mIsGetNas = true;
                // A NAS counts as added when the device lists at least one Samba service; a null
                // or empty list counts as none.
                mEntity.mIsNasAdded = resp.getSamba_list() != null && !resp.getSamba_list().isEmpty();
            }
        });
    }

    @Override
    public void getFirmwareStates(Activity activity, DeviceSettingEntity entity, GetFirmwareCallback callback) {
        // The detail wrapper works on a CameraDetailEntity, so one is built each call from the
        // device, copying its model and firmware version.
        CameraDetailEntity detailEntity = new CameraDetailEntity(entity.mDevice);
        detailEntity.deviceModel = entity.deviceModel;
        detailEntity.deviceFirmwareVersion = entity.deviceFirmwareVersion;
        new P2PDetailWrapper(detailEntity, mCallbackNew, activity).getFirmwareStates(activity, detailEntity, callback);
    }

    /**
     * P2P devices upgrade through p2pSendInstruction.
     */
    @Override
    public void doUpgrade() {
    }

    @Override
    public void personTrack(int isOpen, DeviceSettingAdapter.PersonTrackCallback callback) {
        // Human tracking goes through the detection switch; the device's answer updates the screen
        // before the dialog closes.
        mSettingHelp.setDetectionSwitch(isOpen, DetectionTypeEnum.HUMAN_TRACK, value -> {
            callback.updatePersonTrack(value);
            callback.dismissDialog();
        });
    }

    @Override
    public void automaticTrack(int isOpen, DeviceSettingAdapter.AutomaticTrackCallback callback) {
        // Sets the auto-track switch that initDeviceStatus reads, handing the device's answer to
        // the screen.
        mSettingHelp.setAutoTrack(isOpen, value -> {
            callback.updateAutoTrack(value);
            callback.dismissDialog();
        });
    }

    /**
     * What initDeviceStatus asks of the screen: draw its items, then hide the ones the device
     * does not support.
     */
    public interface InitCallback {
        void initUIStatus();

        void hideSomeItems();
    }
}
