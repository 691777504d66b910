/*
 * Algorithm installation progress message built on PublicMqttRespBean, carrying one integer
 * progress value that the field comment bounds to 0 through 100.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 算法安装进度
 */
public class IntelligentInstallProgressResp extends PublicMqttRespBean {

    /**
     * 安装进度(0~100)
     */
    private int ASProgress;

    public int getASProgress() {
        return ASProgress;
    }

    public void setASProgress(int ASProgress) {
        this.ASProgress = ASProgress;
    }
}
