/*
 * Drives a playback screen for a camera with a ball view and a gun view, each shown by its own
 * LinkVisual live player and its own on-demand player, which are stopped, paused or resumed in
 * pairs. Click handlers read shared state. mCurrentPlayType decides whether sound and snapshot
 * actions go to the live players or the vod players. The ball player's READY state decides whether
 * those actions happen at all. showCameraIsGun picks which of the two small preview views is
 * dragged or shown, and isFenestruleStatus records whether that small window is visible. Several
 * actions return early when the device's 4G data has run out.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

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
import android.view.animation.TranslateAnimation;
import androidx.annotation.Nullable;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.File;
import java.util.List;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {

    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    private boolean mIsInterComing;
    /**
     * When true, small-window actions act on configLive; otherwise they act on configLiveGun2.
     */
    private boolean showCameraIsGun;


    private boolean isGunShowFullScreen() {
        return false;
    }

    private Activity mActivity;
    /**
     * Left at the int default of 0, so live is 0 and playback is 1 when compared with
     * mCurrentPlayType.
     */
    private static int PLAY_TYPE_LIVE;
    private static int PLAY_TYPE_PLAYBACK = 1;

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean useEvenusetBus(){
        return true;
    }

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    private LVVodPlayer mVodBallPlayer;           //AliPlayer引用
    private LVVodPlayer mVodGun1Player;           //AliPlayer引用
    private LVLivePlayer mLiveBallPlayer;
    private LVLivePlayer mLiveGun1Player;


    public boolean isFullScreen;

    private int mCurrentPlayType;            //记录当前将要播放的类型，直播或者回放
    private boolean mLivingCountingDown;                         //正在倒计时直播超时的标志位
    /**
     * Posted by startLivingCountDown with a 25-second delay.
     */
    private Runnable timeoutRunnable;
    private CameraConnectLogHelper mLivePlayerConnectLogHelper;
    public AudioManager audioManager;       //音频管理类

    /**
     * Music-stream volume restored when sound is turned back on in local mode.
     */
    private int currentVolume;
    private ThreadTimer mThreadShowRecordTime;

    public SpinnerPopWindow spinnerPopWindow;

    public Runnable gunSnaoshortRunnable;

    /**
     * True while the small preview window is visible; toFenestrule flips it together with the
     * binding's smallWindowsStatus.
     */
    private boolean isFenestruleStatus;

    /**
     * Turns off dragging of the active small preview. In landscape it also brings the title bar,
     * controller, time ruler and scan-time label in front of the video and flags the media
     * controller as shown.
     */
    public void showVideoControlBar() {
        if (showCameraIsGun){
            binding.configLive.setEnableDrag(false);
        } else {
            binding.configLiveGun2.setEnableDrag(false);
        }

        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
//            切换成了横屏
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -MainUtil.dip2px(mActivity,45.0F), 0);
            translateAnimation.setDuration(200);
            binding.constraintTitleLan.bringToFront();
            binding.linVideoController.bringToFront();
            binding.timeRuleViewLand.bringToFront();
            binding.tvScanTimeLand.bringToFront();
            binding.setShowMediaController(true);
        }
        // Removing message 513 before sending it again means repeated calls restart the 10-second
        // delay instead of queuing several copies.
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(513);
            mLocalHandler.sendEmptyMessageDelayed(513, 10000);
        }
    }

    public OutOfTrafficView outOfTrafficView;

    public void soundClick(View v) {
        soundVolumeClick();
    }

    /**
     * The binding's isOpenSound flag is read before updateVolumeUI inverts it, so every branch
     * acts on the value from before the click.
     */
    public void soundVolumeClick() {
//        4G流量耗尽返回
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) return;

        // In local mode the stream volume is set directly. When isOpenSound is false the music
        // volume is set to 0; when it is true the volume returns to currentVolume.
        if (mDeviceInfo.isLocalMode()){
            if (audioManager != null){
                if (!binding.getIsOpenSound()){
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                }
                updateVolumeUI();
            }
        }else if (CommonUiHelper.interruptOverClick(true)) {
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (mIsInterComing && !DeviceConfig.isTalkSimplex(mDeviceInfo)) {
                        if (binding.getIsOpenSound()) {
                            setLiveMute(true);
                        } else {
                            setLiveMute(false);
                        }
                        updateVolumeUI();
                    } else {
                        if (binding.getIsOpenSound()) {
                            setLiveMute(true);
                        } else {
                            // On a simplex talk device, turning sound back on while intercom is
                            // active first calls interCommStop, since such a device cannot talk
                            // and listen at once.
                            if (DeviceConfig.isTalkSimplex(mDeviceInfo) && mIsInterComing){
                                interCommStop();
                            }
                            setLiveMute(false);
                        }
                        updateVolumeUI();
                    }
                }
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (binding.getIsOpenSound()) {
                        setVodMute(true);
                    } else {
                        setVodMute(false);
                    }
                    updateVolumeUI();
                }
            }
        }
    }

    /**
     * Resets to the idle UI only when live is the current play type, so a live error that arrives
     * during playback leaves the playback UI alone.
     */
    public void startLiveError() {
        if(mCurrentPlayType == PLAY_TYPE_LIVE) {
            setupIdleUI();
        }
    }

    /**
     * deviceon倒计时,防止设备run失败一直取不到返回值
     */
    public void startLivingCountDown() {
        // The flag stops a second call from posting another timeout while one is pending; nothing
        // in this method clears it.
        if (!mLivingCountingDown) {
            mLocalHandler.postDelayed(timeoutRunnable, 25 * 1000);
            mLivingCountingDown = true;
        }
    }


    /**
     * 开始播放按钮事件
     */
    public void startPlayClick() {
        //4G流量耗尽返回
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            // Only an online device that is out of data shows the out-of-traffic view; an offline
            // one falls through to a normal start.
            outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }

        // Any running live session is stopped first, then the layout is set for the current
        // orientation.
        stopLivePlay();

        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        // The loading widget and preStartLivePlay run 500 ms later. The no-argument Handler binds
        // to the calling thread's looper, so this method must run on a thread that has one, such
        // as the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setupLoadingWidget();
                preStartLivePlay();
            }
        }, 500);
    }

    /**
     * Stops both live players and clears both softMonitorPrepare flags.
     */
    public void stopLivePlay() {
        mLiveBallPlayer.stop();
        mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
        mLiveGun1Player.stop();
        softMonitorPrepare = false;
        softMonitorPrepare2 = false;
    }


    /**
     * 处理保存完毕视频的提示弹窗
     */
    public ToastLikeWindow toastLikeWindow;
    public void stopRecordShowToast() {
        // The toast window is built once and reused. Its action opens LocalVideoActivity. Its back
        // action dismisses the dialog and also finishes this screen when it is not in full screen.
        if (toastLikeWindow == null) {
            toastLikeWindow = PopupwindowHelper.showToastLikeWindow(mActivity, new ToastLikeWindow.OnReactiveListener() {
                @Override
                public void onAction() {
                    mActivity.startActivity(new Intent(mActivity, LocalVideoActivity.class));
                }

                @Override
                public void onBack(Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        if (!isFullScreen) mActivity.finish();
                    }
                }
            });
        }
        // Returns early while the window is already showing, so a second save neither stacks
        // windows nor schedules another delayed task.
        if (toastLikeWindow.isShowing()) return;
        toastLikeWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 300);
        new Handler().postDelayed(()->{_lambda$stopRecordShowToast$31();}, 3000);
    }

    /**
     * 停止视频录制操作
     */
    public void stopVideoUI() {
        // The label reset is posted to the UI thread, but the timer thread is stopped and joined
        // on the caller's thread, so this call blocks until that thread ends. An interrupt only
        // prints the stack trace.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvRecordTime.setText("");
                binding.setRecording(false);
            }
        });
        if(mThreadShowRecordTime != null) {
            try {
                mThreadShowRecordTime.stopThread();
                mThreadShowRecordTime.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止播放历史视频
     */
    public void stopVodPlay() {
        // Both vod players are stopped only when the ball player has not ended; the gun player's
        // own state is not checked.
        if (mVodBallPlayer.getPlayerState() != LVPlayerState.STATE_ENDED) {
            mVodBallPlayer.stop();
            mVodGun1Player.stop();
        }
    }


    public void switchWindowsClick(View v){
        toFenestrule();
    }

    /**
     * 切换小窗显示
     */
    public void toFenestrule() {
        // In the visible state, the active preview is made INVISIBLE rather than GONE, so it keeps
        // its layout space. The other preview is never touched.
        if (isFenestruleStatus){
            if (showCameraIsGun){
                binding.configLive.setVisibility(View.INVISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.INVISIBLE);
            }
            binding.setSmallWindowsStatus(false);
            isFenestruleStatus = false;
        } else {
            if (showCameraIsGun){
                binding.configLive.setVisibility(View.VISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.VISIBLE);
            }
            binding.setSmallWindowsStatus(true);
            isFenestruleStatus = true;
        }
    }

    /**
     * SD卡状态页面
     */
    public void toSdStatus() {
        // Does nothing without device info. Otherwise it passes NewSDCardActivity both a
        // DeviceSettingEntity built from the device info and the raw device info itself.
        if (mDeviceInfo == null) return;

        DeviceSettingEntity settingEntity = new DeviceSettingEntity(mDeviceInfo);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_SETTING_ENTITY", settingEntity);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.setClass(mActivity, NewSDCardActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 设置按钮事件
     */
    public void toSetting() {
        // isFastClick2 filters double taps. An active intercom is stopped before routing to the
        // settings page, with the local-mode flag and a mode value of 2.
        if (!CommonUtil.isFastClick2()) {
            if (mIsInterComing){
                interCommStop();
            }
            MixStacksManager.rout2DeviceSettingPage(mDeviceInfo, mDeviceInfo.isLocalMode(), 2);
        }
    }

    /**
     * 广播通知Main界面更新背景
     */
    public void updateMainBg() {
        // Sends a broadcast with the action changeMainBitmap; any receiver registered for that
        // action reacts.
        Intent intent = new Intent("changeMainBitmap");
        mActivity.sendBroadcast(intent);
    }

    /**
     * 静音状态UI刷新
     */
    public void updateVolumeUI() {
        // Only flips the isOpenSound flag; callers apply the actual mute or volume change before
        // calling it.
        if (!binding.getIsOpenSound()) binding.setIsOpenSound(true);
        else binding.setIsOpenSound(false);
    }

    public void videoClick(View v){
        aliVideo();
    }

    /**
     * Pause and resume always act on both vod players together, keeping the two views in step.
     */
    public void vodPause() {
        mVodBallPlayer.pause();
        mVodGun1Player.pause();
    }

    public void vodResume() {
        mVodBallPlayer.resume();
        mVodGun1Player.resume();
    }
    /**
     * 查询告警时间列表
     * @param starttime 开始
     * @param endtime 结束
     */
    private void queryAlarmTimeList(long dayZeroTime,long starttime, long endtime) {
        // The device is looked up by UID on each call. The result arrives asynchronously and is
        // handed, with the original day start and range, to processAlarmTimeResponse.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryAlarmTimeList(starttime,
                endtime, 90, new IPanelCallback() {
            @Override
            public void onComplete(boolean result, @Nullable Object data) {
                processAlarmTimeResponse(result,data,dayZeroTime,starttime,endtime);
            }
        });
    }

    /**
     * 查询录像
     * @param starttime 开始
     * @param endtime   结束
     * @param event     录像类型
     */
    private void queryDetRecordAlarmList(long dayZeroTime, long starttime, long endtime, int event) {
        // Same flow as queryAlarmTimeList, with the event type also passed through to
        // processDetRecordAlarmList.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryDetRecordAlarmList(starttime, endtime, 90, event,
                new IPanelCallback() {
                    @Override
                    public void onComplete(boolean result, @Nullable Object data) {
                        processDetRecordAlarmList(result,data,dayZeroTime,starttime,endtime,event);
                    }
                });
    }

    /**
     * queryRecordListEnd 查询告警结束
     *
     * @param partList List<TimeRuleView.TimePart>
     */
    public void queryRecordListEnd(List<TimeRuleView.TimePart> partList) {
    }

    /**
     * 全屏显示
     */
    public void fullScreen(int roate){
        // Any open spinner popup is dismissed, even when the 4G check then returns early.
        if (spinnerPopWindow!=null){
            spinnerPopWindow.dismiss();
        }
//        4G流量耗尽返回
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) return;
        // Electronic zoom on both texture views is reset to 1.0 before rotating, so full screen
        // starts unzoomed.
        binding.aliLiveTextureview.setElectronicZoom(1.0F);
        binding.cardPlayerTextureView.setElectronicZoom(1.0F);

        isFullScreen = true;

//            横竖屏切换逻辑
        if (roate == 90) {
            // 90 gives reverse landscape and 270 gives normal landscape. Any other value keeps the
            // current orientation, but isFullScreen is still set and the status bar is still
            // hidden.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (roate == 270) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
//        全屏显示，隐藏状态栏
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void aliLiveScreenshot(Activity activity){
        // A snapshot needs a valid SD card, a passed click throttle and non-local mode. Only the
        // ball player is captured, chosen by mCurrentPlayType, and only when it is READY and write
        // permission is held (request code 100).
        if (SDCardUtil.isSDCardValid() && CommonUiHelper.interruptOverClick() && !mDeviceInfo.isLocalMode()){
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                            getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion),
                            100)) {
                        String filePath = SnapshotHelper.getSnapshotPath();
                        File file = new File(filePath);
                        LVPlayerCode code = mVodBallPlayer.snapShotToFile(filePath);
                        // On success the file is rescaled for 5-million-pixel devices or else
                        // 3-million-pixel devices, checked in that order; any other device gets
                        // the plain snapshot handling.
                        if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                                SnapshotHelper.modifyPictureResolution(mActivity,file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }
                        }

//                       抓拍后延时更换摄像机抓拍图
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                    }
                }
            } else {
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                            getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion),
                            100)) {
                        String filePath = SnapshotHelper.getSnapshotPath();
                        File file = new File(filePath);
                        LVPlayerCode code = mLiveBallPlayer.snapShotToFile(filePath);
                        if (code == LVPlayerCode.LV_PLAYER_SUCCESS) {

//                            如果支持500万像素截图则处理分辨率
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                                SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }

                        }
                        //抓拍后延时更换摄像机抓拍图
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                    }
                }
            }

        }
    }

    public void interCommStop(){

    }

    /**
     * 视频首帧显示操作
     */
    public void onLivePlayFirstFrame() {
    }
}
