/*
 * Runs Wi-Fi provisioning over BLE for a device the caller has already connected and passed in
 * with setBleDevice. startProvisioning writes a carriage-return-separated Wi-Fi command to a fixed
 * GATT service and characteristic. The caller then feeds notification bytes into handleBleData,
 * which decodes them to text and either buffers chunks until an end marker or parses &-separated
 * key=value pairs into a device-info or network-status bean. A device reply with status code "0"
 * starts a loop that polls the device-info service every 2 seconds; progress "0" stops the loop
 * and sends a bind request, whose result ends the flow. State changes go through updateState, and
 * most callback work is posted to a main-looper handler.
 */
package com.belvirex.MYDeviceLinkCore.ble.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belvirex.MYDeviceLinkCore.ble.IBleDevice;
import com.belvirex.MYDeviceLinkCore.ble.IBleWriteCallback;
import com.belvirex.MYDeviceLinkCore.ble.bean.SendBleDeviceBean;
import com.belvirex.MYDeviceLinkCore.ble.bean.SendGetNetWorkBean;
import com.belvirex.MYDeviceLinkCore.ble.bussinessCallback.IBleProvisioning;
import com.belvirex.MYDeviceLinkCore.utils.TypeConversion;
import com.belvirex.sdk.logger.LogUtils;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.AccessProgress;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.belvirex.service.device.QueryProgressListener;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * BLE配网功能具体实现
 * 实现配网业务逻辑，处理配网流程
 */
public class BleProvisioningImpl implements IBleProvisioning {

    private static final String TAG = "BleProvisioningImpl";

    // BLE服务UUID和特征UUID
    public static final String SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb";
    /**
     * Write characteristic under SERVICE_UUID; every Wi-Fi command is written to this pair.
     */
    public static final String WRITE_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";

    /**
     * The polling code compares progress against the same literals "0", "1" and "2" directly
     * rather than through these constants.
     */
    public static final String PROGRESS_0 = "0"; //全部完成(可以绑定)
    public static final String PROGRESS_1 = "1"; //设备认证未完成
    public static final String PROGRESS_2 = "2"; //设备认证完成但未上线


    private Context mContext;
    private IBleProvisioning.ProvisioningCallback mCallback;
    /**
     * Must be set through setBleDevice before startProvisioning, otherwise startProvisioning fails
     * with 3004.
     */
    private IBleDevice mCurrentBleDevice;
    /**
     * Read only by isLockDoorDevice; a null or empty name makes bindDevice use the camera label.
     */
    private String mDeviceName; // 连接的设备名称
    private IBleProvisioning.BleProvisioningConfig mConfig;
    /**
     * Starts as IDLE and changes only through updateState, which notifies the callback only when
     * the value actually changes.
     */
    private IBleProvisioning.ProvisioningState mCurrentState;
    /**
     * Write, parse and bind results are posted here, so callback methods and most state changes
     * happen on the main thread.
     */
    private Handler mHandler;

    // 设备访问进度查询相关
    private String mCurrentTutkid;
    /**
     * Ids saved for the polling runnable; stopQueryDeviceAccessProgress sets both back to null.
     */
    private String mCurrentId2Id;
    private Handler mQueryProgressHandler;
    /**
     * The identity of this runnable marks the current polling round; a response whose captured
     * runnable differs belongs to an earlier round and is ignored.
     */
    private Runnable mQueryProgressRunnable;
    /**
     * Checked by the runnable and by both query callbacks; setting it to false ends polling even
     * when a request is still in flight.
     */
    private boolean mIsQueryingProgress = false;

    // 接收数据缓冲
    private String mReceiveStr = "";

    /**
     * Keeps the application context rather than the one passed in, so the instance does not hold
     * on to an Activity.
     */
    public BleProvisioningImpl(Context context) {
        this.mContext = context.getApplicationContext();
        this.mCurrentState = IBleProvisioning.ProvisioningState.IDLE;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 设置当前BLE连接设备
     * 
     * @param bleDevice 已连接的BLE设备
     */
    public void setBleDevice(IBleDevice bleDevice) {
        this.mCurrentBleDevice = bleDevice;
    }

    /**
     * 设置设备名称
     * 
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * Checks run in this order: config, SSID, password, connected device. The first failure
     * reports 3001 to 3004 and returns before the callback is stored or the state changes. An
     * empty password is rejected, so a network without one cannot be provisioned through this
     * path.
     */
    @Override
    public void startProvisioning(IBleProvisioning.BleProvisioningConfig config,
            IBleProvisioning.ProvisioningCallback callback) {
        if (config == null) {
            LogUtils.e(TAG, "配网配置为空");
            if (callback != null) {
                callback.onProvisioningFailed(3001, "配网配置为空");
            }
            return;
        }

        if (TextUtils.isEmpty(config.getWifiSsid())) {
            LogUtils.e(TAG, "WiFi名称为空");
            if (callback != null) {
                callback.onProvisioningFailed(3002, "WiFi名称为空");
            }
            return;
        }

        if (TextUtils.isEmpty(config.getWifiPassword())) {
            LogUtils.e(TAG, "WiFi密码为空");
            if (callback != null) {
                callback.onProvisioningFailed(3003, "WiFi密码为空");
            }
            return;
        }

        if (mCurrentBleDevice == null) {
            LogUtils.e(TAG, "蓝牙设备未连接");
            if (callback != null) {
                callback.onProvisioningFailed(3004, "蓝牙设备未连接");
            }
            return;
        }

        // Both fields must be stored before the send, because sendWifiConfigToDevice reads them
        // and reports through mCallback.
        this.mConfig = config;
        this.mCallback = callback;

        // 直接发送WiFi配置
        sendWifiConfigToDevice();
    }

    /**
     * Only polling is stopped here. Write or bind callbacks that fire afterwards still call
     * updateState and can move the state past CANCELLED.
     */
    @Override
    public void cancelProvisioning() {
        LogUtils.d(TAG, "取消配网流程");
        updateState(IBleProvisioning.ProvisioningState.CANCELLED);

        // 停止设备进度查询
        stopQueryDeviceAccessProgress();
    }

    @Override
    public IBleProvisioning.ProvisioningState getProvisioningState() {
        return this.mCurrentState;
    }

    /**
     * Turns the bytes into a hex string, removes the "0x" prefixes and spaces, then decodes that
     * back into text so the replies can be matched as key=value strings.
     */
    @Override
    public void handleBleData(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }

        // 处理接收到的数据
        String strString = TypeConversion.bytes20xHexString(data).replace("0x", "")
                .replace(" ", "").trim();

        LogUtils.d(TAG, "接收的数据:" + strString);

        // Any exception while decoding or parsing is logged and the packet is dropped; mReceiveStr
        // is left as it was.
        try {
            String readString = TypeConversion.hexString2String(strString);
            // 去掉回车符
            String readRepl = Pattern.compile("\r").matcher(readString).replaceAll("");

            // A packet with all five keys is a device-info reply. If it also has end=0 or finish=0
            // it is an unfinished chunk and is added to mReceiveStr. Otherwise it is parsed on its
            // own, and the buffer is not touched.
            if (readRepl.contains("response=") && readRepl.contains("status_code=") && 
                readRepl.contains("tutkid=") && readRepl.contains("id2_id=") && 
                readRepl.contains("firmware_solution=")) {

                if (readRepl.contains("end=0") || readRepl.contains("finish=0")) {

                    mReceiveStr = mReceiveStr + readRepl;
                    LogUtils.e(TAG, "接收的数据--0:" + mReceiveStr);


                } else {
                    parseDeviceInfo(readRepl);
                }

            } else if (readRepl.contains("status_code=-1")) {

                // 设备没有刷入uuid
                mHandler.post(() -> {
                    // Reached only when a packet lacks at least one of the five keys but has
                    // status_code=-1; it is reported as 3007. The same status inside a full reply
                    // is handled in parseDeviceInfo as 3008.
                    updateState(IBleProvisioning.ProvisioningState.FAILED);
                    if (mCallback != null) {
                        mCallback.onProvisioningFailed(3007, "设备没有烧录uuid");
                    }
                });

            } else if (readRepl.contains("result=0")) {
                // 处理网络状态查询响应
                parseNetworkStatus(readRepl);
            }else {
                // Every other packet is appended to the buffer, and the buffer is parsed once the
                // joined text has end=1 or finish=1. Example: "response=1&status_code=0&" is
                // buffered, then "tutkid=T&id2_id=I&end=1" arrives and the joined text is parsed.
                mReceiveStr = mReceiveStr + readRepl;
                if (mReceiveStr.contains("end=1") || mReceiveStr.contains("finish=1")) {
                    parseDeviceInfo(mReceiveStr);

                    // The buffer is reset only after a parse; until an end marker arrives it keeps
                    // growing.
                    mReceiveStr = "";
                }
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "解析数据异常" + e);
        }
    }

    /**
     * cancelProvisioning runs while mCallback is still set, so the callback still receives
     * onStateChanged(CANCELLED) before the references are dropped.
     */
    @Override
    public void cleanup() {
        // 取消配网流程
        cancelProvisioning();

        // 清理引用
        mCallback = null;
        mConfig = null;
        mCurrentBleDevice = null;
        mDeviceName = null; // 清理设备名称
    }

    /**
     * 发送WiFi配置
     */
    private void sendWifiConfigToDevice() {
        // Reports 3005 and FAILED if either the config or the device has gone missing.
        if (mConfig == null || mCurrentBleDevice == null) {
            LogUtils.e(TAG, "配置或设备为空，无法发送WiFi配置");
            updateState(IBleProvisioning.ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onProvisioningFailed(3005, "配置或设备为空");
            }
            return;
        }

        // The state changes before the write, so the callback sees SENDING_WIFI_CONFIG before any
        // write result.
        updateState(IBleProvisioning.ProvisioningState.SENDING_WIFI_CONFIG);

        // 构建WiFi配置命令
        String wifiType = TextUtils.isEmpty(mConfig.getWifiType()) ? "1" : mConfig.getWifiType();
        
        // Example: SSID "Home", password "abc12345" and empty type give
        // "cmd=1\rkey=abc12345\rssid=Home\rlanguage=zh_CN\rregion=CN\rtype=1". The SSID and
        // password are inserted as they are, with no escaping.
        String wifiCommand = "cmd=1" + "\r" +
                "key=" + mConfig.getWifiPassword() + "\r" +
                "ssid=" + mConfig.getWifiSsid() + "\r" +
                "language=zh_CN" + "\r" +
                "region=CN" + "\r" +
                "type=" + wifiType;

        // 日志中不输出WiFi密码
        LogUtils.d(TAG, "发送WiFi配置: ssid=" + mConfig.getWifiSsid() + " type=" + wifiType);

        // 发送到设备
        BelvirexBleManager.getInstance().setMaxConnectCount(1);

        // Both outcomes are posted to the main handler. Success moves the state to
        // WAITING_DEVICE_RESPONSE, after which device replies arrive through handleBleData.
        BelvirexBleManager.getInstance().write(mCurrentBleDevice,
                SERVICE_UUID, // 配网的服务UUID
                WRITE_UUID, // 配网的写入特征UUID
                wifiCommand,
                new IBleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        mHandler.post(() -> {
                            LogUtils.i(TAG, "WiFi配置发送成功");
                            updateState(IBleProvisioning.ProvisioningState.WAITING_DEVICE_RESPONSE);
                            if (mCallback != null) {
                                mCallback.onWifiConfigSent();
                            }
                        });
                    }

                    @Override
                    public void onWriteFailure(int errorCode, String msg) {
                        // On failure the callback hears onWifiConfigSendFailed first, then
                        // onProvisioningFailed with 3006.
                        mHandler.post(() -> {
                            LogUtils.e(TAG, "WiFi配置发送失败: " + msg);
                            updateState(IBleProvisioning.ProvisioningState.FAILED);
                            if (mCallback != null) {
                                mCallback.onWifiConfigSendFailed(msg);
                                mCallback.onProvisioningFailed(3006, "WiFi配置发送失败: " + msg);
                            }
                        });
                    }
                });
    }

    /**
     * 解析设备信息
     */
    private void parseDeviceInfo(String strString) {
        // Splits on "&", and each part on its first "=". For example, "a=b=c" gives key "a" and
        // value "b=c". Unknown keys are skipped, and missing keys leave that bean field unset.
        String[] sArray = strString.split("&");
        SendBleDeviceBean mSendBleDeviceBean = new SendBleDeviceBean();
        for (String s : sArray) {
            if (!TextUtils.isEmpty(s) && s.contains("=")) {
                String strUnit = s.substring(0, s.indexOf("="));
                String strVlue = s.substring(s.indexOf("=") + 1);
                switch (strUnit) {
                    case "response":
                        mSendBleDeviceBean.setResponse(strVlue);
                        break;
                    case "status_code":
                        mSendBleDeviceBean.setStatus_code(strVlue);
                        break;
                    case "id2_id":
                        mSendBleDeviceBean.setId2_id(strVlue);
                        break;
                    case "tutkid":
                        mSendBleDeviceBean.setTutkid(strVlue);
                        break;
                    case "firmware_solution":
                        mSendBleDeviceBean.setFirmware_solution(strVlue);
                        break;
                    case "ble_keep_on":
                        mSendBleDeviceBean.setBle_keep_on(strVlue);
                        break;
                    case "pwderr":
                        mSendBleDeviceBean.setPwderr(strVlue);
                        break;
                }
            }
        }

        // The bean is built on the caller's thread, but all decisions and callbacks happen on the
        // main thread.
        mHandler.post(() -> {

            if (mSendBleDeviceBean != null) {
                String response = mSendBleDeviceBean.getResponse();
                // Any response other than "1" is ignored: no callback is made and the state does
                // not change.
                if ("1".equals(response)) {

                    String status_code = mSendBleDeviceBean.getStatus_code();
                    LogUtils.d(TAG, "response:" + response + "\n" + "status_code:" + status_code);

                    // Only "-1" and "0" are acted on; any other status code is ignored.
                    if ("-1".equals(status_code)) {
                       // 设备已被绑定
                        updateState(IBleProvisioning.ProvisioningState.FAILED);
                        if (mCallback != null) {
                            mCallback.onProvisioningFailed(3008, "设备已被绑定");
                        }
                    }else if ("0".equals(status_code)) {

                        // Either id may be null if its key was missing. The first query still runs
                        // with those values, but the runnable's null check stops any repeat poll.
                        String tutkid = mSendBleDeviceBean.getTutkid();
                        String id2Id = mSendBleDeviceBean.getId2_id();

                        if (mCallback != null) {
                            // 通知设备信息接收完成
                            mCallback.onDeviceInfoReceived(mSendBleDeviceBean);
                        }

                        // 开始查询设备访问进度
                        updateState(IBleProvisioning.ProvisioningState.QUERYING_PROGRESS);
                        if (mCallback != null) {
                            mCallback.onProgressUpdate("", "正在查询设备认证进度...");
                        }

                        // Polling starts only after the callback has been given the bean and the
                        // state is QUERYING_PROGRESS.
                        startQueryDeviceAccessProgress(tutkid, id2Id);


                    }
                }
            }
        });
    }

    /**
     * 解析网络状态
     */
    private void parseNetworkStatus(String strString) {
        // Parsed in the same way as parseDeviceInfo but with four keys. The result always goes to
        // the callback on the main thread and never changes the state.
        String[] sArray = strString.split("&");
        SendGetNetWorkBean mSendGetNetWorkBean = new SendGetNetWorkBean();
        for (String s : sArray) {
            if (!TextUtils.isEmpty(s) && s.contains("=")) {
                String strUnit = s.substring(0, s.indexOf("="));
                String strVlue = s.substring(s.indexOf("=") + 1);
                switch (strUnit) {
                    case "result":
                        mSendGetNetWorkBean.setResult(strVlue);
                        break;
                    case "networkstate":
                        mSendGetNetWorkBean.setNetworkstate(strVlue);
                        break;
                    case "mqttstatus":
                        mSendGetNetWorkBean.setMqttstatus(strVlue);
                        break;
                    case "password":
                        mSendGetNetWorkBean.setPassword(strVlue);
                        break;
                }
            }
        }


        mHandler.post(() -> {

            if (mCallback != null) {
                // 通知网络状态
                mCallback.onNetworkStatusReceived(mSendGetNetWorkBean);
            }

        });

    }


    /**
     * 查询设备访问进度
     * 使用 tutkid 和 id2_id 查询设备是否添加
     */
    private void queryDeviceAccessProgress(String tutkid, String id2Id) {
        // pollRunnable records which polling round sent this request, so replies from a round that
        // was stopped or replaced can be recognised later.
        LogUtils.d(TAG, "开始查询设备进度 tutkid " + tutkid + " id2_id " + id2Id);
        final Runnable pollRunnable = mQueryProgressRunnable;

        PublicService.getDeviceInfoService().queryDeviceAccessProgress(
                null,
                tutkid,
                id2Id, new QueryProgressListener() {
                    // A failed query never ends polling; it reports the message and schedules
                    // another try.
                    @Override
                    public void onFailure(@NonNull String code, @NonNull String message) {
                        // 查询失败，在主线程中处理
                        mHandler.post(() -> {
                            LogUtils.e(TAG, "查询设备进度失败: " + code + " - " + message);

                            if (mCallback != null) {
                                mCallback.onProgressUpdate("", "查询失败: " + message);
                            }

                            // 继续轮询查询
                            if (mIsQueryingProgress && mQueryProgressHandler != null
                                    && mQueryProgressRunnable != null && pollRunnable == mQueryProgressRunnable) {
                                // The retry is scheduled only if polling is still on and this
                                // reply belongs to the current round.
                                mQueryProgressHandler.postDelayed(mQueryProgressRunnable, 2000);
                            }

                        });
                    }

                    @Override
                    public void onSuccess(@NonNull AccessProgress progress) {

                        // 查询成功，在主线程中进行UI更新和后续操作
                        mHandler.post(() -> {
                            // A late reply from a stopped or replaced round is dropped here before
                            // any state or callback change.
                            if (!mIsQueryingProgress || pollRunnable != mQueryProgressRunnable) {
                                return;
                            }
                            String currentProgress = progress.getProgress();
                            LogUtils.d(TAG, "设备进度查询结果: " + currentProgress);

                            // Polling stops first so no queued run fires during binding, then the
                            // state moves to BINDING_DEVICE, the callback is notified and the bind
                            // request is sent.
                            if ("0".equals(currentProgress) ) {
                                // 停止轮询
                                stopQueryDeviceAccessProgress();

                                // 更新进度状态
                                updateState(ProvisioningState.BINDING_DEVICE);

                                // 通知判断可以绑定状态
                                if (mCallback != null) {
                                    mCallback.onProgressUpdate(currentProgress, "全部完成(可以绑定)");
                                    mCallback.onDeviceReadyForBinding(tutkid, id2Id);
                                }

                                bindDevice(tutkid, id2Id);

                            } else {

                                // Progress values other than "1" and "2" are reported with empty
                                // text but are still polled again.
                                String progressText = "";
                                if ("1".equals(currentProgress)) {
                                    progressText = "设备认证未完成";
                                } else if ("2".equals(currentProgress)) {
                                    progressText = "设备认证完成但未上线";
                                }

                                if (mCallback != null) {
                                    mCallback.onProgressUpdate(currentProgress, progressText);
                                }

                                // 继续轮询查询
                                if (mIsQueryingProgress && mQueryProgressHandler != null
                                        && mQueryProgressRunnable != null) {
                                    // The 2000 ms delay starts when the reply is handled, so the
                                    // real gap between requests is 2 seconds plus the request's
                                    // round trip.
                                    mQueryProgressHandler.postDelayed(mQueryProgressRunnable, 2000);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 开始查询设备访问进度轮询
     * 每2秒查询一次
     */
    private void startQueryDeviceAccessProgress(String tutkid, String id2Id) {
        // 停止之前的轮询
        stopQueryDeviceAccessProgress();

        // 保存当前的 tutkid 和 id2_id
        this.mCurrentTutkid = tutkid;
        // The ids are saved after the stop call, because stopQueryDeviceAccessProgress sets them
        // to null.
        this.mCurrentId2Id = id2Id;

        mIsQueryingProgress = true;

        // 创建 Handler
        if (mQueryProgressHandler == null) {
            // Created once and reused by later polling rounds.
            mQueryProgressHandler = new Handler(Looper.getMainLooper());
        }

        // 创建轮询任务
        mQueryProgressRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the fields rather than the method's arguments, so a run still queued after
                // a stop finds null ids or a false flag and does nothing.
                if (mIsQueryingProgress && mCurrentTutkid != null && mCurrentId2Id != null) {
                    queryDeviceAccessProgress(mCurrentTutkid, mCurrentId2Id);
                }
            }
        };

        // 立即执行一次查询
        queryDeviceAccessProgress(tutkid, id2Id);
    }

    /**
     * 停止查询设备访问进度轮询
     */
    private void stopQueryDeviceAccessProgress() {
        // Removes any queued run. A request already in flight still returns, but its reply is
        // ignored because of the flag.
        mIsQueryingProgress = false;

        if (mQueryProgressHandler != null && mQueryProgressRunnable != null) {
            mQueryProgressHandler.removeCallbacks(mQueryProgressRunnable);
        }

        // 清除保存的数据
        this.mCurrentTutkid = null;
        this.mCurrentId2Id = null;
    }

    /**
     * 判断是否为智能门锁设备
     * 智能门锁设备名称以"MQA-"或"MQAA-"开头
     * 
     * @return true-智能门锁，false-摄像头
     */
    private boolean isLockDoorDevice() {
        // A null or empty name counts as a camera.
        return !TextUtils.isEmpty(mDeviceName) && 
               (mDeviceName.startsWith("MQA-") || mDeviceName.startsWith("MQAA-"));
    }

    /**
     * deviceType is always "0". firmware_solution is a lock or camera label followed by 4 random
     * characters, for example the camera label plus "a7Q2", rather than the value the device
     * reported.
     */
    private void bindDevice(String tutkid, String id2Id) {

        String deviceType;
        String firmware_solution;


        deviceType = "0";

        if (isLockDoorDevice()) {
            firmware_solution = "智能门锁" + getStringRandom(4);

        }else {
            firmware_solution = "摄像头" + getStringRandom(4);
        }


        DeviceBindParams params = new DeviceBindParams(tutkid, id2Id, "", deviceType, firmware_solution);

        PublicService.getDeviceInfoService().bindDevice(
                null,
                params,
                new BingDeviceListener() {
                    // A bind failure sets FAILED, then calls onDeviceBindFailed followed by
                    // onProvisioningFailed with 3009.
                    @Override
                    public void onFailure(@NonNull String code, @NonNull String message) {
                        mHandler.post(() -> {
                            LogUtils.e(TAG, "绑定失败: " + code + " - " + message);
                            updateState(IBleProvisioning.ProvisioningState.FAILED);
                            if (mCallback != null) {
                                mCallback.onDeviceBindFailed(code, message);
                                mCallback.onProvisioningFailed(3009, "绑定失败: " + code + " - " + message);
                            }
                        });
                    }

                    // Success sets SUCCESS before the two success callbacks, so the callback
                    // already sees the final state when onProvisioningSuccess runs.
                    @Override
                    public void onSuccess(@NonNull BoundInfo boundInfo) {
                        mHandler.post(() -> {
                            LogUtils.i(TAG, "绑定成功");
                            updateState(IBleProvisioning.ProvisioningState.SUCCESS);
                            if (mCallback != null) {
                                mCallback.onDeviceBindSuccess(boundInfo);
                                mCallback.onProvisioningSuccess();
                            }
                        });
                    }
                }
        );
    }

    /**
     * Each position is a letter or a digit with equal chance. A letter starts from 65 ('A') or 97
     * ('a') and adds 0 to 25; a digit is 0 to 9. For example, draws of "num" then 7 add "7", and
     * draws of "char", upper and 16 add "Q". A length of 0 or less returns "".
     */
    private String getStringRandom(int length) {
        String val = "";
        Random random = new Random();
//参数length，表示生成几位随机数
        for (int i = 0; i < length; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
//输出字母还是数字
            if ("char".equalsIgnoreCase(charOrNum)) {
//输出是大写字母还是小写字母
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (random.nextInt(26) + temp);
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }

        return val;
    }


    /**
     * 更新配网状态
     */
    private void updateState(IBleProvisioning.ProvisioningState newState) {
        // Setting the same state again does nothing, so repeated FAILED calls notify the callback
        // only once.
        if (mCurrentState != newState) {
            IBleProvisioning.ProvisioningState oldState = mCurrentState;
            mCurrentState = newState;

            LogUtils.d(TAG, "配网状态变化: " + oldState + " -> " + newState);

            if (mCallback != null) {
                mCallback.onStateChanged(newState);
            }
        }
    }
}
