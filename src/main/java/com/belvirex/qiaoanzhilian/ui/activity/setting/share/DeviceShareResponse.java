package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * Answer to a share or an apply: data is the server's message about it; isDncrypt tells whether
 * the shared user sees the device's video encrypted.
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
