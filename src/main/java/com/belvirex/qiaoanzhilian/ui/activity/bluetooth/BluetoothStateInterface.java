/*
 * Implemented by listeners of BluetoothStateBroadcastReceive, which calls one method per completed
 * state change.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

/**
 * 手机蓝牙开关变化
 */
public interface BluetoothStateInterface {
    void onBluetoothStateON();

    void onBluetoothStateOFF();
}
