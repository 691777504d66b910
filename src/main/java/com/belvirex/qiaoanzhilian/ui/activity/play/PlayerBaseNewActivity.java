/*
 * Base activity for the new P2P playback screens, holding the selected device, its P2P camera and
 * the SDK device record. onCreate registers the activity as the network listener of the helper
 * from PlayHelp.getInstance(). A subclass must call initDevice before the other methods do
 * anything. Until then, toCardPlayback and showDeviceMessages do nothing, and the voice-monitor
 * methods return false. The voice methods pass myDeviceInfo to mPlayHelp and can show a toast.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.listener.NetworkChangeListener;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PtzHelper;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.MessageDialogFragment;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.global.CameraStatus;

/**
 * 新播放页（P2P 设备）的基类：持有设备信息（mDeviceInfo，以及转给 SDK 的 myDeviceInfo）、P2P 相机、
 * 播放（PlayHelp）和云台（PtzHelper）帮助类，监听手机网络变化，提供监听（声音）开关。
 * 子类自己用 DataBinding 设置布局（enableButter 返回 false）
 */
public abstract class PlayerBaseNewActivity extends BaseActivity implements NetworkChangeListener {

    private static final String TAG = "PlayerBaseNewActivity";

    public final PlayHelp mPlayHelp = PlayHelp.getInstance();

    public final PtzHelper mPtzHelper = new PtzHelper();

    public NewDeviceInfo mDeviceInfo;

    public MYDeviceInfo myDeviceInfo;

    public MYCamera mCamera;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the listener is in place before any subclass code that
        // follows its own super call.
        mPlayHelp.setNetworkListener(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    /**
     * 按设备 id 取设备、P2P 相机和 SDK 用的设备信息；设备列表里没有时返回 false
     */
    public boolean initDevice(String deviceId) {
        // The device comes from the main page's device list. When it is missing, the fields keep
        // their previous values.
        NewDeviceInfo device = MainPageHelper.getNewDeviceBeanById(deviceId);
        if (device == null) {
            LogUtil.e(TAG, "no device " + deviceId);
            return false;
        }
        return initDevice(device);
    }

    /**
     * 用传进来的设备取 P2P 相机和 SDK 用的设备信息
     */
    public boolean initDevice(NewDeviceInfo device) {
        mDeviceInfo = device;
        // These are static fields, so each call overwrites the MQTT target and UID for all users
        // of CameraStatus, and the most recent initDevice wins.
        CameraStatus.mMqttUri = mDeviceInfo.getMqttUrl();
        CameraStatus.UID = mDeviceInfo.getUId();
        // The camera is looked up by the same UID and stored without a null check.
        mCamera = P2PManager.getInstance().getCameraByUid(mDeviceInfo.getUId());
        myDeviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(mDeviceInfo);
        // This overload always returns true; only the id lookup can report failure.
        return true;
    }

    /**
     * 打开卡回放页（单目 S3CardPlaybackActivity，枪球按镜头数选），参数与云存储列表“切换到卡回放”相同：
     * 非 AP 直连、不降码率（100）、当前清晰度
     */
    public void toCardPlayback(Class<?> playbackActivity, int definition) {
        // A no-op until initDevice has set the device.
        if (mDeviceInfo == null) {
            return;
        }
        Intent intent = new Intent(this, playbackActivity);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.putExtra("gotoAp", false);
        intent.putExtra("decline-level", 100);
        intent.putExtra("belvirex-ipc-quality", definition);
        startActivity(intent);
    }

    /**
     * 设备的消息（最新一条报警，“查看全部”进入消息列表），与 RTC 直播页底栏的消息入口相同
     */
    public void showDeviceMessages() {
        if (mDeviceInfo == null) {
            return;
        }
        MessageDialogFragment dialog = new MessageDialogFragment();
        // Uses getDeviceUid(), not the getUId() value used to find the camera.
        dialog.setDeviceId(mDeviceInfo.getDeviceUid());
        dialog.show(getSupportFragmentManager(), "message");
    }

    /**
     * 打开监听（播放设备的声音）
     *
     * @param isShowToast  是否提示
     * @param stopIntercom 是否同时结束对讲
     */
    public boolean openVoiceMonitor(boolean isShowToast, boolean stopIntercom) {
        // Returns false without a toast until initDevice has run.
        if (myDeviceInfo == null) {
            return false;
        }
        boolean result = mPlayHelp.openVoiceMonitor(myDeviceInfo, stopIntercom);
        if (isShowToast) {
            // The toast reflects the result: on success it says sound is on, otherwise that it
            // failed.
            ToastUtil.showToast(getString(result ? R.string.live_sound_on : R.string.live_sound_failed));
        }
        return result;
    }

    /**
     * 关闭监听
     *
     * @param isShowToast   是否提示
     * @param startIntercom 是否随后开始对讲
     */
    public boolean stopVoiceMonitor(boolean isShowToast, boolean startIntercom) {
        if (myDeviceInfo == null) {
            return false;
        }
        boolean result = mPlayHelp.stopVoiceMonitor(myDeviceInfo, startIntercom);
        if (isShowToast) {
            // Unlike opening, the "sound off" toast is shown whatever the result is.
            ToastUtil.showToast(getString(R.string.live_sound_off));
        }
        return result;
    }
}
