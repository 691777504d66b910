/*
 * Builds and starts the Intents that move between the lock pages, adding devices and device
 * settings. Each target is named by its full class name through setClassName, so a wrong or
 * renamed class string only shows up at run time, when startActivity throws
 * ActivityNotFoundException. Every public enter method builds on intent() or deviceIntent(),
 * directly or through another enter method, adds its own extras and ends in start(). userIntent(),
 * successIntent() and failedIntent() put common extras in one place. SYNC_DEV_DATA is a public
 * static flag that this class declares but never reads or sets.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdResp;
import com.belvirex.androidmysdk.setting.bean.doorlock.LockPwdSchedule;
import com.belvirex.common.util.DateUtil;

import java.util.HashMap;

/**
 * 门锁相关页面的跳转。页面按组件名打开（与路由表一样只依赖页面名），门锁各页面、添加设备与设置页
 * 之间互相跳转而不必彼此编译依赖。
 */
public class IntentUtil {

    /**
     * Package prefixes joined to a simple class name, as in LOCK + "LockUserManagerActivity". Each
     * needs its trailing dot, or the joined name points to no class.
     */
    private static final String LOCK = "com.belvirex.qiaoanzhilian.ui.activity.lock.";
    private static final String BLUETOOTH = "com.belvirex.qiaoanzhilian.ui.activity.bluetooth.";
    private static final String SETTING = "com.belvirex.qiaoanzhilian.ali.view.setting.";

    /**
     * Extra keys used by many methods below. A page reading an extra must use the same string, for
     * example "LOCK_DOOR_USER_INFO" for USER_INFO.
     */
    private static final String DEVICE_INFO = "DEVICE_INFO";
    private static final String USER_INFO = "LOCK_DOOR_USER_INFO";
    private static final String DEVICE_ID = "DEVICE_ID";

    /** MBQ 门锁正在同步设备数据（用户、密码），同步完成前设置页不做固件检查 */
    public static boolean SYNC_DEV_DATA = false;

    /**
     * setClassName(Context, String) takes the package name from the context, so the target is
     * looked up in the calling app's package. The class string is not checked until the intent is
     * started.
     */
    private static Intent intent(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Starting an Activity from a non-Activity context, such as an Application or Service,
        // without FLAG_ACTIVITY_NEW_TASK can make startActivity throw. So the flag is added only
        // in that case, and an Activity context keeps the current task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---------------- 添加门锁 ----------------

    /** 放弃本次添加，回到添加设备页 */
    public static void enterAddDeviceActivity(Context context) {
        Intent intent = intent(context, "com.belvirex.qiaoanzhilian.ali.view.main_page.AddDeviceActivity");
        // With CLEAR_TOP and SINGLE_TOP, if AddDeviceActivity is already in the task, the pages
        // above it are finished and that instance gets the intent through onNewIntent instead of
        // being recreated. setFlags replaces any flags already set, so it must run before start(),
        // which may add NEW_TASK afterwards.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(context, intent);
    }

    /**
     * BluetoothDevice is Parcelable, so the device object itself goes into the extras next to its
     * MAC string and pairing code.
     */
    public static void enterLockAddDevSuccessNameActivity(Context context, String deviceId, String mac,
                                                          BluetoothDevice bluetoothDevice, int deviceType, String pairCode) {
        Intent intent = intent(context, LOCK + "LockAddDevSuccessNameActivity");
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra("DEVICE_MAC", mac);
        intent.putExtra("bluetoothDevice", bluetoothDevice);
        intent.putExtra("LOCK_DEVICE_TYPE", deviceType);
        intent.putExtra("LOCK_PAIRING_CODE", pairCode);
        start(context, intent);
    }

    /** 门锁已被其他账号绑定 */
    public static void enterLockHasBeenBoundActivity(Context context, String deviceId, String ownerPhone) {
        // Opens the Bluetooth package's bound-device page with isBind true. Its keys are the
        // lowercase literals "deviceId" and "phone", not DEVICE_ID.
        Intent intent = intent(context, BLUETOOTH + "BleHasBeenBoundActivity");
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("phone", ownerPhone);
        intent.putExtra("isBind", true);
        start(context, intent);
    }

    /** 门锁需先恢复出厂设置才能添加 */
    public static void enterLockShouldResetActivity(Context context, int deviceType) {
        // The same page as failedIntent(), but without title, content or LOCK_RETRY extras; only
        // the device type and LOCK_SHOULD_RESET are set.
        Intent intent = intent(context, LOCK + "LockAddDeviceFailedActivity");
        intent.putExtra("LOCK_DEVICE_TYPE", deviceType);
        intent.putExtra("LOCK_SHOULD_RESET", true);
        start(context, intent);
    }

    // ---------------- 门锁首页与设置 ----------------

    public static void enterMBQLockDetail(Context context, NewDeviceInfo deviceInfo, boolean fromFirstBind) {
        Intent intent = intent(context, LOCK + "MBQLockDetailActivity");
        intent.putExtra(DEVICE_INFO, deviceInfo);
        intent.putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, fromFirstBind);
        // The same CLEAR_TOP | SINGLE_TOP pair as enterAddDeviceActivity, so returning to an open
        // detail page finishes whatever pages sit above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(context, intent);
    }

    public static void enterMBQDeviceSettingActivity(Context context, NewDeviceInfo deviceInfo, BluetoothDevice device, int electric) {
        Intent intent = intent(context, LOCK + "MBQLockSettingActivity");
        intent.putExtra(DEVICE_INFO, deviceInfo);
        // Uses the same "bluetoothDevice" key as enterLockAddDevSuccessNameActivity. electric goes
        // in as an int under INTENT_ELECTRIC.
        intent.putExtra("bluetoothDevice", device);
        intent.putExtra(LockConstant.INTENT_ELECTRIC, electric);
        start(context, intent);
    }

    /**
     * The settings pages from here to enterLockScreenSettingsActivity need only the device, so
     * each one is deviceIntent() followed by start().
     */
    public static void enterLockDoorCloudPlayBackActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockDoorCloudPlayBackActivity", deviceInfo));
    }

    public static void enterLockVolumeSettingActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockVolumeSettingActivity", deviceInfo));
    }

    public static void enterLockNightSettingsActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockNightSettingsActivity", deviceInfo));
    }

    public static void enterLockOutDoorRemindActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockOutDoorRemindActivity", deviceInfo));
    }

    public static void enterLockPowerManagerActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockPowerManagerActivity", deviceInfo));
    }

    public static void enterLockDoorLingSettingActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockDoorLingSettingActivity", deviceInfo));
    }

    public static void enterLockScreenSettingsActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, SETTING + "screen_setting.ScreenSettingActivity", deviceInfo));
    }

    /**
     * The device goes in twice: once under DEVICE_INFO through deviceIntent(), and once wrapped in
     * a new DeviceSettingEntity built from the same deviceInfo.
     */
    public static void enterDetectionAlarmSettingsActivity(Context context, NewDeviceInfo deviceInfo) {
        // the detection page reads its device from the settings entity
        start(context, deviceIntent(context, SETTING + "detection_alarm.NewDetectionAlarmActivity", deviceInfo)
                .putExtra("DEVICE_SETTING_ENTITY", new com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity(deviceInfo)));
    }

    public static void enterVersionsUpgradleActivity(Context context, NewDeviceInfo deviceInfo,
                                                     FirmwareUpdateResponse.UpgradeTaskBean upgradeTaskBean) {
        Intent intent = deviceIntent(context, SETTING + "device_setting.VersionsUpgradleActivity", deviceInfo);
        // The upgrade task is added on top of the device extra, under the literal key
        // "INTENT_UPGRADLE_TASK".
        intent.putExtra("INTENT_UPGRADLE_TASK", upgradeTaskBean);
        start(context, intent);
    }

    /**
     * Base intent for most pages: the class name plus the device under DEVICE_INFO. A null
     * deviceInfo is still stored and reads back as null.
     */
    private static Intent deviceIntent(Context context, String className, NewDeviceInfo deviceInfo) {
        Intent intent = intent(context, className);
        intent.putExtra(DEVICE_INFO, deviceInfo);
        return intent;
    }

    // ---------------- 用户与开锁方式 ----------------

    public static void enterLockUserManagerActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockUserManagerActivity", deviceInfo));
    }

    public static void enterLockUserDetailActivity(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        // This overload carries only the device and the user; the enrolment extras come from the
        // longer overload below.
        Intent intent = deviceIntent(context, LOCK + "LockUserDetailActivity", deviceInfo);
        intent.putExtra(USER_INFO, userInfo);
        start(context, intent);
    }

    /** 录入成功后回到用户详情，带上刚录入的开锁方式 */
    public static void enterLockUserDetailActivity(Context context, NewDeviceInfo deviceInfo, int pwdType, int pwdId,
                                                   int whichFinger, LockUserListResponse.LockUserInfo userInfo) {
        // Adds INTENT_LOCK_PWD_TYPE, INTENT_LOCK_PWD_ID and INTENT_WHICH_FINGER on top of the
        // user. The shorter overload leaves them out, so a reader gets its own default values
        // there.
        Intent intent = deviceIntent(context, LOCK + "LockUserDetailActivity", deviceInfo);
        intent.putExtra(USER_INFO, userInfo);
        intent.putExtra(LockConstant.INTENT_LOCK_PWD_TYPE, pwdType);
        intent.putExtra(LockConstant.INTENT_LOCK_PWD_ID, pwdId);
        intent.putExtra(LockConstant.INTENT_WHICH_FINGER, whichFinger);
        start(context, intent);
    }

    /** 新增用户: type 0 管理员，1 普通用户；deviceId 不为空时是首次绑定后添加管理员 */
    public static void enterLockInputUserNameActivity(Context context, int type, String deviceId, NewDeviceInfo deviceInfo,
                                                      LockUserListResponse.LockUserInfo userInfo) {
        // Delegates with changeNickName set to false.
        enterLockInputUserNameActivity(context, type, deviceId, deviceInfo, false, userInfo);
    }

    /** changeNickName 为 true 时修改已有用户的名称 */
    public static void enterLockInputUserNameActivity(Context context, int type, String deviceId, NewDeviceInfo deviceInfo,
                                                      boolean changeNickName, LockUserListResponse.LockUserInfo userInfo) {
        Intent intent = deviceIntent(context, LOCK + "LockInputUserNameActivity", deviceInfo);
        // type is stored under the literal key "type", not under a LockConstant key.
        intent.putExtra("type", type);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(LockConstant.CHANGE_NICKNAME, changeNickName);
        intent.putExtra(USER_INFO, userInfo);
        start(context, intent);
    }

    public static void enterLockInputPwd(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        // Passes a null deviceId, so the password page still gets the DEVICE_ID key, holding null,
        // rather than no key at all.
        enterLockInputPwd(context, deviceInfo, null, userInfo);
    }

    public static void enterLockInputPwd(Context context, NewDeviceInfo deviceInfo, String deviceId, LockUserListResponse.LockUserInfo userInfo) {
        Intent intent = deviceIntent(context, LOCK + "LockInputPwdActivity", deviceInfo);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(USER_INFO, userInfo);
        start(context, intent);
    }

    /** 录入指纹（首次绑定时 fromMbqFirstBind 为 true） */
    public static void enterFingerPrintIntroduceActivity(Context context, NewDeviceInfo deviceInfo, boolean fromMbqFirstBind,
                                                         String deviceId, LockUserListResponse.LockUserInfo userInfo) {
        Intent intent = deviceIntent(context, LOCK + "LockStartInputFingerActivity", deviceInfo);
        intent.putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, fromMbqFirstBind);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(USER_INFO, userInfo);
        start(context, intent);
    }

    /** 录入胁迫指纹 */
    public static void enterInputForceFingerIntroduceActivity(Context context, NewDeviceInfo deviceInfo,
                                                              LockUserListResponse.LockUserInfo userInfo) {
        // Opens the same LockStartInputFingerActivity as the ordinary fingerprint entry. Here only
        // INTENT_FORCE_FINGER is set, to true, with no first-bind flag or DEVICE_ID, so those read
        // back as the page's defaults.
        Intent intent = deviceIntent(context, LOCK + "LockStartInputFingerActivity", deviceInfo);
        intent.putExtra(LockConstant.INTENT_FORCE_FINGER, true);
        intent.putExtra(USER_INFO, userInfo);
        start(context, intent);
    }

    public static void enterInputFaceIntroduceActivity(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        // The face, palm-vein and door-card pages need only the device and the user, so they all
        // build through userIntent().
        start(context, userIntent(context, LOCK + "LockInputFaceIntroduceActivity", deviceInfo, userInfo));
    }

    public static void enterStartInputFaceActivity(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        start(context, userIntent(context, LOCK + "LockStartInputFaceActivity", deviceInfo, userInfo));
    }

    public static void enterInputPalmVeinIntroduceActivity(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        start(context, userIntent(context, LOCK + "LockInputPalmVeinIntroduceActivity", deviceInfo, userInfo));
    }

    public static void enterStartInputPalmVeinActivity(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        start(context, userIntent(context, LOCK + "LockStartInputPalmVeinActivity", deviceInfo, userInfo));
    }

    public static void enterStartInputDoorCardActivity(Context context, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        start(context, userIntent(context, LOCK + "LockStartInputDoorCardActivity", deviceInfo, userInfo));
    }

    /**
     * deviceIntent() plus the user under USER_INFO, shared by the enrolment pages above.
     */
    private static Intent userIntent(Context context, String className, NewDeviceInfo deviceInfo, LockUserListResponse.LockUserInfo userInfo) {
        Intent intent = deviceIntent(context, className, deviceInfo);
        intent.putExtra(USER_INFO, userInfo);
        return intent;
    }

    // ---------------- 录入结果 ----------------

    public static void enterAddUserInfoSuccessActivity(Context context, String title, String content, String type, int pwdType,
                                                       int pwdId, NewDeviceInfo deviceInfo, String deviceId,
                                                       LockUserListResponse.LockUserInfo userInfo) {
        // This overload carries only the common success extras; the fingerprint overload below
        // adds three more.
        Intent intent = successIntent(context, title, content, type, pwdType, pwdId, deviceInfo, deviceId, userInfo);
        start(context, intent);
    }

    /** 指纹录入成功: 是否胁迫指纹、哪根手指，首次绑定时还可继续添加指纹 */
    public static void enterAddUserInfoSuccessActivity(Context context, String title, String content, String type,
                                                       boolean forceFinger, NewDeviceInfo deviceInfo, int pwdType, int pwdId,
                                                       String deviceId, int whichFinger, LockUserListResponse.LockUserInfo userInfo,
                                                       boolean fromMbqFirstBindAddFp) {
        // Adds the fingerprint extras to the shared success intent. The other overload leaves them
        // unset, so a reader of INTENT_FORCE_FINGER gets its default there.
        Intent intent = successIntent(context, title, content, type, pwdType, pwdId, deviceInfo, deviceId, userInfo);
        intent.putExtra(LockConstant.INTENT_FORCE_FINGER, forceFinger);
        intent.putExtra(LockConstant.INTENT_WHICH_FINGER, whichFinger);
        intent.putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND_ADD_FP, fromMbqFirstBindAddFp);
        start(context, intent);
    }

    /**
     * type, a String, and pwdType, an int, are two separate extras: INTENT_ADD_USER_SUCCESS_TYPE
     * and INTENT_LOCK_PWD_TYPE.
     */
    private static Intent successIntent(Context context, String title, String content, String type, int pwdType, int pwdId,
                                        NewDeviceInfo deviceInfo, String deviceId, LockUserListResponse.LockUserInfo userInfo) {
        Intent intent = deviceIntent(context, LOCK + "LockAddUserInfoSuccessActivity", deviceInfo);
        intent.putExtra(LockConstant.INTENT_TITLE, title);
        intent.putExtra(LockConstant.INTENT_CONTENT, content);
        intent.putExtra(LockConstant.INTENT_ADD_USER_SUCCESS_TYPE, type);
        intent.putExtra(LockConstant.INTENT_LOCK_PWD_TYPE, pwdType);
        intent.putExtra(LockConstant.INTENT_LOCK_PWD_ID, pwdId);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(USER_INFO, userInfo);
        return intent;
    }

    /** 录入失败: retry 为 true 时失败页提供"重试"（回到上一步），pwdType 为录入的开锁方式 */
    public static void enterAddUserInfoFailedActivity(Context context, String title, String content, boolean retry, int pwdType) {
        // The shortest overload: title, content, retry and pwdType only, with no device and no
        // DEVICE_ID extra.
        start(context, failedIntent(context, title, content, retry, pwdType));
    }

    /** 首次绑定流程中录入指纹失败 */
    public static void enterAddUserInfoFailedActivity(Context context, String title, String content, boolean retry,
                                                      boolean fromMbqFirstBind, String deviceId, int pwdType) {
        // Adds the first-bind flag and deviceId, but still no DEVICE_INFO.
        Intent intent = failedIntent(context, title, content, retry, pwdType);
        intent.putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, fromMbqFirstBind);
        intent.putExtra(DEVICE_ID, deviceId);
        start(context, intent);
    }

    /** 失败后回到的门锁: fromMbqFirstBind 首次绑定，isMBQ 为 MBQ 门锁，firmware 为固件升级失败 */
    public static void enterAddUserInfoFailedActivity(Context context, String title, String content, boolean retry, int pwdType,
                                                      NewDeviceInfo deviceInfo, boolean fromMbqFirstBind, String deviceId,
                                                      boolean firmware, boolean isMBQ) {
        // The fullest overload: it also adds the device and the LOCK_FIRMWARE_FAILED and
        // LOCK_IS_MBQ flags.
        Intent intent = failedIntent(context, title, content, retry, pwdType);
        intent.putExtra(DEVICE_INFO, deviceInfo);
        intent.putExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, fromMbqFirstBind);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra("LOCK_FIRMWARE_FAILED", firmware);
        intent.putExtra("LOCK_IS_MBQ", isMBQ);
        start(context, intent);
    }

    /**
     * Built on intent() rather than deviceIntent(), so only the overloads that take a device add
     * DEVICE_INFO.
     */
    private static Intent failedIntent(Context context, String title, String content, boolean retry, int pwdType) {
        Intent intent = intent(context, LOCK + "LockAddDeviceFailedActivity");
        intent.putExtra(LockConstant.INTENT_TITLE, title);
        intent.putExtra(LockConstant.INTENT_CONTENT, content);
        intent.putExtra("LOCK_RETRY", retry);
        intent.putExtra(LockConstant.INTENT_LOCK_PWD_TYPE, pwdType);
        return intent;
    }

    // ---------------- 临时密码 ----------------

    public static void enterTempPwdListActivity(Context context, NewDeviceInfo deviceInfo) {
        start(context, deviceIntent(context, LOCK + "LockTempPwdListActivity", deviceInfo));
    }

    /** 新增访客密码，effectCount 为当前有效的临时密码个数 */
    public static void enterAddNewTempPwdActivity(Context context, NewDeviceInfo deviceInfo, int effectCount) {
        // effectCount is stored under the literal key "EFFECT_TEMP_PWD_COUNT".
        Intent intent = deviceIntent(context, LOCK + "LockAddNewVisitorPwdActivity", deviceInfo);
        intent.putExtra("EFFECT_TEMP_PWD_COUNT", effectCount);
        start(context, intent);
    }

    /**
     * MA2 门锁: 按选好的时间规则由门锁生成访客密码. The administrator password page sends the lock these rules as the
     * schedule of its MQTT command (66569): times "yyyy-MM-dd HH:mm:ss" in seconds, the daily window as HH:mm, the days'
     * ids one digit each ("13": Monday and Wednesday).
     */
    public static void enterAddVisitorPwdActivity(Context context, NewDeviceInfo deviceInfo, int pwdType, String effectiveTime,
                                                  String invalidTime, String selectWeek, String startTime, String endTime) {
        LockPwdSchedule schedule = new LockPwdSchedule();
        // The parsed value is divided by 1000 to give the seconds the schedule holds. Long
        // division drops any remainder, so 86400500 becomes 86400.
        schedule.setEffective_date(DateUtil.getTimeFromDate(effectiveTime) / 1000);
        schedule.setExpiration_date(DateUtil.getTimeFromDate(invalidTime) / 1000);
        // substring(0, 5) keeps the first five characters, so "08:30:00" and "08:30" both give
        // "08:30". startTime and endTime must therefore be non-null and at least five characters
        // long, or this line throws.
        schedule.setStart_time(startTime.substring(0, 5));
        schedule.setStop_time(endTime.substring(0, 5));
        int[] week = new int[selectWeek.length()];
        for (int i = 0; i < week.length; i++) {
            // Subtracting '0' turns each character into its digit, so "135" gives [1, 3, 5] and an
            // empty selectWeek gives an empty array. Every character is converted the same way, so
            // only digits give values from 0 to 9.
            week[i] = selectWeek.charAt(i) - '0';
        }
        schedule.setWeek(week);
        // The schedule travels inside a HashMap under "pwd_schedule". HashMap is Serializable, so
        // the map goes into the intent as one extra, and writing it out also needs LockPwdSchedule
        // to be Serializable.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pwd_schedule", schedule);
        // Hands the schedule to the same admin-password page as other callers, with pwdType under
        // INTENT_PWD_TYPE.
        enterLockMBQInputManagerPwdActivity(context, deviceInfo, params, pwdType);
    }

    /** 输入管理员密码后由平台生成临时密码 */
    public static void enterLockMBQInputManagerPwdActivity(Context context, NewDeviceInfo deviceInfo, HashMap<String, Object> params, int pwdType) {
        Intent intent = deviceIntent(context, LOCK + "LockInputManagerPwdActivity", deviceInfo);
        // MAP_DATA carries the whole params map, which callers build themselves, as
        // enterAddVisitorPwdActivity does with "pwd_schedule".
        intent.putExtra("MAP_DATA", params);
        // INTENT_PWD_TYPE is a different key from the INTENT_LOCK_PWD_TYPE that the enrolment and
        // result pages above receive.
        intent.putExtra(LockConstant.INTENT_PWD_TYPE, pwdType);
        start(context, intent);
    }

    public static void enterNewAddPwdSuccessActivity(Context context, AddLockTempPwdResp pwdInfo, NewDeviceInfo deviceInfo, int pwdType) {
        Intent intent = deviceIntent(context, LOCK + "LockAddNewPwdSuccessActivity", deviceInfo);
        // The value stored here is an AddLockTempPwdResp, not this package's
        // LockAddNewTempPwdResponse.
        intent.putExtra(LockConstant.INTENT_PWD_INFO, pwdInfo);
        intent.putExtra(LockConstant.INTENT_PWD_TYPE, pwdType);
        start(context, intent);
    }
}
