/*
 * Holds a device information report and sends it over MQTT as InfoUpload JSON, or returns that
 * JSON. The private constructor copies the builder's fields one to one. The payload itself is
 * assembled in execute() and getSendCmdData(), which fill the same three values: cmd, cmd_type and
 * record_type. Both methods start from a fresh InfoUpload on each call, so repeated calls carry no
 * state between messages.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.info_upload.InfoUpload;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.List;

/**
 * Description:设备信息上报
 */

public class InfoUploadCommand extends Executor {
    //设备唯一标识
    private String from_type;
    private String from_id;
    //mqtt服务器唯一标识
    private String server_id;
    //设备ipc sdp描述
    private String sdp;
    //设备型号
    private String model;
    //IP地址
    private String ip;
    //mac地址
    private String mac;
    //sdk version
    private String version;
    //SD卡总容量
    private int total;
    //SD卡剩余容量
    private int free;
    //移动侦测开关
    private int md_enable;
    //时区
    private int timezone;
    //清晰度模式
    private int qualitymode;
    //转向翻转
    private int flipmirror;
    //工频频率
    private int powerfrequency;
    //移动侦测灵敏度
    private int mdsensitivity;
    //定时录像开关
    private int recordechannel;
    //声音灵敏度
    private int audiosensitive;
    //状态灯
    private int led;
    //自动跟踪开关
    private int autotrack;
    //蜂鸣器
    private int buzzer;
    //云台位置
    private int cloud;
    //WIFI ssid
    private String current_ssid;
    //勿扰模式开关
    private int disturb_enable;
    //勿扰模式时间段
    private InfoUpload.DisturbScheduleBean disturb_schedule;
    //录像模式
    private int record_type;
    //定时录像计划表数据
    private InfoUpload.RecordScheduleBean record_schedule;
    //功能列表
    private List<Integer> feture_list;


    /**
     * Besides the two header fields, record_type is the one command field written into the bean.
     * It goes out through the shared MqttClient on the inherited topic.
     */
    @Override
    public void execute() {
        InfoUpload infoUpload = new InfoUpload();
        infoUpload.setCmd(cmd);
        infoUpload.setCmd_type(cmd_type);

        infoUpload.setRecord_type(record_type);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(infoUpload), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        InfoUpload infoUpload = new InfoUpload();
        infoUpload.setCmd(cmd);
        infoUpload.setCmd_type(cmd_type);

        infoUpload.setRecord_type(record_type);
        return ObjectToJson.javabeanToJson(infoUpload);
    }

    /**
     * Copies every builder field into the matching command field, so the command holds the
     * builder's values as they were at build time. The list and the two schedule objects are
     * shared by reference, not duplicated, so later changes to them are seen through the command
     * as well.
     */
    private InfoUploadCommand(Builder builder) {
        super(builder);
        from_type = builder.from_type;
        from_id = builder.from_id;
        server_id = builder.server_id;
        sdp = builder.sdp;
        model = builder.model;
        ip = builder.ip;
        mac = builder.mac;
        version = builder.version;
        total = builder.total;
        free = builder.free;
        md_enable = builder.md_enable;
        timezone = builder.timezone;
        qualitymode = builder.qualitymode;
        flipmirror = builder.flipmirror;
        powerfrequency = builder.powerfrequency;
        mdsensitivity = builder.mdsensitivity;
        recordechannel = builder.recordechannel;
        audiosensitive = builder.audiosensitive;
        led = builder.led;
        autotrack = builder.autotrack;
        buzzer = builder.buzzer;
        cloud = builder.cloud;
        current_ssid = builder.current_ssid;
        disturb_enable = builder.disturb_enable;
        disturb_schedule = builder.disturb_schedule;
        record_type = builder.record_type;
        record_schedule = builder.record_schedule;
        feture_list = builder.feture_list;
    }

    /**
     * The Builder mirrors each command field, and its fields are private. Inside this file, their
     * values reach the command only through the private constructor.
     */
    public static final class Builder extends Executor.Builder {

        private String from_type;
        private String from_id;
        private String server_id;
        private String sdp;
        private String model;
        private String ip;
        private String mac;
        private String version;
        private int total;
        private int free;
        private int md_enable;
        private int timezone;
        private int qualitymode;
        private int flipmirror;
        private int powerfrequency;
        private int mdsensitivity;
        private int recordechannel;
        private int audiosensitive;
        private int led;
        private int autotrack;
        private int buzzer;
        private int cloud;
        private String current_ssid;
        private int disturb_enable;
        private InfoUpload.DisturbScheduleBean disturb_schedule;
        private int record_type;
        private InfoUpload.RecordScheduleBean record_schedule;
        private List<Integer> feture_list;

        /**
         * super.build() runs the base builder step before the command is created from this
         * builder.
         */
        @Override
        public InfoUploadCommand build() {
            super.build();
            return new InfoUploadCommand(this);
        }
    }
}
