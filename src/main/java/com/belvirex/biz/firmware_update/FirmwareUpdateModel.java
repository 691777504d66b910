/*
 * Fetches upgrade tasks for a list of devices in two ways. With a current version, results arrive
 * through OnFirmwareCallback as one new firmware, several tasks, none, or a failure. Without one,
 * FirmwareDataCallback gets the answer as it is, or a failure.
 */
package com.belvirex.biz.firmware_update;

import com.belvirex.common.bean.FirmwareUpdateResponse;

import java.util.List;

public interface FirmwareUpdateModel {

    interface OnFirmwareCallback {
        void onFirmFailed();

        void onFirmSuccess(FirmwareUpdateResponse response);

        void onFirmSuccessMore(FirmwareUpdateResponse response);

        void onNoFirmware();
    }

    interface FirmwareDataCallback {
        void onGetFirmwareFailed();

        void onGetFirmwareSuccess(FirmwareUpdateResponse response);
    }

    void getFirmwareData(List<String> deviceIds, String currentVersion, OnFirmwareCallback onFirmwareCallback);

    void getFirmwareData(List<String> deviceIds, FirmwareDataCallback firmwareDataCallback);
}
