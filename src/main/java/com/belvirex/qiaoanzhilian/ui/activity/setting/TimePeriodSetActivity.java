/*
 * Edits one time period of a weekly schedule, either a new one or an existing one, and returns the
 * whole schedule to the calling screen. initData reads the caller's extras first, and initView
 * then fills the title, the time labels and a horizontal row of seven day toggles. The start and
 * end labels open time pickers that rewrite startTimeStrNew and stopTimeStrNew. On save the period
 * is checked, merged with the existing periods, regrouped into seven per-day lists, wrapped in a
 * ScheduleBean and returned with result code 123.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz_dm.adapter.WeekSelectAdapter;
import com.belvirex.common.bean.base.TimePlanBean;
import com.belvirex.common.bean.base.WeekBean;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimePeriodSetActivity extends BaseActivity {

    public static final int ADD_TIME = 1;
    public static final int MODIFY_TIME = 2;

    /**
     * These defaults are used when adding. Start times always end in ":00" and stop times in
     * ":59", matching what the picker writes.
     */
    public String startTimeStrNew = "00:00:00";
    public String stopTimeStrNew = "23:59:59";

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_period_set;
    }

    /**
     * This list comes from the caller's "timeList" extra. Add mode appends to it, and modify mode
     * replaces it with a list rebuilt from timeListMaps.
     */
    public List<TimePlanBean> timeList;
    /**
     * Existing periods keyed by "start-end". It is used to reject duplicates and, in modify mode,
     * it is the source of the rebuilt list.
     */
    public Map<String, TimePlanBean> timeListMaps;

    /**
     * Day numbers, 1 to 7, that are toggled on at the moment of saving.
     */
    public List<Integer> current_weeks = new ArrayList<>();
    /**
     * Seven lists, one per day, where index = day - 1. Each holds the "start-end" keys of the
     * periods that include that day.
     */
    public List<List<String>> week_lists = new ArrayList<>();
    /**
     * Union of every day number used by any period. It is rebuilt on save.
     */
    public List<Integer> weeks = new ArrayList<>();
    public List<String> week1 = new ArrayList<>();
    public List<WeekBean> weeklist = new ArrayList<>();

    @BindView(R.id.tx_start_time)
    public TextView tx_start_time;
    @BindView(R.id.tx_end_time)
    public TextView tx_end_time;

    @BindView(R.id.title_tv)
    public TextView title_tv;

    public ScheduleBean scheduleBean;
    @BindView(R.id.recyclerview_week_select)
    public RecyclerView recyclerview_week_select;
    public WeekSelectAdapter adapter;


    /**
     * 1:添加时间点；2:修该时间点
     */
    private int type;
    /**
     * Picks which title set initUI shows. It defaults to TimePlanSetActivity.RECORD_SCHEDULE.
     */
    public int schedule_type;

    private TimePlanBean modifyTimePlan;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because the labels, the title and the day toggles read type,
        // the times and modifyTimePlan.
        initData();
        initView();
    }


    private void initData() {
        timeList = (List<TimePlanBean>) getIntent().getSerializableExtra("timeList");
        type = getIntent().getIntExtra("type", ADD_TIME);
        timeListMaps = (Map<String, TimePlanBean>) getIntent().getSerializableExtra("timeListMaps");
        //0:视频 1:报警 2:补光
        schedule_type = getIntent().getIntExtra("schedule_type", TimePlanSetActivity.RECORD_SCHEDULE);

        // Modify mode requires the "TimePlanBean" extra, because its times replace the defaults
        // here and its days are read later.
        if (type == MODIFY_TIME) {
            modifyTimePlan = (TimePlanBean) getIntent().getSerializableExtra("TimePlanBean");
            startTimeStrNew = modifyTimePlan.getStartTime();
            stopTimeStrNew = modifyTimePlan.getEndTime();
        }
    }


    private void initUI() {
        tx_start_time.setText(startTimeStrNew);
        tx_end_time.setText(stopTimeStrNew);
        // Each schedule kind has its own add and modify title. An unknown schedule_type leaves the
        // title as it is in the layout.
        switch (schedule_type) {
            case TimePlanSetActivity.RECORD_SCHEDULE:
                if (type == ADD_TIME)
                    title_tv.setText(R.string.add_video_time);
                else
                    title_tv.setText(R.string.modify_video_time);
                break;
            case TimePlanSetActivity.MSG_PUSH_SCHEDULE:
                if (type == ADD_TIME)
                    title_tv.setText(R.string.add_alarm_time_period);
                else
                    title_tv.setText(R.string.modify_alarm_time_period);
                break;
            case TimePlanSetActivity.LIGHT_SCHEDULE:
                if (type == ADD_TIME)
                    title_tv.setText(R.string.add_light_time_period);
                else
                    title_tv.setText(R.string.modify_light_time_period);
                break;
            default:
                break;
        }
    }

    private void initView() {
        initUI();
        initWeekData();
        adapter = new WeekSelectAdapter(this, weeklist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Lays the seven day toggles out in one horizontal row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview_week_select.setLayoutManager(linearLayoutManager);
        recyclerview_week_select.setAdapter(adapter);
    }

    private void initWeekData() {
        // Creates the seven empty per-day lists and the seven toggles, days 1 to 7. A new period
        // starts with every day on. An edited period starts with only its own days on.
        for (int i = 0; i < 7; i++) {
            week_lists.add(new ArrayList<String>());
            if (type == MODIFY_TIME) {
                List<Integer> weeks = modifyTimePlan.getWeek();
                if (weeks.contains(i + 1)) {
                    weeklist.add(new WeekBean(true, i + 1));
                } else {
                    weeklist.add(new WeekBean(false, i + 1));
                }
            } else {
                weeklist.add(new WeekBean(true, i + 1));
            }
        }
    }

    @OnClick({R.id.tx_start_time, R.id.tx_end_time, R.id.btn_save, R.id.return_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_start_time:
                // Opens the picker at the current start's hour and minute, so cancelling it leaves
                // the time unchanged.
                showTimePickerDialog("starttime", TimeUtil.getIntHourFromTimeStr(startTimeStrNew), TimeUtil.getIntMinuteFromTimeStr(startTimeStrNew));
                break;
            case R.id.tx_end_time:
                showTimePickerDialog("stoptime", TimeUtil.getIntHourFromTimeStr(stopTimeStrNew), TimeUtil.getIntMinuteFromTimeStr(stopTimeStrNew));
                break;
            case R.id.return_back:
                finish();
                break;
            case R.id.btn_save:
                // Converts both times to minutes since midnight, which ignores the seconds. For
                // example, 08:00:00 to 08:09:59 gives 480 and 489, a gap of 9, and is rejected.
                // 08:00:00 to 08:10:59 gives a gap of 10 and passes.
                int starttimeint = TimeUtil.getIntHourFromTimeStr(startTimeStrNew) * 60 + TimeUtil.getIntMinuteFromTimeStr(startTimeStrNew);
                int endtimeint = TimeUtil.getIntHourFromTimeStr(stopTimeStrNew) * 60 + TimeUtil.getIntMinuteFromTimeStr(stopTimeStrNew);

                if (starttimeint > endtimeint) {
                    ToastUtil.showShort(R.string.end_time_greater_than_start_time);
                    return;
                } else if (starttimeint == endtimeint || endtimeint - starttimeint <= 9) {
                    ToastUtil.showShort(R.string.time_interval_no_less_than_10_minute);
                    return;
                }

                current_weeks.clear();
                // Collects the day numbers of every toggle that is on, in adapter order.
                List<WeekBean> weekBeans = adapter.getSelectWeeks();
                for (int i = 0; i < weekBeans.size(); i++) {
                    if (weekBeans.get(i).isSelect()) {
                        int week = weekBeans.get(i).getWeek();
                        current_weeks.add(week);
                    }
                }

                if (type == ADD_TIME) {
                    // Add mode refuses to save a period with no day selected.
                    if (current_weeks.size() <= 0) {
                        ToastUtil.showShort(R.string.no_select_week);
                        return;
                    }

                    // Periods are keyed as "start-end", for example "08:00:00-18:30:59".
                    // Duplicates are checked in both modes. timeListMaps is dereferenced here,
                    // so add mode needs that extra.
                    if (timeListMaps.get(startTimeStrNew + "-" + stopTimeStrNew) != null) {
                        ToastUtil.showShort(R.string.time_already_exist);
                        return;
                    }

                    TimePlanBean time = new TimePlanBean(startTimeStrNew, stopTimeStrNew, current_weeks);
                    getAddData(time);
                    setRecordTime();
                } else {
                    // When editing, the period may keep its own key. The new key is rejected only
                    // if it matches a different existing period.
                    String newKey = startTimeStrNew + "-" + stopTimeStrNew;
                    if (!newKey.equals(modifyTimePlan.getStartTime() + "-" + modifyTimePlan.getEndTime())
                            && timeListMaps.get(newKey) != null) {
                        ToastUtil.showShort(R.string.time_already_exist);
                        return;
                    }
                    TimePlanBean time = new TimePlanBean(startTimeStrNew, stopTimeStrNew, current_weeks);
                    getModifyData(time);
                    setRecordTime();
                }
                break;
        }
    }

    /**
     * Appends the new period and then rebuilds week_lists and weeks from every period. For
     * example, 08:00:00-12:00:59 on days 1 and 2, plus 14:00:00-18:00:59 on day 2, gives day 1 one
     * key, day 2 both keys, and weeks = [1, 2].
     */
    private void getAddData(TimePlanBean time) {
        // Clears the per-day lists so each save rebuilds them from scratch instead of adding to
        // earlier results.
        for (int i = 0; i < week_lists.size(); i++) {
            week_lists.get(i).clear();
        }

        timeList.add(time);
        weeks.clear();

        //装配数据
        for (int i = 0; i < timeList.size(); i++) {
            String time2 = timeList.get(i).getStartTime() + "-" + timeList.get(i).getEndTime();
            List<Integer> weeks2 = timeList.get(i).getWeek();

            for (int j = 0; j < weeks2.size(); j++) {
                int week = weeks2.get(j);
                // The contains checks keep each key only once per day and each day only once in
                // weeks.
                if (!week_lists.get(week - 1).contains(time2)) {
                    week_lists.get(week - 1).add(time2);
                }
                if (!weeks.contains(week)) {
                    weeks.add(week);
                }
            }
        }
    }


    private void getModifyData(TimePlanBean timePlanBean) {
        for (int i = 0; i < week_lists.size(); i++) {
            week_lists.get(i).clear();
        }

        // The old key is removed before the new one is put. This way a period whose times changed
        // replaces its old entry instead of sitting beside it.
        timeListMaps.remove(modifyTimePlan.getStartTime() + "-" + modifyTimePlan.getEndTime());
        String key = timePlanBean.getStartTime() + "-" + timePlanBean.getEndTime();
        timeListMaps.put(key, timePlanBean);

        // The list order follows the map's iteration order, not the order the caller sent.
        timeList = new ArrayList<TimePlanBean>(timeListMaps.values());

        weeks.clear();
        //装配数据
        for (int i = 0; i < timeList.size(); i++) {
            String time2 = timeList.get(i).getStartTime() + "-" + timeList.get(i).getEndTime();
            List<Integer> weeks2 = timeList.get(i).getWeek();

            for (int j = 0; j < weeks2.size(); j++) {
                int week = weeks2.get(j);
                if (!week_lists.get(week - 1).contains(time2)) {
                    week_lists.get(week - 1).add(time2);
                }

                if (!weeks.contains(week)) {
                    weeks.add(week);
                }
            }
        }
    }

    /**
     * Packs the union of days and the seven per-day lists into a new ScheduleBean and then closes
     * the screen with it.
     */
    private void setRecordTime() {
        scheduleBean = new ScheduleBean();

        scheduleBean.setWeek(weeks);
        scheduleBean.setWeek1(week_lists.get(0));
        scheduleBean.setWeek2(week_lists.get(1));
        scheduleBean.setWeek3(week_lists.get(2));
        scheduleBean.setWeek4(week_lists.get(3));
        scheduleBean.setWeek5(week_lists.get(4));
        scheduleBean.setWeek6(week_lists.get(5));
        scheduleBean.setWeek7(week_lists.get(6));

        exitActivity();
    }

    private void exitActivity() {
        Intent intent = new Intent();
        intent.putExtra("set_plan_time", scheduleBean);
        // The caller reads the bean from the "set_plan_time" extra under result code 123.
        this.setResult(123, intent);
        this.finish();
    }

    /**
     * The tag decides which time the chosen value replaces. The picker runs in 24-hour mode. A
     * start time is stored as HH:MM:00, and a stop time as HH:MM:59 so the period covers its whole
     * last minute.
     */
    private void showTimePickerDialog(final String tag, final int initHour, final int initMinuter) {
        TimePickerDialog dialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (tag.equals("starttime")) {
                    startTimeStrNew = TimeUtil.getStrIsAdd0(hourOfDay) + ":" + TimeUtil.getStrIsAdd0(minute) + ":00";
                    tx_start_time.setText(startTimeStrNew);
                } else if (tag.equals("stoptime")) {
                    stopTimeStrNew = TimeUtil.getStrIsAdd0(hourOfDay) + ":" + TimeUtil.getStrIsAdd0(minute) + ":59";
                    tx_end_time.setText(stopTimeStrNew);
                }
            }
        }, initHour, initMinuter, true);
        dialog.show();
    }
}
