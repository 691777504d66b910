/*
 * Reply with the device's WiFi link quality: RSSI as an int in dBm, plus packet loss rate and
 * network delay as Strings. Because the last two are text, a caller must parse them before
 * comparing numbers, and they are null if never set. An unset wifirssi reads 0, so 0 cannot be
 * told apart from a missing reading.
 */
package com.belvirex.androidmysdk.setting.bean.wifiSetting;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设备端的WiFi信号强度信息
 */
public class GetWifiInfoResp extends PublicMqttRespBean {

    /**
     * 信号强度(dBm)
     */
    private int wifirssi;

    /**
     * 丢包率
     */
    private String packet_loss_rate;

    /**
     * 网络延时(ms)
     */
    private String net_delay;

    public int getWifirssi() {
        return wifirssi;
    }

    public void setWifirssi(int wifirssi) {
        this.wifirssi = wifirssi;
    }

    public String getPacket_loss_rate() {
        return packet_loss_rate;
    }

    public void setPacket_loss_rate(String packet_loss_rate) {
        this.packet_loss_rate = packet_loss_rate;
    }

    public String getNet_delay() {
        return net_delay;
    }

    public void setNet_delay(String net_delay) {
        this.net_delay = net_delay;
    }
}
