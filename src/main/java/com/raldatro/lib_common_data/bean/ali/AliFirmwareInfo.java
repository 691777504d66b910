package com.raldatro.lib_common_data.bean.ali;

import java.io.Serializable;

public class AliFirmwareInfo implements Serializable {
    /**
     * 0 waiting, 1 upgrading
     */
    private Integer upgradeStatus;
    private Integer step;

    public Integer getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(Integer upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

}
