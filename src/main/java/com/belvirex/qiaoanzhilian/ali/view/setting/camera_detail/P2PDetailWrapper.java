/*
 * Reads firmware and network details for a P2P camera while a waiting dialog is shown.
 * Local-monitor or old-version devices are asked directly over SettingHelp for their model,
 * firmware version, IP and MAC. Otherwise the update check runs either through an XML lookup on a
 * background thread or through the entity's firmware presenter, depending on newUpdate. Results
 * are written into the shared entity and reported through DetailWrapperCallback. EventBus
 * registration in onCreate and onDestroy lets one command response close the dialog.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belvirex.androidmysdk.setting.bean.NetworkInfo;
import com.belvirex.androidmysdk.setting.bean.OldDeviceInfo;
import com.belvirex.androidmysdk.setting.bean.detection.GetDeviceInfoListener;
import com.belvirex.androidmysdk.setting.bean.detection.GetNetworkIntoListener;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.firmware_update.FirmwareUpdateUtil;
import com.belvirex.biz.firmware_update.FirmwareUpdateXmlParser;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_mqtt.bean.first_command.FirstCommandResponseEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class P2PDetailWrapper extends BaseWrapper implements DetailAdapterInterface {
    private CameraDetailEntity mEntity;
    private DetailWrapperCallback mCallback;
    /**
     * Built from the entity's device in the constructor; it sends the info and network commands to
     * the camera.
     */
    private SettingHelp mSettingHelp;

    public P2PDetailWrapper(CameraDetailEntity entity, DetailWrapperCallback callback, Activity activity) {
        mEntity = entity;
        mCallback = callback;
        mSettingHelp = new SettingHelp(mEntity.mDevice);
    }


    @Override
    public void getFirmwareStates(Activity activity, CameraDetailEntity entity, GetFirmwareCallback callback) {
        // The entity and callback arguments are ignored. The entity and callback given to the
        // constructor are used instead.
        getFirmwareStates(activity);
    }

    @Override
    public void doUpgrade() {

    }

    @Override
    public void p2pSendInstruction(FirmwareUpdateData updateData) {

    }

    @Override
    public void onCreate() {
        // Must be paired with onDestroy. EventBus rejects registering the same subscriber twice,
        // and onResponse receives events only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * P2P固件更新逻辑
     *
     * @param activity
     */
    public void getFirmwareStates(Activity activity) {
        // Dismissing first keeps a repeated call from stacking a second waiting dialog.
        NormalDialog.getInstance().dismissWaitingDialog();
        NormalDialog.getInstance().showWaitingDialog(activity, activity.getString(R.string.data_loading_please_wait), true);
        // If neither branch runs, as with a null version on a device that is not old, the dialog
        // stays up until a 66371 response or another dismiss.
        if (mEntity.isLocalMonitor || FirmwareUtil.isOldVersion(mEntity.mDevice.getDeviceVersion())) {
             // The two commands are independent, and the dialog closes when whichever answers
             // first returns.
             commandGetDeviceInfo();
             commandGetDeviceNetwork();
        } else if (mEntity.mDevice.getDeviceVersion() != null) {
            if (!mEntity.newUpdate) {
                checkNewFirmware(mEntity.deviceFirmwareVersion, mEntity.deviceModel);
            } else {
                ArrayList<String> iotId = new ArrayList<>();
                iotId.add(mEntity.mDevice.getUId());
                // The presenter gets a single-item id list and the device version after
                // VersionCompareUtil formats it.
                mEntity.firmwarePresenter.onGetFirmwareData(iotId, VersionCompareUtil.versionFormat(mEntity.mDevice.getDeviceVersion()));
            }
            // Dismissed as soon as the work is started, before the XML check or the presenter
            // returns.
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }

    /**
     * 检测最新固件
     *
     * @param curVersion
     * @param deviceModel
     */
    private void checkNewFirmware(String curVersion, String deviceModel) {
        // An empty model returns without any callback, so the status stays as it was.
        if (TextUtils.isEmpty(deviceModel)) {
            return;
        }
        // The lookup runs on a worker thread, so updateFirmwareStatus is called off the main
        // thread.
        ThreadPool.Builder.single().setImmediatelyShutdown(true).builder().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = FirmwareUpdateUtil.getFwXmlUrlByModel(deviceModel);
                    FirmwareUpdateXmlParser fwInfo = new FirmwareUpdateXmlParser();
                    mEntity.fwUpdateInfo = fwInfo.getFwUpdateInfo(url, curVersion, deviceModel);
                    if (mEntity.fwUpdateInfo != null) {
                        // 固件信息为空时不更新状态
                        mCallback.updateFirmwareStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取设备信息
     */
    private void commandGetDeviceInfo() {
        mSettingHelp.commandGetDeviceInfo(new GetDeviceInfoListener() {
            @Override
            public void onResult(@NonNull OldDeviceInfo deviceInfo) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // The model and firmware version stored here are the same entity fields that the
                // non-old branch passes to checkNewFirmware.
                mEntity.deviceModel = deviceInfo.getDeviceModel(); // 设备型号
                LogUtil.i("设备信息：设备型号：" + mEntity.deviceModel);
                mEntity.deviceFirmwareVersion = deviceInfo.getFirmwareVersion(); // 固件版本

                mCallback.updateFirmwareInfo(mEntity.deviceModel);
            }
        });
    }

    /**
     * 获取设备网络
     */
    private void commandGetDeviceNetwork() {
        mSettingHelp.commandGetNetworkInfo(new GetNetworkIntoListener() {
            @Override
            public void onResult(@NonNull NetworkInfo networkInfo) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mCallback.updateNetworkInfo(networkInfo.getIp(), networkInfo.getMac());
            }
        });
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(FirstCommandResponseEvent t) {
        // Only command 66371 is handled, by closing the waiting dialog; every other command is
        // ignored.
        if (t == null) {
            return;
        }
        switch (t.getCmd()) {
            case 66371:
                NormalDialog.getInstance().dismissWaitingDialog();
                break;
        }
    }
}
