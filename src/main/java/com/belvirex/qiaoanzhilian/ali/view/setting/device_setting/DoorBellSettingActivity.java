package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.androidmysdk.setting.bean.doorbell.SetDoorbellAttrResp;
import com.belvirex.androidmysdk.setting.bean.doorbell.SetQuickReplyResp;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Doorbell settings: the chime volume and template, the weather on the doorbell, the voice quick
 * reply, and the tamper alarm page. Each choice goes to the doorbell at once; a row changes only
 * when the doorbell confirms it. The doorbell goes back to the settings hub as "DEVICE_INFO".
 */
public class DoorBellSettingActivity extends BelvirexBaseActivity {

    /** Doorbell attributes as the device numbers them. */
    private static final int ATTR_WEATHER = 1;
    private static final int ATTR_TEMPLATE = 2;
    private static final int ATTR_VOLUME = 3;
    /** Values of an attribute: 1 the first choice, 0 the second, 2 (any other) the third. */
    private static final int FIRST = 1;
    private static final int SECOND = 0;
    private static final int THIRD = 2;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private RadioGroup rgVolume;
    private RadioGroup rgTemplate;
    private SwitchItemView switchWeather;
    private SwitchItemView switchQuickReply;
    /** The radio group whose choice waits for the doorbell's answer, and the choice to go back to. */
    private RadioGroup mPendingGroup;
    private int mPendingPrevious;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doorbell_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.doorbell_setting);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        rgVolume = findViewById(R.id.rg_doorbell_volume);
        rgTemplate = findViewById(R.id.rg_doorbell_template);
        switchWeather = findViewById(R.id.switch_doorbell_weather);
        switchQuickReply = findViewById(R.id.switch_quick_reply);
        // what the doorbell reported last (the device record): its chime, weather and quick reply
        BelvirexDeviceProperties held = mDevice.getBelvirexDeviceBean();
        if (held != null) {
            checkHeld(rgVolume, held.ringtone_volume, R.id.rb_volume_high, R.id.rb_volume_middle, R.id.rb_volume_low);
            checkHeld(rgTemplate, held.ringtone_type, R.id.rb_template_1, R.id.rb_template_2, R.id.rb_template_3);
            switchWeather.setIsOpen(held.weather_switch != null && held.weather_switch == FIRST);
            switchQuickReply.setIsOpen(held.quick_voice_reply != null && held.quick_voice_reply != 0);
        }

        rgVolume.setOnCheckedChangeListener((group, checkedId) -> {
            if (group != mPendingGroup) {
                sendAttr(group, ATTR_VOLUME, valueOf(checkedId, R.id.rb_volume_high, R.id.rb_volume_middle));
            }
        });
        rgTemplate.setOnCheckedChangeListener((group, checkedId) -> {
            if (group != mPendingGroup) {
                sendAttr(group, ATTR_TEMPLATE, valueOf(checkedId, R.id.rb_template_1, R.id.rb_template_2));
            }
        });
        switchWeather.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                mSettingHelp.setDoorbellRingAttr(ATTR_WEATHER, switchWeather.getSwitchStatus() ? SECOND : FIRST,
                        DoorBellSettingActivity.this::setDoorbellAttrResponse);
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
            }
        });
        switchQuickReply.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                mSettingHelp.setQuickReplyState(switchQuickReply.getSwitchStatus() ? 0 : 1, DoorBellSettingActivity.this::setQuickReplyResponse);
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
            }
        });
        findViewById(R.id.rl_dismantle_alarm).setOnClickListener(v -> {
            Intent intent = new Intent(this, DismantleAlarmActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            startActivity(intent);
        });
    }

    /** Checks the row of a value the doorbell holds (before the group listens), as the one to go back to. */
    private static void checkHeld(RadioGroup group, Integer value, int firstId, int secondId, int thirdId) {
        if (value != null) {
            int id = value == FIRST ? firstId : value == SECOND ? secondId : thirdId;
            group.check(id);
            group.setTag(id);
        }
    }

    private static int valueOf(int checkedId, int firstId, int secondId) {
        if (checkedId == firstId) {
            return FIRST;
        }
        return checkedId == secondId ? SECOND : THIRD;
    }

    private void sendAttr(RadioGroup group, int attr, int value) {
        mPendingGroup = group;
        mPendingPrevious = group.getTag() instanceof Integer ? (Integer) group.getTag() : -1;
        mSettingHelp.setDoorbellRingAttr(attr, value, this::setDoorbellAttrResponse);
    }

    public void setDoorbellAttrResponse(SetDoorbellAttrResp resp) {
        mSettingHelp.dismissLoading();
        boolean ok = resp != null && resp.status == 0;
        BelvirexDeviceProperties held = mDevice.getBelvirexDeviceBean();
        if (ok && held != null) {
            // the device record keeps what the doorbell confirmed, for the hub and the page opened again
            if (resp.getAttr() == ATTR_WEATHER) {
                held.weather_switch = resp.getValue();
            } else if (resp.getAttr() == ATTR_TEMPLATE) {
                held.ringtone_type = resp.getValue();
            } else if (resp.getAttr() == ATTR_VOLUME) {
                held.ringtone_volume = resp.getValue();
            }
        }
        if (resp != null && resp.getAttr() == ATTR_WEATHER) {
            if (ok) {
                switchWeather.setIsOpen(!switchWeather.getSwitchStatus());
            }
        } else if (mPendingGroup != null) {
            RadioGroup group = mPendingGroup;
            if (ok) {
                group.setTag(group.getCheckedRadioButtonId());
            } else if (mPendingPrevious != -1) {
                // Back to what the doorbell still has; the listener ignores this change.
                group.check(mPendingPrevious);
            } else {
                group.clearCheck();
            }
            mPendingGroup = null;
        }
        ToastUtil.showShort(ok ? R.string.set_save_success : R.string.set_fail);
    }

    public void setQuickReplyResponse(SetQuickReplyResp resp) {
        mSettingHelp.dismissLoading();
        if (resp != null && resp.status == 0) {
            // 0 is off; 1 and the custom reply (3) are both on.
            switchQuickReply.setIsOpen(resp.getQuick_voice_reply() != 0);
            if (mDevice.getBelvirexDeviceBean() != null) {
                mDevice.getBelvirexDeviceBean().quick_voice_reply = resp.getQuick_voice_reply();
            }
            ToastUtil.showShort(R.string.set_save_success);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
