package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.belvirex.common.config.PathConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 播放页公用方法：截图/录像的文件名和目录、剩余存储空间
 */
public class PlayerUtil {

    /**
     * 以当前时间命名的文件名，type 为 0 时是截图（.jpg），否则是录像（.mp4）
     */
    public static String getFileNameWithTime(int type) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return (type == 0 ? "IMG_" : "VID_") + time + (type == 0 ? ".jpg" : ".mp4");
    }

    /**
     * 截图目录（PathConfig.CAPTURE，未初始化时用外部存储下的 capture），不存在时创建
     */
    public static File prepareFolder() {
        String path = PathConfig.CAPTURE;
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
     * 应用存储所在分区的剩余空间，单位 MB
     */
    public static long getAvailableSize() {
        String path = PathConfig.PATH_ROOT;
        File dir = TextUtils.isEmpty(path) ? Environment.getDataDirectory() : new File(path);
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            dir = Environment.getDataDirectory();
        }
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            return statFs.getAvailableBytes() / (1024L * 1024L);
        } catch (IllegalArgumentException e) {
            return dir.getUsableSpace() / (1024L * 1024L);
        }
    }
}
