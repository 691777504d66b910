/*
 * Lets the user pick a start and stop time and returns them as HH:mm:ss strings. onViewCreated
 * reads the caller's entity, type and optional starttime/stoptime extras, then shows them; each
 * picker edits only the startTimeStrNew and stopTimeStrNew copies. Saving first checks the span.
 * When type is CRUISE_SET, or the device is not a local-mode Belvirex device, it returns result
 * 0x79 at once. Otherwise it sends the schedule through SettingHelp.setRecParameterExt and returns
 * only when the reply arrives.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.recStream.RecTimeListener;
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTimeBean;
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTimeBeanResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;

public class SetTimeSlotActivity extends BaseActivity {

    /**
     * When time_slot_type equals this, save only returns the times and never contacts the device.
     */
    public static final int CRUISE_SET = 0x01;
    private TextView end_time_tv;

    public LoadingDialog loadingDialog;
    public DeviceSettingEntity mEntity;
    private SettingHelp mSettingHelp;
    /**
     * Defaults used when the caller passes no times; the *New fields hold the user's edits and are
     * what gets returned.
     */
    private String startTimeStr = "00:00:00";
    private String startTimeStrNew;
    private TextView start_time_tv;
    private String stopTimeStr = "23:59:59";
    private String stopTimeStrNew;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    private int type;

    /**
     * Creates a new loading dialog only when none is showing, so repeated calls don't stack
     * dialogs.
     */
    @Override
    public void showLoading() {
        Dialog dialog = this.loadingDialog;
        if (dialog == null || !dialog.isShowing()) {
            this.loadingDialog = new LoadingDialog(this, getResources().getString(R.string.setting));
            this.loadingDialog.show();
        }
    }

    private void initViews() {
        this.start_time_tv = (TextView) findViewById(R.id.start_time_tv);
        this.end_time_tv = (TextView) findViewById(R.id.end_time_tv);
        // Edits start from the values parsed from the intent, so parseIntent must run before this.
        this.startTimeStrNew = this.startTimeStr;
        this.stopTimeStrNew = this.stopTimeStr;
        this.start_time_tv.setText(this.startTimeStrNew);
        // The end label is built by TimeUtil.getStopTimeStr from both times, the same way as after
        // each pick.
        this.end_time_tv.setText(TimeUtil.getStopTimeStr(this, this.startTimeStrNew, this.stopTimeStrNew));
        this.start_time_tv = (TextView) findViewById(R.id.start_time_tv);
        this.end_time_tv = (TextView) findViewById(R.id.end_time_tv);
        this.title_tv.setText(R.string.select_time_period);

    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // mEntity must be non-null, since its device is read two lines below.
            this.mEntity = (DeviceSettingEntity) intent.getSerializableExtra("DEVICE_SETTING_ENTITY");
            this.type = intent.getIntExtra("time_slot_type", 0);
            this.mSettingHelp = new SettingHelp(this.mEntity.mDevice);
            String startTimeExtra = getIntent().getStringExtra("starttime");
            String stopTimeExtra = getIntent().getStringExtra("stoptime");
            if (!TextUtils.isEmpty(startTimeExtra)) {
                this.startTimeStr = startTimeExtra;
            }
            if (!TextUtils.isEmpty(stopTimeExtra)) {
                this.stopTimeStr = stopTimeExtra;
            }
            // A stop time of 24:00:00 becomes 23:59:59, so the stop picker opens at 23:59 instead
            // of reading hour 24.
            if ("24:00:00".equals(this.stopTimeStr)) {
                this.stopTimeStr = "23:59:59";
            }
        }
    }

    /**
     * timeKey selects which time is set. Start times get ":00" and stop times ":59", so the stop
     * minute counts in full: picking 08:30 gives "08:30:59". Either pick then refreshes the end
     * label from both times.
     */
    private void showTimePickerDialog(final String timeKey, int hour, int minute) {
        // The final true opens the picker in 24-hour mode.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int pickedMinute) {
                if (timeKey.equals("starttime")) {
                    SetTimeSlotActivity.this.startTimeStrNew = TimeUtil.getStrIsAdd0(hourOfDay) + ":" + TimeUtil.getStrIsAdd0(pickedMinute) + ":00";
                    SetTimeSlotActivity.this.start_time_tv.setText(SetTimeSlotActivity.this.startTimeStrNew);
                } else if (timeKey.equals("stoptime")) {
                    SetTimeSlotActivity.this.stopTimeStrNew = TimeUtil.getStrIsAdd0(hourOfDay) + ":" + TimeUtil.getStrIsAdd0(pickedMinute) + ":59";
                    SetTimeSlotActivity.this.end_time_tv.setText(SetTimeSlotActivity.this.stopTimeStrNew);
                }
                SetTimeSlotActivity.this.end_time_tv.setText(TimeUtil.getStopTimeStr(SetTimeSlotActivity.this, SetTimeSlotActivity.this.startTimeStrNew, SetTimeSlotActivity.this.stopTimeStrNew));
            }
        }, hour, minute, true).show();
    }

    /**
     * The title's back arrow only finishes, setting no result, unlike system back which returns
     * 0x20.
     */
    @OnClick({R.id.iv_return_back})
    public void back() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Returns result 0x20 with no times in the intent.
        setResult(0x20, new Intent());
        finish();
    }

    @OnClick({R.id.rl_end_time_set_time})
    public void onEndTime() {
        showTimePickerDialog("stoptime", TimeUtil.getIntHourFromTimeStr(this.stopTimeStrNew), TimeUtil.getIntMinuteFromTimeStr(this.stopTimeStrNew));
    }

    @OnClick({R.id.set_time_for_set_record})
    public void onSaveDataCallBack() {
        // Both times are reduced to minutes since midnight with seconds dropped, so 08:30:59
        // counts as 510.
        int startMinutes = TimeUtil.getIntHourFromTimeStr(this.startTimeStrNew) * 60 + TimeUtil.getIntMinuteFromTimeStr(this.startTimeStrNew);
        int stopMinutes = TimeUtil.getIntHourFromTimeStr(this.stopTimeStrNew) * 60 + TimeUtil.getIntMinuteFromTimeStr(this.stopTimeStrNew);
        int diff = stopMinutes - startMinutes;
        LogUtil.i("startTimeStrNew:" + this.startTimeStrNew + " startTimeStrNew:" + this.startTimeStrNew + " Diff:" + diff);
        // Accepted when start is later than stop, taken as a span past midnight, or when stop is
        // at least 10 minutes after start. Example: 08:00 to 08:09 gives diff 9 and is rejected;
        // 08:00 to 08:10 gives 10 and passes; 22:00 to 06:00 passes because 1320 > 360; equal
        // times give 0 and are rejected.
        if (startMinutes > stopMinutes || diff > 9) {
            if (this.type == CRUISE_SET) {
                Intent intent = new Intent();
                intent.putExtra("starttime", this.startTimeStrNew);
                intent.putExtra("stoptime", this.stopTimeStrNew);
                // 0x79 is the result code the caller receives together with both times.
                setResult(0x79, intent);
                finish();
            } else {
                // Only local-mode devices on the Belvirex platform have the schedule pushed from
                // here. The device's record schedule object is changed in place before sending.
                if (this.mEntity.mLocalMode && this.mEntity.mDevice.isPlatformBelvirex()) {
                    CommonScheduleBean commonScheduleBean = this.mEntity.mDevice.getRecordSchedule();
                    commonScheduleBean.setStart_time(this.startTimeStrNew);
                    commonScheduleBean.setStop_time(this.stopTimeStrNew);
                    SetRecTimeBean setRecTimeBean = new SetRecTimeBean();
                    setRecTimeBean.setRecord_type(this.mEntity.mDevice.getRecordType());
                    setRecTimeBean.setRecord_schedule(commonScheduleBean);
                    this.mSettingHelp.setRecParameterExt(setRecTimeBean, new RecTimeListener() {
                        @Override
                        public void getResultData(@NonNull SetRecTimeBeanResp setRecTimeBeanResp) {
                            // The screen finishes only once this reply arrives; the loading dialog
                            // is dismissed first if it is showing.
                            if (SetTimeSlotActivity.this.loadingDialog != null && SetTimeSlotActivity.this.loadingDialog.isShowing()) {
                                SetTimeSlotActivity.this.loadingDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("starttime", SetTimeSlotActivity.this.startTimeStrNew);
                            intent.putExtra("stoptime", SetTimeSlotActivity.this.stopTimeStrNew);
                            SetTimeSlotActivity.this.setResult(0x79, intent);
                            SetTimeSlotActivity.this.finish();
                        }
                    });
                    // Returns so the immediate result below is not also sent before the reply.
                    return;
                }
                // Devices not in local mode or not on the Belvirex platform get the times back
                // without any device call.
                Intent intent = new Intent();
                intent.putExtra("starttime", this.startTimeStrNew);
                intent.putExtra("stoptime", this.stopTimeStrNew);
                setResult(0x79, intent);
                finish();
            }
        } else {
            ToastUtil.showShort(R.string.time_interval_no_less_than_10_minute);
        }
    }

    @OnClick({R.id.rl_start_time_set_time})
    public void onStartTime() {
        showTimePickerDialog("starttime", TimeUtil.getIntHourFromTimeStr(this.startTimeStrNew), TimeUtil.getIntMinuteFromTimeStr(this.startTimeStrNew));
    }

    /**
     * parseIntent must precede initViews, which copies and displays the parsed times.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        parseIntent();
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_add_time;
    }
}
