/*
 * Serializable holder for firmware details from the Ali platform: a version, the current version,
 * a download url and an md5 string. It keeps them as given, neither compares the versions nor
 * checks the md5, and all four stay null until set.
 */
package com.raldatro.lib_common_data.bean.ali;

import java.io.Serializable;

public class AliFirmwareBean implements Serializable {
    private String version;
    private String currentVersion;
    private String url;
    private String md5;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

}
