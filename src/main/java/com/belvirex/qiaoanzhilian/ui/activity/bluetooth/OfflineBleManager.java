/*
 * Holds process-wide Bluetooth lock state in one lazily created instance. This state covers the
 * adapter, the GATT connection, the write characteristic and the encryption key and IV set by
 * other code, plus a name-to-connected map and a set of scanned devices. Scan results feed
 * addSearchLanDevice and connection events feed addConnectStatusMap. Lookups search those
 * collections by address, by a value extracted from the device name, or by BLE name.
 * clearConnectStatusMap resets the map and can also reset the scan cache. The getters for both
 * collections return the live objects, so callers change this shared state directly.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.alibaba.ailabs.tg.utils.StringUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.BluetoothDevInfo;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class OfflineBleManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile OfflineBleManager mManager;

    private IBleManagerAdapter lockBleManager;

    private BluetoothGatt bluetoothGatt;

    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Keyed by BLE name, where true means connected. A key mapped to false or null counts as not
     * connected in the lookups below.
     */
    private HashMap<String, Boolean> connectStatusMap = new HashMap<>();

    /**
     * 缓存扫到的设备
     */
    private Set<BluetoothDevInfo> searchLanDevice = new HashSet<>();

    private static final String TAG = "OfflineBleManager";

    private String encryptionKey;

    private String encryptionIv;


    public static OfflineBleManager getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (mManager == null) {
            synchronized (OfflineBleManager.class){
                if (mManager == null){
                    mManager = new OfflineBleManager();
                }
            }
        }
        return mManager;
    }

    public IBleManagerAdapter getLockBleManager() {
        return lockBleManager;
    }

    public void setLockBleManager(IBleManagerAdapter lockBleManager) {
        this.lockBleManager = lockBleManager;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }

    /**
     * 判断门锁名称格式
     */
    private Boolean isLockDeviceFromName(String lockName) {
        // Null and empty names are rejected. For example, "MQA-0001" and "MQAA-0001" qualify, but
        // "mqa-0001" does not, because startsWith is case-sensitive.
        if (!TextUtils.isEmpty(lockName) && (lockName.startsWith("MQA-") || lockName.startsWith("MQAA-"))) {
            return true;
        }
        return false;
    }

    public void addConnectStatusMap(String device, boolean isConnect) {
        this.connectStatusMap.put(device, isConnect);
    }

    @SuppressLint("MissingPermission")
    public void addSearchLanDevice(BluetoothDevice device) {
        // The device name is read once for the lock flag and again as the stored name. A nameless
        // device is cached with the flag set to false.
        BluetoothDevInfo deviceInfo = new BluetoothDevInfo(device, isLockDeviceFromName(device.getName()), device.getName());
        this.searchLanDevice.add(deviceInfo);
    }
    
    /**
     * The status map is always emptied, but the scanned-device cache is kept unless isContain is
     * true.
     */
    public void clearConnectStatusMap(boolean isContain) {
        this.connectStatusMap.clear();
        if (isContain) {
            this.searchLanDevice.clear();
        }
    }

    @SuppressLint("MissingPermission")
    public BluetoothDevice deviceIsConnected(String macAddress) {
        LogUtil.i(TAG, "平台返回的macAddress-截取后四位：" + macAddress);
        BluetoothDevice device = null;
        for (BluetoothDevInfo deviceInfo : searchLanDevice) {
            String deviceName = deviceInfo.getBluetoothDevice().getName();
            String extractData = StringsUtil.extractData(deviceName);
            LogUtil.i(TAG, "搜索蓝牙的名称：" + deviceName + "  截取后四位:" + extractData);
            if (StringUtils.equals(macAddress, extractData)) {
                return deviceInfo.getBluetoothDevice();
            }
        }
        return device;
    }

    @SuppressLint("MissingPermission")
    public boolean isMbqLockFromMac(String macAddress) {
        boolean isLockDevice = false;
        for (BluetoothDevInfo deviceInfo : searchLanDevice) {
            if (StringUtils.equals(macAddress, deviceInfo.getBluetoothDevice().getAddress())) {
                return true;
            }
        }
        return isLockDevice;
    }

    @SuppressLint("MissingPermission")
    public String getNameFromMacInCache(String macAddress) {
        for (BluetoothDevInfo deviceInfo : searchLanDevice) {
            if (StringUtils.equals(macAddress, deviceInfo.getBluetoothDevice().getAddress())) {
                return deviceInfo.getName();
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public BluetoothDevInfo mbqDeviceIsConnected(String macAddress) {
        BluetoothDevInfo foundInfo = null;
        for (BluetoothDevInfo deviceInfo : searchLanDevice) {
            if (StringUtils.equals(macAddress, deviceInfo.getBluetoothDevice().getAddress())) {
                return deviceInfo;
            }
        }
        return foundInfo;
    }

    public boolean lockBleNameIsConnect(String bleName) {
        // Returns true only when bleName is a key whose value is Boolean.TRUE. A missing key,
        // false or a null value all give false.
        if (!connectStatusMap.isEmpty() && connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName)) ) {
            return true;
        }
        return false;

    }

    public boolean lockMacIsConnect(String macAddress) {

        // Converts the address to a BLE name with StringsUtil.getBleName and then applies the same
        // map check as lockBleNameIsConnect. The result holds only if that conversion yields the
        // same names used in addConnectStatusMap.
        String bleName = StringsUtil.getBleName(macAddress);
        if (!connectStatusMap.isEmpty() && connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            return true;
        }
        return false;

    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getEncryptionIv() {
        return encryptionIv;
    }

    public void setEncryptionIv(String encryptionIv) {
        this.encryptionIv = encryptionIv;
    }

    public HashMap<String, Boolean> getConnectStatusMap() {
        return connectStatusMap;
    }

    public Set<BluetoothDevInfo> getSearchLanDevice() {
        return searchLanDevice;
    }

}
