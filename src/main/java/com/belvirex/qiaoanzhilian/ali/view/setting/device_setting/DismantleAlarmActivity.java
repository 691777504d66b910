/*
 * Shows a single switch that turns a device's tamper (dismantle) alarm on or off. onCreate wires
 * the back button, title and switch listener, and then reads the device from the "DEVICE_INFO"
 * intent extra and sets the switch from its tamper_alarm_switch property, where 1 means on. A
 * click flips the stored state and sends it through SettingHelp. When the reply comes back, the
 * device's reported value is written to the field, the switch and the device properties, and the
 * updated device is posted on EventBus.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDismantleAlarmSwitchResp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class DismantleAlarmActivity extends BelvirexBaseActivity {



    @BindView(R.id.return_back)
    public ImageView return_back;


    @BindView(R.id.title_tv)
    public TextView title_tv;


    /**
     * 拆卸报警开关
     */
    @BindView(R.id.sw_dismantle_alarm)
    public SwitchItemView swDismantleAlarm;

    @BindView(R.id.img_dismantle)
    public AppCompatImageView imgDismantle;

    /**
     * 设备信息
     */
    public NewDeviceInfo mDeviceInfo = null;

    /**
     * Holds the switch state as 0 or 1. It is shared by initData, the click handler and the
     * response handler, and the device's reply is the final value.
     */
    public int isOpen = 0;

    private void initData() {

        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo != null) {

            // If the property is null or empty, isOpen stays 0 and the switch shows off.
            // Integer.parseInt throws NumberFormatException on a value that is not numeric.
            if (mDeviceInfo.getBelvirexInfo().getProperties().getTamper_alarm_switch() != null && !"".equals(mDeviceInfo.getBelvirexInfo().getProperties().getTamper_alarm_switch())) {
                isOpen = Integer.parseInt(mDeviceInfo.getBelvirexInfo().getProperties().getTamper_alarm_switch());
            }

            // Devices that DeviceConfig.isLingDouble accepts get a different illustration; all
            // other devices keep the layout's default image.
            if (DeviceConfig.isLingDouble(mDeviceInfo)) {
                imgDismantle.setImageResource(R.mipmap.ic_dismantle_alarm_double);
            }
        }

        swDismantleAlarm.setIsOpen(isOpen == 1);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        return_back.setOnClickListener(v -> finish());
        title_tv.setText(getString(R.string.str_dismantle_alarm));

        swDismantleAlarm.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {

            }

            @Override
            public void clickCallBack(@NonNull View v) {
                // This isOpen is the activity field, because the boolean parameter belongs only to
                // onSwitchStateChange. The flip happens before the request, so 1 becomes 0 and
                // that 0 is sent.
                isOpen = isOpen == 0 ? 1 : 0;

                MainEventClsLogger.reportEvent("2", isOpen == 1 ? "devices_setting_menling_dismantle_open" : "devices_setting_menling_dismantle_close",
                        "devices_setting");

                SettingHelp settingHelp = new SettingHelp(mDeviceInfo);
                settingHelp.setDismantleAlarmSwitch(isOpen, DismantleAlarmActivity.this::setDismantleAlarmSwitchResponse);
            }
        });



    }




    public void setDismantleAlarmSwitchResponse(SetDismantleAlarmSwitchResp response) {
        if (response.status == 0) {
            ToastUtil.showToast(getString(R.string.set_success));
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }

        // The device's value is used whatever the status, so after a failed set the switch shows
        // the state the device reports rather than the value that was sent.
        isOpen = response.getTamper_alarm_switch();

        swDismantleAlarm.setIsOpen(isOpen == 1);
        // The property is kept as a string, so a reported 1 is stored as "1", the form that
        // initData parses.
        mDeviceInfo.getBelvirexInfo().getProperties().setTamper_alarm_switch(response.getTamper_alarm_switch() + "");

        // Posts the updated device object so that EventBus subscribers see the new tamper alarm
        // state.
        EventBus.getDefault().post(mDeviceInfo);

    }







    @Override
    public int getLayoutId() {
        return R.layout.activity_dismantle_alarm;
    }


}
