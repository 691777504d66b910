/*
 * Drives a device's Wi-Fi provisioning as a chain of asynchronous steps. It joins the device's
 * access point, then fetches the device's identity through the CGI setting service and sends the
 * target Wi-Fi credentials to it. It then polls the device info service every two seconds for
 * access progress, and finally binds the device under a generated name. Each step starts the next
 * from its success listener, and most failures end in FAILED with a numeric code sent to
 * onProvisioningFailed, while progress-query failures only schedule another poll. All steps share
 * mConfig, mCallback and mCurrentState, so startProvisioning must run first; cancelProvisioning
 * and cleanup stop polling and the AP connection.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.belvirex.MYDeviceLinkCore.wifi.BelvirexWifiManager;
import com.belvirex.MYDeviceLinkCore.wifi.bean.AddDeviceBean;
import com.belvirex.MYDeviceLinkCore.wifi.bean.SendData2DeviceBean;
import com.belvirex.MYDeviceLinkCore.wifi.bean.WifiBean;
import com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback.IDeviceApConnector;
import com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback.IDeviceProvisioning;
import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.androidmysdk.cgi.bean.DeviceWifi;
import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult;
import com.belvirex.androidmysdk.cgi.listener.PlatformResultListener;
import com.belvirex.androidmysdk.cgi.listener.SendWifiInfoResultListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.sdk.logger.LogUtils;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.AccessProgress;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.belvirex.service.device.QueryProgressListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Random;

/**
 * 设备配网实现类
 */
public class DeviceProvisioningImpl implements IDeviceProvisioning {
    
    private static final String TAG = "DeviceProvisioningImpl";
    
    /**
     * Supplies the AP checks, the AP connection and its cancellation; it is passed in and not
     * created here.
     */
    private BelvirexWifiManager mWifiManager;
    /**
     * Set by startProvisioning and cleared by cleanup; every later step reads the AP SSID, target
     * Wi-Fi and user id from it.
     */
    private ProvisioningConfig mConfig;
    private ProvisioningCallback mCallback;
    /**
     * Only updateState writes this, so each change is logged and reported exactly once.
     */
    private ProvisioningState mCurrentState;

    /**
     * Counts retries after the first UID request, not total attempts: 3 allows up to four
     * requests, 2 seconds apart.
     */
    private int mGetUidRetryCount = 3;
    /**
     * Retries left for the latest UID request; handleGetDeviceUidResponse reuses it when the
     * response is null, and startProvisioning resets it to zero.
     */
    private int mCurrentRetryCount = 0;
    
    /**
     * Cleared on cancel so it can be reused, but disposed for good in cleanup.
     */
    private CompositeDisposable mCompositeDisposable;
    
    // 查询设备进度相关
    private Handler mHandler;
    /**
     * Main-looper handler for progress polling, created on the first poll and kept so
     * stopQueryDeviceAccessProgress can remove the pending runnable from it.
     */
    private Handler mQueryProgressHandler;
    /**
     * A fresh instance is made for each polling session, and its identity lets query responses
     * from an earlier session be told apart and ignored.
     */
    private Runnable mQueryProgressRunnable;
    /**
     * These two ids are read by the poll runnable on each tick and set to null on stop, which
     * makes the runnable's guard skip the query.
     */
    private String mCurrentTutkid;
    private String mCurrentId2Id;
    /**
     * True only between startQueryDeviceAccessProgress and stopQueryDeviceAccessProgress; checked
     * before any poll is rescheduled.
     */
    private boolean mIsQueryingProgress = false;

    /**
     * Set from outside through setDeviceName; only isLockDoorDevice reads it, to choose the bind
     * name prefix.
     */
    private String mDeviceName;
    
    // 配网阶段标识常量
    private static final String PROGRESS_0 = "0"; // 全部完成，可以绑定
    private static final String PROGRESS_1 = "1"; // 设备认证未完成
    private static final String PROGRESS_2 = "2"; // 设备认证完成但未上线
    
    /**
     * The state starts as IDLE. mHandler uses the main looper, so listener results posted through
     * it run on the UI thread whatever thread the service calls back on.
     */
    public DeviceProvisioningImpl(Context context, BelvirexWifiManager wifiManager) {
        mWifiManager = wifiManager;
        mCurrentState = ProvisioningState.IDLE;

        mCompositeDisposable = new CompositeDisposable();
        
        // 初始化主线程Handler
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void startProvisioning(ProvisioningConfig config, ProvisioningCallback callback) {
        // Validation failures return before mConfig and mCallback are stored, so the caller gets
        // only onProvisioningFailed and the state does not change.
        if (config == null) {
            LogUtils.e(TAG, "配网配置为空");
            if (callback != null) {
                callback.onProvisioningFailed(2001, "配网配置为空");
            }
            return;
        }

        // An SSID that is null or empty counts as missing and fails with 2002.
        if (config.getTargetWifi() == null || TextUtils.isEmpty(config.getTargetWifi().getSsid())) {
            LogUtils.e(TAG, "目标WiFi信息为空");
            if (callback != null) {
                callback.onProvisioningFailed(2002, "目标WiFi信息为空");
            }
            return;
        }

        // The callback is stored before the first updateState, so this caller sees the change to
        // CONNECTING_AP.
        mConfig = config;
        mCallback = callback;
        mCurrentRetryCount =0;
        toConnectCamera();
    }

    private void toConnectCamera() {
        LogUtils.d(TAG, "启动配网流程，设备AP: " + mConfig.getDeviceApSsid());
        updateState(ProvisioningState.CONNECTING_AP);
        //先判断是否已连接到设备的AP：
        if (mWifiManager.isConnectedToDeviceAp(mConfig.getDeviceApSsid())) {
            LogUtils.d(TAG, "已连接到设备AP，直接进入下一步");
            nextStep();
        } else {
            LogUtils.d(TAG, "未连接到设备AP，开始连接");
            connectToDeviceAp();
        }
    }

    private void nextStep() {
        // The AP is checked again even after a reported connection success, so a link lost in
        // between ends with 2005 before any UID request is sent.
        if(mWifiManager.isConnectedToDeviceAp(mConfig.getDeviceApSsid())) {
            updateState(ProvisioningState.GETTING_UID);
            if (mCallback != null) {
                mCallback.onProgressUpdate(50, "正在获取设备信息...");
            }
            // Starts with the full retry budget of 3, so the step is tried up to four times in
            // all.
            getDeviceUid(mGetUidRetryCount); // 获取器件UID
        }else {
            LogUtils.w(TAG, "未连接到设备AP，无法获取设备UID");
            updateState(ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onProvisioningFailed(2005, "未连接到设备AP");
            }
        }
    }

    /**
     * 设置设备名称，用于判断设备类型（普通摄像头或智能门锁）
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }
    
    /**
     * 判断设备名称是否以门锁前缀开头
     * @return 是否是门锁设备
     */
    private boolean isLockDoorDevice() {
        // Both null and empty names fall to the ordinary camera prefix in bindDevice.
        if(TextUtils.isEmpty(mDeviceName)) {
            // 设备名称为空时按非门锁处理
            return false;
        }
        // 判断前缀是否以 "MQA-" 或者 "MQAA-" 开头
        return mDeviceName.startsWith("MQA-") || mDeviceName.startsWith("MQAA-");
    }

    /**
     * Order matters: the state becomes CANCELLED first, then pending polls are removed, then
     * subscriptions are cleared, and last the AP connection attempt is cancelled.
     */
    @Override
    public void cancelProvisioning() {
        LogUtils.d(TAG, "取消配网流程");
        
        // 更新状态为已取消
        updateState(ProvisioningState.CANCELLED);
        
        // 停止进度查询
        stopQueryDeviceAccessProgress();

        // 清理订阅
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() rather than dispose(), so the container can still be used if provisioning is
            // started again.
            mCompositeDisposable.clear();
        }
        
        // 取消设备AP连接
        mWifiManager.cancelConnect();
    }

    @Override
    public ProvisioningState getProvisioningState() {
        return mCurrentState;
    }
    
    /**
     * 连接到设备AP
     */
    private void connectToDeviceAp() {
        // When reached from toConnectCamera the state is already CONNECTING_AP, so updateState
        // ignores this call.
        updateState(ProvisioningState.CONNECTING_AP);
        // The SSID and the 3 are passed to the connector unchanged; each of its results is
        // reposted to mHandler before any state or callback is touched.
        mWifiManager.connectToDeviceAp(mConfig.getDeviceApSsid(), 3, new IDeviceApConnector.DeviceApConnectCallback() {
            @Override
            public void onConnectSuccess() {
                // 主线程处理
                mHandler.post(() -> {
                    // cleanup may have set mConfig to null before this posted task runs, and
                    // nextStep would read it.
                    if (mConfig == null) {
                        return;
                    }
                    LogUtils.i(TAG, "连接设备AP成功: " + mConfig.getDeviceApSsid());
                    updateState(ProvisioningState.CONNECTED_AP);
                    if (mCallback != null) {
                        mCallback.onDeviceApConnected();
                    }
                    
                    // 继续获取设备UID
                    nextStep();
                });
            }
            
            @Override
            public void onConnectFailed(int errorCode, String errorMessage) {
                // 主线程处理
                mHandler.post(() -> {
                    // The connector's own error code is passed through to onProvisioningFailed,
                    // unlike the timeout (2004) and manual-connect (2003) cases, which use fixed
                    // codes.
                    LogUtils.e(TAG, "连接设备AP失败: " + errorMessage);
                    updateState(ProvisioningState.FAILED);
                    if (mCallback != null) {
                        mCallback.onDeviceApConnectFailed(errorMessage);
                        mCallback.onProvisioningFailed(errorCode, "连接设备AP失败: " + errorMessage);
                    }
                });
            }
            
            @Override
            public void onConnectTimeout() {
                // 主线程处理
                mHandler.post(() -> {
                    LogUtils.e(TAG, "连接设备AP超时");
                    updateState(ProvisioningState.FAILED);
                    if (mCallback != null) {
                        mCallback.onDeviceApConnectFailed("连接设备AP超时");
                        mCallback.onProvisioningFailed(2004, "连接设备AP超时");
                    }
                });
            }
            
            @Override
            public void onNeedManualConnect() {
                // 主线程处理
                mHandler.post(() -> {
                    // A request for manual connection is treated as a failure and ends the flow;
                    // the caller has to start provisioning again afterwards.
                    LogUtils.i(TAG, "需要手动连接设备AP: " + mConfig.getDeviceApSsid());
                    updateState(ProvisioningState.FAILED);
                    if (mCallback != null) {
                        mCallback.onDeviceApConnectFailed("需要手动连接设备AP");
                        mCallback.onProvisioningFailed(2003, "需要手动连接设备AP");
                    }
                });
            }

            @Override
            public void onRetryStateChanged(int currentRetry, int maxRetryCount, long delayMillis) {
                // Only passes through to the interface's default method; retry progress is not
                // sent on to mCallback.
                IDeviceApConnector.DeviceApConnectCallback.super.onRetryStateChanged(currentRetry, maxRetryCount, delayMillis);
            }
        });
    }


    /**
     * 获取设备UID
     */
    private void getDeviceUid(int retryCount) {
        // Checked again because a delayed retry can run after cleanup has set mConfig to null;
        // this case fails with 2006.
        if (mConfig == null || mConfig.getTargetWifi() == null) {
            LogUtils.e(TAG, "目标WiFi信息为空，无法获取设备UID");
            updateState(ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onProvisioningFailed(2006, "目标WiFi信息为空");
            }
            return;
        }
        WifiBean config = mConfig.getTargetWifi();
        // Records the retries left for this attempt, so a null response later can continue the
        // same count.
        mCurrentRetryCount = retryCount;

        // The target network's SSID, BSSID and password are handed to the device request.
        DeviceWifi deviceWifi = new DeviceWifi(config.getSsid(),config.getBssid(),config.getPwd());
        LogUtils.d(TAG, "获取设备UID ssid=" + config.getSsid() + ", bssid=" + config.getBssid());
        // This listener is not reposted to mHandler, so the handle methods below run on whatever
        // thread the service uses to call it.
        LiveServiceFactory.getCgiSettingService().getDevicePlatformInfo(null,
                deviceWifi, "0", "1", new PlatformResultListener() {
                    @Override
                    public void onFailure() {
                        LogUtils.e(TAG, "获取设备UID失败");
                        handleGetDeviceUidFailure(retryCount);
                    }

                    @Override
                    public void onSuccess(@NonNull DevicePlatformInfo result) {
                        // Copies the platform info field by field into the bean that later steps
                        // and the caller receive.
                        SendData2DeviceBean sendData2DeviceBean = new SendData2DeviceBean();
                        sendData2DeviceBean.setResult(result.getResult());
                        sendData2DeviceBean.setTutkid(result.getTutkid());
                        sendData2DeviceBean.setId2_id(result.getId2_id());
                        sendData2DeviceBean.setFirmware_solution(result.getFirmware_solution());
                        sendData2DeviceBean.setUid(result.getUid());
                        sendData2DeviceBean.setId2(result.getId2());
                        sendData2DeviceBean.setPk(result.getPk());
                        sendData2DeviceBean.setDn(result.getDn());
                        sendData2DeviceBean.setToken(result.getToken());
                        sendData2DeviceBean.setIsAliBinocularJudgeSubDev(result.isAliBinocularJudgeSubDev());
                        sendData2DeviceBean.setPwderr(result.getPwderr());
                        sendData2DeviceBean.setBle_keep_on(result.getBle_keep_on());
                        // Replaces the uid set a few lines above with the tutkid, so the uid later
                        // sent with the Wi-Fi config is the tutkid.
                        sendData2DeviceBean.setUid(result.getTutkid());
                        
                        handleGetDeviceUidResponse(sendData2DeviceBean);
                    }
                });
    }

    /**
     * 处理获取UID失败
     */
    private void handleGetDeviceUidFailure(int retryCount) {
        // Trace: a first call with 3 fails, then retries with 2, 1 and 0; a failure at 0 takes the
        // else branch and reports 2008.
        if (retryCount > 0) {
            LogUtils.d(TAG, "获取设备UID失败，剩余重试次数: " + (retryCount - 1));

            // 通知UI显示重试状态
            if (mCallback != null) {
                mCallback.onDeviceUidFailed("获取设备信息失败，正在重试...", true);
            }

            // 延迟后重试，传递减少后的次数
            mHandler.postDelayed(() -> getDeviceUid(retryCount - 1), 2000);
        } else {
            // Both callbacks fire: onDeviceUidFailed with retrying false, and onProvisioningFailed
            // with 2008.
            LogUtils.e(TAG, "获取设备UID失败，已达到最大重试次数");
            updateState(ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onDeviceUidFailed("获取设备信息失败，请检查网络连接", false);
                mCallback.onProvisioningFailed(2008, "获取设备信息失败，已达到最大重试次数");
            }
        }
    }

    /**
     * 处理获取UID成功
     */
    private void handleGetDeviceUidResponse(SendData2DeviceBean result) {
        // Serializes the whole bean into the debug log, tokens included.
        LogUtils.d(TAG, "handleGetDeviceUidResponse: "+new Gson().toJson(result));
        // The null branch goes through the same retry path as a request failure, using the
        // recorded count.
        if (result != null) {
            LogUtils.i(TAG, "获取设备UID成功: " + result.getId2_id());
            // onDeviceUidSuccess fires before the firmware check, so the caller can get a UID
            // success followed by failure 2007.
            updateState(ProvisioningState.GOT_UID);
            if (mCallback != null) {
                mCallback.onProgressUpdate(80, "已获取设备信息");
                mCallback.onDeviceUidSuccess(result);
            }
            
            // 检查固件方案，决定后续流程
            String firmware = result.getFirmware_solution();
            // An empty firmware value, BELVIREX, or any firmware other than ALI/ALI_STR goes straight
            // on to sending Wi-Fi. Only ALI and ALI_STR also require the result field to equal
            // "success", case-insensitively.
            if (!TextUtils.isEmpty(firmware) && !"BELVIREX".equalsIgnoreCase(firmware)) {
                // 如果是阿里固件，检查result字段
                if("ALI".equalsIgnoreCase(firmware) || "ALI_STR".equalsIgnoreCase(firmware)) {
                    // For example, firmware "ali_str" with result "FAIL" fails here with 2007,
                    // while firmware "ali" with result "Success" goes on to sending the Wi-Fi
                    // config.
                    if (!"success".equalsIgnoreCase(result.getResult())) {
                        LogUtils.w(TAG, "阿里固件配网失败: " + result.getResult());
                        updateState(ProvisioningState.FAILED);
                        if (mCallback != null) {
                            mCallback.onDeviceUidFailed("配网失败: " + result.getResult(), false);
                            mCallback.onProvisioningFailed(2007, "配网失败: " + result.getResult());
                        }
                        return;
                    }
                }
            }
            
            // 继续发送WiFi配置到设备
            LogUtils.i(TAG, "设备信息: UID=" + result.getUid() + ", ID2=" + result.getId2() + 
                    ", PK=" + result.getPk() + ", DN=" + result.getDn());
            // Only this path moves on to SENDING_CONFIG; every failure path above returns or
            // retries.
            sendWifiConfigToDevice(result);
        } else {
            LogUtils.e(TAG, "获取设备UID响应为空");
            handleGetDeviceUidFailure(mCurrentRetryCount);
        }
    }

    /**
     * 发送WiFi配置到设备
     */
    private void sendWifiConfigToDevice(SendData2DeviceBean deviceInfo) {
        // Same guard as in getDeviceUid, because cleanup can clear mConfig while the UID request
        // is still in flight; this case fails with 2009.
        if (mConfig == null || mConfig.getTargetWifi() == null) {
            LogUtils.e(TAG, "目标WiFi信息为空，无法发送WiFi配置");
            updateState(ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onProvisioningFailed(2009, "目标WiFi信息为空");
            }
            return;
        }
        
        updateState(ProvisioningState.SENDING_CONFIG);
        if (mCallback != null) {
            mCallback.onProgressUpdate(90, "正在发送WiFi配置到设备...");
        }
        // "CN" and "admin123" are sent as given along with the target SSID, password and user id;
        // the listener is called without being reposted.
        LiveServiceFactory.getCgiSettingService().sendWifiInfoToDevice(null, deviceInfo.getUid(),
                mConfig.getTargetWifi().getSsid(), mConfig.getTargetWifi().getPwd(),
                mConfig.getUserId(), "CN", "admin123",
                new SendWifiInfoResultListener() {
                    @Override
                    public void onFailure() {
                        // Covers transport failure (code 2011), as distinct from a reply whose
                        // result is not success (code 2010).
                        handleSendWifiConfigFailure();
                    }

                    @Override
                    public void onSuccess(@NonNull SetupWifiInfoResult result) {
                        // deviceInfo is captured so the response handler can build the success
                        // bean and read the polling ids.
                        handleSendWifiConfigResponse(result, deviceInfo);
                    }
                });
    }

    /**
     * 处理发送WiFi配置失败
     */
    private void handleSendWifiConfigFailure() {
        // Nothing here retries; the caller must start provisioning again.
        LogUtils.e(TAG, "发送WiFi配置失败");
        updateState(ProvisioningState.FAILED);
        if (mCallback != null) {
            mCallback.onProvisioningFailed(2011, "发送WiFi配置失败，请检查网络连接");
        }
    }

    /**
     * 处理发送WiFi配置响应
     */
    private void handleSendWifiConfigResponse(SetupWifiInfoResult result, SendData2DeviceBean deviceInfo) {
        LogUtils.d(TAG, "handleSendWifiConfigResponse: "+new Gson().toJson(result));
        // Any result other than "success" (case-insensitive), or no result at all, counts as
        // failure.
        if (result != null && "success".equalsIgnoreCase( result.getResult())) {
            LogUtils.i(TAG, "发送WiFi配置成功");
            // Building the bean, the success callback and the start of polling all sit inside this
            // null check, so with no callback the flow stops here.
            if (mCallback != null) {
                mCallback.onProgressUpdate(90, "WiFi配置发送成功，开始查询设备认证进度");
                AddDeviceBean bean = new AddDeviceBean();
                bean.setWifi(mConfig.getTargetWifi());
                bean.setSendto(deviceInfo);
                bean.setCipher(mConfig.getTargetWifi().getsNewStaCipher());
                // onProvisioningSuccess fires when the device accepts the Wi-Fi config, before
                // access progress is polled and before binding, which can still fail later.
                mCallback.onProvisioningSuccess(bean);
                // 开始查询设备认证进度
                String tutkid = deviceInfo.getTutkid();
                String id2_id = deviceInfo.getId2_id();
                // Both ids are needed for the progress query; if either is empty the flow fails
                // with 2012 right after the success callback.
                if (!TextUtils.isEmpty(tutkid) && !TextUtils.isEmpty(id2_id)) {
                    LogUtils.d(TAG, "开始查询设备认证进度, tutkid: " + tutkid + ", id2_id: " + id2_id);
                    updateState(ProvisioningState.QUERYING_PROGRESS);
                    startQueryDeviceAccessProgress(tutkid, id2_id);
                } else {
                    LogUtils.e(TAG, "设备信息不完整，无法查询认证进度");
                    updateState(ProvisioningState.FAILED);
                    if (mCallback != null) {
                        mCallback.onProvisioningFailed(2012, "设备信息不完整，无法查询认证进度");
                    }
                }
            }
        } else {
            String errorMsg = result != null ? result.getResult() : "未知错误";
            LogUtils.e(TAG, "发送WiFi配置失败: " + errorMsg);
            updateState(ProvisioningState.FAILED);
            if (mCallback != null) {
                mCallback.onProvisioningFailed(2010, "发送WiFi配置失败: " + errorMsg);
            }
        }
    }

    /**
     * 开始查询设备认证进度
     */
    private void startQueryDeviceAccessProgress(String tutkid, String id2_id) {
        // 停止之前的查询
        stopQueryDeviceAccessProgress();
        
        // Stop runs first and clears the old ids, then the new ids are set here, so a pending
        // runnable from a previous session cannot run with them.
        mCurrentTutkid = tutkid;
        mCurrentId2Id = id2_id;
        mIsQueryingProgress = true;
        
        // 创建Handler和Runnable
        if (mQueryProgressHandler == null) {
            // Built lazily and then reused, so one handler's queue holds every poll.
            mQueryProgressHandler = new Handler(Looper.getMainLooper());
        }
        
        // A new runnable per session; responses compare their captured runnable against this field
        // to detect staleness.
        mQueryProgressRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIsQueryingProgress && mCurrentTutkid != null && mCurrentId2Id != null) {
                    queryDeviceAccessProgress(mCurrentTutkid, mCurrentId2Id);
                }
            }
        };
        
        // 立即执行一次查询
        queryDeviceAccessProgress(tutkid, id2_id);
    }
    
    /**
     * 查询设备认证进度
     */
    private void queryDeviceAccessProgress(String tutkid, String id2_id) {
        LogUtils.d(TAG, "开始查询设备进度 tutkid " + tutkid  + " id2_id " + id2_id);
        // Captures the session's runnable so responses arriving after a stop or restart can be
        // recognised and dropped.
        final Runnable pollRunnable = mQueryProgressRunnable;
        // Each call makes one request; the next poll is posted only from inside this listener, so
        // at most one request is in flight per session.
        PublicService.getDeviceInfoService().queryDeviceAccessProgress(null, tutkid, id2_id,
                new QueryProgressListener() {
                    @Override
                    public void onFailure(@NonNull String code, @NonNull String msg) {
                        // 主线程处理
                        mHandler.post(() -> {
                            LogUtils.e(TAG, "查询设备进度失败: " + code + " - " + msg);
                            if (mCallback != null) {
                                mCallback.onQueryProgressFailed(code, msg);
                            }
                            
                            // 查询失败时，继续按计划查询
                            if (mIsQueryingProgress && mQueryProgressHandler != null && mQueryProgressRunnable != null
                                    && pollRunnable == mQueryProgressRunnable) {
                                // The query failure is reported but polling goes on every 2
                                // seconds with no limit until the device is ready or polling is
                                // stopped.
                                mQueryProgressHandler.postDelayed(mQueryProgressRunnable, 2000); // 2秒后重试
                            }
                        });
                    }
                    
                    @Override
                    public void onSuccess(@NonNull AccessProgress result) {
                        // 主线程处理
                        mHandler.post(() -> {
                            // Drops results from a stopped or replaced session, so they can
                            // neither trigger a bind nor reschedule a poll.
                            if (!mIsQueryingProgress || pollRunnable != mQueryProgressRunnable) {
                                return;
                            }
                            // Progress is a string; only "0" means ready, and every other value,
                            // known or not, keeps polling.
                            String progress = result.getProgress();
                            LogUtils.d(TAG, "设备进度查询结果: " + progress);
                            
                            // 判断完成状态
                            if (PROGRESS_0.equals(progress)) {
                                // 完成状态，设备可以绑定
                                stopQueryDeviceAccessProgress();
                                // Polling is stopped before binding, so no further progress
                                // results are handled once the device is ready.
                                updateState(ProvisioningState.BINDING_DEVICE);
                                if (mCallback != null) {
                                    mCallback.onProgressUpdate(95, "设备认证完成，开始绑定");
                                    mCallback.onAccessProgressUpdate(progress, "全部完成(可以绑定)");
                                    mCallback.onDeviceReadyForBinding(tutkid, id2_id);
                                }
                                // Uses the ids captured for this query, because stop has just set
                                // the fields to null.
                                bindDevice(tutkid, id2_id);
                                
                            } else {
                                // 其他状态，继续查询
                                String statusDescription = "";

                                // Values other than "1" and "2" are reported with an empty
                                // description.
                                if (PROGRESS_1.equals(progress)) {
                                    statusDescription = "设备认证未完成";
                                } else if (PROGRESS_2.equals(progress)) {
                                    statusDescription = "设备认证完成但未上线";
                                }
                                
                                if (mCallback != null) {
                                    mCallback.onAccessProgressUpdate(progress, statusDescription);
                                }
                                
                                // 继续查询
                                if (mIsQueryingProgress && mQueryProgressHandler != null && mQueryProgressRunnable != null) {
                                    // No limit on tries: polling repeats every 2 seconds until
                                    // progress is "0" or polling is stopped.
                                    mQueryProgressHandler.postDelayed(mQueryProgressRunnable, 2000); // 2秒后继续查询
                                }
                            }
                        });
                    }
                });
    }
    
    /**
     * 停止查询设备认证进度
     */
    private void stopQueryDeviceAccessProgress() {
        // Clearing the flag also stops responses already in flight from rescheduling, since their
        // listeners check it.
        mIsQueryingProgress = false;
        
        if (mQueryProgressHandler != null && mQueryProgressRunnable != null) {
            // Removes only a poll still waiting in the queue; a request already sent still
            // returns, but its result is ignored.
            mQueryProgressHandler.removeCallbacks(mQueryProgressRunnable);
        }
        
        mCurrentTutkid = null;
        mCurrentId2Id = null;
    }

    /**
     * 绑定设备
     */
    private void bindDevice(String tutkid,String id2_id) {
        // The bind name is a fixed prefix plus four random characters, for example "摄像头" followed
        // by "a7Qk".
        String randomStr;
        if(isLockDoorDevice()) {
             randomStr = "智能门锁"+ getStringRandom(4);
        }else {
             randomStr = "摄像头"+ getStringRandom(4);
        }
        // The two ids come from the progress query; the empty string and "0" are passed to the
        // bind service unchanged.
        DeviceBindParams params = new DeviceBindParams(tutkid,id2_id,"","0",randomStr);
        PublicService.getDeviceInfoService().bindDevice(null, params, new BingDeviceListener() {
            @Override
            public void onFailure(@NonNull String code, @NonNull String message) {
                // 主线程处理
                mHandler.post(() -> {
                    LogUtils.e(TAG, "绑定失败: " + code + " - " + message);
                    updateState(ProvisioningState.FAILED);
                    if (mCallback != null) {
                        mCallback.onDeviceBindFailed(code, message);
                        mCallback.onProvisioningFailed(2013, "绑定失败: " + code + " - " + message);
                    }
                });
            }
            
            @Override
            public void onSuccess(@NonNull BoundInfo result) {
                // 主线程处理
                mHandler.post(() -> {
                    LogUtils.i(TAG, "绑定成功");
                    // SUCCESS is reached only here, after both the provisioning callback and
                    // binding have succeeded.
                    updateState(ProvisioningState.SUCCESS);
                    if (mCallback != null) {
                        mCallback.onProgressUpdate(100, "配网完成（绑定成功）");
                        mCallback.onDeviceBindSuccess(result);
                    }
                });
            }
        });
    }


    /**
     * Builds a string of the given length, with each character equally likely to be a letter or a
     * digit; a length of 0 gives an empty string.
     */
    private String getStringRandom(int length) {

        String val = "";
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            // nextInt(2) returns 0 or 1, so the modulo changes nothing and each branch has even
            // odds.
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            // 输出字母还是数字
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 输出是大写字母还是小写字母
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                // The base is 65 for uppercase or 97 for lowercase; for example, base 97 with
                // nextInt(26) returning 2 gives 'c'.
                val += (char) (random.nextInt(26) + temp);
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                // Appends one digit from 0 to 9.
                val += String.valueOf(random.nextInt(10));
            }
        }

        return val;
    }
    
   
    /**
     * 更新状态并通知
     */
    private void updateState(ProvisioningState newState) {
        // Repeated states are ignored, so callers can set a state defensively without causing
        // duplicate onStateChanged calls.
        if (mCurrentState != newState) {
            ProvisioningState oldState = mCurrentState;
            mCurrentState = newState;
            
            LogUtils.d(TAG, "配网状态变化: " + oldState + " -> " + newState);
            if (mCallback != null) {
                // The callback is called on the caller's thread, which is the main thread only for
                // steps reposted to mHandler.
                mCallback.onStateChanged(newState);
            }
        }
    }
    
    /**
     * 清理资源
     */
    public void cleanup() {
        // Cancelling first stops polling and the AP connection while mCallback is still set, so
        // the CANCELLED change is reported.
        cancelProvisioning();
        
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // Disposing is final: a CompositeDisposable disposed here cannot be used again, unlike
            // the clear in cancelProvisioning.
            mCompositeDisposable.dispose();
        }
        
        // Clearing these makes posted tasks that check mConfig or mCallback skip their work after
        // cleanup.
        mCallback = null;
        mConfig = null;
        mDeviceName = null;
    }
}
