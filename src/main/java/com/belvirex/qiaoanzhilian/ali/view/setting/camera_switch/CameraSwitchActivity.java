/*
 * onCreate reads the device, builds SettingHelp from it, and wires the switch and the shutdown
 * plan row. setCameraSwitchResponse handles the device's answer to each value sent. mDevice is the
 * only state: an answer writes its new value, the plan screen's result may replace the whole
 * object, and finish hands back whichever object is current. A missing device closes the screen
 * before anything is wired.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_switch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchResp;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.TimePeriodFunctionSetAdapter;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Turns the camera itself on or off, and opens the plan of hours it is off (video_on_off_enable 0 on, 1 off: the home card and the players
 * show their power-on prompt for 1). The switch follows the device's answer,
 * not the tap, and the device with its new state goes back to the settings hub as "DEVICE_INFO".
 */
public class CameraSwitchActivity extends BelvirexBaseActivity {

    /**
     * Request code that ties the plan screen's result back to onActivityResult.
     */
    private static final int REQUEST_SHUTDOWN_PLAN = 106;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private SwitchItemView switchCamera;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_switch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.camera_switch);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        switchCamera = findViewById(R.id.switch_camera);
        // Only 0 shows the switch as open.
        switchCamera.setIsOpen(mDevice.getVideo_on_off_enable() == 0);
        switchCamera.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                // A true status sends 1 and a false one sends 0. The switch is not moved here,
                // only in setCameraSwitchResponse.
                int value = switchCamera.getSwitchStatus() ? 1 : 0;
                mSettingHelp.setCameraSwitch(value, CameraSwitchActivity.this::setCameraSwitchResponse);
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
            }
        });
        // the hours the camera is off by plan (the plan screen's shutdown type, video_on_off_schedule)
        findViewById(R.id.enter_shutdown_plan).setOnClickListener(v -> {
            Intent intent = new Intent(this, TimePeriodPlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            intent.putExtra("type", TimePeriodFunctionSetAdapter.TYPE_SHUTDOWN);
            intent.putExtra("title_name", 11);
            startActivityForResult(intent, REQUEST_SHUTDOWN_PLAN);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any device returned by the plan screen replaces
        // mDevice.
        if (requestCode == REQUEST_SHUTDOWN_PLAN && data != null && data.getSerializableExtra("DEVICE_INFO") != null) {
            mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
        }
    }

    public void setCameraSwitchResponse(CameraSwitchResp resp) {
        mSettingHelp.dismissLoading();
        // A null answer leaves the device and the switch as they were; the loading indicator is
        // still dismissed.
        if (resp == null) {
            return;
        }
        // Success counts only when from_id is missing or matches this device. An answer about
        // another device shows the failure toast and changes nothing.
        if (resp.status == 0 && (resp.from_id == null || resp.from_id.equals(mDevice.getDeviceid()))) {
            // The value is stored on the device first and the switch is set from it: 0 opens the
            // switch and 1 closes it.
            mDevice.setVideo_on_off_enable(resp.value);
            switchCamera.setIsOpen(resp.value == 0);
            ToastUtil.showShort(R.string.ipc_plan_set_success);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }

    @Override
    public void finish() {
        // Always RESULT_OK with the current device, whether the screen closes by back, after the
        // plan screen, or because no device was passed (then the extra is null).
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
