/*
 * Reply holding the same four fields as AddLockTempPwdReq, in a different order, next to the
 * PublicMqttRespBean fields. It declares Serializable itself. Java serialization then also writes
 * pwd_schedule, so writing succeeds only if LockPwdSchedule is serializable or the field is null.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.io.Serializable;

/**
 * 门锁新增临时密码的返回
 */
public class AddLockTempPwdResp extends PublicMqttRespBean implements Serializable {

    /**
     * 主用户id
     */
    private String buz_sn;

    /**
     * 密码
     */
    private String passwd;

    /**
     * 密码类型(1:单次, 2:周期(周), 3:周期(月))
     */
    private int pwd_type;

    /**
     * 临时密码时间计划表
     */
    private LockPwdSchedule pwd_schedule;

    public AddLockTempPwdResp() {
    }

    public String getBuz_sn() {
        return buz_sn;
    }

    public void setBuz_sn(String buz_sn) {
        this.buz_sn = buz_sn;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public int getPwd_type() {
        return pwd_type;
    }

    public void setPwd_type(int pwd_type) {
        this.pwd_type = pwd_type;
    }

    public LockPwdSchedule getPwd_schedule() {
        return pwd_schedule;
    }

    public void setPwd_schedule(LockPwdSchedule pwd_schedule) {
        this.pwd_schedule = pwd_schedule;
    }
}
