/*
 * Builds the algorithm install request: algorithm id and version, download_url, package_md5, the
 * package_flash and package_ram strings, buz_sn, user_id and a session id. It shares the id,
 * version, buz_sn and user_id fields with IntelligentDeleteBean.
 */
package com.raldatro.lib_mqtt.bean.intelligent;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class IntelligentInstallBean {
    private int cmd;
    private String cmd_type;
    /**
     * sessionid, algorithm_version and algorithm_id are ints and go out as 0 when unset.
     */
    private int sessionid;
    private int algorithm_version;
    private int algorithm_id;
    private String package_flash;
    private String package_ram;
    /**
     * Sent as given; nothing here computes it from download_url or checks that the two match.
     */
    private String package_md5;
    private String download_url;
    private String buz_sn;
    private String user_id;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setAlgorithm_version(int algorithm_version) {
        this.algorithm_version = algorithm_version;
    }

    public void setAlgorithm_id(int algorithm_id) {
        this.algorithm_id = algorithm_id;
    }

    public void setPackage_flash(String package_flash) {
        this.package_flash = package_flash;
    }

    public void setPackage_ram(String package_ram) {
        this.package_ram = package_ram;
    }

    public void setPackage_md5(String package_md5) {
        this.package_md5 = package_md5;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setBuz_sn(String buz_sn) {
        this.buz_sn = buz_sn;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
