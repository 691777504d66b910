package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarNavigator;

/**
 * 二维码添加页面的操作
 */
public interface AddByQrCodeNavigator extends ToolbarNavigator {
    /**
     * 勾选/取消"已听到设备提示音"
     */
    void hearClick();

    /**
     * 没有听到提示音
     */
    void hearNothingClick();

    /**
     * 下一步
     */
    void nextStepActivity();

    /**
     * 点击二维码, 放大显示
     */
    void onQrcodeClick();

    /**
     * 二维码生成失败, 重试
     */
    void webPageCantOpenClick();
}
