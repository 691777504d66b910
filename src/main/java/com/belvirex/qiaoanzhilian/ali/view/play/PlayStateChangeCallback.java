/*
 * Events PlayerAdapter reports to the play page. The player listeners send lens 0 to the plain
 * state and first-frame methods and lens 1 to the Ball ones. Query results arrive on the main
 * thread as copies of the adapter's lists.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;

import java.util.List;

/**
 * 播放适配器报给播放页的事：直播、卡回放、云回放各播放器（枪机与球机各一个）的状态变化与首帧，码率与设备时间戳，
 * 当天录像/告警片段的查询结果（枪机、球机分开），加载框，错误与登录失效，画面单击
 */
public interface PlayStateChangeCallback {

    void startLivePlay();

    /**
     * Called for an error on any live lens, not only the gun lens.
     */
    void startLiveError();

    void onLivePlayStateChange(LVPlayerState lvPlayerState);

    void onBallLivePlayStateChange(LVPlayerState message);

    void onLivePlayFirstFrame();

    void onPlaybackStateChange(LVPlayerState lvPlayerState);

    void onBallPlaybackStateChange(LVPlayerState message);

    void onPlayBackFirstFrame();

    /**
     * Only the gun card player reports the end of playback.
     */
    void onPlayBackEnd();

    void onCloudPLayStateChange(LVPlayerState lvPlayerState);

    /**
     * Gun live bit rate, polled once a second while that player stays ready.
     */
    void onBitRate(int bitRate);

    /** 直播画面里设备的时间（秒） */
    void onLiveTimeStamp(long timestamp);

    void queryRecordListEnd(List<TimeRuleView.TimePart> timePartList);

    void queryRecordListEndNew(List<NewTimeRuleView.TimePart> greenList);

    void queryAlarmRedListEnd(List<TimeRuleView.TimePart> timePartList);

    void queryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> redList);

    void queryAlarmGunGreenListEnd(List<TimeRuleView.TimePart> timePartList);

    void queryAlarmGunGreenListEndNew(List<NewTimeRuleView.TimePart> greenList);

    void queryAlarmGunRedListEnd(List<TimeRuleView.TimePart> timePartList);

    void queryAlarmGunRedListEndNew(List<NewTimeRuleView.TimePart> redList);

    void on4gDataRunsOut();

    void updateMainBg();

    void showLoading();

    void disMissLoading();

    /**
     * Card playback errors from every lens arrive here wrapped in an IllegalStateException.
     */
    void showErrMessage(Throwable e);

    /** 服务器返回的错误信息，登录失效时回到登录页 */
    void judgeToken(String msg);

    void onLiveOrPlayBackSingleTapClick();

    void onCloudSingleTapClick();
}
