package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import java.util.ArrayList;
import java.util.List;

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {

    private String TAG = "AliSDNewThreeActivity";
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    private LVVodPlayer mVodBallPlayer;
    private LVLivePlayer mLiveBallPlayer; //云视频SDK 直播播放

    private SelectMultiplyLandPopup selectMultiplyLandPopup;

    private SelectMultiplyPopup selectMultiplyPopup;

    private LoadingDialog loadingDialog;
    private String mDate;
    private String gmtTimeZone;
    private int isDayLightTime;
    public boolean mShouldShowDataDialogIfNeed = true;
    private int currentVolume; //当前设备的多媒体音量

    private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;
    public ToastLikeWindow toastLikeWindow;

    private int screenType;
    private boolean mIsInterComing;
    public AudioManager audioManager;

    private List<NewTimeRuleView.TimePart> alarmTimePartlist ;
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist ;
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist ;

    private int CARD_STREAM_TYPE ;
    private int CARD_PAGE_SIZE ;
    private int mCurrentEventType;
    private ArrayList<RingTypeBean> ringTypeList;

    /**
     * screenType is stored before the early return, so the popup reopens on the tapped row even
     * when the type is unchanged.
     */
    private void onEventTypeSelected(View itemView, int position, RingTypeBean bean) {
        screenType = position;
        selectEventTypeListPopup.dismiss();
        // Reselecting the current type skips a repeat query.
        if (mCurrentEventType == bean.getId()) return;
        mCurrentEventType = bean.getId();
        loadingDialog.show();
        Log.i(TAG, "getId = " + bean.getId());
        if (bean.getId() == GetEventType.allEventsCode) {
            querPlayBackList();
            binding.ivScreen.setImageResource(R.drawable.ic_screen);
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        } else {
            long timestamp = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
            // Ids 6 and 8 map to device event types 64 (red) and 256 (green). Both colour lists
            // are cleared on both views first, so only the chosen type is shown.
            if (bean.getId() == 6) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                //枪球，视频移动侦测事件录像时间轴 type=64
                queryDetRecordAlarmList(timestamp,64);
            } else if (bean.getId() == 8) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                //枪球，音频侦测 type=256
                queryDetRecordAlarmList(timestamp,256);
            }
            // Ids other than 6 and 8 only update the filter icon and do not query.
            GetEventType.setFilterData(binding.ivScreen, binding.layoutScreen, bean.getId());
        }
        // The loading dialog is dismissed at the end of this method in every branch except the
        // early return.
        loadingDialog.dismiss();
    }

    private void showEventTypeSelector(View view) {
        // With a null or empty type list no popup is shown and the screen-select state stays
        // unchanged.
        if (ringTypeList != null && ringTypeList.size() > 0) {
            // Set to true here and back to false in the dismiss listener, so the two stay paired.
            setScreenSelect(true);
            selectEventTypeListPopup = new SelectEventTypeListPopup<>(this, ringTypeList);
            selectEventTypeListPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setScreenSelect(false);
                }
            });

            selectEventTypeListPopup.setOnItemClickListener((itemView, position, bean) -> onEventTypeSelected(itemView, position, bean));
            selectEventTypeListPopup.show();
            // Highlights the last chosen position after the popup is shown.
            selectEventTypeListPopup.showAndSelect(screenType);
        }
    }

    /**
     * 全屏化切换按键
     * show/hide bottom-bar/timeLine-bar
     *
     * @param view
     */
    private void onFullScreenToggleClick(View view) {
        // Tapping the video toggles the control bars only in full screen.
        if (!binding.getFullScreen()) {
            return;
        }
        boolean showMediaController = binding.getShowMediaController();
        if (showMediaController) { //显示状态,点击后全在隐藏
            hideVideoControlBar();
        } else {//隐藏状态,点击后应该显示
            showVideoControlBar();
        }
    }

    /**
     * 离线帮助提示
     */
    private void onOfflineHelpClick(View view) {
        DialogHelper.showOfflineHelpDialog(this, mDeviceInfo);
    }

    /**
     * 设置按键:进入高级设置页面
     *
     * @param view
     */
    private void onSettingClick(View view) {
        toSetting();
    }

    /**
     * 分享按键
     *
     * @param view
     */
    private void onShareClick(View view) {
        Intent intent = new Intent(this, NewShareDeviceActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    /**
     * 跳到sd状态界面
     *
     * @param view
     */
    private void onSdStatusClick(View view) {
        toSdStatus();
    }

    /**
     * 退出全屏
     *
     * @param view
     */
    private void onExitFullScreenClick(View view) {
        exitFullScreen();
    }

    /**
     * Confirming and cancelling both start live play and clear the flag, so the data-usage dialog
     * is not shown again.
     */
    private void onDataPlayConfirmed() {
        startLivePlay();//开启播放
        mShouldShowDataDialogIfNeed = false;
    }

    private void onDataPlayCancelled() {
        startLivePlay();//开启播放
        mShouldShowDataDialogIfNeed = false;
    }

    private void showIdleUiWithScaling() {
        setupIdleUI();
        setUpPlayBtnUi(0, false);
        binding.timeRuleViewPort.setScaling(true);
    }

    private void onMultiplyPortSelected(View view, int position, Integer multiply) {
        selectMultiplyPopup.dismiss();
        setMultiply(multiply);
    }

    private void onMultiplyLandSelected(View view, int position, Integer multiply) {
        selectMultiplyLandPopup.dismiss();
        setMultiply(multiply);
    }

    /**
     * Static because it only uses the NormalDialog singleton.
     */
    private static void dismissWaitingDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }


    private void rotateAliLiveGun1Video() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }

    private void rotateAliLiveGun2Video() {
        binding.aliLiveGun2Textureview.transformVideo(false);
    }

    private void rotateCardGun1Video() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }

    private void rotateCardGun2Video() {
        binding.cardGun2PlayerTextureView.transformVideo(false);
    }

    private static void showDataPlayToast() {
        //使用流量播放中
         ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play));
    }

    private void dismissToastIfAlive() {
        //非销毁状态
        if (!isDestroyed()) {
            toastLikeWindow.dismiss();
        }
    }

    /**
     * 加载更多回放数据进行追加展示,
     * 当响应数量等于请求的,则加载更多数据
     */
    private void loadMorePlayBackTimeList(JSONArray recordList,long timestamp,long startTime,long endTime,int version,String timeListBase64) {
        if(version == 0){
            // Two records are needed to tell ascending from descending order, so a list of 0 or 1
            // entries stops paging.
            if (recordList == null || recordList.size() < 2) {
                return;
            }

            //  (data["RecordList"][0]["BeginTime"] < data["RecordList"][1]["BeginTime"])
            boolean isOrder = recordList.getJSONObject(0).getLong("BeginTime") < recordList.getJSONObject(1).getLong("BeginTime");
            // Ascending: the next page starts at the last segment's EndTime, and is requested only
            // while that is still before endTime.
            if (isOrder) {
                long time = recordList.getJSONObject(recordList.size() - 1).getLong("EndTime");
                if(time < endTime) {
                    LogUtil.e(TAG,"loadMorePlayBackTimeList:isOrder==true:"+"  time:"+time+"  endTime"+endTime);
                    getCardVideoList(timestamp,time, endTime,CARD_PAGE_SIZE,CARD_STREAM_TYPE);
                }
            } else {
                long time = recordList.getJSONObject(recordList.size() - 1).getLong("BeginTime");
                if(time > startTime) {
                    LogUtil.e(TAG,"loadMorePlayBackTimeList:isOrder==false:"+"  time:"+startTime+"  time"+time);
                    getCardVideoList(timestamp, startTime,time, CARD_PAGE_SIZE,CARD_STREAM_TYPE);
                }
            }
        }else if(version == 99){
            //取出4个字节代表时间戳
            String sdRecord = null;
            sdRecord = HexUtil.bytesToHexString(Base64.decode(timeListBase64));

            // Each record in the decoded blob is 8 bytes, i.e. 16 hex chars. For a 40-byte blob
            // (80 hex chars): totalCount = 80/16 - 1 = 4, lastIndex = 4*8 = 32 (byte offset of the
            // last record), previousLastTimeIndex = 3*8 = 24 (the record before it).
            int totalCount  = sdRecord.length() / 16 - 1;
            int lastIndex = (sdRecord.length() / 16 - 1) *8;
            int previousLastTimeIndex = (sdRecord.length() / 16 - 1 -1) *8;
            // The order check below reads records at offsets 0 and 8, so blobs shorter than 48 hex
            // chars (24 bytes) stop paging here.
            if (totalCount < 2) {
                return;
            }

            // Order is judged from the first 4 bytes of record 0 versus record 1, read as an int
            // time value.
            boolean isOrder = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),0,4))< HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),8,4));
            // Ascending: the next page starts at the time stored in the last record and runs to
            // endTime.
            if (isOrder) {
                long time = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),lastIndex,4));
                if(time < endTime) {
                    getCardVideoList(timestamp, time, endTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            } else {

                long time = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),previousLastTimeIndex,4));
                if(time > startTime) {
                    getCardVideoList(timestamp,startTime,  time, CARD_PAGE_SIZE,CARD_STREAM_TYPE);
                }
            }
        }

    }


    private void openLiveVolume() {
        setLiveMute(false);
        updateVolumeUI();
    }


    private void openSound(boolean open) {
        // Local mode changes the system STREAM_MUSIC volume to the saved currentVolume or to 0.
        // This affects the whole device, not just this player.
        if (mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, open ? currentVolume : 0, AudioManager.FLAG_PLAY_SOUND);
                binding.setIsOpenSound(open);
            }
        } else {
            // Play type 1 is live and 2 is VOD. The matching player must be non-null and READY,
            // otherwise neither mute nor the sound icon changes.
            if (PlayerAdapterNew.mCurrentPlayType == 1 && mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                setLiveMute(!open);
                // On simplex-talk devices, muting while intercom is active also stops the
                // intercom.
                if (!open && DeviceConfig.isTalkSimplex(mDeviceInfo) && mIsInterComing) {
                    interCommStop();
                }
                binding.setIsOpenSound(open);
            } else if (PlayerAdapterNew.mCurrentPlayType == 2 && mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                setVodMute(!open);
                binding.setIsOpenSound(open);
            }
        }
    }


    private void processAlarmTimeResponse(boolean isSucceed, Object r,long todayStartTime,long startTime, long endTime) {
        if (isSucceed && r != null) {
            String response = r.toString();//响应结果
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                JSONObject resultJson = JSON.parseObject(response);
                if (resultJson.containsKey("code") && resultJson.getInteger("code") == 200) {
                    if (resultJson.containsKey("data")) {
                        JSONObject datajson = resultJson.getJSONObject("data");
                        if (datajson == null) return;

                        int num = datajson.getIntValue("num");
                        String dataList = datajson.getString("datalist");

                        //多个用逗号隔开
                        String[] datas = dataList.split(",");
                        if (!TextUtils.isEmpty(dataList) || num > 0) {
                            for (int i = 0; i < datas.length; i++) {
                                //把需要显示的点转成相对于当天0时刻的相对时间长度
                                long alarmTimeSecond = Long.parseLong(datas[i]) - todayStartTime;
                                //时间 添加一个时间段
                                NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
                                part.setStartTime((int) alarmTimeSecond);
                                // Each alarm point is drawn as a fixed 90-second segment.
                                part.setEndTime((int) alarmTimeSecond + 90);
                                alarmTimePartlist.add(part);
                            }
                        }
                        // Pages hold 90 points. Exactly 90 means another page may follow and it
                        // starts at the last returned time. Fewer or more than 90 ends the query
                        // and publishes the accumulated list.
                        if (num < 90) {//无需分页
                            queryAlarmRedListEndNew(alarmTimePartlist);
                        } else if (num == 90) {//需要分页
                            //以最后一个值作为下一页的开始时间
                            queryAlarmTimeList(todayStartTime,Long.parseLong(datas[datas.length - 1]),endTime);
                        } else {//例外  num >90
                            queryAlarmRedListEndNew(alarmTimePartlist);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 处理枪球查询事件类型报警时间段点的响应，type=64 标红, type=256 标绿
     * @param isSucceed
     * @param r
     */
    private void processDetRecordAlarmList(boolean isSucceed, Object r,long todayStartTime,long startTime,long endTime,int eventtype) {
        LogUtil.d(TAG, "标红事件: success:" + isSucceed + "response：" + r);
        if (isSucceed && r != null) {
            String response = r.toString();//响应结果
            LogUtil.d(TAG, "标红事件：dataList:" + response);
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                JSONObject resultJson = JSON.parseObject(response);
                if (resultJson.containsKey("code") && resultJson.getInteger("code") == 200) {
                    if (resultJson.containsKey("data")) {
                        JSONObject datajson = resultJson.getJSONObject("data");
                        if (datajson == null) return;
                        int num = datajson.getIntValue("num");
                        String dataList = datajson.getString("datalist");
                        //多个用逗号隔开
                        String[] datas = dataList.split(",");
                        //是否为最后一页
                        int endflag = datajson.getIntValue("endflag");
                        // Type 64 fills the red list and type 256 the green list. Any other type
                        // is parsed but ignored.
                        if(eventtype == 64){
                            if (!TextUtils.isEmpty(dataList) || num > 0) {
                                for (int i = 0; i < datas.length; i++) {
                                    //把需要显示的点转成相对于当天0时刻的相对时间长度
                                    long alarmTimeSecond = Long.parseLong(datas[i]) - todayStartTime;
                                    //时间 添加一个时间段
                                    NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
                                    part.setStartTime((int) alarmTimeSecond);
                                    part.setEndTime((int) alarmTimeSecond + 90);
                                    alarmTimeGunRedPartlist.add(part);
                                }
                            }
                            // endflag==1 ends paging even on a full page. fastjson's getIntValue
                            // returns 0 for a missing "endflag", so any num of 90 or more keeps
                            // paging in that case.
                            if (num < 90 || endflag == 1) {//无需分页
                                queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                            } else if (num == 90 || endflag == 0) {//需要分页
                                //以最后一个值作为下一页的开始时间
                                queryDetRecordAlarmList(todayStartTime,Long.parseLong(datas[datas.length - 1]),endTime,eventtype);
                            } else {//例外  num >90
                                queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                            }
                        }else if(eventtype == 256){
                            if (!TextUtils.isEmpty(dataList) || num > 0) {
                                for (int i = 0; i < datas.length; i++) {
                                    //把需要显示的点转成相对于当天0时刻的相对时间长度
                                    long alarmTimeSecond = Long.parseLong(datas[i]) - todayStartTime;

                                    //时间 添加一个时间段
                                    NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
                                    part.setStartTime((int) alarmTimeSecond);
                                    part.setEndTime((int) alarmTimeSecond + 90);
                                    alarmTimeGunGreenPartlist.add(part);
                                }
                            }
                            if (num < 90 || endflag == 1) {//无需分页
                                queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                            } else if (num == 90 || endflag == 0) {//需要分页
                                //以最后一个值作为下一页的开始时间
                                queryDetRecordAlarmList(todayStartTime,Long.parseLong(datas[datas.length - 1]),endTime,eventtype);
                            } else {//例外  num >90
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

    private void processCardVideoListResponse(boolean isSucceed, Object r,long todayStartTime,long startTime, long endTime, int pageSize,int version,boolean enableRetry) {
        LogUtil.e(TAG, "getCardVideoList startTime:" + startTime + " endTime:" + endTime + " isSucceed"+isSucceed+" response:" + (r != null ? String.valueOf(r) : "null"));
        // Once the activity is finishing, the response is dropped before any view is touched.
        if (isFinishing()) {
            return;
        }
        if (isSucceed && r != null) {
            String response = r.toString();//响应结果
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject resultJson = JSON.parseObject(response);
                    if (resultJson.containsKey("code") && resultJson.getInteger("code") == 200) {
                        if (resultJson.containsKey("data")) {
                            JSONObject datajson = resultJson.getJSONObject("data");
                            if (datajson == null) return;
                            if(version == 0){
                                JSONArray recordList = datajson.getJSONArray("RecordList");
                                if (recordList == null) return;
                                addPlaybackTimeList(recordList,todayStartTime, startTime, endTime,version,null);

                                int numberRecord = recordList.size();//录像段数目

                                // A short page means everything is loaded, so the time rule is
                                // moved to the current time. A full page requests more. An
                                // oversized page is treated as the last one.
                                if (numberRecord < pageSize) { //无需加载更多
                                    //页面滚动到当前点
                                    LogUtil.e(TAG, "加载aaaa");
                                    setTimeRuleViewCurrentTime();

                                } else if (numberRecord == pageSize) {//需要更多分页
                                    LogUtil.e(TAG, "加载bbbb");
                                    loadMorePlayBackTimeList(recordList,todayStartTime, startTime, endTime,version,null);

                                } else if (numberRecord > pageSize) {//容错处理
                                    setTimeRuleViewCurrentTime();

                                    LogUtil.e(TAG, "加载cccc");

                                }
                            }else if(version == 99){
                                String timeListBase64 = datajson.getString("TimeListBase64V1");
                                if (timeListBase64 == null) return;
                                addPlaybackTimeList(null,todayStartTime, startTime, endTime,version,timeListBase64);

                                // Same count as in loadMorePlayBackTimeList: hex length / 16 - 1,
                                // compared against the page size.
                                int hexRecord = HexUtil.bytesToHexString(Base64.decode(timeListBase64)).length()/16-1;
                                if (hexRecord < pageSize) { //无需加载更多
                                    //页面滚动到当前点
                                    LogUtil.e(TAG, "加载11111111111");
                                    setTimeRuleViewCurrentTime();

                                } else if (hexRecord == pageSize) {//需要更多分页
                                    LogUtil.e(TAG, "加载2222222222");
                                    loadMorePlayBackTimeList(null,todayStartTime, startTime, endTime,version,timeListBase64);

                                } else if (hexRecord > pageSize) {//容错处理
                                    LogUtil.e(TAG, "加载333333333");
                                    setTimeRuleViewCurrentTime();

                                }

                            }

                        }
                        // Returning after a code-200 reply means the retry below only runs on
                        // failure, a non-200 code or a parse exception. A missing or null "data"
                        // also ends here without a retry.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "processCardVideoListResponse json process error");
                }
            }
        }
        //沒有成功,重新請求
        if (enableRetry) {
            getCardVideoListInter(todayStartTime, startTime, endTime, pageSize,version,false);
            LogUtil.e(TAG, "加载ddddd");
        }

    }

    private void querPlayBackList() {
        // Zero time of the selected day in the device time zone, with daylight time applied. It is
        // the base for every timeline query below.
        long timestamp = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);//当天零点时刻
        queryPlayBackList(timestamp);
        // Binocular devices clear both colour lists and query types 64 and 256 together.
        // setIsAllVideo(true) marks the unfiltered view, unlike the event filter.
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            binding.timeRuleViewPort.setIsAllVideo(true);
            binding.timeRuleViewLand.setIsAllVideo(true);
            //type=64   事件录像查询
            queryDetRecordAlarmList(timestamp,64);
            //type=256
            queryDetRecordAlarmList(timestamp,256);

        } else {
            // Other devices reset the red list to empty, and query alarm points only when the
            // device supports red marking.
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                //只有部分设备有标红
                queryAlarmTimeList(timestamp);
            }
        }
    }
}
