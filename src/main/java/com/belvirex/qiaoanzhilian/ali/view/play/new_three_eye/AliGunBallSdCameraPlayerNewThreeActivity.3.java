package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.common.util.ScreenUtils;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.SimpleLVPlayerListener;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.raldatro.lib_common_data.OtherUtil;
import java.util.ArrayList;
import java.util.List;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {
    private static int PLAY_TYPE_LIVE;
    private String TAG = "AliSDNewThreeActivity";
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    private LVLivePlayer mLiveBallPlayer;
    private LVLivePlayer mLiveGun1Player;
    private LVLivePlayer mLiveGun2Player;

    public static boolean isShowSdPlayback;

    private Activity mActivity;
    public OutOfTrafficView outOfTrafficView;
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;

    private boolean showCameraIsGun = false;

    private int CARD_STREAM_TYPE;
    private int CARD_PAGE_SIZE;

    private int mCurrentPlayType;
    private int mCurrentEventType;

    private List<NewTimeRuleView.TimePart> timePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;


    /**
     * Type 0 reads a JSON list whose BeginTime and EndTime are numeric strings. Type 99 reads
     * hexString as Base64 of packed 8-byte records. Any other type adds nothing.
     */
    private void addPlaybackTimeList(JSONArray cardList, long dayTime, long startTime, long endTime, int type, String hexString) {
        if (type == 0) {//type==0//表示通过json获取的数据；json里面包含有字符串“BeginTime”
            for (int i = 0; i < cardList.size(); i++) {
                JSONObject cover = cardList.getJSONObject(i);
                long BeginTime = Long.parseLong(cover.getString("BeginTime"));
                long EndTime = Long.parseLong(cover.getString("EndTime"));
                // This is an overlap test, not containment. A clip from 90 to 110 is kept for a
                // window from 100 to 200.
                if (BeginTime < endTime && EndTime > startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    // Times are stored as offsets from the start of the day. For example, a
                    // BeginTime of 86500 with a dayTime of 86400 gives 100. Each value is cast to
                    // int before subtracting.
                    timePart.startTime = (int) BeginTime - (int) dayTime;
                    timePart.endTime = (int) EndTime - (int) dayTime;
                    // Only parts not already in the list are added, so overlapping queries do not
                    // add the same part twice.
                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }
            LogUtil.e(TAG, "timePartlist size" + timePartlist.size());
            LogUtil.e(TAG, "timePartlist=\n" + timePartlist.toString());
        } else if (type == 99) {//type==99//表示Base64编码的二进制数据，每个文件占8个字节
            String hex = HexUtil.bytesToHexString(Base64.decode(hexString));
            LogUtil.e(TAG, "hex.length:" + hex.length() / 16 + "   base64解密：" + hex);
            LogUtil.e(TAG, "Base64.decode(sbs)：" + Base64.decode(hexString).length);
            LogUtil.e(TAG, "总共" + (hex.length() / 16) + "个文件");
            // Each record takes 8 bytes, which is 16 hex characters, so dividing by 16 gives the
            // record count. For example, 24 decoded bytes give 48 hex characters and 3 records. A
            // trailing partial record is dropped by the integer division.
            for (int i = 0; i < hex.length() / 16; i++) {
                // The first 4 bytes of a record are the start time.
                int objStartTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(hexString), i * 8, 4));
                // The duration is read as a short from offset 4 of the record's 8-byte slice, so
                // it always fits in 16 bits.
                int durationTime = HexUtil.byte2short(HexUtil.subBytes(Base64.decode(hexString), i * 8, 8), 4);
                int objEndTime = objStartTime + durationTime;
                LogUtil.e(TAG, "第" + i + "个文件" + "  objStartTime:" + objStartTime + "   objEndTime:" + objEndTime + "   durationTime:" + durationTime);
                // This keeps any record that overlaps the query window, including ones that start
                // before it or run past it.
                if (objStartTime < (int) endTime && objEndTime > (int) startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = objStartTime - (int) dayTime;
                    timePart.endTime = objEndTime - (int) dayTime;
                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }
        }
    }


    /**
     * This toggles between gun1 full-size with gun2 as a small draggable window, and gun2
     * full-size with gun1 small. showCameraIsGun is flipped first and records the layout now
     * shown.
     */
    private void changeWindows() {
        Log.i(TAG, "showCameraIsGun = " + showCameraIsGun);
        initRateUI();
        if (showCameraIsGun) {
            showCameraIsGun = false;
            binding.imgFenestruleHide.setVisibility(View.GONE);
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun1.setLayoutParams(layoutParams);
            // The small window is a third of mWidth high and holds two 16:9 panes side by side.
            // For example, an mWidth of 1080 gives h = 360 and w = 360 * 32 / 9 = 1280.
            int h = ComponentManager.mWidth / 3;
            int w = h * 16 * 2 / 9;
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            // The parent-alignment rules are removed so that only the margins position the small
            // window.
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // A left margin of mHeight minus the width puts the window's right edge at mHeight.
            // The PFTM20 model is moved down by 10.
            layoutParams.setMargins(ComponentManager.mHeight - layoutParams.width, EventReportUtils.getModel().equals("PFTM20") ? 10 : 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            binding.rlLiveGun21.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            // Each half of the small window takes half of w, matching one 16:9 pane.
            layoutParams.width = (w / 2);
            layoutParams.height = h;
            binding.rlLiveGun1Left.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            layoutParams.width = (w / 2);
            layoutParams.height = h;
            binding.rlLiveGun2Right.setLayoutParams(layoutParams);
            // Only the window brought to the front is draggable. The other one stays fixed.
            binding.configLiveGun2.bringToFront();
            binding.configLiveGun2.setEnableDrag(true);
            binding.configLive.setEnableDrag(false);
            switchGunSmall(true, false);
            switchBallSmall(false);
        } else {
            showCameraIsGun = true;
            binding.imgFenestruleHide.setVisibility(View.VISIBLE);
            binding.imgFenestruleHide1.setVisibility(View.GONE);
            binding.configLive.setEnableDrag(true);
            binding.configLive.bringToFront();
            // Zoom on the ball views is reset to 1 when gun2 takes the full view.
            binding.aliLiveTextureview.setElectronicZoom(1f);
            binding.cardPlayerTextureView.setElectronicZoom(1f);
            binding.configLiveGun2.setEnableDrag(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun21.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            // In the full-size layout, the two halves split the app screen width equally.
            layoutParams.width = (ScreenUtils.getAppScreenWidth(this) / 2);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding.rlLiveGun1Left.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            layoutParams.width = (ScreenUtils.getAppScreenWidth(this) / 2);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding.rlLiveGun2Right.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            // The gun1 window becomes a third of each dimension. Its left margin of two thirds of
            // mHeight puts its right edge at mHeight, and it sits mWidth / 4 above the bottom.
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
            binding.rlLiveGun1.setLayoutParams(layoutParams);

            switchGunSmall(true, true);
            switchBallSmall(true);
        }
        // setLayoutParams only requests a layout, so the new sizes are read in post(), after the
        // layout pass. Reading them earlier would give the previous size.
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun1Textureview.post(() -> {
                binding.aliLiveGun1Textureview.setSoftMonitorSize(binding.aliLiveGun1Textureview.getWidth(), binding.aliLiveGun1Textureview.getHeight());
            });
            binding.aliLiveGun2Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun2Textureview.post(() -> {
                binding.aliLiveGun2Textureview.setSoftMonitorSize(binding.aliLiveGun2Textureview.getWidth(), binding.aliLiveGun2Textureview.getHeight());
            });
        } else {
            binding.cardGun1PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun1PlayerTextureView.post(() -> {
                binding.cardGun1PlayerTextureView.setSoftMonitorSize(binding.cardGun1PlayerTextureView.getWidth(), binding.cardGun1PlayerTextureView.getHeight());
            });
            binding.cardGun2PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun2PlayerTextureView.post(() -> {
                binding.cardGun2PlayerTextureView.setSoftMonitorSize(binding.cardGun2PlayerTextureView.getWidth(), binding.cardGun2PlayerTextureView.getHeight());
            });
        }
    }

    private void closeLiveVolume() {
        // The volume UI is updated after muting so that it shows the new state.
        setLiveMute(true);
        updateVolumeUI();
    }

    private void controllerBringFront() {
        // Each bringToFront puts its view above those before it, so tvScanTimeLand ends up on top.
        binding.constraintTitleLan.bringToFront();
        binding.timeRuleViewLand.bringToFront();
        binding.linVideoController.bringToFront();
        binding.tvScanTimeLand.bringToFront();
    }


    private void fullScreen() {
        fullScreen(270);
    }


    private ArrayList<RingTypeBean> ringTypeList;
    private int screenType;

    private void getCardVideoList(long dayTime, long startTime, long endTime, int size, int type) {
        LogUtil.d(TAG, "getCardVideoList          startTime:" + startTime + "          endTime:" + endTime);
        // The first request passes oneMoreTime as true. The flag and all query parameters are
        // handed through to the response handler unchanged.
        getCardVideoListInter(dayTime, startTime, endTime, size, type, true);
    }

    private void getCardVideoListInter(long dayTime, long startTime, long endTime, int size, int type, boolean oneMoreTime) {
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryCardRecordList(startTime, endTime, size, type, new IPanelCallback() {
            @Override
            public void onComplete(boolean b, Object o) {
                LogUtil.d(TAG, "getCardVideoListInter          startTime11:" + startTime + "          endTime:" + endTime);
                processCardVideoListResponse(b, o, dayTime, startTime, endTime, size, type, oneMoreTime);
            }
        });
    }

    //根据事件类型切换列表
    private List<NewTimeRuleView.TimePart> getEventListByType() {
        // Event type 6 uses the red alarm list and 8 uses the green one. Every other type shows
        // all recorded parts.
        switch (mCurrentEventType) {
            case 6:
                return alarmTimeGunRedPartlist;
            case 8:
                return alarmTimeGunGreenPartlist;
            default:
                return timePartlist;
        }
    }

    private void getEventTypeList() {
        int algorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo);
        Log.i(TAG, "algorithm:" + algorithm);
        if (algorithm > 0) {
            binding.layoutScreen.setVisibility(View.VISIBLE);
            if ((ringTypeList != null) && (ringTypeList.size() > 0)) {
                ringTypeList.clear();
            }
            // The algorithm value is a bit mask. Each set bit among the 32 adds the event type
            // with that bit index.
            for (int i = 0; i < 32; i++) {
                if (decimalConversion(algorithm, i)) {
                    // ringTypeList must already exist here. It is only cleared when it is
                    // non-empty, but it is added to even when it is empty.
                    ringTypeList.add(new RingTypeBean(GetEventType.getStringName(i), GetEventType.getImg(i), i));
                }
            }
            ringTypeList.add(new RingTypeBean(getString(R.string.str_all_event), R.drawable.ic_event_type_all, GetEventType.allEventsCode));
            // The "all events" entry is always added last, and screenType selects it by default.
            screenType = ringTypeList.size() - 1;
        } else {
            binding.layoutScreen.setVisibility(View.INVISIBLE);
        }
    }

    private void getSdCardCallBack(int result, boolean ok) {
        // A positive result means the card is ready, 0 means no card was detected, and a negative
        // result leaves both flags false.
        if (result > 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            // The playback list is queried only while SD playback is shown and the caller passed
            // ok.
            if (isShowSdPlayback && ok) {
                querPlayBackList();
            }
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (result == 0) {
                mIsSDCardNotDetected = true;
            }
        }
        sdCardNot();
    }


    private void guardCtrlDialog() {
        ((Boolean) SharedPreferencesUtil.getInstance().getParam(mActivity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", Boolean.TRUE)).booleanValue();
    }

    private CameraConnectLogHelper mLivePlayerConnectLogHelper;

    private void initLivePlayer() {
        if (DeviceConfig.supportNewFirmwareWithLowPowerConsumption(mDeviceInfo)) {
            // Low-power firmware returns the card record list as packed Base64 (type 99, parsed in
            // addPlaybackTimeList) in pages of 200. Other firmware returns the JSON form (type 0)
            // in pages of 100.
            CARD_STREAM_TYPE = 99;
            CARD_PAGE_SIZE = 200;
        } else {
            CARD_STREAM_TYPE = 0;
            CARD_PAGE_SIZE = 100;
        }
        mLiveBallPlayer = createLivePlayer(binding.aliLiveTextureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", "" + lvPlayerError.getCode() + "(" + lvPlayerError.getMessage() + ")");

                LogUtil.e(TAG, "ali live play " + lvPlayerError.getCode() + " ,getMessage = " + lvPlayerError.getMessage());
                // A ball error stops only the ball player, clears its soft-monitor flag, and marks
                // play button 0 as stopped.
                mLiveBallPlayer.stop();
                mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
                softMonitorPrepare = false;
                startLiveError();
                setUpPlayBtnUi(0, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState state) {
                super.onPlayerStateChange(state);
                // Only the ready and ended states are logged as connection events. Every state is
                // still passed on.
                if (state == LVPlayerState.STATE_READY || state == LVPlayerState.STATE_ENDED)
                    mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onPlayerStateChange", "" + state.getValue());
                onBallLivePlayStateChange(state);
            }

            @Override
            public void onRenderedFirstFrame(int arg0) {
                super.onRenderedFirstFrame(arg0);
                uploadLiveEvent();
                LogUtil.e(TAG, "mInterface.aliLiveTextureview.getWidth():" + binding.aliLiveTextureview.getWidth() + "  mInterface.aliLiveTextureview.getHeight():" + binding.aliLiveTextureview.getHeight());

                snapShotHead(mLiveBallPlayer);

                onPlayBackFirstFrame();

            }
        });
        mLiveGun1Player = createLivePlayer(binding.aliLiveGun1Textureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                LogUtil.e(TAG, "ball ali gun1 play " + lvPlayerError.getCode() + " ,getMessage = " + lvPlayerError.getMessage());
                // A gun error stops that player and marks play button 1 as stopped. Gun1 and gun2
                // share softMonitorPrepare2 and button 1.
                mLiveGun1Player.stop();
                softMonitorPrepare2 = false;
                startLiveError();
                setUpPlayBtnUi(1, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState state) {
                super.onPlayerStateChange(state);
                onLivePlayStateChange(state);
            }

            @Override
            public void onRenderedFirstFrame(int arg0) {
                super.onRenderedFirstFrame(arg0);
                uploadLiveEvent();
                // A first-frame snapshot is written only when the SD card is valid, after the
                // target file is created.
                if (SDCardUtil.isSDCardValid()) {
                    final String snapFileName = PathConfig.getGunMainSnapshotPath(mDeviceInfo.getUId());
                    OtherUtil.createNewFile(snapFileName);
                    mLiveBallPlayer.snapShotToFile(snapFileName);
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] seiRaw, int streamId, long timestamp) {
                super.onStandardSeiInfoUpdate(seiRaw, streamId, timestamp);
                try {
                    String sei = HexUtil.bytesToHex(seiRaw);
                    // The first 4 hex characters (2 bytes) of the SEI payload are skipped, and the
                    // rest is read as a hex timestamp.
                    String s = sei.substring(4, sei.length());
                    // A remainder too long for an int, such as more than 8 hex digits or a value
                    // above 7FFFFFFF, throws NumberFormatException. That frame's timestamp is then
                    // ignored.
                    onLiveTimeStamp(Integer.parseInt(s, 16));
                } catch (NumberFormatException e) {

                }
            }
        });
        mLiveGun2Player = createLivePlayer(binding.aliLiveGun2Textureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                mLiveGun2Player.stop();
                softMonitorPrepare2 = false;
                setUpPlayBtnUi(1, false);
            }


            @Override
            public void onRenderedFirstFrame(int arg0) {
                super.onRenderedFirstFrame(arg0);
                uploadLiveEvent();
                if (SDCardUtil.isSDCardValid()) {
                    final String snapFileName = PathConfig.getGunMainSnapshotPath2(mDeviceInfo.getUId());
                    OtherUtil.createNewFile(snapFileName);
                    mLiveGun2Player.snapShotToFile(snapFileName);
                }
            }
        });

        // When a 4G device is online but out of data, only the out-of-traffic view is shown and
        // live play is not started.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            outOfTrafficView.setVisibility(View.VISIBLE);
        } else {
            outOfTrafficView.setVisibility(View.GONE);
            preStartLivePlay();
        }


    }
}
