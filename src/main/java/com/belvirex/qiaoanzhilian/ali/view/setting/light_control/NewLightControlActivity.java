/*
 * Shows a device's light level as three checkable rows and changes it when a row is tapped. A tap
 * on a level (0 low, 1 middle, 2 high) that differs from mDevice's yellow light sends it through
 * SettingHelp.setWarmLight. The new level comes back through setWarmLightResponse. For
 * Ali-platform devices it can also arrive as a "/thing/properties" message from ChannelManager,
 * heard only between onResume and onPause. Both paths store the level in mDevice and re-check the
 * rows, and leaving the screen returns the current level to the caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_control;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class NewLightControlActivity extends BaseActivity {
    private static final String TAG = "NewLightControlActivity";
    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;

    @BindView(R.id.title_tv)
    public TextView mTitleTV;
    @BindView(R.id.select_high_modu_fl)
    public CheckItemView select_high_modu_v;
    @BindView(R.id.select_middle_modu_fl)
    public CheckItemView select_middle_modu_v;
    @BindView(R.id.select_low_modu_fl)
    public CheckItemView select_low_modu_v;

    /**
     * Last level requested or reported; it stays -1 until either happens.
     */
    private int copysensenty = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_control_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTV.setText(R.string.light_set);
        // parseIntent sets mDevice, so it must run before initMode reads the device's level.
        parseIntent();
        initMode(mDevice.getYellowLight());
    }

    private void initMode(int type) {

        // -1 unchecks every row; values outside -1..2 leave the rows unchanged.
        if (type == -1) {
            select_high_modu_v.unCheck();
            select_middle_modu_v.unCheck();
            select_low_modu_v.unCheck();
        } else if (type == 0) {
            //低档位
            select_high_modu_v.unCheck();
            select_middle_modu_v.unCheck();
            select_low_modu_v.check();
        } else if (type == 1) {
            //中档位
            select_high_modu_v.unCheck();
            select_middle_modu_v.check();
            select_low_modu_v.unCheck();
        } else if (type == 2) {
            //高档位
            select_high_modu_v.check();
            select_middle_modu_v.unCheck();
            select_low_modu_v.unCheck();
        }

    }

    private void parseIntent() {
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");

        if (mDevice == null) {
            finish();
        }

        mSettingHelp = new SettingHelp(mDevice);
    }

    @OnClick({R.id.select_high_modu_fl,
            R.id.select_low_modu_fl,
            R.id.select_middle_modu_fl})
    public void modeClick(View view) {
        // Row ids map to levels low 0, middle 1 and high 2, matching initMode.
        switch (view.getId()) {
            case R.id.select_low_modu_fl:
                setMoveMode(0);
                break;
            case R.id.select_middle_modu_fl:
                setMoveMode(1);
                break;
            case R.id.select_high_modu_fl:
                setMoveMode(2);
                break;
        }
    }

    private void setMoveMode(int type) {
        // Asking for the level the device already has sends nothing.
        if (mDevice.getYellowLight() == type) {
            return;
        }

        copysensenty = type;

        setLightControl(copysensenty);
    }


    @OnClick({R.id.return_back})
    public void returnBack() {
        quit();
    }

    @Override
    public void onBackPressedSupport() {
        // quit sets the result and finishes before the default back handling runs.
        quit();

        super.onBackPressedSupport();
    }

    private void quit() {
        Intent intent = new Intent();
        intent.putExtra("light", mDevice.getYellowLight());
        // The caller gets the level under "light" with result code 153.
        setResult(153, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The property listener is registered only for Ali-platform devices and only while the
        // screen is resumed.
        if(mDevice.isPlatformAli()){
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mDevice.isPlatformAli()){
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    private void setLightControl(int type) {
        mSettingHelp.setWarmLight(type, this::setWarmLightResponse);

    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG,"topic = " + topic + "msg = " + msg);
            //回到主线程，修改UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        JSONObject items = (JSONObject) jsonObject.get("items");
                        // Only messages whose items contain YellowLightCtrl are handled, and
                        // loading is dismissed in both outcomes. A null entry counts as failure.
                        // The value must be a JSON integer for the cast; for example,
                        // {"items":{"YellowLightCtrl":{"value":2}}} stores 2 and checks the high
                        // row.
                        if (items != null && items.containsKey("YellowLightCtrl")) {
                            JSONObject YellowLightCtrl = (JSONObject) items.get("YellowLightCtrl");
                            if (YellowLightCtrl != null) {
                                copysensenty = (Integer) YellowLightCtrl.get("value");
                                LogUtil.i("Kim:" + copysensenty + "灯光");
                                mDevice.setYellowLight(copysensenty);
                                initMode(copysensenty);

                                ToastUtil.showToast(getString(R.string.set_success));
                            } else {
                                ToastUtil.showToast(getString(R.string.set_fail));
                            }
                            mSettingHelp.dismissLoading();
                        }
                    }
                }
            });
        }
    };

    /**
     * Callback from setWarmLight. It stores the reported level and re-checks the rows without
     * showing a toast.
     */
    public void setWarmLightResponse(int lightMode) {
        copysensenty = lightMode;
        LogUtil.i("Kim:" + copysensenty + "灯光");
        mDevice.setYellowLight(copysensenty);
        initMode(copysensenty);
    }
}
