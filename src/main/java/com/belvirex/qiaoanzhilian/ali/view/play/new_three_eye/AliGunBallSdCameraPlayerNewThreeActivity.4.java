package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.BarUtils;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.SimpleLVPlayerListener;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import java.util.ArrayList;

/**
 * Playback activity that drives three LVVodPlayer instances: one for the ball view and two for the
 * gun views. In local mode none of them are created, so every use of them must be guarded by
 * isLocalMode().
 */
public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {
    private String TAG = "AliSDNewThreeActivity";

    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;

    private Activity mActivity;


    private DatePickerBottomPopup datePickerBottomPopup;

    public PlayLoadingView mPlayerLoadingView;



    private String mDate; //选择的日期
    private String gmtTimeZone;          //设备的时区id
    private int isDayLightTime;          //设备是否启用时令
    private int mEnentType;
    private int mCurrentEventType;      //当前事件类型
    private int playerHeight;

    public boolean clickCancelFullScreen = false;




    private String searchDate;

    private LVVodPlayer mVodBallPlayer;

    private LVVodPlayer mVodGun1Player;
    private LVVodPlayer mVodGun2Player;




    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    private boolean mIsPlaybackRecording;
    private LoadingDialog loadingDialog;



    private int mPlaybackState;
    private boolean isPlaybackPause;

    public Runnable stopRemoveRunnable;
    private CameraConnectLogHelper mVodPlayerConnectLogHelper;


    private void initVodPlayer() {
        if (mDeviceInfo.isLocalMode()) return;
        mVodBallPlayer =
                createVodPlayer(binding.cardPlayerTextureView, new SimpleLVPlayerListener() {
                    @Override
                    public void onPlayerStateChange(LVPlayerState state) {
                        onPlaybackStateChange(state);
                    }

                    @Override
                    public void onRenderedFirstFrame(int state) {
                        LogUtil.i(TAG, "playBack onRenderedFirstFrame");
                        // The pending stop runnable is removed before it is posted again, so only
                        // one is ever queued. Each first frame restarts the delay from
                        // getSDLiveInterruptionDuration().
                        mLocalHandler.removeCallbacks(stopRemoveRunnable);
                        mLocalHandler.postDelayed(stopRemoveRunnable, mDeviceInfo.getSDLiveInterruptionDuration());
                        onPlayBackFirstFrame();
                    }

                    @Override
                    public void onError(@Nullable LVPlayerError Error) {
                        super.onError(Error);
                        int errorCode = Error.getCode();
                        mVodPlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", Error.getCode() + "(" + Error.getMessage() + ")");
                        LogUtil.e(TAG, "ali ball playback " + errorCode+ " ,message = "+Error.getMessage());
                        onPlayBackEnd();
                        setUpPlayBtnUi(0,false);
                        removeLoading(1);
                        mPlayerLoadingView.setVisibility(View.GONE);
                    }
                });
        mVodBallPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                onPlayBackEnd();
                uploadLiveRecordEvent();
                preStartLivePlay();
            }
        });



        mVodGun1Player =
                createVodPlayer(binding.cardGun1PlayerTextureView, new SimpleLVPlayerListener() {
                    @Override
                    public void onError(@Nullable LVPlayerError error) {
                        super.onError(error);
                        int errorCode = error.getCode();
                        LogUtil.e(TAG, "ali gun1 playback " + errorCode);
                        setUpPlayBtnUi(1,false);
                        removeLoading(2);

                        mPlayerLoadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPlayerStateChange(@Nullable LVPlayerState state) {
                        super.onPlayerStateChange(state);
                        onBallPlaybackStateChange(state);
                    }

                    @Override
                    public void onRenderedFirstFrame(int i) {
                        super.onRenderedFirstFrame(i);
                        uploadLiveRecordEvent();
                    }


                    @Override
                    public void onStandardSeiInfoUpdate(@Nullable byte[] bytes, int i, long l) {
                        super.onStandardSeiInfoUpdate(bytes, i, l);
                        try {
                            String data = HexUtil.bytesToHex(bytes);
                            // Drops the first four characters of the hex string and reads the rest
                            // as base 16. For example, "0001" followed by "0000012C" gives 300. A
                            // remainder above 7FFFFFFF or with non-hex characters throws
                            // NumberFormatException, and that update is ignored.
                            onLiveTimeStamp(Integer.parseInt(data.substring(4, data.length()),16));
                        } catch (NumberFormatException e) {
                        }
                    }


                });
        mVodGun2Player =
                createVodPlayer(binding.cardGun2PlayerTextureView, new SimpleLVPlayerListener());

        // All three players start muted.
        setVodMute(true);
    }




    private void initRateUI() {
        binding.tvRate1.setVisibility(View.GONE);
        binding.tvRate2.setVisibility(View.GONE);
        binding.tvRate3.setVisibility(View.GONE);
    }

    private void initZoomableTextHeight(boolean isPortrait) {
        binding.nestScrollView.setScrollable(isPortrait);
        binding.setFullScreen(!isPortrait);
        binding.setBallFullScreen(!isPortrait);
        binding.setSmallWindowsStatus(true);
        binding.setSmallWindowsbtn(!isPortrait);
        if (isPortrait) {//竖屏模式
            updateSelfView();
            // Portrait stacks the views to a total of three player heights: the ball view at one
            // height, then the gun container at two heights below it, holding gun1 and gun2 one
            // height each.
            int mHeight = playerHeight * 3;
            ViewGroup.LayoutParams mediaParams = binding.liveMonitorLayout.getLayoutParams();
            mediaParams.height = mHeight;
            binding.liveMonitorLayout.setLayoutParams(mediaParams);
            binding.layoutContainer.getLayoutParams().height = mHeight;


            RelativeLayout.LayoutParams ballParams = (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
            ballParams.height = playerHeight;
            ballParams.setMargins(0, 0, 0, 0);
            binding.configLive.setLayoutParams(ballParams);

            RelativeLayout.LayoutParams gunTopParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            gunTopParams.height = playerHeight;
            gunTopParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gunTopParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun1.setLayoutParams(gunTopParams);

            RelativeLayout.LayoutParams gun2Params = (RelativeLayout.LayoutParams) binding.configLiveGun2.getLayoutParams();
            gun2Params.height = playerHeight * 2;
            gun2Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun2Params.addRule(RelativeLayout.BELOW, R.id.config_live);
            binding.configLiveGun2.setLayoutParams(gun2Params);


            RelativeLayout.LayoutParams gunBallBottomParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            gunBallBottomParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gunBallBottomParams.height = playerHeight * 2;
            gunBallBottomParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(gunBallBottomParams);

            RelativeLayout.LayoutParams rlLiveLeftParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            rlLiveLeftParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlLiveLeftParams.height = playerHeight * 2;
            rlLiveLeftParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun21.setLayoutParams(rlLiveLeftParams);

            //初始化大小
            RelativeLayout.LayoutParams gun1Params = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            gun1Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun1Params.height = playerHeight;
            // The same LayoutParams objects are reused across orientations, so each branch must
            // remove the rules the other branch added. Here that means the landscape side-by-side
            // rules.
            gun1Params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            gun1Params.setMargins(0, 0, 0, 0);
            binding.rlLiveGun1Left.setLayoutParams(gun1Params);


            RelativeLayout.LayoutParams gun2ParamsRight = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            gun2ParamsRight.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun2ParamsRight.height = playerHeight;
            gun2ParamsRight.removeRule(RelativeLayout.END_OF);
            gun2ParamsRight.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // Stacks gun2 under gun1 in portrait. Landscape removes this rule and aligns gun2 to
            // the right instead.
            gun2ParamsRight.addRule(RelativeLayout.BELOW, R.id.rl_live_gun_1_left);
            gun2ParamsRight.setMargins(0, 0, 0, 0);
            binding.rlLiveGun2Right.setLayoutParams(gun2ParamsRight);


            switchGunSmall(false,false);
            switchBallSmall(false);
        } else {//横屏
            binding.setBallFullScreen(true);
            ViewGroup.LayoutParams mediaParams = binding.liveMonitorLayout.getLayoutParams();
            mediaParams.height = ComponentManager.mWidth;
            binding.liveMonitorLayout.setLayoutParams(mediaParams);
            binding.layoutContainer.getLayoutParams().height = ComponentManager.mWidth;
            RelativeLayout.LayoutParams ballParams =
                    (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
            ballParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

            RelativeLayout.LayoutParams gunTopParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            gunTopParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

            RelativeLayout.LayoutParams gun2Params = (RelativeLayout.LayoutParams) binding.configLiveGun2.getLayoutParams();
            gun2Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            // Removes the portrait BELOW rule so the gun container can overlay the full-height
            // ball view.
            gun2Params.removeRule(RelativeLayout.BELOW);
            binding.configLiveGun2.setLayoutParams(gun2Params);

            RelativeLayout.LayoutParams gunBallBottomParams =
                    (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            // The two small gun views sit side by side at a third of the width. For example, with
            // mWidth 1080 the height is 360 and the width is 360*16*2/9 = 1280, so each half is
            // 640x360. The multiplication happens before the division to keep integer precision.
            int gunBallBottomWidth = (ComponentManager.mWidth / 3);
            int gunBallBottomHeight = gunBallBottomWidth;
            gunBallBottomWidth = gunBallBottomWidth * 16 * 2/ 9;
            gunBallBottomParams.width = gunBallBottomWidth;
            gunBallBottomParams.height = gunBallBottomHeight;
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The left margin pushes the pair to the right edge. For example, with mHeight 2340
            // and a width of 1280, the margin is 1060.
            gunBallBottomParams.setMargins((ComponentManager.mHeight-gunBallBottomParams.width), 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(gunBallBottomParams);

            RelativeLayout.LayoutParams rlLiveLeftParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            rlLiveLeftParams.width = gunBallBottomWidth;
            rlLiveLeftParams.height = gunBallBottomHeight;
            binding.rlLiveGun21.setLayoutParams(rlLiveLeftParams);

//初始化大小
            RelativeLayout.LayoutParams gun1Params = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            gun1Params.width = gunBallBottomWidth / 2;
            gun1Params.height = gunBallBottomHeight;
            gun1Params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            binding.rlLiveGun1Left.setLayoutParams(gun1Params);

            RelativeLayout.LayoutParams gun2ParamsRight = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            gun2ParamsRight.width =gun1Params.width;
            gun2ParamsRight.height = gunBallBottomHeight;
            gun2ParamsRight.removeRule(RelativeLayout.BELOW);
            gun2ParamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            binding.rlLiveGun2Right.setLayoutParams(gun2ParamsRight);

            // Only the gun container can be dragged in landscape. bringToFront keeps it drawn
            // above the ball view.
            binding.configLive.setEnableDrag(false);
            binding.configLiveGun2.setEnableDrag(true);
            binding.configLiveGun2.bringToFront();
            switchGunSmall(true,false);
            switchBallSmall(false);

        }

        // These run after either branch, so rate labels are hidden again on every orientation
        // change.
        switchTextureView();

        initRateUI();
    }

    private void isShowGuide() {
        boolean isFirstIn = SharedPrefsManager.getBoolean("showFourGuide1Ali", true);
        // The flag is cleared even when the screen is not small, so the guide is offered only once
        // per install of the preference.
        if (!isFirstIn || binding.linNoCard.getVisibility() == View.VISIBLE) return;
        SharedPrefsManager.putBoolean("showFourGuide1Ali", false);
        if (isSmallScreen()) {                 //小屏才显示引导
            binding.guideLayout1.setVisibility(View.VISIBLE);
        }
    }

    private boolean isSmallScreen() {
        // Space left for the three stacked views is the screen height, minus the nav bar when it
        // is visible, minus layoutBottom. The -playerHeight and +playerHeight cancel out. For
        // example, screen 2000, nav 100 and bottom 300 give 1600, which is under 3*600, so the
        // screen counts as small. Before the first layout pass, getHeight() returns 0.
        int totalHeightPx =
                BarUtils.isNavBarVisible(this) ? QMUIDisplayHelper.getScreenHeight(this) - playerHeight - QMUIDisplayHelper.getNavMenuHeight(this) :
                        QMUIDisplayHelper.getScreenHeight(this) - playerHeight;
        totalHeightPx = totalHeightPx + playerHeight;
        totalHeightPx = totalHeightPx - binding.layoutBottom.getHeight();
        boolean isSmallScreen = totalHeightPx < playerHeight * 3;
        return isSmallScreen;
    }

    private void _lambda$changeWindows$32() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }

    private void _lambda$changeWindows$33() {
        binding.aliLiveGun2Textureview.transformVideo(false);
    }

    private void _lambda$changeWindows$34() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }

    private void _lambda$changeWindows$35() {
        binding.cardGun2PlayerTextureView.transformVideo(false);
    }

    private void _lambda$exitFullScreen$43() {
        // Forces portrait only when the user cancelled full screen, then resets the flag so this
        // happens once per click.
        if (clickCancelFullScreen) {
            Log.i(TAG, "重新设置竖屏");
            mActivity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制竖屏
            clickCancelFullScreen = false;
        }

    }

    private void _lambda$initData$0(View v) {
        returnBackClick();
    }

    private void _lambda$initView$10(int i) {
        Log.e(TAG, "直播点击小窗口11  i:" + i);
        // A value of 1 goes to the small-window mode, and any other value swaps the windows.
        if (i == 1) {
            toFenestrule();
        } else {
            changeWindows();
        }

    }

    private void _lambda$initView$11(int i) {
        Log.e(TAG, "直播点击小窗口22  i:" + i);
        if (i == 1) {
            toFenestrule();
        } else {
            changeWindows();
        }
    }

    private void _lambda$initView$12() {

        Log.e(TAG, "单击--枪机全屏00");
        if (binding.getShowMediaController()) {
            hideVideoControlBar();
        } else {
            showVideoControlBar();
        }


    }

    private void _lambda$initView$13() {
        Log.e(TAG, "单击--枪机全屏11");
        upOnSingleOnclick();
    }

    private void _lambda$initView$14() {
        Log.e(TAG, "单击--枪机全屏22");
        upOnSingleOnclick();
    }

    private void _lambda$initView$15() {
        Log.e(TAG, "单击--枪机全屏33");
        if (binding.linVideoController != null) {
            if (binding.linVideoController.getVisibility() == View.GONE) {
                showVideoControlBar();
            } else {
                hideVideoControlBar();
            }
        }
    }

    private void _lambda$initView$16() {
        Log.e(TAG, "单击--枪机全屏44");
        upOnSingleOnclick();
    }

    private void _lambda$initView$17() {

        Log.e(TAG, "单击--枪机全屏55");
        upOnSingleOnclick();
    }

    private void _lambda$initView$18() {
       binding.aliLiveGun1Textureview.transformVideo(true);
    }

    private void _lambda$initView$19() {
        binding.aliLiveGun2Textureview.transformVideo(false);
    }

    private void _lambda$initView$20() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }

    private void _lambda$initView$21() {
        binding.cardGun2PlayerTextureView.transformVideo(false);
    }

    private void _lambda$initView$22(View parentView, int position, DayInfo dayInfo) {
        datePickerBottomPopup.dismiss();
        mDate = dayInfo.getDate();
        this.searchDate = this.mDate;
        // Today has no next day, so the next button is disabled. The previous button is always
        // enabled.
        if (dayInfo.isToday()) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            // Shows mDate without its first five characters.
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }
        //查询选中日期的数据
        loadingDialog.show();
        long timeOfThisDayInMs = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(timeOfThisDayInMs);
        // Binocular devices clear both the red and green marks before the two alarm queries refill
        // them. Other devices only reset the red list, and refill it only when isVideoMarkRed is
        // true.
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            //清空红色数据
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            //清空绿色数据
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            // The time rule shows all video only when the current event type equals mEnentType.
            if (this.mCurrentEventType == mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }
            queryDetRecordAlarmList(timeOfThisDayInMs, 64);
            queryDetRecordAlarmList(timeOfThisDayInMs, 256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(timeOfThisDayInMs);
            }
        }
    }

    private void _lambda$initView$23() {
        datePickerBottomPopup.dismiss();
    }

    private void _lambda$initView$24(View v) {
        // The popup is created lazily and shown on the first tap. Later taps toggle it between
        // shown and dismissed.
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this,this.mDate);
            datePickerBottomPopup.setOnItemClickListener((parentView, position, dayInfo)->
                    _lambda$initView$22(parentView, position, dayInfo));
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(()-> _lambda$initView$23());
            datePickerBottomPopup.show();
        } else {
            if (datePickerBottomPopup.isShowing()){
                datePickerBottomPopup.dismiss();
            } else {
                datePickerBottomPopup.show();
            }
        }
    }

    private void _lambda$initView$25(View v) {
        // The previous and next buttons move mDate one day and keep searchDate equal to it before
        // reloading.
        mDate = DateUtil.getProDay(mDate);
        searchDate = this.mDate;
        setDayData();
    }

    private void _lambda$initView$26(View v) {
        mDate = DateUtil.getNextDay(mDate);
        searchDate = this.mDate;
        setDayData();
    }

    private void _lambda$initView$27(View view) {
        Log.i(TAG, "mPlaybackState:" + mPlaybackState);
        // In local mode the check short-circuits before mVodBallPlayer, which is null there.
        // Otherwise the button only acts once the ball player is READY.
        if (mDeviceInfo.isLocalMode() || mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (!isPlaybackPause) {
                vodPause();
                // If a recording is running when pausing, aliVideo and the stop toast run after
                // vodPause.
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



}
