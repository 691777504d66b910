/*
 * Edits a single daily push window and sends it, together with the device's current push switch
 * value, through SettingHelp. The window lives in two "HH:mm" strings. All day is not a separate
 * flag but the pair 00:00 to 23:59, so showPeriod derives both the check marks and the visibility
 * of the time rows from those strings. A tap either resets the pair to all day or opens a 24-hour
 * TimePickerDialog that overwrites one end. save builds a schedule for all seven weekdays, and the
 * response handler stores the schedule the device echoes back, then closes the screen.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldResp;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 报警推送时间段 (devices with one push period): all day, or from a start to an end time each day.
 * The period is sent to the device with the push switch as it is; the device's answer is stored
 * on the device record, which goes back to the caller as "DEVICE_INFO".
 */
public class NewPushTimeActivity extends BelvirexBaseActivity {

    /**
     * All day is recognised only by this exact pair, so a period the user picks as 00:00 to 23:59
     * also shows as all day.
     */
    private static final String ALL_DAY_START = "00:00";
    private static final String ALL_DAY_STOP = "23:59";

    private DeviceSettingEntity mEntity;
    private SettingHelp mSettingHelp;
    private CheckItemView allDayItem;
    private CheckItemView periodItem;
    private TextView startTimeTv;
    private TextView stopTimeTv;
    /**
     * These defaults stay when the device has no stored schedule or a schedule with a missing end.
     */
    private String startTime = ALL_DAY_START;
    private String stopTime = ALL_DAY_STOP;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_time;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        // finish sets a result only when mEntity is non-null. A missing entity therefore returns
        // no result, while a missing device returns a null "DEVICE_INFO".
        if (mEntity == null || mEntity.mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mEntity.mDevice);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.push_time_title);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        allDayItem = findViewById(R.id.push_time_all_day);
        periodItem = findViewById(R.id.push_time_period);
        startTimeTv = findViewById(R.id.tv_push_start_time);
        stopTimeTv = findViewById(R.id.tv_push_stop_time);

        CommonScheduleBean schedule = mEntity.mDevice.getOldMsgPushSchedule();
        // Both ends must be present; a schedule with only one end is ignored and the screen starts
        // at all day.
        if (schedule != null && schedule.getStart_time() != null && schedule.getStop_time() != null) {
            startTime = schedule.getStart_time();
            stopTime = schedule.getStop_time();
        }
        showPeriod();

        allDayItem.setOnClickListener(v -> {
            startTime = ALL_DAY_START;
            stopTime = ALL_DAY_STOP;
            showPeriod();
        });
        // The period row opens the start picker, and it shows as checked only once the picked pair
        // differs from all day.
        periodItem.setOnClickListener(v -> pickTime(true));
        startTimeTv.setOnClickListener(v -> pickTime(true));
        stopTimeTv.setOnClickListener(v -> pickTime(false));
        findViewById(R.id.tv_push_time_save).setOnClickListener(v -> save());
    }

    private boolean isAllDay() {
        return ALL_DAY_START.equals(startTime) && ALL_DAY_STOP.equals(stopTime);
    }

    private void showPeriod() {
        boolean allDay = isAllDay();
        allDayItem.setIsCheck(allDay);
        periodItem.setIsCheck(!allDay);
        startTimeTv.setText(getString(R.string.push_start_time, startTime));
        stopTimeTv.setText(getString(R.string.push_stop_time, stopTime));
        // The time rows are hidden while the window is all day and reappear as soon as either end
        // moves.
        int visibility = allDay ? View.GONE : View.VISIBLE;
        startTimeTv.setVisibility(visibility);
        stopTimeTv.setVisibility(visibility);
    }

    private void pickTime(boolean start) {
        // The stored time must contain a colon with digits on both sides. The two parts seed the
        // picker, so "07:30" opens at hour 7 and minute 30.
        String[] hm = (start ? startTime : stopTime).split(":");
        new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            // Locale.US gives ASCII digits with zero padding, so hour 7 and minute 5 become
            // "07:05", the same form the all-day test compares against.
            String time = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
            if (start) {
                startTime = time;
            } else {
                stopTime = time;
            }
            showPeriod();
        }, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
    }

    private void save() {
        CommonScheduleBean schedule = new CommonScheduleBean();
        schedule.setStart_time(startTime);
        schedule.setStop_time(stopTime);
        // The week list 1 to 7 makes the window apply every day.
        schedule.setWeek(new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7)));
        // The push on/off value is passed through unchanged, so saving the window never toggles
        // pushing itself.
        mSettingHelp.setMsgPushSchedule(mEntity.mDevice.getMsgPushEnableValue(), schedule, this::msgPushScheduleResponse);
    }

    public void msgPushScheduleResponse(MsgPushScheduleOldResp response) {
        // A null reply or any non-zero status counts as failure and keeps the screen open with the
        // user's edits.
        if (response == null || response.status != 0) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        BelvirexDeviceProperties properties = mEntity.mDevice.getBelvirexDeviceBean();
        if (properties != null) {
            // The schedule the device answered with, not the one built in save, is stored. With no
            // properties object the success toast still shows, but nothing is stored.
            properties.msgpush_schedule = response.getMsgpush_schedule();
        }
        ToastUtil.showShort(R.string.set_success);
        finish();
    }

    @Override
    public void finish() {
        // The device goes back even when save failed or never ran, so the caller always gets the
        // record as it stands now.
        if (mEntity != null) {
            Intent data = new Intent();
            data.putExtra("DEVICE_INFO", mEntity.mDevice);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }
}
