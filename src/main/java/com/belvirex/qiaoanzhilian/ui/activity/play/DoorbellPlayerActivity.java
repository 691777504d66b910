/*
 * Streams a doorbell into one monitor view through a LivePlayController and mirrors its callbacks
 * into data-binding state. Taps on capture, record, talk, sound and definition go to the
 * controller; there are no PTZ controls. A paused or failed stream is marked by making
 * playBtnLayout visible rather than by a flag, and netAvailable reads that visibility to decide
 * whether to resume on its own. Teardown is split as on the other player page: onStop pauses a
 * page that is only hidden, onPause releases a page that is finishing, and onDestroy releases
 * again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellPlayerBinding;

import java.util.Collections;

/**
 * 门铃的直播页（门铃落地页或一键呼叫进入，extra "DEVICE_ID"）：连接门铃出图，
 * 截图、录像、对讲、监听、清晰度、全屏，右上角进入设备设置；门铃没有云台
 */
public class DoorbellPlayerActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    private ActivityDoorbellPlayerBinding binding;

    /**
     * Created only after the device resolves; the lifecycle and network methods null-check it.
     */
    private LivePlayController mController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorbell_player);
        // mDeviceInfo is used by every binding below, so if the device cannot be resolved the page
        // finishes before the controller exists.
        if (!initDevice(getIntent().getStringExtra("DEVICE_ID"))) {
            finish();
            return;
        }
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsShareHasVoicePermissions(true);
        binding.setIsShowLoading(true);
        // The page starts loading with live controls disabled until onLiveState reports a live
        // stream.
        binding.setLiveEnable(false);
        mController = new LivePlayController(this, Collections.singletonList(binding.softMonitor), this);
        initClicks();
        mController.start();
    }

    private void initClicks() {
        binding.returnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivDeviceSetting.setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        binding.tvDeviceShare.setOnClickListener(v -> startActivity(new Intent(this, NewShareDeviceActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        binding.linCapture.setOnClickListener(v -> mController.snapshot(0));
        binding.linRecord.setOnClickListener(v -> mController.toggleRecord(0));
        binding.linVoiceIntercom.setOnClickListener(v -> mController.toggleTalk());
        binding.linSound.setOnClickListener(v -> mController.toggleSound());
        binding.tvQuality.setOnClickListener(v -> mController.switchDefinition());
        // The portrait and landscape definition labels both switch the same definition.
        binding.tvQualityHorizontal.setOnClickListener(v -> mController.switchDefinition());
        binding.ivFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        binding.ivCloseFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        binding.tvPlayBtn.setOnClickListener(v -> {
            // Hiding the play button layout marks the stream as no longer paused, so netAvailable
            // may resume it again later.
            binding.playBtnLayout.setVisibility(View.GONE);
            binding.setIsShowLoading(true);
            mController.resume();
        });
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        binding.setLiveEnable(live);
        // Loading shows only while the stream is not live and has no connect error.
        binding.setIsShowLoading(!live && state.getErrorConnectEnum() == null);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        binding.setIsSleep(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        binding.linOffLine.setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        // Every error except offline shows the retry button. The text does not name the error,
        // unlike the password message on the camera page.
        if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE) {
            binding.playBtnLayout.setVisibility(View.VISIBLE);
            binding.tvPlayBtn.setText(R.string.live_retry);
        }
    }

    @Override
    public void onDefinition(int definition) {
        // Only the low code maps to the low label, and both labels get the same text.
        int words = definition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? R.string.live_definition_low : R.string.live_definition_high;
        binding.tvQuality.setText(words);
        binding.tvQualityHorizontal.setText(words);
    }

    @Override
    public void onRecording(boolean recording, String time) {
        binding.setRecording(recording);
        binding.linRecordTime.setVisibility(recording ? View.VISIBLE : View.GONE);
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
        // fullScreen follows the actual orientation, whatever caused the rotation.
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
        // When finishing, the stream is released here; onDestroy calls release a second time.
        if (mController != null && isFinishing()) {
            mController.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A hidden page pauses the stream and shows the play button, which also blocks the resume
        // in netAvailable until the user taps play.
        if (mController != null && !isFinishing()) {
            mController.pause();
            binding.playBtnLayout.setVisibility(View.VISIBLE);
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
        // Resumes only when the stream is not live and the play button layout is hidden, that is,
        // when neither the user, onStop nor an error has paused it.
        if (mController != null && !mController.isLive() && binding.playBtnLayout.getVisibility() != View.VISIBLE) {
            mController.resume();
        }
    }

    @Override
    public void netLost() {
        binding.setIsShowLoading(true);
    }

    @Override
    public void netChange(boolean isCnn) {
        if (!isCnn) {
            // Only a lost connection is reported; a regained one is handled by netAvailable.
            binding.setIsShowLoading(true);
        }
    }
}
