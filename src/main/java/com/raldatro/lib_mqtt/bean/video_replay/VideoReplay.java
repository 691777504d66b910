/*
 * Playback control request: command number and type, a session id, a timestamp and a sub-command,
 * all ints except cmd_type.
 */
package com.raldatro.lib_mqtt.bean.video_replay;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class VideoReplay {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private int timestamp;
    /**
     * Plain int with no range check here; any value set is carried as is.
     */
    private int subcmd;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setSubcmd(int subcmd) {
        this.subcmd = subcmd;
    }
}
