/*
 * Lets the user switch a door lock between two power modes and shows a third low-power state. The
 * current mode is parsed from the device properties into powerSavingMode, and setPowerUI draws the
 * selection from it. A click stores the requested mode, redraws at once and sends it through
 * SettingHelp. setPowerModeResponse then replaces it with the mode the lock reports and posts the
 * device on EventBus. updateDeviceInfo applies mode updates posted for the same device, and finish
 * returns the device to the caller.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeResp;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe :电源管理
 */
public class LockPowerManagerActivity extends LockBaseActivity{

    /**
     * Standard mode row; its click calls clickStandMode.
     */
    @BindView(R.id.rl_standard_mode)
    public ConstraintLayout rlStandardMode;
    @BindView(R.id.tv_standard_mode)
    public TextView tvStandardMode;
    @BindView(R.id.v_standard_mode)
    public AppCompatImageView vStandMode;
    @BindView(R.id.v_save_power_mode)
    public AppCompatImageView vSavePowerMode;
    @BindView(R.id.tv_save_power_mode)
    public TextView tvSavePowerMode;
    /**
     * Not bound by annotation; this view and the two tip views below are found in initView.
     */
    public ConstraintLayout clLowPowerMode;
    @BindView(R.id.v_low_power_mode)
    public AppCompatImageView vLowPowerMode;
    public TextView tvLowPowerModeTip;
    public TextView tvLowModeTip2;
    /**
     * -1 until a mode is known; setPowerUI ignores it. Between a click and the response it holds
     * the requested mode, not the confirmed one.
     */
    private int powerSavingMode = -1;
    private NewDeviceInfo mDeviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_power_manager_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // A missing device ends the screen at once, and finish then returns a null device.
        if (mDeviceInfo == null){
            finish();
        }else{
            mSettingHelp = new SettingHelp(mDeviceInfo);
            initView();
            initData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initData(){

        // An empty or missing property leaves powerSavingMode at -1. Integer.parseInt throws on
        // text that is not a number.
        if (mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode() != null
                && !mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode().isEmpty()){
            powerSavingMode = Integer.parseInt(mDeviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode());
        }

        setPowerUI(powerSavingMode);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    private void initView(){
        findViewById(R.id.return_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.power_management));
        clLowPowerMode = findViewById(R.id.cl_low_power_mode);
        // The low power row only appears for devices that report low power support.
        clLowPowerMode.setVisibility(mDeviceInfo.supportDlLowPowerMode() ? View.VISIBLE : View.GONE);
        tvLowPowerModeTip = findViewById(R.id.tv_low_power_mode_tip);
        tvLowModeTip2 = findViewById(R.id.tv_low_mode_tip2);
        if (mDeviceInfo.supportDlLowPowerMode()){
            // Thresholds get a percent sign appended. For example, entry 20 and exit 30 fill the
            // two placeholders as "20%" and "30%".
            tvLowPowerModeTip.setText(
                    String.format(getResources().getString(R.string.lock_power_low_mode_tip),
                            mDeviceInfo.getBelvirexInfo().getProperties().getDl_into_low_power_mode_threshold() + "%",
                            mDeviceInfo.getBelvirexInfo().getProperties().getDl_exit_low_power_mode_threshold() + "%"));
            tvLowModeTip2.setText(String.format(getResources().getString(R.string.lock_power_low_mode_tip2), mDeviceInfo.getBelvirexInfo().getProperties().getDl_into_low_power_mode_threshold() + "%"));
        }
    }

    @OnClick(R.id.rl_save_power_mode)
    public void clickSavePowerMode(){
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        // While the lock is in mode 9, neither mode can be chosen and a tip is shown.
        if (powerSavingMode == 9){
            ToastUtil.showToast(getString(R.string.lock_low_power_tip));
            return;
        }
        // 8 is the value sent for the save power row, and 7 for the standard row.
        this.powerSavingMode = 8;
        setPowerSavingMode();
    }

    @OnClick(R.id.rl_standard_mode)
    public void clickStandMode(){
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        if (powerSavingMode == 9){
            ToastUtil.showToast(getString(R.string.lock_low_power_tip));
            return;
        }
        this.powerSavingMode = 7;
        setPowerSavingMode();
    }

    /**
     * 设置电源模式
     */
    private void setPowerSavingMode(){
        // The UI is updated before the request completes, and setPowerModeResponse later redraws
        // it from the lock's answer.
        setPowerUI(powerSavingMode);
        mSettingHelp.setPowerMode(powerSavingMode,null,null,null,this::setPowerModeResponse);
        // Sends an ActionBean through EventBusHelper to whatever listens for this action.
        EventBusHelper.sendActionBean(new ActionBean(LockConstant.ACTION_REMOVE_NEED_CHANGE_POWER));
    }

    /**
     * 设置电源UI
     */
    private void setPowerUI(int powerMode){
        // 7 selects the standard mode and 8 the save power mode, each hiding the low power
        // indicator. 9 deselects both, greys their text and shows the selected low power
        // indicator. Any other value changes nothing.
        if (powerMode == 7){
            vStandMode.setSelected(true);
            vSavePowerMode.setSelected(false);
            tvStandardMode.setTextColor(getResources().getColor(R.color.black_title1));
            tvSavePowerMode.setTextColor(getResources().getColor(R.color.black_title1));
            vLowPowerMode.setVisibility(View.GONE);
            vLowPowerMode.setSelected(false);
        }else if (powerMode == 8){
            vStandMode.setSelected(false);
            vSavePowerMode.setSelected(true);
            tvStandardMode.setTextColor(getResources().getColor(R.color.black_title1));
            tvSavePowerMode.setTextColor(getResources().getColor(R.color.black_title1));
            vLowPowerMode.setVisibility(View.GONE);
            vLowPowerMode.setSelected(false);
        } else if (powerMode == 9){
            vStandMode.setSelected(false);
            vSavePowerMode.setSelected(false);
            tvStandardMode.setTextColor(getResources().getColor(R.color.color_999999));
            tvSavePowerMode.setTextColor(getResources().getColor(R.color.color_999999));
            vLowPowerMode.setVisibility(View.VISIBLE);
            vLowPowerMode.setSelected(true);
        }
    }

    public void setPowerModeResponse(SetPowerModeResp event) {

        // The toast depends on status, but the steps below run whether the request succeeded or
        // failed.
        if (event.status == 0) {
            ToastUtil.showToast(getString(R.string.set_success));
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
        // Checked before the overwrite below, so it tests the mode that was requested.
        if (powerSavingMode == 7){
            keepAliveLockDoor();
        }
        // The mode reported by the lock replaces the requested one and is stored back in the
        // properties as text.
        powerSavingMode = event.getPower_saving_mode();
        setPowerUI(powerSavingMode);
        mDeviceInfo.getBelvirexInfo().getProperties().setPower_saving_mode(powerSavingMode +"");
        // Posts the updated device on the default bus, which delivers NewDeviceInfo events to
        // subscribers such as updateDeviceInfo.
        EventBus.getDefault().post(mDeviceInfo);
    }

    /**
     * Runs on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDeviceInfo(NewDeviceInfo deviceInfo){
        if (deviceInfo == null){
            return;
        }
        // Updates for other devices are ignored; matching is by UId.
        if (!mDeviceInfo.getUId().equals(deviceInfo.getUId())){
            return;
        }
        // Unlike initData, the property is parsed without an empty check.
        this.powerSavingMode = Integer.parseInt(deviceInfo.getBelvirexInfo().getProperties().getPower_saving_mode());
        setPowerUI(powerSavingMode);
    }
}
