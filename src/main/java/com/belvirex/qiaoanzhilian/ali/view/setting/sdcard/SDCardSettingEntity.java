package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;

import java.io.Serializable;

/**
 * State of the SD card screen: the device's settings entity, what is known about its card and
 * the capacity shown (GB, one decimal).
 */
public class SDCardSettingEntity implements Serializable {

    public DeviceSettingEntity mSetting;
    /** Opened to format the card (from a player's prompt), so no second prompt is shown. */
    public boolean isFormatSd;
    public boolean mSDCardIsGet;
    public boolean mSDCardExist;
    /** The capacity was already shown and is not redrawn from later answers. */
    public boolean isSetSdCard;
    public float mTotalSize;
    public float mFreeSize;
    /** Used share of the card, 0..100. */
    public float mProgress;
    /** Record plan being edited and its record type; cleared (-1) when the plan screen opens. */
    public Object recordData;
    public int recordType = -1;

    public SDCardSettingEntity(DeviceSettingEntity setting) {
        this.mSetting = setting;
    }

    /** total and used space in MB, as the device reports them. */
    public void refreshSDCardData(float total, float useage) {
        if (total <= 0) {
            mTotalSize = 0;
            mFreeSize = 0;
            mProgress = 0;
            return;
        }
        float used = Math.max(0, Math.min(total, useage));
        mTotalSize = toGb(total);
        mFreeSize = toGb(total - used);
        mProgress = used * 100f / total;
    }

    private static float toGb(float mb) {
        return Math.round(mb / 1024f * 10f) / 10f;
    }
}
