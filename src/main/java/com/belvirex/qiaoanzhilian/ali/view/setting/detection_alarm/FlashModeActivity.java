/*
 * Lets the user pick a device's strobe alarm mode: the item bound to select_smart_flash_fl sends
 * 1, and the one bound to select_continuous_flashing_fl sends 2. The device is read from the
 * intent in onCreateStart, and onCreate checks the item matching getFlashAlarmMode. A click sends
 * the mode through SettingHelp. A successful response, or an Ali-platform "/thing/properties" push
 * for this device's iotId, stores the new mode and rechecks the items. Back and return hand the
 * NewDeviceInfo back under "DEVICE_INFO" with RESULT_OK, which FlashAlarmActivity applies for
 * request code 111.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightModeResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 频闪模式
 */
public class FlashModeActivity extends BelvirexBaseActivity {

    @BindView(R.id.select_smart_flash_fl)
    public CheckItemView intelligenceCheckIv;
    @BindView(R.id.select_continuous_flashing_fl)
    public CheckItemView sustainCheckIv;

    private NewDeviceInfo mDevice;
    /**
     * Holds the last mode requested or confirmed; it is -1 before any click or response.
     */
    private int copysensenty = -1;

    private SettingHelp mSettingHelp;

    private boolean isLocalMonitor = false;


    public FlashModeActivity() {
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Logs the message's what and sessionChannel, then closes the shared waiting dialog.
            Bundle bundle = msg.getData();
            byte[] jsonOld = bundle.getByteArray("data");
            int sessionChannel = bundle.getInt("sessionChannel");
            LogUtil.i("what=" + msg.what + ",channel:" + sessionChannel);
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };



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
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.flash_mode));
    }

    private void initMode(int alarmSensenty) {
        // For -1 or 0, both items are unchecked; for 1, only intelligenceCheckIv is checked; for
        // 2, only sustainCheckIv is checked. Any other value leaves both as they were. The
        // non-short-circuit | gives the same result as || here, because both sides are plain
        // comparisons.
        if (alarmSensenty == -1 | alarmSensenty == 0) {
            intelligenceCheckIv.unCheck();
            sustainCheckIv.unCheck();
        } else if (alarmSensenty == 1) {
            intelligenceCheckIv.check();
            sustainCheckIv.unCheck();
        } else if (alarmSensenty == 2) {
            intelligenceCheckIv.unCheck();
            sustainCheckIv.check();
        }
    }

    private void setMoveMode(int sensenty) {
        // The requested mode is recorded before the reply comes, but the checkmarks move only when
        // setStrobeLightModeResponse or a push confirms it.
        copysensenty = sensenty;
        mSettingHelp.setStrobeLightMode(sensenty, this::setStrobeLightModeResponse);
    }



    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        parseIntent();
    }

    private void parseIntent() {
        // FlashAlarmActivity puts its NewDeviceInfo under "DEVICE_SETTING_ENTITY", so this key
        // holds the device itself, not a DeviceSettingEntity. If the extra is missing, onCreate
        // throws at getFlashAlarmMode.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        mSettingHelp = new SettingHelp(mDevice);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_mode;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
        initMode(mDevice.getFlashAlarmMode());

    }

    public void setStrobeLightModeResponse(SetStrobeLightModeResp res) {
        // Only status 0 is applied. A null response or any other status leaves the checkmarks and
        // device as they were, while copysensenty keeps the requested mode.
        if (res != null && res.status == 0) {
            copysensenty = res.getAlarm_light_mode();
            mDevice.setFlashAlarmMode(copysensenty);
            ToastUtil.showToast(getString(R.string.set_success));
            initMode(copysensenty);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.return_back, R.id.select_continuous_flashing_fl, R.id.select_smart_flash_fl})
    public void onButtonClick(View v) {
        int id = v.getId();
        // For example, a tap on select_continuous_flashing_fl calls setMoveMode(2). After a
        // successful reply, initMode(2) checks only sustainCheckIv.
        switch (id) {
            case R.id.select_continuous_flashing_fl:
                setMoveMode(2);
                break;
            case R.id.select_smart_flash_fl:
                setMoveMode(1);
                break;
            case R.id.return_back:
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mDevice);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }

    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            // The work is posted to the UI thread because it changes the check items and shows
            // toasts.
            FlashModeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        JSONObject items = (JSONObject) jsonObject.get("items");
                        // A properties message of another device is not this one's.
                        if (items == null || !mDevice.getUId().equals(jsonObject.getString("iotId"))) {
                            return;
                        }
                        // Pushes without "alarm_light_mode" are ignored and leave the SettingHelp
                        // loading indicator showing.
                        if (items.containsKey("alarm_light_mode")) {
                            items = (JSONObject) items.get("alarm_light_mode");
                            if (items != null) {
                                // The entry's "value" must parse as an Integer; any other type
                                // makes this cast throw.
                                int value = (int) items.get("value");
                                mDevice.setFlashAlarmMode(value);
                                ToastUtil.showToast(getString(R.string.set_success));
                                initMode(value);
                            } else {
                                // A null "alarm_light_mode" entry shows the failure toast, but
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
        if (mDevice != null) {
            if (mDevice.isPlatformAli()) {
                ChannelManager.getInstance().registerListener(iMobileMsgListener);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDevice != null) {
            if (mDevice.isPlatformAli()) {
                ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
            }
        }
    }
}
