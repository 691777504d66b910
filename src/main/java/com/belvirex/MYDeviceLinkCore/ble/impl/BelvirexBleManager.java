/*
 * Adapts the FastBLE library's singleton BleManager to the IBleManager interface. It converts
 * between IBleDevice and the library's BleDevice and wraps library callbacks in the matching
 * interface callbacks. A cache of FastBleDevice wrappers keyed by MAC means scan and connection
 * callbacks hand callers the same object for the same address. Scanning first checks runtime
 * permissions; a missing permission starts a flow that shows an explanation dialog on the Activity
 * given to setActivity and then asks the system, and the host Activity must forward
 * onRequestPermissionsResult here so the stored callback runs. initialize must receive an
 * Application before the library works and before any permission check can pass.
 */
package com.belvirex.MYDeviceLinkCore.ble.impl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.belvirex.MYDeviceLinkCore.ble.IBleConnectCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleDevice;
import com.belvirex.MYDeviceLinkCore.ble.IBleIndicateCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleManager;
import com.belvirex.MYDeviceLinkCore.ble.IBleMtuCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleNotifyCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleReadCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleRssiCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleScanCallback;
import com.belvirex.MYDeviceLinkCore.ble.IBleWriteCallback;
import com.belvirex.MYDeviceLinkCore.permission.PermissionConstant;
import com.belvirex.sdk.logger.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 基于 FastBLE 的蓝牙管理器实现
 */
public class BelvirexBleManager implements IBleManager {

    /**
     * Log tag passed to every LogUtils call in this class.
     */
    private static final String TAG = "FastBleManagerImpl";

    /**
     * Body text of the explanation dialog shown before the system permission prompt; the two
     * constants below fill the title and body of the dialog shown after a permanent denial.
     */
    private static final String PERMISSION_DESCRIPTION = "为了扫描和连接蓝牙设备，需要获取蓝牙和位置权限。位置信息仅用于蓝牙功能，不会收集您的隐私信息。";
    private static final String PERMISSION_DENIED_TITLE = "需要蓝牙权限";
    private static final String PERMISSION_DENIED_CONTENT = "蓝牙扫描需要蓝牙和位置权限，请在设置中开启相关权限";

    // 单例实例（使用双重检查锁定优化）
    private static volatile BelvirexBleManager instance = null;

    /**
     * Cache of wrappers, one per MAC, filled by convertToIBleDevice from scan results, connect
     * callbacks and getConnectedDevices, and emptied only by cleanup; lookups are a linear search.
     */
    private final List<FastBleDevice> mDeviceList = new ArrayList<>();

    // 权限处理相关
    private static final int PERMISSION_REQUEST_CODE = 0x1002;
    /**
     * Set when the explanation flow starts, cleared when the explanation dialog is dismissed and
     * when a matching permission result arrives; while set, new requests are chained onto
     * mPermissionCallback and no second dialog appears.
     */
    private boolean mIsRequestingPermission = false; // 防止重复请求权限
    /**
     * Whichever dialog is currently on screen, explanation or denied; dismissPermissionDialog
     * closes and clears it.
     */
    private Dialog mPermissionDialog; // 权限说明对话框引用

    /**
     * Single slot for whoever waits on the permission result; onRequestPermissionsResult invokes
     * it and then sets it to null, so it fires at most once per result.
     */
    private PermissionCallback mPermissionCallback;

    // 设备名称过滤配置
    private String[] mConfiguredDeviceNames; // 分组配置的设备名称过滤
    /**
     * Mode used when a scan passes no names of its own; setDeviceNameFilter(names, fuzzy) and
     * clearDeviceNameFilter change it, the one-argument setter does not.
     */
    private boolean mFuzzyMatch = true; // 分组配置的模糊匹配标志，默认为true（模糊匹配）

    /**
     * Receives the outcome of the permission flow: called at once when permissions are already
     * held or no Activity is set, otherwise after the system result is forwarded to
     * onRequestPermissionsResult.
     */
    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    // 使用静态内部类避免内存泄漏
    public static class PermissionRequestRunnable implements Runnable {
        /**
         * Both references are weak, so a runnable still queued on the main handler does not keep
         * the manager or an Activity from being collected.
         */
        private final WeakReference<BelvirexBleManager> mManagerRef;
        private final WeakReference<Activity> mActivityRef;

        public PermissionRequestRunnable(BelvirexBleManager manager, Activity activity) {
            mManagerRef = new WeakReference<>(manager);
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Both targets are read at run time; if either is gone, no system prompt is requested
            // and any stored permission callback is left waiting.
            BelvirexBleManager manager = mManagerRef.get();
            Activity activity = mActivityRef != null ? mActivityRef.get() : null;
            if (manager != null && activity != null) {
                manager.requestPermissions(activity);
            }
        }
    }

    /**
     * Application context saved by initialize; hasBluetoothPermission returns false while this is
     * null.
     */
    private Context mContext;

    /**
     * The library's process-wide instance, so setters such as the connect timeout, operate timeout
     * and split size change behaviour for every device, not just one call.
     */
    private BleManager mBleManager;

    // 用于存储待执行的权限请求Runnable，防止内存泄漏
    private WeakReference<Runnable> mPermissionRequestRunnableRef;

    /**
     * Bound to the main looper, so posted permission requests run on the UI thread where
     * ActivityCompat.requestPermissions is called.
     */
    private Handler mHandler;

    /**
     * 私有构造函数，防止外部实例化
     */
    private BelvirexBleManager() {
        // Only fetches the library singleton; the library is not initialized until initialize
        // passes it an Application.
        mBleManager = BleManager.getInstance();
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 将 IBleDevice 转换为 BleDevice
     */
    private BleDevice convertToBleDevice(IBleDevice device) {
        if (device == null) {
            return null;
        }

        // 如果已经是 FastBleDevice，直接返回内部的 BleDevice
        if (device instanceof FastBleDevice) {
            // Wrappers built by this manager hold the library object they came from, so no adapter
            // lookup is needed.
            return ((FastBleDevice) device).getBleDevice();
        }

        // 使用 MAC 地址获取 BleDevice
        String mac = device.getMac();
        // Other IBleDevice implementations are rebuilt from their MAC; a malformed address makes
        // getRemoteDevice throw, which is swallowed and ends in null.
        if (mac != null) {
            BluetoothAdapter adapter = mBleManager.getBluetoothAdapter();
            if (adapter != null) {
                try {
                    BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(mac);
                    // Copies the caller's RSSI and scan record into a new library object with a
                    // timestamp of 0.
                    return new BleDevice(bluetoothDevice, device.getRssi(), device.getScanRecord(), 0);
                } catch (Exception e) {
                    // 忽略异常，返回null
                }
            }
        }

        // A null result makes each public per-device call return early, return null or false, or
        // report disconnected, as its own guard says.
        return null;
    }

    /**
     * 将 BleDevice 转换为 IBleDevice
     */
    private IBleDevice convertToIBleDevice(BleDevice bleDevice) {
        if (bleDevice == null) {
            return null;
        }

        // The cache is searched by MAC so repeated scan hits and later connection callbacks for
        // one address return a single shared wrapper; a null MAC never matches, so every such
        // device adds a new entry.
        String mac = bleDevice.getMac();

        // 在设备列表中查找是否已存在相同的设备（通过MAC地址匹配）
        for (FastBleDevice device : mDeviceList) {
            if (device.getMac() != null && device.getMac().equals(mac)) {
                // 找到已存在的设备，复用它，只更新RSSI和ScanRecord
                device.setRssi(bleDevice.getRssi());
                device.setScanRecord(bleDevice.getScanRecord());
                return device;
            }
        }

        // 没找到已存在的设备，创建新的并添加到列表中
        FastBleDevice newDevice = new FastBleDevice(bleDevice);
        // New addresses stay in the cache for the life of the manager until cleanup clears it.
        mDeviceList.add(newDevice);

        return newDevice;
    }

    /**
     * Builds the explanation dialog: a full-screen transparent window whose container takes
     * clicks, holding a white rounded card with a title and PERMISSION_DESCRIPTION. Tapping closes
     * it and asks the system for permissions after a short delay. On any exception it requests
     * permissions directly and returns null, so callers must handle a null dialog.
     */
    private Dialog createPermissionDescriptionDialog(Activity activity) {
        try {
            // 创建自定义对话框
            Dialog dialog = new Dialog(activity);
            LinearLayout containerLayout = new LinearLayout(activity);
            containerLayout.setOrientation(LinearLayout.VERTICAL);
            containerLayout.setPadding(0, 0, 0, 0);

            // 创建白色圆角卡片
            LinearLayout dialogLayout = new LinearLayout(activity);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            // Sizes are in dp and converted per screen; at density 3.0 the 16 dp margin is 48 px
            // and the 30 dp top margin is 90 px.
            int marginHorizontal = dpToPx(activity, 16);
            int marginTop = dpToPx(activity, 30);
            LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            dialogParams.setMargins(marginHorizontal, marginTop, marginHorizontal, 0);
            dialogLayout.setLayoutParams(dialogParams);
            // The card carries its own white rounded drawable because the window background is set
            // to transparent below.
            dialogLayout.setBackground(createRoundedBackground(activity));
            dialogLayout.setPadding(dpToPx(activity, 16), dpToPx(activity, 16), dpToPx(activity, 16), dpToPx(activity, 16));

            // 标题
            TextView titleText = new TextView(activity);
            titleText.setText("权限使用说明");
            titleText.setTextSize(16);
            titleText.setTextColor(Color.parseColor("#1A1A1A"));
            titleText.setTypeface(null, android.graphics.Typeface.BOLD);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            titleParams.bottomMargin = dpToPx(activity, 8);
            titleText.setLayoutParams(titleParams);

            // 描述文字
            TextView descText = new TextView(activity);
            descText.setText(PERMISSION_DESCRIPTION);
            descText.setTextSize(14);
            descText.setTextColor(Color.parseColor("#1A1A1A"));
            descText.setLineSpacing(dpToPx(activity, 4), 1.0f);

            dialogLayout.addView(titleText);
            dialogLayout.addView(descText);

            containerLayout.addView(dialogLayout);

            dialog.setContentView(containerLayout);

            // 设置窗口属性
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent background plus MATCH_PARENT size make the container cover the whole
                // screen, so a tap anywhere reaches its click listener.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                );
            }

            // 点击整个对话框区域都可以关闭
            containerLayout.setOnClickListener(v -> {
                // Dismissing fires the dismiss listener below, which clears
                // mIsRequestingPermission before the system prompt is requested.
                dismissPermissionDialog();
                // 对话框关闭后，申请权限
                PermissionRequestRunnable requestRunnable = new PermissionRequestRunnable(this, activity);
                // Only a weak reference to the runnable is kept here; the handler queue holds the
                // strong one until it runs.
                mPermissionRequestRunnableRef = new WeakReference<>(requestRunnable);
                // The request runs 300 ms later on the main thread, after this click handler has
                // returned and the dismiss has been processed.
                mHandler.postDelayed(requestRunnable, 300);
            });

            // 设置对话框关闭监听
            dialog.setOnDismissListener(dialogInterface -> mIsRequestingPermission = false);
            // Closing with back or an outside touch still goes on to the system prompt.
            dialog.setOnCancelListener(dialogInterface -> mHandler.post(new PermissionRequestRunnable(this, activity)));

            // Returned unshown; showPermissionDescriptionDialog stores and shows it.
            return dialog;
        } catch (Exception e) {
            // After logging, the explanation step is skipped: the system prompt is requested at
            // once and no dialog is returned.
            LogUtils.e(TAG, "创建权限说明对话框失败" + e);
            // 如果创建失败，直接请求权限
            requestPermissions(activity);
            return null;
        }
    }

    private Drawable createRoundedBackground(Activity activity) {
        // White fill with a 12 dp corner radius, used for the cards of both dialogs.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(dpToPx(activity, 12));
        return gradientDrawable;
    }

    /**
     * 关闭权限说明对话框
     */
    private void dismissPermissionDialog() {
        // Only a showing dialog is dismissed and cleared; a stored dialog that is already hidden
        // keeps its reference until a show method overwrites it.
        if (mPermissionDialog != null && mPermissionDialog.isShowing()) {
            try {
                mPermissionDialog.dismiss();
            } catch (Exception e) {
                LogUtils.e(TAG, "关闭权限对话框失败" + e);
            }
            // Cleared even when dismiss threw, so the same failed dialog is not dismissed again.
            mPermissionDialog = null;
        }
    }

    private int dpToPx(Activity activity, int dp) {
        // Multiplies by screen density and rounds; for example 4 dp at density 2.625 gives 10.5,
        // which rounds to 11 px.
        float density = activity.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * 获取单例实例（双重检查锁定模式）
     * @return BelvirexBleManager 实例
     */
    public static BelvirexBleManager getInstance() {
        // Double-checked locking: the outer check avoids locking once the instance exists, the
        // inner check stops two threads that both saw null from building two managers, and the
        // volatile field publishes the finished object.
        if (instance == null) {
            synchronized (BelvirexBleManager.class) {
                if (instance == null) {
                    instance = new BelvirexBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据Android版本获取所需权限
     */
    private String[] getRequiredPermissions() {
        // The chosen array is what requestPermissions asks the system for, while
        // hasBluetoothPermission checks its own fixed permissions for the same API split.
        String[] permissions;
        // Android 12+ (API 31) 开始使用新的BLE权限
        if (Build.VERSION.SDK_INT < 31) {
            permissions = PermissionConstant.LOCATION_PERMISSIONS;
        } else {
            permissions = PermissionConstant.ANDROID_12_BLE_PERMISSIONS;
        }
        return permissions;
    }

    /**
     * Builds the names a scan filters on. With both lists present, configured names come first,
     * then passed names not already present, dropping null and empty entries: configured ["AB",
     * "CD"] and passed ["CD", "EF"] give ["AB", "CD", "EF"]. With only one non-empty list, that
     * array is returned unchanged; with neither, the passed null or empty value comes back and
     * means no name filter.
     */
    private String[] mergeDeviceNames(String[] deviceNames) {
        // 分组配置优先，如果两者都有则合并
        if (mConfiguredDeviceNames != null && mConfiguredDeviceNames.length > 0) {
            if (deviceNames != null && deviceNames.length > 0) {
                // 合并两个数组
                List<String> mergedList = new ArrayList<>();
                for (String name : mConfiguredDeviceNames) {
                    if (name != null && !name.isEmpty()) {
                        mergedList.add(name);
                    }
                }
                for (String name : deviceNames) {
                    // Only passed names are checked against the list, so duplicates inside the
                    // configured list itself are kept.
                    if (name != null && !name.isEmpty() && !mergedList.contains(name)) {
                        mergedList.add(name);
                    }
                }
                return mergedList.toArray(new String[0]);
            } else {
                // 只使用分组配置
                return mConfiguredDeviceNames;
            }
        } else if (deviceNames != null && deviceNames.length > 0) {
            // 只使用传入的参数
            return deviceNames;
        }

        // 没有设备名称过滤
        return deviceNames;
    }

    /**
     * 打开应用设置页面
     */
    private void openAppSettings(Activity activity) {
        try {
            // Opens the system details page for this app's package, where the user can grant
            // permissions that can no longer be requested by prompt.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // NEW_TASK is added although an Activity starts the intent; a missing settings screen
            // or any other failure is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(TAG, "打开应用设置页面失败" + e);
        }
    }

    /**
     * 请求蓝牙权限（带自定义UI）
     */
    private void requestBluetoothPermissionWithDialog(PermissionCallback callback) {
        // Android 6.0以下不需要动态权限
        if (Build.VERSION.SDK_INT < 23) {
            // Each early exit calls the callback synchronously, before this method returns, so
            // callers can receive onPermissionGranted during their own call.
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }

        // 检查是否已有权限
        if (hasBluetoothPermission()) {
            // Already granted: same synchronous path, with no dialog shown and no pending state
            // changed.
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }

        // 检查Activity是否可用
        Activity activity = getActivity();
        // Without an Activity from setActivity no dialog or system prompt can be shown, so the
        // request fails straight away as denied.
        if (activity == null) {
            LogUtils.e(TAG, "无法申请权限：Activity为null，请先调用setActivity()");
            if (callback != null) {
                callback.onPermissionDenied();
            }
            return;
        }

        // 如果已经有权限请求在进行中，直接更新callback并返回
        if (mIsRequestingPermission) {
            // A second request while one is pending is chained after the stored callback, so both
            // callers are called back. No new dialog is shown.
            LogUtils.d(TAG, "权限申请正在进行中，等待结果");
            // Example: scan A waits and scan B arrives, so the slot becomes a wrapper calling A
            // then B; a third caller C wraps that wrapper, giving A, B, C in order. Passing the
            // very callback already in the slot adds no second call.
            final PermissionCallback previous = mPermissionCallback;
            mPermissionCallback = (previous == null || previous == callback) ? callback : new PermissionCallback() {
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

        // Stored before the dialog is created, because a failed dialog creation requests
        // permissions immediately and the result must find this callback.
        mPermissionCallback = callback;
        mIsRequestingPermission = true;
        // 显示权限说明对话框
        showPermissionDescriptionDialog(activity);
    }

    /**
     * 实际请求权限
     */
    private void requestPermissions(Activity activity) {
        // The system delivers the result to the Activity; it reaches this manager only if that
        // Activity forwards it to onRequestPermissionsResult. An empty permission array sends no
        // request, so no result and no callback follow.
        if (Build.VERSION.SDK_INT >= 23) {
            // 使用getRequiredPermissions获取所有需要的权限
            String[] allPermissions = getRequiredPermissions();
            if (allPermissions.length > 0) {
                ActivityCompat.requestPermissions(activity, allPermissions, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns null both when no Activity was set and when the set Activity has been
     * garbage-collected.
     */
    private Activity getActivity() {
        if (mActivityRef != null) {
            return mActivityRef.get();
        }
        return null;
    }

    /**
     * Held weakly, so the singleton does not keep the Activity from being collected.
     */
    private WeakReference<Activity> mActivityRef;

    /**
     * 设置Activity引用（用于权限申请）
     * @param activity 当前Activity
     */
    public void setActivity(Activity activity) {
        // Passing null clears the reference, after which permission requests that need a prompt
        // report denied.
        if (activity != null) {
            this.mActivityRef = new WeakReference<>(activity);
        } else {
            this.mActivityRef = null;
        }
    }

    /**
     * 显示权限被拒绝的对话框
     */
    private void showPermissionDeniedDialog(Activity activity) {
        // 先关闭已存在的对话框
        dismissPermissionDialog();

        // Same full-screen transparent layout as the explanation dialog, with the card placed
        // lower (60 dp top margin) and the denial title and text.
        try {
            // 创建自定义对话框
            Dialog dialog = new Dialog(activity);
            LinearLayout containerLayout = new LinearLayout(activity);
            containerLayout.setOrientation(LinearLayout.VERTICAL);
            containerLayout.setPadding(0, 0, 0, 0);

            // 创建白色圆角卡片
            LinearLayout dialogLayout = new LinearLayout(activity);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            int marginHorizontal = dpToPx(activity, 16);
            int marginTop = dpToPx(activity, 60);
            LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            dialogParams.setMargins(marginHorizontal, marginTop, marginHorizontal, 0);
            dialogLayout.setLayoutParams(dialogParams);
            dialogLayout.setBackground(createRoundedBackground(activity));
            dialogLayout.setPadding(dpToPx(activity, 16), dpToPx(activity, 16), dpToPx(activity, 16), dpToPx(activity, 16));

            // 标题
            TextView titleText = new TextView(activity);
            titleText.setText(PERMISSION_DENIED_TITLE);
            titleText.setTextSize(16);
            titleText.setTextColor(Color.parseColor("#1A1A1A"));
            titleText.setTypeface(null, android.graphics.Typeface.BOLD); // 粗体
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            titleParams.bottomMargin = dpToPx(activity, 8);
            titleText.setLayoutParams(titleParams);

            // 描述文字
            TextView descText = new TextView(activity);
            descText.setText(PERMISSION_DENIED_CONTENT);
            descText.setTextSize(14);
            descText.setTextColor(Color.parseColor("#1A1A1A"));
            descText.setLineSpacing(dpToPx(activity, 4), 1.0f);

            dialogLayout.addView(titleText);
            dialogLayout.addView(descText);
            containerLayout.addView(dialogLayout);

            dialog.setContentView(containerLayout);

            // 设置窗口属性
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                );
            }

            // 点击对话框外部关闭
            containerLayout.setOnClickListener(v -> dismissPermissionDialog());
            // The card has its own listener, so a tap on it is handled here rather than by the
            // container: it closes the dialog and opens the app settings page, while a tap outside
            // the card only closes.
            dialogLayout.setOnClickListener(v -> {
                // 对话框内容区域点击也关闭并打开设置
                dismissPermissionDialog();
                openAppSettings(activity);
            });

            // Stored so dismissPermissionDialog or the next dialog can close it; this dialog has
            // no dismiss listener, so closing it leaves mIsRequestingPermission untouched.
            mPermissionDialog = dialog;
            dialog.show();
        } catch (Exception e) {
            // A failure to build or show this dialog is only logged; the caller still delivers the
            // denied callback afterwards.
            LogUtils.e(TAG, "显示权限拒绝对话框失败" + e);
        }
    }

    /**
     * 显示权限说明对话框（自定义UI）
     */
    private void showPermissionDescriptionDialog(Activity activity) {
        // 先关闭已存在的对话框
        dismissPermissionDialog();

        // A null dialog means creation failed and the system prompt was already requested; storing
        // null clears the slot so nothing stale is dismissed later.
        Dialog dialog = createPermissionDescriptionDialog(activity);
        mPermissionDialog = dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    // ========== IBleManager 接口实现 ==========

    @Override
    public boolean initialize(android.app.Application application) {
        if (application == null) {
            return false;
        }
        // mContext is kept even when the instanceof check fails and false is returned, so
        // permission checks can use it while the library stays uninitialized.
        mContext = application.getApplicationContext();
        if (mContext instanceof Application) {
            mBleManager.init((Application) mContext);
            return true;
        }
        return false;
    }

    @Override
    public void cleanup() {
        // Order is disconnect, tear down the library, then forget every cached wrapper; wrappers
        // callers still hold are no longer cached, so later callbacks build new objects for the
        // same MACs.
        mBleManager.disconnectAllDevice();
        mBleManager.destroy();
        mDeviceList.clear();
    }

    /**
     * 清除特征回调
     */
    @Override
    public void clearCharacterCallbacks(IBleDevice device) {
        if (device == null) {
            return;
        }
        // As with the other per-device calls, a device that cannot be converted is skipped
        // silently with nothing reported.
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            mBleManager.clearCharacterCallback(bleDevice);
        }
    }

    public void clearDeviceNameFilter() {
        // Besides dropping the names, this sets the stored mode to exact matching, which later
        // scans without names of their own will use.
        this.mConfiguredDeviceNames = null;
        this.mFuzzyMatch = false;
    }

    /**
     * 关闭蓝牙
     */
    @Override
    public void closeBluetooth() {
        // Delegates straight to the library's disableBluetooth; no user confirmation is requested
        // here.
        mBleManager.disableBluetooth();
    }

    @Override
    public BluetoothGatt connect(IBleDevice device, IBleConnectCallback callback, long timeoutMillis) {
        // A missing device or callback, or a device that cannot be converted, returns null and no
        // connection callback ever runs.
        if (device == null || callback == null) {
            return null;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return null;
        }
        LogUtils.d(TAG, "connect: " + bleDevice.getMac() + " " + new Gson().toJson(bleDevice.getDevice()));
        // The timeout is set on the shared library instance just before connecting, so it stays in
        // effect for later connects that do not set their own.
        mBleManager.setConnectOverTime(timeoutMillis);
        return mBleManager.connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                LogUtils.d(TAG, "onStartConnect: " + bleDevice.getMac());
                callback.onConnecting();
            }

            @Override
            public void onConnectFail(BleDevice failedDevice, BleException exception) {
                LogUtils.e(TAG, "onConnectFail: " + bleDevice.getMac() + " " + exception.getDescription());
                // The failed device comes back through the cache, so the caller receives the same
                // wrapper it may already hold for that MAC.
                IBleDevice fastBleDevice = convertToIBleDevice(failedDevice);
                callback.onConnectFailure(fastBleDevice, exception.getCode(), exception.getDescription());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                IBleDevice fastBleDevice = convertToIBleDevice(bleDevice);
                callback.onConnectSuccess(fastBleDevice, gatt, status);
                // Status 0 (GATT_SUCCESS) also triggers onServiceDiscoverySucceed right after
                // onConnectSuccess; any other status stops after onConnectSuccess.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onServiceDiscoverySucceed(fastBleDevice, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The library's isActiveDisConnected flag is handed on as the last argument,
                // unchanged.
                IBleDevice fastBleDevice = convertToIBleDevice(bleDevice);
                callback.onDisconnected(fastBleDevice, gatt, status, isActiveDisConnected);
            }
        });
    }

    @Override
    public boolean disableIndicate(IBleDevice device, String serviceUuid, String characteristicUuid) {
        if (device == null) {
            return false;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return false;
        }
        // Returns the library's result; a null or unconvertible device gives false without
        // reaching the library.
        return mBleManager.stopIndicate(bleDevice, serviceUuid, characteristicUuid);
    }

    @Override
    public boolean disableNotify(IBleDevice device, String serviceUuid, String characteristicUuid) {
        if (device == null) {
            return false;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return false;
        }
        return mBleManager.stopNotify(bleDevice, serviceUuid, characteristicUuid);
    }

    @Override
    public void disconnect(IBleDevice device) {
        if (device == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            mBleManager.disconnect(bleDevice);
        }
    }

    @Override
    public void disconnectAll() {
        mBleManager.disconnectAllDevice();
    }

    @Override
    public void enableIndicate(IBleDevice device, String serviceUuid, String characteristicUuid, IBleIndicateCallback callback) {
        if (device == null || callback == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return;
        }
        // Each library callback maps to one interface callback, with BleException split into its
        // code and description; indication values are forwarded unchanged through
        // onCharacteristicChanged.
        mBleManager.indicate(bleDevice, serviceUuid, characteristicUuid, new BleIndicateCallback() {
            @Override
            public void onIndicateSuccess() {
                callback.onIndicateEnabled();
            }

            @Override
            public void onIndicateFailure(BleException exception) {
                callback.onIndicateEnableFailed(exception.getCode(), exception.getDescription());
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                callback.onCharacteristicChanged(data);
            }
        });
    }

    @Override
    public void enableNotify(IBleDevice device, String serviceUuid, String characteristicUuid, IBleNotifyCallback callback) {
        if (device == null || callback == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return;
        }
        // Same mapping as enableIndicate, for notifications instead of indications.
        mBleManager.notify(bleDevice, serviceUuid, characteristicUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                callback.onNotifyEnabled();
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                callback.onNotifyEnableFailed(exception.getCode(), exception.getDescription());
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                callback.onCharacteristicChanged(data);
            }
        });
    }

    /**
     * 快速连接：直接连接，不扫描
     */
    @Override
    public BluetoothGatt connect(IBleDevice device, String serviceUuid, String rxUuid, String txUuid, IBleConnectCallback callback, long timeoutMillis) {
        if (device == null || callback == null) {
            return null;
        }
        // After the same null checks, conversion, connection and reporting happen exactly as in
        // the three-argument connect, whose result is returned.
        return connect(device, callback, timeoutMillis);
    }

    @Override
    public int getConnectState(IBleDevice device) {
        // A null or unconvertible device reports BluetoothProfile.STATE_DISCONNECTED instead of an
        // error.
        if (device == null) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            return mBleManager.getConnectState(bleDevice);
        }
        return BluetoothProfile.STATE_DISCONNECTED;
    }

    @Override
    public List<IBleDevice> getConnectedDevices() {
        // Each connected device passes through the cache, so this call also registers them and
        // returns the same wrappers that scans and connect callbacks hand out; a null list from
        // the library gives an empty list.
        List<BleDevice> devices = mBleManager.getAllConnectedDevice();
        List<IBleDevice> iBleDevices = new ArrayList<>();
        if (devices != null) {
            for (BleDevice device : devices) {
                iBleDevices.add(convertToIBleDevice(device));
            }
        }
        return iBleDevices;
    }

    public String[] getDeviceNameFilter() {
        // Returns the stored array itself, not a copy, so changing its elements changes the names
        // later scans filter on.
        return mConfiguredDeviceNames;
    }

    /**
     * 获取最大连接数量
     */
    @Override
    public int getMaxConnectCount() {
        return mBleManager.getMaxConnectCount();
    }

    @Override
    public int getOperateTimeout() {
        return mBleManager.getOperateTimeout();
    }

    /**
     * 获取分包写入大小
     */
    @Override
    public int getSplitWriteSize() {
        // Reads the library's split write number, the value setSplitWriteSize sets; write hands
        // its autoSplit flag to the same library.
        return mBleManager.getSplitWriteNum();
    }

    /**
     * 检查是否有蓝牙权限（Android 12+ 和以下）
     */
    public boolean hasBluetoothPermission() {
        // Returns false until initialize has stored a context, even on API levels needing no
        // runtime permission, so a scan started before initialize goes through the permission
        // flow.
        if (mContext == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            // Android 12+ 需要 BLUETOOTH_SCAN 和 BLUETOOTH_CONNECT
            boolean scanPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            boolean connectPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            return scanPermission && connectPermission;
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Android 6-11 需要位置权限
            return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        // Android 6.0 以下不需要权限
        return true;
    }

    /**
     * 检查蓝牙是否已开启
     */
    @Override
    public boolean isBluetoothEnabled() {
        return mBleManager.isBlueEnable();
    }

    @Override
    public boolean isConnected(IBleDevice device) {
        if (device == null) {
            return false;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            return mBleManager.isConnected(bleDevice);
        }
        return false;
    }

    /**
     * 检查是否模糊匹配
     */
    public boolean isFuzzyMatch() {
        return mFuzzyMatch;
    }

    @Override
    public boolean isScanning() {
        // True only in the library's scanning state; every other scan state counts as not
        // scanning.
        return mBleManager.getScanSate() == BleScanState.STATE_SCANNING;
    }

    @Override
    public boolean isSupportBle() {
        return mBleManager.isSupportBle();
    }

    /**
     * 处理权限请求结果
     * 应该在Activity的onRequestPermissionsResult中调用此方法
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results with any other request code are ignored entirely, leaving the flag and stored
        // callback as they were.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 重置请求标志
            mIsRequestingPermission = false;

            // Every listed permission must be granted. A single denial takes the denied path, and
            // an empty result counts as denied.
            boolean allGranted = grantResults.length > 0;
            // Example: grantResults [GRANTED, DENIED] stops at the second entry and takes the
            // denied path.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                // 权限已获得
                if (mPermissionCallback != null) {
                    mPermissionCallback.onPermissionGranted();
                }
            } else {
                // 权限被拒绝
                Activity activity = getActivity();
                if (activity != null && Build.VERSION.SDK_INT >= 23) {
                    // 检查是否有权限被永久拒绝
                    boolean shouldShowRationale = false;
                    // One permission that still allows a rationale is enough to skip the settings
                    // dialog; the loop stops at the first such permission.
                    for (String permission : permissions) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            shouldShowRationale = true;
                            break;
                        }
                    }

                    // 如果不应该显示rationale，说明用户勾选了"不再询问"
                    // An interrupted request (empty result) is no such choice.
                    if (!shouldShowRationale && grantResults.length > 0) {
                        // The denied dialog replaces any open dialog and is shown before the
                        // callback runs.
                        showPermissionDeniedDialog(activity);
                    }
                }

                if (mPermissionCallback != null) {
                    // The denied callback runs whether or not the settings dialog was shown.
                    mPermissionCallback.onPermissionDenied();
                }
            }
            // Cleared on both outcomes, so a later result without a new request calls nobody.
            mPermissionCallback = null;
        }
    }

    /**
     * 打开蓝牙
     */
    @Override
    public void openBluetooth(android.content.Context context, boolean setNameAndScanMode) {
        // A null context does nothing, even on the branch that does not use the context.
        if (context == null) {
            return;
        }
        if (setNameAndScanMode) {
            // true turns the adapter on through the library with no system dialog; false asks the
            // user through the system enable request below.
            mBleManager.enableBluetooth();
        } else {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // An Activity sends the request with a fixed request code through
            // startActivityForResult; any other context needs FLAG_ACTIVITY_NEW_TASK to start an
            // activity.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 65544);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void read(IBleDevice device, String serviceUuid, String characteristicUuid, IBleReadCallback callback) {
        if (device == null || callback == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return;
        }
        // Bytes are passed on as the library delivers them; failures are reduced to the
        // exception's code and description.
        mBleManager.read(bleDevice, serviceUuid, characteristicUuid, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                callback.onReadSuccess(data);
            }

            @Override
            public void onReadFailure(BleException exception) {
                callback.onReadFailure(exception.getCode(), exception.getDescription());
            }
        });
    }

    @Override
    public void readRssi(IBleDevice device, IBleRssiCallback callback) {
        if (device == null || callback == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return;
        }
        mBleManager.readRssi(bleDevice, new BleRssiCallback() {
            @Override
            public void onRssiSuccess(int rssi) {
                // The second argument is always 0 here; only the RSSI value comes from the
                // library.
                callback.onRssiRead(rssi, 0);
            }

            @Override
            public void onRssiFailure(BleException exception) {
                callback.onRssiReadFailed(exception.getCode(), exception.getDescription());
            }
        });
    }

    /**
     * 移除连接回调
     */
    @Override
    public void removeConnectCallback(IBleDevice device) {
        if (device == null) {
            return;
        }
        // Each remove method drops the library's stored callback for this device, and for the
        // given characteristic where one is passed; unconvertible devices are ignored.
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            mBleManager.removeConnectGattCallback(bleDevice);
        }
    }

    /**
     * 移除通知回调
     */
    @Override
    public void removeNotifyCallback(IBleDevice device, String characteristicUuid) {
        if (device == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            mBleManager.removeNotifyCallback(bleDevice, characteristicUuid);
        }
    }

    /**
     * 移除读取回调
     */
    @Override
    public void removeReadCallback(IBleDevice device, String characteristicUuid) {
        if (device == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            mBleManager.removeReadCallback(bleDevice, characteristicUuid);
        }
    }

    /**
     * 移除写入回调
     */
    @Override
    public void removeWriteCallback(IBleDevice device, String characteristicUuid) {
        if (device == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice != null) {
            mBleManager.removeWriteCallback(bleDevice, characteristicUuid);
        }
    }

    /**
     * 设置设备名称过滤
     * 配置后会自动应用到扫描请求中，不改变当前的匹配模式
     *
     * @param deviceNames 设备名称列表，null或空数组表示不过滤
     */
    public void setDeviceNameFilter(String[] deviceNames) {
        // The current match mode stays as it is and applies whenever a scan passes no names of its
        // own.
        this.mConfiguredDeviceNames = deviceNames;
    }

    /**
     * 设置最大连接数量
     */
    @Override
    public void setMaxConnectCount(int count) {
        // Like the timeout and split-size setters, this configures the shared library instance and
        // so applies to every device.
        mBleManager.setMaxConnectCount(count);
    }

    /**
     * 设置MTU
     */
    @Override
    public void setMtu(IBleDevice device, int mtu, IBleMtuCallback callback) {
        if (device == null || callback == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return;
        }
        mBleManager.setMtu(bleDevice, mtu, new BleMtuChangedCallback() {
            @Override
            public void onMtuChanged(int mtu) {
                callback.onMtuChanged(mtu);
            }

            @Override
            public void onSetMTUFailure(BleException exception) {
                callback.onMtuSetFailed(exception.getCode(), exception.getDescription());
            }
        });
    }

    @Override
    public void setOperateTimeout(int timeoutMillis) {
        mBleManager.setOperateTimeout(timeoutMillis);
    }

    @Override
    public void setReconnectConfig(int maxReconnectCount, long reconnectInterval) {
        mBleManager.setReConnectCount(maxReconnectCount, reconnectInterval);
    }

    @Override
    public void setSplitWriteSize(int size) {
        mBleManager.setSplitWriteNum(size);
    }

    /**
     * 启动BLE扫描
     *
     * @param callback 扫描回调
     */
    @Override
    public void startScan(IBleScanCallback callback) {
        // 20000 ms gives a 20-second scan with no UUID, name or MAC of its own; the stored name
        // filter still applies.
        startScan(callback, 20000);
    }

    /**
     * 停止BLE扫描
     */
    @Override
    public void stopScan() {
        mBleManager.cancelScan();
    }

    /**
     * 发送数据（字节数组）
     */
    @Override
    public void write(IBleDevice device, String serviceUuid, String characteristicUuid, byte[] data, IBleWriteCallback callback) {
        // Defaults autoSplit to false, so the library is asked to write the data without
        // splitting.
        write(device, serviceUuid, characteristicUuid, data, false, callback);
    }

    /**
     * 设置设备名称过滤
     * 配置一次，不需要每次扫描都传入
     *
     * @param deviceNames 设备名称列表，null或空数组表示不过滤
     * @param fuzzyMatch  是否使用模糊匹配：true表示模糊匹配（设备名称以过滤名称开头即可），false表示精确匹配（必须完全相等）
     */
    public void setDeviceNameFilter(String[] deviceNames, boolean fuzzyMatch) {
        this.mConfiguredDeviceNames = deviceNames;
        // Replaces both the name list and the mode. A null or empty list leaves only the names a
        // scan passes to both filters.
        this.mFuzzyMatch = fuzzyMatch;
    }

    /**
     * Passes no UUIDs, names or MAC, so only the stored name filter and its mode limit the
     * results.
     */
    @Override
    public void startScan(IBleScanCallback callback, long scanTimeoutMillis) {
        // 调用完整扫描接口，将 scanTimeoutMillis 设置为 scanTime 参数
        startScan(callback, scanTimeoutMillis, null, null, null, false);
    }

    /**
     * 发送数据（布尔值控制）
     */
    @Override
    public void write(IBleDevice device, String serviceUuid, String characteristicUuid, byte[] data, boolean autoSplit, IBleWriteCallback callback) {
        // A missing device, callback or data returns without calling back, so the caller gets
        // neither success nor failure.
        if (device == null || callback == null || data == null) {
            return;
        }
        BleDevice bleDevice = convertToBleDevice(device);
        if (bleDevice == null) {
            return;
        }
        // autoSplit is handed to the library unchanged, and the three values of each write success
        // are passed through as received.
        mBleManager.write(bleDevice, serviceUuid, characteristicUuid, data, autoSplit, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int resultCode, int dataLength, byte[] justWrite) {
                callback.onWriteSuccess(resultCode, dataLength, justWrite);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                callback.onWriteFailure(exception.getCode(), exception.getDescription());
            }
        });
    }

    /**
     * 发送数据（字符串）
     */
    @Override
    public void write(IBleDevice device, String serviceUuid, String characteristicUuid, String hexData, IBleWriteCallback callback) {
        if (hexData == null) {
            return;
        }
        // The string is encoded with String.getBytes() in the platform default charset and sent
        // through the byte-array write, so autoSplit is false.
        write(device, serviceUuid, characteristicUuid, hexData.getBytes(), callback);
    }

    /**
     * 检查设备是否已连接（通过MAC地址）
     */
    @Override
    public boolean isConnected(String mac) {
        // Asks the library by MAC directly, without the cache or an adapter lookup.
        return mBleManager.isConnected(mac);
    }

    /**
     * 连接BLE设备（通过MAC地址）
     */
    @Override
    public BluetoothGatt connect(String mac, IBleConnectCallback callback, long timeoutMillis) {
        // No conversion happens first: the library connects by address, and wrappers are created
        // only when its callbacks return a device.
        if (mac == null || mac.isEmpty() || callback == null) {
            return null;
        }
        mBleManager.setConnectOverTime(timeoutMillis);
        return mBleManager.connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                callback.onConnecting();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // The failed device may be null on this path, in which case the caller gets a null
                // device along with the error.
                IBleDevice fastBleDevice = null;
                if (bleDevice != null) {
                    fastBleDevice = convertToIBleDevice(bleDevice);
                }
                callback.onConnectFailure(fastBleDevice, exception.getCode(), exception.getDescription());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                IBleDevice fastBleDevice = convertToIBleDevice(bleDevice);
                callback.onConnectSuccess(fastBleDevice, gatt, status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onServiceDiscoverySucceed(fastBleDevice, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                IBleDevice fastBleDevice = convertToIBleDevice(bleDevice);
                callback.onDisconnected(fastBleDevice, gatt, status, isActiveDisConnected);
            }
        });
    }

    /**
     * 扫描BLE设备
     *
     */
    @Override
    public void startScan(IBleScanCallback callback, long scanTimeMillis, UUID[] serviceUuids, String[] deviceNames, String deviceMac, boolean fuzzyMatch) {
        // A null callback starts nothing and requests no permission.
        if (callback == null) {
            return;
        }

        // 检查权限
        if (!hasBluetoothPermission()) {
            // When permission is missing the scan is deferred: its arguments are captured here and
            // the scan starts only once the result is granted, from onRequestPermissionsResult.
            // Denial reports onScanStarted(false) and onScanFinished is never called.
            requestBluetoothPermissionWithDialog(new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    startScanInternal(callback, scanTimeMillis, serviceUuids, deviceNames, deviceMac, fuzzyMatch);
                }

                @Override
                public void onPermissionDenied() {
                    LogUtils.e(TAG, "蓝牙权限被拒绝");
                    callback.onScanStarted(false);
                }
            });
            return;
        }

        // 权限已获得，直接扫描
        startScanInternal(callback, scanTimeMillis, serviceUuids, deviceNames, deviceMac, fuzzyMatch);
    }

    /**
     * Builds a new scan rule on every call and installs it on the shared library, replacing the
     * library's previous rule, before scanning.
     */
    private void startScanInternal(IBleScanCallback callback, long scanTimeMillis, UUID[] serviceUuids, String[] deviceNames, String deviceMac, boolean fuzzyMatch) {
        // 合并设备名称过滤（分组配置优先，如果两者都有则合并，否则使用有值的那个）
        String[] finalDeviceNames = mergeDeviceNames(deviceNames);

        boolean finalFuzzyMatch;
        // Example: stored names ["AB"] in fuzzy mode and a call passing ["CD"] with exact mode
        // give the merged list ["AB", "CD"] matched exactly, so the stored name loses fuzzy
        // matching for this scan; with no passed names the stored mode is used.
        if (deviceNames == null || deviceNames.length == 0) {
            // 如果没有传入设备名称，使用分组配置的 mFuzzyMatch
            finalFuzzyMatch = mFuzzyMatch;
        } else {
            // 如果传入了设备名称，使用传入的 fuzzyMatch 参数
            finalFuzzyMatch = fuzzyMatch;
        }
        // 构建扫描规则
        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();

        // 设置服务UUID
        if (serviceUuids != null && serviceUuids.length > 0) {
            builder.setServiceUuids(serviceUuids);
        }

        // 设置设备名称过滤
        // 使用合并后的设备名称过滤（分组配置优先）
        if (finalDeviceNames != null && finalDeviceNames.length > 0) {
            builder.setDeviceName(finalFuzzyMatch, finalDeviceNames);
        }

        // 设置设备MAC地址
        if (deviceMac != null && !deviceMac.isEmpty()) {
            // A MAC limits the library scan to that address; it is not checked again in the
            // callbacks below.
            builder.setDeviceMac(deviceMac);
        }

        // 设置扫描超时时间
        builder.setScanTimeOut(scanTimeMillis);

        // Installed before scan() so this scan uses these filters.
        mBleManager.initScanRule(builder.build());

        mBleManager.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // The library's own start result is passed on to the caller.
                callback.onScanStarted(success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                // 忽略此回调
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                LogUtils.e(TAG, "正在扫描：" + bleDevice.getName() + " - " + bleDevice.getMac());
                // Conversion happens before the name check, so every reported device is cached,
                // including ones the filter then drops.
                IBleDevice fastBleDevice = convertToIBleDevice(bleDevice);

                // This is a second name filter on top of the scan rule. It checks the same merged
                // names and match mode that the scan rule uses.
                if (shouldIncludeDevice(fastBleDevice, finalDeviceNames, finalFuzzyMatch)) {
                    callback.onDeviceFound(fastBleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // The library's list is copied, and null becomes an empty list, so onScanFinished
                // always receives a list.
                List<BleDevice> devices = scanResultList != null ? new ArrayList<>(scanResultList) : new ArrayList<>();
                // 过滤设备列表（扫描完成时应用过滤）
                List<IBleDevice> filteredDevices = new ArrayList<>();
                for (BleDevice bleDevice : devices) {
                    // Devices already seen while scanning come back as the same wrappers, with
                    // RSSI and scan record updated from the final list.
                    IBleDevice fastBleDevice = convertToIBleDevice(bleDevice);
                    if (shouldIncludeDevice(fastBleDevice, finalDeviceNames, finalFuzzyMatch)) {
                        filteredDevices.add(fastBleDevice);
                    }
                }
                callback.onScanFinished(filteredDevices);
            }
        });
    }

    /**
     * 判断设备是否应该被包含在扫描结果中
     * 根据设备名称过滤规则进行过滤
     */
    private boolean shouldIncludeDevice(IBleDevice device, String[] names, boolean fuzzy) {
        // 如果没有配置设备名称过滤，返回所有设备
        if (names == null || names.length == 0) {
            // With no names, every device passes, including ones without a name.
            return true;
        }

        // A null name becomes the empty string, which matches neither a fuzzy nor an exact
        // non-empty filter, so unnamed devices are dropped whenever name filtering applies.
        String deviceName = device.getName();
        if (deviceName == null) {
            deviceName = "";
        }

        // 根据匹配模式判断
        for (String filterName : names) {
            // Null and empty entries are skipped; if every entry is skipped the device is
            // rejected, although no usable name was given.
            if (filterName == null || filterName.isEmpty()) {
                continue;
            }

            // Example with filter "AB": device "AB12" passes in fuzzy mode because it starts with
            // "AB" but fails exact mode; "XAB" fails both.
            if (fuzzy) {
                // 模糊匹配：设备名称以过滤名称开头即可
                if (deviceName.startsWith(filterName)) {
                    return true;
                }
            } else {
                // 精确匹配：设备名称必须完全相等
                if (deviceName.equals(filterName)) {
                    return true;
                }
            }
        }

        return false;
    }

}
