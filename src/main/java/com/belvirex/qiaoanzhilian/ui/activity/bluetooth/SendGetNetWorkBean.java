/*
 * Network-state reply bean; every other field comes from the parent class, and this subclass only
 * adds the wired-port value with its getter and setter.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

/**
 * 设备通过蓝牙回复的联网状态 (cmd=3): 配网库的同名类再加有线口状态
 */
public class SendGetNetWorkBean extends com.belvirex.MYDeviceLinkCore.ble.bean.SendGetNetWorkBean {
    /**
     * 有线口(eth0)联网状态
     */
    private String eth0_networkstate;

    public String getEth0_networkstate() {
        return eth0_networkstate;
    }

    public void setEth0_networkstate(String eth0_networkstate) {
        this.eth0_networkstate = eth0_networkstate;
    }
}
