/*
 * Checks which detection switches a device must have on or off for smart recording and, once the
 * user confirms a tips dialog, flips them on the device. The constructor sorts six detection type
 * codes into supported and unsupported lists. toSetSmartRecord then snapshots the device's current
 * switch states, works out which supported types are off and which unsupported ones are on, and
 * shows a dialog naming every supported type. Confirming sends one toggle request per listed type
 * through SettingHelp and starts the shared DetectSwitchTracker timer. Each device reply comes
 * back through setDetectionResponse, which writes the new value into the NewDeviceInfo and marks
 * that type done on the tracker.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ResourceUtil;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.CommonTipsDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.CharacteristicUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartRecordDetectHandle {
    private static final String TAG = "RecordModeSetActivity";

    private Activity mActivity;
    private NewDeviceInfo mDeviceInfo;
    private SmartRecordDetectListener mListener;
    private SettingHelp mSettingHelp;
    private DeviceSettingEntity mEntity;
    private CommonTipsDialog mCommonTipsDialog;

    /**
     * Movement value last sent by setMoveDetectionSwitch, then overwritten by the device's reply
     * for type 6.
     */
    private int moveSensitivityValue = 0;// 移动侦测敏感度
    /**
     * Holds the toggled person value last sent by changeHumanDetectionSwitch.
     */
    public int humanValue = 0;//0：为关 1：为开
    /**
     * Pet value last sent, then replaced by the device's reply for type 14.
     */
    public int petSwitchValue = 0;//宠物检测开关

    /**
     * Type codes the device supports for smart recording, in the fixed order 1, 2, 4, 6, 8, 14;
     * this is also the order of the names shown in the dialog.
     */
    private List<Integer> smartRecordSupportAlgorithmList = new ArrayList<>();
    /**
     * Type codes the device does not support; open ones among them are switched off on confirm.
     * Unlike the support list, this list is not cleared during init.
     */
    private List<Integer> smartRecordNotSupportAlgorithmList = new ArrayList<>();
    /**
     * On/off snapshot per type code, rebuilt on every getSwitchStatus call.
     */
    private HashMap<Integer, Boolean> smartRecordSwitchMap = new HashMap<>();
    /**
     * Supported types that are currently off, recomputed on each toSetSmartRecord.
     */
    private List<Integer> needOpenDetectList = new ArrayList<>();
    /**
     * Unsupported types that are currently on, recomputed on each toSetSmartRecord.
     */
    private List<Integer> needCloseDetectList = new ArrayList<>();
    /**
     * Shared singleton that records called and succeeded types and holds the two callbacks given
     * in initSmartRecordSupportDetectData.
     */
    private DetectSwitchTracker tracker;
    /**
     * Detection type codes, mapped as 1 person, 2 car, 4 cry, 6 movement, 8 sound and 14 pet by
     * getDetectEventName and setDetectSwitch.
     */
    private final int DETECTION_VALUE_1 = 1;
    private final int DETECTION_VALUE_2 = 2;
    private final int DETECTION_VALUE_4 = 4;
    private final int DETECTION_VALUE_6 = 6;
    private final int DETECTION_VALUE_8 = 8;
    private final int DETECTION_VALUE_14 = 14;

    public SmartRecordDetectHandle(Activity activity, SettingHelp settingHelp, DeviceSettingEntity entity, NewDeviceInfo deviceInfo, SmartRecordDetectListener listener) {
        mActivity = activity;
        mSettingHelp = settingHelp;
        mDeviceInfo = deviceInfo;
        mListener = listener;
        mEntity = entity;
        // The support lists and the tracker are filled here, before toSetSmartRecord or any toggle
        // can run.
        initSmartRecordSupportDetectData();
    }

    /**
     * 车型变化切换
     */
    private void changeCarDetectionSwitch() {
        // Sends the opposite of the current car state: 0 when switchIsOpen reports it open, 1
        // otherwise. The reply is handled as type 2.
        int carDetectionSwitch = CharacteristicUtil.getInstance().switchIsOpen(mDeviceInfo.getCarSwitch()) ? 0 : 1;
        mSettingHelp.setDetectionSwitch(carDetectionSwitch, DetectionTypeEnum.CAR, value -> setDetectionResponse(DETECTION_VALUE_2, value));
    }

    /**
     * 切换哭声开关
     */
    private void changeCryDetectionSwitch() {//哭声侦测
        // Same toggle as for car, with the reply handled as type 4.
        int cryDetectionSwitch = CharacteristicUtil.getInstance().switchIsOpen(mDeviceInfo.getCrySensitiveSwitch()) ? 0 : 1;
        mSettingHelp.setDetectionSwitch(cryDetectionSwitch, DetectionTypeEnum.CRY, value -> setDetectionResponse(DETECTION_VALUE_4, value));
    }

    private void changeHumanDetectionSwitch() {
        // Same toggle as for car, but the value sent is kept in the public humanValue field; the
        // reply is handled as type 1.
        humanValue = 0;
        if (!CharacteristicUtil.getInstance().switchIsOpen(mDeviceInfo.getPersonSwitch())) {//0：为关
            humanValue = 1;//1：为开
        }
        mSettingHelp.setDetectionSwitch(humanValue, DetectionTypeEnum.HUMAN,
                value -> setDetectionResponse(DETECTION_VALUE_1, value));
    }

    private void changePetDetectionSwitch() {
        // Sends whatever DeviceListUtil.switchValues derives from the stored pet state; the reply
        // is handled as type 14.
        petSwitchValue = DeviceListUtil.getInstance().switchValues(mDeviceInfo.getPetDetect());
        mSettingHelp.setDetectionSwitch(petSwitchValue, DetectionTypeEnum.PET, value -> setDetectionResponse(DETECTION_VALUE_14, value));
    }

    private void changeSoundDetectionSwitch() {//声音检测
        // Sends switchValues of the stored sound state; the reply is handled as type 8.
        int soundDetectionSwitch = DeviceListUtil.getInstance().switchValues(mDeviceInfo.getAudiosenSitiveSwitch());
        mSettingHelp.setDetectionSwitch(soundDetectionSwitch, DetectionTypeEnum.VOICE, value -> setDetectionResponse(DETECTION_VALUE_8, value));
    }

    /**
     * Switches off an open unsupported type. Only the person type (1) gets extra handling: unless
     * switchValues of the person-tracking flag is 1, that value is first sent for HUMAN_TRACK and
     * stored from the reply, and only then is the person switch toggled.
     */
    private void closePersonTrack(int detectType) {
        if (detectType != DETECTION_VALUE_1) {
            setDetectSwitch(detectType);
            return;
        }

        int value = DeviceListUtil.getInstance().switchValues(mDeviceInfo.getPerson_track_enable());
        // A value of 1 skips the tracking request and toggles the person switch directly.
        if (value == 1) {
            setDetectSwitch(detectType);
            return;
        }
        mSettingHelp.setDetectionSwitch(value, DetectionTypeEnum.HUMAN_TRACK,
                value1 -> {
                    mDeviceInfo.setPerson_track_enable(value1);
                    setDetectSwitch(detectType);
                });
    }

    /**
     * Builds the dialog once and reuses it, and later calls only replace its text. The confirm
     * action reads the needOpen and needClose fields at click time, so it always uses the lists
     * from the latest getSwitchStatus.
     */
    private CommonTipsDialog getCommonTipsDialog(String type) {
        if (mCommonTipsDialog == null) {
            mCommonTipsDialog = new CommonTipsDialog(mActivity,
                    mActivity.getResources().getString(R.string.notifyTitle),
                    mActivity.getResources().getString(R.string.smart_record_not_open_tips, type),
                    mActivity.getResources().getString(R.string.confirm),
                    mActivity.getResources().getString(R.string.cancel),
                    true, true, () -> {
                // Nothing to change: smart record type 4 is saved at once and the tracker is never
                // started.
                if (needOpenDetectList.isEmpty() && needCloseDetectList.isEmpty()) {
                    if (mListener != null) {
                        mListener.saveSmartRecordType(4);
                    }
                    mCommonTipsDialog.dismiss();
                    return;
                }
                // Each setDetectSwitch call registers its type as called on the tracker before its
                // request goes out.
                for (Integer detectType : needOpenDetectList) {
                    setDetectSwitch(detectType);
                }
                for (Integer detectType : needCloseDetectList) {
                    closePersonTrack(detectType);
                }
                // The timer starts only after every request has been sent.
                tracker.startTimeoutTimer();
                mCommonTipsDialog.dismiss();
            }, () -> mCommonTipsDialog.dismiss());
        } else {
            mCommonTipsDialog.setContent(mActivity.getResources().getString(R.string.smart_record_not_open_tips, type));
        }
        return mCommonTipsDialog;
    }

    /**
     * Joins the display names of all supported types with "、", not only the ones that are off. For
     * example, support list [1, 8] gives the person name, "、", then the sound name. An empty list
     * gives an empty string.
     */
    private String getDetectEventName() {
        StringBuilder smartDetectEventName = new StringBuilder();
        for (Integer detectType : smartRecordSupportAlgorithmList) {
            // The separator is added only once the builder holds text, so none comes before the
            // first name.
            if (!TextUtils.isEmpty(smartDetectEventName)) {
                smartDetectEventName.append("、");
            }
            if (detectType == DETECTION_VALUE_1) {
                smartDetectEventName.append(ResourceUtil.getString(R.string.person_detect_switch));
            } else if (detectType == DETECTION_VALUE_2) {
                smartDetectEventName.append(ResourceUtil.getString(R.string.car_detect_switch));
            } else if (detectType == DETECTION_VALUE_4) {
                smartDetectEventName.append(ResourceUtil.getString(R.string.cry_detect_switch));
            } else if (detectType == DETECTION_VALUE_6) {
                smartDetectEventName.append(ResourceUtil.getString(R.string.move_detect_switch));
            } else if (detectType == DETECTION_VALUE_8) {
                smartDetectEventName.append(ResourceUtil.getString(R.string.sound_detect_switch));
            } else if (detectType == DETECTION_VALUE_14) {
                smartDetectEventName.append(ResourceUtil.getString(R.string.pet_detect_switch));
            }
        }
        return smartDetectEventName.toString();
    }

    private void getSwitchStatus() {
        int personSwitch = mDeviceInfo.getPersonSwitch();
        // Movement state is taken from the sensitivity field, so any sensitivity that switchIsOpen
        // counts as open marks movement as on.
        int moveSwitch = mDeviceInfo.getMdSensitivity();
        int carSwitch = mDeviceInfo.getCarSwitch();
        int soundSwitch = mDeviceInfo.getAudiosenSitiveSwitch();
        int petSwitch = mDeviceInfo.getPetDetect();
        int cryDetection = mDeviceInfo.getCrySensitiveSwitch();

        boolean isPersonOpen = CharacteristicUtil.getInstance().switchIsOpen(personSwitch);
        boolean isMoveOpen = CharacteristicUtil.getInstance().switchIsOpen(moveSwitch);
        boolean isCarOpen = CharacteristicUtil.getInstance().switchIsOpen(carSwitch);
        boolean isSoundOpen = CharacteristicUtil.getInstance().switchIsOpen(soundSwitch);
        boolean isPetOpen = CharacteristicUtil.getInstance().switchIsOpen(petSwitch);
        boolean isCryOpen = CharacteristicUtil.getInstance().switchIsOpen(cryDetection);

        smartRecordSwitchMap.put(DETECTION_VALUE_1, isPersonOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_2, isCarOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_4, isCryOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_6, isMoveOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_8, isSoundOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_14, isPetOpen);

        // Example: supported [1, 6] with person off and movement on gives needOpen [1];
        // unsupported [14] with pet on gives needClose [14].
        needOpenDetectList.clear();
        for (Integer type : smartRecordSupportAlgorithmList) {
            Boolean isOpen = smartRecordSwitchMap.get(type);
            // Boolean.TRUE.equals treats a missing map entry as off instead of failing when
            // unboxing null.
            if (!Boolean.TRUE.equals(isOpen)) {
                needOpenDetectList.add(type);
            }
        }
        needCloseDetectList.clear();
        for (Integer type : smartRecordNotSupportAlgorithmList) {
            Boolean isOpen = smartRecordSwitchMap.get(type);
            if (Boolean.TRUE.equals(isOpen)) {
                needCloseDetectList.add(type);
            }
        }
    }

    private void initSmartRecordSupportDetectData() {
        // Only the supported list is cleared here; the method runs once, from the constructor.
        smartRecordSupportAlgorithmList.clear();
        int smartRecordSupportAlgorithm = NewDeviceConfig.getSmartRecordSupportAlgorithm(mDeviceInfo);
        // A result of -1 returns before any type is sorted, which leaves both lists empty.
        if (smartRecordSupportAlgorithm == -1) {
            return;
        }
        // Each of the six type codes is checked in turn and goes into exactly one of the two
        // lists.
        boolean isSupport = CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mDeviceInfo, DETECTION_VALUE_1);
        if (isSupport) {
            smartRecordSupportAlgorithmList.add(DETECTION_VALUE_1);
        } else {
            smartRecordNotSupportAlgorithmList.add(DETECTION_VALUE_1);
        }

        isSupport = CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mDeviceInfo, DETECTION_VALUE_2);
        if (isSupport) {
            smartRecordSupportAlgorithmList.add(DETECTION_VALUE_2);
        } else {
            smartRecordNotSupportAlgorithmList.add(DETECTION_VALUE_2);
        }
        isSupport = CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mDeviceInfo, DETECTION_VALUE_4);
        if (isSupport) {
            smartRecordSupportAlgorithmList.add(DETECTION_VALUE_4);
        } else {
            smartRecordNotSupportAlgorithmList.add(DETECTION_VALUE_4);
        }
        isSupport = CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mDeviceInfo, DETECTION_VALUE_6);
        if (isSupport) {
            smartRecordSupportAlgorithmList.add(DETECTION_VALUE_6);
        } else {
            smartRecordNotSupportAlgorithmList.add(DETECTION_VALUE_6);
        }
        isSupport = CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mDeviceInfo, DETECTION_VALUE_8);
        if (isSupport) {
            smartRecordSupportAlgorithmList.add(DETECTION_VALUE_8);
        } else {
            smartRecordNotSupportAlgorithmList.add(DETECTION_VALUE_8);
        }
        isSupport = CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mDeviceInfo, DETECTION_VALUE_14);
        if (isSupport) {
            smartRecordSupportAlgorithmList.add(DETECTION_VALUE_14);
        } else {
            smartRecordNotSupportAlgorithmList.add(DETECTION_VALUE_14);
        }

        tracker = DetectSwitchTracker.getInstance();
        // Besides the number, the tracker gets two callbacks. The first reports success to the
        // listener and saves smart record type 4. The second closes the waiting dialog and shows a
        // failure toast.
        tracker.init(20001L, () -> {
            if (mListener != null) {
                mListener.setDetectSuccess(mDeviceInfo);
                mListener.saveSmartRecordType(4);
            }
        }, () -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(ResourceUtil.getString(R.string.set_fail));
        });
    }

    private void setDetectSwitch(int detectType) {
        // The type is marked as called on the tracker before any request is sent. A code outside
        // the six known ones is still marked but sends nothing.
        tracker.markDetectTypeCalled(detectType);
        if (detectType == DETECTION_VALUE_1) {//人形检测
            changeHumanDetectionSwitch();
        } else if (detectType == DETECTION_VALUE_2) {//车型检测
            changeCarDetectionSwitch();
        } else if (detectType == DETECTION_VALUE_4) {//哭声检测
            changeCryDetectionSwitch();
        } else if (detectType == DETECTION_VALUE_6) {//移动检测
            setMoveDetectionSwitch();
        } else if (detectType == DETECTION_VALUE_8) {//声音检测
            changeSoundDetectionSwitch();
        } else if (detectType == DETECTION_VALUE_14) {//宠物检测
            changePetDetectionSwitch();
        }
    }

    private void setMoveDetectionSwitch() {//移动侦测设置
        // Sends switchValues of the current sensitivity; the reply is handled as type 6.
        moveSensitivityValue = DeviceListUtil.getInstance().switchValues(mDeviceInfo.getMdSensitivity());
        mSettingHelp.setDetectionSwitch(moveSensitivityValue, DetectionTypeEnum.MOVE,
                value -> setDetectionResponse(DETECTION_VALUE_6, value));
    }

    private void showSmartRecordNotOpenTips(String type) {
        // Skips the dialog when the activity is missing, finishing or destroyed, since no window
        // can be shown for it then.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            getCommonTipsDialog(type).show();
        }
    }

    public void onDestroy() {
        // With the activity cleared, setDetectionResponse drops any reply that arrives later.
        mActivity = null;
        if (mCommonTipsDialog != null) {
            mCommonTipsDialog.dismiss();
            // Set to null so the next toSetSmartRecord builds a fresh dialog.
            mCommonTipsDialog = null;
        }
    }

    public void setDetectionResponse(int type, int value) {
        // Replies are applied only while this activity is in front. Otherwise the value is not
        // stored and the tracker is not told of success.
        if (mActivity != null && AppUtil.isTopActivity(mActivity)) {
            tracker.markDetectTypeSuccess(type);
            LogUtil.d(TAG, "type = " + type + " ,value = " + value);
            if (type == DETECTION_VALUE_6) {//移动侦测
                moveSensitivityValue = value;
                LogUtil.i(TAG, "moveDetectionSwitch = " + moveSensitivityValue);
                mDeviceInfo.setMdSensitivity(value);
                // Only a movement change is broadcast, as action "sensewarm" carrying the device's
                // list position and uid.
                Intent intent = new Intent("sensewarm");
                intent.putExtra("position", mEntity.mDeviceIndex);
                intent.putExtra("dev_uid", mEntity.mDevice.getUId());
                if (mActivity != null) {
                    mActivity.sendBroadcast(intent);
                }
            }
            if (type == DETECTION_VALUE_1) {//人形检测
                mDeviceInfo.setPersonSwitch(value);
                LogUtil.i(TAG, "personDetectSwitch = " + value);
            }
            if (type == DETECTION_VALUE_2) {//车型检测
                // Used for logging only: 0 when the switch was turned off, otherwise the stored
                // car sensitivity.
                int carSensitivityValue = value == 0 ? value : mDeviceInfo.getCarSensitivity();
                mDeviceInfo.setCarSwitch(value);
                LogUtil.i(TAG, "carSensitivityValue = " + carSensitivityValue);
            }
            if (type == DETECTION_VALUE_8) {
                mDeviceInfo.setAudiosenSitiveSwitch(value);
                LogUtil.i(TAG, "soundDetectionSwitch = " + value);
            }
            if (type == DETECTION_VALUE_14) {//宠物检测
                petSwitchValue = value;
                mDeviceInfo.setPetDetection(value);
                LogUtil.i(TAG, "petSwitchValue = " + petSwitchValue);
            }
            if (type == DETECTION_VALUE_4) {//哭声检测
                mDeviceInfo.setCryDetection(value);
                LogUtil.i(TAG, "cryDetectionSwitch=" + value);
            }
            // The waiting dialog is closed after every accepted reply, whatever its type.
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }

    /**
     * 检查是否开启智能录像相关侦测开关，弹窗提示开启
     */
    public void toSetSmartRecord() {
        // Requests need the network unless the device is in local mode; with neither, only a toast
        // is shown.
        if (!NetworkUtil.isAvailable() && !mDeviceInfo.isLocalMode()) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.current_network_unavailable));
            return;
        }

        // Must run before the dialog is shown, since it refills the lists that the dialog's
        // confirm action reads.
        getSwitchStatus();//获取侦测状态
        String detectType = getDetectEventName();
        showSmartRecordNotOpenTips(detectType);
    }

    public void updateDeviceInfo(NewDeviceInfo deviceInfo) {
        // A null argument keeps the current device info. The support lists are not rebuilt, so
        // they still reflect the device info given to the constructor.
        if (deviceInfo == null) {
            return;
        }
        mDeviceInfo = deviceInfo;
    }
}
