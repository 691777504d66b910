/*
 * Parses binary playback replies from the device: recording lists, detection events, SD card
 * status, video quality, carrier codes and two time-zone layouts. Integers are read little-endian
 * through Packet.byteArrayToInt_Little, and 32-bit times are masked to unsigned values. Lists are
 * limited to one day from the given start when that start is positive, and parsing stops at the
 * last whole entry of a short packet.
 */
package com.belvirex.androidmysdk.util;

import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.tutk.IOTC.Packet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析设备回放相关的回复
 */
public class PlayerUtil {
    //录像列表: 16 字节头(第 10 字节为本包条数), 之后每条 12 字节: 开始, 结束, 类型
    private static final int RECORD_HEADER = 16;
    private static final int RECORD_SIZE = 12;
    //事件列表: 第 16 字节为类型, 第 17 字节为条数, 之后从 20 开始每条 8 字节: 开始, 结束
    private static final int EVENT_HEADER = 20;
    private static final int EVENT_SIZE = 8;
    //设备不带结束时间时, 每个事件按 90 秒计
    private static final long EVENT_DEFAULT_SECONDS = 90L;

    /**
     * 把一包录像文件追加到列表, 只保留查询当天的录像; 开始、结束是从当天零点 (zeroTime) 起的秒数, 和时间轴一样
     */
    public static ArrayList<PlaybackBean> getPlayBackVideo(ArrayList<PlaybackBean> list, byte[] data, long zeroTime) {
        // Appends to the caller's list when one is given, so several packets can be gathered into
        // one list.
        ArrayList<PlaybackBean> result = list == null ? new ArrayList<>() : list;
        if (data == null || data.length <= RECORD_HEADER) {
            return result;
        }
        int count = data[10] & 0xff;
        for (int i = 0; i < count; i++) {
            int at = RECORD_HEADER + i * RECORD_SIZE;
            // A count larger than the packet holds stops at the last whole record.
            if (at + RECORD_SIZE > data.length) break;
            long start = Packet.byteArrayToInt_Little(data, at) & 0xffffffffL;
            long end = Packet.byteArrayToInt_Little(data, at + 4) & 0xffffffffL;
            int type = Packet.byteArrayToInt_Little(data, at + 8);
            // Keeps only records that start within 86,400 seconds after zeroTime; a zeroTime of
            // zero or less turns the filter off.
            if (zeroTime > 0 && (start < zeroTime || start >= zeroTime + 24 * 60 * 60)) continue;
            byte[] raw = new byte[RECORD_SIZE];
            System.arraycopy(data, at, raw, 0, RECORD_SIZE);
            // Times become offsets from zeroTime: with zeroTime 1000, a record from 4600 to 4660
            // is kept as 3600 to 3660.
            result.add(new PlaybackBean(type, start - zeroTime, end - zeroTime, zeroTime, raw));
        }
        return result;
    }

    /**
     * 按开始时间排序
     */
    public static void sort(List<PlaybackBean> list) {
        if (list == null) return;
        Collections.sort(list, (a, b) -> Long.compare(a.startTime, b.startTime));
    }

    /**
     * 解析一包侦测事件。hasDetectType 或 hasRecordType 时使用设备给出的结束时间, 否则事件按 90 秒计。
     */
    public static ArrayList<AlarmRecordTimeBean> getDetectEventsList(byte[] data, long searchStartTime, boolean hasRecordType, boolean hasDetectType) {
        ArrayList<AlarmRecordTimeBean> list = new ArrayList<>();
        // A packet shorter than the 20-byte header gives an empty list.
        if (data == null || data.length < EVENT_HEADER) {
            return list;
        }
        int type = data[16];
        int count = data[17] & 0xff;
        for (int i = 0; i < count; i++) {
            int at = EVENT_HEADER + i * EVENT_SIZE;
            if (at + EVENT_SIZE > data.length) break;
            long start = Packet.byteArrayToInt_Little(data, at) & 0xffffffffL;
            long end = Packet.byteArrayToInt_Little(data, at + 4) & 0xffffffffL;
            if (searchStartTime > 0 && (start < searchStartTime || start >= searchStartTime + 24 * 60 * 60)) continue;
            // Without either flag the device's end time is replaced, so an event starting at 500
            // ends at 590.
            if (!hasDetectType && !hasRecordType) {
                end = start + EVENT_DEFAULT_SECONDS;
            }
            list.add(new AlarmRecordTimeBean(start, end, type));
        }
        return list;
    }

    /**
     * 解析移动侦测标记
     */
    public static ArrayList<AlarmRecordTimeBean> getAlarmRecordList(byte[] data, long searchStartTime) {
        // Motion marks share this layout and keep the device's end time.
        return getDetectEventsList(data, searchStartTime, true, true);
    }

    public static void sortAlarmRecordBeanList(List<AlarmRecordTimeBean> list) {
        if (list == null) return;
        Collections.sort(list);
    }

    /**
     * 运营商代码: 1 移动, 2 联通, 3 电信
     */
    public static String getOperators(byte code) {
        switch (code) {
            case 1:
                return "CMCC";
            case 2:
                return "CUCC";
            case 3:
                return "CTCC";
            default:
                return "";
        }
    }

    /**
     * SD卡状态在第 49 字节; 旧格式(第 48 字节不为 1)只有容量, 总容量为 0 时为无卡
     */
    public static SDCardStatusEnum handleSDCardStatue(byte[] data) {
        // At least 50 bytes are needed to reach the status byte at index 49.
        if (data == null || data.length < 50) {
            return SDCardStatusEnum.STATUS_EXCEPTION;
        }
        if (data[48] != 1) {
            // Reads total capacity as the int at offset 40: a positive value means a normal card,
            // otherwise no card.
            return Packet.byteArrayToInt_Little(data, 40) > 0 ? SDCardStatusEnum.STATUS_NORMAL : SDCardStatusEnum.STATUS_NO;
        }
        switch (data[49]) {
            case 0:
                return SDCardStatusEnum.STATUS_NORMAL;
            case 1:
                return SDCardStatusEnum.STATUS_FORMATING;
            case 3:
                return SDCardStatusEnum.STATUS_SUG_FORMAT;
            case 4:
                return SDCardStatusEnum.STATUS_NO;
            // Value 2 and any value outside 0, 1, 3 and 4 count as an exception.
            default:
                return SDCardStatusEnum.STATUS_EXCEPTION;
        }
    }

    /**
     * 设备画质值转清晰度, 未知值按高清
     */
    public static MYVideoDefinitionEnum qualityNum2Enum(byte quality) {
        for (MYVideoDefinitionEnum e : MYVideoDefinitionEnum.values()) {
            if (e.getCode() == quality) return e;
        }
        return MYVideoDefinitionEnum.AVIOCTRL_QUALITY_HIGH;
    }

    /**
     * 旧时区回复: 三个整数后是 256 字节的时区名, 如 "Asia/Shanghai GMT+08:00"
     */
    public static Map<String, Object> handleDeviceTimezone(byte[] data) {
        // 268 bytes covers three 4-byte integers plus the 256-byte name starting at offset 12.
        if (data == null || data.length < 268) {
            return null;
        }
        byte[] code = new byte[256];
        System.arraycopy(data, 12, code, 0, 256);
        String zone = CommonUtil.getString(code);
        String gmt = null;
        String name = zone;
        // Splits at the first "GMT": "Asia/Shanghai GMT+08:00" gives the name "Asia/Shanghai" and
        // the offset "GMT+08:00". Without GMT the offset stays null and the whole text is the
        // name.
        int i = zone.indexOf("GMT");
        if (i >= 0) {
            gmt = zone.substring(i).trim();
            name = zone.substring(0, i).trim();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("isDayLightTime", false);
        map.put("gmtTimeZone", gmt);
        // A text starting with GMT leaves the name empty, so the offset is used as the zone name.
        // This layout has no daylight flag, so the flag is set to false.
        map.put("deviceTimeZone", name.isEmpty() ? gmt : name);
        return map;
    }

    /**
     * 新时区回复: 夏令时标记, 12 字节 GMT 名, 64 字节时区名
     */
    public static Map<String, Object> handleNewDeviceTimezone(byte[] data) {
        // 80 bytes is the 4-byte daylight flag, the 12-byte GMT name at offset 4 and the 64-byte
        // zone name at offset 16.
        if (data == null || data.length < 80) {
            return null;
        }
        byte[] gmt = new byte[12];
        byte[] zone = new byte[64];
        System.arraycopy(data, 4, gmt, 0, 12);
        System.arraycopy(data, 16, zone, 0, 64);
        Map<String, Object> map = new HashMap<>();
        // Only a flag of exactly 1 counts as daylight time.
        map.put("isDayLightTime", Packet.byteArrayToInt_Little(data, 0) == 1);
        map.put("gmtTimeZone", CommonUtil.getString(gmt));
        map.put("deviceTimeZone", CommonUtil.getString(zone));
        return map;
    }
}
