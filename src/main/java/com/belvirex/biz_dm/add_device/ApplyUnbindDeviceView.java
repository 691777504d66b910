/*
 * Receives each unbind-request step's outcome; the apply and photo-URL steps report network
 * failures and server rejections through separate callbacks.
 */
package com.belvirex.biz_dm.add_device;

import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;

/**
 * 申请解绑的各步结果
 */
public interface ApplyUnbindDeviceView {
    void applySuccess();

    /** 网络等失败 */
    void applyFail();

    /** 业务失败 */
    void applyFail(String errorCode, String msg);

    void getPhotoUrlSuccess(GetPhotoUrlRsp rsp);

    /** 业务失败，rsp 只有错误码 */
    void getPhotoUrlFail(GetPhotoUrlRsp rsp);

    /** 网络等失败 */
    void getPhotoUrlFailure();

    void getGetVerificationCodeSuccess();

    void getGetVerificationCodeFail(String msg);

    void upLoadImgSuccess();

    void upLoadImgFail();
}
