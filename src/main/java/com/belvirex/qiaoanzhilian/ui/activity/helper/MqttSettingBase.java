/*
 * Sends MQTT command executors, waking a door lock in low-power mode before its command goes out.
 * A single shared instance subscribes once to online-status answers and records each device's flag
 * in a map. dispatchLock reads that map on every countdown tick to decide when the lock is awake
 * enough to receive the command. Devices that are not locks, locks in another power mode, and a
 * missing camera all get the command sent at once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.androidmysdk.setting.globalListener.GetCameraOnlineStatusBus;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.global.CameraStatus;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class MqttSettingBase {

    private static final MqttSettingBase INSTANCE = new MqttSettingBase();
    private final String TAG = "MqttSettingHelp";
    private Executor mExecutor;
    private MYCamera p2pCamera = null;
    private Map<String, Boolean> mDeviceMap;

    private MqttSettingBase() {
        mDeviceMap = new HashMap<>();
        // A device's online-status answer (1: online) sets its flag.
        GetCameraOnlineStatusBus.INSTANCE.subscribe(resp -> {
            mDeviceMap.put(resp.getFrom_id(), resp.getDevice_status() == 1);
            return Unit.INSTANCE;
        });
    }

    public static MqttSettingBase getInstance() {
        return INSTANCE;
    }

    /**
     * After clearing, every device reads as offline until a new status answer arrives.
     */
    public void clearDeviceState() {
        mDeviceMap.clear();
    }

    public void dispatch(Executor execute) {
        if (execute != null) {
            LogUtil.i(TAG, "dispatch~~~" + execute.getSendCmdData());
            execute.execute();
        }
    }

    /**
     * Shows the waiting dialog before anything else; in the wake path the countdown also watches
     * that dialog and stops once it is gone.
     */
    public void dispatchLock(Executor execute, Activity activity) {
        NormalDialog.getInstance().showWaitingDialog(activity, activity.getResources().getString(R.string.setting), true);
        MYCamera camera = P2pCameraManager.INSTANCE.getCameraById(CameraStatus.UID);
        if (camera != null) {
            NewDeviceInfo newDeviceInfo = MainPageHelper.getDeviceInfoById(camera.getDeviceId());
            if (newDeviceInfo != null && DeviceConfig.isLockDoor(newDeviceInfo)) {
                String power_saving_mode = newDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode();
                // A non-empty mode must be numeric, since parseInt throws otherwise; a null or
                // empty mode falls through to the wake path.
                if (power_saving_mode != null && !TextUtils.isEmpty(power_saving_mode)) {
                    int powerSavingModeInt = Integer.parseInt(power_saving_mode);
                    LogUtil.d(TAG, "powerSavingModeInt = " + powerSavingModeInt);
                    // Any mode other than 7 sends the command right away without waking the lock.
                    if (powerSavingModeInt != 7) {
                        if (execute != null) {
                            execute.execute();
                        }
                        return;
                    }
                }

                // 锁的低功耗在线状态，下发指令前让门锁唤醒
                LogUtil.d(TAG, "门锁进行唤醒!");
                // Polls on each tick: once the map marks the lock online, the countdown stops and
                // the command is sent; until then each tick asks the device for its info again.
                TimeDownUtil.getInstance().onTimeStart(15, 1, new TimeDownUtil.TimeListenerCallBack() {
                    @Override
                    public void onTimeTick(long count) {
                        boolean isOnline = getDeviceState(newDeviceInfo.getDeviceid());
                        LogUtil.d(TAG, "isOnline = " + isOnline);
                        // If the waiting dialog has been closed, the countdown is stopped, though
                        // the rest of this tick still runs.
                        if (!NormalDialog.getInstance().isShowWaitingDialog()) {
                            TimeDownUtil.getInstance().onTimeDestroy();
                        }

                        if (isOnline) {
                            TimeDownUtil.getInstance().onTimeDestroy();
                            if (execute != null) {
                                execute.execute();
                            }
                        } else {
                            CommandFactory.getDeviceInfo().execute();
                        }
                    }

                    @Override
                    public void onTimeFinish() {
                        // Reached when the countdown runs out; the user is told to retry later and
                        // the dialog is closed.
                        LogUtil.i(TAG, "mqtt-onTimeFinish()");
                        ToastUtil.showToast(activity.getString(R.string.set_fail_try_again_later));
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            } else {
                if (execute != null) {
                    LogUtil.i(TAG, "dispatch~~~" + execute.getSendCmdData());
                    execute.execute();
                }
            }
        } else {
            if (execute != null) {
                LogUtil.i(TAG, "dispatch~~~" + execute.getSendCmdData());
                execute.execute();
            }
        }
    }

    /**
     * An unknown device id yields false, as does a stored false.
     */
    public boolean getDeviceState(String deviceId) {
        return Boolean.TRUE.equals(mDeviceMap.get(deviceId));
    }
}
