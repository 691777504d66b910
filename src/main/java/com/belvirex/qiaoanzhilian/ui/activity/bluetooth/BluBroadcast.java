/*
 * Exchanges data with a nearby device using BLE advertisements alone, without a GATT connection.
 * It scans for advertisements, reads their manufacturer-specific payload, and replies by
 * advertising with the reply text as the adapter name and a service UUID built from the peer's
 * MAC. The singleton keeps all exchange state: seen payloads, reported devices, the last payload,
 * the chunk buffer, and the mStartConnect and initCmd flags. startScan(true, listener) reports
 * discovered devices through ScanResultListener. After startConnect, a bare-MAC payload triggers
 * the first command, then chunks are acknowledged one by one and the joined text goes to
 * ConnectListener. destroy stops advertising, scanning and pending posts.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BluBroadcast {

  private String TAG = "BluBroadcast";
  private Context mContext;
  private BluetoothAdapter mBluetoothAdapter;
  private BluetoothLeAdvertiser mBluetoothLeAdvertiser;
  private AdvertiseCBack mAdvertiseCallBack;
  private ScanResultListener mScanResultListener;
  private ConnectListener mConnectListener;
  /**
   * Set by startConnect and cleared by resetData; in handleData it chooses between reporting
   * discovered devices and running the command exchange.
   */
  public boolean mStartConnect;
  /**
   * Becomes true only when a scan result arrives, not when a scan starts, and false in stopScan;
   * startConnect reads it to decide whether to start a fresh scan.
   */
  private boolean isStartScan;
  /**
   * Kept as text from the header chunk and parsed only when a data chunk is checked for
   * completion.
   */
  public String idxMax;
  public static UUID UUID_SERVICE = UUID.fromString("00000000-0000-006E-616F-6F6A6D617162");
  private final String firstCmd = "cmd=3";
  public final String mUUID = "6271616D6A6F6F616E00000000000000";
  private static BluBroadcast bluBroadcast = null;
  /**
   * Bound to the looper of the thread that creates the singleton; the delayed scan and advertise
   * starts run there, and destroy clears them.
   */
  private Handler handler = new Handler();

  /**
   * Creates the instance on the first call; later calls return it and ignore their context, so the
   * first context stays referenced through the static field.
   */
  public static BluBroadcast getInstance(Context context) {
    if (bluBroadcast == null) {
      bluBroadcast = new BluBroadcast(context);
    }
    return bluBroadcast;
  }

  private BluBroadcast(Context context) {
    mContext = context;
    init();
  }

  private void init() {
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    mAdvertiseCallBack = new AdvertiseCBack();
    // Left true so that the first successful advertisement restarts the scan in address-filtered
    // mode.
    initCmd = true;
  }

  /**
   * One callback instance is reused for every advertisement, which lets stopAdvertising stop
   * whichever one is running.
   */
  public class AdvertiseCBack extends AdvertiseCallback {
    private AdvertiseCBack() {}

    @Override
    public void onStartFailure(int errorCode) {
      super.onStartFailure(errorCode);
      LogUtil.d(TAG, "开启服务失败，失败码 = " + errorCode);
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
      super.onStartSuccess(settingsInEffect);
      LogUtil.d(TAG, "蓝牙热点开启服务成功");
      // Only the first success after initCmd is set restarts the scan with startScan(false); later
      // acknowledgements leave the scan running.
      if (initCmd) {
        initCmd = false;
        stopScan();
        startScan(false, mScanResultListener);
      }
    }
  }

  /**
   * Replaces any running advertisement with a new one; when Bluetooth is off or LE advertising is
   * unsupported it only logs.
   */
  private void createBlueService(String content, String macAddress) {
    LogUtil.d(TAG, "创建蓝牙热点名 : " + content + ", macAddress = " + macAddress);
    mBluetoothLeAdvertiser = mBluetoothAdapter.getBluetoothLeAdvertiser();
    if (mBluetoothAdapter.isEnabled()) {
      if (mBluetoothLeAdvertiser != null) {
        stopAdvertising();
        startAdvertising(content, macAddress);
      } else {
        LogUtil.d(TAG, "该手机不支持ble广播");
      }
    } else {
      LogUtil.d(TAG, "手机蓝牙未开启");
    }
  }


  private void startAdvertising(String content, String macAddress) {
    AdvertiseSettings settings = new AdvertiseSettings.Builder()
        .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
        .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
        .setConnectable(false)
        .build();
    // macAddress needs at least 8 characters and normally has 12 hex digits, e.g. "A1B2C3D4E5F6"
    // becomes "A1B2C3D4-E5F6" and then the UUID A1B2C3D4-E5F6-1000-8000-00805f9b34fb.
    String str = macAddress.substring(0, 8) + "-" + macAddress.substring(8);
    UUID UUID_SERVICE = UUID.fromString(str + "-1000-8000-00805f9b34fb");
    AdvertiseData advertiseData = new AdvertiseData.Builder()
        .setIncludeDeviceName(true)
        .addServiceUuid(new ParcelUuid(UUID_SERVICE))
        .build();
    // The command is carried in the adapter's device name
    mBluetoothAdapter.setName(content);
    // Starting is posted 800 ms later on handler, after the name change above; destroy cancels it
    // if it is still pending.
    handler.postDelayed(() -> {
      mBluetoothLeAdvertiser.startAdvertising(settings, advertiseData, mAdvertiseCallBack);
    }, 800);
  }

  private void stopAdvertising() {
    if (mBluetoothLeAdvertiser != null && mAdvertiseCallBack != null) {
      mBluetoothLeAdvertiser.stopAdvertising(mAdvertiseCallBack);
    }
  }

  public static byte[] hexStringToByteArray(String s) {
    int len = s.length();
    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      data[i / 2] = (byte) ((Character.digit(s.charAt(i), 31) << 4)
          + Character.digit(s.charAt(i+1), 31));
    }
    return data;
  }

  /**
   * Each result's raw advertisement bytes are cut or padded to 31 bytes, then parsed for
   * manufacturer data.
   */
  public ScanCallback mScanCallback = new ScanCallback() {
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      result.getRssi();
      super.onScanResult(callbackType, result);
      BluetoothDevice device = result.getDevice();
      isStartScan = true;
      byte[] scanRecord = result.getScanRecord().getBytes();
      byte[] customData = extractCustomData(scanRecord);
      if (customData != null) {
        handleCustomData(customData, device.getName());
      }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
      super.onBatchScanResults(results);
      LogUtil.d(TAG, "startScan--> onBatchScanResults()");
    }

    @Override
    public void onScanFailed(int errorCode) {
      super.onScanFailed(errorCode);
      LogUtil.e(TAG, "errorCode = " + errorCode);
      // 2 is ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED; on that code the scan is
      // stopped, and other codes are only logged.
      if (errorCode == 2) {
        stopScan();
      }
    }
  };

  /**
   * The device name is passed in but not used; all decisions come from the payload.
   */
  private void handleCustomData(byte[] customData, String deviceName) {
    parseScanRecord(customData);
  }

  /**
   * Walks advertising structures of the form length, type, data: bytes 03 FF 12 34 give length 3,
   * type 0xFF and data {0x12, 0x34}, and index advances by 4. A zero length ends the walk, which
   * also stops at the zero padding from extractCustomData.
   */
  private void parseScanRecord(byte[] scanRecord) {
    int index = 0;
    while (index < scanRecord.length) {
      int length = scanRecord[index++] & 0xFF;
      if (length == 0) {
        break;
      }
      // A lone length byte at the very end has no type byte, so it is skipped and the loop ends.
      if (index < scanRecord.length) {
        // The length byte covers the type byte plus the data
        if (length > scanRecord.length - index) {
          break;
        }
        int type = scanRecord[index] & 0xFF;
        int start = index + 1;
        index += length;
        byte[] data = Arrays.copyOfRange(scanRecord, start, index);
        handleData(type, data);
      }
    }
  }

  /**
   * Last accepted payload as spaced hex; startScan(false) also derives its address filter from it.
   */
  public String currentData = "";
  /**
   * Every accepted payload with spaces removed; a repeat is ignored until resetData clears the
   * list or startConnect removes that entry.
   */
  public List<String> customizeList = new ArrayList<>();
  private void handleData(int type, byte[] data) {
    if (type == 0xFF) {//上报自定义数据
      // bytesToHex leaves a trailing space, so str always ends in a space; comparisons below strip
      // spaces first.
      String str = bytesToHex(data);
      if (currentData.equals(str)) return;

      if (!TextUtils.isEmpty(currentData) && !TextUtils.isEmpty(str)) {
        String current = currentData.replace(" ", "");
        String repeat = str.replace(" ", "");
        // Payloads that differ only in their last byte count as repeats, e.g. "A1B2C3" and
        // "A1B2C4" share the head "A1B2" and the second is dropped.
        String currentHead = current.substring(0, current.length() - 2);
        String repeatHead = repeat.substring(0, repeat.length() - 2);
        if (currentHead.equals(repeatHead)) {
          LogUtil.e(TAG, "数据重复");
          return;
        }
      }

      String repeat = str.replace(" ", "");
      if (customizeList.contains(repeat)) {
        return;
      }
      customizeList.add(repeat);
      LogUtil.d(TAG, "customizeList = " + new Gson().toJson(customizeList));
      currentData = str;
      LogUtil.d(TAG, "收到自定义数据,data = " + str);
      if (!TextUtils.isEmpty(repeat)) {
        if (repeat.length() < 12) return;
        // A 12-digit payload is a bare MAC; a longer one, once initCmd is cleared, is a MAC, hex
        // content and one final byte. While initCmd is still true, any payload takes the else
        // branch.
        if (repeat.length() != 12 && !initCmd) {

          if (!mStartConnect) return;
          if (repeat.length() < 14) return;

          // With repeat "A1B2C3D4E5F6" + "693D312472 3D6162" (spaces aside) + "07", mac is the
          // first 12 digits, the last 2 are dropped and the middle decodes to "i=1$r=ab".
          String mac = repeat.substring(0, 12);
          repeat.substring(repeat.length() - 2);
          String content = repeat.substring(12, repeat.length() - 2);
          LogUtil.e(TAG, "mac = " + mac + ", content = " + content);
          String contentText = hexToString(content);
          LogUtil.d(TAG, "content2 : " + contentText);
          if (contentText.contains("$")) {
            String[] split = contentText.split("\\$");
            if (split.length == 0) return;
            // Header chunk: the value after "=" in the last "$" part becomes idxMax, e.g.
            // "...$idxMax=5" gives "5", and is acknowledged as "ack=0".
            if (contentText.contains("idxMax")) {
              String[] idxPair = split[split.length - 1].split("=");
              if (idxPair.length < 2) return;
              idxMax = idxPair[1];
              LogUtil.d(TAG, "idxMax : " + idxMax);
              createBlueService("ack=0", mac);
            } else {
              // Data chunk: the first two characters of each part are dropped, so "i=1$r=ab" gives
              // index "1" and text "ab"; the text is appended and acknowledged as "ack=1".
              if (split.length < 2 || split[0].length() < 2 || split[1].length() < 2) return;
              String index = split[0].substring(2);
              String r = split[1].substring(2);
              stringBuilder.append(r);
              LogUtil.d(TAG, "i : " + index + ", r ： " + r + " ,idxMax = " + idxMax);
              LogUtil.d(TAG, "stringBuilder = " + stringBuilder);
              createBlueService("ack=" + index, mac);

              int indexValue;
              int idxMaxValue;
              try {
                indexValue = Integer.parseInt(index);
                idxMaxValue = Integer.parseInt(idxMax);
              } catch (NumberFormatException e) {
                return;
              }
              // The transfer ends when index + 1 equals idxMax, e.g. idxMax 5 completes on index
              // 4; the joined text is delivered 2000 ms later from a separate Handler.
              if (indexValue + 1 == idxMaxValue) {

                new Handler().postDelayed(() -> {
                  if (mConnectListener != null) {
                    mConnectListener.getConnectSuccess(stringBuilder.toString());
                  }
                }, 2000);
              }
            }
          }

        } else {
          if (!mStartConnect) {
            if (mScanResultListener != null) {
              // Discovery mode: each new payload is reported once, named from its last 4 hex
              // digits, e.g. "...E5F6" gives "BQAM-E5F6".
              if (macList.contains(str)) return;
              macList.add(str);
              BLEDevice bleDevice = new BLEDevice();
              String jlBlueName = "BQAM-" + repeat.substring(repeat.length() - 4);
              bleDevice.setJlBlueName(jlBlueName);
              bleDevice.setJlMac(repeat);
              mScanResultListener.getScanSuccess(bleDevice);
            }
            return;
          }
          // Connect mode: a bare MAC starts the exchange by advertising firstCmd to it and
          // clearing the chunk buffer for a new transfer.
          createBlueService(firstCmd, repeat.substring(0, 12));
          stringBuilder.setLength(0);
        }
      }
    }
  }

  public boolean initCmd;
  public StringBuilder stringBuilder = new StringBuilder();

  /**
   * Two uppercase hex digits and a space per byte, e.g. {0x0A, 0xFF} gives "0A FF ".
   */
  public String bytesToHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (byte b : bytes) {
      sb.append(String.format("%02X ", b));
    }
    return sb.toString();
  }

  //转ASCII码
  public String hexToString(String hex) {
    // Reads two hex digits per byte, so an even length is needed, e.g. "6162" gives bytes {0x61,
    // 0x62} and the text "ab".
    int len = hex.length();
    byte[] bytes = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
          + Character.digit(hex.charAt(i + 1), 16));
    }
    /*根据给定的字节数组构造一个字符串**/
    return new String(bytes, Charset.forName("UTF-8"));
  }


  /**
   * Always returns 31 bytes: longer records are cut and shorter ones are zero-padded, and the
   * padding ends parseScanRecord.
   */
  public byte[] extractCustomData(byte[] scanRecord) {
    if (scanRecord != null && scanRecord.length > 0) {
      byte[] customData = new byte[31];
      System.arraycopy(scanRecord, 0, customData, 0, Math.min(scanRecord.length, customData.length));
      return customData;
    }
    return null;
  }

  /**
   * Treats the colon-free MAC as one hex number and adds 1, e.g. "A1:B2:C3:D4:E5:F6" gives
   * "A1:B2:C3:D4:E5:F7" and "...E5:FF" carries to "...E6:00"; a colon is inserted every third
   * position.
   */
  private String macTran(String str) {
    String s = str.replaceAll(":", "");
    Long dec = Long.parseLong(s, 16);
    String mac = String.format("%012X", dec + 1);
    StringBuilder formattedMac = new StringBuilder(mac);
    for (int i = 2; i < formattedMac.length(); i += 3) {
      formattedMac.insert(i, ':');
    }

    return formattedMac.toString();
  }

  /**
   * The initCmd parameter shadows the field: true resets all exchange state and filters by
   * UUID_SERVICE, false filters by an address derived from currentData. Nothing starts when
   * Bluetooth is off, and the scan itself starts 500 ms later.
   */
  public void startScan(boolean initCmd, ScanResultListener l) {
    this.mScanResultListener = l;
    if (initCmd) {
      resetData();
    }
    LogUtil.d(TAG, "startScan()-> first = " + initCmd);
    if (mBluetoothAdapter.isEnabled()) {
      ScanSettings scanSettings = new ScanSettings.Builder()
          .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
          .build();
      List<ScanFilter> scanFilters = new ArrayList<>();
      ScanFilter filter;
      if (initCmd) {
        filter = new ScanFilter.Builder()
            .setServiceUuid(new ParcelUuid(UUID_SERVICE))
            .build();
      } else {
        // currentData "A1 B2 C3 D4 E5 F6 ..." becomes "A1:B2:C3:D4:E5:F6:...", whose first 17
        // characters form the MAC; a shorter or empty value gives a filter with no criteria.
        if (TextUtils.isEmpty(currentData) || currentData.length() <= 17) {
          filter = new ScanFilter.Builder()
              .setDeviceName(null)
              .build();
        } else {
          String str = currentData.replace(" ", ":");
          str = str.substring(0, 17);
          String newMac = macTran(str);
          LogUtil.e(TAG, "newMac = "+newMac);
          filter = new ScanFilter.Builder()
              .setDeviceAddress(newMac)
              .build();
        }
      }
      scanFilters.add(filter);
      handler.postDelayed(() -> {
        if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
          mBluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, mScanCallback);
        }
      }, 500);
    }
  }

  /**
   * Spaced-hex payloads already reported to ScanResultListener, so each device is reported once
   * per discovery scan.
   */
  private List<String> macList = new ArrayList<>();

  /**
   * Also sets initCmd, so the next successful advertisement restarts the scan in address-filtered
   * mode.
   */
  private void resetData() {
    macList.clear();
    customizeList.clear();
    mStartConnect = false;
    currentData = "";
    initCmd = true;
    stopScan();
  }

  private void stopScan() {
    LogUtil.d(TAG, "stopScan()");
    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled())
    {
      // Runs only while the adapter is enabled; otherwise isStartScan keeps its value.
      mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
      isStartScan = false;
    }
  }

  public interface ScanResultListener {
    void getScanSuccess(BLEDevice bleDevice);
  }

  public interface ConnectListener {
    void getConnectSuccess(String content);
  }

  /**
   * If no scan result has arrived, a fresh scan is started first, because its reset clears
   * mStartConnect, which must then be set afterwards. Clearing currentData and removing mac from
   * customizeList lets that device's next payload pass the duplicate checks.
   */
  public void startConnect(String mac, ConnectListener l) {
    LogUtil.e(TAG,"蓝牙扫描是否开启: " + isStartScan);
    if (!isStartScan) {
      startScan(true, mScanResultListener);
    }
    this.mConnectListener = l;
    mStartConnect = true;
    currentData = "";
    customizeList.remove(mac);
  }

  public void destroy() {
    stopAdvertising();
    stopScan();
    // Removes every pending delayed scan and advertise start posted on handler.
    handler.removeCallbacksAndMessages(null);
  }
}
