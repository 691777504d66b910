/*
 * Connects the device settings screen to a wrapper for the device's platform, and runs device
 * deletion. initWrapper looks at mEntity.mDevice and stores a P2PSettingWrapper for a Belvirex
 * device or an AliSettingWrapper for an Ali device in mAdapter, and most setting methods then
 * forward their arguments and callbacks to it. taskDeleteDevice checks the login token, shows a
 * waiting dialog and asks the presenter to unbind the device on its platform; on success,
 * deleteDevice clears local state. The nested interfaces carry results back from deletion and from
 * the wrapper calls.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.DeviceUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.DetailWrapperCallback;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.File;

public class DeviceSettingAdapter extends BasePlatformAdapter implements SettingAdapterInterface {

    /**
     * Holds the callback from the most recent taskDeleteDevice call; the unbind handlers report
     * through the method parameter rather than this field.
     */
    public DeleteDeviceCallback callback;
    /**
     * Its mDevice decides which wrapper initWrapper builds, and the whole entity is handed to that
     * wrapper.
     */
    private DeviceSettingEntity mEntity;
    /**
     * Null until initWrapper has run for a Belvirex or Ali device; the forwarding methods below
     * work through it.
     */
    private SettingAdapterInterface mAdapter;
    private DeviceBindOrUnbindPresenter presenter;
    private SettingWrapperCallback mCallback;
    private DetailWrapperCallback mCallbackNew;
    /**
     * Handler, activity and mCallbackNew are passed only to the P2P wrapper; the Ali wrapper
     * receives just the entity and mCallback.
     */
    private Handler mHandler;
    private Activity mActivity;

    public DeviceSettingAdapter(DeviceSettingEntity entity, Handler handler, SettingWrapperCallback callback, Activity activity, DetailWrapperCallback callbacknew) {
        mEntity = entity;
        mCallback = callback;
        mHandler = handler;
        presenter = new DeviceBindOrUnbindPresenter();
        mActivity = activity;
        mCallbackNew = callbacknew;
    }

    /**
     * Cleans up locally after a successful unbind. The device is looked up by id in
     * MainPageHelper; if nothing is found, callback.fail() runs even though the unbind has already
     * succeeded on the server.
     */
    private void deleteDevice(String id, final DeleteDeviceCallback callback) {
        NewDeviceInfo newDeviceInfo = MainPageHelper.getNewDeviceBeanById(id);
        if (newDeviceInfo != null) {

            DeviceUtil.getCamera(newDeviceInfo.getUId());

            if (ComponentManager.isStartMqttList) {
                if (!TextUtils.isEmpty(newDeviceInfo.getMqttUrl())) {
                    for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                        NewDeviceInfo listedDevice = MainPageHelper.getDeviceListData().get(i);
                        String mqttUrl = newDeviceInfo.getMqttUrl();
                        String listedMqttUrl = listedDevice.getMqttUrl();
                        mqttUrl.equalsIgnoreCase(listedMqttUrl);
                    }
                }
            }
            // The snapshot path is built from the device uid, so it is computed before the device
            // is dropped from the list.
            String snapPath = PathConfig.getMainSnapshotDevicePath(newDeviceInfo.getUId());
            File snapShotFile = new File(snapPath);
            MyFileUtil.deleteFile(snapShotFile);
            // List.remove(Object) drops the first entry equal to the instance that was just looked
            // up.
            MainPageHelper.getDeviceListData().remove(newDeviceInfo);

            //删除摄像机
            P2PManager.getInstance().removeCameraByUid(newDeviceInfo.getUId());


            // success() is reached only after the snapshot, list and P2P cleanup steps have run.
            callback.success();
        } else {
            callback.fail();
        }
    }

    //删除设备
    public void taskDeleteDevice(Activity activity, NewDeviceInfo newDeviceInfo, int position, final DeleteDeviceCallback callback) {

        this.callback = callback;

        // With an empty token the method returns early and calls neither success() nor fail(), so
        // the caller gets no result.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            ToastUtil.showToast(R.string.token_empty_please_login_again, Toast.LENGTH_SHORT);
            return;
        }

        NormalDialog.getInstance().showWaitingDialog(activity, activity.getString(R.string.deleting), true);
        // An unbind is requested only when selfDevice() is true and the platform is Belvirex or
        // Ali.
        if (newDeviceInfo.selfDevice()) {
            if (newDeviceInfo.isPlatformBelvirex()) {
                presenter.belvirexUnBindDevice(newDeviceInfo.getUId(), new DeviceBindOrUnbindPresenter.belvirexUnbindCallBack() {
                    @Override
                    public void belvirexUnbindDeviceSuccess(String id) {
                        // The Belvirex path deletes by the local uid. The Ali paths delete by the id
                        // their unbind reports.
                        deleteDevice(newDeviceInfo.getUId(), callback);
                    }

                    @Override
                    public void belvirexUnbindDeviceFail() {
                        // A failed unbind leaves the local list, snapshot and P2P camera
                        // untouched.
                        callback.fail();
                    }
                });
            } else if (newDeviceInfo.isPlatformAli()) {

                // 4G Ali devices need addManualUnbindDevice to succeed before the regular Ali
                // unbind. On its error a toast is shown and the callback reports fail.
                if (DeviceConfig.is4GDevice(newDeviceInfo)) {
                    presenter.addManualUnbindDevice(newDeviceInfo.getUId(), new DeviceBindOrUnbindPresenter.aliAddManualUnbindDeviceCallBack() {
                        @Override
                        public void addManualUnbindDeviceError(String message) {
                            ToastUtil.showToast(message);
                            callback.fail();
                        }

                        @Override
                        public void addManualUnbindDeviceSuccess(String id, NewBaseHeader baseHeader) {
                            // This is the same Ali unbind as the non-4G branch, started only after
                            // the manual unbind has been accepted.
                            presenter.ali_unbindDevice(newDeviceInfo.getUId(), new DeviceBindOrUnbindPresenter.aliUnbindCallBack() {
                                @Override
                                public void aliUnbindDeviceFail() {
                                    callback.fail();
                                }

                                @Override
                                public void aliUnbindDeviceSuccess(String id) {
                                    // The flag is set on both Ali paths before local deletion; the
                                    // Belvirex path does not set it.
                                    SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
                                    deleteDevice(id, callback);
                                }
                            });
                        }
                    });
                } else {
                    // Non-4G Ali devices go straight to the regular unbind and then follow the
                    // same success and failure handling as 4G devices.
                    presenter.ali_unbindDevice(newDeviceInfo.getUId(), new DeviceBindOrUnbindPresenter.aliUnbindCallBack() {
                        @Override
                        public void aliUnbindDeviceFail() {
                            callback.fail();
                        }

                        @Override
                        public void aliUnbindDeviceSuccess(String id) {
                            SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
                            deleteDevice(id, callback);
                        }
                    });
                }
            }
        }

    }

    /**
     * Forwards without a null check, so initWrapper must already have created a wrapper.
     */
    @Override
    public void p2pSendInstruction(FirmwareUpdateData mData) {
        mAdapter.p2pSendInstruction(mData);
    }


    @Override
    public BaseWrapper initWrapper() {
        // Belvirex devices get the P2P wrapper. Ali devices get the Ali wrapper, which also needs the
        // device id. For any other platform mAdapter stays null and null is returned.
        if (mEntity.mDevice.isPlatformBelvirex()) {
            mAdapter = new P2PSettingWrapper(mEntity, mHandler, mCallback, mActivity, mCallbackNew);
        } else if (mEntity.mDevice.isPlatformAli()) {
            mAdapter = new AliSettingWrapper(mEntity, mCallback);
            mAdapter.setDeviceId(mEntity.mDevice.getUId());
        }

        // Each wrapper is stored as a SettingAdapterInterface and returned as a BaseWrapper, so
        // both types must be implemented by it; a null mAdapter is returned as null.
        return (BaseWrapper) mAdapter;
    }

    /**
     * Like the other guarded forwarders, a call made before initWrapper, or for a device that is
     * on neither platform, is dropped and its callback is never called.
     */
    @Override
    public void querySdCard() {
        if (mAdapter != null) {
            mAdapter.querySdCard();
        }
    }

    public void lightSwitch(final int checked, LightSwitchCallback callback) {
        if (mAdapter != null) {
            mAdapter.lightSwitch(checked, callback);
        }
    }

    public void relaySwitch1(RelaySwitchCallback callback) {
        if (mAdapter != null) {
            mAdapter.relaySwitch1(callback);
        }
    }

    public void relaySwitch2(RelaySwitchCallback callback) {
        if (mAdapter != null) {
            mAdapter.relaySwitch2(callback);
        }
    }

    public void automaticTrack(final int checked, AutomaticTrackCallback callback) {
        if (mAdapter != null) {
            mAdapter.automaticTrack(checked, callback);
        }
    }

    public void personTrack(int sel, PersonTrackCallback callback) {
        if (mAdapter != null) {
            mAdapter.personTrack(sel, callback);
        }
    }

    public void release() {
        if (mAdapter != null) {
            mAdapter.release();
        }
    }

    /**
     * The is4G2K and isDoor_bell flags come from the caller; this class passes them on without
     * checking them against mEntity.
     */
    public void supportLcdRotation(boolean is4G2K, boolean isDoor_bell, LcdRotationCallback callback) {
        if (mAdapter != null) {
            mAdapter.supportLcdRotation(is4G2K, isDoor_bell, callback);
        }
    }

    public void imgFlip(boolean is4G2K, boolean isDoor_bell, ImgFlipCallback callback) {
        if (mAdapter != null) {
            mAdapter.imgFlip(is4G2K, isDoor_bell, callback);
        }
    }

    public void supportHdrMode(boolean is4G2K, boolean isDoor_bell, HdrModeCallback callback) {
        if (mAdapter != null) {
            mAdapter.supportHdrMode(is4G2K, isDoor_bell, callback);
        }
    }

    public void syncPhoneTime() {
        if (mAdapter != null) {
            mAdapter.syncPhoneTime();
        }
    }

    public void initGetNetWorkWiFi() {
        if (mAdapter != null) {
            mAdapter.initGetNetWorkWiFi();
        }
    }

    @Override
    public void setDeviceId(String deviceId) {

    }

    public void switchCloudStorageState(SwitchCloudCallback callback, boolean isOpen) {
        if (mAdapter != null) {
            mAdapter.switchCloudStorageState(callback, isOpen);
        }
    }

    public void buzzerAlarmClick(int buzzerStatus, BuzzerAlarmCallback callback) {
        if (mAdapter != null) {
            mAdapter.buzzerAlarmClick(buzzerStatus, callback);
        }
    }

    public void getNasAddedList() {
        if (mAdapter != null) {
            mAdapter.getNasAddedList();
        }
    }

    /**
     * Calls the wrapper directly, so a wrapper must exist before this runs.
     */
    public void doUpgrade() {
        mAdapter.doUpgrade();
    }

    /**
     * The entity passed here goes to the wrapper as given and may differ from mEntity.
     */
    public void getFirmwareStates(Activity activity, DeviceSettingEntity mDevice, GetFirmwareCallback callback) {
        mAdapter.getFirmwareStates(activity, mDevice, callback);
    }

    /**
     * The callback type belongs to P2PSettingWrapper, yet it is passed to whichever wrapper
     * initWrapper chose.
     */
    public void initDeviceStatus(Activity activity, boolean isTimerUse, P2PSettingWrapper.InitCallback callback) {
        if (mAdapter != null) {
            mAdapter.initDeviceStatus(activity, isTimerUse, callback);
        }
    }

    /**
     * fail() covers a failed Belvirex or Ali unbind, a 4G manual-unbind error, and an id that
     * deleteDevice cannot find.
     */
    public interface DeleteDeviceCallback {
        void success();

        void fail();
    }

    public interface AutomaticTrackCallback {
        void updateAutoTrack(int track);

        void deviceParamFail();

        void cannotSetError();

        void dismissDialog();
    }

    /**
     * Handed unchanged to the wrapper's lightSwitch together with the checked value.
     */
    public interface LightSwitchCallback {
        void updateStatus(int status);

        void deviceParamFail();


        void dismissDialog();
    }

    public interface RelaySwitchCallback {

        void dismissDialog();
    }

    /**
     * Handed unchanged to the wrapper's personTrack together with the sel value.
     */
    public interface PersonTrackCallback {
        void updatePersonTrack(int track);

        void cruiseOpenCannotSetError();

        void cannotSetError();

        void dismissDialog();
    }

    public interface BuzzerAlarmCallback {

        void paramFail();

        void dismissDialog();
    }

    public interface SwitchCloudCallback {
        void dismissDialog();
    }

    /**
     * This interface and the two after it are passed unchanged to the wrapper's lcd rotation,
     * image flip and HDR calls.
     */
    public interface LcdRotationCallback {
        void lcdRotationCallback(int type);
    }

    public interface LockChildModeCallback {
        void lockChildModeCallback(int mode);
    }

    public interface ImgFlipCallback {
        void flipCallback(int mode);
    }

    public interface HdrModeCallback {
        void supportHdrModeCallback(int mode);
    }

}
