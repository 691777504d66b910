/*
 * Shows the live stream of one device in a single monitor view and drives it through a
 * LivePlayController created in onCreate. The controller reports back through the Callback
 * methods, which only update data-binding flags and texts. Click handlers forward capture, record,
 * talk, sound, definition and PTZ actions to the controller, and open the settings, sharing,
 * playback, map, preset and cruise screens. Teardown is split across the lifecycle: onStop pauses
 * the stream and shows a play button when the page is only hidden, onPause releases it when the
 * page is finishing, and onDestroy releases it again. Network callbacks resume playback only when
 * the user has not paused it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraPlayerNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.Preset.PresetFunction;
import com.belvirex.qiaoanzhilian.ui.activity.map.DeviceMapActivity;

import java.util.Collections;

/**
 * 单目 P2P 摄像机的直播页（设备列表点击进入，extra "DEVICE_ID"）：连接设备出图，
 * 截图、录像、对讲、监听、清晰度、云台轮盘/方向键、全屏，右上角进入设备设置
 */
public class CameraPlayerNewActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    /**
     * Request code handed to PresetFunction when it opens the cruise settings screen.
     */
    private static final int REQUEST_CRUISE = 5;

    private ActivityCameraPlayerNewBinding binding;

    /**
     * Owns the connection and the stream. It is created only after the device resolves, so the
     * lifecycle and network methods null-check it.
     */
    private LivePlayController mController;

    /** 预置位（画面截图作封面）与巡航设置 */
    private PresetFunction mPresetFunction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_player_new);
        // mDeviceInfo is used by every binding below, so if the device cannot be resolved the page
        // finishes at once and mController stays null.
        if (!initDevice(getIntent().getStringExtra("DEVICE_ID"))) {
            finish();
            return;
        }
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsLocal(mDeviceInfo.isLocalMode());
        // Cloud playback is not offered for a device in local mode.
        binding.linCloudPlayback.setVisibility(mDeviceInfo.isLocalMode() ? View.GONE : View.VISIBLE);
        binding.setIsShareHasVoicePermissions(true);
        binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
        // The page starts in the loading state with live controls disabled until onLiveState
        // reports a live stream.
        binding.setIsShowLoading(true);
        binding.setLiveEnable(false);
        // The controller draws into the one monitor view and reports to this activity's Callback
        // methods.
        mController = new LivePlayController(this, Collections.singletonList(binding.softMonitor), this);
        initPreset();
        initClicks();
        // The connection starts only after presets and every listener are in place.
        mController.start();
    }

    private void initClicks() {
        binding.returnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivDeviceSetting.setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        binding.tvDeviceShare.setOnClickListener(v -> startActivity(new Intent(this, NewShareDeviceActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        // Card playback opens with the definition the controller currently uses.
        binding.linCardPlayback.setOnClickListener(v -> toCardPlayback(S3CardPlaybackActivity.class, mController.getDefinition()));
        binding.linCloudPlayback.setOnClickListener(v -> Router.toCloudVideoListActivity(this, mDeviceInfo));
        binding.linMessage.setOnClickListener(v -> showDeviceMessages());
        binding.linLocationMap.setOnClickListener(v -> startActivity(new android.content.Intent(this, DeviceMapActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        // Snapshot and recording both act on channel 0.
        binding.linCapture.setOnClickListener(v -> mController.snapshot(0));
        binding.linRecord.setOnClickListener(v -> mController.toggleRecord(0));
        binding.linVoiceIntercom.setOnClickListener(v -> mController.toggleTalk());
        binding.linSound.setOnClickListener(v -> mController.toggleSound());
        binding.tvQuality.setOnClickListener(v -> mController.switchDefinition());
        // Toggles the small direction-key panel by reading the current binding value.
        binding.linSteer.setOnClickListener(v -> binding.setSmallPtzShow(!binding.getSmallPtzShow()));
        // This only requests the orientation; the fullScreen flag itself is set in
        // onConfigurationChanged once the rotation happens.
        binding.linFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        binding.ivCloseFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        binding.tvPlayBtn.setOnClickListener(v -> {
            // Clearing the paused flag first lets netAvailable resume on its own again later;
            // loading is shown while the controller reconnects.
            binding.setIsLivePause(false);
            binding.setIsShowLoading(true);
            mController.resume();
        });
        // The portrait and landscape wheels both drive the same PTZ control.
        mController.initPtzWheel(binding.steeringWheelView, binding.steeringWheelViewLand);
        mController.bindPtzButton(binding.imgPtzTop, MYPtzControlEnum.TOP);
        mController.bindPtzButton(binding.imgPtzBottom, MYPtzControlEnum.BOTTOM);
        mController.bindPtzButton(binding.imgPtzLeft, MYPtzControlEnum.LEFT);
        mController.bindPtzButton(binding.imgPtzRight, MYPtzControlEnum.RIGHT);
        binding.linPreset.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.softMonitor.getLocationOnScreen(location);
            // The popup offset is the distance from the bottom of the monitor to the bottom of the
            // window. Example: window height 2000, monitor top 300 and monitor height 600 give
            // 2000 - 300 - 600 = 1100.
            mPresetFunction.showPresetPopupWindow(getWindow().getDecorView().getHeight() - location[1] - binding.softMonitor.getHeight(), 0, null);
        });
        // Passes the preset positions PresetFunction currently holds, along with REQUEST_CRUISE.
        binding.linCruiseSet.setOnClickListener(v -> mPresetFunction.toCruiseSetActivity(REQUEST_CRUISE, mDeviceInfo, mPresetFunction.getPresetPositionList()));
    }

    /**
     * 预置位列表从设备查询；添加时截当前画面
     */
    private void initPreset() {
        mPresetFunction = new PresetFunction(this, mDeviceInfo);
        mPresetFunction.setOnSnapshotAction((path, channel, listener) -> {
            // The parent directory is created first because the snapshot is written to path.
            new java.io.File(path).getParentFile().mkdirs();
            // The listener is called only when the snapshot succeeds; on failure it is never
            // notified.
            if (mPlayHelp.snapshot(myDeviceInfo, path, channel, true)) {
                listener.onSnapshot(path, BitmapFactory.decodeFile(path));
            }
        });
        // Presets are loaded from the device when the page opens.
        mPresetFunction.loadPresetList();
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        binding.setLiveEnable(live);
        // Loading shows only while the stream is not live and there is no connect error; any error
        // hides it.
        binding.setIsShowLoading(!live && state.getErrorConnectEnum() == null);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        binding.setIsSleep(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        // The offline banner is shown only for the offline error and hidden in every other state.
        binding.linOffLine.setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        // Every error except offline marks the live view as paused, which also stops netAvailable
        // from resuming on its own. A password error gets its own message; every other error gets
        // the generic failure text, and both are followed by the retry line.
        if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE) {
            binding.setIsLivePause(true);
            binding.tvPlayBtn.setText(getString(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_ERROR_PASSWORD
                    ? R.string.password_error : R.string.live_connect_failed) + "\n" + getString(R.string.live_retry));
        }
    }

    @Override
    public void onDefinition(int definition) {
        // Only the low code maps to the low label; every other code shows high.
        binding.tvQuality.setText(definition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? R.string.live_definition_low : R.string.live_definition_high);
    }

    @Override
    public void onRecording(boolean recording, String time) {
        binding.setRecording(recording);
        binding.linRecordTime.setVisibility(recording ? View.VISIBLE : View.GONE);
        // A null time leaves the last shown time in place.
        if (time != null) {
            binding.tvRecordTime.setText(time);
        }
    }

    @Override
    public void onIntercom(boolean talking) {
        binding.setIntercom(talking);
    }

    @Override
    public void onSound(boolean open) {
        binding.setIsOpenSound(open);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // fullScreen follows the actual orientation, so the back handling and the layout follow a
        // rotation from any source.
        binding.setFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressedSupport() {
        // In fullscreen, back first returns to portrait instead of leaving the page.
        if (binding.getFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When finishing, the stream is released here instead of waiting for onDestroy, which
        // calls release a second time.
        if (mController != null && isFinishing()) {
            mController.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A page that is hidden but not finishing pauses the stream and sets the paused flag, so
        // netAvailable does not resume it until the user taps play.
        if (mController != null && !isFinishing()) {
            mController.pause();
            binding.setIsLivePause(true);
            binding.tvPlayBtn.setText(R.string.live_play);
        }
    }

    @Override
    public void onDestroy() {
        if (mController != null) {
            mController.release();
        }
        super.onDestroy();
    }

    @Override
    public void netAvailable() {
        // Resumes only when the stream is not already live and was not paused by the user, by
        // onStop or by an error.
        if (mController != null && !mController.isLive() && !binding.getIsLivePause()) {
            mController.resume();
        }
    }

    @Override
    public void netLost() {
        binding.setIsShowLoading(true);
    }

    @Override
    public void netChange(boolean isCnn) {
        // Only a lost connection is reported; a regained one is handled by netAvailable.
        if (!isCnn) {
            binding.setIsShowLoading(true);
        }
    }
}
