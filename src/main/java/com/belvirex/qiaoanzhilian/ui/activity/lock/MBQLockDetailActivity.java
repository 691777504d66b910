/*
 * A single smart lock's detail screen that talks to the lock over Bluetooth LE. On create it loads
 * the device record, fills the battery, volume and anti-pry views, then reaches the lock in one of
 * three ways: it reuses an open link, connects to a cached BluetoothDevice, or scans for the name
 * derived from the lock's MAC. GATT callbacks become numbered Messages on mHandler, which rebuilds
 * text replies up to "end=1", decrypts them and dispatches on the response code. After each
 * connection, SyncDataThread sends pair code, bind query, status query and an optional time sync,
 * one at a time, pausing on a monitor until the matching reply calls resumeSyncDevThread. A
 * 2-second timeout unblocks the UI and restarts the sync once, and checkStatus gates user actions
 * on link, network, admin password and sync state.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.belvirex.basic.broadcast.NetworkChangeEvent;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.firmware_update.FirmwareModelImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateModel;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.util.AESUtil;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.LockWifiBleUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.BluetoothDevInfo;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockBleStatusBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockUserBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockResUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnClickListener;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MBQLockDetailActivity extends BelvirexBaseActivity implements View.OnClickListener, FirmwareUpdateModel.OnFirmwareCallback {
    /**
     * Caps smartBleReconnect: with 1, a disconnect triggers at most one direct reconnect or rescan
     * until bleConnectSuccess sets retryCount back to 0.
     */
    private static final int MAX_DIRECT_RETRY = 1;
    private String TAG = "MBQLockDetailActivity";
    private NewDeviceInfo mDeviceInfo;
    private BluetoothDevice mWantConnectBlueDevice;
    /**
     * Set true in bleConnectSuccess and read in smartBleReconnect only for its log line.
     */
    private boolean bleIsAlreadyConnected = false;

    private int retryCount = 0;
    /**
     * Derived from the MAC in onCreate through StringsUtil.getBleName; scan results and
     * saveBleDeviceStatus match devices against this name, not against the address.
     */
    private String mCurBleName;
    private String mCurMacAddress;
    /**
     * Shared BluBase singleton, assigned in initBlueDevice or in onCreate's first-bind path; it
     * stays null for devices that are not selfDevice() because initBlueDevice returns before
     * assigning it.
     */
    private BluBase bluBase;
    /**
     * Set when permission request 65539 is granted; the next onResume consumes it by showing
     * "connecting", starting a scan and clearing the flag.
     */
    private boolean hasLocationPermissions;

    private AppCompatImageView mBackImg;
    private AppCompatImageView mSettingsImg;
    private AppCompatImageView mElectricImg;
    private AppCompatTextView mElectricTv;
    private AppCompatTextView mTitleNameTv;
    private AppCompatTextView mValidPwdTv;
    public AppCompatImageView mBleStatusImg;
    public AppCompatTextView mBleStatusTv;
    public ImageView ivLock;
    public AppCompatImageView ivBleConnectingGif;
    public ConstraintLayout clUserManager;
    public ConstraintLayout clTempPwd;
    public View vGrayUserManager;
    public View vGrayTempPwd;
    public View vGrayVol;
    public View vGrayPickProof;
    public View vPriseSwitch;
    public IndicatorSeekBar mSbVolume;
    private TextView mVolMuteTv;
    private TextView mVolLowTv;
    private TextView mVolMediumTv;
    private TextView mVolHighTv;

    /**
     * Result of checkHasAdminPwd on the server user list; false until getUserList succeeds.
     * setConnectUi and checkStatus use it to grey out or block temp passwords, volume and
     * anti-pry.
     */
    private boolean hasAdminPwd = false;

    /**
     * Created without a Looper on the activity's main thread, so every Runnable posted below runs
     * on the UI thread; destroy_2 clears all six handlers.
     */
    private Handler mGetDeviceHandler = new Handler();
    private AlertDialog resetAlertDialog;
    private Handler mReconnectHandle = new Handler();
    private Handler mScanOverTimetHandle = new Handler();
    private Handler mSendMsgHandler = new Handler();
    private Handler mSyncDataHandler = new Handler();
    private Handler volHandler = new Handler();

    // 需同步到设备的数据
    private int mElectric = -1;
    /**
     * 1 on, 0 off, mirrored from the lock's status reply and flipped locally after a successful
     * set; mElectric above holds the last battery percentage, with -1 meaning unknown so
     * setPowerUI skips it.
     */
    private int pickProof; // 1-开，0-关

    private boolean mSendPairCodeSuccess = false;
    /**
     * Retry counter read by sendPairCodeRunnable and reset to 0 on each successful connection.
     */
    private int retryGetDeviceCount = 0;
    /**
     * Holds text fragments from notifications until a fragment containing "end=1" completes the
     * encrypted reply.
     */
    private String receiveStr = "";

    /**
     * Counts failed server-time rounds; retrySyncServerTime retries on 1 and gives up on 2.
     * bleConnectSuccess resets it.
     */
    private int syncServerTimeRetryTime = 0;
    /**
     * The UTC value last sent with cmd=9; confirmServerTime reports it to the server once the lock
     * answers response 9 with status 0.
     */
    private long serverTime;
    private SyncDataThread syncDataThread;
    /**
     * Either flag being true lets checkStatus pass its sync check: complete is set at the end of a
     * full sync pass, timeout by syncDevDataTimeoutRunnable.
     */
    private boolean syncDevDataTimeout;
    private boolean syncDevDataComplete;
    private FirmwareModelImpl firmwareModel;
    /**
     * 0 disconnected, 1 connected, 2 connecting, as set by setConnectUi; getUserList reapplies it
     * after hasAdminPwd changes.
     */
    private int curConnectStatus;
    private boolean fromFirstBind;
    /**
     * Decrypted item bytes of a multi-packet user list, reset on packet 1 and extended by each
     * later packet.
     */
    private byte[] decryptWholeData;
    private long onCreateTime;
    private long onStartSyncThreadTime;
    private long onSyncThreadTime;
    private final boolean printTimeLog = true;
    /**
     * Both hold lock-scale volume, converted from slider progress with getVolumeInt. tempVolume is
     * taken when the drag starts so a failure or timeout can restore it, and selVolume is the
     * value sent and saved on success.
     */
    private int selVolume;
    private int tempVolume;
    private List<TextView> volTvs = new ArrayList<>();
    private List<LockUserBean> userList = new ArrayList<>();
    /**
     * Nickname at entry; backPress compares it with the current nickname to decide whether to
     * return RESULT_OK.
     */
    private String tempDevName;
    /**
     * Only ever changed to false, so the timeout triggers at most one extra sync for the life of
     * the activity.
     */
    private boolean canReSyncData = true;
    /**
     * One-element arrays let the anonymous BluListener update the timestamps; each adapter on/off
     * callback within 100 ms of the previous one is ignored.
     */
    private final long[] bleStateOnTime = new long[]{0};
    private final long[] bleStateOffTime = new long[]{0};
    private boolean bleConnect;
    /**
     * Reused for every successful write; case 4 below posts it so subscribers waiting for
     * ACTION_CONTINUE_OTA learn that a write finished.
     */
    private ActionBean otaAction = new ActionBean(LockConstant.ACTION_CONTINUE_OTA);


    /**
     * Main-thread dispatcher for onBleConnectListener: 1 services found for this lock, 2 connect
     * or discovery failure, 3 disconnect, 4 write ok, 5 write failed, 6 notification bytes, 7
     * receive error.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Messages can still arrive after finish(); returning here keeps them from touching
            // the views of a closing screen.
            if (isFinishing()) {
                return;
            }

            switch (msg.what) {
                case 1:
                    LogUtil.d(TAG, "蓝牙连接成功(能正常通信)");
                    bleConnectSuccess();
                    break;
                case 2:
                    LogUtil.e(TAG, "连接失败");
                    bleConnectStatus(false);
                    // A failed connect also closes the lock link, so the next attempt starts from
                    // a fresh GATT connection.
                    bluBase.bleManager.disConnectLockClose();
                    break;
                case 3:
                    LogUtil.d(TAG, "断开成功");
                    bleConnectStatus(false);

                    // The delayed reconnect is scheduled only while
                    // BelvirexApplication.appInForeground is false.
                    if (!BelvirexApplication.appInForeground) {
                        delaySmartBleReconnect();
                    }
                    break;
                case 4:
                    // 发送数据成功
                    byte[] getData4 = (byte[]) msg.obj;
                    String getParams4 = TypeConversion.bytes2HexString(getData4, getData4.length);
                    LogUtil.d(TAG, "发送数据成功，长度" + getData4.length + "--> " + getParams4);

                    // Every non-empty write, of any command, posts the shared otaAction.
                    if (!TextUtils.isEmpty(getParams4)) {
                        EventBusHelper.sendActionBean(otaAction);
                    }

                    break;
                case 5:
                    // 发送数据失败
                    byte[] getData5 = (byte[]) msg.obj;
                    String getParams5 = TypeConversion.bytes2HexString(getData5, getData5.length);
                    LogUtil.e(TAG, "发送数据失败，长度" + getData5.length + "--> " + getParams5);
                    break;
                case 6:
                    // 接收设备返回的数据
                    byte[] getData6 = (byte[]) msg.obj;
                    String getParams6 = TypeConversion.bytes2HexString(getData6);
                    // Frames of at least 7 bytes whose hex starts with "AA55" are binary and go to
                    // paraReceiveBytesResult; anything else is treated as a text fragment.
                    if (getData6.length >= 7 && !TextUtils.isEmpty(getParams6) && getParams6.startsWith("AA55")) {
                        paraReceiveBytesResult(getData6);
                        break;
                    }
                    String data = TypeConversion.hexString2String(getParams6);
                    LogUtil.d(TAG, "接收数据成功，长度" + getData6.length + "--> " + data);
                    // Carriage returns are stripped before appending. For example, fragments
                    // "cmd=17…" and "…end=1" join into one buffer, which is decrypted as a whole
                    // only once "end=1" appears.
                    data = Pattern.compile("\r").matcher(data).replaceAll("");
                    receiveStr += data;
                    LogUtil.d(TAG, "==  接收的数据:" + receiveStr);
                    if (receiveStr.contains("end=1")) {
                        String decryptData = LockResUtil.getDecryptData(receiveStr);
                        // The buffer is emptied before dispatch, so the next reply starts from
                        // scratch.
                        receiveStr = "";
                        LogUtil.d(TAG, "MBQ接收解密后的数据data:" + decryptData);
                        paraReceiveResult(decryptData);
                    }
                    break;
                case 7:
                    // 接收失败
                    String getParams = (String) msg.obj;
                    LogUtil.e(TAG, "接收失败");
                    break;
            }
        }
    };

    //搜索蓝牙设备超时
    private Runnable scanOverTimerunnable = new Runnable() {
        @Override
        public void run() {
            // Fires 10 s after startSearchBtDevice unless a matching device or a connection
            // cancels it first; it stops discovery and shows the disconnected state.
            if (bluBase != null && bluBase.bleManager != null) {
                bluBase.bleManager.stopDiscoveryDevice();
                setConnectUi(0);
            }
        }
    };

    private Runnable setVolOverTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 2.5 s after sendSetVolume unless response 13 removes it, so an unanswered set
            // rolls the slider back to the value held before the drag.
            LogUtil.e(TAG, "设置音量失败，改回原来的值：" + getVolumeInt(tempVolume));
            updateVolUI(getVolumeInt(tempVolume));
        }
    };

    /**
     * Trace from a reset counter: the first run sends the pair code, sets retryGetDeviceCount to 1
     * and reposts itself 1 s later; the second run sees 1 and does nothing, so at most one send
     * per reset.
     */
    private Runnable sendPairCodeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mSendPairCodeSuccess) {
                if (retryGetDeviceCount < 1) {
                    sendPairCode();
                    retryGetDeviceCount += 1;
                    mGetDeviceHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * The first run happens 200 ms after this call.
     */
    public void startTimer() {
        mGetDeviceHandler.postDelayed(sendPairCodeRunnable, 200);
    }

    public void stopTimer() {
        mGetDeviceHandler.removeCallbacks(sendPairCodeRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mbq_lock_detail_main;
    }

    //同步设备数据超时runnable
    private Runnable syncDevDataTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (syncDataThread != null && !syncDataThread.isInterrupted()) {
                syncDataThread.interrupt();
                LogUtil.e(TAG, "syncDevDataTimeout syncDataThread.interrupt");
            }
            Log.e("SyncDataThread finish", "syncDevDataTimeoutRunnable 显示连接成功");
            syncDevDataTimeout = true;
            if (canReSyncData) {
                canReSyncData = false;
                LogUtil.e(TAG, "ReSyncData ...");
                syncDevData();
            }
        }
    };

    /**
     * Concatenates two arrays into a new one, for example [1,2] + [3] gives [1,2,3]; if either
     * side is null the other array is returned as is.
     */
    private byte[] bytesAddBytes(byte[] data1, byte[] data2) {
        if (data1 == null) {
            return data2;
        }
        if (data2 == null) {
            return data1;
        }
        final ByteBuffer buffer = ByteBuffer.allocate(data1.length + data2.length);
        buffer.put(data1);
        buffer.put(data2);
        return buffer.array();
    }

    /**
     * Every callback that matters becomes a Message on mHandler, so the handling runs on the main
     * looper; saveBleDeviceStatus runs on the callback's own thread.
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {
        @Override
        public void onConnecting(BluetoothGatt gatt, BluetoothDevice device) {
        }

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
            LogUtil.d(TAG, "设备蓝牙连接成功(但不能正常通信)");
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {
            // Only service discovery for this activity's lock MAC counts as a usable connection;
            // other devices are ignored here.
            if (device.getAddress() != null && device.getAddress().equals(mDeviceInfo.getMacAddress())) {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
                LogUtil.d("xsh", " mac address--> " + device.getAddress());

                // Records the link as up in the shared status maps so other screens see it.
                saveBleDeviceStatus(device, true);
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String exception) {
            // A discovery failure is handled exactly like a connect failure (message 2).
            Message message = new Message();
            message.what = 2;
            mHandler.sendMessage(message);

            saveBleDeviceStatus(device, false);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device,
                                     String exception, int status) {

            LogUtil.e(TAG, "onConnectFailure ，exception = " + exception);
            Message message = new Message();
            message.what = 2;
            mHandler.sendMessage(message);

            saveBleDeviceStatus(device, false);
        }

        @Override
        public void onMTUSetFailure(String ex) {
        }

        @Override
        public void onMTUSetSuccess(String MTU, int gatt) {
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
            Message message = new Message();
            message.what = 3;
            message.obj = status;

            mHandler.sendMessage(message);

            saveBleDeviceStatus(device, false);
        }

        @Override
        public void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] data) {
            Message message = new Message();
            message.what = 4;
            message.obj = data;
            mHandler.sendMessage(message);
        }

        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] data, String ex) {
            Message message = new Message();
            message.what = 5;
            message.obj = data;
            mHandler.sendMessage(message);
        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int Rssi, int status) {
        }

        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device,
                                     BluetoothGattCharacteristic mCharSetNotify,
                                     byte[] bytes) {
            Message message = new Message();
            message.what = 6;
            message.obj = bytes;
            mHandler.sendMessage(message);
        }

        @Override
        public void onReceiveError(String error) {
            Message message = new Message();
            message.what = 7;
            mHandler.sendMessage(message);
        }
    };

    /**
     * Runs one sync pass: pair code, bind status, device status and, when due, server time. run()
     * holds pauseLock the whole time and waitThread() releases it, which lets resumeThread()
     * acquire the lock and notify once the reply for the current step has been handled.
     */
    public class SyncDataThread extends Thread {
        private boolean isRunning;
        private final Object pauseLock = new Object();

        public boolean isRunning() {
            return isRunning;
        }

        /**
         * notify() must be called while holding pauseLock, so it is done inside the synchronized
         * block; it is skipped once the thread has been interrupted.
         */
        public void resumeThread() {
            synchronized (pauseLock) {
                if (!isInterrupted()) {
                    pauseLock.notify();
                }
            }
        }

        @Override
        public void run() {
            synchronized (pauseLock) {
                // isRunning lets the delayed starter in syncDevData skip start() on a thread that
                // is already running.
                isRunning = true;
                //发送pairCode
                onStartSyncThreadTime = System.currentTimeMillis();
                // The timeout is armed before the first command, so a lock that never answers
                // still frees the UI after 2 s.
                mSyncDataHandler.postDelayed(syncDevDataTimeoutRunnable, 2000);
                LogUtil.d(TAG, "SyncDataThread start...");
                sendPairCode();
                waitThread();
                Log.d("SyncDataThread finish", "sendPairCode coast time:" + (System.currentTimeMillis() - onStartSyncThreadTime));
                //查询设备绑定状态
                onSyncThreadTime = System.currentTimeMillis();
                // Unlike the other steps, the bind query goes through
                // sendMBQBleDefaultEncryptData.
                sendQueryBindStatus();
                waitThread();
                onSyncThreadTime = System.currentTimeMillis();
                Log.d("SyncDataThread finish", "sendQueryBindStatus coast time:" + (System.currentTimeMillis() - onSyncThreadTime));
                //查询设备常用信息
                sendQueryDeviceStatus();
                waitThread();
                Log.d("SyncDataThread finish", "sendQueryDeviceStatus coast time:" + (System.currentTimeMillis() - onSyncThreadTime));
                // The time step runs only if at least 300,000 ms (5 minutes) have passed since the
                // last confirmed sync and the network is up; for example, a sync confirmed 200 s
                // ago skips it.
                onSyncThreadTime = System.currentTimeMillis();
                // 查询服务器时间，有网情况才查
                if ((System.currentTimeMillis() - SharePreferenceManager.getInstance().getTimeSyncServer() >= 60 * 5 * 1000) && NetworkUtil.isAvailable()) {
                    queryServerTime();
                    waitThread();
                    Log.d("SyncDataThread finish", "queryServerTime coast time:" + (System.currentTimeMillis() - onSyncThreadTime));
                    onSyncThreadTime = System.currentTimeMillis();
                }
                // Completion: the timeout is cancelled, the pass is marked complete, the shared
                // IntentUtil.SYNC_DEV_DATA flag is cleared and ACTION_SYNC_DEV_DATA_FINISH is
                // broadcast.
                mSyncDataHandler.removeCallbacks(syncDevDataTimeoutRunnable);
                syncDevDataComplete = true;
                IntentUtil.SYNC_DEV_DATA = false;
                EventBusHelper.sendActionBean(new ActionBean(LockConstant.ACTION_SYNC_DEV_DATA_FINISH));
                LogUtil.i(TAG, "SyncDataThread finish, onCreate coast time:" + (System.currentTimeMillis() - onCreateTime)
                        + ", onStartThread coast time:" + (System.currentTimeMillis() - onStartSyncThreadTime));
                isRunning = false;
            }
        }

        /**
         * Restoring the interrupt flag makes every later wait() throw at once, so after an
         * interrupt the remaining commands are sent back to back and run() reaches its end without
         * pausing.
         */
        private void waitThread() {
            LogUtil.e(TAG, "休眠");
            try {
                pauseLock.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void initBlueDevice() {
        // Devices that are not selfDevice() get no Bluetooth setup, so bluBase stays unset for
        // them.
        if (!mDeviceInfo.selfDevice()) {
            return;
        }
        if (!TextUtils.isEmpty(mCurMacAddress)) {

            // setContext and the dialog setting are applied on every call because the instance is
            // shared.
            bluBase = BluBase.getInstance();
            bluBase.setNoShowBleDialog();
            bluBase.setContext(this);

            HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
            String bleName = StringsUtil.getBleName(mCurMacAddress);
            LogUtil.d(TAG, " mCurMacAddress==> " + mCurMacAddress + " ,bleName = " + bleName);

            // The encryption parameters are set from the MAC and the pair code before any command
            // can be sent on this link.
            LockDoorBleManager.getInstance().setMBQBindSuccessEncryption(StringsUtil.getMBQEncryptMacFromDevMac(mDeviceInfo.getMacAddress()),
                    mDeviceInfo.getMBQPairCode());

            String address = mDeviceInfo.getMacAddress();

            // A non-null entry carries a BluetoothDevice kept by LockDoorBleManager, which allows
            // a direct connect without scanning.
            BluetoothDevInfo bluetoothDevInfo = LockDoorBleManager.getInstance().mbqDeviceIsConnected(address);
            BluetoothDevice bleDeviceMap = null;
            if (bluetoothDevInfo != null) {
                bleDeviceMap = bluetoothDevInfo.getBluetoothDevice();
            }

            // Without connect permission or with the adapter off, the screen shows disconnected,
            // but the listener is still registered so that onBluetoothStateON can call this method
            // again.
            if (hasBlueConnectPermissionNew() && new BleManagerAdapter().isEnable()) {
                // A true entry for the lock's BLE name means another path already holds the link,
                // so nothing is started.
                if (!connectStatusMap.isEmpty() && connectStatusMap.containsKey(bleName)
                        && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
                    LogUtil.d(TAG, "蓝牙已连接");
                } else {
                    if (bleDeviceMap != null) {
                        mWantConnectBlueDevice = bleDeviceMap;
                        startConnectBleDevice(bleDeviceMap);

                    } else {
                        LogUtil.d(TAG, "蓝牙未连接,name = " + mCurBleName + ",开始扫描");
                        setConnectUi(2);
                        startSearchBtDevice();
                    }
                }

                initBleListener();
            } else {
                setConnectUi(0);
                initBleListener();
            }
        }
    }

    /**
     * Names can be missing on the device object, so the cached name for its address is used
     * instead. Only a match with mCurBleName updates both status maps and posts mDeviceInfo, which
     * this activity's own onNotifyDevice also receives.
     */
    private void saveBleDeviceStatus(BluetoothDevice bluetoothDevice, Boolean isConnect) {

        String deviceName = bluetoothDevice.getName();

        if (TextUtils.isEmpty(deviceName)) {
            deviceName = LockDoorBleManager.getInstance().getNameFromMacInCache(bluetoothDevice.getAddress());
        }

        if (!TextUtils.isEmpty(mCurBleName) && !TextUtils.isEmpty(deviceName) && deviceName.equals(mCurBleName)) {

            LockDoorBleManager.getInstance().getConnectStatusMap().put(mCurBleName, isConnect);
            LockWifiBleUtil.bleMap.put(mCurBleName, isConnect);
            EventBus.getDefault().post(mDeviceInfo);
        }
    }

    private void initBleListener() {
        // Handles scan results and adapter state changes for the lifetime of the screen; destroy_2
        // detaches it.
        bluBase.setBluListener(new BluBase.BluListener() {

            @SuppressLint("MissingPermission")
            @Override
            public void getBleDevice(BLEDevice bleDevice) {
                LogUtil.d(TAG, " scan bleDevice==> " + bleDevice.getBluetoothDevice().getAddress() + " name--> " + bleDevice.getBluetoothDevice().getName());
                if (!TextUtils.isEmpty(mCurBleName)) {
                    // A scan hit is matched by advertised name. It stops the scan and its timeout;
                    // device status 0 leads to the reset dialog on the UI thread, any other status
                    // connects unless the MAC already has a link.
                    if (!TextUtils.isEmpty(bleDevice.getBluetoothDevice().getName()) && mCurBleName.equals(bleDevice.getBluetoothDevice().getName())) {
                        bluBase.bleManager.stopDiscoveryDevice();
                        mScanOverTimetHandle.removeCallbacksAndMessages(null);
                        mScanOverTimetHandle.removeCallbacks(scanOverTimerunnable);
                        LogUtil.d(TAG, " BLEDevice getDeviceStatus==> " + bleDevice.getDeviceStatus());
                        mWantConnectBlueDevice = bleDevice.getBluetoothDevice();
                        if (bleDevice.getDeviceStatus() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    devReset();
                                }
                            });
                        } else {
                            if (!LockDoorBleManager.getInstance().lockMacIsConnect(bleDevice.getBluetoothDevice().getAddress())) {
                                startConnectBleDevice(bleDevice.getBluetoothDevice());
                            }
                        }
                    }
                }
            }

            @Override
            public void getIgnore() {

            }

            @Override
            public void getBluDeviceIsNull(boolean isNull) {

            }

            @Override
            public void getNoPermission(int permission) {

            }

            @Override
            public void getClickIgnore() {

            }

            @Override
            public void onBluetoothStateOFF() {

                // Adapter off: forget the target device, show disconnected, close the lock link
                // and clear the status map so the next adapter-on starts over.
                if (System.currentTimeMillis() - bleStateOffTime[0] > 100) {
                    bleStateOffTime[0] = System.currentTimeMillis();
                    LogUtil.d(TAG, " onBluetoothStateOFF");
                    mWantConnectBlueDevice = null;
                    ToastUtil.showToast(getString(R.string.lock_ble_disconnected_tip));
                    bleConnectStatus(false);
                    LockDoorBleManager.getInstance().getLockBleManager().disConnectLockClose();
                    LockDoorBleManager.getInstance().clearConnectStatusMap(false);
                }
            }

            @Override
            public void onBluetoothStateON() {

                long currentTimeMillis = System.currentTimeMillis();
                // Adapter on re-runs initBlueDevice, which connects to a cached device or rescans.
                if ((currentTimeMillis - bleStateOnTime[0]) > 100) {
                    bleStateOnTime[0] = currentTimeMillis;
                    LogUtil.d(TAG, " onBluetoothStateON");
                    initBlueDevice();
                }
            }
        });

        // On Android 12 (S) and later the nearby-devices permission must be confirmed before
        // BluBase starts its permission flow; earlier versions start it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (hasBlueConnectPermission(getString(R.string.str_nearby_description2),
                    getString(R.string.str_ble_is_open), getString(R.string.please_open_nearby_device2_permissions))) {
                bluBase.blePermissionConstant(true);
            }
        } else {
            bluBase.blePermissionConstant(true);
        }
    }

    /**
     * Shows the blocking reset dialog, then tears down the connection, timers and EventBus
     * registration through destroy_2; onDestroy later runs destroy_2 a second time.
     */
    private void devReset() {

        deviceResetDialog();
        destroy_2();

    }

    private void deviceResetDialog() {

        // Repeated reset triggers, such as a scan hit and a bind-state reply, show only one
        // dialog.
        if (resetAlertDialog != null && resetAlertDialog.isShowing()) {
            return;
        }
        resetAlertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_mbq_lock_reset_tip, null);
        // If showing the dialog fails, the exception is printed and the Finish button is never
        // wired.
        try {
            resetAlertDialog.setView(view);
            resetAlertDialog.show();
            resetAlertDialog.setCancelable(false);
            resetAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            resetAlertDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        TextView tv_finish = view.findViewById(R.id.tv_finish);
        // The dialog cannot be cancelled, so this button is the only way out, and it closes the
        // activity.
        tv_finish.setOnClickListener(view1 -> {
            if (resetAlertDialog != null) {
                resetAlertDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Fetches page 1 with up to 100 users from the server. Success recomputes hasAdminPwd and
     * reapplies the current connection state so the grey overlays match; failure clears
     * hasAdminPwd, and code "E_000_003" sends the user to tokenErrorToLogin.
     */
    private void getUserList() {
        showLoading();

        LockDoorModelImpl.getInstance().getLockUserList(0,
                mDeviceInfo.getUId(), 1, 100,
                new LockDoorModel.LockUserListListener() {
                    @Override
                    public void dataFailed(String errorCode) {
                        disMissLoading();
                        hasAdminPwd = false;
                        if (!TextUtils.isEmpty(errorCode) && "E_000_003".equals(errorCode)) {
                            tokenErrorToLogin();
                        }
                    }

                    @Override
                    public void dataSuccess(List<LockUserListResponse.LockUserInfo> list) {
                        disMissLoading();
                        hasAdminPwd = checkHasAdminPwd(list);
                        setConnectUi(curConnectStatus);
                    }
                });
    }

    /**
     * Returns true when any user of type 0 has a fingerprint-list entry of type 1; for example,
     * users [{type 0, prints [type 2, type 1]}] give true, while an empty or null list gives
     * false.
     */
    private boolean checkHasAdminPwd(List<LockUserListResponse.LockUserInfo> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (LockUserListResponse.LockUserInfo userInfo : list) {
            if (userInfo.getType() == 0) {
                List<LockUserListResponse.LockUserPrintInfo> smartLockFingerprintList = userInfo.getSmartLockFingerprintList();
                if (smartLockFingerprintList != null && !smartLockFingerprintList.isEmpty()) {
                    for (LockUserListResponse.LockUserPrintInfo printInfo : smartLockFingerprintList) {
                        if (printInfo.getType() == 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void queryPwdCount() {
        LockDoorModelImpl.getInstance().queryEffectTempPwdCount(mDeviceInfo.getDeviceid(),
                new LockDoorModel.LockQueryPwdCountListener() {
                    @Override
                    public void dataSuccess(int count) {
                        // Appends the count to a localized suffix; a failure leaves the previous
                        // text.
                        mValidPwdTv.setText(count + getResources().getString(R.string.lock_mbq_pwd_count_tip));
                    }

                    @Override
                    public void dataFailed() {
                    }
                });
    }

    /**
     * Removing pending reconnects first means a burst of disconnects produces a single attempt 1 s
     * after the last one.
     */
    private void delaySmartBleReconnect() {

        // 先清空之前的再延时重连
        mReconnectHandle.removeCallbacksAndMessages(null);
        mReconnectHandle.postDelayed(() -> smartBleReconnect(), 1000);
    }

    /**
     * With a known device and retries left, it re-initialises the manager and reconnects, counting
     * the attempt only if init and enable succeeded. Without a device it rescans instead, so both
     * paths share the single-retry cap.
     */
    private void smartBleReconnect() {

        LogUtil.d(TAG, " bleIsAlreadyConnected=> " + bleIsAlreadyConnected + " ,retryCount = " + retryCount);


        int maxRetry = MAX_DIRECT_RETRY;
        if (mWantConnectBlueDevice != null && retryCount < maxRetry) {
            if (hasBlueConnectPermissionNew()) {
                boolean initBle = bluBase.bleManager.initBle(this);
                boolean enable = initBle && bluBase.bleManager.isEnable();
                if (initBle && enable) {
                    startConnectBleDevice(mWantConnectBlueDevice);
                    retryCount += 1;
                    LogUtil.d(TAG, " 正在重连==> " + retryCount);
                }
            }
        } else if (retryCount < maxRetry) {
            retryCount += 1;
            startSearchBtDevice();
        }
    }

    /**
     * false also broadcasts a LockBleStatusBean with status false so other screens can react to
     * the lost link.
     */
    private void bleConnectStatus(boolean status) {
        setConnectUi(status ? 1 : 0);
        if (!status) {
            LockBleStatusBean lockBleStatusBean = new LockBleStatusBean();
            lockBleStatusBean.setType(LockConstant.BLE_STATUS);
            lockBleStatusBean.setBleStatus(false);
            EventBus.getDefault().post(lockBleStatusBean);
        }
        this.bleConnect = status;
    }

    /**
     * The server's time is sent to the lock; a server failure counts toward the retry limit in
     * retrySyncServerTime.
     */
    private void queryServerTime() {
        LockDoorModelImpl.getInstance().queryServerTime(mDeviceInfo.getDeviceid(), new LockDoorModel.LockQueryServerTimeListener() {
            @Override
            public void dataSuccess(long serverTime) {
                sendSyncTime(serverTime);

            }

            @Override
            public void dataFailed() {
                retrySyncServerTime();
            }
        });
    }

    /**
     * Text commands are key=value lines, each ended by \r, with local_time in whole seconds; for
     * example, at 1 700 000 000 123 ms it sends local_time=1700000000.
     */
    private void sendPairCode() {
        String content = "cmd=1" + "\r" + "paircode=" + mDeviceInfo.getMBQPairCode() + "\r"
                + "local_time=" + System.currentTimeMillis() / 1000 + "\r";
        LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
    }

    private void sendQueryUserList() {
        String content = "cmd=21" + "\r" + "query_usr_list=" + 0 + "\r";
        LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
    }

    private void sendQueryUserNum() {
        String content = "cmd=20" + "\r" + "query_usr_num=" + 0 + "\r";
        LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
    }

    /**
     * The lock's answer arrives as response 18, handled in paraReceiveResult.
     */
    private void sendQueryBindStatus() {
        String content = "cmd=18" + "\r" + "query_bind_state=" + "0" + "\r";
        LockDoorBleManager.getInstance().sendMBQBleDefaultEncryptData(content);
    }

    private void sendQueryDeviceStatus() {
        String content = "cmd=17" + "\r" + "lock_state=" + "0" + "\r";
        LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
    }


    /**
     * Runs after the lock accepts the time; success stores the phone's clock as the last sync,
     * which feeds the 5-minute check in SyncDataThread.
     */
    private void confirmServerTime(long serverTime) {
        LockDoorModelImpl.getInstance().confirmServerTime(mDeviceInfo.getDeviceid(), serverTime,
                new LockDoorModel.LockConfirmServerTimeListener() {
                    @Override
                    public void dataFailed() {
                        LogUtil.e(TAG, "confirmServerTime dataFailed");
                        retrySyncServerTime();
                    }

                    @Override
                    public void dataSuccess() {
                        LogUtil.d(TAG, "confirmServerTime dataSuccess, serverTime:" + serverTime);
                        SharePreferenceManager.getInstance().setTimeSyncServer(System.currentTimeMillis());
                    }
                });
    }

    /**
     * Shows a waiting dialog, queues the write on the UI thread through the view, and arms a 2.5 s
     * rollback that response 13 cancels.
     */
    private void sendSetVolume(int volume) {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.setting), true);
        mElectricTv.post(new Runnable() {
            @Override
            public void run() {
                String content = "cmd=13" + "\r" + "set_volume=" + volume + "\r";
                LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
            }
        });
        volHandler.removeCallbacks(setVolOverTimeRunnable);
        volHandler.postDelayed(setVolOverTimeRunnable, 2500);

    }

    /**
     * The value sent is the opposite of the current pickProof; if response 14 with status 0 does
     * not clear mSendMsgHandler within 10 s, the dialog closes with a failure toast.
     */
    private void sendSetPickProof(int pick_proof) {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.setting), true);
        mSbVolume.post(new Runnable() {
            @Override
            public void run() {
                String content = "cmd=14" + "\r" + "set_pick_proof=" + pick_proof + "\r";
                LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
            }
        });

        mSendMsgHandler.postDelayed(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtils.showShort(MBQLockDetailActivity.this, getString(R.string.set_fail));
        }, 10 * 1000);
    }

    /**
     * The value is kept in serverTime for confirmServerTime once the lock answers.
     */
    private void sendSyncTime(long time) {
        serverTime = time;
        String content = "cmd=9" + "\r" + "utc=" + time + "\r";
        LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
    }

    /**
     * Replies to a lock-initiated time request with status 0 and the phone's current time in
     * seconds.
     */
    private void sendSyncTimeResponse() {
        //response=9
        //status_code=0
        //utc=1529203745
        mSbVolume.post(new Runnable() {
            @Override
            public void run() {
                String content = "response=9" + "\r" + "status_code=" + 0 + "\r"
                        + "utc=" + System.currentTimeMillis() / 1000 + "\r";
                LockDoorBleManager.getInstance().sendMBQBleEncryptData(content);
            }
        });
    }

    /**
     * Runs for every usable connection: it reapplies the encryption parameters, marks the link up,
     * resets the retry counters, starts a fresh sync pass and cancels any scan timeout.
     */
    private void bleConnectSuccess() {
        LockDoorBleManager.getInstance().setMBQBindSuccessEncryption(StringsUtil.getMBQEncryptMacFromDevMac(mDeviceInfo.getMacAddress()),
                mDeviceInfo.getMBQPairCode());
        bleIsAlreadyConnected = true;
        bleConnectStatus(true);
        retryGetDeviceCount = 0;

        syncServerTimeRetryTime = 0;
        syncDevData();
        retryCount = 0;
        mScanOverTimetHandle.removeCallbacksAndMessages(null);
        mScanOverTimetHandle.removeCallbacks(scanOverTimerunnable);
    }

    /**
     * Resets the sync flags, interrupts any earlier pass and starts a new thread 200 ms later.
     * Clearing mGetDeviceHandler also drops a pending sendPairCodeRunnable and any earlier delayed
     * start.
     */
    private void syncDevData() {
        syncDevDataComplete = false;
        IntentUtil.SYNC_DEV_DATA = true;
        syncDevDataTimeout = false;
        if (syncDataThread != null && !syncDataThread.isInterrupted()) {
            syncDataThread.interrupt();
        }
        syncDataThread = new SyncDataThread();
        mGetDeviceHandler.removeCallbacksAndMessages(null);
        mGetDeviceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check stops a second start() on a thread that is already running, which
                // would throw.
                if (!syncDataThread.isRunning) syncDataThread.start();
            }
        }, 200);
    }

    /**
     * Wakes the sync thread after the reply it is waiting for; it is called from the reply
     * handlers and when giving up on time sync.
     */
    private void resumeSyncDevThread() {
        if (syncDataThread != null && !syncDataThread.isInterrupted()) {
            LogUtil.w(TAG, "唤醒了");
            syncDataThread.resumeThread();
        }
    }

    /**
     * Trace: the first failure makes the counter 1 and queries again; the second makes it 2, gives
     * up and wakes the sync thread so the pass can finish.
     */
    private void retrySyncServerTime() {
        syncServerTimeRetryTime++;
        LogUtil.d(TAG, "syncServerTimeRetryTime:" + syncServerTimeRetryTime);
        if (syncServerTimeRetryTime <= 1) {
            //重试
            queryServerTime();
        } else {
            //同步时间超过次数
            resumeSyncDevThread();
        }
    }

    /**
     * Parses a decrypted text reply. A non-empty response field answers a command this app sent;
     * cmd=19 is a report the lock pushes on its own.
     */
    private void paraReceiveResult(String data) {
        SendBleDeviceBean deviceBean = LockResUtil.convertReceiveResult(data, 1);
        if (deviceBean == null) {
            return;
        }
        String response = deviceBean.getResponse(); // 返回命令，cmd的回复命令为response.区分主动数据和被动数据，返回为空即为主动数据
        String status_code = deviceBean.getStatus_code(); // 返回码
        String cmd = deviceBean.getCmd(); // 主动命令，response命令的回复为cmd
        LogUtil.d(TAG, "paraReceiveResult:" + deviceBean);

        // Any reply except response 8 closes the waiting dialog opened by a setting change.
        if (!"8".equals(response)) {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        // Battery reports are shown, cached and sent to the server at once.
        if ("19".equals(cmd)) {
            int Capacity = Integer.parseInt(deviceBean.getBattery_percentage());
            setPowerUI(Capacity);
            deviceSetting(-1, null, null, deviceBean.getBattery_percentage());
        }

        // Replies with no response field skip the switch.
        if (!TextUtils.isEmpty(response)) {
            switch (response) {

                // Answers the pair code (cmd=1); it is forwarded to other screens before being
                // handled here.
                case "1":
                    EventBusHelper.sendBleInfo(deviceBean);

                    //重置设备
                    if ("1".equals(deviceBean.getDev_reset())) {
                        // A reset lock ends the pass without waking the thread; devReset
                        // interrupts it through destroy_2.
                        devReset();
                        return;
                    }

                    if ("0".equals(status_code)) {

                        //上报固件版本并检查新固件
                        deviceSetting(Integer.parseInt(deviceBean.getFirmware_ver()), null, null, null);
                        // Reports the firmware version to the server, then asks whether a newer
                        // build exists; the answer updates the settings icon.
                        getFirmwareData(VersionCompareUtil.versionFormat(deviceBean.getFirmware_ver()));
                    }

                    // Lets the sync thread move on to the bind query.
                    resumeSyncDevThread();

                    break;
                // Replies to commands sent from other screens are forwarded unchanged over
                // EventBus.
                case "3":
                case "4":
                case "5":
                case "6":
                case "8":
                case "10":
                case "12":
                case "15":
                case "16":
                case "20":
                    EventBusHelper.sendBleInfo(deviceBean);
                    break;
                case "9":
                    // Status 0 means the lock took the time from sendSyncTime, so the pass
                    // continues and the server is told; any other status counts as a failed time
                    // round.
                    if ("0".equals(status_code)) {
                        resumeSyncDevThread();
                        confirmServerTime(serverTime);
                    } else {
                        LogUtil.e(TAG, "confirmServerTime fail");
                        retrySyncServerTime();
                    }
                    break;
                case "13":
                    // The rollback timer is cancelled for either outcome; failure restores
                    // tempVolume right away.
                    volHandler.removeCallbacks(setVolOverTimeRunnable);
                    if ("0".equals(status_code)) {
                        updateVolUI(getVolumeInt(selVolume));
                        ToastUtil.showShort(getResources().getString(R.string.set_success));
                        // selVolume is already in lock scale, so it is stored and reported without
                        // conversion.
                        MainPageHelper.setVolumeById(mDeviceInfo.getUId(), selVolume);
                        deviceSetting(-1, String.valueOf(selVolume), null, null);
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.set_fail));
                        updateVolUI(getVolumeInt(tempVolume));
                    }
                    break;
                case "14":
                    if ("0".equals(status_code)) {
                        mSendMsgHandler.removeCallbacksAndMessages(null);
                        ToastUtil.showShort(getResources().getString(R.string.set_success));
                        // The request sent the opposite of pickProof, so success flips the local
                        // value to match the lock.
                        pickProof = pickProof == 1 ? 0 : 1;
                        MainPageHelper.setAntiPrySwitchById(mDeviceInfo.getUId(), pickProof);
                        setPriseSwitchUI(pickProof);
                        deviceSetting(-1, null, String.valueOf(pickProof), null);
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.set_fail));
                    }
                    break;
                // Applies volume, anti-pry switch and battery from the status reply, then lets the
                // sync pass continue even if the status was not 0.
                case "17":
                    //查询设备状态：音量、防撬开关、电量
                    if ("0".equals(status_code)) {
                        //status_code=0
                        //volume=3
                        //pick_proof=1
                        //ele_quantity=99

                        //音量
                        updateVolUI(getVolumeInt(Integer.parseInt(deviceBean.getVolume())));

                        //开关
                        pickProof = Integer.parseInt(deviceBean.getPick_proof());
                        // Caches the switch state for other screens.
                        MainPageHelper.setAntiPrySwitchById(mDeviceInfo.getUId(), pickProof);
                        setPriseSwitchUI(pickProof);

                        //电量
                        int Capacity4 = Integer.parseInt(deviceBean.getEle_quantity());
                        setPowerUI(Capacity4);
                        deviceSetting(-1, null, null, deviceBean.getEle_quantity());
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.lock_query_dev_status_fail));
                    }
                    // Lets the sync thread move on to the time step or finish.
                    resumeSyncDevThread();
                    break;
                case "18": // 查询绑定状态
                    String bind_state = deviceBean.getBind_state();
                    // Bind state "0" is handled as a reset lock; any other value lets the sync
                    // pass continue.
                    if ("0".equals(bind_state)) {
                        devReset();
                    } else {
                        resumeSyncDevThread();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Joins two bytes big-endian, for example 0x01, 0x02 gives 258; the pair FF FF gives -1.
     */
    private int getPwdIds(byte b1, byte b2) {
        if ("FF".equalsIgnoreCase(HexUtil.byteToHex(b1))
                && "FF".equalsIgnoreCase(HexUtil.byteToHex(b2))) {
            return -1;
        }
        return (0xff & b1) << 8 | (0xff & b2);
    }

    /**
     * -1 is the unknown battery value and changes nothing. Otherwise the icon, text, cached field
     * and shared device cache all get the new percentage.
     */
    private void setPowerUI(int power) {
        if (power == -1) {
            return;
        }

        int lockElePlayId = MainPageHelper.getLockPowerPlayIcon(power, "21");

        mElectricImg.setImageResource(lockElePlayId);
        mElectricTv.setText(power + "%");
        this.mElectric = power;

        MainPageHelper.setCapacityById(mDeviceInfo.getUId(), power);
    }

    /**
     * Sends changed values to the server, passing -1 or null for the fields being left out; both
     * outcomes are ignored.
     */
    private void deviceSetting(int firmwareVersion, String volume, String pick_proof, String ele_quantity) {

        LockDoorModelImpl.getInstance().deviceSetting(
                mDeviceInfo.getDeviceid(), firmwareVersion, volume, pick_proof, ele_quantity,
                new LockDoorModel.LockDeviceSettingListener() {
                    @Override
                    public void dataSuccess() {
                    }

                    @Override
                    public void dataFailed() {
                    }
                });
    }

    /**
     * 进入设置界面
     */
    private void enterSettingActivity() {
        // Hands over the cached target device and last battery value so the settings screen starts
        // with them.
        IntentUtil.enterMBQDeviceSettingActivity(this, mDeviceInfo, mWantConnectBlueDevice, mElectric);
    }

    private void enterTempPwdActivity() {
        IntentUtil.enterTempPwdListActivity(this, mDeviceInfo);
    }

    /**
     * Every call recomputes all overlays: user management needs only a link; volume and anti-pry
     * need a link plus an admin password; temp passwords depend only on hasAdminPwd. It also keeps
     * bleConnect in step with the status.
     */
    private void setConnectUi(int connectStatus) {
        this.curConnectStatus = connectStatus;
        vGrayUserManager.setVisibility(connectStatus == 1 ? View.GONE : View.VISIBLE);
        vGrayTempPwd.setVisibility(hasAdminPwd ? View.GONE : View.VISIBLE);
        vGrayPickProof.setVisibility(connectStatus == 1 && hasAdminPwd ? View.GONE : View.VISIBLE);
        vGrayVol.setVisibility(connectStatus == 1 && hasAdminPwd ? View.GONE : View.VISIBLE);
        // The slider accepts drags only when connected and an admin password exists.
        mSbVolume.setUserSeekAble(connectStatus == 1 && hasAdminPwd);
        ivBleConnectingGif.setVisibility(connectStatus == 2 ? View.VISIBLE : View.GONE);
        bleConnect = connectStatus == 1;
        switch (connectStatus) {
            case 0:
                mBleStatusTv.setTextColor(getResources().getColor(R.color.color_999999));
                mBleStatusTv.setText(getString(R.string.lock_ble_disconnect_tip));
                mBleStatusImg.setImageResource(R.mipmap.lock_mbq_blue_gray);
                break;
            case 1:
                mBleStatusTv.setTextColor(getResources().getColor(R.color.color_0199FB));
                mBleStatusTv.setText(getString(R.string.lock_mbq_connected_tip));
                mBleStatusImg.setImageResource(R.mipmap.lock_mbq_blue);
                Log.w("SyncDataThread finish", "页面创建到显示蓝牙已连接 coast time:" + (System.currentTimeMillis() - onCreateTime));
                break;
            case 2:
                mBleStatusTv.setTextColor(getResources().getColor(R.color.color_0199FB));
                mBleStatusTv.setText(getString(R.string.lock_mbq_blue_connecting));
                mBleStatusImg.setImageResource(R.mipmap.lock_mbq_blue);
                // Glide must not be started for a destroyed activity.
                if (!isDestroyed()) {
                    Glide.with(this)
                            .asGif()
                            .load(R.mipmap.ing_gif)
                            .into(ivBleConnectingGif);
                }
                break;
        }
    }

    /**
     * Shows cached server values until the lock's status reply replaces them.
     */
    private void initDeviceInfoUI() {
        mElectric = mDeviceInfo.getCapacity();
        setPowerUI(mElectric);
        updateVolUI(getVolumeInt(mDeviceInfo.getVolume()));
        pickProof = mDeviceInfo.getAntiPrySwitch();
        setPriseSwitchUI(pickProof);
    }

    // 音量：0-静音，1-低，2-中，3-高,服务器0-3：高-中-低-静音
    private int getVolumeInt(int volume) {
        // Maps lock volume and slider progress in both directions because 3 - (3 - v) = v; for
        // example, slider 1 gives lock 2 and lock 2 gives slider 1.
        return 3 - volume;
    }

    /**
     * Moves the slider and highlights the label whose index equals the progress.
     */
    private void updateVolUI(float volume) {
        mSbVolume.setProgress(volume);
        setVolSelTextColor(volume);
    }

    /**
     * Binary frame layout: byte 2 is the command; for command 15, bytes 3–4 are a sequence number
     * and bytes 5 onward are AES-CTR encrypted with the current link key and IV.
     */
    private void paraReceiveBytesResult(byte[] data) {
        String cmd = HexUtil.byteToHex(data[2]); //命令
        if ("15".equals(cmd)) {
            byte[] bytes = new byte[2];//序列号
            System.arraycopy(data, 3, bytes, 0, 2);
            byte[] content = new byte[data.length - 5];
            System.arraycopy(data, 5, content, 0, data.length - 5);

            // Decrypted layout: byte 0 is the packet count, byte 1 this packet's index, and the
            // rest are 7-byte user records.
            byte[] pwdContent = AESUtil.decryptAESCTRToBytes(content, LockDoorBleManager.getInstance().getEncryptionKey(),
                    LockDoorBleManager.getInstance().getEncryptionIv());

            // A failed decrypt wakes the sync thread so the pass does not stay blocked.
            if (pwdContent == null) {
                LogUtil.e(TAG, "paraReceiveBytesResult NULL!");
                resumeSyncDevThread();
                return;
            }

            int all = pwdContent[0];
            int num = pwdContent[1];

            // Packet 1 starts a new list, so a repeated query never mixes old and new records.
            if (num == 1) {
                userList.clear();
                decryptWholeData = new byte[]{};
            }

            if (num <= all) {
                byte[] items = new byte[pwdContent.length - 2];
                System.arraycopy(pwdContent, 2, items, 0, pwdContent.length - 2);
                decryptWholeData = bytesAddBytes(decryptWholeData, items);
            }


            // Trace with count 2: packet 1 brings 14 bytes of items and packet 2 brings 7, giving
            // 21 bytes, three users, posted as hex on EventBus.
            if (num == all) {

                String decryptPwdContent = HexUtil.bytesToHex(decryptWholeData);
                LogUtil.d(TAG, "decryptPwdContent:" + decryptPwdContent);

                int userNum = decryptWholeData.length / 7;
                LogUtil.d(TAG, "查询用户完成，userNum:" + userNum);
                EventBusHelper.sendActionBean(new ActionBean(LockConstant.ACTION_DECRYPT_PWD_CONTENT, decryptPwdContent));
            }

        }
    }

    /**
     * 1 shows the switch as on, and any other value as off.
     */
    private void setPriseSwitchUI(int state) {
        if (state == 1) {
            vPriseSwitch.setBackgroundResource(R.drawable.icon_turn_on_blue);
        } else {
            vPriseSwitch.setBackgroundResource(R.drawable.icon_turn_off_blue);
        }
    }

    /**
     * The alternate icon marks a pending firmware upgrade.
     */
    private void showSettingHasNew(boolean isNew) {
        mSettingsImg.setImageResource(isNew ? R.drawable.show_device_setting_up :
                R.drawable.show_device_setting);
    }

    /**
     * backPress already calls finish; the super call still runs after it.
     */
    @Override
    public void onBackPressedSupport() {
        backPress();
        super.onBackPressedSupport();
    }

    /**
     * Device info must be loaded before the views, because initView and initDeviceInfoUI read it;
     * a missing record closes the screen at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        onCreateTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        // After a first bind the full record comes in the intent; otherwise it is looked up in the
        // cache by DEVICE_ID.
        fromFirstBind = getIntent().getBooleanExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, false);
        if(fromFirstBind){
            mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        }else {
            mDeviceInfo = MainPageHelper.getNewDeviceBeanById(getIntent().getStringExtra("DEVICE_ID"));
        }
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        mCurMacAddress = mDeviceInfo.getMacAddress();
        mCurBleName = StringsUtil.getBleName(mCurMacAddress);
        LogUtil.d("xsh", " mac==> " + mCurMacAddress + " " + mCurBleName);
        tempDevName = mDeviceInfo.getNickName();
        setStatusBarImage();
        initView();
        initDeviceInfoUI();

        //首次绑定已保持连接，同步数据
        if(fromFirstBind && LockDoorBleManager.getInstance().lockMacIsConnect(mDeviceInfo.getMacAddress())){
            // Right after a first bind the link is still open, so the shared manager is adopted,
            // this listener attached, and the sync started at once without scanning.
            bluBase = BluBase.getInstance();
            bluBase.bleManager = LockDoorBleManager.getInstance().getLockBleManager();
            LogUtil.d(TAG, "oncreate bleConnectSuccess");
            bluBase.bleManager.setOnBleConnectListener(onBleConnectListener);
            initBleListener();
            bleConnectSuccess();
        }

        // Created last, yet early enough: its first use follows a lock reply, and replies reach
        // mHandler only after onCreate returns.
        firmwareModel = new FirmwareModelImpl();
    }

    /**
     * Refreshes the password count and admin state on each return. initBlueDevice runs only when
     * no permission result is pending and the screen shows disconnected; pending results are
     * consumed here instead.
     */
    @Override
    public void onResume() {

        super.onResume();

        queryPwdCount();
        getUserList();

        if (!isnNarbyDevicePermissions && !hasLocationPermissions) {
            if (curConnectStatus == 0) {
                LogUtil.d(TAG, "onResume initBlueDevice");
                initBlueDevice();
            }
        }
        if (isnNarbyDevicePermissions) {
            //重新发送一下权限请求
            bluBase.blePermissionConstant(true);
            isnNarbyDevicePermissions = false;
        }
        if (hasLocationPermissions) {
            setConnectUi(2);
            startSearchBtDevice();
            hasLocationPermissions = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clears the target device so a later reconnect rescans instead of reusing a stale one, and
     * arms the 10 s scan timeout.
     */
    private void startSearchBtDevice() {

        LogUtil.i(TAG, "开始扫描蓝牙");
        mWantConnectBlueDevice = null;
        //扫描超时定时器
        mScanOverTimetHandle.removeCallbacksAndMessages(null);
        mScanOverTimetHandle.postDelayed(scanOverTimerunnable, 10 * 1000);
        bluBase.startSearchBtDevice();
    }

    /**
     * Shows "connecting" before checking the permission, so without permission the UI stays in
     * that state until something else changes it. The 10 s value is the connect timeout, followed
     * by the lock's service and characteristic UUIDs.
     */
    private void startConnectBleDevice(BluetoothDevice bluetoothDevice) {

        LogUtil.i(TAG, "开始连接蓝牙");
        setConnectUi(2);
        if (hasBlueConnectPermissionNew() && bluetoothDevice != null) {
            bluBase.bleManager.setBleAddress(bluetoothDevice.getAddress());
            bluBase.bleManager.connectBleDevice(this, bluetoothDevice, 10 * 1000,
                    "000000ff-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
                    "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy_2();
    }

    /**
     * Shared teardown for onDestroy and devReset: stops every timer, interrupts the sync thread,
     * closes the link, detaches the Bluetooth receiver and listener, and unregisters from
     * EventBus.
     */
    private void destroy_2() {
        stopTimer();
        // Clears the shared status map too, so other screens no longer see this lock as connected.
        LockDoorBleManager.getInstance().clearConnectStatusMap(false);

        if (mScanOverTimetHandle != null) {
            mScanOverTimetHandle.removeCallbacksAndMessages(null);
        }
        if (mReconnectHandle != null) {
            mReconnectHandle.removeCallbacksAndMessages(null);
        }
        if (mGetDeviceHandler != null) {
            mGetDeviceHandler.removeCallbacksAndMessages(null);
        }

        if (mSyncDataHandler != null) {
            mSyncDataHandler.removeCallbacksAndMessages(null);
        }

        if (mSendMsgHandler != null) {
            mSendMsgHandler.removeCallbacksAndMessages(null);
        }
        if (volHandler != null) {
            volHandler.removeCallbacksAndMessages(null);
        }

        if (syncDataThread != null && !syncDataThread.isInterrupted()) {
            syncDataThread.interrupt();
            Log.e("SyncDataThread finish", "onDestory syncDataThread.interrupt");
        }

        if (bluBase != null && bluBase.bleManager != null) {
            bluBase.bleManager.stopDiscoveryDevice();
            bluBase.bleManager.disConnectLockClose();
            bluBase.unregisterBluetoothReceiver();
            bluBase.setBluListener(null);

            bluBase.bleManager.removeCallbacksAndMessages();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mBackImg = (AppCompatImageView) findViewById(R.id.lock_return_back_img);
        mSettingsImg = (AppCompatImageView) findViewById(R.id.lock_settings_img);
        mElectricImg = (AppCompatImageView) findViewById(R.id.lock_electric_img);
        mElectricTv = (AppCompatTextView) findViewById(R.id.lock_electric_tv);
        mTitleNameTv = (AppCompatTextView) findViewById(R.id.lock_title_name);
        mValidPwdTv = (AppCompatTextView) findViewById(R.id.valid_pwd_tv);
        mVolMuteTv = (TextView) findViewById(R.id.tv_vol_mute);
        mVolLowTv = (TextView) findViewById(R.id.tv_vol_low);
        mVolMediumTv = (TextView) findViewById(R.id.tv_vol_medium);
        mVolHighTv = (TextView) findViewById(R.id.tv_vol_high);
        // The list order mute, low, medium, high matches slider progress 0–3, which
        // setVolSelTextColor relies on.
        volTvs.add(mVolMuteTv);
        volTvs.add(mVolLowTv);
        volTvs.add(mVolMediumTv);
        volTvs.add(mVolHighTv);
        mBleStatusTv = (AppCompatTextView) findViewById(R.id.ble_status_tv);
        mBleStatusImg = (AppCompatImageView) findViewById(R.id.ble_status_img);
        ivLock = (ImageView) findViewById(R.id.iv_lock);
        ivBleConnectingGif = (AppCompatImageView) findViewById(R.id.ble_connecting_gif);

        mSbVolume = findViewById(R.id.sb_volume);
        clUserManager = findViewById(R.id.cl_user_manager);
        clTempPwd = findViewById(R.id.cl_temp_pwd);
        vPriseSwitch = findViewById(R.id.v_prise_switch);
        vGrayUserManager = findViewById(R.id.v_gray_user_manager);
        vGrayTempPwd = findViewById(R.id.v_gray_temp_pwd);
        vGrayVol = findViewById(R.id.v_gray_vol);
        vGrayPickProof = findViewById(R.id.v_gray_pick_proof);

        mTitleNameTv.setText(mDeviceInfo.getNickName());

        mBackImg.setOnClickListener(this);
        mSettingsImg.setOnClickListener(this);
        clUserManager.setOnClickListener(this);
        clTempPwd.setOnClickListener(this);
        vPriseSwitch.setOnClickListener(this);
        // Shared devices get no settings entry.
        if (!mDeviceInfo.selfDevice()) {
            mSettingsImg.setVisibility(View.GONE);
        }

        // Taps on a disabled slider only explain that the lock is not connected.
        mSbVolume.setEnableClickListener(new OnClickListener() {
            @Override
            public void onClick() {
                if (!bleConnect) {
                    ToastUtil.showShort(getResources().getString(R.string.lock_ble_not_connected2));
                }
            }
        });

        mSbVolume.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {}

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                int progress = indicatorSeekBar.getProgress();
                // Saved before the drag changes anything, so a failed set can restore it.
                tempVolume = getVolumeInt(progress);
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                int progress = indicatorSeekBar.getProgress();
                selVolume = getVolumeInt(progress);
                setVolSelTextColor(progress);
                // Requires a link, an admin password and a finished or timed-out sync; otherwise
                // the slider and labels stay where the user left them.
                if (checkStatus(true, false, false, true, true)) {
                    sendSetVolume(selVolume);
                }
            }
        });

        // The lock animation plays once, because the loop count is set to 1 when the GIF is ready.
        Glide.with(this).asGif().load(R.mipmap.lock_mbq_connecting_gif).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = resource;
                    gifDrawable.setLoopCount(1);
                }
                return false;
            }
        }).into(ivLock);
    }

    private void backPress() {
        // After a first bind, the stack is cleared back to the main screen.
        if (fromFirstBind) {
            NewMainBaseActivity.clearTopToMainActivity(this);
        }
        // RESULT_OK tells the caller the nickname was changed on this screen.
        if (!TextUtils.isEmpty(tempDevName) && !tempDevName.equals(mDeviceInfo.getNickName())) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.lock_return_back_img:
                backPress();
                break;

            case R.id.lock_settings_img:
                // 设置面板
                if (checkStatus(false, false, false, false, false)) {
                    // checkStatus with all flags false always returns true, so settings always
                    // open.
                    enterSettingActivity();
                }
                break;
            case R.id.cl_temp_pwd:
                // Temp passwords need the network and an admin password but not a live link.
                if (checkStatus(false, true, false, true, false)) {
                    enterTempPwdActivity();
                }
                break;
            case R.id.cl_user_manager:
                // User management needs a link, the network and a finished or timed-out sync.
                if (checkStatus(true, true, false, false, true)) {
                    IntentUtil.enterLockUserManagerActivity(this, mDeviceInfo);
                }
                break;
            case R.id.v_prise_switch:
                // Anti-pry needs a link, an admin password and a finished or timed-out sync; the
                // network is required only without an admin password, which that check already
                // rules out.
                if (checkStatus(true, false, true, true, true)) {
                    sendSetPickProof(pickProof == 1 ? 0 : 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in parameter order; the first one that fails shows its toast and returns false,
     * so only one message appears.
     */
    private boolean checkStatus(boolean checkBle, boolean checkNetWork, boolean checkNetWorkUnlessAdmin, boolean checkAdmin, boolean checkSyncDataComplete) {
        if (checkBle) {
            if (!bleConnect) {
                ToastUtil.showShort(getResources().getString(R.string.lock_ble_not_connected2));
                return false;
            }
        }
        if (checkNetWork) {
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                return false;
            }
        }
        if (checkNetWorkUnlessAdmin) {
            if (!NetworkUtil.isAvailable() && !hasAdminPwd) {
                ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                return false;
            }
        }
        if (checkAdmin) {
            if (!hasAdminPwd) {
                ToastUtil.showToast(getString(R.string.lock_mbq_has_admin_pwd_tip));
                return false;
            }
        }
        // Passes once the sync has completed or timed out.
        if (checkSyncDataComplete) {
            if (!syncDevDataTimeout && !syncDevDataComplete) {
                ToastUtil.showToast(getString(R.string.lock_sync_data));
                return false;
            }
        }
        return true;
    }

    // 获取是否有新的固件版本
    private void getFirmwareData(String version) {
        // Asks the server about this one device; the outcome comes back through onFirmSuccess,
        // onNoFirmware or onFirmFailed.
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.add(mDeviceInfo.getDeviceid());
        firmwareModel.getFirmwareData(deviceIds, version, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionEvent(ActionBean actionBean) {

        LogUtil.i(TAG, "actionEvent，actionBean = " + actionBean.getAction());

        // A reconnect request is acted on only when a target device is known and this activity is
        // not on top.
        if (actionBean.getAction() == LockConstant.ACTION_RECONNECT_BLE
                && mWantConnectBlueDevice != null && !AppUtil.isTopActivity(this)) {
            LogUtil.i(TAG, "actionEvent，startConnectBleDevice reconnect");
            startConnectBleDevice(mWantConnectBlueDevice);
        }
    }

    /**
     * The float progress is compared with each index, so 2.0f highlights index 2 and a fractional
     * value highlights none.
     */
    private void setVolSelTextColor(float num) {
        for (int i = 0; i < volTvs.size(); i++) {
            volTvs.get(i).setTextColor(getResources().getColor(num == i ? R.color.mainThemeColor : R.color.color_999999));
        }
    }

    /**
     * A non-empty upgrade task list marks settings as having an update; null data leaves the icon
     * unchanged.
     */
    @Override
    public void onFirmSuccess(FirmwareUpdateResponse data) {
        LogUtil.d("upgrade", "检查固件升级");
        LogUtil.d("upgrade", "FirmwareResultBean:" + new Gson().toJson(data));
        if (data != null) {
            List<FirmwareUpdateResponse.UpgradeTaskBean> upgrade_tasks = data.getUpgrade_task();
            if (upgrade_tasks != null && upgrade_tasks.size() > 0) {
                showSettingHasNew(true);
            } else {
                showSettingHasNew(false);
            }
        }
    }

    @Override
    public void onFirmSuccessMore(FirmwareUpdateResponse firmwareResultBeans) {
        LogUtil.d("upgrade", "onFirmSuccessMore:" + new Gson().toJson(firmwareResultBeans));
    }

    @Override
    public void onNoFirmware() {
        showSettingHasNew(false);
    }

    @Override
    public void onFirmFailed() {
        LogUtil.e("upgrade", "onFirmFailed");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {

        LogUtil.i(TAG, "onNetworkChangeEvent，hasNetWork = " + event.isConnected);

        // The settings icon follows network state only when this activity is on top and
        // appInForeground is false.
        if (AppUtil.isTopActivity(this) && !BelvirexApplication.appInForeground) {
            mSettingsImg.setVisibility(event.isConnected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDevice(NewDeviceInfo newDeviceInfo) {

        LogUtil.i(TAG, "更新设备信息");

        // Only a record with the same UId replaces mDeviceInfo; this includes the one
        // saveBleDeviceStatus posts.
        if (newDeviceInfo != null && newDeviceInfo.getUId().equals(mDeviceInfo.getUId())) {
            mDeviceInfo = newDeviceInfo;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 25 returns the new nickname; updating mDeviceInfo is what lets backPress notice
        // the change against tempDevName.
        if (requestCode == 25) {
            if (resultCode == RESULT_OK && data != null) {
                String newName = data.getStringExtra("nickName");
                mTitleNameTv.setText(newName);
                mDeviceInfo.setNickName(newName);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes BluBase's location dialog whichever way the user chose. A grant is handled in the
        // next onResume; a denial is remembered under LOCATION_PERMISSION.
        if (requestCode == 65539) {
            if (bluBase != null && bluBase.locationDialog != null) {
                bluBase.locationDialog.dismiss();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.i("TAG", "--同意申请");
                hasLocationPermissions = true;
            } else {
                LogUtil.i("TAG", "--拒绝申请");
                SharedPrefsManager.putString("LOCATION_PERMISSION", "1");
            }
        }
    }
}
