/*
 * MYDeviceInfo and MYCamera compare deviceProgram against these three values in their type checks.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * 设备的程序类型
 */
public enum MYDeviceProgramEnum {
    PROGRAM_TUTK,
    PROGRAM_RTC,
    PROGRAM_ALI
}
