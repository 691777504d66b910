/*
 * Lets the user view and edit the cruise settings of a camera's first lens, and of a second lens
 * when multipleMotorsType is 0x02, then send them to the device. initData takes the device and the
 * preset lists from the launching intent and builds working copies of the device's cruise beans,
 * or defaults. initCruiseSettings then draws those beans into the rows. Click handlers change the
 * beans in place, either directly, through hour and minute pickers, or through SetTimeSlotActivity
 * and CruiseSetModelActivity, whose results onActivityResult writes back. save checks the beans
 * against other device features and preset counts, sends them through SettingHelp, and quit hands
 * the updated device back to the caller. For devices where isPlatformAli is true, a ChannelManager
 * listener can also end the screen when a properties message with a cruise schedule arrives.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.SetTimeSlotActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class CruiseSetActivity extends BaseActivity {

    /**
     * 巡航类型--全景巡航
     */
    public static final int PANORAMIC_CRUISE = 0x01;

    /**
     * Shown, together with llSecondSetting, only when multipleMotorsType is 0x02. initData hides
     * both for 0x00, 0x01 and 0x03, and leaves them as laid out for any other value.
     */
    @BindView(R.id.tvBall1SettingTitle)
    public TextView tvBall1SettingTitle;
    @BindView(R.id.ll_second_setting)
    public LinearLayout llSecondSetting;

    /**
     * 巡航类型--预置点巡航
     */
    public static final int PRESET_CRUISE = 0x02;

    /**
     * Hour labels for the first picker column, filled by initOptionsItems with 0 to 23 followed by
     * the hour string, so a column index equals the hour count.
     */
    public List<String> options1Items = new ArrayList<>();
    /**
     * Minute labels 0 to 59 followed by the minute string, so an index in this list equals the
     * minute count.
     */
    public List<String> optionsItems = new ArrayList<>();
    /**
     * Second picker column: one entry per hour label, each the same optionsItems list object, so
     * every hour offers all 60 minutes.
     */
    public ArrayList<List<String>> options2Items = new ArrayList<>();

    @BindView(R.id.title_tv)
    public TextView txTitle;

    @BindView(R.id.cruise_switch)
    public View cruise_switch;

    @BindView(R.id.cl_cruise_period)
    public ConstraintLayout cl_cruise_period;

    @BindView(R.id.tx_cruise_mode)
    public TextView tx_cruise_mode;

    @BindView(R.id.tx_cruise_period_value)
    public TextView tx_cruise_period_value;

    @BindView(R.id.tx_cruise_time_interval_value)
    public TextView tx_cruise_time_interval_value;

    @BindView(R.id.cl_preset_stay_time_interval)
    public ConstraintLayout cl_preset_stay_time_interval;

    @BindView(R.id.tx_preset_stay_time_interval_value)
    public TextView tx_preset_stay_time_interval_value;

    /*********************第2镜头的设置*****start********************/
    @BindView(R.id.cruise_switch_second)
    public View cruise_switch_second;

    @BindView(R.id.cl_cruise_period_second)
    public ConstraintLayout cl_cruise_period_second;

    @BindView(R.id.tx_cruise_mode_second)
    public TextView tx_cruise_mode_second;

    @BindView(R.id.tx_cruise_period_value_second)
    public TextView tx_cruise_period_value_second;

    @BindView(R.id.tx_cruise_time_interval_value_second)
    public TextView tx_cruise_time_interval_value_second;

    @BindView(R.id.cl_preset_stay_time_interval_second)
    public ConstraintLayout cl_preset_stay_time_interval_second;

    @BindView(R.id.tx_preset_stay_time_interval_value_second)
    public TextView tx_preset_stay_time_interval_value_second;
    /*********************第2镜头的设置*****end**********************/

    public NewDeviceInfo mDevice;

    /**
     * Working bean for the first lens. initData fills it with a copy of the device's bean or with
     * a default, so edits here do not reach mDevice until a save succeeds. The click handlers,
     * pickers and activity results all change this field.
     */
    public CruiseSettingBean cruiseSettingBean;

    public CruiseSettingBean secondCruiseSettingBean; //第二镜头

    /**
     * Read from the "preset_position_list" extra. save uses only its size, and refuses preset
     * cruise for the first lens when the list holds fewer than two entries.
     */
    public List<PresetPositionBean> presetPositionBeanList = new ArrayList<>();//第1镜头的预置点

    /**
     * Read from "preset_position_list_second" only when multipleMotorsType is 0x02. Otherwise it
     * stays empty, and it is not consulted, because the second-lens preset check runs only on the
     * dual path.
     */
    public List<PresetPositionBean> multiplePresetPositionBeanList = new ArrayList<>();//第2镜头的预置点

    /**
     * Lens layout from the "preset-multiple-motors-type" extra, defaulting to 0x00. 0x02 selects
     * the dual-lens path in initData and save, while 0x00, 0x01 and 0x03 work on the first lens
     * only.
     */
    private int multipleMotorsType = 0x00;

    private String TAG = "CruiseSetActivity";

    /**
     * Makes an independent bean by writing the given one to JSON with fastjson and parsing it
     * back, so later edits do not change the source object. Returns null for null input, and also
     * when the round trip throws, after printing the stack trace.
     */
    private CruiseSettingBean copyCruiseSetting(CruiseSettingBean cruiseSettingBean) {
        if (cruiseSettingBean == null) return null;
        CruiseSettingBean newCruiseSettingBean = null;
        try {
            newCruiseSettingBean = JSON.parseObject(JSON.toJSONString(cruiseSettingBean), CruiseSettingBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newCruiseSettingBean;
    }

    /**
     * Created in initData from mDevice. It is used to fetch and send cruise settings, and the push
     * listener uses it to close the loading indicator.
     */
    private SettingHelp mSettingHelp;

    /**
     * Finishes without calling setResult, so the caller receives no updated device and edits made
     * here are dropped.
     */
    @OnClick(R.id.btBack)
    public void back() {
        finish();
    }

    /**
     * When initData found no device, it has already called finish. The early return then skips
     * building the picker items and the views, which all read mDevice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        if (mDevice == null) {
            return;
        }
        initOptionsItems();
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cruise_set;
    }

    /**
     * Loads the device, the preset lists and the lens type from the intent, sets which lens rows
     * are visible, and fills the working beans. A missing device at either check ends the
     * activity.
     */
    private void initData() {
        NewDeviceInfo device = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (device == null) {
            finish();
            return;
        }
        // The device from the intent supplies only its id. The record actually edited is the one
        // MainPageHelper returns for that id, and a null there ends the screen at the check below.
        mDevice = MainPageHelper.getDeviceInfoById(device.getUId());

        mSettingHelp = new SettingHelp(mDevice);

        multipleMotorsType = getIntent().getIntExtra("preset-multiple-motors-type", 0x00);//默认第一镜头
        presetPositionBeanList = (List<PresetPositionBean>) getIntent().getSerializableExtra("preset_position_list");
        // Only 0x02 shows the second-lens title and rows and reads the second preset list. The
        // other listed cases hide them, leaving a one-lens screen.
        switch (multipleMotorsType) {
            case 0x00:
            case 0x01:
                tvBall1SettingTitle.setVisibility(View.GONE);
                llSecondSetting.setVisibility(View.GONE);
                break;
            case 0x02:
                llSecondSetting.setVisibility(View.VISIBLE);
                tvBall1SettingTitle.setVisibility(View.VISIBLE);
                multiplePresetPositionBeanList = (List<PresetPositionBean>) getIntent().getSerializableExtra("preset_position_list_second");
                break;
            case 0x03:

                tvBall1SettingTitle.setVisibility(View.GONE);
                llSecondSetting.setVisibility(View.GONE);

                break;
            default:
                break;
        }

        if (mDevice == null) {
            finish();
            return;
        }

        // In the single-lens cases only cruiseSettingBean is filled, and secondCruiseSettingBean
        // is left null. For the dual case, both are filled before any device query, so the screen
        // can draw at once.
        switch (multipleMotorsType) {
            case 0x00:
            case 0x01:
            case 0x03:
                CruiseSettingBean cruiseSet = mDevice.getCruiseSet();
                // With no stored settings, a default bean is built whose week list holds 1 to 7,
                // the same days getWeekList gives at save time.
                if (cruiseSet == null) {
                    ArrayList<Integer> list = new ArrayList<>();

                    for (int i = 0; i < 7; i++) {
                        list.add(i + 1);
                    }

                    cruiseSettingBean = new CruiseSettingBean(0, 1, list, "00:00:00", "23:59:59", "1200", "300", 0);
                } else {
                    // Copied so that edits made on this screen leave the device record's bean
                    // unchanged until a save stores a result.
                    cruiseSettingBean = copyCruiseSetting(cruiseSet);//把巡航的当前数据复制一份
                }
                LogUtil.d(TAG , "getCruise_switch = " + cruiseSettingBean.getCruise_switch());
                break;
            case 0x02://双镜头

                CruiseSettingBean cruiseSetFirst = mDevice.getCruiseSet();
                CruiseSettingBean cruiseSetSecond = mDevice.getSecondCruiseSet();

                if (cruiseSetFirst == null) {
                    ArrayList<Integer> list = new ArrayList<>();

                    for (int i = 0; i < 7; i++) {
                        list.add(i + 1);
                    }

                    cruiseSettingBean = new CruiseSettingBean(0, 1, list, "00:00:00", "23:59:59", "1200", "300", 0);
                } else {
                    cruiseSettingBean = copyCruiseSetting(cruiseSetFirst);//把巡航的当前数据复制一份
                }

                if (cruiseSetSecond == null) {

                    ArrayList<Integer> list = new ArrayList<>();

                    for (int i = 0; i < 7; i++) {
                        list.add(i + 1);
                    }

                    // This default differs from the first-lens default only in its last argument.
                    secondCruiseSettingBean = new CruiseSettingBean(0, 1, list, "00:00:00", "23:59:59", "1200", "300", 1);
                } else {
                    secondCruiseSettingBean = copyCruiseSetting(cruiseSetSecond);//把巡航的当前数据复制一份
                }

                if (mDevice.isPlatformBelvirex() && !mDevice.isLocalMode()) {
                    // Only Belvirex-platform devices not in local mode ask the device for its current
                    // settings; the local copies made above are shown until the answer arrives.
                    // Entries are matched by mot_index, 0 for the first lens and 1 for the second.
                    // A lens missing from the response keeps its current bean. Both are copied
                    // again so later edits do not change the response objects, and then the views
                    // are refilled. A non-zero status leaves everything as it is.
                    mSettingHelp.getCruiseSettings(resp -> {

                        if (resp.status == 0) {

                            List<CruiseSettingBean> cruise_setting = resp.getCruise_setting();

                            CruiseSettingBean firstCruiseSettingBean = cruiseSettingBean;
                            CruiseSettingBean secondCruiseSettingBean = this.secondCruiseSettingBean;

                            // When several items share a mot_index, the last one wins. Items with
                            // any other index are ignored.
                            for (CruiseSettingBean item : cruise_setting) {
                                if (item.getMot_index() == 0) {
                                    firstCruiseSettingBean = item;
                                }
                                if (item.getMot_index() == 1) {
                                    LogUtil.d("helloTAG", "获取巡航2成功:");
                                    secondCruiseSettingBean = item;
                                }
                            }
                            this.cruiseSettingBean = copyCruiseSetting(firstCruiseSettingBean);

                            this.secondCruiseSettingBean = copyCruiseSetting(secondCruiseSettingBean);

                            // Redraws both lenses' rows with the new beans. This runs whenever the
                            // response arrives, so values changed on screen before then are
                            // replaced.
                            initCruiseSettings();
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker data once per screen. The loop runs to 60 for minutes and adds an hour
     * label only while i is below 24, giving 24 hour labels and 60 minute labels.
     */
    private void initOptionsItems() {

        for (int i = 0; i < 60; i++) {//分钟数配置
            if (i < 24) {//小时数配置
                options1Items.add(i + getString(R.string.s_hour));
            }

            optionsItems.add(i + getString(R.string.minutes));
        }

        // Adds the shared minute list once per hour label, so options2Items gets 24 entries: the
        // two-level picker takes one child list for each first-column item.
        for (int i = 0; i < options1Items.size(); i++) {
            options2Items.add(optionsItems);
        }
    }

    /**
     * Registers the push listener only when isPlatformAli is true, the same condition onDestroy
     * uses to remove it, then sets the title and draws the settings.
     */
    private void initView() {

        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }

        txTitle.setText(R.string.cruise_set);
        initCruiseSettings();
    }

    /**
     * Writes both beans into their rows. A switch value of 1 selects the toggle, and any other
     * value clears it. A model of 1 is shown as panoramic and hides the stay-time row; any other
     * model is shown as preset cruise with that row visible. Interval strings are parsed as whole
     * seconds, so a non-numeric value throws, is printed, and leaves the remaining rows as they
     * were.
     */
    private void initCruiseSettings() {
        try {
            if (cruiseSettingBean.getCruise_switch() == 1) {
                cruise_switch.setSelected(true);
            } else {
                cruise_switch.setSelected(false);
            }

            if (cruiseSettingBean.getCruise_model() == 1) {
                tx_cruise_mode.setText(R.string.panoramic_cruise);
                cl_preset_stay_time_interval.setVisibility(View.GONE);
            } else {
                tx_cruise_mode.setText(R.string.preset_cruise);
                cl_preset_stay_time_interval.setVisibility(View.VISIBLE);
            }

            // The period reads as the start time, a dash, then the stop time as TimeUtil formats
            // it against the start.
            String stoptime_str = TimeUtil.getStopTimeStr(this, cruiseSettingBean.getStart_time(), cruiseSettingBean.getStop_time());
            tx_cruise_period_value.setText(cruiseSettingBean.getStart_time() + "-" + stoptime_str);
            // For example, "1200" is shown as 20 minutes and "5400" as 1 hour 30 minutes, through
            // getTimeStr.
            tx_cruise_time_interval_value.setText(getTimeStr(Integer.parseInt(cruiseSettingBean.getCruise_interval_second())));
            tx_preset_stay_time_interval_value.setText(getTimeStr(Integer.parseInt(cruiseSettingBean.getStop_interval_second())));


            // In single-lens modes secondCruiseSettingBean is null here. The second-lens block
            // therefore throws, and the catch ends the method after the first lens's rows are set.
            if (secondCruiseSettingBean.getCruise_switch() == 1) {
                cruise_switch_second.setSelected(true);
            } else {
                cruise_switch_second.setSelected(false);
            }

            if (secondCruiseSettingBean.getCruise_model() == 1) {
                LogUtil.d("helloTAG", "全景");
                tx_cruise_mode_second.setText(R.string.panoramic_cruise);
                cl_preset_stay_time_interval_second.setVisibility(View.GONE);
            } else {
                LogUtil.d("helloTAG", "预置点");
                tx_cruise_mode_second.setText(R.string.preset_cruise);
                cl_preset_stay_time_interval_second.setVisibility(View.VISIBLE);
            }

            String stoptime_str_second = TimeUtil.getStopTimeStr(this, secondCruiseSettingBean.getStart_time(), secondCruiseSettingBean.getStop_time());
            tx_cruise_period_value_second.setText(secondCruiseSettingBean.getStart_time() + "-" + stoptime_str_second);
            tx_cruise_time_interval_value_second.setText(getTimeStr(Integer.parseInt(secondCruiseSettingBean.getCruise_interval_second())));
            tx_preset_stay_time_interval_value_second.setText(getTimeStr(Integer.parseInt(secondCruiseSettingBean.getStop_interval_second())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches results by request code. Codes 120 and 124 come from the time slot screen for the
     * first and second lens and need result code 121. Codes 1 and 2 come from the mode screen and
     * need RESULT_OK. Any other pairing is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120 && resultCode == 121) {
            //选择时间段
            if (data != null) {
                String starttime = data.getStringExtra("starttime");
                String stoptime = data.getStringExtra("stoptime");
                // Both times must be non-empty; otherwise the row and the bean keep their old
                // period.
                if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(stoptime)) {
                    String stoptime_str = TimeUtil.getStopTimeStr(this, starttime, stoptime);
                    tx_cruise_period_value.setText(starttime + "-" + stoptime_str);
                    // Only the first lens's bean is updated here; save later sends it.
                    cruiseSettingBean.setStart_time(starttime);
                    cruiseSettingBean.setStop_time(stoptime);
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {//巡航第1镜头
            if (data != null) {
                CruiseSettingBean cruiseSettingBean = (CruiseSettingBean) data.getSerializableExtra("PRESET_CRUISE");
                // The index defaults to 1 when the extra is absent. A value of 1 replaces the
                // first lens's bean and 2 replaces the second's. Other values replace nothing,
                // though the rows are still redrawn.
                int index = data.getIntExtra("preset-multiple-motors-double-type", 1);
                if (cruiseSettingBean != null) {
                    if (index == 1) {
                        // The returned bean is stored as it is, not copied, and becomes the
                        // working bean sent on save.
                        this.cruiseSettingBean = cruiseSettingBean;
                    } else if (index == 2) {
                        this.secondCruiseSettingBean = cruiseSettingBean;
                    }
                }
                initCruiseSettings();
            }
        } else if (requestCode == 124 && resultCode == 121) {//巡航第2镜头
            //选择时间段
            if (data != null) {
                String starttime = data.getStringExtra("starttime");
                String stoptime = data.getStringExtra("stoptime");
                if (!TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(stoptime)) {
                    String stoptime_str = TimeUtil.getStopTimeStr(this, starttime, stoptime);
                    tx_cruise_period_value_second.setText(starttime + "-" + stoptime_str);
                    secondCruiseSettingBean.setStart_time(starttime);
                    secondCruiseSettingBean.setStop_time(stoptime);
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {//巡航第2镜头
            if (data != null) {
                CruiseSettingBean cruiseSettingBean = (CruiseSettingBean) data.getSerializableExtra("PRESET_CRUISE");
                int index = data.getIntExtra("preset-multiple-motors-double-type", 1);
                if (cruiseSettingBean != null) {
                    if (index == 1) {
                        this.cruiseSettingBean = cruiseSettingBean;
                    } else if (index == 2) {
                        this.secondCruiseSettingBean = cruiseSettingBean;
                    }
                }
                initCruiseSettings();
            }
        }
    }

    /**
     * Switches the first lens's cruise off in both the bean and the toggle, so the screen matches
     * what the next save would send.
     */
    private void resetCruiseClose() {
        cruiseSettingBean.setCruise_switch(0);
        cruise_switch.setSelected(false);
    }

    /**
     * Returns a new list of 1 to 7 on each call, so the two beans never share one week list.
     */
    private List<Integer> getWeekList() {
        List<Integer> weeks = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            weeks.add(i);
        }
        return weeks;
    }

    /**
     * Returns at the first failed check after a toast, leaving the screen open. Only a success
     * response leads to quit.
     */
    @OnClick(R.id.btn_save)
    public void save() {

        // The week is not editable on this screen. Every save sets all seven days on the first
        // lens's bean, even when a later check then fails.
        cruiseSettingBean.setWeek(getWeekList());

        // Dual lens. Auto tracking blocks the save if either lens has cruise on. Each lens in
        // preset mode (model 2) needs at least two preset positions in its own list. A rejected
        // second-lens preset count switches off the second lens's bean and toggle; any other
        // rejection uses resetCruiseClose to switch off the first lens's bean and toggle.
        if (multipleMotorsType == 0x02) {//双镜头设置
            int autoTrack = mDevice.getAutoTrack();
            if (DeviceConfig.supportAutoTrack(mDevice) && autoTrack == 1 && (cruiseSettingBean.getCruise_switch() == 1 || secondCruiseSettingBean.getCruise_switch() == 1)) {//关自动跟踪
                ToastUtil.showShort(R.string.please_close_automatic_tracking_open_cruise);
                resetCruiseClose();
                return;
            }

            if (cruiseSettingBean.getCruise_switch() == 1 && cruiseSettingBean.getCruise_model() == 2) { //检查当前设备的巡航设置
                if (presetPositionBeanList.size() < 2) {
                    ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset_add);
                    resetCruiseClose();
                    return;
                }

            }

            if (secondCruiseSettingBean.getCruise_switch() == 1 && secondCruiseSettingBean.getCruise_model() == 2) {//检查第2镜头的巡航设置
                if (multiplePresetPositionBeanList.size() < 2) {
                    ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset_add);
                    secondCruiseSettingBean.setCruise_switch(0);
                    cruise_switch_second.setSelected(false);
                    return;
                }
            }

            // The second lens gets the same full week only after every dual-lens check has passed.
            secondCruiseSettingBean.setWeek(getWeekList());

            // The request is sent only for Belvirex-platform devices not in local mode; for other
            // devices nothing more happens after validation. On success, the beans returned by the
            // device are stored on mDevice by mot_index, and the result is returned after 200 ms.
            if (!mDevice.isLocalMode() && mDevice.isPlatformBelvirex()) {
                mSettingHelp.setCruiseSettingsMulti(cruiseSettingBean, secondCruiseSettingBean, resp -> {
                    if (resp.status == 0) {
                        ToastUtil.showToast(getResources().getString(R.string.set_success));
                        try {
                            List<CruiseSettingBean> cruise_setting = resp.getCruise_setting();
                            for (CruiseSettingBean item : cruise_setting) {

                                if (item.getMot_index() == 0) {
                                    mDevice.setCruiseSet(item);
                                }

                                if (item.getMot_index() == 1) {
                                    mDevice.setSecondCruiseSet(item);
                                }
                            }

                            new Handler().postDelayed(() -> quit(), 200);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


        } else {//第一镜头设置

            // The sound alarm check depends on the device. Without option voice alarm support, a
            // buzzer value of 1 blocks cruise; with that support, any alarm sound selection other
            // than 0 blocks it. Auto tracking is checked only when neither sound case applied.
            // Each check matters only when the first lens's cruise switch is 1.
            if (!DeviceConfig.supportOptionVoiceAlarm(mDevice) && mDevice.getBuzzer() == 1 && cruiseSettingBean.getCruise_switch() == 1) {//关报警声
                ToastUtil.showShort(R.string.please_close_sound_alarm_open_cruise);
                resetCruiseClose();
                return;
            } else if (DeviceConfig.supportOptionVoiceAlarm(mDevice) && mDevice.getAlarmSoundSelect() != 0 && cruiseSettingBean.getCruise_switch() == 1) {
                ToastUtil.showShort(R.string.please_close_sound_alarm_open_cruise);
                resetCruiseClose();
                return;
            } else if (DeviceConfig.supportAutoTrack(mDevice) && mDevice.getAutoTrack() == 1 && cruiseSettingBean.getCruise_switch() == 1) {//关自动跟踪
                ToastUtil.showShort(R.string.please_close_automatic_tracking_open_cruise);
                resetCruiseClose();
                return;
            }
            // Person tracking is checked outside the chain above. It blocks an enabled cruise when
            // the device supports it and its flag is 1.
            if (DeviceConfig.supportPersonTrack(mDevice) && mDevice.getPerson_track_enable() == 1 && cruiseSettingBean.getCruise_switch() == 1) {//关智能跟踪
                ToastUtil.showShort(R.string.please_close_person_tracking_open_cruise);
                resetCruiseClose();
                return;
            }

            // Preset cruise is model 2 and needs at least two entries in the first lens's preset
            // list. Panoramic mode or a switched-off cruise skips the check.
            if (cruiseSettingBean.getCruise_switch() == 1 && cruiseSettingBean.getCruise_model() == 2) { //检查当前设备的巡航设置
                if (presetPositionBeanList.size() < 2) {
                    ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset_add);
                    resetCruiseClose();
                    return;
                }

            }

            // Unlike the dual path, this request is sent whatever the platform or local mode, and
            // the outcome comes back through the callback.
            mSettingHelp.setCruiseSettings(cruiseSettingBean, resp -> {

                if (resp.status == 0) {
                    ToastUtil.showToast(getResources().getString(R.string.set_success));
                    // On success the device keeps the local working bean itself, not one from the
                    // response, and quit passes the device back after 200 ms.
                    mDevice.setCruiseSet(cruiseSettingBean);
                    new Handler().postDelayed(() -> quit(), 200);
                } else {
                    // A non-zero status shows a fixed failure text and leaves the screen open with
                    // the edits intact.
                    ToastUtil.showToast("设置失败");
                }
            });
        }
    }

    /**
     * Handles messages from ChannelManager, registered in initView only when isPlatformAli is
     * true. The handling goes through runOnUiThread because it shows toasts and can finish the
     * activity.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String typeSpecifier, String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only "/thing/properties" messages are considered, and among them only those
                    // whose items object has a "CruiseSchedule" key. Anything else is dropped
                    // without a toast.
                    if ("/thing/properties".equals(typeSpecifier)) {
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(message).get("items");
                        if (jsonObject == null || !jsonObject.containsKey("CruiseSchedule")) {
                            return;
                        }
                        try {
                            //更新值

                            if (mSettingHelp != null) {
                                // A matching message is treated as the answer to a pending save.
                                // The loading indicator is closed and success is shown before the
                                // schedule itself is read.
                                mSettingHelp.dismissLoading();
                            }
                            ToastUtil.showToast(getResources().getString(R.string.set_success));
                            JSONObject Daily_Recording_Plan = (JSONObject) jsonObject.get("CruiseSchedule");

                            if (null != Daily_Recording_Plan) {
                                String value = Daily_Recording_Plan.getString("value");
                                // The schedule's "value" is itself a JSON string. Gson parses it
                                // into a bean that replaces the device's first-lens cruise
                                // setting.
                                CruiseSettingBean Daily_Recording_Plan_entity = new Gson().fromJson(value, CruiseSettingBean.class);
                                mDevice.setCruiseSet(Daily_Recording_Plan_entity);
                                // quit returns the device carrying this received bean, not the
                                // working bean on screen.
                                quit();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    };

    /**
     * Sends the launching intent back with RESULT_OK after putting mDevice under "DEVICE_INFO", so
     * the caller receives the device as updated by the save, then finishes.
     */
    private void quit() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", mDevice);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration condition in initView. The null check covers screens that
        // initData ended without a device.
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    /**
     * Opens the time slot screen with the first lens's current start and stop times and the
     * device's local mode flag. The result returns as request 120 and is accepted only with result
     * code 121.
     */
    @OnClick(R.id.cl_cruise_period)
    public void cruisePeriod() {
        DeviceSettingEntity deviceSettingEntity = new DeviceSettingEntity(mDevice);
        deviceSettingEntity.mLocalMode = mDevice.isLocalMode();
        Intent timeActivityIntent = new Intent(this, SetTimeSlotActivity.class);
        timeActivityIntent.putExtra("starttime", cruiseSettingBean.getStart_time());
        timeActivityIntent.putExtra("stoptime", cruiseSettingBean.getStop_time());
        timeActivityIntent.putExtra("DEVICE_SETTING_ENTITY", deviceSettingEntity);
        timeActivityIntent.putExtra("time_slot_type", 0x01);
        startActivityForResult(timeActivityIntent, 120);
    }

    /**
     * Flips the first lens's cruise switch between 1 and 0 and keeps the toggle's selected state
     * equal to it. The change stays local until save.
     */
    @OnClick(R.id.cruise_switch)
    public void cruiseSwitch() {
        if (cruiseSettingBean.getCruise_switch() == 1) {
            cruiseSettingBean.setCruise_switch(0);
            cruise_switch.setSelected(false);
        } else {
            cruise_switch.setSelected(true);
            cruiseSettingBean.setCruise_switch(1);
        }
    }

    /**
     * Opens the mode screen with the first lens's bean and index 1. onActivityResult uses the
     * index returned, defaulting to 1, to choose which bean to replace.
     */
    @OnClick(R.id.cl_cruise_mode)
    public void cruiseMode() {
        Intent intent = new Intent(CruiseSetActivity.this, CruiseSetModelActivity.class);
        intent.putExtra("PRESET_CRUISE", cruiseSettingBean);
        intent.putExtra("preset-multiple-motors-double-type", 1);
        startActivityForResult(intent, PANORAMIC_CRUISE);
    }

    /**
     * Second-lens counterpart of cruisePeriod. Its result returns as request 124.
     */
    @OnClick(R.id.cl_cruise_period_second)
    public void secondCruisePeriod() {
        DeviceSettingEntity deviceSettingEntity = new DeviceSettingEntity(mDevice);
        deviceSettingEntity.mLocalMode = mDevice.isLocalMode();
        Intent timeActivityIntent = new Intent(this, SetTimeSlotActivity.class);
        timeActivityIntent.putExtra("starttime", secondCruiseSettingBean.getStart_time());
        timeActivityIntent.putExtra("stoptime", secondCruiseSettingBean.getStop_time());
        timeActivityIntent.putExtra("DEVICE_SETTING_ENTITY", deviceSettingEntity);
        timeActivityIntent.putExtra("time_slot_type", 0x01);
        startActivityForResult(timeActivityIntent, 124);
    }

    /**
     * Same toggle for the second lens. The try catches the null bean in single-lens modes, where
     * this row is hidden.
     */
    @OnClick(R.id.cruise_switch_second)
    public void secondCruiseSwitch() {
        try {
            if (secondCruiseSettingBean.getCruise_switch() == 1) {
                secondCruiseSettingBean.setCruise_switch(0);
                cruise_switch_second.setSelected(false);
            } else {
                cruise_switch_second.setSelected(true);
                secondCruiseSettingBean.setCruise_switch(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the mode screen with the second lens's bean and index 2, as request 2.
     */
    @OnClick(R.id.cl_cruise_mode_second)
    public void secondCruiseMode() {
        Intent intent = new Intent(CruiseSetActivity.this, CruiseSetModelActivity.class);
        intent.putExtra("PRESET_CRUISE", secondCruiseSettingBean);
        intent.putExtra("preset-multiple-motors-double-type", 2);
        startActivityForResult(intent, PRESET_CRUISE);
    }

    /**
     * Picker for the second lens's cruise interval. A picked pair becomes seconds as hours times
     * 3600 plus minutes times 60, and anything under 300 seconds is refused with a toast and
     * changes nothing.
     */
    @OnClick(R.id.cl_cruise_time_interval_second)
    public void secondCruiseTimeInterval() {
        OptionsPickerView option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                LogUtil.e("leleTest", "options1=" + options1 + "option2=" + options2);

                // For example, hour index 1 and minute index 30 give 3600 + 1800 = 5400. Indices 0
                // and 4 give 240, which is refused.
                int second = options1 * 60 * 60 + options2 * 60;
                if (second < 300) {
                    ToastUtil.showShort(R.string.no_less_than_5_minutes);
                    return;
                }
                secondCruiseSettingBean.setCruise_interval_second(String.valueOf(second));

                // The label follows getTimeStr's format: minutes alone under one hour, otherwise
                // hours then minutes.
                if (options1 == 0) {
                    tx_cruise_time_interval_value_second.setText(options2 + getString(R.string.minutes));
                } else {
                    tx_cruise_time_interval_value_second.setText(options1 + getString(R.string.s_hour) + options2 + getString(R.string.minutes));
                }
            }
        })
                .setSubmitText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.interval_time))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.mainThemeColor))
                .setCancelColor(getResources().getColor(R.color.black_title2))
                .setContentTextSize(15)
                .setTextColorCenter(Color.BLACK)
                .build();

        // Both columns come from initOptionsItems, which onCreate has run before any click can
        // reach here.
        option.setPicker(options1Items, options2Items);//二级选择器
        try {
            int cruiseinterval = Integer.parseInt(secondCruiseSettingBean.getCruise_interval_second());
            // Preselects the current value, so 1200 opens at hour 0 and minute 20. A value that
            // does not parse opens at 0 and 0.
            int[] options = getOptionsPickerViewItemPosition(cruiseinterval);
            option.setSelectOptions(options[0], options[1]);
        } catch (Exception e) {
            e.printStackTrace();
            option.setSelectOptions(0, 0);
        }
        option.show();
    }

    /**
     * First-lens cruise interval picker, with the same rules as the second-lens version. Results
     * under 300 seconds are refused, and the chosen seconds are stored as a string in the first
     * lens's bean.
     */
    @OnClick(R.id.cl_cruise_time_interval)
    public void cruiseTimeInterval() {
        OptionsPickerView option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                LogUtil.e("leleTest", "options1=" + options1 + "option2=" + options2);

                int second = options1 * 60 * 60 + options2 * 60;
                if (second < 300) {
                    ToastUtil.showShort(R.string.no_less_than_5_minutes);
                    return;
                }
                cruiseSettingBean.setCruise_interval_second(String.valueOf(second));

                if (options1 == 0) {
                    tx_cruise_time_interval_value.setText(options2 + getString(R.string.minutes));
                } else {
                    tx_cruise_time_interval_value.setText(options1 + getString(R.string.s_hour) + options2 + getString(R.string.minutes));
                }

            }
        })
                .setSubmitText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.interval_time))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.mainThemeColor))
                .setCancelColor(getResources().getColor(R.color.black_title4))
                .setContentTextSize(15)
                .setTextColorCenter(Color.BLACK)
                .build();

        option.setPicker(options1Items, options2Items);//二级选择器
        try {
            int cruiseinterval = Integer.parseInt(cruiseSettingBean.getCruise_interval_second());
            int[] options = getOptionsPickerViewItemPosition(cruiseinterval);
            option.setSelectOptions(options[0], options[1]);
        } catch (Exception e) {
            e.printStackTrace();
            option.setSelectOptions(0, 0);
        }
        option.show();
    }

    /**
     * Picker for how long the first lens stays at each preset, stored as the stop interval in
     * seconds with the same 300 second minimum. Its row is visible only in preset mode.
     */
    @OnClick(R.id.cl_preset_stay_time_interval)
    public void presetStayTimeInterval() {
        OptionsPickerView option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                LogUtil.e("leleTest", "options1=" + options1 + "option2=" + options2);

                int second = options1 * 60 * 60 + options2 * 60;
                if (second < 300) {
                    ToastUtil.showShort(R.string.no_less_than_5_minutes);
                    return;
                }
                cruiseSettingBean.setStop_interval_second(String.valueOf(second));

                if (options1 == 0) {
                    tx_preset_stay_time_interval_value.setText(options2 + getString(R.string.minutes));
                } else {
                    tx_preset_stay_time_interval_value.setText(options1 + getString(R.string.s_hour) + options2 + getString(R.string.minutes));
                }
            }
        })
                .setSubmitText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.interval_time))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.mainThemeColor))
                .setCancelColor(getResources().getColor(R.color.black_title4))
                .setContentTextSize(15)
                .setTextColorCenter(Color.BLACK)
                .build();

        option.setPicker(options1Items, options2Items);//二级选择器
        try {
            int stopinterval = Integer.parseInt(cruiseSettingBean.getStop_interval_second());
            int[] options = getOptionsPickerViewItemPosition(stopinterval);
            option.setSelectOptions(options[0], options[1]);
        } catch (Exception e) {
            e.printStackTrace();
            option.setSelectOptions(0, 0);
        }
        option.show();
    }

    /**
     * Second-lens counterpart of presetStayTimeInterval, writing the stop interval of
     * secondCruiseSettingBean.
     */
    @OnClick(R.id.cl_preset_stay_time_interval_second)
    public void secondPresetStayTimeInterval() {
        OptionsPickerView option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                LogUtil.e("leleTest", "options1=" + options1 + "option2=" + options2);

                int second = options1 * 60 * 60 + options2 * 60;
                if (second < 300) {
                    ToastUtil.showShort(R.string.no_less_than_5_minutes);
                    return;
                }
                secondCruiseSettingBean.setStop_interval_second(String.valueOf(second));

                if (options1 == 0) {
                    tx_preset_stay_time_interval_value_second.setText(options2 + getString(R.string.minutes));
                } else {
                    tx_preset_stay_time_interval_value_second.setText(options1 + getString(R.string.s_hour) + options2 + getString(R.string.minutes));
                }
            }
        })
                .setSubmitText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.interval_time))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.mainThemeColor))
                .setCancelColor(getResources().getColor(R.color.black_title2))
                .setContentTextSize(15)
                .setTextColorCenter(Color.BLACK)
                .build();

        option.setPicker(options1Items, options2Items);//二级选择器
        try {
            int stopinterval = Integer.parseInt(secondCruiseSettingBean.getStop_interval_second());
            int[] options = getOptionsPickerViewItemPosition(stopinterval);
            option.setSelectOptions(options[0], options[1]);
        } catch (Exception e) {
            e.printStackTrace();
            option.setSelectOptions(0, 0);
        }
        option.show();
    }


    /**
     * Formats whole seconds as a label, dropping leftover seconds below a minute. Under 3600 only
     * minutes appear, so 1200 gives 20 plus the minute string. From 3600 on, hours and remaining
     * minutes both appear, so 3700 gives 1 hour 1 minute and 3600 gives 1 hour 0 minutes.
     */
    private String getTimeStr(int secondValue) {
        int firstValue = 0;
        int secondIndex = 0;
        String timeStr = "";
        if (secondValue < 3600) {//不足1小时，只显示分钟数
            secondIndex = secondValue / 60;
            timeStr = secondIndex + getString(R.string.minutes);
        } else {
            firstValue = secondValue / 3600;//小时数
            secondIndex = secondValue % 3600 / 60;//剩余分钟数
            timeStr = firstValue + getString(R.string.s_hour) + secondIndex + getString(R.string.minutes);
        }
        return timeStr;
    }

    /**
     * Turns seconds into picker indices with the same arithmetic as getTimeStr: 5400 gives {1, 30}
     * and 299 gives {0, 4}. Both branches give what the general hour and minute formula would. For
     * values from 0 to 86399, the indices fall within the 24 hour and 60 minute lists.
     */
    private int[] getOptionsPickerViewItemPosition(int secondValue) {
        int[] optionItemPosition = new int[2];
        int cruiseIntervalIndex = 0;
        int cruiseIntervalMinuteIndex = 0;
        if (secondValue < 3600) {
            cruiseIntervalIndex = 0;
            cruiseIntervalMinuteIndex = secondValue / 60;
        } else {
            cruiseIntervalIndex = secondValue / 3600;
            cruiseIntervalMinuteIndex = secondValue % 3600 / 60;
        }

        optionItemPosition[0] = cruiseIntervalIndex;
        optionItemPosition[1] = cruiseIntervalMinuteIndex;

        return optionItemPosition;
    }

}
