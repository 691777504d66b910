package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.RequiresApi;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import java.util.List;

/**
 * Drives the dual-lens (gun and ball) player screen. isGunLivePlay tracks which lens is selected
 * for both live and playback switching.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView,
        View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack,
        UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    /**
     * Lets callers choose how the living countdown starts after clickLive.
     */
    public interface ClickLiveCallback {
        void startCountDown();
    }

    private PlayerEntity mEntity;

    private PlayerGunBallUserInterface mInterface;

    private Activity mActivity;

    private PlayerAdapter mAdapter;

    public StatusManager mStatusManager;

    /**
     * Playback time passed to queryAndPlayVideoByTime when the lens is switched during playback.
     */
    private long mSelectTimeValue;

    private TokenErrorCallback mTokenErrorCallback;

    public RefreshListCallback refreshListCallback;

    private QueryFlowPkgPresenter mPresenter;

    public PresetPositionView presetPositionView;
    public boolean sharedDeviceCanCloudControl;//标记分享设备是否能够云台控制

    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;
    //上一次对讲开始错误的时间
    public long lastInterComStartErrorTime;
    //标记当前是否为枪机画面
    public boolean isGunLivePlay = true;
    //标记当前是不是在回放结束改变状态
    public boolean isPlayBackEnd = false;

    /**
     * 子控件初始化
     */
    public void initView() {
        // Local mode hides both live views and sharing. Settings shows the "up" drawable when an
        // update is flagged.
        if (mEntity.mLocalMode) {
            mInterface.aliLiveTextureview.setVisibility(View.GONE);
            mInterface.aliLiveBallTextureview.setVisibility(View.GONE);
            mInterface.shareIv.setVisibility(View.GONE);
            if (mEntity.mDeviceInfo.getHasNew()){
                mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting_up);
            }else {
                mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting);
            }
            mInterface.settingIv.setVisibility(View.VISIBLE);
        } else {
            // Devices shared with this user hide both share and settings.
            if (!mEntity.mDeviceInfo.selfDevice()) {
                mInterface.shareIv.setVisibility(View.GONE);
                mInterface.settingIv.setVisibility(View.GONE);
            } else {
                if (mEntity.mDeviceInfo.getHasNew()){
                    mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting_up);
                }else {
                    mInterface.settingIv.setBackgroundResource(R.drawable.show_device_setting);
                }
                mInterface.shareIv.setVisibility(View.VISIBLE);
                mInterface.settingIv.setVisibility(View.VISIBLE);
            }
        }

        supportZoomUI();

        mInterface.rl_preset_position.setVisibility(View.GONE);
        // Preset and cruise entries appear only for the user's own devices or for local mode.
        if (DeviceConfig.supportPresetPosition(mEntity.mDeviceInfo) && (mEntity.mDeviceInfo.selfDevice() || mEntity.mDeviceInfo.isLocalMode())) {
            mInterface.tx_preset_point.setVisibility(View.VISIBLE);
        } else {
            mInterface.tx_preset_point.setVisibility(View.GONE);
        }

        if (DeviceConfig.supportCruiseSet(mEntity.mDeviceInfo) && (mEntity.mDeviceInfo.selfDevice() || mEntity.mDeviceInfo.isLocalMode())) {
            mInterface.tx_cruise_set.setVisibility(View.VISIBLE);
        } else {
            mInterface.tx_cruise_set.setVisibility(View.GONE);
        }

        //音量控制显示
        initVolume();
        // The device volume is fetched only when the device supports volume control.
        if (DeviceConfig.GetSupportVolume(mEntity.mDeviceInfo)) {
            mInterface.tx_volume_control.setVisibility(View.VISIBLE);
            getDeviceVolume();
        } else {
            mInterface.tx_volume_control.setVisibility(View.GONE);
        }

        //设备离线提示
        if(!mEntity.mDeviceInfo.isDeviceOnline()){
            mInterface.txOffline.setVisibility(View.VISIBLE);
        }else{
            mInterface.txOffline.setVisibility(View.GONE);
        }

        upCameraSwitch();

        //指定包名时显示包名标识
        if(PlatformConstant.PKG_NAME_COWELF.equals(mActivity.getPackageName())){
            mInterface.tx_packageName.setVisibility(View.VISIBLE);
        }else{
            mInterface.tx_packageName.setVisibility(View.GONE);
        }
        //直播时枪机与球机画面切换
        mInterface.config_live_ball.setOnChildClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setSwitchIpc must run between the stop and the restart so the new stream opens
                // on the other lens. isGunLivePlay is flipped only after the restart.
                if (isGunLivePlay) {
                    mAdapter.stopLivePlay();
                    mAdapter.setSwitchIpc(true);
                    mAdapter.startLivePlay();
                    isGunLivePlay = false;
                } else {
                    mAdapter.stopLivePlay();
                    mAdapter.setSwitchIpc(false);
                    mAdapter.startLivePlay();
                    isGunLivePlay = true;
                }
            }
        });
        //回放时枪机与球机画面切换
        mInterface.config_cardplayer_ball.setOnChildClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback switching re-queries at mSelectTimeValue so the other lens resumes at
                // the same moment. isPlayBackEnd stays true until the ball playback reports
                // STATE_READY.
                setupLoadingWidget();
                isPlayBackEnd = true;
                if (isGunLivePlay) {
                    mAdapter.stopVodPlay();
                    mAdapter.setSwitchIpc(true);
                    mAdapter.queryAndPlayVideoByTime(mSelectTimeValue);
                    isGunLivePlay = false;
                } else {
                    mAdapter.stopVodPlay();
                    mAdapter.setSwitchIpc(false);
                    mAdapter.queryAndPlayVideoByTime(mSelectTimeValue);
                    isGunLivePlay = true;
                }
            }
        });
    }

    /**
     * Must run before initView, which dereferences mInterface throughout.
     */
    public void initViews(PlayerGunBallUserInterface viewById, TokenErrorCallback tokenErrorCallback, RefreshListCallback refreshListCallback) {
        mInterface = viewById;
        mTokenErrorCallback = tokenErrorCallback;
        this.refreshListCallback = refreshListCallback;
    }

    /**
     * 对讲事件处理
     */
    public void interComClick() {
        int currentPlayType = PlayerAdapter.mCurrentPlayType;
        // Play type 1 is live and 2 is playback. Any other value does nothing here.
        if (currentPlayType == 1) {
            //对讲开始出错后的间隔检查
            if (System.currentTimeMillis() - lastInterComStartErrorTime <= 8000L) {
                return;
            }
            //是否显示啸叫提示
            boolean isShow = SharedPrefsManager.getBoolean("is_show_whistling_noise_dialog", true);
            // For a non-simplex device, the tap only shows the whistling warning while the
            // preference is still true. Intercom is not started on that tap.
            if (!DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo) && isShow) {
                showWhistlingNoiseDialog();
                return;
            }
            // handleInterComClick is reached only for non-simplex devices when audio permission is
            // already held.
            if (hasAudioPermission(mActivity) && !DeviceConfig.isTalkSimplex(mEntity.mDeviceInfo)) {
                handleInterComClick();
            }
        } else if (currentPlayType == 2) {
            ToastUtil.showShort(R.string.feature_not_support_in_playback);
        }
    }

    /**
     * 白光灯管理处理
     */
    public void lightSwithClick() {
        int lightSwitch = 0;
        // Toggles the light: 1 becomes 0, and any other value becomes 1.
        if (mEntity.mDeviceInfo.getWhiteLightSwitch() == 1) {
            lightSwitch = 0;
        } else {
            lightSwitch = 1;
        }
        NormalDialog.getInstance().showWaitingDialog(mActivity,mActivity.getString(R.string.setting),true);
        mAdapter.setWhiteLightSwitch(mEntity.mDeviceInfo.getUId(), lightSwitch);
    }

    /**
     * 直播事件
     */
    public void livePlayClick() {
        //检查流量
        if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }

        //已在直播状态时不处理
        if (mStatusManager.getLivingStatus()) {
            return;
        }

        if (mEntity.mDeviceInfo == null) {
            mActivity.finish();
        }

        //隐私遮罩处理
        boolean bCloud = sharedDeviceCanCloudControl;
        handlePrivacy(bCloud);

        // The gun and ball placeholders are shown until their streams are ready. img_gun_bg is
        // hidden on ball STATE_READY and img_ball_bg in liveReadyUI.
        startLivingCountDown();

        playBackPauseUIHide();

        setupLoadingWidget();
        mInterface.img_ball_bg.setVisibility(View.VISIBLE);
        mInterface.img_gun_bg.setVisibility(View.VISIBLE);
    }

    /**
     * 直播准备准备好了
     */
    public void liveReadyUI() {
        setupPlayingUI();
        mInterface.img_ball_bg.setVisibility(View.GONE);
        mInterface.aliLiveTextureview.setVisibility(View.VISIBLE);
        mInterface.aliLiveBallTextureview.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the playback views' layout space while live is shown.
        mInterface.cardPlayerTextureView.setVisibility(View.INVISIBLE);
        mInterface.cardBallPlayerTextureView.setVisibility(View.INVISIBLE);
        mInterface.config_cardplayer_ball.setVisibility(View.INVISIBLE);
        // Volume UI mirrors the adapter's live mute state.
        if (!mAdapter.getLiveIsMute()) {
            mEntity.mVolumeOn = true;
        } else {
            mEntity.mVolumeOn = false;
        }
        updateVolumeUI();
    }

    /**
     * 切换到移动网络
     */
    public void mobileConnected() {
        // Only the first switch to mobile restarts live. The three network flags are kept so that
        // exactly one is true.
        if (!mEntity.isMobileConnect) {
            clickLive(new ClickLiveCallback() {
                @Override
                public void startCountDown() {
                    startLivingCountDown();
                }
            });
            mEntity.isMobileConnect = true;
            mEntity.isNetWorkConnect = false;
            mEntity.isWifiConnect = false;
        }
    }

    /**
     * 预置位修改失败
     */
    @Override
    public void modifyPresetFail() {
        // Preset callbacks may arrive off the main thread, so dialog and list updates are posted
        // to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    /**
     * 预置位修改成功，更新列表中的名称
     */
    @Override
    public void modifyPresetSuccess(int coordinateID, String name) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                // An unknown coordinate ID still dismisses the dialog but leaves the list
                // unchanged.
                PresetPositionBean bean = setGetPresetPositionById(coordinateID);
                if (bean != null) {
                    bean.setName(name);
                    presetPositionView.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 切换到有线/其他网络
     */
    public void networkConnected() {
        // Only the first switch to wired or other networks restarts live. The same one-true rule
        // applies to the network flags.
        if (!mEntity.isNetWorkConnect) {
            clickLive(new ClickLiveCallback() {
                @Override
                public void startCountDown() {
                    startLivingCountDown();
                }
            });
            mEntity.isMobileConnect = false;
            mEntity.isNetWorkConnect = true;
            mEntity.isWifiConnect = false;
        }
    }

    /**
     * 4G流量用尽
     */
    @Override
    public void on4gDataRunsOut() {
        // Does nothing if the out-of-traffic view is not present in this layout.
        if (mInterface.outOfTrafficView != null) {
            setupPlayingUI();
            mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
            initPlayers();
        }
    }

    /**
     * 回调的处理
     *
     * @param requestCode 请求值
     * @param resultCode  结果值
     * @param data        回调的数据
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                // 0 and -1 are Activity.RESULT_CANCELED and RESULT_OK. Cancelling this screen
                // closes the player.
                if (resultCode == 0) {
                    mActivity.finish();
                } else if (resultCode == -1) {
                    if (data != null) {
                        NewDeviceInfo dev = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                        if (dev != null) {
                            mEntity.mDeviceInfo = dev;
                            mAdapter.setDeviceInfo(dev);
                        }
                        updateInitInterComV2();
                        mEntity.mDevUID = data.getStringExtra("dev_uid");
                        String deviceTimeZoneName = data.getStringExtra("deviceTimeZone");
                        List<TimeZoneClass> timeZoneClassList = OtherUtil.getDateEn();
                        // The device reports a zone value that is matched against getTime() and
                        // replaced by the matching getName(). If nothing matches, the raw value is
                        // kept as the name.
                        if (!TextUtils.isEmpty(deviceTimeZoneName) && timeZoneClassList != null) {
                            for (int i = 0; i < timeZoneClassList.size(); i++) {
                                TimeZoneClass timeZoneClass = timeZoneClassList.get(i);
                                if (deviceTimeZoneName.equalsIgnoreCase(timeZoneClass.getTime())) {
                                    deviceTimeZoneName = timeZoneClass.getName();
                                    break;
                                }
                            }
                            // On a zone change, the cached playback and alarm lists and the time
                            // ruler are cleared so they are rebuilt for the new zone. The
                            // daylight-time flag is reset to 0.
                            if (!deviceTimeZoneName.equalsIgnoreCase(mEntity.deviceTimeZone)) {
                                mEntity.deviceTimeZone = deviceTimeZoneName;
                                mEntity.gmtTimeZone = OtherUtil.getGMTByTimeZoneName(deviceTimeZoneName);
                                mEntity.isDayLightTime = 0;
                                mEntity.mPlaybackBeanList.clear();
                                mEntity.mAlarmRecordBeanList.clear();
                                mInterface.timeRuleViewPort.clearTimePartLists();
                            }

                            if (mEntity.mVideoType == PlayerStatus.VideoType.PLAYBACK && !deviceTimeZoneName.equalsIgnoreCase(mEntity.deviceTimeZone)) {
                                mEntity.mVideoType = PlayerStatus.VideoType.LIVING;
                                mEntity.mPlaybackPanelOpened = true;
                            }
                        }
                    }

                    setupIntercom();
                    upCameraSwitch();

                    // Flow info is refreshed only while the out-of-traffic notice is visible. The
                    // CU path needs both UID and ICCID. Otherwise only the "CT" carrier is
                    // queried, and it still requires a non-empty ICCID even though only the UID is
                    // sent.
                    if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE) {
                        if (mEntity.mDeviceInfo != null) {
                            if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {//查询流量
                                if (mPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                        && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                    mPresenter.queryFlowPkg(mEntity.mDeviceInfo.getUId(), mEntity.mDeviceInfo.getICCID());
                                }
                            } else {//查询阿里卡信息
                                if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {
                                    if (queryAliCardInfoPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                            && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                        queryAliCardInfoPresenter.queryAliCardInfo(mEntity.mDeviceInfo.getUId());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Settings.canDrawOverlays exists only from API 23, which is why this method requires
            // M.
            case 514://悬浮窗权限
                if (!Settings.canDrawOverlays(mActivity)) {
                    ToastUtil.showToast(mActivity.getString(R.string.authorization_fail_please_setting_phone));
                }
                break;
            case 1210://返回码
                if (resultCode == 1211) {
                    if (data != null) {
                        // 0 means the extra was absent, and the calendar is left unchanged. The
                        // calendar is set only when the value differs.
                        Long millisecond = data.getLongExtra("TIMEINMILLIS", 0l);
                        if (millisecond != 0l) {
                            if (millisecond != mEntity.mCalendar.getTimeInMillis()) {
                                mEntity.mCalendar.setTimeInMillis(millisecond);
                            }
                        }
                    }
                }
                break;
            case 3:
                // Re-reads the device from the shared list by UID. If none matches, the current
                // info is kept. mDevUID must be non-null here.
                for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                    NewDeviceInfo deviceinfo = (NewDeviceInfo) MainPageHelper.getDeviceListData().get(i);
                    if (mEntity.mDevUID.equalsIgnoreCase(deviceinfo.getUId())) {
                        mEntity.mDeviceInfo = deviceinfo;
                        break;
                    }
                }
                setPrivacyMaskStatusUI();
                break;
            case 4:
                if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE) {
                    if (mEntity.mDeviceInfo != null) {
                        if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {//查询流量
                            if (mPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                    && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                mPresenter.queryFlowPkg(mEntity.mDeviceInfo.getUId(), mEntity.mDeviceInfo.getICCID());
                            }
                        } else {//查询阿里卡信息
                            if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {
                                if (queryAliCardInfoPresenter != null && !TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                                        && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                                    queryAliCardInfoPresenter.queryAliCardInfo(mEntity.mDeviceInfo.getUId());
                                }
                            }
                        }
                    }
                }
                break;
            // Updates both this screen's entity and the shared main-page list.
            case 5: {
                if (data != null) {
                    NewDeviceInfo dev = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (dev != null) {
                        mEntity.mDeviceInfo = dev;
                        MainPageHelper.updateNewDeviceInfo(dev);
                    }
                }
            }
            break;
            case 6:
                //更新设备信息并恢复直播状态
                if (data != null) {
                    NewDeviceInfo dev = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (dev != null) {
                        mEntity.mDeviceInfo = dev;
                    }
                }
                // Returning here forces live mode (type 1) and restores full opacity (255) on the
                // control icons.
                mEntity.isPlaybackPause = false;
                mEntity.isPlayBackFast = false;
                PlayerAdapter.mCurrentPlayType = 1;
                mInterface.recordVerticalIvNew.getBackground().setAlpha(255);
                mInterface.btPlayPortraitDefinition.getBackground().setAlpha(255);
                mInterface.ivPortStream.getBackground().setAlpha(255);
                mInterface.iv_screenshot.getBackground().setAlpha(255);
                mInterface.tv_playback_type.getBackground().setAlpha(255);
                mInterface.fullscreenIv.getBackground().setAlpha(255);
                break;
        }
    }

    /**
     * 横屏时单击切换控制栏的显示
     */
    @Override
    public void onAliLocalSingleTapClick() {
        int ori = mActivity.getResources().getConfiguration().orientation;
        // A single tap toggles the control bar only in landscape. Portrait taps are ignored.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            if (mInterface.flPlayLandControl != null) {
                if (mInterface.flPlayLandControl.getVisibility() == View.GONE) {
                    showVideoControlBar();
                } else {
                    hideVideoControlBar();
                }
            }
        }
    }

    /**
     * 播放状态的处理 直播准备完成
     */
    @Override
    public void onBallLivePlayStateChange(LVPlayerState message) {
        switch (message) {
            case STATE_READY:
                mInterface.img_gun_bg.setVisibility(View.GONE);
                break;
            case STATE_ENDED:
                // An ended live stream resets to the idle UI unless playback (type 2) is active,
                // so a live stop caused by entering playback leaves the playback UI alone.
                if (PlayerAdapter.mCurrentPlayType != 2) {
                    setupIdleUI();
                }
                break;
        }
    }

    /**
     * 播放状态的处理 回放准备完成
     */
    @Override
    public void onBallPlaybackStateChange(LVPlayerState message) {
        switch (message) {
            case STATE_READY:
                // Clears the flag raised when the lens was switched during playback.
                isPlayBackEnd = false;
                mInterface.cardBallPlayerTextureView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * token异常
     */
    @Override
    public void onCameraPlayerViewTokenError() {
        mTokenErrorCallback.onTokenError();
    }

    /**
     * 码率回调
     */
    @Override
    public void onBitRate(int bitRate) {
        // Integer division truncates: a bitRate of 819200 becomes 819200 / 1024 / 8 = 100 "KB/S",
        // and any value below 8192 shows as 0.
        mInterface.txBitRate.setText(bitRate / 1024 / 8 + "KB/S");
    }

    /**
     * Raised when the player reports a token error and handed to the owner via initViews.
     */
    public interface TokenErrorCallback {
        void onTokenError();
    }

    /**
     * Lets the owner reload the cloud video list.
     */
    public interface RefreshListCallback {
        void refreshCloudVideoList();
    }

}
