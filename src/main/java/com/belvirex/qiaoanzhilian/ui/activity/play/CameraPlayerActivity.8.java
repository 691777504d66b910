package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.zyyoona7.popup.EasyPopup;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener,
        CameraPlayerView, GestureCallback,
        SoftMonitorOld.OnSingleClick,
        UploadUserHabitsView,
        QueryFlowPkgView,
        QueryAliCardInfoView,
        View.OnTouchListener,
        TweCallView {

    @BindView(R.id.iv_four_pictures)
    @Nullable
    public ImageView iv_four_pictures;
    // 日期选择
    private TextView mSelectedDateTextView;
    // 云录像播放器
    private LivePlayCloudVideoView mCloudVideoView;

    ///////////////////////快放
    // 竖屏快放
    @BindView(R.id.rl_playback_fast)
    public FrameLayout rl_playback_fast;
    // 横屏快放
    @BindView(R.id.rl_playback_fast_land)
    public FrameLayout rl_playback_fast_land;
    // 横屏时间尺
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    // 竖屏时间尺
    public TimeRuleView timeRuleViewPort;

    public boolean mShowItemCloud;
    public boolean mShowItemSDCard;
    ///////////////////////快放


    private String mDate;
    public String mCloudUrl;
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;

    // 控件
    public ImageView iv_playback;
    public ImageView iv_playback_land;
    public ImageView iv_playback_fast;
    public ImageView iv_playback_fast_land;

    /**
     * 获取预置位集合
     */
    public List<PresetPositionBean> presetPositionList;

    /**
     * 网络观察者
     */
    private NetworkBroadcastReceiver mNetworkChangeReceiver;

    /**
     * 是否是局域网监控标识
     */
    public boolean isLocalMonitor = false;

    private boolean mLivingCountingDown;
    public Runnable timeoutRunnable;

    public boolean mPlaybackPanelOpened;// 回放面板的状态
    private boolean isTimeChangedListener;
    private boolean isDestroyed;

    public EasyPopup popWindow;// 分辨率弹框

    private PrivacyHideView privacyHideView;

    /**
     * 是否处于隐私遮蔽状态
     */
    private boolean isPrivavyHide;

    public int times;

    /**
     * 查询物联卡流量包
     */
    private QueryFlowPkgPresenter queryFlowPkgPresenter;
    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;
    private TweCallPresenter mTweCallPresenter;

    public Runnable queryFlowPkgRunnable;

    // 搜索回放录像
    private void searchPlayBackVideo(byte[] recMonthRaw) {
        try {
            if (!TextUtils.isEmpty(searchDate)) {
                long time = (CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime));
                // Converts the zero-hour timestamp from milliseconds to seconds, e.g. 86400000
                // becomes 86400.
                time /= 1000;
                // 每次搜索去拿
                mPlaybackBeanList = PlayerUtil.getPlayBackVideo(mPlaybackBeanList, recMonthRaw, time);
                // Byte 9 of each raw month record is the end flag, and 1 means the last batch has
                // arrived. Only then is the accumulated list checked, sorted and shown. A buffer
                // shorter than 10 bytes throws here and is swallowed by the catch below.
                int iEndFlag = recMonthRaw[9];
                if (iEndFlag == 1) { // 说明全部接收完毕
                    LogUtil.e("searchPlayBackVideo: " + iEndFlag + ",总文件大小:" + mPlaybackBeanList.size());
                    if (mPlaybackBeanList.size() <= 0) {
                        ToastUtil.showToast(getString(R.string.txtNoResultFound));
                    } else {
                        PlayerUtil.sort(mPlaybackBeanList);
                    }
                    updatePlaybackVideoUI();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 释放设备
     */
    private void releaseCamera() {
        if (mCamera == null) return;
        unregisterVideoDataListeners();
        // The receiver is unregistered only when it was created. An early return on a null camera
        // skips this step as well.
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
        // Only S1 devices stop channel 0 and disconnect here. Every other device only has its
        // listeners removed.
        if (mDeviceInfo != null && DeviceConfig.isS1Device(mDeviceInfo.getDeviceModel())) {
            mCamera.TK_stop(0);
            mCamera.TK_disconnect();
        }

        mCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
    }

    /**
     * 重新连接
     */
    private void reconnectCamera() {
        if (mDeviceInfo == null || TextUtils.isEmpty(mDeviceInfo.getDevicePasswd())) {
            closePage();
            // Without device info the page closes and nothing else runs.
            if (mDeviceInfo == null) {
                return;
            }
        }
        LogUtil.e("hwq reconnectCamera()");

        LogUtil.e("CameraPlayerActivityNew", "TK_stopShow1111");
        // Stop the show, stop channel 0 and disconnect before connecting again. The 50 ms sleep
        // then blocks the calling thread between disconnect and connect.
        mCamera.TK_stopShow(0);
        mCamera.TK_stop(0);
        mCamera.TK_disconnect();


        SystemClock.sleep(50);
        // p2p 连接
        if (isLocalMonitor) {
            mCamera.TK_connect(mDevUID, "user", mDeviceInfo.getDevicePasswd());
            mCamera.TK_start(0);

        } else {
            mCamera.TK_connect(mDevUID, "admin", mDeviceInfo.getDevicePasswd());
            mCamera.TK_start(0);
        }

    }

    /**
     * 注册网络监听
     */
    private void registerNetworkReceiver() {
        mNetworkChangeReceiver = new NetworkBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(10);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // The overload that takes flags exists only from API 26, so older versions use the
        // two-argument form. The volume-change action is delivered to the same receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mNetworkChangeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mNetworkChangeReceiver, filter);
        }


    }

    private void prepareLiving() {
        LogUtil.i("hwq prepareLiving()");
        // The IOTC listener is registered before the device check, so it is also registered when
        // the page closes.
        mCamera.TK_registerIOTCListener(mSimpleIRegisterIOTCListener);

        // 更新布局
        if (mDeviceInfo == null) {
            closePage();
        } else {
            // 设备是全景设备强制走软解
            if (DeviceConfig.panoDevice(mDeviceInfo)) {
                isRunSoft = true;
            }
            attachCameraMonitor(0);
            openSoundVolume();
        }
    }

    /**
     * 查询物联卡流量包，并在10分钟后再次查询
     */
    private void queryFlowPkg() {
        if (mDeviceInfo == null) {
            return;
        }
        // Nothing is queried or rescheduled when UID or ICCID is empty.
        if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
            if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
                times++;
                queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID(), times);
                // Re-posts the runnable so the query repeats every 600000 ms (10 × 60 × 1000).
                // Each call raises times by one before passing it on.
                mP2PHandler.postDelayed(queryFlowPkgRunnable, 10 * 60 * 1000L);
            }
        } else if ("CT".equals(mDeviceInfo.getNetworkCarrier())
                && !TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
            mP2PHandler.postDelayed(queryFlowPkgRunnable, 10 * 60 * 1000L);
        }
    }

    /**
     * 设备在线时查询空闲的通话套餐
     */
    private void queryIdleTweCallPkgInfo() {
        // mDeviceInfo must be non-null here. A new presenter is created on every call while the
        // device is online.
        if (mDeviceInfo.isDeviceOnline()) {
            mTweCallPresenter = new TweCallPresenterImpl(this);
            mTweCallPresenter.getIdleTweCallPkg(mDeviceInfo.getUId());
        }
    }

    private void selectDateClick() {
        TimeDownUtil.getInstance().selectDateClick(this, new TimeDownUtil.SelectDateCallback() {
            @Override
            public void onDateSuccess(String currentDate, String currentDate1, Calendar selectedDateTime) {
                mCalendar = selectedDateTime;
                mSelectedDateTextView.setText(currentDate);
                // The cloud list loads only when the cloud item is shown and the SD card item is
                // not. The date is formatted with "-" separators and the cloud data is cleared
                // before the request.
                if (mShowItemCloud && !mShowItemSDCard) {
                    mDate = DateUtil.getDateStr(selectedDateTime, "-", "-", "");
                    mCloudVideoView.clearCloudData();
                    NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading_please_wait), true);
                    mCloudVideoListPresenter.getCloudVideoList("0", "", "",
                            mDate, "50", mDeviceInfo.getUId());
                } else {
                    if (dateFormat == null) {
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    }
                    long date = CommonUtil.getZeroTimestamp(currentDate, gmtTimeZone, isDayLightTime);

                    LogUtil.e("playbackTime", "currentDate=" + currentDate + "time=" + date);

                    // Reset before loading the event list for the selected day on the current
                    // channel.
                    isTimeChangedListener = false;
                    getVideoEventList(date, 0, mSelectedChannel, currentDate, isLocalMonitor);
                }
            }
        });

    }

    /**
     * Linear search that returns the first match or null. presetPositionList must be non-null.
     */
    private PresetPositionBean setGetPresetPositionById(int corrdinateID) {
        for (int i = 0; i < presetPositionList.size(); i++) {
            if (corrdinateID == presetPositionList.get(i).getCoordinateID()) {
                return presetPositionList.get(i);
            }
        }
        return null;
    }

    /**
     * 快放UI
     */
    private void playBackFastUIShow() {
        iv_playback_fast.setBackgroundResource(R.drawable.icon_un_fast_forward);
        iv_playback_fast_land.setBackgroundResource(R.drawable.icon_un_fast_forward);
        rl_playback_fast.setVisibility(View.VISIBLE);
        rl_playback_fast_land.setVisibility(View.VISIBLE);
    }

    /**
     * 四画面按钮的选中状态
     */
    private void setFourPictureUI(boolean isOpen) {
        iv_four_pictures.setSelected(isOpen);
    }


    /**
     * 更新回放UI
     */
    private void setPlayBackUIStatus() {
        // State 2 shows the play icon; every other state shows the pause icon.
        if (mPlaybackState == 2) {
            iv_playback.setBackgroundResource(R.drawable.icon_playback_play);
            iv_playback_land.setBackgroundResource(R.drawable.icon_playback_play);
        } else {
            iv_playback.setBackgroundResource(R.drawable.icon_playback_pause);
            iv_playback_land.setBackgroundResource(R.drawable.icon_playback_pause);
        }
    }

    /**
     * 快放状态
     */
    private void setPlayBackFastUIStatus() {
        if (isPlayBackFast) {
            iv_playback_fast.setBackgroundResource(R.drawable.icon_fast_forward);
            iv_playback_fast_land.setBackgroundResource(R.drawable.icon_fast_forward);
        } else {
            iv_playback_fast.setBackgroundResource(R.drawable.icon_un_fast_forward);
            iv_playback_fast_land.setBackgroundResource(R.drawable.icon_un_fast_forward);
        }
    }

    /**
     * 同步背景
     */
    private void resetPlayerBg() {
        // Posted to the UI thread so this can be called from P2P callback threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupIdleUI();
                mPlayerBg.setVisibility(View.VISIBLE);
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void popupDefinition(View v) {
//使用View，加载一个布局进来
        @SuppressLint("InflateParams")

        View view = LayoutInflater.from(this).inflate(R.layout.popup_menu_small, null);
//根据ID来知道点击了哪一个条目

        TextView super_definition = view.findViewById(R.id.super_definition);
        TextView high_definition = view.findViewById(R.id.high_definition);
        TextView standard_definition = view.findViewById(R.id.standard_definition);
        TextView super_auto = view.findViewById(R.id.super_auto);
        if (!DeviceConfig.supportClarity3(mDeviceInfo)) {
            super_definition.setVisibility(View.GONE);
        }
        // Auto support makes super definition visible again even if the check above hid it.
        if (DeviceConfig.supportClarityAuto(mDeviceInfo)) {
            super_auto.setVisibility(View.VISIBLE);
            super_definition.setVisibility(View.VISIBLE);
        } else {
            super_auto.setVisibility(View.GONE);
        }
        // Definition codes are 3 for super, 1 for high, 2 for standard and 6 for auto. The current
        // one is highlighted; any other code highlights nothing.
        if (mPreviewDefinition == 3) {
            super_definition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mPreviewDefinition == 1) {
            high_definition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mPreviewDefinition == 2) {
            standard_definition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mPreviewDefinition == 6) {
            super_auto.setTextColor(Color.parseColor("#0099ff"));
        }

        popWindow = EasyPopup.create()
                .setContentView(view)
                .setFocusAndOutsideEnable(true)
                .apply();
        super_auto.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                popWindow.dismiss();
                // The popup is dismissed before the early return, so picking the current
                // definition only closes it. A new choice is also stored in mTmpDefinition.
                if (mPreviewDefinition == 6) {
                    return;
                }
                setPreviewDefinition(6);
                mTmpDefinition = 6;
            }
        });
        super_definition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                if (mPreviewDefinition == 3) {
                    return;
                }
                setPreviewDefinition(3);
                mTmpDefinition = 3;
            }
        });
        high_definition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                if (mPreviewDefinition == 1) {
                    return;
                }
                setPreviewDefinition(1);
                mTmpDefinition = 1;
            }
        });
        standard_definition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                if (mPreviewDefinition == 2) {
                    return;
                }
                setPreviewDefinition(2);
                mTmpDefinition = 2;
            }
        });
        popWindow.showAtAnchorView(v, 1, 0, 0, 0);
    }


    /**
     * 清晰度选择
     *
     * @param view
     */
    private void previewDefinitionClick(View view) {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (mPlaybackState == 1 || mPlaybackState == 2) {
            ToastUtil.showToast(getString(R.string.feature_not_support_in_playback), 0);
            return;
        }

        if (!mStatusManager.getLivingStatus()) {
            ToastUtil.showToast(getResources().getString(R.string.network_poor), 0);
            return;
        }
        if (null == mDeviceInfo) {
            return;
        }
        popupDefinition(view);
    }

    private void playbackStart(int currentViewPage) {
        if (mPlaybackState == 3) {
            // record
            if (currentViewPage >= 0 && currentViewPage <= 31) {
                handleRecordPlay(currentViewPage);
            } else {
                LogUtil.i("channel index out of range.");
            }
        } else if (mPlaybackState == 2) {
            setPlayPauseUI();
            LogUtil.i("hwq 回放暂停,切换UI");
        }
    }

    private void playbackStop() {
        LogUtil.e("hwq PLAYBACK_STOPPED()");
        mPlaybackState = 0;
        updateMonitorPlatformControl();
    }

    private void playbackEndToLiving() {
        openPlatformControl(true);
        stopPlayback();
        setupLoadingWidget();
        // Live view always returns to channel 0 before the channel is started, attached and shown.
        mSelectedChannel = 0;

        if (isLocalMonitor) {
            mCamera.TK_start(mSelectedChannel);
        } else {
            mCamera.TK_start(mSelectedChannel);
        }
        attachCameraMonitor(mSelectedChannel);
        LogUtil.e("CameraPlayerActivity", "TK_startShow4444");
        mCamera.TK_startShow(mSelectedChannel, true, isRunSoft, false);
        mStatusManager.setupLivingStatus(true);

    }

    private void playbackEnd() {
        isPlayBackFast = false;
        LogUtil.e("CameraPlayerActivity", "mPlaybackState = " + mPlaybackState + " mSelectedChannel = " + mSelectedChannel);
        // States 1 and 3 are handled as an active playback. When live and playback share a channel
        // only the show is stopped; otherwise the channel is stopped too. livePlayClick runs while
        // mSelectedChannel still holds the playback channel, and the channel is reset to 0
        // afterwards.
        if (mPlaybackState == 1 || mPlaybackState == 3) {
            sendPlaybackCommand(1);
            if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                mCamera.TK_stopShow(mSelectedChannel);
            } else {
                mCamera.TK_stop(mSelectedChannel);
                mCamera.TK_stopShow(mSelectedChannel);
            }
            mPlaybackState = 0;
            if (mCamera != null && mVolumeOn) {
                stopListening(mSelectedChannel);
            }
            livePlayClick();
            mPlaybackPanelOpened = true;
            updateBtnUI();
            mSelectedChannel = 0;
            Buglys.LogInString("info", "实时播放界面（3001）", "回放播放或打开");
        } else {
            // In any other state, cleanup only happens when live and playback use different
            // channels. Living status is cleared before the channel is torn down.
            if (!DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                LogUtil.e("CameraPlayerActivity", "直播和回放不在同一通道");
                Buglys.LogInString("info", "实时播放界面（3001）", "回放停止");
                mStatusManager.setupLivingStatus(false);
                mCamera.TK_stop(mSelectedChannel);
                mCamera.TK_stopShow(mSelectedChannel);
                detachCameraMonitor();
                mSelectedChannel = 0;
                livePlayClick();
            }
        }
    }


    // 需要重新打开直播
    @SuppressLint("CheckResult")
    private void restartPlayer() {
        LogUtil.e("hwq, restartPlayer(), mVideoType = " + mVideoType);
        switch (mVideoType) {
            case LIVING:
                mStatusManager.setupLivingStatus(false);
                livePlayClick();
                break;
            case PLAYBACK:
                // Playback resets its state to 0, restarts live view and then requests the
                // playback list again. Cloud play replays the last cloud URL.
                mPlaybackState = 0;
                mStatusManager.setupLivingStatus(false);
                livePlayClick();
                handleGetPlaybackListMsg();
                break;
            case CLOUD_PLAY:
                startShowCloudVideo(mCloudUrl);
                break;
            default:
                break;
        }
    }

    private void searchCloud() {
        getCloudData();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Local function
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 同步横竖屏时间尺的当前时间
     */
    private void resetScalePanelOffset() {
        // The hidden ruler copies its time from the one on screen: portrait follows landscape in
        // full screen, and landscape follows portrait otherwise.
        if (isFullScreen) {
            timeRuleViewPort.setCurrentTime(timeRuleViewLand.getCurrentTime());
        } else {
            timeRuleViewLand.setCurrentTime(timeRuleViewPort.getCurrentTime());
        }
    }

    private void removeLivingCountDown() {
        // No-op when no countdown is running. The flag is cleared even when the callback could not
        // be removed.
        if (!mLivingCountingDown) {
            return;
        }
        if (!isDestroyed() && mP2PHandler != null && timeoutRunnable != null) {
            mP2PHandler.removeCallbacks(timeoutRunnable);
        }
        mLivingCountingDown = false;
    }

    private void privacyHide(String value) {

        // "1" turns privacy masking on and disables the platform control. Any other non-empty
        // value turns it off and shows or hides the PTZ button by device support. Null or empty
        // leaves the state unchanged.
        if (!TextUtils.isEmpty(value)) {
            if ("1".equals(value)) {
                isPrivavyHide = true;
                showPrivacyHidUI();
                openPlatformControl(false);
            } else {
                isPrivavyHide = false;
                updateMonitorPlatformControl();
                if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                    showPtzBtn();
                } else {
                    hidePtzBtn();
                }
            }
        }
    }

    private void setHardSoftMonitorFlip(boolean isFlip) {
        if (mSoftMonitor != null) {
            mSoftMonitor.setFlip(isFlip);
        }
    }

    private void setFakePTZControl(int code) {
        // 503 maps to 1 and 504 to 2. Other codes, or a null soft monitor, do nothing.
        switch (code) {
            case 503:
                if (mSoftMonitor != null) {
                    mSoftMonitor.setFakePTZControl(1);
                }
                break;
            case 504:
                if (mSoftMonitor != null) {
                    mSoftMonitor.setFakePTZControl(2);
                }
                break;
            default:
                break;
        }
    }

}
