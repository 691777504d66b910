/*
 * Lets the lock owner turn app video calling on the door bell on or off. The current value comes
 * from the dl_intercom_switch of the device passed under DEVICE_INFO. A tap asks SettingHelp to
 * store the opposite value. lockCommunicationSetResponse then adopts the value the reply reports
 * and redraws the switch. The updated device is handed back to the caller on every finish.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.doorlock.LockCommunicationSetResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class LockDoorLingSettingActivity extends LockBaseActivity {

    private NewDeviceInfo mDeviceInfo;
    /**
     * Bound by LockDoorLingSettingActivity_ViewBinding. The view is a plain View whose background
     * image shows the on or off state.
     */
    @BindView(R.id.v_app_video)
    public View mAppVideoSwitch;
    private int mAppTelephone = 0; // 猫眼APP通话开关
    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_door_ling_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo != null) {
            // Seeds the local switch state from the device. The switch is drawn from this value
            // before any request is made.
            mAppTelephone = mDeviceInfo.getDl_intercom_switch();
            LogUtil.d("xsh"," mAppTelephone==> "+mAppTelephone);
            initUI(mAppTelephone);
            // SettingHelp is created only when a device was passed. The click handler's null check
            // on mDeviceInfo therefore also guards this object.
            mSettingHelp = new SettingHelp(mDeviceInfo);
        }
        initView();
    }

    private void initUI(int appTelephone) {
        // Only 0 draws the off image; any other value, such as 1, draws the on image.
        if (appTelephone == 0) {
            mAppVideoSwitch.setBackgroundResource(R.drawable.icon_turn_off_blue);
        } else {
            mAppVideoSwitch.setBackgroundResource(R.drawable.icon_turn_on_blue);
        }
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener((V) -> {
            finish();
        });
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.lock_door_bell_setting));

        mAppVideoSwitch.setOnClickListener(view -> {
            // 非用户有权限操作门锁提示
            if (mDeviceInfo == null || !mDeviceInfo.selfDevice()) {
                ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                return;
            }
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(getString(R.string.no_network_click));
                return;
            }
            // Flips the state: 1 sends 0, and anything else sends 1, so an unexpected stored 2 is
            // treated as off and turned on.
            int value = (mAppTelephone == 1) ? 0 : 1;
            mSettingHelp.lockCommunicationSet(value, this::lockCommunicationSetResponse);
        });
    }

    @Override
    public void finish() {
        // Every exit, including the back arrow, goes through this method. The caller always gets
        // RESULT_OK with the device, and that device carries any switch value confirmed by a
        // successful reply.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public void lockCommunicationSetResponse(LockCommunicationSetResp response) {
        // Only status 0 counts as success. The state is then taken from the reply rather than from
        // the value that was sent, so the screen shows what the device reports.
        if (response.status == 0) {
            mAppTelephone = response.getDl_intercom_switch();
            mDeviceInfo.setDl_intercom_switch(mAppTelephone);
            initUI(mAppTelephone);
            ToastUtil.showShort(R.string.set_success);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
