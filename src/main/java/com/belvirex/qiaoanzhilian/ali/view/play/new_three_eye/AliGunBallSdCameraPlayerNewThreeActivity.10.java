package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import androidx.annotation.Nullable;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {
    /**
     * Left without an initializer, so it is 0, which is also the default of mCurrentPlayType; a
     * new screen therefore starts in live mode.
     */
    private static int PLAY_TYPE_LIVE;
    private static int PLAY_TYPE_PLAYBACK = 1;

    //当前播放类型, 默认是直播
    private int mCurrentPlayType;

    public boolean isFullScreen;

    private boolean showCameraIsGun;//true 枪  false球
    private boolean isFenestruleStatus;//是否显示开窗
    private static void handleViewClick(View v) {
    }

    private boolean isGunShowFullScreen() {
        return false;
    }

    public void updateMainBg() {
        // This is an implicit broadcast with action "changeMainBitmap" and no data. Any registered
        // receiver for that action gets it.
        Intent intent = new Intent("changeMainBitmap");
        mActivity.sendBroadcast(intent);
    }

    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/


    public void videoClick(View v) {
        aliVideo();
    }

    public void vodResume() {
        // The three players are always resumed and paused together. All must be non-null before
        // either call.
        mVodBallPlayer.resume();
        mVodGun1Player.resume();
        mVodGun2Player.resume();
    }

    public void vodPause() {
        mVodBallPlayer.pause();
        mVodGun1Player.pause();
        mVodGun2Player.pause();
    }

    /**
     * 停止直播
     */
    public void stopLivePlay() {
        mLiveBallPlayer.stop();
        // The connect log stop is recorded once, for the device uid, alongside the ball player
        // only.
        mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
        mLiveGun1Player.stop();
        mLiveGun2Player.stop();
        // Both prepare flags read false until something sets them again.
        softMonitorPrepare = false;
        softMonitorPrepare2 = false;
    }

    public void startLivingCountDown() {
        if (!mLivingCountingDown) {
            // 25 * 1000 = 25000 ms. The flag lets repeated calls post at most one pending timeout
            // while it stays true.
            mLocalHandler.postDelayed(timeoutRunnable, 25 * 1000);
            mLivingCountingDown = true;
        }
    }

    public void onLivePlayFirstFrame() {
    }

    /**
     * 开始播放
     */
    public void startPlayClick() {
        //4G条
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)){
            // If the 4G data has run out and the device is online, only the out-of-traffic view is
            // shown and playback is left untouched. An offline device falls through and restarts
            // as usual.
            if (mDeviceInfo.isDeviceOnline()) {
                outOfTrafficView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // All three live players are stopped and both prepare flags are cleared before the UI is
        // rebuilt and live play starts again.
        stopLivePlay();
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 在横屏，所以需按竖屏布局显示视频
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        // This Handler is bound to the calling thread's looper, so the loading widget and
        // preStartLivePlay run there 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupLoadingWidget();
                preStartLivePlay();
            }
        },500);
    }


    //长时间没过播放完成需要提示用户
    private Runnable timeoutRunnable;

    /***
     * 停止播放
     */
    public void stopVodPlay() {
        // Only the ball player's state is checked. When it has ended, the two gun players are not
        // stopped either.
        if (mVodBallPlayer.getPlayerState() != LVPlayerState.STATE_ENDED) {
            mVodBallPlayer.stop();
            mVodGun1Player.stop();
            mVodGun2Player.stop();
        }
    }


    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/

    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/
    public void soundClick(View v) {
        soundVolumeClick();
    }

    /**
     * 声音点击
     */
    public void soundVolumeClick() {

        // While 4G data is used up, the sound button does nothing in any mode.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        // In local mode the system music stream is changed instead of the player. The volume
        // follows the flag as it is before the toggle: off gives 0, on gives currentVolume.
        // updateVolumeUI then flips the flag.
        if (mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                if (!binding.getIsOpenSound()) {
                    //静音
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
                updateVolumeUI();
            }
            return;
        }
        //高清流畅切换过程会是空白,点击避免静音或者开启
        if (CommonUiHelper.interruptOverClick(true, 500)) {
            //直播
            if (mCurrentPlayType == PLAY_TYPE_LIVE && mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                if (mIsInterComing && !DeviceConfig.isTalkSimplex(mDeviceInfo)) {//全双工直接静音
                    if (binding.getIsOpenSound()) {//有声音
                        setLiveMute(true);
                    } else {
                        setLiveMute(false);
                    }
                    updateVolumeUI();
                    return;
                } else {//半双工 在通话中 点击 有声音->静音 则结束通话  静音->有声音打开声音不结束通话
                    if (binding.getIsOpenSound()) {
                        setLiveMute(true);
                    } else {
                        // In half duplex, an active call is ended before sound is opened, so
                        // talking and listening never overlap.
                        if (DeviceConfig.isTalkSimplex(mDeviceInfo) && mIsInterComing) {
                            interCommStop();
                        }
                        setLiveMute(false);
                    }
                    updateVolumeUI();
                }
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK && mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                if (binding.getIsOpenSound()) {
                    setVodMute(true);
                } else {
                    setVodMute(false);
                }
                updateVolumeUI();
            }
        }
    }

    /**
     * Every mute path calls this once after changing the player, so the flag always mirrors the
     * last toggle.
     */
    public void updateVolumeUI() {
        if (!binding.getIsOpenSound()) {
            binding.setIsOpenSound(true);
        } else {
            binding.setIsOpenSound(false);
        }
    }

    public void interCommStart() {
    }

    public void interCommStop() {
    }
    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/


    @Override
    public boolean useEvenusetBus() {
        return true;
    }
    /*================================================视图操作===============================================================*/
    /*================================================视图操作===============================================================*/
    /*================================================视图操作===============================================================*/
    public void fullScreen(int screenOrientation) {
        // The spinner popup is dismissed even when the data check below returns early.
        if(spinnerPopWindow!=null){
            spinnerPopWindow.dismiss();
        }
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        // Electronic zoom is reset to 1 on both views before rotating, so the landscape layout
        // starts unzoomed.
        binding.aliLiveTextureview.setElectronicZoom(1);
        binding.cardPlayerTextureView.setElectronicZoom(1);
        isFullScreen = true;
        //按传入的旋转角度设置横屏方向
        if (screenOrientation == 90) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (screenOrientation == 270) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mActivity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void switchWindowsClick(View v) {
        toFenestrule();
    }

    //枪球分时开窗
    public void toFenestrule() {
        // Only the small window matching showCameraIsGun changes: configLive for the gun,
        // configLiveGun2 for the ball. INVISIBLE keeps its layout space.
        if (isFenestruleStatus) {
            if (showCameraIsGun) {
                binding.configLive.setVisibility(View.INVISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.INVISIBLE);
            }
            binding.setSmallWindowsStatus(false);
            isFenestruleStatus = false;
        } else {
            if (showCameraIsGun) {
                binding.configLive.setVisibility(View.VISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.VISIBLE);
            }
            binding.setSmallWindowsStatus(true);
            isFenestruleStatus = true;
        }
    }



    /*================================================视图操作===============================================================*/
    /*================================================视图操作===============================================================*/
    /*================================================视图操作===============================================================*/

    private String TAG = "AliSDNewThreeActivity";
    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/


    public void showVideoControlBar() {
        // Offline devices never show the control bar.
        if (!mDeviceInfo.isDeviceOnline()) {
            return;
        }
        // The small window can be dragged only in fullscreen.
        if (showCameraIsGun) {
            binding.configLive.setEnableDrag(isFullScreen);
        } else {
            binding.configLiveGun2.setEnableDrag(isFullScreen);
        }

        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Animation animation = new TranslateAnimation(0, 0, -MainUtil.dip2px(mActivity, 45.f), 0);
            animation.setDuration(200);
            // These views are raised above the video views so the landscape controls stay on top.
            binding.constraintTitleLan.bringToFront();
            binding.linVideoController.bringToFront();
            binding.timeRuleViewLand.bringToFront();
            binding.tvScanTimeLand.bringToFront();
        }
        binding.setShowMediaController(true);
    }

    /**
     * 停止录像查看文件回放本地视频
     */
    public void stopRecordShowToast() {
        // The window and its listener are built once and reused on later calls.
        if (toastLikeWindow == null) {
            toastLikeWindow = PopupwindowHelper.showToastLikeWindow(mActivity, new ToastLikeWindow.OnReactiveListener() {

                @Override
                public void onAction() {
                    mActivity.startActivity(new Intent(
                            mActivity,
                            LocalVideoActivity.class));
                }

                @Override
                public void onBack(Dialog dialog) {
                    // In portrait, backing out of the hint also closes this screen. In fullscreen
                    // only the hint closes.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        if(!isFullScreen){
                            mActivity.finish();
                        }
                    }
                }
            });

        }
        // If the hint is already visible, neither a second show nor a second 3 s callback is
        // scheduled.
        if (toastLikeWindow.isShowing()) {
            return;
        }
        // Shown 300 px above the bottom of the decor view.
        toastLikeWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 300);
        new Handler().postDelayed(() -> _lambda$stopRecordShowToast$44(), 3000);
    }

    /**
     * 停止录像后界面处理
     */
    public void stopVideoUI() {
        // The text reset is posted to the UI thread, while join blocks the caller until the timer
        // thread ends. Calling this on the UI thread waits there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvRecordTime.setText("");
                binding.setRecording(false);
            }
        });
        if (mThreadShowRecordTime != null) {
            try {
                mThreadShowRecordTime.stopThread();
                mThreadShowRecordTime.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void startLiveError() {
        // Errors are turned into the idle UI only in live mode. In playback mode they are ignored
        // here.
        if (mCurrentPlayType==PLAY_TYPE_LIVE){
            setupIdleUI();
        }
    }


    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/

    /*================================================设置===============================================================*/
    /*================================================设置===============================================================*/
    /*================================================设置===============================================================*/
    public void toSetting() {
        // Fast repeated taps are dropped. An active intercom is ended before leaving for the
        // settings page.
        if (!CommonUtil.isFastClick2()) {
            if (mIsInterComing) {
                interCommStop();
            }
            MixStacksManager.rout2DeviceSettingPage(mDeviceInfo, mDeviceInfo.isLocalMode(), 2);
        }
    }

    public void toSdStatus() {
        // With no device there is nothing to show, so nothing opens.
        if (null == mDeviceInfo) {
            return;
        }
       DeviceSettingEntity mDeviceSetting = new DeviceSettingEntity(mDeviceInfo);
        Intent deviceSettingIntent = new Intent();
        // The receiving activity finds these values under exactly these keys.
        deviceSettingIntent.putExtra("DEVICE_SETTING_ENTITY", mDeviceSetting);
        deviceSettingIntent.putExtra("DEVICE_INFO", mDeviceInfo);
        deviceSettingIntent.setClass(mActivity, NewSDCardActivity.class);
        mActivity.startActivity(deviceSettingIntent);
    }



    /*################################################数据请求##################################################################*/
    private void queryAlarmTimeList(final long dayZeroTime, final long starttime, final long endtime){

        // dayZeroTime and the time range are captured, so the response is processed against the
        // range that was asked for.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryAlarmTimeList(starttime, endtime, 90, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {

               processAlarmTimeResponse(success,result,dayZeroTime,starttime,endtime);


            }
        });
    }
    private void queryDetRecordAlarmList(final long dayZeroTime, final long starttime, final long endtime, int type){
        LogUtil.d(TAG,"queryDetRecordAlarmList long dayZeroTime:"+dayZeroTime+",starttime:"+starttime+",endtime:"+endtime+", type:"+type);
        // The type argument is passed both to the query and, unchanged, to the response handler.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryDetRecordAlarmList(starttime, endtime, 90, type, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {
                processDetRecordAlarmList(success,result,dayZeroTime,starttime,endtime,type);
            }
        });
    }


    /*################################################数据请求##################################################################*/

    private Activity mActivity;
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    private LVVodPlayer mVodBallPlayer;
    private LVVodPlayer mVodGun1Player;
    private LVVodPlayer mVodGun2Player;
    private boolean mIsInterComing;
    private CameraConnectLogHelper mLivePlayerConnectLogHelper;
    private boolean mLivingCountingDown;

    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    public ToastLikeWindow toastLikeWindow;
    public SpinnerPopWindow spinnerPopWindow;
    public OutOfTrafficView outOfTrafficView;
    private LVLivePlayer mLiveBallPlayer;
    private LVLivePlayer mLiveGun1Player;
    private LVLivePlayer mLiveGun2Player;
    private ThreadTimer mThreadShowRecordTime;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    public AudioManager audioManager;
    private int currentVolume;


}
