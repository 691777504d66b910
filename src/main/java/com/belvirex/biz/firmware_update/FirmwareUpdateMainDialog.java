/*
 * Adds nothing to FirmwareUpdateDialog; it only gives the home screen's dialog its own type.
 */
package com.belvirex.biz.firmware_update;

import android.content.Context;

/**
 * 首页的固件强制升级弹窗，和设置页的 {@link FirmwareUpdateDialog} 一样，确认后开始升级
 */
public class FirmwareUpdateMainDialog extends FirmwareUpdateDialog {

    public FirmwareUpdateMainDialog(Context context) {
        super(context);
    }
}
