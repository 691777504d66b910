/*
 * Runs the pairing screen for a lock: it makes a random six-digit code, shows it with a 30-second
 * countdown, and sends it to the lock over a shared BLE manager, reusing an existing connection or
 * opening a new one. Listener callbacks are forwarded as numbered messages to mHandler, which
 * buffers received text until a chunk containing "end=1" arrives and then hands the whole buffer
 * to paraReceiveResult. That parser picks the next screen from the response and status_code
 * fields. For deviceType 1 it also binds the device on the platform, writes the bind result back
 * to the lock, and waits 3 s for the lock's reply before unbinding and failing. The countdown, the
 * bind reply and the failure runnables coordinate through timeOutHandler and the timeOut,
 * toBindDevicePlatform and enterFailed flags.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleHasBeenBoundActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockBleStatusBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockBindDeviceResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockResUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.views.CodeEditView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;
import com.m7.imkfsdk.utils.ToastUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入六位码等待配网成功页
 */
public class LockAddInputCodeActivity extends LockBaseActivity implements LockDoorModel.LockBindDeviceListener, SearchDevicePresenterImpl.DeviceDetailCallback, LockDoorModel.LockUnbindDeviceListener {
    private String TAG = "BLEManager";
    private String ap_ssid;
    private WifiListBean mConnectWifi;
    private BluetoothDevice mCurBluetoothDevice;
    private IBleManagerAdapter bleManager;
    private LoadingDialog loadingDialog;
    private CountDownTimer mCountDownTimer;
    private CommonDialog mBackDialog;
    /**
     * Holds decoded receive fragments until the buffer contains "end=1". It is emptied each time a
     * complete message is parsed.
     */
    private String receiveStr = "";
    /**
     * Set in initView before initData runs. It is then used as the pair code sent to the lock, the
     * pairCode in the platform bind, and the input to the bind-success encryption setting.
     */
    private String mSixCodes = "";

    private String uid;// 设备ID
    private String devMac;// mac
    /**
     * Guards enterTimeoutFailed, so the toast and the failure page appear once even when the
     * countdown and a parse error both fire.
     */
    private boolean enterFailed = false;
    /**
     * Read from the intent with a default of 0. The value 1 selects the encrypted envelope,
     * platform binding, disconnect handling and the alternate tip UI; any other value takes the
     * plain path.
     */
    private int deviceType;
    /**
     * Reset to false on every countdown tick and set true only by the post-countdown runnable.
     * Once true, a late response 1 no longer starts bindDevice.
     */
    private boolean timeOut;
    /**
     * Set when a deviceType 1 response 1 passes the network check. If the countdown then ends, the
     * failure runnable waits 2000 ms instead of 0.
     */
    private boolean toBindDevicePlatform = false;
    /**
     * Carries the post-countdown failure runnable and the 3 s wait after binding. Response 2, both
     * platform bind callbacks and onDestroy remove everything queued on it.
     */
    private Handler timeOutHandler = new Handler();
    private NewDeviceInfo mDeviceInfo;

    public AppCompatImageView inputCodeImg, mConfirmImg;
    public ConstraintLayout mSureTipCl;
    public AppCompatTextView mCompleteTv, inputCodeTips;

    /**
     * Each callback that is not empty posts a message to mHandler: 1 service discovery done, 2
     * connect or discovery failure, 3 disconnected, 4 write ok, 5 write failed, 6 data received, 7
     * receive error. Updates to the connection-status map happen directly on the callback's
     * thread, not through the handler.
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {
        @Override
        public void onReceiveError(String s) {
            Message message = new Message();
            message.what = 7; // 接收失败的消息
            mHandler.sendMessage(message);
        }

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int code) {

        }

        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device, String error, int code) {
            Message message = new Message();
            message.what = 2;    // 连接失败
            mHandler.sendMessage(message);

            // The status map is keyed by device name. initData and sendBindMsg look it up with
            // StringsUtil.getBleName of the address, so both must yield the same key for an entry
            // to be found.
            saveBleDeviceStatus(device.getName(), false);
        }

        @Override
        public void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int code) {
            Message message = new Message();
            message.what = 3;    // 断开成功
            // The code is boxed into obj, but case 3 of the handler does not read it.
            message.obj = code;
            mHandler.sendMessage(message);
        }

        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] data) {
            Message message = new Message();
            message.what = 4;    // 发送成功
            message.obj = data;
            mHandler.sendMessage(message);
        }

        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] data, String error) {
            Message message = new Message();
            message.what = 5;    // 发送消息失败
            message.obj = data;
            mHandler.sendMessage(message);
        }

        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] data) {
            Message message = new Message();
            message.what = 6;    // 接收成功
            message.obj = data;
            mHandler.sendMessage(message);
        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {

        }

        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {
            Message message = new Message();
            message.what = 1;    // 连接成功
            mHandler.sendMessage(message);

            // A device is marked connected only after service discovery, not in onConnectSuccess.
            // sendBindMsg checks for this true value before writing.
            saveBleDeviceStatus(device.getName(), true);
        }

        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String error) {
            Message message = new Message();
            message.what = 2;    // 连接失败
            mHandler.sendMessage(message);

            saveBleDeviceStatus(device.getName(), false);
        }

        @Override
        public void onConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onMTUSetSuccess(String s, int i) {

        }

        @Override
        public void onMTUSetFailure(String s) {

        }
    };
    /**
     * Cleared after the first connection failure, so the "connect again" toast shows at most once
     * per activity instance.
     */
    private boolean bleFailToast = true;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 连接成功的消息
                    Log.d(TAG, "蓝牙连接成功");
                    break;
                case 2:// 连接失败的消息
                    Log.d(TAG, "连接失败");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (bleFailToast) {
                        bleFailToast = false;
                        ToastUtil.showToast("蓝牙连接失败,请重新连接");
                    }
                    break;
                case 3:// 断开成功的消息
                    Log.d(TAG, "断开成功");

                    // The flag defaults to true, which shows the disconnect toast. When it is
                    // false, no toast is shown and the flag is set back to true, so only this one
                    // disconnect stays silent.
                    if ((boolean) SharedPreferencesUtil.getInstance().getParam(LockAddInputCodeActivity.this, "QiaoAnZhiLian_show_disconnect_toast",
                            "QiaoAnZhiLian_show_disconnect_toast", true)) {
                        // 开关打开时提示设备蓝牙断开
                        ToastUtil.showToast(getResources().getString(R.string.lock_ble_disconnect));
                    } else {
                        SharedPreferencesUtil.getInstance().setData(LockAddInputCodeActivity.this, "QiaoAnZhiLian_show_disconnect_toast",
                                "QiaoAnZhiLian_show_disconnect_toast", true);
                    }
                    LockDoorBleManager.getInstance().clearConnectStatusMap(true);

                    // Only deviceType 1 leaves on a disconnect, and only while this screen is in
                    // front.
                    if (deviceType == 1 && AppUtil.isTopActivity(LockAddInputCodeActivity.this)) {
                        enterAddFailActivity();
                    }
                    break;
                case 4:// 发送数据
                    byte[] bytes_send = (byte[]) msg.obj;
                    String stringBuilder_send = TypeConversion.bytes2HexString(bytes_send, bytes_send.length);
                    Log.e(TAG, "发送数据成功，长度" + bytes_send.length + "--> " + stringBuilder_send);
                    break;
                case 5:
                    byte[] bytes = (byte[]) msg.obj;
                    String stringBuilder = TypeConversion.bytes2HexString(bytes, bytes.length);
                    Log.e(TAG, "发送数据失败，长度" + bytes.length + "--> " + stringBuilder);
                    break;
                case 6:// 接收数据
                    byte[] reciverBytes = (byte[]) msg.obj;
                    // The bytes become a hex string and are then decoded back to text, so the
                    // payload is read as characters.
                    String stringBuilderFir = TypeConversion.bytes2HexString(reciverBytes);
                    stringBuilderFir = TypeConversion.hexString2String(stringBuilderFir);
                    Log.d(TAG, "接收数据成功，长度" + reciverBytes.length + "--> " + stringBuilderFir);

                    // 移除 回车
                    Pattern p = Pattern.compile("\r");
                    Matcher m1 = p.matcher(stringBuilderFir);
                    stringBuilderFir = m1.replaceAll("");

                    Log.e(TAG, "接收的数据 result:" + stringBuilderFir);
                    // 包含以下全部字段的数据不处理
                    if (stringBuilderFir.contains("response=") && stringBuilderFir.contains("status_code=")
                            && stringBuilderFir.contains("tutkid=") && stringBuilderFir.contains("id2_id=") && stringBuilderFir.contains("firmware_solution="))
                        return;

                    // Fragments are appended until the buffer holds "end=1", so a marker split
                    // across two notifications still completes. For example, "data=AB" followed by
                    // "CDend=1" parses once, as "data=ABCDend=1".
                    receiveStr += stringBuilderFir;
                    Log.e(TAG, "inputcodeactivity==  接收的数据:" + receiveStr);
                    if (receiveStr.contains("end=1")) {
                        stringBuilderFir = receiveStr;
                        receiveStr = "";
                        // For deviceType 1 the whole buffered envelope is decrypted before
                        // parsing; other types parse the plain text.
                        if (deviceType == 1) {
                            stringBuilderFir = LockResUtil.getDecryptData(stringBuilderFir);
                            LogUtil.d(TAG, "MBQ解密后的数据:" + stringBuilderFir);

                        }
                        Log.e(TAG, "最终接收的转换前的数据:" + stringBuilderFir);
                        paraReceiveResult(stringBuilderFir);
                    }
                    break;
                case 7: // 接收数据失败
                    String error = (String) msg.obj;
                    Log.d(TAG, "接收失败");
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_lock_input_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras must be read first because initView and initData depend on deviceType and the
        // device. initView must run before initData because sendPairCode needs mSixCodes. The
        // countdown starts only after the first send is scheduled.
        super.onCreate(savedInstanceState);
        ap_ssid = getIntent().getStringExtra("ap_ssid");
        mConnectWifi = (WifiListBean) getIntent().getSerializableExtra("connect_wifi_info");
        mCurBluetoothDevice = getIntent().getParcelableExtra("bluetoothDevice");
        deviceType = getIntent().getIntExtra("deviceType", 0);
        LogUtil.d(TAG, "deviceType:" + deviceType);
        initView();
        initData();
        startCountdown();
        initBleListener();

    }

    /**
     * Writes into the map shared through the LockDoorBleManager singleton, which initData and
     * sendBindMsg read.
     */
    private void saveBleDeviceStatus(String name, Boolean status) {
        LockDoorBleManager.getInstance().addConnectStatusMap(name, status);
    }


    /**
     * Only onBluetoothStateOFF acts. For deviceType 1 it opens the failure page when this screen
     * is on top. Otherwise it posts a LockBleStatusBean with status false on the default EventBus
     * for other subscribers.
     */
    private void initBleListener() {
        BluBase.getInstance().setBluListener(new BluBase.BluListener() {
            @Override
            public void getBluDeviceIsNull(boolean isNull) {

            }

            @Override
            public void getBleDevice(BLEDevice device) {

            }

            @Override
            public void getClickIgnore() {

            }

            @Override
            public void getIgnore() {

            }

            @Override
            public void onBluetoothStateOFF() {
                if (deviceType == 1) {//  蓝牙断开时处理MBQ
                    if (AppUtil.isTopActivity(LockAddInputCodeActivity.this)) {
                        LockAddInputCodeActivity.this.enterAddFailActivity();
                    } else {
                        LockBleStatusBean bean = new LockBleStatusBean();
                        bean.setType(LockConstant.BLE_STATUS);
                        bean.setBleStatus(false);
                        EventBus.getDefault().post(bean);

                    }
                }
            }

            @Override
            public void onBluetoothStateON() {
            }

            @Override
            public void getNoPermission(int code) {
            }
        });
    }

    /**
     * If the status map has an entry for this device that is not FALSE, the shared manager is
     * reused, this screen's listener is attached, and the code is sent immediately. Otherwise a
     * new BleManagerAdapter is stored as the shared manager and a connection starts behind a
     * loading dialog.
     */
    private void initData() {
        HashMap<String, Boolean> map = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mCurBluetoothDevice.getAddress());
        Boolean view = map.get(bleName);
        // Boolean.FALSE.equals is false for both TRUE and a null value, so a key stored with a
        // null value still counts as connected.
        if (map.containsKey(bleName) && !Boolean.FALSE.equals(view)) {
            // 已经连接成功->发送配对码
            ToastUtil.showToast("蓝牙设备已连接");
            // If no manager was stored, bleManager stays null. sendPairCode then sends nothing
            // because of its null check.
            bleManager = LockDoorBleManager.getInstance().getLockBleManager();
            if (bleManager != null) {
                bleManager.setOnBleConnectListener(onBleConnectListener);
            }
            sendPairCode();
        } else {
            // 蓝牙未连接或者已断开->重新连接
            bleManager = new BleManagerAdapter();
            // The manager is stored before connecting, so sendBindMsg, showBackDialog and
            // onTokenError reach this same instance.
            LockDoorBleManager.getInstance().setLockBleManager(bleManager);
            if (bleManager != null) {
                showLoadingDialog("蓝牙连接中..");
                bleManager.connectBleDevice(this, mCurBluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
                        "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
            }
        }
    }


    /**
     * Returns early while a dialog is showing, so repeated calls do not stack dialogs or lose the
     * reference to the visible one.
     */
    private void showLoadingDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.show();
    }

    private void initView() {
        inputCodeImg = findViewById(R.id.input_code_img);
        mCompleteTv = findViewById(R.id.tv_input_complete_in_seconds);
        inputCodeTips = findViewById(R.id.tv_lock_input_code_tips);
        mConfirmImg = findViewById(R.id.tv_confirm_img);
        mSureTipCl = findViewById(R.id.cl_sure_tip);

        // deviceType 1 hides the confirm tip but keeps its layout space, since the view is set to
        // INVISIBLE rather than GONE.
        if (deviceType == 1) {
            mSureTipCl.setVisibility(View.INVISIBLE);
        }

        findViewById(R.id.return_back).setOnClickListener(v -> pressBack());
        TextView title = findViewById(R.id.title_tv);

        if (deviceType == 1) {
            // The initial text matches the countdown's format with 30 seconds. deviceType 1
            // highlights "30" plus the unit in inputCodeTips; other types highlight "30" in
            // mCompleteTv.
            setInputTipUI(getString(R.string.lock_mbq_input_code_tip1) + "30" + getString(R.string.lock_second_unit) +
                    getString(R.string.lock_mbq_input_code_tip2), "30" + getString(R.string.lock_second_unit), inputCodeTips);
        } else {
            setInputTipUI(getString(R.string.lock_input_code_please) + "30" + getString(R.string.lock_input_code_complete), "30", mCompleteTv);
        }

        inputCodeImg.setImageDrawable(deviceType ==
                1 ? getResources().getDrawable(R.mipmap.lock_mbq) : getResources().getDrawable(R.mipmap.icon_add_lock_device));

        CodeEditView mCodeEt = findViewById(R.id.code_edt);
        List<String> codeValues = new ArrayList<>();
        // Each digit becomes its own one-character string for CodeEditView. For example, "048213"
        // becomes "0", "4", "8", "2", "1", "3", and the leading zero is kept.
        mSixCodes = generateRandomString(6);
        if (!TextUtils.isEmpty(mSixCodes)) {
            for (int i = 0; i < mSixCodes.length(); i++) {
                codeValues.add(String.valueOf(mSixCodes.charAt(i)));
            }
        }
        LogUtil.d("xsh", " mSixCodes length==> " + mSixCodes.length());
        mCodeEt.init(LockAddInputCodeActivity.this, codeValues);
        title.setText(deviceType == 1 ? getResources().getString(R.string.device_bind) : getResources().getString(R.string.bluetooth_connectivity));
    }


    /**
     * A null parse result goes straight to failure. The branches are checked in order, so a
     * non-zero status_code with response 1 or 3 falls through to the later checks. It then ends in
     * enterTimeoutFailed unless response is 4 or 5, a matching 10 or 7 for deviceType 1, or a
     * matching cmd.
     */
    private void paraReceiveResult(String stringResult) {
        SendBleDeviceBean result = LockResUtil.convertReceiveResult(stringResult, deviceType);
        // The loading dialog is closed on every complete message, whatever the branch.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (result == null) {
            enterTimeoutFailed(false); // 出错时直接跳转到失败页
            return;
        }
        String response = result.getResponse();
        String status_code = result.getStatus_code();
        String cmd = result.getCmd();
        Log.e(TAG, "response:" + response + "\n" + "status_code:" + status_code);
        // A deviceType 1 response 1 does not stop the countdown here. The timer keeps running
        // while the platform bind is in progress, and response 2 stops it later.
        if ("0".equals(status_code)) {
            if (("1".equals(response) && deviceType == 0) || "3".equals(response)) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
            }
        }
        if ("3".equals(response) && "0".equals(status_code)) {
            // 跳转到热点页
            Intent intent = new Intent(LockAddInputCodeActivity.this, BleConnectSendWifiActivity.class);
            intent.putExtra("ap_ssid", ap_ssid);
            // connect_wifi_info is passed only when CommonUtil.isBelvirexAp(ap_ssid) is false.
            if (!CommonUtil.isBelvirexAp(ap_ssid)) {
                intent.putExtra("connect_wifi_info", mConnectWifi);
            }
            intent.putExtra("bluetoothDevice", mCurBluetoothDevice);
            startActivity(intent);
            finish();
        } else if ("1".equals(response) && "0".equals(status_code)) {
            // For other device types, response 1 only stops the countdown, and the screen waits
            // for more data.
            if (deviceType == 1) {
                uid = result.getUid();
                devMac = result.getMac();
                // 检查当前手机网络是否可用
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                    enterAddFailActivity();
                    return;
                }
                LogUtil.d(TAG, "上报绑定接口");
                toBindDevicePlatform = true; // 可以上报绑定
                // If the countdown's failure runnable has already run, no platform bind is
                // started.
                if (!timeOut) {
                    bindDevice(result, StringsUtil.getMBQDefaultNameFromDevMac(this, result.getMac()), mSixCodes);
                }
            }
        } else if ("2".equals(response) && "0".equals(status_code) && deviceType == 1) {
            if (mCountDownTimer != null) {
                LogUtil.d(TAG, "response 2返回停止倒计时");
                mCountDownTimer.cancel();
            }
            if (timeOutHandler != null) {
                timeOutHandler.removeCallbacksAndMessages(null);
            }
            // devMac and the pair code are stored in the shared manager's encryption setting
            // before the success page opens.
            LockDoorBleManager.getInstance().setMBQBindSuccessEncryption(devMac, mSixCodes);
            IntentUtil.enterLockAddDevSuccessNameActivity(this, uid, devMac, mCurBluetoothDevice, deviceType, mSixCodes);
            finish();
        } else if ("4".equals(response) || "5".equals(response)) {
            EventBusHelper.sendBleInfo(result);
        } else if ("10".equals(response) && deviceType == 1) {
            EventBusHelper.sendBleInfo(result);
        } else if ("7".equals(response) && deviceType == 1) {
            // 此消息不处理
        } else if (("19".equals(cmd) && deviceType == 1) || ("11".equals(cmd) && deviceType == 0)) {
            // 此消息不处理
        } else {
            enterTimeoutFailed(false);
        }
    }


    // 生成指定位数的随机字符串
    private String generateRandomString(int length) {
        if (length < 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder(length);
        Random random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10)); // 生成0-9的随机数字
        }
        return sb.toString();
    }

    /**
     * There is no duplicate guard here. enterTimeoutFailed is the guarded path, but the
     * disconnect, Bluetooth-off and no-network paths call this directly.
     */
    private void enterAddFailActivity() {
        Intent intent = new Intent(LockAddInputCodeActivity.this, LockAddDeviceFailedActivity.class);
        intent.putExtra("LOCK_DEVICE_TYPE", deviceType);
        startActivity(intent);
        finish();
    }

    /**
     * fromTimeOut chooses only the toast text (timeout or failed). Both paths lead to the same
     * failure page.
     */
    private void enterTimeoutFailed(boolean fromTimeOut) {
        if (!enterFailed) {
            enterFailed = true;
            ToastUtil.showToast(getString(fromTimeOut ? R.string.lock_add_device_timeout : R.string.lock_add_device_failed));
            enterAddFailActivity();
        }
    }


    /**
     * 设置输入提示Tip的颜色为红色
     *
     * @param finalTip   需要显示的文案
     * @param finalColor 变换颜色的文字
     * @param type       显示提示的控件
     */
    private void setInputTipUI(String finalTip, String finalColor, TextView type) {
        // finalColor must occur in finalTip, otherwise indexOf returns -1 and setSpan throws. Only
        // the first occurrence is colored; for example, "Enter within 30s" with "30" colors
        // characters 13 to 15.
        SpannableString spanString = new SpannableString(finalTip);
        int indexFlag = finalTip.indexOf(finalColor);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // 设置高亮显示的起始位置
        spanString.setSpan(span, indexFlag, indexFlag + finalColor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        type.setVisibility(View.VISIBLE);
        type.setText(spanString);
    }

    /**
     * A null or empty phone is sent as "". The page opens with CLEAR_TOP and request code 112.
     */
    private void toHasBeenBoundActivity(String phone, String deviceId, boolean isBind) {
        Intent intent = new Intent(LockAddInputCodeActivity.this, BleHasBeenBoundActivity.class);
        if (TextUtils.isEmpty(phone)) {
            intent.putExtra("phone", "");
        } else {
            intent.putExtra("phone", phone);
        }
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isBind", isBind);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    /**
     * Called after postWaitFwTimeout unbinds. It only logs, because navigation to the failure page
     * already happened in that runnable.
     */
    @Override
    public void unbindDeviceSuccess() {
        LogUtil.d(TAG, "超时解绑成功");
    }

    @Override
    public void unbindDeviceFail() {
        LogUtil.e(TAG, "超时解绑失败");

    }

    /**
     * The system back action and the title bar back button both go through the same confirmation
     * dialog.
     */
    @Override
    public void onBackPressedSupport() {
        pressBack();
    }


    @Override
    public void dataSuccess(LockBindDeviceResponse.BodyInfo bodyInfo) {
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
        }
        sendBindMsg("0");
        LogUtil.d(TAG, "平台绑定成功");
        postWaitFwTimeout();
    }

    @Override
    public void dataFailed() {
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
        }
        sendBindMsg("-1");
        LogUtil.e(TAG, "平台绑定失败");
        postWaitFwTimeout();
    }

    /**
     * If response 2 does not arrive within 3000 ms, the device is unbound by devMac and the
     * failure page opens. Response 2 and onDestroy clear this runnable.
     */
    private void postWaitFwTimeout() {
        timeOutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LockDoorModelImpl.getInstance().unBindDevice(devMac, LockAddInputCodeActivity.this);
                enterTimeoutFailed(false);// 超时解绑后，跳转添加失败页面
            }
        }, 3000);
    }

    // 发送消息给门锁
    private void sendBindMsg(String resultCode) {
        IBleManagerAdapter blueManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> map = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mCurBluetoothDevice.getAddress());
        if (map.containsKey(bleName) && Boolean.TRUE.equals(map.get(bleName))) {
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append("cmd=2").append("\r");
            stringBuffer.append("bind_result=").append(resultCode).append("\r");

            String sendMsg = stringBuffer.toString();
            LogUtil.d("xsh", " 加密前send==> " + sendMsg);
            sendMsg = StringsUtil.getEncrypt(sendMsg);
            LogUtil.d("xsh", " 加密后send==> " + sendMsg);

            if (!TextUtils.isEmpty(sendMsg)) {
                // len is the length of the encrypted text. For example, a 24-character cipher
                // gives "enc=1\rlen=24\rdata=<cipher>\rend=1\r".
                sendMsg = "enc=1" + "\r" + "len=" + sendMsg.length() + "\r" + "data=" + sendMsg + "\r" + "end=1" + "\r";
                String msg = sendMsg;
                // The write runs on a new background thread instead of the handler's thread.
                new Thread(() -> blueManager.lockSendMessage(msg)).start();
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.lock_ble_disconnect_tip));
        }
    }

    /**
     * firmware_ver, binocular_lens_type, volume, pick_proof and battry must be decimal integer
     * strings, otherwise Integer.parseInt throws. dev_reset becomes true only for the string "1".
     * The result returns through dataSuccess, dataFailed or dataError.
     */
    private void bindDevice(SendBleDeviceBean sendBleDeviceBean, String deviceName, String pairCode) {
        LockDoorModelImpl.getInstance().bindDevice(sendBleDeviceBean.getUid(), sendBleDeviceBean.getMac(),
                deviceName, Integer.parseInt(sendBleDeviceBean.getFirmware_ver()), sendBleDeviceBean.getModel(),
                Integer.parseInt(sendBleDeviceBean.getBinocular_lens_type()), pairCode, Integer.parseInt(sendBleDeviceBean.getVolume()),
                Integer.parseInt(sendBleDeviceBean.getPick_proof()), Integer.parseInt(sendBleDeviceBean.getBattry()),
                "1".equals(sendBleDeviceBean.getDev_reset()), this);
    }

    /**
     * deviceType 1 sends an encrypted "cmd=1" with the pair code and local_time in whole Unix
     * seconds, wrapped in the enc/len/data/end envelope. Other types send plain
     * "cmd=3\rpaircode=NNNNNN\r".
     */
    private void sendPairCode() {
        if (bleManager != null && !TextUtils.isEmpty(mSixCodes)) {
            StringBuilder stringBuffer = new StringBuilder();

            String sendMsg = "";
            if (deviceType == 1) {
                // an unbound lock knows only its factory key
                LockDoorBleManager.getInstance().setMBQDefaultEncryption();
                stringBuffer.append("cmd=1").append("\r");
                stringBuffer.append("paircode=").append(mSixCodes).append("\r");
                // Dividing by 1000 truncates milliseconds to seconds, so 1234567 ms becomes 1234.
                stringBuffer.append("local_time=").append(System.currentTimeMillis() / 1000).append("\r");
                sendMsg = stringBuffer.toString();
                sendMsg = StringsUtil.getEncrypt(sendMsg);

            } else {
                stringBuffer.append("cmd=3").append("\r");
                stringBuffer.append("paircode=").append(mSixCodes).append("\r");
                sendMsg = stringBuffer.toString();
            }
            LogUtil.d(TAG, " sendMsg==> " + sendMsg);
            if (!TextUtils.isEmpty(sendMsg)) {
                sendMsg = deviceType == 1 ? ("enc=1" + "\r" + "len=" + sendMsg.length() + "\r" + "data=" + sendMsg + "\r" + "end=1" + "\r") : sendMsg;
                LogUtil.d(TAG, " resultSend==> " + sendMsg);
                String msg = sendMsg;
                // The send is posted on mHandler with a 1000 ms delay for deviceType 1 and no
                // delay otherwise. onDestroy drops it if it has not run yet.
                mHandler.postDelayed(() -> bleManager.lockSendMessage(msg), deviceType == 1 ? 1000 : 0);
            }
        }
    }

    /**
     * A second back press while the dialog is showing does nothing, so only one dialog exists at a
     * time.
     */
    private void pressBack() {
        if (mBackDialog != null && mBackDialog.isShowing()) {
            return;
        }
        showBackDialog();
    }

    private void startCountdown() {
        // The countdown lasts 30 s with 1 s ticks. Each tick redraws the tip with the remaining
        // seconds.
        mCountDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                timeOut = false;
                // Integer division truncates, so 29999 ms shows as 29.
                int s = (int) (millisUntilFinished / 1000);
                if (deviceType == 1) {
                    setInputTipUI(getString(R.string.lock_mbq_input_code_tip1) + s + getString(R.string.lock_second_unit)
                                    + getString(R.string.lock_mbq_input_code_tip2),
                            s + getString(R.string.lock_second_unit), inputCodeTips);
                } else {
                    setInputTipUI(getString(R.string.lock_input_code_please) + s + getString(R.string.lock_input_code_complete), s + "", mCompleteTv);
                }
            }

            @Override
            public void onFinish() {
                LogUtil.d(TAG, "倒计时结束");
                // With a platform bind reported for deviceType 1, failure waits 2000 ms, giving
                // dataSuccess or dataFailed a chance to clear it. In all other cases it runs at
                // once.
                timeOutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(TAG, "倒计时结束跳转失败页");
                        timeOut = true;
                        enterTimeoutFailed(true);
                    }
                }, deviceType == 1 && LockAddInputCodeActivity.this.toBindDevicePlatform ? 2000 : 0);// 已上报绑定时延迟2秒跳转失败页
            }
        }.start();
    }

    private void showBackDialog() {
        // mBackDialog is kept so pressBack can tell whether it is already showing.
        String tip = getString(R.string.lock_input_exit_tip);
        String okTip = getString(R.string.lock_input_interrupt);
        String deleteStr = getString(R.string.lock_confirm_exit);
        String cancelStr = getString(R.string.cancel);
        // Cancel does nothing. Confirm disconnects the shared manager, opens the add-device
        // page and finishes this screen.
        mBackDialog = new CommonDialog(this, tip, okTip, deleteStr, cancelStr, false,
                new NormalDialog.OnButtonCancelListener() {
                    @Override
                    public void onClick() {
                    }
                }, () -> {
            LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
            IntentUtil.enterAddDeviceActivity(LockAddInputCodeActivity.this);
            finish();
        });
        mBackDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Queries the owner by uid and reads only the first entry. A device_bound value of "true"
     * opens the has-been-bound page with the owner's phone. An unbound device with a non-zero
     * status opens the reset page, and status 0 stays here. A null or empty list, and the failure
     * callbacks, do nothing.
     */
    private void checkDeviceOwner(String uid, int status) {
        LockDoorModelImpl.getInstance().checkBelvirexDeviceOwner(uid, new LockDoorModel.LockcheckBelvirexDeviceOwnerListener() {
            @Override
            public void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> deviceOwnerInfos) {

                if (deviceOwnerInfos == null || deviceOwnerInfos.isEmpty()) {
                    return;
                }
                QueryDeviceOwnerResponse.DeviceOwnerInfo belvirexDevices = deviceOwnerInfos.get(0);
                if ("true".equals(belvirexDevices.getDevice_bound())) { //已绑定
                    IntentUtil.enterLockHasBeenBoundActivity(LockAddInputCodeActivity.this, uid, belvirexDevices.getOwner_phone());
                    finish();
                } else {
                    if (status != 0) { // 未绑定，需要重置设备
                        IntentUtil.enterLockShouldResetActivity(LockAddInputCodeActivity.this, deviceType);
                        finish();
                    }
                }

            }

            @Override
            public void checkBelvirexDeviceOwnerFail(String error) {
            }

            @Override
            public void checkDeviceOwnerError() {
            }

            @Override
            public void checkDeviceOwnerTokenError() {
            }
        });

    }


    @Override
    public void dataError(String code, String msg) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if ("E_006_021".equalsIgnoreCase(code)) { // 已绑定到其他账号
            // msg is passed as the third argument, the slot checkDeviceOwner fills with the
            // owner's phone.
            IntentUtil.enterLockHasBeenBoundActivity(LockAddInputCodeActivity.this, uid, msg);
            finish();
        } else if ("E_006_116".equalsIgnoreCase(code)) {// 已绑定到自己账号
            ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
            Intent intent = new Intent(LockAddInputCodeActivity.this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            // CLEAR_TOP together with the OnRefresh extra returns to an existing device list
            // instance if there is one, and asks it to refresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if("E_006_035".equalsIgnoreCase(code)){
            ToastUtil.showMsgOnUi(this,getString(R.string.device_distribution_network_success));
            // uid comes from the earlier response 1, so this path depends on that response having
            // been parsed first.
            queryDeviceDetail(uid);
        } else {
            LogUtil.e(TAG, "平台绑定失败");
        }
    }

    private void queryDeviceDetail(String uid) {
        // The waiting dialog stays until getDeviceDetailSuccess or getDeviceDetailFail dismisses
        // it.
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
        SearchDevicePresenterImpl searchDevicePresenter = new SearchDevicePresenterImpl();
        List<String> device_ids = new ArrayList<>();
        device_ids.add(uid);
        searchDevicePresenter.queryDeviceDetail(device_ids, this);
    }

    @Override
    public void getDeviceDetailSuccess(List<NewDeviceInfo> newDeviceInfos) {
        // Only the first entry is used to open the detail page. An empty list just closes the
        // dialog, and this screen does not finish either way.
        if (!newDeviceInfos.isEmpty()) {
            mDeviceInfo = newDeviceInfos.get(0);
            IntentUtil.enterMBQLockDetail(this,mDeviceInfo, true);
        }
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void getDeviceDetailFail(String error) {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void onTokenError() {
        // The shared BLE manager is disconnected before the login redirect, so the lock link does
        // not outlive the session.
        LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
        tokenErrorToLogin();
    }
}
