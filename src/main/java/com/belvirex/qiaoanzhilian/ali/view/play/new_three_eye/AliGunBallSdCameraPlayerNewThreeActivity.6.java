package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.bean.TimeZoneInfo;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity{
    private String TAG = "AliSDNewThreeActivity";

    // region GLOBAL_VARIABLES
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;

    private String mDate;

    private List<NewTimeRuleView.TimePart> timePartlist;

    private boolean isPlayBackFast = false;

    private int curMultiply = 0;

    private int playType;
    private static int PLAY_TYPE_LIVE = 0;
    private static int PLAY_TYPE_PLAYBACK = 1;

    public static boolean isShowSdPlayback;

    private boolean isPlaybackPause;
    private int mEnentType;
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;

    private TimeRuleUtil timeRuleUtil;

    private LoadingDialog loadingDialog;

    private String gmtTimeZone;
    private int isDayLightTime;

    private long mSelectTimeValue;

    private DatePickerBottomPopup datePickerBottomPopup;

    public Runnable gunRunn, ballRunn;

    private boolean needShowMultiply;

    public OutOfTrafficView outOfTrafficView;

    private int mCurrentEventType;

    public boolean isQueryRecordList;

    public boolean isFullScreen;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    private LVVodPlayer mVodGun1Player;
    private LVVodPlayer mVodBallPlayer;
    private LVLivePlayer mLiveBallPlayer;

    private int mCurrentPlayType;
    public PlayLoadingView mPlayerLoadingView;
    private Activity mActivity;

    /**
     * The loading view is detached from all three containers before it is re-added, because a View
     * can have only one parent and adding it while still attached throws IllegalStateException. 0
     * puts it in layoutContainer, 1 in configLive and 2 in configLiveGun2. Any other value leaves
     * it detached.
     */
    private void removeLoading(int i) {
        if (mPlayerLoadingView != null) {
            binding.layoutContainer.removeView(mPlayerLoadingView);
            binding.configLive.removeView(mPlayerLoadingView);
            binding.configLiveGun2.removeView(mPlayerLoadingView);
        }
        if (i == 0) {
            binding.layoutContainer.addView(mPlayerLoadingView);
        }
        if (i == 1) {
            binding.configLive.addView(mPlayerLoadingView);
        }
        if (i == 2) {
            binding.configLiveGun2.addView(mPlayerLoadingView);
        }
    }

    /**
     * 查询录像并播放(选择日期，观看某个时间段的录像)
     */
    private void queryAndPlayVideo(long seek_time) {
        //选择日期查看回放，进行选择时间seek播放
        mCurrentPlayType = PLAY_TYPE_PLAYBACK;
        binding.setIsPlaybackState(true);

        setupLoadingWidget();

        // The query is redone only when neither VOD player is READY. If either one is READY, the
        // existing session is resumed and seeked instead, which covers switching event type or
        // moving on the time rule.
        if (mVodBallPlayer.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue() &&
                mVodGun1Player.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue()) {
            //播放器没处于播放状态,重新搜索录像播放
            isPlayBackFast = false;

            // Any running VOD is stopped before the new query, so the players do not keep an old
            // stream while the new one loads.
            stopVodPlay();

            queryAndPlayVideoByTime(seek_time);
            LogUtil.d(TAG, "queryAndPlayVideoByTime begin");

            if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                showLandPortUI(false);

            } else {
                showLandPortUI(true);
            }
            mPlayerLoadingView.bringToFront();

        } else {
            //播放器已经正在播放，切换不同event type录像 或seek
            vodResume();
            isPlaybackPause = false;
            binding.setIsPlackPause(false);
            // seek_time is in seconds and seekTo takes milliseconds, so 3600 becomes 3600000.
            long seektime = seek_time * 1000;
            seekTo(seektime);
            LogUtil.d(TAG, "Seek To..." + seektime + "," + TimeUtil.formatTimeHHmmss(seektime / 1000));

        }

        // mCurrentPlayType was set to playback at the top of this method, so in full screen this
        // always hides imgFenestruleHide1.
        if (isFullScreen) {
            //当前为直播
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                binding.imgFenestruleHide1.setVisibility(View.VISIBLE);

            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                binding.imgFenestruleHide1.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * When the 4G data has run out or the device is offline, no query is sent and both time rules
     * are set to scaling. Otherwise scaling is turned off and the query goes out.
     */
    private void querySdCard(boolean queryRecordList) {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) || !mDeviceInfo.isDeviceOnline()) {
            //流量用接,或设备不在线不查询
            binding.timeRuleViewLand.setScaling(true);
            binding.timeRuleViewPort.setScaling(true);
            return;
        }
        binding.timeRuleViewLand.setScaling(false);
        binding.timeRuleViewPort.setScaling(false);
        // The flag is kept in a field as well, because the local-mode path returns its result
        // outside this callback.
        isQueryRecordList = queryRecordList;

        // Local mode asks for SD capacity through AliLocalModeSettingsCtrl. Every other device
        // goes through IPCManager and gets the panel callback below.
        if (mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().getSdCapacity();

        } else {
            IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).getSdCardInfo(new IPanelCallback() {
                @Override
                public void onComplete(boolean success, @Nullable Object o) {
                    // The panel callback may come off the main thread, so UI work below is posted
                    // with runOnUiThread.
                    LogUtil.d(TAG, "querySDCard:" + success + "  obj:" + (o != null ? o : "null"));
                    if (success && o != null) {
                        try {
                            JSONObject JSONObject = JSON.parseObject(o.toString());
                            JSONObject JO = JSONObject.getJSONObject("data");
                            int totalSpace = JO.getInteger("StorageTotalCapacity");
                            // The remaining capacity is read only through intValue(). If the key
                            // is missing this throws, and the catch below swallows it, so no UI
                            // callback runs.
                            JO.getInteger("StorageRemainCapacity").intValue();

                            int sdcard_status;
                            // The status path is used only when both sdcard_status and
                            // sdcard_excepreason are present. Otherwise the total capacity decides
                            // through getSdCardCallBack.
                            if (JO.containsKey("sdcard_status") && JO.containsKey("sdcard_excepreason")) {
                                sdcard_status = JO.getInteger("sdcard_status");
                                JO.getInteger("sdcard_excepreason").intValue();

                                mActivity.runOnUiThread(() -> getSdCardCallBack1(sdcard_status, queryRecordList));
                            } else {
                                mActivity.runOnUiThread(() -> getSdCardCallBack(totalSpace, queryRecordList));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        setupIdleUI();
                    }
                }
            });

        }
    }

    private void setLiveMute(boolean isMute) {
        // Audio focus is requested before muting or unmuting, so the live player's sound state
        // applies to the focused stream.
        mLiveBallPlayer.audioFocus();
        mLiveBallPlayer.mute(isMute);
    }

    //设置当前事件下的回放时间
    private void setCurEventNoVideo(boolean isNoVideo) {
        binding.setLiveEnable(!isNoVideo);
        binding.setNoVideoTime(isNoVideo);
        timeRuleUtil.pauseOrStart(isNoVideo);
        // With no video the sound is closed and VOD is paused. With video, a next clip is looked
        // for only in playback mode.
        if (isNoVideo) {
            openSound(false);
            vodPause();
        } else {
            if (playType == PLAY_TYPE_PLAYBACK) {
                // A positive value is the next time after the selected time that has a recording.
                // Zero or less means nothing is left, and the else branch below switches to the
                // no-video state.
                long playTime = getNextPlayTime(mSelectTimeValue);
                if (playTime > 0) {
                    setNoVideoTime(false);
                    timeRuleUtil.pauseOrStart(true);
                    binding.configLive.setVisibility(View.VISIBLE);
                    binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(playTime));
                    binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(playTime));
                    binding.timeRuleViewPort.setCurrentTime((long) (int) playTime);
                    binding.timeRuleViewLand.setCurrentTime((long) (int) playTime);
                    stopLivePlay();
                    queryAndPlayVideo(playTime);
                } else {
                    openSound(false);
                    // This recursion ends after one step because the true branch never calls back
                    // into this method.
                    setCurEventNoVideo(true);
                }
            }
        }
    }

    /**
     * This has an effect only while SD playback is shown. A missing card takes precedence over a
     * card that is not ready when the status text is chosen.
     */
    private void sdCardNot() {
        if (isShowSdPlayback) {
            if (mIsSDCardNotDetected || !mIsSDCardReady) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.imgGunBg.setVisibility(View.GONE);
                binding.imgGun2Bg.setVisibility(View.GONE);
                binding.linNoCard.setVisibility(View.VISIBLE);

                binding.setIsSdNormal(false);
                Log.e(TAG, "没有检测到SDK或SD卡异常");
                if (mIsSDCardNotDetected) {
                    binding.tvSdStatusName.setText(R.string.sd_card_not_detected1);
                } else if (!mIsSDCardReady) {
                    binding.tvSdStatusName.setText(R.string.sd_error);
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                binding.imgGunBg.setVisibility(View.VISIBLE);
                binding.imgGun2Bg.setVisibility(View.VISIBLE);

                binding.setIsSdNormal(true);
                // The out-of-traffic view is shown only for an online device whose data has run
                // out. In every other case live play is started.
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                } else {
                    outOfTrafficView.setVisibility(View.GONE);
                    preStartLivePlay();
                }
            }
        }
    }

    private void setALiTimezone(String uuid) {
        //设置时区
        Map<String, Object> mPerameters = new HashMap<>();
        //获取夏令时开关时间
        List<String> dstStartTimeAndEndTime = CommonUtil.getDstStartTimeAndEndTime();
        TimeZoneInfo timeZoneInfo;
        // The DST start and end are sent only when exactly two values come back. Otherwise both
        // are sent as empty strings with the phone's time zone and zone id.
        if (dstStartTimeAndEndTime.size() == 2) {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), dstStartTimeAndEndTime.get(0), dstStartTimeAndEndTime.get(1), CommonUtil.getTimeZoneId());
        } else {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), "", "", CommonUtil.getTimeZoneId());
        }
        mPerameters.put("TimeZoneInfo", timeZoneInfo);
        SettingsCtrl.getInstance().updateSettings(uuid, mPerameters);
    }

    private void setFilterData(int filter) {
        // Only filters 1, 6 and 8 change the icon and border. Any other value leaves the previous
        // look in place.
        switch (filter) {
            case 1:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;
            case 6:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_person);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ff6060);
                break;
            case 8:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_sound);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_21de4e);
                break;
        }
    }

    private void setDayData() {
        if (datePickerBottomPopup != null) {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            }
            datePickerBottomPopup.setSelectDay(mDate);
        }
        // The next-day button is disabled only on today, so the picker cannot go past the current
        // day.
        if (DateUtil.isToday(mDate)) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }

        loadingDialog.show();

        // The day's start is computed with the device's GMT zone and daylight flag, so the list
        // queries line up with the device clock.
        long todaytime = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(todaytime);

        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            // The old day's marks are cleared before the two alarm queries, so results from the
            // previous date do not stay on the rule.
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();

            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();

            if (mCurrentEventType == this.mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }

            // One query runs for each of the two codes. The results fill the cleared gun-red and
            // green lists.
            queryDetRecordAlarmList(todaytime,64);
            queryDetRecordAlarmList(todaytime,256);
        } else {
            // The red list is reset on every day change. It is refilled only for devices that mark
            // video red.
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(todaytime);
            }
        }
    }

    private void setMultiply(final int multiply) {
        // The same speed is not applied twice, so the waiting dialog does not flash without a
        // change.
        if (multiply == curMultiply) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(AliGunBallSdCameraPlayerNewThreeActivity.this, "请稍后", true);
        // close the waiting dialog after the speed change
        mLocalHandler.postDelayed(() -> NormalDialog.getInstance().dissWaitingDialog(), 2000);
        Log.e(TAG, "multiply:" + multiply);
        // Only 1, 4 and 16 change the speed and labels. curMultiply and the fast flag are still
        // updated for other values.
        if (multiply == 1) {
            setPlaybackSpeed(1.0f);
            binding.tvMultiple.setText("x1");
            binding.tvMultipleLand.setText("x1");
            needShowMultiply = false;
        }
        if (multiply == 4) {
            setPlaybackSpeed(4.0f);
            binding.tvMultiple.setText("x4");
            binding.tvMultipleLand.setText("x4");

            binding.txPlaybackMultiple.setText("x" + multiply);
            needShowMultiply = true;
        }
        if (multiply == 16) {
            setPlaybackSpeed(16.0f);
            binding.tvMultiple.setText("x16");
            binding.tvMultipleLand.setText("x16");
            needShowMultiply = true;
        }
        binding.setIsPlayBackFast(multiply != 1);
        if (needShowMultiply) {
            binding.txPlaybackMultiple.bringToFront();
        }
        curMultiply = multiply;
    }

    private void setNoVideoTime(boolean isNoVideo) {
        if (isNoVideo) {
            binding.tvNoVideoTime.setText(R.string.there_is_no_video_of_the_current_time);
            vodPause();
        }
        binding.setNoVideoTime(isNoVideo);
    }

    private void setOffline() {
        setupIdleUI();

        binding.setLiveEnable(false);
        hideVideoControlBar();

        binding.playBtnLayout.setVisibility(View.GONE);
        binding.linOffLine.setVisibility(View.VISIBLE);
        binding.linOffLine.bringToFront();
        setOfflineTime();
    }

    private void setOfflineTime() {
        // Zero means no offline time was recorded, so the generic disconnected text is shown
        // instead.
        if (mDeviceInfo.getDeviceInfo().getMqtt_offline_time() != 0) {
            try {
                String date = com.belvirex.biz.msg_list.TimeUtil.longTimeToStringymdhm(mDeviceInfo.getDeviceInfo().getMqtt_offline_time());
                binding.offlineTimeTv.setText(getString(R.string.offline_time) + ": " + date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.offlineTimeTv.setText(getString(R.string.connstus_disconnect));
        }
    }

    private void setScreenSelect(boolean isSelect) {
        binding.ivScreen.setSelected(isSelect);
        binding.tvScreen.setSelected(isSelect);
    }

    private void setShareAccountUI() {
        if (mDeviceInfo.isLocalMode() || mDeviceInfo.selfDevice()) {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));

            if (CommonManager.isCowelf() ||
                    CommonManager.isQiaoAn() ||
                    CommonManager.isDuYan() || CommonManager.isDuoDuoJianKong(getPackageName()) || CommonManager.isLenovoApp()) {
                if (mDeviceInfo.getHasNew()) {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_up_write);
                } else {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_white);
                }
            } else {
                if (mDeviceInfo.getHasNew()) {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_up);
                } else {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting);
                }
            }
        } else {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
        }
        if (!mDeviceInfo.isDeviceOnline()) {
            setOffline();
        } else {
            binding.linOffLine.setVisibility(View.GONE);
        }
        if (PlatformConstant.PKG_NAME_COWELF.equals(mActivity.getPackageName())) {
            binding.txPackageName.setVisibility(View.VISIBLE);
        } else {
            binding.txPackageName.setVisibility(View.GONE);
        }
        binding.setIsPauseOrPlay(DeviceConfig.supportPlaybackPause(mDeviceInfo));
        binding.setIsFast(DeviceConfig.supportFastPlayback(mDeviceInfo));
    }

    private void setTimeRuleViewCurrentTime() {
        // Only a non-empty list is merged. An empty list is passed on as it is.
        if (this.timePartlist.size() > 0) {
            this.timePartlist = PlayerUtil.getTimePartListMergeNew(this.timePartlist);
        }
        queryRecordListEndNew(this.timePartlist);
    }

    private void setUpPlayBtnUi(int type, boolean isDismiss) {
        LogUtil.i(TAG, "pauseNoUpDateUI = " + pauseNoUpDateUI);
        // While pauseNoUpDateUI is set, player state changes do not touch the UI at all.
        if (pauseNoUpDateUI) {
            return;
        }
        // Type 0 updates the ball view and playBtnLayout1. Any other type updates the two gun
        // views and playBtnLayout2.
        if (type == 0) {
            if (isDismiss) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.playBtnLayout1.setVisibility(View.GONE);
                // Once the ball view is ready but the other stream is not, that stream's loading
                // runnable is posted after 500 ms.
                if (!softMonitorPrepare2) {
                    if (gunRunn != null) {
                        Log.e(TAG, "更新播放器状态--显示枪--的load:");
                        mLocalHandler.postDelayed(gunRunn, 500);
                    }
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                if (!binding.getNoVideoTime()) {
                    binding.playBtnLayout1.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isDismiss) {
                binding.imgGunBg.setVisibility(View.GONE);
                binding.imgGun2Bg.setVisibility(View.GONE);
                binding.playBtnLayout2.setVisibility(View.GONE);

                if (!softMonitorPrepare) {
                    if (ballRunn != null) {
                        Log.e(TAG, "更新播放器状态--显示球--的load:");
                        mLocalHandler.postDelayed(ballRunn, 500);
                    }
                }
            } else {
                binding.imgGunBg.setVisibility(View.VISIBLE);
                binding.imgGun2Bg.setVisibility(View.VISIBLE);
                if (!binding.getNoVideoTime()) {
                    binding.playBtnLayout2.setVisibility(View.VISIBLE);

                }
            }
        }

        Log.e(TAG, "更新播放器状态--softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" + softMonitorPrepare2);
        // When both streams are prepared, the pending loading runnables are cancelled and the
        // loading view is hidden, so a late post cannot show it again.
        if (softMonitorPrepare && softMonitorPrepare2) {
            if (ballRunn != null) {
                mLocalHandler.removeCallbacks(ballRunn);
            }
            if (gunRunn != null) {
                mLocalHandler.removeCallbacks(gunRunn);
            }
            mPlayerLoadingView.setVisibility(View.GONE);
        }

        // An offline device or one out of data keeps its own overlay, so the play arrow logic
        // below is skipped.
        if (!mDeviceInfo.isDeviceOnline() ||
                DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        //显示播放箭头
        if (!softMonitorPrepare &&
                !softMonitorPrepare2
        ) {
            binding.playBtnLayout1.setVisibility(View.GONE);
            binding.playBtnLayout2.setVisibility(View.GONE);

            //直播界面显示播放按钮，没有录像界面不显示
            if (!binding.getNoVideoTime()) {
                binding.playBtnLayout.setVisibility(View.VISIBLE);
                binding.playBtnLayout.bringToFront();
            }
        } else {
            binding.playBtnLayout.setVisibility(View.GONE);
        }
    }

}
