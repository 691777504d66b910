package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {

    private String TAG = "AliSDNewThreeActivity";
    private int playType;
    /**
     * With no initializer this is 0, which keeps it distinct from PLAY_TYPE_PLAYBACK (1) when
     * mCurrentPlayType is compared against it.
     */
    private static int PLAY_TYPE_LIVE;
    private static int PLAY_TYPE_PLAYBACK = 1;
    public PlayLoadingView mPlayerLoadingView;

    private int CARD_STREAM_TYPE;
    private int CARD_PAGE_SIZE;

    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    private int currentVolume;

    private SelectMultiplyPopup selectMultiplyPopup;
    private SelectMultiplyLandPopup selectMultiplyLandPopup;

    private Activity mActivity;
    public StatusManager mStatusManager;


    private LVLivePlayer mLiveBallPlayer,mLiveGun1Player,mLiveGun2Player;
    private LVVodPlayer mVodBallPlayer,mVodGun1Player,mVodGun2Player;

    private boolean needShowMultiply;
    private DatePickerBottomPopup datePickerBottomPopup;
    private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;
    private int mCurrentPlayType;
    private Bitmap mPlayerBgBitmap, mGunPlayerBgBitmap, mGun2PlayerBgBitmap;
    private CameraConnectLogHelper mVodPlayerConnectLogHelper;
    private boolean mIpcStatus;
    private LoadingDialog loadingDialog;
    private int mCurrentEventType;
    private List<NewTimeRuleView.TimePart> timePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;


    private int mEnentType;
    public Runnable runnable;
    private Handler handler;
    private long beginTimeOfThisDayInMS;
    public AudioManager audioManager;
    private Timer timer ;
    public long gun2time;
    public Runnable gun2TimeRunnable;
    private int curMultiply;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;


    /**
     * currentTime is in milliseconds and is queried as a one-day window in seconds. For example,
     * 1700000000000 gives begin 1700000000 and end 1700086400. The begin value is passed twice, as
     * both the anchor and the range start.
     */
    public void queryAlarmTimeList(long currentTime){
        long beginTime = currentTime / 1000;
        long endTime = beginTime + 60 * 60 * 24;
        queryAlarmTimeList(beginTime, beginTime, endTime);
    }


    /**
     * time is in seconds, and seekTime turns it into milliseconds. The day bounds come from
     * beginTimeOfThisDayInMS, so queryPlayBackList must have set it first.
     */
    public void queryAndPlayVideoByTime(long time) {
        LogUtil.i(TAG, "开始回放");
        playType = PLAY_TYPE_PLAYBACK;
        int beginTimeOfThisDay60 = (int) (beginTimeOfThisDayInMS / 1000 );
        // The end bound is inclusive, so the range stops one second short of the next day. For a
        // start of 1700000000 this gives 1700086399.
        int endTimeOfThisDay60 = (int) (beginTimeOfThisDayInMS / 1000 + 60 * 60 * 24 - 1);
        long seekTime = time * 1000;
        // A null id list falls back to the device UId for the ball player only. The gun players
        // get a source and are started only when the list holds at least two ids.
        if(mDeviceInfo.getAliIpcIotid()!=null) {
            if(mDeviceInfo.getAliIpcIotid().size()>1) {
                // mIpcStatus decides which of the two IPC ids feeds the ball player
                if (!mIpcStatus) {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    // Both gun players read the same IPC id. Only the ball player uses the other
                    // one.
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun2Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                } else {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun2Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                }
                mVodGun1Player.start();
                mVodGun2Player.start();
            }
        }
            else {
            mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getUId(), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
            }
        mVodBallPlayer.start();
        mVodPlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
        // Removing the pending runnable first keeps repeated playback requests from stacking
        // several copies of it on the handler.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000);
    }

    public void queryDetRecordAlarmList(long time,int type){
        long beginTime = time / 1000;
        long endTime = beginTime + 60 * 60 * 24;
        queryDetRecordAlarmList(beginTime, beginTime, endTime,type);
    }


    /**
     * selectBeginTime is in milliseconds. Old record and alarm parts are cleared before the new
     * day's query, so the ruler never mixes two days.
     */
    public void queryPlayBackList(long selectBeginTime) {
        this.beginTimeOfThisDayInMS = selectBeginTime;
        if(timePartlist!=null){timePartlist.clear();}
        if(alarmTimePartlist!=null){alarmTimePartlist.clear();}
        if(alarmTimeGunRedPartlist!=null){alarmTimeGunRedPartlist.clear();}
        if(alarmTimeGunGreenPartlist!=null){alarmTimeGunGreenPartlist.clear();}
        binding.timeRuleViewPort.clearTimePartLists();
        queryVideoForSomeday(selectBeginTime/1000);
    }

    /**
     * timePartlist must not be null. Results are applied only while mCurrentEventType still equals
     * mEnentType. The ruler and the time labels jump to the end of the last part. An empty list
     * resets them to 0 and shows the no-video notice above the controls.
     */
    public void queryRecordListEndNew(List<NewTimeRuleView.TimePart> timePartlist){
        this.timePartlist = timePartlist;
        loadingDialog.dismiss();
        if(mCurrentEventType == mEnentType) {
            if (timePartlist.size() > 0) {
                setNoVideoTime(false);
                binding.timeRuleViewPort.setTimePartListAndCurrentTime(timePartlist, timePartlist.get(timePartlist.size() - 1).getEndTime());
                binding.timeRuleViewLand.setTimePartListAndCurrentTime(timePartlist, timePartlist.get(timePartlist.size() - 1).getEndTime());
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(timePartlist.get(timePartlist.size() - 1).getEndTime()));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(timePartlist.get(timePartlist.size() - 1).getEndTime()));
            } else {
                binding.timeRuleViewPort.setCurrentTime(0);
                binding.timeRuleViewLand.setCurrentTime(0);
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(0));
                setNoVideoTime(true);
                binding.tvNoVideoTime.bringToFront();
                controllerBringFront();
            }
        }
    }

    /**
     * selectBeginTime is in seconds here. The range covers that day through its last second, start
     * + 86399.
     */
    public void queryVideoForSomeday(long selectBeginTime) {
        getCardVideoList(selectBeginTime, selectBeginTime, selectBeginTime + 60 * 60 * 24 - 1, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
    }

    public void recordBtnClickable(boolean clickable) {
        if (binding.tvRecordTime != null) {
            binding.tvRecordTime.setEnabled(clickable);
        }
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        mLiveBallPlayer.release();
        mLiveGun1Player.release();
        mLiveGun2Player.release();
        mVodBallPlayer.release();
        mVodGun1Player.release();
        mVodGun2Player.release();
        if (handler!=null) {
            handler.removeCallbacks(runnable);
        }
    }
    
    public  void resetPlayerBg() {
        setupIdleUI();
    }

    /**
     * The volume is written back only in local mode, using the value saved in currentVolume.
     */
    public void restoreVolume() {
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode()
                && audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * The light, the volume and the live session are shut down before finishing. The caller
     * receives the device info under "DEVICE_INFO" with RESULT_OK. In local mode the cached device
     * list is emptied.
     */
    public void returnBackClick(){
        closeLightSwith();
        restoreVolume();
        exitLivePlay();
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
            MainPageHelper.getDeviceListData().clear();
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO",mDeviceInfo);
        mActivity.setResult(RESULT_OK, intent);
        mActivity.finish();;
    }


    @Override
    public  void screenChange(boolean isLandScape, int mode) {
        LogUtil.i(TAG, "横竖屏变化：" + isLandScape);
        if (isLandScape) {
            exitFullScreen();
        } else {
            fullScreen(mode);
        }
    }


    public void seekTo(long time) {
        mVodBallPlayer.seekTo(time);
        mVodGun1Player.seekTo(time);
        mVodGun2Player.seekTo(time);
    }


    /**
     * Each popup is built once and keeps the multiplier list it got then. Later calls only reopen
     * it with curMultiply preselected.
     */
    public void selectMultiply() {
        List<Integer> supportFastPlaybackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo);
        if(! binding.getFullScreen()) {
            if (selectMultiplyPopup == null) {
                selectMultiplyPopup = new SelectMultiplyPopup(AliGunBallSdCameraPlayerNewThreeActivity.this, supportFastPlaybackMultipleList);
                selectMultiplyPopup.setOnItemClickListener((view, position, multiply) ->  onPortraitMultiplySelected(view, position, multiply));}
            selectMultiplyPopup.showAndSelect(curMultiply);
        } else {
            if (selectMultiplyLandPopup == null) {
                selectMultiplyLandPopup = new SelectMultiplyLandPopup(AliGunBallSdCameraPlayerNewThreeActivity.this, supportFastPlaybackMultipleList);
                selectMultiplyLandPopup.setOnItemClickListener((view, position, multiply) ->  onLandscapeMultiplySelected(view, position, multiply));}
            selectMultiplyLandPopup.showAndSelect(curMultiply, getWindow().getDecorView());
        }
    }

    public void sendLiveViewBroadcast(){
        Intent intent =new Intent("IpcLiveViewReceiver");
        mActivity.sendBroadcast(intent);
    }


    /**
     * Each call creates a new Timer. It first fires after 1000 ms and then every 1000 ms. While
     * gun2time is positive, every tick posts gun2TimeRunnable 500 ms later. Otherwise the label is
     * cleared, and that work goes through runOnUiThread because the tick runs on the Timer thread.
     */
    public void setGun2Time() {
        timer= new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each tick does nothing once the activity is destroyed.
                if(mActivity.isDestroyed()){
                    return;
                }
                if(gun2time>0) {
                    mLocalHandler.postDelayed(gun2TimeRunnable,500);
                }
                else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          if(binding.tvGun2Time!=null){
                              binding.tvGun2Time.setText("");
                          }
                        }
                    });
                    gun2time = 0;
                }
            }},1000,1000);
    }


    /**
     * Only the ball player's audio is controlled. It takes audio focus before the mute state is
     * applied.
     */
    public void setPlayMute(boolean mute) {
            mLiveBallPlayer.audioFocus();
            mLiveBallPlayer.mute(mute);
    }

    /**
     * The speed is applied to all three playback players, so the views advance at the same rate.
     * seekTo moves all three together for the same reason.
     */
    public void setPlaybackSpeed(float multiple) {
        mVodBallPlayer.setPlaybackSpeed(multiple);
        mVodGun1Player.setPlaybackSpeed(multiple);
        mVodGun2Player.setPlaybackSpeed(multiple);
    }

    public void setVodMute(boolean mute) {
            mVodBallPlayer.audioFocus();
            mVodBallPlayer.mute(mute);
    }

    public void setupIdleUI() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        // Live controls are disabled only when neither soft monitor stream is prepared.
        if (!softMonitorPrepare && !softMonitorPrepare2) {
            binding.setLiveEnable(false);
        }
    }

    public  void setupLoadingWidget() {
        if (mPlayerLoadingView != null) {
            // Any pending loading removal is cleared before the spinner is shown. Ruler scaling is
            // turned on only when neither soft monitor stream is prepared.
            removeLoading(0);
            mPlayerLoadingView.setVisibility(View.VISIBLE);
            if (!softMonitorPrepare && !softMonitorPrepare2) {
                binding.timeRuleViewPort.setScaling(true);
            }
            mPlayerLoadingView.bringToFront();
        }
        binding.playBtnLayout.setVisibility(View.GONE);
    }

  public  void setupPlayingUI() {
        if(mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        mStatusManager.setupLivingStatus(true);
        binding.setLiveEnable(true);
        binding.playBtnLayout.setVisibility(View.GONE);
        showVideoControlBar();
    }

    /**
     * A false isLandscape is the full-screen layout here and sets fullScreen to true. The gun2
     * configuration view is shown and raised in both layouts.
     */
    public void showLandPortUI(boolean isLandscape) {
        Log.e(TAG,"切换横竖屏UI:"+isLandscape);
        binding.titleInclude.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.constraintTitleLan.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.linVideoController.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.configLiveGun2.setVisibility(View.VISIBLE);
        binding.configLiveGun2.bringToFront();
        if (needShowMultiply) {
            binding.txPlaybackMultiple.bringToFront();
        }

        if (!isLandscape) {
            binding.setFullScreen(true);
            binding.rlBallPtzControl.setVisibility(View.GONE);
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
            initZoomableTextHeight(false);
            // Portrait-side popups are closed when entering full screen. The landscape multiplier
            // popup is closed on the way back.
            if (selectMultiplyPopup != null) {
                selectMultiplyPopup.dismiss();
            }
            if (selectEventTypeListPopup != null) {
                selectEventTypeListPopup.dismiss();
            }
            if (datePickerBottomPopup != null) {
                datePickerBottomPopup.dismiss();
            }
        } else {
            initZoomableTextHeight(true);
            binding.imgFenestruleHide1.setVisibility(View.INVISIBLE);
            switchTextureView();
            if (selectMultiplyLandPopup != null) {
                selectMultiplyLandPopup.dismiss();
            }
            binding.tvNoVideoTime.bringToFront();
            controllerBringFront();
        }
        Log.e(TAG,"mAdapter.mCurrentPlayType:"+mCurrentPlayType);
        // The refreshes are posted so they run after the layout changes above have been laid out.
        // Live mode resizes the live textures, and any other type resizes the card playback
        // textures.
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun1Textureview.post(() -> refreshLiveGun1View());
            binding.aliLiveGun2Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun2Textureview.post(() -> refreshLiveGun2View());
        } else {
            binding.cardGun1PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun1PlayerTextureView.post(() -> refreshCardGun1View());
            binding.cardGun2PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun2PlayerTextureView.post(() -> refreshCardGun2View());
        }
    }

    /**
     * The three backgrounds load through callbacks, and a null bitmap falls back to the default
     * drawable. Both gun views read the same gun snapshot path. The views are made visible at
     * once, before any bitmap arrives.
     */
    public void showPlayerDefaultBg() {
        LogUtil.i(TAG, "hwq showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mPlayerBgBitmap = bitmap;
                if(binding.imgBallBg!=null) {
                    if (mPlayerBgBitmap != null) {
                        binding.imgBallBg.setBackground(new BitmapDrawable(mPlayerBgBitmap));
                    } else {
                        binding.imgBallBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                    }
                }
            }

            @Override
            public void getHeadPath(String headPath) {

            }
        });

        MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mGunPlayerBgBitmap = bitmap;
                if(binding.imgGunBg!=null) {
                    if (mGunPlayerBgBitmap != null) {
                        binding.imgGunBg.setBackground(new BitmapDrawable(mGunPlayerBgBitmap));
                    } else {
                        binding.imgGunBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                    }
                }
            }

            @Override
            public void getHeadPath(String headPath) {

            }
        });

       MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mGun2PlayerBgBitmap = bitmap;
                if(binding.imgGun2Bg!=null) {
                    if (mGun2PlayerBgBitmap != null) {
                        binding.imgGun2Bg.setBackground(new BitmapDrawable(mGun2PlayerBgBitmap));
                    } else {
                        binding.imgGun2Bg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                    }
                }
            }

            @Override
            public void getHeadPath(String headPath) {

            }
        });

        binding.imgBallBg.setVisibility(View.VISIBLE);
        binding.imgGunBg.setVisibility(View.VISIBLE);
        binding.imgGun2Bg.setVisibility(View.VISIBLE);
    }
}
