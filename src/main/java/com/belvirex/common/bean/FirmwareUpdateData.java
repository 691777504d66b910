package com.belvirex.common.bean;

import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion;
import com.belvirex.common.util.VersionCompareUtil;

import java.io.Serializable;
import java.util.List;

/**
 * What the device settings know about a firmware update of one device: whether there is one, the
 * versions, where to fetch it, its change log and, for multi-part devices, the component versions.
 */
public class FirmwareUpdateData implements Serializable {

    private boolean hasNew;
    private String currentVersion;
    private String newVersion;
    private String updateUrl;
    private String md5;
    private List<String> updateLogList;
    private SubVersion subversion;

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * A packed version (one byte per part) is kept in its dotted form.
     */
    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = VersionCompareUtil.versionFormat(currentVersion);
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<String> getUpdateLogList() {
        return updateLogList;
    }

    public void setUpdateLogList(List<String> updateLogList) {
        this.updateLogList = updateLogList;
    }

    public SubVersion getSubversion() {
        return subversion;
    }

    public void setSubversion(SubVersion subversion) {
        this.subversion = subversion;
    }
}
