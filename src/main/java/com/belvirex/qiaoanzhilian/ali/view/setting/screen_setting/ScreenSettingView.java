package com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting;

import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceScreenImageResponse;

/**
 * What ScreenSettingPresenter reports to the screen-setting page: the upload url of a wallpaper,
 * the upload itself, and whether the device has a screen picture set.
 */
public interface ScreenSettingView {

    void getPhotoUrlSuccess(GetPhotoUrlRsp rsp);

    /** Transport error while asking for the upload url. */
    void getPhotoUrlFail();

    /** Business error while asking for the upload url; only its code is set. */
    void getPhotoUrlFail(GetPhotoUrlRsp rsp);

    void upLoadImgSuccess();

    void upLoadImgFail();

    void shareSuccess(QueryDeviceScreenImageResponse response, boolean isAddpicture);

    /** errorCode is empty for a transport error. */
    void shareError(String message, String errorCode);
}
