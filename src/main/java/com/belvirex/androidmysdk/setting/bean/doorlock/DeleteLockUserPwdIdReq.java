/*
 * Request carrying a count, an int array of password ids, a long id and a type, on top of
 * PublicMqttBean. DeleteLockUserPwdIdResp lists buz_type values 1, 2 and 3.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁删除用户密码id
 */
public class DeleteLockUserPwdIdReq extends PublicMqttBean {

    /**
     * 要删除的密码个数
     */
    private int pwd_num;

    /**
     * 要删除的密码id数组
     */
    private int[] pwd_ids;

    /**
     * 主用户id
     */
    private long buz_id;

    /**
     * 删除的类型
     */
    private int buz_type;

    public DeleteLockUserPwdIdReq() {
    }

    /**
     * pwd_num is stored apart from the array, and nothing here ties it to pwd_ids.length. For ids
     * {4, 9} the caller passes 2 itself. The array is kept by reference, not copied.
     */
    public DeleteLockUserPwdIdReq(int pwd_num, int[] pwd_ids, long buz_id, int buz_type) {
        this.pwd_num = pwd_num;
        this.pwd_ids = pwd_ids;
        this.buz_id = buz_id;
        this.buz_type = buz_type;
    }

    public int getPwd_num() {
        return pwd_num;
    }

    public void setPwd_num(int pwd_num) {
        this.pwd_num = pwd_num;
    }

    public int[] getPwd_ids() {
        return pwd_ids;
    }

    public void setPwd_ids(int[] pwd_ids) {
        this.pwd_ids = pwd_ids;
    }

    public long getBuz_id() {
        return buz_id;
    }

    public void setBuz_id(long buz_id) {
        this.buz_id = buz_id;
    }

    public int getBuz_type() {
        return buz_type;
    }

    public void setBuz_type(int buz_type) {
        this.buz_type = buz_type;
    }
}
