package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Drives the gun-ball player screen: live and playback UI, the two preview windows, volume and the
 * control bars. It keeps no views of its own; everything is reached through mInterface, mAdapter
 * and mEntity.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    private Activity mActivity;
    //实体类
    private PlayerEntity mEntity;
    //持有者
    private PlayerGunBallUserInterface mInterface;
    //持有者
    private PlayerAdapter mAdapter;

    /**
     * 控制音量 开关
     */
    public AudioManager audioManager;
    /**
     * 当前音量值
     */
    private int currentVolume;
    private boolean isVolumeState = false;

    public void setAudio(int arg1) {
        // 获取AudioManager引用
        AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        // 得到当前音量
        int cur = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int value = cur + arg1;

        mInterface.mCircleProgress.setText(mActivity.getString(R.string.volume));
        // Maps the summed volume step onto a 0-100 ring. For example, step 8 gives 53 and step 15
        // gives 100. Anything that computes above 100 is shown as 100.
        int currentProgress = (int) (value * 6.67f);
        if (currentProgress > 100) {
            mInterface.mCircleProgress.setProgress(100);
        } else {
            mInterface.mCircleProgress.setProgress(currentProgress);
        }
        mNetworkHandler.sendEmptyMessage(33);
        if (mInterface.voice_view != null) {
            mInterface.voice_view.setBackgroundResource(R.drawable.ic_selector_voice);
        }
        // The ring is updated even when the step falls outside 0..max. The stream volume is only
        // written when the step is in range.
        if (value >= 0 && value <= max) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    public void setCameraPickVolume(String uid, int ai_volume, int ao_volume) {
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.getting), true);
        Map<String, Object> deviceParamsMap = new HashMap<>();
        Map<String, Object> mapData = new HashMap<>();
        mapData.put("ai_volume", ai_volume);
        mapData.put("ao_volume", ao_volume);
        // The pickup and speaker levels are sent as one JSON string under this key, not as a
        // nested object.
        deviceParamsMap.put("CameraSpeakerPickupVolume", String.valueOf(JSON.toJSON(mapData)));
        SettingsCtrl.getInstance().updateSettings(uid, deviceParamsMap);
    }

    /**
     * Static, so it is shared by every instance. While it is true, the ball PTZ panel cannot be
     * toggled, and rotation switches the SD record views instead of the live panel.
     */
    public static boolean isShowSdPlayback = false;

    public void setPlayBackFastUIStatus() {
        if (mEntity.isPlayBackFast) {
            mInterface.ivPlaybackFast.setBackgroundResource(R.drawable.icon_fast_forward);
            mInterface.ivPlaybackFastLand.setBackgroundResource(R.drawable.icon_fast_forward);
        } else {
            mInterface.ivPlaybackFast.setBackgroundResource(R.drawable.icon_un_fast_forward);
            mInterface.ivPlaybackFastLand.setBackgroundResource(R.drawable.icon_un_fast_forward);
        }
    }

    public void setPrivacyMaskStatusUI() {
        // Only modes 1, 2 and 3 have an icon. Any other value leaves the current icon as it is.
        switch (mEntity.mDeviceInfo.getPtzHideMode()) {
            case 1:
                mInterface.iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_open_new);
                break;
            case 2:
                mInterface.iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_close_new);
                break;
            case 3:
                mInterface.iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_timing_time_new);
                break;
        }

        // The visibility of the privacy entry is only decided for the user's own device. For other
        // devices it keeps whatever it had.
        if (mEntity.mDeviceInfo.selfDevice()) {
            if (DeviceConfig.supportPrivacyMaskMode(mEntity.mDeviceInfo)) {
                mInterface.fl_privacy_mode.setVisibility(View.VISIBLE);
            } else {
                mInterface.fl_privacy_mode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置音量调节条 开和关
     */
    public void setVolumeState() {
        if (!isVolumeState) {
            isVolumeState = true;
            mInterface.rl_volume.setVisibility(View.VISIBLE);
        } else {
            isVolumeState = false;
            mInterface.rl_volume.setVisibility(View.GONE);
        }
    }

    public void setupIdleUI() {
        if (mInterface.mPlayerLoadingView != null) {
            mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        }
        // The play button stays hidden while isNoTimeVideo is set.
        if (!isNoTimeVideo) {
            mInterface.playBtn.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupIntercom() {
        if (mEntity.mDeviceInfo != null) {
            mInterface.titleTv.setText(mEntity.mDeviceInfo.getNickName());
            mInterface.landscapeTitleTv.setText(mEntity.mDeviceInfo.getNickName());
            setPrivacyMaskStatusUI();
            setIntercomListener();
        }
    }

    public void setupLoadingWidget() {

        if (mInterface.mPlayerLoadingView != null) {
            mInterface.mPlayerLoadingView.setVisibility(View.VISIBLE);
        }
        // A turned-off camera shows the power-on prompt in place of the loading spinner.
        if(DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo) && DeviceConfig.isCameraTurnedOff(mEntity.mDeviceInfo)){
            mInterface.frame_power_on_prompt.setVisibility(View.VISIBLE);
            mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        }
        mInterface.playBtn.setVisibility(View.GONE);

    }

    public void setupPlayingUI() {
        if (mInterface.mPlayerLoadingView != null) {
            mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        }
        mInterface.playBtn.setVisibility(View.GONE);
    }

    public void showBallPtzControl() {
        if (!isShowSdPlayback) {
            if (mInterface.rl_ball_ptz_control != null) {
                if (mInterface.rl_ball_ptz_control.getVisibility() != View.VISIBLE) {
                    mInterface.rl_ball_ptz_control.setVisibility(View.VISIBLE);
                } else {
                    mInterface.rl_ball_ptz_control.setVisibility(View.GONE);
                }
            }
        }
    }

    public void showLandPortUI(boolean isPortrait) {
        mInterface.titlePortraitRl.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        mInterface.titleLandscapeRl.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        mInterface.flPlayLandControl.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        mInterface.btnConnectionStatus.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
       if(!isShowSdPlayback) {
            mInterface.rl_camera_play.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        }else{
            mInterface.rl_sd_card_record.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
            mInterface.timeRuleViewLand.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        }
        mInterface.rl_AliLiveBall.setVisibility(View.VISIBLE);
        mInterface.rl_CardBall.setVisibility(View.VISIBLE);

        if (!isPortrait) {
            //横屏隐藏小球控制
            mInterface.rl_ball_ptz_control.setVisibility(View.GONE);
            mInterface.view_line.setVisibility(View.GONE);
            mInterface.view_line_hor.setVisibility(View.VISIBLE);
            // Only the hide icon of the current player is shown: play type 1 uses the live one,
            // any other type uses the card one.
            if(PlayerAdapter.mCurrentPlayType  == 1){
                mInterface.img_fenestrule_hide1.setVisibility(View.VISIBLE);
            }else{
                mInterface.img_card_fenestrule_hide1.setVisibility(View.VISIBLE);
            }
            mInterface.img_fenestrule.setBackgroundResource(R.mipmap.img_fenestrule_hide);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.rl_AliLiveBall.getLayoutParams();
            // In landscape each ball window takes a third of mHeight by a third of mWidth. Its
            // left margin is (mHeight / 3) * 2. For example, with mHeight 2340 the window is 780
            // wide and starts at 1560.
            params.width = ComponentManager.mHeight / 3;
            params.height =ComponentManager.mWidth/3;
            // This model gets an extra 10 px top margin. All other models get none.
            if(EventReportUtils.getModel().equals("PFTM20")){
                params.setMargins(ComponentManager.mHeight /3*2,10,0,ComponentManager.mWidth/4);
            }else{
                params.setMargins(ComponentManager.mHeight /3*2,0,0,ComponentManager.mWidth/4);
            }
            RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) mInterface.rl_CardBall.getLayoutParams();
            cardParams.width = ComponentManager.mHeight / 3;
            cardParams.height =ComponentManager.mWidth/3;
            if(EventReportUtils.getModel().equals("PFTM20")){
                cardParams.setMargins(ComponentManager.mHeight /3*2,10,0,ComponentManager.mWidth/4);
            }else{
                cardParams.setMargins(ComponentManager.mHeight /3*2,0,0,ComponentManager.mWidth/4);
            }

        } else {
            mInterface.view_line.setVisibility(View.VISIBLE);
            mInterface.view_line_hor.setVisibility(View.GONE);
            mInterface.img_fenestrule_hide1.setVisibility(View.INVISIBLE);
            mInterface.img_card_fenestrule_hide1.setVisibility(View.INVISIBLE);
            mInterface.img_fenestrule.setBackgroundResource(R.mipmap.img_fenestrule_show);
            // The margins must be reset to zero here. Otherwise the offsets set in landscape would
            // stay after rotating back.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInterface.rl_AliLiveBall.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.setMargins(0,0,0,0);
            RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) mInterface.rl_CardBall.getLayoutParams();
            cardParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            cardParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            cardParams.setMargins(0,0,0,0);
        }

        if (isPortrait) {
            hidePtzLandControl();

            // Play type 3 never shows the small settings row. For other types, playback also marks
            // its panel as closed.
            if(PlayerAdapter.mCurrentPlayType == 3) {
                mInterface.llSmallSetShow.setVisibility(View.GONE);
            }else{
                mInterface.llSmallSetShow.setVisibility(View.VISIBLE);
                if(mAdapter.isPlayBack()){
                    mEntity.mPlaybackPanelOpened = false;
                }
            }

        } else {
            mInterface.llSmallSetShow.setVisibility(View.GONE);
            hideZoomUI();
            // In landscape the PTZ buttons appear only during live play, and only for devices with
            // wheel PTZ control.
            if (mAdapter.isLive()) {
                if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo))
                    showPtzBtn();
                else
                    hidePtzBtn();
            } else {
                hidePtzBtn();
            }
        }
    }

    public void showPlayerDefaultBg() {
        LogUtil.i("PlayerGunBallInteractor", "jdoe showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mEntity.mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {

            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {

                // The result is stored even when it is null, so an earlier bitmap is replaced. A
                // null result falls back to the default background.
                mEntity.mPlayerBgBitmap = bitmap;

                if (mInterface.img_ball_bg != null) {
                    if (mEntity.mPlayerBgBitmap != null) {
                        mInterface.img_ball_bg.setBackground(new BitmapDrawable(mEntity.mPlayerBgBitmap));
                    } else {
                        mInterface.img_ball_bg.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }
            }
        });

        //枪球
        MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mEntity.mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {

            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {

                mEntity.mGunPlayerBgBitmap = bitmap;

                if (mInterface.img_gun_bg != null) {
                    if (mEntity.mGunPlayerBgBitmap != null) {
                        mInterface.img_gun_bg.setBackground(new BitmapDrawable(mEntity.mGunPlayerBgBitmap));
                    } else {
                        mInterface.img_gun_bg.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }
            }
        });
    }

    public void showPrivacyHidUI(){
        mInterface.mPlayerLoadingView.setVisibility(View.GONE);
        mInterface.playBtn.setVisibility(View.GONE);
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.img_gun_bg.setVisibility(View.GONE);
        mInterface.privacyHideView.setVisibility(View.VISIBLE);
    }

    // 显示控制控件，10秒后自动隐藏控制控件

    public void showVideoControlBar() {
        // Dragging of both ball windows is turned off while the control bar is shown.
        mInterface.config_live_ball.setEnableDrag(false);
        mInterface.config_cardplayer_ball.setEnableDrag(false);
        // The slide-in is only played when the bar is not already visible, so repeated taps do not
        // replay it.
        if (mInterface.flPlayLandControl != null && mInterface.flPlayLandControl.getVisibility() != View.VISIBLE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, MainUtil.dip2px(mActivity, 90), 0);
            animation.setDuration(200);
            mInterface.flPlayLandControl.startAnimation(animation);
            mInterface.flPlayLandControl.setVisibility(View.VISIBLE);
        }
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Only in landscape does the title slide in from 45dp above. In portrait it is just
            // made visible.
            TranslateAnimation animation = new TranslateAnimation(0, 0, -MainUtil.dip2px(mActivity, 45), 0);
            animation.setDuration(200);
            if (mInterface.titleLandscapeRl != null) {
                mInterface.titleLandscapeRl.startAnimation(animation);
                mInterface.titleLandscapeRl.setVisibility(View.VISIBLE);
            }
        } else{
            if (mInterface.titleLandscapeRl != null) {
                mInterface.titleLandscapeRl.setVisibility(View.VISIBLE);
            }
        }
        if (mLocalHandler != null) {
            // The pending hide is removed before a new one is posted, so each call restarts the 10
            // s timer instead of stacking several.
            mLocalHandler.removeMessages(513);
            mLocalHandler.sendEmptyMessageDelayed(513, 10000L);
        }
    }

    public void soundVolumeClick(){
        // The order of the checks matters: no data, then fast playback, then local mode, and only
        // after that the player mute.
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            return;//流量用完不可以操作音量
        }
        if (mEntity.isPlayBackFast) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.multiply_playback_not_support));
            return;
        }

        // In local mode the system music stream is switched between 0 and currentVolume, and the
        // player mute is not used. When audioManager is null nothing happens, but the method still
        // returns here.
        if (mEntity.mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                if (mEntity.mVolumeOn) {
                    mEntity.mVolumeOn = false;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    mEntity.mVolumeOn = true;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
                updateVolumeUI();
            }
            return;
        }

        // Mute changes only apply when the click passes this guard and the current player is in
        // the ready state.
        if (CommonUiHelper.interruptOverClick()) {
            if (PlayerAdapter.mCurrentPlayType == 1 && mAdapter.getLivePlayState().getValue() == LVPlayerState.STATE_READY.getValue()) { //直播
                // During full-duplex talk the mute is toggled directly, and the simplex handling
                // below is skipped.
                if (mEntity.mIsInterComing && !DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
                    if (mEntity.mVolumeOn) {
                        mEntity.mVolumeOn = false;
                        mAdapter.setLiveMute(true);
                    } else {
                        mEntity.mVolumeOn = true;
                        mAdapter.setLiveMute(false);
                    }
                    updateVolumeUI();

                    return;
                }
                if (!mAdapter.getLiveIsMute()) {
                    mAdapter.setLiveMute(true);
                    mEntity.mVolumeOn = false;
                } else {
                    // On a simplex device, unmuting while talking first stops the talk session and
                    // reports call status 5.
                    if (DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo) && mEntity.mIsInterComing) {
                        mAdapter.interCommStop();
                        aliCallStatus(5);
                    }
                    mAdapter.setLiveMute(false);
                    mEntity.mVolumeOn = true;
                }
                updateVolumeUI();
            } else if (PlayerAdapter.mCurrentPlayType == 2 && mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                if (!mAdapter.getVodIsMute()) {
                    mAdapter.setVodMute(true);
                    mEntity.mVolumeOn = false;
                } else {
                    mAdapter.setVodMute(false);
                    mEntity.mVolumeOn = true;
                }
                updateVolumeUI();
            }
        }
    }

    @Override
    public void startLiveError() {
        // Errors are only reflected in the UI when the live player is the current one.
        if (PlayerAdapter.mCurrentPlayType == 1){
            setupIdleUI();
        }
    }

    @Override
    public void startLivePlay() {
        setupLoadingWidget();
        setDefinitionSwitchVisible(true);
        if (DeviceConfig.supportWheelControlPtz(mEntity.mDeviceInfo))
            showPtzBtn();
        else
            hidePtzBtn();
        supportZoomUI();
        // Definition 0 is only requested when the device is not in local mode.
        if (!mEntity.mDeviceInfo.isLocalMode()) {
            mAdapter.changeDefinition(0);
        }
    }

    //开始直播25秒超时计时器

    public void startLivingCountDown() {
        // The flag keeps repeated calls from scheduling more than one 25 s timeout.
        if (!mEntity.mLivingCountingDown) {
            mLocalHandler.postDelayed(timeoutRunnable, 25 * 1000);
            mEntity.mLivingCountingDown = true;
        }
    }

    /**
     * Running out of data takes precedence over the power-off prompt. Playback is only started
     * when neither applies.
     */
    public void startPlayClick(){
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
        } else if(DeviceConfig.supportVideoOnOff(mEntity.mDeviceInfo) && DeviceConfig.isCameraTurnedOff(mEntity.mDeviceInfo)) {
            mInterface.frame_power_on_prompt.setVisibility(View.VISIBLE);
        } else {
            //先停止其播放,再启动直播
            mAdapter.stopVodPlay();
            mAdapter.stopLivePlay();
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one. The live start happens 500 ms after both stops have been
            // issued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupLoadingWidget();
                    mAdapter.startLivePlay();
                }
            }, 500);
        }
    }

    public void stopVideoUI(){
        // 停止播放，统计录像时间
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterface.recordVerticalIvNew.setText("");
            }
        });
        if (mThreadShowRecordTime != null) {
            try {
                mThreadShowRecordTime.stopThread();
                // join() blocks until the timer thread ends. Calling this from that same thread
                // would never return.
                mThreadShowRecordTime.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private ThreadTimer mThreadShowRecordTime;
    private boolean isNoTimeVideo = false;
}
