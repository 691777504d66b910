/*
 * Drives live video of a lock through a LivePlayController bound to the single monitor view. The
 * activity acts as the controller's callback, mirroring live, definition, recording, talk and
 * sound state into the data binding. Playback begins only after the lock answers a wake request.
 * From then on, a visible play-button layout acts as the pause flag: onStop, netLost and errors
 * other than sleep or offline show it, and netAvailable and the wake reply check it before
 * resuming.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockDoorPlayerBinding;
import com.belvirex.qiaoanzhilian.ui.activity.play.LivePlayController;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerBaseNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;

import java.util.Collections;

/**
 * 摄像头门锁的直播页（门锁详情的实时监控、一键呼叫进入，extra "DEVICE_ID"）：连接门锁出图，
 * 截图、录像、对讲、监听、清晰度。门锁平时休眠，连接报休眠时显示唤醒，唤醒后重新连接。
 */
public class LockDoorPlayerActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    private ActivityLockDoorPlayerBinding binding;
    private LivePlayController mController;
    private SettingHelp mSettingHelp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_door_player);
        // initDevice resolves the device from its ID and must succeed before mDeviceInfo is read;
        // if it fails, the page closes.
        if (!initDevice(getIntent().getStringExtra("DEVICE_ID"))) {
            finish();
            return;
        }
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setShowMediaController(true);
        // The live controls stay disabled until onLiveState reports a live stream.
        binding.setLiveEnable(false);
        mSettingHelp = new SettingHelp(mDeviceInfo, false);
        // The list holds exactly one view, so index 0 in snapshot and toggleRecord always refers
        // to it.
        mController = new LivePlayController(this, Collections.singletonList(binding.softMonitor), this);
        initClicks();
        wakeUpAndPlay();
    }

    private void initClicks() {
        binding.ivReturnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivCapture.setOnClickListener(v -> mController.snapshot(0));
        binding.ivRecord.setOnClickListener(v -> mController.toggleRecord(0));
        binding.ivVoiceIntercom1.setOnClickListener(v -> mController.toggleTalk());
        binding.ivSound.setOnClickListener(v -> mController.toggleSound());
        binding.tvQuality.setOnClickListener(v -> mController.switchDefinition());
        binding.tvPlayBtn.setOnClickListener(v -> {
            binding.playBtnLayout.setVisibility(View.GONE);
            mController.resume();
        });
        binding.wakeDeviceBtn.setOnClickListener(v -> wakeUpAndPlay());
    }

    /**
     * 先发唤醒（66582），门锁应答后再连接出图
     */
    private void wakeUpAndPlay() {
        // The button stays disabled and the spinner shown until the lock answers, so another tap
        // cannot send a second wake while one is pending.
        binding.wakeDeviceBtn.setEnabled(false);
        binding.wakeProgressBar.setVisibility(View.VISIBLE);
        // The reply is handled through runOnUiThread, so every binding change happens on the main
        // thread.
        mSettingHelp.wakeUpLockDoor(resp -> runOnUiThread(() -> {
            binding.wakeDeviceBtn.setEnabled(true);
            binding.wakeProgressBar.setVisibility(View.GONE);
            binding.setIsSleep(false);
            // 应答晚于页面停止或销毁时不再连接
            if (mController.isLive() || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            // A visible play button means a paused session, which is resumed; otherwise this is
            // the first start.
            if (binding.playBtnLayout.getVisibility() == View.VISIBLE) {
                binding.playBtnLayout.setVisibility(View.GONE);
                mController.resume();
            } else {
                mController.start();
            }
        }));
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        binding.setLiveEnable(live);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        // A sleep error shows the wake control, and an offline error shows the offline layout.
        binding.setIsSleep(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        binding.linOffLine.setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        // Any error other than offline or sleep offers a retry; a null error changes nothing here.
        if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE
                && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP) {
            binding.playBtnLayout.setVisibility(View.VISIBLE);
            binding.tvPlayBtn.setText(R.string.live_retry);
        }
    }

    @Override
    public void onDefinition(int definition) {
        // Only the low-quality code maps to the low label; every other value shows the high label.
        binding.tvQuality.setText(definition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? R.string.live_definition_low : R.string.live_definition_high);
    }

    @Override
    public void onRecording(boolean recording, String time) {
        binding.setRecording(recording);
        binding.linRecordTime.setVisibility(recording ? View.VISIBLE : View.GONE);
        // A null time keeps the last shown text while the recording flag still updates.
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
    public void onStop() {
        super.onStop();
        // Playback pauses only when the page is merely stopping; a finishing page is released in
        // onDestroy instead. The play button then shows "play" rather than "retry".
        if (mController != null && !isFinishing()) {
            mController.pause();
            binding.playBtnLayout.setVisibility(View.VISIBLE);
            binding.tvPlayBtn.setText(R.string.live_play);
        }
    }

    @Override
    public void onDestroy() {
        if (mController != null) {
            // The controller is released before super.onDestroy.
            mController.release();
        }
        super.onDestroy();
    }

    @Override
    public void netAvailable() {
        // Playback resumes automatically only when nothing is playing and no play button is
        // showing. After onStop or netLost the button is up, so resuming is left to the user.
        if (mController != null && !mController.isLive() && binding.playBtnLayout.getVisibility() != View.VISIBLE) {
            mController.resume();
        }
    }

    @Override
    public void netLost() {
        // 断网后停在重试按钮上, 网络恢复由用户点重试
        if (mController != null && mController.isLive()) {
            mController.pause();
        }
        binding.playBtnLayout.setVisibility(View.VISIBLE);
        binding.tvPlayBtn.setText(R.string.live_retry);
    }

    @Override
    public void netChange(boolean isCnn) {
        // Only the disconnect case is handled here; reconnection goes through netAvailable.
        if (!isCnn) {
            netLost();
        }
    }
}
