/*
 * Turns system Bluetooth adapter state broadcasts into the two callbacks of the
 * BluetoothStateInterface given at construction.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 系统蓝牙开关广播, 转给 BluetoothStateInterface
 */
public class BluetoothStateBroadcastReceive extends BroadcastReceiver {
    private final BluetoothStateInterface mStateInterface;

    public BluetoothStateBroadcastReceive(BluetoothStateInterface stateInterface) {
        this.mStateInterface = stateInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // Only the final ON and OFF states are passed on. TURNING_ON, TURNING_OFF and a missing
        // extra, which defaults to ERROR, are ignored.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            mStateInterface.onBluetoothStateON();
        } else if (state == BluetoothAdapter.STATE_OFF) {
            mStateInterface.onBluetoothStateOFF();
        }
    }
}
