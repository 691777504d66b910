package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.BindSuccessEvent;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.add_device.ISendMsgToDevicePresenter;
import com.belvirex.biz_dm.add_device.SendMsgToDevicePresenter;
import com.belvirex.biz_dm.bean.AddDeviceBean;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.constant.AddDeviceConstant;
import com.belvirex.biz_dm.util.DeviceProgressUtil;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_dm.view.ISendMsgToDeviceView;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.common.wifi.WifiSwitchUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.DeviceConnectStateView;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.NetworkStatusActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.DeviceBindSuccessSetNameActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.UtilsKt;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity is parameterised with SendMsgToDevicePresenter, but the presenter this class calls
 * is built by hand in initData and kept in mSendMsgToDevicePresenter. Its results arrive through
 * the ISendMsgToDeviceView methods below, and several of them switch to the UI thread with
 * runOnUiThread before they touch views.
 */
public class BleBinActivity extends BaseActivity<SendMsgToDevicePresenter> implements ISendMsgToDeviceView {
    public TextView titleTv;
    /**
     * Moved forward by one step on each countdown tick in checkOnlineProgress until the timeout
     * tick is reached.
     */
    public CircleProgressView circleProgressView;
    public DeviceConnectStateView deviceConnectStateView;

    /**
     * BluBase singleton, used only by initBle for the scan by Bluetooth name.
     */
    private BluBase bluBase;
    private String TAG = "BleBinActivity";
    /**
     * Tick counter for the progress countdown. sendNetworkConfig and checkOnlineProgress set it to
     * 1, and each tick reads it first and increments it last, so the first tick sees 1.
     */
    private int mCount = 1;
    /**
     * Device and Wi-Fi data from the add_device_bean extra. Most methods dereference it and its
     * sendto without a null check, so the activity relies on this extra being present.
     */
    private AddDeviceBean mAddDeviceBean;
    /**
     * Set by bindDevice. queryDeviceAccessProgressSuccess returns early while it is true, so a
     * progress answer that arrives later does not start a second bind.
     */
    private boolean mBinded = false;
    /**
     * Guard for bindSuccess. Once it is true, later bindSuccess calls from any path do nothing.
     */
    private boolean hadToCameraLivePlayer = false;
    /**
     * Defaults to "N" and is replaced by sendto's pwderr when that value is non-empty. It is only
     * forwarded to the following screens.
     */
    private String IncorrectPasswordAudio = "N";
    private String ble_keep_on = "N"; //通过第二路蓝牙查询密码是否正确  默认为N
    /**
     * Read from the intent and false by default. When it is true, a device that comes online is
     * sent straight to bindSuccess and bindDevice is skipped.
     */
    private boolean canSwitchWifi = false;
    private DeviceBindOrUnbindPresenter bindPresenter;
    private ISendMsgToDevicePresenter mSendMsgToDevicePresenter;
    private WifiUtil mWifiUtil;
    public AppCompatTextView mTvBroadband;
    public RelativeLayout mRlWifiPasswordError;
    public AppCompatTextView mTvReportWifiPasswordError;
    /**
     * Created lazily by optionDialog() and then reused, so that one dialog instance serves every
     * trigger.
     */
    public CommonOptionDialog optionDialog;

    /**
     * 蓝牙连接相关type
     */
    private BluetoothDevice curBluetoothDevice;
    /**
     * Copied from curBluetoothDevice in initData. Both stay null when no device was passed, which
     * disables the direct Bluetooth connect and the reconnect, and makes isLockDoorDevice false.
     */
    public String bleName;
    public String blemac;
    /**
     * Holds the last reply parsed by paraReceiveResult. It stays null until a reply containing
     * result=0 arrives, and is then forwarded to NetworkStatusActivity.
     */
    public SendGetNetWorkBean sendGetNetWorkBean;
    /**
     * GATT adapter created in onCreate before sendNetworkConfig needs it. It is used for
     * connecting, for sending the network-state command and for disconnecting.
     */
    private IBleManagerAdapter bleManager;
    /**
     * These three fields are filled only by an E_006_021 or 441 bind error and stay null
     * otherwise. toHasBeenBoundActivity forwards them as extras.
     */
    private String owner_account;
    private String owner_user_id;
    private String msg_id;
    public String title;
    /**
     * Non-null when the flow came from a scanned QR code. belvirexBindDeviceSucess and
     * aliBindSucessBackToDeviceList then go to DeviceBindSuccessSetNameActivity instead of the
     * normal success path, and every follow-up screen receives the value as an extra.
     */
    private ScanQrData scanQrData;

    /**
     * Set when a bind succeeds while BelvirexApplication.appInForeground is true, and consumed by
     * onResume.
     */
    public boolean pauseIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ble_bin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible, which covers the
        // whole countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ble_keep_on = "N";
        isIncorrect = false;
        isAccuratedata = false;
        bleManager = new BleManagerAdapter();
        // The order matters. parseIntent fills mAddDeviceBean, title and curBluetoothDevice.
        // initView finds titleTv, which initData writes, and initData derives bleName and blemac.
        // sendNetworkConfig runs last because it reads all of these and starts the timer and the
        // Bluetooth work.
        parseIntent();
        initView();
        initData();
        sendNetworkConfig();
    }

    /**
     * Receives the result of bindPresenter.belvirexApBindDevice, which is started from bindDevice or
     * from onActivityResult.
     */
    public DeviceBindOrUnbindPresenter.belvirexBindCallBack belvirexBindCallBack = new DeviceBindOrUnbindPresenter.belvirexBindCallBack() {
        // Error path of belvirexApBindDevice. It maps the server error code to a screen, a toast
        // or a success, using the same codes as updateBindProgressTips but reading owner data from
        // body_info.
        @SuppressLint("SetTextI18n")
        @Override
        public void belvirexBindDeviceError(DeviceBindUnbindResponse bindUnbindResponse, final String deviceId) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // E_006_035 is the one code that leaves the progress view unchanged, because the
            // branch below treats it as success. An empty code always marks the bind as failed.
            if (deviceConnectStateView != null) {
                if (!TextUtils.isEmpty(bindUnbindResponse.getError_code())) {
                    if (!"E_006_035".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                        deviceConnectStateView.updateProgressUi("bind", "fail");
                    }
                } else {
                    deviceConnectStateView.updateProgressUi("bind", "fail");
                }
            }
            // A response with an empty error code ends here after the fail state is shown, with no
            // toast and no screen change.
            if (!TextUtils.isEmpty(bindUnbindResponse.getError_code())) {
                if ("E_000_001".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), mAddDeviceBean.getSendto().getUid(), false);
                } else if ("E_000_003".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e002), mAddDeviceBean.getSendto().getUid(), false);
                } else if ("E_006_020".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e003), mAddDeviceBean.getSendto().getUid(), false);
                } else if ("E_006_021".equals(bindUnbindResponse.getError_code())) {
                    if (TextUtils.isEmpty(bindUnbindResponse.getBody_info().getBound_phone())) {
                        String string = getResources().getString(R.string.vsaas_txt_add_camera_duplicated);
                        toHasBeenBoundActivity(string, deviceId, true);
                    } else {
                        String string = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bindUnbindResponse.getBody_info().getBound_phone()), mAddDeviceBean.getSendto().getTutkid());
                        owner_account = bindUnbindResponse.getBody_info().getOwner_account();
                        owner_user_id = bindUnbindResponse.getBody_info().getOwner_user_id();
                        msg_id = bindUnbindResponse.getMsg_id();
                        toHasBeenBoundActivity(string, deviceId, true);
                    }

                } else if ("E_006_116".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                    ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
                    Intent intent = new Intent(BleBinActivity.this, NewMainDeviceListActivity.class);
                    intent.putExtra("OnRefresh", "OnRefresh");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if ("E_006_035".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                    ToastUtil.showMsgOnUi(BleBinActivity.this, getString(R.string.device_distribution_network_success));
                    bindSuccess(deviceId);
                } else if ("E_006_037".equalsIgnoreCase(bindUnbindResponse.getError_code())) {
                    ToastUtil.showMsgOnUi(BleBinActivity.this, getString(R.string.error_str_444));//当前账号是来自于海外的引流账号，无法绑定设备
                    Log.i(TAG, "ble_keep_on---bb:" + ble_keep_on);
                    if (ble_keep_on.equals("Y")) {
                        if (myHandle != null) {
                            myHandle.postDelayed(toHasBeenBoundRunnable, 0);
                        } else {
                            handleRetryBtn();
                        }
                    } else {
                        handleRetryBtn();
                    }
                } else if (!TextUtils.isEmpty(bindUnbindResponse.getError_code())) {
                    ToastUtil.showToast(HttpResultUtilV3.requestSuccessShow(bindUnbindResponse));
                }

            }
        }

        // Failure without a response body. It marks the bind as failed and shows the bind_fail
        // toast, with no navigation.
        @Override
        public void belvirexBindDeviceFail() {
            NormalDialog.getInstance().dismissWaitingDialog();
            deviceConnectStateView.updateProgressUi("bind", "fail");
            ToastUtil.showShort(R.string.bind_fail);
        }

        @Override
        public void belvirexBindDeviceSucess(String deviceId) {
            // While BelvirexApplication.appInForeground is true, the handling is deferred.
            // pauseIntent makes onResume dismiss the dialog, set the flag and call bindSuccess.
            // That path does not update the progress view and does not check scanQrData.
            if (BelvirexApplication.appInForeground) {
                pauseIntent = true;
            } else {
                // The claim-traffic flag is stored per tutkid before the flow leaves this screen,
                // so the next screen can find it under that id.
                deviceConnectStateView.updateProgressUi("bind", "success");
                NormalDialog.getInstance().dismissWaitingDialog();
                //获取到绑定的UUID，连接设备
                SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + mAddDeviceBean.getSendto().getTutkid(), true);
                // In the QR-code flow, the naming page receives the device id, the title and the
                // value 3. Otherwise bindSuccess continues.
                if (scanQrData != null) {//动态码兼容
                    DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(BleBinActivity.this, deviceId, title, 3);
                } else {
                    bindSuccess(deviceId);
                }
            }
        }
    };

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Everything below reads mAddDeviceBean.getSendto() without a null check once the bean
            // itself is present.
            mAddDeviceBean = (AddDeviceBean) intent.getSerializableExtra("add_device_bean");
            if (mAddDeviceBean != null) {
                // pwderr and ble_keep_on override the defaults only when they are non-empty, so an
                // absent or empty value keeps "N".
                if (!TextUtils.isEmpty(mAddDeviceBean.getSendto().getPwderr())) {
                    IncorrectPasswordAudio = mAddDeviceBean.getSendto().getPwderr();
                }
                if (!TextUtils.isEmpty(mAddDeviceBean.getSendto().getBle_keep_on())) {
                    ble_keep_on = mAddDeviceBean.getSendto().getBle_keep_on();
                }
                Log.i(TAG, "ble_keep_on--aa:" + ble_keep_on + "  IncorrectPasswordAudio:" + IncorrectPasswordAudio);
            }
            title = intent.getStringExtra("titleTv");
            // This device is the source of bleName and blemac, is the target of connectBleDevice
            // and is forwarded to later screens.
            curBluetoothDevice = intent.getParcelableExtra("bluetoothDevice");
            canSwitchWifi = getIntent().getBooleanExtra("canSwitchWifi", false);
            scanQrData = (ScanQrData) getIntent().getSerializableExtra("scanQrData");
        }
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.title_tv2);
        circleProgressView = (CircleProgressView) findViewById(R.id.progress);
        deviceConnectStateView = (DeviceConnectStateView) findViewById(R.id.device_connect_view);
        mTvBroadband = findViewById(R.id.tv_broadband);
        mRlWifiPasswordError = findViewById(R.id.rl_wifi_password_error);
        // The password error bar stays hidden until a password error is reported or enough
        // countdown ticks have passed.
        mRlWifiPasswordError.setVisibility(View.GONE);
        mTvReportWifiPasswordError = findViewById(R.id.tv_report_wifi_password_error);
        // Tapping report removes a pending toHasBeenBoundRunnable so that the status page does not
        // open over the dialog, and then shows the password dialog.
        mTvReportWifiPasswordError.setOnClickListener(view -> {
            myHandle.removeCallbacks(toHasBeenBoundRunnable);
            optionDialog();
            //Wifi密码错误-上报
            MainEventClsLogger.reportEvent("2", "bluetooth_button_wrong_pwd", "bluetooth");
        });
    }

    @SuppressLint("MissingPermission")
    private void initData() {
        // These presenters and the WifiUtil are created once here and used by the countdown, the
        // bind and the Wi-Fi checks.
        mSendMsgToDevicePresenter = new SendMsgToDevicePresenter(this);
        bindPresenter = new DeviceBindOrUnbindPresenter();
        mWifiUtil = new WifiUtil(this);
        if (!TextUtils.isEmpty(title)) {
            if (scanQrData != null) {
                titleTv.setText(title);
            } else {
                titleTv.setText(title);
            }
        }
        Log.e(TAG, "curBluetoothDevice:" + curBluetoothDevice);
        // Without a device, bleName and blemac stay null, which later turns off the Bluetooth
        // connect paths.
        if (curBluetoothDevice != null) {
            bleName = curBluetoothDevice.getName();
            blemac = curBluetoothDevice.getAddress();
            Log.e(TAG, "bleName:" + bleName);
        }
    }

    /**
     * 获取wifi列表
     */
    private Runnable mGetWifiListRunnable = new Runnable() {
        @Override
        public void run() {
            Log.v(TAG, "开始扫描设备蓝牙名称");
            // Runs the Bluetooth name scan in initBle. getWifiList posts this runnable 5 seconds
            // after sendNetworkConfig.
            initBle();
        }
    };

    private void initBle() {
        bluBase = BluBase.getInstance();
        // Configures the BluBase singleton for a silent scan that looks for bleName, and then
        // starts the search.
        bluBase.showBleDevice(this, true);
        bluBase.setNoShowBleDialog();
        bluBase.setIsPollingShowBle(bleName);
        bluBase.startSearchBtDevice();
        // When BluBase calls getPollingShowBle, a device whose name is not a lock (not MQA- or
        // MQAA-) gets the password dialog. Lock devices get no reaction here.
        bluBase.setBleStatus(new BluBase.BleStatus() {
            @Override
            public void getPollingShowBle() {
                Log.v(TAG, "扫描到蓝牙名称");
                if (!isLockDoorDevice()) {
                    optionDialog();
                }
            }
        });
    }

    /**
     * Turns each GATT callback into a Message for mHandler, so the handling runs on mHandler's
     * thread and not on whatever thread calls the listener. The codes are: 1 services found, 2
     * connect or discovery failure, 3 disconnected with status in obj, 4 and 5 write success or
     * failure with bytes in obj, 6 data received with bytes in obj, 7 receive error. Connecting,
     * disconnecting, RSSI and MTU events are ignored.
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {
        @Override
        public void onConnectSuccess(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, int i) {
        }

        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, int status) {//发现服务
            //连接设备成功  查询是否在线
            Message msg = new Message();
            msg.what = 1;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, String errorMsg) {//发现服务失败
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onDisConnecting(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice) {
        }//断开中
        @Override
        public void onDisConnectSuccess(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, int status) {//断开成功
            Message msg = new Message();
            msg.what = 3;
            msg.obj = status;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onConnectFailure(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, String errorMsg, int status) {//连接失败
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onConnecting(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice) {
        }//连接中
        @Override
        public void onWriteSuccess(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, byte[] bytes) {//写数据 成功
            Message msg = new Message();
            msg.what = 4;
            msg.obj = bytes;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onWriteFailure(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, byte[] bytes, String ErrorMsg) {//写数据 失败
            Message msg = new Message();
            msg.what = 5;
            msg.obj = bytes;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onReceiveMessage(BluetoothGatt bluetoothGatt, BluetoothDevice bluetoothDevice, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bytes) {//接收数据
            Message msg = new Message();
            msg.what = 6;
            msg.obj = bytes;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onReceiveError(String ErrorMsg) {//接收数据错误
            Message msg = new Message();
            msg.what = 7;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {
        }

        @Override
        public void onMTUSetSuccess(String desc, int mtu) {
        }

        @Override
        public void onMTUSetFailure(String s) {
        }
    };
    /**
     * Counts disconnects. Only the first one, at count 0, schedules a reconnect, so a device that
     * drops a second time is not retried.
     */
    private int mBleConnectCount = 0;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the activity, the main thread. handleMessage can therefore touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Services found. The message is ignored when the activity is finishing or not on
                // top. Otherwise the network-state polling is scheduled to start 20 seconds later.
                case 1://成功
                    if (BleBinActivity.this.isFinishing()) {
                        return;
                    }
                    if (!AppUtil.isTopActivity(BleBinActivity.this)) {
                        return;
                    }
                    //获取设备wifi
                    LogUtil.d(TAG, "连接成功");
                    getbleNectWork();
                    break;

                // Failure only shows a toast, and only when this screen is on top. No retry is
                // scheduled from this code.
                case 2://失败
                    LogUtil.d(TAG, "连接失败");
                    if (AppUtil.isTopActivity(BleBinActivity.this)) {
                        ToastUtil.showToast("蓝牙连接失败,请重新连接");
                    }
                    break;

                case 3://断开成功
                    if (BleBinActivity.this.isFinishing()) {
                        return;
                    }
                    // The reconnect starts 500 ms after the first disconnect and checks
                    // permission, BLE initialisation and the enabled state again. The counter
                    // rises on every disconnect, even when no retry is made, for example when
                    // blemac is empty.
                    LogUtil.d(TAG, "断开成功");
                    //做第二次连接
                    if (mBleConnectCount == 0 && !TextUtils.isEmpty(blemac) && bleManager != null) {
                        LogUtil.i(TAG, "尝试第二次连接----blename:" + bleName + "   blemac:" + blemac);
                        if (hasBlueConnectPermissionNew() && bleManager.initBle(BleBinActivity.this) && bleManager.isEnable()) {//蓝牙可用
                            myHandle.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //搜索蓝牙
                                    bleManager.setBleAddress(blemac);
                                    // Uses the same service UUID, the same characteristic UUID
                                    // passed twice and the same 15000 value as the first connect
                                    // in sendNetworkConfig.
                                    bleManager.connectBleDevice(BleBinActivity.this, curBluetoothDevice,
                                            15000L, "000000ff-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
                                            "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                                }
                            }, 500L);
                        }
                    }
                    mBleConnectCount++;
                    break;

                // Write results are only logged as hex. A failed write is not resent.
                case 4: //写数据 成功
                    byte[] writtenBytes = (byte[]) msg.obj;
                    String writtenHex = TypeConversion.bytes2HexString(writtenBytes, writtenBytes.length);
                    Log.e(TAG, "发送数据成功，长度" + writtenBytes.length + "--> " + writtenHex);
                    break;
                case 5://写数据 失败
                    byte[] failedBytes = (byte[]) msg.obj;
                    String failedHex = TypeConversion.bytes2HexString(failedBytes, failedBytes.length);
                    Log.e(TAG, "发送数据失败，长度" + failedBytes.length + "--> " + failedHex);
                    break;
                // The bytes are turned into hex and back into a String, carriage returns are
                // removed, and only a reply containing result=0 is parsed. Any other reply is only
                // logged. For example, "result=0&networkstate=1\r" becomes
                // "result=0&networkstate=1".
                case 6://接收数据 成功
                    byte[] bytes = (byte[]) msg.obj;
                    String hexData = TypeConversion.bytes2HexString(bytes);
                    String data = TypeConversion.hexString2String(hexData);
                    LogUtil.d(TAG, "接收数据成功，长度" + bytes.length + "--> " + data);
                    Pattern p = Pattern.compile("\r");
                    Matcher m = p.matcher(data);
                    data = m.replaceAll("");
                    Log.e(TAG, "接收的数据 result:" + data);
                    if (data.contains("result=0")) {
                        paraReceiveResult(data);
                    }
                    break;
                // A receive error is only logged. Polling continues unchanged.
                case 7://接收数据 失败
                    String data2 = (String) msg.obj;
                    LogUtil.d(TAG, "接收失败");
                    break;
            }
        }
    };

    /**
     * Set when the device reports an incorrect password and reset in onCreate.
     */
    private boolean isIncorrect = false;
    /**
     * Becomes true once the device gives a definite answer: an incorrect password, or networkstate
     * 2, -1 or 3. It stops bleNectWorkRunnable from rescheduling itself. In ble_keep_on "Y" mode
     * it also makes the countdown timeout open NetworkStatusActivity instead of
     * handleQueryTimeout.
     */
    private boolean isAccuratedata = false;
    /**
     * Handler without message handling, used only for delayed runnables such as polling, scans and
     * navigation. onDestroy can therefore clear all of them with removeCallbacksAndMessages(null).
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Parses a reply made of &-separated key=value pairs into a new sendGetNetWorkBean. Keys other
     * than result, networkstate, password and mqttstatus are ignored, and a value is everything
     * after the first '='. For example, "result=0&networkstate=2&password=ok" gives result "0",
     * networkstate "2" and password "ok".
     */
    private void paraReceiveResult(String return_conf_string) {
        String[] data = return_conf_string.split("&");
        sendGetNetWorkBean = new SendGetNetWorkBean();
        for (int i = 0; i < data.length; i++) {
            if (!TextUtils.isEmpty(data[i]) && data[i].contains("=")) {
                String response = data[i].substring(0, data[i].indexOf("="));
                String value = data[i].substring(data[i].indexOf("=") + 1);
                LogUtil.i(TAG, "data[i]:" + data[i] + "   response:" + response + " ,value = " + value);
                switch (response) {
                    case "result":
                        sendGetNetWorkBean.setResult(value);
                        break;
                    case "networkstate":
                        sendGetNetWorkBean.setNetworkstate(value);
                        break;
                    case "password":
                        sendGetNetWorkBean.setPassword(value);
                        break;
                    case "mqttstatus":
                        sendGetNetWorkBean.setMqttstatus(value);
                        break;
                }
            }
        }
        //2 断网
        if (sendGetNetWorkBean != null && sendGetNetWorkBean.getResult().equals("0")) {
            // When result is "0", the password check comes first. "incorrect" stops polling and
            // shows the error bar and the dialog. networkstate "2" or "-1" stops polling and opens
            // the status page after 5 seconds. "3" only sets isAccuratedata, which ends polling at
            // its next run. Any other state lets polling continue.
            String password = sendGetNetWorkBean.getPassword();
            String networkstate = sendGetNetWorkBean.getNetworkstate();
            Log.i(TAG, "networkstate:" + networkstate);
            if (!TextUtils.isEmpty(password) && (password.equals("incorrect"))) {
                myHandle.removeCallbacks(bleNectWorkRunnable);
                isIncorrect = true;
                isAccuratedata = true;
                mRlWifiPasswordError.setVisibility(View.VISIBLE);
                //Wifi密码错误-上报
                MainEventClsLogger.reportEvent("1", "bluetooth_prompt_wrong_pwd", "bluetooth");
                optionDialog();
            } else if (!TextUtils.isEmpty(networkstate)) {
                // Only "2" shows the broadband notice and reports the no-network event. "-1" takes
                // the same path without the notice.
                if (networkstate.equals("2") || networkstate.equals("-1")) {
                    myHandle.removeCallbacks(bleNectWorkRunnable);
                    if (networkstate.equals("2")) {
                        mTvBroadband.setVisibility(View.VISIBLE);
                        //无网络-上报
                        MainEventClsLogger.reportEvent("1", "bluetooth_popup_no_network", "bluetooth");
                    }
                    isAccuratedata = true;
                    // Five seconds after this answer, toHasBeenBoundRunnable opens
                    // NetworkStatusActivity with this bean.
                    myHandle.postDelayed(toHasBeenBoundRunnable, 5 * 1000L);
                } else if (networkstate.equals("3")) {
                    // No navigation is scheduled for this state, so the countdown timeout decides
                    // what comes next.
                    isAccuratedata = true; //服务端请求失败
                }
            }
        }
    }


    /**
     * 检查配网真实进度
     */
    private void checkOnlineProgress() {
        // Starts the TimeDownUtil countdown that drives the whole wait, passing
        // MAX_CONFIG_NETWORK_TIME + 10 and 1. Each tick queries the cloud on odd counts, runs
        // Wi-Fi checks in ble_keep_on "N" mode, moves circleProgressView forward and handles the
        // timeout. The timer runs until cancelTimer is called by a bind, error or timeout path.
        LogUtil.i("queryDeviceAccessProgress -" + " checkOnlineProgress");
        deviceConnectStateView.updateProgressUi("connect", "executing");
        MainEventClsLogger.reportEvent("1", "bluetooth_connecting", "bluetooth");
        // Resets the counter so that a restarted countdown begins at tick 1 again.
        mCount = 1;
        TimeDownUtil.getInstance().onTimeStart(AddDeviceConstant.MAX_CONFIG_NETWORK_TIME + 10, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeTick(long millisUntilFinished) {
                // Ticks after the activity is destroyed do nothing. onDestroy also cancels the
                // timer.
                if (isDestroyed()) {
                    return;
                }
                // Progress is queried only on odd ticks: 1, 3, 5 and so on. ALI firmware uses the
                // ALI query, and empty or BELVIREX firmware uses the queue query. Any other firmware
                // value sends no query on that tick.
                if (mCount % 2 == 1) {
                    // The progress answers come back through queryDeviceAccessProgress* or
                    // ali_checkProgress*.
                    if ("ALI".equalsIgnoreCase(mAddDeviceBean.getSendto().getFirmware_solution())) {
                        mSendMsgToDevicePresenter.ali_checkOnlineProgress(mAddDeviceBean.getSendto());
                    } else if (TextUtils.isEmpty(mAddDeviceBean.getSendto().getFirmware_solution()) || "BELVIREX".equalsIgnoreCase(mAddDeviceBean.getSendto().getFirmware_solution())) {
                        mSendMsgToDevicePresenter.queryDeviceAccessProgress(mAddDeviceBean.getSendto().getTutkid(), mAddDeviceBean.getSendto().getId2_id());
                    }
                    //蓝牙mode  主设置设备WiFi密码错误UI
                    if (ble_keep_on.equals("N")) {
                        // The Wi-Fi checks below run only without the Bluetooth status channel,
                        // that is, when ble_keep_on is "N".
                        String ssid = WifiUtil.getConnectedWifiSSID(BleBinActivity.this);
                        LogUtil.i("手机当前连的WiFi名称：" + ssid);
                        // Together with the odd-tick test, mCount > 20 and mCount % 5 == 1 hold on
                        // ticks 21, 31, 41 and so on, so the phone's traffic is tested every tenth
                        // tick. The test is skipped when the SSID is empty or unknown, or when the
                        // phone is on the device's own AP.
                        if (mCount > 20 && mCount % 5 == 1 && !TextUtils.isEmpty(ssid) && !ssid.equals("<unknown ssid>") && !mWifiUtil.isBelvirexDeviceAP()) {
                            //在第20秒进入网络监控
                            String apSsid = mAddDeviceBean.getWifi().getSsid();
                            Log.i(TAG, "给设备设置的网络：" + apSsid);
                            if (mAddDeviceBean != null && !TextUtils.isEmpty(apSsid)) {
                                // Strips the quotes Android puts around SSIDs and the band
                                // suffixes -5G, _5G, -2.4G and _2.4G. For example, the phone on
                                // "\"Home_5G\"" and a device given "Home-2.4G" both reduce to
                                // "Home" and match when case is ignored.
                                String phoneSsidBase = ssid.replace("\"", "").replace("-5G", "").replace("_5G", "").replace("-2.4G", "").replace("_2.4G", "");
                                String apSsidBase = apSsid.replace("-5G", "").replace("_5G", "").replace("-2.4G", "").replace("_2.4G", "");
                                //两个网络相同
                                Log.i(TAG, "wifi1:" + phoneSsidBase + "   wifi2:" + apSsidBase);
                                if (phoneSsidBase.equalsIgnoreCase(apSsidBase)) {
                                    // No new test is made once the broadband notice is already
                                    // visible.
                                    if (mTvBroadband.getVisibility() == View.GONE) {
                                        Log.i(TAG, "每五秒查询一次：" + mCount);
                                        // NetworkUtil.isNetworkHasTraffic runs on a new thread.
                                        // Its result reaches the main thread through mStatus and
                                        // nectWorkStatusRunnable posted on myHandle, and only
                                        // status 1 changes the UI.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean hasTraffic = NetworkUtil.isNetworkHasTraffic();
                                                Log.i(TAG, "查询手机网络状态：" + hasTraffic);
                                                if (hasTraffic) {
                                                    Log.i(TAG, " 网络正常 ");
                                                    mStatus = 0;
                                                    myHandle.postDelayed(nectWorkStatusRunnable, 100L);
                                                } else {
                                                    Log.i(TAG, " 当前网络不可用 ");
                                                    mStatus = 1;
                                                    myHandle.postDelayed(nectWorkStatusRunnable, 100L);
                                                }
                                            }
                                        }).start();
                                    }
                                }
                            }
                        }

                        // From tick 31 on, every odd tick shows the password error bar again and
                        // reports the event again.
                        if (mCount >= 30) {//超过30秒，主动返现错误密码的UI
                            mRlWifiPasswordError.setVisibility(View.VISIBLE);
                            //Wifi密码错误-上报
                            MainEventClsLogger.reportEvent("1", "bluetooth_prompt_wrong_pwd", "bluetooth");
                        }
                    }
                }

                // Progress grows by one per tick while mCount is below MAX_CONFIG_NETWORK_TIME.
                // From then on, each tick takes the timeout branch until the timer is cancelled.
                // handleQueryTimeout cancels it at once, and the posted toHasBeenBoundRunnable
                // cancels it when it runs one second later.
                if (AddDeviceConstant.MAX_CONFIG_NETWORK_TIME - mCount > 0) {
                    circleProgressView.setProgress(circleProgressView.getProgress() + 1);
                } else {//超时
                    Log.i(TAG, "ble_keep_on--bb:" + ble_keep_on);
                    // In mode "N", a visible broadband notice (set by the traffic check or by
                    // networkstate 2) sends the user to NetworkStatusActivity. Otherwise
                    // handleQueryTimeout opens BleHasBeenBoundActivity.
                    if (ble_keep_on.equals("N")) {//蓝牙mode
                        if (mTvBroadband.getVisibility() == View.VISIBLE) {
                            myHandle.postDelayed(toHasBeenBoundRunnable, 1 * 1000L);
                        } else {
                            //超时
                            handleQueryTimeout();
                        }
                    } else {//bb密码错误  之前走的是APmode超时
                        // In mode "Y", isAccuratedata means the device answered over Bluetooth, so
                        // the status page receives that answer. Without an answer, the generic
                        // timeout page opens.
                        Log.i(TAG, "相当于超时");
                        if (isAccuratedata) {//一校验返回错误 则不会进入这 看到这里再个人认为是接口请求失败
                            myHandle.postDelayed(toHasBeenBoundRunnable, 1 * 1000L);
                        } else {//检验后 未得到检验结果
                            handleQueryTimeout();
                        }
                    }
                }
                mCount++;
            }

            // Nothing happens here, because the timeout is handled inside onTimeTick.
            @Override
            public void onTimeFinish() {

            }
        });
    }

    /**
     * 阿里设备绑定成功回到设备列表
     */
    public void aliBindSucessBackToDeviceList(final NewDeviceInfo deviceInfo) {
        // is_force_refresh_device_list is set before either exit. In the QR-code flow the naming
        // page opens with the iotId. Otherwise a BindSuccessEvent carrying that id is posted on
        // the default EventBus, and this activity is not finished here.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        if (scanQrData != null) {//动态码兼容
            DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(BleBinActivity.this, deviceInfo.getUId(), title, 3);
        } else {
            BindSuccessEvent bindSuccessEvent = new BindSuccessEvent();
            bindSuccessEvent.setBindDeviceId(deviceInfo.getUId());
            EventBus.getDefault().post(bindSuccessEvent);
        }
    }


    /*********************************************设备绑定回调********************************************/

    @Override
    public void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean) {
        // Handles each progress answer on the UI thread. An empty progress value is dropped. On
        // the state view, "1" shows connecting, "2" shows connected and "0" shows binding, while
        // DeviceProgressUtil keeps the counters and flags across ticks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(bean.getProgress())) { //版本不支持队列查询
                    return;
                }

                // The value is stored in DeviceProgressUtil before handleSuccessCallback runs, so
                // that the callback can read it.
                DeviceProgressUtil.mOnlineProgress = bean.getProgress();
                if (bean.getProgress().equals("1")) {
                    deviceConnectStateView.updateProgressUi("connect", "executing");
                } else if (bean.getProgress().equals("2")) {//获取到可以发送数据的队列(绑定)
                    deviceConnectStateView.updateProgressUi("connect", "success");
                } else if (bean.getProgress().equals("0")) {
                    deviceConnectStateView.updateProgressUi("bind", "executing");
                }
                DeviceProgressUtil.handleSuccessCallback();

                // mWaitForOnlineCheckTime is increased after handleSuccessCallback, so the
                // callback sees the count from before this answer.
                if ("2".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress)) {//设备上线  待绑定
                    //获取到设备数据反馈的次数(设备连接到服务器)
                    DeviceProgressUtil.mWaitForOnlineCheckTime++;
                }

                // Once DeviceProgressUtil.mDeviceOnline is set, the first such answer finishes the
                // wait. With canSwitchWifi, the tutkid goes straight to bindSuccess. Otherwise the
                // timer stops before bindDevice, so no further ticks query progress, and mBinded
                // blocks any later answer.
                if (DeviceProgressUtil.mDeviceOnline) {//设备上线  待绑定
                    if (mBinded) {
                        return;
                    }
                    if (canSwitchWifi) {
                        String tutkid = mAddDeviceBean.getSendto().getTutkid();
                        bindSuccess(tutkid);
                    } else {
                        cancelTimer();
                        bindDevice();
                    }
                }
            }
        });
    }

    @Override
    public void queryDeviceAccessProgressError(final DeviceAccessProgress bean, final String deviceId) {
        // Any progress error stops the countdown. If the device never came online, the error code
        // chooses the next screen, DeviceProgressUtil handles the error and mEnableVerify is set
        // so that a new check can run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelTimer();
                if (!DeviceProgressUtil.mDeviceOnline) {
                    //更新提示语
                    updateBindProgressTips(bean, deviceId);
                    //查询出错的情况下  回调处理
                    DeviceProgressUtil.handleErrorCallback(bean);
                    //可以再次查询
                    DeviceProgressUtil.mEnableVerify = true;
                }
            }
        });
    }

    /**
     * No action is taken, so the countdown keeps querying on the following odd ticks.
     */
    @Override
    public void queryDeviceAccessProgressFailure() {
    }

    /**
     * Asks WifiSwitchUtil to find and connect to the network stored in mAddDeviceBean, and then
     * passes that same SSID to WifiUtil.disconnectWifi. The SSID read assumes mAddDeviceBean and
     * its wifi are present.
     */
    private void switchWifi() {
        WifiSwitchUtil wifiSwitchUtil = new WifiSwitchUtil(this);
        WifiBean wifiBean = null;
        if (mAddDeviceBean != null) {
            wifiBean = mAddDeviceBean.getWifi();
        }
        wifiSwitchUtil.findAndConnect(wifiBean, null);
        if (mWifiUtil != null) {
            mWifiUtil.disconnectWifi(wifiBean.getSsid());
        }
    }

    /**
     * 开始连接配置wifi报文
     */
    private void startCheckingOnlineProgress() {
        // Resets DeviceProgressUtil's online-check state before the countdown starts. This runs on
        // the UI thread because checkOnlineProgress updates views at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceProgressUtil.resetOnlineCheckStatus();
                checkOnlineProgress();
            }
        });
    }

    /**
     * 更新绑定进度提示语
     */
    private void updateBindProgressTips(DeviceAccessProgress bean, String deviceId) {
        // Maps a progress error code to the next page, using the same codes as
        // belvirexBindDeviceError. Here E_006_021 takes the bound phone from error_msg and the owner
        // data from the bean itself.
        if ("E_000_001".equalsIgnoreCase(bean.getError_code())) {
            // E_000_001, E_000_003 and E_006_020 each open the already-bound page with their own
            // text and isBind false.
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), deviceId, false);
        } else if ("E_000_003".equalsIgnoreCase(bean.getError_code())) {
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e002), deviceId, false);
        } else if ("E_006_020".equalsIgnoreCase(bean.getError_code())) {
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e003), deviceId, false);
        } else if ("E_006_021".equalsIgnoreCase(bean.getError_code())) {
            // The bound phone is taken from error_msg, and the owner data and msg_id are stored
            // for toHasBeenBoundActivity.
            String string = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bean.getError_msg()), deviceId);
            owner_account = bean.getOwner_account();
            owner_user_id = bean.getOwner_user_id();
            msg_id = bean.getMsg_id();
            toHasBeenBoundActivity(string, deviceId, true);
        } else if ("E_006_116".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
            Intent intent = new Intent(BleBinActivity.this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if ("E_006_035".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showMsgOnUi(BleBinActivity.this, getString(R.string.device_distribution_network_success));
            bindSuccess(deviceId);
        } else if ("E_006_037".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showMsgOnUi(BleBinActivity.this, getString(R.string.error_str_444));//当前账号是来自于海外的引流账号，无法绑定设备
            Log.i(TAG, "ble_keep_on---aa:" + ble_keep_on);
            if (ble_keep_on.equals("Y")) {
                if (myHandle != null) {
                    myHandle.postDelayed(toHasBeenBoundRunnable, 0);
                } else {
                    handleRetryBtn();
                }
            } else {
                handleRetryBtn();
            }
        } else if ("E_006_116".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));
            Intent intent = new Intent(BleBinActivity.this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(bean.getError_code())) {
            String result = HttpResultUtilV3.requestSuccessShow(bean);
            toHasBeenBoundActivity(result, deviceId, false);
        }
    }

    /**
     * Shared exit for a successful bind. It needs a non-empty id, runs once per activity through
     * hadToCameraLivePlayer, hands the id to bindSuccessClearTopToPlayer and then stops the
     * countdown. An empty id or a second call does nothing, not even cancelTimer.
     */
    public void bindSuccess(String deviceId) {
        if (!TextUtils.isEmpty(deviceId) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            bindSuccessClearTopToPlayer(deviceId);
            cancelTimer();
        }
    }



    /**************************************阿里绑定设备回调************************************/

    @Override
    public void ali_checkProgressSuccess(DevicePlatformInfo info) {
        // ALI firmware reported progress. The countdown stops and binding moves to
        // ali_Bind2Server, whose result comes back in the ali_deviceBind2Server callbacks. The
        // failure and error callbacks below only log, so the countdown runs on to its timeout.
        LogUtil.d("ali_checkProgressSuccess");
        deviceConnectStateView.updateProgressUi("bind", "executing");
        cancelTimer();
        //去服务器绑定
        if (mSendMsgToDevicePresenter != null) {
            mSendMsgToDevicePresenter.ali_Bind2Server(info);
        }
    }

    @Override
    public void ali_checkProgressFailure(DevicePlatformInfo info) {
        LogUtil.d("ali_checkProgressFailure");
    }

    @Override
    public void ali_checkProgressError(DevicePlatformInfo info) {
        LogUtil.d("ali_checkProgressError");
    }

    @Override
    public void ali_deviceBind2ServerSuccess(final IoTResponse aBoolean) {
        runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // The IoTResponse code is compared as text. 200 and 28612 count as success and
                // need an iotId in the data. 2064 opens the already-bound page as a duplicate. Any
                // other code only closes the waiting dialog. A success body without an iotId
                // updates the view but leads nowhere.
                switch (aBoolean.getCode() + "") {
                    case "200":
                    case "28612":
                        deviceConnectStateView.updateProgressUi("bind", "success");
                        //绑定成功 返回设备列表
                        JSONObject jsonObject = JSON.parseObject(aBoolean.getData().toString());
                        if (jsonObject.containsKey("iotId")) {
                            String iotId = jsonObject.getString("iotId");
                            //标记为首次
                            SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + iotId, true);
                            // Flags keyed by iotId mark the claim-traffic prompt as pending and
                            // the time zone as not yet set for this new device.
                            SharedPrefsManager.putBoolean("ali_is_set_timezone" + iotId, false);
                            // The NewDeviceInfo carries only the iotId and the platform ALILV,
                            // which is all that aliBindSucessBackToDeviceList reads.
                            NewDeviceInfo deviceInfo = new NewDeviceInfo(new DeviceInfo());
                            deviceInfo.setUId(iotId);
                            deviceInfo.setPlatform("ALILV");
                            aliBindSucessBackToDeviceList(deviceInfo);
                        }
                        break;
                    case "2064":
                        deviceConnectStateView.updateProgressUi("bind", "fail");
                        NormalDialog.getInstance().dismissWaitingDialog();
                        String string = getString(R.string.vsaas_txt_add_camera_duplicated);
                        toHasBeenBoundActivity(string, mAddDeviceBean.getSendto().getUid(), true);
                        break;
                    default:
                        NormalDialog.getInstance().dismissWaitingDialog();
                        break;
                }
            }
        });
    }

    @Override
    public void ali_deviceBind2ServerError() {
        // Marks the bind as failed and logs. No navigation or toast follows.
        deviceConnectStateView.updateProgressUi("bind", "fail");
        LogUtil.d("deviceBind2ServerError");
    }

    @Override
    public void ali_deviceBind2ServerFailure() {
        LogUtil.d("deviceBind2ServerFailure");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceConnectStateView.updateProgressUi("bind", "fail");
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getString(R.string.device_add_fail));
                toHasBeenBoundActivity(getResources().getString(R.string.add_device_failed), mAddDeviceBean.getSendto().getUid(), false);
            }
        });
    }


    /**************************************绑定设备回调************************************/

    @Override
    public void deviceBind2ServerSuccess(BindDeviceBean bean, BaseHeader baseHeaderBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Server bind succeeded. The tutkid serves as the device id for the claim-traffic
                // flag and for bindSuccess.
                deviceConnectStateView.updateProgressUi("bind", "success");
                NormalDialog.getInstance().dismissWaitingDialog();
                String deviceId = mAddDeviceBean.getSendto().getTutkid();
                SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + deviceId, true);
                bindSuccess(deviceId);
            }
        });
    }

    @Override
    public void deviceBind2ServerError(BindDeviceBean bean, String error) {
        NormalDialog.getInstance().dismissWaitingDialog();
        deviceConnectStateView.updateProgressUi("bind", "fail");
        // Error 441 opens the already-bound page with owner data from body_info, 450 goes to the
        // main page. Other codes only show the error text.
        if (bean != null && !TextUtils.isEmpty(bean.getError_no())) {//v3无此错误
            if (!"441".equals(bean.getError_no()) && !"450".equals(bean.getError_no())) {
                ToastUtil.showToast(error);
            } else if ("441".equals(bean.getError_no())) {
                String string = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bean.getBody_info().getBound_phone()), mAddDeviceBean.getSendto().getTutkid());
                owner_account = bean.getBody_info().getOwner_account();
                owner_user_id = bean.getBody_info().getOwner_user_id();
                msg_id = bean.getBody_info().getMsg_id();
                toHasBeenBoundActivity(string, mAddDeviceBean.getSendto().getUid(), true);
            } else if ("450".equals(bean.getError_no())) {
                NewMainBaseActivity.clearTopToMainActivity(BleBinActivity.this);
            } else {
                ToastUtil.showToast(error);
            }
        }
    }

    @Override
    public void deviceBind2ServerFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceConnectStateView.updateProgressUi("bind", "fail");
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getString(R.string.device_add_fail));
                // Opens the failure page with the tutkid, whereas the ALI failure path passes the
                // uid.
                toHasBeenBoundActivity(getResources().getString(R.string.add_device_failed), mAddDeviceBean.getSendto().getTutkid(), false);
            }
        });
    }

    @Override
    public void sendData2DeviceFailure() {
        // Only a toast is shown. The countdown has already started in sendNetworkConfig, and
        // nothing is resent.
        ToastUtil.showMsgOnUi(this, getString(R.string.send_config_information_fail_try_again));
    }

    @Override
    public void sendData2DeviceSuccess(SetupWifiInfoResult result) {
        // After the configuration reaches the device, the phone switches Wi-Fi and the countdown
        // starts. The device-list loop only logs when the tutkid is already listed and does not
        // change the flow.
        switchWifi();
        if (MainPageHelper.getDeviceListData() != null) {
            for (NewDeviceInfo info : MainPageHelper.getDeviceListData()) {
                if (!TextUtils.isEmpty(mAddDeviceBean.getSendto().getTutkid())
                        && mAddDeviceBean.getSendto().getTutkid().equalsIgnoreCase(info.getUId())) {
                    Log.e("TAG", "设备已存在设备列表");
                }
            }
        }
        startCheckingOnlineProgress();
    }

    @Override
    public void sendData2DeviceError() {
    }

    @SuppressLint("MissingPermission")
    private boolean isLockDoorDevice() {
        // "MQA-1234" and "MQAA-1234" match, "MQA1234" does not, and a null or empty name never
        // matches. MQAA- needs its own test because it does not start with MQA-.
        return !TextUtils.isEmpty(bleName) &&
                (bleName.startsWith("MQA-")
                        || bleName.startsWith("MQAA-"));
    }


    /**
     * 每个设备后面都加上4位随机数
     */
    private void bindDevice() {
        NormalDialog.getInstance().showWaitingDialog(BleBinActivity.this, getString(R.string.adding_device), true);
        // mBinded is set before the asynchronous request, so progress answers that arrive while it
        // is in flight do not bind again.
        mBinded = true;
        //如果是智能门锁的话，就升成
        String deviceName = isLockDoorDevice() ? getString(R.string.lock_intelligent) + OtherUtil.getStringRandomWithoutSensitiveWord(4) : getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
        // The device is identified by tutkid and id2_id, and the name is the lock or camera text
        // plus four characters from OtherUtil. The result arrives in belvirexBindCallBack.
        bindPresenter.belvirexApBindDevice(mAddDeviceBean.getSendto().getTutkid(), mAddDeviceBean.getSendto().getId2_id(), deviceName, belvirexBindCallBack);
    }

    /**
     * The title bar only finishes the activity. onDestroy then disconnects Bluetooth and stops the
     * timer.
     */
    @OnClick({R.id.title_bar_ll})
    public void exitPage() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 returns from the system Wi-Fi settings opened by connectPromptDialog. The
        // bind starts whatever resultCode the settings screen gave.
        if (requestCode == 111) {
            NormalDialog.getInstance().showWaitingDialog(BleBinActivity.this, getString(R.string.adding_device), true);
            String deviceName = isLockDoorDevice() ? getString(R.string.lock_intelligent) + OtherUtil.getStringRandomWithoutSensitiveWord(4) : getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
            bindPresenter.belvirexApBindDevice(mAddDeviceBean.getSendto().getTutkid(), mAddDeviceBean.getSendto().getId2_id(), deviceName, belvirexBindCallBack);
        } else if (requestCode == 112) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else if (resultCode == RESULT_OK) {
                // With RESULT_OK, data is read without a null check. A retry passes RESULT_OK up
                // and ends this screen.
                boolean retry = data.getBooleanExtra("retry", false);
                if (retry) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                // isSupportBluetoothQuery switches to ble_keep_on "Y" before the manual bind, so a
                // later E_006_037 error goes to the status page and not to the retry page.
                boolean isSupportBluetoothQuery = data.getBooleanExtra("isSupportBluetoothQuery", false);
                Log.i(TAG, "isSupportBluetoothQuery:" + isSupportBluetoothQuery);
                if (isSupportBluetoothQuery) {//开启蓝牙2 备注：蓝牙和AP同时工作网络会冲突
                    ble_keep_on = "Y";
                }
                //手动绑定
                bindDevice();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Finishes a bind success that belvirexBindDeviceSucess deferred through pauseIntent.
        if (pauseIntent) {
            pauseIntent = false;
            NormalDialog.getInstance().dismissWaitingDialog();
            String deviceId = mAddDeviceBean.getSendto().getTutkid();
            SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + deviceId, true);
            bindSuccess(deviceId);
        }
    }

    /**
     * Requires mAddDeviceBean, which is read here without a null check. Empty or BELVIREX firmware
     * starts the progress checks, then either connects Bluetooth directly (ble_keep_on "Y") or
     * scans for the device name after 5 seconds. ALI firmware switches Wi-Fi first. Other firmware
     * values start nothing.
     */
    private void sendNetworkConfig() {
        String firmwareSolution = mAddDeviceBean.getSendto().getFirmware_solution();
        if (TextUtils.isEmpty(firmwareSolution) || "BELVIREX".equalsIgnoreCase(firmwareSolution)) {
            //版本不支持队列查询
            mCount = 1;
            startCheckingOnlineProgress();
            // Mode "Y" connects directly 5 seconds later, and the connection then drives the
            // network-state polling through mHandler. When blemac is empty, the permission is
            // missing or Bluetooth is off, nothing Bluetooth-related starts and only the countdown
            // runs.
            if (ble_keep_on.equals("Y")) {
                //搜索蓝牙设备
                if (!TextUtils.isEmpty(blemac) && bleManager != null) {
                    LogUtil.i(TAG, "blename:" + bleName + "   blemac:" + blemac);
                    // BLE permission, adapter initialisation and the enabled state must all pass.
                    // A failure in any of them skips the connect without a message.
                    if (hasBlueConnectPermissionNew() && bleManager.initBle(this) && bleManager.isEnable()) {//蓝牙可用 开始获取
                        myHandle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //搜索蓝牙
                                bleManager.setBleAddress(blemac);
                                bleManager.connectBleDevice(BleBinActivity.this, curBluetoothDevice,
                                        15000L, "000000ff-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
                                        "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                            }
                        }, 5000L);
                    }
                }
            } else {
                // Mode "N" scans for the device's Bluetooth name 5 seconds later instead of
                // connecting.
                getWifiList();
            }

        } else if ("ALI".equalsIgnoreCase(firmwareSolution)) {
            //切换WiFi
            switchWifi();

            //版本支持
            mCount = 1;
            // For ALI firmware the countdown starts only after switchWifi has been called.
            startCheckingOnlineProgress();
        }
    }

    /**
     * Written by the traffic-check thread in checkOnlineProgress and read on the main thread by
     * nectWorkStatusRunnable. It is -1 until the first check.
     */
    public int mStatus = -1;//0,正常 1,故障

    /**
     * Shows a dialog whose button opens the system Wi-Fi settings with request 111, and
     * onActivityResult then binds. Only a null context skips it. The builder uses this activity,
     * and any exception from show is printed and swallowed.
     */
    public void connectPromptDialog(Context context, String message) {
        if (context != null) {
            try {
                new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.manual_switch_wifi, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 111);
                            }
                        }
                ).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Runnable nectWorkStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // Only status 1 acts: it shows the broadband notice, reports the event and closes the
            // password dialog if it is showing. Status 0 changes nothing.
            if (mStatus == 1) {
                mTvBroadband.setVisibility(View.VISIBLE);
                //无网络-上报  0正常，1故障
                MainEventClsLogger.reportEvent("1", "bluetooth_popup_no_network", "bluetooth");
                if (optionDialog != null && optionDialog.isShowing()) {
                    optionDialog.dismissDialog();
                }
                LogUtil.i("显示请检查宽带");
            }
        }
    };


    /**
     * Reuses one CommonOptionDialog. The title, text and listeners are set again on every call,
     * and the dialog is shown only when it is not already showing and the activity is not
     * finishing, so repeated triggers from the scan, the incorrect-password reply and the report
     * button never stack dialogs.
     */
    private void optionDialog() {
        if (optionDialog == null) {
            optionDialog = new CommonOptionDialog(this);
        }
        optionDialog.setTitle(getResources().getString(R.string.tips));
        optionDialog.setContent(getResources().getString(R.string.report_wifi_password_error1));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                // For a lock device, OK goes back to the add-device screen and this screen stays
                // open.
                if (isLockDoorDevice()) {
                    IntentUtil.enterAddDeviceActivity(BleBinActivity.this);
                } else {
                    // Other devices reopen BleConnectSendWifiActivity to enter the password again.
                    // The phone's current SSID is saved as ap_ssid, and the target Wi-Fi is passed
                    // with its 5G state.
                    String ssid = new WifiUtil(BleBinActivity.this).getCurrentSSID();
                    WifiListBean wifiListBean = new WifiListBean(mAddDeviceBean.getWifi().getSsid(), CommonUtil.isWifi5G(BleBinActivity.this));
                    Intent intent = new Intent(BleBinActivity.this, BleConnectSendWifiActivity.class);
                    //保存原生wifi
                    intent.putExtra("ap_ssid", ssid);
                    // connect_wifi_info is passed only when the phone is not on a device AP.
                    if (!CommonUtil.isBelvirexAp(ssid)) {//如果是设备的ap就不传入原生wifi connect_wifi_info
                        intent.putExtra("connect_wifi_info", wifiListBean);
                    }
                    //蓝牙相关 初始化蓝牙
                    intent.putExtra("bluetoothDevice", curBluetoothDevice);
                    intent.putExtra("WifiPasswordError", true);
                    intent.putExtra("IncorrectPasswordAudio", IncorrectPasswordAudio);//蓝牙相关透传
                    if (scanQrData != null) {
                        intent.putExtra("scanQrData", scanQrData);
                    }
                    startActivity(intent);
                    // This screen finishes after starting the password screen, so its timer and
                    // handlers are cleared in onDestroy.
                    finish();
                    //Wifi密码错误-上报
                    MainEventClsLogger.reportEvent("2", "bluetooth_button_wrong_pwd_confirm", "bluetooth");
                }
            }
        });
        optionDialog.setCancelClickListener(new CommonOptionDialog.CancelClickListener() {
            @Override
            public void cancelClick() {
                optionDialog.dismissDialog();
                //Wifi密码错误-上报
                MainEventClsLogger.reportEvent("2", "bluetooth_button_wrong_pwd_close", "bluetooth");
            }
        });
        if (optionDialog != null && !optionDialog.isShowing() && !this.isFinishing()) {
            optionDialog.showDialog();
            //Wifi密码错误-上报
            MainEventClsLogger.reportEvent("1", "bluetooth_popup_wrong_pwd", "bluetooth");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the lock Bluetooth manager, drops every runnable on myHandle (polling, scans
        // and delayed navigation), stops the countdown and closes the dialog. Messages already
        // queued on mHandler stay queued, and its codes 1 and 3 check isFinishing before acting.
        LockDoorBleManager.getInstance().getLockBleManager().disConnectLockClose();
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
        }
        cancelTimer();
        if (optionDialog != null) {
            optionDialog.dismissDialog();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart");
    }

    /**
     * Opens NetworkStatusActivity with what the device reported over Bluetooth. It is posted by
     * paraReceiveResult, by the countdown timeout and by the E_006_037 errors. If the activity is
     * finishing, it only disconnects Bluetooth.
     */
    public Runnable toHasBeenBoundRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                Log.i(TAG, "isFinishing");
                if (bleManager != null) {
                    bleManager.disConnectDevice();
                }
                return;
            }
            // The Bluetooth link stays open only when the device reported an incorrect password.
            // Any other answer with result "0" disconnects it here.
            if (sendGetNetWorkBean != null && sendGetNetWorkBean.getResult().equals("0")) {
                String password = sendGetNetWorkBean.getPassword();
                String networkstate = sendGetNetWorkBean.getNetworkstate();
                Log.i(TAG, "networkstate:" + networkstate);
                // 密码错误时保持连接，否则断开
                if (TextUtils.isEmpty(password) || !password.equals("incorrect")) {
                    //配网提示音之后 进行连接网络
                    if (bleManager != null) {
                        bleManager.disConnectDevice();
                    }
                }
            }
            // Same reset as handleQueryTimeout and handleRetryBtn: verification is allowed again,
            // the online check time is set to the AP maximum and the countdown stops.
            DeviceProgressUtil.mEnableVerify = true;
            DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
            cancelTimer();
            String ap_ssid = new WifiUtil(BleBinActivity.this).getCurrentSSID();
            WifiListBean wifiListBean = new WifiListBean(mAddDeviceBean.getWifi().getSsid(), CommonUtil.isWifi5G(BleBinActivity.this));
            Intent intent = new Intent(BleBinActivity.this, NetworkStatusActivity.class);

            intent.putExtra("time_out_type", NetworkStatusActivity.TIME_OUT_BLE);//蓝牙接入
            intent.putExtra("sendGetNetWorkBean", sendGetNetWorkBean);
            intent.putExtra("bluetoothDevice", curBluetoothDevice);
            intent.putExtra("ap_ssid", ap_ssid);
            intent.putExtra("connect_wifi_info", wifiListBean);
            intent.putExtra("add_type", 1);
            intent.putExtra("IncorrectPasswordAudio", IncorrectPasswordAudio);//蓝牙相关透传
            if (scanQrData != null) {
                intent.putExtra("scanQrData", scanQrData);
            }
            // CLEAR_TOP is set, and polling is stopped before the page opens, so no further
            // network-state commands are sent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myHandle.removeCallbacks(bleNectWorkRunnable);
            // The page opens only when this screen is on top. Otherwise nothing opens, although
            // the countdown and the polling are already stopped.
            if (AppUtil.isTopActivity(BleBinActivity.this)) {
                startActivityForResult(intent, 112);
            }
        }
    };
    /**
     * Sends the text command "cmd=3\rget=networkstate" to the device. Until isAccuratedata is
     * true, it schedules itself again 5 seconds later, and removeCallbacks keeps only one pending
     * copy. For example, the queries go out at 20, 25, 30 and so on seconds after service
     * discovery.
     */
    public Runnable bleNectWorkRunnable = new Runnable() {
        @Override
        public void run() {
            if (bleManager != null) {
                Log.i(TAG, "蓝牙发送--获取网络状态");
                bleManager.sendMessage("cmd=3\rget=networkstate");
            }
            LogUtil.i(TAG, "isAccuratedata = " + isAccuratedata);
            // A device that never gives a definite answer is polled until the runnable is removed
            // by paraReceiveResult, toHasBeenBoundRunnable, getbleNectWork or onDestroy.
            if (!isAccuratedata) {
                myHandle.removeCallbacks(bleNectWorkRunnable);
                //两次间隔5秒
                myHandle.postDelayed(bleNectWorkRunnable, 5 * 1000L);
            }
        }
    };

    /**
     * Generic timeout page, returning through request 112. It also marks the connect step as
     * failed on the state view.
     */
    private void handleQueryTimeout() {
        deviceConnectStateView.updateProgressUi("connect", "fail");
        DeviceProgressUtil.mEnableVerify = true;
        DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
        cancelTimer();
        Intent intent = new Intent(BleBinActivity.this, BleHasBeenBoundActivity.class);
        // A device name without 5G support according to UtilsKt.deviceIsSupport5G, while the
        // chosen Wi-Fi is 5G, gets the_router_network_is_not_usable_4. Every other case gets _3.
        if (!UtilsKt.deviceIsSupport5G(null, bleName) && mAddDeviceBean.wifi5G) {
            intent.putExtra("phone", getResources().getString(R.string.the_router_network_is_not_usable_4));
        } else {
            intent.putExtra("phone", getResources().getString(R.string.the_router_network_is_not_usable_3));
        }
        LogUtil.d(TAG, "device support 5G :" + UtilsKt.deviceIsSupport5G(null, bleName) + ", connect wifi is 5G:" + mAddDeviceBean.wifi5G);

        // TIME_OUT_AP and the timeout extra tell BleHasBeenBoundActivity that this is a timeout,
        // and isBind false marks it as not an already-bound case.
        intent.putExtra("time_out_type", BleHasBeenBoundActivity.TIME_OUT_AP);
        intent.putExtra("timeout", "timeout");
        intent.putExtra("isBind", false);
        if (mAddDeviceBean != null && mAddDeviceBean.getSendto() != null) {
            intent.putExtra("deviceId", mAddDeviceBean.getSendto().getUid());
            intent.putExtra("device_name", mAddDeviceBean.getSendto().getDn());
            intent.putExtra("product_key", mAddDeviceBean.getSendto().getPk());
        }
        if (!TextUtils.isEmpty(bleName)) {
            intent.putExtra("ble_name", bleName);
        }
        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    /**
     * Same as handleQueryTimeout but with the online-timeout message, without time_out_type and
     * without a progress-view update. The E_006_037 errors use it when ble_keep_on is "N".
     */
    private void handleRetryBtn() {
        DeviceProgressUtil.mEnableVerify = true;
        DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
        cancelTimer();
        Intent intent = new Intent(BleBinActivity.this, BleHasBeenBoundActivity.class);
        intent.putExtra("phone", getResources().getString(R.string.add_device_online_timeout));
        intent.putExtra("timeout", "timeout");
        intent.putExtra("isBind", false);
        if (mAddDeviceBean != null && mAddDeviceBean.getSendto() != null) {
            intent.putExtra("deviceId", mAddDeviceBean.getSendto().getUid());
            intent.putExtra("device_name", mAddDeviceBean.getSendto().getDn());
            intent.putExtra("product_key", mAddDeviceBean.getSendto().getPk());
        }
        if (!TextUtils.isEmpty(bleName)) {
            intent.putExtra("ble_name", bleName);
        }
        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    /**
     * Restarts polling: it removes a pending copy so that two loops never run, and the first query
     * goes out after 20 seconds.
     */
    private void getbleNectWork() {
        myHandle.removeCallbacks(bleNectWorkRunnable);
        //等待时间可自行调整
        myHandle.postDelayed(bleNectWorkRunnable, 20 * 1000L);
    }

    /**
     * The name scan starts 5 seconds after the countdown. onDestroy removes it if the screen
     * closes first.
     */
    private void getWifiList() {
        //等待时间可自行调整
        myHandle.postDelayed(mGetWifiListRunnable, 5 * 1000L);
    }

    /**
     * Does nothing unless this activity is on top, so callbacks that arrive while another screen
     * is shown open no page. It returns through request 112.
     */
    private void toHasBeenBoundActivity(String phone, String formatDeviceId, boolean isBind) {
        if (!AppUtil.isTopActivity(BleBinActivity.this)) {
            return;
        }
        Intent intent = new Intent(BleBinActivity.this, BleHasBeenBoundActivity.class);
        // A null or empty text is sent as an empty string, so the extra is always present.
        if (TextUtils.isEmpty(phone)) {
            intent.putExtra("phone", "");
        } else {
            intent.putExtra("phone", phone);
        }
        intent.putExtra("deviceId", formatDeviceId);
        intent.putExtra("isBind", isBind);
        if (mAddDeviceBean != null && mAddDeviceBean.getSendto() != null) {
            intent.putExtra("device_name", mAddDeviceBean.getSendto().getDn());
            intent.putExtra("product_key", mAddDeviceBean.getSendto().getPk());
        }
        if (!TextUtils.isEmpty(bleName)) {
            intent.putExtra("ble_name", bleName);
        }
        intent.putExtra("owner_account", owner_account);//申拆转移后的新设备拥有这与旧设备拥有着的账号id
        intent.putExtra("owner_user_id", owner_user_id);//申拆转移后的新设备拥有这与旧设备拥有着的用户id
        intent.putExtra("msg_id", msg_id);//申拆转移后的消息id
        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        // Destroys the timer held by the shared TimeDownUtil instance, the one checkOnlineProgress
        // starts. Every path that ends the wait calls it, and so does onDestroy.
        TimeDownUtil.getInstance().onTimeDestroy();
    }
}
