/*
 * Runs Bluetooth LE discovery for devices with certain name prefixes, lists what it finds either
 * in a bottom popup or in the add-device page's adapter, and carries a picked device into its
 * setup flow. Scan callbacks are posted to mHandler, which keeps one entry per unit by comparing
 * the last four name characters of cascaded and plain devices. It also routes MQA-/MQAA- locks to
 * LockDoorBleManager and other devices to OfflineBleManager. Picking a lock opens a GATT
 * connection whose callbacks go to mConnectHandler, which sends a bind-state query, parses the
 * reply, runs the device-owner check and opens the next screen. All state lives in one shared
 * instance, and setContext or showBleDevice must run first: they create bleManager, set mContext
 * and register the Bluetooth state receiver that unregisterBluetoothReceiver later releases.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.biz_dm.bean.AddDeviceBean;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.common.wifi.WifiManagerAdapter;
import com.belvirex.lib_common_ui.dialog.BlePermissionsDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.HasBeenBoundActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewAddDeviceAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnDeviceSearchListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockAddInputCodeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockResUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements BluetoothStateInterface so that mReceive, which is built with this object, can pass
 * adapter on/off events back into onBluetoothStateON and onBluetoothStateOFF. Because there is a
 * single shared instance, every field below outlives the screens that use it, and mContext, the
 * adapters and the popup always belong to whichever screen last called setContext or
 * showBleDevice.
 */
public class BluBase implements BluetoothStateInterface {
    //设备会搜索不同库,将两个设备名称进行对比，看是否搜索到同一个设备，再进行是否保存
    private String TAG = "BluBase";

    /**
     * Private so that the only instance is the one held by Inner; callers reach it through
     * getInstance.
     */
    private BluBase() {
    }

    //获取单例
    public static BluBase getInstance() {
        // Inner is loaded on the first call here, so INSTANCE is built at that moment, and the
        // JVM's class initialisation guarantees it is built once even if several threads make the
        // first call together.
        return Inner.INSTANCE;
    }

    public static class Inner {
        private static BluBase INSTANCE = new BluBase();

        private Inner() {
        }
    }

    /**
     * Replaced by a fresh adapter on every setContext call, but created by showBleDevice only when
     * still null. The same object is handed to LockDoorBleManager and, from showBleDevice, to
     * OfflineBleManager, so scans, lock connections and lock commands all go through one instance.
     */
    public IBleManagerAdapter bleManager;  //蓝牙连接
    /**
     * Set when a list entry is picked and later passed to LockAddInputCodeActivity by enterNext,
     * so it must still hold the picked lock when the owner check finishes.
     */
    private BluetoothDevice mCurBluetoothDevice;
    public BluetoothGatt lastBluetoothGatt;
    public BluetoothStateBroadcastReceive mReceive; //监听服务
    private final List<Activity> mReceiveContexts = new ArrayList<>(); // screens mReceive is registered on
    /**
     * Screen used for every dialog, string lookup, receiver registration and activity start;
     * setContext or showBleDevice must set it before the other methods run, since they use it
     * directly.
     */
    private Activity mContext;
    /**
     * Set to true when the user agrees to turn Bluetooth on, and back to false only when the check
     * one second later finds the adapter enabled and starts the search; if the adapter is still
     * off at that moment it stays true.
     */
    public boolean isEnableState = false; //蓝牙初始化开关，防止多次弹出
    /**
     * This class only reads it: while true, neither a found device nor a scan timeout opens the
     * popup, though devices are still added to the lists and routed to the managers.
     */
    public boolean isShowingNotice = false; //某个弹窗消失以后，，延迟弹出
    /**
     * Set by the ignore button to the value of isAddDeviceActivity and cleared by searchBtDevice.
     * While true, a popup-mode discovery event reports getIgnore instead of opening the popup, and
     * a found device also stops the scan.
     */
    public boolean isClickIgnore = false; //为true忽略搜索
    /**
     * True from the moment one of the choice dialogs in blePermissionConstant is shown until
     * either of its buttons is tapped; exposed through getBlueStatus. The first-time location
     * request path does not set it.
     */
    private boolean isShowBlePermissionDialog = false;
    public BluListener mBluListener;
    public BleStatus mBleStatus;
    public OfflineBle mOfflineBle;
    /**
     * Lock entry being connected; once services are discovered its device type chooses between the
     * cmd=11 and cmd=18 status queries.
     */
    private BLEDevice connectBleDev; //正在连接锁的蓝牙
    /**
     * Copied from the picked entry. Type 0 and type 1 locks differ in the reply code
     * paraReceiveResult accepts (11 or 18), in whether replies are buffered and decrypted, and in
     * which already-bound screen checkDeviceOwner opens.
     */
    private int deviceType;
    /**
     * Buffer for type 1 replies, which can arrive over several notifications: chunks are appended
     * until the text contains end=1, then the whole buffer is decrypted and reset. It is also
     * emptied when a new connection's services are discovered.
     */
    private String receiveStr = ""; //锁的蓝牙数据处理
    /**
     * Picks the discovery mode: false sends found devices to addDeviceAdapter and mBluListener
     * (the in-page list); true sends them to bleDevicesAdapter and may open the popup.
     * showBleDevice turns it on; setShowBleDialog and setNoShowBleDialog change it afterwards.
     */
    public boolean showBleDialog = true; //显示默认蓝牙列表
    public Dialog showBleDeviceDialog;
    private View view;
    private ListView listView;
    private List<BLEDevice> bleDeviceList = new ArrayList<>();
    /**
     * Target for the polling check: compared with the full name of a plain device, or with BQA-
     * plus the last four characters of a cascaded device's JL name.
     */
    public String mBleName;
    /**
     * Only the in-page mode (showBleDialog false) checks it; the first match clears it, so later
     * discoveries of the same device are listed normally.
     */
    public boolean isPollingShowBle = false; //主页轮询，如果发现了这个设备，停止轮询，停止搜索

    /**
     * Backs the popup list and is created in showBleDevice, so before that call popup-mode
     * discoveries cannot be listed.
     */
    public BleDevicesAdapter bleDevicesAdapter;
    /**
     * Backs the in-page list. showBleDevice always replaces it with a new, empty adapter, while
     * getAddDeviceAdapter creates one only when none exists.
     */
    public NewAddDeviceAdapter addDeviceAdapter;
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * first called getInstance. Scan callbacks are turned into messages here so list and dialog
     * updates happen on that thread; it also carries the 2 s popup re-enable, the 200 ms query
     * sends and the 1 s status-query timeout.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint({"SetTextI18n", "MissingPermission"})
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // START_DISCOVERY and STOP_DISCOVERY only log; the real work is in the two discovery
            // cases below.
            switch (msg.what) {
                case START_DISCOVERY:
                    LogUtil.d(TAG, "开始搜索设备...");
                    break;
                case STOP_DISCOVERY:
                    LogUtil.d(TAG, "停止搜索设备...");
                    break;
                case DISCOVERY_DEVICE:
                    // In-page mode: a device already in addDeviceAdapter (by BLEDevice equality)
                    // is skipped, and nothing happens at all while addDeviceAdapter is null.
                    if (!showBleDialog) {
                        BLEDevice device = (BLEDevice) msg.obj;
                        if (null != addDeviceAdapter) {
                            if (!addDeviceAdapter.getBleDeviceList().contains(device)) {
                                if (!TextUtils.isEmpty(device.getJlBlueName())) {
                                    // A cascaded device is compared under the name it would
                                    // advertise itself: BQA- plus the last four characters of its
                                    // JL name, so a JL name ending in 3D95 gives BQA-3D95. The JL
                                    // name needs at least four characters for substring to
                                    // succeed.
                                    String deviceName = "BQA-" + device.getJlBlueName().substring(device.getJlBlueName().length() - 4);//设备连接蓝牙的名称
                                    LogUtil.d(TAG, "当前是级联设备，name = " + device.getJlBlueName());
                                    // Polling hit: the flag is cleared, scanning stops and
                                    // mBleStatus is told, and the method returns before the device
                                    // reaches the list, mBluListener or the lock and offline
                                    // managers.
                                    if (isPollingShowBle && !TextUtils.isEmpty(mBleName) && mBleName.equals(deviceName)) {
                                        isPollingShowBle = false;
                                        bleManager.stopDiscoveryDevice();
                                        if (null != mBleStatus) {
                                            mBleStatus.getPollingShowBle();
                                        }
                                        return;
                                    }
                                    // The same unit can show up twice, once as a plain device
                                    // named BQA-3D95 and once as a cascaded entry with another
                                    // MAC. The first listed plain entry carrying the derived name
                                    // is removed so the cascaded entry takes its place.
                                    for (BLEDevice blueDevice : addDeviceAdapter.getBleDeviceList()) {
                                        if (null != blueDevice && null != blueDevice.getBluetoothDevice()) {
                                            if (!TextUtils.isEmpty(deviceName) && deviceName.equals(blueDevice.getBluetoothDevice().getName())) { //mac地址不同，但是连接蓝牙名称相同
                                                addDeviceAdapter.removeDevice(blueDevice);
                                                break;
                                            }
                                        }
                                    }
                                    // Tags the entry with 0 through setBleOrLan before it is
                                    // listed.
                                    device.setBleOrLan(0);
                                    BLEDevice.CustomData customData = device.getCustomData();
                                    // Entries whose custom data has bleOffline 1 are kept out of
                                    // the list, but mBluListener is still told about them.
                                    if (customData != null && customData.getBleOffline() == 1) {
                                        LogUtil.d(TAG, "蓝牙离线设备-发出的热点" + customData.getBleOffline());
                                    } else {
                                        addDeviceAdapter.addDevice(device);
                                    }
                                    if (null != mBluListener) {
                                        mBluListener.getBleDevice(device); //级联设备
                                    }
                                } else {
                                    // In this mode a plain device without a name is dropped.
                                    if (!TextUtils.isEmpty(device.getBluetoothDevice().getName())) { //非级联设备
                                        String name = device.getBluetoothDevice().getName();
                                        // Last four characters, e.g. BQA-3D95 gives 3D95; used to
                                        // spot a cascaded entry already listed for the same unit.
                                        String substring = name.substring(name.length() - 4);
                                        LogUtil.d(TAG, "当前是非级联设备，name = " + name + " ,截取后四位 = " + substring);
                                        if (isPollingShowBle && !TextUtils.isEmpty(mBleName) && mBleName.equals(name)) {
                                            isPollingShowBle = false;
                                            bleManager.stopDiscoveryDevice();
                                            if (null != mBleStatus) {
                                                mBleStatus.getPollingShowBle();
                                            }
                                            return;
                                        }
                                        // Stays true unless a listed cascaded entry has a JL name
                                        // containing those four characters. With the removal above
                                        // this keeps one entry per unit in either order: cascaded
                                        // first means the plain one is skipped here, plain first
                                        // means the cascaded one replaces it.
                                        boolean isContains = true;
                                        for (BLEDevice blueDevice : addDeviceAdapter.getBleDeviceList()) {
                                            if (TextUtils.isEmpty(blueDevice.getJlBlueName())) {
                                            } else {
                                                if (blueDevice.getJlBlueName().contains(substring)) { //级联设备蓝牙名称包含后四位数BQA-3D95
                                                    isContains = false;
                                                    break;
                                                }
                                            }
                                        }
                                        LogUtil.d(TAG, "11111 是否增加该蓝牙设备 = " + isContains);
                                        if (isContains) {
                                            device.setBleOrLan(0);
                                            BLEDevice.CustomData customData = device.getCustomData();
                                            if (customData != null && customData.getBleOffline() == 1) {
                                                LogUtil.d(TAG, "蓝牙离线设备-发出的热点" + customData.getBleOffline());
                                            } else {
                                                addDeviceAdapter.addDevice(device);
                                            }
                                            if (null != mBluListener) {
                                                mBluListener.getBleDevice(device); //非级联设备
                                            }
                                            // Only plain, non-duplicate devices reach the
                                            // managers: MQA-/MQAA- locks go to LockDoorBleManager,
                                            // everything else to mOfflineBle and
                                            // OfflineBleManager. Offline-flagged devices are
                                            // routed too, although they were not listed.
                                            if (isLockDevice(device.getBluetoothDevice())) {//添加门锁蓝牙设备
                                                saveSearchBleDevice(device.getBluetoothDevice());
                                            } else {
                                                //添加其它设备回调
                                                if (null != mOfflineBle) {
                                                    mOfflineBle.getBleDevice(device);
                                                }
                                                saveSearchBleDeviceRemoveDoorLock(device.getBluetoothDevice());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Popup mode: unlike the in-page mode there is no contains check and no
                        // polling check, and mBluListener.getBleDevice is not called.
                        BLEDevice device = (BLEDevice) msg.obj;
                        if (!TextUtils.isEmpty(device.getJlBlueName())) { //级联设备
                            String deviceName = "BQA-" + device.getJlBlueName().substring(device.getJlBlueName().length() - 4);//设备连接蓝牙的名称
                            LogUtil.d(TAG, "当前是级联设备，name = " + device.getJlBlueName());
                            // A cascaded device is dropped entirely when bleDevicesAdapter or its
                            // list is null; otherwise the plain entry with the same derived name
                            // is swapped out as in the other mode.
                            if (null != bleDevicesAdapter && null != bleDevicesAdapter.getList()) {
                                for (BLEDevice blueDevice : bleDevicesAdapter.getList()) {
                                    if (null != blueDevice && null != blueDevice.getBluetoothDevice()) {
                                        if (!TextUtils.isEmpty(deviceName) && deviceName.equals(blueDevice.getBluetoothDevice().getName())) { //mac地址不同，但是连接蓝牙名称相同
                                            bleDevicesAdapter.removeDevice(blueDevice);
                                            break;
                                        }
                                    }
                                }
                                bleDevicesAdapter.addDevice(device);
                            }
                        } else {//非级联设备
                            String name = device.getBluetoothDevice().getName();
                            //BQA-3D95
                            String substring = "";
                            // A nameless device keeps an empty substring. Every string contains
                            // the empty string, so such a device is skipped as soon as any
                            // cascaded entry is listed, and added otherwise.
                            if (TextUtils.isEmpty(name)) {
                            } else {
                                substring = name.substring(name.length() - 4);
                            }
                            LogUtil.d(TAG, "当前是非级联设备，name = " + name + " ,截取后四位 = " + substring);
                            boolean isContains = true;
                            // With no popup adapter isContains stays true, so the device is still
                            // routed to the lock or offline manager even though it cannot be
                            // listed.
                            if (null != bleDevicesAdapter) {
                                for (BLEDevice blueDevice : bleDevicesAdapter.getList()) {
                                    if (TextUtils.isEmpty(blueDevice.getJlBlueName())) {
                                    } else {
                                        if (blueDevice.getJlBlueName().contains(substring)) { //级联设备蓝牙名称包含后四位数BQA-3D95
                                            isContains = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            LogUtil.d(TAG, "22222 是否增加该蓝牙设备 = " + isContains);
                            if (isContains) {
                                BLEDevice.CustomData customData = device.getCustomData();
                                if (customData != null && customData.getBleOffline() == 1) {
                                    LogUtil.d(TAG, "33333 是否增加该蓝牙设备 = " + customData.getBleOffline());
                                } else {
                                    if (null != bleDevicesAdapter)
                                        bleDevicesAdapter.addDevice(device);
                                }
                                //添加非级联设备
                                if (isLockDevice(device.getBluetoothDevice())) {//添加门锁蓝牙设备
                                    saveSearchBleDevice(device.getBluetoothDevice());
                                } else {
                                    //添加其它设备回调
                                    if (null != mOfflineBle) {
                                        mOfflineBle.getBleDevice(device);
                                    }
                                    saveSearchBleDeviceRemoveDoorLock(device.getBluetoothDevice());
                                }
                            }
                        }
                        // The popup is considered only when it exists, the current screen is not
                        // finishing and the popup is not already on screen.
                        if (null != showBleDeviceDialog && !mContext.isFinishing() && !showBleDeviceDialog.isShowing()) {
                            LogUtil.i(TAG, "ignoreNumber = " + ignoreNumber + " isAddDeviceActivity : " + isAddDeviceActivity);
                            // ignoreNumber counts ignore taps and is never reset in this class, so
                            // after three taps the popup stops appearing outside the add-device
                            // screen and each found device instead stops scanning and reports
                            // getIgnore. On the add-device screen only isClickIgnore matters.
                            if ((ignoreNumber < 3 || isAddDeviceActivity) && !isClickIgnore) {
                                // showDevDialog is false during the 2 s after a lock connection
                                // starts, so devices found then are listed without reopening the
                                // popup. bleDevicesAdapter is used without a null check because
                                // showBleDevice creates it together with the dialog.
                                if (!isShowingNotice && showDevDialog) {
                                    if (!bleDevicesAdapter.getList().isEmpty()) { //且集合不为空显示弹窗
                                        MainEventClsLogger.reportEvent("1", "home_popup_bth_equipment", "home");
                                        // On the add-device screen the popup opens only while the
                                        // counter is 0; the counter rises on every pass, so the
                                        // first qualifying device shows it (0 becomes 1) and later
                                        // ones do not until setAddDeviceActivity resets it.
                                        if (isAddDeviceActivity) { //设备列表只弹一次
                                            if (inAddDeviceShowBleDialogCount == 0) {
                                                showBleDeviceDialog.show();
                                            }
                                        } else {
                                            showBleDeviceDialog.show();
                                        }
                                        if (isAddDeviceActivity) {
                                            inAddDeviceShowBleDialogCount = inAddDeviceShowBleDialogCount + 1;
                                        }
                                        LogUtil.i(TAG, "搜索到蓝牙设备");
                                        if (null != mBluListener) {
                                            // Reported as false on every pass through here, even
                                            // when the add-device counter kept the popup closed.
                                            mBluListener.getBluDeviceIsNull(false);//弹出
                                        }
                                    }
                                }
                            } else {
                                bleManager.stopDiscoveryDevice();
                                if (null != mBluListener) {
                                    mBluListener.getIgnore();//停止添加
                                }
                            }

                        }
                    }

                    break;
                // A scan timeout uses the same gates as a found device, but when the ignore limits
                // block the popup it only reports getIgnore, without calling stopDiscoveryDevice.
                case DISCOVERY_OUT_TIME:
                    LogUtil.e(TAG, "搜索超时");
                    if (null != showBleDeviceDialog && !mContext.isFinishing() && !showBleDeviceDialog.isShowing()) {
                        if ((ignoreNumber < 3 || isAddDeviceActivity) && !isClickIgnore) {
                            if (!isShowingNotice && showDevDialog) {
                                if (!bleDevicesAdapter.getList().isEmpty()) {
                                    MainEventClsLogger.reportEvent("1", "home_popup_bth_equipment", "home");
                                    if (isAddDeviceActivity) { //设备列表只弹一次
                                        if (inAddDeviceShowBleDialogCount == 0) {
                                            showBleDeviceDialog.show();
                                        }
                                    } else {
                                        showBleDeviceDialog.show();
                                    }
                                    if (isAddDeviceActivity) {
                                        inAddDeviceShowBleDialogCount = inAddDeviceShowBleDialogCount + 1;
                                    }
                                }
                            }
                        } else {
                            if (null != mBluListener) {
                                mBluListener.getIgnore();//停止添加
                            }
                        }
                    }
                    // Reported as true after every timeout, whether or not the popup was opened
                    // just above.
                    if (null != mBluListener) {
                        mBluListener.getBluDeviceIsNull(true);//弹出
                    }
                    break;
            }

        }
    };
    /**
     * Private message codes for mHandler; onDeviceSearchListener posts only DISCOVERY_DEVICE and
     * DISCOVERY_OUT_TIME.
     */
    private static final int START_DISCOVERY = 8;
    private static final int STOP_DISCOVERY = 9;
    private static final int DISCOVERY_DEVICE = 10;
    private static final int DISCOVERY_OUT_TIME = 11;

    /**
     * Each call builds a new BleManagerAdapter, so a scan or lock connection on the previous
     * adapter can no longer be reached through bleManager. initBle runs only for a non-null
     * context, but registerBluetoothReceiver uses mContext directly, so a non-null Activity is
     * expected. Unlike showBleDevice, OfflineBleManager is not handed the new adapter.
     */
    public void setContext(Activity context) {
        this.mContext = context;
        bleManager = new BleManagerAdapter();
        if (null != mContext)
            bleManager.initBle(mContext);
        //门锁操作后台
        LockDoorBleManager.getInstance().setLockBleManager(bleManager);
        registerBluetoothReceiver();
    }

    /**
     * One listener of each kind is held; a later set call replaces the earlier one, and null turns
     * its callbacks off because every call site checks for null first.
     */
    public void setBluListener(BluListener listener) {
        this.mBluListener = listener;
    }

    public void setBleStatus(BleStatus bleStatus) {
        this.mBleStatus = bleStatus;
    }

    public void setOfflineBle(OfflineBle offlineBle) {
        this.mOfflineBle = offlineBle;
    }

    private boolean isAddDeviceActivity = false;

    /**
     * Also resets the popup counter, so each entry to the add-device screen allows one popup
     * again.
     */
    public void setAddDeviceActivity(boolean addDeviceActivity) {
        inAddDeviceShowBleDialogCount = 0;
        isAddDeviceActivity = addDeviceActivity;
    }

    /**
     * Number of passes through the popup path on the add-device screen since the last
     * setAddDeviceActivity; only 0 lets the popup open there.
     */
    private int inAddDeviceShowBleDialogCount = 0;
    private int ignoreNumber = 0;
    /**
     * Set back to true by showDevDialogRunning and by every searchBtDevice call.
     */
    private boolean showDevDialog = true; //连接门锁设备，2秒后显示弹窗
    /**
     * Created on the first-time location request and shown 300 ms after the system permission
     * request is issued; each such request replaces it.
     */
    public PermissionDescriptionDialog locationDialog;

    /**
     * Posted on mHandler 2 s after a lock connection starts, ending the popup hold.
     */
    private Runnable showDevDialogRunning = new Runnable() {
        @Override
        public void run() {
            showDevDialog = true;
        }
    };

    /**
     * Builds the popup from scratch on every call: a new Dialog, a new BleDevicesAdapter that gets
     * floor through showBindLock, and a new empty addDeviceAdapter, so earlier lists are
     * discarded. An existing bleManager is reused and handed to both the lock and offline
     * managers. Scanning is not started here; searchBtDevice or startSearchBtDevice does that.
     */
    @SuppressLint("MissingPermission")
    public void showBleDevice(Activity context, boolean floor) {
        LogUtils.d(TAG, "showBleDevice " + floor);
        showBleDialog = true;
        mContext = context;
        if (bleManager == null) {
            bleManager = new BleManagerAdapter();
            if (null != mContext)
                bleManager.initBle(mContext);
        }
        //门锁操作后台
        LockDoorBleManager.getInstance().setLockBleManager(bleManager);
        OfflineBleManager.getInstance().setLockBleManager(bleManager);

        registerBluetoothReceiver();
        showBleDeviceDialog = new Dialog(mContext, R.style.DialogPlayBlackType);
        addDeviceAdapter = new NewAddDeviceAdapter(mContext);
        view = View.inflate(mContext, R.layout.dialog_ble_device, null);
        showBleDeviceDialog.setContentView(view);
        listView = (ListView) view.findViewById(R.id.listview);
        TextView tv_ignore = (TextView) view.findViewById(R.id.tv_ignore);//忽略
        tv_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainEventClsLogger.reportEvent("2", "home_popup_bth_close_click", "home");
                // On the add-device screen ignoring keeps the scan running but blocks further
                // popups until the next searchBtDevice; elsewhere the scan is stopped.
                // ignoreNumber rises in both cases and ends popups outside the add-device screen
                // after three taps.
                isClickIgnore = isAddDeviceActivity;
                ignoreNumber = ignoreNumber + 1;
                showBleDeviceDialog.dismiss();
                if (!isAddDeviceActivity) {
                    bleManager.stopDiscoveryDevice();
                }
                if (null != mBluListener) {
                    mBluListener.getClickIgnore();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null == bleDevicesAdapter) {
                    return;
                }
                BLEDevice data = (BLEDevice) bleDevicesAdapter.getItem(position);
                if (null == data) {
                    return;
                }
                MainEventClsLogger.reportEvent("2", "home_button_bth_add_click", "home");

                BluetoothDevice device = data.getBluetoothDevice();
                mCurBluetoothDevice = device;
                deviceType = data.getDeviceType();
                //smart蓝牙协议
                if (!TextUtils.isEmpty(data.getJlBlueName())) {//级联设备
                    LogUtil.e(TAG, "name = " + data.getJlBlueName());
                    showProgressDialog();
                    BluBroadcast.getInstance(context).startConnect(data.getJlMac(), s -> {
                        if (null != handler && null != timeoutRunnable) {
                            handler.removeCallbacks(timeoutRunnable);
                        }
                        LogUtil.e(TAG, "data = " + s);

                        showBleDeviceDialog.dismiss();
                        if (null != bleManager) {
                            bleManager.stopDiscoveryDevice();
                        }
                        NormalDialog.getInstance().dismissWaitingDialog();
                        toSendMsgActivity(s);
                    });
                } else { //其它设备
                    // Other devices: the popup closes and scanning stops before either the lock
                    // connection or the Wi-Fi setup screen starts.
                    showBleDeviceDialog.dismiss();
                    if (null != bleManager) {
                        bleManager.stopDiscoveryDevice();
                    }
                    WifiManagerAdapter mWifiManager = new WifiManagerAdapter(mContext);
                    String wifiName = mWifiManager.getCurrentSSID();
                    //判断AP热点名称，是否是 5G 的wifi
                    WifiListBean connectWifiInfo = new WifiListBean(wifiName, CommonUtil.isWifi5G(mContext));

                    // Same name test as isLockDevice. Without network the flow stops before
                    // connecting. The loading dialog arms the 10 s lock timeout, popups are held
                    // back for 2 s, and the connection outcome comes back through
                    // onBleConnectListener.
                    if (device != null && !TextUtils.isEmpty(device.getName()) && (device.getName().startsWith("MQA-") || device.getName().startsWith("MQAA-"))) {
                        if (!NetworkUtil.isAvailable()) {
                            ToastUtil.showToast(mContext.getString(R.string.current_network_unavailable_check_network));
                            return;
                        }
                        showBleConnectLoadingDialog(mContext.getString(R.string.lock_ble_connecting));
                        if (null != bleManager) {
                            connectBleDev = data;
                            showDevDialog = false;
                            if (null != mHandler) {
                                mHandler.postDelayed(showDevDialogRunning, 2000l);
                            }
                            bleManager.connectBleDevice(mContext, device, 15000, "000000ff-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                        }
                    } else {
                        // Non-lock devices open BleConnectSendWifiActivity for a result with
                        // request code 774; the current Wi-Fi info is attached only when
                        // CommonUtil says the phone is not on a device access point.
                        Intent intent = new Intent(mContext, BleConnectSendWifiActivity.class);
                        intent.putExtra("ap_ssid", wifiName);
                        if (!CommonUtil.isBelvirexAp(wifiName)) { //如果当前连接的不是设备ap热点
                            intent.putExtra("connect_wifi_info", connectWifiInfo);
                        }
                        intent.putExtra("bluetoothDevice", device);
                        mContext.startActivityForResult(intent, 774);
                    }
                }
            }
        });

        bleDevicesAdapter = new BleDevicesAdapter(mContext);
        bleDevicesAdapter.showBindLock(floor);
        listView.setAdapter(bleDevicesAdapter);

        Window window = showBleDeviceDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content,
        // anchored at the bottom by the gravity above.
        window.setLayout(-1, -2);
        // Back on the add-device screen counts as tapping ignore; returning false still lets the
        // dialog handle the key itself.
        showBleDeviceDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isAddDeviceActivity) {
                    tv_ignore.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Armed for 60 s by showProgressDialog when a cascaded connection starts and cancelled by that
     * connection's reply callback. On expiry it shows the failure toast, closes the waiting dialog
     * and the popup, and stops scanning; showBleDeviceDialog must therefore have been built by
     * showBleDevice.
     */
    public Runnable timeoutRunnable = () -> {
        LogUtil.e(TAG, "timeout");
        ToastUtil.showToast(mContext.getString(R.string.jl_connect_fail));
        NormalDialog.getInstance().dismissWaitingDialog();
        showBleDeviceDialog.dismiss();
        if (null != bleManager) {
            bleManager.stopDiscoveryDevice();
        }
    };
    /**
     * Separate from mHandler: it carries the 60 s cascaded timeout and the 10 s lock timeout, and
     * unregisterBluetoothReceiver does not clear it, so those can still fire after that call. The
     * no-argument constructor ties it to the Looper of the thread that first called getInstance.
     */
    public Handler handler = new Handler();

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        // 1 * 60 * 1000 = 60000 ms before timeoutRunnable runs.
        if (null != handler) {
            handler.postDelayed(timeoutRunnable, 1 * 60 * 1000);
        }
        NormalDialog.getInstance().showWaitingDialog(mContext, mContext.getString(R.string.loading), false);
    }

    /**
     * 开始搜索蓝牙设备
     */
    @SuppressLint("MissingPermission")
    public void searchBtDevice() {
        // Reports getNoPermission(4) and stops while CommonConstant.lan_scan_success is false, and
        // returns quietly without a manager. Otherwise it restarts from a clean state: a running
        // scan is stopped, both lists are emptied, the ignore and 2 s popup holds are lifted, and
        // a new scan starts with the prefix filter and a 5000 timeout value whose end arrives as
        // DISCOVERY_OUT_TIME.
        LogUtil.i(TAG, "lan_scan_success = " + CommonConstant.lan_scan_success);
        if (!CommonConstant.lan_scan_success) {
            if (null != mBluListener) {
                mBluListener.getNoPermission(4);//权限
            }
            return;
        }
        if (null == bleManager) {
            LogUtil.d(TAG, "searchBtDevice()-->bleManager == null");
            return;
        }
        isClickIgnore = false;
        try {
            // A failure while stopping is swallowed so the new scan still starts.
            bleManager.stopDiscoveryDevice();
        } catch (Exception e) {
        }
        if (null != bleDevicesAdapter) {
            bleDevicesAdapter.clear();
        }
        if (null != addDeviceAdapter) {
            addDeviceAdapter.clear();
        }
        showDevDialog = true;
        // Prefixes passed to setDeviceNameFilters; how they are matched is up to the adapter. A
        // DQA device can pass this filter but isLockDevice does not treat it as a lock, so it
        // takes the offline path.
        ArrayList<String> deviceNamePrefixList = new ArrayList<>();
        deviceNamePrefixList.add("MQA");
        deviceNamePrefixList.add("DQA");
        deviceNamePrefixList.add("MQAA");
        //其它设备搜索名字前缀
        deviceNamePrefixList.add("BQA");
        deviceNamePrefixList.add("BQAA");
        bleManager.setDeviceNameFilters(deviceNamePrefixList);
        bleManager.startDiscoveryDevice(onDeviceSearchListener, 5000);
    }

    /**
     * Turns adapter callbacks into messages on mHandler so list and dialog work runs on its
     * thread. onScanFailed is the exception: it closes an open popup directly, without posting.
     */
    private OnDeviceSearchListener onDeviceSearchListener = new OnDeviceSearchListener() {

        @Override
        public void onDeviceFound(BLEDevice device) {
            Message message = new Message();
            message.what = DISCOVERY_DEVICE;
            message.obj = device;
            if (null != mHandler) {
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onDiscoveryOutTime() {
            Message message = new Message();
            message.what = DISCOVERY_OUT_TIME;
            if (null != mHandler) {
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onScanFailed() {
            if (null != showBleDeviceDialog && showBleDeviceDialog.isShowing()) {
                showBleDeviceDialog.dismiss();
            }
        }
    };

    /**
     * 注册broadcast监听蓝牙开关状态
     */
    public void registerBluetoothReceiver() {
        // One receiver object is reused, and each call registers it on the current screen too;
        // earlier screens keep theirs until they end. setContext and showBleDevice both call this.
        if (null == mReceive) {
            mReceive = new BluetoothStateBroadcastReceive(this);
        }
        // Drops registrations held by finished or destroyed screens before registering on the
        // current one, so ended screens do not keep the shared receiver.
        releaseReceiver(false);
        IntentFilter filter = new IntentFilter();
        //注册监听
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        // The registerReceiver overload with a flags argument exists from API 26;
        // RECEIVER_EXPORTED is passed through it, older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.registerReceiver(mReceive, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceive, filter);
        }
        // Recorded once per screen so releaseReceiver can unregister it from there later.
        if (!mReceiveContexts.contains(mContext)) {
            mReceiveContexts.add(mContext);
        }
    }

    /**
     * Unregisters mReceive from the screens that are finishing or destroyed, and from the current
     * one when current is true. The other screens keep their registration.
     */
    private void releaseReceiver(boolean current) {
        // Iterator.remove lets entries be dropped while walking the list without a
        // ConcurrentModificationException.
        for (Iterator<Activity> it = mReceiveContexts.iterator(); it.hasNext(); ) {
            Activity context = it.next();
            if ((current && context == mContext) || context.isFinishing() || context.isDestroyed()) {
                try {
                    context.unregisterReceiver(mReceive);
                } catch (IllegalArgumentException e) {
                    // The system already dropped it when that screen was destroyed.
                }
                it.remove();
            }
        }
    }

    /**
     * Walks the prerequisites in a fixed order and stops at the first one not met: Bluetooth LE
     * support, system location, location permission, then the Bluetooth switch. Each failing step
     * shows its dialog and reports getNoPermission with 1 (location off), 2 (no permission) or 3
     * (Bluetooth off). When everything is in place it does nothing; scanning is left to
     * startSearchBtDevice or searchBtDevice.
     */
    public void blePermissionConstant(boolean onResume) {
        // activity_stop becomes 1 when the user taps cancel on any of these dialogs and is not
        // reset here; after that only calls with onResume true get past this point.
        String isActivity = SharedPrefsManager.getString("activity_stop", "0");
        //点击过取消后，只有onResume为true时才继续检查
        if (!onResume && !isActivity.equals("0")) {
            return;
        }

        // false from initBle is treated as no Bluetooth LE support; only a toast is shown, with no
        // listener callback.
        if (!bleManager.initBle(mContext)) {
            LogUtil.d(TAG, "该设备不支持低功耗蓝牙");
            Toast.makeText(mContext, "该设备不支持低功耗蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        // Confirming opens the system location settings with request code 772, so the result comes
        // back to the current screen.
        if (!CommonUtil.checkGPSIsOpen(mContext)) {//系统定位gps没有开启
            BlePermissionsDialog dialog = new BlePermissionsDialog(mContext);
            dialog.showDialog(mContext.getString(R.string.authorize_location_permissions), mContext.getString(R.string.str_ble_distribution_network), mContext.getString(R.string.cancel), mContext.getString(R.string.str_ble_open));
            isShowBlePermissionDialog = true;
            dialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {
                    isShowBlePermissionDialog = false;
                    SharedPrefsManager.putString("activity_stop", "1");
                }

                @Override
                public void onRightBtnClick() {
                    isShowBlePermissionDialog = false;
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mContext.startActivityForResult(intent, 772);
                }
            });
            if (null != mBluListener) {
                mBluListener.getNoPermission(1);//GPS定位
            }
            return;
        } else {
            if (!PermissionUtil.checkPermissions(mContext, PermissionConstant.LOCATION_PERMISSIONS)) {//没有定位权限
                // LOCATION_PERMISSION is only read here. While it is 0, the system request for
                // CONFIG_NETWORK_PERMISSIONS is issued with request code 65539 and the explanation
                // dialog appears 300 ms later; otherwise the user is offered the app's settings
                // page instead.
                String LOCATION_PERMISSION = SharedPrefsManager.getString("LOCATION_PERMISSION", "0");
                if (LOCATION_PERMISSION.equals("0")) {
                    locationDialog = new PermissionDescriptionDialog(mContext, mContext.getString(R.string.str_location_description2));
                    new Handler().postDelayed(() -> locationDialog.show(), 300);
                    ActivityCompat.requestPermissions(mContext, PermissionConstant.CONFIG_NETWORK_PERMISSIONS, 65539);
                } else {
                    BlePermissionsDialog dialog = new BlePermissionsDialog(mContext);
                    dialog.showDialog(mContext.getString(R.string.str_unopened_location), mContext.getString(R.string.str_location_perssion_set), mContext.getString(R.string.cancel), mContext.getString(R.string.Setting));
                    isShowBlePermissionDialog = true;
                    dialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                        @Override
                        public void onLeftBtnClick() {
                            isShowBlePermissionDialog = false;
                            SharedPrefsManager.putString("activity_stop", "1");
                        }

                        @Override
                        public void onRightBtnClick() {
                            isShowBlePermissionDialog = false;
                            Intent intent = new Intent();
                            // NEW_TASK with ACTION_APPLICATION_DETAILS_SETTINGS and a package: URI
                            // built from this app's package name opens its own details page.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                            mContext.startActivity(intent);
                        }
                    });
                }
                if (null != mBluListener) {
                    mBluListener.getNoPermission(2);//手机定位
                }
                return;
            }
        }

        // Bluetooth is off: the dialog text differs on MBQLockDetailActivity. On confirm,
        // openBluetooth is called and, except on that screen, a check 1 s later starts the search
        // if the adapter is on by then; nothing here retries if it is not.
        if (!bleManager.isEnable()) {
            BlePermissionsDialog dialog = new BlePermissionsDialog(mContext);
            dialog.showDialog(mContext.getString(R.string.str_ble_is_open), mContext instanceof MBQLockDetailActivity ? mContext.getString(R.string.str_ble_add2) : mContext.getString(R.string.str_ble_add), mContext.getString(R.string.cancel), mContext.getString(R.string.str_ble_open));
            isShowBlePermissionDialog = true;
            //弹出是否要打开蓝牙弹窗
            dialog.setOnClickListener(new BlePermissionsDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {
                    isShowBlePermissionDialog = false;
                    MainEventClsLogger.reportEvent("2", "search_button_bth_permission_close", "search");
                    SharedPrefsManager.putString("activity_stop", "1");
                }

                @Override
                public void onRightBtnClick() {
                    isShowBlePermissionDialog = false;
                    isEnableState = true;
                    bleManager.openBluetooth(mContext, false);//打开手机蓝牙开启
                    MainEventClsLogger.reportEvent("2", "search_button_bth_permission_click", "search");
                    if (mContext instanceof MBQLockDetailActivity) {
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e(TAG, "Handler-postDelayed");
                                if (bleManager.isEnable()) {
                                    startSearchBtDevice();
                                    isEnableState = false;
                                }

                            }
                        }, 1000);
                    }
                }
            });
            MainEventClsLogger.reportEvent("1", "search_popup_bth_permission", "search");

            LogUtil.i(TAG, "没有蓝牙权限");
            if (null != mBluListener) {
                mBluListener.getNoPermission(3);//蓝牙开启提示
            }
        }
    }

    //搜索到的蓝牙设备列表获取
    public List<BLEDevice> getBleList() {
        // Goes through getAddDeviceAdapter, so an adapter is created on demand before its list is
        // read.
        return getAddDeviceAdapter().getBleDeviceList();
    }

    //设备列表适配器获取
    public NewAddDeviceAdapter getAddDeviceAdapter() {
        // Created lazily with mContext; a later showBleDevice replaces it, after which discoveries
        // go to the new adapter and a list taken from the old one no longer grows.
        if (null == addDeviceAdapter) {
            addDeviceAdapter = new NewAddDeviceAdapter(mContext);
        }
        return addDeviceAdapter;
    }

    /**
     * True while one of the choice dialogs from blePermissionConstant is open.
     */
    public boolean getBlueStatus() {
        return isShowBlePermissionDialog;
    }


    /**
     * The popup list is cleared only while the popup is on screen, the in-page list always; the
     * manager is then marked as not connected.
     */
    @Override
    public void onBluetoothStateOFF() {
        if (null != showBleDeviceDialog && showBleDeviceDialog.isShowing()) {
            bleDevicesAdapter.clear();
        }
        if (null != addDeviceAdapter) {
            addDeviceAdapter.clear();
        }
        if (null != mBluListener) {
            mBluListener.onBluetoothStateOFF();
        }
        if (null != bleManager) {
            bleManager.setConnected(false);
        }
    }

    /**
     * Restarts a scan only while the popup is open, and on Android 12 and later only if the
     * Bluetooth runtime permissions are granted; searchBtDevice still applies its own
     * lan_scan_success gate. mBluListener hears about the change in every case.
     */
    @Override
    public void onBluetoothStateON() {
        if (null != showBleDeviceDialog && showBleDeviceDialog.isShowing()) {//弹出列表打开
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (PermissionUtil.checkPermissions(mContext, PermissionConstant.ANDROID_12_BLE_PERMISSIONS)
                ) {
                    searchBtDevice();
                }
            } else {
                searchBtDevice();
            }
        }
        if (null != mBluListener) {
            mBluListener.onBluetoothStateON();
        }
    }

    /**
     * 蓝牙连接成功以后，解析设备返回的数据并进入下一步
     */
    public void toSendMsgActivity(String s) {
        // Expects at least 32 characters split by & into at least three fields, and cuts fixed
        // prefixes of 7, 7 and 18 characters, the lengths of tutkid=, id2_id= and
        // firmware_solution=; the key text itself is not checked. For example
        // tutkid=ABC&id2_id=XYZ&firmware_solution=S1 gives ABC, XYZ and S1. Shorter or malformed
        // replies are ignored without any message.
        if (!TextUtils.isEmpty(s) && s.contains("&") && s.length() >= 32) {
            String[] fields = s.split("&");
            if (fields.length < 3 || fields[0].length() < 7 || fields[1].length() < 7 || fields[2].length() < 18) {
                return;
            }
            String tutkid = fields[0].substring(7);
            String id2_id = fields[1].substring(7);
            String firmware_solution = fields[2].substring(18);

            LogUtil.i(TAG, "tutkId = " + tutkid + " , id2_id = " + id2_id + " , firmware_solution = " + firmware_solution);

            AddDeviceBean bean = new AddDeviceBean();
            DevicePlatformInfo smart = new DevicePlatformInfo();
            smart.setId2_id(id2_id);
            smart.setTutkid(tutkid);
            smart.setFirmware_solution(firmware_solution);
            bean.setSendto(smart);
            Intent intent = new Intent(mContext, BleBinActivity.class);
            intent.putExtra("add_device_bean", bean);
            intent.putExtra("titleTv", mContext.getResources().getString(R.string.wire_connection)); //从蓝牙入 传一个titleTv标题
            mContext.startActivity(intent);
        }
    }

    /**
     * 取消广播监听
     */
    public void unregisterBluetoothReceiver() {
        // The current and the ended screens lose the receiver; mReceive is set to null once no
        // screen holds it. Clearing mHandler also drops the pending 2 s popup re-enable and the
        // query timeout.
        if (null != mReceive) {
            // releaseReceiver(true) unregisters from the current screen as well as from ended
            // ones.
            releaseReceiver(true);
            if (mReceiveContexts.isEmpty()) {
                mReceive = null;
            }
        }

        if (null != bleManager) {
            bleManager.stopDiscoveryDevice();
        }

        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != showBleDeviceDialog && showBleDeviceDialog.isShowing()) {
            showBleDeviceDialog.dismiss();
        }
    }

    /**
     * Silent counterpart of blePermissionConstant: scans only when the manager exists, initBle
     * succeeds, Bluetooth and system location are on, location permission is granted and, on
     * Android 12 and later, the Bluetooth permissions too. Any unmet condition just skips the
     * scan, with no dialog or callback.
     */
    public void startSearchBtDevice() {
        if (null != bleManager) {
            if (bleManager.initBle(mContext) && bleManager.isEnable() && CommonUtil.checkGPSIsOpen(mContext)) { //初始化蓝牙
                if (PermissionUtil.checkPermissions(mContext, PermissionConstant.LOCATION_PERMISSIONS)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (PermissionUtil.checkPermissions(mContext, PermissionConstant.ANDROID_12_BLE_PERMISSIONS)) {
                            searchBtDevice();
                        }
                    } else {
                        searchBtDevice();
                    }
                }
            }
        }
    }

    /**
     * Told when the in-page polling finds the name set by setIsPollingShowBle; scanning has
     * already been stopped by then.
     */
    public interface BleStatus {
        void getPollingShowBle();

    }

    /**
     * Receives plain devices that are not MQA-/MQAA- locks, right before they are stored in
     * OfflineBleManager.
     */
    public interface OfflineBle {
        void getBleDevice(BLEDevice bleDevice);
    }

    /**
     * getNoPermission codes used here: 1 system location off, 2 location permission not granted, 3
     * Bluetooth off, 4 lan_scan_success false. getBluDeviceIsNull gets false after the popup path
     * runs for a found device and true after a scan timeout.
     */
    public interface BluListener {
        void onBluetoothStateOFF();

        void onBluetoothStateON();

        void getBluDeviceIsNull(boolean isNull);

        void getNoPermission(int i);

        void getBleDevice(BLEDevice device);

        void getIgnore();

        void getClickIgnore();
    }

    public void setShowBleDialog(boolean showBleDialog) {
        this.showBleDialog = showBleDialog;
    }

    /**
     * 不显示蓝牙设备列表弹窗
     */
    public void setNoShowBleDialog() {
        // Same as setShowBleDialog(false): found devices go to the in-page list and the popup is
        // never considered.
        showBleDialog = false;
    }


    /**
     * Arms the one-shot polling check; only the in-page mode consults it, so showBleDialog must be
     * false for a match to stop scanning.
     */
    public void setIsPollingShowBle(String bleName) {
        isPollingShowBle = true;
        mBleName = bleName;
    }


    /**
     * In-page counterpart of the popup's item click. Non-cascaded devices do not close the popup
     * here, locks are recognised through isLockDevice, and other devices open
     * BleConnectSendWifiActivity with startActivity, so no result comes back. The cascaded
     * callback closes showBleDeviceDialog, so showBleDevice must have run first.
     */
    public void addDeviceSetOnItemClick(BLEDevice data) {
        BluetoothDevice device = data.getBluetoothDevice();
        mCurBluetoothDevice = device;
        deviceType = data.getDeviceType();
        //smart蓝牙协议
        if (!TextUtils.isEmpty(data.getJlBlueName())) {//级联设备
            Log.e(TAG, "name = " + data.getJlBlueName());

            showProgressDialog();

            BluBroadcast.getInstance(mContext).startConnect(data.getJlMac(), s -> {
                if (null != handler && null != timeoutRunnable) {
                    handler.removeCallbacks(timeoutRunnable);
                }
                Log.e(TAG, "data = " + s);
                showBleDeviceDialog.dismiss();
                if (null != bleManager) {
                    bleManager.stopDiscoveryDevice();
                }
                NormalDialog.getInstance().dismissWaitingDialog();
                toSendMsgActivity(s);
            });
        } else { //其它设备
            if (null != bleManager) {
                bleManager.stopDiscoveryDevice();
            }
            if (isLockDevice(device)) {//门锁设备
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(mContext.getString(R.string.current_network_unavailable_check_network));
                    return;
                }
                showBleConnectLoadingDialog(mContext.getString(R.string.lock_ble_connecting));
                if (null != bleManager) {
                    connectBleDev = data;
                    showDevDialog = false;
                    if (null != mHandler) {
                        mHandler.postDelayed(showDevDialogRunning, 2000l);
                    }
                    bleManager.connectBleDevice(mContext, device, 15000, "000000ff-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                }
            } else {
                WifiManagerAdapter mWifiManager = new WifiManagerAdapter(mContext);
                String wifiName = mWifiManager.getCurrentSSID();
                //判断AP热点名称，是否是 5G 的wifi
                WifiListBean connectWifiInfo = new WifiListBean(wifiName, CommonUtil.isWifi5G(mContext));

                Intent intent = new Intent(mContext, BleConnectSendWifiActivity.class);
                intent.putExtra("ap_ssid", wifiName);
                if (!CommonUtil.isBelvirexAp(wifiName)) { //如果当前连接的不是设备ap热点
                    intent.putExtra("connect_wifi_info", connectWifiInfo);
                }
                intent.putExtra("bluetoothDevice", device);
                mContext.startActivity(intent);
            }
        }
    }

    private LoadingDialog mBleConnectLoadingDialog;

    /**
     * A new dialog is created only when none is showing and the screen is alive, and only then is
     * the 10 s lock timeout armed, so a second call while the dialog is up neither duplicates the
     * dialog nor re-arms the timer.
     */
    private void showBleConnectLoadingDialog(String text) {
        if (null == mBleConnectLoadingDialog || !mBleConnectLoadingDialog.isShowing()) {
            if (!mContext.isFinishing() && !mContext.isDestroyed()) {
                mBleConnectLoadingDialog = new LoadingDialog(mContext, text, false);
                mBleConnectLoadingDialog.show();
                if (null != handler) {
                    //设置蓝牙连接超时时间⌛
                    handler.postDelayed(timeoutConnectLockRunnable, 10 * 1000l);
                }
            }
        }
    }

    /**
     * Fires 10 s after the loading dialog appears unless a connect failure, an empty-uid reply, a
     * successful owner check or the 1 s query timeout cancels it first. It ends the attempt:
     * toast, dialogs closed, scan stopped, lock disconnected and the adapter's pending callbacks
     * removed.
     */
    public Runnable timeoutConnectLockRunnable = () -> {
        LogUtil.e(TAG, "timeoutConnectLock");
        ToastUtil.showToast(mContext.getString(R.string.lock_connected_timeout));
        NormalDialog.getInstance().dismissWaitingDialog();
        dismissBleDialog();
        if (null != bleManager) {
            bleManager.stopDiscoveryDevice();
            bleManager.disConnectLock();
            bleManager.removeCallbacksAndMessages();
        }
    };

    /**
     * Closes only the lock loading dialog, not NormalDialog's waiting dialog; a null dialog is
     * skipped.
     */
    private void dismissBleDialog() {
        if (mBleConnectLoadingDialog != null) {
            mBleConnectLoadingDialog.dismiss();
        }
    }

    /**
     * Only names starting with MQA- or MQAA- count as locks; a null device or an empty name gives
     * false, and the boxed result is never null.
     */
    @SuppressLint("MissingPermission")
    private Boolean isLockDevice(BluetoothDevice device) {
        //添加门锁蓝牙设备
        if (device != null && !TextUtils.isEmpty(device.getName()) && (device.getName().startsWith("MQA-") || device.getName().startsWith("MQAA-"))) {
            return true;
        }
        return false;
    }

    /**
     * Lock candidates are kept in LockDoorBleManager's search list.
     */
    @SuppressLint("MissingPermission")
    private void saveSearchBleDevice(BluetoothDevice device) {
        LogUtil.i(TAG, "门锁蓝牙，name = " + device.getName());
        LockDoorBleManager.getInstance().addSearchLanDevice(device);
    }

    /**
     * Every plain device that is not a lock ends up in OfflineBleManager's search list.
     */
    @SuppressLint("MissingPermission")
    private void saveSearchBleDeviceRemoveDoorLock(BluetoothDevice device) {
        LogUtil.i(TAG, "不是门锁其它蓝牙，name = " + device.getName());
        OfflineBleManager.getInstance().addSearchLanDevice(device);
    }

    /**
     * 蓝牙连接回调
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {
        // Maps connection callbacks to mConnectHandler codes: 1 services discovered, 2 connect or
        // discovery failure, 3 disconnected, 4 write done, 5 write failed, 6 bytes received, 7
        // receive error. Callbacks that only track progress are left empty.
        @Override
        public void onReceiveError(String message) {
            Message msg = new Message();
            msg.what = 7;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(msg);
            }
        }

        @Override
        public void onConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device, String msg, int status) {
            // A dropped repeat also skips the status save below.
            if (!CommonUiHelper.interruptOverClick(false)) {//短时间内重复回调不处理
                return;
            }
            Message msg2 = new Message();
            msg2.what = 2;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(msg2);
            }
            // Connection state is stored in LockDoorBleManager's status map under the name
            // StringsUtil derives from the MAC address, on connect failure, on service discovery
            // and on disconnect.
            saveBleDeviceStatus(device.getAddress(), false);
        }

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {

        }

        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {
            // Service discovery, not onConnectSuccess, triggers the status query, since GATT
            // characteristics can only be written once the services are known.
            Message msg = new Message();
            msg.what = 1;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(msg);
            }
            saveBleDeviceStatus(device.getAddress(), true);
        }

        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String message) {
            Message msg = new Message();
            msg.what = 2;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(msg);
            }
        }

        @Override
        public void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
            Message msg = new Message();
            msg.what = 3;
            // The status code travels in obj; case 3 only logs.
            msg.obj = status;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(msg);
            }
            saveBleDeviceStatus(device.getAddress(), false);
        }

        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] msg) {
            Message message = new Message();
            message.what = 6;
            message.obj = msg;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(message);
            }
        }

        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] msg) {
            Message message = new Message();
            message.what = 4;
            message.obj = msg;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(message);
            }
        }

        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] msg, String message) {
            Message message1 = new Message();
            message1.what = 5;
            message1.obj = msg;
            if (null != mConnectHandler) {
                mConnectHandler.sendMessage(message1);
            }
        }

        @Override
        public void onMTUSetSuccess(String address, int mtu) {

        }

        @Override
        public void onMTUSetFailure(String message) {

        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {

        }
    };

    /**
     * 连接handler回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mConnectHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Also built with the no-argument constructor, so connection callbacks are handled on
            // the Looper of the thread that first called getInstance.
            switch (msg.what) {
                case 1:
                    Log.d(TAG, "蓝牙连接成功");
                    receiveStr = "";
                    // Each new connection starts with an empty reply buffer, then the query
                    // matching the lock type is sent; any other type sends nothing and is left to
                    // the 10 s timeout.
                    if (connectBleDev.getDeviceType() == 0) {
                        postQueryMa2DevStatusCmd();
                    } else if (connectBleDev.getDeviceType() == 1) {
                        postQueryMBQDevStatusCmd();
                    }
                    break;
                case 2:
                    Log.d(TAG, "连接失败");
                    // Connect or discovery failure: the 10 s timer is cancelled and the loading
                    // dialog closed; the toast is skipped on LockDetailActivity.
                    if (null != handler) {
                        handler.removeCallbacks(timeoutConnectLockRunnable);
                    }
                    dismissBleDialog();
                    if (mContext instanceof LockDetailActivity) { //如果在手动查询结果页面的话，不提示
                        return;
                    }
                    ToastUtil.showToast("蓝牙连接失败,请重新连接");
                    break;
                case 3:
                    Log.d(TAG, "断开成功");
                    break;
                case 4:
                    byte[] writeSuccessMsg = (byte[]) msg.obj;
                    String writeSuccessData = TypeConversion.bytes2HexString(writeSuccessMsg, writeSuccessMsg.length);
                    Log.e(TAG, "发送数据成功，长度" + writeSuccessMsg.length + "--> " + writeSuccessData);
                    break;
                case 5:
                    byte[] writeFailureMsg = (byte[]) msg.obj;
                    String writeFailureData = TypeConversion.bytes2HexString(writeFailureMsg, writeFailureMsg.length);
                    Log.e(TAG, "发送数据失败，长度" + writeFailureMsg.length + "--> " + writeFailureData);
                    break;
                case 6:
                    byte[] receiveMessageMsg = (byte[]) msg.obj;
                    // Bytes are turned into hex and back into text, then every carriage return is
                    // removed, so response=11\rstatus_code=0\r becomes response=11status_code=0
                    // before parsing.
                    String receiveMessageData = TypeConversion.hexString2String(TypeConversion.bytes2HexString(receiveMessageMsg));
                    Log.d(TAG, "接收数据成功，长度" + receiveMessageMsg.length + "--> " + receiveMessageData);
                    Pattern pattern = Pattern.compile("\r");
                    Matcher matcher = pattern.matcher(receiveMessageData);
                    String result = matcher.replaceAll("");
                    Log.e(TAG, "接收的数据 result:" + result);
                    // Replies holding all five keys response=, status_code=, tutkid=, id2_id= and
                    // firmware_solution= are skipped here; anything else is parsed. Type 1 chunks
                    // are collected until end=1 appears and then decrypted as a whole; type 0
                    // replies are parsed one notification at a time.
                    if (!(result.contains("response=") && result.contains("status_code=") &&
                            result.contains("tutkid=") && result.contains("id2_id=") &&
                            result.contains("firmware_solution="))) {
                        if (deviceType == 1) {
                            receiveStr += result;
                            LogUtil.d(TAG, "==  接收的数据:" + receiveStr);
                            if (receiveStr.contains("end=1")) {
                                String data = LockResUtil.getDecryptData(receiveStr);
                                receiveStr = "";
                                LogUtil.d(TAG, "MBQ接收解密后的数据data:" + data);
                                paraReceiveResult(data);
                            }
                        } else {
                            paraReceiveResult(result);
                        }
                    }
                    break;
                case 7:
                    String receiveErrorMsg = (String) msg.obj;
                    Log.d(TAG, "接收失败");
                    break;
            }
        }
    };

    /**
     * Acts only on the reply to the query just sent: response 11 from a type 0 lock or 18 from a
     * type 1 lock. A match cancels the 1 s query timeout. Status 0 with a bind state and uid goes
     * to the owner check, where bind_state must parse as an int. An empty uid ends the attempt
     * with a toast and a disconnect. A non-zero status with a uid does nothing more, leaving the
     * 10 s lock timeout to end the attempt.
     */
    private void paraReceiveResult(String msg) {
        SendBleDeviceBean deviceBean = LockResUtil.convertReceiveResult(msg, deviceType);
        if (deviceBean == null) {
            return;
        }
        String response = deviceBean.getResponse();
        String statusCode = deviceBean.getStatus_code();
        Log.e(TAG, deviceBean.toString());
        if (("11".equals(response) && deviceType == 0) ||
                ("18".equals(response) && deviceType == 1)) {
            removeQueryDevStatusTimeOut();
            if ("0".equals(statusCode) && !TextUtils.isEmpty(deviceBean.getBind_state()) && !TextUtils.isEmpty(deviceBean.getUid())) {
                checkDeviceOwner(deviceBean.getUid(), Integer.parseInt(deviceBean.getBind_state()), deviceType);
            } else if (TextUtils.isEmpty(deviceBean.getUid())) {
                if (null != handler) {
                    handler.removeCallbacks(timeoutConnectLockRunnable);
                }
                ToastUtil.showShort(mContext.getString(R.string.add_device_e003));
                dismissBleDialog();
                bleManager.disConnectLock();
            }
        }
    }

    private void saveBleDeviceStatus(String address, Boolean connected) {
        String bleName = StringsUtil.getBleName(address);
        LockDoorBleManager.getInstance().addConnectStatusMap(bleName, connected);
    }

    private void sendQueryBindStatus() {
    }

    /**
     * Only the type 0 path arms this. If no matching reply arrives within 1 s, the flow continues
     * to LockAddInputCodeActivity anyway and the 10 s lock timeout is cancelled.
     */
    private Runnable queryDevStatusTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != handler) {
                handler.removeCallbacks(timeoutConnectLockRunnable);
            }
            LogUtil.e(TAG, "QueryDevStatus timeOut!");
            enterNext();
        }
    };

    /**
     * Removes the pending 1 s query timeout, if any, from mHandler.
     */
    private void removeQueryDevStatusTimeOut() {
        if (null != mHandler) {
            mHandler.removeCallbacks(queryDevStatusTimeRunnable);
        }
    }

    /**
     * Removing before posting keeps at most one pending 1 s timer, so a repeated query restarts
     * the window instead of stacking timeouts.
     */
    private void postQueryDevStatusTimeOut() {
        removeQueryDevStatusTimeOut();
        if (null != mHandler) {
            mHandler.postDelayed(queryDevStatusTimeRunnable, 1 * 1000l);
        }
    }

    /**
     * Type 0 only: waits 200 ms after service discovery, writes the query, then opens the 1 s
     * window, so without a reply 11 enterNext runs about 1.2 s after discovery.
     */
    private void postQueryMa2DevStatusCmd() {
        if (null != connectBleDev && connectBleDev.getDeviceType() == 0) {
            if (null != mHandler) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMa2DevStatus();
                        postQueryDevStatusTimeOut();
                    }
                }, 200l);
            }
        }
    }

    /**
     * Command text with carriage-return separators, written directly through bleManager, unlike
     * the type 1 query.
     */
    private void queryMa2DevStatus() {
        bleManager.lockSendMessage("cmd=11\rquery_bind_state=0\r");
    }

    /**
     * Type 1 gets the same 200 ms delay but no 1 s window, so an unanswered query is ended only by
     * the 10 s lock timeout.
     */
    private void postQueryMBQDevStatusCmd() {
        if (null != connectBleDev && connectBleDev.getDeviceType() == 1) {
            if (null != mHandler) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryMBQDevStatus();
                    }
                }, 200l);
            }
        }
    }

    /**
     * LockDoorBleManager is handed bleManager again right before sending, so the command goes
     * through the adapter that opened this connection.
     */
    private void queryMBQDevStatus() {
        LockDoorBleManager.getInstance().setLockBleManager(bleManager);
        LockDoorBleManager.getInstance().sendMBQBleDefaultEncryptData("cmd=18\rquery_bind_state=0\r");
    }

    /**
     * Closes the loading dialog and opens LockAddInputCodeActivity with the SSID, the Wi-Fi info
     * unless the phone is on a device access point, the picked device and its type; the lock
     * connection is not closed here.
     */
    private void enterNext() {
        dismissBleDialog();
        WifiManagerAdapter mWifiManager = new WifiManagerAdapter(mContext);
        String wifiName = mWifiManager.getCurrentSSID();
        //判断AP热点名称，是否是 5G 的wifi
        WifiListBean connectWifiInfo = new WifiListBean(wifiName, CommonUtil.isWifi5G(mContext));

        Intent intent = new Intent(mContext, LockAddInputCodeActivity.class);
        intent.putExtra("ap_ssid", wifiName);
        if (!CommonUtil.isBelvirexAp(wifiName)) {
            intent.putExtra("connect_wifi_info", connectWifiInfo);
        }
        intent.putExtra("bluetoothDevice", mCurBluetoothDevice);
        intent.putExtra("deviceType", deviceType);
        mContext.startActivity(intent);
    }

    /**
     * A null or empty phone is sent as an empty string, and the timeout extra is added only when
     * isTimeOut is true. CLEAR_TOP with request code 112 brings an existing instance forward and
     * expects a result. The only caller passes the formatted tip text as phone, with isBind true
     * and isTimeOut false.
     */
    private void toHasBeenBoundActivity(String phone, boolean isBind, boolean isTimeOut, String deviceId, String owner_account, String owner_user_id, String msg_id) {
        Intent intent = new Intent(mContext, HasBeenBoundActivity.class);
        if (TextUtils.isEmpty(phone)) {
            intent.putExtra("phone", "");
        } else {
            intent.putExtra("phone", phone);
        }
        if (isTimeOut) {
            intent.putExtra("timeout", "timeout");
        }
        intent.putExtra("time_out_type", HasBeenBoundActivity.TIME_OUT_LAN);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isBind", isBind);
        intent.putExtra("owner_account", owner_account);
        intent.putExtra("owner_user_id", owner_user_id);
        intent.putExtra("msg_id", msg_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivityForResult(intent, 112);
    }

    /**
     * The deviceType parameter carries the same value as the field, which the branches below read
     * through BluBase.this. Outcomes: bound by this user and not reset continues, a pending reset
     * opens the reset screen, a device bound by someone else opens a bound screen, and an unbound
     * device continues or asks for a reset.
     */
    private void checkDeviceOwner(String deviceId, int bindState, int deviceType) {
        LockDoorModelImpl.getInstance().checkBelvirexDeviceOwner(deviceId, new LockDoorModel.LockcheckBelvirexDeviceOwnerListener() {
            // The three error callbacks only close the loading dialog, two of them with a toast;
            // the 10 s lock timer stays armed and later disconnects the lock.
            @Override
            public void checkDeviceOwnerTokenError() {
                dismissBleDialog();
            }

            @Override
            public void checkDeviceOwnerError() {
                dismissBleDialog();
                ToastUtil.showShort(mContext.getString(R.string.operation_failed));
            }

            @Override
            public void checkBelvirexDeviceOwnerFail(String error) {
                dismissBleDialog();
                ToastUtil.showShort(mContext.getString(R.string.operation_fail_error_code) + error);
            }

            @Override
            public void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> deviceOwnerList) {
                // For every success result the loading dialog closes and the 10 s timer is
                // cancelled first; an empty owner list then ends here with the lock still
                // connected.
                dismissBleDialog();
                if (null != handler) {
                    handler.removeCallbacks(timeoutConnectLockRunnable);
                }
                if (deviceOwnerList == null || deviceOwnerList.isEmpty()) {
                    return;
                }
                // Only the first owner entry is used. The current-user checks come first, so a
                // device bound by this user never reaches the already-bound screens.
                QueryDeviceOwnerResponse.DeviceOwnerInfo deviceOwnerInfo = deviceOwnerList.get(0);
                if (!TextUtils.isEmpty(deviceOwnerInfo.getBindByCurUser()) && "true".equals(deviceOwnerInfo.getBindByCurUser()) && bindState == 0) {
                    //绑定过且没重置 --> 绑定就在下个界面
                    enterNext();
                } else if (!TextUtils.isEmpty(deviceOwnerInfo.getBindByCurUser()) && "true".equals(deviceOwnerInfo.getBindByCurUser()) && bindState != 0) {
                    //绑定过但未重置 --> 提示重置
                    IntentUtil.enterLockShouldResetActivity(mContext, BluBase.this.deviceType);
                    bleManager.disConnectLock();
                } else if ("true".equals(deviceOwnerInfo.getDevice_bound())) {//如果设备已绑定
                    // Type 0: a device bound by another user opens HasBeenBoundActivity with a tip
                    // built from the owner phone, after ZhengZeUtil.deviceBeenBound, and the
                    // device id; a device shared to this user only gets a toast. Both keep the
                    // connection open. Type 1 opens the lock bound screen and disconnects.
                    if (BluBase.this.deviceType == 0) {
                        boolean isShare = deviceOwnerInfo.isSharedself();
                        if (!isShare) {//这里是提示设备已被绑定，需要区分是不是门锁分享进来的
                            String tip = String.format(mContext.getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(deviceOwnerInfo.getOwner_phone()), deviceId);
                            String owner_account = deviceOwnerInfo.getOwner_account();
                            String owner_user_id = deviceOwnerInfo.getOwner_user_id();
                            String msg_id = deviceOwnerInfo.getMsg_id();
                            toHasBeenBoundActivity(tip, true, false, deviceId, owner_account, owner_user_id, msg_id);
                        } else {
                            ToastUtil.showShort(mContext.getString(R.string.E_006_115));
                        }
                    } else {
                        IntentUtil.enterLockHasBeenBoundActivity(mContext, deviceId, deviceOwnerInfo.getOwner_phone());
                        bleManager.disConnectLock();
                    }
                } else {//设备没有被绑定，判断是否重置过了
                    // Unbound device: a non-zero bind state means it still needs a reset, so the
                    // reset screen opens and the link drops; 0 continues to enterNext.
                    if (bindState != 0) {//需要重置
                        IntentUtil.enterLockShouldResetActivity(mContext, BluBase.this.deviceType);
                        bleManager.disConnectLock();
                    } else {
                        enterNext();
                    }
                }
            }
        });
    }
}
