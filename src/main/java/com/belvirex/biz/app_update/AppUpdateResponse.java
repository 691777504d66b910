/*
 * Holds the newest version the server offers. It is Serializable because AppUpdateManager passes
 * it to ApkDownloadService as the "updateInfo" extra. AppUpdateManager compares version_upgrade_to
 * with the running version before any dialog appears. AppUpdateDialog then shows
 * version_upgrade_to and upgrade_content and takes its cancel behaviour from isForce.
 */
package com.belvirex.biz.app_update;

import java.io.Serializable;

/**
 * checkAppUpdate 的 body_info: 服务器上最新的版本
 */
public class AppUpdateResponse implements Serializable {
    /** 最新版本号 */
    private String version_upgrade_to;
    /** apk 下载地址 */
    private String url;
    /** apk 的 md5，下载完成后校验 */
    private String md5;
    /** 更新内容 */
    private String upgrade_content;
    /** 提醒强度: 1 强制 2 普通 */
    private String upgrade_remind_strength;
    /** 普通升级的提醒间隔类型 */
    private String normal_upgrade_remind_interval_type;
    /** 请求方带来的场景，不是服务器字段 */
    private String status_type;

    public String getVersion_upgrade_to() {
        return version_upgrade_to;
    }

    public void setVersion_upgrade_to(String version_upgrade_to) {
        this.version_upgrade_to = version_upgrade_to;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUpgrade_content() {
        return upgrade_content;
    }

    public void setUpgrade_content(String upgrade_content) {
        this.upgrade_content = upgrade_content;
    }

    public String getUpgrade_remind_strength() {
        return upgrade_remind_strength;
    }

    public void setUpgrade_remind_strength(String upgrade_remind_strength) {
        this.upgrade_remind_strength = upgrade_remind_strength;
    }

    public String getNormal_upgrade_remind_interval_type() {
        return normal_upgrade_remind_interval_type;
    }

    public void setNormal_upgrade_remind_interval_type(String normal_upgrade_remind_interval_type) {
        this.normal_upgrade_remind_interval_type = normal_upgrade_remind_interval_type;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    /** 强制升级 */
    public boolean isForce() {
        // Compared as a string: only "1" forces. "2", null or any other value gives the normal,
        // cancellable dialog with its later button.
        return "1".equals(upgrade_remind_strength);
    }
}
