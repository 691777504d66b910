package com.raldatro.lib_mqtt.bean.nas;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class NasGetStorageDirectoryResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private String samba_name;
    private String samba_user_name;
    private String samba_user_passwd;
    private String samba_ip;
    private String node;
    private int delete_old_file;
    private int store_time;
    private int store_switch;
}
