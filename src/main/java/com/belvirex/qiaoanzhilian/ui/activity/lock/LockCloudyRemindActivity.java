/*
 * Shows the phone-reminder intro screen for one lock. onCreate reads the device passed under
 * DEVICE_INFO, then sets up the back arrow and the title. A tap on the open-reminder button passes
 * that same device to VasProvisionModelImpl.phoneReminderH5, but only when a network is available.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class LockCloudyRemindActivity extends LockBaseActivity {

    private NewDeviceInfo mDeviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_cloudy_remaind;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, before any click can arrive, so openPhoneRemind uses whatever the caller
        // put in the intent, which is null if the extra was absent.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        initView();
    }

    @OnClick(R.id.tv_open_phone_remind)
    public void openPhoneRemind() {
        // With no network the tap shows a toast and returns, so the reminder page is not opened.
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        VasProvisionModelImpl.getInstance().phoneReminderH5(this, mDeviceInfo, "0", "18");
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener((V) -> {
            finish();
        });
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.lock_phone_remind));
    }
}
