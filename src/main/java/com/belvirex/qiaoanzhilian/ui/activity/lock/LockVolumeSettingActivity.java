/*
 * Lets the user pick one of four alarm volume levels (0, 33, 66, 100) for a lock and sends the
 * choice through SettingHelp. Each tap first checks the network, then requests the level with
 * listen set to 0. The reply callback updates the shown selection and the device object, and posts
 * the device object on EventBus, only when the device confirms the change. When the screen
 * finishes, the device object goes back to the caller as the result, carrying any confirmed
 * change.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundResp;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class LockVolumeSettingActivity extends LockBaseActivity {
    /**
     * Last level confirmed for the device. initView replaces it with the device's stored value,
     * and it is shown again when a request fails.
     */
    private int mAlarmVolume = 66;
    @BindView(R.id.select_mute_fl)
    public CheckItemView mMuteV;
    @BindView(R.id.select_low_modu_fl)
    public CheckItemView mLowV;
    @BindView(R.id.select_middle_modu_fl)
    public CheckItemView mMiddleV;
    @BindView(R.id.select_high_modu_fl)
    public CheckItemView mHighV;
    private NewDeviceInfo mDeviceInfo;
    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_volume;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mSettingHelp = new SettingHelp(mDeviceInfo);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(view -> finish());
        TextView tv = findViewById(R.id.title_tv);
        tv.setText(getString(R.string.lock_volume_settings));

        mAlarmVolume = mDeviceInfo.getAlarmVolume();
        setVoiceUI(mAlarmVolume);
    }

    private void setSelectAlarmSoundValue(int value, int listen) {
        mSettingHelp.setSelectAlarmSoundValue(value, listen,  this::setSelectAlarmSoundValueResponse);
    }

    /**
     * Acts only when status is 0 and listening_test is 0; a success with any other listening_test
     * value changes nothing. On failure the last confirmed level is shown again.
     */
    public void setSelectAlarmSoundValueResponse(SetAlarmSoundResp response) {
        if (response.status == 0) {
            if(response.getListening_test() == 0){
                mAlarmVolume = response.getAlarm_volume();
                setVoiceUI(mAlarmVolume);
                mDeviceInfo.setAlarmVolume(mAlarmVolume);
                // Other subscribers receive the updated device object.
                EventBus.getDefault().post(mDeviceInfo);
                ToastUtil.showToast(getString(R.string.set_success));
            }
        } else {
            ToastUtil.showShort(R.string.set_fail);
            setVoiceUI(mAlarmVolume);
        }
    }

    /**
     * Exactly one item ends up checked. A value outside the four levels, such as 50, shows the
     * middle item, the same as 66.
     */
    private void setVoiceUI(int volume) {
        if (volume == 0) {
            mHighV.unCheck();
            mMiddleV.unCheck();
            mLowV.unCheck();
            mMuteV.check();
        } else if (volume == 33) {
            mHighV.unCheck();
            mMiddleV.unCheck();
            mLowV.check();
            mMuteV.unCheck();
        } else if (volume == 66) {
            mHighV.unCheck();
            mMiddleV.check();
            mLowV.unCheck();
            mMuteV.unCheck();
        } else if (volume == 100) {
            mHighV.check();
            mMiddleV.unCheck();
            mLowV.unCheck();
            mMuteV.unCheck();
        } else {
            mHighV.unCheck();
            mMiddleV.check();
            mLowV.unCheck();
            mMuteV.unCheck();
        }
    }

    @OnClick(R.id.select_mute_fl)
    public void clickMute() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        // The first argument is the level and the second the listen value, which every tap here
        // sends as 0.
        setSelectAlarmSoundValue(0, 0);
    }

    @OnClick(R.id.select_low_modu_fl)
    public void clickLow() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        setSelectAlarmSoundValue(33, 0);
    }

    @OnClick(R.id.select_middle_modu_fl)
    public void clickMiddle() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        setSelectAlarmSoundValue(66, 0);
    }

    @OnClick(R.id.select_high_modu_fl)
    public void clickHigh() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        setSelectAlarmSoundValue(100, 0);
    }


    /**
     * Every exit through finish, including the return button wired in initView, returns the device
     * info with RESULT_OK, so the caller gets any confirmed volume.
     */
    @Override
    public void finish() {

        Intent intent = new Intent();

        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

}
