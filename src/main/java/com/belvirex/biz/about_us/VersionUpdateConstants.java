package com.belvirex.biz.about_us;

/**
 * App 升级的进程内状态
 */
public class VersionUpdateConstants {
    /** 正在后台下载新版本 apk（ApkDownloadService 结束时清除） */
    public static volatile boolean isVersionUpdate = false;
    /** 应用是否在后台（BelvirexApplication 在前后台切换时设置） */
    public static volatile boolean isInBackground = false;
}
