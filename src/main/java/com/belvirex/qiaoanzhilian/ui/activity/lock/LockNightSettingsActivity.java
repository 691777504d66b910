/*
 * Lets the user choose a lock's night vision mode (0, 1 or 2) and strategy (0, 1 or 2) from six
 * check items, sends the choice to the device and shows the confirmed result. The device info
 * arrives as a serializable intent extra, seeds both fields and is handed back as the activity
 * result on every finish(). A tap checks the network, writes the requested values into mNightMode
 * and mNightStrategy, and sendCommands() passes them to the setting helper. The helper's callback
 * then either adopts the device's returned values and redraws the checkmarks, or restores the
 * fields from the stored device info. Checkmarks change only after a response, never at tap time.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockNightModelResp;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class LockNightSettingsActivity extends LockBaseActivity {
    @BindView(R.id.cl_color_night_mode)
    public CheckItemView clColorNightMode;
    @BindView(R.id.cl_red_night_mode)
    public CheckItemView clRedNightMode;
    @BindView(R.id.cl_close_night)
    public CheckItemView clCloseNight;
    @BindView(R.id.cl_auto)
    public CheckItemView clAuto;
    @BindView(R.id.cl_tv_force_day)
    public CheckItemView clTvForceDay;
    @BindView(R.id.cl_force_night)
    public CheckItemView clForceNight;

    private CommonDialog mDeleteDialog = null;
    private NewDeviceInfo mDeviceInfo;
    private int mNightMode = 0;//0：、关闭夜视，1:红外夜视，2、彩色夜视
    private int mNightStrategy = 0;//0：自动夜视，1: 强制日视 2、强制夜视

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_night_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the device info there is nothing to show or send, so the screen closes at once;
        // the overridden finish() still sets RESULT_OK, with a null extra.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        initView();
        mNightMode = mDeviceInfo.getNight_vision_mode();
        mNightStrategy = mDeviceInfo.getNight_vision_strategy();
        // The helper is built from the same device info object whose fields the success callback
        // later updates.
        mSettingHelp = new SettingHelp(mDeviceInfo);
        setNightUI(mNightMode, mNightStrategy);
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(view -> finish());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getResources().getString(R.string.lock_night_settings));
        initOnClick();
    }

    private void initOnClick() {
        // 彩色夜视
        clColorNightMode.setOnClickListener(view -> {
            if(!NetworkUtil.isAvailable()){
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            // Color and infrared taps do nothing while the strategy is 1 (forced day); the off
            // item below likewise does nothing while it is 2 (forced night).
            if(mNightStrategy == 1){
                return;
            }
            mNightMode = 2;
            sendCommands();

        });
        // 红外夜视
        clRedNightMode.setOnClickListener(view -> {
            if(!NetworkUtil.isAvailable()){
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            if(mNightStrategy == 1){
                return;
            }
            mNightMode = 1;
            sendCommands();
        });
        // 关闭夜视
        clCloseNight.setOnClickListener(view -> {
            if(!NetworkUtil.isAvailable()){
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            if(mNightStrategy == 2){
                return;
            }
            mNightMode = 0;
            sendCommands();
        });
        // 自动夜视
        clAuto.setOnClickListener(view -> {
            if(!NetworkUtil.isAvailable()){
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            // Choosing automatic also resets the mode to 2 whatever was selected before, e.g.
            // strategy 1 with mode 0 becomes strategy 0 with mode 2.
            mNightStrategy = 0;
            mNightMode = 2;
            sendCommands();
        });

        // 强制日视
        clTvForceDay.setOnClickListener(view -> {
            if(!NetworkUtil.isAvailable()){
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            // Forced day does not send directly: the values 1 and 0 are written only when the
            // dialog's OK is pressed, and cancel leaves both fields untouched.
            showConfirmDialog();
        });

        // 强制夜视
        clForceNight.setOnClickListener(view -> {
            if(!NetworkUtil.isAvailable()){
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            mNightStrategy = 2;
            mNightMode = 2;
            sendCommands();
        });

    }


    private void sendCommands() {
        // The usage event fires for every request with mode 0, which covers both the off item and
        // the forced day confirmation.
        if(mNightMode == 0){
            MainEventClsLogger.reportEvent("2","devices_setting_night_sight_close","devices_setting");
        }
        // The fields already hold the requested values here, before any reply; the response
        // handler is what makes them final or rolls them back.
        mSettingHelp.setLockNightModel(mNightMode, mNightStrategy, this::setLockNightModelResponse);
    }

    /**
     * Checks exactly one of the three mode items and one of the three strategy items by value; a
     * value outside 0 to 2 leaves that group's checkmarks as they were, apart from the rule at the
     * end.
     */
    private void setNightUI(int nightModel, int nightStrategy) {
        if(nightModel == 0){
            clColorNightMode.unCheck();
            clRedNightMode.unCheck();
            clCloseNight.check();
        }else if(nightModel == 1){
            clColorNightMode.unCheck();
            clRedNightMode.check();
            clCloseNight.unCheck();
        }else if(nightModel == 2){
            clColorNightMode.check();
            clRedNightMode.unCheck();
            clCloseNight.unCheck();
        }
        if(nightStrategy == 0){
            clAuto.check();
            clTvForceDay.unCheck();
            clForceNight.unCheck();
        }else if(nightStrategy == 1){
            clAuto.unCheck();
            clTvForceDay.check();
            clForceNight.unCheck();
        }else if(nightStrategy == 2){
            clAuto.unCheck();
            clTvForceDay.unCheck();
            clForceNight.check();
        }

        // With the automatic strategy and any nonzero mode, the off item is shown unchecked.
        if(nightStrategy == 0 && nightModel != 0){
            clCloseNight.unCheck();
        }
    }

    private void showConfirmDialog() {
        //提示的文本
        String text = getString(R.string.lock_night_settings_confirm);
        //正文
        String textContent = getString(R.string.lock_night_settings_force_close_night_tip);
        String ok = getString(R.string.ok);
        String cancel = getString(R.string.cancel);

        // The dialog is kept in a field so onDestroy() can dismiss it if the screen goes away
        // while it is showing; each forced day tap builds a new one.
        mDeleteDialog = new CommonDialog(this, text, textContent, ok, cancel,
                true, new NormalDialog.OnButtonCancelListener() {
            @Override
            public void onClick() {
            }
        }, new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                mNightStrategy = 1;
                mNightMode = 0;
                sendCommands();
            }
        });

        mDeleteDialog.show();
    }


    @Override
    public void onDestroy() {
        if (mDeleteDialog != null) {
            // Dismissing before super.onDestroy() keeps a still-visible dialog from outliving its
            // activity's window.
            mDeleteDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit, including the back arrow, returns the possibly updated device info so the
        // caller sees the new night settings.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    public void setLockNightModelResponse(SetLockNightModelResp response) {
        // Status 0 means success; the device's returned values are adopted rather than the
        // requested ones, and are also written into the device info so finish() reports them.
        // Example: after a forced day confirm, a reply of mode 0 and strategy 1 checks the off and
        // forced day items.
        if (response.status == 0) {
            mNightMode = response.getNight_vision_mode();
            mNightStrategy = response.getNight_vision_strategy();
            mDeviceInfo.setNight_vision_mode(mNightMode);
            mDeviceInfo.setNight_vision_strategy(mNightStrategy);
            ToastUtil.showShort(R.string.set_success);
            setNightUI(response.getNight_vision_mode(), response.getNight_vision_strategy());
        } else {
            // On failure the fields return to the last confirmed state, which the checkmarks
            // still show.
            mNightMode = mDeviceInfo.getNight_vision_mode();
            mNightStrategy = mDeviceInfo.getNight_vision_strategy();
            ToastUtil.showShort(R.string.set_fail);
        }
    }
}
