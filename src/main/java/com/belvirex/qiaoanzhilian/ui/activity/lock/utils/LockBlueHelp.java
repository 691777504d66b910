/*
 * Scans over BLE for a lock device with a given name and connects to it through a shared BluBase.
 * getInstance stores the context and BluBase in static fields, so it must be called before any
 * other method. A scan clears the remembered device and starts a five-second timer. The scan
 * callback stops scanning and remembers the device once its name matches exactly. If the timer
 * fires before that, scanning stops and a new search is queued after one second, up to three
 * retries. When Bluetooth turns off, the remembered device and the lock connection state are
 * cleared; when it turns on, a fresh scan starts.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresPermission;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.BluetoothDevInfo;

public class LockBlueHelp {
    /**
     * Static and replaced by every getInstance call, so the most recent caller's BluBase is the
     * one used everywhere.
     */
    private static BluBase mBluBase;
    private static Context mContext;
    /**
     * The read and write UUIDs name the same characteristic under this service.
     */
    private final String SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb";
    private final String READ_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";
    private final String WRITE_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";
    /**
     * Created when the class loads, so the Handler fields below bind to that thread's Looper, and
     * that thread must have a Looper.
     */
    private static final LockBlueHelp mInstance = new LockBlueHelp();
    private boolean bleIsAlreadyConnected = false;
    private BlueConnectListener mBlueConnectListener;
    /**
     * Stays null until a scanned name matches. Each new scan and Bluetooth turning off reset it,
     * and the timeout treats null as "not found".
     */
    private BluetoothDevice mWantConnectBlueDevice;
    private static final int CONNECT_FAILURE = 0x02;
    private String TAG = "LockBlueHelp";
    private final int MAX_DIRECT_RETRY = 3;
    private int retryCount = 0;
    /**
     * A separate handler each for the scan timeout and the reconnect delay, so clearing one leaves
     * the other's pending tasks alone.
     */
    private Handler mScanOverTimetHandle = new Handler();
    private Handler mReconnectHandle = new Handler();

    private Runnable scanOverTimerunnable = new Runnable() {

        @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
        @Override
        public void run() {
            //扫描超时
            if (mBluBase != null && mBluBase.bleManager != null) {
                mBluBase.bleManager.stopDiscoveryDevice();
                LogUtil.i(TAG, "停止扫描, getSearchLanDevice =  " + LockDoorBleManager.getInstance().getSearchLanDevice().size());
                for (BluetoothDevInfo info : LockDoorBleManager.getInstance().getSearchLanDevice()) {
                    LogUtil.i(TAG, "已扫描出来的设备 name =  " + info.getName());
                }
                // Only the name-match callback sets the device, so null here means the lock was
                // not seen within five seconds.
                if (mWantConnectBlueDevice == null) {
                    LogUtil.d(TAG, " mWantConnectBlueDevice is null");
                    delaySmartBleReconnect();
                }
            }
        }
    };


    private void delaySmartBleReconnect() {
        // Clearing first keeps at most one delayed reconnect queued.
        mReconnectHandle.removeCallbacksAndMessages(null);
        mReconnectHandle.postDelayed(() -> smartBleReconnect(), 1000);
    }

    private LockBlueHelp() {
    }

    /**
     * The same instance is always returned, but its static context and BluBase are overwritten
     * each time.
     */
    public static LockBlueHelp getInstance(Context context, BluBase bluBase) {
        mContext = context;
        mBluBase = bluBase;
        return mInstance;
    }

    private void initBleListener(String mCurBleName) {
        mBluBase.setBluListener(new BluBase.BluListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void getBleDevice(BLEDevice bleDevice) {
                LogUtil.d(TAG, " scan bleDevice==> " + bleDevice.getBluetoothDevice().getAddress() + " name--> " + bleDevice.getBluetoothDevice().getName());
                // The match is an exact, case-sensitive name comparison, and an empty target or
                // device name never matches.
                if (!TextUtils.isEmpty(mCurBleName) && !TextUtils.isEmpty(bleDevice.getBluetoothDevice().getName())) {
                    //扫描到了要连接的智能门锁，取消扫描并记录该设备
                    if (mCurBleName.equals(bleDevice.getBluetoothDevice().getName())) {
                        // Stopping the scan and removing the timeout keeps the timer from starting
                        // a retry after the device is found.
                        mBluBase.bleManager.stopDiscoveryDevice();
                        mScanOverTimetHandle.removeCallbacksAndMessages(null);
                        mScanOverTimetHandle.removeCallbacks(scanOverTimerunnable);
                        LogUtil.d(TAG, " BLEDevice getDeviceStatus==> " + bleDevice.getDeviceStatus());
                        mWantConnectBlueDevice = bleDevice.getBluetoothDevice();
                    }
                }
            }

            @Override
            public void getNoPermission(int noPermissionCode) {

            }

            /**
             * 当蓝牙关闭时调用
             *
             */
            @Override
            public void onBluetoothStateOFF() {
                LogUtil.d(TAG, " onBluetoothStateOFF");
                // Clearing the device and connection state means the next scan starts with nothing
                // remembered.
                mWantConnectBlueDevice = null;
                ToastUtil.showToast(mContext.getString(R.string.lock_ble_disconnected_tip));
                LockDoorBleManager.getInstance().getLockBleManager().disConnectLockClose();
                LockDoorBleManager.getInstance().clearConnectStatusMap(true);
            }

            /**
             * 当蓝牙开启时调用
             *
             */
            @Override
            public void onBluetoothStateON() {
                LogUtil.d(TAG, " onBluetoothStateON");
                //蓝牙打开时开始搜索蓝牙
                startSearchBtDevice();
            }

            @Override
            public void getBluDeviceIsNull(boolean isEmptyList) {

            }

            @Override
            public void getIgnore() {

            }

            @Override
            public void getClickIgnore() {

            }
        });

    }

    /**
     * 扫描超时仍未找到设备时重新搜索
     */
    private void smartBleReconnect() {
        LogUtil.e(TAG, " bleIsAlreadyConnected=> " + bleIsAlreadyConnected + " ,retryCount = " + retryCount);
        // Example: counts go 0→1, 1→2, 2→3 across three timeouts; at 3 the condition fails and no
        // further search is started.
        if (retryCount < MAX_DIRECT_RETRY) {
            int nextRetryCount = retryCount + 1;
            LogUtil.d(TAG, " 正在重新搜索==> " + nextRetryCount);
            startSearchBtDevice();
            // The count is written after startSearchBtDevice because that method resets retryCount
            // to 0 and would otherwise undo it.
            retryCount = nextRetryCount;
        }
    }

    /**
     * 开始连接蓝牙设备
     */
    private void startConnectBleDevice(BluetoothDevice bluetoothDevice, BlueConnectListener connectListener) {
        LogUtil.i(TAG, "开始连接蓝牙");
        // The listener is replaced even when the permission check or null device stops any
        // connection attempt, and in that case neither callback fires.
        this.mBlueConnectListener = connectListener;
        if (hasBlueConnectPermissionNew()) {
            if (bluetoothDevice != null) {
                mBluBase.bleManager.setBleAddress(bluetoothDevice.getAddress());
                mBluBase.bleManager.connectBleDevice(mContext, bluetoothDevice, 15 * 1000, SERVICE_UUID, READ_UUID, WRITE_UUID, onBleConnectListener);
            }
        }
    }

    /**
     * 开始搜索蓝牙设备
     */
    private void startSearchBtDevice() {
        LogUtil.i(TAG, "开始扫描蓝牙");
        // Resetting the state before the new timer and scan means a device or count from an
        // earlier scan is not reused.
        retryCount = 0;
        mWantConnectBlueDevice = null;
        mScanOverTimetHandle.removeCallbacksAndMessages(null);
        // After 5,000 ms the timeout runnable stops the scan unless a name match has already
        // cancelled it.
        mScanOverTimetHandle.postDelayed(scanOverTimerunnable, 5 * 1000);

        mBluBase.startSearchBtDevice();
    }


    public boolean hasBlueConnectPermissionNew() {
        // Checks the Android 12 Bluetooth permission set, which gates any connection attempt.
        return PermissionUtil.checkPermissions(mContext, PermissionConstant.ANDROID_12_BLE_PERMISSIONS);
    }

    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice bluetoothDevice, String mAddress, int failure) {
            Log.e(TAG, "onConnectFailure ，exception = " + mAddress);
            // A connection failure is passed on to the listener stored by startConnectBleDevice,
            // if one is set.
            if (mBlueConnectListener != null) {
                mBlueConnectListener.onFail();
            }
        }

        @Override
        public void onConnectSuccess(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, int status) {
            // This callback only logs; its log text says the link at this stage cannot yet
            // communicate normally.
            Log.d(TAG, "设备蓝牙连接成功(但不能正常通信)");
        }

        @Override
        public void onConnecting(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice) {

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDisConnectSuccess(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, int status) {

        }

        @Override
        public void onDisConnecting(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice) {

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String msg) {

        }

        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice bluetoothDevice, byte[] bytes) {

        }

        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice bluetoothDevice, byte[] bytes, String errorStr) {

        }

        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice bluetoothDevice, BluetoothGattCharacteristic characteristic, byte[] bytes) {
        }

        @Override
        public void onReceiveError(String errorCode) {

        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {

        }

        @Override
        public void onMTUSetSuccess(String address, int mtu) {

        }

        @Override
        public void onMTUSetFailure(String errorStr) {

        }
    };

    /**
     * Callback supplied to startConnectBleDevice for reporting the connection outcome.
     */
    public interface BlueConnectListener {
        void onSuccess();

        void onFail();
    }


}
