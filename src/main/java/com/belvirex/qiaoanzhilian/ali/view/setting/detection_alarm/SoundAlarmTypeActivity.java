/*
 * Shows one switch row per detection event and lets the user turn the spoken alarm for each one on
 * or off. All the choices are packed into the bit field soundAlarmType. onCreate attaches the row
 * callbacks in initView, and then initData reads the device from the intent, parses its stored
 * alarm type, paints the switches with setType and hides rows whose event the device does not
 * support. A click flips one bit and sends the whole value through SettingHelp.
 * setSoundAlarmTypeResponse then takes the value reported back, repaints the switches, writes it
 * into the device properties and posts the device on EventBus.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmTypeResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音报警类型（人型、宠物等侦测的语音提醒）
 */
public class SoundAlarmTypeActivity extends BelvirexBaseActivity {

    @BindView(R.id.return_back)
    public ImageView return_back;

    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.lin_someone_appears)
    public SwitchItemView lin_someone_appears; //有人出现

    @BindView(R.id.lin_someone_is_staying)
    public SwitchItemView lin_someone_is_staying; //有人逗留

    @BindView(R.id.lin_face_detection)
    public SwitchItemView lin_face_detection; //人型侦测

    @BindView(R.id.lin_motion_detection)
    public SwitchItemView lin_motion_detection; //移动侦测

    @BindView(R.id.lin_face1_detection)
    public SwitchItemView linFace1Detection; //人脸侦测

    @BindView(R.id.lin_parcel_detection)
    public SwitchItemView linParcelDetection; //包裹侦测

    @BindView(R.id.lin_pet_detection)
    public SwitchItemView linPetDetection; //宠物侦测

    /**
     * Comes from the DEVICE_INFO intent extra. It stays null if the extra is missing or of another
     * type, and in that case the screen closes. After a response, its sound alarm property is
     * rewritten and the object is posted to subscribers.
     */
    public NewDeviceInfo mDeviceInfo = null;

    private static final String TAG = "SoundAlarmTypeActivity";

    private static final int BIT_MASK_SOMEONE_APPEARS = 1 << 0;
    private static final int BIT_MASK_SOMEONE_STAYING = 1 << 1;
    private static final int BIT_MASK_MOVE_DETECTION = 1 << 2;
    private static final int BIT_MASK_PERSON_DETECTION = 1 << 3;
    private static final int BIT_MASK_FACE_DETECTION = 1 << 4;
    private static final int BIT_MASK_PARCEL_DETECTION = 1 << 5;
    private static final int BIT_MASK_PET_DETECTION = 1 << 6;

    /**
     * Created only in initData after the device info is found, so it is null before that and
     * whenever the screen is closing.
     */
    private SettingHelp mSettingHelp;
    /**
     * 语音报警界面类型，0:关闭语音报警
     */
    public int soundAlarmType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound_alarm_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first, so the switch callbacks exist before mSettingHelp does;
        // setSoundAlarmType guards against that gap.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 填充数据
     */
    private void initData() {
        try {
            // A missing extra yields null and a wrong type throws ClassCastException; both cases
            // end in the null check below.
            mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        } catch (Exception e) {
            LogUtil.e(TAG, "获取设备信息失败: " + e.getMessage());
        }
        if (mDeviceInfo == null) {
            LogUtil.e(TAG, "设备信息为空，关闭页面");
            ToastUtil.showShort("设备信息获取失败");
            finish();
            // finish only schedules the close, so the return is needed to keep setType and the
            // feature checks from running without a device.
            return;
        }
        mSettingHelp = new SettingHelp(mDeviceInfo);
        
        // 安全地获取语音报警类型，处理可能的空值或格式错误
        String soundAlarmTypeStr = mDeviceInfo.getSoundAlarmType();
        // Empty or non-numeric text becomes 0, which shows every switch as off.
        this.soundAlarmType = getSoundAlarmTypeSafe(soundAlarmTypeStr);
        
        setType();

        // 根据设备能力控制 UI 可见性（bit index）
        showViewByFeatures(lin_someone_appears,   EventType.SOMEONE_APPEARS.getCode());
        showViewByFeatures(lin_someone_is_staying,EventType.SOMEONE_IS_STAYING.getCode());
        showViewByFeatures(lin_face_detection,    EventType.PERSON_DETECTION.getCode());
        showViewByFeatures(lin_motion_detection,  EventType.MOVE_DETECTION.getCode());
        showViewByFeatures(linFace1Detection,     EventType.FACE_DETECTION.getCode());
        showViewByFeatures(linParcelDetection,    EventType.PACKAGE_DETECTION.getCode());
        showViewByFeatures(linPetDetection,       EventType.PET_DETECTION.getCode());
    }

    /**
     * 初始化视图
     */
    private void initView() {

        //返回键
        return_back.setOnClickListener((view) -> finish());

        //标题
        title_tv.setText(getString(R.string.str_sound_alarm_type));

        //有人出现
        lin_someone_appears.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {
                
            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // The local value is flipped before the request is sent, and the response handler
                // later replaces it with the value the device reports. For example, 5 (someone
                // appears plus motion detection) becomes 4 after this click.
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 1);
                setSoundAlarmType(soundAlarmType);
            }
        });

        //有人逗留
        lin_someone_is_staying.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {
            }

            @Override
            public void clickCallBack(@NonNull View view) {
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 2);
                setSoundAlarmType(soundAlarmType);
            }
        });

        //人型侦测
        lin_face_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {
            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // Human shape detection uses mask 8, while motion detection below uses 4; setType
                // reads the two bits back with the same pairing.
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 8);
                setSoundAlarmType(soundAlarmType);
            }
        });

        // 移动侦测
        lin_motion_detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {
            }

            @Override
            public void clickCallBack(@NonNull View view) {
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 4);
                setSoundAlarmType(soundAlarmType);
            }
        });

        // 人脸侦测
        linFace1Detection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 16);
                setSoundAlarmType(soundAlarmType);
            }
        });

        // 包裹侦测
        linParcelDetection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 32);
                setSoundAlarmType(soundAlarmType);
            }
        });

        // 宠物侦测
        linPetDetection.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                soundAlarmType = toggleSoundAlarmTypeBit(soundAlarmType, 64);
                setSoundAlarmType(soundAlarmType);
            }
        });
    }

    /**
     * 设置语音报警类型
     *
     * @param soundAlarmType
     */
    private void setSoundAlarmType(int soundAlarmType) {
        if (mSettingHelp == null) {
            LogUtil.e(TAG, "mSettingHelp为空，无法设置声音报警类型");
            ToastUtil.showShort("设置失败，请重试");
            return;
        }
        // The whole bit field is sent, not just the changed bit; the reply arrives through
        // setSoundAlarmTypeResponse.
        mSettingHelp.setSoundAlarmType(soundAlarmType, this::setSoundAlarmTypeResponse);
    }

    /**
     * 设置type，便于及时更新UI
     */
    private void setType() {
        // Each row's state comes from masking one bit and comparing the result with that same
        // mask. For soundAlarmType 13 (1+4+8), someone appears (1) is on, staying (2) is off,
        // human shape (8) is on, motion (4) is on, and face, parcel and pet are off.
        int soundAlarmType1 = soundAlarmType & 1;
        int soundAlarmType2 = (soundAlarmType & 2);
        int soundAlarmType3 = (soundAlarmType & 8);
        int soundAlarmType4 = (soundAlarmType & 4);
        int soundAlarmType5 = (soundAlarmType & 16);
        int soundAlarmType6 = (soundAlarmType & 32);
        int soundAlarmType7 = (soundAlarmType & 64);

        LogUtil.e(TAG, "soundAlarmType:" + soundAlarmType);
        LogUtil.e(TAG, "soundAlarmType1(有人出现):" + soundAlarmType1);
        LogUtil.e(TAG, "soundAlarmType2(有人逗留):" + soundAlarmType2);
        LogUtil.e(TAG, "soundAlarmType3(人形侦测):" + soundAlarmType3);
        LogUtil.e(TAG, "soundAlarmType4(移动侦测):" + soundAlarmType4);
        LogUtil.e(TAG, "soundAlarmType5(人脸侦测):" + soundAlarmType5);
        LogUtil.e(TAG, "soundAlarmType6(包裹侦测):" + soundAlarmType6);
        LogUtil.e(TAG, "soundAlarmType7(宠物侦测):" + soundAlarmType7);

        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType1 == 1, lin_someone_appears);
        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType2 == 2, lin_someone_is_staying);
        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType3 == 8, lin_face_detection);
        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType4 == 4, lin_motion_detection);
        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType5 == 16, linFace1Detection);
        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType6 == 32, linParcelDetection);
        DeviceListUtil.getInstance().setSwitchItemViewState(soundAlarmType7 == 64, linPetDetection);
    }

    public void setSoundAlarmTypeResponse(SetSoundAlarmTypeResp event) {
        if (event == null) {
            LogUtil.e(TAG, "setSoundAlarmTypeResponse: event为空");
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        // Status 0 counts as success. Any other status only changes the toast, because the value
        // below is applied either way.
        if (event.status == 0) {
            ToastUtil.showToast(getString(R.string.set_success));
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }

        // The UI follows the value in the response rather than the one sent, so the switches show
        // whatever the reply carries, on success or failure.
        this.soundAlarmType = event.getSound_alarm_type();
        setType();

        if (this.mDeviceInfo != null) {
            if (this.mDeviceInfo.getBelvirexInfo() != null) {
                if (this.mDeviceInfo.getBelvirexInfo().getProperties() != null) {
                    // The value is stored back as a decimal string, the same form
                    // getSoundAlarmTypeSafe parses. The device is posted only when every nested
                    // object exists.
                    this.mDeviceInfo.getBelvirexInfo().getProperties().setSound_alarm_type(soundAlarmType + "");
                    EventBus.getDefault().post(this.mDeviceInfo);
                }
            }
        }
    }

    // ==================== 位操作工具方法 ====================

    /**
     * 安全地将字符串解析为soundAlarmType，处理空值和格式错误
     *
     * @param soundAlarmTypeStr 从设备信息获取的字符串值
     * @return 解析后的整数值，解析失败时返回0
     */
    private int getSoundAlarmTypeSafe(String soundAlarmTypeStr) {
        // null and "" both return 0, and "12" returns 12. "1a", or a value beyond the int range,
        // fails parsing and returns 0. Negative numbers parse as they are.
        if (TextUtils.isEmpty(soundAlarmTypeStr)) {
            return 0;
        }
        try {
            return Integer.parseInt(soundAlarmTypeStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 根据设备支持能力，控制 UI 条目可见性
     * @param view     要控制显示/隐藏的 SwitchItemView
     * @param eventCode 对应 EventType 的 code（bit index）
     */
    private void showViewByFeatures(View view, int eventCode) {
        if (null == view) return;
        // A missing device info hides the row, just as an unset capability bit does.
        if (null != this.mDeviceInfo && isBitSet(DeviceConfig.SupportSoundAlarmType(this.mDeviceInfo), eventCode)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 检查指定位是否被设置
     *
     * @param value 要检查的整数值
     * @param bitPosition 位位置（0-31）
     * @return 如果该位被设置返回true，否则返回false
     */
    private boolean isBitSet(int value, int bitPosition) {
        // Builds the mask by shifting 1 left, so position 3 gives 8. Java uses only the low five
        // bits of the shift count, so position 32 tests bit 0 again.
        return (value & (1 << bitPosition)) != 0;
    }

    /**
     * 切换指定位的状态（开启/关闭）
     *
     * @param currentValue 当前的整数值
     * @param bitMask 要切换的位掩码
     * @return 切换后的整数值
     */
    private int toggleSoundAlarmTypeBit(int currentValue, int bitMask) {
        // The bit counts as on only if every bit in the mask is set; with the single-bit masks
        // used here, that is a plain bit test. Toggling 8 in 5 gives 5|8 = 13, and toggling 4 in
        // 13 gives 13 & ~4 = 9.
        boolean isCurrentlyEnabled = (currentValue & bitMask) == bitMask;
        return isCurrentlyEnabled ? currentValue & ~bitMask : currentValue | bitMask;
    }
}
