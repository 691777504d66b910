package com.belvirex.common.http;

import android.os.Build;

import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "header" object that every request body of the app's API carries. Each API generation
 * wants a different set:
 * V3Header1 describes the app (sequence number, package, version, phone model, language), for
 * calls made before login; V3HeaderService adds the system version, for the server-address query;
 * V3Header2 adds the signed-in user and token; V3Header3 adds one device; V2Header a device list;
 * V5Header adds the app's version code to V3Header2.
 */
public class HeaderHelper {

    public static Map<String, Object> getV3Header1() {
        Map<String, Object> header = new HashMap<>();
        header.put("seqno", CommonUtil.getSeqno());
        header.put("package_name", CommonManager.sAppId);
        header.put("client_version", AppUtil.getAppVersionName());
        header.put("phone_model", Build.MODEL);
        header.put("language", CommonUtil.getLanguge());
        return header;
    }

    public static Map<String, Object> getV3HeaderService() {
        Map<String, Object> header = getV3Header1();
        header.put("system_version", AppUtil.getSystemVersion());
        return header;
    }

    public static Map<String, Object> getV3Header2() {
        Map<String, Object> header = getV3Header1();
        header.put("user_id", AccountManager.getUserId());
        header.put("token", AccountManager.getToken());
        return header;
    }

    public static Map<String, Object> getV3Header3(String deviceId) {
        Map<String, Object> header = getV3Header2();
        header.put("device_id", deviceId);
        return header;
    }

    public static Map<String, Object> getV2Header(String deviceId) {
        return getV2Header(Collections.singletonList(deviceId));
    }

    public static Map<String, Object> getV2Header(List<String> deviceList) {
        Map<String, Object> header = getV3Header2();
        header.put("device_list", deviceList == null ? new ArrayList<String>() : new ArrayList<>(deviceList));
        return header;
    }

    public static Map<String, Object> getV5Header() {
        Map<String, Object> header = getV3Header2();
        header.put("app_version", AppUtil.getAppVersionCode());
        return header;
    }
}
