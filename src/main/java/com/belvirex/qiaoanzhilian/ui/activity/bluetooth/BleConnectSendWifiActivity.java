/*
 * Provisions a device's Wi-Fi over Bluetooth LE. The user picks or types a router SSID and
 * password, which are sent to the connected device as a "cmd=1" text message; the device's
 * "&"-separated key=value reply then decides whether the bind screen, an already-bound screen or a
 * fallback opens. BLE callbacks arrive on onBleConnectListener and are re-posted as numbered
 * messages to mHandler, so all parsing happens on the main thread. Incoming packets go to case 8
 * while the user is browsing the device's own Wi-Fi list (cmd=2) and to case 6 otherwise. Devices
 * whose names begin MQA- or MQAA- reuse the shared LockDoorBleManager connection, while the rest
 * connect through their own BleManagerAdapter. Flags such as curConnState, onClickleSwitchWifi,
 * clickNextStem and mEnterNext are shared by click handlers, mHandler and the delayed 5 s and 30 s
 * runnables, so the order in which they are set matters.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.belvirex.MYDeviceLinkCore.wifi.BelvirexWifiManager;
import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.bean.AddDeviceBean;
import com.belvirex.biz_dm.view.IApConnctView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.constant.UIConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WPAUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.common.wifi.WifiManagerConfig;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.WiFiSwitchFailDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.ForgetWifiDescActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.ManuallyConnectApHotspotActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanConnectDeviceHotspotActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockAddDeviceFailedActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import wifi.scan.WifiScanBinder;

/**
 * Screen built from activity_ble_connect_send_wifi_layout. It reads the intent extras ap_ssid,
 * connect_wifi_info, WifiPasswordError, canSwitchWifi, scanQrData, bluetoothDevice and deviceId,
 * and any of them may be absent, so most branches test for null or empty before use.
 */
public class BleConnectSendWifiActivity extends BaseActivity implements IApConnctView{
    private String TAG = "BleConnectSendWifiActivity";

    /**
     * Built once by showSelectWifi during initView and reused for every list display, so every
     * path that calls show() depends on initView having already run.
     */
    public Dialog showSelectWifiDialog;
    private View view;
    public SelectWifiAdapter selectWifiAdapter;
    private ListView listView;
    private static final int GO_TO_MANUAL_CONNECT = 0x01;
    private static final int REQUEST_SEND_DATA_CODE = 8;
    /**
     * Created in initView before initConnectWifi fills it. It carries the phone's Wi-Fi MAC plus
     * the chosen SSID and password into the next activities.
     */
    private WifiBean mWifiBean;
    /**
     * When this is empty, deviceIsSupport5G returns true at once, so an absent extra makes every
     * 5G network selectable.
     */
    private String ap_ssid;
    private WifiListBean mConnectWifi;//当前路由器连接的wifi
    private WifiUtil wifiAdmin;
    /**
     * 5G flag of the chosen network, copied into AddDeviceBean.wifi5G. The connected network and
     * list picks set it, while initView and the 5G prompt's OK button reset it to false.
     */
    private boolean mWifi5G = false;
    /**
     * Encryption code passed on as the AddDeviceBean cipher. It starts at 3, the same fallback
     * getEncryption returns, and changes only from the connected network or from list picks
     * outside switch mode.
     */
    private int sNewStaCipher = 3;
    /**
     * Hosts the 30-second lock timeout from lockTimeOut. It is cleared when an already-bound reply
     * arrives and in onDestroy, so the failure page cannot open after either.
     */
    private Handler mLockHandler = new Handler();

    @BindView(R.id.et_input_wifi_name) public TextView et_input_wifi_name;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.img_1) public ImageView img_1;
    @BindView(R.id.tx_select_wifi) public TextView txSelectWifi;
    @BindView(R.id.et_input_wifi_password) public ShowAndClearEditText et_input_wifi_password;
    @BindView(R.id.title_tv) public TextView tx_title_name;
    @BindView(R.id.tv_select_wifi_connect) public TextView tv_select_wifi_connect;
    @BindView(R.id.constraintLayout3) public ConstraintLayout clWifiName;

    private BluetoothDevice curBluetoothDevice;
    /**
     * Becomes true only in mHandler case 1 after service discovery succeeds. Failure, disconnect,
     * or a disabled adapter seen in nextStep clear it, and nextStep and getWifiList send only
     * while it is true.
     */
    private boolean curConnState = false;
    /**
     * Set true by getWifiList and false by nextStep. Together with canSwitchWifi it sends incoming
     * packets to case 8 (Wi-Fi list reply) rather than case 6, and it picks the item-click branch
     * in the list dialog.
     */
    private boolean onClickleSwitchWifi = false;
    /**
     * Device id passed to isDeviceOffline to query the device's online state.
     */
    private String deviceId;
    public LoadingDialog loadingDialog;
    private IBleManagerAdapter bleManager;
    private BluBase bluBase;
    /**
     * Accumulates multi-packet replies to cmd=1. It is reset only in nextStep, just before each
     * send.
     */
    private String receiveStr = "";
    private  boolean isWifiPasswordError = false;
    /**
     * Set when a reply carries a ble_keep_on key, whatever its value. onDestroy then leaves the
     * BLE connection open for the next screen.
     */
    private boolean isBleKeepOn = false;
    private HashMap mHashMap;
    /**
     * Set by toSendMsgActivity once the bind screen opens. The 30-second timers in nextStep and
     * lockTimeOut check it and skip their failure actions.
     */
    private boolean mEnterNext = false;
    private ScanQrData scanQrData;
    /**
     * Switch mode: the Wi-Fi list comes from the device via cmd=2, and connection problems trigger
     * an online-state lookup instead of a plain toast.
     */
    private boolean canSwitchWifi = false;
    /**
     * Accumulates replies to cmd=2. getWifiList clears it immediately before sending, so each
     * request starts from an empty buffer.
     */
    private String receiveStrCan = "";
    /**
     * Set true once cmd=1 has been sent. Case 6 ignores a bare status_code=-1 packet until then.
     */
    private boolean clickNextStem = false;

    public WiFiSwitchFailDialog notSupport5GDialog;

    /**
     * Posted 5 s after nextStep starts a reconnect. If the connection came up in that window, it
     * sends the pending mSendMsg. Otherwise it closes the loading dialog and, only when the QR's
     * index2_communication is "2", hands over to the hotspot flow with the device Wi-Fi name from
     * the QR as ap_ssid.
     */
    public Runnable toScanConnectDeviceHotspotRunnable = new Runnable() {
        @Override
        public void run() {
            if (curConnState) {
                bleManager.sendMessage(mSendMsg);
                clickNextStem = true;
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // scanQrData is non-null here because this runnable is scheduled only from
                // nextStep's scanQrData branch.
                if (scanQrData.getIndex2_communication().equals("2")) {
                    // ap接入
                    Intent intent = new Intent(BleConnectSendWifiActivity.this, ScanConnectDeviceHotspotActivity.class);
                    intent.putExtra("connect_wifi_info", mConnectWifi);
                    intent.putExtra("ap_ssid", scanQrData.getDeviceWifiName());
                    intent.putExtra("wifi", mWifiBean);//配网需要的wifi信息
                    intent.putExtra("scanQrData", scanQrData);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("蓝牙连接失败");
                }
            }
        }
    };

    /**
     * Pending provisioning message, stored by toScanConnectDeviceHotspotActivity so the delayed
     * runnable can send it.
     */
    public String mSendMsg;

    /**
     * Phone-side scan used when the WifiManagerConfig flag is off. It rebuilds wifiList from the
     * system scan and opens the selection dialog.
     */
    private Runnable mGetWifiListRunnable = new Runnable() {
        @Override
        public void run() {
            wifiList.clear();
            MainEventClsLogger.reportEvent("2", "bluetooth_button_select_wifi_click", "bluetooth");
            // Without location permission it returns with the list already cleared and shows
            // nothing.
            if (!hasLocationPermission(getString(R.string.str_location_description),
                    getString(R.string.str_unopened_location),
                    getString(R.string.str_location_perssion_set))) {
                return;
            }
            // The scan result list may be null or empty, in which case the else branch shows a
            // toast instead of the dialog.
            List<ScanResult> wifiScanResultList = wifiAdmin.scanToGetWifiList();//获取周围wifi列表
            if (wifiScanResultList != null && wifiScanResultList.size() > 0) {
                for (int i = 0; i < wifiScanResultList.size(); i++) {
                    ScanResult scanRet = wifiScanResultList.get(i);
                    // Quotes are stripped so the name matches what isContain and the dialog
                    // compare against.
                    String ssid = scanRet.SSID.replace("\"", "");
                    // 过滤AP
                    if (!TextUtils.isEmpty(ssid) && !CommonUtil.isBelvirexAp(ssid)) {
                        addWifiToList(scanRet, ssid);
                    }
                }
                // Every result may be filtered out as empty or as an AP; a toast then replaces the
                // empty dialog.
                if(wifiList.size()<=0){
                    ToastUtil.showShort(R.string.request_data_failed_please_try_again);
                    return;
                }
                // The name field's current text goes to the adapter through currentWifi before the
                // dialog opens.
                String currentWifi = et_input_wifi_name.getText().toString().trim();
                selectWifiAdapter.currentWifi(currentWifi);
                showSelectWifiDialog.show();
                MainEventClsLogger.reportEvent("2", "bluetooth_popup_select_wifi", "bluetooth");
            } else {
                ToastUtil.showToast(R.string.data_get_fail, Toast.LENGTH_SHORT);
            }
        }
    };

    /**
     * Merges one scan result into wifiList by SSID. Example: "Home" seen on both 2.4 GHz and 5 GHz
     * becomes one entry with both flags when the device can use 5G. Otherwise only the 2.4 GHz
     * result is kept, and "Home" appears once, flagged 2.4G.
     */
    private void addWifiToList(ScanResult scanRet, String ssid) {
        if (supportAutoTypeWifi || deviceIsSupport5G()) {// 设备支持5G才添加
            WifiListBean wifiBean = isContain(scanRet);
            if (wifiBean == null) {
                wifiBean = new WifiListBean(ssid, getEncryption(scanRet), wifiAdmin.is5GWifi(scanRet));
                wifiList.add(wifiBean);
            }
            // Flags are also set on an entry found by isContain, so a later result for the same
            // SSID on the other band adds its band.
            if(wifiAdmin.is2_4G(scanRet)){
                wifiBean.setIs2_4G(true);
            }
            if(wifiAdmin.is5GWifi(scanRet)){
                wifiBean.setIs5G(true);
            }
        } else if (!wifiAdmin.is5GWifi(scanRet)){
            WifiListBean wifiBean = isContain(scanRet);
            if (wifiBean == null) {
                wifiBean = new WifiListBean(ssid, getEncryption(scanRet),false);
                wifiBean.setIs2_4G(true);
                wifiList.add(wifiBean);
            }
        }
    }

    /**
     * Set in initView before showSelectWifi hands it to the adapter. When true, addWifiToList
     * keeps 5G networks and toConnectCamera skips the 5G prompt.
     */
    private boolean supportAutoTypeWifi;

    /**
     * Main-thread handler for GO_TO_MANUAL_CONNECT. It also runs mGetWifiListRunnable and the
     * dialogRunnable timeout.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandle = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GO_TO_MANUAL_CONNECT:
                    if (!isFinishing()) {

                        // Copies the current cipher into the bean before the bean is put into the
                        // intent, so the manual-connect screen receives it.
                        mWifiBean.setsNewStaCipher(sNewStaCipher);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // tx_title_name is null-checked, falling back to an empty title.
                        String strTitleName=tx_title_name!=null?tx_title_name.getText().toString():"";
                        Intent intent = new Intent(BleConnectSendWifiActivity.this, ManuallyConnectApHotspotActivity.class);
                        intent.putExtra("connect_wifi_info", mConnectWifi);
                        intent.putExtra("ap_ssid", ap_ssid);
                        intent.putExtra("wifi", mWifiBean);
                        intent.putExtra("title_tv", strTitleName);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Disconnects a lock device, opens the failure page and finishes, so back navigation cannot
     * return to this screen.
     */
    private void enterAddLockFailed() {
        if (isLockDoorDevice()) {
            LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
        }
        Intent mIntent = new Intent(BleConnectSendWifiActivity.this, LockAddDeviceFailedActivity.class);
        startActivity(mIntent);
        finish();
    }

    /**
     * Auto-dismiss used only when showLoadingDialog is called with timeOut set.
     */
    private Runnable dialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    };

    /**
     * Every callback just wraps its data in a Message for mHandler: 1 service discovery succeeded,
     * 2 discovery or connect failed, 3 disconnected, 4 write ok, 5 write failed, 6 or 8 data
     * received, 7 receive error. Empty callbacks are ignored.
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
        }

        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {
            // Discovery success, not onConnectSuccess, is what marks the device as connected, so
            // messages are sent only after services are found.
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessage(message);
        }

        @Override
        public void onConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String message) {
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
            Message message = new Message();
            message.what = 3;
            // The int status is boxed into obj; case 3 does not read it.
            message.obj = status;
            mHandler.sendMessage(message);
        }

        @Override
        public void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] bytes) {
            Message message = new Message();
            // Packets go to case 8 only while a Wi-Fi list request from getWifiList is outstanding
            // in switch mode; all others go to case 6.
            if(canSwitchWifi && onClickleSwitchWifi){
                message.what = 8;
            }else {
                message.what = 6;
            }

            message.obj = bytes;
            mHandler.sendMessage(message);
        }

        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] bytes) {
            Message message = new Message();
            message.what = 4;
            message.obj = bytes;
            mHandler.sendMessage(message);
        }

        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] bytes, String message) {
            Message msg = new Message();
            msg.what = 5;
            msg.obj = bytes;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onReceiveError(String message) {
            Message msg = new Message();
            msg.what = 7;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onMTUSetSuccess(String message, int mtu) {

        }

        @Override
        public void onMTUSetFailure(String message) {

        }

        // Connect failure reuses code 2, so it is handled exactly like a failed service discovery.
        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device, String message, int status) {
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {

        }
    };

    /**
     * Created with the default constructor during activity construction, so it runs on the main
     * thread. It also holds the 5 s and 30 s runnables that onDestroy clears.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint({"SetTextI18n", "MissingPermission"})
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // curConnState is set only inside the loadingDialog null check, so marking the
                // connection depends on a loading dialog having been created.
                case 1:
                    if (loadingDialog != null) {
                        LogUtil.d(TAG, "连接成功");
                        curConnState = true;
                        loadingDialog.dismiss();
                    }
                    break;
                case 2:
                    LogUtil.d(TAG, "连接失败");
                    curConnState = false;
                    loadingDialog.dismiss();
                    // In switch mode the online lookup decides the outcome: an online device
                    // returns to the list, an offline one gets the reconnect toast.
                    if(canSwitchWifi) {
                        isDeviceOffline(true);
                    }else{
                        ToastUtil.showToast("蓝牙连接失败,请重新连接");
                    }
                    break;
                case 3:
                    LogUtil.d(TAG, "断开成功");
                    curConnState = false;
                    // Late disconnects are ignored once the screen is finishing or covered by
                    // another activity.
                    if (isFinishing()) {
                        return;
                    }
                    if(!AppUtil.isTopActivity(BleConnectSendWifiActivity.this)){
                        return;
                    }
                    // A disconnect during a pending cmd=2 request shows a retry toast and closes
                    // the spinner.
                    if(canSwitchWifi && onClickleSwitchWifi) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            ToastUtil.showShort(R.string.request_data_failed_please_try_again);
                            loadingDialog.dismiss();
                        }
                    }

                    break;
                case 4:
                    // Write success and failure only log the payload as hex.
                    byte[] writeData = (byte[]) message.obj;
                    String writeHexData = TypeConversion.bytes2HexString(writeData, writeData.length);
                    LogUtil.i(TAG, "发送数据成功，长度" + writeData.length + "--> " + writeHexData);
                    break;
                case 5:
                    byte[] writeFailureData = (byte[]) message.obj;
                    String writeFailureHexData = TypeConversion.bytes2HexString(writeFailureData, writeFailureData.length);
                    LogUtil.e(TAG, "发送数据失败，长度" + writeFailureData.length + "--> " + writeFailureHexData);
                    break;
                // Handles replies to cmd=1. Example: one packet
                // "response=1&status_code=0&tutkid=T&id2_id=I&firmware_solution=F&end=1" holds all
                // five keys without end=0, so it is parsed on its own. If the same header carries
                // end=0, it is buffered and later packets are appended until end=1 or finish=1
                // appears.
                case 6:
                    if (isFinishing()) {
                        return;
                    }
                    if(!AppUtil.isTopActivity(BleConnectSendWifiActivity.this)){
                        return;
                    }
                    byte[] receiveData = (byte[]) message.obj;
                    String receiveHexData = TypeConversion.bytes2HexString(receiveData);
                    String receiveResult = TypeConversion.hexString2String(receiveHexData);
                    LogUtil.d(TAG, "接收数据成功，长度" + receiveData.length + "--> " + receiveResult);
                    // Carriage returns are removed before matching, so they cannot end up in keys
                    // or values.
                    final String result = Pattern.compile("\r").matcher(receiveResult).replaceAll("");
                    LogUtil.d(TAG, "接收的数据 result:" + result);
                    if (result.contains("response=") && result.contains("status_code=") && result.contains("tutkid=") && result.contains("id2_id=") && result.contains("firmware_solution=")) {
                        // end=0 or finish=0 means more packets follow. The header is buffered, and
                        // the else branch below completes it.
                        if (result.contains("end=0")||result.contains("finish=0")) {
                            LogUtil.i(TAG, "代表后续还有数据包");
                            receiveStr += result;
                            Log.e(TAG, "接收的数据--0:" + receiveStr);
                        } else {
                            Log.i(TAG, "aaaa");
                            // Only this packet is parsed here, not receiveStr.
                            paraReceiveResult(result);
                        }
                    } else if(result.contains("status_code=-1")){
                        //当初次配网，但是UID为空，弹框关闭当前页面
                        LogUtil.d(TAG,"uid为空时走这个逻辑");
                        // A status_code=-1 that arrives before the user pressed next is dropped.
                        if(!clickNextStem){
                            return;
                        }
                        if(mLockHandler !=null ) {
                            mLockHandler.removeCallbacksAndMessages(null);
                        }
                        if(loadingDialog != null && loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        // Opens the already-bound page with isBind false and the add_device_e001
                        // text. For lock devices the BLE name comes from the device, or from the
                        // QR when the device has none.
                        Intent mIntent = new Intent(BleConnectSendWifiActivity.this, BleHasBeenBoundActivity.class);
                        mIntent.putExtra("phone",getResources().getString(R.string.add_device_e001));
                        mIntent.putExtra("isBind",false);
                        if(isLockDoorDevice()){
                            if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
                                mIntent.putExtra("ble_name", curBluetoothDevice.getName());
                            }else{
                                if (scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())) {
                                    mIntent.putExtra("ble_name", scanQrData.getDeviceBleName());
                                }
                            }
                        }
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                    } else {
                        receiveStr += result;
                        LogUtil.d(TAG, "接收的数据--1:" + receiveStr);
                        // end=1 or finish=1 may appear anywhere in the accumulated buffer, and the
                        // whole buffer is then parsed.
                        if (receiveStr.contains("end=1")||receiveStr.contains("finish=1")) {
                            Log.i(TAG, "bbbb");
                            paraReceiveResult(receiveStr);
                        }

                    }
                    break;
                case 7:
                    String errorInfo = (String) message.obj;
                    LogUtil.d(TAG, "接收失败");
                    break;
                // Handles replies to cmd=2. Example:
                // "response=2&ssid=A&frequent_band=0&ssid=B&frequent_band=2&end=1" yields A as
                // 2.4G and B as both bands. Until both response=2 and end=1 are present, packets
                // only accumulate.
                case 8:
                    if(isFinishing()){
                        return;
                    }
                    if(!AppUtil.isTopActivity(BleConnectSendWifiActivity.this)){
                        return;
                    }
                    byte[] receiveData2 = (byte[]) message.obj;
                    String receiveHexData2 = TypeConversion.bytes2HexString(receiveData2);
                    String receiveResult2 = TypeConversion.hexString2String(receiveHexData2);
                    final String result2 = Pattern.compile("\r").matcher(receiveResult2).replaceAll("");
                    LogUtil.d(TAG, "接收的数据-获取当前设备周围的wifi result:" + result2);
                    receiveStrCan += result2;
                    if (receiveStrCan.contains("response=2") && receiveStrCan.contains("end=1")) {
                        wifiList.clear();
                        Log.i(TAG, "response=2&&end=1");
                        // Keys other than ssid and frequent_band, including response and end, are
                        // skipped.
                        String[] data = receiveStrCan.split("&");
                        WifiListBean wifi = null;
                        for (int i = 0; i < data.length; i++) {
                            if(!TextUtils.isEmpty(data[i]) && data[i].contains("=")){
                                // The split is at the first '=', so a value that itself contains
                                // '=' stays whole.
                                String response = data[i].substring(0, data[i].indexOf("="));
                                String value = data[i].substring(data[i].indexOf("=") + 1);
                                switch (response){
                                    case "ssid":
                                        // Each ssid key closes the previous entry, so a
                                        // frequent_band applies to the most recent ssid.
                                        if(wifi != null){
                                            wifiList.add(wifi);
                                        }
                                        wifi = new WifiListBean("",false);
                                        // SSID text from the device goes through fixSSIDEncoding
                                        // before display.
                                        wifi.setSsid(fixSSIDEncoding(value));
                                        break;
                                    case "frequent_band":
                                        if(wifi != null){
                                            if (TextUtils.equals("0", value)) {//2.4G
                                                wifi.setIs2_4G(true);
                                            }
                                            if (TextUtils.equals("1", value)) {//5G
                                                wifi.setIs5G(true);
                                            }
                                            if (TextUtils.equals("2", value)) {//双频 2.4G和5G
                                                wifi.setIs5G(true);
                                                wifi.setIs2_4G(true);
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                        // The last entry has no following ssid key, so it is added after the loop.
                        if(wifi != null){
                            wifiList.add(wifi);
                        }

                        if(wifiList.size()<=0){
                            ToastUtil.showShort(R.string.request_data_failed_please_try_again);
                            return;
                        }
                        if(loadingDialog != null && loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        String currentWifi = et_input_wifi_name.getText().toString().trim();
                        selectWifiAdapter.currentWifi(currentWifi);
                        showSelectWifiDialog.show();
                        MainEventClsLogger.reportEvent("2", "bluetooth_popup_select_wifi", "bluetooth");

                    } else if(receiveStrCan.contains("status_code=-1")){
                        //当初次配网，但是UID为空，弹框关闭当前页面
                        if(mLockHandler !=null ) {
                            mLockHandler.removeCallbacksAndMessages(null);
                        }
                        if(isLockDoorDevice()){
                            LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
                        }
                        Intent mIntent = new Intent(BleConnectSendWifiActivity.this, BleHasBeenBoundActivity.class);
                        mIntent.putExtra("phone",getResources().getString(R.string.add_device_e001));
                        mIntent.putExtra("isBind",false);
                        if(isLockDoorDevice()){
                            if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
                                mIntent.putExtra("ble_name", curBluetoothDevice.getName());
                            }else{
                                if (scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())) {
                                    mIntent.putExtra("ble_name", scanQrData.getDeviceBleName());
                                }
                            }
                        }
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mIntent);
                    } else if(receiveStrCan.contains("status_code=-2")){
                        ToastUtil.showShort(R.string.request_data_failed_please_try_again);
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reinterprets the text: each char up to U+00FF becomes one byte, chars beyond that become
     * '?', and the bytes are then read as GBK. Two such chars can therefore merge into one Chinese
     * character. If a charset is unsupported, the input is returned unchanged.
     */
    public String fixSSIDEncoding(String ssid) {
        String retSSID = ssid;
        try {
            byte[] bytes = ssid.getBytes("ISO-8859-1");
            retSSID = new String(bytes, "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtil.i(TAG,"重新解码失败");
        }
        return retSSID;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ble_connect_send_wifi_layout;
    }

    /**
     * The screen is kept on during provisioning. bleManager must exist before initData, which
     * connects through it, and initData must run before initView, which reads the device and QR
     * fields it fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bleManager = new BleManagerAdapter();
        initData();
        initView();
    }

    /**
     * Reads the extras and starts BLE. Lock devices reuse the existing lock connection by
     * re-pointing its listener here. Other devices with QR data start a search when no device was
     * passed, and any known device gets a direct connect with a loading dialog.
     */
    private void initData() {
        ap_ssid = getIntent().getStringExtra("ap_ssid");
        mConnectWifi = (WifiListBean) getIntent().getSerializableExtra("connect_wifi_info");
        isWifiPasswordError = getIntent().getBooleanExtra("WifiPasswordError",false);
        canSwitchWifi = getIntent().getBooleanExtra("canSwitchWifi",false);
        scanQrData = (ScanQrData) getIntent().getSerializableExtra("scanQrData");

        mHashMap = WPAUtil.getEncryptTypes();

        curBluetoothDevice = getIntent().getParcelableExtra("bluetoothDevice");
        deviceId = getIntent().getStringExtra("deviceId");
        // Lock devices are reported as already connected, and only the listener is swapped.
        if (isLockDoorDevice()) {
            Toast.makeText(BleConnectSendWifiActivity.this, "当前设备已连接", Toast.LENGTH_SHORT).show();
            LockDoorBleManager.getInstance().getLockBleManager().setOnBleConnectListener(onBleConnectListener);
        } else {
            LogUtil.d(TAG, "curConnState : " + curConnState + " scanQrData is null : " + (scanQrData == null));
            // Nothing has set curConnState at this point, so a non-lock device takes the else
            // branch.
            if (curConnState) {
                Toast.makeText(BleConnectSendWifiActivity.this, "当前设备已连接", Toast.LENGTH_SHORT).show();
            } else {
                if(scanQrData !=null) {
                    LogUtil.d(TAG, "curBluetoothDevice is null : " + (curBluetoothDevice == null));
                    // BluBase shares this screen's bleManager through initBle, and its scan fills
                    // the list nextStep later searches by name.
                    bluBase = BluBase.getInstance();
                    initBle(true);
                    if (curBluetoothDevice == null) {
                        bluBase.startSearchBtDevice();
                    }
                }
                if (bleManager != null && curBluetoothDevice != null) {
                    showLoadingDialog("蓝牙连接中..", false);
                    // Same connect call, with a 15000 argument and fixed UUID strings, as in
                    // nextStep and onActivityResult.
                    bleManager.connectBleDevice(this, curBluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb",
                            "0000ff01-0000-1000-8000-00805f9b34fb",
                            "0000ff01-0000-1000-8000-00805f9b34fb",
                            onBleConnectListener);
                }
            }
        }
    }

    /**
     * Derives band support and hint text from the BLE name, falling back to the QR's BLE name. It
     * then builds the list dialog and fills the fields from the connected network, in that order.
     */
    @SuppressLint("MissingPermission")
    private void initView() {
        wifiAdmin = new WifiUtil(this);

        et_input_wifi_password.requestFocus();
        et_input_wifi_password.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        if(scanQrData !=null){
            tx_title_name.setText(getString(R.string.bluetooth_connectivity));
        }else{
            tx_title_name.setText(getResources().getString(R.string.bluetooth_connectivity));
        }

        // A "(" anywhere in the device name turns on auto-type Wi-Fi for this session.
        if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
            if(curBluetoothDevice.getName().contains("(")){
                supportAutoTypeWifi = true;
            }else{
                supportAutoTypeWifi = false;
            }

            mWifi5G = false;
            // xQA- names show the image and title with a 2.4 GHz-only hint, xQAA- names hide them
            // with a 2.4/5 GHz hint, and other names keep the layout defaults. The hint is written
            // into the name field, which toConnectCamera rejects as an SSID.
            if (curBluetoothDevice.getName().indexOf("BQA-") != -1 || curBluetoothDevice.getName().indexOf("MQA-") != -1 || curBluetoothDevice.getName().indexOf("DQA-") != -1) {
                img_1.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.VISIBLE);
                et_input_wifi_name.setText(R.string.choose_2_wifi);
            } else if (curBluetoothDevice.getName().indexOf("BQAA-") != -1 || curBluetoothDevice.getName().indexOf("MQAA-") != -1 || curBluetoothDevice.getName().indexOf("DQAA-") != -1) {
                img_1.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
            }
        } else {

            if (scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())) {
                // For QR-only devices, index2_function values 1, 2, 3 and 7 turn on auto-type
                // Wi-Fi.
                if(scanQrData.getIndex2_function().equals("1") || scanQrData.getIndex2_function().equals("2") || scanQrData.getIndex2_function().equals("3") || scanQrData.getIndex2_function().equals("7")){
                    supportAutoTypeWifi = true;
                }else{
                    supportAutoTypeWifi = false;
                }
                mWifi5G = false;
                if (scanQrData.getDeviceBleName().indexOf("BQA-") != -1 || scanQrData.getDeviceBleName().indexOf("MQA-") != -1 || scanQrData.getDeviceBleName().indexOf("DQA-") != -1) {
                    img_1.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                    et_input_wifi_name.setText(R.string.choose_2_wifi);
                } else if (scanQrData.getDeviceBleName().indexOf("BQAA-") != -1 || scanQrData.getDeviceBleName().indexOf("MQAA-") != -1 || scanQrData.getDeviceBleName().indexOf("DQAA-") != -1) {
                    img_1.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                    et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
                }
            }
        }

        mWifiBean = new WifiBean();


        //监听密码输入框
        et_input_wifi_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The phone's Wi-Fi MAC travels with mWifiBean to the next screens.
        mWifiBean.setMac(wifiAdmin.getWifiMacAddress());
        // Runs after supportAutoTypeWifi is settled, because showSelectWifi passes it to the
        // adapter.
        showSelectWifi();

        initConnectWifi();
    }

    //用当前连接的wifi初始化输入框
    private void initConnectWifi() {

        // Without a known connected network the field stays clickable and shows the select hint.
        // Otherwise the SSID and its saved password fill the fields, and the field locks unless
        // the device cannot use the network's 5G band.
        if (mConnectWifi == null || TextUtils.isEmpty(mConnectWifi.getSsid())) {
            txSelectWifi.setVisibility(View.VISIBLE);
            et_input_wifi_name.setClickable(true);
        } else {
            Log.v(TAG, "mConnectWifi:" + mConnectWifi+"  mConnectWifi.getSsid():"+mConnectWifi.getSsid());
            // Passwords are cached per SSID under "ap_wifi_pwd" plus the SSID, written by
            // toConnectCamera and read again by the list dialog.
            String wifiPwd = SharedPrefsManager.getString("ap_wifi_pwd" + mConnectWifi.getSsid(), "");
            // "<unknown ssid>" is what Android reports when the SSID is hidden from the app. It is
            // kept out of the field but still stored in mWifiBean.
            if (!mConnectWifi.getSsid().equals("<unknown ssid>")) {
                et_input_wifi_name.setText(mConnectWifi.getSsid());
            }
            Log.v(TAG, "wifiPwd is empty:" + TextUtils.isEmpty(wifiPwd));
            et_input_wifi_password.setText(wifiPwd);
            mWifiBean.setSsid(mConnectWifi.getSsid());
            mWifi5G = mConnectWifi.isIs5G();
            sNewStaCipher = mConnectWifi.getEncryption();
            // A 5G connected network on a 2.4-only device stays selectable, so the user can pick
            // another network.
            if(!deviceIsSupport5G() && mConnectWifi.isIs5G()){
                txSelectWifi.setVisibility(View.VISIBLE);
                et_input_wifi_name.setClickable(true);
            }else {
                et_input_wifi_name.setClickable(false);
            }
        }

        //密码错误时，密码显示为明文
        if (isWifiPasswordError) {
            // After a password error the password is shown in plain text so the user can check it.
            et_input_wifi_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et_input_wifi_password.setPass();
            et_input_wifi_password.requestFocus();
            // Posted so the cursor moves to the end after setText has been applied.
            et_input_wifi_password.post(new Runnable() {
                @Override
                public void run() {
                    Editable editable = et_input_wifi_password.getText();
                    int len = editable.length();
                    et_input_wifi_password.setSelection(len);
                }
            });
        }

    }

    /**
     * Shown when a 2.4-only device is given a 5G-looking SSID. OK resets the name field to the
     * hint, clears mWifi5G and opens the Wi-Fi list; cancel only closes the dialog. The same
     * prefix rules as initView pick the hint.
     */
    public void showNotSupport5GPromptDialog() {
        notSupport5GDialog = new WiFiSwitchFailDialog(BleConnectSendWifiActivity.this, false);
        notSupport5GDialog.setOkClickListener(new WiFiSwitchFailDialog.OkClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void okClick() {
                notSupport5GDialog.dismissDialog();
                if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
                    mWifi5G = false;
                    if (curBluetoothDevice.getName().indexOf("BQA-") != -1 || curBluetoothDevice.getName().indexOf("MQA-") != -1 || curBluetoothDevice.getName().indexOf("DQA-") != -1) {
                        et_input_wifi_name.setText(R.string.choose_2_wifi);
                    } else if (curBluetoothDevice.getName().indexOf("BQAA-") != -1 || curBluetoothDevice.getName().indexOf("MQAA-") != -1 || curBluetoothDevice.getName().indexOf("DQAA-") != -1) {
                        et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
                    }
                } else {
                    if (scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())) {
                        mWifi5G = false;
                        if (scanQrData.getDeviceBleName().indexOf("BQA-") != -1 || scanQrData.getDeviceBleName().indexOf("MQA-") != -1 || scanQrData.getDeviceBleName().indexOf("DQA-") != -1) {
                            et_input_wifi_name.setText(R.string.choose_2_wifi);
                        } else if (scanQrData.getDeviceBleName().indexOf("BQAA-") != -1 || scanQrData.getDeviceBleName().indexOf("MQAA-") != -1 || scanQrData.getDeviceBleName().indexOf("DQAA-") != -1) {
                            et_input_wifi_name.setText(R.string.choose_2_or_5_wifi);
                        }
                    }
                }
                MainEventClsLogger.reportEvent("2", "bluetooth_button_select_wifi_click_android", "bluetooth");
                getWifiList();
            }
        });

        notSupport5GDialog.setCancelClickListener(new WiFiSwitchFailDialog.CancelClickListener() {
            @Override
            public void cancelClick() {
                notSupport5GDialog.dismissDialog();
                MainEventClsLogger.reportEvent("2","bluetooth_button_wifi_frequency_close_android","bluetooth");
            }
        });
        notSupport5GDialog.showDialog();
        MainEventClsLogger.reportEvent("1","bluetooth_popup_wifi_frequency_android","bluetooth");
    }

    /**
     * Click handling: next sends credentials, back leaves (lock devices also disconnect and reopen
     * add-device), forget opens help, and scan reads a Wi-Fi QR from the newest photo.
     */
    @OnClick({R.id.tv_select_wifi_connect, R.id.scan_tv, R.id.return_back, R.id.forget_wifi_pas_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_wifi_connect:
                toConnectCamera();
                break;
            case R.id.return_back:
                if (isLockDoorDevice()) {
                    LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
                    IntentUtil.enterAddDeviceActivity(this);
                } else {
                    finish();
                }
                break;
            case R.id.forget_wifi_pas_tv:
                Intent mIntent = new Intent(BleConnectSendWifiActivity.this, ForgetWifiDescActivity.class);
                startActivity(mIntent);
                MainEventClsLogger.reportEvent("2", "bluetooth_button_forget_pwd_click", "bluetooth");
                break;
            case R.id.scan_tv:
                // From Android M the storage permission must be granted before the media store
                // query; older versions read directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                            getString(R.string.str_unopened_redorwrite_perssion),
                            getString(R.string.str_redorwrite_perssion),0)){
                        readLatestPhoto();
                    }
                }else{
                    readLatestPhoto();
                }
                MainEventClsLogger.reportEvent("2","bluetooth_button_scan_codes_click_android","bluetooth");
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the name field or its container opens the Wi-Fi list.
     */
    @OnClick({R.id.et_input_wifi_name,R.id.constraintLayout3})
    public void selectWiFi() {
        getWifiList();
    }

    /**
     * In switch mode the list comes from the device: a cached wifiList is shown again, otherwise
     * cmd=2 is sent and case 8 fills the list. Outside switch mode it comes from a phone scan,
     * through the shared manager or mGetWifiListRunnable.
     */
    private void getWifiList() {
        // Must be set before cmd=2 goes out, so onReceiveMessage sends the reply to case 8.
        onClickleSwitchWifi = true;
        if(canSwitchWifi){
            // This online lookup runs asynchronously and may navigate back to the device list on
            // its own, whatever happens below.
            isDeviceOffline(false);
            if(!curConnState){
                backToDeviceList();
                return;
            }
            // A list already built is reused, so the device is asked again only while wifiList is
            // empty.
            if(wifiList !=null && wifiList.size()>0) {
                String currentWifi = et_input_wifi_name.getText().toString().trim();
                selectWifiAdapter.currentWifi(currentWifi);
                showSelectWifiDialog.show();
                MainEventClsLogger.reportEvent("2", "bluetooth_popup_select_wifi", "bluetooth");
            } else if(bleManager != null){
                showLoadingDialog();
                LogUtil.d(TAG, " sendMsg--> " + "cmd=2");
                receiveStrCan = "";
                bleManager.sendMessage("cmd=2");
            }
        }else {
            if (WifiManagerConfig.USE_BELVIREX_WIFI_MANAGER) {
                BelvirexWifiManager mBelvirexWifiManager = BelvirexWifiManager.Companion.getInstance();
                // On success the list is rebuilt on the UI thread from getCacheWifiList rather
                // than from the callback's argument. A failed scan shows nothing.
                mBelvirexWifiManager.scanWifiList(true, new IWifiScanner.WifiScanCallback() {
                    @Override
                    public void onScanSuccess(List<ScanResult> list) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                wifiList.clear();
                                List<ScanResult> wifiScanResultList = mBelvirexWifiManager.getCacheWifiList();//获取周围wifi列表
                                if (wifiScanResultList != null && wifiScanResultList.size() > 0) {
                                    for (int i = 0; i < wifiScanResultList.size(); i++) {
                                        ScanResult scanRet = wifiScanResultList.get(i);
                                        String ssid = scanRet.SSID.replace("\"", "");
                                        // 过滤AP
                                        if (!TextUtils.isEmpty(ssid) && !CommonUtil.isBelvirexAp(ssid)) {
                                            addWifiToList(scanRet, ssid);
                                        }
                                    }
                                    if (wifiList.size() <= 0) {
                                        ToastUtil.showShort(R.string.request_data_failed_please_try_again);
                                        return;
                                    }
                                    String currentWifi = et_input_wifi_name.getText().toString().trim();
                                    selectWifiAdapter.currentWifi(currentWifi);
                                    showSelectWifiDialog.show();
                                    MainEventClsLogger.reportEvent("2", "bluetooth_popup_select_wifi", "bluetooth");
                                } else {
                                    ToastUtil.showToast(R.string.data_get_fail, Toast.LENGTH_SHORT);
                                }
                            }
                        });
                    }

                    @Override
                    public void onScanFailed(int i, @NonNull String s) {
                        // Nothing To Do...
                    }

                    @Override
                    public void onScanStateChanged(@NonNull IWifiScanner.ScanState s, @NonNull String background) {
                        WifiScanBinder.onWifiScanState(this, s, background);
                    }
                });
            } else {
                myHandle.post(mGetWifiListRunnable);
            }
        }
    }

    /**
     * Hands this screen's bleManager to BluBase. Passing true suppresses BluBase's device dialog.
     */
    private void initBle(boolean hideBleDialog) {
        bluBase.bleManager = bleManager;
        bluBase.showBleDevice(this, true);
        if (hideBleDialog) {
            bluBase.setNoShowBleDialog();
        }
    }


    /**
     * Sends the cmd=1 message. Lock devices send over the lock connection if the status map shows
     * them connected, else go to the failure page. Other devices send when connected, and
     * otherwise try reconnecting to the scanned device with the same name as the QR; without QR
     * data they fall back by mode.
     */
    private void nextStep(String sendMsg) {
        if (sendMsg.isEmpty()) {
            ToastUtil.showToast("发送数据为空");
            return;
        }
        MainEventClsLogger.reportEvent("2", "bluetooth_button_next_step_click_input", "bluetooth");
        // Cleared so replies route to case 6, and receiveStr is emptied so an old partial reply
        // cannot merge with the new one.
        onClickleSwitchWifi = false;
        receiveStr = "";
        IBleManagerAdapter lockBleManager = LockDoorBleManager.getInstance().getLockBleManager();
        if (isLockDoorDevice() && lockBleManager != null) {
            HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
            String f001Name = StringsUtil.getBleName(curBluetoothDevice.getAddress());
            // Connection state is looked up under the name StringsUtil derives from the device
            // address; a missing key counts as disconnected.
            if (connectStatusMap.containsKey(f001Name) && Boolean.TRUE.equals(connectStatusMap.get(f001Name))) {
                showLoadingDialog();
                LockDoorBleManager.getInstance().getLockBleManager().sendMessage(sendMsg);
                clickNextStem = true;
                // Starts the 30-second guard; if the bind screen has not opened by then, the
                // failure page opens.
                lockTimeOut();
            } else {
                ToastUtils.showShort(BleConnectSendWifiActivity.this, this.getString(R.string.lock_ble_disconnect_tip));
                enterAddLockFailed();
            }
        } else {
            // A disabled adapter overrides a stale connected flag.
            if(this.bleManager != null && !this.bleManager.isEnable()){
                curConnState = false;
            }
            if (curConnState) {
                if (this.bleManager != null) {
                    showLoadingDialog();
                    this.bleManager.sendMessage(sendMsg);
                    clickNextStem = true;
                    //发送后30秒仍无回复则关闭加载框
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if(canSwitchWifi && !mEnterNext){
                                isDeviceOffline(false);
                            }
                        }
                    }, 30 * 1000);
                }
            } else {
                LogUtil.d(TAG, "请先连接当前设备");
                if (scanQrData != null) {
                    showLoadingDialog();
                    BluetoothDevice bluetoothDevice = null;
                    LogUtil.e(TAG, "scanQrData:"+new Gson().toJson(scanQrData));
                    if(bluBase!=null) {
                        LogUtil.e(TAG, "bluBase.getBleList().isEmpty() : " + bluBase.getBleList().isEmpty());
                    }
                    if (bluBase != null && !bluBase.getBleList().isEmpty()) {
                        // Every match by name overwrites the previous one, so the last match in
                        // the list wins.
                        for (int i = 0; i < bluBase.getBleList().size(); i++) {
                            BLEDevice bleDevice = bluBase.getBleList().get(i);
                            if (bleDevice.getBluetoothDevice() != null) {
                                String blename = bleDevice.getBluetoothDevice().getName();
                                Log.d(TAG, "scanQrData.getDeviceBleName():" + scanQrData.getDeviceBleName() + "  blename:" + blename);
                                if (blename != null && blename.equals(scanQrData.getDeviceBleName())) {
                                    bluetoothDevice = bluBase.getBleList().get(i).getBluetoothDevice();
                                    curBluetoothDevice = bluetoothDevice;
                                }
                            }
                        }
                        LogUtil.d(TAG, "bluetoothDevice:" + bluetoothDevice);
                        if (bluetoothDevice != null) {
                            this.bleManager.connectBleDevice(BleConnectSendWifiActivity.this, curBluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb",
                                    "0000ff01-0000-1000-8000-00805f9b34fb",
                                    "0000ff01-0000-1000-8000-00805f9b34fb",
                                    onBleConnectListener);
                        }
                        // Scheduled even when no device matched; after 5 s the runnable either
                        // sends or falls back.
                        toScanConnectDeviceHotspotActivity(sendMsg);
                    } else {
                        toScanConnectDeviceHotspotActivity(sendMsg);
                    }
                }else if(canSwitchWifi){
                    isDeviceOffline(false);
                }else{
                    backToDeviceList();
                }
            }
        }
    }

    /**
     * Posted on mLockHandler so a bound reply or onDestroy can cancel it.
     */
    private void lockTimeOut() {
        mLockHandler.postDelayed(() -> {
            if (!mEnterNext) {
                enterAddLockFailed();
            }
        }, 30 * 1000);
    }

    public void showLoadingDialog(String info) {
        showLoadingDialog(info, false);
    }

    /**
     * Substring test on the name only: "Home5G" and "5G-Net" match, "Home" does not.
     */
    private boolean is5GWifiName(String ssid) {
        return ssid.indexOf("5g") != -1 || ssid.indexOf("5G") != -1;
    }

    /**
     * Maps a scan result's capabilities to a cipher code. For "[WPA2-PSK-CCMP][ESS]" the text
     * between the first "[" and "]" is matched against the WPAUtil table values, and a matching
     * key's first digit sets the type; a digit of 1 is bumped to 10, the same as the default. A
     * result of 2 returns 2 and everything else returns 3. A capabilities string without "]"
     * throws inside substring and also returns 3.
     */
    private int getEncryption(ScanResult scanResult){
        byte encryptType=10;
        try {
            String type = scanResult.capabilities.substring(1, scanResult.capabilities.indexOf("]"));
            Iterator it = mHashMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (mHashMap.get(key).equals(type)) {
                    int value = key.charAt(0) - '0';
                    if (value == 1) {
                        value = 10;
                    }
                    encryptType = (byte) value;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return 3;
        }
        if(encryptType==1){
            return 1;
        }else if(encryptType==2){
            return 2;
        }
        return 3;
    }

    @SuppressLint("MissingPermission")
    private boolean deviceIsSupport5G() {
        // An absent or empty ap_ssid counts as 5G-capable.
        if (TextUtils.isEmpty(ap_ssid)) {
            return true;
        }
        // xQAA- names are 5G-capable. A named device that is not xQAA- skips the QR check and
        // falls through to the ap_ssid rule.
        if (curBluetoothDevice != null && curBluetoothDevice.getName() != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
            if (curBluetoothDevice.getName().indexOf("BQAA-") != -1 || curBluetoothDevice.getName().indexOf("MQAA-") != -1 || curBluetoothDevice.getName().indexOf("DQAA-") != -1) {
                return true;
            }
        } else {
            if (scanQrData != null && scanQrData.getDeviceBleName() != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())) {
                if (scanQrData.getDeviceBleName().indexOf("BQAA-") != -1 || scanQrData.getDeviceBleName().indexOf("MQAA-") != -1 || scanQrData.getDeviceBleName().indexOf("DQAA-") != -1) {
                    return true;
                }
            }
        }
        // ap_ssid is non-empty here; it passes when it contains one of three JA-C10 model names or
        // starts with UIConstant.START_WITH_JAA.
        return ap_ssid.contains("JA-C10R") || ap_ssid.contains("JA-C10C") || ap_ssid.contains("JA-C10T") || ap_ssid.startsWith(UIConstant.START_WITH_JAA);
    }

    /**
     * If a loading dialog is already showing, the call does nothing, so the first message stays on
     * screen. With timeOut set, the dialog cannot be cancelled and closes itself after 5 s;
     * otherwise it can be cancelled. Every caller shown passes false.
     */
    public void showLoadingDialog(String info, boolean timeOut) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        boolean cancel = true;
        if (timeOut) {
            if (myHandle != null && dialogRunnable != null) {
                myHandle.removeCallbacks(dialogRunnable);
                myHandle.postDelayed(dialogRunnable, 5 * 1000);
            }
            cancel = false;
        }

        loadingDialog = new LoadingDialog(BleConnectSendWifiActivity.this, info, cancel);
        loadingDialog.show();
    }

    public void showLoadingDialog() {
        showLoadingDialog(getResources().getString(R.string.loading), false);
    }

    /**
     * Single list shared by every scan path, the device reply parser and the adapter; the paths
     * clear and refill it in place.
     */
    public List<WifiListBean> wifiList = new ArrayList<>();

    /**
     * Builds the bottom sheet of networks once. Picking an item fills the name field and the
     * password cached for that SSID, and updates the band flag.
     */
    public void showSelectWifi() {
        //使用dialog弹出显示
        showSelectWifiDialog = new Dialog(BleConnectSendWifiActivity.this, R.style.DialogPlayBlackType);
        view = View.inflate(BleConnectSendWifiActivity.this, R.layout.dialog_select_wifi, null);
        showSelectWifiDialog.setContentView(view);
        //初始化ListView
        listView = (ListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainEventClsLogger.reportEvent("2", "bluetooth_button_select_wifi", "bluetooth");
                showSelectWifiDialog.dismiss();
                // Only the non-switch branch updates sNewStaCipher, because device-supplied list
                // entries are built without scan capabilities.
                if(canSwitchWifi && onClickleSwitchWifi){
                    // Position is checked against the list size before use.
                    if (position < wifiList.size()) {
                        WifiListBean wifiBean = wifiList.get(position);
                        et_input_wifi_name.setText(wifiBean.getSsid());
                        String wifiPwd = SharedPrefsManager.getString("ap_wifi_pwd" + wifiBean.getSsid(), "");
                        et_input_wifi_password.setText(wifiPwd);
                        mWifi5G = wifiBean.isIs5G();
                    }
                }else {
                    if (position < wifiList.size()) {
                        WifiListBean wifiBean = wifiList.get(position);
                        et_input_wifi_name.setText(wifiBean.getSsid());
                        sNewStaCipher = wifiBean.getEncryption();
                        String wifiPwd = SharedPrefsManager.getString("ap_wifi_pwd" + wifiBean.getSsid(), "");
                        et_input_wifi_password.setText(wifiPwd);
                        mWifi5G = wifiBean.isIs5G();
                    }
                }
            }
        });
        selectWifiAdapter = new SelectWifiAdapter(BleConnectSendWifiActivity.this, wifiList);
        selectWifiAdapter.setAutoWifiTypeFeature(supportAutoTypeWifi);
        listView.setAdapter(selectWifiAdapter);
        //获取Dialog所在的窗体
        Window dialogWindow = showSelectWifiDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置点击Dialog外部任意区域关闭Dialog
        showSelectWifiDialog.setCanceledOnTouchOutside(true);
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Linear search by SSID with quotes stripped; the first entry with the same name is returned,
     * or null.
     */
    private WifiListBean isContain(ScanResult result) {
        for (WifiListBean b : wifiList) {
            if (TextUtils.equals(b.getSsid(), result.SSID.replace("\"", ""))) {
                return b;
            }
        }
        return null;
    }

    /**
     * A device counts as a lock when its BLE name, or failing that the QR's BLE name, starts with
     * "MQA-" or "MQAA-".
     */
    @SuppressLint("MissingPermission")
    private boolean isLockDoorDevice() {
        if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName()) && (curBluetoothDevice.getName().startsWith("MQA-") || curBluetoothDevice.getName().startsWith("MQAA-"))) {
            return true;
        }
        return scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName()) && (scanQrData.getDeviceBleName().startsWith("MQA-") || scanQrData.getDeviceBleName().startsWith("MQAA-"));
    }

    /**
     * Leaving a lock screen also drops the lock connection and returns to the add-device page.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        if (isLockDoorDevice()) {
            LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
            IntentUtil.enterAddDeviceActivity(BleConnectSendWifiActivity.this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending toast so it does not linger over the next screen.
        ToastUtil.cancelToast();
    }

    /**
     * Removing before posting means repeated taps leave only one pending 5 s runnable, carrying
     * the newest message.
     */
    private void toScanConnectDeviceHotspotActivity(String sendMsg) {
        mSendMsg = sendMsg;
        if (mHandler != null && toScanConnectDeviceHotspotRunnable != null) {
            mHandler.removeCallbacks(toScanConnectDeviceHotspotRunnable);
            mHandler.postDelayed(toScanConnectDeviceHotspotRunnable, 5 * 1000);
        }

    }

    /**
     * Parses a standard Wi-Fi QR. Example: "WIFI:T:WPA;S:Home;P:secret;;" splits on ";" into
     * tokens, giving ssid "Home" and password "secret". Only T:WPA codes are accepted, and both
     * fields must be non-empty; otherwise the camera scanner opens if permission is granted.
     */
    private void paraCode(String result,boolean addFromPhotos) {
        if (result.contains("T:WPA")) {
            try {
                String[] wifiStr = result.split(";");
                String ssid = "";
                String password = "";
                for (int i = 0; i < wifiStr.length; i++) {
                    String str = wifiStr[i];
                    if (str.contains("S:")) {//获取SSID
                        ssid = str.substring(str.indexOf("S:") + 2, str.length());
                    } else if (str.contains("P:")) {//获取密码
                        password = str.substring(str.indexOf("P:") + 2, str.length());
                    }
                }

                if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(password)) {
                    LogUtil.i("WIFI:" + ssid);
                    et_input_wifi_name.setText(ssid);
                    et_input_wifi_password.setText(password);
                } else {
                    ToastUtil.showToast("wifi账号密码解析失败");
                    if(hasCameraPermission(getString(R.string.str_camera_description),
                            getString(R.string.str_unopened_camera),
                            getString(R.string.str_camera_perssion_set))){
                        Router.toQrCodeCaptureOnlyActivity(this);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
                if(hasCameraPermission(getString(R.string.str_camera_description),
                        getString(R.string.str_unopened_camera),
                        getString(R.string.str_camera_perssion_set))){
                    Router.toQrCodeCaptureOnlyActivity(this);
                }
            }
        } else {
            ToastUtil.showToast("请扫描正确的Wifi二维码");
            if(addFromPhotos){
                if(hasCameraPermission(getString(R.string.str_camera_description),
                        getString(R.string.str_unopened_camera),
                        getString(R.string.str_camera_perssion_set))){
                    Router.toQrCodeCaptureOnlyActivity(this);
                }
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 carries the scanned text under "result".
        if (requestCode == 1 && null != data) {
            paraCode(data.getStringExtra("result"),false);
        }
        // Returning from the bind screen finishes on cancel; any other result reconnects BLE with
        // the same parameters as initData.
        if (requestCode == REQUEST_SEND_DATA_CODE) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else {
                if (bleManager != null) {
                    showLoadingDialog("蓝牙连接中..", false);
                    bleManager.connectBleDevice(BleConnectSendWifiActivity.this, curBluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb",
                            "0000ff01-0000-1000-8000-00805f9b34fb",
                            "0000ff01-0000-1000-8000-00805f9b34fb",
                            onBleConnectListener);
                }
            }

        }
    }

    /**
     * Validates the entered network and builds the cmd=1 message. It rejects an empty, unknown or
     * hint SSID, may show the 5G prompt, confirms an empty password, rejects passwords over 31
     * characters, caches the password and calls nextStep.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void toConnectCamera() {
        String ssid = et_input_wifi_name.getText().toString().trim();
        String wifiPwd = et_input_wifi_password.getText().toString().trim();
        String region = AccountManager.getRegion();
        String language = CommonUtil.getLanguge();

        // Example: ssid "Home", password "abc12345", language L and region R give
        // "cmd=1\rkey=abc12345\rssid=Home\rlanguage=L\rregion=R\rtype=1". The value is built
        // before validation and captured by the empty-password dialog.
        String sendMsg = "cmd=1\r" + "key=" + wifiPwd + "\r" + "ssid=" + ssid + "\r" + "language=" + language+"\r"+"region="+region+"\r"+"type=1";
        LogUtil.d(TAG, " sendMsg--> cmd=1 ssid=" + ssid);
        if(!TextUtils.isEmpty(ssid) && !ssid.equals("<unknown ssid>")){
            // The hint strings written by initView and the 5G prompt are not real SSIDs.
            if(ssid.equals(getResources().getString(R.string.choose_2_wifi)) || ssid.equals(getResources().getString(R.string.choose_2_or_5_wifi))){
                ToastUtil.showShort(R.string.please_select_wifi);
                return;
            }
            mWifiBean.setSsid(ssid);
            mWifiBean.setPwd(wifiPwd);
            if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
                String deviceName = curBluetoothDevice.getName();
                if (deviceName.contains("BQA-") || deviceName.contains("MQA-") || deviceName.contains("DQA-")) {
                    if(!supportAutoTypeWifi){//不支持自动类型
                        // The prompt appears only for xQA- devices without auto-type support, with
                        // a known connected network, no 5G support, and an SSID containing "5g" or
                        // "5G".
                        if (mConnectWifi != null && !deviceIsSupport5G() && is5GWifiName(mWifiBean.getSsid())) {
                            showNotSupport5GPromptDialog();
                            return;
                        }
                    }
                }
            } else if(scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())){
                String deviceName = scanQrData.getDeviceBleName();
                if (deviceName.contains("BQA-") || deviceName.contains("MQA-") || deviceName.contains("DQA-")) {
                    if(!supportAutoTypeWifi){//不支持自动类型
                        if (mConnectWifi != null && !deviceIsSupport5G() && is5GWifiName(mWifiBean.getSsid())) {
                            showNotSupport5GPromptDialog();
                            return;
                        }
                    }
                }
            }
            // An empty password needs confirmation. Confirming sends without caching the password,
            // and cancelling only closes the dialog.
            if(TextUtils.isEmpty(mWifiBean.getPwd())){
                CommonOptionDialog optionDialog = new CommonOptionDialog(BleConnectSendWifiActivity.this);
                optionDialog.setContent(getResources().getString(R.string.wifi_passwd_null_tips));
                optionDialog.setNagetive(getResources().getString(R.string.no));

                optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
                    @Override
                    public void okClick() {
                        optionDialog.dismissDialog();
                        MainEventClsLogger.reportEvent("2","bluetooth_button_no_pwd_click","bluetooth");
                        nextStep(sendMsg);
                    }
                });

                optionDialog.setCancelClickListener(new CommonOptionDialog.CancelClickListener() {
                    @Override
                    public void cancelClick() {
                        optionDialog.dismissDialog();
                        MainEventClsLogger.reportEvent("2","bluetooth_button_no_pwd_close","bluetooth");
                    }
                });
                MainEventClsLogger.reportEvent("1","bluetooth_popup_no_pwd_click","bluetooth");
                optionDialog.showDialog();
                return;
            }else if(!TextUtils.isEmpty(mWifiBean.getPwd()) && mWifiBean.getPwd().length() > 31){
                ToastUtil.showToast(getResources().getString(R.string.password_too_long_tips));
                return;
            }
            LogUtil.v(TAG,"ssid---1:"+ssid);
            // Cached before sending so the field is pre-filled the next time this SSID appears.
            SharedPrefsManager.putString("ap_wifi_pwd" + ssid, wifiPwd);
            nextStep(sendMsg);
        } else {
            ToastUtil.showShort(R.string.please_select_wifi);
        }
    }

    /**
     * Splits the reply on "&" into key=value pairs, splitting each at the first "=", and copies
     * known keys into a SendBleDeviceBean. With response "1", status "-1" opens the already-bound
     * page and "0" forwards tutkid, id2_id, firmware_solution, pwderr and ble_keep_on to the bind
     * screen.
     */
    @SuppressLint("MissingPermission")
    private void paraReceiveResult(String result) {

        String[] data = result.split("&");

        String key, value;
        SendBleDeviceBean bleDeviceBean = new SendBleDeviceBean();
        for (int i = 0; i < data.length; i++) {
            if (!TextUtils.isEmpty(data[i]) && data[i].contains("=")) {
                key = data[i].substring(0, data[i].indexOf("="));
                value = data[i].substring(data[i].indexOf("=") + 1);
                LogUtil.i(TAG, "data[i]:" + data[i] + "   response:" + key + " ,value = " + value);
                switch (key) {
                    case "tutkid":
                        bleDeviceBean.setTutkid(value);
                        break;
                    case "status_code":
                        bleDeviceBean.setStatus_code(value);
                        break;
                    case "response":
                        bleDeviceBean.setResponse(value);
                        break;
                    case "id2_id":
                        bleDeviceBean.setId2_id(value);
                        break;
                    case "pwderr":
                        bleDeviceBean.setPwderr(value);
                        break;
                    case "ble_keep_on":
                        isBleKeepOn = true;
                        bleDeviceBean.setBle_keep_on(value);
                        break;
                    case "firmware_solution":
                        bleDeviceBean.setFirmware_solution(value);
                        break;
                }
            }
        }
        // The spinner closes before branching, whatever the outcome.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        String response = bleDeviceBean.getResponse();
        if (response.equals("1")) {
            String status = bleDeviceBean.getStatus_code();
            Log.e(TAG, "response:" + response + "\n" + "status_code:" + status);
            if (status.equals("-1")) {//设备已经被绑定
                // The lock timeout is cancelled so it cannot open the failure page over the bound
                // page.
                if(mLockHandler !=null ) {
                    mLockHandler.removeCallbacksAndMessages(null);
                }
                if(isLockDoorDevice()){
                    LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
                }
                Intent mIntent = new Intent(BleConnectSendWifiActivity.this, BleHasBeenBoundActivity.class);
                mIntent.putExtra("phone",getResources().getString(R.string.add_device_e001));
                mIntent.putExtra("isBind",false);
                if(isLockDoorDevice()){
                    if (curBluetoothDevice != null && !TextUtils.isEmpty(curBluetoothDevice.getName())) {
                        mIntent.putExtra("ble_name", curBluetoothDevice.getName());
                    }else{
                        if (scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceBleName())) {
                            mIntent.putExtra("ble_name", scanQrData.getDeviceBleName());
                        }
                    }
                }
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            } else if (status.equals("0")) {
                String tutkid = bleDeviceBean.getTutkid();
                String id2_id = bleDeviceBean.getId2_id();
                String firmware_solution = bleDeviceBean.getFirmware_solution();
                String pwderr = bleDeviceBean.getPwderr();
                String ble_keep_on = bleDeviceBean.getBle_keep_on();
                DevicePlatformInfo devicePlatformInfo = new DevicePlatformInfo();
                devicePlatformInfo.setTutkid(tutkid);
                devicePlatformInfo.setId2_id(id2_id);
                devicePlatformInfo.setFirmware_solution(firmware_solution);
                devicePlatformInfo.setPwderr(pwderr);
                devicePlatformInfo.setBle_keep_on(ble_keep_on);
                toSendMsgActivity(devicePlatformInfo);
            }
        }

    }

    /**
     * Packs cipher, Wi-Fi bean, device platform info and band flag into AddDeviceBean and opens
     * BleBinActivity for a result. mEnterNext is set first, so the pending 30 s timers skip their
     * failure actions.
     */
    @SuppressLint("MissingPermission")
    private void toSendMsgActivity(DevicePlatformInfo devicePlatformInfo) {
        AddDeviceBean addDeviceBean = new AddDeviceBean();
        addDeviceBean.setCipher(sNewStaCipher);
        addDeviceBean.setWifi(mWifiBean);
        addDeviceBean.setSendto(devicePlatformInfo);
        addDeviceBean.wifi5G = mWifi5G;
        Log.e(TAG, "curBluetoothDevice:" + curBluetoothDevice + "");
        if (curBluetoothDevice != null) {
            Log.e(TAG, "curBluetoothDevice.getName():" + curBluetoothDevice.getName());
        }
        mEnterNext = true;
        Intent intent = new Intent(BleConnectSendWifiActivity.this, BleBinActivity.class);
        intent.putExtra("add_device_bean", addDeviceBean);
        intent.putExtra("bluetoothDevice", curBluetoothDevice);
        intent.putExtra("titleTv",getResources().getString(R.string.bluetooth_connectivity));
        intent.putExtra("canSwitchWifi", canSwitchWifi);
        intent.putExtra("scanQrData", scanQrData);
        startActivityForResult(intent, REQUEST_SEND_DATA_CODE);
    }

    /**
     * Sets a force-refresh preference and brings the existing device list back to the top with an
     * OnRefresh extra.
     */
    private void backToDeviceList(){
        ToastUtil.showToast("未搜索到离线设备");
        SharedPrefsManager.putBoolean("is_force_refresh_device_list",true);
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh","OnRefresh");
        startActivity(intent);
    }

    /**
     * Asynchronously looks up the device by deviceId. An online device ("Y") sends the user back
     * to the device list; otherwise, or with no info returned, a reconnect toast appears only when
     * the call came from a connection failure.
     */
    private void isDeviceOffline(boolean isConnectFailure) {
        DeviceInfoPresenter deviceInfoPresenter = new DeviceInfoPresenter(this, new DeviceInfoPresenter.DeviceInfoView() {
            @Override
            public void getDeviceInfo(DeviceInfo deviceInfo) {
                if(deviceInfo !=null && deviceInfo.getBelvirex_info()!=null){
                    if("Y".equals(deviceInfo.getBelvirex_info().getIs_online())){
                        backToDeviceList();
                    }else{
                        if(isConnectFailure){
                            ToastUtil.showToast("蓝牙连接失败,请重新连接");
                        }
                    }
                }else {
                    if(isConnectFailure){
                        ToastUtil.showToast("蓝牙连接失败,请重新连接");
                    }
                }
            }
        });
        deviceInfoPresenter.getDeviceInfoById(deviceId);
    }

    /**
     * The BLE link stays up when a reply requested ble_keep_on. Pending callbacks on mHandler and
     * mLockHandler are removed so timers cannot fire after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isBleKeepOn) {
            if (bleManager != null) {
                bleManager.disConnectDevice();
            }
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mLockHandler !=null ) {
            mLockHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Queries the media store for images, newest DATE_ADDED first, and decodes the first one with
     * HMS Scan Kit in photo mode. A found code goes to paraCode. No image, no code or an empty
     * value opens the camera scanner if permission is granted.
     */
    @SuppressLint("Range")
    private void readLatestPhoto() {
        // 获取相册中的所有图片
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor != null && cursor.moveToFirst()) {
            // 读取最新的图片路径和时间戳
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long timestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            // The cursor is closed right after reading its first row, and the else branch closes
            // it too.
            cursor.close();
            Log.v(TAG,"读取到的图片  imagePath:"+imagePath+"  timestamp:"+timestamp);

            final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

            HmsScan[] result = ScanUtil.decodeWithBitmap(
                    BleConnectSendWifiActivity.this,
                    bitmap,
                    new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
            // Only the first decoded result is used, and only when its text is non-empty.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                final String value = result[0].getOriginalValue();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.v(TAG,"value:"+value);
                        paraCode(value,true);
                    }
                });
            }else {
                if(hasCameraPermission(getString(R.string.str_camera_description),
                        getString(R.string.str_unopened_camera),
                        getString(R.string.str_camera_perssion_set))){
                    Router.toQrCodeCaptureOnlyActivity(this);
                }
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if(hasCameraPermission(getString(R.string.str_camera_description),
                    getString(R.string.str_unopened_camera),
                    getString(R.string.str_camera_perssion_set))){
                Router.toQrCodeCaptureOnlyActivity(this);
            }
        }
    }
}
