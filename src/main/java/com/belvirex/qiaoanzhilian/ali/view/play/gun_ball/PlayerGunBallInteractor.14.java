package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;
import java.util.List;

/**
 * Controller for the gun-ball player screen. It turns device, SD card, network and play-state
 * events into navigation and view updates on mInterface.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback,
        QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack,
        UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack,
        TweCallView{

    private PlayerGunBallUserInterface mInterface;

    private Activity mActivity;

    private PlayerEntity mEntity;

    private PlayerAdapter mAdapter;

    public boolean sharedDeviceCanVoiceIntercom;
    public boolean sharedDeviceCanCloudControl;

    public SpinnerPopWindow spinnerPopWindow;

    /**
     * 是否检测到SD卡
     */
    public boolean mIsSDCardReady = false;

    /**
     * 是否显示SD卡录像
     */
    public static boolean isShowSdPlayback = false;

    /**
     * 是否未检测到SD卡（状态4）
     */
    private boolean mIsSDCardNotDetected = false;

    public boolean isStartSpeak = false;

    public boolean isFullScreen = false;

    public boolean isOnClickShutdown = false;

    public void switchClarity(View v) {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        // Play type 1 is live and 2 is playback, where clarity cannot be switched. Other values do
        // nothing.
        if (PlayerAdapter.mCurrentPlayType == 1) {
            popupDefinition(v);
        } else if (PlayerAdapter.mCurrentPlayType == 2) {
            ToastUtil.showShort(R.string.feature_not_support_in_playback);
        }
    }

    public void toAlarmMsgList() {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        Intent intent = new Intent(mActivity, AliMessageListActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到SD卡录像回放
     */
    public void toSdPlayback() {
        // There is no data-exhausted check here. The result comes back with request code 6, so
        // onActivityResult must use the same code.
        Intent intent = new Intent();
        intent.setClass(mActivity, AliGunBallSdCameraPlayerActivity.class);
        intent.putExtra("DEVICE_ID", mEntity.mDeviceInfo.getDeviceid());
        mActivity.startActivityForResult(intent, 6);
    }

    /**
     * 跳转到SD卡状态页面
     */
    public void toSdStatus() {
        if (mEntity.mDeviceInfo == null) {
            return;
        }

        // The SD status page opens only for the user's own device. Shared devices are ignored.
        if (!mEntity.mDeviceInfo.selfDevice()) {
            return;
        }

        DeviceSettingEntity entity = new DeviceSettingEntity(mEntity.mDeviceInfo);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_SETTING_ENTITY", entity);
        intent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        intent.setClass(mActivity, NewSDCardActivity.class);
        mActivity.startActivity(intent);
    }

    public void toSetting() {
        // The fast-click guard keeps a double tap from opening the settings page twice.
        if (!CommonUtil.isFastClick2()) {
            // An active intercom is stopped before leaving for settings.
            if (mEntity.mIsInterComing) {
                mAdapter.interCommStop();
            }
            MixStacksManager.rout2DeviceSettingPage(mEntity.mDeviceInfo, mEntity.mLocalMode, 2);
        }
    }

    public void toTitleActivity() {
    }

    public void toShareActivity() {
        Intent shareIntent = new Intent(mActivity, NewShareDeviceActivity.class);
        shareIntent.putExtra("DEVICE_INFO", mEntity.mDeviceInfo);
        mActivity.startActivity(shareIntent);
    }

    /**
     * Reports the SD card state and sets the two SD flags. sdStatus 0 and 3 mean ready, 1 and 2
     * not ready, 4 not detected. Any other value leaves both flags as they were. sdCardNot() runs
     * after every call, whatever the status.
     */
    public void getSdCardCallBack(int channel ,int status, boolean isHaveReading , int sdStatus, int erros) {
        if (sdStatus == 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            // The playback list is queried only when SD playback is showing and the callback says
            // reading is possible.
            if (isShowSdPlayback && isHaveReading) {
                querPlayBackList();
            }
        } else if (sdStatus == 3) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            // The format prompt is skipped while SD playback is showing. It is shown only for the
            // user's own device, because toSdStatus() returns early for shared devices.
            if (!isShowSdPlayback) {
                if (mEntity.mDeviceInfo.selfDevice()) {
                    NormalDialog dialog = NormalDialog.getInstance();
                    dialog.showFunctionDialog(mActivity, mActivity.getString(R.string.tips), mActivity.getString(R.string.sd_card_not_formatted),
                            mActivity.getString(R.string.format_sd),
                            mActivity.getString(R.string.cancel), true);
                    dialog.setOnButtonOkListener(() -> toSdStatus());
                }
            }
        } else if (sdStatus == 1) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        } else if (sdStatus == 2) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            // Only error codes 1 and 7 raise the error dialog. Other errors just mark the card not
            // ready.
            if (erros == 1 || erros == 7) {
                showSdErrorDialog();
            }
        } else if (sdStatus == 4) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = true;
        }
        sdCardNot();
    }

    public void updateInterComUI(boolean isIntercomming) {
        mInterface.intercomPortIvNew.setBackgroundResource(isIntercomming ? R.drawable.intercoming_port_img : R.drawable.unintercoming_port_img);
        mInterface.intercomLandIv.setBackgroundResource(isIntercomming ? R.drawable.intercoming_land_img : R.drawable.unintercoming_land_img);
        // Simplex devices show a hold-to-talk label when idle. Duplex devices show a start label.
        // Both show stop while talking.
        if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
            mInterface.tvPortTalkNew.setText(isIntercomming ? mActivity.getText(R.string.stop_intercom) : mActivity.getText(R.string.start_intercom));
        } else {
            mInterface.tvPortTalkNew.setText(isIntercomming ? mActivity.getText(R.string.stop_intercom) : mActivity.getText(R.string.hold_the_intercom));
        }
    }

    @Override
    public void updateMainBg() {
        LogUtil.i("PlayerGunBallInteractor", "发送广播，更新背景图片");
        // Receivers must listen for this exact action string to refresh the background.
        Intent mainBgIntent = new Intent("changeMainBitmap");
        mActivity.sendBroadcast(mainBgIntent);
    }

    public void updateVolumeUI() {
        if (mEntity.mVolumeOn) {
            mInterface.ivPortStream.setBackgroundResource(R.drawable.landscape_audio_on);
            mInterface.ivLandscapeAudio.setBackgroundResource(R.drawable.landscape_audio_on);
        } else {
            mInterface.ivPortStream.setBackgroundResource(R.drawable.audio_off);
            mInterface.ivLandscapeAudio.setBackgroundResource(R.drawable.landscape_audio_off);
        }
    }

    public void wifiConnected() {
        // Acts only on the change into Wi-Fi, so repeated Wi-Fi events do not restart live play.
        // clickLive runs while isWifiConnect is still false.
        if (!mEntity.isWifiConnect) {
            clickLive(() -> startLivingCountDown());
            mEntity.isMobileConnect = false;
            mEntity.isNetWorkConnect = false;
            mEntity.isWifiConnect = true;
        }
    }

    public void zoomClick() {
        hideVideoControlBar();
        showZoomUI();
    }

    public void fullScreen(int degree) {
        // Full screen is refused while talking or after shutdown was clicked. Nothing is changed
        // in that case.
        if (isStartSpeak){
            return;
        }

        if (isOnClickShutdown){
            return;
        }

        // Popups are closed before the 4G check, so they are dismissed even when full screen is
        // then refused.
        if (spinnerPopWindow != null) {
            spinnerPopWindow.dismiss();
        }
        hideDefinitionPopWindow();
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        hidePtzControl();
        isFullScreen = true;
        mInterface.rl_volume.setVisibility(View.GONE);
        // 90 maps to reverse landscape and 270 to landscape. Any other degree keeps the current
        // orientation but still sets the full-screen flag and isFullScreen.
        if (degree == 90) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (degree == 270) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
    }

    public void aliVideo(Activity activity) {
        // Recording is refused while playback is paused. This path has no data-exhausted check,
        // unlike the screenshot.
        if (!mEntity.isPlaybackPause) {
            if (PlayerAdapter.mCurrentPlayType == 1) {
                aliLiveVideo(activity);
            } else if (PlayerAdapter.mCurrentPlayType == 2) {
                aliVodVideoRecord(activity);
            }
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }

    public void aliLiveScreenshot() {
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        if (!mEntity.isPlaybackPause) {
            aliLiveScreenshot(mActivity);
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }

    @Override
    public void queryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> redList) {

    }

    @Override
    public void queryAlarmGunRedListEndNew(List<NewTimeRuleView.TimePart> redList) {

    }

    @Override
    public void queryRecordListEndNew(List<NewTimeRuleView.TimePart> greenList) {

    }

    @Override
    public void queryAlarmGunGreenListEndNew(List<NewTimeRuleView.TimePart> greenList) {

    }

    @Override
    public void aliQueryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> redList) {

    }

    @Override
    public void aliQueryRecordListEndNew(List<NewTimeRuleView.TimePart> greenList) {

    }

    public interface TokenErrorCallback {
        void onTokenError();
    }

    public interface RefreshListCallback {
        void refreshCloudVideoList();
    }

    public interface ClickLiveCallback {
        void startCountDown();
    }

    private void openPlatformControl(boolean open) {
    }

    /**
     * Same handling as the other getSdCardCallBack, but the arguments come in a different order
     * (sdStatus before erros and isHaveReading), so callers must match by position. Unlike that
     * overload, an unknown sdStatus here clears both flags.
     */
    public void getSdCardCallBack(int channel, int status, int sdStatus, int erros, boolean isHaveReading) {
        if (sdStatus == 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback && isHaveReading) {
                querPlayBackList();
            }
        } else if (sdStatus == 3) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (!isShowSdPlayback) {
                if (mEntity.mDeviceInfo.selfDevice()) {
                    NormalDialog dialog = NormalDialog.getInstance();
                    dialog.showFunctionDialog(mActivity, mActivity.getString(R.string.tips), mActivity.getString(R.string.sd_card_not_formatted),
                            mActivity.getString(R.string.format_sd),
                            mActivity.getString(R.string.cancel), true);
                    dialog.setOnButtonOkListener(() -> toSdStatus());
                }
            }
        } else if (sdStatus == 4) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = true;
        } else if (sdStatus == 2) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (erros == 1 || erros == 7) {
                showSdErrorDialog();
            }
        } else if (sdStatus == 1) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        }
        sdCardNot();
    }

    @Override
    public void getTweCallPkgStatusSuccess(@Nullable TweCallPkgInfo.Data data) {

    }

    @Override
    public void getTweCallPkgStatusFailed() {

    }

    @Override
    public void getIdleTweCallPkgFailed() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrMessage(Throwable e) {

    }

    @Override
    public void judgeToken(String msg) {

    }

    @Override
    public void disMissLoading() {

    }

    @Override
    public void onCloudSingleTapClick() {

    }

    @Override
    public void uploadUserHabitsSuccess(UserHabitInfoBean userHabitInfo) {

    }

    @Override
    public void uploadUserHabitsFail() {

    }

    @Override
    public void onLivePlayFirstFrame() {

    }

    public void updatePlatformControl(boolean mqttVoiceIntercom) {
        // A device with no model is treated as supporting the cloud platform.
        if (mEntity.mDeviceInfo.getDeviceModel() != null && DeviceConfig.notSupportCloudPlatform(mEntity.mDeviceInfo)) {
            openPlatformControl(false);
        } else {
            openPlatformControl(true);
        }
    }

    public void updateMonitorPlatformControl(boolean voiceIntercom) {
        // Own devices check the model directly. Shared devices go through updatePlatformControl.
        if (mEntity.mDeviceInfo.selfDevice()) {
            if (mEntity.mDeviceInfo.getDeviceModel() != null && DeviceConfig.notSupportCloudPlatform(mEntity.mDeviceInfo)) {
                openPlatformControl(false);
            } else {
                openPlatformControl(true);
            }
        } else {
            updatePlatformControl(voiceIntercom);
        }
    }

    public void updatePlayBackPauseUI() {
        if (mEntity.isPlaybackPause) {
            mInterface.ivPlayback.setBackgroundResource(R.drawable.icon_playback_play);
            mInterface.ivPlaybackLand.setBackgroundResource(R.drawable.icon_playback_play);
        } else {
            mInterface.ivPlayback.setBackgroundResource(R.drawable.icon_playback_pause);
            mInterface.ivPlaybackLand.setBackgroundResource(R.drawable.icon_playback_pause);
        }
    }

    public void updateSearchDateUI(String selectDate){
        mInterface.selectedDateTv.setText(selectDate);
    }

    public void updateSharedDeviceState() {
        // 处理对讲按钮状态
        RelativeLayout portIntercomControlLayout = mActivity.findViewById(R.id.ll_port_speak);
        // Shared-device intercom permission controls both the portrait speak layout and the talk
        // button together.
        if (sharedDeviceCanVoiceIntercom) {
            portIntercomControlLayout.setVisibility(View.VISIBLE);
            mInterface.flIvPortTalks.setVisibility(View.VISIBLE);
        } else {
            portIntercomControlLayout.setVisibility(View.GONE);
            mInterface.flIvPortTalks.setVisibility(View.GONE);
        }
        // 处理云台控制状态
        updatePlatformControl(sharedDeviceCanCloudControl);
    }

}
