/*
 * Builds the info upload request, which carries record_type with cmd and cmd_type. The two nested
 * schedule classes hold start and end strings but are not fields of InfoUpload, so they never
 * appear in its payload.
 */
package com.raldatro.lib_mqtt.bean.info_upload;

/**
 * 设备信息上报请求（录像模式等）
 */
public class InfoUpload {
    private int cmd;
    private String cmd_type;
    private int record_type;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    /**
     * 勿扰模式时间段：开始、结束时间（HH:mm）
     */
    public static class DisturbScheduleBean {
        private String start_time;
        private String end_time;
    }

    /**
     * 定时录像计划：开始、结束时间（HH:mm）
     */
    public static class RecordScheduleBean {
        private String start_time;
        private String end_time;
    }
}
