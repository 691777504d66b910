/*
 * Serializable record of one answer to the OTA progress query. iotId, desc, success and
 * needConfirm have no setters and are set only by the six-argument constructor; upgradeStatus and
 * step also have setters.
 */
package com.raldatro.lib_common_data.bean.ali;

import java.io.Serializable;

public class AliFirmwareInfo implements Serializable {
    /**
     * 0 waiting, 1 upgrading
     */
    private Integer upgradeStatus;
    private Integer step;
    private String iotId;
    private String desc;
    private boolean success;
    private boolean needConfirm;

    /**
     * Leaves upgradeStatus and step null and both flags false; iotId and desc stay null because no
     * setter exists for them.
     */
    public AliFirmwareInfo() {
    }

    /**
     * One answer of the OTA progress query.
     */
    public AliFirmwareInfo(String iotId, Integer step, String desc, boolean success, boolean needConfirm, Integer upgradeStatus) {
        // upgradeStatus comes last among the parameters but first among the fields, so check the
        // argument order at call sites.
        this.iotId = iotId;
        this.step = step;
        this.desc = desc;
        this.success = success;
        this.needConfirm = needConfirm;
        this.upgradeStatus = upgradeStatus;
    }

    public String getIotId() {
        return iotId;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    /**
     * Can be null after the empty constructor or a null argument; unboxing it to an int then
     * throws NullPointerException.
     */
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
