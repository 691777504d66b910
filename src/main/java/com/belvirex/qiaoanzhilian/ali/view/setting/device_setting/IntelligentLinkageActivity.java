/*
 * Settings screen for one device's intelligent linkage switch. It reads the device from the
 * "DEVICE_INFO" extra and closes at once if the extra is absent. Tapping the switch sends the
 * opposite value through SettingHelp, and the switch flips only after a success response.
 * Finishing always returns the device info, possibly updated, as the result.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 智能联动
 */
public class IntelligentLinkageActivity extends BelvirexBaseActivity {

    private String TAG = "IntelligentLinkageActivity";

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.switch_view)
    public SwitchItemView switchView;


    private NewDeviceInfo mDeviceInfo;
    public EnterItemView linkage_correction_layout;

    /**
     * Local switch state; only device value 1 counts as open.
     */
    private boolean switchIsOpen;
    private SettingHelp mSettingHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData may call finish, so initView then returns early on the null device; the order
        // of these calls matters.
        initData();
        initView();
        initEvent();
    }

    private void initData() {
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo != null) {
            switchIsOpen = mDeviceInfo.getIntelligentLinkageSwitch() == 1;
            mSettingHelp = new SettingHelp(mDeviceInfo);
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_linkage;
    }

    private void initView() {
        if(mDeviceInfo==null){
            return;
        }
        titleTv.setText(getString(R.string.intelligent_linkage));

        linkage_correction_layout = findViewById(R.id.linkage_correction_layout);
        // getDeviceModel must be non-null here. This one model hides the correction entry.
        if(mDeviceInfo.getDeviceModel().equals("JA-B14"))
            linkage_correction_layout.setVisibility(View.GONE);

        switchView.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {
            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // Sends 0 when open and 1 when closed; the switch display stays as it is until the
                // response arrives.
                setSwitch(switchIsOpen? 0:1);
            }
        });

        switchView.setIsOpen(switchIsOpen);
    }



    private void setSwitch(int flag) {
        // The response comes back through setIntelligentLinkageSwitchResponse.
        mSettingHelp.setIntelligentLinkageSwitch(flag,this::setIntelligentLinkageSwitchResponse);
    }

    /**
     * A switch_view click reaches the default branch and does nothing here; its action goes
     * through the switch callback instead.
     */
    @OnClick({R.id.switch_view,R.id.return_back,R.id.linkage_correction_layout})
    public void onButtonClick(View view){
        switch (view.getId()){
            case R.id.return_back:
                finish();
                break;

            case R.id.linkage_correction_layout:
                Intent intent = new Intent(this,LinkageCorrectionActivity.class);
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                startActivity(intent);
                break;

            default:
                break;
        }

    }


    private void initEvent() {

    }

    @Override
    public void finish() {
        // Every exit, including back, returns RESULT_OK with the device info, so the caller sees
        // any new switch value.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(RESULT_OK, intent);
        super.finish();
    }


    public void setIntelligentLinkageSwitchResponse(CommonPublicMqttRespBean commonPublicMqttRespBean) {
        // Status 0 means success. A null response or any other status leaves the state unchanged
        // and shows no message.
        if(commonPublicMqttRespBean!=null && commonPublicMqttRespBean.status ==0){
            ToastUtil.showToast("设置成功");
            // The local flag is toggled, while the device info stores the value from the response.
            switchIsOpen = !switchIsOpen;
            switchView.setIsOpen(switchIsOpen);

            LogUtil.i(TAG,"getValue = " +commonPublicMqttRespBean.value);
            mDeviceInfo.setIntelligentLinkageSwitch(commonPublicMqttRespBean.value);
        }
    }
}
