package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoInfo;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.PopupWindowAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen logic for the two-lens live, SD playback and cloud player. PlayerAdapter.mCurrentPlayType
 * and isShowSdPlayback are static, so every instance shares them, and onDestroy resets the play
 * type to 1.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {
    private AliCloudVideoPresenter aliCloudVideoPresenter;
    private String cloudPlayUrl;
    private TimeRuleUtil timeRuleUtil;
    private boolean isPLaying = false;
    private PlayerAdapter mAdapter;
    private PlayerEntity mEntity;
    private PlayerGunBallUserInterface mInterface;
    private int currentVolume;
    public AudioManager audioManager;
    public List<NewDeviceInfo> switchNewDeviceInfo = new ArrayList<>();//切换设备
    private int itemCount;
    public String selectMultiple = "1X";
    public long gun2time = 0;
    private int mItemClickedTimes = 0;
    private Activity mActivity;
    private LivePlayCloudVideoView mCloudVideoView;
    public SpeakDialog speakDialog;
    private View view;
    public boolean isStartSpeak = false;
    public boolean isPlayBackAudio = false;
    public boolean isQueryRecordList = false;

    public void onCloudItemCLick(int position, Object object) {
        mItemClickedTimes++;
        // All three players are stopped before the cloud clip is requested, so only one stream
        // plays at a time. The object must be an AliCloudVideoInfo, or the cast throws.
        mAdapter.stopLivePlay();
        mAdapter.stopVodPlay();
        mAdapter.stopCloudPlay();
        showPlayCloudVideoUI();
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
        AliCloudVideoInfo cloudVideoInfo = (AliCloudVideoInfo) object;
        aliCloudVideoPresenter.getCloudVideoUrl(mEntity.mDeviceInfo.getUId(), cloudVideoInfo.getFileName(), aligetCloudVideoUrlCallBack, 0);
    }

    public long lastUpTime = 0;
    public PopupWindowAdapter adapter;

    @Override
    public void onCloudPLayStateChange(LVPlayerState lvPlayerState) {
        switch (lvPlayerState) {
            case STATE_IDLE:
                break;
            case STATE_READY:
                // This closes the waiting dialog opened by onCloudItemCLick or playCloudRestart.
                // Progress polling begins only once the clip is ready.
                NormalDialog.getInstance().dismissWaitingDialog();
                startGetProgress();
                cloudPlayReadyUI();
                break;
            case STATE_ENDED:
                break;
            case STATE_ERROR:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // In local mode the music stream is muted at startup. The old level is kept in the
        // currentVolume field, not in mEntity.currentVolume, which the intercom uses.
        if (mEntity.mDeviceInfo.isLocalMode()) {
            audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            }
        }
        // Builds the device-switch list: only binocular devices that are not three-camera and
        // whose solution is ALILV. A null solution is skipped before equalsIgnoreCase runs.
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            if (MainPageHelper.getDeviceListData().get(i).getSolution() != null) {
                if (DeviceConfig.BinocularLensType(MainPageHelper.getDeviceListData().get(i)) && !DeviceConfig.ThreeCamera(MainPageHelper.getDeviceListData().get(i))) {
                    if (MainPageHelper.getDeviceListData().get(i).getSolution().equalsIgnoreCase("ALILV")) {
                        switchNewDeviceInfo.add(MainPageHelper.getDeviceListData().get(i));
                    }
                }
            }
        }
        if (switchNewDeviceInfo != null) {
            for (int i = 0; i < switchNewDeviceInfo.size(); i++) {
                // itemCount becomes the index of the last matching entry. If nothing matches it
                // stays 0, so switching starts from the first device.
                if (mEntity.mDeviceInfo.getUId().endsWith(switchNewDeviceInfo.get(i).getUId())) {
                    itemCount = i;
                }
            }
        }
        mInterface.aliLiveTextureview.setSupportFakePtzControl(DeviceConfig.supportFakePtzControl(mEntity.mDeviceInfo));
        if (mEntity.isOnTouchCall) {
            if (DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo)) {
                if (DeviceConfig.isCameraTurnedOff(mEntity.mDeviceInfo)) {
                    showCameraTurnedOffDialog(1);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeRuleUtil.destroy();
        LogUtil.e("PlayerGunBallInteractor", "onDestroy");
        // All delayed runnables are removed so none of them runs against a destroyed screen.
        if (mLocalHandler != null) {
            mLocalHandler.removeCallbacks(recordRunnable);
            mLocalHandler.removeCallbacks(cloudProRunnable);
            mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
            mLocalHandler.removeCallbacks(zoomHideRunnable);
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
        }
        EventBus.getDefault().unregister(this);
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        PlayerAdapter.mCurrentPlayType = 1;
    }

    @Override
    public void onGetDataFailed() {
        // The dialog is dismissed on the UI thread. The toast goes through showMsgOnUi.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
        ToastUtil.showMsgOnUi(mActivity, mActivity.getResources().getString(R.string.toast_get_data_failed));
    }

    @Override
    public void onGetDataFailedResult(String result) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(result);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onGetDataSuccess(CloudThumbnailListRsp cloudImageListData) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null response keeps the old mListData but is still passed to updateCloudData.
                if (cloudImageListData != null) {
                    mEntity.mListData = cloudImageListData.getImage_info();
                }
                mCloudVideoView.updateCloudData(cloudImageListData);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onLiveOrPlayBackSingleTapClick() {
        // In landscape the bar is shown only when it is GONE, so INVISIBLE counts as shown and
        // gets hidden. In portrait the ball PTZ panel opens only outside SD playback.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            View view = mInterface.flPlayLandControl;
            if (view != null) {
                if (view.getVisibility() == View.GONE) {
                    showVideoControlBar();
                } else {
                    hideVideoControlBar();
                }
            }
        } else {
            if (!isShowSdPlayback) {
                if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo)) {
                    showBallPtzControl();
                }
            }
        }
    }

    /**
     * 回调可获取当前的直播的播放状态
     */
    @Override
    public void onLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.e("PlayerGunBallInteractor", "playerState:" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                liveReadyUI();
                break;
            case STATE_ENDED:
                // An ended live stream resets the UI only when playback (type 2) is not active, so
                // playback controls are not cleared.
                if (PlayerAdapter.mCurrentPlayType != 2) {
                    setupIdleUI();
                }
                // A live recording still running when the stream ends goes through aliLiveVideo.
                if (mEntity.mIsLiveRecording) {
                    aliLiveVideo(mActivity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLiveTimeStamp(long timestamp) {
        gun2time = timestamp;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("PlayerGunBallInteractor", "onPause--interactor");
        // Recording stops when the screen pauses. The toast shows only if a recording was actually
        // active.
        if (mEntity.mIsLiveRecording || mEntity.mIsPlaybackRecording) {
            mEntity.mIsLiveRecording = false;
            mEntity.mIsPlaybackRecording = false;
            ToastUtil.showShort(R.string.live_record_end);
        }
        exitLivePlay();
    }

    public boolean isPlayBackEnd = false;

    @Override
    public void onPlayBackEnd() {
        // Marks that playback ended, so a following STATE_ENDED does not repeat the idle or
        // recording handling. STATE_READY clears it.
        isPlayBackEnd = true;
        playBackPauseUIHide();
    }

    @Override
    public void onPlayBackFirstFrame() {
        // The interruption timer is scheduled only on the first frame after isPLaying goes true.
        // Later frames leave it alone.
        if (!isPLaying) {
            isPLaying = true;
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
            mLocalHandler.postDelayed(stopRemoveRunnable, mEntity.mDeviceInfo.getSDLiveInterruptionDuration());
        }
        // A touch-call unmutes audio and starts the intercom once, then clears isOnTouchCall so
        // later frames skip this.
        if (mEntity.isOnTouchCall) {
            mAdapter.setLiveMute(false);
            mEntity.mVolumeOn = true;
            updateVolumeUI();
            mAdapter.interCommStart();
            mEntity.isOnTouchCall = false;
            aliCallStatus(1);
        }
    }

    /**
     * 回调可获取当前的回放视频的播放状态
     */
    @Override
    public void onPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.e("PlayerGunBallInteractor", "playback lvPlayerState=" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                timeRuleUtil.pauseOrStart(false);
                playbackReadyUI();
                break;
            case STATE_ENDED:
                if (!isPlayBackEnd) {
                    if (PlayerAdapter.mCurrentPlayType == 2) {
                        setupIdleUI();
                    }
                    if (mEntity.mIsPlaybackRecording) {
                        aliVodVideoRecord(mActivity);
                    }
                    playBackPauseUIHide();
                }
                break;
            default:
                break;
        }
    }

    public static boolean isShowSdPlayback = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent responseEvent) {
        // An empty status uses the overload without a status code. A status that fails to parse is
        // logged and no callback runs.
        if (TextUtils.isEmpty(responseEvent.getSdcard_status())) {
            getSdCardCallBack(responseEvent.getSdcard_total(), responseEvent.getSdcard_free(), isQueryRecordList);
        } else {
            try {
                int sdcard_status = Integer.parseInt(responseEvent.getSdcard_status());
                getSdCardCallBack(responseEvent.getSdcard_total(), responseEvent.getSdcard_free(), sdcard_status, responseEvent.getSdcard_excepreason(), isQueryRecordList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen during playback always leaves it paused, so the user has to
        // resume it.
        if (PlayerAdapter.mCurrentPlayType == 2) {
            mEntity.isPlaybackPause = true;
            mAdapter.vodPause();
            updatePlayBackPauseUI();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e("PlayerGunBallInteractor", "onStart()");
        stopVideoUI();
        // Same forced pause as onResume, applied on start after the video UI is stopped.
        if (PlayerAdapter.mCurrentPlayType == 2) {
            mEntity.isPlaybackPause = true;
            mAdapter.vodPause();
            updatePlayBackPauseUI();
        }
    }

    /**
     * Push-to-talk is handled only for simplex talk. Returning false for full-duplex devices lets
     * the normal click handling run instead.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.intercom_land_iv:
            case R.id.intercom_port_iv_new:
                if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
                    return false;
                }
                // Consuming ACTION_DOWN is what makes the view deliver the matching ACTION_UP
                // here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long timeDiff = System.currentTimeMillis() - lastUpTime;
                    // A press within 1000 ms of the last release is rejected. lastUpTime is set
                    // only when a talk session actually ended.
                    if (timeDiff <= 1000) {
                        ToastUtil.showShort(R.string.click_so_fast);
                        return true;
                    }
                    if (PlayerAdapter.mCurrentPlayType == 2) {
                        ToastUtil.showShort(R.string.feature_not_support_in_playback);
                        return true;
                    }
                    // mCheckingPermission stays true if the permission is missing, because it is
                    // cleared only on the granted path.
                    mEntity.mCheckingPermission = true;
                    if (hasAudioPermission(mActivity)) {
                        showSpeakDialog();
                        mEntity.mCheckingPermission = false;
                        if (audioManager != null) {
                            // The music stream is muted while speaking, and its level is saved so
                            // ACTION_UP can restore it.
                            mEntity.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                        }
                        isStartSpeak = true;
                        // The intercom starts only if one is not already running. The UI and call
                        // status 1 are updated together with it.
                        if (!mEntity.mIsInterComing) {
                            mInterface.intercomPortIvNew.setBackgroundResource(R.drawable.intercoming_port_img);
                            mInterface.intercomLandIv.setBackgroundResource(R.drawable.intercoming_land_img);
                            mAdapter.interCommStart();
                            aliCallStatus(1);
                        }
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (speakDialog != null) {
                        if (speakDialog.isShowing()) {
                            speakDialog.dismiss();
                        }
                    }
                    // The volume is restored on every release, even when no talk session started.
                    if (audioManager != null) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mEntity.currentVolume, AudioManager.FLAG_PLAY_SOUND);
                    }
                    if (isStartSpeak) {
                        isStartSpeak = false;
                        lastUpTime = System.currentTimeMillis();
                        mInterface.intercomPortIvNew.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mInterface.intercomLandIv.setBackgroundResource(R.drawable.unintercoming_land_img);
                        mAdapter.interCommStop();
                        aliCallStatus(5);
                    }
                }
                return true;
        }
        return true;
    }

    public void playBackFast(View v) {
        // Taps are ignored while the loading view is visible. Speed changes need local mode or a
        // ready VOD player.
        if (mInterface.mPlayerLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mEntity.mDeviceInfo.isLocalMode() || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            // With more than two supported multiples a picker is shown. Otherwise the speed
            // toggles between 4 and 1.
            if (DeviceConfig.getSupportFastPlaybackMultipleList(mEntity.mDeviceInfo).size() > 2) {
                showPlaybackMultiplePopupWindow(v);
            } else {
                if (!mEntity.isPlayBackFast) {
                    mAdapter.setPlaybackSpeed(4);
                    mEntity.isPlayBackFast = true;
                } else {
                    mAdapter.setPlaybackSpeed(1);
                    mEntity.isPlayBackFast = false;
                }
                setPlayBackFastUIStatus();
            }
        }
    }

    public void playBackFastUIShow() {
        setPlayBackFastUIStatus();
        mInterface.rlPlaybackFast.setVisibility(View.VISIBLE);
        mInterface.rlPlaybackFastLand.setVisibility(View.VISIBLE);
    }

    public void playBackPauseContinue() {
        // Pause and resume are blocked once 4G data is used up.
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;
        }
        if (mEntity.mDeviceInfo.isLocalMode() || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (!mEntity.isPlaybackPause) {
                mAdapter.vodPause();
                mEntity.isPlaybackPause = true;
            } else {
                mAdapter.vodResume();
                mEntity.isPlaybackPause = false;
            }
            updatePlayBackPauseUI();
        }
    }

    public void playBackPauseUIHide() {
        mInterface.rlPlayback.setVisibility(View.GONE);
        mInterface.rlPlaybackLand.setVisibility(View.GONE);
        mInterface.rlPlaybackFast.setVisibility(View.GONE);
        mInterface.rlPlaybackFastLand.setVisibility(View.GONE);
        // Hiding the controls resets the multiple to 1X, so the next playback starts at normal
        // speed.
        selectMultiple = "1X";
        mInterface.tx_playback_multiple.setText(selectMultiple);
        mInterface.tx_playback_multiple.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        hidePlaybackMultiplePopupWindow();
    }

    public void playBackPauseUIShow() {
        mEntity.isPlaybackPause = false;
        mInterface.ivPlayback.setBackgroundResource(R.drawable.icon_playback_pause);
        mInterface.ivPlaybackLand.setBackgroundResource(R.drawable.icon_playback_pause);
        mInterface.rlPlayback.setVisibility(View.VISIBLE);
        mInterface.rlPlaybackLand.setVisibility(View.VISIBLE);
    }

    public void playCloudRestart() {
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
        if (mAdapter != null) {
            startGetProgress();
            // Restarts with the last fetched URL, so a clip must have been loaded before.
            mAdapter.startCloudPlay(cloudPlayUrl);
        }
    }

    //点播视频准备好后UI显示
    public void playbackReadyUI() {
        // mVolumeOn is synced to the VOD mute state before the volume UI is drawn.
        if (!mAdapter.getVodIsMute()) {
            mEntity.mVolumeOn = true;
        } else {
            mEntity.mVolumeOn = false;
        }
        updateVolumeUI();
        setupPlayingUI();
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.cardPlayerTextureView.setVisibility(View.VISIBLE);
        mInterface.config_cardplayer_ball.setVisibility(View.VISIBLE);
        mInterface.aliLiveTextureview.setVisibility(View.INVISIBLE);
        mInterface.aliLiveBallTextureview.setVisibility(View.INVISIBLE);
        if (DeviceConfig.supportPlaybackPause(mEntity.mDeviceInfo)) {
            playBackPauseUIShow();
        }
        if (DeviceConfig.supportFastPlayback(mEntity.mDeviceInfo)) {
            playBackFastUIShow();
        }
        // A pending audio request triggers soundVolumeClick only while the volume is off. If it is
        // already on, isPlayBackAudio stays set.
        if (isPlayBackAudio) {
            if (!mEntity.mVolumeOn) {
                soundVolumeClick();
                isPlayBackAudio = false;
            }
        }
        if (mActivity instanceof AliGunBallCameraPlayerActivity) {
            //回放页面校准球机
            ((AliGunBallCameraPlayerActivity) mActivity).showPtzCalibrateDialog();
        }
    }

    public PresetPositionView presetPositionView;
    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };

    public boolean isGetPresetPosition = false;
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();

    public void presetSet() {
        // Presets are requested from the device until isGetPresetPosition is set.
        if (!isGetPresetPosition) {
            mAdapter.getPresetPosition(mEntity.mDeviceInfo.getUId());
        }
        // The view is created and added to the container once. Its layout params and listener are
        // set again on every call.
        if (presetPositionView == null) {
            presetPositionView = new PresetPositionView(mActivity, presetPositionList);
            mInterface.rl_preset_position.addView(presetPositionView);
        }
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        presetPositionView.setLayoutParams(params);
        presetPositionView.setListener(presetClickListener);
        mInterface.rl_preset_position.setVisibility(View.VISIBLE);
        mInterface.rl_camera_play.setVisibility(View.GONE);
    }

    public void presetSnapshot(String imagePath) {
        // The snapshot is skipped silently unless the SD card is valid, the device is not in local
        // mode, live or VOD is ready and write permission is granted.
        if (SDCardUtil.isSDCardValid()) {
            if (!mEntity.mLocalMode) {
                if (mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue()
                        || mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(mActivity)) {
                        mAdapter.snapshot(imagePath);
                    }
                }
            }
        }
    }

    public void privavyHide(int status, boolean isHide) {
        // Only status 1 hides the image and locks PTZ. Any other value unlocks it.
        if (status == 1) {
            mEntity.isPrivavyHide = true;
            showPrivacyHidUI();
            //云台禁动
            openPlatformControl(false);
        } else {
            //云台正常转动
            mEntity.isPrivavyHide = false;
            updateMonitorPlatformControl(isHide);
        }
    }
}
