/*
 * Runs the four-lens P2P live page. onCreate loads the device, fills the DataBinding flags, then
 * hands the three SoftMonitor views to a LivePlayController and starts it. The controller reports
 * back through the Callback methods, which only set binding flags and texts, while clicks call
 * into the controller and pass mSelectedChannel for capture and record. Lifecycle and network
 * hooks pause, resume or release the controller, and each checks it for null because a failed
 * device lookup finishes the page before the controller is created.
 */
package com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerNewFourBinding;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallLinkage;
import com.belvirex.qiaoanzhilian.ui.activity.play.LivePlayController;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerBaseNewActivity;

import java.util.Arrays;

/**
 * 四目 P2P 摄像机的直播页（extra "DEVICE_ID"）：页面上的三个画面中通道 0、1 为枪机，通道 2 为球机。
 * 截图、录像取当前选中的画面；云台（轮盘、方向键、在枪机画面上按住某处的联动）只转动球机
 */
public class GunBallCameraPlayerNewFourActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    public static final int CHANNEL_BALL = 2;

    private ActivityGunBallCameraPlayerNewFourBinding binding;

    private LivePlayController mController;

    /**
     * Starts on the ball channel, so capture and record use channel 2 until a gun view is tapped.
     */
    private int mSelectedChannel = CHANNEL_BALL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gun_ball_camera_player_new_four);
        // On failure the page finishes with mController still null, and the later null checks rely
        // on this.
        if (!initDevice(getIntent().getStringExtra("DEVICE_ID"))) {
            finish();
            return;
        }
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsLocal(mDeviceInfo.isLocalMode());
        binding.setIsShareHasVoicePermissions(true);
        binding.setPtzShow(true);
        binding.setSupportMessage(true);
        binding.setSupportCloudBack(!DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo));
        binding.setSupportCardBack(true);
        binding.setIsShowLoading(true);
        binding.setShowMediaController(true);
        // Live controls stay disabled until onLiveState reports a live stream.
        binding.setLiveEnable(false);
        // The controller must exist before initClicks, which binds the PTZ wheels, buttons and
        // linkage view to it, and it is started only after that wiring is done.
        mController = new LivePlayController(this, Arrays.asList(binding.softMonitor, binding.softMonitor2, binding.softMonitor3), this);
        initClicks();
        mController.start();
    }

    private void initClicks() {
        binding.returnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivDeviceSetting.setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        binding.tvDeviceShare.setOnClickListener(v -> startActivity(new Intent(this, NewShareDeviceActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        binding.linCardPlayback.setOnClickListener(v -> toCardPlayback(GunBallSdPlaybackNewFourActivity.class, mController.getDefinition()));
        binding.linCloudPlayback.setOnClickListener(v -> Router.toCloudVideoListActivity(this, mDeviceInfo));
        binding.linMessage.setOnClickListener(v -> showDeviceMessages());
        binding.linCapture.setOnClickListener(v -> mController.snapshot(mSelectedChannel));
        binding.linRecord.setOnClickListener(v -> mController.toggleRecord(mSelectedChannel));
        binding.linVoiceIntercom.setOnClickListener(v -> mController.toggleTalk());
        binding.linVoiceIntercom2.setOnClickListener(v -> mController.toggleTalk());
        binding.linSound.setOnClickListener(v -> mController.toggleSound());
        binding.tvQuality.setOnClickListener(v -> mController.switchDefinition());
        binding.ivCloseFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        binding.softMonitor.setOnClickListener(v -> selectChannel(0));
        binding.softMonitor2.setOnClickListener(v -> selectChannel(1));
        binding.softMonitor3.setOnClickListener(v -> selectChannel(CHANNEL_BALL));
        // Clearing the pause flag here also lets netAvailable resume on its own again later.
        binding.tvPlayBtn.setOnClickListener(v -> {
            binding.setIsLivePause(false);
            binding.setIsShowLoading(true);
            mController.resume();
        });
        mController.initPtzWheel(binding.steeringWheelView, binding.steeringWheelViewLand);
        mController.initPtzWheel(binding.steeringWheelView2, null);
        mController.bindPtzButton(binding.imgPtzTop, MYPtzControlEnum.TOP);
        mController.bindPtzButton(binding.imgPtzBottom, MYPtzControlEnum.BOTTOM);
        mController.bindPtzButton(binding.imgPtzLeft, MYPtzControlEnum.LEFT);
        mController.bindPtzButton(binding.imgPtzRight, MYPtzControlEnum.RIGHT);
        GunBallLinkage.bind(this, binding.linkageView, mController);
    }

    private void selectChannel(int channel) {
        mSelectedChannel = channel;
        // PTZ shows as selected only for the ball view; tapping either gun view clears it.
        binding.setPtzSelected(channel == CHANNEL_BALL);
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        binding.setLiveEnable(live);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        // Loading shows only while the stream is not live and there is no error. A sleep error,
        // for example, gives live=false, loading off, the sleep layer on and the paused retry
        // button.
        binding.setIsShowLoading(!live && error == null);
        binding.setIsSleep(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        binding.linOffLine.setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        // Offline shows its own layer without switching to the retry button. Every other error
        // pauses and offers retry, which also stops netAvailable from resuming on its own.
        if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE) {
            binding.setIsLivePause(true);
            binding.tvPlayBtn.setText(R.string.live_retry);
        }
    }

    @Override
    public void onDefinition(int definition) {
        // Any code other than the low-quality one is shown as high.
        binding.tvQuality.setText(definition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? R.string.live_definition_low : R.string.live_definition_high);
    }

    @Override
    public void onRecording(boolean recording, String time) {
        binding.setRecording(recording);
        binding.linRecordTime.setVisibility(recording ? View.VISIBLE : View.GONE);
        // A null time keeps the last shown duration text.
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
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape means full screen, and dragging the configurable layout is allowed only then.
        binding.setFourCameraFullScreen(land);
        binding.linLiveContent2Configurable.setEnableDrag(land);
    }

    @Override
    public void onBackPressedSupport() {
        // In full screen the back key only rotates to portrait, and the page stays open.
        if (binding.getFourCameraFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the page is finishing, pausing is skipped and onDestroy releases the controller
        // instead. Otherwise the stream pauses and the button reads play.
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
        // Resumes only when the stream is down and was not paused; a page paused by onStop or by
        // an error waits for the play button.
        if (mController != null && !mController.isLive() && !binding.getIsLivePause()) {
            mController.resume();
        }
    }

    @Override
    public void netLost() {
        // Only the loading layer is shown. The controller is not paused here, and netAvailable may
        // restart it.
        binding.setIsShowLoading(true);
    }

    @Override
    public void netChange(boolean isCnn) {
        // Only a lost connection shows loading; regaining it is left to netAvailable.
        if (!isCnn) {
            binding.setIsShowLoading(true);
        }
    }
}
