/*
 * Lets the user pick one of two power-saving record modes for a device passed in the intent, and
 * shows the current choice as two check items. Tapping an item asks SettingHelp to set record type
 * 2 or 1. The callback setRecordTypeResponse then stores the returned value on the device and
 * redraws the checks. On Ali-platform devices, a channel listener registered in onCreate and
 * removed in onDestroy also watches property reports and applies any StorageRecordMode value the
 * same way. Leaving by the back button or the back key hands the updated device back in the result
 * intent.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class LowPowerPowerSavingModeActivity extends BaseActivity {


    //智能省电模式
    @BindView(R.id.intelligent_power_saving_mode_rl)
    public CheckItemView select_high_modu_v;
    //超级省电模式
    @BindView(R.id.super_power_saving_mode_rl)
    public CheckItemView select_middle_modu_v;

    /**
     * Device read from the DEVICE_INFO extra. Its record type decides which item is checked, and
     * it is returned to the caller on exit.
     */
    private NewDeviceInfo mDevice;

    /**
     * Built from mDevice in parseIntent. It sends the record-type request and owns the loading
     * indicator that the listener dismisses.
     */
    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lower_power_power_saving_mode;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must run first, because initRecordType and the listener both read mDevice.
        parseIntent();
        initview();
        // 监听Mqtt命令
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
        initRecordType();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }

    }

    private void initRecordType() {
        // Type 2 checks the intelligent item and type 1 the super item. Any other value leaves
        // both items as the layout or the last call set them.
        if(mDevice.getRecordType() == 2){
            select_high_modu_v.check();
            select_middle_modu_v.unCheck();
        }else if(mDevice.getRecordType() == 1){
            select_high_modu_v.unCheck();
            select_middle_modu_v.check();
        }
    }

    private void parseIntent() {
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mSettingHelp = new SettingHelp(mDevice);
    }

    private void initview() {
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText(getString(R.string.power_saving_mode_setting));
    }

    @OnClick({R.id.return_back, R.id.intelligent_power_saving_mode_rl, R.id.super_power_saving_mode_rl})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                Intent intent = new Intent();
                intent.putExtra("DEVICE_INFO", mDevice);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.intelligent_power_saving_mode_rl://智能省电模式
                saveRecordType(2);
                break;
            case R.id.super_power_saving_mode_rl://超级省电模式
                saveRecordType(1);
                break;
        }
    }

    private void saveRecordType(int recordType) {
        // The checks are not changed here; they change only when setRecordTypeResponse or the
        // channel listener receives a reply.
        mSettingHelp.setRecordType(recordType, this::setRecordTypeResponse);
    }

    /**
     * 设置录像类别
     */
    public void setRecordTypeResponse(CommonPublicMqttRespBean commonresBean){
        // A null reply does nothing. A nonzero status shows a failure toast without touching the
        // device or the checks.
        if (null != commonresBean){
            if(commonresBean.status == 0){
                if (mDevice !=null){
                    // The value echoed by the reply is stored, not the requested type. For
                    // example, tapping super sends 1, and a reply with status 0 and value 1 checks
                    // the super item.
                    mDevice.setRecordType(commonresBean.value);
                }

                initRecordType();
                ToastUtil.showToast(getString(R.string.set_success));
            }else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }
    }


    /**
     * 设备返回
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            // Callbacks are posted to the UI thread because they touch views and show toasts.
            LowPowerPowerSavingModeActivity.this.runOnUiThread(() -> {
                if ("/thing/properties".equals(topic)) {
                    //接收到回复
                    JSONObject jsonObject = JSON.parseObject(msg);
                    JSONObject items = (JSONObject) jsonObject.get("items");
                    if (items != null) {
                        if (items.containsKey("StorageRecordMode")) {
                            JSONObject StorageRecordMode = (JSONObject) items.get("StorageRecordMode");
                            if (StorageRecordMode != null) {
                                // fastjson's getIntValue gives 0 for a missing value, which
                                // matches neither mode, so the checks stay as they were while
                                // success is still shown.
                                int recordType = StorageRecordMode.getIntValue("value");
                                mDevice.setRecordType(recordType);
                                //初始化布局
                                initRecordType();
                                //设置成功
                                ToastUtil.showToast(getString(R.string.set_success));
                            } else {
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
    public void onBackPressedSupport() {
        // Gives the same result as the return_back button: the possibly updated device goes back
        // under DEVICE_INFO with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressedSupport();
    }
}
