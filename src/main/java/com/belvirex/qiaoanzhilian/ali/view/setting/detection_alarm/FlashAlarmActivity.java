/*
 * Shows a switch for a device's strobe (flash) alarm and the row that opens its flash mode screen.
 * The DeviceSettingEntity comes from the intent in onCreateStart and is used by onCreate, onResume
 * and every handler after that. A switch click sends a new value through SettingHelp, and a
 * successful response updates the stored device, the switch, and whether the mode row is visible.
 * For Ali-platform devices, "/thing/properties" pushes for this device's iotId, received between
 * onResume and onPause, apply the same update. Leaving the screen returns the entity under
 * "DEVICE_INFO" with RESULT_OK.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class FlashAlarmActivity extends BelvirexBaseActivity {

    /**
     * Holds the last switch value requested or confirmed; it stays at -1 until the first click or
     * successful response.
     */
    private int flash_alarm = -1;

    @BindView(R.id.v_flash_alarm_switch)
    public SwitchItemView v_flash_alarm_switch;

    @BindView(R.id.flash_mode_rl)
    public View flash_mode_rl;


    private DeviceSettingEntity mEntity;

    private SettingHelp mSettingHelp;


    public FlashAlarmActivity() {
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            byte[] jsonOld = bundle.getByteArray("data");
            int sessionChannel = bundle.getInt("sessionChannel");
            LogUtil.i("what=" + msg.what + ",channel:" + sessionChannel);
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };


    private void initCameraAndDevice() {
    }


    @SuppressLint("StringFormatInvalid")
    private void showToDismissDialog(String msg) {
        NormalDialog.getInstance().showWaitingDialog(this, msg, true);
        if (handler != null) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 5000);
        }
    }

    private void initview() {

        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.flash_alarm));
        // onSwitchStateChange does nothing, so the switch's displayed state is set only through
        // setSwitchItemViewState when a response or push confirms a value.
        v_flash_alarm_switch.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                setFlashAlarmSwitch();
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {

            }
        });
    }


    private void setFlashAlarmSwitch() {
        // The value to send is derived from the stored device value by
        // DeviceListUtil.switchValues; the stored device changes only once a response succeeds.
        int mFlashAlarm = mEntity.mDevice.getFlashAlarm();
        flash_alarm = DeviceListUtil.getInstance().switchValues(mFlashAlarm);
        mSettingHelp.setStrobeLightSwitch(flash_alarm, this::setStrobeLightSwitchResponse);
    }

    public void flashMode(View view) {
        Intent intent = new Intent(this, FlashModeActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
        // Request code 111 is handled in onActivityResult, which takes the NewDeviceInfo that
        // FlashModeActivity returns under "DEVICE_INFO".
        startActivityForResult(intent, 111);

    }

    public void flashTime(View view) {
        Intent intent = new Intent();
        intent.setClass(this, TimePeriodPlanSetActivity.class);
        intent.putExtra("title_name", 2);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("type", 4);
        // Request code 112 is handled by the same branch as 111 in onActivityResult.
        startActivityForResult(intent, 112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data are ignored. For both request codes, the device is replaced only
        // when the result is RESULT_OK and the extra is non-null, so a cancelled sub-screen keeps
        // the current device.
        if (data != null) {
            switch (requestCode) {
                case 111:
                case 112:  //跟新时间段
                    if (resultCode == RESULT_OK) {
                        NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                        if (deviceInfo != null) {
                            mEntity.mDevice = deviceInfo;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        // The whole DeviceSettingEntity goes back under "DEVICE_INFO", not just its device.
        intent.putExtra("DEVICE_INFO", mEntity);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        // mEntity and mSettingHelp are set here. onCreate, onResume and onPause all dereference
        // mEntity, so it must be filled before they run.
        parseIntent();
    }

    private void parseIntent() {
        // If the extra is missing, mEntity is null and the next line throws.
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        mSettingHelp = new SettingHelp(mEntity.mDevice);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_alarm;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();

        DeviceListUtil.getInstance().setSwitchItemViewState(mEntity.mDevice.getFlashAlarm(), v_flash_alarm_switch);
        // The mode row is hidden when the alarm value is -1 or 0 and shown for any other value.
        // For example, a stored value of 1 shows it.
        if (mEntity.mDevice.getFlashAlarm() == -1 || mEntity.mDevice.getFlashAlarm() == 0) {
            flash_mode_rl.setVisibility(View.GONE);
        } else {
            flash_mode_rl.setVisibility(View.VISIBLE);
        }
        if (mEntity.mDevice.isPlatformBelvirex()) {
            initCameraAndDevice();
        }

    }

    public void setStrobeLightSwitchResponse(SetStrobeLightSwitchResp res) {
        // Only status 0 is applied. A null response or any other status leaves the device, the
        // switch and the row unchanged, while flash_alarm keeps the requested value.
        if (res != null && res.status == 0) {
            flash_alarm = res.getAlarm_light_switch();
            mEntity.mDevice.setFlashAlarm(res.getAlarm_light_switch());
            DeviceListUtil.getInstance().setSwitchItemViewState(flash_alarm, v_flash_alarm_switch);
            if (res.getAlarm_light_switch() == 0 || res.getAlarm_light_switch() == -1) {
                flash_mode_rl.setVisibility(View.GONE);
            } else {
                flash_mode_rl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @OnClick({R.id.return_back})
    public void onButtonClick(View v) {
        int id = v.getId();
        // Only return_back is bound to this method. It returns the same result as a back press.
        if (id == R.id.return_back) {
            Intent intent = new Intent();
            intent.putExtra("DEVICE_INFO", mEntity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            // The work is posted to the UI thread because it changes views and shows toasts.
            FlashAlarmActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        JSONObject items = (JSONObject) jsonObject.get("items");
                        // A properties message of another device, or one without "items",
                        // returns without dismissing the loading indicator.
                        if (items == null || !mEntity.mDevice.getUId().equals(jsonObject.getString("iotId"))) {
                            return;
                        }
                        // Property pushes without "alarm_light_switch" are ignored and leave the
                        // SettingHelp loading indicator up.
                        if (items.containsKey("alarm_light_switch")) {
                            items = (JSONObject) items.get("alarm_light_switch");
                            if (items != null) {
                                // The entry's "value" must parse as an Integer; any other type
                                // makes this cast throw.
                                int value = (int) items.get("value");
                                mEntity.mDevice.setFlashAlarm(value);
                                ToastUtil.showToast(getString(R.string.set_success));
                                DeviceListUtil.getInstance().setSwitchItemViewState(value, v_flash_alarm_switch);
                                if (value == 0 || value == -1) {
                                    flash_mode_rl.setVisibility(View.GONE);
                                } else {
                                    flash_mode_rl.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A null "alarm_light_switch" entry shows the failure toast, but
                                // loading is still dismissed below.
                                ToastUtil.showToast(getString(R.string.set_fail));
                            }
                            if (mSettingHelp != null) {
                                mSettingHelp.dismissLoading();
                            }
                        }
                    }

                }
            });

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Only Ali-platform devices register. onPause uses the same check, so every registration
        // is paired with an unregistration.
        if (mEntity.mDevice != null) {
            if (mEntity.mDevice.isPlatformAli()) {
                ChannelManager.getInstance().registerListener(iMobileMsgListener);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mEntity.mDevice != null) {
            if (mEntity.mDevice.isPlatformAli()) {
                ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
            }
        }
    }
}
