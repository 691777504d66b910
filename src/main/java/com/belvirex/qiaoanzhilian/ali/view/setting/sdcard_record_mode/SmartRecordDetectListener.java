package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * What SmartRecordDetectHandle reports once the detections smart recording needs are switched on.
 */
public interface SmartRecordDetectListener {

    /** The device with its detection switches as they now are. */
    void setDetectSuccess(NewDeviceInfo deviceInfo);

    /** Saves the record type (4, smart recording) now that its detections are on. */
    void saveSmartRecordType(int recordType);
}
