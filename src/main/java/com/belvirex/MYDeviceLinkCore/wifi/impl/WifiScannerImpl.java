/*
 * Runs Wi-Fi scans for callers under a scan-rate limit, hands each caller the cached list first,
 * and asks for the location permission through custom dialogs before scanning. A request goes
 * through scanWifiList, which checks the permission (showing the description dialog and then the
 * system prompt if needed), then scanWifiListInternal, which either starts a scan through
 * performScan or queues the operation and posts a DelayedScanRunnable. Results arrive on
 * scanResultsListener, which merges them into the cache, delivers them to the current operation
 * and to every queued one, and returns to IDLE. The window count, last scan time, queue and
 * current operation are shared by canPerformScan, performScan, scheduleDelayedScan and the posted
 * runnables. setWifiUtilsBuilderProvider must be called before a scan, and the Activity must
 * forward onRequestPermissionsResult.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;
import com.belvirex.sdk.logger.LogUtils;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Process-wide singleton that implements IWifiScanner; all handler posts go to the main looper, so
 * the runnables and the scan listener read and change the same fields in turn.
 */
public class WifiScannerImpl implements IWifiScanner {

    private static final String TAG = "WifiScannerImpl";

    // Dependencies
    private Application mApplication;
    /**
     * Builder used to start each scan; while it is null, performScan fails every operation with
     * ERROR_CODE_NULL_CONTEXT.
     */
    private WifiConnectorBuilder.WifiUtilsBuilder mWifiUtils;
    private WifiManager mWifiManager;
    /**
     * Read only by calculateMinInterval, where a non-interactive screen forces the background
     * interval.
     */
    private PowerManager mPowerManager; // 电源管理

    // Configuration constants
    private static final long FOREGROUND_INIT_INTERVAL = 35 * 1000;
    /**
     * Minimum gap between scans while in the foreground with the screen on: 35 * 1000 = 35000 ms.
     */
    private static final long FOREGROUND_MIN_INTERVAL = FOREGROUND_INIT_INTERVAL;
    private static final long BACKGROUND_MIN_INTERVAL = 3 * 60 * 1000;  // 后台或熄屏时扫描最小间隔 3 分钟
    /**
     * Queue limit checked only when a rate-limited request is about to be queued; an operation
     * that joins a scan already waiting for results skips this check.
     */
    private static final int MAX_PENDING_CALLBACKS = 3; // 最大等待回调次数
    /**
     * Length of the counting window, 2 * 60 * 1000 = 120000 ms, used by canPerformScan,
     * performScan, scheduleDelayedScan and getScanStatistics.
     */
    private static final long TWO_MINUTES_TWENTY_SECONDS = 2 * 60 * 1000L; // 安卓 9 以上，扫描计数窗口 2 分钟
    /**
     * On API 28 and above, at most this many performScan calls are allowed in one window.
     */
    private static final int MAX_SCAN_ATTEMPTS = 4; // 最大扫描尝试次数
    /**
     * Upper bound of the random extra delay; nextInt(3000) gives 0 to 2999 ms.
     */
    private static final long SCAN_INTERVAL_JITTER_MS = 3 * 1000; // 扫描间隔抖动
    // 延迟扫描倒计时
    private static volatile AtomicLong mDelayStartTime = new AtomicLong(0);
    /**
     * Static start time and total length of the current delay, written by scheduleDelayedScan,
     * read each second by DelayCountdownRunnable and reset to 0 by stopScanning.
     */
    private static volatile AtomicLong mTotalDelayTime = new AtomicLong(0);

    // Scan state management
    private long mLastScanTime = 0;
    /**
     * Raised by performScan at scan start and reset to 0 when the window expires or by
     * resetScanCount.
     */
    private int mScanCountInWindow = 0;
    /**
     * Set in the constructor, so the first window begins when the singleton is created.
     */
    private long mWindowStartTime = 0;
    private boolean mIsForeground = true; // 设备是否在前台
    /**
     * Mostly reported to listeners; ScanTimeoutRunnable only acts while this is WAITING_RESULTS.
     */
    private ScanState mScanState = ScanState.IDLE; // 用于跟踪当前扫描状态
    private final Random mJitterRandom = new Random(); // 扫描间隔随机抖动

    // WiFi cache state
    private List<ScanResult> mCachedResults = new ArrayList<>();
    /**
     * Written by updateCache and reset by clearCache.
     */
    private long mCacheTime = 0;

    // Operation tracking
    private WifiScanOperation mCurrentOperation;
    /**
     * Queue in arrival order; DelayedScanRunnable takes index 0, while scan results go to every
     * entry at once.
     */
    private List<WifiScanOperation> mPendingOperations = new ArrayList<>();

    // Main-thread handler
    private Handler mHandler;
    /**
     * At most one delayed scan is posted, since scheduleDelayedScan removes the previous one
     * before posting a new one.
     */
    private DelayedScanRunnable mDelayedScanRunnable; // 延迟扫描
    /**
     * Current countdown ticker; older ticker instances compare themselves with this field and stop
     * when they no longer match.
     */
    private DelayCountdownRunnable mDelayCountdownRunnable; // 倒计时任务

    // Permission state management
    private WeakReference<Activity> mActivityRef;
    private IWifiScanner.PermissionCallback mPermissionCallback;
    /**
     * True from showing the description dialog until the result arrives or the dialog is
     * dismissed; while true, new permission requests are chained instead of opening a second
     * dialog.
     */
    private boolean mIsRequestingPermission = false;
    /**
     * Kept so that cleanup can remove the posted permission prompt before it runs.
     */
    private WeakReference<Runnable> mPermissionRequestRunnableRef;
    /**
     * Non-null only between performScan starting a scan and the results or timeout;
     * scanWifiListInternal reads it as the sign that a scan is in flight.
     */
    private ScanTimeoutRunnable mScanTimeoutRunnable;

    // Permission dialog UI
    private Dialog mPermissionDialog;

    // Singleton instance
    private static volatile WifiScannerImpl instance;

    // Constants for permission handling
    private static final String PERMISSION_PREF_KEY = "wifi_location_permission_status";
    /**
     * onRequestPermissionsResult ignores any result that does not carry this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x1001;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final String PERMISSION_DESCRIPTION =
            "为了扫描和连接WiFi网络，需要获取位置权限。位置信息仅用于WiFi功能，不会收集您的隐私信息。";
    private static final String PERMISSION_DENIED_TITLE = "需要位置权限";
    private static final String PERMISSION_DENIED_CONTENT =
            "WiFi扫描需要位置权限，请在设置中开启位置权限";

    /**
     * Codes passed to deliverFailed; 1001 is also used when the WifiUtils builder has not been
     * set.
     */
    private static final int ERROR_CODE_NULL_CONTEXT = 1001;
    private static final int ERROR_CODE_NO_PERMISSION = 1002;
    private static final int ERROR_CODE_SCAN_LIMITED = 1003;
    private static final int ERROR_CODE_QUEUE_FULL = 1004;
    /**
     * How long performScan waits for results before ScanTimeoutRunnable retries: 10000 ms.
     */
    private static final long SCAN_RESULT_TIMEOUT = 10 * 1000; // 扫描结果等待超时

    /**
     * Private constructor for singleton pattern
     */
    private WifiScannerImpl(Application application) {
        // With a null application the managers and mHandler stay null, and scanWifiList fails
        // every request at its first check.
        this.mApplication = application;
        if (application != null) {
            this.mWifiManager = (WifiManager) mApplication.getSystemService(Context.WIFI_SERVICE);
            this.mPowerManager = (PowerManager) mApplication.getSystemService(Context.POWER_SERVICE);
            this.mHandler = new Handler(Looper.getMainLooper());
            this.mWindowStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Get singleton instance of WifiScannerImpl
     *
     * @param application Application context
     * @return WifiScannerImpl instance
     */
    public static WifiScannerImpl getInstance(Application application) {
        // Double-checked locking on the volatile field; the argument is only used on the first
        // call, and later calls return the first instance whatever they pass.
        if (instance == null) {
            synchronized (WifiScannerImpl.class) {
                if (instance == null) {
                    instance = new WifiScannerImpl(application);
                }
            }
        }
        return instance;
    }

    /**
     * 用于延迟扫描执行的Runnable类
     */
    public static class DelayedScanRunnable implements Runnable {
        /**
         * A weak reference, so a pending post does not by itself keep the scanner reachable.
         */
        private final WeakReference<WifiScannerImpl> mScannerRef;

        public DelayedScanRunnable(WifiScannerImpl scanner) {
            this.mScannerRef = new WeakReference<>(scanner);
        }

        @Override
        public void run() {
            WifiScannerImpl scanner = mScannerRef.get();
            if (scanner == null) {
                return;
            }

            // The queue can already be empty if a scan result or stopScanning emptied it after
            // this task was posted; then nothing happens.
            if (!scanner.mPendingOperations.isEmpty()) {
                // The head is taken out before the limit check, so state notifications from this
                // point do not reach it.
                WifiScanOperation delayedOperation = scanner.mPendingOperations.remove(0);
                scanner.stopDelayCountdown();
                LogUtils.i(TAG, "[扫描] 延迟扫描任务执行 剩余队列=" + scanner.mPendingOperations.size());
                scanner.updateScanState(ScanState.CHECKING_SCAN_LIMIT, "延迟扫描任务检查限制");
                if (delayedOperation != null && !delayedOperation.isCancelled()) {
                    if (scanner.canPerformScan()) {
                        LogUtils.d(TAG, "[扫描] 延迟任务 可扫描 执行performScan");
                        // Only the head starts the scan; the rest of the queue stays queued and
                        // gets the same results through processPendingOperations.
                        scanner.performScan(delayedOperation);
                    } else {
                        LogUtils.d(TAG, "[扫描] 延迟任务 仍被限频 继续延迟");
                        // The delay is rescheduled before the head is put back at index 0, so the
                        // head keeps its place but misses the SCAN_LIMITED notice sent during
                        // scheduling.
                        scanner.scheduleDelayedScan();
                        scanner.mPendingOperations.add(0, delayedOperation);
                    }
                }
            }
        }
    }

    /**
     * 倒计时执行任务
     */
    public static class DelayCountdownRunnable implements Runnable {
        private final WeakReference<WifiScannerImpl> mScannerRef;

        public DelayCountdownRunnable(WifiScannerImpl scanner) {
            this.mScannerRef = new WeakReference<>(scanner);
        }

        @Override
        public void run() {
            WifiScannerImpl scanner = mScannerRef.get();
            if (scanner == null) {
                return;
            }
            // A ticker that was replaced or stopped may still run once; this check makes that
            // stale instance return without reposting.
            if (scanner.mDelayCountdownRunnable != this) {
                return;
            }
            // Remaining time is total delay minus time since the delay began; a total of 35000 ms
            // with 12400 ms gone leaves 22600 ms.
            long remainingTime = mTotalDelayTime.get() -
                    (System.currentTimeMillis() - mDelayStartTime.get());
            if (remainingTime > 0) {
                // Rounds up to whole seconds: (22600 + 999) / 1000 = 23.
                String statusMessage = String.format("剩余延迟时间: %d 秒",
                        (remainingTime + 999) / 1000);
                scanner.updateScanState(ScanState.SCAN_LIMITED, statusMessage);
                if (scanner.mHandler != null) {
                    // Reposts itself once a second, and each tick sends SCAN_LIMITED with the
                    // seconds left to the current and queued operations.
                    scanner.mHandler.postDelayed(this, 1000);
                }
            } else {
                // At zero the ticker ends itself; the scan is run by the separately posted
                // DelayedScanRunnable, not by this ticker.
                scanner.stopDelayCountdown();
            }
        }
    }

    /**
     * 请求位置权限任务
     */
    public static class PermissionRequestRunnable implements Runnable {
        private final WeakReference<WifiScannerImpl> mScannerRef;
        private final WeakReference<Activity> mActivityRef;

        public PermissionRequestRunnable(WifiScannerImpl scanner, Activity activity) {
            this.mScannerRef = new WeakReference<>(scanner);
            this.mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            WifiScannerImpl scanner = mScannerRef.get();
            Activity activity = mActivityRef != null ? mActivityRef.get() : null;
            // If the scanner or the Activity was collected during the 300 ms delay, no system
            // prompt is shown.
            if (scanner != null && activity != null) {
                scanner.requestPermissions(activity);
            }
        }
    }

    /**
     * 扫描超时
     */
    public static class ScanTimeoutRunnable implements Runnable {
        private final WeakReference<WifiScannerImpl> mScannerRef;
        /**
         * The operation is held strongly so it can be retried or queued again after the timeout.
         */
        private final WifiScanOperation mOperation;

        public ScanTimeoutRunnable(WifiScannerImpl scanner, WifiScanOperation operation) {
            this.mScannerRef = new WeakReference<>(scanner);
            this.mOperation = operation;
        }

        @Override
        public void run() {
            WifiScannerImpl scanner = mScannerRef.get();
            // Acts only if the scan is still waiting; when results arrive, the listener removes
            // this post and moves the state away from WAITING_RESULTS.
            if (scanner != null && mOperation != null && !mOperation.isCancelled() && scanner.mScanState == ScanState.WAITING_RESULTS) {
                LogUtils.w(TAG, "[扫描] 扫描结果超时 10s 重新执行performScan");
                scanner.updateScanState(ScanState.SCAN_FAILED, "扫描结果超时，重新扫描");
                // Clears mScanTimeoutRunnable so that a retry can post a fresh timeout.
                scanner.cancelScanTimeout();
                // A retry that the limits allow goes through performScan again, so it adds another
                // scan to the window count. Otherwise the operation waits at the head of the queue.
                if (scanner.canPerformScan()) {
                    scanner.performScan(mOperation);
                } else {
                    scanner.mCurrentOperation = null;
                    scanner.mPendingOperations.add(0, mOperation);
                    scanner.scheduleDelayedScan();
                }
            }
        }
    }

    /**
     * 计算抖动延迟
     */
    private long applyIntervalJitter(long baseDelay) {
        // A negative base delay gives 0 with no jitter added.
        if (baseDelay < 0) return 0;
        // Keeps the bound within int range for nextInt; the 3000 ms bound is well inside it.
        int safeJitter = (int) Math.min(SCAN_INTERVAL_JITTER_MS, Integer.MAX_VALUE);
        long jitter = mJitterRandom.nextInt(safeJitter);
        long out = baseDelay + jitter;
        // If the sum overflowed to a negative value, the base delay is returned without jitter.
        return out < 0 ? baseDelay : out;
    }

    /**
     * 计算扫描最小时间
     */
    private long calculateMinInterval() {
        // A non-interactive screen takes priority over the foreground flag and gives 3 * 60 * 1000
        // = 180000 ms.
        if (mPowerManager != null && !mPowerManager.isInteractive()) return BACKGROUND_MIN_INTERVAL;
        return mIsForeground ? FOREGROUND_MIN_INTERVAL : BACKGROUND_MIN_INTERVAL;
    }

    /**
     * 判断当前是否能扫描
     */
    private boolean canPerformScan() {
        // Below API 28 there is no limit at all, so every request scans at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true;

        long now = System.currentTimeMillis();
        // An expired window is reset here and in performScan, so whichever runs first after expiry
        // starts the new window.
        if ((now - mWindowStartTime) >= TWO_MINUTES_TWENTY_SECONDS) {
            mScanCountInWindow = 0;
            mWindowStartTime = now;
        }
        // For example, after 4 performScan calls in the current window this returns false until
        // 120000 ms after the window start.
        if (mScanCountInWindow >= MAX_SCAN_ATTEMPTS) {
            LogUtils.d(TAG, "[扫描] canPerformScan=false 已达窗口最大次数 " + mScanCountInWindow + "/" + MAX_SCAN_ATTEMPTS);
            // The window start is kept, so the cap holds until the window expires.
            return false;
        }

        // mLastScanTime is 0 until the first results arrive, so elapsed is huge and the interval
        // check passes; it is set when results arrive, not when a scan starts.
        long elapsed = now - mLastScanTime;
        long minInterval = calculateMinInterval();
        // For example, in the foreground with results 20 s old, elapsed 20000 is below 35000, so
        // the scan is refused.
        if (elapsed < minInterval) {
            LogUtils.d(TAG, "[扫描] canPerformScan=false 间隔不足 elapsed=" + (elapsed / 1000L) + "s need=" + (minInterval / 1000L) + "s");
            return false;
        }
        return true;
    }

    /**
     * 扫描任务回调
     */
    private final ScanResultsListener scanResultsListener = new ScanResultsListener() {
        // Delivery order is current operation first, then queued ones, and only then is the
        // current operation cleared and the state set back to IDLE.
        @Override
        public void onScanResults(@NonNull List<ScanResult> scanResults) {
            // Removing the timeout first means a late result cannot be followed by a second,
            // retried scan.
            cancelScanTimeout();
            LogUtils.i(TAG, "[扫描] 收到扫描结果 count=" + (scanResults != null ? scanResults.size() : 0));
            // The interval for the next scan is counted from the arrival of these results.
            mLastScanTime = System.currentTimeMillis();
            updateScanState(ScanState.RECEIVED_RESULTS, String.format("WiFi数量: %d, 时间: %d", scanResults.size(), mLastScanTime));
            // The cache is merged before delivery, so callers reading getCachedWifiList from their
            // callbacks see the new entries.
            updateCache(scanResults);

            if (mCurrentOperation != null && !mCurrentOperation.isCancelled()) {
                // Gets a copy, so changes made by the callback do not reach the list passed to the
                // queued operations or the cache.
                mCurrentOperation.deliverSuccess(new ArrayList<>(scanResults));
            }

            // Every queued operation, including those waiting for a delayed scan, gets these
            // results and the queue is emptied; a DelayedScanRunnable that runs later finds it
            // empty and does nothing.
            processPendingOperations(scanResults);

            mCurrentOperation = null;
            updateScanState(ScanState.IDLE, "扫描完成");
            LogUtils.i(TAG, "[扫描] 本次扫描完成 已回调 缓存数量=" + (mCachedResults != null ? mCachedResults.size() : 0));
        }
    };

    /**
     * 更新wifi缓存
     */
    @SuppressLint("MissingPermission")
    private void updateCache(List<ScanResult> newResults) {
        if (newResults != null) {
            // Joins the system's last results, then the new results, then the old cache;
            // deduplication keeps the first copy, so system entries take precedence over older
            // cached ones.
            List<ScanResult> allResults = new ArrayList<>(mWifiManager.getScanResults());
            allResults.addAll(newResults);
            allResults.addAll(mCachedResults);
            // For example, 10 system entries, the same 10 as new results and 3 older entries not
            // among them give 13 entries.
            mCachedResults = deduplicateByBssidAndSsid(allResults);
            mCacheTime = System.currentTimeMillis();
            LogUtils.d(TAG, "[扫描] updateCache 合并后缓存数量=" + (mCachedResults != null ? mCachedResults.size() : 0));
        }
    }

    /**
     * 扫描状态改变
     */
    private void updateScanState(ScanState newState, String details) {
        // The state is stored before listeners are told, so a listener calling getScanState sees
        // the new value.
        mScanState = newState;
        notifyScanStateChanged(newState, details);
    }

    /**
     * 触发状态回调
     */
    private void notifyScanStateChanged(ScanState state, String details) {
        // Listeners are called on the calling thread; an operation that is neither current nor
        // queued gets no notice.
        if (mCurrentOperation != null && !mCurrentOperation.isCancelled()) {
            mCurrentOperation.notifyStateChanged(state, details);
        }
        if (!mPendingOperations.isEmpty()) {
            for (WifiScanOperation pending : mPendingOperations) {
                if (pending != null && !pending.isCancelled()) {
                    pending.notifyStateChanged(state, details);
                }
            }
        }
    }

    /**
     * 按ssid bssid去重
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    private List<ScanResult> deduplicateByBssidAndSsid(List<ScanResult> results) {
        // Null or empty input gives a new, mutable empty list.
        if (results == null || results.isEmpty()) return new ArrayList<>();
        Set<String> seenKeys = new HashSet<>();
        List<ScanResult> deduplicated = new ArrayList<>();
        for (ScanResult result : results) {
            String bssid = result.BSSID != null ? result.BSSID : "";
            String ssid = result.SSID != null ? result.SSID : "";
            // Key is BSSID and SSID joined with "|", with null fields counted as empty; the first
            // entry for each key is kept and input order is preserved.
            String key = bssid + "|" + ssid;
            if (!seenKeys.contains(key)) {
                seenKeys.add(key);
                deduplicated.add(result);
            }
        }
        return deduplicated;
    }

    @Override
    public void requestLocationPermission(IWifiScanner.PermissionCallback callback) {
        // The callback is stored here and then set again or chained by
        // requestLocationPermissionWithDialog.
        mPermissionCallback = callback;
        requestLocationPermissionWithDialog(callback);
    }

    @Override
    public boolean hasLocationPermission() {
        // Without an application there is no context to check against, so this reports no
        // permission.
        if (mApplication == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either the fine or the coarse grant is enough.
            return ContextCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        // Below API 23 the permissions are granted at install time.
        return true;
    }

    @Override
    public void scanWifiList(WifiScanCallback callback) {
        LogUtils.i(TAG, "[扫描] scanWifiList 入口");
        // A new operation per call; it gets no state notices until it becomes current or is
        // queued.
        WifiScanOperation op = new WifiScanOperation(callback);
        // These early notices reach only operations already current or queued, not the new one.
        updateScanState(ScanState.IDLE, "开始扫描请求");
        if (mApplication == null || mWifiManager == null) {
            LogUtils.e(TAG, "[扫描] Application或WifiManager为null 失败");
            updateScanState(ScanState.SCAN_FAILED, "Application 或 WifiManager 为 null");
            op.deliverFailed(ERROR_CODE_NULL_CONTEXT, "Application or WifiManager is null");
            return;
        }

        updateScanState(ScanState.CHECKING_PERMISSION, null);
        if (!hasLocationPermission()) {
            LogUtils.d(TAG, "[扫描] 无位置权限 申请权限");
            updateScanState(ScanState.REQUESTING_PERMISSION, null);
            // This callback runs later, from onRequestPermissionsResult or when the description
            // dialog is closed without a tap.
            requestLocationPermissionWithDialog(new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    updateScanState(ScanState.CHECKING_CACHE, "权限已授予");
                    // After the grant, the operation goes through the same internal path as when
                    // permission was already present.
                    scanWifiListInternal(op);
                }

                @Override
                public void onPermissionDenied() {
                    LogUtils.w(TAG, "[扫描] 权限被拒绝");
                    updateScanState(ScanState.SCAN_FAILED, "权限被拒绝");
                    // The denial reaches this operation only through its own callback; it is never
                    // queued.
                    op.deliverFailed(ERROR_CODE_NO_PERMISSION, "Location permission is required");
                }
            });
        } else {
            LogUtils.d(TAG, "[扫描] 权限已检查 进入内部扫描");
            updateScanState(ScanState.CHECKING_CACHE, "权限已检查");
            scanWifiListInternal(op);
        }
    }

    /**
     * 内部扫描
     */
    private void scanWifiListInternal(WifiScanOperation op) {
        LogUtils.d(TAG, "[扫描] scanWifiListInternal 入口 op=" + (op != null ? op.getState() : "null"));
        // An operation cancelled while waiting for the permission, for example by stopScanning,
        // gets nothing further.
        if (op == null || op.isCancelled()) return;
        if (mCurrentOperation != null && mCurrentOperation != op && !mCurrentOperation.isCancelled()
                && mScanTimeoutRunnable != null) {
            // A scan is already waiting for results, so this operation joins the queue and
            // receives the results of that scan.
            op.deliverCache(new ArrayList<>(getCachedWifiList()));
            // Joining here does not check MAX_PENDING_CALLBACKS.
            mPendingOperations.add(op);
            updateScanState(ScanState.WAITING_RESULTS, null);
            return;
        }
        // Made current before cache delivery so it gets the state notices that follow.
        mCurrentOperation = op;
        updateScanState(ScanState.CHECKING_CACHE, null);
        // 先回传缓存结果
        List<ScanResult> cached = getCachedWifiList();
        int cacheSize = cached.size();
        LogUtils.d(TAG, "[扫描] 先回传缓存 cacheSize=" + cacheSize);
        updateScanState(ScanState.USING_CACHE, "缓存数量: " + cacheSize);
        // The cache, possibly empty, is always delivered before any scan or queueing decision.
        op.deliverCache(new ArrayList<>(cached));
        updateScanState(ScanState.CHECKING_SCAN_LIMIT, null);

        if (!canPerformScan()) {
            // With 3 operations already queued, a fourth rate-limited request fails with
            // ERROR_CODE_QUEUE_FULL.
            if (mPendingOperations.size() >= MAX_PENDING_CALLBACKS) {
                LogUtils.w(TAG, "[扫描] 延迟队列已满 pending=" + mPendingOperations.size() + " max=" + MAX_PENDING_CALLBACKS);
                updateScanState(ScanState.SCAN_FAILED, "延迟扫描队列已满");
                op.deliverFailed(ERROR_CODE_QUEUE_FULL, "延迟扫描队列已满，请稍后再试");
                mCurrentOperation = null;
                return;
            }
            LogUtils.i(TAG, "[扫描] 被限频 加入延迟队列 pending=" + (mPendingOperations.size() + 1));
            updateScanState(ScanState.SCAN_LIMITED, "添加到待处理队列");
            mPendingOperations.add(op);
            // A queued operation is not current, so the next request will not find a scan in
            // flight and will go through the limit check itself.
            mCurrentOperation = null;
            // Each queued request reschedules the single delayed scan from the current time.
            scheduleDelayedScan();
        } else {
            LogUtils.i(TAG, "[扫描] 可扫描 执行performScan");
            performScan(op);
        }
    }

    /**
     * 执行扫描
     */
    private void performScan(WifiScanOperation op) {
        if (op == null || op.isCancelled()) return;
        long now = System.currentTimeMillis();
        // Same window reset as canPerformScan, for a scan started after the window expired.
        if ((now - mWindowStartTime) >= TWO_MINUTES_TWENTY_SECONDS) {
            mScanCountInWindow = 0;
            mWindowStartTime = now;
        }
        // The scan is counted when it starts, not when results arrive.
        mScanCountInWindow++;
        LogUtils.i(TAG, "[扫描] performScan 窗口内次数=" + mScanCountInWindow + "/" + MAX_SCAN_ATTEMPTS);

        if (mWifiUtils == null) {
            LogUtils.e(TAG, "[扫描] WifiUtils未设置 失败");
            updateScanState(ScanState.SCAN_FAILED, "WifiUtilsBuilderProvider 未设置");
            op.deliverFailed(ERROR_CODE_NULL_CONTEXT, "WifiUtilsBuilderProvider is null");
            mCurrentOperation = null;
            return;
        }

        // Set again here because the delayed-scan and timeout paths call this without going
        // through scanWifiListInternal.
        mCurrentOperation = op;
        op.markRunning();
        updateScanState(ScanState.SCANNING, String.format("窗口内扫描次数: %d/%d", mScanCountInWindow, MAX_SCAN_ATTEMPTS));
        updateScanState(ScanState.WAITING_RESULTS, null);
        // The timeout is posted before the scan starts, so even an immediate result finds it and
        // removes it.
        startScanTimeout(op);

        LogUtils.d(TAG, "[扫描] 调用 mWifiUtils.scanWifi 启动 超时=" + (SCAN_RESULT_TIMEOUT / 1000) + "s");
        // The call returns at once; results arrive later on scanResultsListener, or the timeout
        // fires after 10 s.
        mWifiUtils.scanWifi(scanResultsListener).start();
    }

    /**
     * 处理队列中任务
     */
    private void processPendingOperations(List<ScanResult> results) {
        if (mPendingOperations.isEmpty()) return;
        LogUtils.i(TAG, "[扫描] processPendingOperations 处理待处理操作数=" + mPendingOperations.size() + " 结果数=" + (results != null ? results.size() : 0));
        // One copy is shared by all queued operations.
        List<ScanResult> resultsCopy = results != null ? new ArrayList<>(results) : new ArrayList<>();
        for (WifiScanOperation pending : mPendingOperations) {
            if (pending != null && !pending.isCancelled()) {
                pending.deliverSuccess(resultsCopy);
            }
        }
        // The queue is emptied after delivery, including entries that were cancelled.
        mPendingOperations.clear();
    }

    /**
     * 缓存wifi数据
     */
    @Override
    public List<ScanResult> getCachedWifiList() {
        // Returns a copy of the cache so callers cannot change it.
        if (mCachedResults != null && !mCachedResults.isEmpty()) {
            return new ArrayList<>(mCachedResults);
        }
        // With no cache, falls back to the system's last results; a SecurityException from missing
        // permission yields the empty list below.
        if (mWifiManager != null) {
            try {
                List<ScanResult> systemResults = mWifiManager.getScanResults();
                if (systemResults != null) {
                    return new ArrayList<>(systemResults);
                }
            } catch (SecurityException e) {
            }
        }
        // This list is immutable, unlike the copies returned above.
        return Collections.emptyList();
    }

    /**
     * 过滤wifi
     */
    @Override
    public List<ScanResult> filterWifiList(List<ScanResult> wifiList, WifiFilter filter) {
        // Null or empty input gives an immutable empty list; other results are new mutable lists.
        if (wifiList == null || wifiList.isEmpty()) {
            return Collections.emptyList();
        }
        if (filter == null) {
            // Without a filter, every entry is kept in a copy.
            return new ArrayList<>(wifiList);
        }
        List<ScanResult> filtered = new ArrayList<>();
        for (ScanResult scanResult : wifiList) {
            if (filter.shouldInclude(scanResult)) {
                filtered.add(scanResult);
            }
        }
        return filtered;
    }

    /**
     * 停止扫描
     */
    public void stopScanning() {
        LogUtils.i(TAG, "[扫描] stopScanning 停止扫描 pending=" + mPendingOperations.size());
        // Listeners are told before they are cancelled, so the current and queued operations see
        // SCAN_CANCELLED.
        updateScanState(ScanState.SCAN_CANCELLED, "停止扫描操作");
        if (mCurrentOperation != null) {
            mCurrentOperation.cancel();
            mCurrentOperation = null;
        }
        // The delayed scan, the countdown and the timeout are all removed, so no posted task can
        // restart a scan after this.
        if (mHandler != null) {
            if (mDelayedScanRunnable != null) {
                mHandler.removeCallbacks(mDelayedScanRunnable);
            }
            mDelayedScanRunnable = null;
        }
        stopDelayCountdown();
        cancelScanTimeout();
        for (WifiScanOperation pending : mPendingOperations) {
            if (pending != null) pending.cancel();
        }
        mPendingOperations.clear();
        mDelayStartTime.set(0);
        mTotalDelayTime.set(0);
        // The queue is empty and there is no current operation, so this IDLE notice reaches no
        // one.
        updateScanState(ScanState.IDLE, "扫描已停止");
    }

    /**
     * 被限频时，按最小间隔（加抖动）延迟执行扫描，不清除缓存
     */
    private void scheduleDelayedScan() {
        // Only one delayed scan is posted at a time.
        if (mDelayedScanRunnable != null) {
            mHandler.removeCallbacks(mDelayedScanRunnable);
        }
        stopDelayCountdown();

        long now = System.currentTimeMillis();
        long elapsed = now - mLastScanTime;
        long minInterval = calculateMinInterval();
        // For example, in the foreground with results 20 s old, base delay = 35000 - 20000 = 15000
        // ms; it never goes below 0.
        long baseDelay = Math.max(0, minInterval - elapsed);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mScanCountInWindow >= MAX_SCAN_ATTEMPTS) {
                // If the window is full, wait until it ends; with the window 100 s old, 20000 ms
                // remain, and max(15000, 20000) = 20000.
                long windowRemaining = TWO_MINUTES_TWENTY_SECONDS - (now - mWindowStartTime);
                baseDelay = Math.max(baseDelay, windowRemaining);
            }
        }

        // For example, 20000 ms becomes 20000 to 22999 ms.
        long delayWithJitter = applyIntervalJitter(baseDelay);
        mDelayStartTime.set(now);
        // These two values drive the countdown ticker's remaining-time display.
        mTotalDelayTime.set(delayWithJitter);

        // Whole seconds, truncated, used only in the log and the state message.
        long delaySeconds = baseDelay / 1000;
        long jitteredSeconds = delayWithJitter / 1000;
        LogUtils.i(TAG, "[扫描] scheduleDelayedScan baseDelay=" + delaySeconds + "s delayWithJitter=" + jitteredSeconds + "s pending=" + mPendingOperations.size());
        updateScanState(ScanState.SCAN_LIMITED, String.format("延迟 %d 秒后执行扫描", jitteredSeconds));

        // The first countdown tick is posted at once, followed by one per second.
        startDelayCountdown();
        mDelayedScanRunnable = new DelayedScanRunnable(this);
        mHandler.postDelayed(mDelayedScanRunnable, delayWithJitter);
    }

    /**
     * 停止倒计时
     */
    private void stopDelayCountdown() {
        // The field is cleared only when a handler exists to remove the post from.
        if (mDelayCountdownRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mDelayCountdownRunnable);
            mDelayCountdownRunnable = null;
        }
    }

    /**
     * 扫描超时
     */
    private void startScanTimeout(WifiScanOperation op) {
        // Only one timeout is posted at a time; a retry replaces the previous one.
        cancelScanTimeout();
        mScanTimeoutRunnable = new ScanTimeoutRunnable(this, op);
        mHandler.postDelayed(mScanTimeoutRunnable, SCAN_RESULT_TIMEOUT);
        LogUtils.d(TAG, "[扫描] startScanTimeout " + (SCAN_RESULT_TIMEOUT / 1000) + "s");
    }

    /**
     * 取消超时
     */
    private void cancelScanTimeout() {
        // Safe to call when no timeout is posted; it does nothing then.
        if (mScanTimeoutRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mScanTimeoutRunnable);
            mScanTimeoutRunnable = null;
            LogUtils.d(TAG, "[扫描] cancelScanTimeout");
        }
    }

    /**
     * 开启倒计时
     */
    private void startDelayCountdown() {
        // Replaces any running ticker, which then fails the identity check if it runs once more.
        stopDelayCountdown();
        mDelayCountdownRunnable = new DelayCountdownRunnable(this);
        if (mHandler != null) {
            mHandler.post(mDelayCountdownRunnable);
        }
    }

    /**
     * Read the next time an interval is computed, so a queued delay already posted keeps its
     * length.
     */
    public void setForeground(boolean isForeground) {
        this.mIsForeground = isForeground;
    }

    /**
     * Must be set before the first scan; performScan fails operations while it is null.
     */
    public void setWifiUtilsBuilderProvider(WifiConnectorBuilder.WifiUtilsBuilder wifiUtilsBuilders) {
        this.mWifiUtils = wifiUtilsBuilders;
    }

    /**
     * 设置扫描Activity
     */
    @Override
    public void setActivity(Activity activity) {
        // Held weakly; passing null clears it, and permission requests then fail at once as
        // denied.
        this.mActivityRef = activity != null ? new WeakReference<>(activity) : null;
    }

    public ScanState getScanState() {
        return mScanState;
    }

    /**
     * 扫描统计信息
     */
    @SuppressLint("DefaultLocale")
    public String getScanStatistics() {
        // Window remaining is shown as 0 once the window has expired, and the last-scan gap as 0
        // before any results.
        long now = System.currentTimeMillis();
        long windowElapsed = now - mWindowStartTime;
        long windowRemaining = TWO_MINUTES_TWENTY_SECONDS - windowElapsed;

        return String.format(
                "扫描统计: 窗口内次数=%d/%d, 窗口剩余时间=%d秒, 上次扫描间隔=%d秒",
                mScanCountInWindow,
                MAX_SCAN_ATTEMPTS,
                windowRemaining > 0 ? windowRemaining / 1000 : 0,
                mLastScanTime > 0 ? (now - mLastScanTime) / 1000 : 0
        );
    }

    /**
     * Clears the count and the last scan time, so the next canPerformScan passes at once.
     */
    public void resetScanCount() {
        mScanCountInWindow = 0;
        mWindowStartTime = System.currentTimeMillis();
        mLastScanTime = 0;
    }

    /**
     * After clearing, getCachedWifiList falls back to the system's last results.
     */
    public void clearCache() {
        mCachedResults.clear();
        mCacheTime = 0;
    }

    /**
     * Cache and counters are left as they are; only operations, posts and the dialog are released.
     */
    public void cleanup() {
        LogUtils.i(TAG, "[扫描] cleanup 清理回调与队列 pending=" + mPendingOperations.size());
        if (mCurrentOperation != null) {
            mCurrentOperation.cancel();
            mCurrentOperation = null;
        }
        mPendingOperations.clear();
        if (mHandler != null) {
            // Removes every post and message on this handler, including countdown ticks and the
            // permission prompt.
            mHandler.removeCallbacksAndMessages(null);
            if (mDelayedScanRunnable != null) {
                mHandler.removeCallbacks(mDelayedScanRunnable);
            }
            stopDelayCountdown();
            if (mPermissionRequestRunnableRef != null) {
                Runnable runnable = mPermissionRequestRunnableRef.get();
                if (runnable != null) {
                    mHandler.removeCallbacks(runnable);
                }
                mPermissionRequestRunnableRef = null;
            }
            cancelScanTimeout();
        }

        // 释放对话框
        dismissPermissionDialog();
    }

    /**
     * The host Activity must call this from its own result method; results with other request
     * codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        // The request is over, so a later call can open a new description dialog.
        mIsRequestingPermission = false;
        boolean allGranted = grantResults.length > 0;
        // An empty grantResults array leaves allGranted false, so it is treated as denied.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (mPermissionCallback != null) {
                mPermissionCallback.onPermissionGranted();
            }
        } else {
            Activity activity = getActivity();
            // On API 23 and above, the rationale flag distinguishes a plain denial from one with
            // do-not-ask-again chosen.
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean shouldShowRationale = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        shouldShowRationale = true;
                        break;
                    }
                }
                // No rationale after a denial means the user chose not to be asked again. In that
                // case the dialog offers the app settings screen instead. An interrupted request
                // (empty result) is no such choice.
                if (!shouldShowRationale && grantResults.length > 0) {
                    showPermissionDeniedDialog(activity);
                }
            }
            // The denial is sent even if the settings dialog was shown.
            if (mPermissionCallback != null) {
                mPermissionCallback.onPermissionDenied();
            }
        }
        // The callback is used once per result and then dropped.
        mPermissionCallback = null;
    }

    /**
     * 请求权限
     */
    private void requestLocationPermissionWithDialog(IWifiScanner.PermissionCallback callback) {
        // Below API 23 the permission exists from install, so the callback is told granted at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }
        if (hasLocationPermission()) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }
        Activity activity = getActivity();
        // Without a live Activity no dialog can be shown, so the request is denied at once.
        if (activity == null) {
            if (callback != null) {
                callback.onPermissionDenied();
            }
            return;
        }
        // While a request is in flight, a new caller is chained after the stored callback, so
        // both callers are notified.
        if (mIsRequestingPermission) {
            final IWifiScanner.PermissionCallback previous = mPermissionCallback;
            // Chains callbacks: with A stored and B arriving, the stored callback calls A, then B;
            // the same callback passed twice is not doubled.
            mPermissionCallback = (previous == null || previous == callback) ? callback : new IWifiScanner.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    previous.onPermissionGranted();
                    if (callback != null) callback.onPermissionGranted();
                }

                @Override
                public void onPermissionDenied() {
                    previous.onPermissionDenied();
                    if (callback != null) callback.onPermissionDenied();
                }
            };
            return;
        }
        mPermissionCallback = callback;
        // Set before the dialog is shown, so a request arriving while it is open is chained
        // instead.
        mIsRequestingPermission = true;
        showPermissionDescriptionDialog(activity);
    }

    private Activity getActivity() {
        return mActivityRef != null ? mActivityRef.get() : null;
    }

    private void requestPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    private void showPermissionDescriptionDialog(Activity activity) {
        // Any open dialog is closed first, so only one permission dialog is referenced at a time.
        dismissPermissionDialog();
        mPermissionDialog = createPermissionDescriptionDialog(activity);
        // Null means building the dialog threw, in which case the system prompt has already been
        // requested directly.
        if (mPermissionDialog != null) {
            mPermissionDialog.show();
        }
    }

    /**
     * Builds a full-screen transparent dialog with a white rounded card; a tap anywhere dismisses
     * it and posts the system prompt 300 ms later.
     */
    private Dialog createPermissionDescriptionDialog(Activity activity) {
        try {
            Dialog dialog = new Dialog(activity);
            LinearLayout rootLayout = new LinearLayout(activity);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setPadding(0, 0, 0, 0);
            LinearLayout contentLayout = new LinearLayout(activity);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            int padding12 = dpToPx(activity, 16);
            // 16 dp side padding and a 30 dp top margin for the card.
            int topMargin18 = dpToPx(activity, 30);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParams.setMargins(padding12, topMargin18, padding12, 0);
            contentLayout.setLayoutParams(contentParams);
            contentLayout.setBackground(createRoundedBackground(activity));
            contentLayout.setPadding(padding12, padding12, padding12, padding12);
            TextView titleView = new TextView(activity);
            titleView.setText("权限使用说明");
            titleView.setTextSize(16);
            titleView.setTextColor(Color.parseColor("#1A1A1A"));
            titleView.setTypeface(null, Typeface.BOLD);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.bottomMargin = dpToPx(activity, 8);
            titleView.setLayoutParams(titleParams);
            TextView messageView = new TextView(activity);
            messageView.setText(PERMISSION_DESCRIPTION);
            messageView.setTextSize(14);
            messageView.setTextColor(Color.parseColor("#1A1A1A"));
            messageView.setLineSpacing(dpToPx(activity, 4), 1);
            contentLayout.addView(titleView);
            contentLayout.addView(messageView);
            rootLayout.addView(contentLayout);
            dialog.setContentView(rootLayout);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent, full-size window lets the root layout cover the screen, so a tap
                // outside the card also counts.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // A one-element array so the lambdas can record whether the tap happened.
            final boolean[] requested = {false};
            rootLayout.setOnClickListener(v -> {
                // Set before dismissing so the dismiss listener knows the prompt is on its way and
                // does not report a denial.
                requested[0] = true;
                dismissPermissionDialog();
                PermissionRequestRunnable requestRunnable = new PermissionRequestRunnable(this, activity);
                mPermissionRequestRunnableRef = new WeakReference<>(requestRunnable);
                // The prompt is posted 300 ms later, after the dialog has been dismissed.
                mHandler.postDelayed(requestRunnable, 300);
            });
            // Closing the dialog without a tap, for example with Back, reports a denial and clears
            // the stored callback.
            dialog.setOnDismissListener(dialog1 -> {
                mIsRequestingPermission = false;
                if (!requested[0] && mPermissionCallback != null) {
                    IWifiScanner.PermissionCallback cb = mPermissionCallback;
                    mPermissionCallback = null;
                    cb.onPermissionDenied();
                }
            });
            return dialog;
        } catch (Exception e) {
            // If building the dialog throws, the system prompt is requested directly with no
            // explanation.
            requestPermissions(activity);
            return null;
        }
    }

    /**
     * Tapping the card opens the app's settings page; tapping outside the card only closes the
     * dialog.
     */
    private void showPermissionDeniedDialog(Activity activity) {
        dismissPermissionDialog();
        try {
            Dialog dialog = new Dialog(activity);
            LinearLayout rootLayout = new LinearLayout(activity);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setPadding(0, 0, 0, 0);
            LinearLayout contentLayout = new LinearLayout(activity);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            int padding12 = dpToPx(activity, 16);
            // A 60 dp top margin places this card lower than the description card.
            int topMargin35 = dpToPx(activity, 60);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParams.setMargins(padding12, topMargin35, padding12, 0);
            contentLayout.setLayoutParams(contentParams);
            contentLayout.setBackground(createRoundedBackground(activity));
            contentLayout.setPadding(padding12, padding12, padding12, padding12);
            TextView titleView = new TextView(activity);
            titleView.setText(PERMISSION_DENIED_TITLE);
            titleView.setTextSize(16);
            titleView.setTextColor(Color.parseColor("#1A1A1A"));
            titleView.setTypeface(null, Typeface.BOLD);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.bottomMargin = dpToPx(activity, 8);
            titleView.setLayoutParams(titleParams);
            TextView messageView = new TextView(activity);
            messageView.setText(PERMISSION_DENIED_CONTENT);
            messageView.setTextSize(14);
            messageView.setTextColor(Color.parseColor("#1A1A1A"));
            messageView.setLineSpacing(dpToPx(activity, 4), 1);
            contentLayout.addView(titleView);
            contentLayout.addView(messageView);
            rootLayout.addView(contentLayout);
            dialog.setContentView(rootLayout);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            rootLayout.setOnClickListener(v -> dismissPermissionDialog());
            // The card has its own click listener, so a tap on it is handled here and not by the
            // root's listener.
            contentLayout.setOnClickListener(v -> {
                dismissPermissionDialog();
                openAppSettings(activity);
            });
            // Stored so dismissPermissionDialog and cleanup can close it.
            mPermissionDialog = dialog;
            dialog.show();
        } catch (Exception e) {
        }
    }

    private void dismissPermissionDialog() {
        // Only a showing dialog is dismissed and cleared; errors from dismissing are ignored.
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            try {
                mPermissionDialog.dismiss();
            } catch (Exception e) {
            }
            mPermissionDialog = null;
        }
    }

    private void openAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Points the settings screen at this app's package.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Starts the settings screen in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private int dpToPx(Activity activity, int dp) {
        // Converts dp to pixels by screen density and rounds; 16 dp at density 2.75 gives 44 px.
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    private Drawable createRoundedBackground(Activity activity) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        // 12 dp corner radius, converted to pixels by dpToPx.
        drawable.setCornerRadius(dpToPx(activity, 12));
        return drawable;
    }
}
