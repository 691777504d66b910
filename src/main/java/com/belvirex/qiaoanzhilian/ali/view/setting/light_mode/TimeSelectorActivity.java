/*
 * Lets the user pick a daily start and stop time for a device's light schedule and save it. The
 * device comes from the DEVICE_INFO intent extra and is swapped for the copy held by
 * MainPageHelper when one exists; its current schedule fills the two time labels. Each label opens
 * a bottom dialog with an hour picker and a minute picker, and confirming writes the startTime or
 * endTime field and re-renders the stop label through TimeUtil.getStopTimeStr. Saving rejects
 * equal hour:minute values, then sends a seven-day LightScheduleBean through SettingHelp and
 * closes the screen when the reply arrives, or after one second for Ali-platform devices.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.lightPattern.LightScheduleBean;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.picker.view.TimePickerView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectorActivity extends BelvirexBaseActivity {

    /**
     * TimeSelectorActivity_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.title_tv)
    public TextView tv_title;
    @BindView(R.id.start_time)
    public TextView start_time;
    @BindView(R.id.end_time)
    public TextView end_time;
    @BindView(R.id.learn_start)
    public LinearLayout learn_start;
    @BindView(R.id.learn_stop)
    public LinearLayout learn_stop;
    @BindView(R.id.save_setting)
    public TextView save_setting;

    /**
     * These hold the last confirmed times as HH:mm:ss. Only the dialogs' confirm buttons change
     * them, and onSaveTime compares these fields, not the labels.
     */
    private String startTime = "00:00:00";
    private String endTime = "23:59:59";
    /**
     * These are the picker labels for each dialog: hours 00 to 23 and, in the "Seconds" lists,
     * minutes 00 to 59. A dialog appends to them when it opens and clears them on cancel or
     * confirm.
     */
    public List<String> startData = new ArrayList<>();
    public List<String> startSeconds = new ArrayList<>();
    public List<String> endData = new ArrayList<>();
    public List<String> endSeconds = new ArrayList<>();

    /**
     * Both are set in initData. After a successful save, the schedule object inside mDevice is
     * also updated in place.
     */
    private SettingHelp mSettingHelp;
    private NewDeviceInfo mDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_selsector;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // initData runs before initView, so its setText calls happen before the watcher is
        // attached and leave the save button's layout state unchanged.
        initData();

        initView();
    }

    private void initData() {
        // Any exception here, such as a missing extra leaving mDevice null, is printed and
        // swallowed, which can leave mSettingHelp null.
        try {
            mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
            // Prefer the device info held by the device list, if present
            NewDeviceInfo device = MainPageHelper.getNewDeviceBeanById(mDevice.getUId());
            if (device != null) {
                mDevice = device;
            }
            mSettingHelp = new SettingHelp(mDevice);
            // The schedule is typed as Object. The labels are filled only when it is a
            // CommonScheduleBean; otherwise they keep their layout text.
            Object lightSchedule = mDevice.getLightSchedule();
            if (lightSchedule instanceof CommonScheduleBean) {
                CommonScheduleBean lightScheduleBean = (CommonScheduleBean) lightSchedule;
                start_time.setText(lightScheduleBean.start_time);
                end_time.setText(lightScheduleBean.stop_time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        tv_title.setText(R.string.time_set);
        start_time.addTextChangedListener(mTextWatcher);
        end_time.addTextChangedListener(mTextWatcher);
    }

    /**
     * The save button is enabled and styled only while both labels hold non-blank trimmed text;
     * otherwise it is greyed out and made unclickable.
     */
    private TextWatcher mTextWatcher = new JooTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String st = start_time.getText().toString().trim();
            String et = end_time.getText().toString().trim();
            if (st.length() > 0 && et.length() > 0) {
                save_setting.setBackgroundResource(R.drawable.btn_00_round);
                save_setting.setTextColor(getResources().getColor(R.color.white));
                save_setting.setClickable(true);
            } else {
                save_setting.setBackgroundResource(R.drawable.btn_ee_round);
                save_setting.setTextColor(getResources().getColor(R.color.C_BC_BC_BC));
                save_setting.setClickable(false);
            }
        }
    };

    /**
     * 获取结束时间
     */
    @SuppressLint("MissingInflatedId")
    private void endTimeDialog() {
        // This builds a fresh dialog and view on every call, so selections made in an earlier
        // dialog do not carry over.
        Dialog dialog = new Dialog(TimeSelectorActivity.this, R.style.Bottom_Dialog);
        View view = getLayoutInflater().inflate(R.layout.timepickerview_dialog, null);
        dialog.setContentView(view);
        final TimePickerView hourPV = view.findViewById(R.id.minute_pv);
        final TimePickerView minutePV = view.findViewById(R.id.second_pv);
        ((TextView) view.findViewById(R.id.tv_time)).setText(R.string.ipc_plan_end_time);

        // This produces two-digit labels, so 7 becomes "07". The lists are fields that are
        // appended on each open, which is why cancel and confirm clear them.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                endData.add("0" + i);
            } else {
                endData.add("" + i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                endSeconds.add("0" + i);
            } else {
                endSeconds.add("" + i);
            }
        }

        // Single-element arrays let the listeners below, which may only capture effectively final
        // locals, record the latest selection. An empty string means nothing has been chosen yet.
        final String[] hour_ = {""};
        final String[] minute_ = {""};
        String endString = end_time.getText().toString();
        String hour = "";
        String minute = "";

        // The pickers are preset from the current label. For "07:45:59", the split gives hour "07"
        // and minute "45", parsed as 7 and 45, which are also the positions of those labels in the
        // lists.
        if (!TextUtils.isEmpty(endString) && endString.contains(":")) {
            try {
                String[] times = endString.split(":");
                hour = times[0];

                minute = times[1];
                // A minute part carrying a parenthesised suffix is cut at '(' first, so "45(x)"
                // still parses as 45.
                if (times[1].contains("(")) {
                    minute = times[1].substring(0, times[1].indexOf("("));
                }
                hourPV.setData(endData, Integer.parseInt(hour));
                minutePV.setData(endSeconds, Integer.parseInt(minute));
                hour_[0] = hour;
                minute_[0] = minute;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hourPV.setData(endData);
            minutePV.setData(endSeconds);
        }
        hourPV.setOnSelectListener(new TimePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                hour_[0] = text;
            }
        });
        minutePV.setOnSelectListener(new TimePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                minute_[0] = text;
            }
        });
        // 取消
        view.findViewById(R.id.tv_bank_cancel).setOnClickListener(view1 -> {
            endData.clear();
            endSeconds.clear();
            dialog.dismiss();
        });

        // 确定
        view.findViewById(R.id.tv_bank_confirm).setOnClickListener(view1 -> {
            // Exactly one of the four branches applies. A missing hour becomes 12, a missing
            // minute becomes 30, and a stop time always ends in ":59". For example, hour "07" with
            // no minute gives hour 7, minute 30 and seconds 59.
            if (hour_[0].length() == 0 && minute_[0].length() == 0) {

                endTime = TimeUtil.getStrIsAdd0(Integer.parseInt("12")) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt("30"))
                        + ":59";

            }
            if (hour_[0].length() == 0 && minute_[0].length() > 0) {

                endTime = TimeUtil.getStrIsAdd0(Integer.parseInt("12")) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt(minute_[0]))
                        + ":59";

            }
            if (hour_[0].length() > 0 && minute_[0].length() == 0) {

                endTime = TimeUtil.getStrIsAdd0(Integer.parseInt(hour_[0])) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt("30"))
                        + ":59";

            }
            if (hour_[0].length() > 0 && minute_[0].length() > 0) {

                endTime = TimeUtil.getStrIsAdd0(Integer.parseInt(hour_[0])) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt(minute_[0]))
                        + ":59";

            }

            // This local shadows the startTime field. getStopTimeStr receives the start label and
            // the new stop time, and its result becomes the stop label.
            String startTime = start_time.getText().toString();
            end_time.setText(TimeUtil.getStopTimeStr(this, startTime, endTime));
            endData.clear();
            endSeconds.clear();
            dialog.dismiss();
        });

        // The dialog sits at the bottom of the screen, spans the full screen width and is as tall
        // as its content measured without constraints.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 3f;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * The start label is sent unchanged. The stop label has the localized next-day marker removed,
     * and the week list 1 to 7 covers every day.
     */
    private void setLightTime() {
        LightScheduleBean lightScheduleBean = new LightScheduleBean();
        String startTime = start_time.getText().toString();
        String endTime = end_time.getText().toString().replace("(" + getString(R.string.next_day) + ")", "");
        lightScheduleBean.setStart_time(startTime);
        lightScheduleBean.setStop_time(endTime);
        List<Integer> weekList = new ArrayList<>();
        weekList.add(1);
        weekList.add(2);
        weekList.add(3);
        weekList.add(4);
        weekList.add(5);
        weekList.add(6);
        weekList.add(7);
        lightScheduleBean.setWeek(weekList);
        LogUtil.i("Orla","58获取时间+setLightTime");
        // When the reply arrives, the cached schedule in mDevice gets the times just sent, so the
        // in-memory device matches the request; then a toast is shown and the screen closes.
        mSettingHelp.setLightModeSchedule(lightScheduleBean, setLightTimeResp -> {
                Object lightSchedule = mDevice.getLightSchedule();
                if (lightSchedule instanceof CommonScheduleBean) {
                    CommonScheduleBean lightScheduleBean1 = (CommonScheduleBean) lightSchedule;
                    lightScheduleBean1.setStart_time(startTime);
                    lightScheduleBean1.setStop_time(endTime);
                }
                ToastUtil.showToast(getResources().getString(R.string.set_success));
                finish();
        });
        // For Ali-platform devices, the no-argument Handler posts on the calling thread's looper.
        // After 1000 ms it shows success, dismisses SettingHelp's loading and closes, without
        // waiting for the reply.
        if (mDevice.isPlatformAli()) {
            new Handler().postDelayed(() -> {
                ToastUtil.showToast(getResources().getString(R.string.set_success));
                mSettingHelp.dismissLoading();
                finish();
            }, 1000);
        }
    }

    /**
     * This is the start-time counterpart of endTimeDialog. Confirmed times end in ":00", the
     * minute part is not cut at '(', and confirming also recomputes the stop label against the new
     * start.
     */
    @SuppressLint("MissingInflatedId")
    private void startTimeDialog() {
        Dialog dialog = new Dialog(TimeSelectorActivity.this, R.style.Bottom_Dialog);
        View view = getLayoutInflater().inflate(R.layout.timepickerview_dialog, null);
        dialog.setContentView(view);
        final TimePickerView hourPV = view.findViewById(R.id.minute_pv);
        final TimePickerView minutePV = view.findViewById(R.id.second_pv);
        TextView tv_time = view.findViewById(R.id.tv_time);
        tv_time.setText(R.string.ipc_plan_start_time);
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                startData.add("0" + i);
            } else {
                startData.add("" + i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                startSeconds.add("0" + i);
            } else {
                startSeconds.add("" + i);
            }
        }
        final String[] hour_ = {""};
        final String[] minute_ = {""};
        String time = start_time.getText().toString();
        String hour = "";
        String minute = "";
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            try {
                String[] times = time.split(":");
                hour = times[0];
                minute = times[1];
                hourPV.setData(startData, Integer.parseInt(hour));
                minutePV.setData(startSeconds, Integer.parseInt(minute));
                hour_[0] = hour;
                minute_[0] = minute;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hourPV.setData(startData);
            minutePV.setData(startSeconds);
        }
        hourPV.setOnSelectListener(new TimePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                hour_[0] = text;
            }
        });
        minutePV.setOnSelectListener(new TimePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                minute_[0] = text;

            }
        });
        // 取消
        view.findViewById(R.id.tv_bank_cancel).setOnClickListener(view1 -> {
            startData.clear();
            startSeconds.clear();
            dialog.dismiss();
        });

        // 确定
        view.findViewById(R.id.tv_bank_confirm).setOnClickListener(view1 -> {
            // The defaults match the stop dialog. For example, choosing only minute "15" gives
            // hour 12, minute 15 and seconds 00, which is stored in the startTime field itself.
            if (hour_[0].length() == 0 && minute_[0].length() == 0) {

                startTime = TimeUtil.getStrIsAdd0(Integer.parseInt("12")) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt("30"))
                        + ":00";

            }
            if (hour_[0].length() == 0 && minute_[0].length() > 0) {

                startTime = TimeUtil.getStrIsAdd0(Integer.parseInt("12")) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt(minute_[0]))
                        + ":00";

            }
            if (hour_[0].length() > 0 && minute_[0].length() == 0) {

                startTime = TimeUtil.getStrIsAdd0(Integer.parseInt(hour_[0])) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt("30"))
                        + ":00";

            }
            if (hour_[0].length() > 0 && minute_[0].length() > 0) {

                startTime = TimeUtil.getStrIsAdd0(Integer.parseInt(hour_[0])) + ":"
                        + TimeUtil.getStrIsAdd0(Integer.parseInt(minute_[0]))
                        + ":00";

            }
            start_time.setText(startTime);
            // The next-day marker is stripped so that getStopTimeStr gets a plain stop time to
            // compare with the new start.
            String endString = end_time.getText().toString().replace("("+getString(R.string.next_day)+")", "");
            end_time.setText(TimeUtil.getStopTimeStr(TimeSelectorActivity.this, startTime, endString));
            startData.clear();
            startSeconds.clear();

            dialog.dismiss();

        });

        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 3f;
        window.setAttributes(lp);
        dialog.show();
    }

    @OnClick(R.id.return_back)
    public void onExit() {
        finish();
    }

    @OnClick(R.id.save_setting)
    public void onSaveTime() {
        // Equal start and stop are rejected by comparing the first five characters, hour:minute,
        // ignoring case. "08:30:00" and "08:30:59" match, so only a toast is shown and nothing is
        // saved.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.regionMatches(true, 0, endTime, 0, 5)) {
            ToastUtil.showToast(getResources().getString(R.string.start_end_time_the_same));
            return;
        }
        setLightTime();
    }

    @OnClick(R.id.learn_start)
    public void onStartTime() {
        startTimeDialog();
    }

    @OnClick(R.id.learn_stop)
    public void onEndTime() {
        endTimeDialog();
    }
}
