/*
 * Lets the user choose among three sensitivity levels for a single kind of detection and sends the
 * choice through SettingHelp. onViewCreated reads the device, the detection kind, the current
 * level and the title from the intent. modeClick maps the tapped row to a level and sends nothing
 * when that level is already in force. setDetectionSensitivityResponse keeps the level the device
 * reports and checks the matching row. finish packs the current level and the device into the
 * result, so the caller gets them however the screen closes.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 侦测灵敏度: high, middle or low for one kind of detection (extra "detectionType": 0 move, 1 person,
 * 2 vehicle, 3 sound, 4 pet, 5 cry, 11 parcel). The choice is sent to the device and, once the device
 * has taken it, handed back to the caller under the key that detection's screen reads.
 */
public class NewMotionDetectSenseActivity extends BelvirexBaseActivity {

    /**
     * 灵敏度: 1 低, 2 中, 3 高
     */
    private static final int SENSE_LOW = 1;
    private static final int SENSE_MIDDLE = 2;
    private static final int SENSE_HIGH = 3;

    @BindView(R.id.title_tv)
    public TextView mTitleTV;

    @BindView(R.id.select_high_modu_fl)
    public CheckItemView select_high_modu_v;

    @BindView(R.id.select_middle_modu_fl)
    public CheckItemView select_middle_modu_v;

    @BindView(R.id.select_low_modu_fl)
    public CheckItemView select_low_modu_v;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private int detectionType;
    /**
     * The last level the device confirmed, or the intent's "sensewarm" value. It is -1 when the
     * caller passed none, which leaves all three rows unchecked.
     */
    private int senseMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_motion_detect_sense;
    }

    @Override
    public boolean enableButter() {
        return true;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_SETTING_ENTITY");
        // With no device the screen closes at once. finish still runs, so the caller gets
        // RESULT_OK with level -1 and a null device.
        if (mDevice == null) {
            finish();
            return;
        }
        // A missing extra defaults to 0, which detectionEnum and resultKey both treat as motion
        // detection.
        detectionType = intent.getIntExtra("detectionType", 0);
        senseMode = intent.getIntExtra("sensewarm", -1);
        String title = intent.getStringExtra("title");
        mTitleTV.setText(TextUtils.isEmpty(title) ? getString(R.string.motion_detection_sensitivity) : title);
        // SettingHelp is built only after the null check, so it never wraps a null device;
        // modeClick relies on it existing.
        mSettingHelp = new SettingHelp(mDevice);
        showSenseMode(senseMode);
    }

    /**
     * Exactly one row is checked for values 1 to 3; any other value, such as -1, checks none.
     */
    private void showSenseMode(int mode) {
        select_high_modu_v.setIsCheck(mode == SENSE_HIGH);
        select_middle_modu_v.setIsCheck(mode == SENSE_MIDDLE);
        select_low_modu_v.setIsCheck(mode == SENSE_LOW);
    }

    public void modeClick(View v) {
        int mode;
        int id = v.getId();
        if (id == R.id.select_high_modu_fl) {
            mode = SENSE_HIGH;
        } else if (id == R.id.select_middle_modu_fl) {
            mode = SENSE_MIDDLE;
        } else {
            mode = SENSE_LOW;
        }
        // Example: tapping the middle row gives 2; if senseMode is already 2, nothing is sent.
        if (mode == senseMode) {
            return;
        }
        // The checked row changes only when the answer arrives, so the display follows the device
        // rather than the tap.
        mSettingHelp.setDetectionSensitivity(mode, detectionEnum(), this::setDetectionSensitivityResponse);
    }

    /**
     * The device answers with the sensitivity it now uses; a negative value means it was not set.
     */
    public void setDetectionSensitivityResponse(int value) {
        if (value < 0) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        // The device's value, not the requested one, becomes the level that finish returns.
        senseMode = value;
        showSenseMode(senseMode);
        ToastUtil.showShort(R.string.set_success);
    }

    private DetectionTypeEnum detectionEnum() {
        // Codes 6 to 10 and any unknown code fall to MOVE, matching resultKey's default, so the
        // two switches must stay in step.
        switch (detectionType) {
            case 1:
                return DetectionTypeEnum.HUMAN;
            case 2:
                return DetectionTypeEnum.CAR;
            case 3:
                return DetectionTypeEnum.VOICE;
            case 4:
                return DetectionTypeEnum.PET;
            case 5:
                return DetectionTypeEnum.CRY;
            case 11:
                return DetectionTypeEnum.PACKAGE;
            default:
                return DetectionTypeEnum.MOVE;
        }
    }

    /**
     * 返回时带回灵敏度, under the key the caller's screen reads for this detection
     */
    private String resultKey() {
        switch (detectionType) {
            case 1:
                return "peopleDetection";
            case 2:
                return "carDetection";
            case 3:
                return "soundDetection";
            case 4:
                return "pet-detection";
            case 5:
                return "cry-detection";
            case 11:
                return "parcel_det_sensitivity";
            default:
                return "senseMode";
        }
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // Example: detectionType 4 returns the level under "pet-detection", while 0 or an unknown
        // type uses "senseMode".
        data.putExtra(resultKey(), senseMode);
        data.putExtra("DEVICE_INFO", mDevice);
        // RESULT_OK is set even when nothing changed or a request failed, so the caller always
        // rereads the level.
        setResult(RESULT_OK, data);
        super.finish();
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        finish();
    }
}
