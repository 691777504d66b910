package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Camera player screen that handles live view, playback and cloud video, device switching, PTZ and
 * flow card queries.
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback,
        SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView,
        View.OnTouchListener, TweCallView {

    private DelayHandler mDelayHandler;

    //云存播放地址
    public String mCloudUrl;
    private boolean mCloudPlaying;
    public boolean mShowItemCloud;
    public boolean isLoadCloudVideo;
    public PtzToastHandler mPtzHandler;

    @BindView(R.id.fl_four_pictures)
    @Nullable
    public FrameLayout fl_four_pictures;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;

    public TimeRuleView timeRuleViewPort;
    public LinearLayout lin_overexposure;

    @BindView(R.id.title_tv)
    @Nullable
    public TextView title_tv;
    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;
    private TextView tv_scan_time;
    private OutOfTrafficView outOfTrafficView;
    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;
    private QueryFlowPkgPresenter queryFlowPkgPresenter;
    public boolean isLocalMonitor;
    private int mPosition;
    public List<NewDeviceInfo> switchNewDeviceInfo;
    private int itemCount;
    public boolean mPlaybackPanelOpened = false;
    private boolean isSwitchingChannel;//是否切换通道
    public int ptzDirect;//云台朝向
    private boolean panoDevice;

    private Boolean isTalkSimplex;

    public AudioManager audioManager;
    public int currentVolume;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // Cancelling request 2 closes the player; only RESULT_OK refreshes the device state.
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else if (resultCode == RESULT_OK) {
                //终端正常的功能逻辑
                if (data != null) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);

                        //P2P设备的翻转来源于设备查询的flip值已经生效，走图像翻转
                        //JOOAN设备的翻转走设备的查询命令
                        if (mDeviceInfo.isLocalMode() && mDeviceInfo.isPlatformBelvirex()) {
                            mP2PCommander.getFlip();
                        } else {
                            setHardSoftMonitorFlip(DeviceConfig.notSupportImageFlip(mDeviceInfo) ? false : (mDeviceInfo.getFlipMirror() != 0));
                        }
                    }
                    mDevUID = data.getStringExtra("dev_uid");
                    isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo);
                    String timeZones = data.getStringExtra("deviceTimeZone");
                    List<TimeZoneClass> listTimes = OtherUtil.getDateEn();
                    // The extra holds an offset string that is swapped for the matching zone name
                    // from OtherUtil.getDateEn(); with no match the raw string is kept and used as
                    // the zone name.
                    if (!TextUtils.isEmpty(timeZones) && listTimes != null) {
                        for (int k = 0; k < listTimes.size(); k++) {
                            if (timeZones.equalsIgnoreCase(listTimes.get(k).getTime())) {
                                timeZones = listTimes.get(k).getName();
                                break;
                            }
                        }
                        // A new zone name makes the loaded playback and alarm records and the
                        // portrait time rule stale, so they are cleared and the daylight flag
                        // reset to 0; an unchanged zone keeps them.
                        if (!timeZones.equalsIgnoreCase(deviceTimeZone)) {
                            deviceTimeZone = timeZones;
                            gmtTimeZone = OtherUtil.getGMTByTimeZoneName(timeZones);
                            isDayLightTime = 0;
                            mPlaybackBeanList.clear();
                            mAlarmRecordBeanList.clear();
                            timeRuleViewPort.clearTimePartLists();
                        }
                        if (mVideoType == PlayerStatus.VideoType.PLAYBACK && !timeZones.equalsIgnoreCase(deviceTimeZone)) {
                            if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                                LogUtil.e("CameraPlayerActivityNew", "TK_stopShowaaaa");
                                mCamera.TK_stopShow(mSelectedChannel);
                            }
                            mVideoType = PlayerStatus.VideoType.LIVING;
                            mPlaybackPanelOpened = true;
                            updateBtnUI();
                        }
                    }
                    // The PTZ direction is reset to 0 before querying it again, so an old
                    // direction is not shown after the device changes.
                    ptzDirect = 0;
                    getPtzRotationState();
                }
                // The camera is looked up again by UID so it matches the device that came back; a
                // missing UID keeps the current camera.
                if (!TextUtils.isEmpty(mDevUID)) {
                    mCamera = P2PManager.getInstance().getCameraByUid(mDevUID);
                }
                if (mDeviceInfo != null) {
                    ((TextView) findViewById(R.id.title_tv)).setText(mDeviceInfo.getNickName());
                    setPrivacyMaskStatusUI();
                    setTalkSimplexClick();
                }
                // The flow package is re-queried only while the out-of-traffic view is visible and
                // the device is known. CU devices need presenter, UID and ICCID; CT devices need
                // UID and ICCID, though only the UID is sent.
                if (!(outOfTrafficView == null || outOfTrafficView.getVisibility() != View.VISIBLE || mDeviceInfo == null)) {
                    if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
                        if (queryFlowPkgPresenter != null && !TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
                            queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID());
                        }
                    } else {
                        if ("CT".equals(mDeviceInfo.getNetworkCarrier())) {
                            if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID()) && queryAliCardInfoPresenter != null) {
                                queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 514) {
            // Request 514 returns from the overlay permission screen; the floating window starts
            // only if permission was granted.
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(getString(R.string.authorization_fail_please_setting_phone));
            } else {
                startSuspensionWinService();
            }
        } else if (requestCode == 1210 && resultCode == 1211) {
            if (data != null) {
                Long timeInMillis = data.getLongExtra("TIMEINMILLIS", 0l);
                // A zero time means no date was picked, and an unchanged time needs no new search;
                // either case skips the cloud search.
                if (!(timeInMillis == 0 || timeInMillis == mCalendar.getTimeInMillis())) {
                    mCalendar.setTimeInMillis(timeInMillis);
                    searchCloud();
                }
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                if (!isSwitchingChannel) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                    }
                } else {
                    // While switching channels the device is found again by nickname,
                    // case-insensitively, against the title text; if two devices share a nickname
                    // the last one wins.
                    for (int j = 0; j < MainPageHelper.getDeviceListData().size(); j++) {
                        if (((NewDeviceInfo) MainPageHelper.getDeviceListData().get(j)).getNickName().equalsIgnoreCase(title_tv.getText().toString())) {
                            mDeviceInfo = (NewDeviceInfo) MainPageHelper.getDeviceListData().get(j);
                            LogUtil.e("CameraPlayerActivity", "mDeviceInfo:--getNickName:" + mDeviceInfo.getNickName());
                        }
                    }
                }
                setPrivacyMaskStatusUI();
            }
        } else if (requestCode == 4) {
            // Request 4 repeats the same flow package re-query as a successful request 2.
            if (!(outOfTrafficView == null || outOfTrafficView.getVisibility() != View.VISIBLE || mDeviceInfo == null)) {
                if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
                    if (queryFlowPkgPresenter != null && !TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
                        queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID());
                    }
                } else {
                    if ("CT".equals(mDeviceInfo.getNetworkCarrier())) {
                        if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID()) && queryAliCardInfoPresenter != null) {
                            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
                        }
                    }
                }
            }
        } else if (requestCode == 5) {
            if (data != null) {
                if (!isSwitchingChannel) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                    }
                } else {
                    for (int j = 0; j < MainPageHelper.getDeviceListData().size(); j++) {
                        // Same lookup as for request 3, but entries without a solution are
                        // skipped.
                        if (((NewDeviceInfo) MainPageHelper.getDeviceListData().get(j)).getSolution() != null) {
                            if (((NewDeviceInfo) MainPageHelper.getDeviceListData().get(j)).getNickName().equalsIgnoreCase(title_tv.getText().toString())) {
                                mDeviceInfo = (NewDeviceInfo) MainPageHelper.getDeviceListData().get(j);
                                LogUtil.e("CameraPlayerActivity", "mDeviceInfo:--getNickName:" + mDeviceInfo.getNickName());
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressedSupport() {
        LogUtil.e("CameraPlayerActivity", "onBackPressedSupport()");
        closePage();
    }

    @Override
    public void onCameraPlayerViewTokenError() {
        tokenErrorToLogin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intercom_port_iv:
            case R.id.intercom_port_iv_new:
            case R.id.intercom_land_iv:
                handlerSpeakingClick();
                break;
            case R.id.warning_iv:
                // Messages are blocked once the 4G data allowance is used up.
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                    return;
                }
                toMsgListActivity();
                break;
            case R.id.bt_play_portrait_definition:    // 清晰度码流切换选项
            case R.id.fl_play_land_stream:
                previewDefinitionClick(v);  // 模式切换
                break;
            case R.id.rl_playback_type://回放类型
                BottomDialog();
                break;
            case R.id.fullscreen_iv:
                // Full screen is ignored while the loading view is shown.
                if (mPlayerLoadingView.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (timeRuleViewLand.getVisibility() == View.GONE) {
                    timeRuleViewLand.setVisibility(View.VISIBLE);
                }
                // The four-picture layout is shown in full screen only for non-panoramic devices.
                if (!panoDevice) {
                    fl_four_pictures.setVisibility(View.VISIBLE);
                }
                if (lin_overexposure != null && lin_overexposure.getVisibility() == View.VISIBLE) {
                    lin_overexposure.setVisibility(View.GONE);
                }

                fullScreenClick();
                break;

            case R.id.landscape_return_back:
            case R.id.iv_landscape_cancel: {
                cancelFullScreenClick();

                // The overexposure bar comes back on leaving full screen only when the stored flag
                // ends in "0"; onCreate resets the flag to empty, so each visit starts without it.
                String isOver = SharedPrefsManager.getString("OVEREXPOSURE", "");
                if (!TextUtils.isEmpty(isOver) && isOver.endsWith("0")) {
                    if (lin_overexposure != null) {
                        lin_overexposure.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case R.id.iv_landscape_shotscreen:
            case R.id.iv_port_shotscreen:
            case R.id.iv_video_picture:
                shotScreenClick();
                break;

            case R.id.iv_camera_player_calendar_right:
                addDateAndSearch(1);
                break;
            case R.id.iv_camera_player_calendar_left:
                addDateAndSearch(-1);
                break;
            case R.id.selected_date_tv://显示日期
            case R.id.selected_date_iv:
                selectDateClick();
                break;
            case R.id.title_tv:
                DeviceConfig.panoDevice(mDeviceInfo);
                return;
            case R.id.tv_open_recharge_now:
            case R.id.tv_cloud_error:
                // Owners of devices that qualify for the red package go to the value-added service
                // page; everyone else is routed by cloud storage state: unsupported, expired, or
                // purchase.
                if (mDeviceInfo.selfDevice() && showRedPkg(mDeviceInfo)) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(this, mDeviceInfo, true, null, false);
                } else {
                    if ("NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                        ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                    } else if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                        showExpiredCloudStorageDialog(mDeviceInfo);
                    } else {
                        toBuyCloudActivity();
                    }
                }
                break;
            case R.id.tv_get_more_video:
                // Expired cloud storage can be renewed only by the owner; shared users get a toast
                // asking the main account to renew.
                if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    if (mDeviceInfo.selfDevice()) {
                        showExpiredCloudStorageDialog(mDeviceInfo);
                    } else {
                        ToastUtil.showShort(R.string.expired_main_account_renew);
                    }
                } else {
                    // The cloud video list opens at the currently selected date.
                    Router.toCloudVideoListActivityWithTime(CameraPlayerActivity.this, mDeviceInfo, mCalendar.getTimeInMillis(), mPosition);
                }
                break;
            case R.id.tv_sd_status:
                if (mDeviceInfo == null) {
                    return;
                }
                DeviceSettingEntity entity = new DeviceSettingEntity(mDeviceInfo);
                Intent intent = new Intent();
                intent.putExtra("DEVICE_SETTING_ENTITY", entity);
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                intent.setClass(this, NewSDCardActivity.class);
                startActivity(intent);
                break;
            // 播放失败或没视频，点击重试
            case R.id.play_cloud_restart:
                // Retry replays cloud video only when a cloud URL is already known.
                if (!TextUtils.isEmpty(mCloudUrl)) {//云视频播放
                    LogUtil.e("CameraPlayerActivity", "mCloudUrl:" + mCloudUrl);
                    startShowCloudVideo(mCloudUrl);
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 判断是否横屏
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // Only live view with no playback records loaded posts message 517 on entering
            // landscape.
            if (mVideoType == PlayerStatus.VideoType.LIVING && mPlaybackBeanList.size() <= 0) {
                if (mLocalHandler != null) {
                    mLocalHandler.sendEmptyMessage(517);
                }
            }
            isFullScreen = true;
            mSoftMonitor.setFullScreen(true);
            showLandPortUI(false);
            switchLandAndPort();
            switchCloudScreen();
            // The bitrate label is 250x90 in landscape and 180x80 in portrait.
            mTxBitRate.getLayoutParams().width = 250;
            mTxBitRate.getLayoutParams().height = 90;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
            isFullScreen = false;
            mTxBitRate.getLayoutParams().width = 180;
            mTxBitRate.getLayoutParams().height = 80;
            // Leaving landscape hides the no-video-time label and returns to live play, so
            // portrait never keeps that state.
            if (tv_no_video_time.getVisibility() == View.VISIBLE) {
                isNoTimeVideo = false;
                tv_no_video_time.setVisibility(View.GONE);
                livePlayClick();
            }

            mSoftMonitor.setFullScreen(false);
            showLandPortUI(true);
            switchLandAndPort();

            // Playback state 1 closes the playback panel on return to portrait.
            if (mPlaybackState == 1) {
                mPlaybackPanelOpened = false;
                updateBtnUI();
            }
            if (!isLocalMonitor && !mDeviceInfo.selfDevice()) {
                updateVideoPlaybackUI();
            }
            if (mCloudPlaying && isLoadCloudVideo) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
            }
        }
        if (mShowItemCloud) {
            tv_scan_time.setVisibility(View.GONE);
        }
        // The portrait controller stays hidden while cloud video plays and is shown again only in
        // portrait.
        if (mCloudPlaying && mPlayerPortController != null) {
            mPlayerPortController.setVisibility(View.GONE);
        } else {
            if (!isFullScreen) {
                mPlayerPortController.setVisibility(View.VISIBLE);
            }
        }
        // The ruler being shown takes its time from the one being hidden, so the playback position
        // carries across rotation.
        if (isFullScreen) {
            timeRuleViewLand.setCurrentTime(timeRuleViewPort.getCurrentTime());
        } else {
            timeRuleViewPort.setCurrentTime(timeRuleViewLand.getCurrentTime());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGunBall = false;
        findDeviceAndCameraById(parseIntent());
        // Without a device, a camera and a valid channel (-1 means none) the page cannot play, so
        // it closes before any view or handler is set up.
        if (mDeviceInfo == null || mCamera == null || mSelectedChannel == -1) {//如果从其他地方跳转进来没有传递参数，关闭当前界面
            closePage();
            return;
        }
        // In local mode the title loses its drawable and is disabled, so it cannot be tapped.
        if (mDeviceInfo.isLocalMode()) {
            title_tv.setCompoundDrawables(null, null, null, null);
            title_tv.setEnabled(false);
        }
        // Clears the overexposure flag so a value from an earlier visit does not show the bar.
        SharedPrefsManager.putString("OVEREXPOSURE", "");
        getPlaybackType();
        initSharePermission();
        isSwitchingChannel = false;
        initViews();
        initTime();
        initPlayerState();
        initHandler();
        initCamera();
        registerNetworkReceiver();
        EventBus.getDefault().register(CameraPlayerActivity.this);
        mDelayHandler = new DelayHandler(this);
        mPtzHandler = new PtzToastHandler(this);
        ptzDirect = 0;
        getPtzRotationState();
        // The music stream volume at open is kept in currentVolume.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        startLivingCountDown();
        showClosePrivacyHideDialog();
        queryFlowPkg();
        if (DeviceConfig.supportPresetPosition(mDeviceInfo)) {
            getPresetPosition();
        }
        setPtzStatus();
        // Builds the list of devices the player can switch to: entries with a model that are not
        // panoramic, binocular, Ling or S3, and whose solution is BELVIREX or unset.
        for (int j = 0; j < MainPageHelper.getDeviceListData().size(); j++) {
            NewDeviceInfo data = (NewDeviceInfo) MainPageHelper.getDeviceListData().get(j);
            if (data.getDeviceModel() != null && !DeviceConfig.panoDevice(data) && !DeviceConfig.BinocularLensType(data) && !DeviceConfig.isLing(data) && !DeviceConfig.isS3(data)) {
                if (data.getSolution() != null) {
                    if (data.getSolution().equalsIgnoreCase("BELVIREX")) {
                        switchNewDeviceInfo.add(data);
                    }
                } else {
                    switchNewDeviceInfo.add(data);
                }
            }
        }
        if (switchNewDeviceInfo != null) {
            for (int i = 0; i < switchNewDeviceInfo.size(); i++) {
                // itemCount becomes the index of the current device in the switch list, matched by
                // UID suffix; with several matches the last one wins, and with none it keeps its
                // previous value.
                if (mDeviceInfo.getUId().endsWith(switchNewDeviceInfo.get(i).getUId())) {
                    itemCount = i;
                }
            }
        }
        panoDevice = DeviceConfig.panoDevice(mDeviceInfo);
        initAdapter();
    }

    /**
     * Posts to the main looper and holds the activity weakly, so a pending PTZ toast dismissal
     * does not keep a closed player in memory.
     */
    public static class PtzToastHandler extends Handler {
        private WeakReference<CameraPlayerActivity> mWeakReference = null;

        public PtzToastHandler(CameraPlayerActivity activity) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mWeakReference == null) {
                return;
            }

            CameraPlayerActivity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }

            // A finishing or destroyed activity, or one without a PTZ toast, has nothing to
            // dismiss.
            if (activity.isFinishing() || activity.isDestroyed() || activity.mPtzToast == null) {
                return;
            }
            activity.mPtzToast.dismiss();
        }
    }
}
