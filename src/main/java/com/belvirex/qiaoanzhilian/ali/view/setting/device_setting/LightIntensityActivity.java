/*
 * Lets the user set a device's lighting mode (smart or manual) and brightness, either as one level
 * for a single light or as separate levels for top and bottom lights. onCreate inflates the
 * data-bound layout, initView wires the mode rows and the three seek bars, and initData fills the
 * screen from the NewDeviceInfo passed in the DEVICE_INFO extra. Each user change goes through
 * setPowerSavingMode to SettingHelp, whose reply lands in setLightBrightnessResponse. Only a
 * successful reply updates the fields, the views and mDeviceInfo, which is then posted on EventBus
 * and handed back as the activity result when the user leaves.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.doorbell.LightingConfigs;
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightBrightnessResp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityLightIntensityBinding;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.LightingBrightnessParamBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LightIntensityActivity extends BelvirexBaseActivity{

    private String TAG = "LightIntensityActivity";

    /**
     * Read from the starting intent. After each successful reply its lighting param is replaced,
     * and the object is posted on EventBus and returned as the result on back.
     */
    public NewDeviceInfo mDeviceInfo = null;

    // 0:使用智能灯光模式  1:手动
    public int powerSavingMode=0;

    /**
     * Level for the single-light layout, shown on sbLighting as a percent. It is also sent as the
     * level when only the mode row is tapped.
     */
    private int lightingValue;

    /**
     * Levels for lighting index 0 (top) and index 1 (bottom) on dual-light devices. Each stays 0
     * until a config with that index is read.
     */
    private int topLightingValue;
    private int bottomLightingValue;

    private ActivityLightIntensityBinding binding;

    private boolean isLocalMode = false;
    /**
     * Created in initData only when device info is present; every brightness request goes through
     * it.
     */
    private SettingHelp mSettingHelp;

    private void initView() {
        binding.layoutHead.returnBack.setOnClickListener(v->
                onBackPressedSupport());
        binding.layoutHead.titleTv.setText(getString(R.string.light_intensity));

        //智能
        binding.linIntelligentModel.setOnClickListener(v->{
                    // The field is set before the request so the sbLighting listener sends this
                    // mode afterwards. A successful reply then overwrites it with the mode the
                    // device reports.
                    powerSavingMode = 0;
                    setPowerSavingMode(0,lightingValue,-1);
                    MainEventClsLogger.reportEvent("2", "devices_setting_smart_lighting", "devices_setting");
                }
        );
        binding.checkViewManualModel.setOnClickListener(v->{
            powerSavingMode = 1;
            setPowerSavingMode(1,lightingValue,-1);
            MainEventClsLogger.reportEvent("2", "devices_setting_manual_lighting", "devices_setting");
        });

        binding.sbLighting.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Index -1 marks a single-light request. The level is sent only when the thumb is
                // released, not while dragging.
                setPowerSavingMode(powerSavingMode,seekBar.getProgress(),-1);
            }
        });
        binding.topSbLighting.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Moving the top or bottom bar always switches to manual (1). Index 0 targets the
                // top light and index 1 the bottom light.
                powerSavingMode = 1;
                setPowerSavingMode(powerSavingMode,seekBar.getProgress(),0);
            }
        });
        binding.bottomSbLighting.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                powerSavingMode = 1;
                setPowerSavingMode(powerSavingMode,seekBar.getProgress(),1);
            }
        });
    }

    private void initData() {

        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if(mDeviceInfo!=null){
            mSettingHelp = new SettingHelp(mDeviceInfo);
            isLocalMode = mDeviceInfo.isLocalMode();
            // Local mode checks the stored param itself. Otherwise the param in the cloud
            // properties must be non-null before the mode is read from the stored param.
            if(isLocalMode){
                if(mDeviceInfo.getLightingBrightnessParam()!=null){
                    powerSavingMode = mDeviceInfo.getLightingBrightnessParam().getLighting_mode();
                }
            }else{
                if(mDeviceInfo.getBelvirexInfo().getProperties().getLighting_brightness_param()!=null){
                    powerSavingMode = mDeviceInfo.getLightingBrightnessParam().getLighting_mode();
                }
            }
            int supportLightingBrightnessSetting = DeviceConfig.GetSupportLightingBrightnessSetting(mDeviceInfo);
            Log.i(TAG,"supportLightingBrightnessSetting = "+supportLightingBrightnessSetting);
            // 0 hides both mode rows, 1 shows both, and 2 shows only manual and forces mode 1; any
            // other value leaves the layout's visibility unchanged. For example, a stored mode 0
            // with support value 2 ends as mode 1, and checkMode ticks the manual row.
            if(supportLightingBrightnessSetting == 0){
                binding.linIntelligentModel.setVisibility(View.GONE);
                binding.linManualModel.setVisibility(View.GONE);
            }else if(supportLightingBrightnessSetting == 1){
                binding.linIntelligentModel.setVisibility(View.VISIBLE);
                binding.linManualModel.setVisibility(View.VISIBLE);
            }else if(supportLightingBrightnessSetting == 2){
                binding.linIntelligentModel.setVisibility(View.GONE);
                binding.linManualModel.setVisibility(View.VISIBLE);
                powerSavingMode = 1;
            }
            checkMode();
            // Dual-light devices get the top and bottom bars in place of the single bar and the
            // mode section.
            if(DeviceConfig.isLingDouble(mDeviceInfo)){
                binding.linIntelligentLightingMode.setVisibility(View.GONE);
                binding.linBinocularDoorbellMode.setVisibility(View.VISIBLE);
                if(mDeviceInfo.getLightingBrightnessParam()!=null&&mDeviceInfo.getLightingBrightnessParam().getLighting_configs()!=null){
                    List<LightingConfigs> lighting_configs = mDeviceInfo.getLightingBrightnessParam().getLighting_configs();
                    // When several configs share an index the last one wins, and indexes other
                    // than 0 and 1 are ignored.
                    for(int i = 0;i < lighting_configs.size();i++){
                        if (lighting_configs.get(i).getLighting_index() == 0){
                            topLightingValue = lighting_configs.get(i).getLighting_level();
                        }else if (lighting_configs.get(i).getLighting_index() == 1){
                            bottomLightingValue = lighting_configs.get(i).getLighting_level();
                        }
                    }
                }
                binding.topSbLighting.setProgress(topLightingValue);
                binding.tvTopLightingValue.setText(topLightingValue+"%");
                binding.bottomSbLighting.setProgress(bottomLightingValue);
                binding.tvBottomLightingValue.setText(bottomLightingValue+"%");
            }else{
                binding.linIntelligentLightingMode.setVisibility(View.VISIBLE);
                binding.linBinocularDoorbellMode.setVisibility(View.GONE);
                binding.setPowerSavingMode(powerSavingMode);
                if(mDeviceInfo.getLightingBrightnessParam()!=null){
                    lightingValue = mDeviceInfo.getLightingBrightnessParam().getLighting_level();
                }
                binding.sbLighting.setProgress(lightingValue);
                binding.tvLightingValue.setText(lightingValue + "%");
            }
        }
    }

    /**
     * Pushes the mode into the binding and ticks the matching row. A mode other than 0 or 1 only
     * updates the binding and leaves both rows as they were.
     */
    private void checkMode() {
        binding.setPowerSavingMode(powerSavingMode);
        if(powerSavingMode==0) {
            binding.linIntelligentModel.check();
            binding.checkViewManualModel.unCheck();
        }else if(powerSavingMode==1) {
            binding.linIntelligentModel.unCheck();
            binding.checkViewManualModel.check();
        }
    }

    /**
     * The parameters shadow the fields of the same names. The reply arrives in
     * setLightBrightnessResponse, which is where the fields actually change.
     */
    private void setPowerSavingMode(int powerSavingMode, int lightingValue,int lightingIndex){
        mSettingHelp.setLightBrightness(powerSavingMode, lightingValue, lightingIndex, this::setLightBrightnessResponse);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout is set through DataBindingUtil in onCreate instead.
        return 0;
    }

    @Override
    public void onBackPressedSupport() {
        Log.e("TAG","按系统返回键");
        // Hands the possibly updated device info back to the caller before finishing, so it sees
        // brightness changes made here.
        Intent i = new Intent();
        i.putExtra("DEVICE_INFO",mDeviceInfo);
        setResult(RESULT_OK,i);
        finish();
        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_light_intensity);
        // initView runs first, so the listeners exist before initData sets the bars' starting
        // progress.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setLightBrightnessResponse(SetLightBrightnessResp setLightBrightnessResp){
        // A null reply or a non-zero status changes nothing: the bar stays where the user left it
        // and no event is posted.
        if(setLightBrightnessResp!=null&&setLightBrightnessResp.status==0){
            powerSavingMode = setLightBrightnessResp.getLighting_mode();
            lightingValue = setLightBrightnessResp.getLighting_level();
            checkMode();
            // A reply with configs is handled as the dual-light case. For example, configs {index
            // 0, level 40} and {index 1, level 70} give top 40 and bottom 70, shown as 40% and
            // 70%.
            if(setLightBrightnessResp.getLighting_configs()!=null){
                for (int i = 0; i < setLightBrightnessResp.getLighting_configs().size(); i++) {
                    if (setLightBrightnessResp.getLighting_configs().get(i).getLighting_index() == 0){
                        topLightingValue = setLightBrightnessResp.getLighting_configs().get(i).getLighting_level();
                    }else if (setLightBrightnessResp.getLighting_configs().get(i).getLighting_index() == 1){
                        bottomLightingValue = setLightBrightnessResp.getLighting_configs().get(i).getLighting_level();
                    }
                }
                binding.topSbLighting.setProgress(topLightingValue);
                binding.tvTopLightingValue.setText(topLightingValue+"%");
                binding.bottomSbLighting.setProgress(bottomLightingValue);
                binding.tvBottomLightingValue.setText(bottomLightingValue+"%");
                // A fresh bean holding only the configs replaces the device's param, so its mode
                // and level are not set here.
                LightingBrightnessParamBean lightingBrightnessParamBean = new LightingBrightnessParamBean();
                lightingBrightnessParamBean.setLighting_configs(setLightBrightnessResp.getLighting_configs());
                mDeviceInfo.setLightingBrightnessParam(lightingBrightnessParamBean);
            }else{
                powerSavingMode = setLightBrightnessResp.getLighting_mode();
                lightingValue = setLightBrightnessResp.getLighting_level();
                binding.setPowerSavingMode(powerSavingMode);
                binding.sbLighting.setProgress(lightingValue);
                binding.tvLightingValue.setText(lightingValue + "%");
                // The single-light bean stores the reported mode and level, the fields initData
                // reads when it is given this device info.
                LightingBrightnessParamBean lightingBrightnessParamBean = new LightingBrightnessParamBean();
                lightingBrightnessParamBean.setLighting_mode(powerSavingMode);
                lightingBrightnessParamBean.setLighting_level(lightingValue);
                mDeviceInfo.setLightingBrightnessParam(lightingBrightnessParamBean);
            }
            // Posts the updated device info to EventBus subscribers; this runs only after a
            // successful reply.
            EventBus.getDefault().post(mDeviceInfo);
        }
    }
}
