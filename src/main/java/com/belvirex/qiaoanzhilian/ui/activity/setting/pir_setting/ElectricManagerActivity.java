/*
 * Draws the battery state and mode first from the device's cached properties, then asks the camera
 * for its battery state and redraws if the answer fits. Tapping a mode row other than the current
 * one shows a waiting dialog and sends only that mode. On the camera's success reply the checks
 * move, and the new mode is written into the cached properties, so the returned device carries it.
 * A battery reply from another device or with non-zero status is ignored; the same for a mode
 * reply counts as failure.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeResp;
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Power management of battery cameras that are neither doorbells nor AOV/S-series models: the
 * battery level and whether it charges, and the power mode (0 performance, 1 power saving, 2 ultra
 * power saving, 3 super power saving). The checked mode is the one the camera answers with. The
 * camera goes back to the settings hub as "DEVICE_INFO" (request code 16).
 */
public class ElectricManagerActivity extends BelvirexBaseActivity {

    /** Below this level the low-battery hint shows. */
    private static final int LOW_BATTERY = 15;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private TextView tvPower;
    private TextView tvCharging;
    private View powerLowerTv;
    private CheckItemView[] modeRows;
    /**
     * Stays 0 when the cache has no mode, so the performance row starts checked. It also guards
     * against re-sending the current mode.
     */
    private int powerSavingMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        mDevice = bundle == null ? null : (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.power_management);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        tvPower = findViewById(R.id.tv_power);
        tvCharging = findViewById(R.id.tv_charging);
        powerLowerTv = findViewById(R.id.power_lower_tv);
        // The array index is the mode number, so this order must stay 0 performance to 3 super
        // power saving.
        modeRows = new CheckItemView[]{
                findViewById(R.id.lin_performance_mode),
                findViewById(R.id.lin_power_saving_mode),
                findViewById(R.id.lin_ultra_power_saving_mode),
                findViewById(R.id.lin_super_power_saving_mode)};
        for (int i = 0; i < modeRows.length; i++) {
            final int mode = i;
            modeRows[i].setOnClickListener(v -> setPowerSavingMode(mode));
        }

        // The cached state draws the page first; the camera's own answer replaces it.
        BelvirexDeviceProperties properties = mDevice.getBelvirexDeviceBean();
        // Used when the cache lacks them: 100% and not charging.
        int capacity = 100;
        int charging = 0;
        if (properties != null) {
            if (!TextUtils.isEmpty(properties.getPower_saving_mode())) {
                powerSavingMode = Integer.parseInt(properties.getPower_saving_mode());
            }
            if (!TextUtils.isEmpty(properties.getCapacity())) {
                capacity = Integer.parseInt(properties.getCapacity());
            }
            // chargingStatus is an untyped Object, and only a Number is read. For example 1.0
            // becomes 1; anything else leaves 0.
            if (properties.getChargingStatus() instanceof Number) {
                charging = ((Number) properties.getChargingStatus()).intValue();
            }
        }
        setPowerUI(charging, capacity);
        setUiFromPowerSavingMode(powerSavingMode);
        // The reply may come off the main thread, so it is handled on the UI thread.
        mSettingHelp.getBattery(this, resp -> runOnUiThread(() -> getBatteryResponse(resp)));
    }

    private void setPowerSavingMode(int mode) {
        // Tapping the mode already in effect sends nothing and shows no dialog.
        if (mode == powerSavingMode) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        mSettingHelp.setPowerMode(mode, null, null, null, resp -> runOnUiThread(() -> setPowerModeResponse(resp)));
    }

    private void setPowerUI(int chargingStatus, int capacity) {
        tvPower.setText(getString(R.string.battery_percent, capacity));
        // Only status 1 counts as charging.
        tvCharging.setVisibility(chargingStatus == 1 ? View.VISIBLE : View.GONE);
        // Example: at 14% the hint shows; at 15% it is hidden.
        powerLowerTv.setVisibility(capacity < LOW_BATTERY ? View.VISIBLE : View.GONE);
    }

    private void setUiFromPowerSavingMode(int mode) {
        for (int i = 0; i < modeRows.length; i++) {
            // Exactly one row is checked for modes 0 to 3; any other value checks none.
            modeRows[i].setIsCheck(i == mode);
        }
    }

    /** Only this camera's success answer is applied. */
    public void getBatteryResponse(BatteryResp response) {
        // A rejected reply leaves the cached values on screen, with no message.
        if (response == null || response.status != 0 || !mDevice.getDeviceid().equals(response.from_id)) {
            return;
        }
        setPowerUI(response.getChargingStatus(), response.getCapacity());
    }

    public void setPowerModeResponse(SetPowerModeResp response) {
        // Closed before the checks, so the dialog also goes away on failure.
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        if (response == null || response.status != 0 || !mDevice.getDeviceid().equals(response.from_id)) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        ToastUtil.showToast(getString(R.string.set_success));
        // Uses the mode the camera reports back, not the row that was tapped.
        powerSavingMode = response.getPower_saving_mode();
        setUiFromPowerSavingMode(powerSavingMode);
        if (mDevice.getBelvirexDeviceBean() != null) {
            // Stored as text, the same form onCreate parses from the cache.
            mDevice.getBelvirexDeviceBean().setPower_saving_mode(String.valueOf(powerSavingMode));
        }
    }

    @Override
    public void finish() {
        // Returns the device with any mode change written into its cached properties.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
