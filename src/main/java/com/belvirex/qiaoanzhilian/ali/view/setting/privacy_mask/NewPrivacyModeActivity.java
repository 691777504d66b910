/*
 * Shows a device's privacy-mask mode, lets the user pick close, open or timed mode and a daily
 * start and end time, saves the choice, and returns the updated NewDeviceInfo to the caller.
 * onCreate reads the device from the intent and builds the screen from its current ptz hide mode
 * and schedule. Row clicks and time picks change mode or times and enable save through isShow; a
 * save builds one ScheduleBean and sends it through SettingHelp. Success arrives either through
 * setPrivacyMaskResponse or, for Ali-platform devices, as a "/thing/properties" message on the
 * ChannelManager listener registered in onResume and removed in onDestroy; both paths update
 * mDeviceInfo and call quit.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 隐私遮罩模式
 */

public class NewPrivacyModeActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    public TextView tx_title;

    @BindView(R.id.iv_open)
    public ImageView iv_open;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.iv_timing_mode)
    public ImageView iv_timing_mode;
    @BindView(R.id.iv_automatic_mode)
    public ImageView iv_automatic_mode;

    @BindView(R.id.rl_start_time)
    public RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    public RelativeLayout rl_end_time;

    @BindView(R.id.tx_start_time)
    public TextView tx_start_time;
    @BindView(R.id.tx_end_time)
    public TextView tx_end_time;
    @BindView(R.id.tx_time)
    public TextView tx_time;

    @BindView(R.id.tx_save)
    public TextView tx_save;

    /**
     * Device passed in under "DEVICE_INFO". It is changed in place on success and handed back in
     * quit's result intent.
     */
    private NewDeviceInfo mDeviceInfo;

    /**
     * Becomes true after the first handled click or time pick, and nothing shown resets it. Save
     * clicks before that do nothing.
     */
    public boolean isSave = false;

    /**
     * Schedule times as "HH:mm:ss". Picked start times end in ":00" and picked end times end in
     * ":59".
     */
    private String startTime;
    private String endTime;
    private String start_Time;
    private String end_Time;
    /**
     * Mode and schedule of the latest save. The Ali listener ignores property messages while this
     * is null, so messages that arrive before any save have no effect.
     */
    private SchedulePlan mPlan;
    private static final String TAG = "NewPrivacyModeActivity";
    private int mode;//当前选择的模式
    private int oldMode;//之前的模式
    private int isMode;
    private SettingHelp mSettingHelp;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        tx_save.setSelected(false);

    }

    private void initData() {
        // The device comes from the launching intent under the same key that quit writes back.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            finish();
        }
        // Only Belvirex- or Ali-platform devices get a SettingHelp; for any other device
        // mSettingHelp stays null.
        if (mDeviceInfo.isPlatformBelvirex()) {
            mSettingHelp = new SettingHelp(mDeviceInfo);
        } else if (mDeviceInfo.isPlatformAli()) {
            mSettingHelp = new SettingHelp(mDeviceInfo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_mask;
    }

    private void initView() {

        /**title_tv*/
        tx_title.setText(R.string.privacy_mask);
        // isResult is false here, so a device already in timed mode shows the timed icon selected
        // but keeps its time rows hidden until the user taps a mode. This call also reports an
        // analytics event.
        setModeUI(mDeviceInfo.getPtzHideMode(), false);
        // The layout's own text is the default when the device has no usable schedule.
        startTime = tx_start_time.getText().toString().trim();
        endTime = tx_end_time.getText().toString().trim();
        ScheduleBean ptzHideSchedule = mDeviceInfo.getPtzHideSchedule();
        if (ptzHideSchedule != null && ptzHideSchedule.getWeek1() != null && ptzHideSchedule.getWeek1().size() > 0) {
            // Only the first Week1 entry is read. It is split on "-", so "22:00:00-06:00:59" gives
            // start "22:00:00" and end "06:00:59". Any entry that does not split into exactly two
            // parts leaves the defaults in place.
            String[] split = ptzHideSchedule.getWeek1().get(0).split("-");
            if (split.length == 2) {
                startTime = split[0];
                endTime = split[1];
                tx_time.setText(startTime + "-" + endTime);
                tx_start_time.setText(startTime);
                start_Time = tx_start_time.getText().toString();
                tx_end_time.setText(endTime);
                end_Time = tx_end_time.getText().toString();
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // The end label and the summary show TimeUtil.getStopTimeStr's form of the end
                    // time. The raw endTime stays in the field that gets saved.
                    tx_end_time.setText(TimeUtil.getStopTimeStr(this, startTime, endTime));
                    tx_time.setText(startTime + "-" + TimeUtil.getStopTimeStr(this, startTime, endTime));
                }
            }
        }

    }

    @OnClick({R.id.return_back, R.id.rl_open, R.id.rl_close, R.id.rl_timing_mode, R.id.rl_automatic_mode, R.id.rl_start_time, R.id.rl_end_time, R.id.tx_save})
    public void onItemClick(View view) {
        // Back returns at once, and save can return early. Every other branch, including a
        // completed save, falls through to isShow and enables saving.
        switch (view.getId()) {
            case R.id.return_back:
                quit();
                return;
            case R.id.rl_open:
                // rl_open maps to 2, rl_close to 1 and rl_timing_mode to 3. rl_automatic_mode
                // passes 4, which setModeUI stores as 1 (close).
                setModeUI(2, true);
                break;
            case R.id.rl_close:
                setModeUI(1, true);
                break;
            case R.id.rl_timing_mode:
                setModeUI(3, true);
                break;
            case R.id.rl_automatic_mode:
                setModeUI(4, true);
                break;
            case R.id.rl_start_time:
                // The picker opens at the stored time, or at 00:00 when none is set yet.
                if (TextUtils.isEmpty(startTime)) {
                    showTimePickerDialog("starttime", TimeUtil.getIntHourFromTimeStr("00:00:00"), TimeUtil.getIntMinuteFromTimeStr("00:00:00"));
                } else {
                    showTimePickerDialog("starttime", TimeUtil.getIntHourFromTimeStr(startTime), TimeUtil.getIntMinuteFromTimeStr(startTime));
                }
                break;
            case R.id.rl_end_time:
                if (TextUtils.isEmpty(endTime)) {
                    showTimePickerDialog("stoptime", TimeUtil.getIntHourFromTimeStr("00:00:00"), TimeUtil.getIntMinuteFromTimeStr("00:00:00"));
                } else {
                    showTimePickerDialog("stoptime", TimeUtil.getIntHourFromTimeStr(endTime), TimeUtil.getIntMinuteFromTimeStr(endTime));
                }
                break;

            case R.id.tx_save:
                if (!isSave) {
                    return;
                }
                // Timed mode needs both times. Open and close can be saved without them.
                if (mode == 3 && (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))) {
                    ToastUtil.showShort(R.string.please_select_start_end_time);
                    return;
                }
                ScheduleBean bean = new ScheduleBean();
                List<Integer> week = new ArrayList<>();
                List<String> week1 = new ArrayList<>();
                // Days 1 to 7 and the single "start-end" range are added only when both times are
                // set. Otherwise empty lists are sent.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    for (int i = 1; i < 8; i++) {
                        week.add(i);
                    }
                    week1.add(startTime + "-" + endTime);
                }
                bean.setWeek(week);
                bean.setWeek1(week1);
                // All seven days share the same list instance, so every day gets the same range.
                bean.setWeek2(week1);
                bean.setWeek3(week1);
                bean.setWeek4(week1);
                bean.setWeek5(week1);
                bean.setWeek6(week1);
                bean.setWeek7(week1);
                // The plan is recorded before the request so the Ali listener can apply it when
                // the device reports back.
                mPlan = new SchedulePlan(mode, bean);
                mSettingHelp.setPrivacyMask(mode, bean, this::setPrivacyMaskResponse);
                break;
        }


        isShow();
    }

    private void isShow() {
        isSave = true;
        tx_save.setSelected(true);
    }

    /**
     * 模式：1 关闭，2 打开，3 定时，其余按关闭处理
     */

    private void setModeUI(int mode, boolean isResult) {
        // mode is written before the switch so cases 2 and 3 keep it. The default case overwrites
        // it with 1.
        this.mode = mode;
        switch (mode) {
            case 1:
            default:
                this.mode = 1;
                isMode = 1;
                iv_open.setSelected(false);
                iv_close.setSelected(true);
                iv_timing_mode.setSelected(false);
                iv_automatic_mode.setSelected(false);
                rl_start_time.setVisibility(View.GONE);
                rl_end_time.setVisibility(View.GONE);
                MainEventClsLogger.reportEvent("2", "devices_setting_privacy_close", "devices_setting");
                break;
            case 2:
                isMode = 2;
                iv_open.setSelected(true);
                iv_close.setSelected(false);
                iv_timing_mode.setSelected(false);
                iv_automatic_mode.setSelected(false);
                rl_start_time.setVisibility(View.GONE);
                rl_end_time.setVisibility(View.GONE);
                MainEventClsLogger.reportEvent("2", "devices_setting_privacy_open", "devices_setting");
                break;
            case 3:
                isMode = 3;
                iv_open.setSelected(false);
                iv_close.setSelected(false);
                iv_timing_mode.setSelected(true);
                iv_automatic_mode.setSelected(false);
                // isResult is true only for user taps. Only those taps reveal the start and end
                // rows for timed mode.
                if (!isResult) {
                    rl_start_time.setVisibility(View.GONE);
                    rl_end_time.setVisibility(View.GONE);
                } else {
                    rl_start_time.setVisibility(View.VISIBLE);
                    rl_end_time.setVisibility(View.VISIBLE);
                }
                MainEventClsLogger.reportEvent("2", "devices_setting_timed_privacy", "devices_setting");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onResume, so Ali messages stop reaching this screen once
        // it is destroyed.
        if (mDeviceInfo.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDeviceInfo.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }


    private void showTimePickerDialog(String startstop, int hourOfDay, int minute) {
        // startstop picks which time the result sets. Any other value changes no time but still
        // runs isShow.
        TimePickerDialog dialog = new TimePickerDialog(this, R.style.TimePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                if (startstop.equals("starttime")) {

                    // Start times are stored with seconds fixed at 00.
                    startTime = TimeUtil.getStrIsAdd0(hourOfDay) + ":" + TimeUtil.getStrIsAdd0(minute) + ":00";
                    tx_start_time.setText(startTime);
                } else if (startstop.equals("stoptime")) {
                    // End times are stored with seconds fixed at 59.
                    endTime = TimeUtil.getStrIsAdd0(hourOfDay) + ":" + TimeUtil.getStrIsAdd0(minute) + ":59";
                    tx_end_time.setText(endTime);
                }
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    tx_end_time.setText(TimeUtil.getStopTimeStr(NewPrivacyModeActivity.this, startTime, endTime));
                    tx_time.setText(startTime + "-" + TimeUtil.getStopTimeStr(NewPrivacyModeActivity.this, startTime, endTime));
                }
                //变化定时
                isShow();
            }
        }, hourOfDay, minute, true);
        //后面true 指处于24小时模式
        dialog.show();
    }

    /**
     * Used by back and by both success paths. The caller always gets RESULT_OK with the current
     * mDeviceInfo, whether or not anything was saved.
     */
    private void quit() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setPrivacyMaskResponse(PrivacyMaskSetResp info) {
        // Responses for another device id are ignored.
        if (!info.from_id.equals(mDeviceInfo.getDeviceid())) {
            return;
        }
        // Status 0 applies the returned mode and schedule and closes the screen. Status -1 shows a
        // failure toast, and any other status does nothing.
        if (info.status == 0) {
            mDeviceInfo.setPtzHideMode(info.getPtz_hide_mode());
            mDeviceInfo.setPtzHideSchedule(info.getPtz_hide_schedule());
            // Cover status becomes 1 only for mode 2 (open) and 0 for every other mode.
            if (info.getPtz_hide_mode() == 2) {
                mDeviceInfo.setPtzCovreStatus(1);
            } else {
                mDeviceInfo.setPtzCovreStatus(0);
            }
            ToastUtil.showShort(R.string.set_success);
            quit();
        } else if (info.status == -1) {
            ToastUtil.showShort(R.string.set_fail);
        }
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String result) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + result);
            // The handling touches views, toasts and finish, so it is posted to the UI thread.
            runOnUiThread(() -> {
                if ("/thing/properties".equals(topic)) {
                    // Only "/thing/properties" messages whose items contain PtzCovrePlan, received
                    // after a save, are handled. Others return before the loading state is dismissed.
                    JSONObject data = (JSONObject) JSON.parseObject(result).get("items");
                    if (data == null || !data.containsKey("PtzCovrePlan") || mPlan == null) {
                        return;
                    }
                    JSONObject jsonObjectAli = (JSONObject) data.get("PtzCovrePlan");
                    if (jsonObjectAli != null) {
                        // The values come from the locally saved mPlan, not from the message.
                        // Unlike setPrivacyMaskResponse, this path leaves PtzCovreStatus
                        // unchanged.
                        mDeviceInfo.setPtzHideSchedule(mPlan.getBean());
                        mDeviceInfo.setPtzHideMode(mPlan.getMode());
                        ToastUtil.showToast(getString(R.string.set_success));
                        quit();
                    } else {
                        ToastUtil.showToast(getString(R.string.set_fail));
                    }
                    // Loading is dismissed after both the success and the failure branch. Messages
                    // that returned earlier leave it showing.
                    if (mSettingHelp != null) {
                        mSettingHelp.dismissLoading();
                    }
                }
            });
        }
    };
}
