/*
 * Builds a driving-route URI for the Baidu or the AMap app and opens it as a view intent bound to
 * that app's package. Both public methods share start, which turns a missing app into a toast
 * instead of a crash.
 */
package com.belvirex.qiaoanzhilian.ui.activity.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;

import java.util.Locale;

/**
 * 用百度地图或高德地图 App 导航到设备位置；没装对应 App 时提示
 */
public class NavigationHelper {

    /**
     * @param latitude  BD-09 纬度
     * @param longitude BD-09 经度
     */
    public static void navigateWithBaiduMap(Context context, double latitude, double longitude, String address) {
        // Locale.US keeps the decimal point a dot, and %f prints six decimals, so 39.9 becomes
        // 39.900000. A null address becomes an empty name; any other address is URI-encoded so
        // that separators inside it stay part of the name.
        String uri = String.format(Locale.US, "baidumap://map/direction?destination=latlng:%f,%f|name:%s&coord_type=bd09ll&mode=driving",
                latitude, longitude, address == null ? "" : Uri.encode(address));
        start(context, uri, "com.baidu.BaiduMap");
    }

    /**
     * @param latitude  GCJ-02 纬度
     * @param longitude GCJ-02 经度
     */
    public static void navigateWithGaodeMap(Context context, double latitude, double longitude, String address) {
        String uri = String.format(Locale.US, "amapuri://route/plan/?dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
                latitude, longitude, address == null ? "" : Uri.encode(address));
        start(context, uri, "com.autonavi.minimap");
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context.getString(R.string.map_app_not_installed));
        }
    }
}
