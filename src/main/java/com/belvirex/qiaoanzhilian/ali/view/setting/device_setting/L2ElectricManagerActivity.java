/*
 * Shows a device's battery state and lets the user pick its power-saving mode and the timing
 * values that go with some modes. onCreate binds the layout, then initView wires every click
 * handler, then initData reads the device passed in the "DEVICE_INFO" extra, sets the layout flags
 * for the device family, fills labels and the battery gauge, and asks the device for fresh battery
 * data. A mode row stores a numeric code in powerSavingMode and sends it through
 * SettingHelp.setPowerMode. A timing row first fills the shared option list and opens aovDialog; a
 * pick there edits one parameter bean and sends the mode right away. setPowerModeResponse applies
 * the device's reply to the UI and the stored device info, and posts that device info on EventBus.
 * finish always hands the device info back as the activity result.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.doorbell.AovParamBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.LiveSaveParamBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeResp;
import com.belvirex.androidmysdk.setting.bean.doorbell.SuperSaveParamBean;
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.lib_common_ui.dialog.AovModeDialog;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.MainPagerAdapter;
import com.belvirex.qiaoanzhilian.databinding.ActivityElectricManageDoorbellBinding;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings screen for power management. The power-mode code, the three parameter beans and the
 * option list are fields shared by all the click handlers and dialogs below.
 */
public class L2ElectricManagerActivity extends BelvirexBaseActivity {
    private String TAG = "L2ElectricManagerActivity";
    /**
     * Read from the launching intent in initData, updated in setPowerModeResponse, and returned to
     * the caller in finish.
     */
    public NewDeviceInfo mDeviceInfo = null;

    private ActivityElectricManageDoorbellBinding binding;
    private Typeface tf;

    /**
     * Code of the mode to send or the mode now shown. Click handlers in this file use 0, 1, 2, 3,
     * 4, 5, 6 and 10. A picker row sets its code before its dialog opens, and a successful reply
     * overwrites it with the device's value.
     */
    public int powerSavingMode = 0;
    public AovAdapter aovAdapter;
    /**
     * One list reused by every picker: each timing row clears and refills it just before aovDialog
     * reads it. After a pick it is replaced by the adapter's list.
     */
    private List<AovInfo> stringList = new ArrayList<>();
    public AovModeDialog aovModeDialog;
    /**
     * A new dialog is built on every aovDialog call. This field and view/listView keep only the
     * latest one.
     */
    public Dialog showAovDialog;
    private View view;
    private ListView listView;
    /**
     * The three parameter beans sent by setAovPowerSavingMode. Any bean that is still null is sent
     * as null.
     */
    public AovParamBean aovParam;
    public SuperSaveParamBean superSaveParam;
    public LiveSaveParamBean liveSaveParamBean;
    private SettingHelp mSettingHelp;

    private ElectricHoursChangeFragment hoursFragment;
    private ElectricDaysChangeFragment daysFragment;
    private String[] electricTabs;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The content view comes from data binding in onCreate, not from this id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    /**
     * Needs binding to exist, so onCreate calls it after setContentView. It also creates
     * mSettingHelp, which the click handlers from initView use only when a row is clicked.
     */
    private void initData() {
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mSettingHelp = new SettingHelp(mDeviceInfo);
        // Both single and double L2 variants get the L2 layout flag. Only the double variant has
        // live-save values to show on its two interval rows.
        if (DeviceConfig.isLing(mDeviceInfo) || DeviceConfig.isLingDouble(mDeviceInfo)) {

            binding.setIsL2(true);
            binding.tvBattery.setText(R.string.str_battery_level_desc);
            if (DeviceConfig.isLingDouble(mDeviceInfo)) {
                // Once the device info object is present, its properties are read without a null
                // check, here and in the blocks below.
                if (mDeviceInfo.getBelvirexInfo() != null
                        && mDeviceInfo.getBelvirexInfo().getProperties().getLive_save_param() != null) {
                    liveSaveParamBean = mDeviceInfo.getBelvirexInfo().getProperties().getLive_save_param();
                    binding.linL2CaptureIntervalSuperSave.setRightArrowText(liveSaveParamBean.getEvent_record_max_time() + "s");
                    binding.linL2EventTriggerIntervalSuperSave.setRightArrowText(liveSaveParamBean.getEvent_record_interval() + "s");
                }
            }

        } else {
            binding.setIsL2(false);
        }

        // Sets the flag for this device family and its own battery description text. A later block
        // can overwrite that text: the AOV branch sets it again.
        if (DeviceConfig.isS3(mDeviceInfo) || DeviceConfig.isS6(mDeviceInfo) || DeviceConfig.isA6K(mDeviceInfo)) {
            binding.setIsS3(true);
            binding.tvBattery.setText(R.string.str_battery_level_desc1);
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                binding.linSuperPowerSavingMode.setContent(getResources().getString(R.string.aov_human_movement));
            }
        } else {
            binding.setIsS3(false);
        }

        // onCreate reads this flag to decide whether to build the usage chart tabs. When no device
        // info is present, the flag keeps its layout default.
        if (mDeviceInfo != null) {
            binding.setIsPowerCensus(mDeviceInfo.supportPowerCensus());
        }

        // For AOV devices, the super-saving row shows only for PIR-module devices. The AOV
        // interval labels come from the property aov_param. The super-save labels come from the
        // device bean, not from the properties.
        if (DeviceConfig.isAov(mDeviceInfo)) {
            binding.setIsAov(true);
            if (DeviceConfig.isPirModule(mDeviceInfo)) {
                binding.linAovSuperPowerSavingModeView.setVisibility(View.VISIBLE);
            } else {
                binding.linAovSuperPowerSavingModeView.setVisibility(View.GONE);
            }
            binding.tvBattery.setText(R.string.str_battery_level_desc);
            if (mDeviceInfo.getBelvirexInfo() != null) {
                if (mDeviceInfo.getBelvirexInfo().getProperties().getAov_param() != null) {
                    aovParam = mDeviceInfo.getBelvirexInfo().getProperties().getAov_param();
                    Log.i(TAG, "aovParam.getAov_interval():" + aovParam.getAov_interval());
                    binding.linAovCaptureInterval.setRightArrowText(aovParam.getAov_interval() + "s");
                    binding.linAovEventRecordingDuration.setRightArrowText(aovParam.getEvent_record_max_time() + "s");
                    binding.linAovEventTriggerInterval.setRightArrowText(aovParam.getEvent_record_interval() + "s");
                }
                if (mDeviceInfo.getBelvirexDeviceBean().getSuper_save_param() != null) {
                    superSaveParam = mDeviceInfo.getBelvirexDeviceBean().getSuper_save_param();
                    binding.linSuperEventRecordingDuration.setRightArrowText(superSaveParam.getEvent_record_max_time() + "s");
                    binding.linSuperEventTriggerInterval.setRightArrowText(superSaveParam.getEvent_record_interval() + "s");
                }
            }

        } else {
            binding.setIsAov(false);
        }


        // A null or empty stored mode leaves powerSavingMode at 0, the performance code.
        if (mDeviceInfo != null && mDeviceInfo.getBelvirexInfo() != null) {
            if (mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode() != null
                    && !mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode().isEmpty()) {
                powerSavingMode = Integer.parseInt(mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode());
            }
            // Only a Double value is used as the charging status; any other type leaves 0.
            // setPowerUI treats only exactly 1 as charging.
            double charging_status = 0;
            if (mDeviceInfo.getBelvirexInfo().getProperties().getChargingStatus() instanceof Double) {
                charging_status = (double) mDeviceInfo.getBelvirexInfo().getProperties().getChargingStatus();
            }
            String capacityStr = mDeviceInfo.getBelvirexInfo().getProperties().getCapacity();
            // An empty capacity falls back to 100. For example, "" gives 100 and hides the
            // low-battery banner, which only shows below 15.
            int capacity = 100;
            if (!TextUtils.isEmpty(capacityStr)) {
                capacity = Integer.parseInt(capacityStr);
            }
            setPowerUI(charging_status, capacity);
            // A device query is made only when a cached capacity exists. The reply comes back in
            // getBatteryResponse and redraws the gauge.
            if (!TextUtils.isEmpty(capacityStr)) {
                mSettingHelp.getBattery(this, this::getBatteryResponse);
            }
            // The binding variable drives layout expressions, and the next call sets the check
            // marks on each mode row.
            binding.setPowerSavingMode(powerSavingMode);
            setUiFromPowerSavingMode(powerSavingMode);
        }

        // Any exception while reading the super-save parameters or wiring these rows hides the
        // interval section and is only logged. The listeners after the failing line are then not
        // set.
        try {
            boolean supportRecordingIntervalSetting = DeviceConfig.GetSupportRecordingIntervalSetting(mDeviceInfo);
            LogUtil.e("mDeviceInfo.getBelvirexDeviceBean().getSuper_save_param():" + new Gson().toJson(mDeviceInfo.getBelvirexDeviceBean().getSuper_save_param()));
            // This replaces any value set in the AOV branch with the device bean's value, and
            // falls back to a new bean when that value is null. The pickers for codes 6 and 7
            // write into this object.
            superSaveParam = mDeviceInfo.getBelvirexDeviceBean().getSuper_save_param();
            if (superSaveParam == null) {
                superSaveParam = new SuperSaveParamBean();
            }
            binding.linAovEventTriggerIntervalSuperSave.setRightArrowText(superSaveParam.getEvent_record_interval() + "s");//最小间隔时间
            binding.linAovCaptureIntervalSuperSave.setRightArrowText(superSaveParam.getEvent_record_max_time() + "s");//最大录制时长

            // This visibility is not the final state: updatePowerModeUI at the end of this block
            // sets it again, visible only when the mode is 3.
            if (supportRecordingIntervalSetting) {
                binding.linSuperIntervalSetting.setVisibility(View.VISIBLE);
            } else {
                binding.linSuperIntervalSetting.setVisibility(View.GONE);
            }

            // Builds five duration options and marks the one whose text equals the row's label.
            // For example, a label of "60s" checks the third entry. Code 6 in aovDialog stores the
            // pick as the super-save maximum record time and switches the mode to 3.
            binding.linAovCaptureIntervalSuperSave.setOnClickListener(v -> {
                if (stringList != null) {
                    stringList.clear();
                }
                String rightArrowText = binding.linAovCaptureIntervalSuperSave.getRightArrowText();
                stringList.add(new AovInfo("15s", rightArrowText.equals("15s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));
                stringList.add(new AovInfo("120s", rightArrowText.equals("120s")));
                stringList.add(new AovInfo("180s", rightArrowText.equals("180s")));
                aovDialog(6, getString(R.string.aov_event_recording_duration), getString(R.string.aov_15_s));
            });
            // Same pattern for the super-save trigger interval, from 0s to 120s. Code 7 stores it
            // as event_record_interval and also switches the mode to 3.
            binding.linAovEventTriggerIntervalSuperSave.setOnClickListener(v -> {
                if (stringList != null) {
                    stringList.clear();
                }
                String rightArrowText = binding.linAovEventTriggerIntervalSuperSave.getRightArrowText();
                stringList.add(new AovInfo("0s", rightArrowText.equals("0s")));
                stringList.add(new AovInfo("15s", rightArrowText.equals("15s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));
                stringList.add(new AovInfo("120s", rightArrowText.equals("120s")));
                aovDialog(7, getString(R.string.aov_event_trigger_interval), getString(R.string.aov_30_s));
            });
            // 显示或隐藏
            updatePowerModeUI();

        } catch (Exception e) {
            binding.linSuperIntervalSetting.setVisibility(View.GONE);
            Log.e(TAG, "superSaveParam1 = " + e.getMessage());
        }

        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            binding.linSuperPowerSavingMode.setContent(getString(R.string.aov_human_movement));
        }

    }

    /**
     * Builds two chart tabs, 24 hours and 30 days, each with a fragment for this device id, on a
     * pager whose swipe input is turned off, so only tab taps change the page. onCreate calls this
     * only when power census is supported.
     */
    private void initElectricPageView() {
        electricTabs = new String[]{getString(R.string.hours_24), getString(R.string.days_30)};

        hoursFragment = ElectricHoursChangeFragment.getInstance(mDeviceInfo.getDeviceid());
        daysFragment = ElectricDaysChangeFragment.getInstance(mDeviceInfo.getDeviceid());

        fragments.add(hoursFragment);
        fragments.add(daysFragment);

        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, electricTabs, fragments);
        binding.mViewPager.setAdapter(mainPagerAdapter);
        // attach() creates the tabs from the adapter, so it must run before the loop below calls
        // getTabAt. The tab text comes from the same array by position.
        new TabLayoutMediator(binding.mTabLayout, binding.mViewPager, (tab, position) -> tab.setText(electricTabs[position])).attach();
        binding.mViewPager.setUserInputEnabled(false);

        for (int i = 0; i < electricTabs.length; i++) {
            TabLayout.Tab tab = binding.mTabLayout.getTabAt(i);
            // Each tab gets the custom layout, and only tab 0 is styled as selected here. The
            // selection listener is added after the tabs exist, so it does not style the first
            // tab.
            tab.setCustomView(R.layout.main_tab_layout);
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            viewHolder.mTabItemName.setText(electricTabs[i]);
            if (i == 0) {
                viewHolder.mTabItemName.setSelected(true);
                viewHolder.mTabItemName.setTextColor(Color.parseColor("#3A3A3A"));
                viewHolder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // getDimension returns pixels, so the size is applied in PX units to avoid scaling it
            // twice.
            viewHolder.mTabItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        }

        // Styling is toggled by hand on the custom text views: dark bold for the selected tab,
        // grey regular for the one left. The pager follows the selected position.
        binding.mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.mTabItemName.setSelected(true);
                viewHolder.mTabItemName.setTextColor(Color.parseColor("#3A3A3A"));
                viewHolder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
                binding.mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.mTabItemName.setSelected(false);
                viewHolder.mTabItemName.setTextColor(Color.parseColor("#999999"));
                viewHolder.mTabItemName.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Finds the tab text view inside a custom tab view. Each listener call builds a new holder,
     * and none is cached on the tab.
     */
    public static class ViewHolder {

        public TextView mTabItemName;

        public ViewHolder(View itemView) {

            mTabItemName = itemView.findViewById(R.id.text);

        }
    }

    /**
     * Sets up the header and the click handlers. It runs before initData, so handlers that use
     * mDeviceInfo or mSettingHelp depend on initData having run by the time the user clicks.
     */
    private void initView() {
        binding.layoutHead.returnBack.setOnClickListener(v -> finish());
        binding.layoutHead.titleTv.setText(getString(R.string.power_management));
        // setPowerUI applies this font, and initData calls setPowerUI, so loading it here first
        // keeps it non-null.
        tf = Typeface.createFromAsset(getAssets(), "font/Poppins-Medium.ttf");

        // The double L2 variant uses code 10 and sends its live-save parameters along with it.
        // Other devices send code 0 with no parameters.
        binding.linPerformanceMode.setOnClickListener(v -> {
            if (DeviceConfig.isLingDouble(mDeviceInfo)) {
                powerSavingMode = 10;
                setAovPowerSavingMode();
            } else {
                powerSavingMode = 0;
                setPowerSavingMode();
            }

        });

        // The plain mode rows send codes 1, 2 and 3 with null parameters, through
        // setPowerSavingMode.
        binding.linPowerSavingMode.setOnClickListener(v -> {
            powerSavingMode = 1;
            setPowerSavingMode();
        });

        binding.linUltraPowerSavingMode.setOnClickListener(v -> {
            powerSavingMode = 2;
            setPowerSavingMode();
        });

        binding.linSuperPowerSavingMode.setOnClickListener(v -> {
            powerSavingMode = 3;
            setPowerSavingMode();
        });
        // L2 live-save record-time picker with options from 10s to 60s. Code 8 in aovDialog writes
        // liveSaveParamBean. powerSavingMode stays 10 even if the dialog is closed without a pick.
        binding.linL2CaptureIntervalSuperSave.setOnClickListener(v -> {
            powerSavingMode = 10;
            String rightArrowText = binding.linL2CaptureIntervalSuperSave.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("10s", rightArrowText.equals("10s")));
                stringList.add(new AovInfo("20s", rightArrowText.equals("20s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));

            }
            aovDialog(8, getString(R.string.super_power_saving_record_sec), getString(R.string.language_code_3582));
        });
        // L2 live-save trigger-interval picker with options from 0s to 30s, handled by code 9.
        binding.linL2EventTriggerIntervalSuperSave.setOnClickListener(v -> {
            powerSavingMode = 10;
            String rightArrowText = binding.linL2EventTriggerIntervalSuperSave.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("0s", rightArrowText.equals("0s")));
                stringList.add(new AovInfo("5s", rightArrowText.equals("5s")));
                stringList.add(new AovInfo("10s", rightArrowText.equals("10s")));
                stringList.add(new AovInfo("20s", rightArrowText.equals("20s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
            }
            aovDialog(9, getString(R.string.super_power_saving_interval_sec), getString(R.string.language_code_3583));
        });

        // Intelligent mode (code 4) is sent only after the user presses the confirm button. Cancel
        // and back just close the prompt.
        binding.linIntelligentPowerSavingMode.setOnClickListener(v -> {
            final NewConfirmOrCancelDialog unbindOrUseDialog = new NewConfirmOrCancelDialog(this, getString(R.string.tips),
                    getString(R.string.mode_switching_prompt), getString(R.string.cancel),
                    getString(R.string.confirm_switch));
            unbindOrUseDialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {
                    unbindOrUseDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    unbindOrUseDialog.dismiss();
                    powerSavingMode = 4;
                    setPowerSavingMode();
                }

                @Override
                public void onKeyBack() {
                    unbindOrUseDialog.dismiss();
                }
            });
            unbindOrUseDialog.show();
        });

        // Does nothing when the stored mode is already 6. Otherwise, until the "AovMode"
        // preference is true, it first shows the explanation dialog, whose confirm button sends
        // code 6. Nothing in this file writes that preference.
        binding.linAovFullTime.setOnClickListener(v -> {
            String currentMode = mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode();
            if (!TextUtils.isEmpty(currentMode) && Integer.parseInt(currentMode) == 6) {
                return;
            }
            boolean isCheck = SharedPrefsManager.getBoolean("AovMode", false);
            if (!isCheck) {
                showAovModeDialog(1);
            } else {
                powerSavingMode = 6;
                setAovPowerSavingMode();
            }
        });

        // Pickers 1 to 3 edit aovParam: capture interval, record duration and trigger interval.
        // Each sets the mode to 6 so the pick is sent as full-time AOV.
        binding.linAovCaptureInterval.setOnClickListener(v -> {
            powerSavingMode = 6;
            String rightArrowText = binding.linAovCaptureInterval.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("1s", rightArrowText.equals("1s")));
                stringList.add(new AovInfo("2s", rightArrowText.equals("2s")));
                stringList.add(new AovInfo("5s", rightArrowText.equals("5s")));
                stringList.add(new AovInfo("10s", rightArrowText.equals("10s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
            }
            aovDialog(1, getString(R.string.aov_capture_interval), getString(R.string.aov_unmanned));
        });

        binding.linAovEventRecordingDuration.setOnClickListener(v -> {
            powerSavingMode = 6;
            String rightArrowText = binding.linAovEventRecordingDuration.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("10s", rightArrowText.equals("10s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));
                stringList.add(new AovInfo("120s", rightArrowText.equals("120s")));
                stringList.add(new AovInfo("180s", rightArrowText.equals("180s")));
            }

            aovDialog(2, getString(R.string.aov_event_recording_duration), getString(R.string.aov_30));
        });

        binding.linAovEventTriggerInterval.setOnClickListener(v -> {
            powerSavingMode = 6;
            String rightArrowText = binding.linAovEventTriggerInterval.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("5s", rightArrowText.equals("5s")));
                stringList.add(new AovInfo("15s", rightArrowText.equals("15s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));
            }
            aovDialog(3, getString(R.string.aov_event_trigger_interval), getString(R.string.aov_15));
        });

        // AOV super saving sends code 3 together with the parameter beans, unlike the plain
        // super-saving row above.
        binding.linAovSuperPowerSavingMode.setOnClickListener(v -> {
            powerSavingMode = 3;
            setAovPowerSavingMode();
        });

        // Pickers 4 and 5 edit superSaveParam under code 3.
        binding.linSuperEventRecordingDuration.setOnClickListener(v -> {
            powerSavingMode = 3;
            String rightArrowText = binding.linSuperEventRecordingDuration.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("10s", rightArrowText.equals("10s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));
                stringList.add(new AovInfo("120s", rightArrowText.equals("120s")));
                stringList.add(new AovInfo("180s", rightArrowText.equals("180s")));
            }
            aovDialog(4, getString(R.string.aov_event_recording_duration), getString(R.string.aov_30));
        });

        binding.linSuperEventTriggerInterval.setOnClickListener(v -> {
            powerSavingMode = 3;
            String rightArrowText = binding.linSuperEventTriggerInterval.getRightArrowText();
            if (stringList != null) {
                stringList.clear();
                stringList.add(new AovInfo("5s", rightArrowText.equals("5s")));
                stringList.add(new AovInfo("15s", rightArrowText.equals("15s")));
                stringList.add(new AovInfo("30s", rightArrowText.equals("30s")));
                stringList.add(new AovInfo("60s", rightArrowText.equals("60s")));
            }
            aovDialog(5, getString(R.string.aov_event_trigger_interval), getString(R.string.aov_15));
        });

        // Standby (code 5) follows the same guard and first-time dialog as full-time mode, using
        // the "AovStandby" preference.
        binding.linAovStandbyMode.setOnClickListener(v -> {
            String currentMode = mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode();
            if (!TextUtils.isEmpty(currentMode) && Integer.parseInt(currentMode) == 5) {
                return;
            }
            boolean isCheck = SharedPrefsManager.getBoolean("AovStandby", false);
            if (!isCheck) {
                showAovModeDialog(2);
            } else {
                powerSavingMode = 5;
                setAovPowerSavingMode();
            }
        });
    }

    /**
     * Both senders call setPowerMode with the current powerSavingMode, and the reply arrives in
     * setPowerModeResponse. This one includes the parameter beans; the next one sends nulls.
     */
    private void setAovPowerSavingMode() {
        mSettingHelp.setPowerMode(powerSavingMode, aovParam, superSaveParam, liveSaveParamBean, this::setPowerModeResponse);
    }

    private void setPowerSavingMode() {
        mSettingHelp.setPowerMode(powerSavingMode, null, null, null, this::setPowerModeResponse);
    }

    /**
     * Shows the low-battery banner for capacity below 15: 14 shows it, 15 hides it. The gauge and
     * the number both take the raw capacity, and charging is shown only when the status equals 1.
     */
    private void setPowerUI(double charging_status, int capacity) {
        if (capacity < 15) {
            binding.powerLowerTv.setVisibility(View.VISIBLE);
        } else {
            binding.powerLowerTv.setVisibility(View.GONE);
        }
        binding.tvPower.setTypeface(tf);
        binding.tvPower100.setTypeface(tf);
        binding.electricBgView.setValue(capacity);
        binding.setChargingStatus(charging_status == 1);
        binding.tvPower.setText(String.valueOf(capacity));
    }

    /**
     * Each row is checked when the code matches. The performance row is checked for both 0 and 10,
     * and code 3 checks both super-saving rows. A code not listed here, such as 7, leaves every
     * row unchecked.
     */
    private void setUiFromPowerSavingMode(int powerSavingMode) {
        binding.linPerformanceMode.setIsCheck(powerSavingMode == 0 || powerSavingMode == 10);
        binding.linPowerSavingMode.setIsCheck(powerSavingMode == 1);
        binding.linUltraPowerSavingMode.setIsCheck(powerSavingMode == 2);
        binding.linSuperPowerSavingMode.setIsCheck(powerSavingMode == 3);
        binding.linAovSuperPowerSavingMode.setIsCheck(powerSavingMode == 3);
        binding.linIntelligentPowerSavingMode.setIsCheck(powerSavingMode == 4);
        binding.linAovStandbyMode.setIsCheck(powerSavingMode == 5);
        binding.linAovFullTime.setIsCheck(powerSavingMode == 6);
    }

    /**
     * Returns early while a dialog is already showing, so a double tap cannot stack them. The mode
     * argument is also passed to the helper. On confirm, argument 1 sends code 6 and argument 2
     * sends code 5. Cancel sends nothing.
     */
    private void showAovModeDialog(int mode) {
        if (aovModeDialog != null && aovModeDialog.isShowing()) {
            return;
        }
        aovModeDialog = DialogHelper.showAovModeDialog(this, new AovModeDialog.OnClickListener() {
            @Override
            public void onSure() {
                if (mode == 1) {
                    powerSavingMode = 6;
                    setAovPowerSavingMode();
                } else if (mode == 2) {
                    powerSavingMode = 5;
                    setAovPowerSavingMode();
                }
            }

            @Override
            public void onCancel() {
            }
        }, mode);
    }

    /**
     * The super-save interval section is visible only in mode 3.
     */
    private void updatePowerModeUI() {
        if (powerSavingMode == 3) {
            binding.linSuperIntervalSetting.setVisibility(View.VISIBLE);
        } else {
            binding.linSuperIntervalSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom-sheet picker over stringList, which the caller has just filled. The statue value
     * picks the label and field to change: 1 to 3 write aovParam, 4 and 5 write superSaveParam, 6
     * and 7 write superSaveParam and force code 3, and 8 and 9 write liveSaveParamBean and force
     * code 10.
     */
    public void aovDialog(int statue, String titleString, String contentString) {
        showAovDialog = new Dialog(L2ElectricManagerActivity.this, R.style.DialogPlayBlackType);
        view = View.inflate(L2ElectricManagerActivity.this, R.layout.dialog_screen_rest_time, null);
        showAovDialog.setContentView(view);
        listView = view.findViewById(R.id.listview);
        ImageView imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(v -> showAovDialog.dismiss());
        TextView tvTitleDialog = view.findViewById(R.id.tv_title_dialog);
        tvTitleDialog.setText(titleString);
        AppCompatTextView tvContentDialog = view.findViewById(R.id.tv_content_dialog);
        tvContentDialog.setText(contentString);
        aovAdapter = new AovAdapter(L2ElectricManagerActivity.this, stringList);
        listView.setAdapter(aovAdapter);
        aovAdapter.setOnItemClick(new AovAdapter.onItemClick() {
            @Override
            public void onCheckClick(final int positon) {
                showAovDialog.dismiss();
                stringList = aovAdapter.getStringList();
                String timeTitle = stringList.get(positon).getTimeTitle();
                // The number comes from the option text with "s" removed. For example, "120s"
                // gives 120, and the same number is written to whichever field statue selects.
                int aov_interval = Integer.parseInt(timeTitle.replace("s", ""));
                // aovParam is created on demand only for codes 1 to 3, which write to it. Codes 4
                // and 5 use superSaveParam as it is, and initData sets that field to a non-null
                // bean on its normal path.
                if (aovParam == null && statue <= 3) {
                    aovParam = new AovParamBean();
                }
                if (statue == 1) {
                    binding.linAovCaptureInterval.setRightArrowText(timeTitle);
                    aovParam.setAov_interval(aov_interval);
                } else if (statue == 2) {
                    binding.linAovEventRecordingDuration.setRightArrowText(timeTitle);
                    aovParam.setEvent_record_max_time(aov_interval);
                } else if (statue == 3) {
                    binding.linAovEventTriggerInterval.setRightArrowText(timeTitle);
                    aovParam.setEvent_record_interval(aov_interval);
                } else if (statue == 4) {
                    binding.linSuperEventRecordingDuration.setRightArrowText(timeTitle);
                    superSaveParam.setEvent_record_max_time(aov_interval);
                } else if (statue == 5) {
                    binding.linSuperEventTriggerInterval.setRightArrowText(timeTitle);
                    superSaveParam.setEvent_record_interval(aov_interval);
                } else if (statue == 6) {
                    // Codes 6 and 7 make sure both beans exist before the request, then show the
                    // label built from the stored value.
                    if (superSaveParam == null) {
                        superSaveParam = new SuperSaveParamBean();
                    }
                    superSaveParam.setEvent_record_max_time(aov_interval);
                    if (aovParam == null) {
                        aovParam = new AovParamBean();
                    }
                    binding.linAovCaptureIntervalSuperSave.setRightArrowText(superSaveParam.getEvent_record_max_time() + "s");
                    powerSavingMode = 3;
                } else if (statue == 7) {
                    if (superSaveParam == null) {
                        superSaveParam = new SuperSaveParamBean();
                    }
                    if (aovParam == null) {
                        aovParam = new AovParamBean();
                    }
                    superSaveParam.setEvent_record_interval(aov_interval);
                    binding.linAovEventTriggerIntervalSuperSave.setRightArrowText(superSaveParam.getEvent_record_interval() + "s");
                    powerSavingMode = 3;
                }
                // Codes 8 and 9 create the live-save bean if needed, then set the field that
                // matches the row.
                if (statue == 8 || statue == 9) {
                    if (liveSaveParamBean == null) {
                        liveSaveParamBean = new LiveSaveParamBean();
                    }
                    if (statue == 8) {
                        liveSaveParamBean.setEvent_record_max_time(aov_interval);
                        binding.linL2CaptureIntervalSuperSave.setRightArrowText(liveSaveParamBean.getEvent_record_max_time() + "s");
                        powerSavingMode = 10;
                    } else if (statue == 9) {
                        liveSaveParamBean.setEvent_record_interval(aov_interval);
                        binding.linL2EventTriggerIntervalSuperSave.setRightArrowText(liveSaveParamBean.getEvent_record_interval() + "s");
                        powerSavingMode = 10;
                    }
                }
                // Every pick is sent at once, with the mode set by the row that opened the dialog
                // or forced above. No separate save step exists.
                setAovPowerSavingMode();
            }
        });

        // The window is anchored to the bottom at full width, with the menu animation, before
        // show().
        Window window = showAovDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        showAovDialog.show();
    }

    /**
     * Every exit through finish, including the header back button, returns the possibly updated
     * device info with RESULT_OK so the caller can refresh.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Ignores null replies, failed replies and replies from other devices. A successful reply
     * redraws the gauge with the live charging status and capacity.
     */
    public void getBatteryResponse(BatteryResp response) {
        if (response == null) {
            return;
        }
        if (response.status == 0) {
            if (!response.from_id.equals(mDeviceInfo.getDeviceid())) {
                return;
            }
            Log.i("ElectricManager", "chargingStatus = " + response.getChargingStatus() + " capacity = " + response.getCapacity());
            setPowerUI(response.getChargingStatus(), response.getCapacity());
        }
    }



    /**
     * Order matters: binding first, then listeners, then data, which sets the power-census flag
     * checked just below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_electric_manage_doorbell);

        initView();
        initData();
        if (binding.getIsPowerCensus()) {
            initElectricPageView();
        }
    }

    /**
     * Handles the reply to setPowerMode. A failure shows a toast only when it comes from this
     * device. A success from this device adopts the device's mode code, refreshes the check marks
     * and the interval section, and writes the mode and returned parameters into mDeviceInfo.
     */
    public void setPowerModeResponse(SetPowerModeResp response) {
        Log.e(TAG, "回调");
        if (response == null) {
            return;
        }
        if (response.status != 0 && response.from_id.equals(mDeviceInfo.getDeviceid())) {
            ToastUtil.showShort(R.string.set_fail);
        }
        if (response.status == 0) {
            if (!response.from_id.equals(mDeviceInfo.getDeviceid())) {
                return;
            }
            if (response.status == 0) {
                ToastUtil.showToast(getString(R.string.set_success));
            } else {
                ToastUtil.showShort(R.string.set_fail);
            }
            powerSavingMode = response.getPower_saving_mode();
            binding.setPowerSavingMode(powerSavingMode);
            setUiFromPowerSavingMode(powerSavingMode);
            updatePowerModeUI();
            // Stored as text, the same form initData parses when the screen opens again.
            mDeviceInfo.getBelvirexInfo().getProperties().setPower_saving_mode(powerSavingMode + "");
            // AOV devices keep the returned aov and super-save parameters, and the double L2
            // variant keeps the returned live-save parameters. A null in the reply keeps the old
            // value.
            if (DeviceConfig.isAov(mDeviceInfo)) {
                if (response.getAov_param() != null) {
                    mDeviceInfo.getBelvirexInfo().getProperties().setAov_param(response.getAov_param());
                }
                if (response.getSuper_save_param() != null) {
                    mDeviceInfo.getBelvirexInfo().getProperties().setSuper_save_param(response.getSuper_save_param());
                }
            } else if (DeviceConfig.isLingDouble(mDeviceInfo)) {
                if (response.getLive_save_param() != null) {
                    mDeviceInfo.getBelvirexInfo().getProperties().setLive_save_param(response.getLive_save_param());
                }
            }
            // Publishes the updated device object on the default EventBus so other screens can
            // refresh.
            EventBus.getDefault().post(mDeviceInfo);
        }
    }
}
