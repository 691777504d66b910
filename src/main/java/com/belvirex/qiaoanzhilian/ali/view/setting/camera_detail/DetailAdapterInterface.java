package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.app.Activity;

import com.belvirex.common.bean.FirmwareUpdateData;

/**
 * What the camera detail screen asks of its platform (P2P or Ali): the firmware state, the
 * upgrade and the P2P upgrade instruction.
 */
public interface DetailAdapterInterface {

    void getFirmwareStates(Activity activity, CameraDetailEntity entity, GetFirmwareCallback callback);

    void doUpgrade();

    void p2pSendInstruction(FirmwareUpdateData updateData);
}
