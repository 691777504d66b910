/*
 * Drives the settings screen for a Bluetooth door lock: it shows the device's id, MAC address,
 * nickname and firmware version, lets the user rename or unbind the device, and runs a firmware
 * upgrade over BLE. Lock replies arrive as EventBus events and move the screen through its steps.
 * A version query (cmd 12) leads to a server check through FirmwareModelImpl, which sets
 * versionBean and firmwareIsNew. A confirmed upgrade downloads the image, announces it with cmd
 * 15, streams packets through BleFirmwareUpdate and tracks install progress from cmd 16 replies. A
 * 5-second handler watchdog aborts the upgrade through enterFwUpdateFail if the lock stops
 * answering.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.firmware_update.FirmwareModelImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateModel;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.dialog.CommonGrayTipDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.SetNickNameActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleFirmwareUpdate;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockBleStatusBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.callback.LockFirmwareUpdateListener;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.FileUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, unbind results, firmware transfer callbacks and server
 * firmware queries, so every asynchronous result lands back in the fields below.
 */
public class MBQLockSettingActivity extends BelvirexBaseActivity implements LockDoorModel.LockUnbindDeviceListener, View.OnClickListener, LockFirmwareUpdateListener, FirmwareUpdateModel.OnFirmwareCallback {
    private static final String TAG = "MBQLockSettingActivity";
    public RelativeLayout rlFwUpdate;
    public TextView tvId, tvMac, tvDelDevice,tvFwNew;
    public AppCompatTextView tvName;

    /**
     * Read from the launching intent in initData; -1 when the extra is absent.
     */
    private int electric;//电量
    private NewDeviceInfo mDeviceInfo;
    private String mCurMacAddress;
    private String devFwVer;
    /**
     * True once the server reports nothing newer or an install reaches 100%; while true, tapping
     * the update row only shows an up-to-date toast.
     */
    private boolean firmwareIsNew;
    /**
     * Cleared only while the lock has asked for specific packets to be resent; ACTION_CONTINUE_OTA
     * resumes sending only when this is true.
     */
    private boolean retryIsNull;
    /**
     * While true, version queries are skipped; ACTION_SYNC_DEV_DATA_FINISH clears it and sends the
     * query that was held back.
     */
    private boolean syncingDevData;
    private FirmwareModelImpl firmwareModel;
    /**
     * First upgrade task's main version from the last server check; null until then, which makes
     * showUpgradeDialog do nothing.
     */
    private FirmwareUpdateResponse.UpgradeTaskBean.MainVersionBean versionBean;//最新固件描述

    private CommonGrayTipDialog verDesDialog;
    /**
     * Static, so it outlives this instance and is shared with any other; onDestroy dismisses it
     * and sets it back to null.
     */
    public static UpgradeAlgorithmDialog upgradeDialog;

    private LoadingDialog loadingDialog;

    private boolean stop = false;
    private boolean isUpgrading;    //是否在升级中
    /**
     * Starts at -1 so the first progress report, even 0, always differs and reaches the dialog.
     */
    private int tempProgress = -1;  //进度条

    /**
     * Receives this activity as its listener, so download results and send progress come back
     * through the callback methods below.
     */
    private BleFirmwareUpdate bleFirmwareUpdate = new BleFirmwareUpdate(this);
    /**
     * Holds the OTA watchdog; removeCallbacksAndMessages(null) on it cancels a pending timeout but
     * not runnables posted to views.
     */
    private Handler handler = new Handler();

    private Runnable disconnectBleInBg = new Runnable() {
        @Override
        public void run() {
            BelvirexApplication.mbqLockTimeOutDisconnect();
        }
    };
    /**
     * Posted on tvTitle rather than on handler, so clearing handler when a cmd 16 reply arrives
     * does not cancel a pending resume.
     */
    private Runnable continueSendFwPack = new Runnable() {
        @Override
        public void run() {
            bleFirmwareUpdate.continueSendFwPack();
        }
    };

    /**
     * Set when the user confirms the upgrade; the same path is the download target and the file
     * streamed once the lock accepts cmd 15.
     */
    private String saveFwPath;
    /**
     * Watchdog: if no cmd 15 or 16 reply clears it within 5 seconds, the lock is told to leave OTA
     * mode and the upgrade is reported as failed.
     */
    private Runnable otaTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            sendExitOTA();
            enterFwUpdateFail();
        }
    };

    /**
     * Shared failure path for the watchdog, lock refusals, download failure and disconnects;
     * resets isUpgrading so onResume queries the version again.
     */
    private void enterFwUpdateFail() {
        isUpgrading = false;
        // The else-if closes only one dialog: the description dialog wins if both are showing.
        if (verDesDialog != null && verDesDialog.isShowing()) {
            verDesDialog.dismiss();
        } else if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.dismiss();
        }
        bleFirmwareUpdate.stopSendFwTask();
        // The failure screen opens only when this activity is in front, so a background failure
        // just stops the transfer.
        if (AppUtil.isTopActivity(this)) {
            String title = getString(R.string.firmware_update);
            String content = getString(R.string.lock_mbq_fw_update_fail);
            IntentUtil.enterAddUserInfoFailedActivity(this, title, content, false, -1, mDeviceInfo, false, mDeviceInfo.getUId(), true, false);
        }
    }

    public AppCompatImageView ivBack;
    public AppCompatTextView tvTitle;

    /**
     * Reads the device from the intent and fills the views; initView must already have run because
     * this writes into tvId, tvMac and tvName.
     */
    private void initData() {
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // Without device info every later field stays null, including firmwareModel, and the
        // delete button gets no listener.
        if (mDeviceInfo == null) {
            return;
        }
        electric = getIntent().getIntExtra(LockConstant.INTENT_ELECTRIC, -1);
        syncingDevData = IntentUtil.SYNC_DEV_DATA;

        LogUtil.d(TAG, "syncingDevData:" + syncingDevData);

        String deviceId = mDeviceInfo.getDeviceid();
        tvId.setText(deviceId);
        mCurMacAddress = mDeviceInfo.getMacAddress();
        tvMac.setText(mCurMacAddress);
        tvName.setText(mDeviceInfo.getNickName());
        // Delete asks for confirmation first, then checks the network before unbinding.
        tvDelDevice.setOnClickListener(v -> DialogHelper.deleteCommonDialog(this, getString(R.string.tips),
                getString(R.string.sure_delete_this_device),
                () -> {
                    if (!NetworkUtil.isAvailable()) {
                        ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                        return;
                    }
                    taskDeleteDevice(mDeviceInfo);
                }));
        firmwareModel = new FirmwareModelImpl();
    }

    /**
     * Binds views and click handlers.
     */
    private void initView() {
        ivBack = findViewById(R.id.return_back);
        tvTitle=findViewById(R.id.title_tv);
        tvId = findViewById(R.id.camera_id_tv);
        tvMac = findViewById(R.id.mac_address_tv);
        tvName = findViewById(R.id.device_name_tv);
        tvFwVersion = findViewById(R.id.firmware_version_tv);
        tvDelDevice = findViewById(R.id.btn_del_device);
        tvFwNew = findViewById(R.id.iv_fw_new);
        rlFwUpdate = findViewById(R.id.rl_fw_update);


        tvTitle.setText(getResources().getString(R.string.Setting));
        ivBack.setOnClickListener(this);
        rlFwUpdate.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_setting_layout;
    }
    public AppCompatTextView tvFwVersion;
    /**
     * 发送退出OTA
     */
    private void sendExitOTA() {
        if (LockDoorBleManager.getInstance().lockMacIsConnect(mCurMacAddress)) {
            ivBack.post(new Runnable() {
                @Override
                public void run() {
                    LockDoorBleManager.getInstance().sendMBQBleEncryptData("cmd=23\rexit_ota=0\r");
                }
            });
        } else {
            ToastUtil.showMsgOnUi(MBQLockSettingActivity.this, getResources().getString(R.string.lock_ble_not_connected2));
        }
    }

    /**
     * 获取当前固件版本
     */
    private void sendGetFwVersionMsg() {
        if (LockDoorBleManager.getInstance().lockMacIsConnect(mCurMacAddress)) {
            // Returns before showLoading, so no spinner is left waiting for a reply that is not
            // requested.
            if (syncingDevData) return;
            showLoading();
            // A zero delay still queues the write behind pending main-thread work instead of
            // sending it inline; the loading spinner stays until the cmd 12 reply.
            ivBack.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LockDoorBleManager.getInstance().sendMBQBleEncryptData("cmd=12\rget_version\r");
                }
            }, 0);
        } else {
            ToastUtil.showShort(getResources().getString(R.string.lock_ble_not_connected2));
        }
    }


    /**
     * Reuses a dialog that is already showing, so repeated calls never stack spinners.
     */
    private void showLoadingDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()){
            return;
        }
        loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.show();
    }

    /**
     * Queries the server with a one-element device id list and the formatted version; the answer
     * comes back through onFirmSuccess, onNoFirmware or onFirmFailed.
     */
    private void getFirmwareData(String devFwVer) {
        ArrayList<String> list = new ArrayList<>();
        list.add(mDeviceInfo.getDeviceid());
        firmwareModel.getFirmwareData(list, devFwVer, this);
    }

    /**
     * 设备名称设置
     */
    public void deviceNameSetting(View view) {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.setClass(this, SetNickNameActivity.class);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        if (requestCode == 2 && resultCode == RESULT_OK) {
            intent = new Intent();
            intent.putExtra("dev_uid", mDeviceInfo.getUId());
            // Without result data the caller still gets RESULT_OK and dev_uid, only no nickname,
            // and the shared name store is not touched.
            if (data != null) {
                String nickName = data.getStringExtra("nickName");
                intent.putExtra("nickName", nickName);
                MainPageHelper.setDeviceNameById(mDeviceInfo.getUId(), nickName);
            }
            setResult(RESULT_OK, intent);
            // After a successful rename this screen closes and hands the new name back to its
            // caller.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.return_back) {
            finish();
        } else if (id == R.id.rl_fw_update) {
            // Checks run in order: network, lock connection, a known device version, then whether
            // anything newer exists; any failure stops before the dialog.
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                return;
            }
            if (!LockDoorBleManager.getInstance().lockMacIsConnect(mCurMacAddress)) {
                ToastUtil.showShort(getResources().getString(R.string.lock_ble_not_connected2));
                return;
            }
            // devFwVer is empty until the cmd 12 reply arrives, so taps before that are silently
            // ignored.
            if (TextUtils.isEmpty(devFwVer)) {
                return;
            }
            if (firmwareIsNew) {
                ToastUtil.showShort(getResources().getString(R.string.current_version_up_to_date));
                return;
            }
            showUpgradeDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData writes into them, and the EventBus registration
        // comes last, once the fields it reads are set.
        initView();
        initData();
        EventBusHelper.registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the watchdog so it cannot fire into a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBusHelper.unRegisterEventBus(this);
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
    }

    @Override
    public void sendFirmwarePackCallback(long packIndex, boolean lastPackIndex) {

    }


    @Override
    public void updateProgress(final int progress) {
        // Skips repeated values so the UI thread gets one update per distinct percentage.
        if (tempProgress != progress) {
            tempProgress = progress;
            if (upgradeDialog != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 60% sent shows as 30 in the dialog.
                        upgradeDialog.setProgressNum(progress / 2);
                    }
                });
            }
        }
        // At 100% the dialog is pinned at 50 even if the same value was already shown, since the
        // dedupe above would skip it.
        if (progress == 100) {
            stop = true;
            LogUtil.i(TAG, "send pack stop, progress == 100");
            if (upgradeDialog != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upgradeDialog.setProgressNum(progress / 2);
                    }
                });
            }
            LogUtil.d(TAG, "发送固件包成功！！！");
        }
    }

    /**
     * 蓝牙断连
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockBleStatusBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getType() == LockConstant.BLE_STATUS) {
            if (!bean.isBleStatus() && AppUtil.isTopActivity(this)) {
                // A disconnect before the download starts only closes the description dialog;
                // during the transfer it fails the upgrade.
                if (verDesDialog != null && verDesDialog.isShowing()) {
                    ToastUtil.showShort(getResources().getString(R.string.lock_ble_not_connected2));
                    verDesDialog.dismiss();
                } else if (upgradeDialog != null && upgradeDialog.isShowing()) {
                    enterFwUpdateFail();
                } else {
                    // A hidden but non-null upgrade dialog means one was opened earlier on this
                    // screen, so the user gets a tip instead of a failure screen.
                    if (upgradeDialog != null) {
                        ToastUtil.showToast(getResources().getString(R.string.lock_upgrade_tip));
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ActionBean bean) {
        if (bean == null) {
            return;
        }
        // Version request held back during data sync is sent now that the sync has finished.
        if (bean.getAction() == LockConstant.ACTION_SYNC_DEV_DATA_FINISH && syncingDevData) {
            LogUtil.d(TAG, "onResponse and sendGetFwVersionMsg");
            syncingDevData = false;
            sendGetFwVersionMsg();
        } else if (bean.getAction() == LockConstant.ACTION_CONTINUE_OTA && retryIsNull) {
            bleFirmwareUpdate.continueSendFwPack();
        } else if (bean.getAction() == LockConstant.ACTION_CONTINUE_OTA_DUANDIAN) {
            retryIsNull = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SendBleDeviceBean bean) {
        if (bean == null) {
            return;
        }
        // For cmd 3 the status code decides whether the unbind proceeds.
        final String org_cmd = bean.getStatus_code();
        // Dispatches on the lock's response command number; any other response is ignored.
        switch (bean.getResponse()) {
            case "1":   //获取固件版本号
                if (syncingDevData) {
                    return;
                }
                // Each response 1 triggers a fresh version query unless a data sync is running.
                sendGetFwVersionMsg();
                break;
            case "12":   //固件版本号返回
                disMissLoading();
                devFwVer = bean.getFirmware_ver();
                String showVersionStr = VersionCompareUtil.versionFormat(devFwVer);
                LogUtil.d(TAG, "devFwVer:" + devFwVer + ",showVersionStr:" + showVersionStr);
                tvFwVersion.setText(showVersionStr);
                // The formatted string, not the raw reply, is what the server check compares
                // against.
                getFirmwareData(showVersionStr);
                break;
            case "15":  //检查硬件升级条件
                LogUtil.w(TAG, "收到LockConstant.CMD_OTA_START：" + bean.toString());
                // Any cmd 15 reply clears the pending-retry state left by an earlier attempt.
                retryIsNull = true;
                switch (bean.getStatus_code()) {
                    case "0":   //可以升级
                        isUpgrading = true;
                        // Clears earlier callbacks so a stale watchdog cannot fire while the first
                        // packets go out.
                        handler.removeCallbacksAndMessages(null);
                        // The lock supplies the MTU used to size packets; it must be a decimal
                        // string or parseInt throws.
                        bleFirmwareUpdate.sendFirmware(saveFwPath, Integer.parseInt(bean.getMtu()));
                        // Arms the watchdog; the next cmd 16 reply clears it.
                        handler.postDelayed(otaTimeOutRunnable, 5 * 1000);
                        break;
                    case "1":   //电量过低
                        ToastUtil.showShort(getResources().getString(R.string.lock_low_power));
                        enterFwUpdateFail();
                        break;
                    case "-1":   //其他原因，请稍后重试
                        enterFwUpdateFail();
                        break;
                    case "2":   //固件太大，不能升级
                        ToastUtil.showShort(getResources().getString(R.string.lock_fw_to_large));
                        enterFwUpdateFail();
                        break;
                }
                break;
            case "16":
                // Every cmd 16 reply cancels the watchdog; it is re-armed only when sending
                // resumes without a retry list.
                handler.removeCallbacksAndMessages(null);
                if ("0".equals(bean.getStatus_code())) {   //随机丢包或连续丢包
                    isUpgrading = true;
                    // A non-empty retry list resends only those packets; an empty one drops
                    // buffered data and resumes the normal send after 5 ms.
                    if (bean.getRetry_index() != null && !bean.getRetry_index().isEmpty()) {
                        retryIsNull = false;
                        bleFirmwareUpdate.retrySendFwPack(bean.getRetry_index());
                    } else {
                        retryIsNull = true;
                        bleFirmwareUpdate.clearBulkData();
                        tvTitle.postDelayed(continueSendFwPack, 5);
                        handler.postDelayed(otaTimeOutRunnable, 5 * 1000);
                    }
                } else if ("1".equals(bean.getStatus_code())) {   //数据接收完成，安装固件
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        if (!TextUtils.isEmpty(bean.getInstall())) {
                            // Example: install 40 gives 40 / 2 + 50 = 70; only install 100 gives
                            // 100 and ends the upgrade.
                            int installProgress = Integer.parseInt(bean.getInstall()) / 2 + 50;
                            upgradeDialog.setProgressNum(installProgress);
                            if (installProgress == 100) {
                                ToastUtil.showMsgOnUi(this, getResources().getString(R.string.upgrade_success));
                                isUpgrading = false;
                                firmwareIsNew = true;
                                tvFwNew.setVisibility(View.GONE);
                                // The new version label comes from the server's task, not from a
                                // fresh lock query.
                                tvFwVersion.setText(versionBean.getDevice_version());
                                upgradeDialog.dismiss();
                                // When appInForeground is true, the lock is disconnected 200 ms
                                // later; removing first keeps at most one pending disconnect.
                                if (BelvirexApplication.appInForeground) {
                                    LogUtil.d(TAG, "升级成功且在后台");
                                    rlFwUpdate.removeCallbacks(disconnectBleInBg);
                                    rlFwUpdate.postDelayed(disconnectBleInBg, 200);
                                }
                            }
                        }
                    }
                } else if ("2".equals(bean.getStatus_code())) {
                    LogUtil.e(TAG, "升级失败！！！");
                    enterFwUpdateFail();
                }
                break;
            case "3":
                // Status 0 proceeds with the server-side unbind; any other status only shows a
                // toast.
                if ("0".equals(org_cmd)) {
                    taskDeleteDevice(mDeviceInfo);
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.lock_delete_failed));
                }
                break;
        }
    }

    /**
     * Announces the downloaded image by its CRC32 and byte size; the lock answers with a cmd 15
     * reply that starts or refuses the transfer.
     */
    private void sendOTAStart(final File file) {
        if (LockDoorBleManager.getInstance().lockMacIsConnect(mCurMacAddress)) {
            ivBack.post(new Runnable() {
                @Override
                public void run() {
                    LockDoorBleManager.getInstance().sendMBQBleEncryptData("cmd=15\r"
                            + "crc32=" + FileUtil.crc32(file.getPath()) + "\r" + "size=" + file.length());
                }
            });
        } else {
            ToastUtil.showMsgOnUi(MBQLockSettingActivity.this, getResources().getString(R.string.lock_ble_not_connected2));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the version query mid-upgrade so it does not interleave with firmware packets.
        if (!isUpgrading) {
            sendGetFwVersionMsg();
        }
    }

    @Override
    public void unbindDeviceSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Flag tells the device list to reload instead of showing its cached entries.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        // CLEAR_TOP returns to an existing device list and drops the screens above it, including
        // this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        startActivity(intent);
        finish();
    }

    @Override
    public void unbindDeviceFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    private void taskDeleteDevice(NewDeviceInfo deviceInfo) {
        // Without a login token the user is sent to sign in; only a device owned by this account
        // can be unbound here.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            tokenErrorToLogin();
        } else if (deviceInfo.selfDevice()) {
            LockDoorModelImpl.getInstance().unBindDevice(mDeviceInfo.getDeviceid(), this);
        } else {
            ToastUtil.showToast(getResources().getString(R.string.error_str_503));
            disMissLoading();
        }
    }

    @Override
    public void onFirmSuccess(FirmwareUpdateResponse bean) {
        LogUtil.d("upgrade", "检查固件升级");
        LogUtil.d("upgrade", "FirmwareResultBean:" + new Gson().toJson(bean));
        if (bean == null) {
            return;
        }
        List<FirmwareUpdateResponse.UpgradeTaskBean> upgradeTaskBeanList = bean.getUpgrade_task();
        if (upgradeTaskBeanList != null && upgradeTaskBeanList.size() > 0) {
            versionBean = upgradeTaskBeanList.get(0).getMain_version();
            tvFwNew.setVisibility(View.VISIBLE);
            firmwareIsNew = false;
        } else {
            tvFwNew.setVisibility(View.GONE);
            firmwareIsNew = true;
        }
    }

    @Override
    public void onFirmSuccessMore(FirmwareUpdateResponse bean) {
        LogUtil.d("upgrade", "onFirmSuccessMore:" + new Gson().toJson(bean));
    }

    @Override
    public void onFirmFailed() {
        LogUtil.e("upgrade", "onFirmFailed");
    }

    @Override
    public void onNoFirmware() {
        LogUtil.d("upgrade", "onNoFirmware");
        tvFwNew.setVisibility(View.GONE);
        firmwareIsNew = true;
    }

    private void showUpgradeDialog() {
        // Nothing happens until a server check has found a newer version.
        if (versionBean == null){
            return;
        }
        verDesDialog = DialogHelper.upgradeMBQDialog(this, versionBean, new NormalDialog.OnButtonCancelListener() {
            @Override
            public void onClick() {

            }
        }, new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                File dirFile = new File(PathConfig.PATH_FIRMWARE);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // The file is named after the target device version inside the firmware directory.
                saveFwPath = dirFile.getPath() + File.separator + versionBean.getDevice_version();
                File saveFwFile = new File(saveFwPath);
                // A leftover file of the same name is deleted so the download starts fresh.
                if (saveFwFile.exists()) {
                    saveFwFile.delete();
                }
                // These checks run after the deletion, so a refused start still removes the old
                // file.
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                    return;
                }
                if (syncingDevData) {
                    ToastUtil.showToast(getString(R.string.lock_sync_data));
                    return;
                }
                showUpgradeProgressDialog();
            }
        });
    }

    private void showUpgradeProgressDialog() {
        // Guards against a second download while an upgrade dialog is already on screen.
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            return;
        }
        upgradeDialog = DialogHelper.upgradeAlgorithmDialog(this, 2);
        LogUtil.d("upgrade", "开始更新倒计时");
        // Downloads to saveFwPath and checks the MD5; the result comes back as downloadFwSuccess
        // or downloadFwFail.
        bleFirmwareUpdate.startDownloadFw(versionBean.getUrl(), versionBean.getMd5sum(), saveFwPath);
    }

    @Override
    public void downloadFwSuccess(String filePath) {
        File firmwareFile = new File(filePath);
        sendOTAStart(firmwareFile);
    }

    @Override
    public void downloadFwFail() {
        enterFwUpdateFail();
    }
}
