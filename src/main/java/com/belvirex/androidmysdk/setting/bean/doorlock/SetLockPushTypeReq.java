/*
 * Request payload whose single int packs the subdivided push switches as bits, indexed by the
 * LockMessagePushTypeEnum codes. For example, to turn on only DOOR_LING (code 1), send 1 << 1 = 2.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁细分推送设置
 */
public class SetLockPushTypeReq extends PublicMqttBean {

    /**
     * 细分推送类型(按位表示各推送开关)
     */
    private int dl_subdivide_push_type;

    public SetLockPushTypeReq() {
    }

    public SetLockPushTypeReq(int dl_subdivide_push_type) {
        this.dl_subdivide_push_type = dl_subdivide_push_type;
    }

    public int getDl_subdivide_push_type() {
        return dl_subdivide_push_type;
    }

    public void setDl_subdivide_push_type(int dl_subdivide_push_type) {
        this.dl_subdivide_push_type = dl_subdivide_push_type;
    }
}
