/*
 * Reads the device from the DeviceSettingEntity extra, shows its current plan's time slot and week
 * days, and lets the user change both. Picking a slot starts SetTimeSlotActivity, whose start and
 * stop times come back through onActivityResult into mSchedule. Saving collects the checked days,
 * sends a new plan through SettingHelp and waits for setRecTimeResponse. That response updates the
 * device and closes the screen, or shows a toast and keeps it open.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_plan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTimeBean;
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTimeBeanResp;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.SetTimeSlotActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-period record plan of cameras without multi-period plans: one time slot (picked on
 * SetTimeSlotActivity) and the week days it applies to. Saving sends the plan with record type 3
 * (time plan); on success the device goes back to the caller as "DEVICE_INFO".
 */
public class NewRecordPlanActivity extends BelvirexBaseActivity {

    /** Record type of a timed plan, as RecordModeSetActivity numbers them. */
    private static final int RECORD_TYPE_TIME_PLAN = 3;
    /**
     * The request code for the slot picker; onActivityResult applies a result only when it matches
     * this and RESULT_TIME_SLOT.
     */
    private static final int REQUEST_TIME_SLOT = 1;
    /** SetTimeSlotActivity's result code for a picked slot. */
    private static final int RESULT_TIME_SLOT = 0x79;

    /**
     * Passed on unchanged to SetTimeSlotActivity.
     */
    private DeviceSettingEntity mEntity;
    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    /**
     * The plan the screen shows and edits. The slot picker's times are written into it, and a plan
     * in the device's answer replaces it.
     */
    private CommonScheduleBean mSchedule;
    private TextView tvTimeSlot;
    /**
     * Box i stands for day i + 1, in the order of the record_plan_week_days array, which needs at
     * least seven entries.
     */
    private final CheckBox[] weekBoxes = new CheckBox[7];

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_record_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        // With no entity or no device there is nothing to edit, so the screen closes and the
        // return skips the rest of onCreate.
        if (mEntity == null || mEntity.mDevice == null) {
            finish();
            return;
        }
        mDevice = mEntity.mDevice;
        mSettingHelp = new SettingHelp(mDevice);
        // Every later step reads and writes this object directly, with no null check.
        mSchedule = mDevice.getRecordSchedule();
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.video_schedule_set);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        tvTimeSlot = findViewById(R.id.tv_record_time_slot);
        findViewById(R.id.rl_record_time_slot).setOnClickListener(v -> {
            Intent intent = new Intent(this, SetTimeSlotActivity.class);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
            intent.putExtra("starttime", mSchedule.getStart_time());
            intent.putExtra("stoptime", mSchedule.getStop_time());
            // Only the times come back; this screen sends the whole plan itself.
            intent.putExtra("time_slot_type", SetTimeSlotActivity.CRUISE_SET);
            startActivityForResult(intent, REQUEST_TIME_SLOT);
        });
        LinearLayout weekLayout = findViewById(R.id.ll_record_week);
        String[] days = getResources().getStringArray(R.array.record_plan_week_days);
        for (int i = 0; i < weekBoxes.length; i++) {
            CheckBox box = new CheckBox(this);
            box.setText(days[i]);
            // Day numbers in the plan start at 1: a week of [1, 3] checks boxes 0 and 2. A null
            // week leaves every box unchecked.
            box.setChecked(mSchedule.getWeek() != null && mSchedule.getWeek().contains(i + 1));
            weekLayout.addView(box);
            weekBoxes[i] = box;
        }
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // Shows the slot already in the plan before any pick.
        showTimeSlot();
    }

    private void showTimeSlot() {
        tvTimeSlot.setText(mSchedule.getStart_time() + " - " + mSchedule.getStop_time());
    }

    /**
     * Builds a fresh plan from the current slot and the checked days instead of sending mSchedule,
     * so the week is taken from the boxes as they are at save time.
     */
    private void save() {
        List<Integer> week = new ArrayList<>();
        for (int i = 0; i < weekBoxes.length; i++) {
            if (weekBoxes[i].isChecked()) {
                week.add(i + 1);
            }
        }
        // An empty week is refused here with a toast, and nothing is sent.
        if (week.isEmpty()) {
            ToastUtil.showShort(R.string.no_select_week);
            return;
        }
        CommonScheduleBean schedule = new CommonScheduleBean();
        schedule.setStart_time(mSchedule.getStart_time());
        schedule.setStop_time(mSchedule.getStop_time());
        schedule.setWeek(week);
        SetRecTimeBean bean = new SetRecTimeBean();
        bean.setRecord_type(RECORD_TYPE_TIME_PLAN);
        bean.setRecord_schedule(schedule);
        // Both this dialog and SettingHelp's loading are dismissed in setRecTimeResponse.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        mSettingHelp.setRecParameterExt(bean, this::setRecTimeResponse);
    }

    /** The plan the device answers with becomes the device's plan. */
    public void setRecTimeResponse(SetRecTimeBeanResp resp) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        // A null answer or any status other than 0 counts as failure, and the screen stays open so
        // the user can try again.
        if (resp == null || resp.status != 0) {
            ToastUtil.showShort(R.string.set_video_plan_fail);
            return;
        }
        if (resp.getRecord_schedule() != null) {
            mSchedule = resp.getRecord_schedule();
        }
        mDevice.setRecordSchedule(mSchedule);
        // Record type 3 marks the timed plan as the one in use.
        mDevice.setRecordType(RECORD_TYPE_TIME_PLAN);
        ToastUtil.showShort(R.string.set_save_success);
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        // The caller gets RESULT_OK with the updated device under "DEVICE_INFO".
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled pick, leaves the slot as it was.
        if (requestCode == REQUEST_TIME_SLOT && resultCode == RESULT_TIME_SLOT && data != null) {
            // The new times are only shown here; they reach the device on the next save.
            mSchedule.setStart_time(data.getStringExtra("starttime"));
            mSchedule.setStop_time(data.getStringExtra("stoptime"));
            showTimeSlot();
        }
    }
}
