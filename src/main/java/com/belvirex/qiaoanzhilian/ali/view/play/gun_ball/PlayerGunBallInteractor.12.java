package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.FlowSurplusHoursDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Player logic for devices with a gun and a ball lens. It receives the results of record, alarm,
 * flow and card queries and mirrors them onto both the portrait and the landscape time rule.
 */
public
class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {


    /**
     * Holds one selection string per playback type item. "0" is written when the selection is
     * reset.
     */
    private List<String> itemSelectList  = new ArrayList<>();
    /**
     * Tracks whether view_all_select is currently shown.
     */
    private boolean isViewAllSelect = true; //全选变色



    public boolean isSetRcordPlayTime  = true; //第一次进入播放器及切换日期的时候设置为true
    public boolean isShowPtzControl = false;
    public boolean isShowPtzLandControl = false;
    private TokenErrorCallback mTokenErrorCallback;
    public AudioManager audioManager;
    private int currentVolume;
    public boolean sharedDeviceCanCloudControl;
    private Dialog dialog;
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;
    private Activity mActivity;
    private PlayerAdapter mAdapter;
    private LivePlayCloudVideoView mCloudVideoView;
    private PlayerEntity mEntity;
    private PlayerGunBallUserInterface mInterface;
    private List<TimeRuleView.TimePart> timePartlist;
    private View view_all_select;

    public void ptzControlClick() {
        if (isShowPtzControl) {
            hidePtzControl();
        } else {
            showPtzContorl();
        }
    }

    public void ptzControlOperateClick(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.iv_land_ptz_control_top:
            case R.id.iv_ptz_control_top:
            case R.id.img_ptz_top:
                // Each direction has one code shared by the landscape, portrait and image buttons:
                // top 503, bottom 504, left 501, right 502. Any other view id sends nothing.
                action(503, event);
                break;

            case R.id.iv_land_ptz_control_bottom:
            case R.id.iv_ptz_control_bottom:
            case R.id.img_ptz_bottom:
                action(504, event);
                break;

            case R.id.iv_land_ptz_control_left:
            case R.id.iv_ptz_control_left:
            case R.id.img_ptz_left:
                action(501, event);
                break;

            case R.id.iv_land_ptz_control_right:
            case R.id.iv_ptz_control_right:
            case R.id.img_ptz_right:
                action(502, event);
                break;

            default:
        }
    }

    public void ptzLandControlClick() {
        if (isShowPtzLandControl) {
            hidePtzLandControl();
        } else {
            showPtzLandControl();
        }
    }


    /**
     * 查询录像列表 ,查询后更新时间尺
     */
    public void querPlayBackList() {
        String timeZone = SharePreferenceManager.getInstance().getTimeZone();
        int idDls = SharePreferenceManager.getInstance().getIsDls();
        // The start of the day is worked out with the stored time zone and daylight saving flag.
        // searchDate is saved before the query is sent.
        String dateStr = DateUtil.getDateStr(this.mEntity.mCalendar, "-", "-", "");
        long zeroTimestamp = CommonUtil.getZeroTimestamp(dateStr,timeZone,idDls);
        this.mEntity.searchDate = dateStr;
        mAdapter.queryPlayBackList(zeroTimestamp);

        // Binocular devices clear both the gun red and the green marks before querying. Otherwise
        // marks from the previous day stay visible when the new day returns nothing.
        if (DeviceConfig.BinocularLensType(mEntity.mDeviceInfo)) {
            mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
            mInterface.timeRuleViewLand.clearTimeGunRedPartLists();

            mInterface.timeRuleViewPort.clearTimeGreenPartLists();
            mInterface.timeRuleViewLand.clearTimeGreenPartLists();
            mInterface.timeRuleViewPort.setIsAllVideo(true);
            mInterface.timeRuleViewLand.setIsAllVideo(true);

            // There are two separate detection record queries, with types 64 and 256. Each one is
            // answered through its own callback.
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 64);
            mAdapter.queryDetRecordAlarmList(zeroTimestamp, 256);
        } else {
            // The red marks are always reset. They are refilled only when the device supports red
            // marking; otherwise they stay empty for this day.
            mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
            mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
            if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
                mAdapter.queryAlarmTimeList(zeroTimestamp);
            }
        }
    }


    @Override
    public void queryAlarmGunGreenListEnd(List<TimeRuleView.TimePart> timePartList) {
        mInterface.timeRuleViewPort.setTimePartGreenList(timePartList);
        mInterface.timeRuleViewLand.setTimePartGreenList(timePartList);
    }


    @Override
    public void queryAlarmGunRedListEnd(List<TimeRuleView.TimePart> timePartList) {
        mInterface.timeRuleViewPort.setTimePartGunRedList(timePartList);
        mInterface.timeRuleViewLand.setTimePartGunRedList(timePartList);

    }

    @Override
    public void queryAlarmRedListEnd(final List<TimeRuleView.TimePart> timePartList) {
        // Only this callback switches to the UI thread before touching the views. The gun green
        // and gun red callbacks above set the views on whatever thread calls them.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterface.timeRuleViewPort.setTimePartRedList(timePartList);
                mInterface.timeRuleViewLand.setTimePartRedList(timePartList);
            }
        });
    }

    @Override
    public void queryAliCardFail(String errorCode) {
        // Only E_000_003 is acted on, and it is reported as a token error. Any other code is
        // ignored, and mTokenErrorCallback must be set before this runs.
        if (!TextUtils.isEmpty(errorCode)){
            if ("E_000_003".equals(errorCode)) {
                mTokenErrorCallback.onTokenError();
            }
        }
    }

    @Override
    public void queryAliCardSuccess(QueryAliCardInfoResponse response) {
        if (response != null && mEntity.mDeviceInfo != null){
            if (response.getFlow_card_info() != null && response.getFlow_card_info().size() > 0) {
                String rest_of_flow = response.getFlow_card_info().get(0).getFlow_info().getRest_of_flow();
                // Exhaustion is detected by an exact string match on the first flow card only.
                // Values such as "0" or "0.00" do not count, and the network type must be "2".
                if ("0.0".equals(rest_of_flow) && "2".equals(mEntity.mDeviceInfo.getNetworkType())){//流量已用尽
                    mEntity.mDeviceInfo.setLeftUsage(rest_of_flow);
                    mAdapter.stopLivePlay();
                    mAdapter.stopVodPlay();
                    setupPlayingUI();
                    if (mInterface.outOfTrafficView != null){
                        mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
                    }
                    // The pending flow poll is cancelled so it cannot restart playback while the
                    // out-of-traffic view is shown.
                    mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
                }else{
                    // Playback resumes only when the out-of-traffic view is visible at that
                    // moment. Polling is then scheduled again.
                    if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE){
                        if (!"0.0".equals(rest_of_flow)) {
                            try {
                                mEntity.mDeviceInfo.setLeftUsage(rest_of_flow);
                                mInterface.outOfTrafficView.setVisibility(View.GONE);
                                startPlayClick();
                                queryFlowPkg();
                            } catch (NumberFormatException e){
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    public void queryFail(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)){
            if ("E_000_003".equals(errorCode)) {
                mTokenErrorCallback.onTokenError();
            }
        }
    }



    /**
     * 设置录像按钮是否可点击
     *
     * @param isShow
     */
    public void recordBtnClickable(boolean isShow) {
        if (mInterface.recordVerticalIvNew != null) {
            mInterface.recordVerticalIvNew.setEnabled(isShow);
        }
    }


    /**
     * 播放日期减一天
     */
    public void reduceOneDay() {
        // The flag is set before the day changes so that the play time is set again for the new
        // date.
        isSetRcordPlayTime = true;
        // This is the same object as mEntity.mCalendar, not a copy. The day value passed can be 0
        // on the first of the month.
        Calendar calendar = mEntity.mCalendar;
        changeDay(mEntity.mCalendar, calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }



    /**
     * 刷新云录下的列表
     */
    public void refreshCloudVideoList() {
        mCloudVideoView.refreshCloudVideoList();
    }


    /**
     * 移除倒计时
     */
    public void removeLivingCountDown() {
        // The countdown flag is cleared only after its timeout runnable is removed. Calling this
        // with no countdown running does nothing.
        if (!mEntity.mLivingCountingDown) {
            return;
        }

        if (mLocalHandler != null && timeoutRunnable != null) {
            mLocalHandler.removeCallbacks(timeoutRunnable);
        }
        mEntity.mLivingCountingDown = false;
    }

    /**
     * 重置播放区域UI
     */
    public void resetPlayerBg() {
        setupIdleUI();
        if (mEntity != null && mEntity.mPlayerBg != null) {
            mEntity.mPlayerBg.setVisibility(View.VISIBLE);
        }
    }


    public void restartLivePlay() {
        LogUtil.e("hwq RESTART_LIVE_PLAY");
        updateMonitorPlatformControl(sharedDeviceCanCloudControl);
    }

    /*还原音量*/
    public void restoreVolume(){
        // Volume is restored only in local mode. It goes back to the value held in currentVolume.
        if (mEntity.mDeviceInfo != null  && mEntity.mDeviceInfo.isLocalMode() ){
            if (audioManager != null)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }


    /**
     * 返回点击事件
     */
    public  void returnBackClick(){
        closeLightSwith();
        // Pending flow and cloud runnables are removed before the activity finishes, so they
        // cannot fire afterwards.
        if (mLocalHandler != null){
            mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
            mLocalHandler.removeCallbacks(cloudProRunnable);
        }
        restoreVolume();
        exitLivePlay();
        // In local mode the shared device list is cleared on exit.
        if(mEntity !=null && mEntity.mDeviceInfo !=null && mEntity.mDeviceInfo.isLocalMode()){
            MainPageHelper.getDeviceListData().clear();
        }
        Intent intent = new Intent();
        // The caller receives the possibly updated device info under the key DEVICE_INFO.
        intent.putExtra("DEVICE_INFO",mEntity.mDeviceInfo);
        mActivity.setResult(Activity.RESULT_OK,intent);
        mActivity.finish();
    }

    /**
     * 查询流量接口
     */
    public void queryFlowPkg() {

        if(mEntity.mDeviceInfo== null) {
            return;
        }
        if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {
            if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId()) && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                // Both branches schedule the same poll after 1000 ms, and only when UId and ICCID
                // are non-empty. Each call queues the runnable again, because Handler.postDelayed
                // does not merge repeated posts.
                mLocalHandler.postDelayed(queryFlowPkgRunnable, 1000);
            }
        } else if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {
            if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId()) && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())) {
                mLocalHandler.postDelayed(queryFlowPkgRunnable, 1000);
            }
        }
    }

    @Override
    public void queryRecordListEnd(List<TimeRuleView.TimePart> timePartList) {
        this.timePartlist = timePartList;
        // The time rules and the scan time jump to the end of the last record. An empty list puts
        // them back at 0 and shows the no-video label.
        if (timePartList.size() > 0) {
            //设置当前时间到最后一条录像的结束时间
            mInterface.timeRuleViewPort.setTimePartListAndCurrentTime(timePartList,timePartList.get(timePartList.size() - 1).getEndTime());
            mInterface.timeRuleViewLand.setTimePartListAndCurrentTime(timePartList,timePartList.get(timePartList.size() - 1).getEndTime());

            // 显示最后一条录像结束的时间
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(timePartList.get(timePartList.size() - 1).getEndTime()));
            mInterface.tv_no_video_time.setVisibility(View.GONE);
            noVideoTime(true);
        } else {
            mInterface.timeRuleViewPort.setCurrentTime(0);
            mInterface.timeRuleViewLand.setCurrentTime(0);
            mInterface.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0));
            mInterface.tv_no_video_time.setVisibility(View.VISIBLE);
            noVideoTime(false);
        }
    }



    /**
     * 查询流量响应
     */
    @Override
    public void querySuccess(QueryFlowPkgResponese responese) {
        if (responese != null && mEntity.mDeviceInfo != null) {
            if (responese.getSurplusTime() != null) {
                // A surplus time that is not an integer throws NumberFormatException. The dialog
                // appears only for 1 to 72 hours; 0, negative values and anything above 72 show
                // nothing.
                int leftHourse = Integer.parseInt(responese.getSurplusTime());
                if (leftHourse > 0 && leftHourse <= 72) {
                    FlowSurplusHoursDialog dialog = new FlowSurplusHoursDialog(mActivity);
                    dialog.showUnattendedDialog(mActivity,responese.getSurplusTime());
                    dialog.setButtonOkListener(new FlowSurplusHoursDialog.ButtonOkListener() {
                        @Override
                        public void onClick() {
                            if (mEntity.mDeviceInfo != null) {
                                // Types "3" and "5" pass "0" as the third argument. Every other
                                // type passes "1".
                                if ("3".equals(mEntity.mDeviceInfo.getFlowCardVasType())) {
                                    Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo,
                                            mActivity.getString(R.string.traffic_recharge), "0", mActivity.getString(R.string.traffic_recharge),
                                            mEntity.mDeviceInfo.getFlowCardVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
                                } else if ("5".equals(mEntity.mDeviceInfo.getFlowCardVasType())) {
                                    Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo,
                                            mActivity.getString(R.string.traffic_recharge), "0", mActivity.getString(R.string.traffic_recharge),
                                            mEntity.mDeviceInfo.getFlowCardVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
                                } else {
                                    Bundle bundle = VasProvisionModelImpl.getBundle(mEntity.mDeviceInfo,
                                            mActivity.getString(R.string.traffic_recharge), "1", mActivity.getString(R.string.traffic_recharge),
                                            mEntity.mDeviceInfo.getFlowCardVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null);
                                }
                            }
                        }
                    });
                }
            }

            // This response marks exhaustion with "0". The card info response uses "0.0" instead.
            if ("0".equals(responese.getLeft_usage()) && "2".equals(mEntity.mDeviceInfo.getNetworkType())) { //流量卡用尽
                mEntity.mDeviceInfo.setLeftUsage(responese.getLeft_usage());
                mAdapter.stopLivePlay();
                mAdapter.stopVodPlay();
                setupPlayingUI();
                if (mInterface.outOfTrafficView != null){
                    mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
                }
                mLocalHandler.removeCallbacks(queryFlowPkgRunnable);
            }else{//流量卡可以使用
                if (mInterface.outOfTrafficView != null && mInterface.outOfTrafficView.getVisibility() == View.VISIBLE){
                    if (!"0".equals(responese.getLeft_usage())) {
                        mEntity.mDeviceInfo.setLeftUsage(responese.getLeft_usage());
                        mInterface.outOfTrafficView.setVisibility(View.GONE);
                        startPlayClick();
                        queryFlowPkg();
                    }
                }

            }
        }

    }


    /**
     * 发送直播广播
     */
    public void sendLiveViewBroadcast() {
        // Implicit broadcast with the action IpcLiveViewReceiver and no extras.
        Intent intent = new Intent("IpcLiveViewReceiver");
        mActivity.sendBroadcast(intent);
    }

    public void selectDateClick() {
        TimeDownUtil.getInstance().selectDateClick(mActivity, new TimeDownUtil.SelectDateCallback() {
            @Override
            public void onDateSuccess(String searchDate, String date, Calendar calendar) {
                isSetRcordPlayTime = true;
                mEntity.mCalendar = calendar;
                updateSearchDateUI(searchDate);
                // This uses the date string from the picker, not mEntity.searchDate.
                long zeroTimestamp = CommonUtil.getZeroTimestamp(searchDate,SharePreferenceManager.getInstance().getTimeZone(),SharePreferenceManager.getInstance().getIsDls());
                mAdapter.queryPlayBackList(zeroTimestamp);
                if (DeviceConfig.BinocularLensType(mEntity.mDeviceInfo)) {
                    mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
                    mInterface.timeRuleViewLand.clearTimeGunRedPartLists();

                    mInterface.timeRuleViewPort.clearTimeGreenPartLists();
                    mInterface.timeRuleViewLand.clearTimeGreenPartLists();
                    mInterface.timeRuleViewPort.setIsAllVideo(true);
                    mInterface.timeRuleViewLand.setIsAllVideo(true);
                    // Every selection entry is zeroed on the old list before the field is
                    // repointed to the adapter's list.
                    if(itemSelectList != null && itemSelectList.size() > 0) {
                        for (int i = 0; i < itemSelectList.size(); i++) {
                            itemSelectList.set(i, "0");
                        }
                    }
                    // The all-select view is shown again if it was hidden, and isViewAllSelect is
                    // kept in step with it.
                    if (!isViewAllSelect){ //view_all_select未显示
                        view_all_select.setVisibility(View.VISIBLE);
                        isViewAllSelect = true;
                    }
                    itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
                    gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                    mAdapter.queryDetRecordAlarmList(zeroTimestamp, 64);
                    mAdapter.queryDetRecordAlarmList(zeroTimestamp, 256);
                } else {
                    mInterface.timeRuleViewPort.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
                    mInterface.timeRuleViewLand.setTimePartRedList(new ArrayList<TimeRuleView.TimePart>());//重置
                    if (DeviceConfig.isVideoMarkRed(mEntity.mDeviceInfo)) {
                        mAdapter.queryAlarmTimeList(zeroTimestamp);
                    }
                }
            }
        });
    }


}
