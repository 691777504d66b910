/*
 * Builds the request that asks a device to install or upgrade an algorithm package. It carries two
 * integer type codes, the package's flash size, RAM size and MD5 as strings, the download
 * location, and two user identifiers. It extends PublicMqttBean, and the reply comes back as
 * IntelligentInstallResp through IntelligentInstallListener.
 */
package com.belvirex.androidmysdk.setting.bean.intelligent;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 算法安装/升级
 */
public class IntelligentInstallReq extends PublicMqttBean {

    /**
     * 安装类型
     */
    private int install_type;

    /**
     * 升级类型
     */
    private int upgrade_type;

    /**
     * 升级包大小
     */
    private String package_flash;

    /**
     * 升级包升级时占用的运行内存大小
     */
    private String package_ram;

    /**
     * 升级包MD5
     */
    private String package_md5;

    /**
     * 算法安装升级包下载地址
     */
    private String download_url;

    /**
     * 主用户id
     */
    private String buz_sn;

    /**
     * 用户ID
     */
    private String user_id;

    /**
     * Leaves both type codes at 0 and every string null until the setters run.
     */
    public IntelligentInstallReq() {
    }

    /**
     * Copies each argument into the field of the same name, in order: two ints, then six strings.
     * Neighbouring parameters share a type, so swapping package_flash and package_ram, for
     * example, still compiles; keep the order exact.
     */
    public IntelligentInstallReq(int install_type, int upgrade_type, String package_flash, String package_ram, String package_md5, String download_url, String buz_sn, String user_id) {
        this.install_type = install_type;
        this.upgrade_type = upgrade_type;
        this.package_flash = package_flash;
        this.package_ram = package_ram;
        this.package_md5 = package_md5;
        this.download_url = download_url;
        this.buz_sn = buz_sn;
        this.user_id = user_id;
    }

    public int getInstall_type() {
        return install_type;
    }

    public void setInstall_type(int install_type) {
        this.install_type = install_type;
    }

    public int getUpgrade_type() {
        return upgrade_type;
    }

    public void setUpgrade_type(int upgrade_type) {
        this.upgrade_type = upgrade_type;
    }

    public String getPackage_flash() {
        return package_flash;
    }

    public void setPackage_flash(String package_flash) {
        this.package_flash = package_flash;
    }

    public String getPackage_ram() {
        return package_ram;
    }

    public void setPackage_ram(String package_ram) {
        this.package_ram = package_ram;
    }

    /**
     * The MD5 is stored as given; nothing here computes it or checks it against the package.
     */
    public String getPackage_md5() {
        return package_md5;
    }

    public void setPackage_md5(String package_md5) {
        this.package_md5 = package_md5;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getBuz_sn() {
        return buz_sn;
    }

    public void setBuz_sn(String buz_sn) {
        this.buz_sn = buz_sn;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
