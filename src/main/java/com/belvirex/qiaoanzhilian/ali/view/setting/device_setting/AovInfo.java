package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import java.io.Serializable;

/**
 * One choice of the power management interval picker: its text ("<n>s") and whether it is the
 * current value.
 */
public class AovInfo implements Serializable {
    private String timeTitle;
    private boolean isCheck;

    public AovInfo(String timeTitle, boolean isCheck) {
        this.timeTitle = timeTitle;
        this.isCheck = isCheck;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
