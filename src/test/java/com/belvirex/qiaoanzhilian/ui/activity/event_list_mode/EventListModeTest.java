package com.belvirex.qiaoanzhilian.ui.activity.event_list_mode;

import static org.junit.Assert.assertEquals;

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The card playback's event list (a day's detection events shown by hour): events in any
 * order come out sorted under one title per hour, each with its time from midnight.
 */
public class EventListModeTest {

    private static AlarmRecordTimeBean event(long midnight, int hour, int minute) {
        long start = midnight + hour * 3600L + minute * 60L;
        return new AlarmRecordTimeBean(start, start + 30, 1);
    }

    @Test
    public void aDaysEventsAreListedByHourInTimeOrder() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 3, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        long midnight = day.getTimeInMillis() / 1000;
        List<AlarmRecordTimeBean> events = Arrays.asList(
                event(midnight, 14, 20), event(midnight, 9, 5), event(midnight, 14, 2), event(midnight, 23, 59));

        List<String> rows = new ArrayList<>();
        for (EventListInfo row : EventListMode.buildRows(events)) {
            rows.add(row.getType() == EventListInfo.TYPE_TITLE ? row.getTitle()
                    : String.valueOf(row.getVideoContent().getStartTime()));
        }
        assertEquals("[09:00, 32700, 14:00, 50520, 51600, 23:00, 86340]", rows.toString());
        // the caller's list keeps its order
        assertEquals(14 * 3600 + 20 * 60, events.get(0).getStartTime() - midnight);
    }
}
