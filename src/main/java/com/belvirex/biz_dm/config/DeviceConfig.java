/*
 * Static capability checks on a NewDeviceInfo, one method per question the UI asks. Most methods
 * go through three package-private helpers: feature fetches the raw string from the feature map,
 * has turns it into yes/no, and intValue into an int. Family checks go through model, which
 * upper-cases the model string. Several checks build on others, and two consult user habits in
 * OldDeviceConfig before the device's own data. Negative checks such as notSupportCloudFunctionV2
 * look for an explicit "0", so there a missing feature counts as supported.
 */
package com.belvirex.biz_dm.config;

import android.text.TextUtils;

import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备能力配置
 * <p>
 * What a device can do is worked out from two sources:
 * <ul>
 *     <li>its model (deviceModel), for the device families: door locks, doorbells ("Ling"),
 *     the S/A/B series, MiFi routers;</li>
 *     <li>the feature list the server sends with the device detail
 *     (featureName/featureValue pairs, kept by {@code DeviceInfo.setDeviceFeatures}). A boolean
 *     feature is on when its value is "1", "Y" or "true"; a numeric feature is read as an int
 *     (a bit mask where the caller tests bits), a list feature as comma separated values.</li>
 * </ul>
 * A device without detail (null, or no feature list yet) supports nothing optional.
 */
public class DeviceConfig {

    //------------------------------------ 特性名称 ------------------------------------
    public static final String F_BINOCULAR_LENS = "binocular_lens";
    /**
     * Each key, F_BINOCULAR_LENS included, must match the server's feature name exactly: feature
     * does a case-sensitive map lookup, so a misspelt key makes has return false and intValue
     * return 0.
     */
    public static final String F_THREE_CAMERA = "three_camera";
    public static final String F_FOUR_CAMERA = "four_camera";
    public static final String F_PANO = "pano";
    public static final String F_LOW_POWER = "low_power";
    public static final String F_AOV = "aov";
    public static final String F_PIR_MODULE = "pir_module";
    public static final String F_BATTERY_POWER = "battery_power";
    public static final String F_TALK = "talk";
    public static final String F_TALK_SIMPLEX = "talk_simplex";
    public static final String F_NO_VOICE = "no_voice";
    public static final String F_IMAGE_FLIP = "image_flip";
    public static final String F_SCREEN_FLIPPING = "screen_flipping";
    public static final String F_WHEEL_PTZ = "wheel_ptz";
    public static final String F_FAKE_PTZ = "fake_ptz";
    public static final String F_PTZ_RESET = "ptz_reset";
    public static final String F_ZOOM = "zoom";
    public static final String F_PRESET_POSITION = "preset_position";
    public static final String F_CRUISE = "cruise";
    public static final String F_AUTO_TRACK = "auto_track";
    public static final String F_PERSON_TRACK = "person_track";
    public static final String F_MULTI_MOTOR = "multi_motor";
    public static final String F_CLOUD_STORAGE = "cloud_storage";
    public static final String F_CLOUD_PLATFORM = "cloud_platform";
    public static final String F_CARD_BACK = "card_playback";
    public static final String F_RADICAL = "radical";
    public static final String F_VIDEO_MARK_RED = "video_mark_red";
    public static final String F_SCREENSHOT_5M = "screenshot_5m";
    public static final String F_SCREENSHOT_3M = "screenshot_3m";
    public static final String F_ULTRA_HD = "ultra_hd";
    public static final String F_ALGORITHM = "algorithm";
    public static final String F_PUSH_MESSAGE_TYPE = "push_message_type";
    public static final String F_SOUND_ALARM_TYPE = "sound_alarm_type";
    public static final String F_LIGHTING_BRIGHTNESS = "lighting_brightness";
    public static final String F_RTC_CAMERA_TYPE = "rtc_camera_type";
    public static final String F_PLAYBACK_MULTIPLE = "playback_multiple";
    public static final String F_FAST_PLAYBACK = "fast_playback";
    public static final String F_PLAYBACK_PAUSE = "playback_pause";
    public static final String F_PLAY_STOP = "play_stop";
    public static final String F_TIME_CURSOR = "time_cursor";
    public static final String F_LIVE_PLAYBACK_SAME_CHANNEL = "live_playback_same_channel";
    public static final String F_4_3_RATIO = "ratio_4_3";
    public static final String F_OPTION_VOICE_ALARM = "option_voice_alarm";
    public static final String F_HUMAN_DETECT = "human_detect";
    public static final String F_DETECT_EVENT = "detect_event";
    public static final String F_DETECTION_OPTION = "detection_option";
    public static final String F_AREA_DETECT_ALARM = "area_detect_alarm";
    public static final String F_CLARITY_AUTO = "clarity_auto";
    public static final String F_CLARITY_3 = "clarity_3";
    public static final String F_RECORD_CLARITY = "record_clarity";
    public static final String F_PRIVACY_MASK = "privacy_mask";
    public static final String F_LOW_POWER_NIGHT_MODE = "low_power_night_mode";
    public static final String F_WAKE_UP = "wake_up";
    public static final String F_VIDEO_ON_OFF = "video_on_off";
    public static final String F_FLOW_CARD_RECHARGE = "flow_card_recharge";
    public static final String F_DOUBLE_FLOW_CARD = "double_flow_card";
    public static final String F_4G_DETAIL = "4g_detail";
    public static final String F_ALARM_PUSH_MULTI_PERIOD = "alarm_push_multi_period";
    public static final String F_NEW_ALARM_PUSH_PERIOD = "new_alarm_push_period";
    public static final String F_ALARM_PUSH_PERIOD = "alarm_push_period";
    public static final String F_RECORD_MULTI_PERIOD = "record_multi_period";
    public static final String F_NEW_VIDEO_PERIOD = "new_video_period";
    public static final String F_NEW_WHITE_LIGHT_TIME = "new_white_light_time";
    public static final String F_WHITE_LIGHT_MODEL = "white_light_model";
    public static final String F_YELLOW_LIGHT = "yellow_light";
    public static final String F_LIGHT = "light";
    public static final String F_FILL_LIGHT_MODE = "fill_light_mode";
    public static final String F_ELEVATOR_CALL_ALARM = "elevator_call_alarm";
    public static final String F_RECORDING_INTERVAL = "recording_interval";
    public static final String F_VOLUME = "volume";
    public static final String F_WIFI_DETECT = "wifi_detect";
    public static final String F_SLIDING_MULTIPLE = "sliding_multiple";
    public static final String F_RELAY_SWITCH_ONE = "relay_switch_one";
    public static final String F_RELAY_SWITCH_TWO = "relay_switch_two";
    public static final String F_NEW_TIME_ZONE = "new_time_zone";
    public static final String F_MULTI_FIRMWARE = "multi_firmware";
    public static final String F_LOW_POWER_SENSITIVITY = "low_power_detection_sensitivity";
    public static final String F_LOW_POWER_SAVING_MODE = "low_power_saving_mode";
    public static final String F_SOUND_FLASHLIGHT_ALARM = "sound_flashlight_alarm";
    public static final String F_PIR_POWER_MANAGE = "pir_power_manage";
    public static final String F_NEW_FIRMWARE_LOW_POWER = "new_firmware_low_power";
    public static final String F_INTELLIGENT_LINKAGE = "intelligent_linkage";
    public static final String F_GB28181 = "gb28181";
    public static final String F_EVENT_FULL_DAY_VIDEO = "event_full_day_video";
    public static final String F_EVENT_END_TIME = "event_end_time";
    public static final String F_CUSTOMIZED_VOICE = "customized_voice";
    public static final String F_GET_BATTERY = "get_battery";
    public static final String F_HDR_MOVE = "hdr_move";
    public static final String F_WEA_MASK_VOICE_ALARM = "wea_mask_voice_alarm";
    public static final String F_GARBAGE_VOICE_ALARM = "garbage_voice_alarm";
    public static final String F_TIMING_REBOOT = "timing_reboot";
    public static final String F_SYNC_PHONE_TIME = "sync_phone_time";
    public static final String F_SOUND_ALARM_PERIOD = "sound_alarm_period";
    public static final String F_SECURITY_ENHANCE = "security_enhance";
    public static final String F_PREDISTRIBUTION = "predistribution";
    public static final String F_PLAYBACK_CURSOR = "playback_cursor";
    public static final String F_PAGER_433 = "pager_433";
    public static final String F_LOW_BATTERY_STOP_RECORD = "low_battery_stop_record";
    public static final String F_LENOVO_PRIVATE_CLOUD = "lenovo_private_cloud";
    public static final String F_VIDEO_TIME = "video_time";
    public static final String F_OUYA_REMOTE = "ouya_remote";
    /**
     * Unlike most keys, this one holds a state rather than a capability; isCameraTurnedOff reads
     * "0" as the lens being switched off.
     */
    public static final String F_CAMERA_SWITCH = "camera_switch";

    //------------------------------------ 机型 ------------------------------------
    /** 门锁 MA2 系列 */
    private static final String MODEL_LOCK_MA2 = "MA2";
    /** 门锁 MBQ 系列 */
    private static final String MODEL_LOCK_MBQ = "MBQ";
    /** 门铃（铃）系列: JA-B14 / JA-B15 / JA-B1H ... */
    private static final String MODEL_LING_PREFIX = "JA-B1";
    /** 4G 设备的网络类型 */
    public static final String NETWORK_TYPE_4G = "2";
    /** 联通卡运营商标识 */
    public static final String CARRIER_CU = "CU";
    /** 设备回放默认倍速 */
    private static final Integer[] DEFAULT_PLAYBACK_MULTIPLE = {1};

    /**
     * Normalizes the model for family checks. A null info or model gives "", which contains no
     * family marker, so every model check returns false. Locale.ROOT upper-cases the same way on
     * any phone language; a Turkish locale, for instance, would otherwise turn "i" into a dotted
     * capital.
     */
    private static String model(NewDeviceInfo info) {
        if (info == null || info.getDeviceModel() == null) {
            return "";
        }
        return info.getDeviceModel().toUpperCase(Locale.ROOT);
    }

    /**
     * Single lookup point for features. It returns the raw value, or null when info, its detail or
     * the feature map is missing or the name is absent. Being package-private, it can also be
     * called by other code in this package.
     */
    static String feature(NewDeviceInfo info, String name) {
        if (info == null || info.getDeviceInfo() == null) {
            return null;
        }
        Map<String, String> features = info.getDeviceInfo().getDeviceFeatures();
        return features == null ? null : features.get(name);
    }

    /**
     * Trims first, so " 1 " counts as on. "1" must match exactly, while "Y" and "true" ignore
     * case; "2", "0", "N", "false" and "" all read as off.
     */
    static boolean has(NewDeviceInfo info, String name) {
        String value = feature(info, name);
        if (value == null) {
            return false;
        }
        value = value.trim();
        return "1".equals(value) || "Y".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value);
    }

    /**
     * Absent, empty and non-numeric values all give 0, so callers cannot tell "not supported" from
     * an explicit 0. For example " 12 " gives 12, while "0x0C" or " " gives 0.
     */
    static int intValue(NewDeviceInfo info, String name) {
        String value = feature(info, name);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //------------------------------------ 机型判断 ------------------------------------

    /** 是否门锁 */
    public static boolean isLockDoor(NewDeviceInfo info) {
        // Either lock family counts, and the model only needs to contain the marker anywhere, not
        // start with it.
        return isLockDoorMA2(info) || isLockDoorMBQ(info);
    }

    /** MA2 门锁 */
    public static boolean isLockDoorMA2(NewDeviceInfo info) {
        return model(info).contains(MODEL_LOCK_MA2);
    }

    /** MBQ 门锁 */
    public static boolean isLockDoorMBQ(NewDeviceInfo info) {
        return model(info).contains(MODEL_LOCK_MBQ);
    }

    /** 蓝牙广播名是门锁: 以 "MQA-" 或 "MQAA-" 开头 */
    public static boolean isLockDoorDevice(String deviceName) {
        // Matches the Bluetooth name as given, without upper-casing, so "mqa-01" is not a lock;
        // null and empty names give false.
        return !TextUtils.isEmpty(deviceName) && (deviceName.startsWith("MQA-") || deviceName.startsWith("MQAA-"));
    }

    /** 门铃 */
    public static boolean isLing(NewDeviceInfo info) {
        // Prefix match on the upper-cased model: "ja-b15" and "JA-B1H" match, "XJA-B14" does not,
        // unlike the lock checks, which match anywhere.
        return model(info).startsWith(MODEL_LING_PREFIX);
    }

    /** 双目门铃 */
    public static boolean isLingDouble(NewDeviceInfo info) {
        // Both must hold, a doorbell model and any multi-lens feature, so a three-camera doorbell
        // also counts.
        return isLing(info) && BinocularLensType(info);
    }

    /** 双目（枪球）设备 */
    public static boolean BinocularLensType(NewDeviceInfo info) {
        // A three- or four-camera device counts as binocular even without binocular_lens, and
        // every check built on this one inherits that.
        return has(info, F_BINOCULAR_LENS) || ThreeCamera(info) || FourCamera(info);
    }

    /** 三目设备 */
    public static boolean ThreeCamera(NewDeviceInfo info) {
        return has(info, F_THREE_CAMERA);
    }

    /** 四目设备 */
    public static boolean FourCamera(NewDeviceInfo info) {
        return has(info, F_FOUR_CAMERA);
    }

    /** 全景设备 */
    public static boolean panoDevice(NewDeviceInfo info) {
        return has(info, F_PANO);
    }

    /**
     * Takes the raw model string instead of a device and upper-cases it the same way model does;
     * null gives false.
     */
    public static boolean isS1Device(String deviceModel) {
        return deviceModel != null && deviceModel.toUpperCase(Locale.ROOT).startsWith("JA-S1");
    }

    /**
     * S3 and S6 use a prefix match, so the family marker must open the model string.
     */
    public static boolean isS3(NewDeviceInfo info) {
        return model(info).startsWith("JA-S3");
    }

    public static boolean isS6(NewDeviceInfo info) {
        return model(info).startsWith("JA-S6");
    }

    /**
     * A6K, A7B and B270 are matched anywhere in the model, not as a prefix.
     */
    public static boolean isA6K(NewDeviceInfo info) {
        return model(info).contains("A6K");
    }

    public static boolean isA7B(NewDeviceInfo info) {
        return model(info).contains("A7B");
    }

    /**
     * A7B 电池款
     *
     * @param pluggedCounts true: 插电款也算
     */
    public static boolean isA7BBattery(NewDeviceInfo info, boolean pluggedCounts) {
        // With pluggedCounts true any A7B model passes; with false it must also have the
        // battery_power feature.
        return isA7B(info) && (pluggedCounts || supportBatteryPower(info));
    }

    public static boolean isB270(NewDeviceInfo info) {
        return model(info).contains("B270");
    }

    public static boolean isMiFi(NewDeviceInfo info) {
        // "MIFI17" also contains "MIFI", so the exclusion keeps the two families apart: "MIFI17-X"
        // is MiFi17 only, and "MIFI10" is MiFi only.
        return model(info).contains("MIFI") && !isMiFi17(info);
    }

    public static boolean isMiFi17(NewDeviceInfo info) {
        return model(info).contains("MIFI17");
    }

    /** 低功耗设备 */
    public static boolean isLowPowerDevice(NewDeviceInfo info) {
        // An AOV device counts as low power even without low_power, and that carries over to
        // supportWakeUp and the low-power setting checks.
        return has(info, F_LOW_POWER) || isAov(info);
    }

    /** AOV 常电低功耗 */
    public static boolean isAov(NewDeviceInfo info) {
        return has(info, F_AOV);
    }

    public static boolean isPirModule(NewDeviceInfo info) {
        return has(info, F_PIR_MODULE);
    }

    public static boolean supportBatteryPower(NewDeviceInfo info) {
        return has(info, F_BATTERY_POWER);
    }

    /** 稳定版（激进版）设备 */
    public static boolean isRadicalDevice(NewDeviceInfo info) {
        // Reads a flag on the device detail instead of the feature map, with the same null guards
        // as feature.
        return info != null && info.getDeviceInfo() != null && info.getDeviceInfo().isRadical();
    }

    public static boolean isOuyaRemote(NewDeviceInfo info) {
        return has(info, F_OUYA_REMOTE);
    }

    //------------------------------------ 4G ------------------------------------

    public static boolean is4GDevice(NewDeviceInfo info) {
        // The network type must equal "2"; a null info or network type gives false. The other 4G
        // checks require this one, except support4GDetail, which also passes on the 4g_detail
        // feature alone.
        return info != null && NETWORK_TYPE_4G.equals(info.getNetworkType());
    }

    /** 4G 流量耗尽 */
    public static boolean is4GDataRunsOut(NewDeviceInfo info) {
        if (!is4GDevice(info)) {
            return false;
        }
        String left = info.getLeftUsage();
        // Only the exact strings "0" and "0.0" mean the data is used up; "0.00", null or an empty
        // string do not.
        return "0".equals(left) || "0.0".equals(left);
    }

    /** 4G 设备没有流量卡 */
    public static boolean is4GDeviceNoFlow(NewDeviceInfo info) {
        return is4GDevice(info) && TextUtils.isEmpty(info.getICCID());
    }

    /** 联通卡的流量卡，流量从联通查询 */
    public static boolean isCUQueryFlowPkg(NewDeviceInfo info) {
        // The carrier match ignores case, so "cu" counts too; a null carrier gives false.
        return is4GDevice(info) && CARRIER_CU.equalsIgnoreCase(info.getFlowCardVasType());
    }

    public static boolean supportFlowCardRecharge(NewDeviceInfo info) {
        // A known ICCID is enough to offer recharge even without flow_card_recharge, but only on a
        // 4G device.
        return is4GDevice(info) && (has(info, F_FLOW_CARD_RECHARGE) || !TextUtils.isEmpty(info.getICCID()));
    }

    public static boolean supportDoubleFlowCardSoftSwitch(NewDeviceInfo info) {
        return is4GDevice(info) && has(info, F_DOUBLE_FLOW_CARD);
    }

    public static boolean support4GDetail(NewDeviceInfo info) {
        return is4GDevice(info) || has(info, F_4G_DETAIL);
    }

    //------------------------------------ 状态 ------------------------------------

    /** 设备镜头已关闭（隐私模式） */
    public static boolean isCameraTurnedOff(NewDeviceInfo info) {
        // The device must support switching video on and off; then only an explicit "0" in
        // camera_switch means off, and a missing value means on.
        return supportVideoOnOff(info) && "0".equals(feature(info, F_CAMERA_SWITCH));
    }

    public static boolean isVideoMarkRed(NewDeviceInfo info) {
        return has(info, F_VIDEO_MARK_RED);
    }

    /**
     * Gives the same answer as isVideoMarkRed, since both read video_mark_red.
     */
    public static boolean isSupportVideoMarkRed(NewDeviceInfo info) {
        return isVideoMarkRed(info);
    }

    /** 录像标红已开启: 用户存的习惯 (video_mark_red, "1" 开) 优先于设备的属性 (video_standard_red) */
    public static boolean videoMarkRedIsOpen(NewDeviceInfo info) {
        // The habit key is "video_mark_red" plus the device uid, e.g. "video_mark_redABC123". A
        // stored habit wins even when it says "0"; with no habit the device's own flag decides,
        // and a null info gives false.
        UserHabitInfoBean habit = info == null ? null : OldDeviceConfig.mHabitInfoBeanList.get("video_mark_red" + info.getUId());
        return habit != null ? "1".equals(habit.getHabit_value()) : info != null && info.getVieoStandardRed();
    }

    //------------------------------------ 对讲 / 画面 ------------------------------------

    public static boolean notSupportTalk(NewDeviceInfo info) {
        // Talk is never marked unsupported on locks. On other devices it is unsupported when
        // detail or feature map is missing, when no_voice is on, or when talk is exactly "0". A
        // missing talk key counts as supported once the map exists.
        return !isLockDoor(info) && (info == null || info.getDeviceInfo() == null || info.getDeviceInfo().getDeviceFeatures() == null
                || noVoiceDevice(info) || "0".equals(feature(info, F_TALK)));
    }

    /** 半双工对讲: 用户为设备选的对讲方式 (习惯 intercom_mode, 1 按住说话, 0 通话) 优先于设备本身 */
    public static boolean isTalkSimplex(NewDeviceInfo info) {
        // The habit key is "intercom_mode" plus the uid. A stored habit other than "1" means full
        // duplex, even if the device has talk_simplex.
        UserHabitInfoBean habit = info == null ? null : OldDeviceConfig.mHabitInfoBeanList.get("intercom_mode" + info.getUId());
        if (habit != null) {
            return "1".equals(habit.getHabit_value());
        }
        return has(info, F_TALK_SIMPLEX);
    }

    public static boolean noVoiceDevice(NewDeviceInfo info) {
        return has(info, F_NO_VOICE);
    }

    public static boolean notSupportImageFlip(NewDeviceInfo info) {
        // Negative check: flip counts as supported unless info is null, the device is a lock, or
        // image_flip is exactly "0"; a missing key counts as supported.
        return info == null || isLockDoor(info) || "0".equals(feature(info, F_IMAGE_FLIP));
    }

    public static boolean GetScreenFlipping(NewDeviceInfo info) {
        return has(info, F_SCREEN_FLIPPING);
    }

    public static boolean is4Bi3PlayRatio(NewDeviceInfo info) {
        return has(info, F_4_3_RATIO);
    }

    public static boolean supportScreenshot5MillionPixels(NewDeviceInfo info) {
        return has(info, F_SCREENSHOT_5M);
    }

    public static boolean supportScreenshot3MillionPixels(NewDeviceInfo info) {
        return has(info, F_SCREENSHOT_3M);
    }

    public static boolean isUltraHD_Device(NewDeviceInfo info) {
        // A device that can take 5-megapixel screenshots counts as ultra HD even without ultra_hd.
        return has(info, F_ULTRA_HD) || supportScreenshot5MillionPixels(info);
    }

    public static boolean supportClarityAuto(NewDeviceInfo info) {
        return has(info, F_CLARITY_AUTO);
    }

    public static boolean supportClarity3(NewDeviceInfo info) {
        return has(info, F_CLARITY_3);
    }

    public static boolean supportRecordClarity(NewDeviceInfo info) {
        return has(info, F_RECORD_CLARITY);
    }

    public static boolean supportPrivacyMaskMode(NewDeviceInfo info) {
        return has(info, F_PRIVACY_MASK);
    }

    /**
     * Also gates isCameraTurnedOff: without this feature the camera never reads as turned off.
     */
    public static boolean supportVideoOnOff(NewDeviceInfo info) {
        return has(info, F_VIDEO_ON_OFF);
    }

    public static boolean showVideoTime(NewDeviceInfo info) {
        return has(info, F_VIDEO_TIME);
    }

    public static boolean GetSupportVolume(NewDeviceInfo info) {
        return has(info, F_VOLUME);
    }

    public static boolean isSupportHdrMove(NewDeviceInfo info) {
        return has(info, F_HDR_MOVE);
    }

    /** RTC 相机类型: 0 单目 1 双目 2 三目 3 四目，特性里有值时以特性为准 */
    public static int getRtcCameraType(NewDeviceInfo info) {
        // A non-empty rtc_camera_type wins even if it does not parse, and then intValue gives 0.
        // Otherwise the lens features are tried from most lenses to fewest, because
        // BinocularLensType is also true for three- and four-camera devices. For example,
        // four_camera=1 alone gives 3, three_camera=1 gives 2, and binocular_lens=1 gives 1.
        String value = feature(info, F_RTC_CAMERA_TYPE);
        if (!TextUtils.isEmpty(value)) {
            return intValue(info, F_RTC_CAMERA_TYPE);
        }
        if (FourCamera(info)) {
            return 3;
        }
        if (ThreeCamera(info)) {
            return 2;
        }
        return BinocularLensType(info) ? 1 : 0;
    }

    //------------------------------------ 云台 ------------------------------------

    public static boolean supportWheelControlPtz(NewDeviceInfo info) {
        return has(info, F_WHEEL_PTZ);
    }

    public static boolean supportFakePtzControl(NewDeviceInfo info) {
        return has(info, F_FAKE_PTZ);
    }

    public static boolean supportPtzReset(NewDeviceInfo info) {
        // Reset is offered only together with wheel PTZ control; ptz_reset alone is not enough.
        return supportWheelControlPtz(info) && has(info, F_PTZ_RESET);
    }

    public static boolean supportZoom(NewDeviceInfo info) {
        return has(info, F_ZOOM);
    }

    public static boolean supportPresetPosition(NewDeviceInfo info) {
        return has(info, F_PRESET_POSITION);
    }

    public static boolean supportCruiseSet(NewDeviceInfo info) {
        return has(info, F_CRUISE);
    }

    public static boolean supportAutoTrack(NewDeviceInfo info) {
        return has(info, F_AUTO_TRACK);
    }

    public static boolean supportPersonTrack(NewDeviceInfo info) {
        return has(info, F_PERSON_TRACK);
    }

    /** 多电机类型: 0 无, 1 单电机, 2 仅第一路云台, 3 两路云台 */
    public static int getSupportMultiMotorType(NewDeviceInfo info) {
        return intValue(info, F_MULTI_MOTOR);
    }

    //------------------------------------ 云存 / 回放 ------------------------------------

    public static boolean notSupportCloudFunctionV2(NewDeviceInfo info) {
        // Negative check: cloud storage counts as supported unless info is null or cloud_storage
        // is exactly "0". A device with no feature map therefore passes as supported, and
        // cloud_platform below follows the same rule.
        return info == null || "0".equals(feature(info, F_CLOUD_STORAGE));
    }

    public static boolean notSupportCloudPlatform(NewDeviceInfo info) {
        return info == null || "0".equals(feature(info, F_CLOUD_PLATFORM));
    }

    public static boolean isSupportCardBack(NewDeviceInfo info) {
        return has(info, F_CARD_BACK);
    }

    public static boolean supportFastPlayback(NewDeviceInfo info) {
        // Also true when the multiple list has more than one entry. For example "1,2" gives [1,
        // 2], so fast playback is offered even without fast_playback.
        return has(info, F_FAST_PLAYBACK) || getSupportFastPlaybackMultipleList(info).size() > 1;
    }

    /** 支持的回放倍速列表，如 "1,2,4,8"，至少含 1 倍 */
    public static List<Integer> getSupportFastPlaybackMultipleList(NewDeviceInfo info) {
        // Builds a fresh list on each call: split on commas, trim, keep positive ints once each,
        // skip bad entries, fall back to [1] when nothing valid remains, then sort. "4, 2,x,2,0,1"
        // gives [1, 2, 4], and "0,-2" gives [1].
        List<Integer> list = new ArrayList<>();
        String value = feature(info, F_PLAYBACK_MULTIPLE);
        if (!TextUtils.isEmpty(value)) {
            for (String item : value.split(",")) {
                try {
                    int multiple = Integer.parseInt(item.trim());
                    if (multiple > 0 && !list.contains(multiple)) {
                        list.add(multiple);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (list.isEmpty()) {
            Collections.addAll(list, DEFAULT_PLAYBACK_MULTIPLE);
        }
        Collections.sort(list);
        return list;
    }

    public static boolean supportPlaybackPause(NewDeviceInfo info) {
        return has(info, F_PLAYBACK_PAUSE);
    }

    public static boolean supportPlayStop(NewDeviceInfo info) {
        return has(info, F_PLAY_STOP);
    }

    public static boolean supportTimeCursor(NewDeviceInfo info) {
        return has(info, F_TIME_CURSOR);
    }

    public static boolean supportPlayblackCursor(NewDeviceInfo info) {
        return has(info, F_PLAYBACK_CURSOR);
    }

    public static boolean supportLivePlaybackSameChannel(NewDeviceInfo info) {
        return has(info, F_LIVE_PLAYBACK_SAME_CHANNEL);
    }

    public static boolean supportEventVideoFullDayVideoSet(NewDeviceInfo info) {
        return has(info, F_EVENT_FULL_DAY_VIDEO);
    }

    public static boolean supportEventEndTime(NewDeviceInfo info) {
        return has(info, F_EVENT_END_TIME);
    }

    public static boolean supportLenovoPrivateCloud(NewDeviceInfo info) {
        return has(info, F_LENOVO_PRIVATE_CLOUD);
    }

    //------------------------------------ 侦测 / 报警 ------------------------------------

    /** 智能算法位掩码, 0 为不支持 */
    public static int SupportAlgorithm(NewDeviceInfo info) {
        // This getter and the two below return the raw int for bit tests. For example "5" has bits
        // 0 and 2 set, which callers test with mask & 1 and mask & 4; an unknown value gives 0.
        return intValue(info, F_ALGORITHM);
    }

    /** 支持的推送消息类型位掩码 */
    public static int SupportPushMessageType(NewDeviceInfo info) {
        return intValue(info, F_PUSH_MESSAGE_TYPE);
    }

    /** 支持的声音报警类型位掩码 */
    public static int SupportSoundAlarmType(NewDeviceInfo info) {
        return intValue(info, F_SOUND_ALARM_TYPE);
    }

    public static boolean supportHumanDetect(NewDeviceInfo info) {
        return has(info, F_HUMAN_DETECT);
    }

    /** 事件录像按侦测事件查询 */
    public static boolean isDetectEvent(NewDeviceInfo info) {
        return has(info, F_DETECT_EVENT);
    }

    public static boolean supportDetectionOption(NewDeviceInfo info) {
        return has(info, F_DETECTION_OPTION);
    }

    public static boolean notSupportAreaDetectAlarm(NewDeviceInfo info) {
        // A null info or missing key leaves the area alarm supported; only an explicit "0" turns
        // it off.
        return "0".equals(feature(info, F_AREA_DETECT_ALARM));
    }

    public static boolean supportOptionVoiceAlarm(NewDeviceInfo info) {
        return has(info, F_OPTION_VOICE_ALARM);
    }

    public static boolean supportCustomizedVoice(NewDeviceInfo info) {
        return has(info, F_CUSTOMIZED_VOICE);
    }

    public static boolean supportWeaMaskVoiceAlarm(NewDeviceInfo info) {
        return has(info, F_WEA_MASK_VOICE_ALARM);
    }

    public static boolean supportGarbageClassificationVoiceAlarm(NewDeviceInfo info) {
        return has(info, F_GARBAGE_VOICE_ALARM);
    }

    public static boolean supportSoundFlashlightAlarm(NewDeviceInfo info) {
        return has(info, F_SOUND_FLASHLIGHT_ALARM);
    }

    public static boolean supportSoundAlarmPeriodSet(NewDeviceInfo info) {
        return has(info, F_SOUND_ALARM_PERIOD);
    }

    public static boolean supportElevatorCallAlarmSwitch(NewDeviceInfo info) {
        return has(info, F_ELEVATOR_CALL_ALARM);
    }

    public static boolean supportAlarmPushMultiTimePeroidSet(NewDeviceInfo info) {
        // The new push-period setting implies multi-period support, so either feature enables it.
        return has(info, F_ALARM_PUSH_MULTI_PERIOD) || supportNewAlarmPushTimePeriodSet(info);
    }

    public static boolean supportNewAlarmPushTimePeriodSet(NewDeviceInfo info) {
        return has(info, F_NEW_ALARM_PUSH_PERIOD);
    }

    public static boolean notSupportAlarmPushTimePeriodSet(NewDeviceInfo info) {
        // Only an explicit "0" disables the single push-period setting; a missing key keeps it.
        return "0".equals(feature(info, F_ALARM_PUSH_PERIOD));
    }

    public static boolean supportRecordMultiTimePeroidSet(NewDeviceInfo info) {
        return has(info, F_RECORD_MULTI_PERIOD);
    }

    public static boolean supportNewVideoTimePeriodSet(NewDeviceInfo info) {
        return has(info, F_NEW_VIDEO_PERIOD);
    }

    public static boolean GetSupportRecordingIntervalSetting(NewDeviceInfo info) {
        return has(info, F_RECORDING_INTERVAL);
    }

    public static boolean supportPager433(NewDeviceInfo info) {
        return has(info, F_PAGER_433);
    }

    public static boolean supportIntelligentLinkage(NewDeviceInfo info) {
        return has(info, F_INTELLIGENT_LINKAGE);
    }

    //------------------------------------ 灯光 ------------------------------------

    public static boolean notSupportLight(NewDeviceInfo info) {
        // Inverse of has: a missing, empty or unrecognised light value means no light control.
        return !has(info, F_LIGHT);
    }

    public static boolean supportNewWhiteLightTimeSet(NewDeviceInfo info) {
        return has(info, F_NEW_WHITE_LIGHT_TIME);
    }

    public static boolean supportWhiteLightModel(NewDeviceInfo info) {
        return has(info, F_WHITE_LIGHT_MODEL);
    }

    public static boolean supportYellowLightControl(NewDeviceInfo info) {
        return has(info, F_YELLOW_LIGHT);
    }

    public static boolean supportFillLightMode(NewDeviceInfo info) {
        return has(info, F_FILL_LIGHT_MODE);
    }

    /** 灯光亮度设置: 0 不支持, 1 档位, 2 无级 */
    public static int GetSupportLightingBrightnessSetting(NewDeviceInfo info) {
        return intValue(info, F_LIGHTING_BRIGHTNESS);
    }

    //------------------------------------ 低功耗 ------------------------------------

    public static boolean supportWakeUp(NewDeviceInfo info) {
        // Every low-power device, AOV included, can be woken, with or without wake_up.
        return has(info, F_WAKE_UP) || isLowPowerDevice(info);
    }

    public static boolean supportLowPowerNightMode(NewDeviceInfo info) {
        return has(info, F_LOW_POWER_NIGHT_MODE);
    }

    public static boolean supportLowPowerPowerDetectionSensitivity(NewDeviceInfo info) {
        // Sensitivity here and saving mode below need both a low-power device and their own
        // feature.
        return isLowPowerDevice(info) && has(info, F_LOW_POWER_SENSITIVITY);
    }

    public static boolean supportLowPowerPowerSavingMode(NewDeviceInfo info) {
        return isLowPowerDevice(info) && has(info, F_LOW_POWER_SAVING_MODE);
    }

    public static boolean supportLowBatteryStopRecordSwitch(NewDeviceInfo info) {
        return has(info, F_LOW_BATTERY_STOP_RECORD);
    }

    public static boolean supportPirAndPowerManage(NewDeviceInfo info) {
        return has(info, F_PIR_POWER_MANAGE);
    }

    public static boolean supportNewFirmwareWithLowPowerConsumption(NewDeviceInfo info) {
        return has(info, F_NEW_FIRMWARE_LOW_POWER);
    }

    public static boolean isSupportGetBattery(NewDeviceInfo info) {
        // A battery-powered device always counts as able to report its battery level, whether or
        // not get_battery is set.
        return has(info, F_GET_BATTERY) || supportBatteryPower(info);
    }

    //------------------------------------ 其它设置 ------------------------------------

    public static boolean GetWifiDetect(NewDeviceInfo info) {
        return has(info, F_WIFI_DETECT);
    }

    public static boolean supportSlidingMultipleSwitch(NewDeviceInfo info) {
        return has(info, F_SLIDING_MULTIPLE);
    }

    public static boolean supportRelaySwitchOne(NewDeviceInfo info) {
        return has(info, F_RELAY_SWITCH_ONE);
    }

    public static boolean supportRelaySwitchTwo(NewDeviceInfo info) {
        return has(info, F_RELAY_SWITCH_TWO);
    }

    public static boolean supportNewTimeZone(NewDeviceInfo info) {
        return has(info, F_NEW_TIME_ZONE);
    }

    /** 多固件（主控 + 子模块）升级 */
    public static boolean supportMultiFirmware(NewDeviceInfo info) {
        return has(info, F_MULTI_FIRMWARE);
    }

    public static boolean supportGb28181(NewDeviceInfo info) {
        return has(info, F_GB28181);
    }

    public static boolean supportTimingReboot(NewDeviceInfo info) {
        return has(info, F_TIMING_REBOOT);
    }

    public static boolean supportSyncPhoneTime(NewDeviceInfo info) {
        return has(info, F_SYNC_PHONE_TIME);
    }

    public static boolean supportSecurityEnhance(NewDeviceInfo info) {
        return has(info, F_SECURITY_ENHANCE);
    }

    public static boolean supportPredistribution(NewDeviceInfo info) {
        // Feature-only check; like every has-based method, it is false for a null device.
        return has(info, F_PREDISTRIBUTION);
    }
}
