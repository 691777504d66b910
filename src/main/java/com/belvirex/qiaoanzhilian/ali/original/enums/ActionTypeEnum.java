package com.belvirex.qiaoanzhilian.ali.original.enums;

/**
 * 云台转动方向 (ActionType of the camera's PTZ control); STOP ends a turn.
 */
public enum ActionTypeEnum {
    LEFT(0),
    RIGHT(1),
    UP(2),
    DOWN(3),
    STOP(-1);

    private final int code;

    ActionTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
