package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting;

import android.content.Intent;

import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeBean;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeNewEnum;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.HumanMoveSenseAreaSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewMotionDetectSenseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityIntelligentSettingBinding;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * The state an installed algorithm's settings page shares with its sensitivity and area screens:
 * the algorithm and its package, the device, and the area mask. The mask holds 8 bits: the 4
 * reserved bytes in the high bits and the 4 area cells in the low ones, area cell 0 highest (the
 * order the area screen sends them in).
 */
public abstract class AlgorithmSettingBaseActivity extends BelvirexBaseActivity {

    public ActivityIntelligentSettingBinding binding;

    public int algorithmId;
    public String buzSn;
    public String deviceId;
    public NewDeviceInfo mNewDeviceInfo;
    public SettingHelp mSettingHelp;
    public AlgorithmInfoResponse.AlgorithmInfoBean mAlgorithmInfoBean;
    public AlgorithmInfoResponse.ProductBean mInstallProductBean;
    public int algorithmVersion;
    public int mAreaCount;
    public byte[] areaEnable;
    public byte[] reserved;

    @Override
    public int getLayoutId() {
        // 0 because the layout is set by DataBindingUtil in onCreate.
        return 0;
    }

    /**
     * 灵敏度: 1 低, 2 中, 3 高; anything else shows nothing.
     */
    public String setSenseModeText(int senseMode) {
        switch (senseMode) {
            case 1:
                return getString(R.string.low);
            case 2:
                return getString(R.string.medium);
            case 3:
                return getString(R.string.high);
            default:
                return "";
        }
    }

    /**
     * The number of area cells switched on in the mask.
     */
    public int getAreaPetCount(int area) {
        return Integer.bitCount(area & 0x0F);
    }

    /**
     * The mask of the area screen's bytes: reserved in the high 4 bits, the cells in the low 4.
     */
    public int getAreaValue(byte[] areaEnable, byte[] reserved) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 1) | (reserved != null && i < reserved.length && reserved[i] == 1 ? 1 : 0);
        }
        for (int i = 0; i < 4; i++) {
            value = (value << 1) | (areaEnable != null && i < areaEnable.length && areaEnable[i] == 1 ? 1 : 0);
        }
        return value;
    }

    /**
     * 灵敏度设置: the answer comes back under the algorithm's key with request 1000.
     */
    public void startNewMotionDetectSenseActivity() {
        if (mNewDeviceInfo == null || mAlgorithmInfoBean == null) {
            return;
        }
        Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mNewDeviceInfo);
        intent.putExtra("detectionType", senseDetectionType());
        intent.putExtra("sensewarm", mAlgorithmInfoBean.getSensitivity());
        if (mInstallProductBean != null) {
            intent.putExtra("title", mInstallProductBean.getVas_pkg_name());
        }
        startActivityForResult(intent, 1000);
    }

    /**
     * The sensitivity screen's detection type for this algorithm: 1 person, 2 vehicle, 3 sound,
     * 4 pet, 5 cry, 11 parcel, 0 motion.
     */
    private int senseDetectionType() {
        if (algorithmId == EventType.PERSON_DETECTION.getCode()) {
            return 1;
        } else if (algorithmId == EventType.VEHICLE_DETECTION.getCode()) {
            return 2;
        } else if (algorithmId == EventType.SOUND_DETECTION.getCode()) {
            return 3;
        } else if (algorithmId == EventType.PET_DETECTION.getCode()) {
            return 4;
        } else if (algorithmId == EventType.CRY_DETECTION.getCode()) {
            return 5;
        } else if (algorithmId == EventType.PACKAGE_DETECTION.getCode()) {
            return 11;
        }
        return 0;
    }

    /**
     * 侦测区域设置: the cells come from the mask until the area screen has answered once; the
     * answer (cells, reserved bytes and their count) comes back with request 1001.
     */
    public void startDetectionAreaActivity() {
        if (mNewDeviceInfo == null || mAlgorithmInfoBean == null) {
            return;
        }
        if (areaEnable == null || reserved == null) {
            int area = mAlgorithmInfoBean.getArea();
            areaEnable = new byte[4];
            reserved = new byte[4];
            for (int i = 0; i < 4; i++) {
                areaEnable[i] = (byte) ((area >> (3 - i)) & 1);
                reserved[i] = (byte) ((area >> (7 - i)) & 1);
            }
        }
        Intent intent = new Intent(this, HumanMoveSenseAreaSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mNewDeviceInfo);
        intent.putExtra("count", mAreaCount);
        intent.putExtra("area_enable", areaEnable);
        intent.putExtra("reserved", reserved);
        intent.putExtra("AlgorithmInfoBean", mAlgorithmInfoBean);
        intent.putExtra("isPeopleSetting", algorithmId == EventType.PERSON_DETECTION.getCode());
        intent.putExtra("pet-area-setting", algorithmId == EventType.PET_DETECTION.getCode());
        intent.putExtra("parcel-area-setting", algorithmId == EventType.PACKAGE_DETECTION.getCode());
        intent.putExtra("fire_area_detection", algorithmId == EventType.FIRE_DETECTION.getCode());
        intent.putExtra("face_area_recognition", algorithmId == EventType.FACE_RECOGNITION.getCode());
        intent.putExtra("face_area_detection", algorithmId == EventType.FACE_DETECTION.getCode());
        startActivityForResult(intent, 1001);
    }

    /**
     * 侦测开关: sent to the device. The newer algorithms (face, fire, gesture) take the whole
     * detection setting with the package's serial, the others the switch alone; the switch then
     * shows what the device answered.
     */
    public void openDetectSwitch(boolean open) {
        if (mSettingHelp == null || mAlgorithmInfoBean == null) {
            ToastUtil.showShort(R.string.date_error_try_again_later);
            return;
        }
        int enable = open ? 1 : 0;
        DetectionTypeNewEnum eventType = detectionEventType();
        if (eventType != null) {
            DetectionTypeBean detection = new DetectionTypeBean(enable, mAlgorithmInfoBean.getSensitivity(),
                    mAlgorithmInfoBean.getArea(), buzSn, AccountManager.getUserId());
            mSettingHelp.setDetectionEvent(detection, eventType, resp -> detectSwitchResponse(resp != null && resp.status == 0 ? enable : -1));
        } else {
            mSettingHelp.setDetectionSwitch(enable, detectionSwitchType(), this::detectSwitchResponse);
        }
    }

    /**
     * The switch value the device uses now; a negative value means it was not set.
     */
    private void detectSwitchResponse(int value) {
        if (value < 0) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        mAlgorithmInfoBean.setEnable(value != 0 ? 1 : 0);
        binding.setSwitchOpen(value != 0);
        ToastUtil.showShort(R.string.set_success);
    }

    private DetectionTypeNewEnum detectionEventType() {
        if (algorithmId == EventType.FACE_RECOGNITION.getCode()) {
            return DetectionTypeNewEnum.FACE_RECOGNITION;
        } else if (algorithmId == EventType.FACE_DETECTION.getCode()) {
            return DetectionTypeNewEnum.FACE;
        } else if (algorithmId == EventType.FIRE_DETECTION.getCode()) {
            return DetectionTypeNewEnum.FIRE;
        } else if (algorithmId == EventType.GESTURE_DETECTION.getCode()) {
            return DetectionTypeNewEnum.GESTURE;
        }
        return null;
    }

    private DetectionTypeEnum detectionSwitchType() {
        if (algorithmId == EventType.PERSON_DETECTION.getCode()) {
            return DetectionTypeEnum.HUMAN;
        } else if (algorithmId == EventType.VEHICLE_DETECTION.getCode()) {
            return DetectionTypeEnum.CAR;
        } else if (algorithmId == EventType.PET_DETECTION.getCode()) {
            return DetectionTypeEnum.PET;
        } else if (algorithmId == EventType.SOUND_DETECTION.getCode()) {
            return DetectionTypeEnum.VOICE;
        } else if (algorithmId == EventType.CRY_DETECTION.getCode()) {
            return DetectionTypeEnum.CRY;
        } else if (algorithmId == EventType.PACKAGE_DETECTION.getCode()) {
            return DetectionTypeEnum.PACKAGE;
        }
        return DetectionTypeEnum.MOVE;
    }
}
