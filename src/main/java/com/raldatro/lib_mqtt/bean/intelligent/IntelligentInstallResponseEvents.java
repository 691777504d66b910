package com.raldatro.lib_mqtt.bean.intelligent;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class IntelligentInstallResponseEvents implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int algorithm_version;
    private int algorithm_id;
    private String package_flash;
    private String package_ram;
    private String package_md5;
    private String download_url;
    private String buz_sn;
    private String user_id;
    private int del_all;
}
