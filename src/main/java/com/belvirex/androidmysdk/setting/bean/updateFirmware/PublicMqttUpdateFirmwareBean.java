/*
 * Request asking a device to upgrade its firmware, holding the target version, the download
 * url_path, the file's md5 and a SubVersion of component versions. It exposes only setters, so
 * callers fill it field by field. setSubVersion writes the lowercase subversion field and stores
 * the object by reference.
 */
package com.belvirex.androidmysdk.setting.bean.updateFirmware;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * mqtt升级设备固件
 */
public class PublicMqttUpdateFirmwareBean extends PublicMqttBean {

    /**
     * 升级版本号
     */
    private String version;

    /**
     * 升级文件下载路径
     */
    private String url_path;

    /**
     * 升级文件的md5码
     */
    private String md5;

    /**
     * 子版本和mcu版本
     */
    private SubVersion subversion;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSubVersion(SubVersion subVersion) {
        this.subversion = subVersion;
    }
}
