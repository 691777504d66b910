/*
 * No codes are attached, so reordering the constants changes their ordinals.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * 回放倍数
 */
public enum MYPlaybackMultipleEnum {
    MULTIPLE_1,
    MULTIPLE_2,
    MULTIPLE_4,
    MULTIPLE_16
}
