/*
 * Groups helpers for the Aliyun IoT SDK. One is a static sender that posts an AliInitEvent and
 * then sends the request through a new client. The other is a singleton that builds a token of at
 * most 32 upper-case characters from a Wi-Fi entry's MAC and password.
 */
package com.belvirex.biz_dm.add_device;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.belvirex.basic.event.AliInitEvent;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.wifi.WifiBean;

import org.greenrobot.eventbus.EventBus;

public class AliHelper {
    private AliHelper() {

    }

    /**
     * The instance is created when Holder is first loaded, so on the first call here, and every
     * later call returns that same object.
     */
    public static AliHelper getInstance() {
        return Holder.aliHelper;
    }

    public static class Holder {
        private static final AliHelper aliHelper = new AliHelper();

        private Holder() {
        }
    }

    public static void sendIoTRequest(IoTRequest request, IoTCallback ioTCallback) {
        try {
            // AliInitEvent is posted before every send. Any exception in this block is
            // logged and passed to ioTCallback.onFailure.
            EventBus.getDefault().post(new AliInitEvent());
            IoTAPIClientFactory factory = new IoTAPIClientFactory();
            factory.getClient().send(request, ioTCallback);
        } catch (Exception e) {
            LogUtil.e("AliHelper", "解析异常");
            if (ioTCallback != null) {
                ioTCallback.onFailure(request, e);
            }
        }
    }

    public String getToken(WifiBean wifiBean) {
        String wifiMac = wifiBean.getMac();
        String SRand = SHA256.getFixLengthString(3);
        String pwd = wifiBean.getPwd();
        // The MAC, the value from getFixLengthString(3) and the password are each converted with
        // byte2Hex and then joined in that order. A null MAC or password throws here.
        String data = SHA256.byte2Hex(wifiMac.getBytes()) + SHA256.byte2Hex(SRand.getBytes()) + SHA256.byte2Hex(pwd.getBytes());
        String token = SHA256.getSHA256(data);
        // A longer hash is cut to its first 32 characters, e.g. 64 characters become 32; a shorter
        // one is kept as it is.
        if (token != null && token.length() > 32) {
            token = token.substring(0, 32);
        }
        return token.toUpperCase();
    }
}
