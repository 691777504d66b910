/*
 * Maps each subdivided lock push alert to its bit index, 0 to 6, in dl_subdivide_push_type. For
 * example, enabling OPEN_DOOR and APPEAR_CHILD gives (1 << 0) | (1 << 3) = 9.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

/**
 * 门锁细分推送类型, code为该推送开关在dl_subdivide_push_type中的位
 */
public enum LockMessagePushTypeEnum {
    /**
     * 开门提醒
     */
    OPEN_DOOR(0),
    /**
     * 门铃提醒
     */
    DOOR_LING(1),
    /**
     * 有人出现提醒
     */
    APPEAR_PEOPLE(2),
    /**
     * 小孩出现提醒
     */
    APPEAR_CHILD(3),
    /**
     * 提醒取件
     */
    APPEAR_PACKAGE(4),
    /**
     * 防撬报警
     */
    PICK_PROOF_ALARM(5),
    /**
     * 多次试错报警
     */
    TRY_MAX_WRONG(6);

    private final int code;

    LockMessagePushTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
