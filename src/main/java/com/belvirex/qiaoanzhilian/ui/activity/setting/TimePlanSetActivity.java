/*
 * Lets the user view and edit one of three weekly time-period schedules of a device (recording,
 * message push or light), chosen by the "schedule_type" extra. initAnalyticalData reads that
 * ScheduleBean from mDevice, whose seven per-day lists hold "start-end" strings, and folds equal
 * strings into TimePlanBean rows with their day numbers. The adapter lists those rows, and
 * ScheduleView draws the raw per-day lists. Adding and editing go through TimePeriodSetActivity
 * and come back in onActivityResult, while deleting rebuilds the day lists here; each path sends a
 * full schedule through SettingHelp. After a save, the rows are rebuilt from mDevice when a
 * response callback or, while isPlatformAli() is true, a device property report brings the new
 * schedule, and quit hands mDevice back to the caller.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp;
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetLightTimePeriodResp;
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.util.Check;
import com.belvirex.biz_dm.adapter.TimePlanAdapter;
import com.belvirex.common.bean.base.TimePlanBean;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ScheduleView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimePlanSetActivity extends BaseActivity implements TimePlanAdapter.onItemClick {

    /**
     * Values of the "schedule_type" extra; each one picks the texts in initUI, the schedule read
     * in initAnalyticalData and the SettingHelp call used to save.
     */
    public static final int RECORD_SCHEDULE = 0;
    public static final int MSG_PUSH_SCHEDULE = 1;
    public static final int LIGHT_SCHEDULE = 2;
    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.view_plan_table)
    public ScheduleView scheduleView;
    @BindView(R.id.tx_schedule)
    public TextView tx_schedule;
    @BindView(R.id.view_line2)
    public View view_line2;
    @BindView(R.id.tx_note)
    public TextView tx_note;
    @BindView(R.id.tx_add_time)
    public TextView tx_add_time;
    /**
     * Upper bound on distinct periods; add() refuses to open the editor once timeList holds this
     * many rows.
     */
    public static final int MAX_TIME_SIZE = 3;

    public TimePlanAdapter adapter;
    /**
     * Rows shown by the adapter, one per distinct "start-end" string. initAnalyticalData replaces
     * this with a new list instead of filling it, so every refresh must pass the new reference to
     * the adapter with setList.
     */
    public List<TimePlanBean> timeList = new ArrayList<>();
    /**
     * Seven per-day lists of "start-end" strings, with index 0 holding week1; empty when the
     * device has no schedule of this type.
     */
    public List<List<String>> week_lists = new ArrayList<>();
    /**
     * Rows keyed by their "start-end" string, so a period used on several days becomes a single
     * row; its values become timeList.
     */
    public Map<String, TimePlanBean> timeListMaps = new HashMap<>();
    /**
     * Scratch copy of timeList without the row being deleted, read by getDeleteData.
     */
    public List<TimePlanBean> temp_timeList = new ArrayList<>();
    /**
     * Day numbers (1 to 7) that still have a period after a deletion, sent as the schedule's week
     * field.
     */
    public List<Integer> weeks = new ArrayList<>();
    /**
     * Optional settings parsed from the "deviceSettingInfo" extra; used only as the fallback
     * source of the push schedule.
     */
    private DeviceSettingResponse.DataBean deviceSettingInfo;

    public NewDeviceInfo mDevice;
    private int schedule_type;

    /**
     * 移动端 -> 云节点通信(属性设置)
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        // Runs on the UI thread because it rewrites the lists and views, and acts only on topic
        // "/thing/properties" with an "items" object. Each of the keys MsgPushPlan,
        // StorageRecordPlan and LightModePlan found there has its "value" string parsed by Gson
        // into a ScheduleBean, stored on mDevice, and followed by a rebuild of rows and table and
        // a success toast. One message may carry several keys, and each is handled in turn.
        @Override
        public void onCommand(final String topic, final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        // A missing "items" key gives null, and the whole message is ignored.
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(msg).get("items");
                        if (jsonObject != null) {
                            if (mSettingHelp != null) {
                                // The loading indicator is closed once any report with items
                                // arrives, even one holding none of the three keys.
                                mSettingHelp.dismissLoading();
                            }
                            if (jsonObject.containsKey("MsgPushPlan")) {
                                String value = ((JSONObject) jsonObject.get("MsgPushPlan")).getString("value");
                                ScheduleBean msgPushSchedule = new Gson().fromJson(value, ScheduleBean.class);

                                mDevice.setNewMsgPushSchedule(msgPushSchedule);

                                initAnalyticalData();
                                adapter.setList(timeList);
                                adapter.notifyDataSetChanged();
                                setScheduleViewUI();

                                ToastUtil.showToast(TimePlanSetActivity.this.getString(R.string.set_success));
                            }

                            if (jsonObject.containsKey("StorageRecordPlan")) {
                                // 强制修改录制方式为计划录像
                                saveRecordType(3);

                                String value = ((JSONObject) jsonObject.get("StorageRecordPlan")).getString("value");
                                ScheduleBean recordSchedule = new Gson().fromJson(value, ScheduleBean.class);
                                mDevice.setRecordSchedule(recordSchedule);

                                initAnalyticalData();
                                adapter.setList(timeList);
                                adapter.notifyDataSetChanged();
                                setScheduleViewUI();

                                ToastUtil.showToast(TimePlanSetActivity.this.getString(R.string.set_success));
                            }

                            if (jsonObject.containsKey("LightModePlan")) {
                                String value = ((JSONObject) jsonObject.get("LightModePlan")).getString("value");
                                ScheduleBean lightModePlan = new Gson().fromJson(value, ScheduleBean.class);
                                mDevice.setLightSchedule(lightModePlan);

                                initAnalyticalData();
                                adapter.setList(timeList);
                                adapter.notifyDataSetChanged();
                                setScheduleViewUI();

                                ToastUtil.showToast(TimePlanSetActivity.this.getString(R.string.set_success));
                            }
                        }
                    }
                }
            });
        }
    };
    /**
     * Sends settings to the device; built in initData from mDevice and used for every save.
     */
    private SettingHelp mSettingHelp;

    @OnClick(R.id.return_back)
    public void returnBack() {
        // Same exit path as the back key, so the caller gets the current mDevice.
        quit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_time_plan_set;
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();

    }

    /**
     * Reads the launch extras: the device under "DEVICE_INFO", the schedule type (RECORD_SCHEDULE
     * when absent) and an optional JSON settings string.
     */
    private void initData() {
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        schedule_type = getIntent().getIntExtra("schedule_type", RECORD_SCHEDULE);

        String deviceSettingInfoStr = getIntent().getStringExtra("deviceSettingInfo");
        if (Check.isNotEmpty(deviceSettingInfoStr)) {
            deviceSettingInfo = new Gson().fromJson(deviceSettingInfoStr, DeviceSettingResponse.DataBean.class);
        }

        mSettingHelp = new SettingHelp(mDevice);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must come first, because initView reads mDevice, schedule_type and the fallback
        // settings.
        initData();
        initView();
    }

    /**
     * Shows the table, its heading, divider and note only when at least one period exists, and
     * gives the table the current week_lists. With no rows, all four are set to GONE.
     */
    private void setScheduleViewUI() {
        if (timeList.size() > 0) {
            scheduleView.setWeek_lists(week_lists);
            scheduleView.setVisibility(View.VISIBLE);
            tx_schedule.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            tx_note.setVisibility(View.VISIBLE);
        } else {
            scheduleView.setVisibility(View.GONE);
            tx_schedule.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
            tx_note.setVisibility(View.GONE);
        }
    }

    /**
     * Rows are built before the adapter is created, so the adapter starts with the rebuilt
     * timeList reference without a setList call.
     */
    private void initView() {
        initUI();

        initAnalyticalData();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new TimePlanAdapter(this, timeList);
        adapter.setOnItemClick(this);
        recyclerView.setAdapter(adapter);

        setScheduleViewUI();

        // The property listener is registered only when isPlatformAli() is true; onDestroy
        // unregisters it under the same test.
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    /**
     * Sets the title, add-button and note texts per schedule type; any other value leaves the
     * layout's texts unchanged.
     */
    private void initUI() {
        switch (schedule_type) {
            case RECORD_SCHEDULE:
                tx_title.setText(R.string.video_schedule_set);
                tx_add_time.setText(R.string.add_video_time);
                tx_note.setText(R.string.note_record_plan_set);
                break;
            case MSG_PUSH_SCHEDULE:
                tx_title.setText(R.string.alarm_plan_set);
                tx_add_time.setText(R.string.add_alarm_time_period);
                tx_note.setText(R.string.note_alarm_time_period);
                break;
            case LIGHT_SCHEDULE:
                tx_title.setText(R.string.light_plan_set);
                tx_add_time.setText(R.string.add_light_time_period);
                tx_note.setText(R.string.note_light_time_period);
                break;
        }
    }

    /**
     * Opens the period editor in add mode with request code 122 unless MAX_TIME_SIZE rows already
     * exist. The current rows and map go along, and the result returns in onActivityResult.
     */
    @OnClick({R.id.tx_add_time, R.id.iv_add})
    public void add() {
        if (timeList.size() >= MAX_TIME_SIZE) {
            ToastUtil.showShort(R.string.most_set_three_time_periods);
        } else {
            Intent intent = new Intent(this, TimePeriodSetActivity.class);
            intent.putExtra("timeList", (Serializable) timeList);
            intent.putExtra("type", TimePeriodSetActivity.ADD_TIME);
            intent.putExtra("timeListMaps", (Serializable) timeListMaps);
            intent.putExtra("schedule_type", schedule_type);
            startActivityForResult(intent, 122);
        }
    }

    /**
     * Rebuilds week_lists, timeListMaps and timeList from mDevice's schedule of the current type.
     * Each null day becomes an empty list, so week_lists has seven entries whenever a schedule
     * exists; with no schedule, all three stay empty. timeList takes the map's values in HashMap
     * iteration order, which is not sorted by time.
     */
    private void initAnalyticalData() {
        timeList.clear();
        week_lists.clear();
        timeListMaps.clear();

        ScheduleBean schedule = null;
        if (schedule_type == RECORD_SCHEDULE) {  // 报警录像设定
            schedule = mDevice.getNewRecordSchedule();
        } else if (schedule_type == MSG_PUSH_SCHEDULE) { // 消息推送设定 (取返回值)
            schedule = mDevice.getNewMsgPushSchedule();
            // The launch intent's push setting stands in only while the device has given no push
            // schedule: the device's answer (and what it reported) is what it keeps.
            if (schedule == null && deviceSettingInfo != null && deviceSettingInfo.getWarnMsgPushSetting() != null) {
                schedule = new ScheduleBean();
                schedule.setWeek1(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek1());
                schedule.setWeek2(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek2());
                schedule.setWeek3(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek3());
                schedule.setWeek4(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek4());
                schedule.setWeek5(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek5());
                schedule.setWeek6(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek6());
                schedule.setWeek7(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek7());
            }
        } else if (schedule_type == LIGHT_SCHEDULE) { // 灯定时时间段设定
            schedule = mDevice.getNewLightSchedule();
        }

        if (schedule != null) {
            if (schedule.getWeek1() != null) {
                week_lists.add(schedule.getWeek1());
            } else {
                week_lists.add(new ArrayList<String>());
            }
            if (schedule.getWeek2() != null) {
                week_lists.add(schedule.getWeek2());
            } else {
                week_lists.add(new ArrayList<String>());
            }
            if (schedule.getWeek3() != null) {
                week_lists.add(schedule.getWeek3());
            } else {
                week_lists.add(new ArrayList<String>());
            }
            if (schedule.getWeek4() != null) {
                week_lists.add(schedule.getWeek4());
            } else {
                week_lists.add(new ArrayList<String>());
            }
            if (schedule.getWeek5() != null) {
                week_lists.add(schedule.getWeek5());
            } else {
                week_lists.add(new ArrayList<String>());
            }
            if (schedule.getWeek6() != null) {
                week_lists.add(schedule.getWeek6());
            } else {
                week_lists.add(new ArrayList<String>());
            }
            if (schedule.getWeek7() != null) {
                week_lists.add(schedule.getWeek7());
            } else {
                week_lists.add(new ArrayList<String>());
            }

            // i is 0-based; week() records it as day i + 1.
            for (int i = 0; i < week_lists.size(); i++) {
                List<String> week = week_lists.get(i);
                week(week, i);
            }
        }

        timeList = new ArrayList<>(timeListMaps.values());
    }

    /**
     * Folds one day's "start-end" strings into timeListMaps under day number i + 1. Example:
     * "08:00-12:00" in week1 and week3 gives one row with start "08:00", end "12:00" and days [1,
     * 3]. Strings that do not split into exactly two parts on "-" are skipped, and a day already
     * recorded for a string is not added twice.
     */
    private void week(List<String> week, int i) {
        if (week != null && week.size() > 0) {
            for (int j = 0; j < week.size(); j++) {
                String s = week.get(j);
                String[] split = s.split("-");
                if (split.length == 2) {
                    TimePlanBean timePlanBean = timeListMaps.get(s);
                    if (timePlanBean == null) {
                        List<Integer> list = new ArrayList<>();
                        list.add(i + 1);
                        TimePlanBean timePlanBean1 = new TimePlanBean(split[0], split[1], list);
                        timeListMaps.put(s, timePlanBean1);
                    } else {
                        List<Integer> listWeek = timePlanBean.getWeek();
                        if (!listWeek.contains(i + 1)) {
                            timePlanBean.getWeek().add(i + 1);
                            timeListMaps.put(s, timePlanBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only request 122 with result code 123 counts: the editor's full schedule under
     * "set_plan_time" is sent with the save call of the current type. Any other result leaves the
     * list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 122 && resultCode == 123) {
            ScheduleBean schedule = (ScheduleBean) data.getSerializableExtra("set_plan_time");
            if (schedule_type == RECORD_SCHEDULE) {
                modifyRecordSchedule(schedule);
            } else if (schedule_type == MSG_PUSH_SCHEDULE) {
                modifyMsgPushSchedule(schedule);
            } else if (schedule_type == LIGHT_SCHEDULE) {
                modifyLightModeSchedule(schedule);
            }
        }
    }

    /**
     * Opens the editor in modify mode with the chosen row, the device and the current rows; the
     * outcome comes back through onActivityResult just as for an add.
     */
    @Override
    public void onModifyClick(int position, TimePlanBean timePlanBean) {
        Intent intent = new Intent(this, TimePeriodSetActivity.class);
        intent.putExtra("mDevice", mDevice);
        intent.putExtra("type", TimePeriodSetActivity.MODIFY_TIME);
        intent.putExtra("timeList", (Serializable) timeList);
        intent.putExtra("TimePlanBean", timePlanBean);
        intent.putExtra("timeListMaps", (Serializable) timeListMaps);
        intent.putExtra("schedule_type", schedule_type);
        startActivityForResult(intent, 122);
    }

    /**
     * Deletes a row by rebuilding the whole schedule without it and sending that; the shown rows
     * change only when the save response or a property report arrives. Reading seven entries of
     * week_lists relies on a schedule existing, which any shown row implies.
     */
    @Override
    public void onDeleteClick(int position, TimePlanBean timePlanBean) {
        temp_timeList.clear();
        temp_timeList.addAll(timeList);
        temp_timeList.remove(position);
        getDeleteData();

        ScheduleBean oldSchedule = new ScheduleBean();
        oldSchedule.setWeek(weeks);
        oldSchedule.setWeek1(week_lists.get(0));
        oldSchedule.setWeek2(week_lists.get(1));
        oldSchedule.setWeek3(week_lists.get(2));
        oldSchedule.setWeek4(week_lists.get(3));
        oldSchedule.setWeek5(week_lists.get(4));
        oldSchedule.setWeek6(week_lists.get(5));
        oldSchedule.setWeek7(week_lists.get(6));

        if (schedule_type == RECORD_SCHEDULE) {
            modifyRecordSchedule(oldSchedule);
        } else if (schedule_type == MSG_PUSH_SCHEDULE) {
            modifyMsgPushSchedule(oldSchedule);
        } else if (schedule_type == LIGHT_SCHEDULE) {
            modifyLightModeSchedule(oldSchedule);
        }
    }

    /**
     * Rebuilds week_lists and weeks from temp_timeList. Each day gets a fresh list instead of
     * clear(), so the lists obtained from the schedule's getters are left as they were. Example:
     * rows 08:00-12:00 on days [1, 2] and 18:00-20:00 on day [2]; deleting the second row leaves
     * days 1 and 2 holding "08:00-12:00", the other five days empty, and weeks [1, 2].
     */
    private void getDeleteData() {
        weeks.clear();
        for (int i = 0; i < week_lists.size(); i++) {
            week_lists.set(i, new ArrayList<String>());
        }
        for (int i = 0; i < temp_timeList.size(); i++) {
            String time = temp_timeList.get(i).getStartTime() + "-" + temp_timeList.get(i).getEndTime();
            List<Integer> week = temp_timeList.get(i).getWeek();
            for (int j = 0; j < week.size(); j++) {
                int k = week.get(j);
                // Day k is stored at index k - 1, and a string already present for that day is
                // skipped.
                if (!week_lists.get(k - 1).contains(time)) {
                    week_lists.get(k - 1).add(time);
                }
                if (!weeks.contains(k)) {
                    weeks.add(k);
                }
            }
        }
    }

    /**
     * Saves a push schedule with the device's current push-enable value; the answer arrives in
     * pushPlanTimePeriodResponse.
     */
    private void modifyMsgPushSchedule(ScheduleBean oldSchedule) {
        mSettingHelp.setPushPlanTimePeriod(mDevice.getMsgPushEnableValue(), oldSchedule, this::pushPlanTimePeriodResponse);
    }

    /**
     * Saves a record schedule with the device's current record type; the answer arrives in
     * setVideoPlanTimePeriodResponse.
     */
    private void modifyRecordSchedule(ScheduleBean oldSchedule) {
        mSettingHelp.setVideoPlanTimePeriod(mDevice.getRecordType(), oldSchedule, this::setVideoPlanTimePeriodResponse);
    }

    /**
     * Saves a light schedule; the answer arrives in setLightTimePeriodResponse.
     */
    private void modifyLightModeSchedule(ScheduleBean oldSchedule) {
        mSettingHelp.setLightTimePeriod(oldSchedule, this::setLightTimePeriodResponse);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    /**
     * The back key goes through quit, so the caller receives mDevice with result code 34 before
     * the default key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the possibly updated mDevice to the caller by reusing the launch intent with result
     * code 34.
     */
    private void quit() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", mDevice);
        intent.putExtras(bundle);
        setResult(34, intent);
        finish();
    }

    /**
     * A null response is ignored. Status 0 with a new schedule stores it on mDevice and rebuilds
     * rows and table; status 0 without one, or any other status, shows the push failure toast.
     * Both status branches dismiss the waiting dialog.
     */
    public void pushPlanTimePeriodResponse(MsgPushScheduleResp msgPushScheduleResp) {
        if (msgPushScheduleResp != null) {
            if (msgPushScheduleResp.status == 0) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (msgPushScheduleResp.getNewmsg_push_schedule() != null) {
                    ScheduleBean newSchedule = msgPushScheduleResp.getNewmsg_push_schedule();

                    mDevice.setNewMsgPushSchedule(newSchedule);

                    initAnalyticalData();
                    adapter.setList(timeList);
                    adapter.notifyDataSetChanged();

                    setScheduleViewUI();
                } else {
                    ToastUtil.showShort(R.string.alarm_push_time_set_fail);
                }
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.alarm_push_time_set_fail);
            }
        }
    }

    /**
     * Status 0 with a new record schedule stores it and refreshes; a missing schedule or a
     * non-zero status shows the video plan failure toast, and only the non-zero branch dismisses
     * the waiting dialog.
     */
    public void setVideoPlanTimePeriodResponse(SetVideoPlanTimePeriodResp resp) {
        if (resp != null) {
            if (resp.status == 0) {
                if (resp.getNewrecord_schedule() != null) {
                    ScheduleBean newSchedule = resp.getNewrecord_schedule();

                    mDevice.setNewRecordSchedule(newSchedule);

                    initAnalyticalData();
                    adapter.setList(timeList);
                    adapter.notifyDataSetChanged();

                    setScheduleViewUI();
                } else {
                    ToastUtil.showShort(R.string.set_video_plan_fail);
                }
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.set_video_plan_fail);
            }
        }
    }

    /**
     * Sends the record type with no callback, so its outcome is not handled here.
     */
    private void saveRecordType(int recordType) {
        mSettingHelp.setRecordType(recordType, null);
    }

    /**
     * Status 0 stores the returned light schedule as it comes, even if null, then refreshes.
     * Status -2 shows a time-sync prompt only when the device is in local mode and is silent
     * otherwise; any other status shows the light failure toast.
     */
    public void setLightTimePeriodResponse(SetLightTimePeriodResp resp) {
        if (resp != null) {
            if (resp.status == 0) {
                ScheduleBean newSchedule = resp.getNewflood_light_schedule();

                mDevice.setNewLightSchedule(newSchedule);

                initAnalyticalData();
                adapter.setList(timeList);
                adapter.notifyDataSetChanged();

                setScheduleViewUI();
            } else if (resp.status == -2) {
                if (mDevice.isLocalMode()) {
                    ToastUtil.showShort(R.string.device_need_synchronize_time_before_set);
                }
            } else {
                ToastUtil.showShort(R.string.light_time_set_fail);
            }
        }
    }
}
