/*
 * Drives a paired ball-and-gun device through two LVLivePlayer and two LVVodPlayer instances, one
 * of each per lens, and keeps the two views' layout in step. Playback runs in a fixed order:
 * queryPlayBackList stores the day start, clears the timeline lists and asks for the card video
 * list. queryRecordListEndNew then receives the segments and moves both time rulers to the end of
 * the last one. queryAndPlayVideoByTime binds both VOD players to that day window and starts them.
 * The other methods switch the loading, playing, idle, portrait and full-screen states that these
 * players share.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.StatusBarUtil;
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
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {

    private String TAG = "AliSDNewThreeActivity";
    private Activity mActivity;

    private LVLivePlayer mLiveBallPlayer;
    public PlayLoadingView mPlayerLoadingView;
    private ActivityGunBallSdCameraPlayerAliNewBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Playback speed currently chosen; handed to the speed popups so they open with that entry
     * already selected.
     */
    private int curMultiply;
    public StatusManager mStatusManager;

    private int playerHeight;
    public AudioManager audioManager;//音频管理器
    private int currentVolume;
    /**
     * Start of the day being browsed, in milliseconds; written by queryPlayBackList and read by
     * queryAndPlayVideoByTime, so the list query has to run before playback starts.
     */
    private long beginTimeOfThisDayInMS;

    public long gun2time;
    public Runnable gun2TimeRunnable;
    public Runnable runnable;
    private Handler handler;
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    private Timer timer;
    private int mCurrentPlayType; // 0 预览 1 回放
    private CameraConnectLogHelper mVodPlayerConnectLogHelper;
    private int playType;
    private static int PLAY_TYPE_LIVE = 0, PLAY_TYPE_PLAYBACK = 1;
    private int mCurrentEventType;
    private Bitmap mPlayerBgBitmap, mGunPlayerBgBitmap;
    /**
     * Compared with mCurrentEventType in queryRecordListEndNew; record-list results only reach the
     * rulers while the two are equal.
     */
    private int mEnentType;
    private SelectMultiplyLandPopup selectMultiplyLandPopup;
    private SelectMultiplyPopup selectMultiplyPopup;
    private DatePickerBottomPopup datePickerBottomPopup;
    private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;
    private LVVodPlayer mVodBallPlayer, mVodGun1Player;
    private LVLivePlayer mLiveGun1Player;
    private List<NewTimeRuleView.TimePart> timePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;
    private boolean needShowMultiply;
    /**
     * Decides which of the first two iot ids goes to the ball VOD player and which to the gun1 VOD
     * player; true swaps the order.
     */
    private boolean mIpcStatus;
    /**
     * These two values are passed unchanged to getCardVideoList as its page size and stream type
     * arguments.
     */
    private int CARD_PAGE_SIZE;
    private int CARD_STREAM_TYPE;

    /**
     * Turns a millisecond day start into seconds and queries a one-day window: 1,700,000,000,000
     * ms gives start 1,700,000,000 and end 1,700,086,400.
     */
    public void queryAlarmTimeList(long dayZeroTime) {
        long starttime = dayZeroTime / 1000;
        queryAlarmTimeList(starttime, starttime, starttime + (24 * 60 * 60));

    }
    /**
     * selectTime arrives in seconds and becomes milliseconds for the record position, while the
     * day bounds stay in seconds. For a day start of 1,700,000,000,000 ms and selectTime
     * 1,700,003,600, both players get window 1,700,000,000 to 1,700,086,399 and position
     * 1,700,003,600,000.
     */
    public void queryAndPlayVideoByTime(long selectTime) {
        LogUtil.e(TAG,"开始回放");
        playType = PLAY_TYPE_PLAYBACK;

        int start = (int) (beginTimeOfThisDayInMS / 1000);
        int end = (int) (beginTimeOfThisDayInMS / 1000) + (86400) - 1;
        long record = selectTime * 1000;
        // With an id list of at least two entries, both VOD players get sources and the gun1
        // player starts. A null list binds only the ball player, to the device UId.
        if (mDeviceInfo.getAliIpcIotid() != null) {
            if (mDeviceInfo.getAliIpcIotid().size()>1) {
                // mIpcStatus false maps id 0 to ball and id 1 to gun1; true maps them the other
                // way round.
                if (!mIpcStatus) {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0),
                            start, end, record, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1),
                            start, end, record, 99);

                } else {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1),
                            start, end, record, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0),
                            start, end, record, 99);
                }
                LogUtil.e(TAG, "mIpcStatus:" + mIpcStatus + "0:" + mDeviceInfo.getAliIpcIotid().get(0) + "  1:" + mDeviceInfo.getAliIpcIotid().get(1));

                LogUtil.e(TAG,"回放开始拉流--枪机");
                mVodGun1Player.start();

            }
        } else {
            mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getUId(),
                    (int) (beginTimeOfThisDayInMS / 1000), (int) (beginTimeOfThisDayInMS / 1000) + (86400) - 1, record, 99);

        }
        LogUtil.e(TAG,"回放开始拉流--球机");

        // The ball player is started on every path, including when the id list has fewer than two
        // entries and no new source was set above.
        mVodBallPlayer.start();
        mVodPlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
        // Removing any pending copy before posting leaves at most one runnable queued, due one
        // second from now.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Same millisecond-to-second conversion and one-day window as queryAlarmTimeList, with the
     * event type passed through.
     */
    public void queryDetRecordAlarmList(long dayZeroTime, int eventType) {
        long starttime = dayZeroTime / 1000;
        queryDetRecordAlarmList(starttime, starttime, starttime + (24 * 60 * 60), eventType);
    }

    /**
     * Clears the timeline lists in place, plus the portrait ruler's stored parts, before the new
     * query. The landscape ruler is left to be overwritten when results arrive.
     */
    public void queryPlayBackList(long beginTimeOfThisDayMS) {
        beginTimeOfThisDayInMS = beginTimeOfThisDayMS;
        if (timePartlist != null) timePartlist.clear();
        if (alarmTimePartlist != null) alarmTimePartlist.clear();
        if (alarmTimeGunRedPartlist != null) alarmTimeGunRedPartlist.clear();
        if (alarmTimeGunGreenPartlist != null) alarmTimeGunGreenPartlist.clear();
        binding.timeRuleViewPort.clearTimePartLists();
        queryVideoForSomeday(beginTimeOfThisDayMS / 1000);

    }

    /**
     * Callback for the card record query; lists must be non-null because size() is called on it. A
     * non-empty list puts both rulers and both time labels at the end of the last segment. An
     * empty list resets them to zero and raises the no-video notice and the controls.
     */
    public void queryRecordListEndNew(List<NewTimeRuleView.TimePart> lists) {
        this.timePartlist = lists;
        loadingDialog.dismiss();
        if (mCurrentEventType == mEnentType) {
            if (lists.size() > 0) {
                setNoVideoTime(false);
                binding.timeRuleViewPort.setTimePartListAndCurrentTime(lists, lists.get(lists.size() - 1).getEndTime());
                binding.timeRuleViewLand.setTimePartListAndCurrentTime(lists, lists.get(lists.size() - 1).getEndTime());
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(lists.get(lists.size() - 1).getEndTime()));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(lists.get(lists.size() - 1).getEndTime()));
            } else {
                binding.timeRuleViewPort.setCurrentTime(0L);
                binding.timeRuleViewLand.setCurrentTime(0L);
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0L));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(0L));
                setNoVideoTime(true);
                binding.tvNoVideoTime.bringToFront();
                controllerBringFront();
            }
        }
    }

    /**
     * Queries the whole day inclusively in seconds: day zero 1,700,000,000 searches 1,700,000,000
     * to 1,700,086,399.
     */
    public void queryVideoForSomeday(long dayzerotime){
        getCardVideoList(dayzerotime, dayzerotime, dayzerotime+ 24*60*60 -1,CARD_PAGE_SIZE,CARD_STREAM_TYPE);
    }

    /*
    设置回放时间条上面的录像时间是否能被点击
     */
    public void recordBtnClickable(boolean enable){

        if(binding.tvRecordTime!=null){
            binding.tvRecordTime.setEnabled(enable);
        }

    }

    /**
     * All four players must be non-null here, since only the handler is null-checked; removing the
     * runnable stops a queued callback from running after release.
     */
    public void release(){
        mLiveBallPlayer.release();
        mLiveGun1Player.release();
        mVodBallPlayer.release();
        mVodGun1Player.release();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public void resetPlayerBg() {
        setupIdleUI();
    }

    /**
     * 退出播放后恢复音量
     */
    public void restoreVolume() {
        // Volume is put back only in local mode, to the value held in currentVolume.
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode() && audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Order matters: the light and volume are reset and live play is exited before the activity
     * finishes. The device info goes back as the result under DEVICE_INFO, and local mode also
     * empties the shared device list.
     */
    public void returnBackClick() {
        closeLightSwith();
        restoreVolume();
        exitLivePlay();
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
            MainPageHelper.getDeviceListData().clear();
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        mActivity.setResult(RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void screenChange(boolean screenVisable, int position) {
        LogUtil.i(TAG, "横竖屏变化：" + screenVisable);
        if (screenVisable) {
            exitFullScreen();
        } else {
            fullScreen(position);
        }
    }

    /**
     * Both VOD players seek to the same position so the two streams stay aligned.
     */
    public void seekTo(long l) {
        mVodBallPlayer.seekTo(l);
        mVodGun1Player.seekTo(l);
    }

    /**
     * Each popup is built once, on first use, with the speed list read at that moment; later calls
     * reuse it. The portrait popup is used outside full screen, and the landscape one, anchored to
     * the decor view, inside it.
     */
    public void selectMultiply() {
        List supportFastPlaybackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo);
        if (!binding.getFullScreen()) {
            if (selectMultiplyPopup == null) {
                selectMultiplyPopup = new SelectMultiplyPopup(this, supportFastPlaybackMultipleList);
                selectMultiplyPopup.setOnItemClickListener((view, position, item) -> onMultiplyItemClick(view, position, item));
            }
            selectMultiplyPopup.showAndSelect(curMultiply);
        } else {
            if (selectMultiplyLandPopup == null) {
                selectMultiplyLandPopup = new SelectMultiplyLandPopup(this, supportFastPlaybackMultipleList);
                selectMultiplyLandPopup.setOnItemClickListener((view, position, item) -> onLandMultiplyItemClick(view, position, item));
            }
            selectMultiplyLandPopup.showAndSelect(curMultiply, getWindow().getDecorView());
        }
    }

    /**
     * Broadcasts the bare action "IpcLiveViewReceiver" with no extras.
     */
    public void sendLiveViewBroadcast() {
        final Intent intent = new Intent("IpcLiveViewReceiver");
        mActivity.sendBroadcast(intent);
    }

    /**
     * Each call creates a new Timer and overwrites the field. It ticks every 1000 ms after a 1000
     * ms delay on the timer thread and does nothing once the activity is destroyed. While gun2time
     * is positive each tick posts gun2TimeRunnable to mLocalHandler with a 500 ms delay; otherwise
     * gun2time is forced to 0.
     */
    public void setGun2Time() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (mActivity.isDestroyed())
                    return;
                if (gun2time > 0) {
                    mLocalHandler.postDelayed(gun2TimeRunnable, 500);
                } else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    gun2time = 0;
                }
            }
        }, 1000, 1000);
    }

    /**
     * Only the ball live player takes audio focus and changes its mute state; the gun1 live player
     * is not touched.
     */
    public void setPlayMute(boolean isMute) {
        mLiveBallPlayer.audioFocus();
        mLiveBallPlayer.mute(isMute);
    }

    /**
     * The same speed goes to both VOD players so they advance together.
     */
    public void setPlaybackSpeed(float multiple) {
        mVodBallPlayer.setPlaybackSpeed(multiple);
        mVodGun1Player.setPlaybackSpeed(multiple);
    }

    /**
     * As with live mute, only the ball VOD player's audio is affected.
     */
    public void setVodMute(boolean isMute) {
        mVodBallPlayer.audioFocus();
        mVodBallPlayer.mute(isMute);
    }

    /**
     * Hides the spinner and stops ruler scaling. Live controls are disabled only when neither
     * softMonitorPrepare flag is set, so one prepared stream keeps them enabled.
     */
    public void setupIdleUI() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        if (!softMonitorPrepare && !softMonitorPrepare2)
            binding.setLiveEnable(false);
    }

    /**
     * removeLoading(0) runs before the spinner is shown. Ruler scaling is switched on only while
     * neither stream is prepared, and the play button layout is always hidden.
     */
    public void setupLoadingWidget() {
        if (mPlayerLoadingView != null) {
            removeLoading(0);
            mPlayerLoadingView.setVisibility(View.VISIBLE);
            if (!softMonitorPrepare && !softMonitorPrepare2)
                binding.timeRuleViewPort.setScaling(true);
            mPlayerLoadingView.bringToFront();
        }
        binding.playBtnLayout.setVisibility(View.GONE);
    }

    /**
     * Marks the status manager as living and enables the live controls regardless of which stream
     * finished loading.
     */
    public void setupPlayingUI() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        mStatusManager.setupLivingStatus(true);
        binding.setLiveEnable(true);
        binding.playBtnLayout.setVisibility(View.GONE);
    }

    /**
     * The false branch enters full screen and the true branch restores the inline layout. In both,
     * the view-type check decides whether the gun view or the speed label is raised, and the
     * matching texture view gets a callback after the next layout pass.
     */
    public void showLandPortUI(boolean landScape) {
        Log.e(TAG, "切换横竖屏UI:" + landScape);
        binding.titleInclude.setVisibility(landScape ? View.VISIBLE : View.GONE);
        binding.constraintTitleLan.setVisibility(landScape ? View.GONE : View.VISIBLE);
        binding.linVideoController.setVisibility(landScape ? View.GONE : View.VISIBLE);
        Log.e(TAG, "mAdapter.mCurrentPlayType:" + mCurrentPlayType);
        // The gun view is made visible before the branch, so it also shows during playback.
        binding.configLiveGun2.setVisibility(View.VISIBLE);
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.configLiveGun2.setVisibility(View.VISIBLE);
            binding.configLiveGun2.bringToFront();
        } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
            if (needShowMultiply)
                binding.txPlaybackMultiple.bringToFront();
        }
        if (!landScape) {
            binding.setFullScreen(true);
            binding.rlBallPtzControl.setVisibility(View.GONE);
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
            Log.e(TAG, "手机品牌:" + EventReportUtils.getBrand() + "  手机型号：" + EventReportUtils.getModel());
            // Curved screens get a 70 px bottom margin on the controller row.
            if (StatusBarUtil.isQuScreen(this)) {

                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.linVideoController.getLayoutParams();
                param.setMargins(0, 0, 0, 70);
            }
            binding.setBallFullScreen(true);
            binding.setSmallWindowsbtn(true);
            // Removing all four parent-alignment rules lets the margins alone place the small gun
            // window. With mHeight 2400 and mWidth 1080 the window is 800 by 360, with a 1600 left
            // margin and a 270 bottom margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            params.width = ComponentManager.mHeight / 3;
            params.height = ComponentManager.mWidth / 3;
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // This device model alone gets a 10 px top margin on the small window.
            if(EventReportUtils.getModel().equals("PFTM20")){
                params.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            }else{
                params.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }
            initZoomableTextHeight(false);

            // Portrait popups are dismissed on entering full screen, and the landscape speed popup
            // when leaving it, so none stays over the wrong layout.
            if (selectMultiplyPopup != null) {
                selectMultiplyPopup.dismiss();
            }

            if (selectEventTypeListPopup != null) {
                selectEventTypeListPopup.dismiss();
            }
            if (datePickerBottomPopup != null) {
                datePickerBottomPopup.dismiss();
            }
            binding.linNoCard.bringToFront();
        } else {
            initZoomableTextHeight(true);
            binding.imgFenestruleHide1.setVisibility(View.INVISIBLE);
            binding.cardPlayerTextureView.setVisibility(View.VISIBLE);
            binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
            // Restores the gun container to full width at the stored playerHeight with no margins.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = playerHeight;
            params.setMargins(0, 0, 0, 0);
            if (selectMultiplyLandPopup != null)
                selectMultiplyLandPopup.dismiss();
            binding.tvNoVideoTime.bringToFront();
            controllerBringFront();
        }
        Log.e(TAG, "mAdapter.mCurrentPlayType:" + mCurrentPlayType);
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            // Posting defers the callback until the texture view has been laid out with its new
            // size.
            binding.aliLiveGun1Textureview.post(() -> onLiveGun1TexturePosted());

        } else {
            binding.cardGun1PlayerTextureView.post(() -> onCardGun1TexturePosted());

        }
    }

    /**
     * Loads the ball and gun snapshots through listeners. Each stores its bitmap and falls back to
     * the default drawable when it gets null.
     */
    public void showPlayerDefaultBg() {
        LogUtil.i(TAG, "zyx " + "showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mDeviceInfo.getUId()),
                ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
                    @Override
                    public void getHeadBitmap(Bitmap bitmap) {
                        mPlayerBgBitmap = bitmap;
                        if (binding.imgBallBg != null) {
                            if (mPlayerBgBitmap != null) {
                                binding.imgBallBg.setBackground(new BitmapDrawable(mPlayerBgBitmap));
                            } else {
                                binding.imgBallBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                            }
                        }
                    }

                    @Override
                    public void getHeadPath(String string) {
                    }
                    }

        );

        MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mDeviceInfo.getUId()),
                ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
                    @Override
                    public void getHeadBitmap(Bitmap bitmap) {
                        mGunPlayerBgBitmap = bitmap;
                        if (binding.imgGunBg != null) {
                            if (mGunPlayerBgBitmap != null) {
                                binding.imgGunBg.setBackground(new BitmapDrawable(mGunPlayerBgBitmap));
                            } else {
                                binding.imgGunBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                            }
                        }
                    }

                    @Override
                    public void getHeadPath(String string) {
                    }
                    }
        );
        // Both background views are made visible at once, without waiting for the listeners to set
        // their images.
        binding.imgBallBg.setVisibility(View.VISIBLE);
        binding.imgGunBg.setVisibility(View.VISIBLE);

    }
}
