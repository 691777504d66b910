/*
 * Drives a camera playback screen with two stacked video panes that switches between a live player
 * and a recorded-video (VOD) player, and marks recordings and alarms on portrait and landscape
 * time rulers. Date and event-type choices set mDate/searchDate and mCurrentEventType, turn mDate
 * into a day-start timestamp with gmtTimeZone and isDayLightTime, then start recording and alarm
 * queries whose results are drawn on both rulers. Recording and alarm lists come back in pages:
 * loadMorePlayBackTimeList and processAlarmTimeResponse read each page and request the rest of the
 * time range. Alarm pages accumulate in alarmTimePartlist until the final page is handed on.
 * Sound, pause and full-screen controls act on whichever player the current play type selects.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.PlayerAdapterNew;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import java.util.ArrayList;
import java.util.List;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {
    private static int PLAY_TYPE_LIVE;
    /**
     * Page size passed to every follow-up getCardVideoList request in loadMorePlayBackTimeList.
     */
    private int CARD_PAGE_SIZE;
    /**
     * Stream type passed along with CARD_PAGE_SIZE on every follow-up getCardVideoList request.
     */
    private int CARD_STREAM_TYPE;
    public AudioManager audioManager;
    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    private int currentVolume;
    private DatePickerBottomPopup datePickerBottomPopup;
    private String gmtTimeZone;
    private LoadingDialog loadingDialog;
    private Activity mActivity;
    private int mCurrentPlayType;
    private String mDate;
    private boolean mIsInterComing;
    private boolean mIsPlaybackRecording;
    private LVLivePlayer mLiveBallPlayer;// 直播播放器
    private LVVodPlayer mVodBallPlayer;// 回放播放器
    private int playerHeight;
    private String searchDate;
    private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;
    private SelectMultiplyLandPopup selectMultiplyLandPopup;
    private SelectMultiplyPopup selectMultiplyPopup;
    public ToastLikeWindow toastLikeWindow;
    private String TAG = "AliSDNewThreeActivity";
    public boolean clickCancelFullScreen;
    /**
     * Passed with gmtTimeZone to CommonUtil.getZeroTimestamp so the start of the selected day is
     * computed the same way for both recording and alarm queries.
     */
    private int isDayLightTime;
    private int mPlaybackState;
    private ArrayList<RingTypeBean> ringTypeList;
    /**
     * Position of the last chosen row in the event-type popup, so a popup built later can reselect
     * the same row.
     */
    private int screenType;
    private int mEnentType;
    /**
     * Tracks whether the VOD player was paused from the play/pause button; each press flips it and
     * mirrors it into binding.setIsPlackPause.
     */
    private boolean isPlaybackPause;
    /**
     * Id of the event filter now applied; onEventTypeSelected compares against it to skip a
     * repeated choice, and onDateSelected compares it with mEnentType to decide whether the rulers
     * show all video.
     */
    private int mCurrentEventType;
    /**
     * Alarm segments collected across every page of one alarm query; processAlarmTimeResponse
     * appends to it and hands the whole list on once the last page arrives.
     */
    private List<NewTimeRuleView.TimePart> alarmTimePartlist;

    /**
     * Sets the heights of the pane container and both video panes. The parameter objects are
     * edited first and only applied together at the end, so the layout changes in one pass.
     */
    private void initZoomableTextHeight(boolean isZoomed) {
        LinearLayout.LayoutParams mViewParams = (LinearLayout.LayoutParams) binding.liveMonitorLayout.getLayoutParams();
        mViewParams.height = playerHeight * 2;
        RelativeLayout.LayoutParams mTalkParams = (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
        mTalkParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        RelativeLayout.LayoutParams mLiveParams2 = (RelativeLayout.LayoutParams) binding.configLiveGun2.getLayoutParams();
        mLiveParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The first pane always fills its parent with zero margins, whichever mode is chosen
        // below.
        RelativeLayout.LayoutParams mPlayerParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
        mPlayerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mPlayerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mPlayerParams.setMargins(0, 0, 0, 0);
        binding.rlLiveGun1.setLayoutParams(mPlayerParams);

        // Stacked mode: each pane is playerHeight tall, the second sits BELOW config_live, and the
        // container is twice that height so both fit. Only the texture view for the current play
        // type is made visible.
        if (isZoomed) {
            binding.setFullScreen(false);
            binding.setBallFullScreen(false);

            binding.setSmallWindowsStatus(true);
            updateSelfView();
            binding.steeringWheelViewLand.setVisibility(View.GONE);
            binding.configLive.setVisibility(View.VISIBLE);
            binding.imgFenestruleHide.setVisibility(View.GONE);

            binding.configLiveGun2.setVisibility(View.VISIBLE);
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                binding.aliLiveGun1Textureview.setVisibility(View.VISIBLE);
            } else {
                binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
            }

            mLiveParams2.height = playerHeight;
            mTalkParams.height = playerHeight;
            mLiveParams2.addRule(RelativeLayout.BELOW, R.id.config_live);
        } else {
            mViewParams.height = ComponentManager.mWidth;
            mTalkParams.height = ComponentManager.mWidth;
            mLiveParams2.height = ComponentManager.mWidth;
            mLiveParams2.removeRule(RelativeLayout.BELOW);
        }
        binding.liveMonitorLayout.setLayoutParams(mViewParams);
        binding.configLive.setLayoutParams(mTalkParams);
        binding.configLiveGun2.setLayoutParams(mLiveParams2);
        initRateUI();
    }

    private void transformAliGun1Video() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }

    private void transformCardGun1Video() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }

    /**
     * Does anything only when clickCancelFullScreen is set, and clears it afterwards so portrait
     * orientation is requested once per exit from full screen.
     */
    private void restorePortraitOrientation() {
        if (clickCancelFullScreen) {
            Log.i(TAG, "重新设置竖屏");
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            clickCancelFullScreen = false;
        }
    }

    private void onBackClick(View view) {
        returnBackClick();
    }

    /**
     * A choice of 1 calls toFenestrule; any other value calls changeWindows.
     */
    private void onLiveWindowChoiceAlt(int i) {
        Log.e(TAG, "直播点击小窗口22  i:" + i);
        if(i == 1){
            toFenestrule();
        }else {
            changeWindows();
        }

    }

    private void transformAliGun1VideoAfterWindow() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }

    private void transformCardGun1VideoAfterWindow() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }

    /**
     * Runs when a day is tapped in the picker. Today turns off the next-day arrow, and any other
     * day shows mDate without its first five characters as the label. The day-start timestamp is
     * computed once and then used by both the recording query and the alarm queries.
     */
    private void onDateSelected(View view, int position, DayInfo dayInfo) {
        datePickerBottomPopup.dismiss();
        searchDate = mDate = dayInfo.getDate();
        if (dayInfo.isToday()) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }
        loadingDialog.show();
        long beginTimeOfThisDayInMS = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);

        //开始获取点击的那天录像列表,并播放
        queryPlayBackList(beginTimeOfThisDayInMS);

        // 双筒三筒查询报警
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {

            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();


            // When the active filter equals mEnentType the rulers are set to show all video; any
            // other filter limits them to the queried segments.
            if (mCurrentEventType == mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }

            queryDetRecordAlarmList(beginTimeOfThisDayInMS, 64);
            queryDetRecordAlarmList(beginTimeOfThisDayInMS, 256);
        } else {
            // Other devices only have their red segments emptied, and an alarm-time query runs
            // only when DeviceConfig.isVideoMarkRed allows it.
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            // 非双筒
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                // 视频标记
                queryAlarmTimeList(beginTimeOfThisDayInMS);
            }
        }
    }

    private void dismissDatePicker() {
        datePickerBottomPopup.dismiss();
    }

    /**
     * The popup is built once, on the first click, from the mDate in force at that time. Later
     * clicks only toggle its visibility.
     */
    private void onDatePickerClick(View view) {
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this, mDate);
            datePickerBottomPopup.setOnItemClickListener((tv, position, dayInfo) -> onDateSelected(tv, position, dayInfo));
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(() -> dismissDatePicker());
            datePickerBottomPopup.show();
        } else {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            } else {
                datePickerBottomPopup.show();
            }
        }
    }


    /**
     * Moves both mDate and searchDate back one day before setDayData reloads, so the two fields
     * stay equal.
     */
    private void onPreDayClick(View view) {
        searchDate = mDate = DateUtil.getProDay(mDate);
        setDayData();

    }


    private void onNextDayClick(View view) {
        searchDate = mDate = DateUtil.getNextDay(mDate);
        setDayData();
    }

    /**
     * The click is ignored unless the device is in local mode or the VOD player reports
     * STATE_READY. In local mode the player state is never read, because the || stops at the first
     * true operand.
     */
    private void onPlayPauseClick(View view) {
        Log.i(TAG, "mPlaybackState:" + mPlaybackState);
        if (mDeviceInfo.isLocalMode() ||
                mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (!isPlaybackPause) {
                vodPause();
                // When pausing while playback recording is running, aliVideo and
                // stopRecordShowToast are called before the paused state is stored.
                if (mIsPlaybackRecording) {
                    aliVideo();
                    stopRecordShowToast();
                }
                isPlaybackPause = true;
                binding.setIsPlackPause(true);
            } else {
                vodResume();
                isPlaybackPause = false;
                binding.setIsPlackPause(false);
            }
        }
    }

    /**
     * The chosen position is saved in screenType even when the same filter is picked again.
     * Choosing the current id returns early, after the popup has already been dismissed.
     */
    private void onEventTypeSelected(View view, int position, RingTypeBean item) {
        screenType = position;
        selectEventTypeListPopup.showAndSelect(position);
        selectEventTypeListPopup.dismiss();

        if (mCurrentEventType == item.getId()) {
            return;
        }
        mCurrentEventType = item.getId();

        loadingDialog.show();
        Log.i(TAG, "getId = " + item.getId());

        // The all-events code reloads the full playback list and puts back the unfiltered screen
        // icon and background.
        if (item.getId() == GetEventType.allEventsCode) {
            querPlayBackList();
            binding.ivScreen.setImageResource(R.drawable.ic_screen);
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        } else {

            long beginTimeOfThisDayInMS = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
            // Id 6 runs the alarm query with 64 and id 8 runs it with 256, each after clearing
            // both rulers and turning off all-video mode. Any other id runs no query, and only
            // setFilterData changes the filter icon.
            if (item.getId() == 6) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                queryDetRecordAlarmList(beginTimeOfThisDayInMS, 64);

            } else if (item.getId() == 8) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                queryDetRecordAlarmList(beginTimeOfThisDayInMS, 256);
            }

            GetEventType.setFilterData(binding.ivScreen, binding.layoutScreen,
                    item.getId());
        }
        // The loading dialog is closed right after the queries are started, not when their results
        // arrive.
        loadingDialog.dismiss();
    }

    /**
     * A new popup is built on every click and is skipped when ringTypeList is null or empty. Its
     * dismiss listener resets the screen-select state, however the popup closes.
     */
    private void onEventTypeClick(View view) {
        if (ringTypeList != null && ringTypeList.size() > 0) {
            setScreenSelect(true);
            selectEventTypeListPopup = new SelectEventTypeListPopup<>(this, ringTypeList);

            selectEventTypeListPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setScreenSelect(false);
                }
            });

            selectEventTypeListPopup.setOnItemClickListener((tv, position, item) -> onEventTypeSelected(tv, position, item));
            selectEventTypeListPopup.show();
            selectEventTypeListPopup.showAndSelect(screenType);
        }
    }

    /**
     * Taps only toggle the control bar in full screen. In portrait the tap does nothing.
     */
    private void onScreenTouchClick(View view) {
        if (!binding.getFullScreen()) {
            return;
        }
        if (binding.getShowMediaController()) {
            hideVideoControlBar();
        } else {
            showVideoControlBar();
        }
    }

    private void onOfflineHelpClick(View view) {
        DialogHelper.showOfflineHelpDialog(this, mDeviceInfo);
    }

    private void onSettingClick(View view) {
        toSetting();

    }

    private void onShareClick(View view) {
        Intent intent = new Intent(this, NewShareDeviceActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    private void onSdStatusClick(View view) {
        toSdStatus();
    }

    private void onExitFullScreenClick(View view) {
        exitFullScreen();
    }

    /**
     * Same choice handling as onLiveWindowChoiceAlt: 1 calls toFenestrule, any other value calls
     * changeWindows.
     */
    private void onLiveWindowChoice(int i) {
        Log.e(TAG, "直播点击小窗口11  i:" + i);
        if(i == 1){
            toFenestrule();
        }else {
            changeWindows();
        }

    }

    /**
     * Live play is started first, then mShouldShowDataDialogIfNeed is cleared.
     */
    private void startLiveAfterDataCheck() {
        startLivePlay();
        mShouldShowDataDialogIfNeed = false;
    }

    private void startLiveAfterDataCheckRetry() {
        startLivePlay();
        mShouldShowDataDialogIfNeed = false;
    }

    private void showIdleAndScaleTimeRule() {
        setupIdleUI();
        setUpPlayBtnUi(0, false);
        binding.timeRuleViewPort.setScaling(true);

    }

    private void onMultiplyPortraitSelected(View view, int index, Integer item) {
        selectMultiplyPopup.dismiss();
        setMultiply(item);
    }

    private void onMultiplyLandSelected(View view, int index, Integer item) {
        selectMultiplyLandPopup.dismiss();
        setMultiply(item);
    }

    private static void dismissWaitingDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    private void transformAliGun1VideoLandPort() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }

    private void transformCardGun1VideoLandPort() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }

    private static void showDataPlayToast() {
        ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play));
    }

    /**
     * Checks isDestroyed first, so a delayed call that arrives after the activity is gone does not
     * touch toastLikeWindow.
     */
    private void dismissToastLater() {
        if (isDestroyed()) {
            return;
        }
        toastLikeWindow.dismiss();
    }

    /**
     * 根据已取到的录像列表判断是否还需要继续请求剩余的时间段
     */
    private void loadMorePlayBackTimeList(JSONArray array, long dayZeroTime, long startTime, long endTime, int type, String data) {
        // JSON pages hold entries with BeginTime and EndTime. Fewer than two entries leaves no
        // order to detect, so nothing more is requested. The first two BeginTime values show
        // whether the page is ascending or descending.
        if (type == 0) {
            if (array == null || array.size() < 2) {
                return;
            }
            // Ascending: the last entry ends the covered range. For example, with endTime 5000 and
            // a last EndTime of 3000, the next request covers 3000 to 5000.
            if (array.getJSONObject(0).getLong("BeginTime") < array.getJSONObject(1).getLong("BeginTime")) {
                long lastEndTime = array.getJSONObject(array.size() - 1).getLong("EndTime");
                if (lastEndTime < endTime) {
                    LogUtil.e(TAG, "loadMorePlayBackTimeList:isOrder==true:  time:" + lastEndTime + "  endTime" + endTime);
                    getCardVideoList(dayZeroTime, lastEndTime, endTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            } else {
                long lastBeginTime = array.getJSONObject(array.size() - 1).getLong("BeginTime");
                if (lastBeginTime > startTime) {
                    LogUtil.e(TAG, "loadMorePlayBackTimeList:isOrder==false:  time:" + startTime + "  time" + lastBeginTime);
                    getCardVideoList(dayZeroTime, startTime, lastBeginTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            }
        } else if (type == 99) {
            String hexString = HexUtil.bytesToHexString(Base64.decode(data));
            int lastIndex = hexString.length() / 16 - 1;
            int lastOffset = (hexString.length() / 16 - 1) * 8;
            int previousOffset = (hexString.length() / 16 - 1 - 1) * 8;
            // Fewer than three records (lastIndex under 2) requests nothing more.
            if (lastIndex < 2) {
                return;
            }
            // Comparing the time values of records 0 and 1 gives the order. Ascending pages
            // continue from the last record's value up to endTime; descending pages request from
            // startTime up to the value read at previousOffset.
            if (HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), 0, 4))
                    < HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), 8, 4))) {
                long lastTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), lastOffset, 4));
                if (lastTime < endTime) {
                    getCardVideoList(dayZeroTime, lastTime, endTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            } else {
                long lastTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(data), previousOffset, 4));
                if (lastTime > startTime) {
                    getCardVideoList(dayZeroTime, startTime, lastTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            }
        }
    }

    private void openLiveVolume() {
        setLiveMute(false);
        updateVolumeUI();
    }

    /**
     * 单击音频按钮
     */
    private void openSound(boolean isOpen) {
        if (mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, isOpen ? currentVolume : 0,
                        AudioManager.FLAG_PLAY_SOUND);
                binding.setIsOpenSound(isOpen);
            }
            return;
        }
        // The live player is muted only when the static PlayerAdapterNew.mCurrentPlayType is 1 and
        // the live player is READY. In every other case, including live mode before the player is
        // ready, the VOD player's mute is set instead.
        if (PlayerAdapterNew.mCurrentPlayType == 1 && mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            setLiveMute(!isOpen);
            // Turning audio off while simplex intercom is active also stops the intercom, since
            // that talk mode cannot run with the sound closed.
            if (!isOpen && DeviceConfig.isTalkSimplex(mDeviceInfo) &&
                    mIsInterComing)//单向对讲开启时，关闭音频，关闭对讲
            {
                interCommStop();
            }
            binding.setIsOpenSound(isOpen);
        } else {
            setVodMute(!isOpen);
            binding.setIsOpenSound(isOpen);
        }
    }

    /**
     * Handles one page of alarm times. The reply must contain code 200 and a data object with num
     * and a comma-separated datalist of timestamps. Any parse error is caught and logged, and then
     * neither follow-up call is made.
     */
    private void processAlarmTimeResponse(boolean isSuccess, Object result, long dayZero,long startTime,long endTime) {
        if (isSuccess) {
            if (null != result) {
                String resultStr = result.toString();
                if (!TextUtils.isEmpty(resultStr)) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(resultStr);
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            if (jsonObject.containsKey("data")) {
                                JSONObject category = jsonObject.getJSONObject("data");
                                if(category == null){
                                    return;
                                }
                                int num = category.getIntValue("num");
                                String datalist = category.getString("datalist");
                                String[] datalists = datalist.split(",");
                                if (!TextUtils.isEmpty(datalist) || num > 0) {
                                    // Each timestamp becomes an offset from dayZero with a fixed
                                    // span of 90 after it. For example, with dayZero 1000, the
                                    // list "1090,1500" adds the parts [90,180] and [500,590].
                                    for (int i = 0; i < datalists.length; i++) {
                                        long videoRecordStartTime = Long.parseLong(datalists[i]) - dayZero;
                                        NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                                        int partStart = (int) videoRecordStartTime;
                                        timePart.setStartTime(partStart);
                                        timePart.setEndTime(partStart + 90);
                                        alarmTimePartlist.add(timePart);
                                    }
                                }


                                // A page of exactly 90 entries is taken as possibly incomplete, so
                                // the query repeats from the last timestamp to endTime and adds to
                                // the same list. A count other than 90 passes the accumulated list
                                // to queryAlarmRedListEndNew.
                                if(num < 90){
                                    queryAlarmRedListEndNew(alarmTimePartlist);
                                }else if(num == 90){
                                    queryAlarmTimeList(dayZero, Long.parseLong(datalists[datalists.length -1]),endTime);
                                }else {
                                    queryAlarmRedListEndNew(alarmTimePartlist);
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
