/*
 * Drives SD-card playback for a two-lens camera, with a gun view and a ball view shown side by
 * side. It checks the card, fetches one day's recording list and alarm marks, and paints them on
 * the portrait and landscape time rulers. The recording and alarm queries page themselves: each
 * callback either asks for the next page, starting from its last result, or finishes the ruler.
 * Playback state lives in shared fields such as mDate, gmtTimeZone, isDayLightTime and
 * mSelectTimeValue. Those fields must be set before any day query runs, because every query
 * derives its day-start timestamp from them.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.bean.TimeZoneInfo;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {
    /**
     * Log tag shared by every LogUtil call in this class.
     */
    private String TAG = "AliSDNewThreeActivity";
    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    public OutOfTrafficView outOfTrafficView;
    /**
     * Set with mIsSDCardNotDetected by the SD card callbacks; sdCardNot() reads both flags to
     * choose between the no-card panel and live play.
     */
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    private TimeRuleUtil timeRuleUtil;
    private String mDate;
    /**
     * Static, so the value is shared by every instance; sdCardNot() does nothing while it is
     * false.
     */
    public static boolean isShowSdPlayback;
    /**
     * Ruler position, in seconds from day start, that setCurEventNoVideo() passes to
     * getNextPlayTime() to find the next playable segment.
     */
    private long mSelectTimeValue;
    private String gmtTimeZone;
    //是否夏令时
    private int isDayLightTime;
    private boolean isPlayBackFast;
    private boolean isPlaybackPause;

    /**
     * When this equals mCurrentEventType, setDayData() marks the rulers as showing all video
     * rather than a filtered event type.
     */
    private int mEnentType;
    private int mCurrentEventType;
    private DatePickerBottomPopup datePickerBottomPopup;

    private LVVodPlayer mVodGun1Player;
    private LVLivePlayer mLiveBallPlayer;
    private LVVodPlayer mVodBallPlayer;
    public PlayLoadingView mPlayerLoadingView;
    private Activity mActivity;
    private LoadingDialog loadingDialog;
    /**
     * Compared against both mCurrentPlayType and playType; queryAndPlayVideo() sets
     * mCurrentPlayType to this value.
     */
    private static int PLAY_TYPE_PLAYBACK = 1;
    private int mCurrentPlayType;
    private boolean mIsPlaybackRecording;
    private int playType;

    /**
     * Red and green alarm spans built up across paged alarm queries; each new page is appended,
     * not replacing earlier pages.
     */
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;

    public boolean isQueryRecordList;
    public boolean isFullScreen;

    /**
     * Handles one page of the card recording list. type 0 reads a JSON RecordList, and type 99
     * reads a Base64 blob. A page holding exactly count items means more may follow, so the next
     * page is requested. A shorter page means the list is complete and the ruler cursor is placed.
     * retry is passed as false on the second attempt, so a failed or unparsable response is
     * retried at most once.
     */
    private void processCardVideoListResponse(boolean success, Object result, long dayZeroTime, long startTime, long endTime, int count, int type, boolean retry) {
        LogUtil.e(TAG, "getCardVideoList startTime:" + startTime + " endTime:" + endTime + " isSucceed" + success + " response:" + (result != null ? result.toString() : "null"));
        // The callback can arrive after the activity has started finishing; returning early keeps
        // it from touching views that are being torn down.
        if (isFinishing()) {
            return;
        }
        if (success) {
            if (result != null) {
                String data = result.toString();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject response = JSON.parseObject(data);
                        int code = 0;
                        if (response.containsKey("code")) {
                            code = response.getInteger("code").intValue();
                        }
                        // A missing code stays 0 and is treated like any non-200 reply: control
                        // drops to the retry at the bottom.
                        if (code == 200) {
                            if (response.containsKey("data")) {
                                JSONObject object = response.getJSONObject("data");
                                // A 200 reply without a data object ends here and is not retried.
                                if (object == null) {
                                    return;
                                }
                                if (type == 0) {
                                    JSONArray recordList = object.getJSONArray("RecordList");
                                    if (recordList != null) {
                                        // The page is drawn on the ruler before the paging
                                        // decision is made, so partial results show even when more
                                        // pages are still coming.
                                        addPlaybackTimeList(recordList, dayZeroTime, startTime, endTime, type, null);
                                        int size = recordList.size();
                                        if (size < count) {
                                            LogUtil.e(TAG, "加载aaaa");
                                            setTimeRuleViewCurrentTime();
                                        } else if (size == count) {
                                            LogUtil.e(TAG, "加载bbbb");
                                            loadMorePlayBackTimeList(recordList, dayZeroTime, startTime, endTime, type, null);
                                        } else if (size > count) {
                                            setTimeRuleViewCurrentTime();
                                            LogUtil.e(TAG, "加载cccc");
                                        }
                                    }
                                } else if (type == 99) {
                                    String timeListBase64 = object.getString("TimeListBase64V1");
                                    if (timeListBase64 != null) {
                                        addPlaybackTimeList(null, dayZeroTime, startTime, endTime, type, timeListBase64);
                                        // The decoded bytes are turned into hex, two characters
                                        // per byte, and entries are counted as 16 hex characters
                                        // each, minus one. For example, 88 bytes give 176 hex
                                        // characters, 176/16 is 11, and the size is 10, which is
                                        // then compared with count.
                                        String base64Str = HexUtil.bytesToHexString(Base64.decode(timeListBase64));
                                        int size = base64Str.length() / 16 - 1;
                                        if (size < count) {
                                            LogUtil.e(TAG, "加载11111111111");
                                            setTimeRuleViewCurrentTime();
                                        } else if (size == count) {
                                            LogUtil.e(TAG, "加载2222222222");
                                            loadMorePlayBackTimeList(null, dayZeroTime, startTime, endTime, type, timeListBase64);
                                        } else if (size > count) {
                                            LogUtil.e(TAG, "加载333333333");

                                            setTimeRuleViewCurrentTime();
                                        }
                                    }
                                }
                            }
                            // Every code-200 path returns here, so only failures, exceptions or
                            // non-200 codes reach the retry below.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "processCardVideoListResponse json process error");
                    }
                }
            }
        }
        // The retry is issued with retry=false, so its own failure ends the chain.
        if (retry) {
            getCardVideoListInter(dayZeroTime, startTime, endTime, count, type, false);
            LogUtil.e(TAG, "加载dddd");
        }
    }

    /**
     * Handles one page of alarm timestamps for type 64 (red list) or type 256 (green list).
     * datalist is a comma-separated list of absolute times. Each entry becomes a span starting at
     * its offset from dayZeroTime and lasting 90 units. For example, with dayZeroTime 1000, an
     * entry of 4600 gives the span 3600 to 3690. Other type values are ignored.
     */
    private void processDetRecordAlarmList(boolean success, Object result, long dayZeroTime, long startTime, long endTime, int type) {
        if (success && result != null) {
            String data = result.toString();
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject response = JSON.parseObject(data);
                    if (response.containsKey("code") && response.getInteger("code").intValue() == 200
                            && response.containsKey("data")) {
                        JSONObject object = response.getJSONObject("data");
                        if (object == null) {
                            return;
                        }
                        int num = object.getIntValue("num");
                        String datalist = object.getString("datalist");
                        String[] datalists = datalist.split(",");
                        int endflag = object.getIntValue("endflag");
                        if (type == 64) {
                            if (!TextUtils.isEmpty(datalist) || num > 0) {
                                for (int i = 0; i < datalists.length; i++) {
                                    long time = Long.parseLong(datalists[i]) - dayZeroTime;
                                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                                    timePart.setStartTime((int) time);
                                    timePart.setEndTime((int) time + 90);
                                    alarmTimeGunRedPartlist.add(timePart);
                                }
                            }
                            // A page with fewer than 90 entries, or endflag 1, is the last one, so
                            // the accumulated list is handed to the ruler.
                            if (num < 90 || endflag == 1) {
                                queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                            } else {
                                if (num == 90 || endflag == 0) {
                                    // Otherwise the next page is requested, starting from this
                                    // page's last timestamp, with the same end time and type.
                                    queryDetRecordAlarmList(dayZeroTime, Long.parseLong(datalists[datalists.length - 1]), endTime, type);
                                } else {
                                    queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                                }
                            }
                        } else if (type == 256) {
                            if (!TextUtils.isEmpty(datalist) || num > 0) {
                                for (int i = 0; i < datalists.length; i++) {
                                    long time = Long.parseLong(datalists[i]) - dayZeroTime;
                                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                                    timePart.setStartTime((int) time);
                                    timePart.setEndTime((int) time + 90);
                                    alarmTimeGunGreenPartlist.add(timePart);
                                }
                            }
                            if (num < 90 || endflag == 1) {
                                queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                            } else {
                                if (num == 90 || endflag == 0) {
                                    queryDetRecordAlarmList(dayZeroTime, Long.parseLong(datalists[datalists.length - 1]), endTime, type);
                                } else {
                                    queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reloads the currently selected day. The day-start timestamp comes from mDate in the device
     * time zone, with the DST flag applied. That timestamp anchors the recording query and both
     * alarm queries.
     */
    private void querPlayBackList() {
        LogUtil.e(TAG, "获取全部录像事件");
        long time = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(time);
        // Two-lens devices clear both red and green marks on both rulers and request two alarm
        // lists. Other devices clear only the red marks, and fetch alarm times only if configured
        // to mark them red.
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            binding.timeRuleViewPort.setIsAllVideo(true);
            binding.timeRuleViewLand.setIsAllVideo(true);
            queryDetRecordAlarmList(time, 64);
            queryDetRecordAlarmList(time, 256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(time);
            }
        }
    }

    /**
     * Starts playback at seekTime, in seconds from day start. A player is reused only when at
     * least one of the two VOD players is READY; otherwise both are stopped and the segment is
     * looked up and loaded again.
     */
    private void queryAndPlayVideo(long seekTime) {
        mCurrentPlayType = PLAY_TYPE_PLAYBACK;
        binding.setIsPlaybackState(true);
        setupLoadingWidget();
        if (mVodBallPlayer.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue() &&
                mVodGun1Player.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue()) {
            isPlayBackFast = false;
            stopVodPlay();
            LogUtil.d(TAG, "mVodPlayer.stop");
            queryAndPlayVideoByTime(seekTime);
            LogUtil.d(TAG, "queryAndPlayVideoByTime begin");
            // 2 is Android's landscape orientation constant, so the landscape layout is chosen
            // here and the portrait layout otherwise.
            if (mActivity.getResources().getConfiguration().orientation == 2) {
                showLandPortUI(false);
            } else {
                showLandPortUI(true);
            }
            // The loading view is raised after the layout switch so the switched layout does not
            // cover it.
            mPlayerLoadingView.bringToFront();
        } else {
            vodResume();
            isPlaybackPause = false;
            binding.setIsPlackPause(isPlaybackPause);
            // The player seeks in milliseconds while the ruler works in seconds. For example, a
            // seekTime of 3600 becomes 3600000.
            long time = seekTime * 1000;
            seekTo(time);
            LogUtil.d(TAG, "Seek To..." + time + "," + TimeUtil.formatTimeHHmmss(time / 1000));
        }
        if (isFullScreen) {
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the device for SD card state. While the device is offline or its 4G data has run out,
     * the rulers are set to scaling and no query is sent. Local-mode devices go through the local
     * settings controller. Cloud devices answer through an IPanelCallback.
     */
    private void querySdCard(boolean isQueryRecordList) {
        if (!DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            binding.timeRuleViewLand.setScaling(false);
            binding.timeRuleViewPort.setScaling(false);
        } else {
            binding.timeRuleViewLand.setScaling(true);
            binding.timeRuleViewPort.setScaling(true);
            return;
        }
        // Stored on the field so that the local-mode path, which receives no argument, can still
        // know whether a record list was requested.
        this.isQueryRecordList = isQueryRecordList;
        if (mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().getSdCapacity();
            return;
        }
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).getSdCardInfo(new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object value) {
                LogUtil.d(TAG, "querySDCard:" + success + "  obj:" + (value != null ? value.toString() : "null"));

                if (success && value != null) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(value.toString());
                        jsonObject = jsonObject.getJSONObject("data");
                        int total = jsonObject.getInteger("StorageTotalCapacity").intValue();
                        int used = jsonObject.getInteger("StorageRemainCapacity").intValue();
                        // Newer firmware reports a status code, which goes to getSdCardCallBack1.
                        // Older replies without these fields fall back to judging by total
                        // capacity in getSdCardCallBack.
                        if (jsonObject.containsKey("sdcard_status") && jsonObject.containsKey("sdcard_excepreason")) {
                            int sdcardStatus = jsonObject.getInteger("sdcard_status").intValue();
                            int excepreason = jsonObject.getInteger("sdcard_excepreason").intValue();
                            // The result is handed to the UI thread, since the callback methods
                            // change views.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getSdCardCallBack1(sdcardStatus, isQueryRecordList);

                                }
                            });
                        } else {
                            //不支持新的sd卡字段，支持老的设备不支持新的sd卡字段
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getSdCardCallBack(total, isQueryRecordList);
                                }
                            });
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



    /**
     * Moves the shared loading view into one container: 0 for the live monitor layout, 1 for
     * configLive, 2 for configLiveGun2. It is first removed from all three, because an Android
     * view may have only one parent and adding it while attached elsewhere throws. Any other type
     * leaves the view detached.
     */
    private void removeLoading(int type) {
        if (mPlayerLoadingView != null) {
            binding.liveMonitorLayout.removeView(mPlayerLoadingView);
            binding.configLive.removeView(mPlayerLoadingView);
            binding.configLiveGun2.removeView(mPlayerLoadingView);
        }
        if (type == 0) {
            binding.liveMonitorLayout.addView(mPlayerLoadingView);
        }
        if (type == 1) {
            binding.configLive.addView(mPlayerLoadingView);
        }
        if (type == 2) {
            binding.configLiveGun2.addView(mPlayerLoadingView);
        }
    }

    /**
     * Chooses what to show in SD playback. When the card is missing or not ready, the lens
     * backgrounds are hidden and a no-card panel appears; "not detected" wins over "error" when
     * both flags are set. Otherwise live play starts, unless an online device has run out of 4G
     * data, in which case the traffic notice shows instead.
     */
    private void sdCardNot() {
        if (isShowSdPlayback) {
            if (mIsSDCardNotDetected || !mIsSDCardReady) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.imgGunBg.setVisibility(View.GONE);
                binding.linNoCard.setVisibility(View.VISIBLE);
                Log.e(TAG, "没有检测到SDK或SD卡异常");
                if (mIsSDCardNotDetected) {
                    binding.tvSdStatusName.setText(R.string.sd_card_not_detected1);
                } else if (!mIsSDCardReady) {
                    binding.tvSdStatusName.setText(R.string.sd_error);
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                binding.imgGunBg.setVisibility(View.VISIBLE);
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                } else {
                    outOfTrafficView.setVisibility(View.GONE);
                    preStartLivePlay();
                }
            }
        }
    }

    /**
     * Pushes the phone's time zone, zone id and DST window to the device under the key
     * TimeZoneInfo. The DST start and end are used only when exactly two values come back; in
     * every other case they are sent as empty strings.
     */
    private void setALiTimezone(String devieType) {
        Map<String, Object> itemMap = new HashMap<>();
        List<String> dstList = CommonUtil.getDstStartTimeAndEndTime();
        String timeZone = CommonUtil.getPhoneTimeZone();
        String timeZoneId = CommonUtil.getTimeZoneId();
        if (dstList.size() == 2) {
            TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZone, dstList.get(0), dstList.get(1), timeZoneId);
            itemMap.put("TimeZoneInfo", timeZoneInfo);
        } else {
            TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZone, "", "", timeZoneId);
            itemMap.put("TimeZoneInfo", timeZoneInfo);
        }
        SettingsCtrl.getInstance().updateSettings(devieType, itemMap);
    }

    /**
     * Switches the no-video state. When video is wanted during playback, it looks for the next
     * segment after mSelectTimeValue. If one exists, live play stops and playback jumps there,
     * with the time labels and both rulers moved to it. If none is found, the method calls itself
     * with true, which only mutes and ends the recursion.
     */
    private void setCurEventNoVideo(boolean isNoVideo) {
        binding.setLiveEnable(!isNoVideo);
        binding.setNoVideoTime(isNoVideo);
        timeRuleUtil.pauseOrStart(isNoVideo);
        if (isNoVideo) {
            openSound(false);
        } else {
            if (playType == PLAY_TYPE_PLAYBACK) {
                long time = getNextPlayTime(mSelectTimeValue);
                if (time > 0) {
                    setNoVideoTime(false);
                    timeRuleUtil.pauseOrStart(true);
                    binding.configLive.setVisibility(View.VISIBLE);
                    binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(time));
                    binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(time));
                    binding.timeRuleViewPort.setCurrentTime((int) time);
                    binding.timeRuleViewLand.setCurrentTime((int) time);
                    stopLivePlay();
                    queryAndPlayVideo(time);
                } else {
                    openSound(false);
                    setCurEventNoVideo(true);
                }
            }
        }
    }


    /**
     * Applies a newly chosen day. The picker popup is closed and synced, the day label and arrows
     * are updated, the loading dialog is shown, and the day's recordings and alarm marks are
     * queried again.
     */
    private void setDayData() {
        if (datePickerBottomPopup != null) {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            }
            datePickerBottomPopup.setSelectDay(mDate);
        }
        // The next-day arrow is disabled on today, so no future day can be picked. Other days drop
        // the first five characters of mDate for the label.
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
        // aliVideo() is called before the new day's queries are sent whenever a playback recording
        // is running.
        if (mIsPlaybackRecording) {
            aliVideo();
        }

        long time = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(time);
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            // The rulers show all video only when the current event filter equals mEnentType. This
            // is the one difference from querPlayBackList().
            if (mCurrentEventType == mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }
            queryDetRecordAlarmList(time, 64);
            queryDetRecordAlarmList(time, 256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(time);
            }
        }
    }

    /**
     * Sets the filter button icon and border colour for event codes 6, 1 and 8. Any other code
     * leaves the button as it was.
     */
    private void setFilterData(int eventType) {
        switch (eventType) {
            case 6:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_person);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ff6060);
                break;
            case 1://侦测到人员停留
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;
            case 8://声音告警
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_sound);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_21de4e);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on the ball live player. Audio focus is requested before muting or unmuting it.
     */
    private void setLiveMute(boolean isMute) {
        mLiveBallPlayer.audioFocus();
        mLiveBallPlayer.mute(isMute);
    }
}
