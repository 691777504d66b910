package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;

import com.belvirex.androidmysdk.live.bean.MYConnectErrorEnum;
import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.androidmysdk.live.bean.MYVideoDefinitionEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.Preset.PresetFunction;
import com.belvirex.qiaoanzhilian.ui.activity.play.LivePlayController;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerBaseNewActivity;

import java.util.Arrays;

/**
 * 枪球两目 P2P 摄像机的直播页（extra "DEVICE_ID"）：通道 0 为枪机画面，通道 1 为球机画面（可拖动的小窗）。
 * 截图、录像取当前选中的画面；云台（轮盘、方向键、在枪机画面上按住某处的联动）只转动球机
 */
public class GunBallCameraPlayerNewActivity extends PlayerBaseNewActivity implements LivePlayController.Callback {

    public static final int CHANNEL_GUN = 0;
    public static final int CHANNEL_BALL = 1;
    private static final int REQUEST_CRUISE = 5;

    private ActivityGunBallCameraPlayerNewBinding binding;

    private LivePlayController mController;

    /** 预置位（球机画面的截图作封面）与巡航设置 */
    private PresetFunction mPresetFunction;

    /** 当前选中的画面（截图、录像用） */
    private int mSelectedChannel = CHANNEL_BALL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gun_ball_camera_player_new);
        if (!initDevice(getIntent().getStringExtra("DEVICE_ID"))) {
            finish();
            return;
        }
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsLocal(mDeviceInfo.isLocalMode());
        binding.setIsShareHasVoicePermissions(true);
        binding.setPtzShow(true);
        binding.setIsLinkage(true);
        binding.setIsShowLoading(true);
        binding.setLiveEnable(false);
        mController = new LivePlayController(this, Arrays.asList(binding.softMonitor, binding.softMonitor2), this);
        initPreset();
        initClicks();
        mController.start();
    }

    private void initClicks() {
        binding.returnBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivDeviceSetting.setOnClickListener(v -> NewDeviceSettingActivity.toSettingActivity(this, mDeviceInfo));
        binding.tvDeviceShare.setOnClickListener(v -> startActivity(new Intent(this, NewShareDeviceActivity.class).putExtra("DEVICE_INFO", mDeviceInfo)));
        binding.linCardPlayback.setOnClickListener(v -> toCardPlayback(GunBallSdPlaybackNewActivity.class, mController.getDefinition()));
        binding.linCloudPlayback.setOnClickListener(v -> Router.toCloudVideoListActivity(this, mDeviceInfo));
        binding.linMessage.setOnClickListener(v -> showDeviceMessages());
        binding.ivCapture.setOnClickListener(v -> mController.snapshot(mSelectedChannel));
        binding.ivRecord.setOnClickListener(v -> mController.toggleRecord(mSelectedChannel));
        binding.linVoiceIntercom.setOnClickListener(v -> mController.toggleTalk());
        binding.ivSound.setOnClickListener(v -> mController.toggleSound());
        binding.tvQuality.setOnClickListener(v -> mController.switchDefinition());
        binding.linSteer.setOnClickListener(v -> binding.setSmallPtzShow(!binding.getSmallPtzShow()));
        binding.ivFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        binding.ivCloseFullScreen.setOnClickListener(v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        binding.softMonitor.setOnClickListener(v -> selectChannel(CHANNEL_GUN));
        binding.softMonitor2.setOnClickListener(v -> selectChannel(CHANNEL_BALL));
        binding.tvPlayBtn.setOnClickListener(v -> {
            binding.setIsLivePause(false);
            binding.setIsShowLoading(true);
            mController.resume();
        });
        mController.initPtzWheel(binding.steeringWheelView, binding.steeringWheelViewLand);
        bindPtz(binding.imgPtzTop, binding.imgPtzTopSecond, MYPtzControlEnum.TOP);
        bindPtz(binding.imgPtzBottom, binding.imgPtzBottomSecond, MYPtzControlEnum.BOTTOM);
        bindPtz(binding.imgPtzLeft, binding.imgPtzLeftSecond, MYPtzControlEnum.LEFT);
        bindPtz(binding.imgPtzRight, binding.imgPtzRightSecond, MYPtzControlEnum.RIGHT);
        GunBallLinkage.bind(this, binding.linkageView, mController);
        binding.linPreset.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.softMonitor2.getLocationOnScreen(location);
            mPresetFunction.showPresetPopupWindow(getWindow().getDecorView().getHeight() - location[1] - binding.softMonitor2.getHeight(), 0, null);
        });
        binding.linCruiseSet.setOnClickListener(v -> mPresetFunction.toCruiseSetActivity(REQUEST_CRUISE, mDeviceInfo, mPresetFunction.getPresetPositionList()));
    }

    /**
     * 预置位列表从设备查询；添加时截球机画面
     */
    private void initPreset() {
        mPresetFunction = new PresetFunction(this, mDeviceInfo);
        mPresetFunction.setOnSnapshotAction((path, channel, listener) -> {
            new java.io.File(path).getParentFile().mkdirs();
            if (mPlayHelp.snapshot(myDeviceInfo, path, CHANNEL_BALL, true)) {
                listener.onSnapshot(path, BitmapFactory.decodeFile(path));
            }
        });
        mPresetFunction.loadPresetList();
    }

    private void bindPtz(View first, View second, MYPtzControlEnum direction) {
        mController.bindPtzButton(first, direction);
        mController.bindPtzButton(second, direction);
    }

    private void selectChannel(int channel) {
        mSelectedChannel = channel;
        binding.setPtzSelected(channel == CHANNEL_BALL);
    }

    @Override
    public void onLiveState(boolean live, MyConnectState state) {
        binding.setLiveEnable(live);
        MYConnectErrorEnum error = state.getErrorConnectEnum();
        binding.setIsShowLoading(!live && error == null);
        binding.setIsSleep(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_SLEEP);
        binding.linOffLine.setVisibility(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE ? View.VISIBLE : View.GONE);
        if (error != null && error != MYConnectErrorEnum.CONNECT_ERROR_STATE_OFFLINE) {
            binding.setIsLivePause(true);
            binding.tvPlayBtn.setText(getString(error == MYConnectErrorEnum.CONNECT_ERROR_STATE_ERROR_PASSWORD
                    ? R.string.password_error : R.string.live_connect_failed) + "\n" + getString(R.string.live_retry));
        }
    }

    @Override
    public void onDefinition(int definition) {
        binding.tvQuality.setText(definition == MYVideoDefinitionEnum.AVIOCTRL_QUALITY_LOW.getCode()
                ? R.string.live_definition_low : R.string.live_definition_high);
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
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.setFullScreen(land);
        binding.linLiveContent2Configurable.setEnableDrag(land);
    }

    @Override
    public void onBackPressedSupport() {
        if (binding.getFullScreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onStop() {
        super.onStop();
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
        if (!isCnn) {
            binding.setIsShowLoading(true);
        }
    }
}
