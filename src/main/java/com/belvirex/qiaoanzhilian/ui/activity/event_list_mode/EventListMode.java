package com.belvirex.qiaoanzhilian.ui.activity.event_list_mode;

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo;
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListRecycleAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 卡回放的事件列表模式：把一天的侦测事件按时间排好，按整点分组（标题 "14:00"，其下是这一小时的事件录像），
 * 交给列表的 adapter 显示
 */
public class EventListMode {

    private final EventListRecycleAdapter adapter;

    public EventListMode(EventListRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    public void clearData() {
        adapter.clearData();
    }

    /**
     * 显示这些事件（绝对时间，秒）。原列表不被改动
     */
    public void setEventListData(List<AlarmRecordTimeBean> events) {
        adapter.setData(buildRows(events));
    }

    /**
     * 按开始时间排序后逐小时分组：每个小时先一行标题，再是这一小时开始的事件
     */
    public static List<EventListInfo> buildRows(List<AlarmRecordTimeBean> events) {
        List<EventListInfo> rows = new ArrayList<>();
        if (events == null || events.isEmpty()) {
            return rows;
        }
        List<AlarmRecordTimeBean> sorted = new ArrayList<>(events);
        Collections.sort(sorted);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sorted.get(0).getBeginMilliTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long zeroTimeSeconds = calendar.getTimeInMillis() / 1000;
        int lastHour = -1;
        for (AlarmRecordTimeBean event : sorted) {
            int hour = (int) ((event.getStartTime() - zeroTimeSeconds) / 3600);
            if (hour != lastHour) {
                rows.add(EventListInfo.title(String.format(Locale.US, "%02d:00", hour)));
                lastHour = hour;
            }
            rows.add(EventListInfo.video(new EventListInfo.VideoContent(event, zeroTimeSeconds)));
        }
        return rows;
    }
}
