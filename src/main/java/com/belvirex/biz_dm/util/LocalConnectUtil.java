/*
 * Keeps saved local-mode connection details, such as device id and password, as one JSON list in
 * private SharedPreferences, keyed by hotspot SSID. Reads always reload and parse the whole list,
 * and saving rewrites it. It also builds local-mode NewDeviceInfo objects for the player, either
 * from saved data on the own platform or from Aliyun feature results. Device ids and passwords are
 * taken from saved data first and fall back to what the hotspot reports.
 */
package com.belvirex.biz_dm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地(离线)模式: 按设备热点名保存的连接信息(设备id、密码), 以及把它们转成播放页用的设备
 */
public class LocalConnectUtil {
    /**
     * 设备出厂时的本地连接密码
     */
    public static final String INITIAL_PASSWORD = "belvirex123";

    /**
     * The preferences file name and the single key that holds the whole serialized list.
     */
    private static final String PREFS = "local_connect";
    private static final String KEY_LIST = "local_connect_list";

    /**
     * Null or any other string returns false; the comparison is exact and case-sensitive.
     */
    public static boolean isInitialPwd(String password) {
        return INITIAL_PASSWORD.equals(password);
    }

    /**
     * 热点名对应的已保存连接信息, 没有时为 null
     */
    public static LocalConnectData getLocalConnectBySsid(Context context, String ssid) {
        // A null or empty SSID returns null without reading storage.
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        // Only the argument has its double quotes removed, so a quoted name such as "Cam1" in
        // quotes matches a stored Cam1. Stored SSIDs are compared exactly as they were saved.
        String plain = ssid.replace("\"", "");
        for (LocalConnectData data : load(context)) {
            if (plain.equals(data.getSsid())) {
                return data;
            }
        }
        return null;
    }

    /**
     * 保存(同一热点名覆盖)连接信息
     */
    public static void saveLocalConnectData(Context context, LocalConnectData localConnectData) {
        List<LocalConnectData> list = load(context);
        // Walks backwards so that removing an entry does not skip the next one. It drops every
        // entry with the same SSID, with a null SSID matching null, so at most one remains.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getSsid(), localConnectData.getSsid())) {
                list.remove(i);
            }
        }
        // The replacement is appended, so the newest entry sits at the end of the list.
        list.add(localConnectData);
        // apply() writes asynchronously; a read right after still sees the new value through the
        // preferences object.
        prefs(context).edit().putString(KEY_LIST, new Gson().toJson(list)).apply();
    }

    /**
     * 已保存的连接信息(或热点返回的设备id加初始密码)转成本地模式的设备
     */
    public static NewDeviceInfo localConnectDataCastDeviceBean(LocalConnectData localConnectData, LocalApResult localApResult, String name) {
        return localConnectDataCastDeviceBean(localConnectData, localApResult, null, name);
    }

    public static NewDeviceInfo localConnectDataCastDeviceBean(LocalConnectData localConnectData, LocalApResult localApResult,
                                                               LocalModeFeaturesResult featuresResult, String name) {
        DeviceInfo info = new DeviceInfo();
        // The id is chosen in this order: saved data, then a non-empty features id, then the
        // hotspot id, else null. For example, with no saved data, features id "" and hotspot id
        // "X", the id is "X".
        String deviceId = localConnectData != null ? localConnectData.getDeviceId()
                : featuresResult != null && !TextUtils.isEmpty(featuresResult.getDevice_id()) ? featuresResult.getDevice_id()
                : localApResult == null ? null : localApResult.getDevice_id();
        info.setUId(deviceId);
        info.setSolution(NewDeviceInfo.PLATFORM_BELVIREX);
        // Without saved data, the factory initial password is assumed.
        info.setDevicePwd(localConnectData != null ? localConnectData.getPassword() : INITIAL_PASSWORD);
        BelvirexDeviceInfo belvirexInfo = new BelvirexDeviceInfo();
        // A local-mode device is marked online, because the phone is connected to its hotspot.
        belvirexInfo.setIs_online(1);
        info.setBelvirex_info(belvirexInfo);
        NewDeviceInfo device = new NewDeviceInfo(info);
        device.setPlatform(NewDeviceInfo.PLATFORM_BELVIREX);
        device.setLocalMode(true);
        device.setNickName(name);
        return device;
    }

    /**
     * 阿里固件的设备热点转成本地模式的设备
     */
    public static NewDeviceInfo localConectAliToDeviceBean(LocalModeFeaturesResult featuresResult, String name) {
        // featuresResult must not be null, since it is dereferenced right away. Its device id is
        // used as both UId and the Aliyun device name.
        DeviceInfo info = new DeviceInfo();
        info.setUId(featuresResult.getDevice_id());
        info.setSolution(NewDeviceInfo.PLATFORM_ALI);
        AliLVDeviceInfo aliInfo = new AliLVDeviceInfo();
        aliInfo.setDeviceName(featuresResult.getDevice_id());
        aliInfo.setNickName(name);
        // Status "1" is set so that the Aliyun-platform device is presented the same way as the
        // online own-platform device built above.
        aliInfo.setStatus("1");
        info.setAlilv_info(aliInfo);
        NewDeviceInfo device = new NewDeviceInfo(info);
        device.setPlatform(NewDeviceInfo.PLATFORM_ALI);
        device.setLocalMode(true);
        return device;
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context so that the preferences lookup does not hold on to an
        // Activity.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static List<LocalConnectData> load(Context context) {
        String json = prefs(context).getString(KEY_LIST, null);
        // Nothing saved yields a new mutable list, which saveLocalConnectData then appends to.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<LocalConnectData> list = new Gson().fromJson(json, new TypeToken<List<LocalConnectData>>() {
        }.getType());
        // A null parse result is replaced with an empty list, so callers never receive null.
        return list == null ? new ArrayList<>() : list;
    }
}
