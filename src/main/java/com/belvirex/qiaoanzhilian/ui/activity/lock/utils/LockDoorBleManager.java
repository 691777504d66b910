/*
 * Keeps one shared instance that caches nearby Bluetooth devices found in a scan, a
 * connected-or-not flag per BLE name, the current GATT handle and write characteristic, and the
 * key and IV strings used for lock messages. Scan results go in through addSearchLanDevice and are
 * looked up by name or by MAC. The connection flags answer lockBleNameIsConnect and
 * lockMacIsConnect. The two send methods encrypt a message through StringsUtil, wrap it in a
 * carriage-return separated frame and hand it to the adapter returned by getLockBleManager. Key
 * and IV come from either the fixed default pair or a hash of the bind data.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.alibaba.ailabs.tg.utils.StringUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.SHA256;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.BluetoothDevInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Description：表示一个蓝牙连接锁门对象(单例存在)
 */
public class LockDoorBleManager {
    private static final String TAG = "LockDoorBleManager";

    /**
     * Keyed by BLE name. A name that was never added counts as not connected in both connection
     * checks. This is a plain HashMap with no locking in this class.
     */
    private HashMap<String, Boolean> connectStatusMap = new HashMap<>();

    /**
     * volatile is what makes the double-checked locking in getInstance work, because other threads
     * then see a fully built instance rather than a partly constructed one.
     */
    private static volatile LockDoorBleManager mManager;
    private String encryptionKey;
    private String encryptionIv;

    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGatt bluetoothGatt;

    private IBleManagerAdapter lockBleManager;

    //对蓝牙搜索的设备列表进行存储
   private Set<BluetoothDevInfo> searchLanDevice = new HashSet<>();

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from creating two instances.
     */
    public static LockDoorBleManager getInstance() {
        if (mManager == null) {
            synchronized (LockDoorBleManager.class) {
                if (mManager == null) {
                    mManager = new LockDoorBleManager();
                }
            }
        }
        return mManager;
    }

    /**
     * 判断是否是锁设备
     */
    private Boolean isLockDeviceFromName(String name){
        // A null or empty name gives false. "MQA-01" matches the first prefix. "MQAA-01" needs the
        // second prefix because its fourth character is 'A', not '-'.
        if(!TextUtils.isEmpty(name) && (name.startsWith("MQA-") || name.startsWith("MQAA-"))){
            return true;
        }
        return false;
    }


    public void addConnectStatusMap(String bleName, boolean status) {
        connectStatusMap.put(bleName, status);
    }

    @SuppressLint("MissingPermission")
    public void addSearchLanDevice(BluetoothDevice bluetoothDevice) {
        // The lock flag and display name are taken from the device name at scan time and are not
        // refreshed later.
        BluetoothDevInfo bluetoothDevInfo =new BluetoothDevInfo(bluetoothDevice, isLockDeviceFromName(bluetoothDevice.getName()), bluetoothDevice.getName());
        searchLanDevice.add(bluetoothDevInfo);
    }

    /**
     * Connection flags are always cleared; the scan cache is cleared only when the argument is
     * true.
     */
    public void clearConnectStatusMap(boolean isClearAllList) {
        connectStatusMap.clear();
        if(isClearAllList){
           searchLanDevice.clear();
        }
    }

    @SuppressLint("MissingPermission")
    public BluetoothDevice deviceIsConnected(String  bleName) {
        // Linear scan that returns the first cached device whose name matches, or null if none
        // does. Despite the method name, the connection flags are not consulted.
        for (BluetoothDevInfo bluetoothDevInfo : searchLanDevice){
            if(StringUtils.equals(bleName, bluetoothDevInfo.getBluetoothDevice().getName())) {
                return bluetoothDevInfo.getBluetoothDevice();
            }
        }
        return null;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public HashMap<String, Boolean> getConnectStatusMap() {
        return connectStatusMap;
    }

    public String getEncryptionIv() {
        return encryptionIv;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public IBleManagerAdapter getLockBleManager() {
        // Created lazily on first use without locking. setLockBleManager can replace it at any
        // time.
        if (lockBleManager == null) {
            lockBleManager = new BleManagerAdapter();
        }
        return lockBleManager;
    }

    @SuppressLint("MissingPermission")
    public String getNameFromMacInCache(String deviceMac) {
        // Returns the name captured when the device was scanned, not a fresh read from the device.
        for (BluetoothDevInfo bluetoothDevInfo : searchLanDevice){
            if(StringUtils.equals(deviceMac, bluetoothDevInfo.getBluetoothDevice().getAddress())) {
                return bluetoothDevInfo.getName();
            }
        }
        return null;
    }

    /**
     * 获取缓存的搜索到的附近蓝牙设备列表
     */
    public Set<BluetoothDevInfo> getSearchLanDevice() {
        return searchLanDevice;
    }

    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return writeCharacteristic;
    }


    @SuppressLint("MissingPermission")
    public boolean isMbqLockFromMac(String deviceMac){
        // True for any cached device with this MAC, whether or not its name marked it as a lock.
        for (BluetoothDevInfo bluetoothDevInfo : searchLanDevice){
            if(StringUtils.equals(deviceMac, bluetoothDevInfo.getBluetoothDevice().getAddress())) {
               return true;
            }
        }
        return false;
    }

    public boolean lockBleNameIsConnect(String bleName) {
        // Only a stored true counts. A missing key or a stored false both give false, and
        // Boolean.TRUE.equals also turns a null value into false.
        return !connectStatusMap.isEmpty() && connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName));

    }

    public boolean lockMacIsConnect(String deviceMac) {
        // The MAC is first mapped to a BLE name by StringsUtil, then checked exactly as in
        // lockBleNameIsConnect.
        String bleName = StringsUtil.getBleName(deviceMac); //MBQ名称转换
        return !connectStatusMap.isEmpty() && connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName));
    }

    @SuppressLint("MissingPermission")
    public BluetoothDevInfo mbqDeviceIsConnected(String deviceMac) {
        for (BluetoothDevInfo bluetoothDevInfo : searchLanDevice){
            if(StringUtils.equals(deviceMac, bluetoothDevInfo.getBluetoothDevice().getAddress())) {
                return bluetoothDevInfo;
            }
        }
        return null;
    }

    public void sendMBQBleDefaultEncryptData(String message){
        LogUtil.d(TAG, " 发送MBQ默认秘钥明文==> " + message);
        String sendMsg = StringsUtil.getMBQDefaultEncrypt(message);
        LogUtil.d(TAG, " sendMsg==> " + sendMsg);

        // An empty or null encryption result sends nothing at all.
        if(!TextUtils.isEmpty(sendMsg)){
            // Example: a 32-character ciphertext gives
            // "enc=10\rlen=32\rdata=<ciphertext>\rend=1\r". The len field counts characters of the
            // encrypted text, not of the plaintext.
            String resultSend = "enc=10\r" + "len=" + sendMsg.length() + "\r" + "data=" + sendMsg + "\r" + "end=1\r";
            LogUtil.d(TAG, " resultSend==> " + resultSend);
            LockDoorBleManager.getInstance().getLockBleManager().lockSendMessage(resultSend);
        }
    }

    public void sendMBQBleEncryptData(String message){
        LogUtil.d(TAG, " 发送明文==> " + message);
        String sendMsg = StringsUtil.getEncrypt(message);
        LogUtil.d(TAG, " sendMsg==> " + sendMsg);
        if(!TextUtils.isEmpty(sendMsg)){
            // Same frame layout as the default-key send, but the marker is enc=1 instead of
            // enc=10.
            String resultSend = "enc=1\r" + "len=" + sendMsg.length() + "\r" + "data=" + sendMsg + "\r" + "end=1\r";
            LogUtil.d(TAG, " resultSend==> " + resultSend);
            LockDoorBleManager.getInstance().getLockBleManager().lockSendMessage(resultSend);
        }
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    public void setEncryptionIv(String encryptionIv) {
        this.encryptionIv = encryptionIv;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setLockBleManager(IBleManagerAdapter lockBleManager) {
        this.lockBleManager = lockBleManager;
    }

    /**
     * 根据绑定信息生成秘钥
     */
    public void setMBQBindSuccessEncryption(String bind, String devId){
        StringBuilder builder = new StringBuilder();
        builder.append(bind).append(devId);
        String origin = builder.toString();
        // The bind value and the device id are concatenated with no separator before hashing.
        String hash256 = SHA256.getSHA256(origin);
        LogUtil.d(TAG, "生成秘钥");
        // A SHA-256 hex digest is 64 characters long. The key takes characters 0–31 and the IV
        // takes the last 32, so the two halves do not overlap. If the hash is empty or shorter
        // than 64 characters, the previously stored key and IV are left unchanged.
        if(!TextUtils.isEmpty(hash256) && hash256.length() >= 64){
            String encryptionKey = hash256.substring(0, 32);
            String encryptionIv = hash256.substring(hash256.length() - 32);
            LogUtil.d(TAG, "生成秘钥encryptionKey,encryptionIv");
            // Writes go to the singleton, which is not necessarily this object if an instance was
            // created some other way.
            LockDoorBleManager.getInstance().setEncryptionKey(encryptionKey);
            LockDoorBleManager.getInstance().setEncryptionIv(encryptionIv);
        }
    }

    public void setMBQDefaultEncryption(){
        // Replaces any key and IV stored by setMBQBindSuccessEncryption with the hex form of two
        // fixed strings.
        LockDoorBleManager.getInstance().setEncryptionKey(TypeConversion.string2HexString("JOAN01478520MBQA"));
        LockDoorBleManager.getInstance().setEncryptionIv(TypeConversion.string2HexString("AQBM02587410NAOJ"));
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
    }
}
