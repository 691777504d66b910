/*
 * Enumerates camera device kinds, each carrying a fixed int code that equals its declaration
 * position, 0 through 5.
 */
package com.belvirex.androidmysdk.live.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MYDeviceTypeEnum {
    CAMERA_SINGLE(0),
    CAMERA_DOUBLE(1),
    CAMERA_THIRD(2),
    CAMERA_REAL_THIRD(3),
    CAMERA_LING(4),
    CAMERA_DOOR_LOCK(5);

    /**
     * Built once from values(), so getEntries returns the same cached, Kotlin-style list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int code;

    MYDeviceTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @NotNull
    public static EnumEntries<MYDeviceTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
