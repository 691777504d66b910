package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer to an owner's share (V4): isDncrypt tells whether the shared user sees the device's video
 * encrypted.
 */
public class DeviceSharePositiveResponse extends NewBaseHeader implements Serializable {

    private int isDncrypt;

    public int getIsDncrypt() {
        return isDncrypt;
    }

    public void setIsDncrypt(int isDncrypt) {
        this.isDncrypt = isDncrypt;
    }
}
