/*
 * Request naming a doorbell attribute and its value. attr is set only by the constructor, which
 * passes value on to the inherited setValue.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置门铃属性, value为属性值(1表示第一个,0表示第二个,其它值表示第三个)
 */
public class SetDoorbellAttrReq extends PublicMqttBean {

    /**
     * 门铃属性(1表示门铃天气,2表示门铃模版,3表示门铃音量)
     */
    private int attr;

    public SetDoorbellAttrReq(int attr, int value) {
        this.attr = attr;
        setValue(value);
    }

    public int getAttr() {
        return attr;
    }
}
