/*
 * Runs a camera's detail screen and its firmware upgrade. It fills labels from the device record
 * and the launching intent, shows whether new firmware exists, and handles reboot and GB28181
 * entry points. A Belvirex upgrade either goes over MQTT through SettingHelp, where a start answer
 * opens a progress dialog that polls once a second into upgradeProgress, or is sent over P2P
 * through the adapter. An Ali upgrade is driven by AliFirmwareUpgradeImpl callbacks, each of which
 * asks for the next report. State is shared with the adapter through mEntity and mInterface, and
 * the pending checks run on one main-thread Handler.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataBean;
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateDialog;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.qiaoanzhilian.ui.activity.setting.restart.DeviceRebootSetActivity;
import com.raldatro.lib_common_data.bean.ali.AliFirmwareInfo;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.raldatro.lib_mqtt.global.CameraStatus;

import java.util.Arrays;
import java.util.List;

/**
 * Drives the camera detail screen: device info, firmware check and upgrade (Belvirex over MQTT or
 * P2P, Ali via polling), reboot and GB28181 settings. All dialog and progress state lives in the
 * shared entity and interface.
 */
public class CameraDetailInteractor extends BaseInteractor implements FirmwareUpdateView, DetailAdapterInterface, DetailWrapperCallback {

    private static final String TAG = "CameraDetailInteractor";

    /**
     * Holds the shared NormalDialog instance last used for the stall prompt, so the prompt's
     * listeners are attached to that same object.
     */
    private NormalDialog upgradePromptDialog;
    private CameraDetailAdapter mAdapter;

    private CameraDetailInterface mInterface;

    private Activity mActivity;

    private CameraDetailEntity mEntity;

    /**
     * Last GB28181 settings fetched from the camera or passed to setGbtBean. It stays null until
     * the first answer, and while it is null toGBTSetting only shows a loading toast.
     */
    private GbtDataBean result;

    /**
     * Built from the device in the constructor, so mEntity.mDevice must already be set. It sends
     * the GB fetch, reboot, MQTT firmware and progress queries used below.
     */
    private SettingHelp mSettingHelp;

    /**
     * The entity is kept by reference and also handed to the adapter in initAdapter, so both
     * objects read and write the same progress values and flags.
     */
    public CameraDetailInteractor(Activity activity, CameraDetailInterface mInterface, CameraDetailEntity entity) {
        this.mInterface = mInterface;
        this.mActivity = activity;
        this.mEntity = entity;
        mSettingHelp = new SettingHelp(mEntity.mDevice);
    }

    private AliFirmwareUpgradeImpl mUpgradePresenter;
    /**
     * A new instance is made for each Ali upgrade. The callbacks check it for null before asking
     * for the next upgrade report.
     */
    public AliFirmwareUpgradeImpl aliFirmwareUpgrade;

    /**
     * Set when the simulated Ali progress starts. Nothing in this class clears it, so the
     * simulated climb starts at most once per interactor.
     */
    public boolean isAliFalseProgree = false;

    /**
     * Used once Ali reports step 100, when the real value has reached only 50 (step / 2). It moves
     * the bar forward itself, one point on each tick whose remaining time is even, and never shows
     * more than 99, so only updateSuccess shows a full bar. The finish callback puts the counter
     * back to 50, the value that step 100 maps to.
     */
    private void aliFalseProgress() {
        if (isAliFalseProgree) {
            return;
        }
        isAliFalseProgree = true;
        TimeDownUtil.getInstance().onTimeStart(100, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeFinish() {
                mEntity.mTimeIndex = 50;
            }

            @Override
            public void onTimeTick(long millisUntilFinished) {
                // millisUntilFinished is widened to float, and the test passes only for even
                // values, so about half of the ticks raise the counter.
                if (millisUntilFinished % 2f == 0f) {
                    mEntity.mTimeIndex++;
                    // Example: once the counter goes from 99 to 100, the dialog stays at 99 on
                    // that tick and on every later tick.
                    if (mEntity.mTimeIndex >= 100) {
                        if (mInterface.mProgressDialog != null) {
                            mInterface.mProgressDialog.setProgress(99);
                        }
                    } else {
                        if (mInterface.mProgressDialog != null) {
                            mInterface.mProgressDialog.setProgress(mEntity.mTimeIndex);
                        }
                    }
                }
            }
        });
    }

    private Handler upgradeHandler = new Handler();

    /**
     * Delegates to the adapter and writes the current version and the new-firmware badge on
     * success. A failure leaves the views as they are. Nothing happens before initAdapter has set
     * mAdapter.
     */
    @Override
    public void getFirmwareStates(Activity activity, CameraDetailEntity entity, GetFirmwareCallback getFirmwareCallback) {
        if (mAdapter != null) {
            mAdapter.getFirmwareStates(activity, entity, new GetFirmwareCallback() {
                @Override
                public void getFirmwareSuccess(FirmwareUpdateData updateData) {
                    // The view updates are posted with runOnUiThread, so they run on the main
                    // thread whatever thread the adapter answers on.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //显示当前固件版本
                            mInterface.firmwareVersionTv.setText(updateData.getCurrentVersion());
                            if (updateData.isHasNew()) {
                                // getFirmwareStates hides the badge with GONE. showHasNew and
                                // updateFirmwareStatus use INVISIBLE, which keeps the badge's
                                // space in the layout.
                                mInterface.ivFwNew.setVisibility(View.VISIBLE);
                            } else {
                                mInterface.ivFwNew.setVisibility(View.GONE);
                            }

                        }
                    });
                }

                @Override
                public void getFirmwareFailed() {

                }
            });
        }
    }

    @Override
    public void doUpgrade() {
        if (mAdapter != null) {
            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.trying_to_upgrade), true);
            mAdapter.doUpgrade();
        }
    }

    /**
     * Local-monitor sessions keep whatever deviceFirmwareVersion the entity already holds.
     * Otherwise a Belvirex device needs the intent to carry an extras bundle, because getExtras()
     * is dereferenced directly. The GB28181 fetch runs only for devices that support it, and its
     * answer fills result and the on/off label.
     */
    public void initData(Intent extras) {
        mInterface.rlName.setRightArrowText(mEntity.mDevice.getNickName());

        mEntity.deviceModel = mEntity.mDevice.getDeviceModel();
        mInterface.cameraModelTv.setText(mEntity.mDevice.getDeviceModel());

        if (!mEntity.isLocalMonitor) {//非局域网状态下
            if (mEntity.mDevice.isPlatformBelvirex()) {
                // Belvirex devices get the version string from the launching intent. Others format
                // the integer version from the device.
                mEntity.deviceFirmwareVersion = extras.getExtras().getString("deviceFirmwareVersion");
            } else {
                mEntity.deviceFirmwareVersion = VersionCompareUtil.versionFormat(mEntity.mDevice.getDeviceVersionInt());
            }
        }
        mInterface.firmwareVersionTv.setText(mEntity.deviceFirmwareVersion);
        mInterface.ipAddressTv.setText(mEntity.mDevice.getIPAddress());
        mInterface.macAddressTv.setText(mEntity.mDevice.getMacAddress());

        // The presenter is given this object as its FirmwareUpdateView, so its results come back
        // to onFirmSuccess, onNoFirmware and the other view callbacks below.
        mEntity.firmwarePresenter = new FirmwarePresenterImpl(this);
        //获取国标信息
        if (DeviceConfig.supportGb28181(mEntity.mDevice)) {
            // Each field is copied into result instead of keeping dataResult. The holder is
            // created on the first answer only.
            mSettingHelp.getGbtData(dataResult -> {
                if (result == null) {
                    result = new GbtDataBean();
                }
                result.setEnable(dataResult.getEnable());
                result.setServersipport(dataResult.getServersipport());
                result.setLocalsipport(dataResult.getLocalsipport());
                result.setHeartbeatcycle(dataResult.getHeartbeatcycle());
                result.setMaximumheartbeattimeout(dataResult.getMaximumheartbeattimeout());
                result.setNumbervideochannels(dataResult.getNumbervideochannels());
                result.setStreamType(dataResult.getStreamType());
                result.setSipagreement(dataResult.getSipagreement());
                result.setServersipid(dataResult.getServersipid());
                result.setServersipdomain(dataResult.getServersipdomain());
                result.setServersipip(dataResult.getServersipip());
                result.setSipusername(dataResult.getSipusername());
                result.setSipuserid(dataResult.getSipuserid());
                result.setUserpassword(dataResult.getUserpassword());
                result.setPasswordconfirmation(dataResult.getPasswordconfirmation());
                result.setRegisterperiodvalidity(dataResult.getRegisterperiodvalidity());
                result.setVideochannelencodingid(dataResult.getVideochannelencodingid());
                result.setRegisterstate(dataResult.getRegisterstate());
                result.setSn(dataResult.getSn());
                // setGbtBean stores the same object again and sets the on/off label from
                // getEnable().
                setGbtBean(result);
                mSettingHelp.dismissLoading();
            });
        }

    }

    /**
     * The rename and firmware rows stop responding in local monitor mode. The password row is
     * shown locally when the RTSP auth constant is "Y", and remotely when the device supports
     * security enhancement. Its label depends on isLocalMode, which is checked apart from
     * isLocalMonitor.
     */
    public void initView() {
        mInterface.titleTv.setText(R.string.camera_parameter);
        mInterface.cameraIdTv.setText(mEntity.mDevice.getUId());
        mInterface.rlName.setRightArrowText(mEntity.mDevice.getNickName());
        mInterface.firmwareVersionTv.setText(mEntity.deviceFirmwareVersion);

        if (mEntity.isLocalMonitor) {
            mInterface.rlName.setClickable(false);
            mInterface.rlFwUpdate.setClickable(false);

            if ("Y".equals(DeviceConstant.getRtspAuth())) {
                mInterface.rl_changepwd.setVisibility(View.VISIBLE);
            } else {
                mInterface.rl_changepwd.setVisibility(View.GONE);
            }
        } else {
            if (DeviceConfig.supportSecurityEnhance(mEntity.mDevice))
                mInterface.rl_changepwd.setVisibility(View.VISIBLE);
            else
                mInterface.rl_changepwd.setVisibility(View.GONE);
        }

        if (mEntity.mDevice.isLocalMode()) {
            mInterface.tv_changepwd_the.setText(R.string.change_the_device_password);
        } else {
            mInterface.tv_changepwd_the.setText(R.string.security_settings);
        }
        mInterface.rl_gb_setting.setVisibility(DeviceConfig.supportGb28181(mEntity.mDevice) ? View.VISIBLE : View.GONE);

    }

    /**
     * This is the adapter-side path and reads fwUpdateInfo rather than updateData. A null
     * fwUpdateInfo also gives the latest-version toast.
     */
    public void firmwareOnClick() {
        if (mEntity.fwUpdateInfo != null && mEntity.fwUpdateInfo.isHasNew()) {//有新固件升级
            FirmwareUpdateDialog dialog = new FirmwareUpdateDialog(mActivity);
            dialog.showUpdateDialog(mEntity.fwUpdateInfo);
            dialog.setButtonOkListener(new FirmwareUpdateDialog.ButtonOkListener() {
                @Override
                public void onClick() {
                    doUpgrade();
                }
            });
        } else {//已经是新版本
            ToastUtil.showToast(R.string.good_current_latest_version, Toast.LENGTH_LONG);
        }
    }

    /**
     * newUpdate chooses the flow. When it is true, updateData is read and must be non-null. When
     * it is false, fwUpdateInfo is read through firmwareOnClick.
     */
    public void firmwareUpdateClick() {//新固件升级弹窗
        if (mEntity.newUpdate) {
            if (mEntity.updateData.isHasNew()) {
                showFirmwareDialog();
            } else {
                ToastUtil.showToast(mActivity.getString(R.string.current_latest_version_no_need_update));
            }
        } else {
            firmwareOnClick();
        }
    }

    @Override
    public void openProgressDialog() {
        openProgressDialog(mActivity.getString(R.string.firmware_upgrade), mActivity.getString(R.string.download_progress));
    }

    /**
     * Posted for 5 s by showUpdateWaitDialog. It is removed when the waiting dialog is dismissed
     * or when Ali answers with updateWait, so it fires only if neither happens in time.
     */
    public Runnable upgradeTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.update_time_out);
        }
    };

    /**
     * Runs 5 s after the last answer below 92, or 5 s after progress reached 92. If the progress
     * dialog is still up below 100, it swaps that dialog for a prompt where confirming treats the
     * upgrade as done.
     */
    public Runnable upgradeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mInterface.mProgressDialog != null && mInterface.mProgressDialog.isShowing()) {
                if (mEntity.mProgressValue < 100) {
                    dismissDialog();
                    showUpgradeDialog();
                }
            }
        }
    };

    /**
     * Confirming counts the upgrade as finished: it clears hasNew, shows the success toast and
     * returns to the device list. Cancelling only shows the failure toast, so hasNew stays set.
     */
    private void showUpgradeDialog() {
        upgradePromptDialog = NormalDialog.getInstance();
        upgradePromptDialog.showFunctionDialog(mActivity, mActivity.getResources().getString(R.string.device_upgrade), mActivity.getResources().getString(R.string.device_upgrade_prompt), mActivity.getString(R.string.confirm), mActivity.getString(R.string.cancel), true);
        upgradePromptDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                mEntity.updateData.setHasNew(false);
                ToastUtil.showToast(R.string.device_upgrade_success, Toast.LENGTH_SHORT);
                toMainDeviceListActivity();
            }
        });

        upgradePromptDialog.setOnButtonCancelListener(new NormalDialog.OnButtonCancelListener() {
            @Override
            public void onClick() {
                ToastUtil.showToast(R.string.device_upgrade_fail, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * CLEAR_TOP brings an existing device list activity to the front and closes the activities
     * above it. The OnRefresh extra goes with it.
     */
    private void toMainDeviceListActivity() {
        Intent intent = new Intent(mActivity, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        mActivity.startActivity(intent);
    }

    /**
     * Reads mEntity.mProgressValue, which the caller sets first. It does nothing unless the
     * progress dialog is up, so answers that arrive after the dialog has closed are ignored.
     */
    @Override
    public void upgradeProgress() {
        if (mInterface.mProgressDialog != null && mInterface.mProgressDialog.isShowing()) {
            // Below 92 each answer re-arms the stall check, so a camera that stops answering still
            // gets the prompt. At 92 it is armed once per upgrade.
            // isUpgradeErrorHandler is never cleared here, so later upgrades on this instance do
            // not arm it again at 92.
            if (mEntity.mProgressValue < 92) {
                upgradeHandler.removeCallbacks(upgradeRunnable);
                upgradeHandler.postDelayed(upgradeRunnable, 5 * 1000);
            } else if (!mEntity.isUpgradeErrorHandler) {
                mEntity.isUpgradeErrorHandler = true;
                upgradeHandler.removeCallbacks(upgradeRunnable);
                upgradeHandler.postDelayed(upgradeRunnable, 5 * 1000);
            }
            // The raw value is shown as it is.
            mInterface.mProgressDialog.setProgress(mEntity.mProgressValue);
            // A zero reading is shown as 1, so the bar visibly moves as soon as the camera
            // answers.
            if (mEntity.mProgressValue == 0) {
                mInterface.mProgressDialog.setProgress(1);
            }
            // Values of 100 or more count as done. Example: 100 removes the stall check, so the
            // prompt cannot appear afterwards, then closes the dialog, clears hasNew and shows the
            // success toast.
            if (mEntity.mProgressValue >= 100) {
                upgradeHandler.removeCallbacks(upgradeRunnable);
                dismissDialog();
                mEntity.updateData.setHasNew(false);
                showHasNew();
                ToastUtil.showToast(R.string.device_upgrade_success, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * A dialog that is showing is closed and replaced. The new dialog cannot be cancelled by back
     * or by an outside touch, so only code closes it. It starts at mProgressValue, and negative
     * values start at 0, for example -1 gives 0.
     */
    public void openProgressDialog(String title, String showStr) {
        if (mInterface.mProgressDialog != null && mInterface.mProgressDialog.isShowing()) {
            mInterface.mProgressDialog.dismiss();
            mInterface.mProgressDialog = null;
        }
        mInterface.mProgressDialog = new ProgressDialog(mActivity);
        mInterface.mProgressDialog.setIcon(R.mipmap.ic_launcher);
        mInterface.mProgressDialog.setTitle(title);
        mInterface.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mInterface.mProgressDialog.setCancelable(false);
        mInterface.mProgressDialog.setCanceledOnTouchOutside(false);
        mInterface.mProgressDialog.setMax(100);
        mInterface.mProgressDialog.show();
        mInterface.mProgressDialog.setProgress(mEntity.mProgressValue > 0 ? mEntity.mProgressValue : 0);
    }

    /**
     * The adapter gets the same entity and this object as its callback, so its results reach the
     * view methods below. getFirmwareStates and doUpgrade do nothing before this has run.
     */
    @Override
    public BasePlatformAdapter initAdapter() {
        mAdapter = new CameraDetailAdapter(mEntity, this, mActivity);
        return mAdapter;
    }

    @Override
    public void p2pSendInstruction(FirmwareUpdateData data) {
        // Calls mAdapter directly, so initAdapter must have run before any P2P upgrade.
        mAdapter.p2pSendInstruction(data);
    }

    /**
     * Reboot controls are set on every resume, so they follow changes in the device's online
     * state. An online remote device shows the timed-reboot row instead of the button when it
     * supports timed reboot; otherwise it shows the button unless it is an MA2 door lock. In every
     * other case the timed row is hidden, and the button is shown only for a Ling device in local
     * mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mEntity.mDevice != null && mEntity.mDevice.isDeviceOnline() && !mEntity.mDevice.isLocalMode()) {
            if (DeviceConfig.supportTimingReboot(mEntity.mDevice)) {
                mInterface.rl_restart_device.setVisibility(View.VISIBLE);
                mInterface.btnRebootDevice.setVisibility(View.GONE);
            } else {
                mInterface.rl_restart_device.setVisibility(View.GONE);
                //门锁设备不显示重启按钮
                if (DeviceConfig.isLockDoorMA2(mEntity.mDevice)) {
                    mInterface.btnRebootDevice.setVisibility(View.GONE);
                } else {
                    mInterface.btnRebootDevice.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!DeviceConfig.isLing(mEntity.mDevice)) {
                mInterface.btnRebootDevice.setVisibility(View.GONE);
            } else {
                if (mEntity.mDevice.isLocalMode()) {
                    mInterface.btnRebootDevice.setVisibility(View.VISIBLE);
                } else {
                    mInterface.btnRebootDevice.setVisibility(View.GONE);
                }
            }
            mInterface.rl_restart_device.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the GB28181 data to be loaded first. The data and the device travel in the intent
     * under DEVICE_INFO and GBT_DATA, with the activity's REQUEST_GBT_SETTING request code.
     */
    public void toGBTSetting() {
        if (result == null) {
            ToastUtil.showToast(mActivity.getString(R.string.loading));
            return;
        }
        Intent intent = new Intent(mActivity, CameraGBTSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("GBT_DATA", result);
        mActivity.startActivityForResult(intent, NewCameraDetailActivity.REQUEST_GBT_SETTING);
    }

    /**
     * A null bean is ignored and the previous data kept. An enable value of 1 shows the open
     * label, and any other value shows the close label.
     */
    public void setGbtBean(GbtDataBean bean) {
        if (bean == null)
            return;
        result = bean;
        if (bean.getEnable() == 1) {
            mInterface.tv_gbt_desc.setText(R.string.k_open);
        } else {
            mInterface.tv_gbt_desc.setText(R.string.close);
        }
    }

    /**
     * A lock in power-save mode gets only a hint. Otherwise the user confirms first, and then the
     * reboot goes by platform: SettingHelp for Belvirex and the IPC panel for Ali. A device of
     * neither platform gets only the waiting dialog.
     */
    public void rebootDevice() {
        if (mEntity.mDevice.isLockSavePowerMode()) {
            ToastUtil.showToast(mActivity.getString(R.string.lock_power_save_model_hint));
            return;
        }
        //重启设备
        final CommonOptionDialog optionDialog = new CommonOptionDialog(mActivity);
        optionDialog.setTitle(mActivity.getResources().getString(R.string.reboot_device_tips));
        optionDialog.setContent(mActivity.getResources().getString(R.string.reboot_device_content));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                // The waiting dialog closes itself after 5 s, so a reboot that never reports
                // success leaves no dialog on screen.
                showToDismissDialog(mActivity.getString(R.string.please_wait));
                if (mEntity.mDevice.isPlatformBelvirex()) {
                    mSettingHelp.rebootCameraSystem(null, resp -> {
                        LogUtil.d(TAG, "重启设备成功！");
                        rebootSuccess();
                    });
                } else if (mEntity.mDevice.isPlatformAli()) {
                    showToDismissDialog(mActivity.getString(R.string.please_wait));
                    // Only a successful Ali answer is acted on. It is moved to the UI thread
                    // before the dialog is closed and the screen is left.
                    IPCManager.getInstance().getDevice(mEntity.mDevice.getUId()).reboot(new IPanelCallback() {
                        @Override
                        public void onComplete(boolean success, Object o) {
                            LogUtil.d(TAG, "reboot: " + success + " o:" + (o != null ? String.valueOf(o) : "null"));
                            if (success) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NormalDialog.getInstance().dismissWaitingDialog();
                                        rebootSuccess();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        optionDialog.showDialog();
    }

    public void timeRestartDevice() {
        if (mEntity.mDevice.isLockSavePowerMode()) {
            ToastUtil.showToast(mActivity.getString(R.string.lock_power_save_model_hint));
            return;
        }
        Intent intent = new Intent(mActivity, DeviceRebootSetActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        // Opens the timed-reboot screen with request code 9 and the device under DEVICE_INFO.
        mActivity.startActivityForResult(intent, 9);
    }

    /**
     * The reboot time is saved against the device id before the list is launched. NEW_TASK
     * together with CLEAR_TASK replaces the whole back stack with the device list.
     */
    private void rebootSuccess() {
        ToastUtil.showShort(mActivity.getResources().getString(R.string.ipc_setting_reboot_success));
        Intent intent = new Intent(mActivity, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("OnRefresh", "OnRefresh");
        AccountManager.saveDeviceRebootTime(mEntity.mDevice.getDeviceid(), System.currentTimeMillis());
        mActivity.startActivity(intent);
    }

    @Override
    public void updateNetworkInfo(String ip, String mac) {//网络信息
        mInterface.ipAddressTv.setText(ip);
        mInterface.macAddressTv.setText(mac);
    }

    /**
     * verString goes into the model view, and the firmware label is refreshed from the entity,
     * which the caller is expected to have updated.
     */
    @Override
    public void updateFirmwareInfo(String verString) {//固件信息
        mInterface.cameraModelTv.setText(verString);
        mInterface.firmwareVersionTv.setText(mEntity.deviceFirmwareVersion);
    }

    @Override
    public void updateFirmwareStatus() {//固件检测结果
        // Reads fwUpdateInfo, the adapter-side result, and hides the badge with INVISIBLE.
        mActivity.runOnUiThread(() -> mInterface.ivFwNew.setVisibility(mEntity.fwUpdateInfo.isHasNew() ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * The dismissal is an anonymous runnable that cannot be removed. After 5 s it closes whatever
     * waiting dialog the shared NormalDialog shows at that moment.
     */
    private void showToDismissDialog(String msg) {
        NormalDialog.getInstance().showWaitingDialog(mActivity, msg, true);
        if (upgradeHandler != null) {
            upgradeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 5000);
        }
    }

    /**
     * The dismiss listener is set before the dialog is shown, so any dismissal, by code or by the
     * user, removes the 5 s timeout toast.
     */
    private void showUpdateWaitDialog(String msg) {
        NormalDialog.getInstance().setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (upgradeHandler != null) {
                    upgradeHandler.removeCallbacks(upgradeTimeOutRunnable);
                }
            }
        });
        NormalDialog.getInstance().showWaitingDialog(mActivity, msg, true);
        if (upgradeHandler != null) {
            upgradeHandler.postDelayed(upgradeTimeOutRunnable, 5000);
        }
    }

    @Override
    public void showWaitingDialog(String msg, boolean cancel) {
        NormalDialog.getInstance().showWaitingDialog(mActivity, msg, cancel);
    }

    /**
     * The reference is cleared even when the dialog is not showing, so later null checks treat it
     * as gone.
     */
    private void dismissDialog() {
        if (mInterface.mProgressDialog != null) {
            if (mInterface.mProgressDialog.isShowing()) {
                mInterface.mProgressDialog.dismiss();
            }
            mInterface.mProgressDialog = null;
        }
    }

    /**
     * Shows updateData, the data filled by onFirmSuccess. The online check runs when the user
     * confirms, not when the dialog opens.
     */
    public void showFirmwareDialog() {
        FirmwareUpdateDialog dialog = new FirmwareUpdateDialog(mActivity);
        dialog.showUpdateDialog(mEntity.updateData);
        dialog.setButtonOkListener(new FirmwareUpdateDialog.ButtonOkListener() {
            @Override
            public void onClick() {
                if (!mEntity.mDevice.isDeviceOnline()) {
                    ToastUtil.showShort(mActivity.getResources().getString(R.string.off_line_warming_tips));
                } else {
                    doFirmwareUpdate(mEntity.updateData);
                }
            }
        });
    }

    /**
     * Dispatches by platform, and a device of neither platform gets no action. MQTT answers come
     * back in updateFirmwareVersionResponse. The P2P path leaves the waiting dialog to the
     * adapter.
     */
    private void doFirmwareUpdate(FirmwareUpdateData updateData) {//固件升级
        if (mEntity.mDevice.isPlatformBelvirex()) {

            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.trying_to_upgrade), true);
            // Belvirex devices upgrade over MQTT only when both newUpdate and mqtt are set. Every
            // other case sends the instruction over P2P.
            if (mEntity.newUpdate) {
                if (mEntity.mqtt) {
                    // The global CameraStatus.UID is set to this camera before the MQTT request is
                    // sent.
                    CameraStatus.UID = mEntity.mDevice.getUId();
                    String md5 = updateData.getMd5();
                    String updateUrl = updateData.getUpdateUrl();
                    String newVersion = updateData.getNewVersion();
                    SubVersion mSubVersion = updateData.getSubversion();
                    mSettingHelp.updateFirmwareVersion(updateUrl, newVersion, md5, mSubVersion, this::updateFirmwareVersionResponse);
                    LogUtil.i("Drew", "MQTT固件升级");
                } else {
                    p2pSendInstruction(updateData);
                }
            } else {
                p2pSendInstruction(updateData);
            }

        } else if (mEntity.mDevice.isPlatformAli()) {
            showUpdateWaitDialog(mActivity.getString(R.string.trying_to_upgrade));
            aliFirmwareUpgrade = new AliFirmwareUpgradeImpl();
            aliFirmwareUpgrade.confirmUpgrade(mEntity, new AliFirmwareUpgradeImpl.ConfirmUpgradeCallback() {
                @Override
                public void updateWait() {
                    // Acts only while the waiting dialog is still up. It removes the timeout and
                    // starts the chain of upgrade-report requests.
                    if (NormalDialog.getInstance().isShowWaitingDialog()) {
                        if (upgradeHandler != null) {
                            upgradeHandler.removeCallbacks(upgradeTimeOutRunnable);//取消等待超时
                        }
                        if (aliFirmwareUpgrade != null) {
                            aliFirmwareUpgrade.getFirmwareUpgradeInfo(mEntity.mDevice.getUId(), mEntity.updateData.getNewVersion());
                        }
                    }
                }

                @Override
                public void updateProgress(AliFirmwareInfo firmwareInfo) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ali steps are halved by integer division, so the download fills the
                            // first half of the bar. Example: step 60 gives 30, step 7 gives 3,
                            // and step 100 gives 50, after which aliFalseProgress moves the bar.
                            mEntity.mProgressValue = (firmwareInfo.getStep().intValue() / 2);
                            if (mInterface.mProgressDialog != null && mInterface.mProgressDialog.isShowing()) {
                                if (firmwareInfo.getStep().intValue() >= 100) {
                                    aliFalseProgress();
                                } else {
                                    mInterface.mProgressDialog.setProgress(mEntity.mProgressValue);
                                }
                                // Every answer asks for the next report, so polling goes on for as
                                // long as the progress dialog shows.
                                if (aliFirmwareUpgrade != null) {
                                    aliFirmwareUpgrade.getFirmwareUpgradeInfo(mEntity.mDevice.getUId(), mEntity.updateData.getNewVersion());
                                }
                            } else {//升级启动
                                if (NormalDialog.getInstance().isShowWaitingDialog()) {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    mEntity.mProgressValue = (firmwareInfo.getStep().intValue() / 2);
                                    openProgressDialog(mActivity.getString(R.string.firmware_upgrade), mActivity.getString(R.string.download_progress));
                                    if (aliFirmwareUpgrade != null) {
                                        aliFirmwareUpgrade.getFirmwareUpgradeInfo(mEntity.mDevice.getUId(), mEntity.updateData.getNewVersion());
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void updateSuccess() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mInterface.mProgressDialog != null && mInterface.mProgressDialog.isShowing()) {
                                mInterface.mProgressDialog.setProgress(100);
                                dismissDialog();
                                mEntity.newUpdate = false;
                                mEntity.updateData.setHasNew(false);
                                mEntity.mDevice.setDeviceVersion(VersionCompareUtil.versionFormatInt(mEntity.updateData.getNewVersion()));
                                mInterface.firmwareVersionTv.setText(mEntity.updateData.getNewVersion());
                                showHasNew();
                                ToastUtil.showShort(R.string.device_upgrade_success);
                            }
                        }
                    });
                }

                @Override
                public void updateFail() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // && binds tighter than ||, so the failure is handled when either the
                            // waiting dialog or a showing progress dialog is up.
                            if (NormalDialog.getInstance().isShowWaitingDialog() || mInterface.mProgressDialog != null && mInterface.mProgressDialog.isShowing()) {
                                NormalDialog.getInstance().dismissWaitingDialog();
                                dismissDialog();
                                ToastUtil.showShort(R.string.update_fail);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The waiting dialog closes whatever the outcome. 0 starts the progress dialog and polling, 1
     * reports that the camera is already current, and any other code reports an abnormal upgrade.
     */
    public void updateFirmwareVersionResponse(int result) {
        NormalDialog.getInstance().dismissWaitingDialog();
        switch (result) {
            case 0: //打开progress dialog
                openProgressDialog(mActivity.getString(R.string.firmware_upgrade), mActivity.getString(R.string.download_progress));
                queryUpgradeProgress();
                break;
            case 1: //当前版本已经为最新
                ToastUtil.showToast(mActivity.getString(R.string.current_version_up_to_date));
                break;
            default:
                ToastUtil.showToast(mActivity.getString(R.string.firmware_upgrade_abnormal));
                break;

        }
    }

    /**
     * Asks the camera how far its upgrade has come (66585) every second while the progress dialog
     * shows; each answer moves the dialog on. A camera restarting into its new firmware does not
     * answer, so the progress stops where it was.
     */
    private void queryUpgradeProgress() {
        if (mInterface.mProgressDialog == null || !mInterface.mProgressDialog.isShowing()) {
            return;
        }
        mSettingHelp.queryLockUpgradeProgress(resp -> mActivity.runOnUiThread(() -> {
            if (resp.getStatus() == 0) {
                mEntity.mProgressValue = resp.getValue();
                upgradeProgress();
            }
        }));
        // The next query is posted whether or not an answer came. The loop ends only through the
        // check at the top, once the progress dialog is gone.
        upgradeHandler.postDelayed(this::queryUpgradeProgress, 1000);
    }

    /**
     * Clears the flag and refreshes the badge on the UI thread.
     */
    @Override
    public void onNoFirmware() {
        mEntity.updateData.setHasNew(false);
        showHasNew();
    }

    @Override
    public void onGetFirmwareSuccess(FirmwareUpdateResponse firmwareResultBean) {

    }

    /**
     * Builds updateData from the first upgrade task. The change log is split on the full-width
     * semicolon, and the task's md5 and version data are taken along.
     */
    @Override
    public void onFirmSuccess(FirmwareUpdateResponse firmwareResultBean) {
        Gson gson = new Gson();
        LogUtil.i("luoxi", "FirmwareResultBean:" + gson.toJson(firmwareResultBean));
        try {
            // hasNew is set after the response is parsed. If parsing throws, for example on an
            // empty task list at get(0), the catch clears the flag.
            List<FirmwareUpdateResponse.UpgradeTaskBean> upgradeTaskBeanList = firmwareResultBean.getUpgrade_task();
            FirmwareUpdateResponse.UpgradeTaskBean upgradeTaskBean = upgradeTaskBeanList.get(0);

            String Remark = upgradeTaskBean.getMain_version().getRemark();
            List<String> updateLogList = Arrays.asList(Remark.split("；"));

            String md5Sum = upgradeTaskBean.getMain_version().getMd5sum();
            String dev_version = "";
            String updateUrl = "";
            // Sub-versions are joined with "|". Example: URLs u1 and u2 build "|u1|u2", and
            // substring(1) turns that into "u1|u2". The versions are joined the same way after
            // formatting. With no sub-versions, the main version's device version and URL are
            // used.
            if (upgradeTaskBean.getSub_versions().size() > 0) {
                for (int i = 0; i < upgradeTaskBean.getSub_versions().size(); i++) {
                    updateUrl += "|" + upgradeTaskBean.getSub_versions().get(i).getUrl();
                    dev_version += "|" + VersionCompareUtil.versionFormat(upgradeTaskBean.getSub_versions().get(i).getSubversion());
                }
                dev_version = dev_version.substring(1, dev_version.length());
                updateUrl = updateUrl.substring(1, updateUrl.length());
            } else {
                dev_version = upgradeTaskBean.getMain_version().getDevice_version();
                updateUrl = upgradeTaskBean.getMain_version().getUrl();
            }

            mEntity.updateData.setUpdateLogList(updateLogList);
            mEntity.updateData.setUpdateUrl(updateUrl);
            mEntity.updateData.setNewVersion(dev_version);
            // The current version comes from the device record, not from the response.
            mEntity.updateData.setCurrentVersion(mEntity.mDevice.getDeviceVersion());
            mEntity.updateData.setMd5(md5Sum);
            mEntity.updateData.setHasNew(true);
            showHasNew();

            // When the flag is set, the update dialog opens by itself on the UI thread as soon as
            // data is ready.
            if (mEntity.mGuardFirmwareUpdate) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFirmwareDialog();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            mEntity.updateData.setHasNew(false);
            showHasNew();
        }
    }

    @Override
    public void onFirmSuccessMore(FirmwareUpdateResponse resultBean) {
        LogUtil.i("CameraDetailInteractor", "onFirmSuccessMore");
    }

    @Override
    public void onGetFirmwareFailed() {

    }

    @Override
    public void onInternetFailed() {//网络升级接口错误
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Posts to the UI thread, so callers on any thread can refresh the badge. It reads
     * updateData.isHasNew() when the post runs.
     */
    private void showHasNew() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mEntity.updateData.isHasNew()) {
                    mInterface.ivFwNew.setVisibility(View.VISIBLE);
                } else {
                    mInterface.ivFwNew.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Removes the pending stall check so that it cannot close or open dialogs for a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (upgradeHandler != null) {
            upgradeHandler.removeCallbacks(upgradeRunnable);
        }
    }
}
