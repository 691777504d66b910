package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

/**
 * Sharing requests a device's owner or a would-be user makes. Operations: "0" share, "1" change
 * the permissions, "3" remove the share.
 */
public interface IShareDevice {

    /** Asks the owner to share a device with shareUser. */
    void applyShareDevice(String deviceId, String shareUser, String operation, String ownerAccount, String ownerUserId);

    /** Withdraws a request by its message id. */
    void cancelApply(String msgId);

    void shareDevice(String deviceid, String shareUser, String operation, String sharePermissions, String solution, boolean isQrCode);

    /** Shares again with a user who was asked before (share_confirm "1"). */
    void shareDeviceAgain(String deviceid, String shareUser, String operation, String sharePermissions, String solution);

    /** Checks the device may be shared with one more user before sharing. */
    void shareDeviceCount(String deviceid, String shareUser, String operation, String sharePermissions, String solution, boolean isQrCode);

    void shareDeviceCountAgain(String deviceid, String shareUser, String operation, String sharePermissions, String solution);

    void shareDeviceV4(String deviceid, String shareUser, String operation, String sharePermissions, String solution);

    void getDeviceShareUserList(String device_id);

    /** A user removes a device shared with them. */
    void cancelShareDeviceV4(String device_id, String share_user);
}
