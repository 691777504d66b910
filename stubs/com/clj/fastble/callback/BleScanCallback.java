// Stand-in for FastBle (com.clj.fastble, not served): scan start, each new device, and the list at the end.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /**
     * Every advertisement that passes the scan rule, repeats included.
     */
    public abstract void onLeScan(BleDevice bleDevice);

    /**
     * Each device the first time it is seen in this scan.
     */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
