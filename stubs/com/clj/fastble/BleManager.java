// Stand-in for FastBle (com.clj.fastble, not served): the members the app calls, built on Android's
// Bluetooth LE API (BluetoothLeScanner, BluetoothDevice.connectGatt, BluetoothGatt). One BluetoothGatt
// per connected device; each callback runs on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    /** Client Characteristic Configuration descriptor: turns notifications/indications on. */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private BluetoothAdapter mAdapter;

    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState mScanState = BleScanState.STATE_IDLE;
    private ScanCallback mPlatformScanCallback;
    private BleScanCallback mScanCallback;
    private final LinkedHashMap<String, BleDevice> mScanFound = new LinkedHashMap<>();
    private final Runnable mScanTimeout = this::finishScan;

    private final Map<String, Connection> mConnections = new HashMap<>();
    private long mConnectOverTime = 10000;
    private int mMaxConnectCount = 7;
    /**
     * This value is only stored and returned by this stub: no read, write, notify, indicate, RSSI
     * or MTU request ever times out here, whereas FastBle fails such a request with a timer error
     * once this many milliseconds pass without an answer.
     */
    private int mOperateTimeout = 5000;
    private int mSplitWriteNum = 20;
    private int mReConnectCount;
    private long mReConnectInterval;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mContext = application.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mAdapter;
    }

    public boolean isSupportBle() {
        return mContext != null && mAdapter != null
                && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    @SuppressWarnings("deprecation")
    public void enableBluetooth() {
        if (mAdapter != null) {
            mAdapter.enable();
        }
    }

    @SuppressWarnings("deprecation")
    public void disableBluetooth() {
        if (mAdapter != null && mAdapter.isEnabled()) {
            mAdapter.disable();
        }
    }

    // ---- scan ----

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config != null ? config : new BleScanRuleConfig.Builder().build();
    }

    public BleScanState getScanSate() {
        return mScanState;
    }

    /**
     * A null callback makes this stub return silently, unlike FastBle, which throws
     * IllegalArgumentException for it.
     */
    public void scan(BleScanCallback callback) {
        if (callback == null) {
            return;
        }
        if (mScanState == BleScanState.STATE_SCANNING || mAdapter == null || !mAdapter.isEnabled()) {
            callback.onScanStarted(false);
            return;
        }
        BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        mScanCallback = callback;
        mScanFound.clear();
        mScanState = BleScanState.STATE_SCANNING;
        mPlatformScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                onAdvertisement(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    onAdvertisement(result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                finishScan();
            }
        };
        List<ScanFilter> filters = new ArrayList<>();
        if (mScanRule.getServiceUuids() != null) {
            for (UUID uuid : mScanRule.getServiceUuids()) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // no filter is given as null, which the platform reads as "every advertisement"
        scanner.startScan(filters.isEmpty() ? null : filters, settings, mPlatformScanCallback);
        callback.onScanStarted(true);
        if (mScanRule.getScanTimeOut() > 0) {
            mHandler.postDelayed(mScanTimeout, mScanRule.getScanTimeOut());
        }
    }

    public void cancelScan() {
        finishScan();
    }

    private void onAdvertisement(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (device == null || !matchesRule(device, result)) {
            return;
        }
        byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        BleDevice bleDevice = new BleDevice(device, result.getRssi(), record, result.getTimestampNanos());
        mHandler.post(() -> {
            BleScanCallback callback = mScanCallback;
            if (callback == null) {
                return;
            }
            callback.onLeScan(bleDevice);
            if (!mScanFound.containsKey(bleDevice.getMac())) {
                mScanFound.put(bleDevice.getMac(), bleDevice);
                callback.onScanning(bleDevice);
            }
        });
    }

    private boolean matchesRule(BluetoothDevice device, ScanResult result) {
        String mac = mScanRule.getDeviceMac();
        if (mac != null && !mac.equalsIgnoreCase(device.getAddress())) {
            return false;
        }
        String[] names = mScanRule.getDeviceNames();
        if (names != null && names.length > 0) {
            String name = device.getName();
            if (name == null && result.getScanRecord() != null) {
                name = result.getScanRecord().getDeviceName();
            }
            if (name == null) {
                return false;
            }
            boolean any = false;
            for (String n : names) {
                if (n != null && (mScanRule.isFuzzy() ? name.contains(n) : name.equals(n))) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        UUID[] uuids = mScanRule.getServiceUuids();
        if (uuids != null && uuids.length > 0 && result.getScanRecord() != null
                && result.getScanRecord().getServiceUuids() != null) {
            List<ParcelUuid> advertised = result.getScanRecord().getServiceUuids();
            for (UUID uuid : uuids) {
                if (advertised.contains(new ParcelUuid(uuid))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private void finishScan() {
        mHandler.removeCallbacks(mScanTimeout);
        if (mScanState != BleScanState.STATE_SCANNING) {
            return;
        }
        mScanState = BleScanState.STATE_IDLE;
        if (mAdapter != null && mAdapter.getBluetoothLeScanner() != null && mPlatformScanCallback != null) {
            mAdapter.getBluetoothLeScanner().stopScan(mPlatformScanCallback);
        }
        mPlatformScanCallback = null;
        BleScanCallback callback = mScanCallback;
        mScanCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(mScanFound.values()));
        }
    }

    // ---- connection ----

    public void setConnectOverTime(long timeMillis) {
        mConnectOverTime = timeMillis > 0 ? timeMillis : 10000;
    }

    public void setReConnectCount(int count, long intervalMillis) {
        mReConnectCount = Math.max(0, count);
        mReConnectInterval = Math.max(0, intervalMillis);
    }

    public void setMaxConnectCount(int count) {
        mMaxConnectCount = Math.max(1, count);
    }

    public int getMaxConnectCount() {
        return mMaxConnectCount;
    }

    public void setOperateTimeout(int timeoutMillis) {
        mOperateTimeout = timeoutMillis;
    }

    public int getOperateTimeout() {
        return mOperateTimeout;
    }

    public void setSplitWriteNum(int num) {
        if (num > 0) {
            mSplitWriteNum = num;
        }
    }

    public int getSplitWriteNum() {
        return mSplitWriteNum;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        if (mAdapter == null || mac == null) {
            return null;
        }
        return connect(new BleDevice(mAdapter.getRemoteDevice(mac)), callback);
    }

    /**
     * Connects, discovers the services, then reports onConnectSuccess. A connection that does not
     * come up within the connect timeout fails with ERROR_CODE_TIMER (after the reconnect attempts
     * set by setReConnectCount). Past the maximum connection count the oldest one is dropped.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (bleDevice == null || bleDevice.getDevice() == null || mContext == null) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not found device or not initialized"));
            }
            return null;
        }
        Connection old = mConnections.get(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        while (mConnections.size() >= mMaxConnectCount) {
            String first = mConnections.keySet().iterator().next();
            mConnections.remove(first).disconnect(true);
        }
        Connection connection = new Connection(bleDevice, callback);
        mConnections.put(bleDevice.getMac(), connection);
        return connection.connect(mReConnectCount);
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        Connection c = mac != null ? mConnections.get(mac) : null;
        return c != null && c.connected;
    }

    public int getConnectState(BleDevice bleDevice) {
        Connection c = bleDevice != null ? mConnections.get(bleDevice.getMac()) : null;
        if (c == null) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        return c.connected ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_CONNECTING;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection c : mConnections.values()) {
            if (c.connected) {
                list.add(c.device);
            }
        }
        return list;
    }

    public void disconnect(BleDevice bleDevice) {
        Connection c = bleDevice != null ? mConnections.remove(bleDevice.getMac()) : null;
        if (c != null) {
            c.disconnect(true);
        }
    }

    public void disconnectAllDevice() {
        List<Connection> all = new ArrayList<>(mConnections.values());
        mConnections.clear();
        for (Connection c : all) {
            c.disconnect(true);
        }
    }

    public void destroy() {
        finishScan();
        disconnectAllDevice();
    }

    public void removeConnectGattCallback(BleDevice bleDevice) {
        Connection c = connection(bleDevice);
        if (c != null) {
            c.gattCallback = null;
        }
    }

    public void removeNotifyCallback(BleDevice bleDevice, String uuidNotify) {
        Connection c = connection(bleDevice);
        if (c != null) {
            c.notifyCallbacks.remove(key(uuidNotify));
            c.indicateCallbacks.remove(key(uuidNotify));
        }
    }

    public void removeReadCallback(BleDevice bleDevice, String uuidRead) {
        Connection c = connection(bleDevice);
        if (c != null) {
            c.readCallbacks.remove(key(uuidRead));
        }
    }

    public void removeWriteCallback(BleDevice bleDevice, String uuidWrite) {
        Connection c = connection(bleDevice);
        if (c != null) {
            c.writes.remove(key(uuidWrite));
        }
    }

    public void clearCharacterCallback(BleDevice bleDevice) {
        Connection c = connection(bleDevice);
        if (c != null) {
            c.notifyCallbacks.clear();
            c.indicateCallbacks.clear();
            c.readCallbacks.clear();
            c.writes.clear();
            c.rssiCallback = null;
            c.mtuCallback = null;
        }
    }

    // ---- characteristic operations ----

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c != null ? c.characteristic(uuidService, uuidNotify) : null;
        if (ch == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        c.notifyCallbacks.put(key(uuidNotify), callback);
        if (!c.enableCccd(ch, true, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            c.notifyCallbacks.remove(key(uuidNotify));
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt setCharacteristicNotification fail"));
        }
    }

    public void indicate(BleDevice bleDevice, String uuidService, String uuidIndicate, BleIndicateCallback callback) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c != null ? c.characteristic(uuidService, uuidIndicate) : null;
        if (ch == null) {
            callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support indicate!"));
            return;
        }
        c.indicateCallbacks.put(key(uuidIndicate), callback);
        if (!c.enableCccd(ch, true, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
            c.indicateCallbacks.remove(key(uuidIndicate));
            callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt setCharacteristicNotification fail"));
        }
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        return stopCccd(bleDevice, uuidService, uuidNotify);
    }

    public boolean stopIndicate(BleDevice bleDevice, String uuidService, String uuidIndicate) {
        return stopCccd(bleDevice, uuidService, uuidIndicate);
    }

    private boolean stopCccd(BleDevice bleDevice, String uuidService, String uuidChar) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c != null ? c.characteristic(uuidService, uuidChar) : null;
        if (ch == null) {
            return false;
        }
        c.notifyCallbacks.remove(key(uuidChar));
        c.indicateCallbacks.remove(key(uuidChar));
        return c.enableCccd(ch, false, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    }

    /**
     * Writes data; with split on, in packets of getSplitWriteNum() bytes, each sent after the
     * previous one is acknowledged. onWriteSuccess is called for each packet.
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split, BleWriteCallback callback) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c != null ? c.characteristic(uuidService, uuidWrite) : null;
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            return;
        }
        if (ch == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        if (split && data.length > mSplitWriteNum) {
            for (int i = 0; i < data.length; i += mSplitWriteNum) {
                packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + mSplitWriteNum)));
            }
        } else {
            packets.add(data);
        }
        c.writes.put(key(uuidWrite), new PendingWrite(ch, packets, callback));
        c.writeNext(key(uuidWrite));
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        Connection c = connection(bleDevice);
        BluetoothGattCharacteristic ch = c != null ? c.characteristic(uuidService, uuidRead) : null;
        if (ch == null) {
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!"));
            return;
        }
        c.readCallbacks.put(key(uuidRead), callback);
        if (!c.gatt.readCharacteristic(ch)) {
            c.readCallbacks.remove(key(uuidRead));
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt readCharacteristic fail"));
        }
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        Connection c = connection(bleDevice);
        if (c == null || !c.connected) {
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
            return;
        }
        c.rssiCallback = callback;
        if (!c.gatt.readRemoteRssi()) {
            c.rssiCallback = null;
            callback.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt readRemoteRssi fail"));
        }
    }

    /**
     * No range check is made on mtu here; FastBle reports onSetMTUFailure for a value above 512 or
     * below 23 and sends no request.
     */
    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        Connection c = connection(bleDevice);
        if (c == null || !c.connected) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
            return;
        }
        c.mtuCallback = callback;
        if (!c.gatt.requestMtu(mtu)) {
            c.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt requestMtu fail"));
        }
    }

    private Connection connection(BleDevice bleDevice) {
        return bleDevice != null ? mConnections.get(bleDevice.getMac()) : null;
    }

    private static String key(String uuid) {
        return uuid == null ? "" : uuid.toLowerCase();
    }

    private static final class PendingWrite {
        final BluetoothGattCharacteristic characteristic;
        final List<byte[]> packets;
        final BleWriteCallback callback;
        int index;

        PendingWrite(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.packets = packets;
            this.callback = callback;
        }
    }

    /**
     * One device's GATT link and the callbacks waiting on it.
     */
    private final class Connection extends BluetoothGattCallback {
        final BleDevice device;
        BleGattCallback gattCallback;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int retriesLeft;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Map<String, BleIndicateCallback> indicateCallbacks = new HashMap<>();
        final Map<String, BleReadCallback> readCallbacks = new HashMap<>();
        final Map<String, PendingWrite> writes = new HashMap<>();
        BleRssiCallback rssiCallback;
        BleMtuChangedCallback mtuCallback;
        private final Runnable timeout = () -> onConnectFailed(new BleException(BleException.ERROR_CODE_TIMER, "Timeout Exception Occurred!"));

        Connection(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }

        BluetoothGatt connect(int retries) {
            retriesLeft = retries;
            if (gattCallback != null) {
                gattCallback.onStartConnect();
            }
            gatt = device.getDevice().connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);
            mHandler.postDelayed(timeout, mConnectOverTime);
            return gatt;
        }

        BluetoothGattCharacteristic characteristic(String service, String characteristic) {
            if (gatt == null || !connected || service == null || characteristic == null) {
                return null;
            }
            BluetoothGattService s = gatt.getService(UUID.fromString(service));
            return s != null ? s.getCharacteristic(UUID.fromString(characteristic)) : null;
        }

        @SuppressWarnings("deprecation")
        boolean enableCccd(BluetoothGattCharacteristic ch, boolean enable, byte[] value) {
            if (!gatt.setCharacteristicNotification(ch, enable)) {
                return false;
            }
            BluetoothGattDescriptor cccd = ch.getDescriptor(CCCD);
            if (cccd == null) {
                if (enable) {
                    // no descriptor to write: the subscription is already in place
                    mHandler.post(() -> descriptorWritten(ch, BluetoothGatt.GATT_SUCCESS));
                }
                return true;
            }
            cccd.setValue(value);
            return gatt.writeDescriptor(cccd);
        }

        @SuppressWarnings("deprecation")
        void writeNext(String key) {
            PendingWrite w = writes.get(key);
            if (w == null) {
                return;
            }
            w.characteristic.setValue(w.packets.get(w.index));
            if (!gatt.writeCharacteristic(w.characteristic)) {
                writes.remove(key);
                w.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeCharacteristic fail"));
            }
        }

        void disconnect(boolean active) {
            activeDisconnect = active;
            mHandler.removeCallbacks(timeout);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            boolean was = connected;
            connected = false;
            if (was && gattCallback != null) {
                gattCallback.onDisConnected(active, device, gatt, BluetoothGatt.GATT_SUCCESS);
            }
        }

        void close() {
            mHandler.removeCallbacks(timeout);
            gattCallback = null;
            if (gatt != null) {
                gatt.close();
            }
        }

        private void onConnectFailed(BleException e) {
            mHandler.removeCallbacks(timeout);
            if (gatt != null) {
                gatt.close();
            }
            if (retriesLeft > 0) {
                retriesLeft--;
                mHandler.postDelayed(() -> {
                    gatt = device.getDevice().connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);
                    mHandler.postDelayed(timeout, mConnectOverTime);
                }, mReConnectInterval);
                return;
            }
            mConnections.remove(device.getMac());
            if (gattCallback != null) {
                gattCallback.onConnectFail(device, e);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            mHandler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt = g;
                    if (!g.discoverServices()) {
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "GATT discover services exception occurred!"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        mConnections.remove(device.getMac());
                        g.close();
                        if (gattCallback != null) {
                            gattCallback.onDisConnected(activeDisconnect, device, g, status);
                        }
                    } else if (!activeDisconnect) {
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mHandler.post(() -> {
                mHandler.removeCallbacks(timeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    if (gattCallback != null) {
                        gattCallback.onConnectSuccess(device, g, status);
                    }
                } else {
                    onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "GATT discover services exception occurred!"));
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] value = ch.getValue();
            mHandler.post(() -> {
                String k = key(ch.getUuid().toString());
                BleNotifyCallback n = notifyCallbacks.get(k);
                if (n != null) {
                    n.onCharacteristicChanged(value);
                }
                BleIndicateCallback i = indicateCallbacks.get(k);
                if (i != null) {
                    i.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            mHandler.post(() -> {
                String k = key(ch.getUuid().toString());
                PendingWrite w = writes.get(k);
                if (w == null) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writes.remove(k);
                    w.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                    return;
                }
                byte[] justWrite = w.packets.get(w.index);
                w.index++;
                w.callback.onWriteSuccess(w.index, w.packets.size(), justWrite);
                if (w.index < w.packets.size()) {
                    writeNext(k);
                } else {
                    writes.remove(k);
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            byte[] value = ch.getValue();
            mHandler.post(() -> {
                BleReadCallback r = readCallbacks.remove(key(ch.getUuid().toString()));
                if (r == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    r.onReadSuccess(value);
                } else {
                    r.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "read status " + status));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            mHandler.post(() -> descriptorWritten(descriptor.getCharacteristic(), status));
        }

        private void descriptorWritten(BluetoothGattCharacteristic ch, int status) {
            String k = key(ch.getUuid().toString());
            BleNotifyCallback n = notifyCallbacks.get(k);
            if (n != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    n.onNotifySuccess();
                } else {
                    notifyCallbacks.remove(k);
                    n.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write status " + status));
                }
            }
            BleIndicateCallback i = indicateCallbacks.get(k);
            if (i != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    i.onIndicateSuccess();
                } else {
                    indicateCallbacks.remove(k);
                    i.onIndicateFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor write status " + status));
                }
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            mHandler.post(() -> {
                BleRssiCallback r = rssiCallback;
                rssiCallback = null;
                if (r == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    device.setRssi(rssi);
                    r.onRssiSuccess(rssi);
                } else {
                    r.onRssiFailure(new BleException(BleException.ERROR_CODE_GATT, "rssi status " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            mHandler.post(() -> {
                BleMtuChangedCallback m = mtuCallback;
                mtuCallback = null;
                if (m == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    m.onMtuChanged(mtu);
                } else {
                    m.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
                }
            });
        }
    }
}
