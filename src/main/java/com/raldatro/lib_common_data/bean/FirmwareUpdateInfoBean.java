/*
 * Serializable holder for a firmware update check: whether a newer version exists, its notes,
 * several version strings, the download url and its md5sum, plus one more device value kept as
 * text. It only stores these values; it compares no versions and checks no checksum.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;
import java.util.List;

public class FirmwareUpdateInfoBean implements Serializable {
    /**
     * A primitive boolean, so it reads false both when no update exists and when the field was
     * never set.
     */
    private boolean hasNew;
    /**
     * getNews returns this same list, or null when unset; changes a caller makes to the list show
     * up here.
     */
    private List<String> news;
    /**
     * version, versionNew, newVersion and currentVersion are four separate fields; nothing here
     * copies one into another or puts them in order.
     */
    private String version;
    private String versionNew;
    private String deviceType;
    private String newVersion;
    private String currentVersion;
    private String url;
    /**
     * Held as given; checking a download against it is left to the caller.
     */
    private String md5sum;
    private String switchto_sdcard_prealloc;

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public List<String> getNews() {
        return news;
    }

    public void setNews(List<String> news) {
        this.news = news;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionNew() {
        return versionNew;
    }

    public void setVersionNew(String versionNew) {
        this.versionNew = versionNew;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5sum() {
        return md5sum;
    }

    public void setMd5sum(String md5sum) {
        this.md5sum = md5sum;
    }

    public String getSwitchto_sdcard_prealloc() {
        return switchto_sdcard_prealloc;
    }

    public void setSwitchto_sdcard_prealloc(String switchto_sdcard_prealloc) {
        this.switchto_sdcard_prealloc = switchto_sdcard_prealloc;
    }

}
