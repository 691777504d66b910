package com.belvirex.qiaoanzhilian.ali.local_mode.data;

import java.io.Serializable;

/**
 * Answer of the camera (local mode) to checkApModelPassword: "success" when the password is the device's.
 */
public class CheckPwdResult implements Serializable {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
