/*
 * Mutable holder of one player page's state, with public fields that other player classes such as
 * PlayerDataRepo read and assign directly. The constructor reads the launching Intent's extras,
 * resolves the device by ID and picks local mode from the device, or from an extra when no device
 * is found. It then sets up time zones, today's start time and a calendar at the current moment.
 * setDeviceInfo swaps in a new device and repeats that time setup.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PlayerEntity {
    public PlayerStatus.ScreenMode mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;

    // 设备信息.
    public NewDeviceInfo mDeviceInfo;
    public MYCamera mCamera;
    // 设备ID.
    public String mDevUID;
    // 时区处理.
    public String deviceTimeZone;// 设备的时区.
    /**
     * The device's own time zone when it reports a non-empty one, otherwise the phone's.
     */
    public String gmtTimeZone;// 设备或手机的时区.
    /**
     * Pattern gives a four-digit year, then two-digit month and day, joined by dashes.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    //回放时间轴显示
    public List<AlarmRecordTimeBean> mAlarmRecordBeanList = new ArrayList<>();

    /**
     * The wrapper synchronizes single calls only; iterating over the list still needs a lock on
     * the list itself.
     */
    public List<PlaybackBean> mPlaybackBeanList = Collections.synchronizedList(new ArrayList<PlaybackBean>());
    public PlayerStatus.VideoType mVideoType = PlayerStatus.VideoType.LIVING; // 当前视频类型.

    // 检索开始时间: 当天零点
    public long searchTime = 0;

    // 当前播放时间片段的时间戳.
    public long mCurrentTime = -1;

    // 当前播放状态.
    public int mPlaybackState = 0;

    // 是否夏令时
    public int isDayLightTime = 0;

    public int mPreviewDefinition = 1;

    public boolean isOnTouchCall = false;// C9E是否有来电
    public boolean isInitTalkSuccess;

    // 日历组件
    public Calendar mCalendar;
    // 检索时间
    public String searchDate;
    public int mMonitorHeight;

    //屏幕宽度
    public int mScreenWidth;
    //屏幕高度
    public int mScreenHeight;

    //视频宽度
    public int mVideoWidth;
    //视频高度
    public int mVideoHeight;

    public int mMonitorPortInitHeight = 0;

    public int mRequestCode = 0;

    public boolean isPlaybackPause;

    // --------------------------云端---------------------------------------.
    // 云端检索日起
    public String mDate;
    // 播放云端录像地址
    public String mCloudUrl;
    /**
     * Starts null; PlayerDataRepo indexes into it by list position.
     */
    public List<CloudThumbnailListRsp.EventImageInfo> mListData;

    /**
     * With these defaults getCloudData goes down the SD-card path until the cloud item is shown
     * and the SD card item hidden.
     */
    public boolean mShowItemSDCard = true;
    public boolean mShowItemCloud;
    public boolean mIsSDCardReady = true;

    public boolean mCheckingPermission;

    public int currentVolume;

    public boolean mVolumeOn;
    // 是否是局域网通信模式
    public boolean mLocalMode;

    public boolean isBindDevice = false;
    public boolean firstLiveAfterBind = false;
    public boolean isCloudPlayFullScreen = false;
    // 背景图
    public Bitmap mPlayerBgBitmap;


    public Bitmap mGunPlayerBgBitmap; //低功耗设备/门铃的背景图
    public Bitmap mGun2PlayerBgBitmap; //双摄低功耗主卡片背景图
    //播放背景
    public View mPlayerBg;
    public boolean mIsLiveRecording;
    // 倒计时.
    public boolean mLivingCountingDown;//是否在倒记时
    public boolean misShowCloudPlayMonitor = false;


    // 录制回放视频.
    public boolean mIsPlaybackRecording;

    public boolean isNetWorkConnect;

    public boolean isWifiConnect;

    public boolean isMobileConnect;

    public boolean mPlaybackPanelOpened;//回放下方工具栏是否被打开

    // 对讲.
    public boolean mSpeaking;
    // 来电模式.
    public boolean mIsInterComing;

    public boolean isSpeakC9E;

    //隐私模式
    public boolean isPrivavyHide;

    //回放快进
    public boolean isPlayBackFast;

    public boolean mCloudPlaying;


    /**
     * Reads the extras "DEVICE_ID", "isBindDevice", "isOnTouchCall" and, only without a device,
     * "IS_LOCAL_MONITOR"; each missing boolean extra is false.
     */
    public PlayerEntity(Intent intent) {

        Log.e("TAG", "PlayerEntity");

        // 处理设备信息
        mDeviceInfo = MainPageHelper.getDeviceInfoById(intent.getStringExtra("DEVICE_ID"));
        // Both flags start with the same bind value; firstLiveAfterBind is a separate field so it
        // can be cleared on its own later.
        firstLiveAfterBind = isBindDevice = intent.getBooleanExtra("isBindDevice", false);

        isOnTouchCall = intent.getBooleanExtra("isOnTouchCall", false);
        isPlaybackPause = false;

        // A device found by ID decides local mode; the extra is only a fallback.
        if (mDeviceInfo != null) {
            mLocalMode = mDeviceInfo.isLocalMode();
        } else {
            mLocalMode = intent.getBooleanExtra("IS_LOCAL_MONITOR", false);
        }

        // 初始化时间
        initTime();
    }

    // 初始化时间
    private void initTime() {
        // Exceptions are swallowed. Without a device (mDeviceInfo null) the phone's time zone is
        // used, as for a device that reports none.
        try {
            // Despite its comment, this value comes from MainUtil.getTimeZone and not from
            // mDeviceInfo.
            deviceTimeZone = MainUtil.getTimeZone();
            if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getTimeZone())) {
                gmtTimeZone = mDeviceInfo.getTimeZone();
            } else {
                gmtTimeZone = CommonUtil.getPhoneTimeZone();
            }
            // Today's zero point is computed in deviceTimeZone, not in gmtTimeZone.
            searchTime = MainUtil.getTodayZero(System.currentTimeMillis(), deviceTimeZone);
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date(System.currentTimeMillis()));
            // If anything above throws, the fields assigned before the failure keep their new
            // values and the rest keep their old ones.
            mCurrentTime = mCalendar.getTime().getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设备信息变化了
    public void setDeviceInfo(NewDeviceInfo deviceInfo) {
        Log.e("TAG", "setDeviceInfo--" + deviceInfo.getNickName());
        // deviceInfo must be non-null, since its nickname is read above; initTime runs after this
        // assignment so it sees the new device, and it also resets mCalendar, searchTime and
        // mCurrentTime to now.
        mDeviceInfo = deviceInfo;

        //需要更新时区
        initTime();

    }

}
