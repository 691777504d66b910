/*
 * Connects the phone to a device's Wi-Fi access point through the WifiUtils builder, with an
 * optional retry loop and a once-a-second countdown reported through the caller's callback. There
 * are two entry flows, one taking an SSID string and one taking a ScanResult. Each stores the
 * target SSID, callback and retry limit in shared fields, resets the shared retry counter and
 * starts an attempt. A library success is checked again against the live WifiInfo one second later
 * before it is reported. A failure goes to a handler that increments the counter. It then either
 * schedules another attempt 20 seconds later on the main-thread Handler, with a countdown
 * runnable, or reports a timeout or a failure. Starting a new connection replaces the stored
 * callback, so a retry still pending from the earlier call reports cancellation instead of
 * reconnecting.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback.IDeviceApConnector;
import com.belvirex.MYDeviceLinkCore.wifi.util.IPUtil;
import com.belvirex.sdk.logger.LogUtils;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 
 * 描述：设备AP连接器实现（可取消回调版）
 * 
 */
public class DeviceApConnectorImpl implements IDeviceApConnector {
    
    private static final String TAG = "DeviceApConnectorImpl";

    /**
     * SSID prefixes that mark a device access point; isBelvirexDeviceAP tests them from index 1 so
     * the opening quote of the WifiInfo SSID is skipped.
     */
    public static String START_WITH_JA = "JA-";
    public static String START_WITH_JAA = "JAA-";
    
    // ============ 成员变量 ============
    private final Context mContext;
    /**
     * Builder through which every connect, disconnect and cancelAutoConnect call goes; the
     * disconnect and ScanResult paths check it for null and report failure instead.
     */
    private WifiConnectorBuilder.WifiUtilsBuilder mWifiUtils;
    /**
     * Bound to the main looper, so verification delays, retry delays and countdown ticks all run
     * on the UI thread; removeCallbacksAndMessages(null) drops all three kinds at once.
     */
    private final Handler mHandler;
    
    // 常量定义
    private static final int ERROR_CODE_INVALID_SSID = 2001;
    /**
     * Passed to onConnectFailed on every connection failure, whether the library reported it or
     * the one-second verification did.
     */
    private static final int ERROR_CODE_CONNECT_FAILED = 2002;
    private static final int ERROR_CODE_TIMEOUT = 2003;
    /**
     * Sent through onConnectFailed in the ScanResult flow while retries are still pending, so a
     * caller receiving it should treat it as a progress notice and not as the end of the attempt.
     */
    private static final int ERROR_CODE_CONNECT_RETRYING = 2004; // 重连进行中的提示码
    /**
     * Gap between a failed attempt and the next one; it is also copied into mTotalRetryDelay so
     * the countdown reports time left against the same value.
     */
    private final int RETRY_DELAY_MS = 20000;  // 20秒重试间隔
    
    // 重试计数 - 不设置最大值限制，完全由外部控制
    private final AtomicInteger mConnectRetryCount = new AtomicInteger(0);
    private int mCurrentMaxRetryCount = 0; // 记录当前的重试次数限制
    
    // 当前连接状态
    private String mCurrentApSsid;
    /**
     * Compared by reference in the scheduled retry; a different or null value here means the flow
     * that scheduled the retry is no longer current.
     */
    private DeviceApConnectCallback mCurrentCallback;
    
    // Activity管理
    private WeakReference<Activity> mActivityRef;
    /**
     * Starts true, so a connector given an activity is treated as in the foreground until
     * setActivityResumed(false) is called.
     */
    private boolean mIsActivityResumed = true;
    
    // 重试倒计时相关
    private Dialog mRetryReminderDialog; // 重试期间提醒弹窗
    /**
     * The countdown instance currently allowed to tick; a runnable that finds it is no longer this
     * field stops rescheduling itself.
     */
    private RetryCountdownRunnable mRetryCountdownRunnable; // 倒计时Runnable
    /**
     * Set at each scheduled retry; the countdown computes remaining time as mTotalRetryDelay minus
     * the time elapsed since this moment.
     */
    private long mRetryStartTime = 0; // 重试开始时间
    private long mTotalRetryDelay = 0; // 重试总延迟时间
    
    // ============ 构造函数 ============
    public DeviceApConnectorImpl(Context context, WifiConnectorBuilder.WifiUtilsBuilder wifiUtils) {
        // Only the application context is kept, and it is used solely to look up WifiManager.
        this.mContext = context.getApplicationContext();
        this.mWifiUtils = wifiUtils;
        this.mHandler = new Handler(Looper.getMainLooper());
    }
    
    // ============ 公共接口实现 ============
    
    @Override
    public void connectToDeviceAp(String apSsid, DeviceApConnectCallback callback) {
        // A limit of 0 means a single attempt with a 20-second timeout, and a failure goes
        // straight to onConnectFailed.
        connectToDeviceApWithRetry(apSsid, 0, callback);
    }
    
    /**
     * An empty SSID fails at once with 2001 and leaves the shared state untouched. Otherwise the
     * SSID, limit and callback overwrite those of any earlier call before the first attempt
     * starts.
     */
    @Override
    public void connectToDeviceApWithRetry(String apSsid, int maxRetryCount, DeviceApConnectCallback callback) {
        LogUtils.i(TAG, "[连接热点] 连接入口 ssid=" + apSsid + " maxRetry=" + maxRetryCount);
        if (TextUtils.isEmpty(apSsid)) {
            if (callback != null) {
                callback.onConnectFailed(ERROR_CODE_INVALID_SSID, "AP SSID is empty");
            }
            return;
        }
        
        mCurrentApSsid = apSsid;
        mCurrentMaxRetryCount = maxRetryCount;
        mCurrentCallback = callback;
        // Each call numbers its retries from 1, whatever a previous flow left in the counter.
        mConnectRetryCount.set(0);
        
        connectToDeviceApInternal(apSsid, maxRetryCount, callback);
    }
    
    /**
     * Clearing the Handler first drops any pending verification, retry or countdown tick, and
     * nulling the callback stops an old flow from matching in a retry. The disconnect result is
     * then reported only to the callback passed here.
     */
    @Override
    public void disconnectDeviceAp(DisconnectCallback callback) {
        LogUtils.i(TAG, "[连接热点] 断开入口 ssid=" + mCurrentApSsid);
        try {
            mHandler.removeCallbacksAndMessages(null);
            mConnectRetryCount.set(0);
            mCurrentApSsid = null;
            mCurrentCallback = null;
            
            if (mWifiUtils != null) {
                mWifiUtils.disconnect(new DisconnectionSuccessListener() {
                    @Override
                    public void success() {
                        LogUtils.i(TAG, "[连接热点] 断开成功");
                        if (callback != null) {
                            callback.onDisconnectSuccess();
                        }
                    }
                    
                    @Override
                    public void failed(@NonNull DisconnectionErrorCode errorCode) {
                        LogUtils.e(TAG, "[连接热点] 断开失败 errorCode=" + errorCode);
                        if (callback != null) {
                            callback.onDisconnectFailed("断开失败: " + errorCode.toString());
                        }
                    }
                });
            } else {
                LogUtils.e(TAG, "[连接热点] 断开失败 WifiUtils未设置");
                if (callback != null) {
                    callback.onDisconnectFailed("WifiUtilsBuilderProvider is null");
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "[连接热点] 断开异常 " + e.getMessage());
            if (callback != null) {
                callback.onDisconnectFailed(e.getMessage());
            }
        }
    }
    
    /**
     * When the current network carries a device prefix, the quote-stripped current SSID is matched
     * by containment in either direction and overrides the library's answer. For example, current
     * "\"JA-1234\"" becomes "JA-1234", and both "JA-1234" and "JA-12" match it.
     */
    @Override
    public boolean isConnectedToDeviceAp(String apSsid) {
        if (TextUtils.isEmpty(apSsid) || mWifiUtils == null) {
            return false;
        }
        
        boolean ssidMatch = mWifiUtils.isWifiConnected(apSsid);
        if (isBelvirexDeviceAP()) {
            String mCurrentSSID = getSSID();
            if (!TextUtils.isEmpty(mCurrentSSID)) {
                mCurrentSSID = mCurrentSSID.replace("\"", "");
                return mCurrentSSID.contains(apSsid) || apSsid.contains(mCurrentSSID);
            }
        }
        return ssidMatch;
    }
    
    // ============ Activity管理 ============
    public void setActivity(Activity activity) {
        // Passing null removes the activity and marks it not resumed; with no activity, the SSID
        // flow skips its background check and always starts an attempt.
        if (activity != null) {
            mActivityRef = new WeakReference<>(activity);
            mIsActivityResumed = true;
        } else {
            mActivityRef = null;
            mIsActivityResumed = false;
        }
    }
    
    /**
     * Together with a live activity reference, this decides whether the SSID flow may start a
     * system connection and whether the ScanResult flow sends the 2004 notice.
     */
    @Override
    public void setActivityResumed(boolean resumed) {
        mIsActivityResumed = resumed;
    }
    
    /**
     * Does what cancelConnect does, and also sets the resumed flag back to true so a later
     * setActivity starts from a foreground state.
     */
    public void cleanup() {
        LogUtils.i(TAG, "[连接热点] cleanup ssid=" + mCurrentApSsid);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        
        // 清理倒计时和弹窗
        stopRetryCountdown();
        dismissRetryReminderDialog();
        
        if (mActivityRef != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }
        mCurrentApSsid = null;
        mCurrentCallback = null;
        mConnectRetryCount.set(0);
        mIsActivityResumed = true;
        
        if (mWifiUtils != null) {
            mWifiUtils.cancelAutoConnect();
        }
    }

    /**
     * Removes all Handler work, the countdown and the dialog, asks the library to cancel
     * auto-connect, and clears the counter, SSID, callback and activity; no callback is invoked
     * for the cancelled attempt.
     */
    public void cancelConnect() {
        LogUtils.i(TAG, "[连接热点] 取消连接 ssid=" + mCurrentApSsid);
        // 移除所有延迟任务
        mHandler.removeCallbacksAndMessages(null);
        // 停止倒计时
        stopRetryCountdown();
        dismissRetryReminderDialog();
        // 取消系统连接
        if (mWifiUtils != null) {
            mWifiUtils.cancelAutoConnect();
        }
        // 重置状态
        mConnectRetryCount.set(0);
        mCurrentApSsid = null;
        mCurrentCallback = null;
        
        // 清理Activity引用
        if (mActivityRef != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }
    }
    
    // ============ 核心连接逻辑 ============
    private void connectToDeviceApInternal(String apSsid, int maxRetryCount, DeviceApConnectCallback callback) {
        // 使用WifiUtils连接
        connect(apSsid, maxRetryCount, callback);
    }

    /**
     * Shared by the first attempt and every retry of the SSID flow; it reads the counter only for
     * logging, and the counter changes only in the failure handler and on verified success.
     */
    private void connect(String apSsid, int maxRetryCount, DeviceApConnectCallback callback) {
        final int currentRetryCount = mConnectRetryCount.get();
        // When an activity is registered but has been collected or is paused, onNeedManualConnect
        // is called and no attempt, retry or failure follows, so the flow ends here.
        if (mActivityRef != null && !isActivityVisible()) {
            // 后台时不发起系统连接
            if (callback != null) {
                callback.onNeedManualConnect();
            }
            return;
        }
        // 超时时间：每次重试21秒，不重试时为20秒
        long timeoutMillis = maxRetryCount * 1000L + maxRetryCount * 20000L;
        // The timeout covers 21 seconds per allowed retry, for example 3 retries give 3*1000 +
        // 3*20000 = 63000 ms; a limit of 0 yields 0, which becomes 20000 ms.
        long finalTimeout = timeoutMillis == 0 ? 20000 : timeoutMillis;
        LogUtils.d(TAG, "[连接热点] connect(ssid) 发起 ssid=" + apSsid + " retry=" + currentRetryCount + " timeout=" + finalTimeout);
        mWifiUtils.connectWith(apSsid, "")
            .setTimeout(finalTimeout)
            .onConnectionResult(new ConnectionSuccessListener() {
                @Override
                public void success() {
                    LogUtils.i(TAG, "[连接热点] connect(ssid) success 待验证 ssid=" + apSsid);
                    // 延迟验证连接状态
                    // The library's success is checked again one second later against the actual
                    // WifiInfo. Only if that check passes is success reported, the retry count
                    // reset and auto-connect cancelled. Otherwise the attempt goes through the
                    // normal failure and retry path, which counts it.
                    mHandler.postDelayed(() -> {
                        if (isConnectedToDeviceAp(apSsid)) {
                            LogUtils.i(TAG, "[连接热点] connect(ssid) 验证通过 回调成功");
                            mConnectRetryCount.set(0); // 重置重试计数
                            if (callback != null) {
                                callback.onConnectSuccess();
                            }
                            // 连接成功：取消自动重连
                            if (mWifiUtils != null) {
                                mWifiUtils.cancelAutoConnect();
                            }
                        } else {
                            // A library success that fails verification is treated like a library
                            // failure, so it uses up one retry.
                            handleConnectFailure(apSsid, maxRetryCount, callback,
                                    ERROR_CODE_CONNECT_FAILED, "连接验证失败");
                        }
                    }, 1000); // 延迟1秒验证
                }
                
                @Override
                public void failed(@NonNull ConnectionErrorCode errorCode) {
                    LogUtils.w(TAG, "[连接热点] connect(ssid) failed ssid=" + apSsid + " error=" + errorCode);
                    handleConnectFailure(apSsid, maxRetryCount, callback, ERROR_CODE_CONNECT_FAILED,
                        "连接失败: " + errorCode.toString());
                }
            })
            .start();
    }
    
    // ============ 错误处理逻辑 ============
    private void handleConnectFailure(String apSsid, int maxRetryCount, 
                                    DeviceApConnectCallback callback, int errorCode, String errorMessage) {
        LogUtils.w(TAG, "[连接热点] 处理失败(SSID) ssid=" + apSsid + " code=" + errorCode + " msg=" + errorMessage);
        // Because the count is incremented before the comparison, a limit of N allows N retries
        // after the first attempt. With a limit of 2, failures one and two schedule retries, and
        // failure three gives 3 > 2 and ends in onConnectTimeout.
        final int retryCount = mConnectRetryCount.incrementAndGet();
        
        // 只有当设置了最大重试次数且未达到限制时才重试
        if (maxRetryCount > 0 && retryCount <= maxRetryCount) {
            LogUtils.i(TAG, "[连接热点] 将在" + RETRY_DELAY_MS + "ms后第" + retryCount + "/" + maxRetryCount + "次重试");
            
            // 记录重试状态
            mRetryStartTime = System.currentTimeMillis();
            mTotalRetryDelay = RETRY_DELAY_MS;
            
            // 启动倒计时
            startRetryCountdown(callback, retryCount, maxRetryCount);
            
            // The retry runs only if this flow's callback is still the stored one and an SSID is
            // still set; otherwise the callback hears that the connection was cancelled.
            mHandler.postDelayed(() -> {
                // 停止倒计时并关闭弹窗
                stopRetryCountdown();
                
                if (mCurrentCallback == callback && !TextUtils.isEmpty(mCurrentApSsid)) {
                    LogUtils.i(TAG, "[连接热点] 开始第" + retryCount + "次重试(SSID) ssid=" + apSsid);
                    connect(apSsid, maxRetryCount, callback);
                } else {
                    LogUtils.w(TAG, "[连接热点] 回调失效或SSID已清空 取消重试");
                    if (callback != null) {
                        callback.onConnectFailed(ERROR_CODE_CONNECT_FAILED, "连接已取消");
                    }
                }
            }, RETRY_DELAY_MS);
        } else {
            // 重试结束，停止倒计时和关闭弹窗
            stopRetryCountdown();
            // Reset on every terminal outcome, so a later call starts counting from zero even if
            // it does not reset the counter itself.
            mConnectRetryCount.set(0); // 重置计数
            
            if (callback != null) {
                // Timeout is reported only when retries were allowed and used up; a limit of 0
                // reports the specific code and message of the last failure.
                if (maxRetryCount > 0 && retryCount > maxRetryCount) {
                    LogUtils.w(TAG, "[连接热点] 达到最大重试次数 回调超时 ssid=" + apSsid);
                    // 达到最大重试次数，取消系统自动重连
                    if (mWifiUtils != null) {
                        // Library auto-connect is cancelled only on the timeout branch, before
                        // onConnectTimeout is called.
                        mWifiUtils.cancelAutoConnect();
                    }
                    callback.onConnectTimeout();
                } else {
                    // 不重试，直接返回失败
                    LogUtils.e(TAG, "[连接热点] 不再重试 回调失败 ssid=" + apSsid + " code=" + errorCode);
                    callback.onConnectFailed(errorCode, errorMessage);
                }
            }
        }
    }
    
    // 检查Activity是否可见
    private boolean isActivityVisible() {
        // No registered activity counts as not visible, which is why the ScanResult flow sends its
        // retry notice whenever setActivity was never called.
        if (mActivityRef == null) {
            return false;
        }
        Activity activity = mActivityRef.get();
        if (activity == null) {
            return false;
        }
        return mIsActivityResumed;
    }
    
    // ============ 工具方法 ============
    public String getSSID() {
        // Returns "" when there is no connection info; otherwise it returns the SSID as WifiInfo
        // gives it, possibly wrapped in quotes.
        if (getWifiInfo() != null) {
            return getWifiInfo().getSSID();
        }
        return "";
    }
    
    /**
     * Returns 0 when WifiManager has no connection info.
     */
    public int getIPAddress() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo == null ? 0 : wifiInfo.getIpAddress();
    }
    
    private WifiInfo getWifiInfo() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }
    
    public boolean isBelvirexDeviceAP() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) return false;

        if (IPUtil.intToIp(getIPAddress()).equals("0.0.0.0")) return false;
        if (TextUtils.isEmpty(getSSID())) return false;

        String ssid = getSSID();
        return ssid.startsWith((START_WITH_JA), 1) || ssid.startsWith((START_WITH_JAA), 1);
    }

    
    // 重载方法：支持ScanResult参数
    @Override
    public void connectToDeviceApWithRetry(ScanResult scanResult, int maxRetryCount, DeviceApConnectCallback callback) {
        // Mirrors the SSID entry point: an empty scan SSID fails with 2001, and otherwise the
        // shared state is stored and the counter is reset before the first attempt.
        String apSsid = scanResult.SSID;
        LogUtils.i(TAG, "[连接热点] 连接入口(ScanResult) ssid=" + apSsid + " maxRetry=" + maxRetryCount);
        if (TextUtils.isEmpty(apSsid)) {
            if (callback != null) {
                callback.onConnectFailed(ERROR_CODE_INVALID_SSID, "AP SSID is empty");
            }
            return;
        }

        // 使用ScanResult直接连接
        mCurrentApSsid = apSsid;
        mCurrentMaxRetryCount = maxRetryCount;
        mCurrentCallback = callback;
        mConnectRetryCount.set(0);

        connectToDeviceApInternal(scanResult, maxRetryCount, callback);
    }
    
    /**
     * 连接到设备AP内部方法（ScanResult版本）
     */
    private void connectToDeviceApInternal(ScanResult scanResult, int maxRetryCount, DeviceApConnectCallback callback) {
        connect(scanResult, maxRetryCount, callback);
    }
    
    /**
     * 连接到设备AP（ScanResult版本）
     */
    private void connect(ScanResult scanResult, int maxRetryCount, DeviceApConnectCallback callback) {
        // Unlike the SSID flow, this one checks for a missing WifiUtils and has no background
        // check, so it always starts an attempt when the builder is set.
        final int currentRetryCount = mConnectRetryCount.get();
        String apSsid = scanResult.SSID;
        
        if (mWifiUtils == null) {
            LogUtils.e(TAG, "[连接热点] connect(ScanResult) WifiUtils未设置");
            if (callback != null) {
                callback.onConnectFailed(ERROR_CODE_CONNECT_FAILED, "WifiUtilsBuilderProvider is null");
            }
            return;
        }
        
        // 超时时间：每次重试21秒，不重试时为20秒
        long timeoutMillis = maxRetryCount * 1000L + maxRetryCount * 20000L;
        long finalTimeout = timeoutMillis == 0 ? 20000 : timeoutMillis;
        LogUtils.d(TAG, "[连接热点] connect(ScanResult) 发起 ssid=" + apSsid + " retry=" + currentRetryCount + " timeout=" + finalTimeout);
        
        // 直接使用ScanResult连接
        mWifiUtils.connectWithScanResult(scanResult, "")
            .setTimeout(finalTimeout)
            .onConnectionResult(new ConnectionSuccessListener() {
                @Override
                public void success() {
                    LogUtils.i(TAG, "[连接热点] connect(ScanResult) success 待验证 ssid=" + apSsid);
                    
                    // 延迟验证连接状态
                    mHandler.postDelayed(() -> {
                        if (isConnectedToDeviceAp(apSsid)) {
                            LogUtils.i(TAG, "[连接热点] connect(ScanResult) 验证通过 回调成功");
                            mConnectRetryCount.set(0); // 重置重试计数
                            if (callback != null) {
                                callback.onConnectSuccess();
                            }
                            // 连接成功：取消自动重连
                            if (mWifiUtils != null) {
                                mWifiUtils.cancelAutoConnect();
                            }
                        } else {
                            // The SSID is taken from the scan result here, so verification
                            // compares against the same name the entry point stored.
                            handleConnectFailure(scanResult, maxRetryCount, callback, 
                                    ERROR_CODE_CONNECT_FAILED, "连接验证失败");
                        }
                    }, 1000); // 延迟1秒验证
                }
                
                @Override
                public void failed(@NonNull ConnectionErrorCode errorCode) {
                    LogUtils.w(TAG, "[连接热点] connect(ScanResult) failed ssid=" + apSsid + " error=" + errorCode);
                    handleConnectFailure(scanResult, maxRetryCount, callback, ERROR_CODE_CONNECT_FAILED, 
                        "连接失败: " + errorCode.toString());
                }
            })
            .start();
    }
    
    /**
     * 处理连接失败（ScanResult版本）
     */
    private void handleConnectFailure(ScanResult scanResult, int maxRetryCount, 
                                    DeviceApConnectCallback callback, int errorCode, String errorMessage) {
        String apSsid = scanResult != null ? scanResult.SSID : "null";
        LogUtils.w(TAG, "[连接热点] 处理失败(ScanResult) ssid=" + apSsid + " code=" + errorCode + " msg=" + errorMessage);
        // With no callback, the handler returns before counting, so no retry is scheduled and the
        // counter keeps its value.
        if (callback == null) return;
        
        final int retryCount = mConnectRetryCount.incrementAndGet();
        if (maxRetryCount > 0 && retryCount <= maxRetryCount) {
            LogUtils.i(TAG, "[连接热点] 将在" + RETRY_DELAY_MS + "ms后第" + retryCount + "/" + maxRetryCount + "次重试");
            
            // 记录重试状态
            mRetryStartTime = System.currentTimeMillis();
            mTotalRetryDelay = RETRY_DELAY_MS;
            
            // 检查Activity状态
            if (!isActivityVisible()) {
                // 不在前台时，通知外部正在重连
                if (callback != null) {
                    // When retries remain and the activity is absent or paused, code 2004 goes out
                    // through onConnectFailed, and the retry is still scheduled afterwards.
                    String reminderMessage = String.format(
                            "正在进行第 %d/%d 次重连，如果看到系统连接失败弹窗，请点击取消。", retryCount, maxRetryCount);
                    callback.onConnectFailed(ERROR_CODE_CONNECT_RETRYING, reminderMessage);
                }
            }
            
            // 启动倒计时
            startRetryCountdown(callback, retryCount, maxRetryCount);
            
            mHandler.postDelayed(() -> {
                // 停止倒计时并关闭弹窗
                stopRetryCountdown();
                
                if (mCurrentCallback == callback && !TextUtils.isEmpty(mCurrentApSsid)) {
                    LogUtils.i(TAG, "[连接热点] 开始第" + retryCount + "次重试(ScanResult) ssid=" + apSsid);
                    connect(scanResult, maxRetryCount, callback);
                } else {
                    LogUtils.w(TAG, "[连接热点] 回调失效或SSID已清空 取消重试");
                    if (callback != null) {
                        callback.onConnectFailed(ERROR_CODE_CONNECT_FAILED, "连接已取消");
                    }
                }
            }, RETRY_DELAY_MS);
        } else {
            // 重试结束，停止倒计时和关闭弹窗
            stopRetryCountdown();
            mConnectRetryCount.set(0); // 重置计数
            
            // Unlike the SSID flow, reaching the limit here reports the timeout without calling
            // cancelAutoConnect.
            if (maxRetryCount > 0 && retryCount > maxRetryCount) {
                LogUtils.w(TAG, "[连接热点] 达到最大重试次数 回调超时 ssid=" + apSsid);
                callback.onConnectTimeout();
            } else {
                LogUtils.e(TAG, "[连接热点] 不再重试 回调失败 ssid=" + apSsid + " code=" + errorCode);
                callback.onConnectFailed(errorCode, errorMessage);
            }
        }
    }
    
    // ============ 倒计时和弹窗管理方法 ============
    
    /**
     * 启动重试倒计时
     */
    private void startRetryCountdown(DeviceApConnectCallback callback, int retryCount, int maxRetryCount) {
        // 停止之前的倒计时
        stopRetryCountdown();
        
        // 创建新的倒计时Runnable
        mRetryCountdownRunnable = new RetryCountdownRunnable(this, callback, retryCount, maxRetryCount);
        
        // 立即执行一次，然后每秒执行
        if (mHandler != null) {
            // The first tick runs as soon as the main looper reaches it; each tick then
            // reschedules itself one second later.
            mHandler.post(mRetryCountdownRunnable);
        }
    }
    
    /**
     * 停止重试倒计时
     */
    private void stopRetryCountdown() {
        // Nulling the field also stops a tick that is already queued elsewhere, because that tick
        // sees it is no longer the current runnable and returns.
        if (mRetryCountdownRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mRetryCountdownRunnable);
            mRetryCountdownRunnable = null;
        }
        dismissRetryReminderDialog();
    }
    
    /**
     * 关闭重试提醒弹窗
     */
    private void dismissRetryReminderDialog() {
        // A dialog that exists but is not showing is left in the field; one that is showing is
        // dismissed and then cleared, even if dismiss throws.
        if (mRetryReminderDialog != null && mRetryReminderDialog.isShowing()) {
            try {
                mRetryReminderDialog.dismiss();
            } catch (Exception ignored) {}
            mRetryReminderDialog = null;
        }
    }
    
    /**
     * 创建圆角背景Drawable
     */
    private Drawable createRoundedBackground(Activity activity) {
        // Builds a white background with 12 dp corners, converted to pixels for the given
        // activity's screen density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dpToPx(activity, 12)); // 12dp圆角
        return drawable;
    }
    
    /**
     * dp转px
     */
    private int dpToPx(Activity activity, int dp) {
        // For example, at density 3.0 a value of 12 dp becomes 36 px, and at density 1.5 it
        // becomes 18 px.
        final float scale = activity.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }
    
    /**
     * 重试倒计时Runnable
     */
    public static class RetryCountdownRunnable implements Runnable {
        /**
         * The connector and callback are held weakly, so a queued tick neither keeps them alive
         * nor runs after either has been collected.
         */
        private final WeakReference<DeviceApConnectorImpl> mConnectorRef;
        private final WeakReference<DeviceApConnectCallback> mCallbackRef;
        private final int mRetryCount;
        private final int mMaxRetryCount;
        
        public RetryCountdownRunnable(DeviceApConnectorImpl connector, DeviceApConnectCallback callback, 
                                      int retryCount, int maxRetryCount) {
            this.mConnectorRef = new WeakReference<>(connector);
            this.mCallbackRef = new WeakReference<>(callback);
            this.mRetryCount = retryCount;
            this.mMaxRetryCount = maxRetryCount;
        }
        
        @Override
        public void run() {
            DeviceApConnectorImpl connector = mConnectorRef.get();
            DeviceApConnectCallback callback = mCallbackRef.get();
            
            // Returns without rescheduling, so once either object is gone the countdown simply
            // stops.
            if (connector == null || callback == null) {
                return;
            }
            
            // 检查是否已被新的倒计时替换
            if (connector.mRetryCountdownRunnable != this) {
                // A runnable replaced by startRetryCountdown, or cleared by stopRetryCountdown,
                // ends its chain here.
                return; // 已被新倒计时替换，停止当前的
            }
            
            // 检查是否还需要继续倒计时
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - connector.mRetryStartTime;
            // For example, a tick at 7400 ms after the retry was scheduled reports 20000 - 7400 =
            // 12600 ms remaining.
            long remainingTime = connector.mTotalRetryDelay - elapsed;
            
            if (remainingTime > 0) {
                // 仍在倒计时中，通知外部重试状态变化
                try {
                    // A callback that throws does not break the chain, because the next tick is
                    // still posted below.
                    callback.onRetryStateChanged(mRetryCount, mMaxRetryCount, remainingTime);
                } catch (Exception e) {
                    // 忽略回调异常
                }
                
                // 安排下一次更新（仍在同一个Runnable实例中）
                if (connector.mHandler != null) {
                    // Reposting the same instance keeps it equal to mRetryCountdownRunnable, so
                    // the identity check above keeps passing until it is replaced or cleared.
                    connector.mHandler.postDelayed(this, 1000);
                }
            } else {
                // 倒计时完成，清理资源
                connector.stopRetryCountdown();
            }
        }
    }
}
