package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode;

import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarNavigator;

/**
 * 放大二维码页面的操作
 */
public interface QrCodeNavigator extends ToolbarNavigator {
    /**
     * 点击二维码, 回到添加页面
     */
    void onQrCodeClick();
}
