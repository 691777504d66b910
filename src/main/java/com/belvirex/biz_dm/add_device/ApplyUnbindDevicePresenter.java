/*
 * Declares the calls for asking to release a device bound to another account. The verification
 * code is an argument to both getPhotoUploadUrl and applyUnbindDevice, and applyUnbindDevice takes
 * the uploaded photo's object key, so the code and the upload come before the final request.
 */
package com.belvirex.biz_dm.add_device;

import android.content.Context;
import android.net.Uri;

/**
 * 申请解绑他人已绑定的设备
 */
public interface ApplyUnbindDevicePresenter {
    void applyUnbindDevice(String deviceId, String contact_phone, String device_bind_phone, String remark,
                           String photo_object_key, String device_name, String product_key, String verifyCode);

    void getPhotoUploadUrl(String deviceId, String fileName, String verifyCode, String contact_phone);

    void getVerificationCode(String mPhone);

    /** 带极验校验结果获取验证码 */
    void getVerificationCodeByJiYan(String mPhone, String lotNumber, String captchaOutput, String passToken, String genTime);

    void uploadImage(Context context, String url, Uri imagePath, String fileKey);
}
