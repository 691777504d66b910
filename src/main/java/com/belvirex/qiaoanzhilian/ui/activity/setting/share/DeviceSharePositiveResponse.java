package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer of a V4 share to a user: isDncrypt tells whether the shared stream is encrypted (1).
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
