package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;

/**
 * Results of the device-sharing requests (ShareDevicePresenter): share to a user, apply for or cancel a
 * share, accept or refuse one.
 */
public interface IShareView {

    /**
     * The device was shared to a user.
     */
    void shareSuccess(String deviceId, String phoneNumber, String email, String startTime, int expirationMode, boolean isAddQrCode);

    void shareError(String errMsg, String errCode);

    /**
     * An apply/cancel/accept operation finished.
     */
    void shareOperationCallback(boolean success, boolean addAssociation, String deviceId);

    /**
     * Cancelling the share application failed because its message is no longer valid.
     */
    void cancelShareMsgInvalid(String errCode, SystemMessageListResponse.DataBean.RowsBean messageRowBean);
}
