/*
 * Keeps one static device list that every caller reads and changes in place, and sameDevice lets a
 * uid or a deviceid find the same entry. The setters find the device, then its Belvirex
 * properties, and write into them; if either is missing they do nothing. The battery helpers share
 * one capacity banding (level) and one icon table (levelIcon). Server beans reach the device's
 * beans in two ways: copyFields writes only the keys the server sent, and convert builds a fresh
 * object by a JSON round trip. Both use the one Gson instance.
 */
package com.belvirex.biz.main_page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.belvirex.biz.R;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.MiFiInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.RowsBean;
import com.tutk.IOTC.TUTKGlobalAPIs;
import com.tutk.IOTC.TUTKRegion;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页设备列表数据
 * <p>
 * Holds the one device list that the home page, the players and the settings pages share
 * (getDeviceListData), finds devices in it by uid, and copies the server's beans into the
 * device's own beans (the tran* methods; fields are matched by their serialized names).
 */
public class MainPageHelper {

    /** 一键呼叫: 推送带来的消息 id 和按键号，呼叫页读取后清空 */
    public static String message_id = "";
    public static int key_no = -1;

    /**
     * getDeviceListData returns this very instance, so whatever callers add or remove is what
     * every lookup below searches; it is never replaced, only changed in place.
     */
    private static final List<NewDeviceInfo> sDeviceList = new ArrayList<>();
    /**
     * Shared by convert and copyFields, so both read and write fields under the same serialized
     * names.
     */
    private static final Gson sGson = new Gson();

    /** 通知权限查询结果 */
    public interface NotificationCallback {
        void onResult(boolean isOpen);
    }

    public static List<NewDeviceInfo> getDeviceListData() {
        return sDeviceList;
    }

    /**
     * A device matches when the id equals its uid or its deviceid; a null or empty id never
     * matches, so lookups with it give null or -1.
     */
    private static boolean sameDevice(NewDeviceInfo info, String id) {
        return info != null && !TextUtils.isEmpty(id)
                && (id.equals(info.getUId()) || id.equals(info.getDeviceid()));
    }

    /** 按 uid（或 deviceid）查找设备，没有返回 null */
    public static NewDeviceInfo getDeviceInfoById(String uid) {
        // Returns the first match in list order, so if two entries share an id the later one is
        // never found.
        for (NewDeviceInfo info : sDeviceList) {
            if (sameDevice(info, uid)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Another name for getDeviceInfoById.
     */
    public static NewDeviceInfo getNewDeviceBeanById(String id) {
        return getDeviceInfoById(id);
    }

    /**
     * Index of the first matching entry, or -1 when none matches or the id is empty; isExistDevice
     * and updateNewDeviceInfo rely on that -1.
     */
    public static int getDevicePosition(String uid) {
        for (int i = 0; i < sDeviceList.size(); i++) {
            if (sameDevice(sDeviceList.get(i), uid)) {
                return i;
            }
        }
        return -1;
    }

    public static int getPositionByUid(String uid) {
        return getDevicePosition(uid);
    }

    /**
     * True when getDevicePosition finds the id, so a matching deviceid counts as well as a uid.
     */
    public static boolean isExistDevice(String uid) {
        return getDevicePosition(uid) >= 0;
    }

    public static boolean isContainsUid(String uid) {
        return isExistDevice(uid);
    }

    /**
     * 分组的设备
     *
     * @param groupId 0: 所有设备列表中的设备，其它: 该分组的设备
     */
    public static List<NewDeviceInfo> getDeviceListByGroupId(int groupId) {
        List<NewDeviceInfo> list = new ArrayList<>();
        for (NewDeviceInfo info : sDeviceList) {
            DeviceInfo deviceInfo = info.getDeviceInfo();
            // Entries without a DeviceInfo belong to no group and are left out, even for groupId
            // 0.
            if (deviceInfo == null) {
                continue;
            }
            // For group 0 the device's isAllGroupingId flag decides, not an id comparison; for any
            // other value getGroupingId must equal it. The list is new on each call but holds the
            // same device objects.
            if (groupId == 0 ? deviceInfo.isAllGroupingId() : deviceInfo.getGroupingId() == groupId) {
                list.add(info);
            }
        }
        return list;
    }

    /** 用新的设备对象替换列表中同一 uid 的设备 */
    public static void updateNewDeviceInfo(NewDeviceInfo info) {
        if (info == null) {
            return;
        }
        // The lookup uses the new object's uid, so it also replaces an entry whose deviceid equals
        // that uid; a device not in the list is not added.
        int position = getDevicePosition(info.getUId());
        if (position >= 0) {
            sDeviceList.set(position, info);
        }
    }

    public static void setDeviceNameById(String uid, String name) {
        NewDeviceInfo info = getDeviceInfoById(uid);
        if (info != null) {
            // Changes the shared entry in place, so every page holding it sees the new name.
            info.setNickName(name);
        }
    }

    /** 设备属性（没有时为 null） */
    private static BelvirexDeviceProperties propertiesById(String uid) {
        NewDeviceInfo info = getDeviceInfoById(uid);
        // Null when the device is missing or has no Belvirex info; the setters below then do
        // nothing.
        if (info == null || info.getBelvirexInfo() == null) {
            return null;
        }
        return info.getBelvirexInfo().getProperties();
    }

    /** 门锁上报的电量 */
    public static void setCapacityById(String uid, int capacity) {
        BelvirexDeviceProperties properties = propertiesById(uid);
        if (properties != null) {
            // Stored as text, e.g. 57 becomes "57".
            properties.setCapacity(String.valueOf(capacity));
        }
    }

    public static void setVolumeById(String uid, int volume) {
        BelvirexDeviceProperties properties = propertiesById(uid);
        if (properties != null) {
            properties.setVolume(volume);
        }
    }

    /** 门锁防撬开关 1 开 0 关 */
    public static void setAntiPrySwitchById(String uid, int antiPrySwitch) {
        BelvirexDeviceProperties properties = propertiesById(uid);
        if (properties != null) {
            properties.setAnti_pry_switch(antiPrySwitch);
        }
    }

    /** TUTK 通道的低功耗设备（连接时用密码前 8 位作 authKey） */
    public static boolean isTutkLowPower(NewDeviceInfo info) {
        // False for null; both the Belvirex platform check and DeviceConfig's low-power test must
        // hold.
        return info != null && info.isPlatformBelvirex() && DeviceConfig.isLowPowerDevice(info);
    }

    /** P2P 区域: 中国区 */
    public static void setRegion() {
        TUTKGlobalAPIs.TUTK_SDK_Set_Region(TUTKRegion.REGION_CN);
    }

    //------------------------------------ 电量图标 ------------------------------------

    private static int level(int capacity) {
        // Bands: below 0 is unknown (-1), 0–14 gives 0, 15–39 gives 1, 40–69 gives 2, 70–94 gives
        // 3, and 95 and up gives 4. For example, 40 fails the first three tests and gives 2.
        if (capacity < 0) {
            return -1;
        }
        if (capacity < 15) {
            return 0;
        }
        if (capacity < 40) {
            return 1;
        }
        if (capacity < 70) {
            return 2;
        }
        return capacity < 95 ? 3 : 4;
    }

    private static int levelIcon(int capacity) {
        // Each band has its own icon; -1 falls to default and shows the unknown icon.
        switch (level(capacity)) {
            case 0:
                return R.drawable.ic_biz_battery_empty;
            case 1:
                return R.drawable.ic_biz_battery_low;
            case 2:
                return R.drawable.ic_biz_battery_mid;
            case 3:
                return R.drawable.ic_biz_battery_high;
            case 4:
                return R.drawable.ic_biz_battery_full;
            default:
                return R.drawable.ic_biz_battery_unknown;
        }
    }

    /** 列表中的电量图标 */
    public static int getPowerIcon(NewDeviceInfo info) {
        // A null device counts as capacity -1, which gives the unknown icon.
        return levelIcon(info == null ? -1 : info.getCapacity());
    }

    /** 播放页的电量图标 */
    public static int getPowerPlayIcon(int capacity) {
        return levelIcon(capacity);
    }

    /** 播放页顶部的电量图标 */
    public static int getPowerTopIcon(int capacity) {
        return levelIcon(capacity);
    }

    /**
     * 门锁播放页的电量图标
     *
     * @param lowThreshold 门锁上报的低电阈值（百分比），不高于它显示低电
     */
    public static int getLockPowerPlayIcon(int capacity, String lowThreshold) {
        // Stays 0 when lowThreshold is null or not a number, so then only capacity 0 takes the
        // early branch, and level maps 0 to empty anyway.
        int threshold = 0;
        try {
            threshold = Integer.parseInt(lowThreshold);
        } catch (NumberFormatException ignored) {
        }
        // The lock's threshold wins over the bands: with "20" and capacity 18 this shows empty,
        // where level alone gives band 1 (low). A negative capacity skips this branch and shows
        // unknown.
        if (capacity >= 0 && capacity <= threshold) {
            return R.drawable.ic_biz_battery_empty;
        }
        return levelIcon(capacity);
    }

    //------------------------------------ 通知 ------------------------------------

    /**
     * 查询系统通知是否打开
     *
     * @param deviceList 有设备时才需要提醒打开通知
     * @param always     true: 不看设备列表，直接查询
     */
    public static void getNotification(Context context, List<NewDeviceInfo> deviceList, boolean always, NotificationCallback callback) {
        // Without a callback there is nothing to report, so the system is not asked.
        if (callback == null) {
            return;
        }
        // With no devices and always false, the result is reported as open without asking the
        // system.
        if (!always && (deviceList == null || deviceList.isEmpty())) {
            callback.onResult(true);
            return;
        }
        // Answers synchronously on the calling thread with the system's app-level notification
        // switch.
        callback.onResult(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    /** 打开本应用的通知设置 */
    public static void startNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        // From API 26 the app's own notification page can be opened by package name; earlier
        // versions get the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    //------------------------------------ 服务器数据转换 ------------------------------------

    /** 服务器设备信息写入设备的 DeviceInfo（只覆盖服务器带来的字段） */
    public static void setDeviceInfoData(DeviceInfo deviceInfo, Object serverInfo) {
        // Does nothing unless both are given, and deviceInfo keeps its existing values.
        if (deviceInfo == null || serverInfo == null) {
            return;
        }
        // First pass: each server field whose serialized name matches a DeviceInfo field and is
        // not null overwrites that field; all other fields keep their values.
        copyFields(sGson.toJsonTree(serverInfo), deviceInfo);
        // Second pass, for list rows only: unlike copyFields, these setters copy whatever the row
        // returns, null included.
        if (serverInfo instanceof RowsBean) {
            // 列表行里与 DeviceInfo 名字不同的字段, 照设备列表 (DeviceInfoPresenterImpl.setDeviceListData) 的写法
            RowsBean row = (RowsBean) serverInfo;
            deviceInfo.setUId(row.getUid());
            deviceInfo.setMqtt_offline_time(row.getMqttOfflineTime());
            deviceInfo.setMqtt_url(row.getClusterUrl());
            deviceInfo.setLowPowerDevice(row.isLowPowerConsumption());
            deviceInfo.setFcPakcageStatus(row.getFcPackageStatus());
            deviceInfo.setShowTelephoneCall(row.isIsSupportPhoneReminder());
            deviceInfo.setSupportPreConnect(row.isPreConnect());
            RowsBean.BelvirexDeviceInfoBean infoBean = row.getBelvirexDeviceInfo();
            if (infoBean != null) {
                // Reuses the device's existing nested bean so fields not set here survive; a new
                // one is made only when the device has none.
                BelvirexDeviceInfo belvirexDeviceInfo = deviceInfo.getBelvirex_info() != null ? deviceInfo.getBelvirex_info() : new BelvirexDeviceInfo();
                belvirexDeviceInfo.setRelation_type(infoBean.getRelationType());
                belvirexDeviceInfo.setIs_online(infoBean.getIsOnline());
                belvirexDeviceInfo.setDevice_model(infoBean.getDeviceModel());
                belvirexDeviceInfo.setNick_name(infoBean.getNickName());
                deviceInfo.setBelvirex_info(belvirexDeviceInfo);
            }
            RowsBean.AliLVDeviceInfo spaceInfo = row.getAliLVDeviceInfo();
            if (spaceInfo != null) {
                // Same reuse rule as the Belvirex bean above.
                AliLVDeviceInfo aliLVDeviceInfo = deviceInfo.getAlilv_info() != null ? deviceInfo.getAlilv_info() : new AliLVDeviceInfo();
                aliLVDeviceInfo.setProductKey(spaceInfo.getProductKey());
                aliLVDeviceInfo.setDeviceName(spaceInfo.getDeviceName());
                aliLVDeviceInfo.setProductModel(spaceInfo.getProductModel());
                aliLVDeviceInfo.setNickName(spaceInfo.getNickName());
                aliLVDeviceInfo.setOwned(spaceInfo.getOwned());
                aliLVDeviceInfo.setIpc(spaceInfo.getIpc());
                aliLVDeviceInfo.setDevice_type(spaceInfo.getDeviceType());
                deviceInfo.setAlilv_info(aliLVDeviceInfo);
            }
        }
    }

    /** 服务器的设备设置写入设备属性 */
    public static BelvirexDeviceProperties tranBelvirexDeviceProperties(BelvirexDeviceProperties properties, Object serverProperties) {
        // A null target gets a fresh bean, which is then returned; otherwise the object passed in
        // is written to and returned.
        if (properties == null) {
            properties = new BelvirexDeviceProperties();
        }
        // A null server object leaves the properties as they were.
        if (serverProperties != null) {
            copyFields(sGson.toJsonTree(serverProperties), properties);
        }
        return properties;
    }

    /**
     * Builds a new MiFiInfo by a JSON round trip, so only fields whose serialized names match are
     * carried over; null gives null.
     */
    public static MiFiInfo tranMiFiInfo(Object serverMiFiInfo) {
        return convert(serverMiFiInfo, MiFiInfo.class);
    }

    /** 云存权益信息: 设备保存一份自己的副本，不和服务器返回的对象共用 */
    @SuppressWarnings("unchecked")
    public static <T> T tranCSProvisionInfo(T serverCsPkgInfo) {
        if (serverCsPkgInfo == null) {
            return null;
        }
        // Converts to the server object's runtime class, so a subclass instance comes back as that
        // subclass rather than as T's erasure.
        return (T) convert(serverCsPkgInfo, serverCsPkgInfo.getClass());
    }

    /** 电话提醒设置 */
    public static PhoneReminderSetResponse tranTelephoneCallInfo(Object serverTelephoneInfo) {
        return convert(serverTelephoneInfo, PhoneReminderSetResponse.class);
    }

    private static <T> T convert(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        // Serializes to a tree and parses it back into type: fields of source that type lacks are
        // dropped, and fields of type that source lacks keep the defaults of a Gson-built
        // instance.
        return sGson.fromJson(sGson.toJsonTree(source), type);
    }

    /** 把 json 中有的字段写到 target 同名（序列化名）字段上 */
    private static void copyFields(JsonElement source, Object target) {
        // Only a JSON object carries named fields; arrays, primitives and null leave target
        // unchanged. target must not be null.
        if (source == null || !source.isJsonObject()) {
            return;
        }
        JsonObject json = source.getAsJsonObject();
        // Parsing the whole object once gives each field's value already typed as the field
        // declares it, so nested beans and numbers need no per-field handling.
        Object parsed = sGson.fromJson(json, target.getClass());
        // Walks up the class chain, so fields inherited from superclasses are copied too.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static and transient fields are skipped, as Gson itself leaves them out.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                com.google.gson.annotations.SerializedName name = field.getAnnotation(com.google.gson.annotations.SerializedName.class);
                // The key is the @SerializedName value if present, else the Java field name;
                // alternate names are not looked at.
                String key = name != null ? name.value() : field.getName();
                // Absent or null keys skip the field and target's value stays: with json
                // {"a":1,"b":null}, only a is written.
                if (!json.has(key) || json.get(key).isJsonNull()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // An access failure skips just that field; the others are still copied.
                    field.set(target, field.get(parsed));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }
}
