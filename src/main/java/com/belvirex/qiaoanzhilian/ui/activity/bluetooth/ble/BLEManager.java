/*
 * Keeps one shared Bluetooth LE session for the app. It scans for devices whose names match fixed
 * prefixes, parses their advertising data into BLEDevice objects, connects to one device over
 * GATT, sets up its service, and writes and receives characteristic data. Scan results flow from
 * startDiscoveryDevice through leScanCallback to OnDeviceSearchListener. A connection runs through
 * bluetoothGattCallback in a fixed chain: connected, service discovery 600 ms later, an MTU
 * request, then setupService, with each stage reported to OnBleConnectListener. mHandler carries
 * the scan, connect and service-discovery timeouts, and retryHandler drives reconnects. Lock
 * connections also hand their GATT and write characteristic to LockDoorBleManager, which the
 * lockSendMessage overloads read from.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBroadcast;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.ClsUtils;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The constructor is private and the instance comes from Inner, so every caller shares the same
 * fields. A listener set by one screen replaces the one set by another.
 */
public class BLEManager {

    private static final String TAG = "BLEManager";

    private static final int RSSI_THRESHOLD = -80;

    private Context mContext;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetooth4Adapter;
    /**
     * Device of the latest connection attempt; the two timeout runnables pass it to
     * onConnectFailure.
     */
    private BluetoothDevice curConnDevice;
    /**
     * Device saved by retryConnection so retryRunnable can reconnect after the reporting GATT has
     * been closed.
     */
    private BluetoothDevice mBluetoothDevice;
    /**
     * GATT client from the latest connectGatt. connectBleDevice2 disconnects and closes it before
     * replacing it, so this class holds at most one client at a time.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Set after connectGatt succeeds, and cleared on STATE_CONNECTED or by either timeout. On a
     * disconnect it separates a failed attempt, which may be retried, from the loss of a link that
     * was up, which is reported.
     */
    private boolean mIsConnectIng = false;
    private OnDeviceSearchListener onDeviceSearchListener;
    private OnBleConnectListener onBleConnectListener;
    /**
     * Devices already seen in the current scan; cleared at each scan start so leScanCallback
     * handles each device at most once per scan.
     */
    private List<BluetoothDevice> mDatas = new ArrayList<>();
    /**
     * setupService points both characteristic fields at the same characteristic, the one matching
     * readUUID.
     */
    private BluetoothGattCharacteristic readCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattService bluetoothGattService;
    private String deviceNameFilter;
    /**
     * UUID.toString() yields lowercase text and setupService compares with equals, so callers must
     * pass these UUIDs in lowercase.
     */
    private String serviceUUID;
    private String readUUID;
    private String writeUUID;
    /**
     * Client Characteristic Configuration descriptor from the Bluetooth GATT standard; writing to
     * it switches peripheral notifications on.
     */
    private static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Built with no looper argument, so it binds to the looper of the thread that first loads
     * Inner; every timeout and delayed GATT step runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Static and overwritten by each connectBleDevice call; 15 s applies until the first call.
     */
    private static long DISTANCE_CONNECT_TIME = 15 * 1000L;
    private long startConnectTime;
    /**
     * Despite its name, bounds only service discovery: posted at STATE_CONNECTED and removed in
     * onServicesDiscovered.
     */
    private static final long MAX_CONNECT_TIME = 10 * 1000L;
    private String mBleAddress;
    /**
     * Counts reconnect attempts in the current retry cycle; reset to 0 only when the limit is
     * reached.
     */
    public int retryCount = 0;
    public final Handler retryHandler = new Handler();
    /**
     * With a 2000 ms base delay the cycle runs: first attempt 2000 ms after retryConnection (count
     * 1), second 2000 ms later (count 2), and a third run 4000 ms later resets the count without
     * connecting.
     */
    private static final int MAX_RETRIES = 2;
    private static final long RETRY_DELAY = 2000;

    /**
     * Holder class; the JVM creates INSTANCE when Inner is first initialized, which happens on the
     * first getInstance call.
     */
    public static class Inner {
        private static BLEManager INSTANCE = new BLEManager();

        private Inner() {
        }
    }

    private BLEManager() {
    }

    public static BLEManager getInstance() {
        return BLEManager.Inner.INSTANCE;
    }

    /**
     * Keeps the context for later broadcasts, permission checks and Activity casts in the GATT
     * callback. If this returns false the adapter field stays null, and most methods then log and
     * return early.
     */
    public boolean initBle(Context context) {
        mContext = context;
        return checkBle(context);

    }

    public void setBleAddress(String mBleAddress) {
        this.mBleAddress = mBleAddress;
    }

    public void setOnBleConnectListener(OnBleConnectListener onBleConnectListener) {
        this.onBleConnectListener = onBleConnectListener;
    }

    public void setDeviceNameFilter(String deviceNameFilter) {
        this.deviceNameFilter = deviceNameFilter;
    }

    /**
     * @return whether the device has a Bluetooth manager and adapter
     */
    private boolean checkBle(Context context) {
        // A null manager or null adapter means the device has no Bluetooth support; both cases
        // return false before any adapter field is used.
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            LogUtil.d("xsh", " bluetoothManager==> null 111");
            return false;
        }
        bluetooth4Adapter = bluetoothManager.getAdapter();
        if (bluetooth4Adapter == null) {
            LogUtil.d("xsh", " bluetoothManager==> null 222");
            return false;
        }
        LogUtil.d(TAG, "\u8be5\u8bbe\u5907\u652f\u6301\u84dd\u72594.0");
        return true;
    }

    /**
     * Turns Bluetooth on directly, or asks the user to turn it on.
     */
    @SuppressLint("MissingPermission")
    public void openBluetooth(Context context, boolean bttative) {
        if (isEnable()) {
            LogUtil.d(TAG, "\u624b\u673a\u84dd\u7259\u72b6\u6001\u5df2\u5f00");
        } else {
            // bttative chooses between switching the adapter on directly and showing the system
            // enable dialog.
            if (bttative) {
                try {
                    LogUtil.d(TAG, "\u76f4\u63a5\u6253\u5f00\u624b\u673a\u84dd\u7259");
                    // The boolean result of enable() is ignored; exceptions are caught and only
                    // logged.
                    bluetooth4Adapter.enable();
                } catch (Exception e) {
                    LogUtil.e(TAG, "e:" + e.getMessage());
                }
            } else {
                LogUtil.d(TAG, "\u63d0\u793a\u7528\u6237\u53bb\u6253\u5f00\u624b\u673a\u84dd\u7259");
                // From API 31, ACTION_REQUEST_ENABLE needs the Android 12 Bluetooth permissions.
                // The dialog is launched for a result only when the context is an Activity;
                // otherwise nothing happens.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    if (PermissionUtil.checkPermissions(mContext, PermissionConstant.ANDROID_12_BLE_PERMISSIONS)) {
                        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, 65544);
                        }
                    } else {
                        ToastUtil.showToast(context.getResources().getString(R.string.nearby_permissions_not_enabled));
                    }
                } else {
                    // Below API 31 the dialog is started without a request code, so no result
                    // comes back.
                    context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void closeBluetooth() {
        if (bluetooth4Adapter == null) {
            return;
        }
        // No-op when initBle never found an adapter.
        bluetooth4Adapter.disable();
    }

    /**
     * Whether the phone's Bluetooth is on.
     */
    public boolean isEnable() {
        if (bluetooth4Adapter == null) {
            return false;
        }
        return bluetooth4Adapter.isEnabled();
    }

    /**
     * Whether the adapter is currently discovering devices.
     */
    @SuppressLint("MissingPermission")
    public boolean isDiscovery() {
        // Returns false rather than throwing when there is no adapter or the query raises an
        // exception.
        if (bluetooth4Adapter == null) {
            return false;
        }
        try {
            return bluetooth4Adapter.isDiscovering();
        } catch (Exception e) {
            LogUtil.e(TAG, "e:" + e.getMessage());
        }
        return false;
    }


    /**
     * Starts a BLE scan and the broadcast scan.
     */
    @SuppressLint("MissingPermission")
    public void startDiscoveryDevice(OnDeviceSearchListener onDeviceSearchListener, long outTime) {
        // outTime is in milliseconds; when it expires, stopScanRunnable reports onDiscoveryOutTime
        // and stops both scans. The listener passed here replaces any earlier one.
        if (bluetooth4Adapter == null) {
            LogUtil.e(TAG, "startDiscoveryDevice-->bluetooth4Adapter == null");
            return;
        }

        this.onDeviceSearchListener = onDeviceSearchListener;

        LogUtil.d(TAG, "\u5f00\u59cb\u626b\u63cf\u8bbe\u5907");
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
        }

        // Removing the pending stop first keeps a single timeout pending, so calling this again
        // restarts the timer instead of stacking two stops.
        mHandler.removeCallbacks(stopScanRunnable);
        mHandler.postDelayed(stopScanRunnable, outTime);
        bluetooth4Adapter.getBluetoothLeScanner().startScan(leScanCallback);
        // Broadcast-scan results go straight to the listener, without the name filter or mDatas
        // de-duplication. The lambda captures the parameter, not the field.
        BluBroadcast.getInstance(mContext).startScan(true, bluetoothDevice -> {
            if (onDeviceSearchListener != null) {
                onDeviceSearchListener.onDeviceFound(bluetoothDevice);
            }
        });
    }

    /**
     * Handles LE scan results: each new device with a matching name becomes a BLEDevice carrying
     * the scan RSSI and parsed advertising fields.
     */
    private ScanCallback leScanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            int rssi = result.getRssi();
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            // BluetoothDevice equality compares addresses. A device is recorded even when its name
            // does not match, so it is not re-examined later in the same scan, even if its name
            // appears afterwards.
            if (mDatas != null && device != null && !mDatas.contains(device)) {
                mDatas.add(device);
                // Accepts names starting with BQA-, BQAA-, or the lock and doorbell prefixes
                // checked by the two helpers below; unnamed devices are skipped.
                if (!TextUtils.isEmpty(device.getName()) && (device.getName().startsWith("BQA-") || device.getName().startsWith("BQAA-") || isLockDeviceFromName(device.getName()) || isDoorbellDeviceFromName(device.getName()))) {
                    BLEDevice bleDevice = new BLEDevice(device, result.getRssi());
                    if (onDeviceSearchListener != null) {
                        // Lock names get only status and type from manufacturer data. Every other
                        // accepted name also sets the blueState preference and gets the full
                        // record parse.
                        if (isLockDeviceFromName(device.getName())) {
                            refreshLockBleDeviceInfo(bleDevice, result);
                        } else {
                            SharedPrefsManager.putBoolean("blueState", true);
                            bleDevice = refreshOfflineBleDeviceInfo(bleDevice, result);
                        }
                        onDeviceSearchListener.onDeviceFound(bleDevice);
                    }
                }
            }
        }

        @SuppressLint("MissingPermission")
        private BLEDevice refreshOfflineBleDeviceInfo(BLEDevice bleDevice, ScanResult result) {
            // Works only when manufacturer data under key 0xFFFF is present and non-empty.
            // Otherwise the device is returned unchanged, with no device id.
            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord != null) {
                byte[] manufactureData = scanRecord.getManufacturerSpecificData(0xFFFF);
                if (manufactureData != null && manufactureData.length > 0) {
                    String mac = TypeConversion.macTran(result.getDevice().getAddress());
                    // The device id is derived from the MAC address by StringsUtil, not read from
                    // the advertisement.
                    String encryptMac = StringsUtil.getMBQEncryptMacFromDevMac(mac);

                    LogUtil.i(TAG, "refreshOfflineBleDeviceInfo--manufactureData.length:" + manufactureData.length + ",Array:" + Arrays.toString(manufactureData));

                    LogUtil.d(TAG, "refreshOfflineBleDeviceInfo-- statusValue==>  deviceName--> " + result.getDevice().getName() + " mac--> " + mac + " deviceId:" + encryptMac);
                    bleDevice.setDeviceId(encryptMac);
                    bleDevice = processScanResult(bleDevice, result);
                }
            }
            return bleDevice;
        }

        @SuppressLint("MissingPermission")
        private void refreshLockBleDeviceInfo(BLEDevice bleDevice, ScanResult result) {
            ScanRecord scanRecord = result.getScanRecord();
            int deviceType = -1;
            if (scanRecord != null) {
                byte[] manufactureData = scanRecord.getManufacturerSpecificData(0xFFFF);
                if (manufactureData != null && manufactureData.length > 0) {
                    int statusValue = manufactureData[0] & 0xFF;
                    bleDevice.setDeviceStatus(statusValue);
                    deviceType = (manufactureData.length >= 3) && ((manufactureData[1] & 0xFF) == 0x01) ? 1 : 0;
                    LogUtil.d(TAG, " statusValue==> " + statusValue + " deviceName--> " + result.getDevice().getName() + " deviceId:" + null + " deviceType:" + deviceType);
                }
            }
            bleDevice.setDeviceType(deviceType);
            bleDevice.setTempName(result.getDevice().getName());
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtil.e(TAG, "\u84dd\u7259\u626b\u63cf\u5931\u8d25\uff0cerrorCode = " + errorCode);
            if (errorCode == 1) {
                BluBroadcast.getInstance(mContext).destroy();
            }
            if (errorCode == 2) {
                CommonConstant.lan_scan_success = false;
                stopDiscoveryDevice();
            }
            if (onDeviceSearchListener != null) {
                onDeviceSearchListener.onScanFailed();
            }
        }
    };

    /**
     * Works on the raw advertising and scan-response bytes from the ScanRecord; returns the device
     * unchanged when there is no record or it is empty.
     */
    private BLEDevice processScanResult(BLEDevice bleDevice, ScanResult result) {
        ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord == null) {
            return bleDevice;
        }

        byte[] scanResponseBytes = scanRecord.getBytes();
        Log.d(TAG, "scanResponseBytes:" + scanResponseBytes);
        if (scanResponseBytes != null && scanResponseBytes.length > 0) {
            return parseCustomDataInScanResponse(bleDevice, scanResponseBytes, result);
        }
        return bleDevice;
    }


    /**
     * Parses the length/type/value records of the scan response and reads the custom (0xFF) data.
     */
    private BLEDevice parseCustomDataInScanResponse(BLEDevice bleDevice, byte[] scanResponseBytes, ScanResult result) {
        // Walks the standard length/type/value records. The length byte counts the type byte plus
        // the data. Example: 03 FF AB CD is a record with length 3 and type FF, whose data is AB
        // CD; the walk then moves 2 bytes past the type to the next record.
        final int TYPE_CUSTOM_DATA = 0xFF;

        try {
            int index = 0;
            while (index < scanResponseBytes.length) {
                // Masking with 0xFF reads the length as unsigned, so values above 127 do not turn
                // negative.
                int length = scanResponseBytes[index++] & 0xFF;
                // A zero length marks the padding after the last record and ends the walk.
                if (length == 0) {
                    break;
                }
                int type = scanResponseBytes[index++] & 0xFF;
                if (type == TYPE_CUSTOM_DATA) {
                    // The copy leaves out the type byte, so data holds length - 1 bytes.
                    byte[] data = new byte[length - 1];
                    System.arraycopy(scanResponseBytes, index, data, 0, length - 1);
                    Log.d(TAG, "Custom Data Type: " + "0x" + Integer.toHexString(type));
                    Log.d(TAG, "Custom Data: " + TypeConversion.bytesToHex(data));
                    String customHex = TypeConversion.bytesToHex(data);
                    // Spaces are removed so the substring positions below count hex digits only,
                    // two per byte.
                    customHex = customHex.replace(" ", "");
                    if (customHex.length() >= 4) {
                        Log.d(TAG, "data1: " + customHex);
                        // First payload form: starts with FFFF and is at most 12 digits. Status,
                        // type and signal are the single digits at positions 5, 7 and 11. Example:
                        // FFFF01020003 gives status 1, type 2 and signal 3, and customizeType
                        // stays unset because 3 is neither 0 nor 1. A shorter payload, or a letter
                        // digit in parseInt, throws into the catch below at the first failing
                        // read.
                        if ("FFFF".equals(customHex.substring(0, 4)) && customHex.length() <= 12) {
                            String deviceStatus = customHex.substring(5, 6);
                            String deviceType = customHex.substring(7, 8);
                            String signalType = customHex.substring(11, 12);
                            String trailStatus = customHex.substring(customHex.length() - 2, customHex.length());
                            Log.d(TAG, "\u622a\u53d6\u540e\u4e24\u4f4d\uff1a" + trailStatus + "  deviceStatus:" + deviceStatus + "  deviceType:" + deviceType + "  signalType:" + signalType);
                            bleDevice.setDeviceStatus(Integer.parseInt(deviceStatus));
                            bleDevice.setDeviceType(Integer.parseInt(deviceType));
                            if ("0".equals(signalType) || "1".equals(signalType)) {
                                bleDevice.setCustomizeType(Integer.parseInt(customHex.substring(11, 12)));
                            }
                        } else {
                            Log.d(TAG, "data1.length():" + customHex.length());
                            // Second form, starting 01: needs at least 10 digits. Digits 2–9 are
                            // turned into ASCII text and stored with the device MAC. The first
                            // CustomData argument is digit 1, which is always 1 here.
                            if ("01".equals(customHex.substring(0, 2))) {
                                if (customHex.length() >= 10) {
                                    String macHex = customHex.substring(2, 10);
                                    Log.d(TAG, "Custom Data mac: " + TypeConversion.hexToAscii(macHex));
                                    bleDevice.setCustomData(new BLEDevice.CustomData(Integer.parseInt(customHex.substring(1, 2)), TypeConversion.hexToAscii(macHex), TypeConversion.macTran(result.getDevice().getAddress())));
                                }
                            } else {
                                // Any other prefix: digits 2–9 are read before any length check. A
                                // CustomData with appearance id is stored only when the payload is
                                // exactly 18 digits long. Lengths 11 to 17 throw into the catch,
                                // and a length of exactly 10 stores nothing.
                                String macHex = customHex.substring(2, 10);
                                Log.d(TAG, "Custom Data mac--\u5728\u7ebf: " + TypeConversion.hexToAscii(macHex));
                                if (customHex.length() > 10 && customHex.length() <= 18) {
                                    String appearanceIdHex = customHex.substring(10, 18);
                                    Log.d(TAG, "Custom Data appearance_id: " + TypeConversion.hexToAscii(appearanceIdHex));
                                    bleDevice.setCustomData(new BLEDevice.CustomData(Integer.parseInt(customHex.substring(1, 2)), TypeConversion.hexToAscii(macHex), TypeConversion.macTran(result.getDevice().getAddress()), TypeConversion.hexToAscii(appearanceIdHex)));
                                }
                            }
                        }

                    }

                }
                // index already points past the type byte, so adding length - 1 moves to the next
                // record's length byte, for custom and non-custom records alike.
                index += length - 1;
            }
        } catch (Exception e) {
            // Any exception ends the walk. The device is returned with whatever fields were set
            // before the failure.
            LogUtil.e("parseCustomDataInScanResponse", e.toString());
        }
        return bleDevice;
    }

    @SuppressLint("MissingPermission")
    public void stopDiscoveryDevice() {
        // The pending timeout is removed before the null checks, so even an early return cancels
        // it.
        mHandler.removeCallbacks(stopScanRunnable);
        if (bluetooth4Adapter == null) {
            LogUtil.e(TAG, "stopDiscoveryDevice-->bluetooth4Adapter == null");
            return;
        }
        if (leScanCallback == null) {
            LogUtil.e(TAG, "stopDiscoveryDevice-->leScanCallback == null");
            return;
        }

        LogUtil.d(TAG, "\u505c\u6b62\u626b\u63cf\u8bbe\u5907");
        if (bluetooth4Adapter.getBluetoothLeScanner() != null) {
            bluetooth4Adapter.getBluetoothLeScanner().stopScan(leScanCallback);
        }
        // The broadcast scan is torn down together with the LE scan, so one call stops both scans
        // started by startDiscoveryDevice.
        BluBroadcast.getInstance(mContext).destroy();
    }

    public BluetoothGatt connectBleDevice(Context context, BluetoothDevice bluetoothDevice, long outTime,
                                          String serviceUUID, String readUUID, String writeUUID, OnBleConnectListener onBleConnectListener) {
        // outTime is stored in a static field. The retries in retryRunnable do not repost this
        // timeout, so outTime bounds the first attempt and all its retries together.
        DISTANCE_CONNECT_TIME = outTime;
        LogUtil.d("connectBleDevice outTime:" + DISTANCE_CONNECT_TIME);
        // The connect timeout is posted only here, replacing any earlier one, and removed on
        // STATE_CONNECTED.
        mHandler.removeCallbacks(connectOutTimeRunnable);
        mHandler.postDelayed(connectOutTimeRunnable, DISTANCE_CONNECT_TIME);

        return connectBleDevice2(context, bluetoothDevice, outTime, serviceUUID, readUUID, writeUUID, onBleConnectListener);
    }

    @SuppressLint("MissingPermission")

    private BluetoothGatt connectBleDevice2(Context context, BluetoothDevice bluetoothDevice, long outTime,
                                            String serviceUUID, String readUUID, String writeUUID, OnBleConnectListener onBleConnectListener) {
        // Shared by the first attempt and retryRunnable. It saves the UUIDs, listener and context
        // that setupService and later retries read, replaces the GATT client, and marks the
        // attempt in progress.
        LogUtil.i(TAG, "connectBleDevice() ");

        // A null device is accepted only when setBleAddress gave an address; the device is then
        // looked up from that address.
        if (bluetoothDevice == null) {
            LogUtil.e(TAG, "connectBleDevice()-->bluetoothDevice == null");
            if (TextUtils.isEmpty(mBleAddress)) {
                return null;
            }
        }
        this.serviceUUID = serviceUUID;
        this.readUUID = readUUID;
        this.writeUUID = writeUUID;
        this.onBleConnectListener = onBleConnectListener;
        this.mContext = context;

        if (bluetoothDevice == null && !TextUtils.isEmpty(mBleAddress)) {
            bluetoothDevice = getBluetoothDeviceFromAddress(context, mBleAddress);
        }
        curConnDevice = bluetoothDevice;
        LogUtil.d(TAG, "\u5f00\u59cb\u51c6\u5907\u8fde\u63a5\uff1a" + curConnDevice.getName() + "-->" + curConnDevice.getAddress());

        try {
            // The previous client is disconnected and closed before a new one is opened, so only
            // one client is held at a time.
            if (mBluetoothGatt != null) {
                LogUtil.e(TAG, "mBluetoothGatt != null,mBluetoothGatt close");
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
            // API 26 adds the PHY argument and API 23 the transport argument. TRANSPORT_LE makes
            // dual-mode devices connect over LE. autoConnect is false, so this is a direct,
            // one-time attempt.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                mBluetoothGatt = curConnDevice.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK);
            } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                mBluetoothGatt = curConnDevice.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = curConnDevice.connectGatt(context, false, bluetoothGattCallback);
            }
            mBluetoothGatt.connect();
            // Start time for the timing logs at connect success and service setup.
            startConnectTime = System.currentTimeMillis();
            // Lock devices, recognized by name or by LockDoorBleManager's MAC check, share this
            // GATT with LockDoorBleManager so the lockSendMessage overloads can write through it.
            if (isLockDeviceFromName(bluetoothDevice.getName()) || LockDoorBleManager.getInstance().isMbqLockFromMac(bluetoothDevice.getAddress())) {
                LockDoorBleManager.getInstance().setBluetoothGatt(mBluetoothGatt);
            }
            mIsConnectIng = true;
        } catch (Exception e) {
            LogUtil.e(TAG, "e:" + e.getMessage());
        }

        return mBluetoothGatt;
    }

    private BluetoothDevice getBluetoothDeviceFromAddress(Context context, String mBleAddress) {
        // Also replaces the cached manager and adapter fields with fresh ones from the context.
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetooth4Adapter = bluetoothManager.getAdapter();
        Log.i(TAG, "mBleAddress:" + mBleAddress);
        return bluetooth4Adapter.getRemoteDevice(mBleAddress);
    }

    @SuppressLint("MissingPermission")
    public void disConnectDevice() {
        if (mBluetoothGatt == null) {
            LogUtil.e(TAG, "disConnectDevice-->bluetoothGatt == null");
            return;
        }

        LogUtil.i(TAG, "\u65ad\u5f00\u84dd\u7259\u8fde\u63a5");
        mBluetoothGatt.disconnect();
    }

    @SuppressLint("MissingPermission")
    public void disConnectLock() {
        BluetoothGatt mBluetoothGatt = LockDoorBleManager.getInstance().getBluetoothGatt();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            LogUtil.d(TAG, " disconnect lock connect");
        } else {
            LogUtil.d(TAG, " lock bluetoothGatt is null");
        }
    }

    @SuppressLint("MissingPermission")
    public void disConnectLockClose() {
        BluetoothGatt mBluetoothGatt = LockDoorBleManager.getInstance().getBluetoothGatt();
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            LockDoorBleManager.getInstance().setBluetoothGatt(null);
            LogUtil.d(TAG, " disconnect lock connect");
        } else {
            LogUtil.d(TAG, " lock bluetoothGatt is null");
        }
    }

    /**
     * Finds the service and the read/write characteristic, then enables notifications on it.
     */
    @SuppressLint("MissingPermission")
    private boolean setupService(BluetoothGatt bluetoothGatt, String serviceUUID, String readUUID, String writeUUID) {
        if (bluetoothGatt == null) {
            LogUtil.e(TAG, "setupService()-->bluetoothGatt == null");
            return false;
        }

        if (serviceUUID == null) {
            LogUtil.e(TAG, "setupService()-->serviceUUID == null");
            return false;
        }
        bluetoothGattService = null;
        readCharacteristic = null;
        writeCharacteristic = null;
        // getServices is filled by the service discovery that bluetoothGattCallback starts after
        // connecting.
        List<BluetoothGattService> bluetoothGattServices = bluetoothGatt.getServices();
        for (BluetoothGattService item : bluetoothGattServices) {
            if (item.getUuid().toString().equals(serviceUUID)) {
                bluetoothGattService = item;
            }
        }
        if (bluetoothGattService == null) {
            LogUtil.e(TAG, "setupService()-->bluetoothGattService == null");
            return false;
        }
        if (readUUID == null || writeUUID == null) {
            LogUtil.e(TAG, "setupService()-->readUUID == null || writeUUID == null");
            return false;
        }
        List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattService.getCharacteristics();
        for (BluetoothGattCharacteristic item : bluetoothGattCharacteristics) {
            if (item.getUuid().toString().equals(readUUID)) {
                readCharacteristic = item;
                writeCharacteristic = item;
                // The same characteristic goes to LockDoorBleManager for the lockSendMessage
                // overloads, whatever kind of device is connected.
                LockDoorBleManager.getInstance().setWriteCharacteristic(writeCharacteristic);
                Log.e(TAG, "\u652f\u6301\u8bfb\u5199\u7279\u6027");
            }
        }

        if (readCharacteristic == null) {
            LogUtil.e(TAG, "setupService()-->readCharacteristic == null");
            return false;
        }

        if (writeCharacteristic == null) {
            LogUtil.e(TAG, "setupService()-->writeCharacteristic == null");
            return false;
        }
        // setCharacteristicNotification only changes local delivery. Writing
        // ENABLE_NOTIFICATION_VALUE to the descriptors tells the peripheral to send notifications.
        // Only the client configuration descriptor gets this value.
        enableNotification(true, bluetoothGatt, readCharacteristic);
        List<BluetoothGattDescriptor> descriptors = readCharacteristic.getDescriptors();
        for (BluetoothGattDescriptor item : descriptors) {
            if (!CLIENT_CONFIG_UUID.equals(item.getUuid().toString())) {
                continue;
            }
            // The write is attempted only when setValue stores the value; the result of
            // writeDescriptor is not checked.
            boolean b = item.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (b) {
                boolean writeDescriptor = bluetoothGatt.writeDescriptor(item);
            }
        }
        return true;
    }

    /**
     * Enables or disables notifications for the given characteristic.
     */
    public void enableNotification(boolean enabled,
                                   BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic) {
        // Both null checks return without changing anything; a true or false result from
        // setCharacteristicNotification is not passed back.
        if (gatt == null) {
            LogUtil.e(TAG, "enableNotification-->gatt == null");
            return;
        }
        if (gattCharacteristic == null) {
            LogUtil.e(TAG, "enableNotification-->characteristic == null");
            return;
        }
        gatt.setCharacteristicNotification(gattCharacteristic, enabled);
    }

    /**
     * Writes a string to the connected device.
     *
     * @param valueStr data to send
     */
    @SuppressLint("MissingPermission")
    public boolean sendMessage(String valueStr) {
        // Both fields must be set, which requires a successful setupService. The return value from
        // writeCharacteristic only says the write was started; the outcome arrives in
        // onCharacteristicWrite.
        if (writeCharacteristic == null) {
            LogUtil.e(TAG, "sendMessage(byte[])-->writeGattCharacteristic == null");
            return false;
        }
        if (mBluetoothGatt == null) {
            LogUtil.e(TAG, "sendMessage(byte[])-->mBluetoothGatt == null");
            return false;
        }
        boolean value = writeCharacteristic.setValue(valueStr);
        // Default write type asks the peripheral to acknowledge, so onCharacteristicWrite reports
        // the write's status.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        LogUtil.d(TAG, "\u5199\u7279\u5f81\u8bbe\u7f6e\u503c\u7ed3\u679c\uff1a" + value + "   \u53d1\u9001\u6570\u636e\uff1a" + valueStr);
        return mBluetoothGatt.writeCharacteristic(writeCharacteristic);
    }


    @SuppressLint("MissingPermission")
    public boolean lockSendMessage(String valueStr) {
        return lockSendMessage(valueStr, false);
    }

    @SuppressLint("MissingPermission")
    public boolean lockSendMessage(String str, boolean noResponse) {
        LogUtil.d("xsh", " \u6700\u7ec8\u53d1\u9001\u7ed9\u8bbe\u5907\u7684\u6570\u636e==> " + str);
        // Uses LockDoorBleManager's GATT and characteristic, not this class's fields, so it fails
        // until connectBleDevice2 (for a lock) and setupService have handed them over.
        final BluetoothGatt mBluetoothGatt = LockDoorBleManager.getInstance().getBluetoothGatt();
        final BluetoothGattCharacteristic writeCharacteristic = LockDoorBleManager.getInstance().getWriteCharacteristic();

        if (mBluetoothGatt == null || writeCharacteristic == null) {
            LogUtil.d(TAG, " mBluetoothGatt is null || writeCharacteristic is null");
            return false;
        }
        writeCharacteristic.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        // setValue runs inside this log call, so the value is stored only because the log line is
        // built; removing the log would send whatever the characteristic held before. The write
        // type follows noResponse, as set just above.
        Log.d(TAG, "\u5199\u7279\u5f81\u8bbe\u7f6e\u503c\u7ed3\u679c\uff1a" + writeCharacteristic.setValue(str) + "   \u53d1\u9001\u6570\u636e1\uff1a" + TypeConversion.bytes2HexString(str.getBytes(), str.length()));
        return mBluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    @SuppressLint("MissingPermission")
    public boolean lockSendMessage(byte[] data) {
        return lockSendMessage(data, false);
    }

    @SuppressLint("MissingPermission")
    public boolean lockSendMessage(byte[] data, boolean noResponse) {
        LogUtil.d("xsh", " \u6700\u7ec8\u53d1\u9001\u7ed9\u8bbe\u5907\u7684\u6570\u636e==> " + data.toString());
        final BluetoothGatt mBluetoothGatt = LockDoorBleManager.getInstance().getBluetoothGatt();
        final BluetoothGattCharacteristic writeCharacteristic = LockDoorBleManager.getInstance().getWriteCharacteristic();

        if (mBluetoothGatt == null || writeCharacteristic == null) {
            LogUtil.d(TAG, " mBluetoothGatt is null || writeCharacteristic is null");
            return false;
        }

        boolean value = writeCharacteristic.setValue(data);
        writeCharacteristic.setWriteType(noResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        Log.d(TAG, "\u5199\u7279\u5f81\u8bbe\u7f6e\u503c\u7ed3\u679c\uff1a" + value + "   \u53d1\u9001\u6570\u636e2\uff1a" + TypeConversion.bytes2HexString(data, data.length));
        return mBluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    @SuppressLint("MissingPermission")
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            LogUtil.i(TAG, "status:" + status + ",newState:" + newState + ",mIsConnectIng = " + mIsConnectIng);

            BluetoothDevice bluetoothDevice = gatt.getDevice();
            LogUtil.d(TAG, "\u8fde\u63a5\u7684\u8bbe\u5907\uff1a" + bluetoothDevice.getName());

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtil.i(TAG, "\u8fde\u63a5\u6210\u529f");
                // Service discovery starts 600 ms after the link comes up. The 10 s discovery
                // timeout is posted at the same moment, so it includes this wait.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean b = gatt.discoverServices();
                        LogUtil.d(TAG, "gatt.discoverServices():" + b);
                    }
                }, 600);

                mHandler.postDelayed(serviceDiscoverOutTimeRunnable, MAX_CONNECT_TIME);
                mIsConnectIng = false;
                Log.d("SyncDataThread finish", "onConnectSuccess coast time:" + (System.currentTimeMillis() - startConnectTime));
                // Reset so the later service-setup log measures time from the connection, not from
                // the connect call.
                startConnectTime = System.currentTimeMillis();
                if (onBleConnectListener != null) {
                    onBleConnectListener.onConnectSuccess(gatt, bluetoothDevice, status);
                }
                // A successful connection cancels any pending retry and the overall connect
                // timeout; retryCount itself is not reset here.
                retryHandler.removeCallbacks(retryRunnable);
                mHandler.removeCallbacks(connectOutTimeRunnable);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                ClsUtils.refreshDeviceCache(gatt);
                // Every disconnect, whatever its status, closes this GATT, so reconnecting always
                // needs a new connectGatt.
                gatt.close();
                // Status 133 during an attempt schedules a retry, except when mContext is
                // MBQLockDetailActivity; in that case nothing is reported and the connect timeout
                // remains. After an established link, 133 is reported as a disconnect. The cast
                // needs mContext to be an Activity.
                if (status == 133) {
                    LogUtil.e(TAG, "\u65e0\u6cd5\u8fde\u63a5 -133 - \u53ef\u80fd\u662f\u8ddd\u79bb\u8fc7\u8fdc\u6216\u8bbe\u5907\u672a\u5f00\u542f");
                    if (mIsConnectIng) {
                        boolean isLockActivity = ((Activity) mContext) instanceof MBQLockDetailActivity;
                        if(!isLockActivity){
                            retryConnection(bluetoothDevice);
                        }
                    } else {
                        if (onBleConnectListener != null) {
                            onBleConnectListener.onDisConnectSuccess(gatt, bluetoothDevice, status);
                        }
                    }
                } else if (status == 62) {
                    if (onBleConnectListener != null) {
                        LogUtil.e(TAG, "\u8fde\u63a5\u6210\u529f\u670d\u52a1\u672a\u53d1\u73b0\u65ad\u5f00status:" + status);
                    }
                    boolean isLockActivity = ((Activity) mContext) instanceof MBQLockDetailActivity;
                    if (isLockActivity && mIsConnectIng) {
                        LogUtil.w(TAG, "z1\u95e8\u9501\u4e3b\u9875\u4e14\u8fde\u63a5\u540e\u8fd4\u56destatus:" + status + ",\u8fdb\u884c\u91cd\u8fde");
                        retryConnection(bluetoothDevice);
                    } else if (onBleConnectListener != null) {
                        onBleConnectListener.onDisConnectSuccess(gatt, bluetoothDevice, status);
                    }
                } else if (status == 0) {
                    if (onBleConnectListener != null) {
                        onBleConnectListener.onDisConnectSuccess(gatt, bluetoothDevice, status);
                    }

                } else if (status == 8) {
                    LogUtil.e(TAG, "\u56e0\u4e3a\u8ddd\u79bb\u8fdc\u6216\u8005\u7535\u6c60\u65e0\u6cd5\u4f9b\u7535\u65ad\u5f00\u8fde\u63a5");
                    if (mIsConnectIng) {
                        ((Activity) mContext).runOnUiThread(() -> {
                            retryConnection(bluetoothDevice);
                        });
                    } else {
                        if (onBleConnectListener != null) {
                            onBleConnectListener.onDisConnectSuccess(gatt, bluetoothDevice, status);
                        }
                    }
                } else if (status == 34) {
                    if (onBleConnectListener != null) {
                        onBleConnectListener.onDisConnectSuccess(gatt, bluetoothDevice, status);
                    }
                } else {
                    if (onBleConnectListener != null) {
                        onBleConnectListener.onDisConnectSuccess(gatt, bluetoothDevice, status);
                    }
                }
            } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                LogUtil.d(TAG, "\u6b63\u5728\u8fde\u63a5...");
                if (onBleConnectListener != null) {
                    onBleConnectListener.onConnecting(gatt, bluetoothDevice);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                LogUtil.d(TAG, "\u6b63\u5728\u65ad\u5f00...");
                if (onBleConnectListener != null) {
                    onBleConnectListener.onDisConnecting(gatt, bluetoothDevice);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            mHandler.removeCallbacks(serviceDiscoverOutTimeRunnable);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gatt.requestMtu(200);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            LogUtil.d(TAG, "\u8bfbstatus: " + status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            byte[] value = characteristic.getValue();
            if (value == null) {
                LogUtil.e(TAG, "characteristic.getValue() == null");
                return;
            }
            String valueStr = TypeConversion.bytes2HexString(value);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.w(TAG, "\u5199\u5165\u6210\u529f\uff1a" + valueStr);
                if (onBleConnectListener != null) {
                    onBleConnectListener.onWriteSuccess(gatt, gatt.getDevice(), value);
                }
            } else if (status == 257) {
                LogUtil.e(TAG, "\u5199\u5165\u5931\u8d25\uff1a" + valueStr);
                if (onBleConnectListener != null) {
                    onBleConnectListener.onWriteFailure(gatt, gatt.getDevice(), value, "\u5199\u5165\u5931\u8d25");
                }
            } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                LogUtil.e(TAG, "\u6ca1\u6709\u6743\u9650\uff01");
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            final byte[] value = characteristic.getValue();
            Log.w(TAG, "\u6536\u5230\u6570\u636estr:" + TypeConversion.hexString2String(TypeConversion.bytes2HexString(value)));
            if (onBleConnectListener != null) {
                onBleConnectListener.onReceiveMessage(gatt, gatt.getDevice(), characteristic, value);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            LogUtil.d(TAG, "onReliableWriteCompleted");
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.w(TAG, "\u8bfb\u53d6RSSI\u503c\u6210\u529f\uff0cRSSI\u503c\uff1a" + rssi + ",status" + status);
                if (onBleConnectListener != null) {
                    onBleConnectListener.onReadRssi(gatt, rssi, status);
                }
            } else if (status == 257) {
                Log.w(TAG, "\u8bfb\u53d6RSSI\u503c\u5931\u8d25\uff0cstatus\uff1a" + status);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LogUtil.d(TAG, "onMtuChanged gatt:" + gatt + ",mtu:" + mtu + ",status:" + status);
            if (gatt.getServices() == null || gatt.getServices().isEmpty()) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mHandler.postDelayed(() -> setSetupService(gatt, mtu, status), 100);

            } else if (status == 257) {
                LogUtil.e(TAG, "\u8bbe\u7f6eMTU\u503c\u5931\u8d25\uff1a" + (mtu - 3) + ",status" + status);
                if (onBleConnectListener != null) {
                    onBleConnectListener.onMTUSetFailure("\u8bbe\u7f6eMTU\u503c\u5931\u8d25\uff1a" + (mtu - 3) + "   status\uff1a" + status);
                }
            }
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }
    };

    /**
     * Reports service setup success or failure first, then always reports the MTU (mtu - 3), even
     * when setup failed, so listeners get both calls in that order.
     */
    private void setSetupService(BluetoothGatt gatt, int mtu, int status) {
        boolean b = setupService(gatt, serviceUUID, readUUID, writeUUID);
        if (b) {
            if (onBleConnectListener != null) {
                Log.d("SyncDataThread finish", "onServiceDiscoverySucceed coast time:" + (System.currentTimeMillis() - startConnectTime));
                onBleConnectListener.onServiceDiscoverySucceed(gatt, gatt.getDevice(), status);
            }
        } else {
            if (onBleConnectListener != null) {
                Log.d("SyncDataThread finish", "onServiceDiscoveryFailed coast time:" + (System.currentTimeMillis() - startConnectTime));
                onBleConnectListener.onServiceDiscoveryFailed(gatt, gatt.getDevice(), "\u83b7\u53d6\u670d\u52a1\u7279\u5f81\u5f02\u5e38");
            }
        }
        if (onBleConnectListener != null) {
            onBleConnectListener.onMTUSetSuccess("\u8bbe\u7f6e\u540e\u65b0\u7684MTU\u503c = " + (mtu - 3) + "   status = " + status, mtu - 3);
        }
    }

    /**
     * Fires if STATE_CONNECTED does not arrive within the connect call's timeout. It closes the
     * client, cancels pending retries, and reports failure code -1. mBluetoothGatt keeps the
     * closed object until the next connect replaces it.
     */
    private Runnable connectOutTimeRunnable = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            if (mBluetoothGatt == null) {
                LogUtil.e(TAG, "connectOuttimeRunnable-->mBluetoothGatt == null");
                return;
            }
            mIsConnectIng = false;
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            retryHandler.removeCallbacks(retryRunnable);
            LogUtil.e(TAG, "\u8fde\u63a5" + DISTANCE_CONNECT_TIME + "\u6beb\u79d2\u8d85\u65f6");
            if (onBleConnectListener != null) {
                onBleConnectListener.onConnectFailure(mBluetoothGatt, curConnDevice, "\u8fde\u63a5\u8d85\u65f6\uff01", -1);
            }
        }
    };

    /**
     * Fires when onServicesDiscovered has not arrived 10 s after connecting. It only disconnects;
     * the close comes with the STATE_DISCONNECTED callback. Because mIsConnectIng is cleared, that
     * disconnect is reported rather than retried.
     */
    private Runnable serviceDiscoverOutTimeRunnable = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            if (mBluetoothGatt == null) {
                LogUtil.e(TAG, "connectOuttimeRunnable-->mBluetoothGatt == null");
                return;
            }
            mIsConnectIng = false;
            mBluetoothGatt.disconnect();
            if (onBleConnectListener != null) {
                LogUtil.d(TAG, "\u53d1\u73b0\u670d\u52a1\u8d85\u65f6");
                onBleConnectListener.onConnectFailure(mBluetoothGatt, curConnDevice, "\u53d1\u73b0\u670d\u52a1\u8d85\u65f6\uff01", -1);
            }
        }
    };

    /**
     * Reports the timeout before stopping, so the listener hears onDiscoveryOutTime while both
     * scans are still running.
     */
    private Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            if (onDeviceSearchListener != null) {
                onDeviceSearchListener.onDiscoveryOutTime();
            }
            stopDiscoveryDevice();
        }
    };

    public void setConnected(boolean connected) {

    }


    /**
     * Keeps the device because the GATT that reported the disconnect has already been closed. Each
     * call replaces any pending run with one after RETRY_DELAY.
     */
    private void retryConnection(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
        retryHandler.removeCallbacks(retryRunnable);
        retryHandler.postDelayed(retryRunnable, RETRY_DELAY);
    }

    /**
     * Each run while under the limit closes the old client, reconnects, and reschedules itself
     * with a delay of RETRY_DELAY times the count. The loop ends when STATE_CONNECTED or the
     * connect timeout removes it, or when the limit resets the count.
     */
    public final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (retryCount < MAX_RETRIES) {
                retryCount++;
                try {
                    LogUtil.d(TAG, "\u5c1d\u8bd5\u91cd\u65b0\u8fde\u63a5\uff0c\u7b2c " + (retryCount + 1) + " \u6b21");
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.close();
                        mBluetoothGatt = null;
                    }
                    // Calls connectBleDevice2, not connectBleDevice, so the original connect
                    // timeout stays in force and is not restarted.
                    connectBleDevice2(mContext, mBluetoothDevice, DISTANCE_CONNECT_TIME, serviceUUID, readUUID, writeUUID, onBleConnectListener);
                    // the delay grows with each attempt
                    long nextDelay = RETRY_DELAY * retryCount;
                    LogUtil.d(TAG, "\u4e0b\u6b21\u91cd\u8bd5\u5c06\u5728 " + nextDelay + " \u6beb\u79d2\u540e\u8fdb\u884c");
                    retryHandler.postDelayed(this, nextDelay);
                } catch (Exception e) {
                    LogUtil.e(TAG, "\u91cd\u8bd5\u8fde\u63a5\u5931\u8d25: " + e.getMessage());
                }
            } else {
                LogUtil.e(TAG, "\u5df2\u8fbe\u5230\u6700\u5927\u91cd\u8bd5\u6b21\u6570 " + retryCount);
                retryHandler.removeCallbacks(retryRunnable);
                // Resetting lets a later failure start a fresh cycle of two attempts.
                retryCount = 0;
            }
        }
    };
    /**
     * Clears everything queued on mHandler: the scan, connect and discovery timeouts and any
     * pending discoverServices or setup step. retryHandler is not touched, so scheduled retries
     * still run.
     */
    public void removeCallbacksAndMessages() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }
    @SuppressLint("MissingPermission")
    private int getDeviceRssi(BluetoothDevice device) {
        try {
            if (mDatas != null && !mDatas.isEmpty()) {
                for (BluetoothDevice data : mDatas) {
                    if (data.getAddress().equals(device.getAddress())) {
                        return -70;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "\u83b7\u53d6RSSI\u5931\u8d25: " + e.getMessage());
        }
        return -70;
    }

    /**
     * Whether the name belongs to a doorbell device.
     */
    private Boolean isDoorbellDeviceFromName(String name) {
        // Returns a boxed Boolean that unboxes in the scan callback's conditions; a null or empty
        // name gives false.
        if(!TextUtils.isEmpty(name) && (name.startsWith("DQA-") || name.startsWith("DQAA-"))){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Whether the name belongs to a lock device.
     */
    private Boolean isLockDeviceFromName(String name) {
        // Same prefix rule as the doorbell check. connectBleDevice2 uses it too, to decide whether
        // to share the GATT with LockDoorBleManager.
        if(!TextUtils.isEmpty(name) && (name.startsWith("MQA-") || name.startsWith("MQAA-"))){
            return true;
        }else {
            return false;
        }
    }
}
