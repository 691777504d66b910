package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer of a share request (V3 share, V4 apply): data is the text or id the server returns, and
 * isDncrypt whether the shared stream is encrypted (1) or not (0).
 */
public class DeviceShareResponse extends NewBaseHeader implements Serializable {

    private String data;
    private int isDncrypt;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIsDncrypt() {
        return isDncrypt;
    }

    public void setIsDncrypt(int isDncrypt) {
        this.isDncrypt = isDncrypt;
    }
}
