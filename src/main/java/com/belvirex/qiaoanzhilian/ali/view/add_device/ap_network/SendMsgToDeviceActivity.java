/*
 * Runs the phone side of adding a camera through its access point. It sends the router Wi-Fi
 * settings to the device and polls progress on each tick of the shared TimeDownUtil countdown
 * until the device is online. It then binds the device and moves to a success, naming, status or
 * failure screen. Presenter callbacks report back through the two view interfaces; myHandle runs
 * the delayed scan, query and navigation runnables, and mHandler turns BLE callbacks into
 * main-thread work. When the device reports a BLE address, a repeated network-state query over
 * GATT decides between the password-error dialog and NetworkStatusActivity.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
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

import butterknife.BindView;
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
import com.belvirex.biz_dm.bean.qrcode_bind.BindDeviceInfo;
import com.belvirex.biz_dm.constant.AddDeviceConstant;
import com.belvirex.biz_dm.util.DeviceProgressUtil;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_dm.view.ISendMsgToDeviceView;
import com.belvirex.biz_dm.view.IWaitForBindingView;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.common.wifi.WifiSwitchUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.DeviceConnectStateView;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding.WaitingForBindingPresenter;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.DeviceBindSuccessSetNameActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.CircleProgressView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendGetNetWorkBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.BLEManager;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.UtilsKt;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeviceBindUnbindResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class SendMsgToDeviceActivity extends BaseActivity<SendMsgToDevicePresenter> implements ISendMsgToDeviceView, IWaitForBindingView {

    private String TAG = SendMsgToDeviceActivity.class.getSimpleName();

    /**
     * Set from the iotId key of the ALI bind response and passed to the sub-device query on later
     * ticks; it stays null until that response arrives.
     */
    public String iotId;
    /**
     * Device hotspot name from the launching intent. It is used to spot the hotspot again in
     * scans, for the 5G support check and as an extra for follow-up screens.
     * toHasBeenBoundActivity calls isEmpty on it, so it must be non-null by then.
     */
    private String ap_ssid;
    /**
     * blename and blemac come from the send-config result; blemac gates the first BLE connection
     * and the single reconnect done on disconnect.
     */
    private String blename;
    private String blemac;
    private ISendMsgToDevicePresenter mSendMsgToDevicePresenter;
    /**
     * Read from the add_device_bean extra in parseIntent. Most methods dereference its getSendto()
     * and getWifi() without checks, so the launching screen has to supply it.
     */
    private AddDeviceBean mAddDeviceBean;

    /**
     * queryChildDevice and queryProgress pick what each odd timer tick polls. The sub-device query
     * wins when queryChildDevice is true; otherwise progress is polled while queryProgress is
     * true. ali_checkProgressSuccess clears queryProgress, and the ALI bind response may set
     * queryChildDevice.
     */
    public boolean queryChildDevice = false;
    public boolean queryProgress = true;
    /**
     * One-shot latch shared by bindSuccess and aliBindSucessBackToDeviceList, so the move to the
     * player or the BindSuccessEvent happens at most once per page.
     */
    private boolean hadToCameraLivePlayer = false;

    /**
     * Set by the bind success callback instead of navigating; onResume clears it and runs the
     * success path there.
     */
    public boolean pauseIntent;

    private String mConnectTips;
    /**
     * Optional extra. When present, bind success goes to DeviceBindSuccessSetNameActivity instead
     * of the player, and it is forwarded to each follow-up result, status and retry screen.
     */
    private ScanQrData scanQrData;
    /**
     * Rebuilt from each BLE reply that contains result=0. toHasBeenBoundRunnable reads it to
     * decide on a BLE disconnect and passes it to NetworkStatusActivity, where it is still null if
     * no such reply arrived.
     */
    public SendGetNetWorkBean sendGetNetWorkBean;


    @BindView(R.id.device_connect_view)
    public DeviceConnectStateView deviceConnectStateView;
    @BindView(R.id.progress)
    public CircleProgressView circleProgressView;
    /**
     * Tick counter for the countdown. It starts at 1, grows by one per tick and is reset to 0 when
     * monitoring restarts after a status screen. Odd values trigger polling, and values above 20
     * and from 30 on enable the broadband and password hints.
     */
    private int mCount = 1;
    /**
     * Stored by ali_checkProgressSuccess. Its pk and dn feed the sub-device query and some ALI
     * failure screens, so those depend on a successful progress check having run first.
     */
    private DevicePlatformInfo mDevicePlatformInfo;
    private WaitingForBindingPresenter mWaitingForBindingPresenter;
    private WifiUtil mWifiUtil;
    private DeviceBindOrUnbindPresenter bindPresenter;
    /**
     * Set only when bindDevice actually starts the AP bind, so later online reports do not start a
     * second bind.
     */
    private boolean mBinded = false;
    /**
     * Defaults to "N" and is replaced by the send-config result when that carries a value. It is
     * forwarded to NetworkStatusActivity and ApConnectActivity.
     */
    private String IncorrectPasswordAudio = "N";

    @BindView(R.id.title_tv2)
    public TextView titleTv;
    private String receiveStr = "";
    /**
     * Becomes true once the send-config result carries any non-null blemac, even an empty one, or
     * when the status screen returns it. It turns off the hotspot scan and phone-network checks,
     * and makes the timeout route depend on isAccuratedata.
     */
    private boolean isSupportBluetoothQuery = false;

    /**
     * Password-error banner. initView hides it, and it is shown after an incorrect-password BLE
     * reply or from tick 30 on; tapping its report text opens the option dialog.
     */
    public RelativeLayout mRlWifiPasswordError;
    public AppCompatTextView mTvReportWifiPasswordError;

    /**
     * 宽带网络异常提示
     **/
    public AppCompatTextView mTvBroadband;


    /**
     * Result handler for belvirexApBindDevice, used both after progress reports online and on return
     * from the Wi-Fi settings page.
     */
    public DeviceBindOrUnbindPresenter.belvirexBindCallBack belvirexBindCallBack = new DeviceBindOrUnbindPresenter.belvirexBindCallBack() {
        // Marks the bind step failed unless the code is E_006_035, which this method treats as
        // success and hands to bindSuccess. An empty code only marks failure and dismisses the
        // waiting dialog, with no navigation. Each listed code picks the message for
        // HasBeenBoundActivity. E_006_116 returns to the device list, and E_006_037 goes to the
        // status screen when BLE query is on, or to the timeout retry screen otherwise.
        @SuppressLint("SetTextI18n")
        @Override
        public void belvirexBindDeviceError(DeviceBindUnbindResponse response, String deviceId) {
            if (deviceConnectStateView != null) {
                if (!TextUtils.isEmpty(response.getError_code())) {
                    if (!"E_006_035".equalsIgnoreCase(response.getError_code())) {
                        deviceConnectStateView.updateProgressUi("bind", "fail");
                    }
                } else {
                    deviceConnectStateView.updateProgressUi("bind", "fail");
                }
            }

            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(response.getError_code())) {
                if ("E_000_001".equalsIgnoreCase(response.getError_code())) {
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), mAddDeviceBean.getSendto().getUid(), false);
                } else if ("E_000_003".equalsIgnoreCase(response.getError_code())) {
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e002), mAddDeviceBean.getSendto().getUid(), false);
                } else if ("E_006_020".equalsIgnoreCase(response.getError_code())) {
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e003), mAddDeviceBean.getSendto().getUid(), false);
                } else if ("E_006_021".equals(response.getError_code())) {
                    // With no bound phone, the duplicate-camera message is used. Otherwise the
                    // owner fields are stored before the call, because toHasBeenBoundActivity
                    // copies them into its intent.
                    if (TextUtils.isEmpty(response.getBody_info().getBound_phone())) {
                        String addTips = getResources().getString(R.string.vsaas_txt_add_camera_duplicated);
                        toHasBeenBoundActivity(addTips, deviceId, true);
                    } else {
                        // The bound phone passes through ZhengZeUtil.deviceBeenBound, and that
                        // result plus the tutkid fill the device_binded format string.
                        String tips = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(response.getBody_info().getBound_phone()), mAddDeviceBean.getSendto().getTutkid());

                        owner_account = response.getBody_info().getOwner_account();
                        owner_user_id = response.getBody_info().getOwner_user_id();
                        msg_id = response.getBody_info().getMsg_id();

                        toHasBeenBoundActivity(tips, deviceId, true);
                    }
                } else if ("E_006_035".equalsIgnoreCase(response.getError_code())) {
                    ToastUtil.showMsgOnUi(SendMsgToDeviceActivity.this, getString(R.string.device_distribution_network_success));
                    bindSuccess(deviceId);
                } else if ("E_006_116".equalsIgnoreCase(response.getError_code())) {
                    ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));

                    // For this code the failure screen is replaced: the task clears down to the
                    // device list with an OnRefresh extra, and this page finishes.
                    Intent intent = new Intent(SendMsgToDeviceActivity.this, NewMainDeviceListActivity.class);
                    intent.putExtra("OnRefresh", "OnRefresh");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if ("E_006_037".equalsIgnoreCase(response.getError_code())) {
                    Log.i(TAG, "isSupportBluetoothQuery---bb:" + isSupportBluetoothQuery);
                    ToastUtil.showMsgOnUi(SendMsgToDeviceActivity.this, getString(R.string.error_str_444));
                    // With BLE query on, the status screen is posted with zero delay and runs on
                    // the next main-loop pass; the myHandle null check is only a fallback to the
                    // retry screen.
                    if(isSupportBluetoothQuery){
                        if (myHandle!=null) {
                            myHandle.postDelayed(toHasBeenBoundRunnable,0);
                        }else{
                            handleRetryBtn();
                        }
                    }else{
                        handleRetryBtn();
                    }
                } else if (!TextUtils.isEmpty(response.getError_code())) {
                    // 第一要做的事就是弹出提示
                    String errorMessage = HttpResultUtilV3.requestSuccessShow(response);
                    ToastUtil.showToast(errorMessage);
                    // Unlisted codes toast the server message and then open the same failure
                    // screen as E_000_001.
                    toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), mAddDeviceBean.getSendto().getUid(), false);
                }
            }

        }

        // Request failed with no response body: marks the bind step failed, dismisses the dialog,
        // toasts, and shows the generic add_device_e001 failure screen with the sendto uid.
        @Override
        public void belvirexBindDeviceFail() {
            if (deviceConnectStateView != null) {
                deviceConnectStateView.updateProgressUi("bind", "fail");
            }

            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_fail);
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), mAddDeviceBean.getSendto().getUid(), false);
        }

        // Updates the bind step, then either defers the result to onResume through pauseIntent or
        // finishes at once, depending on the application's appInForeground flag.
        @Override
        public void belvirexBindDeviceSucess(String deviceId) {
            LogUtil.i(TAG, "belvirexBindDeviceSucess ,appInForeground = " + BelvirexApplication.appInForeground);
            if (deviceConnectStateView != null) {
                deviceConnectStateView.updateProgressUi("bind", "success");
            }

            // In the background (appInForeground is true then) the result is only flagged.
            // onResume finishes it using the uid, not the deviceId passed here.
            if (BelvirexApplication.appInForeground) {
                pauseIntent = true;
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();

                // The key is the prefix joined to the tutkid, so tutkid X1 gives
                // is_show_claim_traffic_dialogX1. The same key is written in onResume and
                // deviceBind2ServerSuccess.
                String DEVICE_LIST_CLAIM_TRAFFIC_DIALOG = "is_show_claim_traffic_dialog";
                SharedPrefsManager.putBoolean(DEVICE_LIST_CLAIM_TRAFFIC_DIALOG + mAddDeviceBean.getSendto().getTutkid(), true);

                if (scanQrData != null) {
                    // With QR data the user names the device next; that path skips bindSuccess and
                    // its hadToCameraLivePlayer latch.
                    DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(SendMsgToDeviceActivity.this, deviceId, getResources().getString(R.string.wifi_connect), 1);
                } else {
                    bindSuccess(deviceId);
                }
            }
        }
    };
    /**
     * Phone-traffic result written by the worker thread in onTimeTick (0 for traffic, 1 for none)
     * and read by nectWorkStatusRunnable on the main thread. Its starting value of -1 is ignored
     * by that runnable.
     */
    public int mStatus = -1;

    /**
     * Main-thread handler with no message handling of its own. It only posts and cancels the
     * delayed runnables, and onDestroy removes all of them.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Set once the device hotspot is seen again in a scan; from then on the three-second rescan
     * loop stops reposting.
     */
    private boolean isOptionDialog = false;
    public CommonOptionDialog optionDialog;
    /**
     * Owner details from an E_006_021 or 441 response. They stay null otherwise and are passed as
     * extras by toHasBeenBoundActivity.
     */
    private String msg_id;
    private String owner_user_id;
    private String owner_account;
    /**
     * Looks for the device hotspot again after a config send without BLE. If a scanned SSID, with
     * quotes stripped, passes the device-AP check and equals ap_ssid, the password-error dialog is
     * shown. While no match is found it reposts itself every 3000 ms, but a null or empty scan
     * result ends the loop without a repost.
     */
    private Runnable mGetWifiListRunnable = new Runnable() {
        @Override
        public void run() {
            Log.v(TAG, "开始扫描设备因为配网密码错误显示的设备热点");
            List<ScanResult> scanList = mWifiUtil.scanToGetWifiList();//获取扫描结果
            Log.v(TAG, "scanList:" + scanList);
            String resultSSID;
            if (scanList != null && scanList.size() > 0) {
                for (int i = 0; i < scanList.size(); i++) {
                    // Each matching entry calls optionDialog, which only shows the dialog when it
                    // is not already showing.
                    resultSSID = scanList.get(i).SSID.replace("\"", "");
                    //排除热点名称为空的设备
                    if (!TextUtils.isEmpty(resultSSID)) {
                        resultSSID = scanList.get(i).SSID.replace("\"", "");
                        if (CommonUtil.isBelvirexAp(resultSSID)) {
                            Log.v(TAG, "ap_ssid--1:" + ap_ssid + "   resultSSID:" + resultSSID);
                            if (!TextUtils.isEmpty(ap_ssid) && ap_ssid.equals(resultSSID)) {
                                Log.v(TAG, "搜到了设备因为配网密码错误显示的设备热点");
                                isOptionDialog = true;
                                optionDialog();
                            }
                        }
                    }
                }

                if (!isOptionDialog) {
                    //递归再检查
                    myHandle.removeCallbacks(mGetWifiListRunnable);
                    myHandle.postDelayed(mGetWifiListRunnable, 3000);
                }
            }
        }
    };
    private BLEManager bleManager;

    private BluetoothDevice curBluetoothDevice;
    /**
     * Callbacks are not handled here directly. Each relevant one posts a code to mHandler: 1
     * services found, 2 connect or discovery failure, 3 disconnected with the status as obj, 4
     * write ok, 5 write failed, 6 data received, 7 notify error. Codes 4 to 6 carry the bytes as
     * obj.
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {
        /**
         * 连接开始
         */
        @Override
        public void onConnecting(BluetoothGatt gatt, BluetoothDevice device) {
        }

        /**
         * 连接断开
         */
        @Override
        public void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device) {
        }

        /**
         * 连接成功
         */
        @Override
        public void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int Status) {
        }

        /**
         * 连接失败
         */
        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device, String desc, int errCode) {
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        /**
         * 服务发现成功
         */
        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {
            Message msg = new Message();
            msg.what = 1;
            mHandler.sendMessage(msg);
        }

        /**
         * 服务发现失败
         */
        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String desc) {
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        /**
         * 断开连接成功
         */
        @Override
        public void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int Status) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = Status;
            mHandler.sendMessage(msg);
        }

        /**
         * 接收到硬件返回的数据
         */
        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] msg) {
            Message msg1 = new Message();
            msg1.what = 6;
            msg1.obj = msg;
            mHandler.sendMessage(msg1);
        }

        /**
         * 发送成功的回调
         */
        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] data) {
            Message msg1 = new Message();
            msg1.what = 4;
            msg1.obj = data;

            mHandler.sendMessage(msg1);
        }

        /**
         * 发送消息失败回调（有可能蓝牙已连接，但硬件端走丢了）
         */
        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] data, String desc) {
            Message msg1 = new Message();
            msg1.what = 5;
            msg1.obj = data;
            mHandler.sendMessage(msg1);
        }

        /**
         * 启用通知发生异常
         */
        @Override
        public void onReceiveError(String desc) {
            Message msg1 = new Message();
            msg1.what = 7;
            mHandler.sendMessage(msg1);
        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {
        }

        @Override
        public void onMTUSetFailure(String desc) {

        }

        @Override
        public void onMTUSetSuccess(String desc, int mtu) {
        }
    };
    private int mBleConnectCount = 0;
    /**
     * Created on the main thread by the no-argument Handler constructor, so messages run on the
     * main looper, where views can be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages are dropped rather than deferred while the page is finishing or another
            // activity is on top, so a BLE reply that arrives during a child screen is not
            // processed later.
            if (isFinishing()) {
                return;
            }

            if (!AppUtil.isTopActivity(SendMsgToDeviceActivity.this)) {
                return;
            }

            byte[] bytes;
            String str;
            switch (msg.what) {
                // Service discovery succeeded, so the first network-state query is scheduled.
                case 1:
                    LogUtil.d(TAG, "连接成功");
                    getbleNectWork();
                    break;
                case 2:
                    LogUtil.d(TAG, "连接失败");
                    break;
                case 3:
                    LogUtil.d(TAG, "断开成功");
                    // Only the first disconnect (count 0) reconnects, after 500 ms with the same
                    // UUIDs and a 15000 ms timeout. The count grows on every disconnect, so a
                    // second drop is not retried.
                    if (mBleConnectCount == 0 && !TextUtils.isEmpty(blemac) && bleManager != null) {//连接断开的时候   再次进行连接

                        LogUtil.i(TAG, "尝试第二次连接----blename:" + blename + "   blemac:" + blemac);
                        // The reconnect needs BLE permission, a successful initBle and an enabled
                        // adapter; if any is missing, nothing more happens.
                        if (hasBlueConnectPermissionNew()) {
                            if (bleManager.initBle(SendMsgToDeviceActivity.this)) {
                                if (bleManager.isEnable()) {
                                    myHandle.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            bleManager.setBleAddress(blemac);
                                            bleManager.connectBleDevice(SendMsgToDeviceActivity.this, curBluetoothDevice, 15000L,
                                                    "000000ff-0000-1000-8000-00805f9b34fb",
                                                    "0000ff01-0000-1000-8000-00805f9b34fb",
                                                    "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                                        }
                                    }, 500);

                                }
                            }
                        }
                    }

                    mBleConnectCount++;

                    break;
                case 4:
                    bytes = (byte[]) msg.obj;
                    str = TypeConversion.bytes2HexString(bytes, bytes.length);
                    Log.e(TAG, "发送数据成功，长度" + bytes.length + "--> " + str);
                    break;
                case 5:
                    bytes = (byte[]) msg.obj;
                    str = TypeConversion.bytes2HexString(bytes, bytes.length);
                    Log.e(TAG, "发送数据失败，长度" + bytes.length + "--> " + str);
                    break;
                // Received bytes are turned into hex and back to text, then carriage returns are
                // stripped, so the reply reads as &-separated key=value pairs.
                case 6:
                    bytes = (byte[]) msg.obj;
                    str = TypeConversion.bytes2HexString(bytes);
                    str = TypeConversion.hexString2String(str);
                    LogUtil.d(TAG, "接收数据成功，长度" + bytes.length + "--> " + str);

                    Pattern pp = Pattern.compile("\r");

                    Matcher mm = pp.matcher(str);
                    str = mm.replaceAll("");
                    Log.e(TAG, "接收的数据 result:" + str);
                    // Replies without result=0 are only logged and leave sendGetNetWorkBean
                    // unchanged.
                    if (str.contains("result=0")) {
                        paraReceiveResult(str);
                    }

                    break;
                case 7:
                    String info = (String) msg.obj;

                    LogUtil.d(TAG, "接收失败");

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * isIncorrect records an incorrect-password reply. isAccuratedata records any conclusive BLE
     * reply (incorrect password, or networkstate 2, -1 or 3); it stops the query loop and, with
     * BLE query on, makes timeout go to the status screen instead of the timeout screen.
     */
    private boolean isIncorrect = false;
    private boolean isAccuratedata = false;

    //用以获取连接设备后模块的状态信息
    public Runnable bleNectWorkRunnable = new Runnable() {
        // Sends the network-state query and reposts itself every 8000 ms until isAccuratedata is
        // set. The flag is checked after sending, so a copy already queued when the flag turns
        // true still sends one more query.
        @Override
        public void run() {
            if (bleManager != null) {
                Log.i(TAG, "蓝牙发送--获取网络状态");
                bleManager.sendMessage("cmd=3\rget=networkstate");
            }
            if (!isAccuratedata) {
                myHandle.removeCallbacks(bleNectWorkRunnable);
                myHandle.postDelayed(bleNectWorkRunnable, 8000);
            }
        }
    };
    public Runnable toHasBeenBoundRunnable = new Runnable() {
        @Override
        public void run() {
            // If the page is closing, only the BLE link is dropped and no screen is opened.
            if (isFinishing()) {
                Log.i(TAG, "isFinishing");
                if (bleManager != null) {
                    bleManager.disConnectDevice();
                }
                return;
            }

            // The BLE link is dropped only when a result-0 reply exists and its password is not
            // incorrect; with no reply, or a failed one, the link stays up.
            if (sendGetNetWorkBean != null) {
                if (sendGetNetWorkBean.getResult().equals("0")) {//0	表示查询成功
                    String password = sendGetNetWorkBean.getPassword();
                    String networkstate = sendGetNetWorkBean.getNetworkstate();
                    Log.i(TAG, "networkstate:" + networkstate);
                    if (TextUtils.isEmpty(password) || !password.equals("incorrect")) {//获取到的密码错误或者宽带有异常时不切换WiFi
                        if (bleManager != null)
                            bleManager.disConnectDevice();//断开当前的蓝牙连接
                    }
                }
            }

            // DeviceProgressUtil's static fields are reset the same way as in handleRetryBtn and
            // handleQueryTimeout, before the countdown is cancelled.
            DeviceProgressUtil.mEnableVerify = true;
            DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
            cancelTimer();

            WifiListBean wifiLists = new WifiListBean(mAddDeviceBean.getWifi().getSsid(), CommonUtil.isWifi5G(SendMsgToDeviceActivity.this));

            // Request code 112 brings the status screen's retry or restart decision back to
            // onActivityResult.
            Intent intent = new Intent(SendMsgToDeviceActivity.this, NetworkStatusActivity.class);
            intent.putExtra("time_out_type", NetworkStatusActivity.TIME_OUT_AP);
            intent.putExtra("sendGetNetWorkBean", sendGetNetWorkBean);
            intent.putExtra("ap_ssid", ap_ssid);
            intent.putExtra("connect_wifi_info", wifiLists);
            intent.putExtra("add_type", 1);
            intent.putExtra("IncorrectPasswordAudio", IncorrectPasswordAudio);
            if (scanQrData != null) {
                intent.putExtra("scanQrData", scanQrData);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 112);
        }
    };
    /**
     * Main-thread half of the traffic check. When the worker reported no traffic (mStatus 1), the
     * broadband hint replaces the password dialog; once the hint is visible, onTimeTick stops
     * further checks and routes timeout to the status screen.
     */
    public Runnable nectWorkStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (mStatus == 1) {
                mTvBroadband.setVisibility(View.VISIBLE);
                MainEventClsLogger.reportEvent("1", "wifi_popup_no_network", "wifi");
                if (optionDialog != null && optionDialog.isShowing()) {
                    optionDialog.dismissDialog();//取消弹窗  添加宽带状态下 显示宽带提示框
                }
                LogUtil.i("显示请检查宽带");
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_hear_connect_voice;
    }


    /**
     * Flags are reset first. Then presenters and helpers are built, the intent is read, views are
     * set up and the config send starts. initData and parseIntent must both run before
     * sendNetworkConfig, which needs the presenter and mAddDeviceBean.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupportBluetoothQuery = false;
        isIncorrect = false;
        isAccuratedata = false;
        // Keeps the screen on for the whole countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // BLEManager is a shared singleton; onDestroy disconnects it.
        bleManager = BLEManager.getInstance();
        initData();
        parseIntent();
        initView();
        sendNetworkConfig();
    }

    private void initData() {

        mSendMsgToDevicePresenter = new SendMsgToDevicePresenter(this);
        bindPresenter = new DeviceBindOrUnbindPresenter();
        mWaitingForBindingPresenter = new WaitingForBindingPresenter(this);
        mWifiUtil = new WifiUtil(this);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mAddDeviceBean = (AddDeviceBean) intent.getSerializableExtra("add_device_bean");
            ap_ssid = intent.getStringExtra("ap_ssid");
            scanQrData = (ScanQrData) getIntent().getSerializableExtra("scanQrData");

            // These logs read mAddDeviceBean.getSendto() at once, so the add_device_bean extra is
            // required whenever an intent is present.
            LogUtil.i(TAG, "isAliBinocularJudgeSubDev = " + mAddDeviceBean.getSendto().isAliBinocularJudgeSubDev());
            LogUtil.e(TAG, "路由器-WiFi：" + mAddDeviceBean.getWifi().getSsid());
            LogUtil.e(TAG, "ap_ssid:" + ap_ssid);
        }

        // Both branches set the same wifi_connect title.
        if (scanQrData != null) {
            titleTv.setText(getResources().getString(R.string.wifi_connect));
        } else {
            String tips = getResources().getString(R.string.wifi_connect);
            titleTv.setText(tips);
        }
    }

    /**
     * Looks up the views not bound by BindView. Tapping the report text cancels any pending move
     * to the status screen before opening the password dialog, so that screen cannot cover the
     * dialog.
     */
    private void initView() {
        mRlWifiPasswordError = findViewById(R.id.rl_wifi_password_error);
        mRlWifiPasswordError.setVisibility(View.GONE);
        mTvReportWifiPasswordError = findViewById(R.id.tv_report_wifi_password_error);
        mTvBroadband = findViewById(R.id.tv_broadband);


        mTvReportWifiPasswordError.setOnClickListener(v -> {
            //点击后取消定时跳转页面
            myHandle.removeCallbacks(toHasBeenBoundRunnable);
            optionDialog();
            MainEventClsLogger.reportEvent("2", "wifi_button_wrong_pwd", "wifi");
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // 在前台时绑定成功的结果延后到此处处理
        if (pauseIntent) {
            // Cleared first so a later resume does not repeat the success path. The uid from
            // sendto serves as device id.
            pauseIntent = false;
            NormalDialog.getInstance().dismissWaitingDialog();
            String DEVICE_LIST_CLAIM_TRAFFIC_DIALOG = "is_show_claim_traffic_dialog";
            // Same claim-traffic flag as the background path of belvirexBindDeviceSucess.
            SharedPrefsManager.putBoolean(DEVICE_LIST_CLAIM_TRAFFIC_DIALOG + mAddDeviceBean.getSendto().getTutkid(), true);

            bindSuccess(mAddDeviceBean.getSendto().getUid());
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart--isIncorrect:" + isIncorrect + "  isAccuratedata:" + isAccuratedata);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                // 从WiFi设置页返回后绑定设备
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_device), true);
                // Runs whatever resultCode the settings page returns. The bind uses tutkid, id2_id
                // and a name made of the camera string plus OtherUtil's random string.
                String deviceName = getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
                bindPresenter.belvirexApBindDevice(mAddDeviceBean.getSendto().getTutkid(), mAddDeviceBean.getSendto().getId2_id(),
                        deviceName, belvirexBindCallBack);
                break;
            case 112:
                // A cancelled status or failure screen ends this page. RESULT_OK either passes
                // retry up to this page's caller or restarts monitoring here.
                if (resultCode == RESULT_CANCELED) {
                    finish();
                } else if (resultCode == RESULT_OK) {
                    // retry true sets RESULT_OK on this page and closes it.
                    boolean retry = data.getBooleanExtra("retry", false);
                    if (retry) {
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                    // The returning screen decides whether BLE query is used from now on, which
                    // changes the hotspot scan and the timeout route.
                    isSupportBluetoothQuery = data.getBooleanExtra("isSupportBluetoothQuery", false);
                    Log.i(TAG, "isSupportBluetoothQuery:" + isSupportBluetoothQuery);
                    circleProgressView.setProgress(0);
                    Log.v(TAG, "onActivityResult--IncorrectPasswordAudio:" + IncorrectPasswordAudio);
                    // With mCount at 0, the first tick is even and skips polling, so the first
                    // poll comes one tick later than on the first run; the progress ring also
                    // restarts from 0.
                    mCount = 0;
                    if(!isSupportBluetoothQuery){
                        getWifiList();
                    }
                    startCheckingOnlineProgress();
                }
                break;
            default:
                break;
        }
    }






    /**
     * The first hotspot scan runs 45 s after this call; later scans are scheduled by the runnable
     * itself.
     */
    private void getWifiList() {
        myHandle.postDelayed(mGetWifiListRunnable, 45 * 1000);
    }

    /**
     * The first BLE network query is sent 20 s after services are discovered.
     */
    private void getbleNectWork() {
        myHandle.postDelayed(bleNectWorkRunnable, 20 * 1000);
    }

    /**
     * Returns true only for the exact value "Y". A null bean, a null sendto, an empty value or
     * another value such as "y" gives false.
     */
    private boolean queryChildDeviceOnline() {
        if (mAddDeviceBean != null && mAddDeviceBean.getSendto() != null) {
            String isSubDev = mAddDeviceBean.getSendto().isAliBinocularJudgeSubDev();
            if (!TextUtils.isEmpty(isSubDev)) {
                return isSubDev.equals("Y");
            }
        }

        return false;
    }

    /**
     * Polling starts before the send, so progress is tracked from the start. An empty
     * firmware_solution takes the send path like the named default value, ALI switches Wi-Fi
     * without a send, and any other value sends nothing while the countdown still runs.
     */
    private void sendNetworkConfig() {
        mConnectTips = getString(R.string.device_distribution_network_please_wait);
        String solution = mAddDeviceBean.getSendto().getFirmware_solution();
        // 开始查询设备连接进度

        startCheckingOnlineProgress();
        LogUtil.i(TAG, "solution = " + solution);
        // An empty solution is treated the same as "BELVIREX".
        if ("BELVIREX".equalsIgnoreCase(solution) || TextUtils.isEmpty(solution)) {
            // 发送配网报文
            mSendMsgToDevicePresenter.sendData2Device(mAddDeviceBean.getSendto().getTutkid(),
                    false, mAddDeviceBean.getWifi());
        } else if ("ALI".equalsIgnoreCase(solution)) {
            // 切换网络
            switchWifi();
        }
    }

    /**
     * Resets DeviceProgressUtil's online state and starts the countdown on the main thread. It is
     * called from onCreate, after a successful send and after a status-screen restart, and each
     * call runs onTimeStart again.
     */
    private void startCheckingOnlineProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceProgressUtil.resetOnlineCheckStatus();
                checkOnlineProgress();
            }
        });

    }

    /**
     * 切换Wifi
     */
    private void switchWifi() {
        // When APUtil.targetSdkVersion30() is true, the current Wi-Fi is only disconnected.
        // Otherwise WifiSwitchUtil looks up and joins the router network from mAddDeviceBean, and
        // WifiUtil then disconnects by that SSID; wifiBean.getSsid() needs mAddDeviceBean to be
        // set.
        if (APUtil.targetSdkVersion30()) {
            WifiUtils.getInstance().disconnectWife();
        } else {
            WifiSwitchUtil switchUtil = new WifiSwitchUtil(SendMsgToDeviceActivity.this);
            WifiBean wifiBean = null;
            if (mAddDeviceBean != null) {
                wifiBean = mAddDeviceBean.getWifi();
            }
            switchUtil.findAndConnect(wifiBean, null);

            if (mWifiUtil != null) {
                mWifiUtil.disconnectWifi(wifiBean.getSsid());
            }
        }
    }

    /**
     * Stops pending work: myHandle runnables and messages, the BLE link and the shared countdown
     * singleton, whose ticks would otherwise keep arriving.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandle != null) {
            myHandle.removeCallbacks(mGetWifiListRunnable);
            myHandle.removeCallbacks(bleNectWorkRunnable);
            myHandle.removeCallbacks(toHasBeenBoundRunnable);
            myHandle.removeCallbacks(nectWorkStatusRunnable);
            // removeCallbacksAndMessages(null) also clears the anonymous connect and reconnect
            // runnables, which have no field to remove them by.
            myHandle.removeCallbacksAndMessages(null);
        }
        if (bleManager != null) {
            bleManager.disConnectDevice();
        }

        cancelTimer();
    }

    /**
     * Splits a reply on & and each part at its first =, so
     * "result=0&password=incorrect&networkstate=3" gives result 0, password incorrect and
     * networkstate 3, and a value may itself contain =. Unknown keys and parts without = are
     * skipped. Each call replaces the bean with a new one.
     */
    private void paraReceiveResult(String result) {
        int position;
        String response;
        String[] data = result.split("&");
        sendGetNetWorkBean = new SendGetNetWorkBean();
        //给结果赋值
        for (String s : data) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            if (s.contains("=")) {
                position = s.indexOf("=");
                response = s.substring(0, position);
                String value = s.substring(position + 1);
                LogUtil.i(TAG, "data[i]:" + s + "   response:" + response + " ,value = " + value);
                switch (response) {
                    case "result":
                        sendGetNetWorkBean.setResult(value);
                        break;
                    case "password":
                        sendGetNetWorkBean.setPassword(value);
                        break;
                    case "mqttstatus":
                        sendGetNetWorkBean.setMqttstatus(value);
                        break;
                    case "networkstate":
                        sendGetNetWorkBean.setNetworkstate(value);
                        break;
                }
            }
        }

        if (sendGetNetWorkBean != null) {
            // Only a result of 0 is acted on, and an incorrect password is checked before
            // networkstate.
            if (sendGetNetWorkBean.getResult().equals("0")) {//0	表示查询成功
                String password = sendGetNetWorkBean.getPassword();
                String networkstate = sendGetNetWorkBean.getNetworkstate();
                Log.i(TAG, "networkstate:" + networkstate);
                // Incorrect password: querying stops and the banner and dialog are shown; no
                // status screen is scheduled on this path.
                if (!TextUtils.isEmpty(password) && password.equals("incorrect")) {// 配网密码错误
                    myHandle.removeCallbacks(bleNectWorkRunnable);
                    isIncorrect = true;
                    isAccuratedata = true;
                    mRlWifiPasswordError.setVisibility(View.VISIBLE);
                    MainEventClsLogger.reportEvent("1", "wifi_prompt_wrong_pwd", "wifi");
                    optionDialog();
                } else {
                    if (!TextUtils.isEmpty(networkstate)) {
                        // networkstate 2 or -1 stops querying and schedules the status screen
                        // after 5000 ms; only 2 also shows the broadband hint.
                        if (networkstate.equals("2") || networkstate.equals("-1")) {//   2：断网 -1代表获取信息超时
                            //当出现获取网络异常的情况时不再请求当前设备网络状态
                            myHandle.removeCallbacks(bleNectWorkRunnable);
                            if (networkstate.equals("2")) {//获取信息超时 不在需要显示宽带提示框
                                mTvBroadband.setVisibility(View.VISIBLE);
                                MainEventClsLogger.reportEvent("1", "wifi_popup_no_network", "wifi");
                            }
                            isAccuratedata = true;
                            myHandle.postDelayed(toHasBeenBoundRunnable, 5000);
                        } else if (networkstate.equals("3")) {//宽带网络正常
                            // networkstate 3 only marks the data as conclusive. A query already
                            // queued may still send once more, and the page keeps waiting for the
                            // device.
                            isAccuratedata = true;
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.title_back_btn)
    public void exitPage() {
        finish();
    }

    /**
     * Leaves for the player once per page through BaseActivity.bindSuccessClearTopToPlayer. An
     * empty deviceId or a second call does nothing, and the countdown is cancelled only on the
     * path that is taken.
     */
    public void bindSuccess(String deviceId) {
        if (!TextUtils.isEmpty(deviceId) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            BaseActivity.bindSuccessClearTopToPlayer(deviceId);
            cancelTimer();
        }
    }

    /**
     * Starts the countdown with MAX_CONFIG_NETWORK_TIME + 10 and 1 as arguments. Ticks poll, check
     * the phone network and advance the ring; onTimeFinish does nothing, so the end of monitoring
     * is decided inside onTimeTick when mCount reaches MAX_CONFIG_NETWORK_TIME.
     */
    private void checkOnlineProgress() {
        LogUtil.i("queryDeviceAccessProgress - checkOnlineProgress");
        if (deviceConnectStateView != null) {
            deviceConnectStateView.updateProgressUi("connect", "executing");
        }
        MainEventClsLogger.reportEvent("1", "wifi_connecting", "wifi");
        TimeDownUtil.getInstance().onTimeStart(AddDeviceConstant.MAX_CONFIG_NETWORK_TIME + 10, 1,
                new TimeDownUtil.TimeListenerCallBack() {

                    @Override
                    public void onTimeTick(long time) {
                        // Ticks that arrive after the page is destroyed are ignored.
                        if (isDestroyed()) {
                            return;
                        }

                        // Polling and the phone checks run on odd counts only, such as ticks 1, 3
                        // and 5.
                        if (mCount % 2 == 1) {
                            if (queryChildDevice) {
                                LogUtil.i(TAG, "queryChildDevice--");
                                // Uses mDevicePlatformInfo, which ali_checkProgressSuccess sets
                                // before queryChildDevice can turn true.
                                mWaitingForBindingPresenter.ali_SubdeviceQuery(iotId, mDevicePlatformInfo.getPk(), mDevicePlatformInfo.getDn());
                            } else if (queryProgress) {
                                // The progress source follows firmware_solution, as in
                                // sendNetworkConfig: the SDK check for ALI, and the server
                                // access-progress query for an empty or default value.
                                if ("ALI".equalsIgnoreCase(mAddDeviceBean.getSendto().getFirmware_solution())) {
                                    mSendMsgToDevicePresenter.ali_checkOnlineProgress(mAddDeviceBean.getSendto());

                                } else if (TextUtils.isEmpty(mAddDeviceBean.getSendto().getFirmware_solution())
                                        || "BELVIREX".equalsIgnoreCase(mAddDeviceBean.getSendto().getFirmware_solution())) {
                                    mSendMsgToDevicePresenter.queryDeviceAccessProgress(mAddDeviceBean.getSendto().getTutkid(), mAddDeviceBean.getSendto().getId2_id());
                                }
                            }
                            // Without BLE, the phone itself is checked: its connected SSID for the
                            // broadband hint and the tick count for the password banner.
                            if (!isSupportBluetoothQuery) {
                                String connectedWifiSSID = WifiUtil.getConnectedWifiSSID(SendMsgToDeviceActivity.this);
                                Log.i(TAG, "手机当前连的WiFi名称：" + connectedWifiSSID);
                                if (mCount > 20) {
                                    // Together with the odd-count test, mCount % 5 == 1 means
                                    // every tenth tick from 21 (21, 31, 41), and only while the
                                    // phone reports a real SSID.
                                    if (mCount % 5 == 1 && !TextUtils.isEmpty(connectedWifiSSID) && !connectedWifiSSID.equals("<unknown ssid>")) {
                                        //大于20秒并且手机当前连接的是网络不是设备热点  每5秒查询一次 显示请检查宽带提示框
                                        if (!mWifiUtil.isBelvirexDeviceAP()) {
                                            String scanSSID = mAddDeviceBean.getWifi().getSsid();
                                            Log.i(TAG, "给设备设置的网络：" + scanSSID);
                                            if (mAddDeviceBean != null && !TextUtils.isEmpty(scanSSID)) {
                                                //将中划线的5G 后缀去掉比较
                                                connectedWifiSSID = connectedWifiSSID.replace("\"", "");
                                                // Band suffixes are stripped from both names, so a
                                                // -5G or _2.4G variant counts as the same network;
                                                // Home_5G and Home-2.4G both become Home, and the
                                                // compare ignores case.
                                                connectedWifiSSID = connectedWifiSSID.replace("-5G", "");
                                                connectedWifiSSID = connectedWifiSSID.replace("_5G", "");
                                                connectedWifiSSID = connectedWifiSSID.replace("-2.4G", "");
                                                connectedWifiSSID = connectedWifiSSID.replace("_2.4G", "");

                                                scanSSID = scanSSID.replace("-5G", "");
                                                scanSSID = scanSSID.replace("_5G", "");
                                                scanSSID = scanSSID.replace("-2.4G", "");
                                                scanSSID = scanSSID.replace("_2.4G", "");
                                                Log.i(TAG, "wifi1:" + connectedWifiSSID + "   wifi2:" + scanSSID);
                                                //手机当前连接的WiFi与给设备设置的一致，且尚未显示宽带提示框时才查询
                                                if (connectedWifiSSID.equalsIgnoreCase(scanSSID)
                                                        && mTvBroadband.getVisibility() == View.GONE) {
                                                    //查询手机网络状态 放在子线程里  因为网络都涉及网络操作需要异步请求
                                                    Log.i(TAG, "每五秒查询一次：" + mCount);
                                                    // The traffic check runs on its own thread, and its
                                                    // result reaches the main thread through mStatus and
                                                    // a 100 ms post of nectWorkStatusRunnable.
                                                    new Thread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            boolean isNetworkAvailable = NetworkUtil.isNetworkHasTraffic();
                                                            Log.i(TAG, "查询手机网络状态：" + isNetworkAvailable);
                                                            if (isNetworkAvailable) {
                                                                    Log.i(TAG, " 网络正常 ");
                                                                    mStatus = 0;
                                                                    myHandle.postDelayed(nectWorkStatusRunnable, 100);
                                                            } else {
                                                                Log.i(TAG, " 当前网络不可用 ");
                                                                mStatus = 1;
                                                                myHandle.postDelayed(nectWorkStatusRunnable, 100);
                                                            }


                                                        }
                                                    }).start();
                                                }
                                            }
                                        }
                                    }
                                }

                                // 30秒后显示密码错误提示
                                if (mCount >= 30) {
                                    // From 31 on, the odd ticks at or above 30, the banner is set
                                    // visible on every polling tick.
                                    mRlWifiPasswordError.setVisibility(View.VISIBLE);
                                    MainEventClsLogger.reportEvent("1", "wifi_prompt_wrong_pwd", "wifi");
                                }
                            }
                        }

                        // Each tick before the limit adds one step to the ring; with a limit of
                        // 100, ticks 1 to 99 advance it and tick 100 ends monitoring.
                        int second = AddDeviceConstant.MAX_CONFIG_NETWORK_TIME - mCount;
                        if (second > 0) {//进度条在规定时间内走完
                            circleProgressView.setProgress(circleProgressView.getProgress() + 1);
                            LogUtil.d(TAG, "mCount:" + mCount + ", progress:" + circleProgressView.getProgress() + "second:" + second);
                        } else {//进度条在规定时间内没有走完 但连接设备超时
                            // At the limit without BLE, a visible broadband hint routes to the
                            // status screen after 1000 ms, and otherwise to the timeout screen.
                            // With BLE, a conclusive reply (isAccuratedata) routes to the status
                            // screen, and otherwise to the timeout screen.
                            cancelTimer();
                            if (!isSupportBluetoothQuery) {
                                if (mTvBroadband.getVisibility() == View.VISIBLE) {
                                    myHandle.postDelayed(toHasBeenBoundRunnable, 1000);
                                } else {
                                    handleQueryTimeout();
                                }
                            } else {
                                Log.i(TAG, "相当于超时   isAccuratedata:" + isAccuratedata + "   isIncorrect:" + isIncorrect);
                                if (isAccuratedata) {
                                    myHandle.postDelayed(toHasBeenBoundRunnable, 1000);
                                } else {
                                    handleQueryTimeout();
                                }
                            }
                        }
                        mCount++;
                    }

                    @Override
                    public void onTimeFinish() {

                    }
                });
    }

    /**
     * Marks the connect step failed, resets DeviceProgressUtil state, cancels the countdown and
     * opens HasBeenBoundActivity with request code 112. The message depends on the wifi5G flag and
     * on what UtilsKt.deviceIsSupport5G returns for ap_ssid and blename.
     */
    private void handleQueryTimeout() {
        deviceConnectStateView.updateProgressUi("connect", "fail");
        DeviceProgressUtil.mEnableVerify = true;
        DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
        cancelTimer();
        Intent intent = new Intent(SendMsgToDeviceActivity.this, HasBeenBoundActivity.class);
        //根据是否支持5G Wi-Fi 显示不同信息
        if (mAddDeviceBean.wifi5G && !UtilsKt.deviceIsSupport5G(ap_ssid, blename)) {
            // Message 4 is used only for a 5G router when the device is not reported as 5G
            // capable; all other cases get message 3.
            intent.putExtra("phone", getResources().getString(R.string.the_router_network_is_not_usable_4));
        } else {
            intent.putExtra("phone", getResources().getString(R.string.the_router_network_is_not_usable_3));
        }
        //判断是否支持5G
        LogUtil.d(TAG, "device Support 5G:" + UtilsKt.deviceIsSupport5G(ap_ssid, null) + "wifi is 5G:" + mAddDeviceBean.wifi5G);


        // Unlike toHasBeenBoundActivity, this keeps HasBeenBoundActivity.TIME_OUT_AP and adds the
        // timeout marker with isBind false.
        intent.putExtra("time_out_type", HasBeenBoundActivity.TIME_OUT_AP);
        intent.putExtra("timeout", "timeout");
        intent.putExtra("isBind", false);
        if (mAddDeviceBean == null || mAddDeviceBean.getSendto() == null) {
        } else {
            intent.putExtra("deviceId", mAddDeviceBean.getSendto().getUid());
            intent.putExtra("device_name", mAddDeviceBean.getSendto().getDn());
            intent.putExtra("product_key", mAddDeviceBean.getSendto().getPk());
        }

        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    /**
     * Destroys the shared TimeDownUtil countdown. It is called on each exit that ends monitoring
     * and again in onDestroy.
     */
    private void cancelTimer() {
        LogUtil.i(TAG, "cancelTimer()");
        TimeDownUtil.getInstance().onTimeDestroy();
    }

    /**
     * Only a toast: the countdown started in sendNetworkConfig keeps running and later reaches its
     * timeout route.
     */
    @Override
    public void sendData2DeviceFailure() {
        ToastUtil.showMsgOnUi(this, getString(R.string.send_config_information_fail_try_again));
    }

    @Override
    public void sendData2DeviceError() {

    }

    /**
     * After the device accepts the config, optional BLE details are taken from the result and
     * switchWifi runs. The hotspot scan starts when BLE is not used, and the countdown is
     * restarted.
     */
    @Override
    public void sendData2DeviceSuccess(SetupWifiInfoResult result) {
        if (result != null) {
            if (result.getIncorrectPasswordAudio() != null) {
                IncorrectPasswordAudio = result.getIncorrectPasswordAudio();
            }
            if (result.getBlemac() != null) {//判断是否返回Blemac 以及Blemac是否有返回值  不为空时进行蓝牙获取
                blename = result.getBlename();
                blemac = result.getBlemac();
                // Any non-null blemac turns BLE query on, even an empty one that cannot start a
                // connection.
                isSupportBluetoothQuery = true;
                if (!TextUtils.isEmpty(blemac)) {
                    if (bleManager != null) {
                        LogUtil.i(TAG, "blename:" + blename + "   blemac:" + blemac);
                        //需要判断是否有蓝牙权限
                        if (hasBlueConnectPermissionNew()) {
                            //连接蓝牙模块
                            if (bleManager.initBle(SendMsgToDeviceActivity.this)) {
                                if (bleManager.isEnable()) {
                                    // The connection starts 5000 ms later with a 15000 ms connect
                                    // timeout; discovery success then reaches mHandler as code 1.
                                    myHandle.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            bleManager.setBleAddress(blemac);
                                            bleManager.connectBleDevice(SendMsgToDeviceActivity.this, curBluetoothDevice, 15000L,
                                                    "000000ff-0000-1000-8000-00805f9b34fb",
                                                    "0000ff01-0000-1000-8000-00805f9b34fb",
                                                    "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                                        }
                                    }, 5000);
                                }
                            }
                        }
                    }
                }

            }
        }

        switchWifi();

        // 检查设备是否已在设备列表中
        if (MainPageHelper.getDeviceListData() != null) {
            // A tutkid match against the cached device list is only logged; the flow continues the
            // same way.
            for (NewDeviceInfo deviceInfo : MainPageHelper.getDeviceListData()) {
                if (!TextUtils.isEmpty(mAddDeviceBean.getSendto().getTutkid())
                        && mAddDeviceBean.getSendto().getTutkid().equalsIgnoreCase(deviceInfo.getUId())) {
                    LogUtil.e("TAG", "设备已存在设备列表");
                }
            }
        }
        // Without BLE, the hotspot reappearing is how a wrong password is detected; with BLE, the
        // device's own reply does this instead.
        if (!isSupportBluetoothQuery) {
            getWifiList();
        }
        startCheckingOnlineProgress();
    }

    /**
     * Handles the SDK bind result on the main thread. Code 28612 has no break and falls into 200,
     * so both take the success path.
     */
    @Override
    public void ali_deviceBind2ServerSuccess(IoTResponse response) {
        runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                final String errorCode = response.getCode() + "";
                LogUtil.i(TAG, "errorCode = " + errorCode);
                switch (errorCode) {
                    // 设备已被自己绑定
                    case "28612":
                        LogUtil.i(TAG, "设备已被自己绑定");
                    // 绑定成功
                    case "200":

                        // Success with no data, or with empty data, stops here without navigation,
                        // and the countdown keeps running.
                        if (response.getData() == null) {
                            LogUtil.e(TAG, "getData 为空！");
                            return;
                        }

                        String data = response.getData().toString();
                        LogUtil.i(TAG, "绑定服务成功， data = " + data);
                        if (TextUtils.isEmpty(data)) {
                            LogUtil.e(TAG, "data 为空！");
                            return;
                        }

                        // The data string is parsed as JSON; without an iotId key, nothing more
                        // happens for this response.
                        JSONObject jsonObject = JSON.parseObject(data);
                        if (jsonObject.containsKey("iotId")) {
                            iotId = jsonObject.getString("iotId");
                            // Keyed by iotId here, unlike the tutkid key used on the other bind
                            // paths; ali_is_set_timezone is stored false for the same id.
                            String DEVICE_LIST_CLAIM_TRAFFIC_DIALOG = "is_show_claim_traffic_dialog";
                            SharedPrefsManager.putBoolean(DEVICE_LIST_CLAIM_TRAFFIC_DIALOG + iotId, true);

                            String aliIsSeTimezone = "ali_is_set_timezone";
                            SharedPrefsManager.putBoolean(aliIsSeTimezone + iotId, false);
                            NewDeviceInfo deviceInfo = new NewDeviceInfo(new DeviceInfo());
                            deviceInfo.setUId(iotId);
                            deviceInfo.setPlatform("ALILV");

                            // For a sub-device the flow waits for ali_SubdeviceQuery, which later
                            // ticks repeat while queryChildDevice stays true.
                            // ali_deviceBind2ServerSuccess(String) logs a successful sub-device
                            // query and finishes the flow from there.
                            if (queryChildDeviceOnline()) {
                                LogUtil.i(TAG, "queryChildDeviceOnline is true ");

                                queryChildDevice = true;
                                mWaitingForBindingPresenter.ali_SubdeviceQuery(iotId, mDevicePlatformInfo.getPk(), mDevicePlatformInfo.getDn());
                            } else {
                                deviceConnectStateView.updateProgressUi("bind", "success");

                                LogUtil.i(TAG, "queryChildDeviceOnline is false ");
                                aliBindSucessBackToDeviceList(iotId);
                            }
                        }
                        break;
                    // 绑定失败, 设备已被占用
                    case "28573":
                        // Goes to the failure screen with isBind false and the sendto uid.
                        deviceConnectStateView.updateProgressUi("bind", "fail");
                        NormalDialog.getInstance().dismissWaitingDialog();
                        String addFail = getString(R.string.add_device_e003);
                        toHasBeenBoundActivity(addFail, mAddDeviceBean.getSendto().getUid(), false);
                        break;
                    // 2064 is passed on with isBind true, the same as the duplicate case in the
                    // Belvirex bind path.
                    case "2064":
                        NormalDialog.getInstance().dismissWaitingDialog();
                        deviceConnectStateView.updateProgressUi("bind", "fail");
                        String addTips = getString(R.string.vsaas_txt_add_camera_duplicated);
                        toHasBeenBoundActivity(addTips, mAddDeviceBean.getSendto().getUid(), true);
                        break;
                    // The failure message shows the numeric code and the response message on two
                    // lines.
                    default:
                        deviceConnectStateView.updateProgressUi("bind", "fail");
                        ToastUtil.showToast(getString(R.string.device_add_fail));
                        NormalDialog.getInstance().dismissWaitingDialog();
                        toHasBeenBoundActivity(getString(R.string.operation_fail_error_code) + errorCode + "\n" + response.getMessage(), mAddDeviceBean.getSendto().getUid(), false);
                        break;
                }
            }
        });
    }

    /**
     * Finishes the ALI flow with the id passed in, without marking the state view.
     */
    @Override
    public void ali_deviceBind2ServerSuccess(String iotId) {
        LogUtil.i(TAG, "查询子设备成功");
        aliBindSucessBackToDeviceList(iotId);
    }

    /**
     * Marks failure only; the countdown keeps running and ends through its timeout route.
     */
    @Override
    public void ali_deviceBind2ServerError() {
        deviceConnectStateView.updateProgressUi("bind", "fail");
        LogUtil.d("deviceBind2ServerError");

    }

    /**
     * Codes -1, 6618 and 6221 toast and close the page. 28571 and 2064 go to HasBeenBoundActivity
     * with the platform dn as device id, with isBind true only for 2064. Any other code does
     * nothing here.
     */
    @Override
    public void ali_deviceBind2ServerFailure(int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int errorCode = code;
                switch (errorCode) {
                    case -1:
                        ToastUtil.showShort(R.string.please_check_network);
                        finish();
                        break;
                    case 6618:
                        ToastUtil.showShort(R.string.reset_device_try_bind_again);
                        finish();
                        break;

                    case 6221:
                        ToastUtil.showShort(R.string.device_not_online_add_it_after_online);
                        finish();
                        break;

                    case 28571:
                        String tips = getResources().getString(R.string.add_device_failed);
                        toHasBeenBoundActivity(tips, mDevicePlatformInfo.getDn(), false);
                        break;
                    case 2064:
                        String addTips = getString(R.string.vsaas_txt_add_camera_duplicated);
                        toHasBeenBoundActivity(addTips, mDevicePlatformInfo.getDn(), true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Generic bind failure: marks failure and opens the add_device_failed screen with the sendto
     * uid.
     */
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

    /**
     * ALI progress-check failures are only logged; the next odd tick tries again while
     * queryProgress is true.
     */
    @Override
    public void ali_checkProgressFailure(DevicePlatformInfo info) {
        LogUtil.i(TAG, "ali_checkProgressFailure");
    }

    @Override
    public void ali_checkProgressError(DevicePlatformInfo info) {
        LogUtil.i(TAG, "ali_checkProgressError");
    }

    /**
     * The platform info is stored before binding, since the sub-device query and some failure
     * screens read it; clearing queryProgress stops further progress checks.
     */
    @Override
    public void ali_checkProgressSuccess(DevicePlatformInfo info) {
        LogUtil.i(TAG, "查询阿里进度成功，ali_checkProgressSuccess");
        mDevicePlatformInfo = info;
        queryProgress = false;
        if (mSendMsgToDevicePresenter != null) {
            mSendMsgToDevicePresenter.ali_Bind2Server(info);
        }

    }


    /**
     * Server progress for the default solution. Each value maps to a step of the state view,
     * DeviceProgressUtil decides from it whether the device is online, and the first online report
     * cancels the countdown and starts bindDevice.
     */
    @Override
    public void queryDeviceAccessProgressSuccess(final DeviceAccessProgress bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Empty progress is ignored and DeviceProgressUtil is not updated.
                if (TextUtils.isEmpty(bean.getProgress())) {
                    return;
                }

                DeviceProgressUtil.mOnlineProgress = bean.getProgress();
                LogUtil.i(TAG, "mOnlineProgress = " + bean.getProgress() + " mDeviceOnline = " + DeviceProgressUtil.mDeviceOnline);
                // Progress 1 sets connect executing, 2 sets connect success and 0 sets bind
                // executing; any other value leaves the view as it is.
                if (bean.getProgress().equals("1")) {
                    if (deviceConnectStateView != null) {
                        deviceConnectStateView.updateProgressUi("connect", "executing");
                    }
                } else if (bean.getProgress().equals("2")) {
                    if (deviceConnectStateView != null) {
                        deviceConnectStateView.updateProgressUi("connect", "success");
                    }
                } else if (bean.getProgress().equals("0")) {
                    if (deviceConnectStateView != null) {
                        deviceConnectStateView.updateProgressUi("bind", "executing");
                    }
                }

                // mDeviceOnline is read after handleSuccessCallback has seen this report, and each
                // report of 2 also counts mWaitForOnlineCheckTime up by one.
                DeviceProgressUtil.handleSuccessCallback();
                if ("2".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress)) {
                    DeviceProgressUtil.mWaitForOnlineCheckTime++;
                }

                if (DeviceProgressUtil.mDeviceOnline) {
                    LogUtil.i(TAG, "mBinding = " + mBinded);
                    // mBinded keeps a second online report from starting another bind.
                    if (mBinded) {
                        return;
                    }

                    cancelTimer();
                    bindDevice();
                }
            }
        });
    }

    @Override
    public void queryDeviceAccessProgressError(DeviceAccessProgress bean, String deviceId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //当前处于在线状态，则不更新进度
                if (!DeviceProgressUtil.mDeviceOnline) {
                    // Errors are ignored once the device is online, so a late error cannot replace
                    // the bind path.
                    updateBindProgressTips(bean, deviceId);
                    DeviceProgressUtil.handleErrorCallback(bean);

                    DeviceProgressUtil.mEnableVerify = true;
                }
            }
        });
    }

    /**
     * Cancels the countdown first, so polling stops even when the code matches no branch; an empty
     * code leaves the page with no countdown and no navigation. Codes map as in the bind error
     * callback, except that E_006_021 formats error_msg and the given deviceId.
     */
    private void updateBindProgressTips(final DeviceAccessProgress bean, String deviceId) {
        LogUtil.i(TAG, "errorCode = " + bean.getError_code());
        cancelTimer();
        if ("E_000_001".equalsIgnoreCase(bean.getError_code())) {
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), deviceId, false);
        } else if ("E_000_003".equalsIgnoreCase(bean.getError_code())) {
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e002), deviceId, false);
        } else if ("E_006_020".equalsIgnoreCase(bean.getError_code())) {
            toHasBeenBoundActivity(getResources().getString(R.string.add_device_e003), deviceId, false);
        } else if ("E_006_021".equalsIgnoreCase(bean.getError_code())) {
            String tips = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bean.getError_msg()), deviceId);

            owner_account = bean.getOwner_account();
            owner_user_id = bean.getOwner_user_id();
            msg_id = bean.getMsg_id();
            toHasBeenBoundActivity(tips, deviceId, true);
        } else if ("E_006_116".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showShort(getString(R.string.device_already_in_your_device_list));

            Intent intent = new Intent(this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if ("E_006_035".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showMsgOnUi(this, getString(R.string.device_distribution_network_success));
            bindSuccess(deviceId);
        } else if ("E_006_037".equalsIgnoreCase(bean.getError_code())) {
            ToastUtil.showMsgOnUi(this, getString(R.string.error_str_444));
            Log.i(TAG, "isSupportBluetoothQuery---aa:" + isSupportBluetoothQuery);
            // Same split as in the bind error callback: the status screen at once with BLE query,
            // and the timeout retry screen without it.
            if(isSupportBluetoothQuery){
                if (myHandle!=null) {
                    myHandle.postDelayed(toHasBeenBoundRunnable,0);
                }else{
                    handleRetryBtn();
                }
            }else{
                handleRetryBtn();
            }

        } else if (!TextUtils.isEmpty(bean.getError_code())) {
            // Any other code shows the server message on the failure screen instead of in a toast.
            String errorMessage = HttpResultUtilV3.requestSuccessShow(bean);
            toHasBeenBoundActivity(errorMessage, deviceId, false);
        }
    }

    /**
     * Online-timeout exit: the same reset and extras as handleQueryTimeout, with the
     * add_device_online_timeout message and without changing the state view.
     */
    private void handleRetryBtn() {
        DeviceProgressUtil.mEnableVerify = true;
        DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
        cancelTimer();

        Intent intent = new Intent(SendMsgToDeviceActivity.this, HasBeenBoundActivity.class);
        String tips = getResources().getString(R.string.add_device_online_timeout);
        intent.putExtra("phone", tips);
        intent.putExtra("time_out_type", HasBeenBoundActivity.TIME_OUT_AP);

        intent.putExtra("timeout", "timeout");
        intent.putExtra("isBind", false);

        if (mAddDeviceBean == null || mAddDeviceBean.getSendto() == null) {
        } else {
            intent.putExtra("deviceId", mAddDeviceBean.getSendto().getUid());
            intent.putExtra("device_name", mAddDeviceBean.getSendto().getDn());
            intent.putExtra("product_key", mAddDeviceBean.getSendto().getPk());
        }

        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    /**
     * 绑定设备
     */
    private void bindDevice() {
        // Binds only when Wi-Fi is on and connected, with a non-empty SSID that is not equal to
        // the router SSID string stored in mAddDeviceBean. Otherwise the user is asked to switch
        // Wi-Fi by hand, and the bind is retried from onActivityResult with request code 111.
        if (mWifiUtil.isWifiOpened() && NetworkUtil.isWifiConnected(this)
                && !TextUtils.isEmpty(mWifiUtil.getSSID())
                && !mWifiUtil.getSSID().equals(mAddDeviceBean.getWifi().getSsid())) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_device), true);
            // Set before the request, so later online reports in queryDeviceAccessProgressSuccess
            // return early.
            mBinded = true;
            String deviceName = getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
            bindPresenter.belvirexApBindDevice(mAddDeviceBean.getSendto().getTutkid(), mAddDeviceBean.getSendto().getId2_id(),
                    deviceName, belvirexBindCallBack);
        } else {
            String tips = getString(R.string.network_switch_fail_manually_switch_wifi);
            connectPromptDialog(SendMsgToDeviceActivity.this, tips);
        }
    }

    /**
     * 因为有些手机切换网络的时候必须要手动切换，所以返回继续网络切换。
     */
    public void connectPromptDialog(Context context, String msg) {
        // The dialog is built on this activity, not on the context argument, which is only
        // null-checked. It has no cancel button, and exceptions from building or showing it are
        // printed and swallowed.
        if (context != null) {
            try {
                new AlertDialog.Builder(this)
                        .setMessage(msg)
                        .setPositiveButton(R.string.manual_switch_wifi, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Request code 111 makes onActivityResult bind as soon as the
                                // settings page returns.
                                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 111);
                            }
                        })
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the claim-traffic flag for the tutkid and passes the tutkid, not the uid, to
     * bindSuccess.
     */
    @Override
    public void deviceBind2ServerSuccess(final BindDeviceBean bindBean, BaseHeader baseHeader) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                final String tutkid = mAddDeviceBean.getSendto().getTutkid();
                String DEVICE_LIST_CLAIM_TRAFFIC_DIALOG = "is_show_claim_traffic_dialog";
                SharedPrefsManager.putBoolean(DEVICE_LIST_CLAIM_TRAFFIC_DIALOG + tutkid, true);
                bindSuccess(tutkid);
            }
        });

    }

    @Override
    public void deviceBind2ServerError(BindDeviceBean bindBean, final String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // This callback runs on the caller's thread, unlike the other bind callbacks here. A null
        // bean or an empty error_no only dismisses the waiting dialog.
        if (bindBean == null || TextUtils.isEmpty(bindBean.getError_no())) {
            return;
        }

        // 441 forwards the bound phone and owner fields with isBind true. 450 goes to the main
        // page. Every other code only shows msg.
        if (!"441".equals(bindBean.getError_no()) && !"450".equals(bindBean.getError_no())) {
            ToastUtil.showToast(msg);
        } else if ("441".equals(bindBean.getError_no())) {

            // The owner fields are stored before toHasBeenBoundActivity reads them into its
            // intent.
            String tips = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(bindBean.getBody_info().getBound_phone()), mAddDeviceBean.getSendto().getTutkid());
            owner_account = bindBean.getBody_info().getOwner_account();
            owner_user_id = bindBean.getBody_info().getOwner_user_id();
            msg_id = bindBean.getBody_info().getMsg_id();
            toHasBeenBoundActivity(tips, mAddDeviceBean.getSendto().getUid(), true);
        } else if ("450".equals(bindBean.getError_no())) { // token 失效，退换登入页面
            NewMainBaseActivity.clearTopToMainActivity(this);
        } else {
            // 第一要做的事就是弹出提示
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void deviceBind2ServerSuccess(BindDeviceBean bindBean, BaseHeader baseHeader, boolean isAliOrJa, String fs) {
    }

    @Override
    public void deviceBind2ServerFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getString(R.string.device_add_fail));
                String tips = getResources().getString(R.string.add_device_failed);
                // The device id here is the tutkid, while the ALI failure path uses the uid.
                toHasBeenBoundActivity(tips, mAddDeviceBean.getSendto().getTutkid(), false);
            }
        });

    }

    /**
     * Common exit to HasBeenBoundActivity. It cancels the countdown, packs the message, device id,
     * bind flag, device names, owner fields and QR data, and starts the screen with request code
     * 112 so its result returns to onActivityResult. A null or empty msg is sent as an empty
     * string.
     */
    private void toHasBeenBoundActivity(String msg, String deviceId, boolean isBind) {
        cancelTimer();
        Intent intent = new Intent(SendMsgToDeviceActivity.this, HasBeenBoundActivity.class);
        if (TextUtils.isEmpty(msg)) {
            intent.putExtra("phone", "");
        } else {
            intent.putExtra("phone", msg);
        }

        intent.putExtra("time_out_type", HasBeenBoundActivity.TIME_OUT_AP);

        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isBind", isBind);

        // A non-empty ap_ssid overwrites time_out_type with NetworkStatusActivity's TIME_OUT_AP;
        // ap_ssid must not be null here.
        if (!ap_ssid.isEmpty()) {
            intent.putExtra("time_out_type", NetworkStatusActivity.TIME_OUT_AP);
        }

        if (mAddDeviceBean == null || mAddDeviceBean.getSendto() == null) {
        } else {
            intent.putExtra("device_name", mAddDeviceBean.getSendto().getDn());
            intent.putExtra("product_key", mAddDeviceBean.getSendto().getPk());
        }

        // The owner fields are null unless an E_006_021 or 441 response set them earlier.
        intent.putExtra("owner_account", owner_account);
        intent.putExtra("owner_user_id", owner_user_id);
        intent.putExtra("msg_id", msg_id);

        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    @Override
    public void queryDeviceAccessProgressFailure() {

    }

    @Override
    public void queryBindDeviceFailure() {

    }

    @Override
    public void queryBindDeviceSuccess(BindDeviceInfo bindStatus) {
    }

    /**
     * 绑定成功。回到设备列表
     */
    private void aliBindSucessBackToDeviceList(String iotId) {
        // Asks the device list to refresh. With QR data it goes to naming without the one-shot
        // latch or a countdown cancel; otherwise it posts BindSuccessEvent once for a non-empty
        // id.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        if (scanQrData != null) {
            DeviceBindSuccessSetNameActivity.toDeviceBindSuccessSetName(SendMsgToDeviceActivity.this, iotId, getResources().getString(R.string.wifi_connect), 1);
            return;
        }

        if (!TextUtils.isEmpty(iotId) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            BindSuccessEvent event = new BindSuccessEvent();
            event.setBindDeviceId(iotId);
            // Success is signalled through EventBus, not by starting the player as bindSuccess
            // does.
            EventBus.getDefault().post(event);
            cancelTimer();
        }
    }

    /**
     * Creates the password-error dialog once and re-attaches its listeners on each call. It is
     * shown only when not already showing and the page is not finishing, so repeated triggers from
     * scans, BLE replies or the report text do not stack.
     */
    private void optionDialog() {
        if (optionDialog == null) {
            optionDialog = new CommonOptionDialog(this);
        }
        optionDialog.setTitle(getResources().getString(R.string.tips));
        optionDialog.setContent(getResources().getString(R.string.report_wifi_password_error1));
        // Confirm reopens ApConnectActivity in password-error mode with the router SSID, band flag
        // and audio setting, then finishes this page, which triggers onDestroy's cleanup.
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();

                WifiListBean wifiList = new WifiListBean(mAddDeviceBean.getWifi().getSsid(), CommonUtil.isWifi5G(SendMsgToDeviceActivity.this));

                Intent intent = new Intent(SendMsgToDeviceActivity.this, ApConnectActivity.class);
                intent.putExtra("ap_ssid", ap_ssid);
                intent.putExtra("WifiPasswordError", true);
                intent.putExtra("connect_wifi_info", wifiList);
                intent.putExtra("add_type", 1);
                intent.putExtra("IncorrectPasswordAudio", IncorrectPasswordAudio);
                if (scanQrData != null) {
                    intent.putExtra("scanQrData", scanQrData);
                }
                startActivity(intent);
                finish();
                MainEventClsLogger.reportEvent("2", "wifi_button_wrong_pwd_confirm", "wifi");
            }
        });


        // Cancel only closes the dialog; monitoring continues as before.
        optionDialog.setCancelClickListener(new CommonOptionDialog.CancelClickListener() {
            @Override
            public void cancelClick() {
                optionDialog.dismissDialog();
                MainEventClsLogger.reportEvent("2", "wifi_button_wrong_pwd_close", "wifi");
            }
        });

        if (!optionDialog.isShowing() && !isFinishing()) {
            optionDialog.showDialog();
            MainEventClsLogger.reportEvent("1", "wifi_popup_wrong_pwd", "wifi");
        }
    }
}
