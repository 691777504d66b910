/*
 * Turns a lock's Bluetooth reply into a SendBleDeviceBean in two steps. getDecryptData cuts the
 * payload from its enc/len/data/end frame and decrypts it by enc. convertReceiveResult then splits
 * the plain text at each bean field name followed by '=' and gives the pairs to Gson as JSON. The
 * name pattern is built by reflection once, when the class loads.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 门锁蓝牙回复的解析: 解出加密数据(enc/len/data/end), 把 key=value 字段转成 SendBleDeviceBean
 */
public class LockResUtil {
    private static final String TAG = "LockResUtil";

    /**
     * SendBleDeviceBean 的字段名, 长的在前, 这样 tutkid= 不会被当成 id=
     */
    private static final Pattern KEY_PATTERN = keyPattern();

    /**
     * Gathers the instance field names of SendBleDeviceBean and of each superclass up to, but not
     * including, Object.
     */
    private static Pattern keyPattern() {
        List<String> keys = new ArrayList<>();
        for (Class<?> c = SendBleDeviceBean.class; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    keys.add(f.getName());
                }
            }
        }
        keys.sort(Comparator.comparingInt(String::length).reversed());
        return Pattern.compile("(" + TextUtils.join("|", keys) + ")=");
    }

    /**
     * 解出门锁回复的明文: enc=加密方式(0 明文, 1 绑定后的密钥, 10 默认密钥), len=密文长度,
     * data=密文, end=1 结束. 回车可能已去掉, 密文按 len 截取.
     */
    public static String getDecryptData(String receiveStr) {
        if (TextUtils.isEmpty(receiveStr)) {
            return "";
        }
        // Carriage returns go first so they neither end up in the payload nor throw off the len
        // count.
        String str = receiveStr.replace("\r", "");
        // A missing marker gives an empty value; an empty enc falls through to returning the
        // payload as is.
        String enc = valueBetween(str, "enc=", "len=");
        String len = valueBetween(str, "len=", "data=");
        int dataStart = str.indexOf("data=");
        if (dataStart < 0) {
            return "";
        }
        dataStart += "data=".length();
        // Without a usable len, the payload runs to end=1 or, lacking that, to the end of the
        // text.
        int dataEnd = str.indexOf("end=1", dataStart);
        if (dataEnd < 0) {
            dataEnd = str.length();
        }
        // Example: in "enc=1len=5data=ABCDEend=1" the payload starts at 15 and len 5 cuts it at
        // 20, giving "ABCDE". A len of 30 would run past the end, so it is ignored and the end=1
        // cut stays.
        try {
            int length = Integer.parseInt(len);
            if (length >= 0 && dataStart + length <= str.length()) {
                dataEnd = dataStart + length;
            }
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "len = " + len);
        }
        String data = str.substring(dataStart, dataEnd);
        String result;
        if ("10".equals(enc)) {
            result = StringsUtil.decryptMBQDefaultKey(data);
        } else if ("1".equals(enc)) {
            result = StringsUtil.decrypt(data);
        } else {
            result = data;
        }
        return result == null ? "" : result;
    }

    /**
     * Uses only the first occurrence of key; if nextKey does not follow it, the value runs to the
     * end.
     */
    private static String valueBetween(String str, String key, String nextKey) {
        int start = str.indexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        int end = str.indexOf(nextKey, start);
        return end < 0 ? str.substring(start) : str.substring(start, end);
    }

    /**
     * 把设备回复的字段转成 SendBleDeviceBean. 字段之间用回车或 & 分隔, 也可能已去掉分隔符,
     * 所以按已知字段名切分. 没有任何已知字段时返回 null.
     *
     * @param deviceType 0 普通门锁/摄像机, 1 MBQ门锁
     */
    public static SendBleDeviceBean convertReceiveResult(String result, int deviceType) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        // Because & and line breaks are removed everywhere, they also disappear from values, and a
        // value ends wherever the next field name with '=' begins.
        String str = result.replace("\r", "").replace("\n", "").replace("&", "");
        Matcher matcher = KEY_PATTERN.matcher(str);
        List<int[]> keys = new ArrayList<>();
        while (matcher.find()) {
            keys.add(new int[]{matcher.start(1), matcher.end(1), matcher.end()});
        }
        if (keys.isEmpty()) {
            LogUtil.e(TAG, "convertReceiveResult deviceType = " + deviceType + ", no field in " + result);
            return null;
        }
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.size(); i++) {
            int[] k = keys.get(i);
            String name = str.substring(k[0], k[1]);
            String value = str.substring(k[2], i + 1 < keys.size() ? keys.get(i + 1)[0] : str.length());
            // retry_index becomes a JSON int array: "1,,x,3" gives [1,3], with the blank item
            // skipped and x logged and dropped.
            if ("retry_index".equals(name)) {
                JsonArray array = new JsonArray();
                for (String index : value.split(",")) {
                    if (!TextUtils.isEmpty(index.trim())) {
                        try {
                            array.add(Integer.parseInt(index.trim()));
                        } catch (NumberFormatException e) {
                            LogUtil.e(TAG, "retry_index = " + value);
                        }
                    }
                }
                json.add(name, array);
            } else {
                // A repeated field keeps its last value, since the later add replaces the key.
                json.addProperty(name, value);
            }
        }
        return new Gson().fromJson(json, SendBleDeviceBean.class);
    }

    /**
     * Does nothing when the view has no layout params, or has ones without margins.
     */
    public static void setViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }
}
