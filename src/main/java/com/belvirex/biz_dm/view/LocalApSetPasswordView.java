/*
 * Callbacks reporting whether setting the local connection password succeeded.
 */
package com.belvirex.biz_dm.view;

/**
 * 本地(离线)模式: 设置设备连接密码的结果
 */
public interface LocalApSetPasswordView {
    void onSetSuccess();

    void onSetFailed();
}
