package com.belvirex.qiaoanzhilian.ali.original.enums;

/**
 * 侦测事件类型: the code of each event is its bit index in the device's supported-algorithm value and
 * in the alarm push type value (bit n set = type with code n supported / pushed), and the type id of
 * the playback filter.
 */
public enum EventType {
    PERSON_DETECTION(1),
    VEHICLE_DETECTION(2),
    BICYCLE_DETECTION(3),
    CRY_DETECTION(4),
    PERSON_TRACKER(5),
    MOVE_DETECTION(6),
    SOUND_DETECTION(8),
    SOMEONE_APPEARS(9),
    SOMEONE_IS_STAYING(10),
    SOMEONE_RINGS_THE_DOORBELL(11),
    CHILD_DETECTION(12),
    PET_DETECTION(14),
    FACE_RECOGNITION(15),
    FACE_DETECTION(16),
    FIRE_DETECTION(17),
    PACKAGE_DETECTION(19),
    GESTURE_DETECTION(22),
    BIRD_DETECTION(23);

    private final int code;

    EventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The type with this code, or null when the code is none of them. */
    public static EventType valueOfCode(int code) {
        for (EventType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
