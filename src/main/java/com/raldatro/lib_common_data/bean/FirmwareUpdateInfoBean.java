package com.raldatro.lib_common_data.bean;

import java.io.Serializable;
import java.util.List;

public class FirmwareUpdateInfoBean implements Serializable {
    private boolean hasNew;
    private List<String> news;
    private String version;
    private String versionNew;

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

}
