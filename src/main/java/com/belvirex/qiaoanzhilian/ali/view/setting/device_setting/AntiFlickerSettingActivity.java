/*
 * Shows a device's anti-flicker mode and lets the user change it: off is 0, the 50 Hz option is 1
 * and the 60 Hz option is 2. The device info is handed over through a static field that start sets
 * before launch and onDestroy clears, and through the Intent, from which a page that is created
 * again takes it. A tap on a different option sends the value through
 * SettingHelp, and a success response updates the icons, the stored mode and shows a toast. While
 * the stored mode is off, the user must acknowledge a tip dialog before the value is sent.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.common.util.StringUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog1;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 抗闪烁
 */
public class AntiFlickerSettingActivity extends BelvirexBaseActivity {

    @BindView(R.id.iv_close)
    public ImageView mIvClose;

    @BindView(R.id.iv_50hz)
    public ImageView mIv50Hz;

    @BindView(R.id.iv_60hz)
    public ImageView mIv60Hz;

    @BindView(R.id.tv_description_2)
    public TextView mTvDescription2;
    @BindView(R.id.title_tv)
    public TextView mTvTitle;

    /**
     * Set by start; cleared in onDestroy.
     */
    private static NewDeviceInfo sNewDeviceInfo;
    /**
     * This page's device: sNewDeviceInfo, or the Intent's "DEVICE_INFO", as onCreateStart found them.
     */
    private NewDeviceInfo newDeviceInfo;
    /**
     * The mode currently displayed, used to ignore taps on the option that is already selected.
     */
    private int value = 0;
    /**
     * Holds the chosen mode until the tip dialog's listener runs.
     */
    private int mValue;

    private SettingHelp mSettingHelp;

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        // A page created again (after a configuration change or a restore) finds the static
        // cleared and takes the device from the Intent.
        newDeviceInfo = sNewDeviceInfo;
        if (newDeviceInfo == null) {
            newDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        mTvTitle.setText(R.string.anti_flicker_switch);

        mTvDescription2.setText("注意：" + getResources().getString(R.string.anti_flicker_description_2));

        // Without device info this returns before mSettingHelp is created, leaving the icons as
        // the layout defines them.
        if (newDeviceInfo == null || newDeviceInfo.getDeviceInfo() == null) {
            return;
        }

        mSettingHelp = new SettingHelp(newDeviceInfo);

        int antiFlickerMode = StringUtil.convert2Int(newDeviceInfo.getAntiFlickerMode());
        setMode(antiFlickerMode);


    }

    private void setMode(int value) {
        this.value = value;
        // icon_select21 marks the chosen option and icon_select22 the others. default falls
        // through to case 0, so a value such as 5 displays as off even though value keeps 5.
        switch (value) {
            case 1:
                mIvClose.setImageResource(R.drawable.icon_select22);
                mIv50Hz.setImageResource(R.drawable.icon_select21);
                mIv60Hz.setImageResource(R.drawable.icon_select22);
                break;
            case 2:
                mIvClose.setImageResource(R.drawable.icon_select22);
                mIv50Hz.setImageResource(R.drawable.icon_select22);
                mIv60Hz.setImageResource(R.drawable.icon_select21);
                break;
            default:
            case 0:
                mIvClose.setImageResource(R.drawable.icon_select21);
                mIv50Hz.setImageResource(R.drawable.icon_select22);
                mIv60Hz.setImageResource(R.drawable.icon_select22);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_anti_flacker;
    }

    public static void start(Context context, NewDeviceInfo newDeviceInfo) {
        Intent intent = new Intent(context, AntiFlickerSettingActivity.class);
        intent.putExtra("DEVICE_INFO", newDeviceInfo);
        AntiFlickerSettingActivity.sNewDeviceInfo = newDeviceInfo;
        context.startActivity(intent);
    }

    @OnClick(R.id.return_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        sNewDeviceInfo = null;
        super.onDestroy();
    }

    @OnClick({R.id.tv_close, R.id.view_50hz, R.id.view_60hz})
    public void onModeClick(View v) {
        // Any other clicked view, i.e. tv_close, keeps 0.
        int TempModePressValue = 0;
        if (v.getId() == R.id.view_50hz) {
            TempModePressValue = 1;
        }

        if (v.getId() == R.id.view_60hz) {
            TempModePressValue = 2;
        }

        // Tapping the option already shown sends nothing.
        if (value == TempModePressValue) {
            return;
        }

        mValue = TempModePressValue;

        int antiFlickerMode = StringUtil.convert2Int(newDeviceInfo.getAntiFlickerMode());
        // Decides by the stored mode in newDeviceInfo, not by value; the tip dialog appears only
        // when that stored mode is 0.
        if (antiFlickerMode == 0) {
            Dialog commonDialog = DialogHelper.showCommonDialog2(this, getString(R.string.tips),
                    getString(R.string.anti_flicker_description_2), getString(R.string.understatnd), new CommonDialog1.KnowListener() {
                        @Override
                        public void clickKnow() {
                            setAntiFlickerValue(mValue);
                        }
                    });

            // Shows the dialog only if it is not already visible.
            if (!commonDialog.isShowing()) {
                commonDialog.show();
            }
        } else {
            setAntiFlickerValue(TempModePressValue);
        }

    }
    private void setAntiFlickerValue(int value) {
        mSettingHelp.setAntiFlickerValue(value, this::setAntiFlickerValueResponse);
    }


    /**
     * On status 0 the value the device reports is used, not the one requested, and it updates the
     * icons, value and newDeviceInfo together. On failure only a toast is shown.
     */
    public void setAntiFlickerValueResponse(CommonPublicMqttRespBean o) {

        CommonPublicMqttRespBean responseEvent = o;

        if (responseEvent.status == 0) {
            value = responseEvent.value;
            setMode(value);
            newDeviceInfo.setAntiFlickerMode(value);
            ToastUtil.showShort(R.string.set_success);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }


    }



}
