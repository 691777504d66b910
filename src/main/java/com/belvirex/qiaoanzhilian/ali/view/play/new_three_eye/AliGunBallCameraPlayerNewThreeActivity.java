/*
 * Runs the live page of a three-lens device. onCreate reads the device from the intent, sets the
 * bound flags, including the message, cloud-playback and card-playback entries, and builds one
 * AliLivePlayController over three texture views: index 0 is the ball view, and 1 and 2 are the
 * gun views. It then starts all three players. Tapping a view sets mSelected, which capture and
 * record use. The controller callbacks redraw the loading, record and sound state, and the
 * lifecycle methods stop, restart and release the players.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliLivePlayController;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;

import java.util.Arrays;

/**
 * 阿里平台三目（两枪一球）摄像机的直播页（extra "DEVICE_INFO"）：画面 0 为球机，1、2 为枪机（横屏时小窗可拖动）。
 * 截图、录像取选中的画面，声音、清晰度（主/子码流）、球机云台方向键，右上角进入设备设置
 */
public class AliGunBallCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity implements AliLivePlayController.Callback {

    private ActivityGunBallCameraPlayerAliNewThreeBinding binding;

    private AliLivePlayController mController;

    /**
     * The view that capture and record act on: 0, 1 or 2, starting at the ball view.
     */
    private int mSelected = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gun_ball_camera_player_ali_new_three);
        // If initIntent fails, the page finishes with mController still null, and every later null
        // check skips the controller.
        if (!initIntent(getIntent())) {
            finish();
            return;
        }
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsShareHasVoicePermissions(true);
        binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
        binding.setIsShowLoading(true);
        binding.setSupportMessage(true);
        // Cloud playback shows unless DeviceConfig.notSupportCloudFunctionV2 is true for the
        // device.
        binding.setSupportCloudBack(!DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo));
        binding.setSupportCardBack(true);
        binding.setShowMediaController(true);
        binding.setLiveEnable(false);
        // The views are passed in lens order, so player i plays lens id i. A view with no matching
        // lens id gets null, except the first view, which falls back to the device UId.
        mController = new AliLivePlayController(this, Arrays.asList(binding.aliLiveTextureview, binding.aliLiveGun1Textureview, binding.aliLiveGun2Textureview), this);
        // initClicks reads mController, so the controller must be built first.
        initClicks();
        mController.start();
    }

    private void initClicks() {
        binding.returnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivDeviceSetting.setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        binding.linMessage.setOnClickListener(v -> showDeviceMessages());
        binding.linCloudPlayback.setOnClickListener(v -> Router.toCloudVideoListActivity(this, mDeviceInfo));
        binding.linCardPlayback.setOnClickListener(v -> startActivity(new Intent(this, AliGunBallSdCameraPlayerNewThreeActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        // Capture and record use whichever of the three views was tapped last.
        binding.linCapture.setOnClickListener(v -> mController.snapshot(mSelected));
        binding.linRecord.setOnClickListener(v -> mController.toggleRecord(mSelected));
        binding.linSound.setOnClickListener(v -> mController.toggleSound());
        // The returned type is the new one after the flip, and it sets the label text.
        binding.tvQuality.setOnClickListener(v -> onStreamType(mController.switchDefinition()));
        binding.linSteer.setOnClickListener(v -> binding.setSmallPtzShow(!binding.getSmallPtzShow()));
        binding.ivFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        binding.ivCloseFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        binding.aliLiveTextureview.setOnClickListener(v -> select(0));
        binding.aliLiveGun1Textureview.setOnClickListener(v -> select(1));
        binding.aliLiveGun2Textureview.setOnClickListener(v -> select(2));
        // Only lenses 0 and 1 have their own retry buttons; tvPlayBtn restarts all three players.
        binding.tvPlayBtn1.setOnClickListener(v -> mController.start(0));
        binding.tvPlayBtn2.setOnClickListener(v -> mController.start(1));
        binding.tvPlayBtn.setOnClickListener(v -> mController.start());
        // Holding an arrow key turns the ball camera, and releasing it sends the stop.
        mController.bindPtzButton(binding.imgPtzTop, AliLivePlayController.PTZ_UP);
        mController.bindPtzButton(binding.imgPtzBottom, AliLivePlayController.PTZ_DOWN);
        mController.bindPtzButton(binding.imgPtzLeft, AliLivePlayController.PTZ_LEFT);
        mController.bindPtzButton(binding.imgPtzRight, AliLivePlayController.PTZ_RIGHT);
    }

    private void select(int index) {
        mSelected = index;
        // The PTZ controls count as selected only for the ball view, index 0.
        binding.setPtzSelected(index == 0);
    }

    private void onStreamType(LVStreamType type) {
        binding.tvQuality.setText(type == LVStreamType.LV_STREAM_TYPE_MINOR ? R.string.live_definition_low : R.string.live_definition_high);
    }

    @Override
    public void onLiveState(int index, boolean live, @Nullable LVPlayerError error) {
        // All three lenses are checked on every call. For example, if lens 2 errors while lens 1
        // is READY, liveEnable stays true and loading is hidden.
        boolean anyLive = mController.isLive(0) || mController.isLive(1) || mController.isLive(2);
        binding.setLiveEnable(anyLive);
        // An error hides the spinner even when no lens plays.
        binding.setIsShowLoading(!anyLive && error == null);
        // Lens 2 has no overlay here, so its errors change only the shared flags. For lenses 0 and
        // 1, the overlay shows while an error is reported and hides on the next state change.
        if (index < 2) {
            (index == 0 ? binding.playBtnLayout1 : binding.playBtnLayout2).setVisibility(error != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRecording(boolean recording, String time) {
        binding.setRecording(recording);
        binding.linRecordtime.setVisibility(recording ? View.VISIBLE : View.GONE);
        // Stopping passes a null time, so the label keeps its last text while hidden.
        if (time != null) {
            binding.tvRecordTime.setText(time);
        }
    }

    @Override
    public void onSound(boolean open) {
        binding.setIsOpenSound(open);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is full screen, and only then can the configLiveGun2 window be dragged.
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.setFullScreen(land);
        binding.configLiveGun2.setEnableDrag(land);
    }

    @Override
    public void onBackPressedSupport() {
        // In full screen, back returns to portrait rather than closing the page.
        if (binding.getFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The players are left to release in onDestroy when the page is finishing; otherwise they
        // stop here.
        if (mController != null && !isFinishing()) {
            mController.stop();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restarts every player with the current stream type after the stop in onStop.
        if (mController != null) {
            mController.start();
        }
    }

    @Override
    public void onDestroy() {
        // release stops any recording and all players before freeing them.
        if (mController != null) {
            mController.release();
        }
        super.onDestroy();
    }
}
