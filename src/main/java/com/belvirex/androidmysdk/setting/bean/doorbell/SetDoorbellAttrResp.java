/*
 * Reply adding the int attr to CommonPublicMqttRespBean so a caller can tell which attribute the
 * reply is about; attr reads 0 if unset.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 设置门铃属性的返回, value为属性值
 */
public class SetDoorbellAttrResp extends CommonPublicMqttRespBean {

    /**
     * 门铃属性(1:门铃天气, 2:门铃模版, 3:门铃音量)
     */
    private int attr;

    public int getAttr() {
        return attr;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }
}
