package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoInfo;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerDataRepo;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo;
import com.raldatro.lib_mqtt.bean.preset_position.GetPresetPositionResponseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    private PlayerDataRepo mRepo;
    private PlayerEntity mEntity;
    private PlayerAdapter mAdapter;
    private Activity mActivity;
    private PlayerGunBallUserInterface mInterface;

    private QueryFlowPkgPresenter mPresenter;
    private AliCloudVideoPresenter aliCloudVideoPresenter;
    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;

    private Dialog dialog;
    public PresetPositionView presetPositionView;
    public boolean isGunLivePlay = true;
    public boolean isPlayBackEnd = false;

    public long gun2time = 0L;
    public static boolean isShowSdPlayback;
    private LivePlayCloudVideoView mCloudVideoView;
    private long mSelectTimeValue; // 已经选择的时间戳
    private TimeRuleUtil timeRuleUtil;

    @Override
    public BasePlatformAdapter initAdapter() {
        // This reads mEntity.mLocalMode, so initVars must have set mEntity before the adapter is
        // created.
        mAdapter = new PlayerAdapter(1, mEntity.mLocalMode, true, false);
        return mAdapter;
    }

    public void initVars(PlayerEntity playerEntity, Activity activity) {
        this.mEntity = playerEntity;
        mActivity = activity;
        mRepo = new PlayerDataRepo(playerEntity);
        mPresenter = new QueryFlowPkgPresenterImpl(this);
        /* 云端视频列表 */
        aliCloudVideoPresenter = new ALiCloudVideoPresenterImpl(this);
        queryAliCardInfoPresenter = new QueryAliCardInfoPresenterImpl(this);
        setIntercomListener();
    }

    public void initInterComV2() {
        // This needs mAdapter, so initAdapter must run first.
        mAdapter.initInterComV2(ilvLiveIntercomListener);
    }

    /* 对讲按钮点击：开始或停止对讲 */
    public void handleInterComClick() {
        // The body runs only when CommonUiHelper.interruptOverClick() returns true. The button is
        // disabled at once in both branches.
        if (CommonUiHelper.interruptOverClick()) {
            if (!mEntity.mIsInterComing) {
                enableInterComBtn(false);
                mAdapter.interCommStart();
                // Starting intercom turns live audio on, and stopping it mutes live audio, so the
                // volume icon follows the intercom state.
                mAdapter.setLiveMute(false);
                mEntity.mVolumeOn = true;
                updateVolumeUI();
                aliCallStatus(1);
            } else {
                enableInterComBtn(false);
                mAdapter.interCommStop();
                mAdapter.setLiveMute(true);
                mEntity.mVolumeOn = false;
                updateVolumeUI();
                aliCallStatus(5);
            }
        }
    }

    /*
     * 根据画质设置按钮文字
     * 1 高清  2 超清  其他 流畅
     */
    public void getVideoQualitySwitch(int quality) {
        // 1 maps to HD and 2 to super clear. Any other value, including 0 or negative, shows the
        // fluent label. Portrait and landscape buttons always get the same text.
        switch (quality) {
            case 1:
                mInterface.btPlayPortraitDefinition.setText(R.string.hd);
                mInterface.btPlayLandStream.setText(R.string.hd);
                break;
            case 2:
                mInterface.btPlayPortraitDefinition.setText(R.string.super_clear);
                mInterface.btPlayLandStream.setText(R.string.super_clear);
                break;
            default:
                mInterface.btPlayPortraitDefinition.setText(R.string.flow);
                mInterface.btPlayLandStream.setText(R.string.flow);
                break;
        }
    }

    /**
     *  判断隐私遮盖
     */
    public void handlePrivacy(boolean isPlayerDetail) {
        NewDeviceInfo mDeviceInfo = mEntity.mDeviceInfo;
        // Without device info the screen cannot be shown, so the activity is closed.
        if (mDeviceInfo == null) {
            mActivity.finish();
            return;
        }
        // Self devices always hide the privacy cover. Other devices follow the PTZ cover state.
        if (mDeviceInfo.selfDevice()) {
            mInterface.privacyHideView.setVisibility(View.GONE);
        } else {
            int state = mDeviceInfo.getPtzCoverState();
            privavyHide(state, isPlayerDetail);
        }
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored once the 4G data is used up.
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)){
                return;
            }
            interComClick();
        }
    };

    public void initPlayers() {
        initLivePlayer();
        initVodPlayer();
        initView();
        //初始化电话监听
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
        //竖屏用。
        ailiUpdatePortraitSize();
        guardCtrlDialog();
        //获取设备对应的流量卡信息
        queryFlowPkg();
        //同步手机时间到设备上
        syncPhoneTime();
        // isShowSdPlayback is static, so its value is shared by all instances.
        if (isShowSdPlayback) {
            getPlaybackType();
        }
        querySdCard(true);
        getPresetposition();
    }

    /**
     * 时间轴游标：回放时按设备时间刷新当前播放时间
     */
    public void initTimeRuleUtil() {
        timeRuleUtil = new TimeRuleUtil(mActivity);
        if (DeviceConfig.supportTimeCursor(mEntity.mDeviceInfo)) {
            timeRuleUtil.start(new TimeRuleUtil.TimeRuleListener() {
                @Override
                public void onTimeRuleScheduleListener() {
                    // The cursor only follows the device time once gun2time has been set and the
                    // adapter is in play type 2, the branch that stops and re-queries VOD
                    // playback.
                    if (gun2time > 0L && PlayerAdapter.mCurrentPlayType == 2) {
                        long zeroTime = CommonUtil.getZeroTimestamp(mEntity.searchDate, mEntity.gmtTimeZone, mEntity.isDayLightTime) / 1000L;
                        long currentTime = gun2time - zeroTime;
                        LogUtil.i("currentTime:" + currentTime + "  " + mEntity.searchDate);
                        // gun2time and zeroTime are both in seconds (the zero timestamp is divided
                        // by 1000), so the offset must fall inside one day. For example, zeroTime
                        // 1,700,000,000 and gun2time 1,700,003,600 give 3600, which is shown
                        // through formatTimeHHmmss and moved to on both time rulers. Values of 0,
                        // or 86400 and above, leave the cursor unchanged.
                        if (currentTime < 86400L && currentTime > 0L) {
                            String timeText = TimeUtil.formatTimeHHmmss(currentTime);
                            mInterface.tvScanTime.setText(timeText);
                            mInterface.timeRuleViewPort.setCurrentTime(currentTime);
                            mInterface.timeRuleViewLand.setCurrentTime(currentTime);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getPresetSuccess(List<GetPresetPositionResponseEvent.PtzCoordinateBean> list) {
        // The callback is posted to the UI thread because it updates the list behind
        // presetPositionView. The list is cleared and rebuilt, so entries are not merged or
        // deduplicated.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isGetPresetPosition = true;
                presetPositionList.clear();
                for (int     i=0;i<list.size();i++){
                    // Each snapshot path is keyed by the device UId and the coordinate ID.
                    String picUrl = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(list.get(i).getCoordinateID()));
                    PresetPositionBean presetPositionBean = new PresetPositionBean(list.get(i).getCoordinateID(), list.get(i).getName(), picUrl);
                    presetPositionList.add(presetPositionBean);
                }
                if (null != presetPositionView){
                    presetPositionView.notifyDataSetChanged();
                }
            }
        });
    }

    public void exitFullScreen() {
        mInterface.config_live_ball.setEnableDrag(false);
        mInterface.config_cardplayer_ball.setEnableDrag(false);
        isFullScreen = false;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // When the other channel is showing, leaving full screen switches back with
        // setSwitchIpc(false) and restarts the current mode. Live mode restarts the stream.
        // Playback resumes from mSelectTimeValue.
        if(!isGunLivePlay){
            if (PlayerAdapter.mCurrentPlayType==1) {
                mAdapter.stopLivePlay();
                mAdapter.setSwitchIpc(false);
                mAdapter.startLivePlay();
                isGunLivePlay = true;
            }else if (PlayerAdapter.mCurrentPlayType==2) {
                setupLoadingWidget();
                // isPlayBackEnd is raised before stopVodPlay, ahead of any playback-end handling
                // that the stop might trigger.
                isPlayBackEnd = true;
                mAdapter.stopVodPlay();
                mAdapter.setSwitchIpc(false);
                mAdapter.queryAndPlayVideoByTime(mSelectTimeValue);
                isGunLivePlay = true;
            }
        }
        hideDefinitionPopWindow();
    }

    public RefreshListCallback refreshListCallback;

    public void getAliDeviceProperties(NewDeviceInfo mDeviceInfo) {
        Map<String, Object> params;
        params = new HashMap<>();
        params.put("iotId", mDeviceInfo.getUId());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/properties/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d("getAliDeviceProperties, onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.d("getAliDeviceProperties, onResponse, code = " + response.getCode());
                // The code is compared as a string, so a null code becomes "null" and is treated
                // as a failure.
                if ("200".equals("" + response.getCode())) {
                    try {
                        if (response.getData() != null) {
                            org.json.JSONObject tmpJson = (org.json.JSONObject) response.getData();
                            LogUtil.d("getAliDeviceProperties, onResponse, Properties = " + tmpJson.toString());
                            AliProperties mAliProperties = new Gson().fromJson(tmpJson.toString(), AliProperties.class);
                            // Properties are stored only when the device already has aliInfo.
                            // Otherwise the parsed response is dropped without an error.
                            if(mDeviceInfo.getAliInfo() != null){
                                mDeviceInfo.getAliInfo().setAliProperties(mAliProperties);
                                mEntity.mDeviceInfo = mDeviceInfo;

                                // The same device info is pushed to both the entity and the
                                // adapter so they stay in step after the properties update.
                                mEntity.setDeviceInfo(mEntity.mDeviceInfo);
                                mAdapter.setDeviceInfo(mEntity.mDeviceInfo);
                            }
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*
     * 云端查询结果返回 成功
     */
    @Override
    public void getCloudVideoFirstSuccess(final List<AliCloudVideoInfo> list) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The waiting dialog is closed before the data update. refreshListCallback must be
                // set before this runs, or the call throws.
                NormalDialog.getInstance().dismissWaitingDialog();
                mCloudVideoView.updateCloudData(list);
                refreshListCallback.refreshCloudVideoList();
            }
        });


    }

    /*
     *云端查询结果返回 失败
     */
    @Override
    public void getCloudVideoFirstFail() {
        // Unlike the success path, this is not posted to the UI thread.
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    /**
     * 隐藏视频控制栏
     */
    public void hideVideoControlBar() {
        // Dragging stays enabled only in full screen.
        mInterface.config_live_ball.setEnableDrag(isFullScreen);
        mInterface.config_cardplayer_ball.setEnableDrag(isFullScreen);
        if (mInterface.flPlayLandControl != null) {
            if (mInterface.flPlayLandControl.getVisibility() != View.GONE) {
                // The landscape control bar slides down 90dp over 200 ms and only animates if it
                // is not already gone.
                Animation animation = new TranslateAnimation(0, 0, 0, MainUtil.dip2px(mActivity, 90));
                animation.setDuration(200);
                mInterface.flPlayLandControl.startAnimation(animation);
                mInterface.flPlayLandControl.setVisibility(View.GONE);
            }
        }
        // The landscape title slides up 45dp and is hidden only in landscape orientation.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Animation animation1 = new TranslateAnimation(0, 0, 0, -MainUtil.dip2px(mActivity, 45));
            animation1.setDuration(200);
            if (mInterface.titleLandscapeRl != null) {
                mInterface.titleLandscapeRl.startAnimation(animation1);
                mInterface.titleLandscapeRl.setVisibility(View.GONE);
            }
        }
        // Queued 513 messages are removed only when the handler exists.
        if (mLocalHandler != null)
            mLocalHandler.removeMessages(513);
    }

    public void initRecord() {
        mInterface.recordVerticalIvNew.setText("");
    }

    public boolean isGetPresetPosition = false;
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();

    public void exitLivePlay() {
        // Both live and VOD audio are muted before the stream and intercom stop, and the volume
        // state is then reset.
        mAdapter.setLiveMute(true);
        mAdapter.setVodMute(true);
        mAdapter.stopLivePlay();
        mAdapter.interCommStop();
        mEntity.mVolumeOn = false;
        updateVolumeUI();
    }

    public void fullScreen() {
        fullScreen(270);
    }

    public boolean isFullScreen = false;

    @Override
    public void getIdleTweCallPkgSuccess(@Nullable TweCallIdlePkgInfo mResponse) {
        // A non-empty subscribeId is required because it is the ID later passed to vasOpenV2.
        if ((mResponse != null) && (mResponse.getData() != null) && (!TextUtils.isEmpty(mResponse.getData().getSubscribeId()))) {
            String productName = mResponse.getData().getVasPkgName();
            String surplusTime = mResponse.getData().getDuration();
            // The text is built as the remaining-days label, then the duration, then the unit text
            // from getTimeUnit.
            String remaining = mActivity.getResources().getString(R.string.remaining_days)
                    + surplusTime + getTimeUnit(mResponse.getData().getDurationUnit());

            IdlePackBindDialog idlePackBindDialog = new IdlePackBindDialog(mActivity);

            idlePackBindDialog.showDialog("3", productName, remaining, surplusTime);

            idlePackBindDialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {

                }

                @Override
                public void onRightBtnClick() {
                    NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                    boolean isAli = mEntity.mDeviceInfo.isPlatformAli();
                    // The presenter is created on the first bind and reused after that.
                    if (getOneUnusedPkgPresenter == null) {
                        getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
                    }
                    getOneUnusedPkgPresenter.vasOpenV2(mEntity.mDeviceInfo.getUId(), mResponse.getData().getSubscribeId(), isAli, callback);
                }
            });
        }
    }

    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;

}
