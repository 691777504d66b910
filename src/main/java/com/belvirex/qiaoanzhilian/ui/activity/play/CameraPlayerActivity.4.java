package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.dialog.GuideDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {

    private static final String TAG = "CameraPlayerActivity";

    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    public TimeRuleView timeRuleViewPort;
    private TextView                          mSelectedDateTextView;           // 选择的播放时间
    private ImageView                         mSpeakingPortraitImgView;        // 竖屏对讲图标
    private ImageView                         mSpeakingPortraitImgViewNew;

    private ImageView                         mSpeakingLandImgView;            // 横屏对讲图标

    private Button                            mButtonDefinition;               // 竖屏清晰度选择
    private TextView                          bt_play_land_stream;


    private LivePlayCloudVideoView mCloudVideoView;
    private CloudVideoListPresenterImpl     mCloudVideoListPresenter;

    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;

    public boolean mShowItemCloud;
    public boolean mShowItemSDCard;


    private PrivacyHideView privacyHideView;

    private String tmpOldPassword;  // 临时存储老密码
    public boolean isLocalMonitor;
    private boolean isSwitchingChannel; // 是否正在切换通道
    public int endFlag;

    public Handler handler;
    public Runnable runnable;
    private boolean isTimeChangedListener;

    private boolean isDestroyed;
    public Runnable batteryRunnable;

    private String mDate;
    public SpinnerPopWindow spinnerPopWindow;

    private DelayHandler mDelayHandler;
    private int mPosition;

    private Dialog dialog;
    private View view;
    private RecyclerView recycleview;
    private View view_all_select;
    private LinearLayout lin_down;
    private TextView tv_recording_settings;
    private RelativeLayout rl_all_videos;
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;

    /**
     * 是否默认显示云存储视频列表：
     * 1、非本地模式且已开启云存储；
     * 2、支持第二代云功能，且不是全景摄像机；
     * 3、设备拥有者：取决于配置规则是否默认显示云存储；
     * 4、被分享的设备：需有云存储权限，配置规则默认显示云存储时显示，
     * 否则在不允许回放视频时显示
     */
    private boolean defaultShowCloud() {
        // Local mode never defaults to cloud, whatever the other rules say.
        if(mDeviceInfo.isLocalMode()) {
            return false;
        }
        if (CommonManager.isOpenCloudStorage() && !DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)
                && !DeviceConfig.panoDevice(mDeviceInfo)) {
            // 设备拥有人
            if (mDeviceInfo.selfDevice()) {
                return CommonManager.isDefaultShowCloudStorage(getPackageName());
            }
            // 设备被分享设备
            if (mDeviceInfo.hasCloudStoragePermission()) {
                if (CommonManager.isDefaultShowCloudStorage(getPackageName())) {
                    return true;
                } else {
                    return !sharedDeviceCanPlaybackVideo;
                }
            }
        }
        return false;
    }

    private Timer timer;
    /**
     * 销毁
     */
    private void destroy() {
        // The isDestroyed flag turns every call after the first into a no-op.
        if (isDestroyed) return;
        LogUtil.e(TAG, "destroy()---");
        isDestroyed = true;

        // Listening is stopped while mCamera is still set, before releaseCamera.
        if (mCamera != null && mVolumeOn) {
            stopListening(mSelectedChannel);
        }
        sendLiveViewBroadcast();

        clearLooper();

        releaseCamera();

        if (mStatusManager != null) {
            mStatusManager.resetStatus();
        }


        // Queued callbacks are removed before each handler reference is cleared.
        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacksAndMessages(null);
            mP2PHandler = null;
        }
        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacksAndMessages(null);
            mDelayHandler = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable, 200);
        }
        if(timer!=null){
            timer.cancel();
            timer =null;
        }

        isSwitchingChannel = false;
    }

    private void enableSpeakingBtn(boolean enable) {
        mSpeakingPortraitImgView.setEnabled(enable);
        mSpeakingPortraitImgViewNew.setEnabled(enable);
        mSpeakingLandImgView.setEnabled(enable);
    }

    private void enterPlayback(long clickTimeInHourMinuteSecond) {
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            PlaybackBean playbackBean = mPlaybackBeanList.get(i);
            if (playbackBean == null) {
                continue;
            }
            // clickTime is seconds since the device day's start. A segment matches with its start
            // inclusive and its end exclusive.
            if ((clickTimeInHourMinuteSecond >= playbackBean.startTime) && (clickTimeInHourMinuteSecond < playbackBean.endTime)) {
                if (tv_no_video_time.getVisibility() == View.VISIBLE) {
                    isNoTimeVideo = false;
                    tv_no_video_time.setVisibility(View.GONE);
                }
                // getZeroTimestamp returns milliseconds, so it is divided by 1000 before the
                // offset is added. For example, 1,700,000,000,000 ms with a click at 3,600 s plays
                // from 1,700,003,600.
                long scrollBarSecondInUTC = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime) / 1000L;
                long playbackTimeInSecond = scrollBarSecondInUTC + clickTimeInHourMinuteSecond;
                startPlayback(playbackTimeInSecond);
                resetScalePanelOffset();
                return;
            } else if ((i < mPlaybackBeanList.size()) && (((clickTimeInHourMinuteSecond > playbackBean.endTime) && (clickTimeInHourMinuteSecond < mPlaybackBeanList.get((i + 1) == mPlaybackBeanList.size() ?
                    i : i + 1).startTime)) || (clickTimeInHourMinuteSecond < mPlaybackBeanList.get(0).startTime))) {
                // 点击的时间没有录像
                LogUtil.e(TAG,"无数据提示111："+tv_no_video_time.getVisibility());
                isTimeChangedListener = false;
                // Playback state 1 is sent playback command 0, and state 0 stops live view. The
                // loop keeps going after this branch; only a matching segment returns.
                if (mPlaybackState == 1) {
                    sendPlaybackCommand(0);
                }
                if (mPlaybackState == 0) {
                    stopLiveOperation();
                }
                isNoTimeVideo = true;
                tv_no_video_time.setVisibility(View.VISIBLE);
            }
        }
    }

    private void findDeviceAndCameraById(String uid) {
        // gotoAp is read before the uid check, so isLocalMonitor is set even for an empty uid.
        isLocalMonitor = getIntent().getBooleanExtra("gotoAp", false);
        if (TextUtils.isEmpty(uid)) return;
        LogUtil.i("hwq findDeviceAndCameraById()");
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo deviceInfo = (NewDeviceInfo) MainPageHelper.getDeviceListData().get(i);
            // The match is case-insensitive and the first match wins. With no match, mDeviceInfo
            // and mPosition keep their old values while mCamera is still looked up.
            if (uid.equalsIgnoreCase(deviceInfo.getUId())) {
                mDeviceInfo = deviceInfo;
                mPosition = i;
                tmpOldPassword = deviceInfo.getDevicePasswd();
                break;
            }
        }
        // 根据设备获取Camera
        mCamera = P2PManager.getInstance().getCameraByUid(uid);
        // Any device lookup starts on channel 0.
        mSelectedChannel = 0;
    }


    private void firstStopPlay() {
        LogUtil.i("hwq, stopPlay()");
        removeDelayRunIFrame();
        if (mCamera != null) {
            stopPlayback();
            stopLiveOperation();
        }
        mP2PConnecting = false;
        // Video size is zeroed along with the connecting flag.
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    /**
     * 切换成全屏模式
     */
    private void fullScreenClick() {
        if (spinnerPopWindow != null)
            spinnerPopWindow.dismiss();
        // 隐藏ptz
        hidePtzControl();
        // 判断流量是否用尽
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) return;
        // 隐私遮挡显示时不切换
        if (privacyHideView.getVisibility() == View.VISIBLE) return;
        // Full screen is entered only while live or while playback state is 1 or 2. Otherwise a
        // poor-network toast is shown and the orientation stays.
        if (!(mStatusManager.getLivingStatus() || (mPlaybackState == 1
                || mPlaybackState == 2))) {
            ToastUtil.showToast(getResources().getString(R.string.network_poor));
            return;
        }
        // Every early return above happens before the bitmap is recycled.
        MyBitmapUtil.recycleBitmap(mBitmap);
        if (mTextureView != null) isFirstSwitch = false;
        // 切换为横屏
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        setRequestedOrientation(requestedOrientation);
        setFullScreen(this);

        // Zoom goes back to 1 on entering full screen.
        mSoftMonitor.setElectronicZoom(1F);
        isFullScreen = true;

        if (mDeviceInfo != null) {
            mSpeakingLandImgView.setVisibility(View.VISIBLE);
        }
    }


    private List<String> algorithmList;
    private List<String> countList;
    private List<String> itemSelectList;
    private void getAllVideoType() {
        // With no entries in countList, neither the date label nor searchDate is changed.
        if (countList == null || countList.size() <= 0) return;
        Date date = new Date(System.currentTimeMillis());
        // Now is shifted from the phone's zone to the device's zone, so "today" is the device's
        // day. time is that day's zero timestamp in milliseconds.
        date = CommonUtil.transformTime(date, TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
        String currentDate = MainUtil.getLocalDate(date.getTime());
        if (mSelectedDateTextView != null && !TextUtils.isEmpty(currentDate)) {
            mSelectedDateTextView.setText(currentDate);
        }
        searchDate = currentDate;
        long time = CommonUtil.getZeroTimestamp(currentDate, gmtTimeZone, isDayLightTime);
        mCalendar.setTime(date);
        for (int i = 0; i < countList.size(); i++) {
            // Each known index n requests event type 1 << n: "6" gives 64, "8" gives 256 and "1"
            // gives 2. Any other index requests nothing.
            if (countList.get(i).equals("6")) { //移动侦测录像64
                // The matching list is emptied before the request so replies fill it from scratch.
                // A failed request only prints its stack trace.
                if (mAlarmRecordBeanList != null) {
                    mAlarmRecordBeanList.clear();
                }
                try {
                    LogUtil.e(TAG, "currentDate=" + currentDate + "time=" + time + "isDayLightTime=" + isDayLightTime + "   eventType:64  移动侦测录像");
                    mP2PCommander.getDetectEventsVideoList(mSelectedChannel, time, 64, mDeviceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (countList.get(i).equals("8")) { //声音侦测录像256
                if (mDetectEventsList != null) {
                    mDetectEventsList.clear();
                }
                try {
                    LogUtil.e(TAG, "currentDate=" + currentDate + "time=" + time + "isDayLightTime=" + isDayLightTime + "   eventType:256  声音侦测录像");
                    mP2PCommander.getDetectEventsVideoList(mSelectedChannel, time, 256, mDeviceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (countList.get(i).equals("1")) { //人形侦测录像2
                if (mHumanFormDetectionList != null) {
                    mHumanFormDetectionList.clear();
                }
                try {
                    LogUtil.e(TAG, "currentDate=" + currentDate + "time=" + time + "isDayLightTime=" + isDayLightTime + "   eventType:2  人型侦测录像");
                    mP2PCommander.getDetectEventsVideoList(mSelectedChannel, time, 2, mDeviceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void getBatteryPower() {
        // 1000 * 120 is 120,000 ms, two minutes. This is a single delayed post.
        mP2PHandler.postDelayed(batteryRunnable, 1000 * 120);
    }


    private void getCloudData() {
        // 清空所有云存储数据
        mCloudVideoView.clearCloudData();
        String mCurrentCs = DateUtil.getDateStr(mCalendar, "-", "-", "");
        mDate = mCurrentCs;
        mSelectedDateTextView.setText(mDate);
        LogUtil.i("切换时间: " + mDate);
        // The cloud list is loaded only when cloud is shown and SD card is not. Without thumbnail
        // display nothing is requested, though the data was already cleared.
        if (mShowItemCloud && !mShowItemSDCard) {
            if (CSDisplay.showThumbnail(mDeviceInfo.getCSDisplay())) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
                mCloudVideoListPresenter.getCloudVideoList("0", "", "", mDate, "50", mDeviceInfo.getUId());
                Buglys.LogInString("info", "云存储列表", null);

            }
        } else {
            // The SD-card path passes the day's zero timestamp in milliseconds.
            long searchtime = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);// 获取当天零点时间戳
            LogUtil.e("playbackTime","currentDate=" + mDate +"time="+ searchtime);
            getVideoEventList(searchtime, 0, mSelectedChannel, mDate, isLocalMonitor);
        }
    }


    private void getPlaybackType() {
        // byte_a holds one 0 or 1 per bit, right-aligned in its first 9 slots. Only 9 of the 32
        // slots are ever written.
        byte[] byte_a = new byte[32];
        int SupportAlgorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo);
        String byteString = Integer.toBinaryString(SupportAlgorithm);
        LogUtil.e(TAG, "DeviceConfig.SupportAlgorithm(mDeviceInfo):"+SupportAlgorithm+"   byteString:"+byteString);
        // Integer.toBinaryString drops leading zeros and gives 32 digits for a negative value.
        // Longer strings keep only their 9 highest digits: 1000 is "1111101000" (10 digits) and
        // becomes "111110100".
        if (!TextUtils.isEmpty(byteString) && byteString.length() > 9) {
            byteString = byteString.substring(0, 9);
        }
        // algorithmList, countList and itemSelectList are dereferenced without null checks, so
        // they must exist before this runs.
        if (algorithmList != null && algorithmList.size() > 0) {
            algorithmList.clear();
            countList.clear();
        }
        char[] c = byteString.toCharArray();
        if (c != null && c.length <= 9) {
            for (int i = 0; i < c.length; i++) {
                // A '1' digit (code 49) writes 1 and any other digit writes 0, at slot i + 9 -
                // length, so shorter strings are right-aligned. A 7-digit string fills slots 2 to
                // 8.
                if (((int) c[i] & 0xff) == 49) {
                    byte_a[i + 9 - c.length] = 1;
                } else {
                    byte_a[i + 9 - c.length] = 0;
                }
                algorithmList.add(i, "" + (int) byte_a[i]);
            }
        }
        // After the reverse, countList gets the index of each "1" entry as a string.
        // getAllVideoType acts only on "1", "6" and "8".
        Collections.reverse(algorithmList);
        for (int i = 0; i < algorithmList.size(); i++) {
            LogUtil.e(TAG, i + "     " + algorithmList.get(i));
            if (algorithmList.get(i).equals("1")) {
                countList.add("" + i);
                itemSelectList.add("0");
            }
        }
        //添加类型
        dialog = new Dialog(this, R.style.DialogPlayBlackType);
        view = View.inflate(this, R.layout.dialog_playback_type, null);
        dialog.setContentView(view);
        recycleview = dialog.findViewById(R.id.recycleview);
        view_all_select = dialog.findViewById(R.id.view_all_select);
        lin_down = dialog.findViewById(R.id.lin_down);
        tv_recording_settings = dialog.findViewById(R.id.tv_recording_settings);
        rl_all_videos = dialog.findViewById(R.id.rl_all_videos);

        // Only the device owner sees the recording settings entry.
        if(mDeviceInfo.selfDevice()){
            tv_recording_settings.setVisibility(View.VISIBLE);
        }else {
            tv_recording_settings.setVisibility(View.GONE);
        }
        LinearLayoutManager managerforsupport = new LinearLayoutManager(this);
        managerforsupport.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(managerforsupport);
        if (countList != null) {
            //录像类型适配器
            gunBallPlayBackTypeListAdapter = new GunBallPlayBackTypeListAdapter(this);
            gunBallPlayBackTypeListAdapter.setList(countList);
            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);
            recycleview.setAdapter(gunBallPlayBackTypeListAdapter);
        }

    }

    private void getPresetPosition() {
        if (mDeviceInfo == null) return;
        if(mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().getPresetPosition();
        }
    }

    private String getTimeUnit(String type) {
        // Empty or "0" means day, "1" means month, and anything else means year.
        if(TextUtils.isEmpty(type)) return getString(R.string.day);
        if (type.equals("0")) return getString(R.string.day);
        if (type.equals("1")) return getString(R.string.month);
        return getString(R.string.year);
    }

    private void getTodayDataCloudDataList() {
        // 先清空云存储数据
        mCloudVideoView.clearCloudData();
        // mCalendar is replaced by a fresh instance and then set to now in the device's zone.
        mCalendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        date = CommonUtil.transformTime(date, TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
        mDate = MainUtil.getLocalDate(date.getTime());
        mCalendar.setTime(date);
        mSelectedDateTextView.setText(mDate);
        // dateFormat uses deviceTimeZone, not gmtTimeZone.
        dateFormat.setTimeZone(TimeZone.getTimeZone(deviceTimeZone));
        // 加载云存储数据
        if (CSDisplay.showThumbnail(mDeviceInfo.getCSDisplay())) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
            mCloudVideoListPresenter.getCloudVideoList("0", "", "", mDate, "50", mDeviceInfo.getUId());
        }
    }



    /**
     * 获得画质显示
     */
    private void getVideoQualitySwitch(int videoQuality) {
        switch (videoQuality)
        {
            case 1:   //高清
                mButtonDefinition.setText(R.string.hd);
                bt_play_land_stream.setText(R.string.hd);
                break;
            case 2:   //流畅
                mButtonDefinition.setText(R.string.flow);
                bt_play_land_stream.setText(R.string.flow);
                break;
            case 3:  //超清
                mButtonDefinition.setText(R.string.super_clear);
                bt_play_land_stream.setText(R.string.super_clear);
                break;
            case 6:  //自动
                mButtonDefinition.setText(R.string.automatic);
                bt_play_land_stream.setText(R.string.automatic);
                break;
            // Unknown quality values show the same label as 2. Portrait and landscape labels are
            // always set together.
            default:
                mButtonDefinition.setText(R.string.flow);
                bt_play_land_stream.setText(R.string.flow);
                break;
        }
    }

    private void guardCtrlDialog(){
        // Measured sizes are 0 if the layout has not been measured yet.
        int measuredWidth = mLiveMonitorLayout.getMeasuredWidth();
        int measuredHeight = mLiveMonitorLayout.getMeasuredHeight();
        GuideDialog guideDialog = new GuideDialog(this, measuredWidth, measuredHeight,mDeviceInfo.selfDevice(),sharedDeviceCanPlaybackVideo);
        guideDialog.setCancleClickListener(new GuideDialog.onCancleClickListener() {
            @Override
            public void cancle() {
                // On cancel, overexposure is requested only when a commander exists.
                if(mP2PCommander != null){
                    mP2PCommander.getOverexposure();
                }
            }
        });
        guideDialog.show();
    }

    public List<AlarmRecordTimeBean> mDetectEventsList;
    public List<AlarmRecordTimeBean> mHumanFormDetectionList;
    private synchronized void handleAlarmRecord(final byte[] data) {
        // Packets of 16 bytes or fewer are not parsed. In that case the portrait ruler is redrawn
        // from the current list.
        if(data != null && data.length > 16) {
            try {
                if (mP2PHandler != null) {
                    // Parsing runs later on mP2PHandler, and without a handler the packet is
                    // dropped. synchronized only covers the posting.
                    mP2PHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // endFlag still holds the previous packet's byte 9 here.
                            if (endFlag == 1) {
                                mAlarmRecordBeanList.clear();//上一帧如果报警时间戳结尾是1的话，代表之前的数据已经结束，在开始装载新时间戳时需要清空之前的数据
                            }
                            if (!TextUtils.isEmpty(searchDate)) {
                                // With an empty searchDate the packet is ignored and endFlag keeps
                                // its old value.
                                long searchtime = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime) / 1000;// 获取当天零点时间戳 秒为单位
                                mAlarmRecordBeanList = PlayerUtil.getAlarmRecordList(mAlarmRecordBeanList, data, searchtime, searchDate);
                                endFlag = data[9];
                                // Red parts reach both rulers only once a packet whose byte 9 is 1
                                // arrives.
                                if (endFlag == 1) {  // 1代表数据已经传输完成
                                    LogUtil.e("AlarmRecordTime list: " + endFlag + ",总长度:" + mAlarmRecordBeanList.size());
                                    List<TimeRuleView.TimePart> timePartlist = PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);
                                    timeRuleViewPort.setTimePartRedList(timePartlist);
                                    timeRuleViewLand.setTimePartRedList(timePartlist);
                                }
                            }
                        }
                    });
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            List<TimeRuleView.TimePart> timePartlist = PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);
            timeRuleViewPort.setTimePartRedList(timePartlist);
        }
    }
}
