/*
 * Drives a two-stream camera screen, with a "ball" stream and a "gun1" stream, each with a live
 * player and an SD-card playback player drawn on separate texture views. initLivePlayer and
 * initVodPlayer create the players and route their errors, state changes, first frames and SEI
 * timestamps into shared handlers and button and loading UI. Card recording lists are fetched
 * asynchronously and turned by addPlaybackTimeList into time-rule segments in timePartlist, and
 * getEventListByType picks which segment list to show. changeWindows swaps which stream fills the
 * screen and which floats as a small window. The SD-card status callback gates whether the
 * playback list is queried.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.raldatro.lib_common_data.OtherUtil;
import java.util.ArrayList;
import java.util.List;

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity {
    private String TAG = "AliSDNewThreeActivity";

    /**
     * Both values are set in initLivePlayer from the firmware check: 200 and 99 for low-power
     * firmware, otherwise 100 and 0. They must be set before any card list query uses them.
     */
    private int CARD_PAGE_SIZE;
    private int CARD_STREAM_TYPE;

    private LVLivePlayer mLiveBallPlayer;
    private LVLivePlayer mLiveGun1Player;
    private LVVodPlayer mVodBallPlayer;
    private LVVodPlayer mVodGun1Player;
    private ActivityGunBallSdCameraPlayerAliNewBinding binding;

    /**
     * Compared against PLAY_TYPE_LIVE to pick between the live texture views and the card playback
     * texture views.
     */
    private int mCurrentPlayType; // 当前播放的是 直播还是回看

    /**
     * Static, so the flag is shared by every instance of this activity. getSdCardCallBack reads it
     * to decide whether a ready card triggers a playback query.
     */
    public static boolean isShowSdPlayback = false;

    /**
     * Toggled by changeWindows on every call. Its value decides which container is made full-size
     * and which becomes the small window.
     */
    private boolean showCameraIsGun;
    private int mCurrentEventType;
    private boolean isPLaying;
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    private CameraConnectLogHelper mLivePlayerConnectLogHelper;
    private CameraConnectLogHelper mVodPlayerConnectLogHelper;
    public PlayLoadingView mPlayerLoadingView;
    public OutOfTrafficView outOfTrafficView;
    private ArrayList<RingTypeBean> ringTypeList;
    private int screenType;
    private static int PLAY_TYPE_LIVE;

    /**
     * Segments in seconds relative to the query's startTimeTick, filled by addPlaybackTimeList.
     * The two alarm lists are returned instead when mCurrentEventType selects them.
     */
    private List<NewTimeRuleView.TimePart> timePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;


    /**
     * Keeps only records that overlap the window [startTime, endTime) and stores them shifted by
     * startTimeTick. Example: with a window of 1000–2000 and a tick of 1000, a record of 900–1100
     * is kept as -100..100. A record of 2000–2100 is dropped because its begin is not below
     * endTime. CARD_STREAM_TYPE picks the input format: 0 reads the JSON array, 99 reads the
     * Base64 blob, and any other value adds nothing.
     */
    private void addPlaybackTimeList(JSONArray array, long startTimeTick, long startTime, long endTime, int CARD_STREAM_TYPE, String base64Encode) {
        if (CARD_STREAM_TYPE == 0) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                long beginTime = Long.parseLong(object.getString("BeginTime"));
                long finishTime = Long.parseLong(object.getString("EndTime"));

                if (beginTime < endTime && finishTime > startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = (int) (beginTime - startTimeTick);
                    timePart.endTime = (int) (finishTime - startTimeTick);

                    // Skips a part that contains() reports as already present, so repeated or
                    // paged queries do not add the same segment twice.
                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }
            LogUtil.e(TAG, "timePartlist size" + timePartlist.size());
            LogUtil.e(TAG, "timePartlist=\n" + timePartlist.toString());
        } else if (CARD_STREAM_TYPE == 99) {
            // Each record in the decoded blob is 8 bytes long, which is 16 hex characters. So
            // hex.length()/16 is the record count: a 24-byte blob gives 48 hex characters and
            // therefore 3 records.
            String hex = HexUtil.bytesToHexString(Base64.decode(base64Encode));
            LogUtil.e(TAG, "hex.length:" + hex.length() / 16 + "   base64解密：" + hex);
            LogUtil.e(TAG, "Base64.decode(sbs)：" + Base64.decode(base64Encode).length);
            int count = hex.length() / 16;
            LogUtil.e(TAG, "总共" + count + "个文件");

            for (int k = 0; k < hex.length() / 16; k++) {
                // Record k starts at byte offset 8k (2*k*4), so offsets run 0, 8, 16 and so on.
                // Its start value comes from the first 4 bytes, and its duration comes from
                // byte2short at index 4 of that 8-byte slice. The blob is decoded again on each
                // read.
                int objStartTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(base64Encode), 2 * k * 4, 4));
                int durationTime = HexUtil.byte2short(HexUtil.subBytes(Base64.decode(base64Encode), 2 * k * 4, 8), 4);
                int objEndTime = objStartTime + durationTime;

                LogUtil.e(TAG, "第" + k + "个文件  objStartTime:" + objStartTime + "   objEndTime:" + objEndTime + "   durationTime:" + durationTime);

                // This uses the same overlap rule as the JSON branch, but endTime and startTime
                // are narrowed to int first to match the int record values.
                if (objStartTime < (int) endTime && objEndTime > (int) startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = (int) (objStartTime - startTimeTick);
                    timePart.endTime = (int) (objEndTime - startTimeTick);

                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }

        }
    }

    /**
     * Swaps the main and floating windows and flips showCameraIsGun. The small window measures
     * mHeight/3 by mWidth/3, with a left margin of mHeight/3*2 and a bottom margin of mWidth/4.
     * Example: if mHeight is 2400 and mWidth is 1080, the window is 800 by 360, inset 1600 from
     * the left and 270 from the bottom. The parent-alignment rules are removed so that only the
     * margins place it.
     */
    private void changeWindows() {
        Log.i(TAG, "showCameraIsGun = " + showCameraIsGun);
        // The rate labels are hidden on every swap, whichever window ends up in front.
        initRateUI();
        //枪机/球机
        if (showCameraIsGun) {
            showCameraIsGun = false;
            binding.imgFenestruleHide.setVisibility(View.GONE);
            binding.configLive.setEnableDrag(false);
            binding.configLiveGun2.setEnableDrag(true);
            // Only the container brought to the front is made draggable, so drag gestures go to
            // the floating small window.
            binding.configLiveGun2.bringToFront();
            binding.rlLiveGun2.bringToFront();

            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();//当前主窗口参数
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams2.width = ComponentManager.mHeight / 3;
            layoutParams2.height = ComponentManager.mWidth / 3;
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // For this one model string the small window also gets a 10-pixel top margin. All
            // other models get 0.
            if (EventReportUtils.getModel().equals("PFTM20")) {
                layoutParams2.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            } else {
                layoutParams2.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }


        } else {
            showCameraIsGun = true;
            binding.configLiveGun2.setEnableDrag(false);
            binding.imgFenestruleHide.setVisibility(View.VISIBLE);
            binding.configLive.setEnableDrag(true);
            binding.configLive.bringToFront();
            binding.rlLiveGun1.bringToFront();
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.setMargins(0, 0, 0, 0);
            binding.imgFenestruleHide1.setVisibility(View.GONE);
            // Both views are reset to 1.0 zoom so that a stream leaving the main window does not
            // keep a magnified picture. In playback mode both card views are reset.
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                binding.aliLiveTextureview.setElectronicZoom(1.0f);
                binding.configLiveGun2.setEnableDrag(false);
            } else {
                binding.cardPlayerTextureView.setElectronicZoom(1.0f);
                binding.cardGun1PlayerTextureView.setElectronicZoom(1.0f);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            layoutParams.width = ComponentManager.mHeight / 3;
            layoutParams.height = ComponentManager.mWidth / 3;
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            if (EventReportUtils.getModel().equals("PFTM20")) {
                layoutParams.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            } else {
                layoutParams.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }
        }
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.post(() -> {
            });
        } else {
            // This runs after layout so the new sizes are measured. It then syncs the sizes in
            // both directions, so each card view is matched against the other.
            binding.cardGun1PlayerTextureView.post(() -> {
                syncTextureAndFrameSize(binding.cardPlayerTextureView, binding.cardGun1PlayerTextureView);
                syncTextureAndFrameSize(binding.cardGun1PlayerTextureView, binding.cardPlayerTextureView);
            });
        }

    }

    /**
     * Mutes first, then refreshes the volume UI so the icon matches the new state.
     */
    private void closeLiveVolume() {
        setLiveMute(true);
        updateVolumeUI();
    }

    /**
     * Raises the overlay controls above the textures, because changeWindows calls bringToFront on
     * the video containers. linNoCard is raised last, so it ends up on top.
     */
    private void controllerBringFront() {
        binding.constraintTitleLan.bringToFront();
        binding.timeRuleViewLand.bringToFront();
        binding.linVideoController.bringToFront();
        binding.tvScanTimeLand.bringToFront();
        binding.linNoCard.bringToFront();
    }

    /*全屏*/
    private void fullScreen() {
        fullScreen(270);
    }

    /**
     * This is the public entry point for card queries. It always starts with isRepeat set to true.
     */
    private void getCardVideoList(final long startTimeTick, final long startTime, final long endTime,
                                  final int page, final int StreamType) {
        LogUtil.d(TAG, "getCardVideoList          startTime:" + startTime +
                "          endTime:" + endTime);
        getCardVideoListInter(startTimeTick, startTime, endTime,
                page, StreamType, true);
    }

    /**
     * The query finishes asynchronously. The callback passes the original window, page, stream
     * type and isRepeat flag unchanged to processCardVideoListResponse, so the response can be
     * matched to its request.
     */
    private void getCardVideoListInter(final long startTimeTick, final long startTime, final long endTime,
                                        final int page, final int StreamType, final boolean isRepeat) {
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId())
                .queryCardRecordList(startTime, endTime, page, StreamType, new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, Object result) {
                        LogUtil.d(TAG, "getCardVideoListInter          startTime11:" + startTime + "          endTime:" + endTime);
                        processCardVideoListResponse(success, result, startTimeTick, startTime, endTime, page, StreamType, isRepeat);
                    }
                });
    }

    /**
     * Event type 8 selects the green alarm list and 6 selects the red alarm list. Any other value,
     * including the all-events code, falls back to the full recording list.
     */
    private List<NewTimeRuleView.TimePart> getEventListByType() {
        switch (mCurrentEventType) {
            case 8:
                return alarmTimeGunGreenPartlist;
            case 6:
                return alarmTimeGunRedPartlist;
            default:
                return timePartlist;
        }
    }

    /**
     * For each of the 32 indices that decimalConversion accepts for the device's algorithm value,
     * a type entry is added. An all-events entry is then appended and made the current choice,
     * since screenType is set to the last index. If the value is 0 or below, the selector is
     * hidden and the list is left untouched. ringTypeList must be non-null before this is called.
     */
    private void getEventTypeList() {
        int ret = DeviceConfig.SupportAlgorithm(mDeviceInfo);
        Log.i(TAG, "algorithm:" + ret);
        if (ret > 0) {
            binding.layoutScreen.setVisibility(View.VISIBLE);
            if (ringTypeList != null && ringTypeList.size() > 0) {
                ringTypeList.clear();
            }
            for (int index = 0; index < 32; index++) {
                if (decimalConversion(ret, index)) {
                    ringTypeList.add(new RingTypeBean(GetEventType.getStringName(index), GetEventType.getImg(index), index));
                }
            }
            ringTypeList.add(new RingTypeBean(getString(R.string.str_all_event), R.drawable.ic_event_type_all, GetEventType.allEventsCode));
            screenType = ringTypeList.size() - 1;
        } else {
            binding.layoutScreen.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A status above 0 marks the card as ready and clears the not-detected flag. A status of 0
     * marks it as not detected. A negative status clears both flags. The playback list is queried
     * only when playback is showing and isRepeat is true, and sdCardNot always refreshes the card
     * UI afterwards.
     */
    private void getSdCardCallBack(int status, boolean isRepeat) {
        // 0:没检测到sd卡 >0:已检测到sd卡
        if (status > 0) {// 表示有sd卡且可以读写
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback) {
                if (isRepeat) {
                    querPlayBackList();
                }
            }
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (status == 0) {
                mIsSDCardNotDetected = true;
            }
        }
        sdCardNot();
    }


    private void initLivePlayer() {
        if (DeviceConfig.supportNewFirmwareWithLowPowerConsumption(mDeviceInfo)) {
            CARD_STREAM_TYPE = 99;
            CARD_PAGE_SIZE = 200;
        } else {
            CARD_STREAM_TYPE = 0;
            CARD_PAGE_SIZE = 100;
        }
        // Ball live errors stop this player, clear softMonitorPrepare and reset button 0. Only the
        // READY and ENDED states are reported to the connect log before the state is handled.
        mLiveBallPlayer = createLivePlayer(binding.aliLiveTextureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", lvPlayerError.getCode() + "(" + lvPlayerError.getMessage() + ")");
                LogUtil.e(TAG, "ali live play " + lvPlayerError.getCode());
                mLiveBallPlayer.stop();
                mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
                softMonitorPrepare = false;
                startLiveError();
                setUpPlayBtnUi(0, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                super.onPlayerStateChange(lvPlayerState);
                LogUtil.e(TAG, "lvPlayerState=" + lvPlayerState.getValue());
                if (lvPlayerState == LVPlayerState.STATE_READY || lvPlayerState == LVPlayerState.STATE_ENDED) {
                    mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onPlayerStateChange", lvPlayerState.getValue() + "");

                }
                onBallLivePlayStateChange(lvPlayerState);

            }

            @Override
            public void onRenderedFirstFrame(int i) {
                super.onRenderedFirstFrame(i);
                uploadLiveEvent();
                LogUtil.e(TAG, "mInterface.aliLiveTextureview.getWidth():" + binding.aliLiveTextureview.getWidth() + "  mInterface.aliLiveTextureview.getHeight():" + binding.aliLiveTextureview.getHeight());
                // The first frame triggers a snapshot and marks playback as running. isPLaying is
                // only ever set to true here.
                snapShotHead(mLiveBallPlayer);
                if (!isPLaying) {
                    isPLaying = true;
                }
            }
        });

        // Gun1 live errors mirror the ball handler but use softMonitorPrepare2 and button 1.
        // Nothing is reported to the connect log helper.
        mLiveGun1Player = createLivePlayer(binding.aliLiveGun1Textureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                LogUtil.e(TAG, "ball ali live play " + lvPlayerError.getCode());
                mLiveGun1Player.stop();
                softMonitorPrepare2 = false;
                startLiveError();
                setUpPlayBtnUi(1, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                super.onPlayerStateChange(lvPlayerState);
                onLivePlayStateChange(lvPlayerState);
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                super.onRenderedFirstFrame(i);
                uploadLiveEvent();
                // On gun1's first frame, the frame from mLiveBallPlayer is saved to the gun main
                // snapshot path. This happens only when the SD card is usable.
                if (SDCardUtil.isSDCardValid()) {
                    String gunFilePath = PathConfig.getGunMainSnapshotPath(mDeviceInfo.getUId());
                    OtherUtil.createNewFile(gunFilePath);
                    mLiveBallPlayer.snapShotToFile(gunFilePath);
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
                super.onStandardSeiInfoUpdate(data, type, pts);
                try {
                    // Drops the first 4 hex characters (2 bytes) and parses the rest as a hex
                    // timestamp. Example: "00010000000A" becomes "0000000A", which is 10. Only
                    // NumberFormatException is caught, so a value above 7FFFFFFF is skipped
                    // silently.
                    String sei_info = HexUtil.bytesToHex(data);
                    String timestamp = sei_info.substring(4, sei_info.length());
                    onLiveTimeStamp(Integer.parseInt(timestamp, 16));
                } catch (NumberFormatException e) {
                }

            }
        });

        // When the device is online but out of 4G data, the out-of-traffic view is shown and live
        // play is not started. Otherwise the view is hidden and live play is prepared.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            outOfTrafficView.setVisibility(View.VISIBLE);
        } else {
            this.outOfTrafficView.setVisibility(View.GONE);
            preStartLivePlay();
        }
    }

    private void initRateUI() {
        binding.tvRate1.setVisibility(View.GONE);
        binding.tvRate2.setVisibility(View.GONE);
    }


    /**
     * In local mode this returns early, so both playback players stay unset.
     */
    private void initVodPlayer() {
        if (mDeviceInfo.isLocalMode()) {
            return;
        }

        mVodBallPlayer = createVodPlayer(binding.cardPlayerTextureView, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                int code = lvPlayerError.getCode();
                mVodPlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", lvPlayerError.getCode() + "(" + lvPlayerError.getMessage() + ")");
                LogUtil.e(TAG, "ali playback " + code);

                // A playback error ends playback, resets button 0, removes loading slot 1 and
                // hides the loading view.
                onPlayBackEnd();
                setUpPlayBtnUi(0, false);
                removeLoading(1);
                mPlayerLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                LogUtil.e(TAG, "playback playerState=" + lvPlayerState.getValue());
                onPlaybackStateChange(lvPlayerState);
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                uploadLiveRecordEvent();
                LogUtil.e(TAG, "playBack onRenderedFirstFrame");
                onPlayBackFirstFrame();
            }
        });

        // When the ball recording finishes, playback is ended and live play is started again, so
        // the screen returns to live.
        mVodBallPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                onPlayBackEnd();
                preStartLivePlay();
            }
        });

        // The gun1 playback player has no completion listener. Its error only resets button 1 and
        // loading slot 2, leaving the ball player running.
        mVodGun1Player = createVodPlayer(binding.cardGun1PlayerTextureView, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                int code = lvPlayerError.getCode();
                LogUtil.e(TAG, "ali gun1 playback " + code + " , message = " + lvPlayerError.getMessage());

                setUpPlayBtnUi(1, false);

                removeLoading(2);
                mPlayerLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
                super.onPlayerStateChange(lvPlayerState);
                onBallPlaybackStateChange(lvPlayerState);
            }

            @Override
            public void onRenderedFirstFrame(int i) {
                super.onRenderedFirstFrame(i);
                uploadLiveRecordEvent();
            }

            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
                super.onStandardSeiInfoUpdate(data, type, pts);
                // Both SEI callbacks of the base listener are invoked before the timestamp is
                // parsed in the same way as the live gun1 handler.
                super.onSeiInfoUpdate(data, type, pts);
                try {

                    String sei_info = HexUtil.bytesToHex(data);
                    String timestamp = sei_info.substring(4, sei_info.length());
                    onLiveTimeStamp(Integer.parseInt(timestamp, 16));
                } catch (NumberFormatException e) {

                }

            }
        });
        // Playback starts muted once both playback players exist.
        setVodMute(true);
    }
}
