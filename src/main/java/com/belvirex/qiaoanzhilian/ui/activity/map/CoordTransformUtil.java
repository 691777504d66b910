/*
 * Shifts device GPS coordinates for the two map SDKs. wgs84ToGcj builds latitude and longitude
 * offsets from series around 35°N 105°E and converts them to degrees with radius-of-curvature
 * formulas. The BD-09 path then adjusts that result in polar form. Points outside a fixed
 * latitude/longitude box are returned as given.
 */
package com.belvirex.qiaoanzhilian.ui.activity.map;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * 坐标系转换：设备上报 WGS84（GPS）坐标，高德地图用 GCJ-02，百度地图用 BD-09。
 * 中国境外的坐标不偏移
 */
public class CoordTransformUtil {

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * WGS84 转 GCJ-02（高德）
     */
    public static LatLng wgs84ToGCJ02(Context context, double latitude, double longitude) {
        double[] gcj = wgs84ToGcj(latitude, longitude);
        return new LatLng(gcj[0], gcj[1]);
    }

    /**
     * WGS84 转 BD-09（百度）：先转 GCJ-02 再加百度的偏移
     */
    public static LatLng wgs84ToBd09(double longitude, double latitude) {
        // Takes longitude first, unlike wgs84ToGCJ02, and returns a LatLng with latitude first.
        double[] gcj = wgs84ToGcj(latitude, longitude);
        double x = gcj[1];
        double y = gcj[0];
        // The GCJ point's radius grows by 0.00002·sin(lat·X_PI) and its angle by
        // 0.000003·cos(lng·X_PI); then latitude gains 0.006 and longitude 0.0065.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    static boolean outOfChina(double latitude, double longitude) {
        // Bounds are exclusive, so a point exactly on an edge is still shifted; a point at 51.5,
        // -0.1 fails the longitude test and stays unchanged.
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }

    private static double[] wgs84ToGcj(double latitude, double longitude) {
        if (outOfChina(latitude, longitude)) {
            return new double[]{latitude, longitude};
        }
        double dLat = transformLat(longitude - 105.0, latitude - 35.0);
        double dLng = transformLng(longitude - 105.0, latitude - 35.0);
        // magic becomes 1 − EE·sin²(lat). A(1−EE)/magic^1.5 is the meridian radius and
        // A/√magic·cos(lat) the parallel radius, and these turn the series values into degrees.
        double radLat = latitude / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{latitude + dLat, longitude + dLng};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Same form as transformLat, with its own polynomial and with its sine terms taken in x.
     */
    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
