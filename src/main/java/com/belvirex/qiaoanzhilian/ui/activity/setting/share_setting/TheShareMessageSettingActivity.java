/*
 * Screen where the user turns alarm message push on or off for one device and opens an editor for
 * the push time periods. onCreate creates the SettingViewModel, reads the device from the intent
 * and wires the switch and the period entry. On each start, the device settings are fetched and
 * cached in deviceSettingInfo. That result updates the device's properties and 4G info and sets
 * the switch to the push state. Tapping the switch sends the opposite state with the cached
 * schedule and updates the cache only on success. Back and the return button both close with
 * result code 38.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.basic.util.Check;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewPushTimeActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;

/**  警报信息推送 */
public class TheShareMessageSettingActivity extends BelvirexBaseActivity {
    /**
     * Read from the "DEVICE_INFO" extra; a null device closes the screen.
     */
    private NewDeviceInfo mDevice = null;
    private SwitchItemView appNotifySwitchView; //app推送
    private EnterItemView enterItemViewPushPeriodSet; //推送时间段
    private SettingViewModel settingViewModel;
    /**
     * Last settings response whose properties were present. It stays null until then, and the
     * toggle does nothing while it is null.
     */
    public DeviceSettingResponse.DataBean deviceSettingInfo;

    /**
     * Shows a waiting dialog that the observer closes on each result. It runs from onStart, so
     * settings are fetched again whenever the screen comes back, such as after a period editor
     * returns.
     */
    private void getDeviceSettings() {
        NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.loading), true);
        settingViewModel.queryDeviceSettings(mDevice.getDeviceid()).observe(this, new Observer<DeviceSettingResponse.DataBean>() {
            @Override
            public void onChanged(DeviceSettingResponse.DataBean res) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // A null response or missing properties leaves the cache and the switch as they
                // were.
                if (res == null || res.getProperties() == null)
                    return;

                deviceSettingInfo = res;
                DeviceSettingResponse.DataBean.PropertiesBean pro = res.getProperties();
                // The support flag from the server is overwritten by the local DeviceConfig check
                // for this device.
                if (DeviceConfig.GetSupportRecordingIntervalSetting(mDevice)) {
                    pro.setSupport_recording_interval("Y");
                } else {
                    pro.setSupport_recording_interval("N");
                }
                BelvirexDeviceProperties BelvirexDeviceProperties = new BelvirexDeviceProperties();
                // Properties go into a fresh BelvirexDeviceProperties and replace the device's
                // existing object.
                mDevice.getBelvirexInfo().setProperties(MainPageHelper.tranBelvirexDeviceProperties(BelvirexDeviceProperties, pro));

                // 4G信息
                DeviceSettingResponse.DataBean.MifiInfoBean mifiInfoBean = res.getMifiInfo();
                mDevice.setMifiInfo(MainPageHelper.tranMiFiInfo(mifiInfoBean));

                if (res.getWarnMsgPushSetting() != null) {
                    // The switch is set only when the response carries push settings.
                    DeviceListUtil.getInstance().setSwitchItemViewState(res.getWarnMsgPushSetting().getPushEnable(), appNotifySwitchView);
                }
            }
        });
    }

    private void initDevice() {
        // This needs the extras bundle to exist and the value to be a NewDeviceInfo.
        mDevice = (NewDeviceInfo) getIntent().getExtras().getSerializable("DEVICE_INFO");
    }

    private void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.alarm_information_push);
        appNotifySwitchView = (SwitchItemView) this.findViewById(R.id.switch_view_app_notify);
        enterItemViewPushPeriodSet = findViewById(R.id.enterItemViewPushPeriodSet);

        // finish() only schedules closing, so the rest of initView still runs.
        if (mDevice == null)
            finish();

        // A tap sends the request. State changes show the period entry only while push is on.
        appNotifySwitchView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                operateAppPushSwitch();
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
                if (isOpen) {
                    enterItemViewPushPeriodSet.setVisibility(View.VISIBLE);

                } else {
                    enterItemViewPushPeriodSet.setVisibility(View.GONE);
                }
            }
        });

        enterItemViewPushPeriodSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWarmPushPeriodTime(v);
            }
        });
    }

    private void operateAppPushSwitch() {
        // Nothing is sent until the settings, with their push part, have loaded.
        if (Check.isNull(deviceSettingInfo) || Check.isNull(deviceSettingInfo.getWarnMsgPushSetting())) {
            return;
        }

        NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.setting), true);

        // (x + 1) % 2 flips 0 and 1; for example, an enable of 1 gives (1 + 1) % 2 = 0.
        int desState = (deviceSettingInfo.getWarnMsgPushSetting().getPushEnable() + 1) % 2;
        // The rate and the seven weekly entries are resent unchanged, so only the enable state
        // changes.
        settingViewModel.setWarnMsgPutInfo(mDevice.getDeviceid(),
                desState,
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek1(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek2(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek3(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek4(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek5(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek6(),
                deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek7()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOk) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (isOk) {
                    // The flipped value is computed again from the cache and stored there, so the
                    // cache and the switch match the new server state.
                    int desState = (deviceSettingInfo.getWarnMsgPushSetting().getPushEnable() + 1) % 2;
                    deviceSettingInfo.getWarnMsgPushSetting().setPushEnable(desState);
                    DeviceListUtil.getInstance().setSwitchItemViewState(desState, appNotifySwitchView);
                    ToastUtil.showToast(ResUtils.getString(R.string.set_success));
                } else {
                    ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                }
            }
        });
    }

    private void quit() {
        Intent ib = new Intent();
        // Result code 38 and an empty intent tell the caller the screen was left.
        setResult(38, ib);
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        quit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is created before super.onCreate, so it exists before the base class
        // setup runs.
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        super.onCreate(savedInstanceState);

        initDevice();

        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the fetch is in onStart, it repeats on every return to this screen, not only on
        // first creation.
        getDeviceSettings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_the_share_message_setting;
    }

    @OnClick(R.id.return_back)
    public void onSwitchClick(View view) {
        // Only return_back is handled; other ids fall through doing nothing.
        switch (view.getId()) {
            case R.id.return_back:
                quit();
                break;
        }
    }

    /**
     * 设置推送时间段
     *
     * @param view
     */
    public void setWarmPushPeriodTime(View view) {
        if (mDevice == null) return;

        // The three editors are checked in order, and the first that DeviceConfig supports wins.
        if (DeviceConfig.supportNewAlarmPushTimePeriodSet(mDevice)) {// 多时间段新版本
            Intent intent = new Intent();
            intent.setClass(this, TimePeriodPlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            // Type 3 and title_name 1 are passed to the editor as they are.
            intent.putExtra("type", 3);
            // The cached settings go along as JSON only if they have loaded.
            if (deviceSettingInfo != null)
                intent.putExtra("deviceSettingInfo", new Gson().toJson(deviceSettingInfo));
            intent.putExtra("title_name", 1);
            // All three editors use request code 102.
            startActivityForResult(intent, 102);
        } else if (DeviceConfig.supportAlarmPushMultiTimePeroidSet(mDevice)) { // 多时间段
            Intent intent = new Intent();
            intent.setClass(this, TimePlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            intent.putExtra("schedule_type", TimePlanSetActivity.MSG_PUSH_SCHEDULE);
            if (deviceSettingInfo != null)
                intent.putExtra("deviceSettingInfo", new Gson().toJson(deviceSettingInfo));
            startActivityForResult(intent, 102);
        } else { // 单时间段版本
            // The single-period editor gets a DeviceSettingEntity built from the device, not the
            // cached settings.
            Intent intent = new Intent(this, NewPushTimeActivity.class);
            intent.putExtra("intentType", 1);
            intent.putExtra("DEVICE_SETTING_ENTITY", new DeviceSettingEntity(mDevice));
            startActivityForResult(intent, 102);
        }
    }
}
