/*
 * Events of local (direct) mode that PlayerAdapter reports through its local() helper; device
 * answers are posted to the main thread first, and nothing is reported while no callback is set.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;

import java.util.List;

/**
 * 阿里设备本地模式（直连，不经云）的播放回调：直播、卡回放的开始/就绪/出错，当天录像与告警片段查询结果，画面单击
 */
public interface AliLocalPlayCallBack {

    /**
     * Called before the device is asked for the stream; aliLocalLiveReady or aliLocalPlayError
     * follows once it answers.
     */
    void aliStartLocalLivePlay();

    void aliLocalLiveReady();

    void aliLocalPlayError();

    void aliStartPlayBack();

    void aliPlayBackReady();

    /** 当天的录像片段（绿色） */
    void aliQueryRecordListEnd(List<TimeRuleView.TimePart> list);

    void aliQueryRecordListEndNew(List<NewTimeRuleView.TimePart> greenList);

    /** 当天的告警片段（红色） */
    void aliQueryAlarmRedListEnd(List<TimeRuleView.TimePart> list);

    void aliQueryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> redList);

    void onAliLocalSingleTapClick();
}
