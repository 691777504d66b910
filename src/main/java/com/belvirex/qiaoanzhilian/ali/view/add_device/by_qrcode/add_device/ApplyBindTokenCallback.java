/*
 * Receives the outcome of adding a device by QR code. Applying for a bind token, reporting the app
 * token and drawing the QR image each have a success and a failure method, and validateTokenFailed
 * reports an invalid login token.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import android.graphics.Bitmap;

import com.belvirex.biz_dm.bean.qrcode_bind.ApplyBindTokenRespone;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * 二维码添加: 申请/上报绑定token及生成二维码的结果
 */
public interface ApplyBindTokenCallback {
    void applyBindTokenSuccess(ApplyBindTokenRespone bindToken);

    void applyBindTokenFail();

    void reportAppTokenSuccess(NewBaseHeader newBaseHeader, String token);

    void reportAppTokenFail();

    void onCreateQrCodeSuccess(Bitmap bitmap);

    void onCreateQrCodeFailed();

    /**
     * 登录token失效
     */
    void validateTokenFailed();
}
