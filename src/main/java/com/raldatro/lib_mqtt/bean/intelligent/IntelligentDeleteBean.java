/*
 * Builds the intelligent delete request, which names an algorithm by id and version together with
 * buz_sn, user_id and a session id; del_all is sent as its own int.
 */
package com.raldatro.lib_mqtt.bean.intelligent;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class IntelligentDeleteBean {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private int algorithm_version;
    private int algorithm_id;
    /**
     * String fields left null are dropped from the message.
     */
    private String buz_sn;
    private String user_id;
    /**
     * Like every int here, it defaults to 0 and is always written, so set it explicitly rather
     * than rely on it being omitted.
     */
    private int del_all;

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

    public void setBuz_sn(String buz_sn) {
        this.buz_sn = buz_sn;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setDel_all(int del_all) {
        this.del_all = del_all;
    }
}
