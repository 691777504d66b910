/*
 * Helpers for the playback pages. They name and locate capture and record files, report free
 * storage, and wrap the SDK parsers for SD-card recordings and detection events. They also turn
 * these into timeline parts, in seconds from midnight, clamped to one day. getDetectEventsList and
 * getAlarmRecordList store the day's zero time in sEventZeroTime, and
 * getTimePartListRedByAlarmRecordList reads it. Events should therefore be parsed before they are
 * converted, and the last day parsed decides the offset. The "New" variants copy parts into
 * NewTimeRuleView parts, which can then be sorted and merged.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.common.config.PathConfig;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 播放页公用方法：截图/录像的文件名和目录、剩余存储空间；SD 卡录像、侦测事件回复的解析，
 * 以及把它们换算成时间轴上的时间段（当天零点起的秒数）
 */
public class PlayerUtil {

    /**
     * 86400 seconds; every timeline part is clamped into 0..86399.
     */
    private static final long SECONDS_OF_DAY = 24 * 60 * 60;

    /**
     * 最近一次解析的那一天的零点（秒），侦测事件换算成时间轴时减去它
     */
    private static long sEventZeroTime;

    /**
     * 以当前时间命名的文件名，type 为 0 时是截图（.jpg），否则是录像（.mp4）
     */
    public static String getFileNameWithTime(int type) {
        // Locale.US keeps the digits ASCII. The millisecond field gives different names to two
        // captures taken in the same second.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        // Type 0 gives IMG_<time>.jpg; any other value gives VID_<time>.mp4.
        return (type == 0 ? "IMG_" : "VID_") + time + (type == 0 ? ".jpg" : ".mp4");
    }

    /**
     * 截图目录（PathConfig.CAPTURE，未初始化时用外部存储下的 capture），不存在时创建
     */
    public static File prepareFolder() {
        String path = PathConfig.CAPTURE;
        // A null or empty configured path falls back to the capture folder on external storage.
        if (TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "capture";
        }
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * 录像目录（PathConfig.PATH_RECORD，本地文件的视频页从这里列出），不存在时创建；未初始化时同截图目录
     */
    public static File prepareRecordFolder() {
        if (TextUtils.isEmpty(PathConfig.PATH_RECORD)) {
            // Without a record path, recordings go to the same folder as captures.
            return prepareFolder();
        }
        File folder = new File(PathConfig.PATH_RECORD);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * 应用存储所在分区的剩余空间，单位 MB
     */
    public static long getAvailableSize() {
        String path = PathConfig.PATH_ROOT;
        File dir = TextUtils.isEmpty(path) ? Environment.getDataDirectory() : new File(path);
        // StatFs needs a path that exists, so this walks up to the nearest existing ancestor. For
        // example, root/a/b goes to root/a if b is missing, and then to root.
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            dir = Environment.getDataDirectory();
        }
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            // Integer division truncates to whole MB, so 1.5 MB free reports 1.
            return statFs.getAvailableBytes() / (1024L * 1024L);
        } catch (IllegalArgumentException e) {
            // StatFs throws IllegalArgumentException when it cannot stat the path;
            // File.getUsableSpace is used instead.
            return dir.getUsableSpace() / (1024L * 1024L);
        }
    }

    /**
     * 零点时间可能以毫秒给出，统一成秒
     */
    private static long toSeconds(long time) {
        // Values above 1e11 are treated as milliseconds; for example, 172800000000 becomes
        // 172800000. Smaller values are taken as seconds already.
        return time > 100000000000L ? time / 1000 : time;
    }

    /**
     * 把一包 SD 卡录像追加到列表（只留查询当天的）
     */
    public static ArrayList<PlaybackBean> getPlayBackVideo(List<PlaybackBean> list, byte[] data, long zeroTime) {
        // An ArrayList argument is appended to in place, so the caller's list changes. Other lists
        // are copied, and null starts empty.
        ArrayList<PlaybackBean> result = list instanceof ArrayList ? (ArrayList<PlaybackBean>) list
                : new ArrayList<>(list == null ? new ArrayList<>() : list);
        // The result is whatever the SDK parser returns for this list.
        return com.belvirex.androidmysdk.util.PlayerUtil.getPlayBackVideo(result, data, toSeconds(zeroTime));
    }

    public static void sort(List<PlaybackBean> list) {
        com.belvirex.androidmysdk.util.PlayerUtil.sort(list);
    }

    /**
     * 把一包侦测事件追加到列表
     *
     * @param zeroTime       查询当天零点
     * @param searchDate     查询日期（只用于日志）
     * @param defaultSeconds 设备不带结束时间时每个事件的长度
     * @param hasEndTime     设备是否带结束时间
     */
    public static List<AlarmRecordTimeBean> getDetectEventsList(List<AlarmRecordTimeBean> list, byte[] data, long zeroTime,
                                                                String searchDate, long defaultSeconds, boolean hasEndTime) {
        List<AlarmRecordTimeBean> result = list == null ? new ArrayList<>() : list;
        // Kept so a later timeline conversion subtracts this day's zero.
        sEventZeroTime = toSeconds(zeroTime);
        for (AlarmRecordTimeBean bean : com.belvirex.androidmysdk.util.PlayerUtil.getDetectEventsList(data, sEventZeroTime, hasEndTime, hasEndTime)) {
            if (!hasEndTime) {
                // Without device end times, each event lasts defaultSeconds; a start of 3600 with
                // 10 gives an end of 3610.
                bean.endTime = bean.startTime + defaultSeconds;
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * 把一包移动侦测标记追加到列表
     */
    public static List<AlarmRecordTimeBean> getAlarmRecordList(List<AlarmRecordTimeBean> list, byte[] data, long zeroTime, String searchDate) {
        List<AlarmRecordTimeBean> result = list == null ? new ArrayList<>() : list;
        sEventZeroTime = toSeconds(zeroTime);
        result.addAll(com.belvirex.androidmysdk.util.PlayerUtil.getAlarmRecordList(data, sEventZeroTime));
        return result;
    }

    public static void sortAlarmRecordBeanList(List<AlarmRecordTimeBean> list) {
        com.belvirex.androidmysdk.util.PlayerUtil.sortAlarmRecordBeanList(list);
    }

    /**
     * SD 卡录像换成时间轴上的时间段
     */
    public static List<TimeRuleView.TimePart> getTimePartListByPlayBackVideo(List<PlaybackBean> list) {
        List<TimeRuleView.TimePart> parts = new ArrayList<>();
        if (list == null) {
            return parts;
        }
        for (PlaybackBean bean : list) {
            // Recording times are used as given, with no zero subtracted, unlike detection events.
            parts.add(timePart(bean.startTime, bean.endTime));
        }
        return parts;
    }

    /**
     * 侦测事件换成时间轴上的时间段（页面按事件类型用不同颜色画）
     */
    public static List<TimeRuleView.TimePart> getTimePartListRedByAlarmRecordList(List<AlarmRecordTimeBean> list) {
        List<TimeRuleView.TimePart> parts = new ArrayList<>();
        if (list == null) {
            return parts;
        }
        for (AlarmRecordTimeBean bean : list) {
            // If no zero has been parsed yet (0), the UTC day start of the event is used. For
            // example, a start of 90000 gives zero 86400 and an offset of 3600.
            long zero = sEventZeroTime > 0 ? sEventZeroTime : bean.startTime - bean.startTime % SECONDS_OF_DAY;
            parts.add(timePart(bean.startTime - zero, bean.endTime - zero));
        }
        return parts;
    }

    /**
     * 同 getTimePartListByPlayBackVideo，给新时间轴（NewTimeRuleView）
     */
    public static List<NewTimeRuleView.TimePart> getTimePartListByPlayBackVideoNew(List<PlaybackBean> list) {
        return toNewParts(getTimePartListByPlayBackVideo(list));
    }

    /**
     * 同 getTimePartListRedByAlarmRecordList，给新时间轴（NewTimeRuleView）
     */
    public static List<NewTimeRuleView.TimePart> getTimePartListRedByAlarmRecordListNew(List<AlarmRecordTimeBean> list) {
        return toNewParts(getTimePartListRedByAlarmRecordList(list));
    }

    /**
     * 时间段按起始时间排序（原列表上排）
     */
    public static void sortTimePartList(List<NewTimeRuleView.TimePart> list) {
        if (list != null) {
            // Integer.compare orders by start without subtraction overflow; the caller's list is
            // reordered.
            Collections.sort(list, (a, b) -> Integer.compare(a.startTime, b.startTime));
        }
    }

    /**
     * 排序后把相接或重叠的时间段并成一段，返回新列表
     */
    public static List<NewTimeRuleView.TimePart> getTimePartListMergeNew(List<NewTimeRuleView.TimePart> list) {
        // Sorting a copy leaves the input order alone; a null list throws NullPointerException
        // here.
        List<NewTimeRuleView.TimePart> sorted = new ArrayList<>(list);
        sortTimePartList(sorted);
        List<NewTimeRuleView.TimePart> result = new ArrayList<>();
        NewTimeRuleView.TimePart last = null;
        for (NewTimeRuleView.TimePart part : sorted) {
            // Touching parts merge as well as overlapping ones. For example,
            // [10,20],[20,30],[25,40],[50,60] gives [10,40],[50,60].
            if (last != null && part.startTime <= last.endTime) {
                last.endTime = Math.max(last.endTime, part.endTime);
            } else {
                // A fresh part is created, so extending it never changes the input parts.
                last = new NewTimeRuleView.TimePart();
                last.startTime = part.startTime;
                last.endTime = part.endTime;
                result.add(last);
            }
        }
        return result;
    }

    private static List<NewTimeRuleView.TimePart> toNewParts(List<TimeRuleView.TimePart> parts) {
        List<NewTimeRuleView.TimePart> result = new ArrayList<>();
        for (TimeRuleView.TimePart part : parts) {
            NewTimeRuleView.TimePart p = new NewTimeRuleView.TimePart();
            p.startTime = part.startTime;
            p.endTime = part.endTime;
            result.add(p);
        }
        return result;
    }

    private static TimeRuleView.TimePart timePart(long start, long end) {
        TimeRuleView.TimePart part = new TimeRuleView.TimePart();
        // Start is clamped to 0..86399, and end to start..86399. For example, -50 and 100000 give
        // [0,86399]. Clamping before the int cast keeps the values in range.
        part.startTime = (int) Math.max(0, Math.min(SECONDS_OF_DAY - 1, start));
        part.endTime = (int) Math.max(part.startTime, Math.min(SECONDS_OF_DAY - 1, end));
        return part;
    }
}
