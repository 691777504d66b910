/*
 * Reply echoing buz_type as an int next to the PublicMqttRespBean fields; it reads 0 when unset.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 门锁删除用户密码的返回
 */
public class DeleteLockUserPwdIdResp extends PublicMqttRespBean {

    /**
     * 删除的类型(1:用户密码, 2:用户, 3:临时密码)
     */
    private int buz_type;

    public int getBuz_type() {
        return buz_type;
    }

    public void setBuz_type(int buz_type) {
        this.buz_type = buz_type;
    }
}
