// Stand-in for FastBle (com.clj.fastble, not served): result of each written packet.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    /**
     * @param current   packet number, from 1
     * @param total     packet count
     * @param justWrite the bytes of this packet
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
