/*
 * Request to add or edit a temporary door lock password, on top of PublicMqttBean. It holds the
 * password type, the password text, an id string and a LockPwdSchedule. The password is held as a
 * plain String and the schedule by reference. AddLockTempPwdResp documents pwd_type values 1, 2
 * and 3 for the same field.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁新增或编辑临时密码
 */
public class AddLockTempPwdReq extends PublicMqttBean {

    /**
     * 密码类型
     */
    private int pwd_type;

    /**
     * 密码
     */
    private String passwd;

    /**
     * 主用户id
     */
    private String buz_sn;

    /**
     * 临时密码时间计划表
     */
    private LockPwdSchedule pwd_schedule;

    public AddLockTempPwdReq() {
    }

    /**
     * Takes the four values in field order; the empty constructor instead leaves pwd_type at 0 and
     * the rest null.
     */
    public AddLockTempPwdReq(int pwd_type, String passwd, String buz_sn, LockPwdSchedule pwd_schedule) {
        this.pwd_type = pwd_type;
        this.passwd = passwd;
        this.buz_sn = buz_sn;
        this.pwd_schedule = pwd_schedule;
    }

    public int getPwd_type() {
        return pwd_type;
    }

    public void setPwd_type(int pwd_type) {
        this.pwd_type = pwd_type;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getBuz_sn() {
        return buz_sn;
    }

    public void setBuz_sn(String buz_sn) {
        this.buz_sn = buz_sn;
    }

    public LockPwdSchedule getPwd_schedule() {
        return pwd_schedule;
    }

    public void setPwd_schedule(LockPwdSchedule pwd_schedule) {
        this.pwd_schedule = pwd_schedule;
    }
}
