package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import android.content.Context;

/**
 * 二维码添加的数据层
 */
public interface AddByQrCodeModel {
    /**
     * 向服务器申请绑定token
     */
    void applyBindToken();

    /**
     * 把app生成的token上报给服务器
     */
    void reportAppToken(String token);

    /**
     * 生成给设备扫描的二维码
     */
    void createQrCode(String content, Context context);
}
