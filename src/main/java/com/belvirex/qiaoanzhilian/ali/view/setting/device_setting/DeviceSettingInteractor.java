package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.dialog.ConfirmDialog;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.sensor.Sensor433ListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockPowerTipDialogUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * The logic of the native device settings page (NewDeviceSettingActivity): which rows the device
 * has, the switches it sends to the device through SettingHelp (each switch shows what the device
 * answered, not what was tapped), and the screens the other rows open with the device.
 */
public class DeviceSettingInteractor extends BaseInteractor {

    /**
     * The screens of the other setting parts, opened by name with the device ("DEVICE_INFO") and
     * the entity ("DEVICE_SETTING_ENTITY").
     */
    static final String SCREEN_TRANSFER = "com.belvirex.qiaoanzhilian.ali.view.setting.TransferDeviceActivity";
    static final String SCREEN_BATTERY = "com.belvirex.qiaoanzhilian.ali.view.setting.battery.BatteryStatusActivity";
    static final String SCREEN_PHONE_REMINDER = "com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder.PhoneReminderSetActivity";
    static final int REQUEST_DETECTION = 8;
    static final String SCREEN_DETECTION = "com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewDetectionAlarmActivity";
    static final String SCREEN_GUN_BALL_DETECTION = "com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallDetectionAlarmActivity";

    private Activity mActivity;
    private final SettingUserInterface mInterface;
    private final DeviceSettingEntity mEntity;
    private final SettingHelp mSettingHelp;
    private DeviceSettingHandle handle;

    /**
     * Switch states as the device last reported them (1 on)
     */
    private int autoTrack;
    private int personTrack;
    private int ledStatus;

    public DeviceSettingInteractor(Activity activity, SettingUserInterface userInterface, DeviceSettingEntity entity) {
        mActivity = activity;
        mInterface = userInterface;
        mEntity = entity;
        mSettingHelp = new SettingHelp(entity.mDevice);
    }

    @Override
    public BasePlatformAdapter initAdapter() {
        return null;
    }

    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NewDeviceInfo device = mEntity.mDevice;
        mEntity.isFlip = device.getFlipMirror() != 0;
        autoTrack = device.getAutoTrack();
        personTrack = device.getPerson_track_enable();
        ledStatus = device.getLed();
        mEntity.buzzer_status = device.getBuzzer();
        mEntity.mUseCloudStorage = !"1".equals(device.getCloudStoragePauseState());
        showDevice();
        showListRows();
        if (mInterface.rl_nas_network_storage.getVisibility() == View.VISIBLE) {
            queryNas();
        }
        checkFirmware();
    }

    /**
     * The firmware check of the list's handle (its getFirmwareStates, Belvirex devices): a device
     * on current firmware asks the cloud for a newer one; the handle keeps the answer for the
     * firmware row, and the row's dot shows it as the handle's showHasNew does.
     */
    private void checkFirmware() {
        NewDeviceInfo device = mEntity.mDevice;
        if (!device.isPlatformBelvirex() || DeviceConfig.isLockDoorMA2(device) || mEntity.mLocalMode
                || FirmwareUtil.isOldVersion(device.getDeviceVersion()) || !mEntity.newUpdate) {
            return;
        }
        new FirmwarePresenterImpl(new FirmwareUpdateView() {
            @Override
            public void onFirmSuccess(FirmwareUpdateResponse response) {
                handle.onFirmSuccess(response);
                showDevice();
            }

            @Override
            public void onNoFirmware() {
                handle.onNoFirmware();
                showDevice();
            }

            @Override
            public void onGetFirmwareSuccess(FirmwareUpdateResponse response) {
            }

            @Override
            public void onGetFirmwareFailed() {
            }

            @Override
            public void onFirmSuccessMore(FirmwareUpdateResponse response) {
            }

            @Override
            public void onInternetFailed() {
            }
        }).onGetFirmwareData(java.util.Collections.singletonList(device.getUId()),
                VersionCompareUtil.versionFormat(device.getDeviceVersion()));
    }

    /**
     * What the NAS row's page depends on, as the list's handle (DeviceSettingHandle) decides it:
     * whether the camera has a NAS (its store config names one), then its card (the row opens a
     * page once the card is known).
     */
    private void queryNas() {
        mSettingHelp.getSambaStoreConfig(config -> {
            if (config.getStatus() == 0) {
                mEntity.mIsGetNas = true;
                mEntity.mIsNasAdded = !TextUtils.isEmpty(config.getSamba_name());
                mSettingHelp.getSDCapacity(card -> {
                    if (card.getStatus() == 0) {
                        mEntity.mSDCardIsGet = true;
                        mEntity.mIsNewSDCard = true;
                        mEntity.sdcard_status = card.getSdcard_status();
                    }
                });
            }
        });
    }

    /**
     * The rows the settings list (DeviceSettingHandle) keeps for the other setting screens: each
     * shows as the list's own rules show it for this device, and a row with no tap of its own
     * here goes to the list's tap, which opens its screen as the list does.
     */
    private void showListRows() {
        handle = new DeviceSettingHandle(mEntity);
        java.util.Map<Integer, Boolean> visible = handle.getSettingItemVisible();
        Object[][] rows = {
                {mInterface.rlHead, DeviceSettingType.JaDeviceSettingDeviceName, true},
                {mInterface.algorithm_layout, DeviceSettingType.JaDeviceSettingIntelligentAlgorithm, true},
                {mInterface.sdCardSetLayout, DeviceSettingType.JaDeviceSettingRecordingSettings, true},
                {mInterface.rlLightModel, DeviceSettingType.JaDeviceSettingNightVisionMode, false},
                {mInterface.rlIntercomSet, DeviceSettingType.JaDeviceSettingCallMode, false},
                {mInterface.rlDoorbellSetting, DeviceSettingType.JaDeviceSettingDoorbellSettings, false},
                {mInterface.rlCameraSwitch, DeviceSettingType.JaDeviceSettingScheduledShutdown, true},
                {mInterface.rlPrivavyMask, DeviceSettingType.JaDeviceSettingPrivacyMode, false},
                {mInterface.rl_video_call, DeviceSettingType.JaDeviceSettingVideoCall, false},
                {mInterface.rl_screen_setting, DeviceSettingType.JaDeviceSettingScreenSettings, false},
                {mInterface.rlElectricManage, DeviceSettingType.JaDeviceSettingPowerManagement, true},
                {mInterface.cl_fill_light_model, DeviceSettingType.JaDeviceSettingFillLightSettings, false},
                {mInterface.rl_light_intensity, DeviceSettingType.JaDeviceSettingWhiteLightSettings, false},
                {mInterface.rlYellowLightControl, DeviceSettingType.JaDeviceSettingLightControl, false},
                {mInterface.rl_battery, DeviceSettingType.JaDeviceSettingBatteryStatus, false},
                {mInterface.rlShare, DeviceSettingType.JaDeviceSettingDeviceShare, true},
                {mInterface.rlTimeZone, DeviceSettingType.JaDeviceSettingTimeZone, true},
                {mInterface.rlNet, DeviceSettingType.JaDeviceSettingWiFiNetwork, true},
                {mInterface.config4gItem, DeviceSettingType.JaDeviceSetting4GConfigurationDetails, true},
                {mInterface.rlTrafficRecharge, DeviceSettingType.JaDeviceSettingTrafficTopUp, false},
                {mInterface.rl_nas_network_storage, DeviceSettingType.JaDeviceSettingNASNetworkStoragee, false},
                {mInterface.rl_volume_setting, DeviceSettingType.JaDeviceSettingVolumeSettings, true},
                {mInterface.rl_lock_night_setting, DeviceSettingType.JaDeviceSettingNightVisionSettings, true},
                {mInterface.rl_lock_out_door_remand, DeviceSettingType.JaDeviceSettingReminderBeforeGoingOut, true},
                {mInterface.rl_child_lock, DeviceSettingType.JaDeviceSettingChildLockMode, false},
                {mInterface.lin_equipment_screen_flipping, DeviceSettingType.JaDeviceSettingDeviceImageFlip, false},
                {mInterface.ll_gimbal_calibration, DeviceSettingType.JaDeviceSettingGimbalAutoCalibration, false},
                {mInterface.buzzerAlarmSwitch, DeviceSettingType.JaDeviceSettingBuzzerAlarm, false},
                {mInterface.rlCloundSwitch, DeviceSettingType.JaDeviceSettingCloudStorageSwitch, false},
                {mInterface.rl_phone_reminder, DeviceSettingType.JaDeviceSettingPhoneReminder, false},
                {mInterface.bt_transfer_device, DeviceSettingType.JaDeviceSettingTransferDevice, false},
                {mActivity.findViewById(R.id.rl_device_parameters), DeviceSettingType.JaDeviceSettingDeviceParameters, true},
        };
        for (Object[] row : rows) {
            View view = (View) row[0];
            int type = (Integer) row[1];
            show(view, Boolean.TRUE.equals(visible.get(type)));
            if ((Boolean) row[2]) {
                view.setOnClickListener(v -> handle.deviceSettingItemProtocol(type));
            }
        }
    }

    /**
     * Fills the head (name, model, firmware) and shows the rows this device has.
     */
    private void showDevice() {
        NewDeviceInfo device = mEntity.mDevice;
        mInterface.titleTv.setText(R.string.device_setting_title);
        mInterface.nickNameTv.setText(device.getNickName());
        mInterface.tvDeviceType.setText(device.getDeviceModel());
        String version = TextUtils.isEmpty(mEntity.deviceFirmwareVersion) ? device.getDeviceVersion() : mEntity.deviceFirmwareVersion;
        mInterface.firmwareVersionTv.setText(version);
        mInterface.ivFwNew.setVisibility(handle != null && handle.getUpdateData() != null
                && handle.getUpdateData().isHasNew() ? View.VISIBLE : View.GONE);

        boolean online = mEntity.mLocalMode || device.isDeviceOnline();
        boolean lock = DeviceConfig.isLockDoor(device);
        mInterface.llOnlineShow.setVisibility(online ? View.VISIBLE : View.GONE);
        mInterface.tvOfflineNull.setVisibility(online ? View.GONE : View.VISIBLE);
        show(mInterface.imgFlip, online && !lock);
        show(mInterface.indicatorLightRl, online && !lock);
        show(mInterface.ll_wide_dynamic_range, online && !lock);
        show(mInterface.automaticTrackingRl, online && DeviceConfig.supportAutoTrack(device));
        show(mInterface.rlPersonTracking, online && DeviceConfig.supportPersonTrack(device));
        show(mInterface.rl_add_sensor, online && DeviceConfig.supportPager433(device));
        show(mInterface.rlRelaySwitch1, online && DeviceConfig.supportRelaySwitchOne(device));
        show(mInterface.rlRelaySwitch2, online && DeviceConfig.supportRelaySwitchTwo(device));
        show(mInterface.rl_supper_low_battery, online && DeviceConfig.supportLowBatteryStopRecordSwitch(device));
        show(mInterface.rlDeviceTimeSyn, online && DeviceConfig.supportSyncPhoneTime(device));
        show(mInterface.rlSenseWarmLayout, online);
        mInterface.rlSenseWarmLayout.setOnClickListener(v -> toSenseWarmSet());
        // the reminder service: in use when open, to renew when expired, to buy otherwise
        String call = device.getTelephoneCallInfoStatus();
        mInterface.tx_phone_reminder.setText("open".equalsIgnoreCase(call) ? R.string.use
                : "expired".equalsIgnoreCase(call) ? R.string.renew_now : R.string.cloud_storage_buy);

        mInterface.rotationTv.setSelected(mEntity.isFlip);
        mInterface.automaticTrackingSwitch.setSelected(autoTrack == 1);
        mInterface.personTrackingSwitch.setSelected(personTrack == 1);
        mInterface.indicatorLightSwitch.setSelected(ledStatus == 1);
        mInterface.buzzerAlarmSwitch.setSelected(mEntity.buzzer_status == 1);
        mInterface.hdrTv.setSelected(device.getSupportHdrMode() == 1);
        mInterface.child_lock_switch.setSelected(device.getChild_lock_status() == 1);
        mInterface.stop_record_switch.setSelected(device.getLowBatteryStopRecord() == 1);
        mInterface.vRelaySwitch1.setSelected("1".equals(device.getRelay1Switch()));
        mInterface.vRelaySwitch2.setSelected("1".equals(device.getRelay2Switch()));
        mInterface.equipment_tv.setSelected(device.getLcdRotation() == FlipMirrorEnum.OPEN.getCode());
        mInterface.vCloundSwitch.setSelected(mEntity.mUseCloudStorage);
    }

    /**
     * A screen opened from a row answers here: the list takes its answer into the entity (a new
     * name, the device as changed) and the page shows it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the detection page hands the device back with what it changed on it
        if (requestCode == REQUEST_DETECTION && resultCode == Activity.RESULT_OK && data != null
                && data.getSerializableExtra("DEVICE_INFO") != null) {
            mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
        }
        handle.onActivityResult(requestCode, resultCode, data);
        showDevice();
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSuccess() {
        ToastUtil.showToast(mActivity.getString(R.string.set_success));
    }

    /**
     * The device took the setting when it answers with status 0 and now holds what was asked;
     * otherwise (it refused) the page says the setting failed.
     */
    private void setResult(boolean taken) {
        if (taken) {
            setSuccess();
        } else {
            ToastUtil.showToast(mActivity.getString(R.string.set_fail));
        }
    }

    /**
     * Opens a setting screen of another part with this device.
     */
    private void openScreen(String className) {
        Intent intent = new Intent();
        intent.setClassName(mActivity, className);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        // the phone reminder screen finds the device of the main list by its id
        intent.putExtra("DEVICE_ID", mEntity.mDevice.getDeviceid());
        // and the 4G data page by device_id
        intent.putExtra("device_id", mEntity.mDevice.getDeviceid());
        mActivity.startActivity(intent);
    }

    public void transferDevice() {
        openScreen(SCREEN_TRANSFER);
    }

    public void trafficRecharge() {
        handle.trafficRecharge();
    }

    public void algorithmLayout() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingIntelligentAlgorithm);
    }

    public void batteryStatusClick() {
        openScreen(SCREEN_BATTERY);
    }

    public void blackLightModelClick() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingFillLightSettings);
    }

    public void doorbellSettingClick() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingDoorbellSettings);
    }

    public void nasNetworkStorage() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingNASNetworkStoragee);
    }

    /**
     * The reminder's settings (found by device id in the main list) when the service is open,
     * otherwise the page that provides it.
     */
    public void phoneReminder() {
        if ("open".equalsIgnoreCase(mEntity.mDevice.getTelephoneCallInfoStatus())) {
            Intent intent = new Intent();
            intent.setClassName(mActivity, SCREEN_PHONE_REMINDER);
            intent.putExtra("DEVICE_ID", mEntity.mDevice.getDeviceid());
            mActivity.startActivityForResult(intent, 16);
        } else {
            VasProvisionModelImpl.getInstance().phoneReminderH5(mActivity, mEntity.mDevice);
        }
    }

    /**
     * 侦测报警: door locks have their own page; devices with algorithms the gun-ball page (not Ling
     * doorbells), the others the plain one, which hands the device back with its changes.
     */
    public void toSenseWarmSet() {
        NewDeviceInfo device = mEntity.mDevice;
        if (device.isLockSavePowerMode()) {
            ToastUtil.showToast(mActivity.getString(R.string.lock_power_save_model_hint));
            return;
        }
        if (DeviceConfig.isLockDoor(device)) {
            if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(mActivity, device)) {
                return;
            }
            IntentUtil.enterDetectionAlarmSettingsActivity(mActivity, device);
        } else {
            Intent intent = new Intent();
            intent.setClassName(mActivity, DeviceConfig.SupportAlgorithm(device) > 0 && !DeviceConfig.isLing(device)
                    ? SCREEN_GUN_BALL_DETECTION : SCREEN_DETECTION);
            intent.putExtra("DEVICE_INFO", device);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
            intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
            mActivity.startActivityForResult(intent, REQUEST_DETECTION);
        }
    }

    public void toScreenSettingActivity() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingScreenSettings);
    }

    public void toVideoCallActivity() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingVideoCall);
    }

    public void toLightIntensity() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingWhiteLightSettings);
    }

    /**
     * 云台校准: the player asks and calibrates; not while the privacy mask covers the lens.
     */
    public void gimbalCalibration() {
        if (mEntity.mDevice.getPtzCoverState() == 0) {
            PtzCalibrateHelper.startPlayerActivity(mActivity, mEntity.mDevice, mEntity.mDevice.isDeviceOnline());
        } else {
            ToastUtil.showToast(mActivity.getString(R.string.privacy_masking_open_function_no_use));
        }
    }

    /**
     * 固件: the list's handle offers the newer firmware its check found (or says the version is the
     * latest; nothing in local mode). hasMultiFirmware is true from the settings row (a device of
     * several firmwares goes to its versions page), false from that page.
     */
    public void firmwareUpdateClick(boolean hasMultiFirmware) {
        handle.firmwareUpdateClick(hasMultiFirmware);
    }

    public void sensorClick() {
        Intent intent = new Intent(mActivity, Sensor433ListActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        mActivity.startActivity(intent);
    }

    public void toIndicatorDescribe() {
        handle.clickIndicatorSwitchImg();
    }

    public void imgFlipClick() {
        FlipMirrorEnum fme = mEntity.isFlip ? FlipMirrorEnum.CLOSE : FlipMirrorEnum.OPEN;
        mSettingHelp.setFlipMirror(fme, false, result -> {
            mEntity.isFlip = result == FlipMirrorEnum.OPEN;
            mEntity.mDevice.setFlipMirror(result.getCode());
            mInterface.rotationTv.setSelected(mEntity.isFlip);
            setResult(result == fme);
        });
    }

    public void setLcdRotation() {
        FlipMirrorEnum fme = mEntity.mDevice.getLcdRotation() == FlipMirrorEnum.OPEN.getCode() ? FlipMirrorEnum.CLOSE : FlipMirrorEnum.OPEN;
        mSettingHelp.setFlipMirror(fme, true, result -> {
            mEntity.mDevice.setLcdRotation(result.getCode());
            mInterface.equipment_tv.setSelected(result == FlipMirrorEnum.OPEN);
            setResult(result == fme);
        });
    }

    public void lightSwitchClick() {
        if (refusedOffline(false, R.string.current_network_unavailable)) {
            return;
        }
        int asked = ledStatus == 1 ? 0 : 1;
        mSettingHelp.setLedStatus(asked, value -> {
            ledStatus = value;
            mInterface.indicatorLightSwitch.setSelected(value == 1);
            setResult(value == asked);
        });
    }

    public void setSupportHdrMode() {
        int asked = mEntity.mDevice.getSupportHdrMode() == 1 ? 0 : 1;
        mSettingHelp.setWdrModeSwitch(asked, value -> {
            mEntity.mDevice.setSupportHdrMode(value);
            mEntity.isSupportHdrMode = value == 1;
            mInterface.hdrTv.setSelected(mEntity.isSupportHdrMode);
            setResult(value == asked);
        });
    }

    public void automaticTrackClick() {
        if (refusedOffline(false, R.string.current_network_unavailable)) {
            return;
        }
        int asked = autoTrack == 1 ? 0 : 1;
        // cruise on: tracking may be turned off, not on
        if (mEntity.mDevice.getCruise_switch() == 1 && autoTrack != 1) {
            ToastUtil.showToast(mActivity.getString(R.string.please_close_cruise_open_automatic_tracking));
            return;
        }
        if (asked == 1 && soundAlarmBlocksTracking()) {
            ToastUtil.showToast(mActivity.getString(R.string.sound_alarm_open_auto_track_not_set));
            return;
        }
        mSettingHelp.setAutoTrack(asked, value -> {
            autoTrack = value;
            // tracking on with the buzzer on turns the sound alarm off, and says so
            if (value == 1 && mEntity.buzzer_status == 1) {
                if (!FirmwareUtil.isOldVersion()) {
                    mSettingHelp.setSoundAlarmSwitch(0, resp -> {
                        mEntity.buzzer_status = resp.getValue();
                        mInterface.buzzerAlarmSwitch.setSelected(mEntity.buzzer_status == 1);
                    });
                }
                if (!mEntity.mDevice.getSoftwareFramework()) {
                    ConfirmDialog dialog = new ConfirmDialog(mActivity);
                    dialog.setContent(mActivity.getString(R.string.tracking_turned_sound_alarm_off));
                    dialog.showDialog();
                }
            }
            mInterface.automaticTrackingSwitch.setSelected(value == 1);
            setResult(value == asked);
        });
    }

    public void personTrackClick() {
        if (refusedOffline(false, R.string.current_network_unavailable)) {
            return;
        }
        int asked = personTrack == 1 ? 0 : 1;
        if (asked == 1 && soundAlarmBlocksTracking()) {
            ToastUtil.showToast(mActivity.getString(R.string.sound_alarm_open_person_track_cannot_et));
            return;
        }
        if (DeviceConfig.supportCruiseSet(mEntity.mDevice) && mEntity.mDevice.getCruise_switch() == 1 && asked == 1) {
            ToastUtil.showToast(mActivity.getString(R.string.please_close_cruise_open_person_tracking));
            return;
        }
        mSettingHelp.setDetectionSwitch(asked, DetectionTypeEnum.HUMAN_TRACK, value -> {
            personTrack = value;
            mInterface.personTrackingSwitch.setSelected(value == 1);
            setResult(value == asked);
        });
    }

    public void buzzerAlarmClick() {
        mSettingHelp.setSoundAlarmSwitch(mEntity.buzzer_status == 1 ? 0 : 1, resp -> {
            mEntity.buzzer_status = resp.getValue();
            mInterface.buzzerAlarmSwitch.setSelected(mEntity.buzzer_status == 1);
            setResult(resp.getStatus() == 0);
        });
    }

    /**
     * The sound alarm is on (the buzzer, or a chosen alarm sound where the device offers the
     * choice), so tracking may not be turned on, unless the device's software framework allows it.
     */
    private boolean soundAlarmBlocksTracking() {
        NewDeviceInfo device = mEntity.mDevice;
        boolean on = DeviceConfig.supportOptionVoiceAlarm(device) ? device.getAlarmSoundSelect() != 0 : mEntity.buzzer_status == 1;
        return on && !device.getSoftwareFramework();
    }

    /**
     * No network: says so in the given words and answers true (a device in local mode is reached
     * without one, unless evenLocal).
     */
    private boolean refusedOffline(boolean evenLocal, int words) {
        if ((evenLocal || !mEntity.mLocalMode) && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(mActivity.getString(words));
            return true;
        }
        return false;
    }

    /**
     * Cloud recording in use (its pause state 0) is turned off only once the user agrees; off, it is
     * turned on at once.
     */
    public void cloudSwitchClick() {
        if (refusedOffline(false, R.string.current_network_unavailable)) {
            return;
        }
        mEntity.mUseCloudStorage = DeviceListUtil.getInstance().parseToInteger(mEntity.mDevice.getCloudStoragePauseState()) == 0;
        if (!mEntity.mUseCloudStorage) {
            switchCloud();
            return;
        }
        NewConfirmOrCancelDialog dialog = new NewConfirmOrCancelDialog(mActivity, mActivity.getString(R.string.tips),
                mActivity.getString(R.string.close_cloud_storage_not_upload_video), mActivity.getString(R.string.cancel),
                mActivity.getString(R.string.confirm_close));
        dialog.setOnClickListener(new NewConfirmOrCancelDialog.OnClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                switchCloud();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void switchCloud() {
        // value 1 pauses the cloud recording, 0 resumes it
        mSettingHelp.setCloudSwitch(mEntity.mUseCloudStorage ? 1 : 0, resp -> {
            mEntity.mUseCloudStorage = resp.getValue() == 0;
            mEntity.mDevice.setCloudStoragePauseState(mEntity.mUseCloudStorage ? "0" : "1");
            mInterface.vCloundSwitch.setSelected(mEntity.mUseCloudStorage);
            setResult(resp.getStatus() == 0);
        });
    }

    public void imgChildModeClick() {
        if (refusedOffline(false, R.string.no_network_click)) {
            return;
        }
        mSettingHelp.setChildModeSwitch(mEntity.mDevice.getChild_lock_status() == 1 ? 0 : 1, resp -> {
            mEntity.mDevice.setChild_lock_status(resp.getChild_lock_status());
            mInterface.child_lock_switch.setSelected(resp.getChild_lock_status() == 1);
            setResult(resp.getStatus() == 0);
        });
    }

    public void stopRecordSwitch() {
        if (refusedOffline(true, R.string.current_network_unavailable)) {
            return;
        }
        int asked = mEntity.mDevice.getLowBatteryStopRecord() == 1 ? 0 : 1;
        mSettingHelp.setLowBatteryStopRecordSwitch(asked, result -> {
            mEntity.mDevice.setLowBatteryStopRecord(result);
            mInterface.stop_record_switch.setSelected(result == 1);
            setResult(result == asked);
        });
    }

    public void relaySwitch1() {
        // as the list's handle: only a Belvirex device that reports this relay
        if (!mEntity.mDevice.isPlatformBelvirex() || TextUtils.isEmpty(mEntity.mDevice.getRelay1Switch())) {
            return;
        }
        mSettingHelp.setRelaySwitch("1".equals(mEntity.mDevice.getRelay1Switch()) ? 0 : 1, 1, resp -> {
            mEntity.mDevice.setRelay1Switch(String.valueOf(resp.getValue()));
            mInterface.vRelaySwitch1.setSelected(resp.getValue() == 1);
            setResult(resp.getStatus() == 0);
        });
    }

    public void relaySwitch2() {
        // as the list's handle: only a Belvirex device that reports this relay
        if (!mEntity.mDevice.isPlatformBelvirex() || TextUtils.isEmpty(mEntity.mDevice.getRelay2Switch())) {
            return;
        }
        mSettingHelp.setRelaySwitch("1".equals(mEntity.mDevice.getRelay2Switch()) ? 0 : 1, 2, resp -> {
            mEntity.mDevice.setRelay2Switch(String.valueOf(resp.getValue()));
            mInterface.vRelaySwitch2.setSelected(resp.getValue() == 1);
            setResult(resp.getStatus() == 0);
        });
    }

    /**
     * 同步手机时间: the list's handle asks, then syncs the phone's time to the device (an Aliyun
     * device is given the phone's clock).
     */
    public void showDeviceTimeSynDialog() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingDeviceTimeSynchronization);
    }

    /**
     * 删除设备: the list's handle asks (warning of an open or expiring cloud service), unbinds the
     * device by its platform, deletes its local data (a lock's Bluetooth link too) and goes back to
     * the device list, loaded anew.
     */
    public void removeCamera() {
        handle.deviceSettingItemProtocol(DeviceSettingType.JaDeviceSettingDeleteDevice);
    }
}
