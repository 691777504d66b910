/*
 * Builds the address of an older device's firmware xml. It also asks a camera, over its P2P
 * channel, to upgrade itself from a firmware description.
 */
package com.belvirex.biz.firmware_update;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.mqttlibrary.MqttCommand;
import com.belvirex.sdk.http.HttpConfig;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;

import java.nio.charset.StandardCharsets;

/**
 * 固件升级工具
 */
public class FirmwareUpdateUtil {
    private static final String TAG = "FirmwareUpdateUtil";

    /**
     * 老设备按型号取固件 xml 的地址（主服务器下 firmware/型号.xml）
     */
    public static String getFwXmlUrlByModel(String deviceModel) {
        String base = HttpConfig.INSTANCE.getQaServerUrl();
        // The slash is added only when missing, so a base without one and model X1 end as
        // .../firmware/X1.xml.
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + "firmware/" + deviceModel + ".xml";
    }

    /**
     * 通过 P2P 让设备从 firmwareInfo 的地址下载并升级固件
     */
    public static void doFirmwareUpgrade(MYCamera camera, FirmwareUpdateInfoBean firmwareInfo) {
        if (camera == null || firmwareInfo == null) {
            LogUtil.e(TAG, "doFirmwareUpgrade: no camera or no firmware info");
            return;
        }
        // The request is a JSON object with url, version and md5. It is sent as UTF-8 bytes on
        // channel 0 with the remote-upgrade command, and the camera itself fetches the file.
        JsonObject content = new JsonObject();
        content.addProperty("url", firmwareInfo.getUrl());
        content.addProperty("version", firmwareInfo.getVersion());
        content.addProperty("md5", firmwareInfo.getMd5sum());
        LogUtil.i(TAG, "doFirmwareUpgrade " + camera.getDevUID() + " " + content);
        camera.TK_sendIOCtrlToChannel(0, MqttCommand.MQTTYPE_USER_IPCAM_REMOTE_UPGRADE_REQ,
                content.toString().getBytes(StandardCharsets.UTF_8));
    }
}
